/*
 * Forwards requests from Lua code in a Cocos2d-x game to a TKAPI instance, covering login,
 * registration, phone binding, SMS codes, real-ID checks, purchases and a web view signed in with
 * an SSO ticket. Lua calls a static method and passes a Lua function id. The method stores that id
 * in callbacks under the name of the TKAPI callback that will answer, then calls TKAPI, either
 * directly or through handler. When TKAPI answers, tkapiCallback looks up the id by that name,
 * adds retCode and the Config channel to the JSON payload through one of the formatResult helpers,
 * and calls the Lua function on the GL thread. Static state also tracks the last login kind, the
 * SSO parameter, a buffered login result and the web-view user id, and initAppCreate must run
 * before init, which must run before any request.
 */
package cn.jj.xxdzz.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import cn.jj.jjgamesdk.TKAPI;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static and no instance is created here, so one bridge state serves the whole
 * process.
 */
public class GameSDK {
    public static String TAG = "JJSDK";

    /**
     * Gates log(); set to false as here, no log() message is written, including the ones that
     * print payloads.
     */
    private static final Boolean DEBUG = false;
    /**
     * Maps a TKAPI callback name such as "onLoginFinished" to the Lua function id registered for
     * it. Each name holds one id, so starting a second request of the same kind before the first
     * answers replaces the id, and the first answer goes to the newer function.
     */
    public static Map<String, Integer> callbacks = new HashMap<String, Integer>();
    /**
     * Stored by init and used by startWebActivity to launch WebActivity; it is null until init
     * runs.
     */
    public static Activity activity = null;
    /**
     * Keeps a formatted login result that arrived while no "onLoginFinished" function was
     * registered, until checkLastLogin hands it to Lua and clears it.
     */
    public static String lastLoginInfo = null;
    /**
     * Base address of the web login page; startWebActivity appends the ticket query to it.
     */
    public final static String URL_SSO_LOGIN   = "https://login.example/lobby/sdkssologin.php";
    /**
     * Passed unchanged as the g field of the web login address.
     */
    public final static String URL_WEB_ONLINE  = "https://sdk.portal.example/spa.php#award_center?hideback=true";

    // 1: SSO登录；2:JJ登录；3：草台登录
    private final static int LOGIN_MODE_SSO = 1;
    private final static int LOGIN_MODE_JJ = 2;
    private final static int LOGIN_MODE_UNREG = 3;

    /**
     * Created by initAppCreate; every request method dereferences it, so each one needs
     * initAppCreate to have run first.
     */
    public static TKAPI tkapiInstance = null;
    /**
     * User id written into the web login address. Only openWebView sets it, so a ticket requested
     * through querySSOTicket builds the address with the id openWebView stored last, or 0.
     */
    private static int webViewUserId = 0;
    /**
     * Sent to WebActivity as the "LoginName" extra; nothing in this class assigns it, so it stays
     * empty unless other code sets it.
     */
    public static String webViewLoginName = "";
    /**
     * Created in init with the no-argument constructor, so posted tasks run on the looper of the
     * thread that called init. The methods that post to it need init to have run.
     */
    public static Handler handler = null;

    private static Context context = null;

    /**
     * Kind of the last successful login, starting as SSO. Success callbacks switch it, and
     * isSameSSOParam and the lm field of the web login address read it.
     */
    private static int loginMode = LOGIN_MODE_SSO;
    /**
     * SSO parameter JSON handed to init. checkSSOLogin reports it, gameSSOLogin sends it to
     * authUser, and isSameSSOParam compares its "UserID".
     */
    public static String ssoParam = null;

