/*
 * Adds the first person's nickname and picture links from a YSDK relation result to the login user
 * info. It then reports that JSON to channelListener with the login type given at construction.
 * When there are no persons, the info is reported unchanged.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import com.tencent.ysdk.module.user.PersonInfo;
import com.tencent.ysdk.module.user.UserRelationListener;
import com.tencent.ysdk.module.user.UserRelationRet;

import org.json.JSONException;
import org.json.JSONObject;

class YybRelationListener implements UserRelationListener {
	final TKSinglePayManagerYYB manager;
	/**
	 * This object is shared with the caller, so the keys added here are visible to anyone else
	 * holding it.
	 */
	private final JSONObject userInfo;
	private final int loginType;

	YybRelationListener(final TKSinglePayManagerYYB manager, final JSONObject userInfo, final int loginType) {
		super();
		this.manager = manager;
		this.userInfo = userInfo;
		this.loginType = loginType;
	}

	@Override
	public void OnRelationNotify(final UserRelationRet ret) {
		if (ret.persons == null || ret.persons.size() <= 0) {

		} else {
			PersonInfo person = ret.persons.firstElement();
			try {
				// accumulate turns an existing key's value into an array instead of replacing it,
				// so running this twice on the same object would collect both values under each
				// key.
				userInfo.accumulate("tencentNickName", person.nickName);
				userInfo.accumulate("pictureLarge", person.pictureLarge);
				userInfo.accumulate("pictureMiddle", person.pictureMiddle);
				userInfo.accumulate("pictureSmall", person.pictureSmall);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		this.manager.channelListener.onChannelResult(this.loginType, userInfo.toString());
	}
}
