/*
 * Builds user-action requests and sends them. `request` passes the caller's extra JSON through
 * `appendAppType`, builds a DeviceInfo/SoftInfo JSON with `buildInfoJson`, and hands both to
 * `ClientParams.sendRequest`. The reply goes to a `UserResultCallback` that wraps the caller's
 * listener. That callback calls back into `checkRetCode` on this same builder, so return codes 1
 * to 3 are filtered here before any other handling. The Context from the constructor is used for
 * the device queries and for the send.
 */
package cn.jj.valtenex.client.user;

import android.content.Context;

import cn.valtenex.client.ClientParams;
import cn.jj.valtenex.client.listener.LoginListener;
import cn.jj.common.util.DeviceInfo;
import cn.jj.common.util.PackageUtils;
import cn.jj.common.util.StringUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户行为请求构建类
 */
public class UserRequestBuilder {

    private Context context;

    public UserRequestBuilder(Context context) {
        this.context = context;
    }

    /**
     * 根据传入的extra参数追加AppType
     *
     * @param extra
     * @param params
     * @return String params
     */
    private String appendAppType(String extra, JSONObject params) {
        // The outcome depends on the inputs. An empty extra gives "" whatever params holds. A null
        // params returns extra unchanged. Extra that is not valid JSON is also returned unchanged
        // after the exception is printed. Example: extra {"a":1} with AppType 3 in params gives
        // {"a":1,"AppType":3}.
        String bodyParams = extra;
        if (StringUtils.isEmpty(extra)) {
            bodyParams = "";
        } else {
            if (params != null) {
                try {
                    JSONObject jsonObj = new JSONObject(extra);
                    // put replaces any AppType already in extra, and optInt gives 0 when params
                    // has no AppType.
                    jsonObj.put("AppType",
                            params.optInt("AppType"));
                    bodyParams = jsonObj.toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return bodyParams;
    }

    /**
     * 请求参数中加入设备参数
     *
     * @param params
     * @return String infos
     */
    private String buildInfoJson(JSONObject params) {
        String infos = "";
        // A null params yields "", so the request carries no device or software info.
        if (params == null) {
            infos = "";
        } else {
            JSONObject parent = new JSONObject();
            JSONObject deviceInfoJson = new JSONObject();
            JSONObject softInfoJson = new JSONObject();

            try {
                // PlatID defaults to 9. Only the value 10 selects OSType 5 and DevType 3; any
                // other value gives OSType 2 and DevType 1. For example, a missing PlatID becomes
                // 9, which gives OSType 2 and DevType 1.
                int platID = params.optInt("PlatID", 9);
                // The local IP string is sent in integer form, as converted by DeviceInfo.ipToInt.
                deviceInfoJson.put("LanIP",
                        DeviceInfo.ipToInt(DeviceInfo.getLocalIp()));
                deviceInfoJson.put("OSType",
                        10 == platID ? 5 : 2);
                deviceInfoJson.put("OSVersion",
                        DeviceInfo.getOsVersion());
                deviceInfoJson.put("DevType",
                        10 == platID ? 3
                                : 1);
                deviceInfoJson.put("DevModel",
                        DeviceInfo.getModel());
                deviceInfoJson.put("NetworkType",
                        DeviceInfo.getNetworkType(context));
                deviceInfoJson.put("DevVendor",
                        DeviceInfo.getManufacturer());
                deviceInfoJson
                        .put("DevSN", DeviceInfo.getSerial());
                deviceInfoJson.put("DevIMEI",
                        DeviceInfo.getDeviceId(context));
                deviceInfoJson.put("DevIMSI",
                        DeviceInfo.getSubscriberId(context));
                deviceInfoJson.put("DevMacAddress",
                        DeviceInfo.getMacAddress(context));

                softInfoJson.put("PackageID",
                        params.optInt("PackageID", 0));
                softInfoJson.put("AppVersion",
                        PackageUtils.getVersionName(context));
                softInfoJson.put("SdkVersion",
                        params.optString("SdkVersion", ""));
                softInfoJson.put("PlatID", platID);
                softInfoJson.put("PromoteID",
                        params.optInt("PromoteID", 0));
                softInfoJson.put("SiteID",
                        params.optInt("SiteID", 0));

                // Both sub-objects are attached only after every field is filled. A JSONException
                // part way through therefore leaves parent empty, and "{}" is returned.
                parent.put("DeviceInfo", deviceInfoJson);
                parent.put("SoftInfo", softInfoJson);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            infos = parent.toString();
        }
        return infos;
    }

    /**
     * 校验回调的错误码
     *
     * @param retCode
     * @param listener
     * @return
     */
    boolean checkRetCode(int retCode, LoginListener listener) {
        // 校验结果
        boolean checkRetCodeResult = true;
        // Codes 1, 2 and 3 are answered here: the listener gets 5 with an empty map, and the
        // method returns true so the caller stops. Any other code returns false and leaves
        // handling to the caller. The listener must be non-null for codes 1 to 3.
        switch (retCode) {
            case 1:
            case 2:
            case 3:
                listener.onResult(5, new HashMap<String, Object>());
                break;
            default:
                checkRetCodeResult = false;
                break;
        }
        return checkRetCodeResult;
    }

    public void request(String extra, String actionName, JSONObject params,
                        LoginListener listener) {
        String bodyParams = appendAppType(extra, params);
        String infoParams = buildInfoJson(params);

        // The callback keeps a reference to this builder so it can run checkRetCode on each reply.
        UserResultCallback c = new UserResultCallback(this, listener);
        ClientParams.sendRequest(context, bodyParams,
                6488065,
                actionName, infoParams,
                c);
    }
}
