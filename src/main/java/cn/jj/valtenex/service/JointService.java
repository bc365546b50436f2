/*
 * Declares one generic dispatch call and six per-package operations, each taking package, order,
 * data and reserve strings. The calls ending in Async report through a StringResultCallback;
 * ssoLoginSync, payFinNotifySync and dispatch report through a MapResultCallback.
 */
package cn.jj.valtenex.service;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The binder interface of JJCombPlatService, in the shape aidl generates. Every call returns 4
 * when the request was taken, other codes when it was answered at once; the result itself comes
 * through the callback.
 */
public interface JointService extends IInterface {

	/**
	 * Unlike the other calls, takes an actionType and an apiName instead of package and order
	 * strings.
	 */
	int dispatch(int actionType, String commonJson, String apiName, String body, String mobileMsg, MapResultCallback callback) throws RemoteException;

	int createOrderAsync(String appPackage, String appOrder, String data, String reserve, StringResultCallback callback) throws RemoteException;

	int ssoLoginSync(String appPackage, String appOrder, String data, String reserve, MapResultCallback callback) throws RemoteException;

	int payOrderAsync(String appPackage, String appOrder, String data, String reserve, StringResultCallback callback) throws RemoteException;

	int payFinNotifySync(String appPackage, String appOrder, String data, String reserve, MapResultCallback callback) throws RemoteException;

	int queryOrderAsync(String appPackage, String appOrder, String data, String reserve, StringResultCallback callback) throws RemoteException;

	int fetchGoldAsync(String appPackage, String appOrder, String data, String reserve, StringResultCallback callback) throws RemoteException;
}
