/*
 * Bridges calls from a web page's JavaScript to a host activity. Each @JavascriptInterface method
 * checks its codes and turns the call into at most one Callback request, and the host decides what
 * opening, closing or account actions do. Only and_gotopage(int, String) moves to the UI thread
 * itself. The other methods call back on whatever thread invoked them, so Callback implementations
 * must handle threading themselves.
 */
package cn.jj.xxdzz.sdk;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

public class IJS2Android {
	
	public interface Callback {
		public void needOpenPage(String url);
		public void needBindMobile(String url, String callback_url);
		public void needUpgradeUser(String url);
		public void needClosePage();
		public void onLoginFailed();
	}
	
	private Callback callback;
	private WebView webView;
	private Activity activity;

	public IJS2Android(Activity activity, WebView webView, Callback callback) {
		this.callback = callback;
		this.webView = webView;
		this.activity = activity;
	}
	
	// android 接口，code为1时关闭页面
	@JavascriptInterface
	public void and_gotopage(int code) {
		if (code == 1) {
			callback.needClosePage();
		}
	}

	// android 接口，code为2时在WebView中加载msg指向的页面（其他站点的页面在浏览器中打开）
	@JavascriptInterface
	public void and_gotopage(final int code, final String msg) {
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				if (code == 2) {
					callback.needOpenPage(msg);
				}
			}
		});
	}

	// android 接口 切换到普通中间页 url参数为页面地址，仅在ishideback为true时打开
	@JavascriptInterface
	public void startWebNew(String url, String title, boolean ishideback) {
		if (ishideback) {
			callback.needOpenPage(url);
		}
	}
	
	@JavascriptInterface
	public void startweb(String url, String title) {
		callback.needOpenPage(url);
	}

	@JavascriptInterface
	public void onLoginFail() {
		callback.onLoginFailed();
	}

	// 跳转到，H5升级，绑定手机页面
	@JavascriptInterface
	public void gotoLobby(String jsonstr) {
		int cbtype = 0,type = 0;
		String url = "",callback_url = "";
		try {
			// A missing or wrong-typed key throws before the later keys are read, leaving those at
			// 0 or empty. For example, {"cbtype":1,"type":4,"url":"u"} without back_url still
			// reaches needBindMobile("u", "").
			JSONObject jsonObject = new JSONObject(jsonstr);
			cbtype = jsonObject.getInt("cbtype");
			type = jsonObject.getInt("type");
			url = jsonObject.getString("url");
			// 返回后的url
			callback_url = jsonObject.getString("back_url");
		} catch (JSONException e) {
			e.printStackTrace();
		}

		if(cbtype==1){
			// 1 游客升级, 4 绑定手机
			if(type==1){
				// 是游客升级
				callback.needUpgradeUser(url);
			} else if (type == 4) {
				//是绑定手机页面
				callback.needBindMobile(url, callback_url);
			}
		}
	}
}
