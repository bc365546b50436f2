/*
 * Exposes an in-process object as a JointService binder. The constructor registers the object
 * under DESCRIPTOR, and asInterface finds it again through queryLocalInterface.
 */
package cn.jj.valtenex.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Local binder of JointService. The client binds the service of its own package, so asInterface
 * hands back the service's own object.
 */
public abstract class JointServiceStub extends Binder implements JointService {

	/**
	 * This is the key that attachInterface registers and that queryLocalInterface must match, so
	 * both use this one constant.
	 */
	public static final String DESCRIPTOR = "cn.jj.valtenex.service.JointService";

	public JointServiceStub() {
		attachInterface(this, DESCRIPTOR);
	}

	public static JointService asInterface(IBinder obj) {
		if (obj == null) {
			return null;
		}
		IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
		if (iin instanceof JointService) {
			return (JointService) iin;
		}
		// A binder from another process has no local interface under this key, so it gives null
		// here rather than a proxy.
		return null;
	}

	@Override
	public IBinder asBinder() {
		return this;
	}
}
