/*
 * Receives remote calls for the platform service and routes each one either to the service's
 * combRequester, which reports the outcome later through the supplied callback, or answers at once
 * by invoking the callback with a result code. Most payment calls first ask the service's
 * userManager whether the caller's package maps to a user whose access token has more than 60
 * seconds left. The int returned to the caller only says whether the request was accepted: 4 when
 * it was taken, 5 when the user check failed, 6 when the input or action type is rejected. The
 * final result must always be read from the callback.
 */
package cn.jj.valtenex.service;

import android.os.RemoteException;

import cn.jj.valtenex.service.util.PayParamUtils;
import cn.jj.common.util.JsonUtils;
import cn.jj.common.util.Logger;
import cn.jj.common.util.StringUtils;
import cn.jj.common.model.StringPair;

class ServiceBinder extends JointServiceStub {

    /**
     * Service whose userManager and combRequester every handler below uses; only
     * handleCallServFunc checks combRequester for null.
     */
    final JJCombPlatService service;

    ServiceBinder(JJCombPlatService service) {
        this.service = service;
    }

    private void handleEmpty(String commonJson, String body, String mobileMsg, MapResultCallback callback) {
    }

    private void handleAskParam(String commonJson, String apiName, String body, String mobileMsg, MapResultCallback callback) throws RemoteException {
        // The package whose user is checked is extracted from commonJson rather than passed in
        // separately.
        String userPackage = PayParamUtils.getAppPackage(commonJson);

        // Code 5 is reported through the callback when the package has no user or its access token
        // has 60 seconds or less left, and no request is made then.
        if (!service.userManager.isAppUserValid(userPackage)) {
            // Invalid user
            callback.onResult(5, PayParamUtils.toResultMap(""));
            return;
        }

        service.combRequester.requestAskParam(commonJson, apiName, body, mobileMsg, callback);
    }

    private void handleComRemoteProc(String commonJson, String apiName, String body, String mobileMsg, MapResultCallback callback) throws RemoteException {
        // Only codes strictly above 6422528 are forwarded; anything at or below, including
        // whatever parseIntSafe yields for a non-numeric apiName, is answered with code 7.
        int functionCode = StringUtils.parseIntSafe(apiName);
        if (functionCode > 6422528) {
            service.combRequester.requestComRemoteProc(commonJson, functionCode, body, mobileMsg, callback);
        } else {
            callback.onResult(7, PayParamUtils.toResultMap(""));
        }
    }

    private void handleCallServFunc(String commonJson, String apiName, String body, String mobileMsg, MapResultCallback callback) throws RemoteException {
        // Only actions the service accepts through isSensitiveAction are forwarded; all others are
        // answered through the callback with code 7.
        if (service.isSensitiveAction(apiName)) {
            if (service.combRequester != null) {
                service.combRequester.requestCallServFunc(commonJson, apiName, body, mobileMsg, callback);
            } else {
                Logger.error("JJCombPlatService", "messageCenter is null");
            }
        } else {
            Logger.info(Logger.getCallerLocation("JJCombPlatService"), "service--callServFunction---onActionFinish--retCode:7");
            callback.onResult(7,
                    PayParamUtils.toResultMap(""));
        }
    }

    @Override
    public int dispatch(int actionType, String commonJson, String apiName, String body, String mobileMsg, MapResultCallback callback) throws RemoteException {
        // Stays 4 for every recognised action type, even when the chosen handler itself reports 5
        // or 7 through the callback.
        int retCode = 4;
        // An empty commonJson is rejected before the action type is examined, so even an unknown
        // type returns 6 here.
        if (StringUtils.isEmpty(commonJson)) {
            callback.onResult(
                    6, PayParamUtils.toResultMap(""));
            return 6;
        }

        // Action types are single bit values and each case handles exactly one, so a combined
        // value such as 3 falls through to default and returns 6.
        switch (actionType) {
            case 1:
                service.acquireBatchBroadMsg(commonJson, body, mobileMsg, callback);
                break;
            case 2:
                break;
            case 4:
                service.directRefreshAccessToken(commonJson, callback);
                break;
            case 8:
                handleComRemoteProc(commonJson, apiName, body, mobileMsg, callback);
                break;
            case 16:
                handleEmpty(commonJson, body, mobileMsg, callback);
                break;
            case 32:
                // Checks the user bound to this service's own package, not the package named in
                // commonJson. Example: no stored user gives 1, a token with 30 seconds left gives
                // 2, and more than 60 seconds left gives 0.
                UserConf uConf = service.userManager.getUserConfByApp(service.getPackageName());
                int userStat = 1;
                if (uConf != null) {
                    userStat = uConf.isAccTokenValid() ? 0 : 2;
                }
                callback.onResult(userStat, PayParamUtils.toResultMap(""));
                Logger.debug(Logger.getCallerLocation("JJCombPlatService"), "userStat=" + userStat);
                break;
            case 32768:
                handleAskParam(commonJson, apiName, body, mobileMsg, callback);
                break;
            case 65536:
                handleCallServFunc(commonJson, apiName, body, mobileMsg, callback);
                break;
            // Unknown types are reported both through the callback and through the return value.
            default:
                retCode = 6;
                callback.onResult(retCode, PayParamUtils.toResultMap(""));
                break;
        }
        return retCode;
    }

