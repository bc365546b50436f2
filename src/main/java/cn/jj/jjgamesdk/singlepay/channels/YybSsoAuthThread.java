/*
 * Background thread that sends the sign and userId as a form to the channel callback URL, using
 * the query string built by manager.buildQueryParam. It posts the outcome as message 10010 to the
 * manager's handler, where YybServerAuthHandler reads it.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import android.os.Message;

import cn.jj.common.util.HttpUtils;
import cn.jj.common.model.Holder;
import cn.jj.jjgamesdk.channelpay.ChannelManager;

class YybSsoAuthThread extends Thread {
	final TKSinglePayManagerYYB manager;
	private final String sign;
	private final String userId;

	YybSsoAuthThread(final TKSinglePayManagerYYB manager, final String sign, final String userId) {
		super();
		this.manager = manager;
		this.sign = sign;
		this.userId = userId;
	}

	@Override
	public void run() {
		super.run();

		String queryParam = this.manager.buildQueryParam(this.sign, this.userId);
		Holder<byte[]> response = new Holder<>();
		boolean success = HttpUtils.postForm(ChannelManager.getInstance().getCallbackUrl(), queryParam, response);
		Message message = this.manager.handler.obtainMessage(10010);
		if (success) {
			// new String decodes with the platform default charset, which is UTF-8 on Android.
			String body = new String(response.getValue());
			message.arg1 = 1;
			message.obj = body;
		} else {
			// An arg1 of 2 marks failure and leaves obj null. Only an arg1 of 1 carries a body.
			message.arg1 = 2;
		}
		this.manager.handler.sendMessage(message);
	}
}
