/*
 * Keeps one shared client that turns user-account operations (login, registration, SMS and mobile
 * codes, password changes, real-ID data, nicknames, tickets and tokens) into request parameters
 * and hands them to ClientParams or to the order builder, each with a callback object built around
 * this instance. Most public methods follow one path: return silently while the app id is unset,
 * optionally reject through the listener when no user is logged in or no session token is held,
 * build the common JSON string with app and user ids, build the body with a private helper,
 * optionally attach the cached device JSON, then send. The state that requests read lives in
 * package-visible fields (userId, bindIndex, sessionToken, sessionVersion, cachedInfo,
 * deviceInfo), and callbacks are given this instance. Callers must obtain the instance with
 * getInstance and call setAppIdAndConfig before any request, because every request method except
 * queryEntityExDirect does nothing until the app id is set.
 */
package cn.valtenex.client;

import android.content.Context;
import android.os.Bundle;

import cn.jj.valtenex.client.listener.LoginListener;
import cn.jj.valtenex.client.user.TKApiConst;
import cn.jj.valtenex.client.user.UserRequestBuilder;
import cn.jj.valtenex.service.util.TimeRecord;
import cn.jj.common.util.DeviceInfo;
import cn.jj.common.util.HashUtils;
import cn.jj.common.util.JsonUtils;
import cn.jj.common.util.Logger;
import cn.jj.common.util.PackageUtils;
import cn.jj.common.util.PrefsUtils;
import cn.jj.common.util.StringUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlatformClient
{
    /**
     * Created on the first getInstance call and reused afterwards; nothing in this class resets
     * it.
     */
    private static PlatformClient instance = null;
    
    /**
     * Context from the first getInstance call; used for manifest metadata, preferences, device
     * queries and every send.
     */
    Context context = null;
    
    /**
     * Built with this client in the constructor; setServerAddr switches it on or off, and it
     * encrypts every password placed in a request body.
     */
    private SessionCipher cipher = null;
    
    /**
     * -10000 means no app id has been set yet; the request methods test for it and return without
     * calling the listener, so a request made too early simply disappears.
     */
    private int appId = -10000;
    
    /**
     * When non-empty, each common-parameter builder and addAppInfo add the test mode, server
     * address and log level entries.
     */
    private String serverAddr = null;
    
    /**
     * Zero means no user is logged in; isLoggedIn and rejectIfNotLoggedIn test it, and
     * buildUserParams and buildCommonParams send it as UserID.
     */
    int userId = 0;
    
    /**
     * Sent in the modNick body; no method in this class changes it from -1.
     */
    int bindIndex = -1;
    
    /**
     * Cleared by getSmsCode; the verification-code flows refuse to send while it is empty.
     */
    String sessionToken = null;
    
    /**
     * Paired with sessionToken: zero is treated like a missing token, and getSmsCode resets it to
     * zero before requesting a new code.
     */
    int sessionVersion = 0;
    
    /**
     * Reported as CSVER in the device JSON and as SdkVersion in the package info.
     */
    private String sdkVersion = "0";
    
    /**
     * Defaults to 9 and is replaced from the config; the value 10 switches device-id and PLATID
     * handling to the box-platform paths.
     */
    private int platId = 9;
    
    /**
     * Set equal to promoteId when metadata loads; it is only sent in the package info.
     */
    private int siteId = 0;
    
    /**
     * Read from manifest metadata; added to the device JSON as PRID only when nonzero.
     */
    private int promoteId = 0;
    
    /**
     * Read from manifest metadata; added to the device JSON as APID only when nonzero.
     */
    private int packageId = 0;
    
    /**
     * When false, addFlagIf adds its flag to most request bodies, and the package info reports
     * AppType 0 instead of 1.
     */
    private boolean isAppTypeMobile = true;
    
    /**
     * Used only by queryOrder, which sends through this builder rather than ClientParams.
     */
    private UserRequestBuilder orderManager = null;
    
    /**
     * Read from the config only on the box platform; when set, it replaces the generated device id
     * in the device JSON and seeds the persisted id.
     */
    private String boxDeviceId = "";
    
    /**
     * Device JSON as a string, filled once by getCachedInfo; an empty value means it has not been
     * built yet.
     */
    String cachedInfo = "";
    
    /**
     * Built once by buildDeviceInfo and then reused, so sdkVersion or platId changes made after
     * the first build are not reflected in it.
     */
    JSONObject deviceInfo = null;
    
    private PlatformClient(Context context)
    {
        // Assigned first because loadMetaData and the order builder both read the context.
        this.context = context;
        // The cipher receives this instance, so it is created before anything else can ask for
        // encryption.
        this.cipher = new SessionCipher(this);
        loadMetaData();
        this.orderManager = new UserRequestBuilder(context);
    }
    
    public static PlatformClient getInstance(Context context)
    {
        // The context passed to later calls is ignored once the instance exists.
        if (null == instance)
        {
            instance = new PlatformClient(context);
            // Runs only on the call that creates the instance, so the joint service is started
            // once per process lifetime of this singleton.
            JointServiceHelper.startJointService(context);
        }
        
        return instance;
    }
    
    public int setAppIdAndConfig(int appId, JSONObject configData)
    {
        // A negative id is refused with -1 and leaves the previous app id and config in place; for
        // example, passing -3 returns -1, while passing 5 stores 5 and returns 5.
        if (appId < 0)
        {
            return -1;
        }
        
        this.appId = appId;
        // A null config keeps the current platform, app type and box device id.
        applyConfig(configData);
        return this.appId;
    }
    
    /**
     * Builds the common JSON with the user id and LoginUseRef 1, and a body holding the login
     * type, an optional flag and every device field, then sends both through sendEncrypted, which
     * also adds the app id entries.
     */
    public void loginWithUserId(int loginType, int needAuth, int userId, LoginListener listener)
    {
        if (-10000 == appId)
            return;
        String urlCommonJson = "";
        String urlParamJson = "";
        try
        {
            JSONObject commonJson = new JSONObject();
            JSONObject paramJson = new JSONObject();
            commonJson.put("UserID", userId);
            commonJson.put("LoginUseRef", 1);
            urlCommonJson = commonJson.toString();
            paramJson.put("", loginType);
            // The flag is added only when needAuth is 0.
            addFlagIf(paramJson, 0 == needAuth);
            // Device fields are merged into the body itself instead of being sent as a separate
            // mobile message.
            mergeJson(paramJson, buildDeviceInfo());
            urlParamJson = paramJson.toString();
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        // Runs even after a JSONException; any string not yet assigned stays empty.
        sendEncrypted(urlCommonJson, urlParamJson, listener);
    }
    
    public void partnerLogin(int partnerId, String uid, String extraData, LoginListener listener)
    {
        if (-10000 == appId)
            return;
        // An empty uid or extraData, or a negative partner id, ends the call with a parameter
        // error and an empty map, and no request is sent.
        if (StringUtils.isEmpty(uid) || StringUtils.isEmpty(extraData) || partnerId < 0)
        {
            Map<String, Object> extendMsg = new HashMap<String, Object>();
            listener.onResult(TKApiConst.TK_RESULT_PARAM_ERROR, extendMsg);
            return;
        }
        // Guest parameters send UserID 0, so the call does not depend on an earlier login.
        String urlCommonJson = buildGuestParams();
        String urlParamJson = buildPartnerLoginParams(partnerId, uid, extraData);
        String urlMobileMsg = getCachedInfo();
        sendWithFlags(context, urlCommonJson, "AllPartnerUserLogin", urlParamJson, urlMobileMsg,
            new PartnerLoginCallback(this, listener));
    }
    
    public void queryEntityEx(String name, int entityType, boolean idNeeded, LoginListener listener)
    {
        if (-10000 == appId)
            return;
        // Entity types 2, 3 and 4 require a logged-in user; other types are queried without that
        // check.
        if (2 == entityType || 3 == entityType || 4 == entityType)
        {
            if (0 == userId)
            {
                // The listener receives a null map here, unlike the other no-login path, which
                // sends a map containing a message.
                listener.onResult(TKApiConst.TK_RESULT_NO_LOGIN, null);
                return;
            }
        }
        // With idNeeded true, buildCommonParams sends UserID "0" even when a user is logged in.
        String urlCommonJson = buildCommonParams(idNeeded);
        JSONObject paramObject = new JSONObject();
        try
        {
            paramObject.put("", entityType);
            paramObject.put("", name);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        String urlParamJson = paramObject.toString();
        // The entity type is passed to the callback so it can interpret the result for that type.
        sendWithFlags(context, urlCommonJson, "UsrQueryEntityEx", urlParamJson, null, new SecurityStatusCallback(this,
            listener, entityType));
    }
    
    /**
     * Has no app id check. The name is used as the common-params JSON text, so it must be a JSON
     * object: addAppInfo parses it, and text such as "abc" fails to parse and is sent as an empty
     * string.
     */
    public void queryEntityExDirect(String name, int entityType, int bAuthInfo, int bMobileInfo, LoginListener listener)
    {
        JSONObject paramJson = new JSONObject();
        try
        {
            paramJson.put("", entityType);
            paramJson.put("", bMobileInfo);
            // The flag is added only when bAuthInfo is 0.
            addFlagIf(paramJson, 0 == bAuthInfo);
            mergeJson(paramJson, buildDeviceInfo());
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        sendEncrypted(name, paramJson.toString(), listener);
    }
    
    public void queryBindMobileEx(LoginListener listener)
    {
        if (-10000 == appId)
            return;
        // Returns true after notifying the listener when userId is 0, so no request goes out.
        if (rejectIfNotLoggedIn(listener))
            return;
        String urlCommonJson = buildUserParams();
        sendWithFlags(context, urlCommonJson, "UsrQueryBindMobileEx", null, null, new QueryBindMobileCallback(this,
            listener));
    }
    
    /**
     * Takes effect in the package info on every call, but in the device JSON only if that JSON has
     * not been built yet.
     */
    public void setSdkVersion(String sdkVersion)
    {
        this.sdkVersion = sdkVersion;
    }
    
    public boolean setServerAddr(String serverAddr)
    {
        // A null or empty address clears the stored address, disables the cipher and returns
        // false; any other value stores it, enables the cipher and returns true.
        if (!StringUtils.isEmpty(serverAddr))
        {
            this.serverAddr = serverAddr;
            cipher.setEnabled(true);
        }
        else
        {
            this.serverAddr = null;
            cipher.setEnabled(false);
            return false;
        }
        
        return true;
    }
    
    /**
     * Unlike queryEntityEx, this performs no login check and sends the current userId, which may
     * be 0.
     */
    public void queryEntity(String name, int entityType, LoginListener listener)
    {
        if (-10000 == appId)
            return;
        String urlCommonJson = buildUserParams();
        JSONObject paramObject = new JSONObject();
        try
        {
            paramObject.put("", entityType);
            paramObject.put("", name);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        String urlParamJson = paramObject.toString();
        sendWithFlags(context, urlCommonJson, "UsrQueryEntity", urlParamJson, null, new QueryEntityCallback(this, listener));
    }
    
    public void generalReg(String name, String nickName, String password, String regCode, LoginListener listener)
    {
        if (-10000 == appId)
            return;
        // A verification code can only be checked against a session from an earlier SMS request,
        // so a non-empty code with no token or a zero version fails locally with
        // verify-code-invalid. An empty code skips the check.
        if (!StringUtils.isEmpty(regCode))
        {
            if (StringUtils.isEmpty(sessionToken) || 0 == sessionVersion)
            {
                Map<String, Object> extendMsg = new HashMap<String, Object>();
                listener.onResult(TKApiConst.TK_RESULT_USRREG_VERIFYCODE_INVALID, extendMsg);
                return;
            }
        }
        String urlCommonJson = buildUserParams();
        String urlParamJson = buildRegParams(name, nickName, password, regCode);
        String urlMobileMsg = getCachedInfo();
        sendWithFlags(context, urlCommonJson, "UsrGeneralReg", urlParamJson, urlMobileMsg, new GeneralRegCallback(this,
            listener));
    }
    
    public void generalLogin(String name, String nickName, String password, LoginListener listener)
    {
        if (-10000 == appId)
            return;
        // The same session requirement applies only when the password argument is non-empty; an
        // empty password takes the tokenless branch in buildGeneralLoginParams.
        if (!StringUtils.isEmpty(password))
        {
            if (StringUtils.isEmpty(sessionToken) || 0 == sessionVersion)
            {
                Map<String, Object> extendMsg = new HashMap<String, Object>();
                listener.onResult(TKApiConst.TK_RESULT_LOGIN_VERIFYCODE_INVALID, extendMsg);
                return;
            }
        }
        // The start time is passed to the callback so it can measure how long the request took.
        long startTime = System.currentTimeMillis();
        String urlCommonJson = buildUserParams();
        String urlParamJson = buildGeneralLoginParams(name, nickName, password);
        String urlMobileMsg = getCachedInfo();
        sendWithFlags(context, urlCommonJson, "UsrGeneralLogin", urlParamJson, urlMobileMsg, new GeneralLoginCallback(
            this, listener, startTime));
    }
    
    public void queryLoginState(boolean isCache, LoginListener listener)
    {
        if (-10000 == appId)
            return;
        String urlCommonJson = buildUserParams();
        String urlParamJson = null;
        String urlMobileMsg = null;
        // When the cached variant is requested, the device JSON is sent along with a body carrying
        // the value 1; otherwise both body and mobile message stay null.
        if (isCache)
        {
            urlMobileMsg = getCachedInfo();
            JSONObject paramJson = new JSONObject();
            try
            {
                paramJson.put("", 1);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            urlParamJson = paramJson.toString();
        }
        sendWithFlags(context, urlCommonJson, "", urlParamJson, urlMobileMsg, new BoolResultCallback(this, listener));
    }
    
    public void getRealIdInfo(int idType, LoginListener listener)
    {
        if (-10000 == appId)
            return;
        // Real-ID information can only be read for a logged-in user; the body carries only the id
        // type under IDCT.
        if (rejectIfNotLoggedIn(listener))
            return;
        String urlCommonJson = buildUserParams();
        String urlParamJson = buildIdTypeJson(idType);
        sendWithFlags(context, urlCommonJson, "UsrGetRealIDInfo", urlParamJson, null, new RealIdInfoCallback(this,
            listener));
    }
    
    /**
     * Unlike getRealIdInfo, this has no login check.
     */
    public void authRealId(String name, int idType, String id, LoginListener listener)
    {
        if (-10000 == appId)
            return;
        String urlCommonJson = buildUserParams();
        String urlParamJson = buildRealIdParams(name, idType, id);
        sendWithFlags(context, urlCommonJson, "UsrAuthRealIDInfo", urlParamJson, null, new AuthRealIdCallback(this,
            listener));
    }
    
    public void mobileCodeLogin(String name, String checkCode, LoginListener listener)
    {
        if (-10000 == appId)
            return;
        // A non-empty check code requires the session token and version; without them the listener
        // gets login-verify-code-invalid and nothing is sent.
        if (!StringUtils.isEmpty(checkCode))
        {
            if (StringUtils.isEmpty(sessionToken) || 0 == sessionVersion)
            {
                Map<String, Object> extendMsg = new HashMap<String, Object>();
                listener.onResult(TKApiConst.TK_RESULT_LOGIN_VERIFYCODE_INVALID, extendMsg);
                return;
            }
        }
        String urlCommonJson = buildUserParams();
        String urlParamJson = buildSessionParams(name, checkCode);
        String urlMobileMsg = getCachedInfo();
        sendWithFlags(context, urlCommonJson, "UsrMobileCodeLogin", urlParamJson, urlMobileMsg,
            new MobileCodeLoginCallback(this, listener));
    }
    
    public void getMobileLoginCode(String name, LoginListener listener)
    {
        if (-10000 == appId)
            return;
        String urlCommonJson = buildUserParams();
        JSONObject paramObject = new JSONObject();
        try
        {
            paramObject.put("", name);
            // The flag is added only when the app type is not mobile.
            addFlagIf(paramObject, !isAppTypeMobile);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        String urlParamJson = paramObject.toString();
        sendWithFlags(context, urlCommonJson, "UsrGetMCLoginCode", urlParamJson, null, new McLoginCodeCallback(this,
            listener));
    }
    
    public void flagValidLogin(LoginListener listener)
    {
        if (-10000 == appId)
            return;
        String urlCommonJson = buildUserParams();
        String urlMobileMsg = getCachedInfo();
        // Sends no body, only the user parameters and the cached device JSON.
        sendWithFlags(context, urlCommonJson, "UsrFlagValidLogin", null, urlMobileMsg,
            new SimpleResultCallback(this, listener));
    }
    
    public void queryUserInfo(LoginListener listener)
    {
        if (-10000 == appId)
            return;
        if (rejectIfNotLoggedIn(listener))
            return;
        String urlCommonJson = buildUserParams();
        // Needs a logged-in user; only the user parameters are sent.
        sendWithFlags(context, urlCommonJson, "", null, null, new UserInfoCallback(this, listener));
    }
    
    public void getSsoToken(String name, LoginListener listener)
    {
        if (-10000 == appId)
            return;
        if (rejectIfNotLoggedIn(listener))
            return;
        String urlCommonJson = buildUserParams();
        // The body is a single key-value pair holding the name.
        String urlParamJson = JsonUtils.pairToString("", name);
        sendWithFlags(context, urlCommonJson, "GetSSOReqToken", urlParamJson, null, new SsoTokenCallback(this, listener));
    }
    
    /**
     * Uses the same cipher as the password fields; returns an empty string when no cipher exists.
     */
    public String encryptString(String data)
    {
        if (null == cipher)
        {
            return "";
        }
        else
        {
            return cipher.encrypt(data);
        }
    }
    
    public void queryOrder(String orderText, LoginListener listener)
    {
        if (-10000 == appId)
            return;
        if (rejectIfNotLoggedIn(listener))
            return;
        // Orders go through the order builder with the user parameters, the caller's order text
        // and a freshly built package-info object.
        String urlCommonJson = buildUserParams();
        JSONObject extraInfo = buildPackageInfo();
        orderManager.request(urlCommonJson, orderText, extraInfo, listener);
    }
    
    public void unregister(LoginListener listener)
    {
        if (-10000 == appId)
            return;
        long startTime = System.currentTimeMillis();
        String urlCommonJson = buildUserParams();
        JSONObject paramObject = new JSONObject();
        try
        {
            // Reads the persisted device id, generating and storing it on first use.
            paramObject.put("", getOrCreateDeviceId());
            addFlagIf(paramObject, !isAppTypeMobile);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        String urlParamJson = paramObject.toString();
        String urlMobileMsg = getCachedInfo();
        sendWithFlags(context, urlCommonJson, "UsrUnRegLogin", urlParamJson, urlMobileMsg, new UnregisterCallback(this,
            listener, startTime));
    }
    
    /**
     * The platId argument hides the field of the same name. The argument goes into the body, and
     * on the box platform the field is also sent under PLATID; for example, field 10 with argument
     * 3 sends 3 and also "PLATID":10.
     */
    public void modNick(String nickName, int platId, LoginListener listener)
    {
        if (-10000 == appId)
            return;
        if (rejectIfNotLoggedIn(listener))
            return;
        String urlCommonJson = buildUserParams();
        JSONObject paramObject = new JSONObject();
        try
        {
            paramObject.put("", nickName);
            paramObject.put("", bindIndex);
            paramObject.put("", platId);
            if (isBoxPlatform())
            {
                paramObject.put("PLATID", this.platId);
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        String urlParamJson = paramObject.toString();
        sendWithFlags(context, urlCommonJson, "UsrModNick", urlParamJson, null, new ModNickCallback(this, listener));
    }
    
    public void partnerLoginJson(String jsonText, LoginListener listener)
    {
        if (-10000 == appId)
            return;
        // The JSON text is checked twice: once for emptiness, and once after parsing, since
        // formatJsonBody returns "" for text that is not a JSON object, such as "{".
        if (StringUtils.isEmpty(jsonText))
        {
            Map<String, Object> extendMsg = new HashMap<String, Object>();
            listener.onResult(TKApiConst.TK_RESULT_PARAM_ERROR, extendMsg);
            return;
        }
        String urlCommonJson = buildGuestParams();
        String urlParamJson = formatJsonBody(jsonText);
        if (StringUtils.isEmpty(urlParamJson))
        {
            listener.onResult(TKApiConst.TK_RESULT_PARAM_ERROR, new HashMap<String, Object>());
            return;
        }
        String urlMobileMsg = getCachedInfo();
        sendWithFlags(context, urlCommonJson, "AllPartnerUserLogin", urlParamJson, urlMobileMsg,
            new PartnerLoginCallback(this, listener));
    }
    
    public void adviseNick(String nickName, int platId, LoginListener listener)
    {
        if (-10000 == appId)
            return;
        String urlCommonJson = buildUserParams();
        JSONObject paramObject = new JSONObject();
        try
        {
            paramObject.put("", platId);
            // The nickname is included only when the platId argument is 2; other values send the
            // platform id alone.
            if (2 == platId)
            {
                paramObject.put("", nickName);
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        String urlParamJson = paramObject.toString();
        sendWithFlags(context, urlCommonJson, "UsrAdviseNick", urlParamJson, null, new NickNameListCallback(this,
            listener));
    }
    
    public void getDigitalSign(String srcText, LoginListener listener)
    {
        if (-10000 == appId)
            return;
        // The source text is sent unchanged as the body, with anonymous parameters (UserID 0), so
        // no login is needed.
        if (StringUtils.isEmpty(srcText))
        {
            Map<String, Object> extendMsg = new HashMap<String, Object>();
            listener.onResult(TKApiConst.TK_RESULT_PARAM_ERROR, extendMsg);
            return;
        }
        
        String urlCommonJson = buildAnonParams();
        sendWithFlags(context, urlCommonJson, "GetDigitalSign", srcText, null, new DigitalSignCallback(this, listener));
    }
    
    public void askUserTicket(LoginListener listener)
    {
        if (-10000 == appId)
            return;
        if (rejectIfNotLoggedIn(listener))
            return;
        // Goes through sendIfValid, which uses a different flag value and turns null body and
        // mobile message into empty strings.
        sendIfValid(context, buildUserParams(), "AskUserTicket", null, null, new AskUserTicketCallback(this, listener));
    }
    
    public void queryRealIdInfo(int infoType, int bindNum, LoginListener listener, int... bindTypes)
    {
        if (-10000 == appId)
            return;
        if (rejectIfNotLoggedIn(listener))
            return;
        String urlCommonJson = buildUserParams();
        // The id types are packed into an array only for info types 2 and 4; both values are also
        // handed to the callback for reading the reply.
        String urlParamJson = buildArrayJson(infoType, bindNum, bindTypes);
        sendWithFlags(context, urlCommonJson, "", urlParamJson, null, new RealIdListCallback(this, listener, infoType,
            bindTypes));
    }
    
    public void checkModNick(LoginListener listener)
    {
        if (-10000 == appId)
            return;
        if (rejectIfNotLoggedIn(listener))
            return;
        String urlCommonJson = buildUserParams();
        sendWithFlags(context, urlCommonJson, "UsrCheckModNick", null, null, new CheckModNickCallback(this, listener));
    }
    
    public void resetPrimaryPasswd(String name, String checkCode, String newPwd, LoginListener listener)
    {
        if (-10000 == appId)
            return;
        // A non-empty check code requires the session token and version; no login is required to
        // reset the password.
        if (!StringUtils.isEmpty(checkCode))
        {
            if (StringUtils.isEmpty(sessionToken) || 0 == sessionVersion)
            {
                Map<String, Object> extendMsg = new HashMap<String, Object>();
                listener.onResult(TKApiConst.TK_RESULT_PWD_SMS_CODE_ERROR, extendMsg);
                return;
            }
        }
        String urlCommonJson = buildUserParams();
        String urlParamJson = buildResetPasswdParams(name, checkCode, newPwd);
        sendWithFlags(context, urlCommonJson, "UsrResetPrimaryPasswd", urlParamJson, null, new ResetPasswdCallback(this,
            listener));
    }
    
    public void bindMobile(String name, String newPwd, String mobile, String checkCode, LoginListener listener)
    {
        if (-10000 == appId)
            return;
        if (rejectIfNotLoggedIn(listener))
            return;
        // Unlike the other verification flows, the session check here does not depend on the check
        // code being non-empty: a logged-in user with no token still receives an SMS error.
        if (StringUtils.isEmpty(sessionToken) || 0 == sessionVersion)
        {
            Map<String, Object> extendMsg = new HashMap<String, Object>();
            listener.onResult(TKApiConst.TK_RESULT_BINDMOBILE_SMS_ERROR, extendMsg);
            return;
        }
        String urlCommonJson = buildUserParams();
        String urlParamJson = buildBindMobileParams(name, newPwd, mobile, checkCode);
        String urlMobileMsg = getCachedInfo();
        sendWithFlags(context, urlCommonJson, "UsrBindMobile", urlParamJson, urlMobileMsg, new BindMobileCallback(this,
            listener));
    }
    
    public void queryBindMobile(String mobile, LoginListener listener)
    {
        if (-10000 == appId)
            return;
        String urlCommonJson = buildUserParams();
        String urlParamJson = JsonUtils.pairToString("", mobile);
        // Has no login check and reuses the same callback as queryBindMobileEx.
        sendWithFlags(context, urlCommonJson, "UsrQueryBindMobile", urlParamJson, null, new QueryBindMobileCallback(
            this, listener));
    }
    
    public void modPasswd(String oldPwd, String newPwd, LoginListener listener)
    {
        if (-10000 == appId)
            return;
        if (rejectIfNotLoggedIn(listener))
            return;
        String urlCommonJson = buildUserParams();
        // Needs a logged-in user; both passwords travel together inside one encrypted string.
        String urlParamJson = buildModPasswdParams(oldPwd, newPwd);
        sendWithFlags(context, urlCommonJson, "UsrModPasswd", urlParamJson, null, new ModPasswdCallback(this,
            listener));
    }
    
    public void getSmsCode(String name, int userType, LoginListener listener)
    {
        if (-10000 == appId)
            return;
        // The session is cleared before the code is requested, so a token from an earlier code
        // cannot be paired with the new one. The flows that check sessionToken fail locally until
        // a new token and version are assigned.
        sessionVersion = 0;
        sessionToken = null;
        String urlCommonJson = buildUserParams();
        JSONObject paramObject = new JSONObject();
        try
        {
            paramObject.put("", name);
            paramObject.put("", userType);
            addFlagIf(paramObject, !isAppTypeMobile);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        String urlParamJson = paramObject.toString();
        sendWithFlags(context, urlCommonJson, "UsrGetSMSCheckCode", urlParamJson, null, new SmsCodeCallback(this,
            listener));
    }
    
    /**
     * The new password is encrypted with the cipher, and PWET 1 is set beside it, as in every
     * builder here that encrypts a password. The token and version come from the current session
     * fields.
     */
    private String buildBindMobileParams(String name, String newPwd, String mobile, String checkCode)
    {
        JSONObject paramObject = new JSONObject();
        try
        {
            paramObject.put("", name);
            paramObject.put("", sessionToken);
            paramObject.put("", mobile);
            paramObject.put("", sessionVersion);
            paramObject.put("", 1);
            paramObject.put("", cipher.encrypt(newPwd));
            paramObject.put("PWET", 1);
            paramObject.put("", checkCode);
            addFlagIf(paramObject, !isAppTypeMobile);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return paramObject.toString();
    }
    
    /**
     * The platId argument is written under PID, and on the box platform the field is also written
     * under PLATID. The persisted device id is included.
     */
    private String buildUpgradeParams(String name, int platId, String newPwd, String nickName, String paramVal)
    {
        JSONObject paramObject = new JSONObject();
        try
        {
            paramObject.put("PID", platId);
            paramObject.put("", getOrCreateDeviceId());
            paramObject.put("", name);
            paramObject.put("", nickName);
            paramObject.put("", cipher.encrypt(newPwd));
            paramObject.put("PWET", 1);
            paramObject.put("", sessionToken);
            paramObject.put("", paramVal);
            paramObject.put("", sessionVersion);
            paramObject.put("", 1);
            if (isBoxPlatform())
            {
                paramObject.put("PLATID", this.platId);
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return paramObject.toString();
    }
    
    public void setRealIdInfo(String name, String trueName, int idType, String id, int bindType, LoginListener listener)
    {
        if (-10000 == appId)
            return;
        // Needs a logged-in user; the body always carries the field platId under PLATID.
        if (rejectIfNotLoggedIn(listener))
            return;
        String urlCommonJson = buildUserParams();
        String urlParamJson = buildSetRealIdParams(name, trueName, idType, id, bindType);
        sendWithFlags(context, urlCommonJson, "UsrSetRealIDInfo", urlParamJson, null,
            new SetRealIdCallback(this, listener));
    }
    
    /**
     * Stores the value under the fixed key literal used by the result handlers below.
     */
    protected void putInt(Map<String, Object> map, int intValue)
    {
        map.put("", intValue);
    }
    
    /**
     * Lets notifyIfCode handle return codes 1 to 3; otherwise it parses the normal result and
     * reads its inner code, with a default of 1 when that code is missing.
     */
    protected void handleRealIdResult(int retCode, Map map, LoginListener listener)
    {
        if (!notifyIfCode(retCode, listener))
        {
            Map<String, Object> extendMsg = new HashMap<String, Object>();
            int rc;
            JSONObject jsonObject = ResultCodeMapper.parseNormalResult(map);
            int orgRC = ResultCodeMapper.getResultCode(jsonObject, 1);
            // Success requires both an outer code of 900 and an inner code of 0. The extend map
            // then gets the bound phone and the change-bind remaining time, which defaults to "0".
            if (900 == retCode && 0 == orgRC)
            {
                rc = 0;
                String phone = ResultCodeMapper.getBindMobile(jsonObject, null);
                extendMsg.put("bindPhoneNum", phone);
                String cbrTicket = ResultCodeMapper.getCbrTicket(jsonObject, "0");
                extendMsg.put("changeBindRemainTime", cbrTicket);
            }
            else
            {
                // Failures map the inner code to a result constant and always copy that code into
                // the map. For example, outer 900 with inner 120 gives no-bind, while an outer 5
                // with inner 0 falls through to the generic error, because the outer code is not
                // 900.
                if (120 == orgRC)
                {
                    rc = TKApiConst.TK_RESULT_QUERY_BIND_NUM_NOBIND;
                    putInt(extendMsg, orgRC);
                }
                else if (-1 == orgRC)
                {
                    rc = TKApiConst.TK_RESULT_NET_WORK_ERROR;
                    putInt(extendMsg, orgRC);
                }
                else if (20014 == orgRC)
                {
                    rc = TKApiConst.TK_RESULT_QUERY_BIND_NUM_LOGINNAME_NOEXIST;
                    putInt(extendMsg, orgRC);
                }
                else
                {
                    rc = TKApiConst.TK_RESULT_QUERY_BIND_NUM_ERROR;
                    putInt(extendMsg, orgRC);
                }
            }
            listener.onResult(rc, extendMsg);
        }
    }
    
    /**
     * Return codes 1, 2 and 3 notify the listener with service-invoke-failed and return true, so
     * callers must stop processing; any other code returns false without a callback.
     */
    boolean notifyIfCode(int retCode, LoginListener listener)
    {
        boolean invokeFailed = (1 == retCode || 2 == retCode || 3 == retCode);
        if (invokeFailed)
        {
            Map<String, Object> extendMsg = new HashMap<String, Object>();
            listener.onResult(TKApiConst.TK_RESULT_SERVICE_INVOKE_FAILED, extendMsg);
        }
        return invokeFailed;
    }
    
    public void getRealIdFlag(LoginListener listener, int flag)
    {
        if (-10000 == appId)
            return;
        String urlCommonJson = buildUserParams();
        // The body is a single integer entry holding the flag.
        String urlParamJson = buildIntJson(flag);
        sendWithFlags(context, urlCommonJson, "GetRealIDFlag", urlParamJson, null, new RealIdFlagCallback(this,
            listener));
    }
    
    public boolean isLoggedIn()
    {
        // True for any nonzero userId, including negative values.
        return userId != 0;
    }
    
    /**
     * Sends with a callback that has no listener, so the caller gets no result. logRequestStat
     * also uses this method to upload its statistics string under the "Android" key. Nothing is
     * sent while the app id is unset.
     */
    public void uploadPushToken(String pushToken)
    {
        if (-10000 == appId)
            return;
        String urlCommonJson = buildUserParams();
        String urlParamJson = JsonUtils.pairToString("Android", pushToken);
        sendWithFlags(context, urlCommonJson, "", urlParamJson, null, new UploadPushCallback(this));
    }
    
    /**
     * Requires a logged-in user, and requires a session when paramVal is non-empty; a failed check
     * reports upgrade-verify-code-invalid.
     */
    public void upgradeUnreg(String name, int platId, String newPwd, String nickName, String paramVal,
        LoginListener listener)
    {
        if (-10000 == appId)
            return;
        if (rejectIfNotLoggedIn(listener))
            return;
        if (!StringUtils.isEmpty(paramVal))
        {
            if (StringUtils.isEmpty(sessionToken) || 0 == sessionVersion)
            {
                Map<String, Object> extendMsg = new HashMap<String, Object>();
                listener.onResult(TKApiConst.TK_RESULT_UPGRADE_VERIFYCODE_INVALID, extendMsg);
                return;
            }
        }
        String urlCommonJson = buildUserParams();
        String urlParamJson = buildUpgradeParams(name, platId, newPwd, nickName, paramVal);
        String urlMobileMsg = getCachedInfo();
        sendWithFlags(context, urlCommonJson, "UsrUpgradeUnReg", urlParamJson, urlMobileMsg,
            new UpgradeUnregCallback(this, listener));
    }
    
    /**
     * Wraps one integer in a JSON object under the fixed key literal.
     */
    private String buildIntJson(int intValue)
    {
        JSONObject paramObject = new JSONObject();
        try
        {
            paramObject.put("", intValue);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return paramObject.toString();
    }
    
    /**
     * Puts the id type under IDCT, the same key used by the real-ID builders below.
     */
    private String buildIdTypeJson(int idType)
    {
        JSONObject paramObject = new JSONObject();
        try
        {
            paramObject.put("IDCT", idType);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return paramObject.toString();
    }
    
    private String buildModPasswdParams(String oldPwd, String newPwd)
    {
        // two-digit length of the old password, then old and new password
        StringBuilder builder = new StringBuilder();
        // oldPwd must not be null, because its length is read before any other check.
        int length = oldPwd.length();
        if (length < 10)
        {
            builder.append("0");
        }
        // For example, old "abc" and new "xyz" give "03abcxyz", and a 12-character old password
        // gives "12" followed by both passwords. A length of 100 or more writes three digits.
        builder.append(length).append(oldPwd).append(newPwd);
        JSONObject paramObject = new JSONObject();
        try
        {
            paramObject.put("", cipher.encrypt(builder.toString()));
            paramObject.put("PWET", 1);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return paramObject.toString();
    }
    
    /**
     * infoType is always written. For infoType 2 or 4 the bind types are added as an array, empty
     * when bindTypes is null, and bindNum is added only for 4: with infoType 4, types {1,3} and
     * bindNum 2, the body holds 4, [1,3] and 2.
     */
    private String buildArrayJson(int infoType, int bindNum, int... bindTypes)
    {
        JSONObject paramObject = new JSONObject();
        try
        {
            paramObject.put("", infoType);
            if (2 == infoType || 4 == infoType)
            {
                JSONArray arrayParam = new JSONArray();
                if (null != bindTypes)
                {
                    for (int type : bindTypes)
                    {
                        arrayParam.put(type);
                    }
                }
                paramObject.put("", arrayParam);
                if (4 == infoType)
                {
                    paramObject.put("", bindNum);
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return paramObject.toString();
    }
    
    /**
     * Writes the id type under IDCT, the bind type under BIZS and the field platId under PLATID on
     * every platform, unlike modNick, which adds PLATID only on the box platform.
     */
    private String buildSetRealIdParams(String name, String trueName, int idType, String id, int bindType)
    {
        JSONObject paramObject = new JSONObject();
        try
        {
            paramObject.put("", name);
            paramObject.put("", trueName);
            paramObject.put("IDCT", idType);
            paramObject.put("", id);
            paramObject.put("BIZS", bindType);
            paramObject.put("PLATID", this.platId);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return paramObject.toString();
    }
    
    /**
     * Combines the encrypted new password with the session token, check code and version; the flag
     * is added when the app type is not mobile.
     */
    private String buildResetPasswdParams(String name, String checkCode, String newPwd)
    {
        JSONObject paramObject = new JSONObject();
        try
        {
            paramObject.put("", name);
            paramObject.put("", cipher.encrypt(newPwd));
            paramObject.put("PWET", 1);
            paramObject.put("", sessionToken);
            paramObject.put("", checkCode);
            paramObject.put("", sessionVersion);
            addFlagIf(paramObject, !isAppTypeMobile);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return paramObject.toString();
    }
    
    /**
     * Writes the id type under IDCT next to the name and id strings; nothing is encrypted here.
     */
    private String buildRealIdParams(String name, int idType, String id)
    {
        JSONObject paramObject = new JSONObject();
        try
        {
            paramObject.put("", name);
            paramObject.put("IDCT", idType);
            paramObject.put("", id);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return paramObject.toString();
    }
    
    /**
     * Encrypts the password and adds the session token, check code and version, so it relies on
     * the session check done in generalReg whenever a code is given.
     */
    private String buildRegParams(String name, String nickName, String password, String checkCode)
    {
        JSONObject paramObject = new JSONObject();
        try
        {
            paramObject.put("", name);
            paramObject.put("", nickName);
            paramObject.put("", cipher.encrypt(password));
            paramObject.put("PWET", 1);
            paramObject.put("", 2);
            paramObject.put("", sessionToken);
            paramObject.put("", checkCode);
            paramObject.put("", sessionVersion);
            paramObject.put("", 1);
            addFlagIf(paramObject, !isAppTypeMobile);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return paramObject.toString();
    }
    
    private String buildGeneralLoginParams(String name, String nickName, String password)
    {
        JSONObject paramObject = new JSONObject();
        try
        {
            paramObject.put("", name);
            paramObject.put("", nickName);
            paramObject.put("PWET", 1);
            // An empty password sends empty strings and version 0 instead of the session values,
            // which matches generalLogin skipping its session check in that case.
            if (StringUtils.isEmpty(password))
            {
                paramObject.put("", "");
                paramObject.put("", "");
                paramObject.put("", 0);
            }
            else
            {
                paramObject.put("", sessionToken);
                paramObject.put("", password);
                paramObject.put("", sessionVersion);
            }
            addFlagIf(paramObject, !isAppTypeMobile);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return paramObject.toString();
    }
    
    /**
     * Pairs the check code with the current session token and version, which mobileCodeLogin has
     * already checked whenever the code is non-empty.
     */
    private String buildSessionParams(String name, String checkCode)
    {
        JSONObject paramObject = new JSONObject();
        try
        {
            paramObject.put("", name);
            paramObject.put("", sessionToken);
            paramObject.put("", checkCode);
            paramObject.put("", sessionVersion);
            addFlagIf(paramObject, !isAppTypeMobile);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return paramObject.toString();
    }
    
    /**
     * The uid is written under both PTUID and OPID, the partner id under PDID, and PTID is fixed
     * at 45.
     */
    private String buildPartnerLoginParams(int partnerId, String uid, String extraData)
    {
        JSONObject paramObject = new JSONObject();
        try
        {
            paramObject.put("PTID", 45);
            paramObject.put("PDID", partnerId);
            paramObject.put("PTUID", uid);
            paramObject.put("OPID", uid);
            paramObject.put("", extraData);
            addFlagIf(paramObject, !isAppTypeMobile);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return paramObject.toString();
    }
    
    private boolean isBoxPlatform()
    {
        // The value 10 selects the box-platform branches for device ids and PLATID entries.
        return (this.platId == 10);
        
    }
    
    /**
     * Identical to buildUserParams except that passing true sends UserID "0" instead of the
     * current user id.
     */
    private String buildCommonParams(boolean bNeedMobileInfo)
    {
        Map<String, String> map = new HashMap<String, String>();
        map.put("AppID", appId + "");
        map.put("GameID", appId + "");
        if (bNeedMobileInfo)
        {
            map.put("UserID", "0");
        }
        else
        {
            map.put("UserID", userId + "");
        }
        if (!StringUtils.isEmpty(serverAddr))
        {
            map.put("TestMode", "1");
            map.put("JJSDKServerAddr", serverAddr);
            map.put("LogLevel", "4");
        }
        return JsonUtils.mapToString(map);
    }
    
    /**
     * Every value is sent as a string, for example AppID "5" and UserID "0" before login.
     */
    private String buildUserParams()
    {
        Map<String, String> map = new HashMap<String, String>();
        map.put("AppID", appId + "");
        map.put("GameID", appId + "");
        map.put("UserID", userId + "");
        if (!StringUtils.isEmpty(serverAddr))
        {
            map.put("TestMode", "1");
            map.put("JJSDKServerAddr", serverAddr);
            map.put("LogLevel", "4");
        }
        return JsonUtils.mapToString(map);
    }
    
    /**
     * Always sends UserID "0"; it produces the same output as buildAnonParams.
     */
    private String buildGuestParams()
    {
        Map<String, String> map = new HashMap<String, String>();
        map.put("AppID", appId + "");
        map.put("GameID", appId + "");
        map.put("UserID", "0");
        if (!StringUtils.isEmpty(serverAddr))
        {
            map.put("TestMode", "1");
            map.put("JJSDKServerAddr", serverAddr);
            map.put("LogLevel", "4");
        }
        return JsonUtils.mapToString(map);
    }
    
    /**
     * Used by getDigitalSign; it always sends UserID "0".
     */
    private String buildAnonParams()
    {
        Map<String, String> map = new HashMap<String, String>();
        map.put("AppID", appId + "");
        map.put("GameID", appId + "");
        map.put("UserID", "0");
        if (!StringUtils.isEmpty(serverAddr))
        {
            map.put("TestMode", "1");
            map.put("JJSDKServerAddr", serverAddr);
            map.put("LogLevel", "4");
        }
        return JsonUtils.mapToString(map);
    }
    
    /**
     * Adds the app id entries to caller-supplied JSON text; text that does not parse as a JSON
     * object yields "".
     */
    private String addAppInfo(String jsonString)
    {
        String result = "";
        try
        {
            JSONObject jsonObject = new JSONObject(jsonString);
            jsonObject.put("AppID", appId + "");
            jsonObject.put("GameID", appId + "");
            if (!StringUtils.isEmpty(serverAddr))
            {
                jsonObject.put("TestMode", "1");
                jsonObject.put("JJSDKServerAddr", serverAddr);
                jsonObject.put("LogLevel", "4");
            }
            result = jsonObject.toString();
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        
        return result;
    }
    
    /**
     * Parses the caller's JSON, adds the flag for non-mobile app types and re-serialises it; an
     * empty result signals a parse failure to partnerLoginJson.
     */
    private String formatJsonBody(String jsonString)
    {
        String result = "";
        try
        {
            JSONObject jsonObject = new JSONObject(jsonString);
            addFlagIf(jsonObject, !isAppTypeMobile);
            result = jsonObject.toString();
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        
        return result;
    }
    
    private void sendEncrypted(String urlParams, String body, LoginListener listener)
    {
        // The start time is taken here and passed to the callback, so the timing covers the send
        // and its reply.
        long startTime = System.currentTimeMillis();
        String urlCommonJson = addAppInfo(urlParams);
        ClientParams.sendCommon(context, urlCommonJson, body, new AuthUserCallback(this, listener, startTime));
    }
    
    private static void sendWithFlags(Context context, String commonParams, String apiName, String body,
        String mobileMsg, LoginListener listener)
    {
        // Passes null body or mobile message straight through and tags the call with the caller
        // location; 65536 is the flag value used by most requests here.
        ClientParams.send(context, Logger.getCallerLocation(""), 65536, commonParams, apiName, body, mobileMsg,
            listener);
    }
    
    private static void sendIfValid(Context context, String commonParams, String apiName, String body, String mobileMsg,
        LoginListener listener)
    {
        // Drops the request silently, with no listener callback, when the context or listener is
        // null or the api name is empty.
        if (null == context || null == listener || StringUtils.isEmpty(apiName))
            return;
        // Nulls are turned into empty strings before sending, unlike sendWithFlags.
        body = (null == body) ? "" : body;
        mobileMsg = (null == mobileMsg) ? "" : mobileMsg;
        ClientParams.send(context, Logger.getCallerLocation(""), 32768, commonParams, apiName, body, mobileMsg,
            listener);
    }
    
    void logRequestStat(String tag, long startTimeMillis, int resultCode, String timeStat)
    {
        // Reads ids, versions and hardware fields from the cached device JSON to build an
        // environment string for the statistics line.
        JSONObject mobileInfo = buildDeviceInfo();
        String env = StringUtils.format("", Integer.valueOf(mobileInfo.optInt("APID")),
            Integer.valueOf(mobileInfo.optInt("PRID")), Integer.valueOf(userId), mobileInfo.optString("OSVER"),
            mobileInfo.optString("CSVER"), Integer.valueOf(mobileInfo.optInt("NMODE")), mobileInfo.optString("IMEI"),
            mobileInfo.optString("MAC"), mobileInfo.optString("TCOM"), mobileInfo.optString("TTYPE"),
            mobileInfo.optString("TDEV"));
        // The time statistic string is parsed into intervals, and those intervals are formatted
        // into the uploaded line.
        TimeRecord record = TimeRecord.fromString(timeStat);
        uploadPushToken(StringUtils.format("tag=%s,cost=%d,rc=%d,stat=%s,env=%s", tag, Long.valueOf(startTimeMillis),
            Integer.valueOf(resultCode), record.formatIntervals(), env));
    }
    
    /**
     * Copies every key of the second object into the first, overwriting equal keys; a null second
     * object changes nothing.
     */
    private void mergeJson(JSONObject json1, JSONObject json2) throws JSONException
    {
        if (null != json2)
        {
            Iterator<String> iter = json2.keys();
            while (iter.hasNext())
            {
                String key = iter.next();
                json1.put(key, json2.get(key));
            }
        }
    }
    
    private boolean rejectIfNotLoggedIn(LoginListener listener)
    {
        // A null listener makes this return false even when no user is logged in, so the caller
        // goes on to build and send the request.
        if (0 == userId && null != listener)
        {
            Map<String, Object> extendMsg = new HashMap<String, Object>();
            extendMsg.put("extendMsg", "no login");
            listener.onResult(TKApiConst.TK_RESULT_NO_LOGIN, extendMsg);
            return true;
        }
        return false;
    }
    
    private void applyConfig(JSONObject configData)
    {
        if (null != configData)
        {
            // Missing keys fall back to platform 9 and a mobile app type.
            platId = configData.optInt("plantID", 9);
            isAppTypeMobile = configData.optBoolean("", true);
            // The box device id is read only when the new platform is the box platform; switching
            // away from it leaves the old id stored.
            if (isBoxPlatform())
            {
                boxDeviceId = configData.optString("boxDevId", "");
            }
        }
    }
    
    private void loadMetaData()
    {
        Bundle bundle = PackageUtils.getMetaData(context);
        if (null != bundle)
        {
            // A missing metadata key keeps the current value, which starts at 0.
            promoteId = bundle.getInt("cn.jj.sdk.promoteid", promoteId);
            packageId = bundle.getInt("cn.jj.sdk.packageid", packageId);
            // The site id always mirrors the promote id.
            siteId = promoteId;
        }
    }
    
    private void addFlagIf(JSONObject paramObject, boolean bSet) throws JSONException
    {
        if (bSet)
        {
            // Adds a 0 under the fixed key literal only when the condition is true.
            paramObject.put("", 0);
        }
    }
    
    boolean isBeyondLimit(JSONObject jsonObject, int limit)
    {
        // A missing key defaults to 1000, and a value of 0 never counts as beyond. For example, a
        // value of 3 with limit 5 gives true, and a missing key with limit 1000 gives true.
        int time = JsonUtils.getInt(jsonObject, "", 1000);
        return time != 0 && limit >= time;
    }
    
    private JSONObject buildPackageInfo()
    {
        // Rebuilt on every call, so unlike the device JSON it reflects the current ids, platform,
        // SDK version and app type.
        JSONObject extraInfo = new JSONObject();
        try
        {
            extraInfo.put("PackageID", packageId);
            extraInfo.put("PlatID", platId);
            extraInfo.put("PromoteID", promoteId);
            extraInfo.put("SiteID", siteId);
            extraInfo.put("SdkVersion", sdkVersion);
            extraInfo.put("AppType", isAppTypeMobile ? 1 : 0);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return extraInfo;
    }
    
    private String getOrCreateDeviceId()
    {
        String spcName = "cn.jj.commoncltuser.spc";
        String spcTagName = "";
        String spcKey = "";
        // A stored id is returned unchanged, so it stays fixed for the app's preferences even if
        // device values change later.
        String spcValue = PrefsUtils.getString(context, spcName, spcTagName, null);
        if (StringUtils.isEmpty(spcValue))
        {
            // On the box platform the id is the MD5 of the box device id, or a random UUID when
            // that id is empty.
            if (isBoxPlatform())
            {
                if (StringUtils.isEmpty(boxDeviceId))
                {
                    spcKey = spcKey + UUID.randomUUID().toString();
                }
                else
                {
                    spcKey = spcKey + HashUtils.md5(boxDeviceId);
                }
            }
            else
            {
                String imei = DeviceInfo.getDeviceId(context);
                String mac = DeviceInfo.getMacAddress(context);
                // A random UUID is used only when both IMEI and MAC are empty; otherwise the id
                // joins the MD5 of the IMEI with the MD5 of the upper-cased MAC.
                if (StringUtils.isEmpty(imei) && StringUtils.isEmpty(mac))
                {
                    spcKey = spcKey + UUID.randomUUID().toString();
                }
                else
                {
                    spcKey = spcKey + HashUtils.md5(imei) + HashUtils.md5(mac.toUpperCase(Locale.getDefault()));
                }
            }
            // Stored before it is returned, so every later call reads the same id from
            // preferences.
            PrefsUtils.putString(context, spcName, spcTagName, spcKey);
            return spcKey;
        }
        else
        {
            return spcValue;
        }
    }
    
    private String getCachedInfo()
    {
        // Built once from buildDeviceInfo and then reused as the mobile message for all requests.
        if (StringUtils.isEmpty(cachedInfo))
        {
            JSONObject mobileMsg = buildDeviceInfo();
            if (null != mobileMsg)
            {
                cachedInfo = mobileMsg.toString();
            }
        }
        return cachedInfo;
    }
    
    private JSONObject buildDeviceInfo()
    {
        // Returns the first result for all later calls, including an object that was only partly
        // filled when a JSONException occurred.
        if (null != deviceInfo)
            return deviceInfo;
        JSONObject mobileInfo = new JSONObject();
        try
        {
            String imei = DeviceInfo.getDeviceId(context);
            // SIMEI falls back to the MD5 of the persisted device id when the IMEI is empty; on
            // the box platform the box device id is preferred over the persisted id.
            if (isBoxPlatform())
            {
                mobileInfo.put("", 2);
                if (StringUtils.isEmpty(boxDeviceId))
                {
                    mobileInfo.put("", HashUtils.md5(getOrCreateDeviceId()));
                }
                else
                {
                    mobileInfo.put("", boxDeviceId);
                }
            }
            else
            {
                mobileInfo.put("", 2);
                if (StringUtils.isEmpty(imei))
                {
                    mobileInfo.put("SIMEI", HashUtils.md5(getOrCreateDeviceId()));
                }
                else
                {
                    mobileInfo.put("SIMEI", imei);
                }
            }
            mobileInfo.put("", DeviceInfo.getSerial());
            mobileInfo.put("IMEI", imei);
            mobileInfo.put("PLATID", platId);
            mobileInfo.put("MAC", DeviceInfo.getMacAddress(context));
            mobileInfo.put("CVER", PackageUtils.getVersionName(context));
            mobileInfo.put("CSVER", sdkVersion);
            mobileInfo.put("TCOM", DeviceInfo.getManufacturer());
            mobileInfo.put("TTYPE", DeviceInfo.getModel());
            mobileInfo.put("TDEV", DeviceInfo.getProduct());
            // Written as width*height in pixels, for example "1080*1920".
            mobileInfo.put("RES", DeviceInfo.getDisplayMetrics(context).widthPixels + "*"
                + DeviceInfo.getDisplayMetrics(context).heightPixels);
            mobileInfo.put("OSVER", DeviceInfo.getOsVersion());
            mobileInfo.put("NMODE", DeviceInfo.getNetworkType(context));
            mobileInfo.put("NOPER", DeviceInfo.getSimOperatorType(context));
            // The promote and package ids are written only when nonzero, so PRID and APID are
            // absent from the JSON for unset metadata.
            if (0 != promoteId)
            {
                mobileInfo.put("PRID", promoteId);
            }
            if (0 != packageId)
            {
                mobileInfo.put("APID", packageId);
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        deviceInfo = mobileInfo;
        return deviceInfo;
    }
}
