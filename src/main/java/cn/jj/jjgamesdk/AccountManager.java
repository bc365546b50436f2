/*
 * Runs account sign-in, registration, real-name and nickname requests against the PlatformClient,
 * and keeps the last login and a short recent-user list in SharedPreferences. Public methods check
 * their arguments first. Bad input is reported at once through the ITKAPICallback set by
 * setCallback, with a numeric code; valid input is passed to the client together with a callback
 * object that receives this manager. Stored state lives in the prefs file named by userDataName
 * under user.extend.temp.info keys: info1 recent users as a JSON array, info2 nickname, info3
 * encoded password, info4 encrypted login name, info5 user id, info6 account type, info7 login
 * type, info8 data version. The constructor initializes the codec key and then upgrades version 1
 * or 2 data to version 3, so stored values are only read after that upgrade. Most request methods
 * return without doing anything until a callback is set.
 */
package cn.jj.jjgamesdk;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import cn.valtenex.client.PlatformClient;
import cn.jj.valtenex.client.listener.LoginListener;
import cn.jj.valtenex.service.util.OnlineStatistics;
import cn.jj.common.util.DeviceInfo;
import cn.jj.common.util.FileUtils;
import cn.jj.common.util.JsonUtils;
import cn.jj.common.util.Logger;
import cn.jj.common.util.PackageUtils;
import cn.jj.common.util.PrefsUtils;
import cn.jj.common.util.SeparatorUtils;
import cn.jj.common.util.StringUtils;

public class AccountManager {
    /**
     * Primary and backup hosts are probed in this order by getAvailableHost. The manifest
     * meta-data cn.jj.jjgamesdk.test.host / cn.jj.jjgamesdk.test.port, when set, take the place of
     * both hosts and of the port.
     */
    final String tag = "TKAccountManager";
    private String primaryHost = "192.168.10.239";
    private String backupHost = "203.0.113.10";
    private int testPort = 20028;

    /**
     * Created by the first getInstance call and then reused for the process; the Context passed to
     * later calls is ignored.
     */
    private static AccountManager instance = null;
    Context context = null;
    public PlatformClient client = null;
    
    /**
     * Every request method that reports through this returns silently while it is null;
     * partnerLogin and loginWithToken report through their listener argument instead.
     */
    ITKAPICallback callback = null;
    
    /**
     * Upper bound on the recent-user list kept under info1; updateLastUsers drops the oldest
     * entries beyond it.
     */
    private int maxLastUsers = 5;
    /**
     * Static and read on every prefs access, so setTestMode switches all later reads and writes
     * between the normal file and the test file.
     */
    public static String userDataName = "cn.jj.jjgamesdk.user.data";
    /**
     * Written to info8; upgradeDataIfNeeded compares the stored number with this to choose a
     * migration path.
     */
    private int dataVersion = 3;
    
    /**
     * Sent to the client as isOIDMode, and passed as idMode 1 or 0 by authUser, loginWithToken and
     * loginAsGuestOrAuto.
     */
    private boolean oidMode = true;
    
    // 临时保存修改昵称参数
    String pendingNickName = null;
    /**
     * -1 until modifyNickName stores a type from 1 to 3; a second call before the client answers
     * overwrites both pending values.
     */
    int pendingNickNameType = -1;
    
    /**
     * Order matters: the codec key is initialized before upgradeDataIfNeeded, because both
     * migrations call SecureStringCodec.encrypt on stored names.
     */
    private AccountManager(Context context) {
        this.context = context;
        
        client = PlatformClient.getInstance(context);
        client.setSdkVersion("1.3.0");
        
        // 初始化加密
        SecureStringCodec.initEncryptKey(context);
        
        // 升级数据
        upgradeDataIfNeeded();
    }

    public static AccountManager getInstance(Context context) {
        if (null == instance) {
            instance = new AccountManager(context);
        }
        return instance;
    }

    // ============ 内部辅助方法 ============

