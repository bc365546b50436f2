/*
 * Android Service that routes platform request traffic. onCreate records a static instance and
 * connects the UserSessionManager and CombPlatRequestManager singletons through a WeakHandler
 * dispatcher. It then starts a worker thread. onMessage sends response events (what 1001) and
 * request results (what 1002) to the common or abroad switch table, chosen by the configured user
 * type, and each table calls the matching onRecv method of combRequester. Token refreshes start
 * from `directRefreshAccessToken` or the five-minute timer, and their outcomes come back through
 * `onTokenRefreshed`. A binder is returned only to intents that carry a bind_combplatsrv extra.
 */
package cn.jj.valtenex.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;

import cn.jj.valtenex.client.config.ClientConfig;
import cn.jj.valtenex.client.config.UserType;
import cn.jj.valtenex.msgagent.PacketHeader;
import cn.jj.valtenex.msgagent.Request;
import cn.jj.valtenex.msgagent.RequestConfig;
import cn.jj.valtenex.msgagent.Response;
import cn.jj.valtenex.service.util.PayParamUtils;
import cn.jj.valtenex.service.util.StoragePaths;
import cn.jj.common.callback.MessageCallback;
import cn.jj.common.callback.VoidCallback;
import cn.jj.common.util.FileUtils;
import cn.jj.common.util.JsonUtils;
import cn.jj.common.util.Logger;
import cn.jj.common.util.StringUtils;
import cn.jj.common.util.SystemUtils;
import cn.jj.common.util.TaskScheduler;
import cn.jj.common.util.WeakHandler;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JJCombPlatService extends Service implements MessageCallback {
	
	/**
	 * Set in initService on every creation. It stays null until the first onCreate in this
	 * process.
	 */
	private static JJCombPlatService instance;
	
	/**
	 * Built on this service and handed to combRequester in initService.
	 */
	private WeakHandler<JJCombPlatService> dispatcher;
	UserSessionManager userManager;
	CombPlatRequestManager combRequester;
	
	private TaskScheduler timer;
	/**
	 * Run by startTimer's schedule.
	 */
	VoidCallback tickListener = new TokenRefreshTask(this);
	
	public static JJCombPlatService getInstance() {
		return instance;
	}
	
	/**
	 * Returned from onBind only when checkBindIntent accepts the intent.
	 */
	final JointServiceStub binder = new ServiceBinder(this);
	
	/**
	 * Returns true whenever the start extra is non-empty, even if JointPackage or JointTag is
	 * missing; the source is logged only when both keys are present. onStartCommand ignores the
	 * result.
	 */
	private boolean logStartIntent(Intent intent) {
		boolean handled = false;
		if (intent != null) {
			String startSource = intent.getStringExtra("start_combplatsrv");
			if (!StringUtils.isEmpty(startSource)) {
				Map<String, String> startMeta = JsonUtils.parseMap(startSource);
				if (startMeta.containsKey("JointPackage") && startMeta.containsKey("JointTag")) {
					String clientPkg = startMeta.get("JointPackage");
					String clientTag = startMeta.get("JointTag");
					String format = "start service, from [%s:%s]";
					String log = StringUtils.format(format, clientPkg, clientTag);
					Logger.debug(Logger.getCallerLocation("JJCombPlatService"), log);
				}
				handled = true;
			}
		}
		return handled;
	}
	
	/**
	 * Only three pairs have codes: CommonUser with RefToken (225283), CommonUser with CallServFunc
	 * (225289), and AbroadUser with RefToken (225347). Every other pair gives -1. For example,
	 * AbroadUser with CallServFunc gives -1, and acquireBatchBroadMsg then does nothing.
	 */
	static int getRequestCode(UserType curUserType, RequestType reqKind) {
		int reqCode = -1;
		if (curUserType == UserType.CommonUser) {
			if (reqKind == RequestType.RefToken) {
				reqCode = 225283;
			} else if (reqKind == RequestType.CallServFunc) {
				reqCode = 225289;
			}
		} else if (curUserType == UserType.AbroadUser) {
			if (reqKind == RequestType.RefToken) {
				reqCode = 225347;
			}
		}
		return reqCode;
	}
	
	/**
	 * Callers read the user type from this at call time rather than storing it.
	 */
	public static ClientConfig getConfig() {
		return ClientHolder.getPrimaryClient();
	}
	
	private void onRefreshTokenDone(int rc, int userId, RequestConfig reqCfg) {
		if (reqCfg != null) {
			// Only RefToken requests that carry a map callback are reported here. For rc 0 the
			// callback gets 920 with RC and UserID. Any other rc gets 921 with RC only, so rc 5
			// gives onResult(921, {RC:"5"}). Exceptions thrown by the callback are logged and not
			// rethrown.
			if ((reqCfg.mapCallback != null) && (RequestType.RefToken == reqCfg.mode)) {
				Logger.verbose(Logger.getCallerLocation("JJCombPlatService"), "handleRefreshTokenDone for userID: " + userId);
				try {
					Map<String, String> payParam = new HashMap<String, String>();
					payParam.put("RC", String.valueOf(rc));
					if (rc == 0) {
						payParam.put("UserID", String.valueOf(userId));
						reqCfg.mapCallback.onResult(920, payParam);
					} else {
						String logInfo = "handleRefreshTokenDone for userID: " + userId + "\trc:"+rc;
						Logger.info(Logger.getCallerLocation("JJCombPlatService"), logInfo);
						reqCfg.mapCallback.onResult(921, payParam);
					}
				} catch (Exception e) {
					String logInfo = "handleRefreshTokenDone for userID: " + userId + "\trc:"+rc;
					logInfo = logInfo + "\tException: " + e.toString();
					Logger.info(Logger.getCallerLocation("JJCombPlatService"), logInfo);
				}
			}
		}
	}

	/**
	 * handle all messages with msg.what=1002
	 */
	private void dispatchCommonResult(Message msg) {
		// Results carry no response body, so null is passed together with the request's own
		// options. A type not listed is ignored.
		Request req = (Request) msg.obj;
		if (req != null) {
			PacketHeader header = req.header;
			if (header != null) {
				// The header param (the result code) is forced to -1 here; event messages in
				// dispatchCommonEvent keep theirs.
				header.param = -1;
				switch (header.type) {
				case 225280:
					combRequester.onRecvSSOAuthAck(header, null, req.options);
					break;
				case 225281:
					combRequester.onRecvPlaceOrderAck(header, null, req.options);
					break;
				case 225282:
					combRequester.onRecvQueryOrderStatAck(header, null, req.options);
					break;
				case 225283:
					combRequester.onRecvRefreshTokenAck(header, null, req.options);
					break;
				case 225285:
					combRequester.onRecvJJPayAck(header, null, req.options);
					break;
				case 225286:
					combRequester.onRecvFetchGoldAck(header, null, req.options);
					break;
				case 225288:
					combRequester.onRecvAskParamAck(header, null, req.options);
					break;
				case 225289:
					combRequester.onRecvCallServFuncAck(header, null, req.options);
					break;
				case 225290:
					combRequester.onRecvComRemoteProcAck(header, null, req.options);
					break;
				}
			}
		}
	}
	
	/**
	 * direct refresh token
	 */
	private void directRefresh(String userKey, MapResultCallback callback) {
		// Two failures are reported without any network request. A missing user conf gives 921
		// with RC 922, and an expired refresh token gives 921 with RC 923. Otherwise the refresh
		// is sent with the code from getRequestCode. A RemoteException from the callback is only
		// logged.
		String errInfo;
		UserConf uc = userManager.getUserConfByApp(getPackageName());
		try {
			int rc;
			if (uc == null) {
				errInfo = "service--directRefreshAccessToken---onActionFinish--retCode:userconf is null!";
				Logger.info(Logger.getCallerLocation("JJCombPlatService"), errInfo);
				rc = 922;
				Map<String, String> payParam = new HashMap<String, String>();
				payParam.put("RC", String.valueOf(rc));
				callback.onResult(921, payParam);
			} else {
				int reqCode = getRequestCode(getConfig().getUserType(), RequestType.RefToken);
				if (uc.isRefTokenValid()) {
					combRequester.requestRefreshToken(userKey, reqCode, uc, callback);
				} else {
					rc = 923;
					errInfo = "service--directRefreshAccessToken---onActionFinish--retCode:RefToken expire";
					Logger.info(Logger.getCallerLocation("JJCombPlatService"), errInfo);
					Map<String, String> payParam = new HashMap<String, String>();
					payParam.put("RC", String.valueOf(rc));
					callback.onResult(921, payParam);
				}
			}
		} catch (RemoteException e) {
			errInfo = "service--directRefreshAccessToken----e:" + e.toString();
			Logger.error(Logger.getCallerLocation("JJCombPlatService"), new String[]{errInfo});
		}
	}
	
	private boolean checkBindIntent(Intent intent) {
		// The result decides whether onBind hands out the binder. A non-empty bind extra is
		// enough; the two keys are needed only for the log line.
		boolean binded = false;
		if (intent != null) {
			String bindSource = intent.getStringExtra("bind_combplatsrv");
			if (!StringUtils.isEmpty(bindSource)) {
				Map<String, String> bindMeta = JsonUtils.parseMap(bindSource);
				if (bindMeta.containsKey("JointPackage") && bindMeta.containsKey("JointTag")) {
					String clientPkg = bindMeta.get("JointPackage");
					String clientTag = bindMeta.get("JointTag");
					String log = StringUtils.format("client[%s:%s] bound in", clientPkg, clientTag);
					Logger.debug(Logger.getCallerLocation("JJCombPlatService"), log);
				}
				binded = true;
			}
		}
		return binded;
	}
	
	/**
	 * Only logs the unbinding client; it has no effect on the binder.
	 */
	private void checkUnbindIntent(Intent intent) {
		if (intent != null) {
			String bindSource = intent.getStringExtra("bind_combplatsrv");
			if (!StringUtils.isEmpty(bindSource)) {
				Map<String, String> bindMeta = JsonUtils.parseMap(bindSource);
				if (bindMeta.containsKey("JointPackage") && bindMeta.containsKey("JointTag")) {
					String clientPkg = bindMeta.get("JointPackage");
					String clientTag = bindMeta.get("JointTag");
					String log = StringUtils.format("client[%s:%s] unbound", clientPkg, clientTag);
					Logger.debug(Logger.getCallerLocation("JJCombPlatService"), log);
				}
			}
		}
	}

	/**
	 * dispatch all messages with msg.what=1001
	 */
	private void dispatchCommonEvent(Message msg) {
		Response rsp = (Response) msg.obj;
		if (rsp != null) {
			PacketHeader header = rsp.header;
			if (header != null) {
				// Each event type is the result type from dispatchCommonResult with bit 31 set.
				// For example, 225280 | 0x80000000 is -2147258368, which routes to the same
				// onRecvSSOAuthAck. Here the response body and config are passed instead of null
				// and request options.
				switch (header.type) {
				case -2147258368:
					combRequester.onRecvSSOAuthAck(header, rsp.body, rsp.config);
					break;
				case -2147258367:
					combRequester.onRecvPlaceOrderAck(header, rsp.body, rsp.config);
					break;
				case -2147258366:
					combRequester.onRecvQueryOrderStatAck(header, rsp.body, rsp.config);
					break;
				case -2147258365:
					combRequester.onRecvRefreshTokenAck(header, rsp.body, rsp.config);
					break;
				case -2147258363:
					combRequester.onRecvJJPayAck(header, rsp.body, rsp.config);
					break;
				case -2147258362:
					combRequester.onRecvFetchGoldAck(header, rsp.body, rsp.config);
					break;
				case -2147258360:
					combRequester.onRecvAskParamAck(header, rsp.body, rsp.config);
					break;
				case -2147258359:
					combRequester.onRecvCallServFuncAck(header, rsp.body, rsp.config);
					break;
				case -2147258358:
					combRequester.onRecvComRemoteProcAck(header, rsp.body, rsp.config);
					break;
				}
			}
		}
	}
	
	private String buildPromoteInfo(String loginParam) {
		String promoteInfo = "";
		// AppID and PromoteID come from the login param JSON and default to 0; they fill GS and
		// CH, and the other five keys are fixed. If a put fails, the empty catch leaves the return
		// value as "".
		int appID = JsonUtils.getInt(loginParam, "AppID", 0);
		int promoteID = JsonUtils.getInt(loginParam, "PromoteID", 0);
		JSONObject piBuffer = new JSONObject();
		try {
			piBuffer.put("SE", 6);
			piBuffer.put("DT", 1);
			piBuffer.put("VS", 1000);
			piBuffer.put("CS", 1100);
			piBuffer.put("GS", appID);
			piBuffer.put("PS", 0);
			piBuffer.put("CH", promoteID);
			promoteInfo = piBuffer.toString();
		} catch (JSONException e) {
			
		}
		return promoteInfo;
	}
	
	private void initService() {
		// exists is true only if an earlier service object in this process already ran
		// initService.
		boolean exists = (instance != null);
		instance = this;
		
		dispatcher = new WeakHandler<JJCombPlatService>(this);
		
		userManager = UserSessionManager.getInstance();
		combRequester = CombPlatRequestManager.getInstance();
		timer = new TaskScheduler();
		
		// Storage names, directories and old-log cleanup are set up only on the first creation in
		// the process.
		if (!exists) {
			JsonUtils.debug = false;
			StoragePaths.setPackageName(getConfig().getPackageName());
			StoragePaths.setLibName(getConfig().getLibName());
			StoragePaths.setSrvName(getConfig().getSrvName());
			
			FileUtils.ensureDir(StoragePaths.getLogsDir(this));
			FileUtils.ensureDir(StoragePaths.getConfDir(this));
			Logger.deleteOldLogs(StoragePaths.getSrvDir(this), 3);
		}
		
		// On every creation the log file is opened under the service directory. On first creation
		// this comes after the StoragePaths names are set.
		Logger.openFile(StoragePaths.getSrvDir(this), 2);
		String log = StringUtils.format("init combplatsrv(%d), version=%d, host=%s", 
				SystemUtils.currentPid(), getConfig().getVersion(), 
				getApplicationContext().getPackageName());
		Logger.info(Logger.getCallerLocation("JJCombPlatService"), log);
		
		userManager.init(getConfig().isSharedDbEnabled());
		userManager.setStoreManagerEnabled(getConfig().isMsgRecordEnabled());
		// combRequester receives the dispatcher before the worker thread starts.
		combRequester.startWithHandler(dispatcher);
		
		startWorkerThread();
		
		// Configs are reloaded and the timer started only when the service is recreated and a
		// valid user for this package exists.
		if (exists) {
			if (userManager.isAppUserValid(getPackageName())) {
				userManager.loadConfigs(getPackageName());
				startTimer();
			}
		}
	}

	/**
	 * handle all messages with msg.what=1002
	 */
	private void dispatchAbroadResult(Message msg) {
		Request req = (Request) msg.obj;
		if (req != null) {
			PacketHeader header = req.header;
			if (header != null) {
				// Abroad results use their own four types, including the pay-finish notify, and
				// get the same -1 header param as common results.
				header.param = -1;
				switch (header.type) {
				case 225344:
					combRequester.onRecvSSOAuthAck(header, null, req.options);
					break;
				case 225345:
					combRequester.onRecvPlaceOrderAck(header, null, req.options);
					break;
				case 225347:
					combRequester.onRecvRefreshTokenAck(header, null, req.options);
					break;
				case 225351:
					combRequester.onRecvPayFinNotify(header, null, req.options);
					break;
				}
			}
		}
	}
	
	private void startWorkerThread() {
		// A new thread is started on each creation, running ServiceInitThread with this service.
		new Thread(new ServiceInitThread(this)).start();
	}
	
	/**
	 * dispatch all messages with msg.what=1001
	 */
	private void dispatchAbroadEvent(Message msg) {
		Response rsp = (Response) msg.obj;
		if (rsp != null) {
			PacketHeader header = rsp.header;
			if (header != null) {
				// As in the common table, each type is the abroad result type with bit 31 set. For
				// example, 225351 | 0x80000000 is -2147258297, which routes to onRecvPayFinNotify.
				switch (header.type) {
				case -2147258304:
					combRequester.onRecvSSOAuthAck(header, rsp.body, rsp.config);
					break;
				case -2147258303:
					combRequester.onRecvPlaceOrderAck(header, rsp.body, rsp.config);
					break;
				case -2147258301:
					combRequester.onRecvRefreshTokenAck(header, rsp.body, rsp.config);
					break;
				case -2147258297:
					combRequester.onRecvPayFinNotify(header, rsp.body, rsp.config);
					break;
				}
			}
		}
	}
	
	public void onTokenRefreshed(int rc, int userId, RequestConfig reqCfg) {
		// reqCfg must be non-null. Without a map callback, only rc 20001 or 20002 changes state:
		// the stored refExpires becomes "0" and a warning is logged. Other codes change nothing.
		if (reqCfg.mapCallback != null) {
			onRefreshTokenDone(rc, userId, reqCfg);
		} else {
			if ((rc == 20001) || 
					(rc == 20002)) {
				UserConf uc = userManager.getUserConfByApp(getPackageName());
				if (uc != null) {
					uc.refExpires = String.valueOf(0);
					String log = StringUtils.format("refresh token failed, rc=%d", rc);
					Logger.warn(Logger.getCallerLocation("JJCombPlatService"), new String[]{log});
				}
			}
		}
	}
	
	@Override
	public void onMessage(Message msg) {
		// The user type is read again for each message. User types other than CommonUser and
		// AbroadUser, and any other what value, are ignored.
		switch (msg.what) {
		case 1001:
			if (getConfig().getUserType() == UserType.CommonUser) {
				dispatchCommonEvent(msg);
			} else if (getConfig().getUserType() == UserType.AbroadUser) {
				dispatchAbroadEvent(msg);
			}
			break;
		case 1002:
			if (getConfig().getUserType() == UserType.CommonUser) {
				dispatchCommonResult(msg);
			} else if (getConfig().getUserType() == UserType.AbroadUser) {
				dispatchAbroadResult(msg);
			}
			break;
		}
	}
	
	public void directRefreshAccessToken(String userKey, MapResultCallback callback) {
		// Configs are loaded first when none are cached for this package, so directRefresh does
		// not report 922 only because nothing was loaded yet.
		if (userManager.getUserConfByApp(getPackageName()) == null) {
			userManager.loadConfigs(getPackageName());
		}
		directRefresh(userKey, callback);
	}
	
	public void acquireBatchBroadMsg(String userKey, String callParam, String promoteInfo,	MapResultCallback callback) {
		int reqCode = getRequestCode(getConfig().getUserType(), RequestType.CallServFunc);
		// Only CommonUser has a CallServFunc code, so other user types return here without calling
		// back. A missing conf, or an access token that is no longer valid, reports 911 with a map
		// built from userKey.
		if ((reqCode != -1) && (userManager != null) && (combRequester != null)) {
			UserConf uc = userManager.getUserConfByApp(getPackageName());
			if ((uc == null) || (!uc.isAccTokenValid())) {
				try {
					int rc = 911;
					Map<String, String> payParam = PayParamUtils.toResultMap(userKey);
					callback.onResult(rc, payParam);
				} catch (RemoteException e) {
					Logger.error(Logger.getCallerLocation("JJCombPlatService"), 
						new String[]{"callback encounter exception:" + e.toString()});
				}
				return;
			}
			Logger.debug(Logger.getCallerLocation("JJCombPlatService"), "acquireBatchBroadMsg for user:" + uc.userId);
			// With no promoteInfo, both the AppID and a generated promote info come from the
			// stored login param. Otherwise the AppID is read from callParam and the given
			// promoteInfo is passed through.
			if (StringUtils.isEmpty(promoteInfo)) {
				int appId = JsonUtils.getInt(uc.loginParam, "AppID", 0);
				String internalPromoteInfo = buildPromoteInfo(uc.loginParam);
				combRequester.requestBatchBroadMsg(reqCode, uc, appId, internalPromoteInfo, callback);
			} else {
				int appId = JsonUtils.getInt(callParam, "AppID", 0);
				combRequester.requestBatchBroadMsg(reqCode, uc, appId, promoteInfo, callback);
			}
		}
	}
	
	/**
	 * Matching is exact and case-sensitive, and a null or empty action is never sensitive. Every
	 * name in isRealIdAction and isLoginAction also appears here.
	 */
	public boolean isSensitiveAction(String action) {
		return ((!StringUtils.isEmpty(action)) && ((action.equals("UsrUnRegLogin")) || (action.equals("UsrGeneralLogin"))
			|| (action.equals("UsrGeneralReg")) || (action.equals("UsrUpgradeUnReg"))
			|| (action.equals("UsrResetPrimaryPasswd")) || (action.equals("UsrGetSMSCheckCode"))
			|| (action.equals("UsrQueryBindMobile")) || (action.equals("UsrQueryBindMobileEx"))
			|| (action.equals("UsrQueryEntity")) || (action.equals("UsrAdviseNick"))
			|| (action.equals("UsrBindMobile")) || (action.equals("UsrModPasswd"))
			|| (action.equals("UsrCheckModNick")) || (action.equals("UsrModNick"))
			|| (action.equals("UsrFlagValidLogin")) || (action.equals("SCI"))
			|| (action.equals("GetSSOReqToken")) || (action.equals("RetAckForMsg"))
			|| (action.equals("UsrGetMCLoginCode")) || (action.equals("UsrMobileCodeLogin"))
			|| (action.equals("BatGetFncInfo")) || (action.equals("UEM"))
			|| (action.equals("UsrQueryEntityEx")) || (action.equals("UsrChgBindMobile"))
			|| (action.equals("UsrOpenPhoneAccount")) || (action.equals("AllPartnerUserLogin"))
			|| (action.equals("GetDigitalSign")) 
			|| (action.equals("UsrGetRealIDInfo")) || (action.equals("UsrAuthRealIDInfo"))
			|| (action.equals("UsrSetRealIDInfo")) || (action.equals("UsrModFigure"))
			|| (action.equals("GetRealIDFlag")) || (action.equals("CkCondForRID"))
			|| (action.equals("GetSimAuthDevCode")) ));
	}
	
	public boolean isRealIdAction(String action) {
		return ((!StringUtils.isEmpty(action)) && ((action.equals("UsrBindMobile"))
				|| (action.equals("UsrQueryBindMobileEx")) || (action.equals("UsrModPasswd"))
				|| (action.equals("UsrCheckModNick")) || (action.equals("UsrModNick"))
				|| (action.equals("UsrFlagValidLogin")) || (action.equals("GetSSOReqToken"))
				|| (action.equals("RetAckForMsg"))
				|| (action.equals("BatGetFncInfo"))
				|| (action.equals("UsrQueryEntityEx")) || (action.equals("UsrChgBindMobile"))
				|| (action.equals("UsrOpenPhoneAccount")) || (action.equals("AllPartnerUserLogin"))
				|| (action.equals("GetDigitalSign")) 
				|| (action.equals("UsrGetRealIDInfo"))
				|| (action.equals("UsrSetRealIDInfo")) || (action.equals("UsrModFigure"))
				|| (action.equals("CkCondForRID")) || (action.equals("GetSimAuthDevCode")) 
				));
	}
	
	public void startTimer() {
		// Uses two 300000 ms values (five minutes) and runs tickListener.
		timer.schedule(300000L, 300000L, tickListener);
	}
	
	public boolean isLoginAction(String action) {
		return ((!StringUtils.isEmpty(action)) && ((action.equals("UsrUnRegLogin")) || (action.equals("UsrGeneralLogin")) 
				|| (action.equals("UsrMobileCodeLogin")) || (action.equals("AllPartnerUserLogin"))));
	}
	
	@Override
	public IBinder onBind(Intent intent) {
		// Intents without a non-empty bind_combplatsrv extra get null, so those clients receive no
		// binder.
		return (checkBindIntent(intent) ? binder : null);
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		initService();
		Logger.info(Logger.getCallerLocation("JJCombPlatService"), "combplatsrv created");
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// The null checks cover fields that initService may not have set.
		if (timer != null) timer.cancelTimer();
		Logger.close();
		if (userManager != null) {
			userManager.close();
			userManager.closeDataStore();
		}
		Logger.info(Logger.getCallerLocation("JJCombPlatService"), "combplatsrv destroyed");
	}
	
	@Override
	public void onRebind(Intent intent) {
		checkBindIntent(intent);
	}
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		logStartIntent(intent);
		// START_NOT_STICKY means Android does not recreate the service after it is killed unless
		// new start intents are pending.
		return START_NOT_STICKY;
	}
	
	@Override
	public boolean onUnbind(Intent intent) {
		checkUnbindIntent(intent);
		return super.onUnbind(intent);
	}

}
