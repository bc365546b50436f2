/* Stand-in for Tencent YSDK's login result (com.tencent.ysdk.module.user.UserLoginRet); no registry serves it. */
package com.tencent.ysdk.module.user;

/**
 * Carries a login result; copyFrom overwrites all seven fields from another result, the two
 * private tokens included.
 */
public class UserLoginRet {
	public int flag;
	public int platform;
	public String open_id;
	public String pf;
	public String pf_key;
	private String accessToken;
	private String payToken;

	public UserLoginRet() {
	}

	public UserLoginRet(int platform, String openId, String pf, String pfKey, String accessToken, String payToken) {
		this.platform = platform;
		this.open_id = openId;
		this.pf = pf;
		this.pf_key = pfKey;
		this.accessToken = accessToken;
		this.payToken = payToken;
	}

	public void copyFrom(UserLoginRet other) {
		flag = other.flag;
		platform = other.platform;
		open_id = other.open_id;
		pf = other.pf;
		pf_key = other.pf_key;
		accessToken = other.accessToken;
		payToken = other.payToken;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public String getPayToken() {
		return payToken;
	}
}
