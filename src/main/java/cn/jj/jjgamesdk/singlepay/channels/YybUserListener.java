/*
 * Receives YSDK user events. A login flag of 0 continues the login through the manager with the
 * open id and access token: QQ for platform 1, WeChat for platform 2. Each listed error flag maps
 * to its own message for notifyLoginError, and other flags get a generic one. Wakeup events may
 * ask which account to keep, report an error, or log out.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.tencent.ysdk.module.user.UserRelationRet;
import com.tencent.ysdk.module.user.WakeupRet;

class YybUserListener implements UserListener {
	final TKSinglePayManagerYYB manager;

	YybUserListener(final TKSinglePayManagerYYB manager) {
		super();
		this.manager = manager;
	}

	@Override
	public void OnLoginNotify(final UserLoginRet ret) {
		switch (ret.flag) {
		case 0:
			// A success on any other platform leaves the switch with no further call.
			if (ret.platform == 1) {
				// Only the QQ path also passes the activity and productId.
				this.manager.loginWithQQ(this.manager.activity, this.manager.productId, ret.open_id,
						ret.getAccessToken());
			} else {
				if (ret.platform == 2) {
					this.manager.loginWithWX(ret.open_id, ret.getAccessToken());
				}
			}
			break;
		case 1001:
			this.manager.notifyLoginError("用户取消授权，请重试");
			break;
		// Flags 1002 and 1003 show the same message.
		case 1002:
			this.manager.notifyLoginError("QQ登录失败，请重试");
			break;
		case 1003:
			this.manager.notifyLoginError("QQ登录失败，请重试");
			break;
		case 1004:
			this.manager.notifyLoginError("手机未安装手Q，请安装后重试");
			break;
		case 1005:
			this.manager.notifyLoginError("手机手Q版本太低，请升级后重试");
			break;
		case 2000:
			this.manager.notifyLoginError("手机未安装微信，请安装后重试");
			break;
		case 2001:
			this.manager.notifyLoginError("手机微信版本太低，请升级后重试");
			break;
		case 2002:
			this.manager.notifyLoginError("用户取消授权，请重试");
			break;
		case 2003:
			this.manager.notifyLoginError("用户拒绝了授权，请重试");
			break;
		case 2004:
			this.manager.notifyLoginError("微信登录失败，请重试");
			break;
		case 3100:
			this.manager.notifyLoginError("您尚未登录或者之前的登录已过期，请重试");
			break;
		case 3101:
			this.manager.notifyLoginError("您的账号没有进行实名认证，请实名认证后重试");
			break;
		default:
			this.manager.notifyLoginError("登录失败");
			break;
		}
	}

	@Override
	public void OnRelationNotify(UserRelationRet ret) {

	}

	@Override
	public void OnWakeupNotify(final WakeupRet ret) {
		// Wakeup flag 3302 is ignored, 3303 (another account woke the game) asks which account to
		// keep, and 3301 reports error 2. Any other flag logs out.
		if (3302 != ret.flag) {

			if (ret.flag == 3303) {
				this.manager.runOnMainThread();
			} else if (ret.flag == 3301) {
				this.manager.notifyError(2, "没有有效的票据，请重新登录");
			} else {
				this.manager.logout();
			}
		}
	}
}
