/*
 * Singleton front for the game SDK that forwards account work to AccountManager and channel,
 * payment and lifecycle work to ChannelManager. createInstance must run first, and the Context
 * from the first call is the one both managers keep. Callers should pass setTKAPICallback's
 * listener before account requests, since most account methods return nothing and report through
 * it. init links the two managers: ChannelManager is set up only if AccountManager accepts the
 * channel ID.
 */
package cn.jj.jjgamesdk;

import android.app.Activity;
import android.content.Context;

import cn.jj.jjgamesdk.channelpay.ITKChannelCallback;
import cn.jj.jjgamesdk.channelpay.ChannelManager;

import java.util.ArrayList;

public class TKAPI {

    /**
     * Filled by createInstance only; no other getter is shown, so callers keep the returned
     * reference.
     */
    private static TKAPI instance = null;
    private AccountManager tkamEntity = null;
    private ChannelManager tkspEntity = null;

    private TKAPI(Context context) {
        // Only AccountManager receives the Context; ChannelManager's getInstance takes none.
        this.tkamEntity = AccountManager.getInstance(context);
        this.tkspEntity = ChannelManager.getInstance();
    }

    // 创建单例
    public static TKAPI createInstance(Context context) {
        // A later call with another Context returns the first instance unchanged.
        if (TKAPI.instance == null) {
            TKAPI.instance = new TKAPI(context);
        }
        return TKAPI.instance;
    }

    // 验证实名认证状态
    public void queryRealIDFlag(int channelID) {
        tkamEntity.queryRealIdFlag(channelID);
    }

    // 设置实名认证
    public void setRealIDInfo(String userName, String userSex, int birthYear,
            String idCardNo, int channelID) {
        tkamEntity.setRealIdInfo(userName, userSex, birthYear, idCardNo,
                channelID);
    }

    // 验证实名认证状态
    public void checkRealIDCondition() {
        tkamEntity.checkRealIdCondition();
    }

    // 业务类型：4 成长信息，2 物品信息，0 财务信息
    public void getUserGrowInfo(int isReceived, int... growKind) {
        // Arguments pass straight through, e.g. getUserGrowInfo(1, 3, 5) calls queryFinanceInfo(4,
        // 1, {3, 5}); no kinds gives an empty array.
        tkamEntity.queryFinanceInfo(4, isReceived, growKind);
    }

    public void getUserWaresInfo(int... wareKind) {
        tkamEntity.queryFinanceInfo(2, 0, wareKind);
    }

    public void getUserFinanceInfo() {
        // An explicit empty array matches calling the varargs form with no kinds.
        tkamEntity.queryFinanceInfo(0, 0, new int[0]);
    }

    /**
     * Each lifecycle method forwards the Activity to the ChannelManager method of the same name,
     * so the host activity calls them from its matching callbacks.
     */
    public void onStart(Activity activity) {
        tkspEntity.onStart(activity);
    }

    public void onResume(Activity activity) {
        tkspEntity.onResume(activity);
    }

    public void onPause(Activity activity) {
        tkspEntity.onPause(activity);
    }

    public void onStop(Activity activity) {
        tkspEntity.onStop(activity);
    }

    public void onDestroy(Activity activity) {
        tkspEntity.onDestroy(activity);
    }

    public void onCreate(Activity activity) {
        tkspEntity.onCreate(activity);
    }

    // 判断当前用户是否已登录
    public boolean isCurrentLogined() {
        return tkamEntity.isLoggedIn();
    }

    /**
     * 清空最近登录的登录名
     */
    public boolean clearRecentLoginNames() {
        return tkamEntity.clearLastUsers();
    }

    /**
     * 获取当前登录用户信息
     */
    public String getUserInfo() {
        return tkamEntity.getCurrentUserJson();
    }

    /**
     * 预查询商品列表
     */
    public void getGoodsList(ITKChannelCallback callback) {
        tkspEntity.getGoodsList(callback);
    }

    /**
     * 查询商品的支付方式: onSelectPayMethodFinished answers the channel and its pay methods
     *
     * @param goodsParam
     */
    public void selectPayMethod(String goodsParam) {
        // Passes AccountManager's callback field instead of a caller-supplied callback, so the
        // answer goes to whatever listener that field holds.
        tkspEntity.selectPayMethod(goodsParam, tkamEntity.callback);
    }

    /**
     * 查询订单信息
     *
     * @param orderId
     * @param callback
     */
    public void queryOrderStatus(String orderId, ITKChannelCallback callback) {
        // The id is put into a JSON string by concatenation, e.g. "A1" becomes {"AppOrder":"A1"}.
        tkspEntity.queryOrder("{\"AppOrder\":\"" + orderId + "\"}", callback);
    }

    /**
     * 渠道内购买商品
     *
     * @param activity
     * @param callback
     * @param channelID
     */
    public void doPay(String params, Activity activity, ITKChannelCallback callback, int channelID) {
        tkspEntity.pay(params, activity, callback, channelID);
    }