    /**
     * 更新最近登录用户列表，返回新的列表
     */
    private JSONArray updateLastUsers(JSONArray lastUsers, String name, String openID,
            String encodedPsw) {
        // With no list or no id there is nothing to store; the null result makes saveLastLogin
        // skip the write.
        if (null == lastUsers || StringUtils.isEmpty(openID)){
            return null;
        }

        // Stored rkl1 values are encrypted, so the new id is encrypted before the comparison
        // below; duplicates are found only if encrypt gives the same output for the same input.
        openID = SecureStringCodec.encrypt(openID);

        JSONObject last = new JSONObject();
        try {
            // rkl1 holds the encrypted login name, rkl2 the password exactly as passed, and rkl3
            // the nickname.
            last.put("rkl1", openID);
            last.put("rkl2", encodedPsw);
            last.put("rkl3", name);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray newLastUsers = new JSONArray();
        ArrayList<JSONObject> tmpList = new ArrayList<JSONObject>();
        int size = lastUsers.length();

        // 删除重复用户
        // 添加到第一
        for (int index = 0; index < size; ++index) {
            JSONObject tmp = lastUsers.optJSONObject(index);
            // Any earlier entry for the same user is dropped, so a user appears at most once in
            // the list.
            if (!tmp.optString("rkl1", "").equals(openID)) {
                tmpList.add(tmp);
            }
        }
        // The newest login goes to the front. Example: for [A,B,C,D,E], logging in as C gives
        // [C,A,B,D,E]; a new user F gives [F,A,B,C,D,E], which is cut to the first five,
        // [F,A,B,C,D].
        tmpList.add(0, last);

        int sizeTo = tmpList.size();
        sizeTo = (sizeTo > maxLastUsers) ? maxLastUsers : sizeTo;

        for (int index = 0; index < sizeTo; ++index) {
            // 取最前面的指定数目个登陆用户（加密openID）
            newLastUsers.put(tmpList.get(index));
        }

        return newLastUsers;
    }

    /**
     * 临时保存登录信息
     */
    void saveTempInfo(int accountType, int userId, String nickName, String loginName,
            String loginPsw, int loginType) {
        
        // Saves the state that autoLogin and loginWithSavedAccount read back later.
        PrefsUtils.putInt(context, AccountManager.userDataName, "user.extend.temp.info6", accountType);
        // info5, info6 and info7 are written for every account type; autoLogin and
        // getCurrentUserJson read them back.
        PrefsUtils.putInt(context, AccountManager.userDataName, "user.extend.temp.info5", userId);
        PrefsUtils.putInt(context, AccountManager.userDataName, "user.extend.temp.info7", loginType);
        
        // Only account type 1 keeps a login name and password. Other types clear info4 and info3,
        // so a later type-2 autoLogin or loginWithSavedAccount gets empty values and doLogin
        // reports 2005.
        if (1 == accountType) {
            
            String loginRet = SecureStringCodec.encrypt(loginName);
            PrefsUtils.putString(context, AccountManager.userDataName, "user.extend.temp.info4", loginRet);
            
            PrefsUtils.putString(context, AccountManager.userDataName, "user.extend.temp.info3", loginPsw);
            
            // Login type 2 is the name-and-password login; only that type is added to the
            // recent-user list.
            if (2 == loginType) {
                saveLastLogin(nickName, loginName, loginPsw);
            }
        }
        else {
            PrefsUtils.putString(context, AccountManager.userDataName, "user.extend.temp.info4", "");
            
            PrefsUtils.putString(context, AccountManager.userDataName, "user.extend.temp.info3", "");
        }

        PrefsUtils.putString(context, AccountManager.userDataName, "user.extend.temp.info2", nickName);
    }

    private boolean isValidPassword(String password) {
        // A password needs at least six characters: "12345" fails and "123456" passes.
        return (!StringUtils.isEmpty(password) && password.length() >= 6);
    }
    
    private void queryEntityEx(String userName, int queryType, boolean needCode, final LoginListener listener) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        // Query type 1 needs a phone number. On failure the listener gets 9011 with an empty map
        // before the method returns, and no request is sent. Other types skip this check, which is
        // why isPasswordExist can pass an empty name.
        if (1 == queryType) {
            if (StringUtils.isEmpty(userName) || !StringUtils.isPhoneNumber(userName)) {
                listener.onResult(9011, params);
                return;
            }
        }
        
        client.queryEntityEx(userName, queryType, needCode, new DelegatingCallback(this, listener));
    }
    
