/* Stand-in for the 4399 operate SDK's user (cn.m4399.operate.User); no registry serves it. */
package cn.m4399.operate;

public class User {
	private final String uid;
	private final String state;

	User(String uid, String state) {
		this.uid = uid;
		this.state = state;
	}

	public String getUid() {
		return uid;
	}

	public String getState() {
		return state;
	}
}
