/*
 * Callback contract that delivers a result code with a Map. Implementers and callers must deal
 * with RemoteException.
 */
package cn.jj.valtenex.service;

import android.os.RemoteException;

import java.util.Map;

/**
 * Callback that answers a request with a result code and a map result.
 */
public interface MapResultCallback {

	void onResult(int retCode, Map result) throws RemoteException;
}
