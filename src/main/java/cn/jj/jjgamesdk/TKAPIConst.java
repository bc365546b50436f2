/*
 * Holds the integer result codes the SDK's callbacks report, grouped into general results, channel
 * payment, channel exit and login, plus service endpoint strings. The groups reuse the same
 * numbers with different meanings: 1 is a general failure, a payment failure, a cancelled exit and
 * a login failure, and 8 is both already-online and a failed order. A code must therefore be read
 * against the callback that produced it. Success is 0 for general results, payment and login,
 * while for exit 0 means the exit was confirmed.
 */
package cn.jj.jjgamesdk;

/**
 *定义各種常量
 */
public class TKAPIConst {
 // 参数错误        
    public static final int TK_RESULT_PARAM_ERROR = 4;

    // 系统异常
    public static final int TK_RESULT_SYSTEM_ERROR = 5;
    
    // 用户点击取消
    public static final int TK_RESULT_USER_CANCLE = 6;

    // 操作失败
    public static final int TK_RESULT_FAILED = 1;

    // 需要重新登录
    public static final int TK_RESULT_NEED_RELOGIN = 2;
    
    // 操作成功
    public static final int TK_RESULT_SUCCESS = 0;
    
    // 已经在线
    public static final int TK_RESULT_IS_ONLINE = 8;
    
    // 支付失败
    public static final int TK_CHENNEL_PAY_RESULT_FAILED = 1;
    
    // 需要重新登录
    public static final int TK_CHENNEL_PAY_RESULT_NEED_LOGIN = 2;
    
    // 网络错误
    public static final int TK_CHENNEL_PAY_NET_WORK_ERROR = 3;
    
    // 参数错误
    public static final int TK_CHENNEL_PAY_PARAM_ERROR = 4;
    
    // 取消支付
    public static final int TK_CHENNEL_PAY_RESULT_CANCEL = 5;
    
    // 支付成功
    public static final int TK_CHENNEL_PAY_RESULT_SUCCESS = 0;
    
    // 支付处理中
    public static final int TK_CHENNEL_PAY_IS_PROCESSING =6;
    
    // 需要查询订单状态
    public static final int TK_CHENNEL_PAY_NEED_QUERY_ORDER =7;
    
    // 订单状态不成功
    public static final int TK_CHENNEL_PAY_JJ_ORDER_FAILED =8;
    
    // 取消退出
    public static final int TK_CHENNEL_EXIT_RESULT_CANCEL =1;
    
    // 确认退出
    public static final int TK_CHENNEL_EXIT_RESULT_OK =0;
    
    // 登录失败
    public static final int TK_LOGIN_RESULT_FAILED =1;
    
    // 登录成功
    public static final int TK_LOGIN_RESULT_SUCCESS =0;
    
    // 网络错误
    public static final int TK_LOGIN_RESULT_NET_WORT_ERROR =3;

    /**
     * Each production endpoint constant is paired with a test counterpart on the next line, whose
     * name adds a Test or TEST suffix.
     */
    public static final String WX_AUTH_URL = "https://user.partner.gamesdk.example/yyb/callback.php";//Url
    public static final String WX_AUTH_URL_Test= "http://user.partner.gamesdk.example/yyb/callback_t.php";//测试Url
    public static final String GENERAL_REQUEST_SSO_URL = "https://user.partner.gamesdk.example/sdk/general_oauth.php";//Url
    public static final String GENERAL_REQUEST_SSO_URL_TEST = "https://user.partner.gamesdk.example/tst/sdk/general_oauth.php";//测试Url
}
