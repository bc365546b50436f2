/*
 * Starts the channel SDK and forwards activity lifecycle events to it, keeping shared state in
 * static fields. init must run first: it stores the context that every later TKAPI.createInstance
 * call here passes, then calls retryInit. The SDK reports the init result through a callback that
 * sets initSuccess, which JJGameSDK checks before logging in and, when it is false, answers by
 * calling retryInit again.
 */
package cn.jj.xxdzz.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.jj.jjgamesdk.TKAPI;
import cn.jj.jjgamesdk.channelpay.ITKChannelCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class Config {

	public static int TK_CHANNEL = TKChannel.TKCHANNEL_UC;  // 在此处设置渠道

	public static Context mContext = null;
	/**
	 * Stays false until the init callback reports retCode 0, and drops back to false on any later
	 * failed init.
	 */
	public static boolean initSuccess = false;

	public static void init(Context context) {
		mContext = context;
		retryInit();
	}

	public static void retryInit() {
		TKAPI.createInstance(mContext).init(mContext, 34, 1, getSdkConfig(), new ITKChannelCallback() {
			@Override
			public void onActionFinished(int retCode, String result) {
				if(retCode == 0){
					 // SDK初始化成功，可以调用登录等后续操作
            		initSuccess =true;
             	}else{
              		// SDK初始化失败，导致后续操作无法进行
            	  	initSuccess =false;
             	}
			}
		});
	}

	/**
	 * Builds the init JSON, so with the default channel the channel key carries 109. accumulate
	 * acts as put here because each key is new.
	 */
	public static String getSdkConfig() {
		JSONObject jsonObj = new JSONObject();
		try {
			// 游戏ID
			jsonObj.accumulate("gameId", "920804");
			// 游戏横屏,竖屏参数
			jsonObj.accumulate("orientation", 1);
			// 渠道号
			jsonObj.accumulate("channel", TK_CHANNEL);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return jsonObj.toString();
	}

	public static void onNewIntent(Intent intent) {
	}

	public static void onCreate(Activity activity) {
		TKAPI.createInstance(mContext).onCreate(activity);
	}

	public static void onResume(Activity activity) {
		TKAPI.createInstance(mContext).onResume(activity);
	}

	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public static void onRestart(Activity activity) {
	}

	public static void onStart(Activity activity) {
		TKAPI.createInstance(mContext).onStart(activity);

	}

	public static void onPause(Activity activity) {
		TKAPI.createInstance(mContext).onPause(activity);
	}

	public static void onStop(Activity activity) {
		TKAPI.createInstance(mContext).onStop(activity);
	}

	public static void onDestroy(Activity activity) {
		TKAPI.createInstance(mContext).onDestroy(activity);
	}


}
