/*
 * Runs the game's Cocos2d-x activity. onCreate sets up the SDK, the native and Android bridges and
 * the patch manager, in that order, and registers this activity as the patch listener. Every later
 * lifecycle callback calls super first and then Config. onDestroy is the exception: it unregisters
 * from PatchManager and tells Config before calling super, which pairs with the register in
 * onCreate. Patch events come in through the Listener methods. Each one is posted to the GL thread
 * as a string call to the Lua global named after that method.
 */
package cn.jj.xxdzz;

import android.content.Intent;
import android.os.Bundle;

import cn.jj.tinker.Listener;
import cn.jj.tinker.PatchManager;
import cn.jj.xxdzz.sdk.Config;
import cn.jj.xxdzz.sdk.GameSDK;
import cn.jj.xxdzz.sdk.JJGameSDK;
import cn.jj.xxdzz.sdk.TKChannel;
import cn.jj.xxdzz.util.AndroidInterface;
import cn.jj.xxdzz.util.NativeProxy;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

/**
 * The game's main activity (named by the meta-data packagename/activityname that VersionActivity
 * starts): it sets up the bridges the Lua side calls and forwards its lifecycle to Config. As the
 * patch listener it hands each patch result to the Lua global function named as the Listener method.
 */
public class AppActivity extends Cocos2dxActivity implements Listener {
	/** The SSO parameter (JSON with UserID) the game may be started with. */
	public static final String EXTRA_SSO_PARAM = "ssoParam";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Android requires super.onCreate before the activity does its own setup, so it stays
		// first.
		super.onCreate(savedInstanceState);
		// The Application skips the SDK init for these channels; it runs here instead.
		if ((Config.TK_CHANNEL == TKChannel.TKCHANNEL_UC) || (Config.TK_CHANNEL == TKChannel.TKCHANNEL_NUBIA)
				|| (Config.TK_CHANNEL == TKChannel.TKCHANNEL_SANXING)) {
			JJGameSDK.initAppCreate(this);
		}
		// getStringExtra gives null when the intent carries no ssoParam, so GameSDK.init then
		// receives null.
		GameSDK.init(this, getIntent().getStringExtra(EXTRA_SSO_PARAM));
		NativeProxy.init(this);
		AndroidInterface.getInstance().init(this);
		// PatchManager is initialised with this activity before the activity is registered as its
		// listener.
		PatchManager.getInstance().init(this);
		PatchManager.getInstance().register(this);
		Config.onCreate(this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		Config.onNewIntent(intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Config.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		Config.onRestart(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		Config.onStart(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		Config.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		Config.onPause(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		Config.onStop(this);
	}

	@Override
	protected void onDestroy() {
		// The listener is removed first, matching the register in onCreate, before Config and the
		// superclass tear down.
		PatchManager.getInstance().unregister(this);
		Config.onDestroy(this);
		super.onDestroy();
	}

	@Override
	public void onPatchSuccess(boolean needKill) {
		// needKill reaches Lua as the text "true" or "false".
		callLua("onPatchSuccess", String.valueOf(needKill));
	}

	@Override
	public void onPatchFailure(String errInfo) {
		callLua("onPatchFailure", errInfo);
	}

	@Override
	public void onLoadSuccess() {
		// This event has no detail, so Lua receives an empty string.
		callLua("onLoadSuccess", "");
	}

	@Override
	public void onLoadFailure(String errInfo) {
		callLua("onLoadFailure", errInfo);
	}

	/**
	 * Posts the call to the GL thread with runOnGLThread. The call therefore runs later on that
	 * thread, not on the thread that reported the patch event, which is why the arguments are
	 * final and captured by the Runnable.
	 */
	private static void callLua(final String function, final String value) {
		Cocos2dxHelper.runOnGLThread(new Runnable() {
			public void run() {
				Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString(function, value);
			}
		});
	}
}
