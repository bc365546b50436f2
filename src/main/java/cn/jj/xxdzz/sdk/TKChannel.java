/*
 * Holds the channel numbers that Config.TK_CHANNEL chooses from. The chosen number is sent as
 * channel in the SDK init JSON and is compared with TKCHANNEL_JJ before channel user info is
 * uploaded. The fields are static but not final, so they are not compile-time constants and cannot
 * be switch case labels.
 */
package cn.jj.xxdzz.sdk;

/**
 * 渠道号
 */
public class TKChannel {
    // --------------------------------------
    // 九九网络渠道(官网渠道)
    public static int TKCHANNEL_JJ                  = 0;
    // 华为渠道
    public static int TKCHANNEL_HUAWEI              = 3;
    // 小米渠道
    public static int TKCHANNEL_XIAOMI              = 4;
    // 金立网
    public static int TKCHANNEL_JINLI               = 6;
    // 应用宝渠道
    public static int TKCHANNEL_YYB                 = 7;
    // 魅族渠道
    public static int TKCHANNEL_MEIZU               = 8;
    // 百度渠道
    public static int TKCHANNEL_BAIDU               = 10;
    // 搜狗渠道
    public static int TKCHANNEL_SOUGOU              = 13;
    // 360渠道
    public static int TKCHANNEL_360                 = 15;
    // OPPO
    public static int TKCHANNEL_OPPO                = 101;
    // VIVO
    public static int TKCHANNEL_VIVO                = 102;
    /**
     * UC, the channel Config uses by default.
     */
    public static int TKCHANNEL_UC                  = 109;
    // 联想
    public static int TKCHANNEL_LENOVO              = 111;
    // 三星
    public static int TKCHANNEL_SANXING              = 112;
    //4399
    public static int TKCHANNEL_4399              = 114;
    //努比亚
    public static int TKCHANNEL_NUBIA              = 116;
}