    /**
     * The single listener that init installs on tkapiInstance. Most handlers follow one pattern:
     * they read the id stored under their own name, build the JSON string on the calling thread,
     * then make the Lua call inside Cocos2dxHelper.runOnGLThread and release the function there,
     * so each registered id is used once.
     */
    private static ITKAPICallbackImpl tkapiCallback = new ITKAPICallbackImpl() {

        @Override
        public void onLoginFinished(int retCode, final String result) {
            GameSDK.log("login retCode = " + retCode + " ,result = " + result);
            // Only a successful code (0) changes loginMode; a failed login keeps the previous
            // mode.
            if(retCode == 0) {
                GameSDK.loginMode = LOGIN_MODE_JJ;
            }
            final String rt = GameSDK.formatResult(retCode, result);
            // If a Lua function is registered, the result goes straight to it; otherwise it waits
            // in lastLoginInfo for checkLastLogin.
            if( GameSDK.callbacks.containsKey("onLoginFinished") ) {
                final int luaCallbackId = GameSDK.callbacks.get("onLoginFinished");
                // Unlike most handlers, this one neither releases the function nor removes the map
                // entry. The same id therefore stays registered and also receives later login
                // results, including those from onUnRegLoginFinished.
                Cocos2dxHelper.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaCallbackId, rt);
                    }
                });
            } else {
                GameSDK.lastLoginInfo = rt;
            }
        }

        public void onGetGrowInfoFinished(int retCode, String result) {
            GameSDK.log(String.format("JJGameSDK-onGetGrowInfoFinished retCode: %d, result: %s", retCode, result));
            // Reads the id stored by getUserGrowInfo; the handlers below use the same lookup with
            // the key named after themselves.
            final int luaCallbackId = GameSDK.callbacks.get("onGetGrowInfoFinished");
            final String rt = GameSDK.formatResult(retCode, result);
            Cocos2dxHelper.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaCallbackId, rt);
                    // The function is released after its one call, but the map entry keeps the
                    // stale id until the next request of this kind overwrites it.
                    Cocos2dxLuaJavaBridge.releaseLuaFunction(luaCallbackId);
                }
            });
        }

        public void onGetFinanceInfoFinished(int retCode, String result) {
            GameSDK.log(String.format("JJGameSDK-onGetFinanceInfoFinished retCode: %d, result: %s", retCode, result));
            final int luaCallbackId = GameSDK.callbacks.get("onGetFinanceInfoFinished");
            final String rt = GameSDK.formatResult(retCode, result);
            Cocos2dxHelper.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaCallbackId, rt);
                    Cocos2dxLuaJavaBridge.releaseLuaFunction(luaCallbackId);
                }
            });
        }

        public void onGetWaresInfoFinished(int retCode, String result) {
            GameSDK.log(String.format("JJGameSDK-onGetWaresInfoFinished retCode: %d, result: %s", retCode, result));
            // Registered by getUserWaresInfo, whose posted task also parses the comma-separated
            // ware ids.
            final int luaCallbackId = GameSDK.callbacks.get("onGetWaresInfoFinished");
            final String rt = GameSDK.formatResult(retCode, result);
            Cocos2dxHelper.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaCallbackId, rt);
                    Cocos2dxLuaJavaBridge.releaseLuaFunction(luaCallbackId);
                }
            });
        }

        public void onQuerySSOTicketFinished(int retCode, final String result) {
            GameSDK.log(String.format("JJGameSDK-onQuerySSOTicketFinished retCode: %d, result: %s", retCode, result));
            // This answer does not go to Lua directly. On success startWebActivity opens
            // WebActivity; on failure it reports through onWebViewReturn, which uses the id stored
            // under this same name.
            GameSDK.startWebActivity(retCode, result);
        }

        public void onBindMobileFinished(int retCode) {
            GameSDK.log(String.format("JJGameSDK-onBindMobileFinished retCode: %d", retCode));
            final int luaCallbackId = GameSDK.callbacks.get("onBindMobileFinished");
            // formatResultBind translates the bind codes before Lua sees them, and the SDK
            // supplies no payload here, so an empty object is used.
            final String rt = GameSDK.formatResultBind(retCode, "{}");
            Cocos2dxHelper.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaCallbackId, rt);
                    Cocos2dxLuaJavaBridge.releaseLuaFunction(luaCallbackId);
                }
            });
        }

        public void onQueryPhoneNumFinished(int retCode, String result) {
            GameSDK.log(String.format("JJGameSDK-onQueryPhoneNumFinished retCode: %d, result: %s", retCode, result));
            final int luaCallbackId = GameSDK.callbacks.get("onQueryPhoneNumFinished");
            final String rt = GameSDK.formatResult(retCode, result);
            Cocos2dxHelper.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaCallbackId, rt);
                    Cocos2dxLuaJavaBridge.releaseLuaFunction(luaCallbackId);
                }
            });
        }

        public void onGetSmsCodeFinished(int retCode) {
            GameSDK.log(String.format("JJGameSDK-onGetSmsCodeFinished retCode: %d", retCode));
            final int luaCallbackId = GameSDK.callbacks.get("onGetSmsCodeFinished");
            // The SDK gives only a code, so the Lua side receives just retCode and channel.
            final String rt = GameSDK.formatResult(retCode, "{}");
            Cocos2dxHelper.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaCallbackId, rt);
                    Cocos2dxLuaJavaBridge.releaseLuaFunction(luaCallbackId);
                }
            });
        }

        public void onIsPhoneNumberOccupied(int retCode, String result) {
            GameSDK.log(String.format("JJGameSDK-onIsPhoneNumberOccupied retCode: %d, result: %s", retCode, result));
            final int luaCallbackId = GameSDK.callbacks.get("onIsPhoneNumberOccupied");
            // formatResultPhoneNumberOccupied renames the status codes in the payload before
            // delivery.
            final String rt = GameSDK.formatResultPhoneNumberOccupied(retCode, result);
            Cocos2dxHelper.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaCallbackId, rt);
                    Cocos2dxLuaJavaBridge.releaseLuaFunction(luaCallbackId);
                }
            });
        }

        @Override
        public void onUnRegLoginFinished(int retCode, final String result) {
            // Shares the "onLoginFinished" id and the lastLoginInfo buffer with ordinary login, so
            // Lua handles both kinds of login through one function; only the mode set on success
            // differs.
            GameSDK.log("login retCode = " + retCode + " ,result = " + result);
            if(retCode == 0) {
                GameSDK.loginMode = LOGIN_MODE_UNREG;
            }
            final String rt = GameSDK.formatResult(retCode, result);
            if( GameSDK.callbacks.containsKey("onLoginFinished") ) {
                final int luaCallbackId = GameSDK.callbacks.get("onLoginFinished");
                Cocos2dxHelper.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaCallbackId, rt);
                    }
                });
            } else {
                GameSDK.lastLoginInfo = rt;
            }
        }

        @Override
        public void onUnRegUpgradeFinished(int retCode) {
            GameSDK.log(String.format("JJGameSDK-onUnRegUpgradeFinished retCode: %d", retCode));
            // A successful upgrade moves the session from LOGIN_MODE_UNREG to LOGIN_MODE_JJ.
            if(retCode == 0) {
                GameSDK.loginMode = LOGIN_MODE_JJ;
            }
            final int luaCallbackId = GameSDK.callbacks.get("onUnRegUpgradeFinished");
            final String rt = GameSDK.formatResult(retCode, "{}");
            Cocos2dxHelper.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaCallbackId, rt);
                    Cocos2dxLuaJavaBridge.releaseLuaFunction(luaCallbackId);
                }
            });
        }

        @Override
        public void onResetPasswordFinished(int retCode) {
            GameSDK.log(String.format("JJGameSDK-onResetPasswordFinished retCode: %d", retCode));
            final int luaCallbackId = GameSDK.callbacks.get("onResetPasswordFinished");
            final String rt = GameSDK.formatResult(retCode, "{}");
            Cocos2dxHelper.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaCallbackId, rt);
                    Cocos2dxLuaJavaBridge.releaseLuaFunction(luaCallbackId);
                }
            });
        }

        @Override
        public void onGetSSOReqTokenFinished(int retCode, String result) {

        }

        @Override
        public void onRegFinished(int retCode, final String result) {
            GameSDK.log(String.format("JJGameSDK-onRegFinished retCode: %d, result: %s", retCode, result));
            // A successful registration also counts as a LOGIN_MODE_JJ login.
            if(retCode == 0) {
                GameSDK.loginMode = LOGIN_MODE_JJ;
            }
            final int luaCallbackId = GameSDK.callbacks.get("onRegFinished");
            final String rt = GameSDK.formatResult(retCode, result);
            Cocos2dxHelper.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaCallbackId, rt);
                    Cocos2dxLuaJavaBridge.releaseLuaFunction(luaCallbackId);
                }
            });
        }

        @Override
        public void onAuthUserFinished(final int retCode, final String result) {
            // Successful authentication with the stored SSO parameter restores LOGIN_MODE_SSO.
            if(retCode == 0) {
                GameSDK.loginMode = LOGIN_MODE_SSO;
            }
            // The id comes from "onSSOLoginFinish", which gameSSOLogin registers, not from a key
            // named after this method.
            final int luaCallbackId = GameSDK.callbacks.get("onSSOLoginFinish");
            final String rt = GameSDK.formatResult(retCode, result);
            Cocos2dxHelper.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaCallbackId, rt);
                    Cocos2dxLuaJavaBridge.releaseLuaFunction(luaCallbackId);
                }
            });
        }

        @Override
        public void onModifyNickCheckFinished(int retCode, String result) {

        }

        @Override
        public void onModifyNickNameFinished(int retCode) {

        }

        @Override
        public void onQueryNickNameExistFinished(int retCode) {

        }

        @Override
        public void onModifyPasswordFinished(int retCode) {

        }

        @Override
        public void onQueryAccountIsUnregFinished(int retCode) {
            GameSDK.log(String.format("JJGameSDK-onQueryAccountIsUnregFinished retCode: %d", retCode));
            final int luaCallbackId = GameSDK.callbacks.get("onQueryAccountIsUnregFinished");
            // The account type is derived from retCode alone by formatResultAccountType, so an
            // empty payload is enough.
            final String rt = GameSDK.formatResultAccountType(retCode, "{}");
            Cocos2dxHelper.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaCallbackId, rt);
                    Cocos2dxLuaJavaBridge.releaseLuaFunction(luaCallbackId);
                }
            });
        }

        @Override
        public void onCommendNickNameFinished(int retCode, String result) {

        }

        @Override
        public void onEmendNickNameFinished(int retCode, String result) {

        }

        @Override
        public void onSelectPayMethodFinished(int retCode, String result) {
            GameSDK.log(String.format("JJGameSDK-onSelectPayMethodFinished retCode: %d, result: %s", retCode, result));
            // Registered by selectPayMethod inside its posted task.
            final int luaCallbackId = GameSDK.callbacks.get("onSelectPayMethodFinished");
            final String rt = GameSDK.formatResult(retCode, result);
            Cocos2dxHelper.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaCallbackId, rt);
                    Cocos2dxLuaJavaBridge.releaseLuaFunction(luaCallbackId);
                }
            });
        }

        @Override
        public void onPayOrderFinished(int retCode, String result) {
            GameSDK.log(String.format("JJGameSDK-onPayOrderFinished retCode: %d, result: %s", retCode, result));
            final int luaCallbackId = GameSDK.callbacks.get("onPayOrderFinished");
            final String rt = GameSDK.formatResult(retCode, result);
            Cocos2dxHelper.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaCallbackId, rt);
                    Cocos2dxLuaJavaBridge.releaseLuaFunction(luaCallbackId);
                }
            });
        }

        @Override
        public void onGetGoodsListFinished(int retCode, String result) {
            GameSDK.log(String.format("JJGameSDK-onGetGoodsListFinished retCode: %d, result: %s", retCode, result));
            final int luaCallbackId = GameSDK.callbacks.get("onGetGoodsListFinished");
            // The goods payload is a JSON array, which formatResult cannot parse as an object,
            // hence the dedicated formatter.
            final String rt = GameSDK.formatResultGoodsList(retCode, result);
            Cocos2dxHelper.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaCallbackId, rt);
                    Cocos2dxLuaJavaBridge.releaseLuaFunction(luaCallbackId);
                }
            });
        }

        @Override
        public void onQueryGoodsDetailFinished(int retCode, String result) {

        }

        @Override
        public void onIsPasswordExist(int retCode) {
            GameSDK.log(String.format("JJGameSDK-onIsPasswordExist retCode: %d", retCode));
            final int luaCallbackId = GameSDK.callbacks.get("onIsPasswordExist");
            // SDK code 9017 reaches Lua as 21001; every other code passes through unchanged.
            if(retCode == 9017) {
                retCode = 21001;
            }
            final String rt = GameSDK.formatResult(retCode, "{}");
            Cocos2dxHelper.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaCallbackId, rt);
                    Cocos2dxLuaJavaBridge.releaseLuaFunction(luaCallbackId);
                }
            });
        }

        @Override
        public void onAuthRealIDInfoFinished(int retCode, String result) {
            // Only the code is logged here, although the payload is still forwarded to Lua.
            GameSDK.log(String.format("JJGameSDK-onAuthRealIDInfoFinished retCode: %d", retCode));
            final int luaCallbackId = GameSDK.callbacks.get("onAuthRealIDInfoFinished");
            final String rt = GameSDK.formatResult(retCode, result);
            Cocos2dxHelper.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaCallbackId, rt);
                    Cocos2dxLuaJavaBridge.releaseLuaFunction(luaCallbackId);
                }
            });
        }

        @Override
        public void onCheckRealIDConditionFinished(int retCode, String result) {
            GameSDK.log(String.format("JJGameSDK-onCheckRealIDConditionFinished retCode: %d", retCode));
            final int luaCallbackId = GameSDK.callbacks.get("onCheckRealIDConditionFinished");
            final String rt = GameSDK.formatResult(retCode, result);
            Cocos2dxHelper.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaCallbackId, rt);
                    Cocos2dxLuaJavaBridge.releaseLuaFunction(luaCallbackId);
                }
            });
        }

        @Override
        public void onOpenSubmissionPageFinished(int retCode) {
            GameSDK.log(String.format("JJGameSDK-onOpenSubmissionPageFinished retCode: %d", retCode));
            // The SDK reports only a code, so Lua gets an empty body with retCode and channel.
            final int luaCallbackId = GameSDK.callbacks.get("onOpenSubmissionPageFinished");
            final String rt = GameSDK.formatResult(retCode, "{}");
            Cocos2dxHelper.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaCallbackId, rt);
                    Cocos2dxLuaJavaBridge.releaseLuaFunction(luaCallbackId);
                }
            });
        }

        @Override
        public void onOpenRewardPageFinished(int retCode, String result) {

        }

        @Override
        public void onQueryRealIDFlagFinished(int retCode, String result) {
            // Registered by queryRealIDFlag, which calls TKAPI on the caller's thread rather than
            // through handler.
            GameSDK.log(String.format("JJGameSDK-onQueryRealIDFlagFinished retCode: %d", retCode));
            final int luaCallbackId = GameSDK.callbacks.get("onQueryRealIDFlagFinished");
            final String rt = GameSDK.formatResult(retCode, result);
            Cocos2dxHelper.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaCallbackId, rt);
                    Cocos2dxLuaJavaBridge.releaseLuaFunction(luaCallbackId);
                }
            });
        }

        @Override
        public void onQueryRealIDInfoFinished(int retCode, String result) {
            GameSDK.log(String.format("JJGameSDK-onQueryRealIDInfoFinished retCode: %d", retCode));
            final int luaCallbackId = GameSDK.callbacks.get("onQueryRealIDInfoFinished");
            final String rt = GameSDK.formatResult(retCode, result);
            Cocos2dxHelper.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaCallbackId, rt);
                    Cocos2dxLuaJavaBridge.releaseLuaFunction(luaCallbackId);
                }
            });
        }

        @Override
        public void onSetRealIDInfoFinished(int retCode, String result) {
            GameSDK.log(String.format("JJGameSDK-onSetRealIDInfoFinished retCode: %d", retCode));
            final int luaCallbackId = GameSDK.callbacks.get("onSetRealIDInfoFinished");
            final String rt = GameSDK.formatResult(retCode, result);
            Cocos2dxHelper.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaCallbackId, rt);
                    Cocos2dxLuaJavaBridge.releaseLuaFunction(luaCallbackId);
                }
            });
        }
    };

    /**
     * Must run before init. It prepares Config, which supplies TK_CHANNEL to every formatter, and
     * creates the TKAPI instance that init attaches the listener to.
     */
    public static void initAppCreate(Context ctx) {
        Config.init(ctx);

        tkapiInstance = TKAPI.createInstance(ctx);
    }

    /**
     * Stores the activity, creates handler on the calling thread, installs tkapiCallback and keeps
     * the SSO parameter. Requests made before this call have no handler and no listener.
     */
    public static void init(Activity act, String ssoParameter) {
        GameSDK.activity = act;
        GameSDK.context = act.getApplicationContext();
        GameSDK.handler = new Handler();

        GameSDK.tkapiInstance.setTKAPICallback(tkapiCallback);
        GameSDK.ssoParam = ssoParameter;
    }

    public static TKAPI getInstance() {
        return GameSDK.tkapiInstance;
    }

    /**
     * Merges the code and channel into a JSON object payload. For example, retCode 0 with {"a":1}
     * gives an object holding a=1, retCode=0 and channel=TK_CHANNEL; any retCode key already in
     * the payload is overwritten.
     */
    public static String formatResult(int retCode, String result) {
        String r = result;
        // A null or empty payload becomes an empty object, so retCode and channel can still be
        // added.
        if(r == null || r.length() == 0) r = "{}";
        String rt;
        try {
            JSONObject jsonObj = new JSONObject(r);
            jsonObj.put("retCode", retCode);
            jsonObj.put("channel", Config.TK_CHANNEL);
            rt = jsonObj.toString();
        } catch(JSONException e) {
            e.printStackTrace();
            rt = String.format("{\"retCode\": %d}", retCode);
        }
        return rt;
    }

    /**
     * Expects result to be a JSON array and returns an object with retCode, result holding the
     * array, and channel. A null or empty result becomes "{}", which is not an array, so it ends
     * in the fallback with retCode only.
     */
    public static String formatResultGoodsList(int retCode, String result) {
        String r = result;
        if(r == null || r.length() == 0) r = "{}";
        String rt;
        try {
            JSONObject jsonObj = new JSONObject();
            JSONArray jsonResult = new JSONArray(r);
            jsonObj.put("retCode", retCode);
            // When TK_CHANNEL is positive, each element is read back as text and parsed as an
            // object, so elements stored as JSON text, such as ["{\"id\":1}"], become real
            // objects. Otherwise the array is passed on as it is, and an element that is neither
            // an object nor object text throws and triggers the fallback.
            if(Config.TK_CHANNEL > 0) {
                JSONArray configResult = new JSONArray("[]");

                for (int i = 0; i < jsonResult.length(); i++) {
                    JSONObject obj = new JSONObject(jsonResult.getString(i));
                    configResult.put(obj);
                }
                jsonObj.put("result", configResult);
            } else {
                jsonObj.put("result", jsonResult);
            }
            jsonObj.put("channel", Config.TK_CHANNEL);
            rt = jsonObj.toString();
        } catch(JSONException e) {
            e.printStackTrace();
            rt = String.format("{\"retCode\": %d}", retCode);
        }
        return rt;
    }

    /**
     * Lets Lua collect a login result that arrived before any login function was registered; when
     * nothing is buffered, it reports retCode 1.
     */
    public static void checkLastLogin(final int luaCallbackId) {
        if( GameSDK.lastLoginInfo == null ) {
            GameSDK.lastLoginInfo = String.format("{\"retCode\": %d}", 1);
        }

        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // lastLoginInfo is read when the task runs on the GL thread, not when it is
                // queued, and it is cleared afterwards so each buffered result is delivered once.
                Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaCallbackId, GameSDK.lastLoginInfo);
                Cocos2dxLuaJavaBridge.releaseLuaFunction(luaCallbackId);
                GameSDK.lastLoginInfo = null;
            }
        });
    }

    /**
     * Switches the SDK to test mode; the given Lua function id is neither called nor released
     * here.
     */
    public static void setTestRemote(final int luaCallbackId) {
        tkapiInstance.openTestMode();
    }

    /**
     * Returns false only when an SSO parameter is stored, the mode is SSO, and both JSON strings
     * parse with different "UserID" values: stored {"UserID":5} against new {"UserID":7} gives
     * false. A missing parameter, another login mode, or a JSONException such as a missing UserID
     * all give true.
     */
    public static boolean isSameSSOParam(String paramNew) {
        // Logged at error level whenever paramNew is non-null, independent of DEBUG.
        if(paramNew != null) Log.e("cocos2d-x newparam", paramNew);
        if(GameSDK.ssoParam == null || GameSDK.ssoParam.length() == 0 || GameSDK.loginMode != LOGIN_MODE_SSO) {
            return true;
        } else {
            try {
                JSONObject oldJSON = new JSONObject(GameSDK.ssoParam);
                JSONObject newJSON = new JSONObject(paramNew);
                if ( oldJSON.getInt("UserID") == newJSON.getInt("UserID") ) {
                    return true;
                } else {
                    return false;
                }
            } catch(JSONException e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * Reports the stored SSO parameter as retCode 0 with its fields merged in, or retCode 1 with
     * an empty body when init received none.
     */
    public static void checkSSOLogin(final int luaCallbackId) {
        String rt;
        if( GameSDK.ssoParam != null && GameSDK.ssoParam.length() != 0 ){
            rt = formatResult(0, GameSDK.ssoParam);
        } else {
            rt = GameSDK.formatResult(1, null);
        }

        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaCallbackId, rt);
                Cocos2dxLuaJavaBridge.releaseLuaFunction(luaCallbackId);
            }
        });
    }

    /**
     * Registers under "onSSOLoginFinish", the key that onAuthUserFinished reads, then
     * authenticates with the parameter stored by init; authType is passed through.
     */
    public static void gameSSOLogin(int authType, final int luaCallbackId) {
        GameSDK.callbacks.put("onSSOLoginFinish", luaCallbackId);
        GameSDK.tkapiInstance.authUser(GameSDK.ssoParam, authType);
    }

    /**
     * Lua passes the nickname before the password, while TKAPI receives password, smsCode and then
     * nickname.
     */
    public static void registerWithPhoneNumber(final String phoneNumber, final String nickname, final String password, final String smsCode, final int luaCallbackId) {
        GameSDK.handler.post(new Runnable() {
            @Override
            public void run() {
                // Registering inside the posted task puts the map write on the same thread as the
                // request and before it starts, so the answer finds this id.
                GameSDK.callbacks.put("onRegFinished", luaCallbackId);
                GameSDK.tkapiInstance.registerWithPhoneNumber(phoneNumber, password, smsCode, nickname);
            }
        });
    }

    public static void getUserInfo(final int luaCallbackId) {
        // This is a synchronous call, and its result is always reported with retCode 0; a null or
        // empty result still yields retCode and channel.
        String result = GameSDK.tkapiInstance.getUserInfo();
        final String rt = GameSDK.formatResult(0, result);
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaCallbackId, rt);
                Cocos2dxLuaJavaBridge.releaseLuaFunction(luaCallbackId);
            }
        });
    }

    public static void getGoodsList(final int luaCallbackId) {

    }

    /**
     * The login methods call TKAPI on the caller's thread instead of posting to handler, and all
     * share the "onLoginFinished" key, so the most recently registered function receives every
     * login result.
     */
    public static void loginWithUnRegister(final int callback) {
        GameSDK.callbacks.put("onLoginFinished", callback);
        GameSDK.tkapiInstance.loginWithUnRegister();
    }

    /**
     * The Lua argument order (phone, userId, password, smsCode, nickname) is rearranged into
     * TKAPI's order (phone, userId, nickname, password, smsCode).
     */
    public static void upgradeUnRegister(final String phoneNumber, final int userId, final String password, final String smsCode, final String nickname, final int callback) {
        GameSDK.handler.post(new Runnable() {
            @Override
            public void run() {
                GameSDK.callbacks.put("onUnRegUpgradeFinished", callback);
                GameSDK.tkapiInstance.upgradeUnRegister(phoneNumber, userId, nickname, password, smsCode);
            }
        });
    }

    public static void loginWithLoginName(final String loginName, final String password, final String smsCode, final int callback) {
        GameSDK.callbacks.put("onLoginFinished", callback);
        GameSDK.tkapiInstance.loginWithLoginName(loginName, password, smsCode);
    }

    public static void loginWithMobileCode(final String phoneNumber, final String smsCode, final int callback) {
        GameSDK.callbacks.put("onLoginFinished", callback);
        GameSDK.tkapiInstance.loginWithMobileCode(phoneNumber, smsCode);
    }

    public static void autoLogin(final int callback) {
        GameSDK.callbacks.put("onLoginFinished", callback);
        GameSDK.tkapiInstance.autoLogin();
    }

    public static void resetPassword(final String loginName, final String smsCode, final String newPassword, final int callback) {
        GameSDK.handler.post(new Runnable() {
            @Override
            public void run() {
                GameSDK.callbacks.put("onResetPasswordFinished", callback);
                GameSDK.tkapiInstance.resetPassword(loginName, smsCode, newPassword);
            }
        });
    }

    /**
     * This method and getSMSCode share "onGetSmsCodeFinished", so only one SMS request's function
     * is registered at a time.
     */
    public static void getSMSCodeForLogin(final String phoneNumber, final int callback) {
        GameSDK.handler.post(new Runnable() {
            @Override
            public void run() {
                GameSDK.callbacks.put("onGetSmsCodeFinished", callback);
                GameSDK.tkapiInstance.getSMSCodeForLogin(phoneNumber);
            }
        });
    }

    public static void queryCurrentAccountIsUnRegister(final int userId, final int callback) {
        GameSDK.handler.post(new Runnable() {
            @Override
            public void run() {
                // The answer goes through onQueryAccountIsUnregFinished, which turns the code into
                // an accountType field.
                GameSDK.callbacks.put("onQueryAccountIsUnregFinished", callback);
                GameSDK.tkapiInstance.queryCurrentAccountIsUnRegister(userId);
            }
        });
    }

    public static void selectPayMethod(final String goodsParam, final int callback) {
        GameSDK.handler.post(new Runnable() {
            @Override
            public void run() {
                GameSDK.callbacks.put("onSelectPayMethodFinished", callback);
                GameSDK.tkapiInstance.selectPayMethod(goodsParam);
            }
        });
    }

    public static void doPay(final String orderParam, final int luaCallbackId) {

    }

    public static void getUserFinanceInfo(final int callback) {
        GameSDK.handler.post(new Runnable() {
            @Override
            public void run() {
                GameSDK.callbacks.put("onGetFinanceInfoFinished", callback);
                GameSDK.tkapiInstance.getUserFinanceInfo();
            }
        });
    }

    public static void getUserWaresInfo(final String wareIds, final int callback) {
        GameSDK.handler.post(new Runnable() {
            @Override
            public void run() {
                GameSDK.callbacks.put("onGetWaresInfoFinished", callback);
                // wareIds is a comma-separated list, so "3,15" becomes {3, 15}. Spaces or an empty
                // string make Integer.parseInt throw inside the posted task, after the id is
                // stored but before the request is sent.
                String[] strs = wareIds.split(",");
                int[] integers = new int[strs.length];

                for(int i = 0; i < strs.length; i ++) {
                    integers[i] = Integer.parseInt(strs[i]);
                }
                GameSDK.tkapiInstance.getUserWaresInfo(integers);
            }
        });
    }

    public static void getUserGrowInfo(final int growId, final int callback) {
        GameSDK.handler.post(new Runnable() {
            @Override
            public void run() {
                GameSDK.callbacks.put("onGetGrowInfoFinished", callback);
                // The first argument is fixed at 90; only growId comes from Lua.
                GameSDK.tkapiInstance.getUserGrowInfo(90, growId);
            }
        });
    }

    public static void queryBindPhoneNumber(final String loginName, final int callback) {
        GameSDK.handler.post(new Runnable() {
            @Override
            public void run() {
                // Both queryBindPhoneNumber overloads register under the same key, so a lookup by
                // name and a lookup by id share one Lua function slot.
                GameSDK.callbacks.put("onQueryPhoneNumFinished", callback);
                GameSDK.tkapiInstance.queryBindPhoneNumber(loginName);
            }
        });
    }

    public static void queryBindPhoneNumber(final int userId, final int callback) {
        GameSDK.handler.post(new Runnable() {
            @Override
            public void run() {
                GameSDK.callbacks.put("onQueryPhoneNumFinished", callback);
                GameSDK.tkapiInstance.queryBindPhoneNumber(userId);
            }
        });
    }

    public static void bindPhoneNumber(final String phoneNumber, final int userId, final String password, final String smsCode, final int callback) {
        GameSDK.handler.post(new Runnable() {
            @Override
            public void run() {
                GameSDK.callbacks.put("onBindMobileFinished", callback);
                // TKAPI takes the user id first and the SMS code before the password, unlike the
                // Lua argument order.
                GameSDK.tkapiInstance.bindPhoneNumber(userId, phoneNumber, smsCode, password);
            }
        });
    }

    public static void getSMSCode(final String phoneNumber, final int action, final int callback) {
        GameSDK.handler.post(new Runnable() {
            @Override
            public void run() {
                GameSDK.callbacks.put("onGetSmsCodeFinished", callback);
                GameSDK.tkapiInstance.getSMSCode(phoneNumber, action);
            }
        });
    }

    public static void isPhoneNumberOccupied(final String phoneNumber, final int isRegister, final int callback) {
        GameSDK.handler.post(new Runnable() {
            @Override
            public void run() {
                GameSDK.callbacks.put("onIsPhoneNumberOccupied", callback);
                boolean r = true;
                // Any isRegister value other than 0 is treated as true.
                if(isRegister == 0) r = false;
                GameSDK.tkapiInstance.isPhoneNumberOccupied(phoneNumber, r);
            }
        });
    }

    public static void isPasswordExist(final int callback) {
        GameSDK.handler.post(new Runnable() {
            @Override
            public void run() {
                GameSDK.callbacks.put("onIsPasswordExist", callback);
                GameSDK.tkapiInstance.isPasswordExist();
            }
        });
    }

    public static void queryRealIDFlag(final int businessType, final int callback) {
        // The real-ID methods register and call TKAPI on the caller's thread, without handler.
        GameSDK.callbacks.put("onQueryRealIDFlagFinished", callback);
        GameSDK.tkapiInstance.queryRealIDFlag(businessType);
    }

    public static void checkRealIDCondition(final int callback) {
        GameSDK.callbacks.put("onCheckRealIDConditionFinished", callback);
        GameSDK.tkapiInstance.checkRealIDCondition();
    }

    public static void queryRealIDInfo(final int idCardType, final int callback) {
        GameSDK.callbacks.put("onQueryRealIDInfoFinished", callback);
        GameSDK.tkapiInstance.queryRealIDInfo(idCardType);
    }

    public static void authRealIDInfo(final String realName, final int certType, final String certCode, final int callback) {
        GameSDK.callbacks.put("onAuthRealIDInfoFinished", callback);
        GameSDK.tkapiInstance.authRealIDInfo(realName, certType, certCode);
    }

    public static void setRealIDInfo(final String loginName, final String realName, final int idCardType, final String idCardNum, final int source, final int callback) {
        GameSDK.callbacks.put("onSetRealIDInfoFinished", callback);
        GameSDK.tkapiInstance.setRealIDInfo(loginName, realName, idCardType, idCardNum, source);
    }

    public static void querySSOTicket(final int userId, final int callback) {
        GameSDK.handler.post(new Runnable() {
            @Override
            public void run() {
                // This shares its key with openWebView but leaves webViewUserId unchanged, so a
                // successful ticket still opens the web view with the previously stored id.
                GameSDK.callbacks.put("onQuerySSOTicketFinished", callback);
                GameSDK.tkapiInstance.querySSOTicket(userId);
            }
        });
    }

    public static void openWebView(final int userId, final int callback) {
        GameSDK.handler.post(new Runnable() {
            @Override
            public void run() {
                GameSDK.callbacks.put("onQuerySSOTicketFinished", callback);
                // Stored before the request so startWebActivity can put this user id into the
                // address once the ticket arrives.
                webViewUserId = userId;
                GameSDK.tkapiInstance.querySSOTicket(userId);
            }
        });
    }

    /**
     * Turns the ticket answer into a WebActivity launch. retCode 1 and 2 each map to their own
     * WebActivity error code and any other non-zero code to a general one, and each error reaches
     * Lua through onWebViewReturn with an empty body.
     */
    public static void startWebActivity(int retCode, String result) {
        if(retCode == 1) {
            GameSDK.onWebViewReturn(WebActivity.RET_SSO_TICKET_ERROR, "{}");
        } else if(retCode == 2) {
            GameSDK.onWebViewReturn(WebActivity.RET_SSO_TICKET_ERROR_NOT_LOGIN, "{}");
        } else if(retCode != 0) {
            GameSDK.onWebViewReturn(WebActivity.RET_SSO_TICKET_ERROR_OTHER, "{}");
        } else {
            String ticket = "";
            int ticketTime = 0;
            // If "ticket" or "crtTime" is missing, the exception is only printed, and the address
            // is built with whatever was read before it, down to an empty ticket and time 0.
            try {
                JSONObject jsonObject = new JSONObject(result);
                ticket = jsonObject.getString("ticket");
                ticketTime = jsonObject.getInt("crtTime");
            } catch(JSONException e) {
                e.printStackTrace();
            }

            String callback_url = URL_WEB_ONLINE;
            // Fills j with webViewUserId, d with crtTime, p with the ticket, t with 0, a with 34,
            // lm with the current loginMode and g with the award page address. For example, user
            // 5, time 100, ticket "abc" and mode 2 give "...?j=5&d=100&p=abc&t=0&a=34&lm=2&g=...".
            String url = String.format(Locale.getDefault(), "%s?j=%d&d=%d&p=%s&t=%d&a=%d&lm=%d&g=%s",
                    URL_SSO_LOGIN,
                    webViewUserId,
                    ticketTime,
                    ticket,
                    0,
                    34,
                    GameSDK.loginMode,
                    callback_url
            );
            Intent intent = new Intent();

            // Uses the activity stored by init, so the launch needs init to have run.
            intent.setClass(activity, WebActivity.class);
            intent.putExtra("url", url);

            // The user id and login name are also attached as separate extras alongside the
            // address.
            intent.putExtra("UserID", webViewUserId);
            intent.putExtra("LoginName", webViewLoginName);

            activity.startActivity(intent);
        }
    }

    public static void clearRecentLoginNames() {
        tkapiInstance.clearRecentLoginNames();
    }

    /**
     * Derives an accountType from the code. retCode 0 adds accountType 0, and 9005 adds
     * accountType 1 while keeping retCode 9005.
     */
    public static String formatResultAccountType(int retCode, String result) {
        String r = result;
        if(r == null || r.length() == 0) r = "{}";
        String rt;
        try {
            JSONObject jsonObj = new JSONObject(r);
            jsonObj.put("retCode", retCode);
            if(retCode == 0) { // 草台账号
                jsonObj.put("accountType", 0);
            } else if(retCode == 9005) { // jj账号
                jsonObj.put("accountType", 1);
            } else {
                // Any other code is replaced by 18001 and no accountType is added, so Lua cannot
                // see the original code.
                jsonObj.put("retCode", 18001);
            }
            rt = jsonObj.toString();
        } catch(JSONException e) {
            e.printStackTrace();
            rt = String.format("{\"retCode\": %d}", retCode);
        }
        return rt;
    }

    /**
     * Renames status codes in the payload: 9013, 9014, 9015 and 9016 become 20001 to 20004, and
     * other values stay as they are. Both "loginNameStatus" and "securityMobileStatus" must be
     * present, or getInt throws and the fallback returns retCode only.
     */
    public static String formatResultPhoneNumberOccupied(int retCode, String result) {
        String r = result;
        if(r == null || r.length() == 0) r = "{}";
        String rt;
        int tmp;
        try {
            JSONObject jsonObj = new JSONObject(r);
            jsonObj.put("retCode", retCode);

            tmp = jsonObj.getInt("loginNameStatus");
            if(tmp == 9013) {
                jsonObj.put("loginNameStatus", 20001);
            } else if(tmp == 9014) {
                jsonObj.put("loginNameStatus", 20002);
            } else if(tmp == 9015) {
                jsonObj.put("loginNameStatus", 20003);
            } else if(tmp == 9016) {
                jsonObj.put("loginNameStatus", 20004);
            }

            // The mapped mobile status goes under a new key "safeMobileStatus", while
            // "securityMobileStatus" keeps the raw code; a value outside 9013–9016 adds no
            // "safeMobileStatus" key at all.
            tmp = jsonObj.getInt("securityMobileStatus");
            if(tmp == 9013) {
                jsonObj.put("safeMobileStatus", 20001);
            } else if(tmp == 9014) {
                jsonObj.put("safeMobileStatus", 20002);
            } else if(tmp == 9015) {
                jsonObj.put("safeMobileStatus", 20003);
            } else if(tmp == 9016) {
                jsonObj.put("safeMobileStatus", 20004);
            }

            rt = jsonObj.toString();
        } catch(JSONException e) {
            e.printStackTrace();
            rt = String.format("{\"retCode\": %d}", retCode);
        }
        return rt;
    }

    /**
     * Maps bind codes onto other codes: 9081→9001, 9082→9007, 9083→9008, 9084→9009, 9085→9010,
     * 9086→9005, 9087 or 8002→9003, 9088 or 8003→9002, and 9089→9004. Any other code, including 0,
     * stays as written by the first put.
     */
    public static String formatResultBind(int retCode, String result) {
        String r = result;
        if(r == null || r.length() == 0) r = "{}";
        String rt;
        try {
            JSONObject jsonObj = new JSONObject(r);
            jsonObj.put("retCode", retCode);

            if(retCode == 9081) {
                jsonObj.put("retCode", 9001);
            } else if(retCode == 9082) {
                jsonObj.put("retCode", 9007);
            } else if(retCode == 9083) {
                jsonObj.put("retCode", 9008);
            } else if(retCode == 9084) {
                jsonObj.put("retCode", 9009);
            } else if(retCode == 9085) {
                jsonObj.put("retCode", 9010);
            } else if(retCode == 9086) {
                jsonObj.put("retCode", 9005);
            } else if(retCode == 9087 || retCode == 8002) {
                jsonObj.put("retCode", 9003);
            } else if(retCode == 9088 || retCode == 8003) {
                jsonObj.put("retCode", 9002);
            } else if(retCode == 9089) {
                jsonObj.put("retCode", 9004);
            }
            rt = jsonObj.toString();
        } catch(JSONException e) {
            e.printStackTrace();
            rt = String.format("{\"retCode\": %d}", retCode);
        }
        return rt;
    }

    /**
     * Delivers a web-view outcome to the function stored under "onQuerySSOTicketFinished" and
     * releases it; startWebActivity uses it for ticket errors.
     */
    public static void onWebViewReturn(int retCode, String result) {
        GameSDK.log(String.format("JJGameSDK-onWebViewReturn retCode: %d, result: %s", retCode, result));
        final int luaCallbackId = GameSDK.callbacks.get("onQuerySSOTicketFinished");
        final String rt = GameSDK.formatResult(retCode, result);
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaCallbackId, rt);
                Cocos2dxLuaJavaBridge.releaseLuaFunction(luaCallbackId);
            }
        });
    }

    /**
     * Lets Lua read the same channel value that the formatters add to every result.
     */
    public static int getTKChannel() {
        return Config.TK_CHANNEL;
    }

    /**
     * Writes at error level under TAG, and only while DEBUG is true.
     */
    private static  void log(String content) {
        if(GameSDK.DEBUG) Log.e(GameSDK.TAG, content);
    }
}
