/*
 * Holds one bind to the joint service: the package and tag sent on bind, its connection, and the
 * remote interface. The interface is volatile so a polling thread sees the value the connection
 * callback sets.
 */
package cn.valtenex.client;

import android.content.ServiceConnection;

import cn.jj.valtenex.service.JointService;

public class JointBinding {

	public String jointTag;
	public String jointPackage;
	public ServiceConnection connection;
	public volatile JointService remoteService;

	public JointBinding(String jointPackage, String jointTag) {
		this.jointPackage = jointPackage;
		this.jointTag = jointTag;
	}

}
