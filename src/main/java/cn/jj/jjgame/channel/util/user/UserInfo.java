/*
 * Builds a user record from a JSON string whose keys end in _OUT; parse is the only way the shown
 * code fills it. parse returns null for null or empty input and for text that is not a JSON
 * object. It logs the exception stack trace for malformed text.
 */
package cn.jj.jjgame.channel.util.user;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {
    private String userId;
    private String loginName;
    private String avatar;
    private String nickName;

    public static UserInfo parse(String jsonStr) {
        UserInfo userInfo = null;
        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                JSONObject json = new JSONObject(jsonStr);
                // optString yields "" for a missing key, so uid, avatar and loginName are never
                // null once parsing succeeds.
                String uid = json.optString("partnerUserID_OUT");
                String avatar = json.optString("avatar_OUT");
                String loginName = json.optString("loginName_OUT");
                userInfo = new UserInfo();
                userInfo.setUserId(uid);
                userInfo.setLoginName(loginName);
                userInfo.setAvatar(avatar);
                // The has() check keeps getString from throwing; without the key, nickName stays
                // null rather than "".
                if (json.has("nickName_OUT")) {
                    userInfo.setNickName(json.getString("nickName_OUT"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return userInfo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
