package cn.jj.valtenex.service;

import android.os.RemoteException;

import cn.jj.valtenex.service.util.PayParamUtils;
import cn.jj.common.util.JsonUtils;
import cn.jj.common.util.Logger;
import cn.jj.common.util.StringUtils;
import cn.jj.common.model.StringPair;

class ServiceBinder extends JointServiceStub {

    final JJCombPlatService service;

    ServiceBinder(JJCombPlatService service) {
        this.service = service;
    }

    private void handleEmpty(String serviceId, String packageName, String extInfo, MapResultCallback callback) {
    }

    private void handlePayRequest(String serviceId, String orderId, String packageName, String extInfo, MapResultCallback callback) throws RemoteException {
        String userPackage = PayParamUtils.getAppPackage(serviceId);

        if (!service.userManager.isAppUserValid(userPackage)) {
            // Invalid user
            callback.onResult(5, PayParamUtils.toResultMap(""));
            return;
        }

        service.combRequester.requestAskParam(serviceId, orderId, packageName, extInfo, callback);
    }

    private void handleSessionRequest(String serviceId, String orderId, String packageName, String extInfo, MapResultCallback callback) throws RemoteException {
        int userId = StringUtils.parseIntSafe(orderId);
        if (userId > 6422528) {
            service.combRequester.requestComRemoteProc(serviceId, userId, packageName, extInfo, callback);
        } else {
            callback.onResult(7, PayParamUtils.toResultMap(""));
        }
    }

    private void handleMessageRequest(String serviceId, String orderId, String packageName, String extInfo, MapResultCallback callback) throws RemoteException {
        if (service.isSensitiveAction(orderId)) {
            if (service.combRequester != null) {
                service.combRequester.requestCallServFunc(serviceId, orderId, packageName, extInfo, callback);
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
    public int dispatch(int serviceId, String orderId, String packageName, String extInfo, String miscInfo, MapResultCallback callback) throws RemoteException {
        int retCode = 4;
        if (StringUtils.isEmpty(orderId)) {
            callback.onResult(
                    6, PayParamUtils.toResultMap(""));
            return 6;
        }

        switch (serviceId) {
            case 1:
                service.acquireBatchBroadMsg(orderId, extInfo, miscInfo, callback);
                break;
            case 2:
                break;
            case 4:
                service.directRefreshAccessToken(orderId, callback);
                break;
            case 8:
                handleSessionRequest(orderId, packageName, extInfo, miscInfo, callback);
                break;
            case 16:
                handleEmpty(orderId, extInfo, miscInfo, callback);
                break;
            case 32:
                UserConf uConf = service.userManager.getUserConfByApp(service.getPackageName());
                int userStat = 1;
                if (uConf != null) {
                    userStat = uConf.isAccTokenValid() ? 0 : 2;
                }
                callback.onResult(userStat, PayParamUtils.toResultMap(""));
                Logger.debug(Logger.getCallerLocation("JJCombPlatService"), "userStat=" + userStat);
                break;
            case 32768:
                handlePayRequest(orderId, packageName, extInfo, miscInfo, callback);
                break;
            case 65536:
                handleMessageRequest(orderId, packageName, extInfo, miscInfo, callback);
                break;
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
        String userPackage = PayParamUtils.getAppPackage(appPackage);

        if (service.userManager.isAppUserValid(userPackage)) {
            service.combRequester.requestPlaceOrder(appPackage, appOrder, data, reserve, callback);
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
    public int createOrderSync(String appPackage, String appOrder, String data, String reserve, MapResultCallback callback) {
        Logger.verbose(Logger.getCallerLocation("JJCombPlatService"), appPackage, appOrder);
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
    public int payOrderSync(String appPackage, String appOrder, String data, String reserve, MapResultCallback callback) {
        Logger.verbose(Logger.getCallerLocation("JJCombPlatService"), appPackage, appOrder);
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
    public int queryUserAsync(String appPackage, String appOrder, String data, String reserve, StringResultCallback callback) throws RemoteException {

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
