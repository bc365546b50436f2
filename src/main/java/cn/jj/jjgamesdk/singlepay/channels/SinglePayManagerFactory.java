/*
 * Maps numeric pay types to manager class names in this package and builds the chosen class
 * through its no-argument constructor, returning it as a ChannelPayApi. Constants named OPE and
 * ONLINE share one switch. An unknown type is logged and yields null, while a known name whose
 * class cannot be loaded or built throws to the caller.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import android.util.Log;

import cn.jj.jjgamesdk.channelpay.ChannelPayApi;

/**
 * Creates the channel pay manager for a pay type by reflection.
 */
public class SinglePayManagerFactory {

    /**
     * 单机支付
     */
    private final static int PAY_TYPE_OPE_OPPO = 1;
    /**
     * Each value is a case label in createManager's switch, so all values must stay distinct; a
     * duplicate would not compile.
     */
    private final static int PAY_TYPE_OPE_HUAWEI = 3;

    private final static int PAY_TYPE_OPE_VIVO = 2;
    private final static int PAY_TYPE_OPE_XIAOMI = 4;

    private final static int PAY_TYPE_OPE_BAIDU = 10;
    private static final int PAY_TYPE_OPE_YYB = 7;
    private static final int PAY_TYPE_OPE_JINLI = 6;
    private static final int PAY_TYPE_OPE_360 = 15;
    private static final int PAY_TYPE_OPE_MEIZU = 8;
    private static final int PAY_TYPE_OPE_SOGO = 13;

    /**
     * The 4399 type is 114, which falls inside the numeric range the ONLINE constants use.
     */
    private static final int PAY_TYPE_OPE_4399 = 114;

    private static final int PAY_TYPE_ONLINE_OPPO = 101;
    private static final int PAY_TYPE_ONLINE_VIVO = 102;
    private static final int PAY_TYPE_ONLINE_LENOVO = 111;
    private static final int PAY_TYPE_ONLINE_ALI = 109;
    private static final int PAY_TYPE_ONLINE_SAMSUNG = 112;
    private static final int PAY_TYPE_ONLINE_NUBIA = 116;

    /**
     * 创建支付模块管理类
     *  @param payType
     * @throws InstantiationException
     * @throws IllegalAccessException
     * @throws ClassNotFoundException
     */
    public static ChannelPayApi createManager(int payType) throws ClassNotFoundException, IllegalAccessException, InstantiationException {
        // Stays null when no case matches, and the caller receives that null as the result.
        ChannelPayApi channelPayApi = null;
        // An empty name marks an unknown type, and the isEmpty check below relies on it.
        String className = "";
        switch (payType) {
            case PAY_TYPE_OPE_HUAWEI:
                className = "TKSinglePayManagerHuaWei";
                break;
            case PAY_TYPE_OPE_OPPO:
                className = "TKSinglePayManagerOppo";
                break;
            case PAY_TYPE_OPE_VIVO:
                className = "TKSinglePayManagerVivo";
                break;
            case PAY_TYPE_OPE_XIAOMI:
                className = "TKSinglePayManagerXiaoMi";
                break;
            case PAY_TYPE_OPE_BAIDU:
                className = "TKSinglePayManagerBaidu";
                break;
            case PAY_TYPE_OPE_YYB:
                className = "TKSinglePayManagerYYB";
                break;
            case PAY_TYPE_OPE_JINLI:
                className = "TKSinglePayManagerJinLi";
                break;
            case PAY_TYPE_OPE_360:
                className = "TKSinglePayManager360";
                break;
            case PAY_TYPE_OPE_MEIZU:
                className = "TKSinglePayManagerMeizu";
                break;
            case PAY_TYPE_OPE_SOGO:
                className = "TKSinglePayManagerSoGou";
                break;
            case PAY_TYPE_OPE_4399:
                className = "TKSinglePayManager4399";
                break;
            case PAY_TYPE_ONLINE_OPPO:
                className = "TKOnlinePayManagerOppo";
                break;
            case PAY_TYPE_ONLINE_VIVO:
                className = "TKOnlinePayManagerVivo";
                break;
            case PAY_TYPE_ONLINE_LENOVO:
                className = "TKOnlinePayManagerLenovo";
                break;
            case PAY_TYPE_ONLINE_ALI:
                className = "TKOnlinePayManagerALi";
                break;
            case PAY_TYPE_ONLINE_SAMSUNG:
                className = "TKOnlinePayManagerSamsung";
                break;
            case PAY_TYPE_ONLINE_NUBIA:
                className = "TKOnlinePayManagerNubia";
                break;
            // Unknown types only log here and throw no exception.
            default:
                Log.e("SinglePayManagerFactory", "this type (" + payType + ") is no define!");
                break;
        }
        if(!className.isEmpty()){
            // Names resolve inside this package, so a class absent from the build raises
            // ClassNotFoundException to the caller.
            Class<?> manager = Class.forName("cn.jj.jjgamesdk.singlepay.channels." + className);
            // newInstance needs an accessible no-argument constructor, or it throws
            // IllegalAccessException or InstantiationException. A class that does not implement
            // ChannelPayApi fails the cast with ClassCastException. For example, payType 15 loads
            // TKSinglePayManager360.
            channelPayApi = (ChannelPayApi) manager.newInstance();
        }
        return channelPayApi;
    }
}
