/*
 * Callback contract that delivers a result code with a JSON string. Implementers and callers must
 * deal with RemoteException.
 */
package cn.jj.valtenex.service;

import android.os.RemoteException;

/**
 * Callback that answers a request with a result code and a JSON string.
 */
public interface StringResultCallback {

	void onResult(int retCode, String result) throws RemoteException;
}