    /**
     * 渠道退出
     *
     * @param activity
     * @param callback
     */
    public void exit(Activity activity, ITKChannelCallback callback) {
        tkspEntity.exit(activity, callback);
    }

    /**
     * 渠道登录
     *
     * @param activity
     * @param channelID
     */
    public void doChannelLogin(Activity activity, int channelID) {
        tkspEntity.login(activity, channelID);
    }

    /**
     * 渠道注销
     *
     * @param activity
     * @param callback
     */
    public void logout(Activity activity, ITKChannelCallback callback) {
        tkspEntity.logout(activity, callback);
    }

    /**
     * 暂停
     *
     * @param activity
     * @param callback
     */
    public void gamePause(Activity activity, ITKChannelCallback callback) {
        tkspEntity.pause(activity, callback);
    }

    /**
     * 上传渠道用户信息
     */
    public void uploadChannelUserInfo(String userInfo, ITKChannelCallback callback) {
        tkspEntity.uploadChannelUserInfo(userInfo, callback);
    }

    /**
     * 获取最近登录用户列表
     */
    public ArrayList<String> getRecentLoginNames() {
        return tkamEntity.getLastUserNames();
    }

    /**
     * 初始化
     *
     * @param context
     * @param channelID
     * @param accountID
     * @param gameID
     * @param listener
     */
    public void init(Context context, int channelID, int accountID, String gameID,
                     ITKChannelCallback listener) {
        // Success means the returned value equals channelID; any other value fails init.
        int ret = tkamEntity.setAppIdAndOidMode(channelID, accountID);
        if (ret == channelID) {
            tkspEntity
                    .initChannel(context, gameID, listener);
        } else {
            // On failure ChannelManager is not initialised, and listener must be non-null to
            // receive the error.
            listener.onActionFinished(TKAPIConst.TK_RESULT_FAILED,
                    "init failed");
        }
    }

    /**
     * 重置密码
     *
     * @param phoneNumber
     * @param smsCode
     * @param password
     */
    public void resetPassword(String phoneNumber, String smsCode, String password) {
        tkamEntity.resetPassword(phoneNumber, smsCode, password);
    }

    /**
     * 修改昵称检查
     */
    public void modifyNickNameCheck() {
        tkamEntity.modifyNickNameCheck();
    }

    /**
     * 修改昵称
     *
     * @param nickName
     * @param modifyType
     * @param delayDays
     */
    public void modifyNickName(String nickName, int modifyType, int delayDays) {
        tkamEntity.modifyNickName(nickName, modifyType, delayDays);
    }

    /**
     * 查询昵称是否存在
     *
     * @param nickName
     */
    public void queryNickNameExist(String nickName) {
        tkamEntity.queryNickNameExist(nickName);
    }

    /**
     * 查询当前账号是否未注册
     *
     * @param serialNo
     */
    public void queryCurrentAccountIsUnRegister(int serialNo) {
        // Sends serialNo as a decimal string, e.g. 42 becomes "42".
        tkamEntity.queryAccountUnreg(String.valueOf(serialNo));
    }

    /**
     * 获取SSO请求令牌
     *
     * @param loginId
     */
    public void getSSORequestToken(String loginId) {
        tkamEntity.getSsoReqToken(loginId);
    }

    /**
     * 设置测试模式
     */
    public boolean openTestMode() {
        // The host is read before the channel switch, and the method's result is only that of
        // setTestMode.
        String serverPath = tkamEntity.getAvailableHost();
        // 打开渠道联调模式
        tkspEntity.switchToTestEnvironment();
        return tkamEntity.setTestMode(serverPath);
    }

    /**
     * 使用未注册用户登录接口
     */
    public void loginWithUnRegister() {
        tkamEntity.loginWithUnregister();
    }

    /**
     * 自动登录
     */
    public void autoLogin() {
        tkamEntity.autoLogin();
    }

    /**
     * 使用上次登录名登录
     */
    @Deprecated
    public void loginWithLastLoginName() {
        tkamEntity.loginWithSavedAccount();
    }

    /**
     * 注册接口
     *
     * @param mobileNo
     * @param nickName
     * @param password
     * @param smsCode
     */
    public void registerWithPhoneNumber(String mobileNo, String nickName,
            String password, String smsCode) {
        // The argument order changes: AccountManager gets the SMS code second and the nickname
        // third.
        tkamEntity.register(mobileNo, smsCode, nickName, password);
    }

    /**
     * 查询密码是否存在
     */
    public void isPasswordExist() {
        tkamEntity.isPasswordExist();
    }

    /**
     * 查询手机号码
     */
    public void queryBindPhoneNumber(int codeFormat) {
        // The int overload asks AccountManager for the bound mobile in the given code format; the
        // String overload below queries by SSO id.
        tkamEntity.queryBindMobile(codeFormat);
    }

    /**
     * 查询绑定的手机号码
     */
    public void queryBindPhoneNumber(String SSOId) {
        tkamEntity.queryPhoneNum(SSOId);
    }

