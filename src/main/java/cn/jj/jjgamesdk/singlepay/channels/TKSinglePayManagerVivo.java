/*
 * Connects the single-pay flow to VivoUnionSDK. initSdk reads appId and debug from the init JSON
 * and starts the SDK. pay removes GoodsName, validates the rest through PayParamValidator and
 * sends it with ClientParams, and VivoSinglePlaceOrderCallback handles the reply. startPay turns a
 * server order string into a VivoPayInfo and starts an SDK payment. It relies on appId from
 * initSdk and payCallback from the constructor, so initSdk must run before startPay.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import android.app.Activity;
import android.content.Context;

import cn.valtenex.client.ClientParams;
import cn.jj.common.model.Holder;
import cn.jj.jjgamesdk.AccountManager;
import cn.jj.jjgamesdk.channelpay.ITKChannelCallback;
import cn.jj.jjgamesdk.channelpay.PayParamValidator;

import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.text.DecimalFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class TKSinglePayManagerVivo extends SinglePayManagerBase
{
    
    /**
     * Set by initSdk and passed into each VivoPayInfo that startPay builds; it stays "" until
     * initSdk has parsed it.
     */
    private String appId = "";
    
    // 支付回调
    private VivoPayCallback payCallback = null;
    
    /**
     * Replaced by each pay call that has a non-null callback, before any other check runs. It is
     * package-private, so other classes in this package can read it.
     */
    ITKChannelCallback channelCallback = null;
    
    public TKSinglePayManagerVivo()
    {
        // Created once and shared by every payment this manager starts, whatever its type.
        payCallback = new VivoPayListener(this);
    }
    
    @Override
    public void onCreate(Activity activity)
    {
    }
    
    @Override
    public void login(Activity activity, int imode)
    {
        // imode is not read; every login goes through AccountManager.loginWithUnregister.
        AccountManager.getInstance(activity).loginWithUnregister();
    }
    
    @Override
    public void onStop(Activity activity)
    {
    }
    
    @Override
    public void initSdk(Context context, String initData, ITKChannelCallback callback)
    {
        // The base context is set even when callback is null, but VivoUnionSDK is only initialised
        // when a callback is given.
        super.initContext(context, initData);
        if (callback != null)
        {
            try
            {
                // getString and getBoolean throw JSONException when appId or debug is missing or
                // has the wrong type, so both keys are required and any such failure is reported
                // as code 1.
                appId = new JSONObject(initData).getString("appId");
                
                final boolean debug =
                        new JSONObject(initData).getBoolean("debug");
                
                VivoUnionSDK.initSdk(context, appId, debug);
                
            }
            catch (JSONException e)
            {
                e.printStackTrace();
                callback.onActionFinished(1,
                        "init failed");
                return;
            }
            callback.onActionFinished(0,
                    "init success");
        }
    }
    
    /**
     * Fields are chosen by position, not by key: the first, second and third "&"-separated pairs
     * become the order number, order time and price. For example, "a=A7&b=1700&c=6" gives order
     * number A7, time 1700 and price 6.00. Any other pair count reports code 1 and starts no
     * payment.
     */
    final void startPay(String payParamJson, ITKChannelCallback callback,
            String resultCode, String orderInfo, Activity context, int type)
    {
        try
        {
            String[] info = orderInfo.split("&");
            if (info.length == 3)
            {
                String orderNumber = orderInfo.split("&")[0];
                orderNumber = valueOfPair(orderNumber);
                String orderTime = orderInfo.split("&")[1];
                orderTime = valueOfPair(orderTime);
                String price = orderInfo.split("&")[2];
                price = valueOfPair(price);
                String goodsName =
                        new JSONObject(payParamJson).getString("GoodsName");
                // Formats the price with two decimals, so "6" becomes 6.00 and "6.5" becomes 6.50.
                DecimalFormat df = new DecimalFormat("0.00");
                String formattedPrice = df.format(Double.valueOf(price));
                VivoPayInfo payInfo =
                        new VivoPayInfo(goodsName, goodsName, formattedPrice,
                                orderNumber, appId, orderTime, null);
                // type picks the SDK entry: 0 calls pay, and 1 or 2 call payNow with that same
                // value. Any other type starts nothing and reports nothing.
                if (type == 0)
                {
                    VivoUnionSDK.pay(context, payInfo, payCallback);
                }
                else if (type == 1)
                {
                    VivoUnionSDK.payNow(context, payInfo, payCallback,
                            1);
                }
                else if (type == 2)
                {
                    VivoUnionSDK.payNow(context, payInfo, payCallback,
                            2);
                }
            }
            else
            {
                callback.onActionFinished(1,
                        "get orderInfo error");
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            callback.onActionFinished(1, "param error");
        }
        
    }
    
    /**
     * Returns the text after "=", or "" when the pair does not split into exactly two parts. So
     * "k=v" gives v, while "k" or "k=v=w" gives "".
     */
    private String valueOfPair(String params)
    {
        String[] str = params.split("=");
        if (str.length == 2)
        {
            return str[1];
        }
        return "";
    }
    
    @Override
    public void pay(final String payParamJson, Activity context,
            ITKChannelCallback callback, final int type)
    {
        // Without a callback nothing is reported, and channelCallback keeps its earlier value.
        if (callback == null)
        {
            return;
        }
        channelCallback = callback;
        if (context == null)
        {
            callback.onActionFinished(4,
                    "activity cannot be null");
            return;
        }
        
        JSONObject orderParam = null;
        try
        {
            orderParam = new JSONObject(payParamJson);
            // GoodsName is stripped only from the copy that is validated. The untouched
            // payParamJson goes to the place-order callback, where startPay reads GoodsName.
            orderParam.remove("GoodsName");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            callback.onActionFinished(4,
                    "param json error");
            return;
        }
        // 检查参数
        Holder<String> orderParamRef = new Holder<String>();
        
        if (!PayParamValidator.isPayParamValid(orderParam.toString(),
                orderParamRef))
        {
            callback.onActionFinished(4,
                    "param error");
            return;
        }
        // 参数检查通过
        
        // The server's reply is handled by VivoSinglePlaceOrderCallback, which receives the original
        // order JSON and the pay type.
        ClientParams.send(context, orderParamRef.getValue(), null,
                new VivoSinglePlaceOrderCallback(this, callback, payParamJson,
                        context, type));
    }
    
    @Override
    public void exit(Activity activity, ITKChannelCallback callback)
    {
        // The exit result reaches callback through VivoSingleExitListener.
        VivoUnionSDK.exit(activity, new VivoSingleExitListener(this, callback));
    }
}
