/*
 * Sets up hot patching and optional channel hooks around the application lifecycle. When the base
 * context is attached, it starts file logging, installs MultiDex and then Tinker with its
 * reporters, listener, result service and upgrade patcher, and then calls Config's
 * onBaseContextAttached. On create it calls Config's onAppCreate, then initializes the game SDK
 * unless the build channel is one of three excluded ones. Both Config hooks are called by
 * reflection and are skipped silently when Config lacks them.
 */
package cn.jj.xxdzz;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.multidex.MultiDex;

import cn.jj.tinker.reporter.PatchLoadReporter;
import cn.jj.tinker.reporter.PatchPatchListener;
import cn.jj.tinker.reporter.PatchPatchReporter;
import cn.jj.tinker.service.PatchResultService;
import cn.jj.tinker.util.LogToFile;
import cn.jj.xxdzz.sdk.Config;
import cn.jj.xxdzz.sdk.JJGameSDK;
import cn.jj.xxdzz.sdk.TKChannel;

import com.tencent.tinker.lib.patch.UpgradePatch;
import com.tencent.tinker.lib.tinker.TinkerInstaller;
import com.tencent.tinker.loader.app.DefaultApplicationLike;

import java.lang.reflect.Method;

public class MyApplicationLike extends DefaultApplicationLike {
    private static final String TAG = "jj.Tinker.MyApplicationLike";

    public MyApplicationLike(Application application,
                             int tinkerFlags,
                             boolean tinkerLoadVerifyFlag,
                             long applicationStartElapsedTime,
                             long applicationStartMillisTime,
                             Intent tinkerResultIntent) {
        super(application,
                tinkerFlags,
                tinkerLoadVerifyFlag,
                applicationStartElapsedTime,
                applicationStartMillisTime,
                tinkerResultIntent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs Config's no-argument onAppCreate, if Config has one, before the SDK init below.
        invokeMethod("onAppCreate");

        // For the UC, Nubia and Sanxing channels the SDK init is skipped here.
        if( (Config.TK_CHANNEL != TKChannel.TKCHANNEL_UC) && (Config.TK_CHANNEL != TKChannel.TKCHANNEL_NUBIA)
                && (Config.TK_CHANNEL != TKChannel.TKCHANNEL_SANXING) ) {
            // JJSDK调用的初始化放最后
            JJGameSDK.initAppCreate(getApplication().getApplicationContext());
        }
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    @Override
    public void onBaseContextAttached(Context base) {
        // Runs first, so the steps below happen with file logging already set up.
        LogToFile.init(base);
        super.onBaseContextAttached(base);
        // Secondary dex files must be loadable before Tinker and Config classes are touched.
        MultiDex.install(base);
        TinkerInstaller.install(this, new PatchLoadReporter(base), new PatchPatchReporter(base),
                new PatchPatchListener(base), PatchResultService.class, new UpgradePatch());
        // Passes the Application, not the raw base context, to Config's hook.
        invokeMethod("onBaseContextAttached", getApplication());
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void registerActivityLifecycleCallbacks(Application.ActivityLifecycleCallbacks callback)
    {
        getApplication().registerActivityLifecycleCallbacks(callback);
    }

    /**
     * 检查是否支持方法
     * @param funtion 方法名
     * @return true 支持，false 不支持
     */
    public boolean isSupportFunction(String funtion) {
        boolean ret = false;
        // getMethods also returns inherited public methods and matches by name only, so a name
        // such as "toString" passes this check. The invoke methods then use getDeclaredMethod,
        // which fails for it, and the exception is caught.
        Method[] sdkMethods = Config.class.getMethods();
        for(int i = 0; i < sdkMethods.length; ++i) {
            if(sdkMethods[i].getName().equals(funtion)) {
                ret = true;
                break;
            }
        }

        return ret;
    }

    /**
     * 反射调用SDK方法
     */
    public void invokeMethod(String method, Application base) {
        if(isSupportFunction(method)) {
            try {
                // Requires an exact Application parameter. newInstance needs an accessible
                // no-argument constructor and creates a fresh Config for each call.
                Method call = Config.class.getDeclaredMethod(method, new Class[]{Application.class});
                call.invoke(Config.class.newInstance(), new Object[]{base});
            } catch (Exception e) {
                // Any failure is only printed, so startup continues without the hook.
                e.printStackTrace();
            }
        }
    }

    /**
     * 反射调用SDK方法
     */
    public void invokeMethod(String method) {
        if(isSupportFunction(method)) {
            try {
                // Only a Config method with no parameters matches, and other overloads throw.
                Method call = Config.class.getDeclaredMethod(method, new Class[]{});
                call.invoke(Config.class.newInstance(), new Object[]{});
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