    /**
     * 绑定手机号
     */
    public void bindPhoneNumber(int bindType, String phoneNumber, String smsCode, String password) {
        // bindType is not forwarded; only phone, SMS code and password reach AccountManager.
        tkamEntity.bindMobile(phoneNumber, smsCode, password);
    }

    /**
     * 获取短信验证码
     */
    public void getSMSCode(String phoneNumber, int codeType) {
        tkamEntity.getSmsCode(phoneNumber, codeType);
    }

    /**
     * 获取登录用的短信验证码
     */
    public void getSMSCodeForLogin(String phoneNumber) {
        tkamEntity.getLoginSmsCode(phoneNumber);
    }

    /**
     * 使用手机号和短信验证码登录
     */
    public void loginWithMobileCode(String phoneNumber, String smsCode) {
        tkamEntity.loginWithMobileCode(phoneNumber, smsCode);
    }

    /**
     * 升级未注册用户
     */
    public void upgradeUnRegister(String phoneNumber, int accountId,
            String loginId, String smsCode) {
        // This four-argument form sends no password; the five-argument form below adds one before
        // the SMS code.
        tkamEntity.upgradeUnRegister(phoneNumber, accountId, loginId,
                smsCode);
    }

    public void upgradeUnRegister(String phoneNumber, int accountId,
                                  String loginId, String password,
                                  String smsCode) {
        tkamEntity.upgradeUnRegister(phoneNumber, accountId, loginId, password,
                smsCode);
    }

    /**
     * 修改登录密码
     *
     * @param newPassword
     * @param originPassword
     */
    public void modifyPassword(String newPassword, String originPassword) {
        // Parameters are swapped on the way in: AccountManager takes the original password first.
        tkamEntity.modifyPassword(originPassword, newPassword);
    }

    /**
     * 使用手机号直接登录
     *
     * @param phoneNumber
     * @param password
     */
    public void loginWithLoginName(String phoneNumber, String password, String smsCode) {
        tkamEntity.loginWithPassword(phoneNumber, password, smsCode);
    }

    public void loginWithLoginName(String loginName, String password) {
        // Sends a null SMS code, so this is the password-only login.
        tkamEntity.loginWithPassword(loginName, password, null);
    }

    /**
     * 使用手机号直接注册
     *
     * @param mobileNumber
     * @param password
     * @param smsCode
     */
    public void registerWithPhoneNumber(String mobileNumber, String password,
            String smsCode) {
        // Three strings pick this overload, which registers by phone; four strings pick register
        // above.
        tkamEntity.registerWithPhone(mobileNumber, password, smsCode);
    }

    /**
     * 获取认证用户ticket
     */
    public void querySSOTicket(int channelID) {
        // channelID is not used; the ticket query takes no arguments.
        tkamEntity.querySsoTicket();
    }

    /**
     * 获取实名认证信息
     */
    public void queryRealIDInfo(int serviceType) {
        this.tkamEntity.queryRealIdInfo(serviceType);
    }

    /**
     * Both the number and the flag pass through unchanged.
     */
    public void isPhoneNumberOccupied(String phoneNumber, boolean flag) {
        tkamEntity.isPhoneNumberOccupied(phoneNumber, flag);
    }

    /**
     * 填写实名认证信息
     *
     * @param idsType
     * @param idsName
     * @param idsCode
     */
    public void authRealIDInfo(String idsName, int idsType, String idsCode) {
        tkamEntity.authRealName(idsName, idsType, idsCode);
    }

    /**
     * 用户认证
     */
    public void authUser(String userInfo) {
        // Uses auth type 0 when none is given.
        tkamEntity.authUser(userInfo, 0);
    }

    public void authUser(String userInfo, int authType) {
        tkamEntity.authUser(userInfo, authType);
    }

    /**
     * 推荐昵称
     */
    public void commendNickName() {
        tkamEntity.commendNickName();
    }

    /**
     * 使用最近登陆用户登陆
     *
     * @param nickName
     *            用户昵称
     */
    public void loginWithHistoryUser(String nickName) {
        tkamEntity.loginWithLastUser(nickName);
    }

    public boolean removeUserFromRecentList(String nickName) {
        // Returns whatever removeLastUser reports.
        return tkamEntity.removeLastUser(nickName);
    }

    /**
     * 修正昵称
     */
    public void emendNickName(String oldNickName) {
        tkamEntity.emendNickName(oldNickName);
    }

    /**
     * 检测手机是否已安装"微信"
     */
    public boolean isWXAppInstalled() {
        return tkamEntity.isWeChatInstalled();
    }

    public void setTKAPICallback(ITKAPICallback listener) {
        // Both managers report to one listener: ChannelManager through a LoginCallbackBridge built
        // with this facade, and AccountManager directly.
        tkspEntity.setStatusListener(new LoginCallbackBridge(this, listener));
        tkamEntity.setCallback(listener);
    }
}
