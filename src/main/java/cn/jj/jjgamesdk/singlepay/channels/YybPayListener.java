/*
 * Turns a YSDK pay notification into channel callback codes. A first block maps ret 0, 1 and 2 to
 * 0, 5 and 1. A second block then maps payState when ret is 0, or the flag otherwise. As a result,
 * one notification can reach the callback more than once.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import cn.jj.jjgamesdk.channelpay.ITKChannelCallback;

import com.tencent.ysdk.module.pay.PayListener;
import com.tencent.ysdk.module.pay.PayRet;

class YybPayListener implements PayListener {
	final TKSinglePayManagerYYB manager;
	private final ITKChannelCallback callback;
	YybPayListener(TKSinglePayManagerYYB manager, ITKChannelCallback callback) {
		super();
		this.manager = manager;
		this.callback = callback;
	}

	@Override
	public void OnPayNotify(final PayRet payRet) {
		if (payRet.ret == 0) {
			this.callback.onActionFinished(0, payRet.msg);
		} else if (payRet.ret == 1) {
			this.callback.onActionFinished(5, payRet.msg);
		} else if (payRet.ret == 2) {
			this.callback.onActionFinished(1, payRet.toString());
		}

		// For ret 1 or 2 the flag switch below also runs, after the first block has already
		// reported.
		if (payRet.ret == 0) {
			switch (payRet.payState) {
			case 2:
				this.callback.onActionFinished(1, "支付失败");
				break;
			case 1:
				this.callback.onActionFinished(5, "用户取消支付");
				break;
			case 0:
				this.callback.onActionFinished(0, "用户支付成功，支付金额");
				break;
			case -1:
				this.callback.onActionFinished(1, "支付结果未知");
				break;
			// A payState outside -1 to 2 adds no report.
			default:
				break;
			}
		} else {
			// Flag 3100 reports 2, 4001 reports 5 and 4002 reports 4. Any flag not listed reports
			// 1 with the whole PayRet text.
			switch (payRet.flag) {
			case 3100:
				this.callback.onActionFinished(2, "登陆过期");
				break;
			case 4001:
				this.callback.onActionFinished(5, "用户取消支付");
				break;
			case 4002:
				this.callback.onActionFinished(4, "支付失败，参数错误");
				break;
			default:
				this.callback.onActionFinished(1, payRet.toString());
				break;
			}
		}
	}
}