    /**
     * 构造回调用的 userObject 对象
     */
    JSONObject buildUserObject(JSONObject respObject) {
        // accountType, userId and nickname are always present, with 0, 0 and "" when missing from
        // the response. imageid, figureid and oidReqToken are added only when nonzero or nonempty,
        // so readers must treat a missing key as zero or none.
        JSONObject userObject = new JSONObject();
        try {
            userObject.put("accountType", JsonUtils.getInt(respObject, "accountType", 0));
            userObject.put("accountType", JsonUtils.getInt(respObject, "accountType", 0));
            userObject.put("userId", JsonUtils.getInt(respObject, "userId", 0));
            userObject.put("nickname", JsonUtils.getString(respObject, "nickname", ""));
            
            int imageid = JsonUtils.getInt(respObject, "imageid", 0);
            if (0 != imageid) {
                userObject.put("imageid", imageid);
            }
            
            int figureid = JsonUtils.getInt(respObject, "figureid", 0);
            if (0 != figureid) {
                userObject.put("figureid", figureid);
            }
            
            String oidReqToken = JsonUtils.getString(respObject, "oidReqToken", "");
            if (!StringUtils.isEmpty(oidReqToken)) {
                userObject.put("oidReqToken", oidReqToken);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        
        return userObject;
    }
    
    /**
     * Shared by loginWithPassword, loginWithLastUser, loginWithSavedAccount and autoLogin. psw
     * must already be encoded, because it goes to generalLogin unchanged, and
     * PasswordLoginCallback receives the name and that encoded password.
     */
    private void doLogin(String name, String psw, String hwFP) {
        if (null == callback) {
            return;
        }
            
        if (StringUtils.isEmpty(name)) {
            callback.onLoginFinished(2005, null);
            return;
        }
        
        // Also reached when a caller found no saved password. For example, loginWithLastUser with
        // a name that is not in the list passes "" here and gets 2007.
        if (StringUtils.isEmpty(psw)) {
            callback.onLoginFinished(2007, null);
            return;
        }
        
        // 用户名+密码登录
        client.generalLogin(name, psw, hwFP, new PasswordLoginCallback(this, name, psw));
    }
    
    /**
     * 保存用户最后一次登录信息
     */
    private void saveLastLogin(String nickName, String openID, String encodedPsw) {
        if (StringUtils.isEmpty(openID)) {
            return;
        }

        // Reads, merges and rewrites the whole info1 array; nothing is written when
        // updateLastUsers returns null.
        JSONArray lastLogins = loadLastUsers();
        JSONArray newLastLogins = updateLastUsers(lastLogins, nickName, openID, encodedPsw);
        if (null != newLastLogins) {
            PrefsUtils.putString(context, AccountManager.userDataName, "user.extend.temp.info1", newLastLogins.toString());
        }
    }

    /**
     * Never returns null: a missing value, an empty value or unparsable JSON all give an empty
     * array, so callers can loop over it without checks.
     */
    private JSONArray loadLastUsers() {
        String str = PrefsUtils.getString(context, AccountManager.userDataName, "user.extend.temp.info1", null);
        JSONArray lastUsers = null;
        try {
            if (!StringUtils.isEmpty(str)) {
                lastUsers = new JSONArray(str);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        
        if (null == lastUsers) {
            lastUsers = new JSONArray();
        }
        
        return lastUsers;
    }
    
    /**
     * 升级数据
     */
    private void upgradeDataIfNeeded() {
        // With no prefs file there is no old data, so the current version is stamped and no
        // migration runs.
        String path = PackageUtils.getSharedPrefsPath(context, AccountManager.userDataName);
        boolean exist = FileUtils.fileExists(path);
        if (!exist) {
            PrefsUtils.putInt(context, AccountManager.userDataName, "user.extend.temp.info8", dataVersion);
        }
        else {
            // A file without info8 is treated as version 1, the format from before the version key
            // existed.
            int tmpVersion = PrefsUtils.getInt(context, AccountManager.userDataName, "user.extend.temp.info8", 1);
            if(dataVersion != tmpVersion) {
                // Only stored versions 1 and 2 are migrated; any other mismatched number leaves
                // the data as it is.
                if (1 == tmpVersion) {
                    // The separator is set first because migrateLegacyData splits the legacy
                    // recent-name string with SeparatorUtils.splitToList.
                    SeparatorUtils.setSeparator("<->");
                    
                    migrateLegacyData();
                }
                else if (2 == tmpVersion) {
                    // 删除旧的测试数据
                    PrefsUtils.clearPrefs(context, "cn.jj.jjgamesdk.user.test.data");
                    
                    upgradeVer2Data();
                }
            }
        }
    }

    /**
     * 升级V2版数据到V3版
     */
    private void upgradeVer2Data() {
        // Version 2 names were encrypted with the device key, so that key must be ready before
        // decryptWithDeviceKey is called below.
        SecureStringCodec.initDeviceEncryptKey(context);
        
        // 设置版本号，不会重复执行
        PrefsUtils.putInt(context, AccountManager.userDataName, "user.extend.temp.info8", dataVersion);
        
        //临时登录账号
        String loginName = PrefsUtils.getString(context, AccountManager.userDataName, "user.extend.temp.info4", "");
        // The current login name is decrypted with the old device key and encrypted again with
        // SecureStringCodec.encrypt.
        if (!StringUtils.isEmpty(loginName)) {
            // 替换加密方式
            String deviceDecodeName = SecureStringCodec.decryptWithDeviceKey(loginName);
            String encryptName = SecureStringCodec.encrypt(deviceDecodeName);
            PrefsUtils.putString(context, AccountManager.userDataName, "user.extend.temp.info4", encryptName);
        }
        
        //最近登录列表
        String lastJsonStr = PrefsUtils.getString(context, AccountManager.userDataName, "user.extend.temp.info1", "");
        if (!StringUtils.isEmpty(lastJsonStr)) {
            JSONArray newArray = new JSONArray();
            try {
                JSONArray jsonArray = new JSONArray(lastJsonStr);
                int count = jsonArray.length();
                for (int i = 0; i < count; ++i) {
                    JSONObject obj = jsonArray.optJSONObject(i);
                    String item = obj.optString("rkl1", "");
                    // Entries with an empty rkl1 are dropped from the rewritten list; all other
                    // fields of an entry are kept.
                    if (!StringUtils.isEmpty(item)) {
                        // 替换加密方式
                        String deviceDecodeName = SecureStringCodec.decryptWithDeviceKey(item);
                        obj.put("rkl1", SecureStringCodec.encrypt(deviceDecodeName));
                        newArray.put(obj);
                    }
                }
            } catch (JSONException e) {
                Logger.error(tag, new String[]{"upgradeVer2Data---lastUserNames--error"});
                e.printStackTrace();
            }
            
            lastJsonStr = newArray.toString();
        }
        // Runs in both cases; an empty stored value is written back as "".
        PrefsUtils.putString(context, AccountManager.userDataName, "user.extend.temp.info1", lastJsonStr);
    }

    private void migrateLegacyData() {
        // 设置版本号，不会重复执行
        PrefsUtils.putInt(context, AccountManager.userDataName, "user.extend.temp.info8", dataVersion);
        
        // user.id -> user.extend.temp.info5
        int userId = 0;
        {
            // Each block reads one legacy key, writes its value under the new key, then removes
            // the legacy key; a missing legacy key gives the default in that block.
            userId = PrefsUtils.getInt(context, AccountManager.userDataName, "user.id", userId);
            PrefsUtils.putInt(context, AccountManager.userDataName, "user.extend.temp.info5", userId);
            PrefsUtils.removeKey(context, AccountManager.userDataName, "user.id");
        }
        
        // user.type -> user.extend.temp.info6
        int defaultType = 1;
        {
            defaultType = PrefsUtils.getInt(context, AccountManager.userDataName, "user.type", defaultType);
            PrefsUtils.putInt(context, AccountManager.userDataName, "user.extend.temp.info6", defaultType);
            PrefsUtils.removeKey(context, AccountManager.userDataName, "user.type");
        }

        // user.login.type -> user.extend.temp.info7
        {
            // Used only when user.login.type is missing: legacy account type 0 maps to login type
            // 0 and any other type to 2.
            int clientLoginType = 0 == defaultType ? 0 : 2;
            
            clientLoginType = PrefsUtils.getInt(context, AccountManager.userDataName, "user.login.type", clientLoginType);
            PrefsUtils.putInt(context, AccountManager.userDataName, "user.extend.temp.info7", clientLoginType);
            PrefsUtils.removeKey(context, AccountManager.userDataName, "user.login.type");
        }

        // user.nick.name -> user.extend.temp.info2
        {
            String nickName = "";
            nickName = PrefsUtils.getString(context, AccountManager.userDataName, "user.nick.name", nickName);
            PrefsUtils.putString(context, AccountManager.userDataName, "user.extend.temp.info2", nickName);
            PrefsUtils.removeKey(context, AccountManager.userDataName, "user.nick.name");
        }
        
        // user.login.name -> user.extend.temp.info4
        {
            String loginName = "";
            loginName = PrefsUtils.getString(context, AccountManager.userDataName, "user.login.name", loginName);
            
            if (!StringUtils.isEmpty(loginName)) {
                // Names are encrypted with SecureStringCodec, while the password below is encoded
                // with client.encryptString, the same encoding loginWithPassword sends.
                loginName = SecureStringCodec.encrypt(loginName);
            }
            
            PrefsUtils.putString(context, AccountManager.userDataName, "user.extend.temp.info4", loginName);
            PrefsUtils.removeKey(context, AccountManager.userDataName, "user.login.name");
        }
        
        // user.login.pw -> user.extend.temp.info3
        {
            String pwd = "";
            pwd = PrefsUtils.getString(context, AccountManager.userDataName, "user.login.pw", pwd);
            
            if (!StringUtils.isEmpty(pwd)) {
                pwd = client.encryptString(pwd);
            }
            
            PrefsUtils.putString(context, AccountManager.userDataName, "user.extend.temp.info3", pwd);
            
            PrefsUtils.removeKey(context, AccountManager.userDataName, "user.login.pw");
        }
        
        // user.login.last.names -> user.extend.temp.info1
        {
            String loginNames = "";
            loginNames = PrefsUtils.getString(context, AccountManager.userDataName, "user.login.last.names", loginNames);
            if (!StringUtils.isEmpty(loginNames)) {
                JSONArray array = new JSONArray();
                ArrayList<String> list = SeparatorUtils.splitToList(loginNames);
                int count = list.size();
                for (int i = 0; i < count; ++i) {
                    try {
                        JSONObject obj = new JSONObject();
                        String item = list.get(i);
                        if (!StringUtils.isEmpty(item)) {
                            // Migrated entries have empty rkl2 and rkl3, so loginWithLastUser
                            // finds no saved password for them and doLogin reports 2007.
                            obj.put("rkl1", SecureStringCodec.encrypt(item));
                            obj.put("rkl2", "");
                            obj.put("rkl3", "");
                            array.put(obj);
                        }
                    } catch (JSONException e) {
                        // On a JSON error the loop stops and later legacy names are left out of
                        // the new array.
                        e.printStackTrace();
                        break;
                    }
                }
                
                loginNames = array.toString();
            }
            
            PrefsUtils.putString(context, AccountManager.userDataName, "user.extend.temp.info1", loginNames);
            PrefsUtils.removeKey(context, AccountManager.userDataName, "user.login.last.names");
        }
    }

    //================================================================
    //接口实现部分
    //================================================================

    // 设置请求时平台所用的模式
    public int setAppIdAndOidMode(int appid, int oidMode) {
        // Only 0 and 1 are accepted. Any other value returns -1 before the client is called, and
        // the stored mode stays as it was.
        if (1 == oidMode) {
            this.oidMode = true;
        }
        else if (0 == oidMode) {
            this.oidMode = false;
        }
        else {
            return -1;
        }
        
        JSONObject config = new JSONObject();
        try {
            config.put("isOIDMode", this.oidMode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        
        // Returns the client's result for the app id and the config holding isOIDMode.
        return client.setAppIdAndConfig(appid, config);
    }

    // 检查并返回可连通的服务器地址
    public String getAvailableHost() {
        String addr = "";
        
        Bundle meta = PackageUtils.getMetaData(context);
        if (null != meta && !StringUtils.isEmpty(meta.getString("cn.jj.jjgamesdk.test.host"))) {
            // The override changes the fields themselves, so both hosts stay on the test host for
            // the rest of this instance's life.
            primaryHost = backupHost = meta.getString("cn.jj.jjgamesdk.test.host");
            testPort = meta.getInt("cn.jj.jjgamesdk.test.port", testPort);
        }
        
        // Both probes use port testPort and a timeout argument of 600. The result is "" when neither
        // host answers.
        if (DeviceInfo.isReachableWithTimeout(primaryHost, testPort, 600)) {
            addr = primaryHost;
            
        }else if (DeviceInfo.isReachableWithTimeout(backupHost, testPort, 600)) {
            addr = backupHost;
        }
        return addr;
    }

    // 查询是否已经绑定过手机号码
    public void queryBindMobile(int appid) {
        if (null == callback) {
            return;
        }

        // The reply is handled by PhoneNumQueryResultCallback, which receives this manager.
        client.queryBindMobileEx(new PhoneNumQueryResultCallback(this));
    }

    public void queryFinanceInfo(int infoType, int index, int... ids) {
        if (null == callback) {
            return;
        }

        // infoType and the ids are forwarded to the client as given; FinanceInfoCallback also
        // keeps infoType.
        client.queryRealIdInfo(infoType, index, new FinanceInfoCallback(this, infoType), ids);
    }

    // 设置回调接口
    public void setCallback(ITKAPICallback callback) {
        this.callback = callback;
    }

    // 根据手机号获取短信验证码(注册, 忘记密码等)
    public void getSmsCode(String phoneNo, int signupType) {
        if (null == callback) {
            return;
        }
        // Only emptiness is checked here, with code 4001. getLoginSmsCode also checks the phone
        // format and reports 4002.
        if (StringUtils.isEmpty(phoneNo)) {
            callback.onGetSmsCodeFinished(4001);
            return;
        }
        
        client.getSmsCode(phoneNo, signupType, new GetSmsCodeCallback(this));
    }
    
    // 用户昵称修改
    public void modifyNickName(String newName, int loginId, int type) {
        if (null == callback) {
            return;
        }
        // Checks run in order: an empty name gives 5204, and a type outside 1 to 3 gives 5208.
        if (StringUtils.isEmpty(newName)) {
            callback.onModifyNickNameFinished(5204);
            return;
            
        } else if (type < 1 || type > 3) {
            callback.onModifyNickNameFinished(5208);
            return;
        }
        
        // Both values are kept on this manager before checkModNick is sent;
        // ModifyNickNameFlowCallback receives the manager when the check answers.
        pendingNickName = newName;
        pendingNickNameType = type;
        
        client.checkModNick(new ModifyNickNameFlowCallback(this));
    }

    // 实名认证信息上传
    public void authRealName(String authTkName, int authType, String idCode) {
        if (null == callback) {
            return;
        }

        // The name is checked first with 22004; then the id code must be exactly 18 characters, so
        // 17 characters give 22003.
        if (StringUtils.isEmpty(authTkName)) {
            callback.onAuthRealIDInfoFinished(22004, "");
            return;

        } else if (StringUtils.isEmpty(idCode) || idCode.length() != 18) {
            callback.onAuthRealIDInfoFinished(22003, "");
            return;

        } else {
            client.authRealId(authTkName, authType, idCode, new AuthRealIdInfoCallback(this));
        }
    }

    // 根据用户名, 未登录帐号的密码等, 删除已登录或未登录的帐号.
    public void upgradeUnRegister(String phoneNumber, int accountId, String password, String smsCode) {
        // Same as the five-argument overload with a null verifyCode.
        upgradeUnRegister(phoneNumber, accountId, null, password, smsCode);
    }

    // 根据用户名，短信验证码，未登录帐号的密码等, 删除已登录或未登录的帐号.
    public void upgradeUnRegister(String phoneNumber, int accountId, String verifyCode, String password, String smsCode) {
        if (null == callback) {
            return;
        }
        // Checks run in order: phone number (3002), then password length (3005), then SMS code
        // (3007); the first failure is the only code reported.
        if (StringUtils.isEmpty(phoneNumber)) {
            callback.onUnRegUpgradeFinished(3002);
            return;

        } else if (!isValidPassword(password)) {
            callback.onUnRegUpgradeFinished(3005);
            return;

        } else if (StringUtils.isEmpty(smsCode)) {
            callback.onUnRegUpgradeFinished(3007);
            return;

        } else {
            
            // UnRegUpgradeCallback is given the plaintext password and the phone number along with
            // this manager.
            client.upgradeUnreg(phoneNumber, accountId, password, verifyCode, smsCode, new UnRegUpgradeCallback(this, password, phoneNumber));
        }
    }

    /**
     * 三方登录
     */
    public void partnerLogin(String token, final LoginListener listener) {
        // Has no callback check and no argument check; the result goes only to the listener
        // through AccountLoginCallback.
        client.partnerLoginJson(token, new AccountLoginCallback(this, listener));
    }

    // 根据手机号和验证码登录
    public void loginWithMobileCode(String name, String verifyCode) {
        if (null == callback) {
            return;
        }
        
        // A missing or non-phone name reports 2005 and an empty code 2003, the same
        // onLoginFinished path used by the password login.
        if (StringUtils.isEmpty(name) || !StringUtils.isPhoneNumber(name)) {
            callback.onLoginFinished(2005, null);
            return;
        }
        
        if (StringUtils.isEmpty(verifyCode)) {
            callback.onLoginFinished(2003, null);
            return;
        }

        client.mobileCodeLogin(name, verifyCode, new MobileCodeLoginCallback(this, name));
    }

    // 设置实名认证信息
    public void setRealIdInfo(String tkName, String realName, int idType, String idValue, int authFlag) {
        if (null == callback) {
            return;
        }
        // Only realName and idValue are checked; tkName goes to the client unchecked. The
        // 18-character rule matches authRealName.
        if (StringUtils.isEmpty(realName)) {
            callback.onSetRealIDInfoFinished(22004, "");
            return;

        } else if (StringUtils.isEmpty(idValue) || idValue.length() != 18) {
            callback.onSetRealIDInfoFinished(22003, "");
            return;

        } else {
            client.setRealIdInfo(tkName, realName, idType, idValue, authFlag, new SetRealIdInfoCallback(this));
        }
    }

    // 明文用户名密码登录.
    public void loginWithPassword(String name, String psw, String hwFP) {
        if (null == callback) {
            return;
        }
        // An empty name gives 2005, and a password shorter than six characters gives 2007.
        if (StringUtils.isEmpty(name)) {
            callback.onLoginFinished(2005, null);
            return;
            
        } else if (!isValidPassword(psw)) {
            callback.onLoginFinished(2007, null);
            
        } else {
            // The plaintext is encoded here, so doLogin always gets the same encoded form that
            // saved logins store in info3 and rkl2.
            String encodedPsw = client.encryptString(psw);
            doLogin(name, encodedPsw, hwFP);
        }
    }

    // 根据用户名, 密码等注册, 支持手机号注册和普通用户注册.
    public void register(String userName, String nickName, String password, String verifyCode) {
        if (null == callback) {
            return;
        }
        // Checks run in order with codes 1002, 1005 and 1007; nickName is not checked and is null
        // when called from registerWithPhone.
        if (StringUtils.isEmpty(userName)) {
            callback.onRegFinished(1002, null);
            return;

        } else if (!isValidPassword(password)) {
            callback.onRegFinished(1005, null);
            return;

        } else if (StringUtils.isEmpty(verifyCode)) {
            callback.onRegFinished(1007, null);
            return;
            
        } else {
            client.generalReg(userName, nickName, password, verifyCode, new RegCallback(this));
        }
    }

    // 查询用户是否可用, 比如是否已被注册.
    public void isPhoneNumberOccupied(String userName, boolean autoReg) {
        if (null == callback) {
            return;
        }
        
        // Query type 1 makes queryEntityEx require a phone number, so a bad number gets 9011
        // through PhoneNumberOccupiedCallback.
        queryEntityEx(userName, 1, autoReg, new PhoneNumberOccupiedCallback(this));
    }
    
    protected void applyLoginConfig(JSONObject respObject) {
        // Login replies count as a valid user, so the delayed send below is started along with the
        // heartbeat.
        applyServiceConfig(respObject, true);
    }
    
    // 增加loginType字段
    protected void putLoginType(JSONObject respObject, int loginType) {
        // A null response is skipped here, while applyServiceConfig needs a non-null one.
        if (null != respObject) {
            try {
                respObject.put("loginType", loginType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    
    protected void putAccountAndLoginType(JSONObject respObject, int accoutType, int loginType) {
        if (null != respObject) {
            try {
                respObject.put("accountType", accoutType);
                respObject.put("loginType", loginType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    
    // 启动心跳和延迟登录
    protected void applyServiceConfig(JSONObject respObject, boolean isValidUser) {
        // These defaults are used when the reply has no heartBeatInterval or validLoginInterval,
        // for example 5 and 15.
        int heartBeatInterval = 5;
        int validLoginInterval = 15;
        
        // 启动心跳
        heartBeatInterval = JsonUtils.getInt(respObject, "heartBeatInterval", heartBeatInterval);
        OnlineStatistics onlineStat = OnlineStatistics.getInstance(context, client);
        onlineStat.startHeartBeat(heartBeatInterval);
        
        // The delayed send starts only for a valid user; the heartbeat starts in both cases.
        if (isValidUser) {
            // 启动延迟登录
            validLoginInterval = JsonUtils.getInt(respObject, "validLoginInterval", validLoginInterval);
            onlineStat.startDelayedSend(validLoginInterval);
        }
        
        // 移除SDK层json中的私有字段
        respObject.remove("heartBeatInterval");
        respObject.remove("validLoginInterval");
        respObject.remove("figureid");
    }

    /**
    * 设置服务器地址，地址非空时使用测试数据
    */
    public boolean setTestMode(String serverUrl) {
        // Only the prefs file name and the server address change. The data upgrade ran once in the
        // constructor against the file named at that time, and the test file is not upgraded.
        if (StringUtils.isEmpty(serverUrl)) {
            AccountManager.userDataName = "cn.jj.jjgamesdk.user.data";
        }
        else {
            AccountManager.userDataName = "cn.jj.jjgamesdk.user.test.data";
        }
        
        return client.setServerAddr(serverUrl);
    }

    /**
     * 未注册用户登录
     */
    public void loginWithUnregister() {
        if (null == callback) {
            return;
        }

        // Unlike the other logins there are no arguments to check; UnRegLoginCallback handles the
        // reply.
        client.unregister(new UnRegLoginCallback(this));
    }

    public void queryRealIdFlag(int appid) {
        if (null == callback) {
            return;
        }

        // The app id is passed after the callback, the reverse of queryRealIdInfo's argument
        // order.
        client.getRealIdFlag(new RealIdFlagCallback(this), appid);
    }

    // 根据用户名, 自动用保存的密码登录.
    public void loginWithLastUser(String name) {
        if (null == callback) {
            return;
        }
        if (!StringUtils.isEmpty(name)) {
            String encodedPsw = "";
            // The name is encrypted to match the stored rkl1 values. A match supplies its saved
            // encoded password; no match leaves "" and doLogin reports 2007.
            String openID = SecureStringCodec.encrypt(name);
            JSONArray lastUsers = loadLastUsers();
            int size = lastUsers.length();
            for (int i = 0; i < size; ++i) {
                JSONObject obj = lastUsers.optJSONObject(i);
                String str = obj.optString("rkl1", "");
                if (str.equals(openID)) {
                    // 已经加密原位返回
                    encodedPsw = obj.optString("rkl2", "");
                    break;
                }
            }
            
            doLogin(name, encodedPsw, "");
            
        } else {
            callback.onLoginFinished(2005, null);
        }
    }

    public void authUser(String authInfo, int authType) {
        if (null == callback) {
            return;
        }

        if (StringUtils.isEmpty(authInfo)) {
            callback.onAuthUserFinished(7001, null);
        } else {
            // The authInfo string and authType go to queryEntityExDirect unchanged, along with
            // idMode from oidMode.
            int idMode = this.oidMode ? 1 : 0;
            client.queryEntityExDirect(authInfo, authType, idMode, 1, new AuthUserCallback(this));
        }
    }

    public void loginWithToken(String tempToken, final LoginListener listener) {
        // 参数错误
        if (StringUtils.isEmpty(tempToken)) {
            // Unlike queryEntityEx, failure data here is null rather than an empty map.
            listener.onResult(TKAPIConst.TK_RESULT_PARAM_ERROR, null);
            return;
        }
        
        int idMode = this.oidMode ? 1 : 0;
        
        // The token is wrapped in a JSON object with UserID "0" and sent as the entity string with
        // query type 0.
        JSONObject customInfo = new JSONObject();
        try {
            customInfo.put("UserID", "0");
            customInfo.put("Token", tempToken);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        
        client.queryEntityExDirect(customInfo.toString(), 0, idMode, 0, new TokenLoginCallback(this, listener));
    }

    // 需要登录之后才可以调用, 修改用户的密码.
    public void modifyPassword(String oldPwd, String newPwd) {
        if (null == callback) {
            return;
        }

        // The old password is checked first (5102), then the new one (5101); both are sent as
        // given, without client.encryptString.
        if (!isValidPassword(oldPwd)) {
            callback.onModifyPasswordFinished(5102);
            return;
            
        } else if (!isValidPassword(newPwd)) {
            callback.onModifyPasswordFinished(5101);
            return;
            
        } else {
            // 调用服务器接口
            client.modPasswd(oldPwd, newPwd, new ModifyPasswordCallback(this));
        }
    }

    // 根据手机号和验证码注册
    public void registerWithPhone(String phoneNo, String password, String smsCode) {
        register(phoneNo, null, password, smsCode);
    }

    // 游客登录或者做自动登录
    public void loginAsGuestOrAuto() {
        if (null == callback) {
            return;
        }
        
        int tempMode = this.oidMode ? 1 : 0;
        
        // 根据上一次记录做自动登录
        int lastUserId = PrefsUtils.getInt(context, AccountManager.userDataName, "user.extend.temp.info5", 0);
        
        client.loginWithUserId(0, tempMode, lastUserId, new TempInfoLoginCallback(this));
    }

    public void queryRealIdInfo(int appid) {
        if (null == callback) {
            return;
        }
        client.getRealIdInfo(appid, new QueryRealIdInfoCallback(this));
    }

    // 查询绑定的手机号
    public void queryPhoneNum(String authCode) {
        if (null == callback) {
            return;
        }
        // An empty authorization code gives 6001 with null data; anything else is sent to the
        // client.
        if (StringUtils.isEmpty(authCode)) {
            callback.onQueryPhoneNumFinished(6001, null);
            return;
        }

        client.queryBindMobile(authCode, new PhoneNumQueryCallback(this));
    }

    // 将手机号码与原账号绑定
    public void bindMobile(String phoneNo, String authCode, String pwd) {
        if (null == callback) {
            return;
        }

        // A missing or non-phone number gives 9087 and an empty code 9088. pwd is not checked, and
        // the current login name is read from info4 and decrypted before the call.
        if (StringUtils.isEmpty(phoneNo) || !StringUtils.isPhoneNumber(phoneNo)) {
            callback.onBindMobileFinished(9087);
            return;
            
        } else if (StringUtils.isEmpty(authCode)) {
            callback.onBindMobileFinished(9088);
            return;
        } else {
        	// 取登录名
        	String curName = PrefsUtils.getString(context, AccountManager.userDataName, "user.extend.temp.info4", "");
        	// 解密
            curName = SecureStringCodec.decrypt(curName);
        	
            client.bindMobile(phoneNo, pwd, authCode, curName, new BindMobileCallback(this));
        }
    }

    // 根据本地保存的用户名和密码登录
    public void loginWithSavedAccount() {

        // 登录类型: 保存了账号密码时直接登录, 否则自动登录
        int tmpLoginType = PrefsUtils.getInt(context, AccountManager.userDataName, 
                "user.extend.temp.info7", 1);
        
        // A missing info7 counts as 1, so with nothing saved this falls through to
        // loginAsGuestOrAuto. This method has no callback check of its own, but both paths check
        // it before sending anything.
        if (2 == tmpLoginType) {
            String openID = PrefsUtils.getString(context, AccountManager.userDataName, "user.extend.temp.info4", "");
            String encodedPsw = PrefsUtils.getString(context, AccountManager.userDataName, "user.extend.temp.info3", "");
            
            doLogin(SecureStringCodec.decrypt(openID), encodedPsw, null);
            
        }
        else {
            loginAsGuestOrAuto();
        }
    }

    // 发送验证码(手机号登录)
    public void getLoginSmsCode(String phoneNo) {
        if (null == callback) {
            return;
        }

        if (StringUtils.isEmpty(phoneNo) || !StringUtils.isPhoneNumber(phoneNo)) {
            callback.onGetSmsCodeFinished(4002);
            return;
        }
        
        client.getMobileLoginCode(phoneNo, new SendSmsCodeCallback(this));
    }

    // 重置密码. (通过手机号和验证码)
    public void resetPassword(String phoneNo, String smsCode, String password) {
        if (null == callback) {
            return;
        }

        // The password is checked before the phone number, so an empty phone with a short password
        // reports 5001, not 5004.
        if (!isValidPassword(password)) {
            callback.onResetPasswordFinished(5001);
            return;
            
        } else if (StringUtils.isEmpty(phoneNo)) {
            callback.onResetPasswordFinished(5004);
            return;
            
        } else if (StringUtils.isEmpty(smsCode)) {
            callback.onResetPasswordFinished(5003);
            return;
            
        } else {
            client.resetPrimaryPasswd(phoneNo, smsCode, password, new ResetPasswordCallback(this));
        }
    }

    // 自动登录: 使用上次登录类型进行登录，未登录则返回未登录
    public void autoLogin() {
        if (null == callback) {
            return;
        }
        
        // -1000 marks a missing value; a missing login type falls to the default case and fails.
        int lastLoginType = PrefsUtils.getInt(context, AccountManager.userDataName, 
                "user.extend.temp.info7", -1000);
        
        int tmpAccountType = PrefsUtils.getInt(context, AccountManager.userDataName, 
                "user.extend.temp.info6", -1000);
        // Account types outside -1 to 1 fail before the switch. A missing type, stored as -1000,
        // therefore fails even when a login type was saved.
        if (tmpAccountType < -1 ||
                tmpAccountType > 1) {
            callback.onLoginFinished(TKAPIConst.TK_LOGIN_RESULT_FAILED, null);
            return;
        }
        
        // 0 runs loginWithUnregister, 1 and 4 run guest/auto login, and 2 logs in again with the saved name
        // and encoded password.
        switch(lastLoginType) {
            // 0 runs loginWithUnregister, 1 and 4 run guest or auto login, and 2 logs in again
            // with the saved name and encoded password. Any other value, such as 3, fails.
            case 0:
                loginWithUnregister();
                break;
                
            case 1:
            case 4:
                loginAsGuestOrAuto();
                break;
                
            case 2: {
                String openID = PrefsUtils.getString(context, AccountManager.userDataName, "user.extend.temp.info4", "");
                String encodedPsw = PrefsUtils.getString(context, AccountManager.userDataName, "user.extend.temp.info3", "");
                
                doLogin(SecureStringCodec.decrypt(openID), encodedPsw, null);
                
                break;
            }
                
            default:
                callback.onLoginFinished(TKAPIConst.TK_LOGIN_RESULT_FAILED, null);
                break;
        }
    }

    // 通过帐号查询帐号其它属性
    public void getSsoReqToken(String openID) {
        if (null == callback) {
            return;
        }
        
        // An empty id returns without calling the callback, unlike the other argument checks in
        // this manager.
        if (StringUtils.isEmpty(openID)) {
            return;
        }
        
        client.getSsoToken(openID, new SsoReqTokenCallback(this));
    }

    public void commendNickName() {
        if (null == callback) {
            return;
        }

        // Asks with an empty name and mode 1, while emendNickName sends the chosen name with mode
        // 2.
        client.adviseNick("", 1, new CommendNickNameCallback(this));
    }

    // 查询用户name是否存在
    public void queryNickNameExist(String name) {
        if (null == callback) {
            return;
        }

        if (StringUtils.isEmpty(name)) {
            callback.onQueryNickNameExistFinished(9004);
        } else {
            // Query type 2 checks nicknames, and queryAccountUnreg uses type 3 on the same client
            // call.
            client.queryEntity(name, 2, new NickNameExistCallback(this));
        }
    }

    public void modifyNickNameCheck() {
        if (null == callback) {
            return;
        }
        
        client.checkModNick(new ModifyNickCheckCallback(this));
    }

    // 检查用户name是否被删除过
    public void queryAccountUnreg(String name) {
        if (null == callback) {
            return;
        }

        if (StringUtils.isEmpty(name)) {
            // An empty name reports 1 instead of an error code in the thousands.
            callback.onQueryAccountIsUnregFinished(1);
        } else {
            client.queryEntity(name, 3, new AccountUnregCallback(this));
        }
    }

    // 检查实名制
    public void querySsoTicket() {
        if (null == callback) {
            return;
        }

        client.askUserTicket(new SsoTicketCallback(this));
    }

    // 修改用户昵称. newNickName 新的昵称
    public void emendNickName(String newNickName) {
        if (null == callback) {
            return;
        }
        
        if (StringUtils.isEmpty(newNickName)) {
            // An empty name gives 10001 with an empty string; otherwise EmendNickNameCallback
            // handles the reply.
            callback.onEmendNickNameFinished(10001, "");
            
        } else {
            client.adviseNick(newNickName, 2, new EmendNickNameCallback(this));
        }
    }

    // 游客登录
    public void isPasswordExist() {
        if (null == callback) {
            return;
        }
        
        // Query type 2 skips the phone-number check in queryEntityEx, so the empty name is sent as
        // it is.
        queryEntityEx("", 2, false, new PasswordExistCallback(this));
    }

    // 删除最近登录用户
    public boolean removeLastUser(String userName) {
        boolean ret = false;
        
        // An empty name leaves prefs untouched and returns false. Otherwise the list is rewritten
        // even when nothing matched, and true means at least one entry was removed.
        if (!StringUtils.isEmpty(userName)) {
            userName = SecureStringCodec.encrypt(userName);
            JSONArray oldUsers = loadLastUsers();
            JSONArray newUsers = new JSONArray();
            int len = oldUsers.length();
            for (int i = 0; i < len; ++i) {
                JSONObject obj = oldUsers.optJSONObject(i);
                String str = obj.optString("rkl1", "");
                if (!str.equals(userName)) {
                    newUsers.put(obj);
                }
                else {
                    ret = true;
                }
            }
            
            PrefsUtils.putString(context, AccountManager.userDataName, 
                    "user.extend.temp.info1", newUsers.toString());
        }
        
        return ret;
    }

    // 查询实名认证状态
    public void checkRealIdCondition() {
        if (null == callback) {
            return;
        }

        // queryUserInfo has no arguments; CheckRealIdConditionCallback reads the reply.
        client.queryUserInfo(new CheckRealIdConditionCallback(this));
    }
    
    /**
     * 微信是否已安装
     */
    public boolean isWeChatInstalled() {
        // True only when a package with this exact name is installed on the device.
        return PackageUtils.isPackageInstalled(context, "com.tencent.mm");
    }

    // 获取已经保存的登录账号
    public ArrayList<String> getLastUserNames() {
        ArrayList<String> lastUserNames = new ArrayList<String>();
        
        JSONArray lastUsers = loadLastUsers();
        int size = lastUsers.length();
        // An empty or unreadable list gives an empty result, never null.
        if (0 == size) {
            return lastUserNames;
        }

        for (int index = 0; index < size; ++index) {
            try {
                JSONObject obj = lastUsers.getJSONObject(index);
                String name = obj.optString("rkl1", "");
                
                // Names come back decrypted in stored order, so the most recent login is first.
                lastUserNames.add(SecureStringCodec.decrypt(name));
                
            } catch (JSONException e) {
                e.printStackTrace();
                // A non-object entry stops the loop, and names after it are not returned.
                break;
            }
        }
        
        return lastUserNames;
    }

    /**
     * 获取用户当前登录状态
     */
    public String getCurrentUserJson() {
        JSONObject curUser = new JSONObject();
        try {
            // Each field falls back to 0 or "" when nothing has been saved, so a fresh install
            // reports userId 0.
            curUser.put("userId", PrefsUtils.getInt(context, AccountManager.userDataName, "user.extend.temp.info5", 0));
            curUser.put("accountType", PrefsUtils.getInt(context, AccountManager.userDataName, "user.extend.temp.info6", 0));
            curUser.put("nickname", PrefsUtils.getString(context, AccountManager.userDataName, "user.extend.temp.info2", ""));
            
            String tmpLoginName = PrefsUtils.getString(context, AccountManager.userDataName, "user.extend.temp.info4", "");
            // Decrypted only when a name is present; account types other than 1 have "" stored in
            // info4.
            if (!StringUtils.isEmpty(tmpLoginName)) {
                tmpLoginName = SecureStringCodec.decrypt(tmpLoginName);
            }
            curUser.put("loginName", tmpLoginName);
            curUser.put("loginType", PrefsUtils.getInt(context, AccountManager.userDataName, "user.extend.temp.info7", 0));
            
        } catch (JSONException e) {
            e.printStackTrace();
        }
        
        return curUser.toString();
    }

    public boolean clearLastUsers() {
        // Removes only the recent-user list; the current user's keys info2 to info7 stay.
        return PrefsUtils.removeKey(context, AccountManager.userDataName, "user.extend.temp.info1");
    }

    // 获取和平台是否连通的状态
    public boolean isLoggedIn() {
        // Asks the client directly; nothing stored in prefs is consulted.
        return client.isLoggedIn();
    }

}
