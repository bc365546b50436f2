/*
 * Passes the Android bind callback on to a JointBinding. On connect it wraps the binder with
 * JointServiceStub.asInterface and stores it in remoteService, which ends JointServiceHelper's
 * polling loop.
 */
package cn.valtenex.client;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import cn.jj.valtenex.service.JointServiceStub;

class JointServiceConnection implements ServiceConnection {
	
	private final JointBinding binding;

	JointServiceConnection(JointBinding binding) {
		this.binding = binding;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		binding.remoteService = JointServiceStub.asInterface(service);
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
	}

}
