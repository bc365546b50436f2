/*
 * Shared base for the single-player pay channels, holding the context, the cached goods list and
 * common steps. getGoodsList answers from its cache or asks PlatformClient, whose reply
 * GoodsListCallback parses with buildGoodsJsonList. queryOrder validates an order and submits it
 * with AppOrderCallback, and requestToken posts token parameters on a RequestTokenThread.
 * Lifecycle hooks, login, logout, exit and several other channel calls do nothing here.
 * initContext or initSdk must set the context before any call that uses it.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import cn.valtenex.client.ClientParams;
import cn.valtenex.client.GoodsInfo;
import cn.valtenex.client.PayMethod;
import cn.valtenex.client.PlatformClient;
import cn.valtenex.client.Quotation;
import cn.jj.common.util.DeviceInfo;
import cn.jj.common.util.JsonUtils;
import cn.jj.common.util.Logger;
import cn.jj.common.util.StringUtils;
import cn.jj.common.model.Holder;
import cn.jj.jjgamesdk.channelpay.ChannelPayApi;
import cn.jj.jjgamesdk.channelpay.ChannelStatusListener;
import cn.jj.jjgamesdk.channelpay.ITKChannelCallback;
import cn.jj.jjgamesdk.channelpay.PayParamValidator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**单机版本管理类*/
public abstract class SinglePayManagerBase implements ChannelPayApi {

    /**
     * Set by initContext or initSdk; getGoodsList and queryOrder use it, so one of those must run
     * first.
     */
    protected Context context;

    private final String logTag = "TKSinglePayManagerAbstract";

    protected final int defaultTimeout = 1000;

    /**
     * Cached goods list and raw pay config. GoodsListCallback fills both, and getGoodsList
     * reuses them instead of asking the server again.
     */
    String goodsListJson = null;
    String appPayConf = null;

    /**
     * Builds the OAuth form body with its keys in a fixed order; szDeviceID, dwCustomID and
     * extendId are always 0 and cltSrc is always 9. For example, pnid 3 with token t starts
     * "pnid=3&accessToken=t&dwAgent=".
     */
    private String buildTokenParam(final int pnid, final String accessToken,
            final String agent, final String appID) {
        // Reads the MAC through this.context, so the context must already be set.
        long ullMac = DeviceInfo.getMacAsLong(this.context);

        StringBuilder builder = new StringBuilder();
        builder.append("pnid=").append(pnid);
        builder.append("&accessToken=").append(accessToken);
        builder.append("&dwAgent=").append(agent);
        builder.append("&ullMac=").append(ullMac);
        builder.append("&szDeviceID=").append(0);
        builder.append("&dwCustomID=").append(0);
        builder.append("&szAppKey=").append(appID);
        builder.append("&cltSrc=").append(9);
        builder.append("&extendId=").append(0);

        return builder.toString();
    }