    @Override
    public int createOrderAsync(String appPackage, String appOrder, String data, String reserve, StringResultCallback callback) throws RemoteException {

        Logger.verbose(Logger.getCallerLocation("JJCombPlatService"), appPackage, appOrder);
        // userPackage is derived from the appPackage argument by PayParamUtils and is the key for
        // both the user check and the failure reply.
        String userPackage = PayParamUtils.getAppPackage(appPackage);

        if (service.userManager.isAppUserValid(userPackage)) {
            service.combRequester.requestPlaceOrder(appPackage, appOrder, data, reserve, callback);
            // 4 means the request went to combRequester, which answers later through the callback.
            return 4;
        } else {
            // Invalid user
            String orderId = JsonUtils.getString(appOrder, "AppOrder", "");
            // The failure reply is built from the AppPackage and AppOrder entries; AppOrder is
            // read from the appOrder argument and is an empty string when that key is missing.
            callback.onResult(5,
                    JsonUtils.entriesToString(
                    StringPair.create("AppPackage", userPackage),
                    StringPair.create("AppOrder", orderId)));
        }

        return 5;
    }

    @Override
    public int ssoLoginSync(String appPackage, String appOrder, String data, String reserve, MapResultCallback callback) {
        Logger.verbose(Logger.getCallerLocation("JJCombPlatService"), appPackage, appOrder);
        // Forwarded without the user check that the async payment calls make, so this always
        // returns 4.
        service.combRequester.requestSsoLogin(appPackage, appOrder, data, reserve, callback);

        return 4;
    }

    @Override
    public int payOrderAsync(String appPackage, String appOrder, String data, String reserve, StringResultCallback callback) throws RemoteException {
        Logger.verbose(Logger.getCallerLocation("JJCombPlatService"), appPackage, appOrder);
        String userPackage = PayParamUtils.getAppPackage(appPackage);

        if (service.userManager.isAppUserValid(userPackage)) {
            service.combRequester.requestJJPay(appPackage, appOrder, data, reserve, callback);
            return 4;
        } else {
            // Invalid user
            String orderId = JsonUtils.getString(appOrder, "AppOrder", "");
            callback.onResult(5,
                    JsonUtils.entriesToString(
                    StringPair.create("AppPackage", userPackage),
                    StringPair.create("AppOrder", orderId)));
        }
        return 5;
    }

    @Override
    public int payFinNotifySync(String appPackage, String appOrder, String data, String reserve, MapResultCallback callback) {
        Logger.verbose(Logger.getCallerLocation("JJCombPlatService"), appPackage, appOrder);
        // Like ssoLoginSync, no user check is made and 4 is always returned.
        service.combRequester.requestPayFinNotify(appPackage, appOrder, data, reserve, callback);
        return 4;
    }

    /**
     * Performs an order status query when the calling application has a valid
     * user.
     *
     * @return the execution status of the order status query operation.
     */
    @Override
    public int queryOrderAsync(String appPackage, String appOrder, String data, String reserve, StringResultCallback callback) throws RemoteException {

        Logger.verbose(Logger.getCallerLocation("JJCombPlatService"), appPackage, appOrder);
        String userPackage = PayParamUtils.getAppPackage(appPackage);

        if (service.userManager.isAppUserValid(userPackage)) {
            service.combRequester.requestQueryOrderStat(appPackage, appOrder, data, reserve, callback);
            return 4;
        } else {
            // Invalid user
            String orderId = JsonUtils.getString(appOrder, "AppOrder", "");
            callback.onResult(5,
                    JsonUtils.entriesToString(
                    StringPair.create("AppPackage", userPackage),
                    StringPair.create("AppOrder", orderId)));
        }

        return 5;
    }

    @Override
    public int fetchGoldAsync(String appPackage, String appOrder, String data, String reserve, StringResultCallback callback) throws RemoteException {

        // Unlike the other checked calls, this one logs nothing, and its failure reply carries
        // only AppPackage.
        String userPackage = PayParamUtils.getAppPackage(appPackage);

        if (service.userManager.isAppUserValid(userPackage)) {
            service.combRequester.requestFetchGold(appPackage, appOrder, data, reserve, callback);
            return 4;
        } else {
            // Invalid user
            callback.onResult(5,
                    JsonUtils.entriesToString(
                    StringPair.create("AppPackage", userPackage)));
        }

        return 5;
    }
}
