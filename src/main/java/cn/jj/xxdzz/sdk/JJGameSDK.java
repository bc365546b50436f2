/*
 * Exposes channel SDK actions to Lua as static methods that take a Lua callback id. Each action
 * runs the SDK call on the Android UI thread, then formats the SDK result and hands it back on the
 * cocos2d-x GL thread. There the Lua function is called once and then released, so the id is not
 * used again. The SDK handle, activity and callback map come from GameSDK, and Config.init must
 * have run first.
 */
package cn.jj.xxdzz.sdk;

import cn.jj.jjgamesdk.channelpay.ITKChannelCallback;

import java.util.concurrent.atomic.AtomicBoolean;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class JJGameSDK extends GameSDK {
	
	public static void doChennelLogin(final int loginType, final int luaCallbackId) {
		// Both login result names map to the same id, so the Lua function is found under either
		// one.
		callbacks.put("onLoginFinished", luaCallbackId);
		callbacks.put("onUnRegLoginFinished", luaCallbackId);
		
		if (Config.initSuccess == true) {
		    Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
		        public void run() {
		        	tkapiInstance.doChannelLogin(activity, loginType);
		        }
		    });
		} else {
			// When init has not succeeded, this call only restarts init: it neither logs in nor
			// answers Lua, and the id stays in callbacks.
			Config.retryInit();
		}
	}

	public static void gamePause(int luaCallbackId) {
		Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
	        public void run() {
	        	tkapiInstance.gamePause(activity, new ITKChannelCallback(){

					@Override
					public void onActionFinished(int retCode, String result) {
					}
	        	});
	        }
	    });
	}

	public static void logoutAccount(final int luaCallbackId) {
		// Cleared before the exit call, so it is gone even when exit later fails.
		lastLoginInfo = null;
		// Lua is answered once, by whichever of the two answers below comes first
		final AtomicBoolean answered = new AtomicBoolean();
		Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
	        public void run() {
	        	tkapiInstance.exit(activity, new ITKChannelCallback(){
		     		@Override
		     		public void onActionFinished(int retCode, String result) {
		     			// A nonzero exit result posts nothing, so Lua then gets only the immediate
		     			// retCode 0 answer below.
		     			if(retCode==0){
		    				Cocos2dxHelper.runOnGLThread(new Runnable() {
								public void run() {
					    			String result = String.format("{\"retCode\": %d}", 0);
									// Calling and releasing inside the guard keeps
									// releaseLuaFunction from running twice for one id.
									if (answered.compareAndSet(false, true)) {
										Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaCallbackId, result);
										Cocos2dxLuaJavaBridge.releaseLuaFunction(luaCallbackId);
									}
								}
							});
		    			}
		             }
		    	});
	        }
	    });
		
		// Call back at once without waiting for the exit result
		final String rt = String.format("{\"retCode\": %d}", 0);
		Cocos2dxHelper.runOnGLThread(new Runnable() {
			public void run() {
				if (answered.compareAndSet(false, true)) {
					Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaCallbackId, rt);
					Cocos2dxLuaJavaBridge.releaseLuaFunction(luaCallbackId);
				}
			}
		});
	}

	public static void uploadChannelUserInfo(final String info) {
		// Skipped for the JJ channel (0). With the default UC channel (109), the info is uploaded
		// and the result is ignored.
		if (Config.TK_CHANNEL != TKChannel.TKCHANNEL_JJ) {
			Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					tkapiInstance.uploadChannelUserInfo(info, new ITKChannelCallback(){
						@Override
						public void onActionFinished(int retCode, String result) {
						}
					});
				}
			});
		}
	}

	public static void getGoodsList(final int luaCallbackId) {
		Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
	        public void run() {
	        	tkapiInstance.getGoodsList(new ITKChannelCallback(){
		     		@Override
		     		public void onActionFinished(int retCode, String result) {
		     			// Formatted on the SDK callback's thread, so only the finished string
		     			// crosses to the GL thread.
		     			final String rt = formatResultGoodsList(retCode, result);
		    			Cocos2dxHelper.runOnGLThread(new Runnable() {
							public void run() {
		    					Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaCallbackId, rt);
		    					Cocos2dxLuaJavaBridge.releaseLuaFunction(luaCallbackId);
							}
						});
		             }
		    	});
	        }
	    });
	}

	public static void doPay(final String orderParam, final int luaCallbackId) {
		Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
	        public void run() {
	        	tkapiInstance.doPay(orderParam, activity, new ITKChannelCallback(){
		     		@Override
		     		public void onActionFinished(int retCode, String result) {
		     			final String rt = formatResult(retCode, result);
		    			Cocos2dxHelper.runOnGLThread(new Runnable() {
							public void run() {
		    					Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaCallbackId, rt);
		    					Cocos2dxLuaJavaBridge.releaseLuaFunction(luaCallbackId);
							}
						});
		             }
		    	}, 0);
	        }
	    });
	}

	public static void exit(final int luaCallbackId) {
		Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
	        public void run() {
	        	tkapiInstance.exit(activity, new ITKChannelCallback(){
	        		@Override
	        		public void onActionFinished(int retCode, String result) {
	        			// Only retCode 0 answers Lua and ends the app. Any other result leaves the
	        			// Lua id unanswered and still held.
	        			if (retCode == 0) {
		    				Cocos2dxHelper.runOnGLThread(new Runnable() {
								public void run() {
					    			String result = String.format("{\"retCode\": %d}", 0);
									Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaCallbackId, result);
									Cocos2dxLuaJavaBridge.releaseLuaFunction(luaCallbackId);
									
									// Lua is called first because System.exit(0) ends the process
									// right after.
									activity.finish();
									System.exit(0);
								}
							});
		    			}
	        		}
	        	});
	        }
	    });
	}
}