    /**
     * Parses a JSON array of pay-method objects. An empty string gives an empty list, and an error
     * stops parsing but keeps the methods already read, so a bad third element yields the first
     * two.
     */
    public static List<PayMethod> parseOrderList(String json) {
        List<PayMethod> list = new ArrayList<PayMethod>();
        if (!StringUtils.isEmpty(json)) {
            try {
                JSONArray array = new JSONArray(json);
                for (int idx = 0; idx < array.length(); ++idx) {
                    JSONObject obj = array.getJSONObject(idx);
                    list.add(new PayMethod(obj));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return list;
    }

    /**
     * Flattens every goods entry of each pay method's first quotation into a JSON object string
     * with ten fields. Pay methods without a first quotation are skipped, and fields missing from
     * a goods entry become "". Two methods with three goods each give six strings.
     */
    static List<String> buildGoodsJsonList(String orderList) {
        List<String> list = new ArrayList<String>();
        if (!StringUtils.isEmpty(orderList)) {
            List<PayMethod> orders = parseOrderList(orderList);
            for (PayMethod payMethodInfo : orders) {
                Quotation quo = payMethodInfo.getFirstQuotation();
                if (quo == null) {
                    continue;
                }

                List<GoodsInfo> goods = quo.getGoodsList();
                for (GoodsInfo info : goods) {
                    JSONObject good = info.json;
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("GoodsID", JsonUtils.getString(good, "GoodsID", ""));
                    map.put("GoodsName",
                            JsonUtils.getString(good, "GoodsName", ""));
                    map.put("GoodsAmount",
                            JsonUtils.getString(good, "GoodsAmount", ""));
                    map.put("MoneyAmount",
                            JsonUtils.getString(good, "MoneyAmount", ""));
                    // QuotationType and PayMethodID come from the quotation and the pay method,
                    // not from the goods entry.
                    map.put("QuotationType",
                            payMethodInfo.getFirstQuotation()
                                    .getQuotationType());
                    map.put("ECASchemeID",
                            JsonUtils.getString(good, "ECASchemeID", ""));
                    map.put("MoneyType",
                            JsonUtils.getString(good, "MoneyType", ""));
                    map.put("PayMethodID", payMethodInfo.getPayMethodId());
                    map.put("AppSchemeID",
                            JsonUtils.getString(good, "AppSchemeID", ""));
                    map.put("ProductID",
                            JsonUtils.getString(good, "ProductID", ""));
                    String str = JsonUtils.mapToString(map);
                    list.add(str);
                }
            }
        }

        return list;
    }

    /**
     * Only stores the context; data is ignored and 0 is always returned.
     */
    public int initContext(Context context, String data) {
        this.context = context;
        return 0;
    }

    /**
     * Returns the text after "key=" in the first entry that starts with "key="; for example, key
     * "pay" and entry "pay=5" give "5". Returns "" when key is empty, the list is null or nothing
     * matches.
     */
    public String findParam(String key, String[] strKVList) {
        String v = "";
        if (StringUtils.isEmpty(key) || (strKVList == null)) {
            return v;
        }

        for (String s : strKVList) {
            // Matching includes the '=', so key "pay" does not match "payType=1".
            if (s.startsWith(key + "=")) {
                v = s.substring((key + "=").length());
                break;
            }
        }
        return v;
    }

    /**
     * Ignores resultCode and msg and always reports 1 with a fixed text.
     */
    protected void onOrderError(final int resultCode, final String msg, final ITKChannelCallback callback) {
        callback.onActionFinished(1, "get JJOrder error");
    }

    /**
     * Returns at once. The outcome arrives later on handler as message 1000 from
     * RequestTokenThread, carrying arg1 1 and the body, or arg1 2.
     */
    protected void requestToken(final int pnid, final String accessToken,
            final String agent, final String appID, Handler handler) {
        final String param = this.buildTokenParam(pnid, accessToken, agent,
                appID);
        // Only the parameter length is logged, not the parameter text.
        Logger.error(this.logTag, "genRequestTokenParam param length:" + param.length());
        RequestTokenThread thread = new RequestTokenThread(this, param, handler);
        thread.start();
    }

    @Override
    public void onCreate(Activity activity) {
    }

    @Override
    public void login(Activity activity, int timeout) {
    }

    @Override
    public void exit(Activity activity, ITKChannelCallback callback) {
    }

    /**
     * Stores the context; the callback is not answered here.
     */
    @Override
    public void initSdk(Context context, String data, ITKChannelCallback callback) {
        this.context = context;
    }

    @Override
    public void getGoodsList(ITKChannelCallback callback, String tempMarketId) {
        Logger.error(this.logTag, "getGoodsList marketID:" + tempMarketId);
        if (callback != null) {
            if (!StringUtils.isEmpty(goodsListJson)) {
                callback.onActionFinished(0, goodsListJson);
            } else if (StringUtils.isEmpty(appPayConf)) {
                // For example, market id 1001 becomes {"MKT":"1001"}.
                final String marketID = "{\"MKT\":\"" + tempMarketId + "\"}";
                PlatformClient.getInstance(this.context).queryOrder(marketID,
                        new GoodsListCallback(this, callback));
            } else {
                // Building from the stored appPayConf answers without another server query.
                List<String> list = buildGoodsJsonList(appPayConf);
                goodsListJson = new JSONArray(list).toString();
                callback.onActionFinished(0, goodsListJson);
            }
        }
    }

    @Override
    public void setStatusCallback(ChannelStatusListener statusEventListener) {
    }

    @Override
    public void queryOrder(String orderInfoJson, ITKChannelCallback callback) {
        Holder<String> errMsg = new Holder<String>();
        // An invalid order gets code 4 at once and nothing is submitted. Otherwise
        // AppOrderCallback later maps the submit result 500 to 0 and any other code to 1.
        boolean isOrderInfoValid = PayParamValidator.isOrderParamValid(orderInfoJson, errMsg);
        if (!isOrderInfoValid) {
            callback.onActionFinished(4, "apporder param erroer");
            return;
        }

        ClientParams.submitAppOrder(this.context, orderInfoJson, new AppOrderCallback(this, callback));
    }

    public String getRcConfig(String message) {
        // Wraps the message as a single RC pair through JsonUtils.pairToString.
        return JsonUtils.pairToString("RC", message);
    }

    @Override
    public void onResume(Activity activity) {

    }

    @Override
    public void logout(Activity activity, ITKChannelCallback callback) {

    }

    // 不上传用户信息到渠道
    @Override
    public void uploadUserInfo(String userInfo, ITKChannelCallback callback) {

    }

    /**
     * Adds PlaceOrderVersion 6 to the JSON object in param, overwriting any existing value. If
     * param is not a JSON object, the result is "" rather than the input.
     */
    public String addPlaceOrderVersion(String param) {
        String newParameters = "";
        try {
            JSONObject json = new JSONObject(param);
            json.put("PlaceOrderVersion", 6);
            newParameters = json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return newParameters;
    }

    @Override
    public void onStart(Activity activity) {

    }

    @Override
    public void gamePause(Activity activity, ITKChannelCallback callback) {

    }

    @Override
    public void onPause(Activity activity) {

    }

    @Override
    public void onStop(Activity activity) {

    }

    @Override
    public void onDestroy(Activity activity) {

    }
}
