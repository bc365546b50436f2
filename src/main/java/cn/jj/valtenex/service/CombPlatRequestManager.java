/*
 * Builds each request the client sends to the platform server, and turns each reply into a numeric
 * result code plus a JSON string or map for the caller's callback. Each request method reads ids
 * and tokens from the caller's JSON parameters and from the stored UserSessionManager state, fills
 * a protocol builder, and attaches a ClientInfo from buildClientInfo. It then passes the bytes to
 * sendPacket, which stamps a PacketHeader and queues them on the MsgAgentProxy. The RequestConfig
 * queued with each packet carries the callback, a RequestType mode and an extras map; the matching
 * onRecv handler checks that mode and reads the extras back to rebuild the request's context.
 * Device data and the session key are cached in the single shared instance and reused by every
 * request.
 */
package cn.jj.valtenex.service;

import android.os.Handler;
import android.os.RemoteException;

import cn.jj.valtenex.client.config.CombPlatConfig;
import cn.jj.valtenex.msgagent.MsgAgentProxy;
import cn.jj.valtenex.msgagent.PacketHeader;
import cn.jj.valtenex.msgagent.Request;
import cn.jj.valtenex.msgagent.RequestConfig;
import cn.jj.valtenex.msgagent.TimeoutLevel;
import cn.jj.valtenex.protocol.AskUserParamResponse;
import cn.jj.valtenex.protocol.ClientDeviceInfo;
import cn.jj.valtenex.protocol.ClientDeviceInfoBuilder;
import cn.jj.valtenex.protocol.ComRemoteProcAck;
import cn.jj.valtenex.protocol.ComRemoteProcRequest;
import cn.jj.valtenex.protocol.ComRemoteProcRequestBuilder;
import cn.jj.valtenex.protocol.ClientInfo;
import cn.jj.valtenex.protocol.ClientInfoBuilder;
import cn.jj.valtenex.protocol.CallServFuncResponse;
import cn.jj.valtenex.protocol.ExtraInfo;
import cn.jj.valtenex.protocol.ExtraInfoBuilder;
import cn.jj.valtenex.protocol.UserGoldResponse;
import cn.jj.valtenex.protocol.FetchUserGoldRequest;
import cn.jj.valtenex.protocol.FetchUserGoldRequestBuilder;
import cn.jj.valtenex.protocol.JJPayResponse;
import cn.jj.valtenex.protocol.PayFinNotifyResponse;
import cn.jj.valtenex.protocol.PayFinNotifyRequest;
import cn.jj.valtenex.protocol.PayFinNotifyRequestBuilder;
import cn.jj.valtenex.protocol.PlaceOrderResponse;
import cn.jj.valtenex.protocol.PlaceOrderRequest;
import cn.jj.valtenex.protocol.PlaceOrderRequestBuilder;
import cn.jj.valtenex.protocol.QueryOrderStatusResponse;
import cn.jj.valtenex.protocol.QueryOrderStatusRequest;
import cn.jj.valtenex.protocol.QueryOrderStatusRequestBuilder;
import cn.jj.valtenex.protocol.RefreshTokenResponse;
import cn.jj.valtenex.protocol.RefreshTokenRequest;
import cn.jj.valtenex.protocol.RefreshTokenRequestBuilder;
import cn.jj.valtenex.protocol.JJPayRequest;
import cn.jj.valtenex.protocol.CallServFuncRequest;
import cn.jj.valtenex.protocol.CallServFuncRequestBuilder;
import cn.jj.valtenex.protocol.JJPayRequestBuilder;
import cn.jj.valtenex.protocol.SoftInfo;
import cn.jj.valtenex.protocol.SoftInfoBuilder;
import cn.jj.valtenex.protocol.SSOAuthRequest;
import cn.jj.valtenex.protocol.SSOAuthRequestBuilder;
import cn.jj.valtenex.protocol.TokenResponse;
import cn.jj.valtenex.protocol.AskUserParamRequest;
import cn.jj.valtenex.protocol.AskUserParamRequestBuilder;
import cn.jj.valtenex.service.util.PayParamUtils;
import cn.jj.common.util.JsonUtils;
import cn.jj.common.util.KeyValueParser;
import cn.jj.common.util.Logger;
import cn.jj.common.util.RandomStrings;
import cn.jj.common.util.StringUtils;
import cn.jj.common.util.SystemUtils;
import cn.jj.common.model.StringPair;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class CombPlatRequestManager 
{
	/**
	 * Created lazily by getInstance; every caller shares this one object, and so shares its
	 * request counter, proxy and device cache.
	 */
	private static CombPlatRequestManager instance = null;
	
    /**
     * Starts at the current Unix time instead of zero, so ids in a new run begin at a different
     * value. getAndIncrement in createHeader hands each packet the next id, and after
     * Integer.MAX_VALUE the counter wraps to negative values.
     */
    private AtomicInteger requestIdCounter = new AtomicInteger(
    		SystemUtils.currentUnixTime());
    
    /**
     * The queue that sends packets. The constructor creates it with the configured host and port,
     * applyServerAddr later changes its host, and startWithHandler starts it.
     */
    private MsgAgentProxy messageThread;
    
    /**
     * Filled once by buildClientInfo and copied into every later ClientInfo. Going by the code,
     * the device id holds what DeviceInfo.getPhoneNumber returned, the info holds getCachedIp and
     * the serial holds getLocalIp.
     */
    String cachedDeviceId = "";
    String cachedDeviceInfo = "";
    String cachedDeviceSerial = "";
    int cachedNetworkType = 0;
    
    /**
     * Empty until the first buildClientInfo call. makeSessionKey always returns 16 characters, so
     * once this is set it stays non-empty, and it serves as the marker that the device fields
     * above are already filled.
     */
    String cachedSessionKey = "";
    
    /**
     * Reads the service singleton and its config, so JJCombPlatService must already have an
     * instance and a config before the first getInstance call here.
     */
    private CombPlatRequestManager()
    {
    	JJCombPlatService service = JJCombPlatService.getInstance();
    	CombPlatConfig config = JJCombPlatService.getConfig();
    	
    	messageThread = new MsgAgentProxy(service,
    			config.getServerHost(), config.getServerPort());
    	
    }
    
    /**
     * On outgoing packets header.param carries the SDK version. On replies the onRecv handlers
     * read the same field as a status, and only 0 lets them parse the body. Magic and flags are
     * read from the config on every call, so a changed config applies to the next packet.
     */
    private PacketHeader createHeader(int sdkVersion, int type) {
        short magic = JJCombPlatService.getConfig().getMagic();
        short flags = JJCombPlatService.getConfig().getFlags();
        
        PacketHeader header = new PacketHeader();
        header.magic = magic;
        header.requestId = requestIdCounter.getAndIncrement();
        header.flags = flags;
        header.param = sdkVersion;
        header.type = type;
        
        return header;
    }
	
	/**
	 * The first call builds the instance, which needs the service and its config in place; every
	 * later call returns that same object.
	 */
	public static CombPlatRequestManager getInstance()
	{
		if(instance == null)
		{
			instance = new CombPlatRequestManager();
		}
		 
		return instance;
	}
	
	/**
	 * Chooses the IMEI when it has at least 8 characters and the MAC address otherwise,
	 * upper-cases it, appends the salt and keeps the first 16 characters. Example: IMEI "123" with
	 * MAC "aa:bb:cc:dd:ee:ff" gives "AA:BB:CC:DD:EE:F"; a 15-character IMEI gives the whole IMEI
	 * plus the salt's first character.
	 */
	private String makeSessionKey(String imei, String macAddr)
	{
		String prefix = "";
		if(imei.length() < 8)
		{
			prefix = StringUtils.toUpper(macAddr);
		}
		else
		{
			prefix = StringUtils.toUpper(imei);
		}
		
		// The salt literal is 16 characters long on its own, so finalKey always has at least 16
		// characters and the substring below cannot run past its end.
		String finalKey = prefix + "SESSION_KEY_SALT";
		// always truncates key within 16 bytes
		return finalKey.substring(0, 16); 
	}
	
	/**
	 * Builds the JSON for the JJPay callback. AppOrder and JJOrder are copied from orderParams,
	 * with "" when absent, and the order info goes through PayParamUtils.stripOrderFields. On
	 * success onRecvJJPayAck passes the ack state and 0, so state 3 gives JJPayRest "3" and
	 * JJPayErrorCode "0". On failure it passes -1 and header.param.
	 */
	private String buildPayResultParams(String packageName, 
			String orderParams, String result, int resultCode, int extraCode)
	{
		Map<String, String> orderParamsMap = new HashMap<String, String>();
		orderParamsMap.put("AppPackage", packageName);
		orderParamsMap.put("AppOrder", JsonUtils.getChildNodeSafe(orderParams,
				"AppOrder", ""));
		orderParamsMap.put("JJOrder", JsonUtils.getChildNodeSafe(orderParams, 
				"JJOrder", ""));
		orderParamsMap.put("JJPayOrderInfo", PayParamUtils.stripOrderFields(orderParams));
		orderParamsMap.put("JJPayResponse", result);
		orderParamsMap.put("JJPayRest", String.valueOf(resultCode) );
		orderParamsMap.put("JJPayErrorCode", String.valueOf(extraCode) );
		
		return JsonUtils.mapToString(orderParamsMap);
	}
	
	/**
	 * Result JSON for order-status replies. On success it holds the server's JJ order, order info
	 * and status. The failure path passes empty orders and status -1, which appears as the string
	 * "-1".
	 */
	private String buildOrderStatusJson(String packageName, String appOrder,
			String jjOrder, String orderInfo, int statusCode)
	{
		Map<String, String> jsonMap = new HashMap<String, String>();
		jsonMap.put("AppPackage", packageName);
		jsonMap.put("AppOrder", appOrder);
		jsonMap.put("JJOrder", jjOrder);
		jsonMap.put("OrderInfo", orderInfo);
		jsonMap.put("OrderStatus", String.valueOf(statusCode));
		
		return JsonUtils.mapToString(jsonMap);
	}
	
	/**
	 * JSON returned with code 300 or 301 for order placement. Every value is a string, so channel
	 * id 5 becomes "5". The failure reply passes channel -1 and call type "0".
	 */
	private String buildPayOrderJson(String packageName, String testMode,
			String appOrder, String orderParams, String jjOrder, String payInfo, 
			int payChannelId, String payChannelCallType)
	{
		Map<String, String> jsonMap = new HashMap<String, String>();
		jsonMap.put("AppPackage", packageName);
		jsonMap.put("TestMode", testMode);
		jsonMap.put("AppOrder", appOrder);
		jsonMap.put("OrderInfo", orderParams);
		jsonMap.put("JJOrder", jjOrder);
		jsonMap.put("PayInfo", payInfo);
		jsonMap.put("PayChannelID", String.valueOf(payChannelId));
		jsonMap.put("PayChannelCallType", payChannelCallType);
		
		return JsonUtils.mapToString(jsonMap);
	}
	
	/**
	 * Failure JSON for login. It copies AppPackage, UserID, AppLastLogin and AppUserChanged from
	 * the config's extras, so requestSsoLogin must have put those keys there. RC is the numeric
	 * result written as a string.
	 */
	private String buildLoginResultJson(Map<String, String> requestParams,
			String oidToken, String resultCode)
	{
		Map<String, String> jsonMap = new HashMap<String, String>();
		jsonMap.put("AppPackage", requestParams.get("AppPackage"));
		jsonMap.put("UserID", requestParams.get("UserID"));
		jsonMap.put("OIDToken", oidToken);
		jsonMap.put("AppLastLogin", requestParams.get("AppLastLogin"));
		jsonMap.put("AppUserChanged", requestParams.get("AppUserChanged"));
		jsonMap.put("RC", resultCode);
		
		return JsonUtils.mapToString(jsonMap);
	}
	
	
	/**
	 * Success JSON for login. Unlike buildLoginResultJson, UserID comes from the uid argument,
	 * which the ack handler takes from the server's PID and not from the request. Numbers are
	 * written as strings, so the handler's FIG default of -1000 appears as "-1000" when the server
	 * omits FIG.
	 */
	private String buildLoginAckJson(Map<String, String> requestParams,
			String oidToken, String nickName, int uid, int heartBeatInterval, int validInterval, int fig, int rlt)
	{
		Map<String, String> jsonMap = new HashMap<String, String>();
		jsonMap.put("AppPackage", requestParams.get("AppPackage"));
		jsonMap.put("UserID", String.valueOf(uid) );
		jsonMap.put("OIDToken", oidToken);
		jsonMap.put("AppLastLogin", requestParams.get("AppLastLogin"));
		jsonMap.put("AppUserChanged", requestParams.get("AppUserChanged"));
		jsonMap.put("Nickname", nickName);
		jsonMap.put("HeartBeatInterval", String.valueOf(heartBeatInterval));
		jsonMap.put("ValidLoginInterval", String.valueOf(validInterval));
		jsonMap.put("RLT", String.valueOf(rlt));
		jsonMap.put("FIG", String.valueOf(fig));
		
		
		return JsonUtils.mapToString(jsonMap);
	}
	
	/**
	 * Every request passes through here. A fresh header with the next request id is paired with
	 * the payload and its RequestConfig, so the callback, mode and extras travel with the queued
	 * request until the reply is handled.
	 */
	private void sendPacket(int sdkVersion, int type, byte[] data, 
			RequestConfig param)
	{
		PacketHeader header = createHeader(sdkVersion, type);
		Request request = new Request(header, data, param);
		
		messageThread.enqueue(request);		
	}
	
	/**
	 * Always calls setHost. A request without TestMode "1" therefore moves the proxy back to the
	 * configured host, even after an earlier test request had pointed it elsewhere.
	 */
	private void applyServerAddr(String requestParam)
	{
		String serverAddr = JJCombPlatService.getConfig().getServerHost();
		
		// 如果是测试模式则用指定的服务器地址
		String testMode = JsonUtils.getChildNodeSafe(requestParam, "TestMode", "0");
		// Only the string "1" turns on the override. With TestMode "1" but no JJSDKServerAddr key,
		// the configured host is kept as the default.
		if(testMode.equals("1"))
		{
			serverAddr =  JsonUtils.getChildNodeSafe(requestParam, "JJSDKServerAddr", serverAddr);
			Logger.info(Logger.tag("MessageCenter"),"set test addr to: " + serverAddr);
		}
			
		messageThread.setHost(serverAddr);
	}
	
	private void applyLogLevel(String requestParam)
	{
		int logLevel = JsonUtils.getIntSafe(requestParam, "LogLevel", -1);
		// Only values 0 through 4 change Logger.level. A missing key reads as -1 and is ignored,
		// and so is an out-of-range value such as 7. Logger.level is static, so the change applies
		// to all logging, and nothing is logged when the level is already the same.
		if(logLevel >= 0 && logLevel <= 4 && Logger.level!=logLevel)
		{
			Logger.level = logLevel;
			Logger.info(Logger.tag("MessageCenter"),"set log level to: " + logLevel);
		}
	}
	
	/**
	 * Wraps the raw fcu string unchanged as the ExtraInfo data. The string is not parsed here;
	 * callers that need the FCU value read it with their own JsonUtils call.
	 */
	private ExtraInfo buildFcuParam(String response)
	{
		ExtraInfoBuilder builder = ExtraInfo.newBuilder();
    	
		builder.setData(response);
    	
    	return builder.build();
	}
	
	/**
	 * Reads the nested "DeviceInfo" object, and each missing field takes the default given in its
	 * opt call, for example OSType 2, DevType 1 and NetworkType 100. If the string is not valid
	 * JSON, the stack trace is printed and a message with no fields set is still built and
	 * returned. No exception reaches the caller.
	 */
	private ClientDeviceInfo parseDeviceInfo(String response)
	{
		ClientDeviceInfoBuilder builder = ClientDeviceInfo.newBuilder();
		JSONObject deviceInfo = null;
		
		try
		{
			JSONObject container = new JSONObject(response);
			if(container != null && container.has("DeviceInfo"))
			{
				deviceInfo = container.optJSONObject("DeviceInfo");
			}
			
			// A missing DeviceInfo key, or one whose value is not an object, leaves deviceInfo
			// null, and the builder is returned empty.
			if(deviceInfo != null)
			{
				
				builder.setLanIp(deviceInfo.optInt("LanIP", 0));   // 内网IP
				builder.setOsType(deviceInfo.optInt("OSType", 2));  // 操作系统类型
				builder.setOsVersion(deviceInfo.optString("OSVersion", "")); // 操作系统版本
				builder.setDevType(deviceInfo.optInt("DevType", 1));  // 客户端终端类型
				builder.setDevModel(deviceInfo.optString("DevModel",""));
				builder.setNetworkType(deviceInfo.optInt("NetworkType", 100));  // 网络类型
				builder.setDevVendor(deviceInfo.optString("DevVendor", ""));     // 设备厂商
				builder.setDevSn(deviceInfo.optString("DevSN", ""));       // 设备SN
				builder.setDevImei(deviceInfo.optString("DevIMEI",""));      // 设备IMEI
				builder.setDevImsi(deviceInfo.optString("DevIMSI",""));      // 设备IMSI
				builder.setDevMacAddress(deviceInfo.optString("DevMacAddress",""));   // 设备MAC地址
				
				// ExtendData is set only when the key exists, so an absent key leaves the field
				// unset instead of setting it to "".
				if(deviceInfo.has("ExtendData"))
				{	
					builder.setExtendData(deviceInfo.optString("ExtendData", ""));
				}
				
			}
		}
		catch( JSONException jex )
		{
			jex.printStackTrace();
		}
		
		
		
		return builder.build();
	}
	
	/**
	 * Same pattern for the nested "SoftInfo" object. PackageID, AppVersion and SdkVersion are
	 * always set, with defaults. PlatID, PromoteID, SiteID and ExtendData are set only when their
	 * keys exist, so an absent id stays unset instead of becoming 0.
	 */
	private SoftInfo parseSoftInfo(String response)
	{
		SoftInfoBuilder builder = SoftInfo.newBuilder();
    	JSONObject appInfo = null;
    	
    	try
    	{
    		JSONObject container = new JSONObject(response);
    		if(container != null && container.has("SoftInfo"))
    		{
    			appInfo = container.optJSONObject("SoftInfo");
    		}
    		
    		if(appInfo != null)
    		{
    			builder.setPackageId(appInfo.optInt("PackageID", 0));
    			builder.setAppVersion(appInfo.optString("AppVersion",""));
    			builder.setSdkVersion(appInfo.optString("SdkVersion",""));	
    			
    			if(appInfo.has("PlatID"))
    			{
        			builder.setPlatId(appInfo.optInt("PlatID",0));
    			}
    			
    			if(appInfo.has("PromoteID"))
    			{
    				builder.setPromoteId(appInfo.optInt("PromoteID",0));
    			}
    			
    			if(appInfo.has("SiteID"))
    			{
    				builder.setSiteId(appInfo.optInt("SiteID",0));
    			}
    			
    			if(appInfo.has("ExtendData"))
    			{
    				builder.setExtendData(appInfo.optString("ExtendData",""));
    			}
    		}
    	}
    	catch( JSONException jex )
    	{
    		jex.printStackTrace();
    	}
    	
    	return builder.build();
	}
	
	private boolean shouldPlaceOrder(String orderParams)
	{
		// Returns true for every input, so requestPlaceOrder takes its branch that sends to the
		// server.
		return true;
	}
	
	/**
	 * Identity fields come from requestParam on every call, with "" as the default and "android"
	 * for OSType. Device fields and the session key come from the instance cache. When
	 * requestCallServFunc passes "", the identity fields are empty and the cached session key is
	 * kept.
	 */
	private ClientInfo buildClientInfo(String requestParam)
    {
    	JJCombPlatService service = JJCombPlatService.getInstance();
    	
    	ClientInfoBuilder clientInfo = ClientInfo.newBuilder();
    	
    	String imei = JsonUtils.getChildNodeSafe(requestParam, "IMEI", "");
    	String macAddr = JsonUtils.getChildNodeSafe(requestParam, "MacAddr", "");
        clientInfo.setImei(imei);
        clientInfo.setImsi(JsonUtils.getChildNodeSafe(requestParam, "IMSI", ""));
        
        clientInfo.setOsType(JsonUtils.getChildNodeSafe(requestParam, 
        		"OSType", "android"));
        clientInfo.setMacAddress(macAddr);
        clientInfo.setPromoteId(JsonUtils.getChildNodeSafe(requestParam, 
        		"PromoteID", ""));
        clientInfo.setLobbyVersion(JsonUtils.getChildNodeSafe(requestParam, 
        		"LobbyVersion",""));
        clientInfo.setLobbyPackage(JsonUtils.getChildNodeSafe(requestParam, 
        		"LobbyPackage", ""));
        
        // 设备信息只在首次请求时获取并缓存
        if(StringUtils.isEmpty(cachedSessionKey))
        {
            // Runs only while cachedSessionKey is empty. makeSessionKey always returns 16
            // characters, so this branch runs at most once per instance, even when the first
            // request carries no IMEI or MAC.
            cachedDeviceId = cn.jj.common.util.DeviceInfo.getPhoneNumber(service);
            cachedDeviceInfo = cn.jj.common.util.DeviceInfo.getCachedIp();
            cachedDeviceSerial = cn.jj.common.util.DeviceInfo.getLocalIp();
            
            cachedNetworkType = cn.jj.common.util.DeviceInfo.getNetworkType(service);
            cachedSessionKey = makeSessionKey(imei, macAddr);
        }
        else if(!StringUtils.isEmpty(imei) || !StringUtils.isEmpty(macAddr))
        {
            // the key follows a request's own IMEI or MAC; a request without them
            // (a server function call) keeps the cached key
            cachedSessionKey = makeSessionKey(imei, macAddr);
        }
        
        // Every ClientInfo copies the cached device values, so this instance never re-reads device
        // data after the first request.
        clientInfo.setDeviceId(cachedDeviceId);
        clientInfo.setDeviceInfo(cachedDeviceInfo);
        clientInfo.setDeviceSerial(cachedDeviceSerial);
        clientInfo.setNetworkType(cachedNetworkType);
        
        clientInfo.setSessionKey(cachedSessionKey);
        // The client version is read from the config each time, not cached like the device fields.
        clientInfo.setClientVersion(JJCombPlatService.getConfig().getClientVersion());
        
        return clientInfo.build();
    }
	
	/**
	 * 请求获取批量广播消息
	 * */
	public void requestBatchBroadMsg(int reqType, UserConf userConf, 
			int id, String info, MapResultCallback callback) {
		
		// Unlike the other request methods, this one takes the SDK version from the config's
		// client id rather than from request parameters.
		int sdkVersion = JJCombPlatService.getConfig().getClientId();
		
		CallServFuncRequestBuilder builder = CallServFuncRequest.newBuilder();
		builder.setSdkVersion(sdkVersion);
		builder.setAccessToken(userConf.accToken);
		// The single id argument fills both the game id and the app id.
		builder.setGameId(id);
		builder.setAppId(id);
		builder.setUserId(
				StringUtils.parseIntSafe(userConf.userId));
		
		builder.setFuncName("GetBatchBroadMsg");
		builder.setFuncParam(info);
		builder.setRemark("");
		
		// Client info is built from the user's stored login parameters, so an IMEI or MAC there
		// recomputes the session key.
		builder.setConfig(buildClientInfo(userConf.loginParam));
		
    	
    	// Uses mode CallServFunc, so the reply goes to onRecvCallServFuncAck, which sends the
    	// function name GetBatchBroadMsg to replyNormalResult with code 910. No extras are set, so
    	// that handler reads null for AppPackage and TestMode.
    	RequestConfig param = new RequestConfig(
        		TimeoutLevel.XShort, TimeoutLevel.Short);
    	param.mode = RequestType.CallServFunc;
    	param.mapCallback = callback;
    	
    	CallServFuncRequest message = builder.build();
    	// The caller's reqType becomes the header type, and the config's client id becomes
    	// header.param.
    	sendPacket(sdkVersion, reqType, 
    			message.toByteArray(), param);
    	
    	Logger.verbose(Logger.tag("MessageCenter"),
    			"add acquire MSG req: UserID=" + message.getRank());
	}
	
	
	/**
	 * 将服务器返回的结果通过回调返回给调用方
	 * */
	public void replyNormalResult(int userId, String response,
			RequestConfig param)
	{
		// A null param does nothing. The raw server string is wrapped under NormalResult and
		// reported with code 910, and any exception thrown while calling back is logged instead of
		// being passed on.
		if(param != null)
		{
			Map<String, String> responseData = new HashMap<String,String>();
			responseData.put("NormalResult", response);
			
			try
			{
				param.mapCallback.onResult(910, responseData);
			}
			catch(Exception ex)
			{
				Logger.error(Logger.tag("MessageCenter"),
                        "callback encounter exception:" + ex.toString());
			}
			
		}
	}
	
	/**
	 * Replaces the proxy's handler on every call, but starts the proxy only when it is not already
	 * alive, so repeated calls do not start it twice.
	 */
	public void startWithHandler(Handler handler)
	{
		if(messageThread!=null)
		{
			messageThread.setHandler(handler);
			
			if(!messageThread.isAlive())
			{
				messageThread.start();
			}
		}
	}
	
	/**
	 * Handles the reply to requestSsoLogin and ignores configs that have no map callback or
	 * another mode. Code 200 carries the login JSON, the pay config and timing data. Code 201
	 * carries RC, which is the header status or the token response's return code. Any exception is
	 * logged, and then no callback is made.
	 */
	public void onRecvSSOAuthAck(PacketHeader header, byte[] responseBytes,
    		RequestConfig param)
	{
		if(param != null && param.mapCallback != null &&
				param.mode == RequestType.SSOLogin)
		{
			UserSessionManager userManager = UserSessionManager.getInstance();

			// Recv1 marks the arrival; Recv2 is added just before each callback, so StatResult
			// covers the stages from Send1 through Recv2.
			param.timeRecord.addMark("Recv1");
			
			try
			{
				// All context comes from extras written by requestSsoLogin: the request's uid and
				// package, the FCU flag, the login parameters with the token cleared, and the
				// token type read from the builder.
				int uid = StringUtils.parseIntSafe(param.extras.get("UserID") );
				String fcu = param.extras.get("FCUParam");
				String loginParam = param.extras.get("LoginParam");
				String packageName = param.extras.get("AppPackage");
				String tokenType = param.extras.get("TokenType");
				int nTokenType =  StringUtils.parseIntSafe(tokenType);
				
				StringBuilder logHeader = new StringBuilder( "header.param:"+header.param+", ack.getReturnCode():");
				// retCode starts as the header status, so a failure at header level reports that
				// value. It is replaced by the response's return code only when the header status
				// is 0.
				int retCode = header.param;
				if( header.param == 0 )
				{
					TokenResponse ack = TokenResponse.parseFrom(responseBytes);
					
					logHeader.append(ack.getReturnCode());
					retCode = ack.getReturnCode();
					if(ack.getReturnCode() == 0)
					{
						String sat = ack.getAccessToken();
						String srft = ack.getRefToken();
						int satValidTime = ack.getAccessTokenExpires();
						int srftValidTime = ack.getRefTokenExpires();
						
						String payConf = ack.getPayConf();
						String oidToken = ack.getOidToken();
						
						
						
						String extendInfo = ack.getExtendInfo().getJsonString() ; 
						// PID falls back to the request uid when absent; HBI, VLI and RLT default
						// to 0, and FIG defaults to -1000.
						int pid = JsonUtils.getIntSafe(extendInfo, "PID", uid);
						String nickName = JsonUtils.getChildNodeSafe(extendInfo, "NIC","");
						int heartBeatInterval = JsonUtils.getIntSafe(extendInfo, "HBI", 0);
						int validParInterval = JsonUtils.getIntSafe(extendInfo, "VLI", 0);
						int fig = JsonUtils.getIntSafe(extendInfo, "FIG",-1000);
						int rlt = JsonUtils.getIntSafe(extendInfo, "RLT",0);
						
						
						Map<String, String> result = new HashMap<String, String>();
						String loginAck = buildLoginAckJson(param.extras, 
								oidToken, nickName, pid, heartBeatInterval, validParInterval, fig, rlt);
						result.put("NormalResult", loginAck);
						result.put("AppPayConf", payConf);
						
						// Example: login parameters {"GameID":5} read UserID as 0, so UserID set
						// to the server's PID and Nickname are merged in. The merged string is
						// what saveUserConf stores, and later requests read UserID from it.
						String newLoginParam = loginParam;
						{
							// 如果原始登录参数中没有UserID，我们需要把它加入参数中
							int uidT = JsonUtils.getIntSafe(loginParam, "UserID", 0);
							if( uidT == 0 )
							{
							  // 旧的登录参数中没有用户的id和昵称，而这些信息对后来的消息组包是非常重要的, 所以要补上
								newLoginParam = JsonUtils.mergeJson(
										newLoginParam, 
								        JsonUtils.entriesToString(
												StringPair.create("UserID", String.valueOf(pid)), 
												StringPair.create("Nickname", nickName)));
							}
						}
						
						// The user conf and tokens are saved only for token types 1 and 3. Other
						// types still update the app conf and report success.
						if( nTokenType == 1 || nTokenType == 3 )
						{
							// 登录成功后，我们更新内部的用户信息配置
							userManager.saveUserConf(pid, newLoginParam, sat, srft, 
									satValidTime, srftValidTime);
						}
						
						// An empty pay config in the reply keeps the one already stored for the
						// package instead of overwriting it with "".
						if(StringUtils.isEmpty(payConf))
						{
							payConf = userManager.getPayConf(packageName);
						}
						
						// 登录成功后，我们更新内部的package信息配置
						userManager.saveAppConf(packageName, payConf, pid);
						
						
						param.timeRecord.addMark("Recv2");
						result.put("StatResult", param.timeRecord.toString());
						
						param.mapCallback.onResult(200, result);
						
						String infoMsg = StringUtils.format(
								"recv sso ack: AppPackage=%s, PayConf=%s, TokenExpires=%d:%d, TokenType=%s", 
								packageName, StringUtils.passThrough(payConf), 
								satValidTime, srftValidTime, tokenType);
						Logger.verbose(Logger.tag("MessageCenter"), infoMsg);
						
						JJCombPlatService service = JJCombPlatService.getInstance(); 
						// The service timer starts only after a successful login, once the
						// callback has returned.
						service.startTimer();
						
						return;
					}
				}
				
				// 登录失败时，我们清空用户信息
				if(fcu.equals("1") && uid != -1 && nTokenType != 3 ) {
					
					
					// 删除用户信息
					userManager.saveUserConf(uid, loginParam, "", "", 0, 0);
					
					// Together with the blanked tokens saved just above, this clears the package's
					// pay config. Both steps run only when FCU is "1", uid is not -1 and the token
					// type is not 3.
					userManager.saveAppConf(packageName, "", uid);
				}
				
				// The failure JSON has an empty OID token; its RC is retCode, which is the header
				// status or the server's nonzero return code.
				String ack = buildLoginResultJson(param.extras, "", 
						String.valueOf(retCode));
				
				Logger.verbose(Logger.tag("MessageCenter"), "---onRecvSSOAuthAck--" + logHeader.toString() +"-----resInfo:" + ack);
				param.timeRecord.addMark("Recv2");
				Map<String, String> result = new HashMap<String, String>();
				result.put("NormalResult", ack);
				result.put("StatResult", param.timeRecord.toString());
				param.mapCallback.onResult(201, result);
				
			}
			catch(Exception ex)
            {
                Logger.error(Logger.tag("MessageCenter"),
                        "recv server's message exception:" + ex.toString());
            }
			
		}
	}
	
	
    /**
     * 请求刷新用户的token
     * */
    public void requestRefreshToken(String orderParams, int reqType,
    		UserConf userConf, MapResultCallback callback)
    {
    	// Without a stored refresh token, the method returns without sending and without calling
    	// the callback.
    	if(	userConf == null || StringUtils.isEmpty(userConf.refToken) )
    	{
    		// 没有登录
    		return ;
    	}
    	
    	int sdkVersion = JJCombPlatService.getConfig().getClientId();
    	// The stored login parameters supply the client info; orderParams only adjusts the host
    	// and the log level.
    	String requestParam = userConf.loginParam;
    	
 
    	RefreshTokenRequestBuilder builder = RefreshTokenRequest.newBuilder();
    	builder.setSdkVersion(sdkVersion);
    	builder.setRefToken(userConf.refToken);
    	builder.setUserId(StringUtils.parseIntSafe(userConf.userId));
    	builder.setClientInfo(buildClientInfo(requestParam));
    	
    	RequestConfig param = new RequestConfig();
    	param.mode = RequestType.RefToken;
    	
    	// The callback is optional. Whether or not one is given, onRecvRefreshTokenAck reports the
    	// outcome to the service's onTokenRefreshed.
    	if(callback != null)
    	{
        	// 这里我们可以返回信息
    		param.mapCallback = callback;
    		Logger.verbose(Logger.tag("MessageCenter"),
    			"direct refresh token UserID=" + userConf.userId);
    	}
    	
    	// 如果提供了扩展参数，则解析并看是否需要更新
        if(!StringUtils.isEmpty(orderParams))
        {
            // Applied before the packet is enqueued, so the proxy's host is already set when this
            // request joins the queue.
            applyServerAddr(orderParams);
            applyLogLevel(orderParams);
        }
    	
    	RefreshTokenRequest message = builder.build();
    	sendPacket(sdkVersion, reqType, message.toByteArray(), 
    			param);
    	
    	Logger.verbose(Logger.tag("MessageCenter"),
    			"add refresh token req: UserID=" + message.getUserId());
    }
    
    /**
     * 请求与服务器的远程过程调用
     * */
    public void requestComRemoteProc(String orderParams, 
            int functionCode, String processParams, String deviceInfo,
            MapResultCallback callback)
    {
       // Every value is read from orderParams; a missing UserID reads as 0, and the stored-conf
       // lookup below then uses the key "0".
       int sdkVersion = PayParamUtils.getSdkVersion(orderParams);
       int reqType = PayParamUtils.getReqType(orderParams);
       String packageName = PayParamUtils.getAppPackage(orderParams);
       int uid = JsonUtils.getIntSafe (orderParams, "UserID", 0);
       
       int appId = PayParamUtils.getAppId(orderParams);
       
       // Null arguments become "", so the builder and the isEmpty check below never receive null.
       if(processParams == null)
       {
           processParams = "";
       }
       
       if(deviceInfo == null)
       {
           deviceInfo = "";
       }
       
       applyServerAddr(orderParams);
       applyLogLevel(orderParams);
       
       ComRemoteProcRequestBuilder builder = ComRemoteProcRequest.newBuilder();
       builder.setAppId(appId);
       builder.setAppType(PayParamUtils.getAppType(orderParams));
       builder.setFunctionCode(functionCode);
       builder.setFuncParam(processParams);
       
       // 准备用户的登录信息, 从本地缓存取, 取不到就用默认的
       UserConf userConf = UserSessionManager.getInstance().getUserConf( String.valueOf(uid) );
       // Uses the stored access token for this uid when a conf exists; otherwise a fixed literal
       // token is sent.
       if( userConf != null )
       {
           builder.setAccessToken(userConf.accToken);
       }
       else
       {
           builder.setAccessToken("{53A2DDDC-F41A-4FE8-BF6F-299A356AA5D6}");
       }
       
       // The user id is set only when it is nonzero; otherwise the field stays unset.
       if( uid !=0 )
       {
           builder.setUserId( uid );
       }
       
       // 解析到了扩展参数
       if(!StringUtils.isEmpty(deviceInfo))
       {
           // The same deviceInfo string is parsed twice, once for its DeviceInfo object here and
           // once for its SoftInfo object below; a parse failure in either gives an empty
           // sub-message.
           ClientDeviceInfo device = parseDeviceInfo(deviceInfo);
           if( device != null )
           {
           	   builder.setDeviceInfo(device);
           }
           
           SoftInfo softInfo = parseSoftInfo(deviceInfo);
           if( softInfo != null )
           {
        	   builder.setSoftInfo(softInfo);
           }
       }
       
       // Short and XLong timeouts. FunctionCode is stored as a string so that
       // onRecvComRemoteProcAck can compare it with the code echoed in the reply.
       RequestConfig param = new RequestConfig(
           TimeoutLevel.Short, TimeoutLevel.XLong);
       param.mapCallback = callback;
       param.mode = RequestType.ComRemoteProc;
       
       param.extras.put("AppPackage", packageName);
       param.extras.put("FunctionCode", String.valueOf(functionCode));
       ComRemoteProcRequest message = builder.build();
       sendPacket( sdkVersion, reqType, message.toByteArray(),
           param);
       
       Logger.debug(Logger.tag("MessageCenter"),
           "raise Call ComRemoteProc req: AppID=" + message.getAppId() + ", func=" + functionCode);
    }
    
    
    /**
     * 请求支付下单
     * */
    public void requestPlaceOrder(String requestParam,
    		String orderParams, String payInfo, String fcuParam,
    		StringResultCallback callback)
    {
    	// Looks the user up by package, not by id.
    	UserSessionManager userManager = UserSessionManager.getInstance();
    	
    	int sdkVersion = PayParamUtils.getSdkVersion(requestParam);
    	int reqType = PayParamUtils.getReqType(requestParam);
    	String packageName = PayParamUtils.getAppPackage(requestParam);
    	
    	UserConf userConf = userManager.getUserConfByApp(packageName);
    	
    	// Without a logged-in user for the package, the method returns and the callback is never
    	// called.
    	if(userConf == null)
    	{
    		// 用户没有登录
    		return;
    	}
    	
    	String loginParams = userConf.loginParam;
    	
    	// 我们要对原始orderParams按照格式重新做转换
    	String payConf = userManager.getPayConf(packageName);
    	// The order info sent to the server is orderParams converted with the package's stored pay
    	// config. AppOrder, AppExtendData and PlaceOrderVersion are still read from the raw
    	// orderParams.
    	String realOrderParam = PayParamUtils.convertOrderParams(payConf,
    			orderParams);
    	
    	PlaceOrderRequestBuilder builder = PlaceOrderRequest.newBuilder();
    	// Falls back to the request's SDK version; with no PlaceOrderVersion key and SDK version
    	// 12, the order version is 12.
    	int placeOrderVersion = JsonUtils.getIntSafe(orderParams, 
    			"PlaceOrderVersion", sdkVersion);
    	builder.setPlaceOrderVersion(placeOrderVersion);
    	builder.setAccessToken(userConf.accToken);
    	builder.setGameId(JsonUtils.getIntSafe(loginParams, "GameID", 0));
    	builder.setAppId(JsonUtils.getIntSafe(loginParams, "AppID", 0));
    	builder.setUserId(JsonUtils.getIntSafe(loginParams, "UserID", 0));
    	builder.setAppOrder(JsonUtils.getChildNodeSafe(orderParams, "AppOrder", ""));
    	builder.setOrderInfo(realOrderParam);
    	
    	// A null payInfo becomes "" before it is placed in the JJ order field.
    	if(payInfo == null)
    	{
    		payInfo = "";
    	}
    	
    	builder.setJjOrder(payInfo);
    	builder.setAppExtendData(JsonUtils.getChildNodeSafe(orderParams, 
    			"AppExtendData", ""));
    	
    	builder.setConfig(buildClientInfo(loginParams));
    	
    	// 如果提供了扩展参数，则解析并看是否需要更新
    	if(!StringUtils.isEmpty(fcuParam))
    	{
    		ExtraInfo extraInfo = buildFcuParam(fcuParam);
    		if( extraInfo != null )
    		{
    			builder.setPayParam(extraInfo);
    		}
    	}

    	// Short and XLong timeouts. The extras carry what onRecvPlaceOrderAck needs: OrderParam
    	// and LoginParam to rebuild the order detail, and TestMode and AppOrder for the reply
    	// JSON.
    	RequestConfig param = new RequestConfig(
        		TimeoutLevel.Short, TimeoutLevel.XLong);
    	param.stringCallback = callback;
    	
    	param.extras.put("AppPackage", packageName);
    	param.extras.put("UserID", JsonUtils.getChildNodeSafe(loginParams, 
    			"UserID", ""));
    	param.extras.put("TestMode", JsonUtils.getChildNodeSafe(loginParams,
                "TestMode", "0"));
    	param.extras.put("AppOrder", JsonUtils.getChildNodeSafe(orderParams, "AppOrder", ""));
    	param.extras.put("OrderParam", orderParams);
    	param.extras.put("LoginParam", loginParams);
    	
    	param.mode = RequestType.PlaceOrder;
    	
    	// Decides between sending to the server and answering the caller locally.
    	if( shouldPlaceOrder(orderParams) )
    	{
    		// 我们可以发给服务器
        	PlaceOrderRequest message = builder.build();
        	sendPacket(sdkVersion, reqType, message.toByteArray(), 
        			param);
        	
        	String infoMsg = StringUtils.format(
        			"add place order req: AppPackage=%s, UserID=%d, RealOrderParam=%s", 
        			packageName, message.getUserId(), 
        			StringUtils.passThrough(realOrderParam));
        	Logger.verbose(Logger.tag("MessageCenter"), infoMsg);
    	}
    	else
    	{
    		// 否则我们直接返回给客户端
    		// 生成订单信息的Json字串
    		String newOrderDetail = PayParamUtils.addPayMethodInfo(payConf, 
    				orderParams);
    		String newOrderParamString = PayParamUtils.addNickname(newOrderDetail, 
    				loginParams);
    		
    		// On the local branch, the current time in milliseconds, as a string, is saved as both
    		// the JJ order and the pay order id. The reply uses code 300, empty pay info and call
    		// type "0".
    		String dummyOrderId = String.valueOf(System.currentTimeMillis());
    		
    		// 保存订单信息
    		userManager.saveOrder(builder.getAppOrder(), newOrderDetail, 
    				dummyOrderId, dummyOrderId, builder.getUserId(), packageName);
    		
    		String orderParamString = buildPayOrderJson(packageName, 
    				param.extras.get("TestMode"), builder.getAppOrder(), 
    				newOrderParamString, dummyOrderId, "", 
    				JsonUtils.getIntSafe(orderParams, "PayChannelID", 0), "0");
    		
    		// A RemoteException from the callback is logged and not rethrown.
    		try {
				callback.onResult(300, orderParamString);
			} 
    		catch (RemoteException e) 
    		{
    			Logger.error(Logger.tag("MessageCenter"), 
    					"reply bounder exception:" + e.toString());
			}
    		
    		
    		String infoMsg = StringUtils.format(
        			"not required to place order for req: AppPackage=%s, UserID=%d, RealOrderParam=%s", 
        			packageName, builder.getUserId(), 
        			StringUtils.passThrough(realOrderParam));
        	Logger.verbose(Logger.tag("MessageCenter"), infoMsg);
    	}
    }
    
    /**
     * Chooses one of three login modes from the parameters and stored state. On the refresh-token
     * path it may fail early with code 201 without sending anything. Otherwise it records in
     * extras everything onRecvSSOAuthAck needs, because the reply handler has no other access to
     * this request.
     */
    public void requestSsoLogin(
    		String orderParams, String loginParams,
    		String fcuParam, String deviceInfo,
    		MapResultCallback callback)
    {
    	// Short and Long timeouts. Marks Send1 to Send4 are written into the same timeRecord that
    	// the ack handler extends and returns as StatResult.
    	RequestConfig param = new RequestConfig(
        		TimeoutLevel.Short, TimeoutLevel.Long);    	
    	param.timeRecord.addMark("Send1");

    	UserSessionManager userManager = UserSessionManager.getInstance();
    	
    	int sdkVersion = PayParamUtils.getSdkVersion(orderParams);
        int reqType = PayParamUtils.getReqType(orderParams);
    	String packageName = PayParamUtils.getAppPackage(orderParams);

    	int uid = JsonUtils.getIntSafe(loginParams, "UserID", 0);
    	// Defaults to 1 when no fcuParam is given, and then a failed login clears the stored user
    	// data, subject to the token-type check in the ack handler.
    	int fcu = 1;
    	// A missing LoginUseRef reads as 0, which selects the token-based login below.
    	int loginUseRef = JsonUtils.getIntSafe(loginParams, "LoginUseRef", 0);
    	
    	ClientInfo clientInfo = buildClientInfo(loginParams);
    	
    	SSOAuthRequestBuilder builder = SSOAuthRequest.newBuilder();
    	
    	builder.setSdkVersion(sdkVersion);
    	builder.setGameId(JsonUtils.getIntSafe(loginParams, "GameID", 0));
    	builder.setAppId(JsonUtils.getIntSafe(loginParams, "AppID", 0));
    	builder.setUserId(uid);
    	
    	param.timeRecord.addMark("Send2");
    	
    	if(loginUseRef == 0)
    	{
        	// 根据是否缓存了登录信息，来决定使用登录令牌还是已缓存的访问令牌
    		if(!userManager.isUserConfValid(String.valueOf(uid)))
    		{
    			// Mode 1 sends the login token from the parameters when the stored conf for this
    			// uid is not valid. Mode 2, below, reuses the stored access token.
    			builder.setLoginMode(1);
    			String token = JsonUtils.getChildNodeSafe(loginParams, "Token", "");
    			builder.setToken(token);
    		}
    		else
    		{
    			UserConf userConf = userManager.getUserConf(String.valueOf(uid));
    			builder.setLoginMode(2);
    			builder.setToken(userConf.accToken);
    		}
    	}
    	else
    	{
    		// 先从AppConf中找出refToken
    		UserConf userConf = userManager.getUserConfByApp(packageName);
    		// 找不到则重新加载一次
    		if( userConf == null )
    		{
    			// When no conf is found for the package, the stored configs are reloaded once and
    			// the lookup is repeated.
    			userManager.loadConfigs(packageName);
    			userConf = userManager.getUserConfByApp(packageName);
    		}
    		
    		// 没有找到refToken
    		if(userConf == null || StringUtils.isEmpty(userConf.refToken))
    		{
    			// RC 922 is reported when no refresh token is found; RC 923, below, is reported
    			// when the stored refresh token is no longer valid. Both use code 201, like a
    			// failed login, and return without sending; a RemoteException is only printed.
    			String failJson = JsonUtils.pairToString("RC", 
    					String.valueOf(922));
    			try {
					callback.onResult(201, PayParamUtils.toResultMap(failJson) );
					return;
				} catch (RemoteException e) {
					e.printStackTrace();
					return;
				}
    		}
    		else if(!userConf.isRefTokenValid())
    		{
    			String failJson = JsonUtils.pairToString("RC", 
    					String.valueOf(923));
    			try {
    				callback.onResult(201, PayParamUtils.toResultMap(failJson) );
    				return;
    			} catch (RemoteException e) {
    				e.printStackTrace();
    				return;
    			}
    		}
    		else
    		{
    			// Mode 3 sends the stored refresh token.
    			builder.setLoginMode(3);
    			builder.setToken(userConf.refToken);
    		}
    	}
    	
    	// Each login carries a fresh 32-character random alphanumeric nonce.
    	builder.setNonce(RandomStrings.randomAlphanumeric(32));
    	builder.setClientInfo(clientInfo);
    	
    	// 如果提供了扩展参数，则解析并看是否需要更新
    	if(!StringUtils.isEmpty(fcuParam))
    	{
    		// The FCU value is read from fcuParam with a default of 1, and the whole fcuParam
    		// string is also sent unchanged as extend info.
    		fcu = JsonUtils.getIntSafe(fcuParam, "FCU", 1);
    		ExtraInfo extraInfo = buildFcuParam(fcuParam);
    		if( extraInfo != null )
    		{
    			builder.setExtendInfo(extraInfo);
    		}
    	}
    	
    	param.timeRecord.addMark("Send3");
    	
    	param.mapCallback = callback;
    	
    	param.extras.put("AppPackage", packageName);
    	param.extras.put("UserID", JsonUtils.getChildNodeSafe(loginParams, 
    			"UserID", ""));
    	
    	//删除token信息再保存
       String loginParamsClear = PayParamUtils.clearToken(loginParams);
    	param.extras.put("LoginParam", loginParamsClear);
    	// The token type is read back from the builder after the login mode and token have been
    	// set; the ack handler treats types 1 and 3 specially.
    	param.extras.put("TokenType", String.valueOf( builder.getTokenType() ));
    	param.extras.put("FCUParam", String.valueOf(fcu));
    	
    	param.mode = RequestType.SSOLogin;
    	
    	boolean lastLogin = false;
    	boolean userChanged = false;
    	
    	// 查看用户是否发生了变化
    	UserConf appConf = userManager.getUserConfByApp(packageName);
    	// Both flags come from state stored before this request. Example: a stored app user "1001"
    	// with a valid access token and a login with uid 1002 give AppLastLogin "true" and
    	// AppUserChanged "true".
    	if(appConf != null)
    	{
    		if( appConf.isAccTokenValid())
    		{
    			lastLogin = true;
    		}
    		
    		if( !appConf.userId.equals(String.valueOf(uid)))
    		{
    			userChanged = true;
    		}
    	}

    	
    	param.extras.put("AppLastLogin", String.valueOf(lastLogin));
    	param.extras.put("AppUserChanged", String.valueOf(userChanged));
    	
    	// Host and log level are taken from loginParams here, not from orderParams.
    	applyServerAddr(loginParams);
    	applyLogLevel(loginParams);
    	
    	SSOAuthRequest message = builder.build();
    	
    	param.timeRecord.addMark("Send4");

    	// The request id is assigned only now, after all early-return checks have passed.
    	sendPacket(sdkVersion, reqType, message.toByteArray(), 
    			param);
    	
    	String infoMsg = StringUtils.format(
    			"add sso req: AppPackage=%s, UserID=%d, TokenType=%d", 
    			packageName, message.getUserId(), 
    			message.getTokenType());
    	Logger.verbose(Logger.tag("MessageCenter"), infoMsg);
    	
		infoMsg = StringUtils.format(
				"IP=[%s:%s], serial=%s, net=%d", 
				clientInfo.getDeviceInfo(), 
				clientInfo.getDeviceSerial(), 
				clientInfo.getSessionKey(),
				clientInfo.getNetworkType());
		Logger.verbose(Logger.tag("MessageCenter"), infoMsg);
    }
    
	/**
	 * Handles the reply to requestPayFinNotify. Code 800 means success, and 801 covers a nonzero
	 * header status or return code. Both echo PurchaseData and PurchaseSign from extras, which are
	 * null when the request had no receipt. Exceptions are logged without a callback.
	 */
	public void onRecvPayFinNotify(PacketHeader header, byte[] responseBytes,
			RequestConfig param)
	{
		if(param != null && param.mapCallback != null &&
				param.mode == RequestType.PayFinNotify)
		{
			Map<String, String> responseData = new HashMap<String,String>();
			
			responseData.put("PurchaseData", param.extras.get("PurchaseData"));
			responseData.put("PurchaseSign", param.extras.get("PurchaseSign"));
			
			try
            {
				// Only a zero header status lets the body be parsed; any other status falls
				// through to code 801.
				if(header.param == 0)
				{
                	PayFinNotifyResponse ack = PayFinNotifyResponse.parseFrom(responseBytes);
                	
                	if(ack.getRetCode() == 0)
                	{
            			int retCode = ack.getRetCode();
            			if (retCode == 0) {
            				param.mapCallback.onResult(800, responseData);
            			}
            			else {
                			param.mapCallback.onResult(retCode, responseData);
            			}
    					
    					String infoMsg = StringUtils.format(
    	    					"recv payFinNotify ack: retCode=%d", retCode);
    	            	Logger.verbose(Logger.tag("MessageCenter"), infoMsg);
    					
    					return;
                	}
				}

				// error
				param.mapCallback.onResult(801, responseData);
            }
            catch(Exception ex)
            {
                Logger.error(Logger.tag("MessageCenter"),
                        "recv server's message exception:" + ex.toString());
            }
			
		}
	}
	
	/**
	 * 请求查询订单状态
	 * */
	public void requestQueryOrderStat(String requestParam,
			String orderParams, String payInfo, String fcuParam,
			StringResultCallback callback)
	{
		// Looks the user up by package; without a logged-in user, the method returns and the
		// callback is never called.
		UserSessionManager userManager = UserSessionManager.getInstance();
		
		int sdkVersion = PayParamUtils.getSdkVersion(requestParam);
    	int reqType = PayParamUtils.getReqType(requestParam);
    	String packageName = PayParamUtils.getAppPackage(requestParam);
    	
    	UserConf userConf = userManager.getUserConfByApp(packageName);
    	if(userConf == null)
    	{
    		// 用户没有登录
    		return;
    	}
    	
    	String loginParams = userConf.loginParam;
    	String appOrder = JsonUtils.getChildNodeSafe(orderParams,  "AppOrder", "");
    	
    	QueryOrderStatusRequestBuilder builder = QueryOrderStatusRequest.newBuilder();
    	builder.setSdkVersion(sdkVersion);
    	builder.setAccessToken(userConf.accToken);
    	builder.setGameId(JsonUtils.getIntSafe(loginParams, "GameID", 0));
    	builder.setAppId(JsonUtils.getIntSafe(loginParams, "AppID", 0));
    	builder.setUserId(JsonUtils.getIntSafe(loginParams, "UserID", 0));
    	builder.setAppOrder(appOrder);
    	// The JJ order comes from the stored order for this app order, which onRecvPlaceOrderAck
    	// saves via saveOrder after a successful placement.
    	builder.setJjOrder(userManager.getJjOrder(appOrder));
    	builder.setConfig(buildClientInfo(loginParams));
    	
    	// Default timeouts, unlike the Short and XLong timeouts used for placing orders.
    	RequestConfig param = new RequestConfig();
    	// 这里我们必须返回信息
    	param.stringCallback = callback;
    	
    	param.extras.put("AppPackage", packageName);
    	param.extras.put("UserID", JsonUtils.getChildNodeSafe(loginParams, 
    			"UserID", ""));
    	param.extras.put("AppOrder", appOrder);
    	
    	param.mode = RequestType.QueryOrderStat;
    	
    	QueryOrderStatusRequest message = builder.build();
    	sendPacket(sdkVersion, reqType, message.toByteArray(), 
    			param);
    	
    	String infoMsg = StringUtils.format(
    			"add query order status req: AppPackage=%s, UserID=%d, OrderParam=%s, appOrder=%s, jjOrder=%s", 
    			packageName, message.getUserId(), orderParams,
    			appOrder, message.getJjOrder());
    	Logger.verbose(Logger.tag("MessageCenter"), infoMsg);
	}
	
	/**
	 * 请求支付结果通知
	 * */
	public void requestPayFinNotify(String requestParams,
			String payParams, String deviceInfo, 
			String fcuParam, MapResultCallback callback)
	{
		// Sends the purchase receipt to the server. Only the package lookup can stop the request,
		// and in that case the caller gets code 5.
		UserSessionManager userManager = UserSessionManager.getInstance();

		int sdkVersion = PayParamUtils.getSdkVersion(requestParams);
    	int reqType = PayParamUtils.getReqType(requestParams);
    	String packageName = PayParamUtils.getAppPackage(requestParams);
    	
		// Receipt is a string of key=value pairs separated by &. For example,
		// "PurchaseData=abc&PurchaseSign=xyz" yields abc and xyz. A missing receipt leaves both
		// values null.
		String receipt = JsonUtils.parseMap(payParams).get("Receipt");
		String purchaseData = null;
		String purchaseSign = null;
		if(!StringUtils.isEmpty(receipt))
		{
			Map<String, String> map = KeyValueParser.parseKeyValuePairs(receipt, "&", "=");
			purchaseData = map.get("PurchaseData");
			purchaseSign = map.get("PurchaseSign");
		}
		
		
		// Without a logged-in user, the callback gets code 5 with empty strings in place of null
		// purchase values, and nothing is sent.
		UserConf userConf = userManager.getUserConfByApp(packageName);
    	if(userConf == null)
    	{
			Map<String, String> result = new HashMap<String, String>();
			result.put("PurchaseData",(purchaseData==null)?"":purchaseData);
			result.put("PurchaseSign",(purchaseSign==null)?"":purchaseSign);
    		try {
    			callback.onResult(5, result);
    		} catch (RemoteException e) {
    			e.printStackTrace();
    		}
    		Logger.error(Logger.tag("MessageCenter"),
    				"payFinNotify fail for user not login." );
    		return;
    	}
    	
    	String loginParams = userConf.loginParam;
    	PayFinNotifyRequestBuilder builder = PayFinNotifyRequest.newBuilder();
    	builder.setSdkVersion(sdkVersion);
    	builder.setAccessToken(userConf.accToken);
    	builder.setGameId(JsonUtils.getIntSafe(loginParams, "GameID", 0));
    	builder.setAppId(JsonUtils.getIntSafe(loginParams, "AppID", 0));
    	builder.setUserId(JsonUtils.getIntSafe(loginParams, "UserID", 0));
    	builder.setAppOrder(JsonUtils.getChildNodeSafe(payParams, "AppOrder", ""));
    	builder.setJjOrder(JsonUtils.getChildNodeSafe(payParams, "JJOrder", ""));
    	builder.setProductId(JsonUtils.getChildNodeSafe(payParams, "ProductID", ""));
    	builder.setTransactId(JsonUtils.getChildNodeSafe(payParams, "TransactID", ""));
    	builder.setTransactDate(JsonUtils.getChildNodeSafe(payParams, "TransactDate", ""));
    	// The whole receipt string is also sent unchanged, besides being split above.
    	builder.setReceipt(JsonUtils.getChildNodeSafe(payParams, "Receipt", ""));
    	builder.setRelyFlag(JsonUtils.getIntSafe(payParams, "RelyFlag", 0));
    	builder.setConfig(buildClientInfo(loginParams));
    	
    	RequestConfig param = new RequestConfig();
    	param.mapCallback = callback;

    	// These may be null; onRecvPayFinNotify copies them into its result map as they are.
    	param.extras.put("PurchaseData", purchaseData);
    	param.extras.put("PurchaseSign", purchaseSign);
    	
    	param.mode = RequestType.PayFinNotify;
    	
    	PayFinNotifyRequest message = builder.build();
    	sendPacket(sdkVersion, reqType, message.toByteArray(), 
    			param);
    	
    	String infoMsg = StringUtils.format(
    			"add payFinNotify req: PurchaseData=%s, PurchaseSign=%s", 
    			(purchaseData==null)?"null":purchaseData, (purchaseSign==null)?"null":purchaseSign);
    	Logger.verbose(Logger.tag("MessageCenter"), infoMsg);
	}
	
	
	/**
	 * Handles the reply to requestPlaceOrder; configs without a string callback or with another
	 * mode are ignored. Code 300 returns the pay order JSON and code 301 the failure JSON.
	 * Exceptions are logged without a callback.
	 */
	public void onRecvPlaceOrderAck(PacketHeader header, byte[] responseBytes,
			RequestConfig param)
	{
		if(param != null && param.stringCallback != null &&
				param.mode == RequestType.PlaceOrder)
		{
			UserSessionManager sessionManager = UserSessionManager.getInstance();

			try
            {
				int uid = StringUtils.parseIntSafe(
						param.extras.get("UserID"));
				
				// A UserID that parses to -1 ends handling without any callback.
				if(uid == -1)
				{
					return;
				}
				
				String testMode = param.extras.get("TestMode");
				String packageName = param.extras.get("AppPackage");
				String appOrder = param.extras.get("AppOrder");
				String orderParams = param.extras.get("OrderParam");
				String loginParams = param.extras.get("LoginParam");
				
				if(header.param == 0)
				{
					PlaceOrderResponse ack = PlaceOrderResponse.parseFrom(responseBytes);
					if(ack.getRetCode() == 0)
					{
						String jjOrder = ack.getJjOrder();
						String payInfo = ack.getPayInfo();
						String dummyOrderId = ack.getPayOrderId();
						int payChannelId = ack.getPayChannelId();
						String payChannelCallType = ack.getPayChannelCallType();
						
						// 生成订单信息的Json字串
						String payConf = sessionManager.getPayConf(packageName);
			    		// The order detail is rebuilt from the package's current pay config and
			    		// the original order parameters, and the nickname is added from the login
			    		// parameters. The detail is saved with the server's JJ order and pay order
			    		// id, so requestQueryOrderStat can later find the JJ order by app order.
			    		String newOrderDetail = PayParamUtils.addPayMethodInfo(payConf,  
			    				orderParams);
			    		String newOrderInfo = PayParamUtils.addNickname(newOrderDetail,  
			    				loginParams);
						
						// 保存订单信息
			    		sessionManager.saveOrder(appOrder, newOrderDetail, 
			    				jjOrder, dummyOrderId, uid, packageName);
			    		
						// Returns the server's pay info, channel id and call type, together with
						// the order detail that has the nickname added.
						String orderParamString = buildPayOrderJson(packageName, 
								testMode, appOrder, newOrderInfo, jjOrder, 
								payInfo, payChannelId, payChannelCallType);
						
						param.stringCallback.onResult(300, orderParamString);
						
						String infoMsg = StringUtils.format(
		    					"recv place order ack: AppPackage=%s, PayInfo=%s, OrderDetail=%s", 
		    					packageName, StringUtils.passThrough(payInfo), newOrderDetail);
		            	Logger.verbose(Logger.tag("MessageCenter"), infoMsg);
		            	
						return;
					}
				}

				// Reached on a nonzero header status or a nonzero return code; only the header
				// status is logged.
				Logger.error(Logger.tag("MessageCenter"), "header.param:" + header.param);
				
				// error
				String orderParamString = buildPayOrderJson(packageName, 
						testMode, appOrder, "", "", "", -1, "0");
				// The failure JSON keeps the package, test mode and app order, and has empty order
				// fields and channel -1.
				param.stringCallback.onResult(301, orderParamString);
            }
            catch(Exception ex)
            {
                Logger.error(Logger.tag("MessageCenter"),
                        "recv server's message exception:" + ex.toString());
            }
			
		}
	}
	
	/**
	 * 请求JJ支付
	 * */
	public void requestJJPay(String requestParam,
			String orderParams, String payInfo, String fcuParam,
			StringResultCallback callback)
	{
		// Looks the user up by package; without a logged-in user, the method returns and the
		// callback is never called.
		UserSessionManager userManager = UserSessionManager.getInstance();
		
		int sdkVersion = PayParamUtils.getSdkVersion(requestParam);
    	int reqType = PayParamUtils.getReqType(requestParam);
    	String packageName = PayParamUtils.getAppPackage(requestParam);
    	
    	UserConf userConf = userManager.getUserConfByApp(packageName);
    	if(userConf == null)
    	{
    		// 用户没有登录
    		return;
    	}
    	
    	String loginParams = userConf.loginParam;
    	String appOrder = JsonUtils.getChildNodeSafe(orderParams,  "AppOrder", "");
    	String jjOrder = JsonUtils.getChildNodeSafe(orderParams, "JJOrder", "");
    	String payAuthType = JsonUtils.getChildNodeSafe(orderParams,  "PayAuthType", "");
    	String payAuthContent = JsonUtils.getChildNodeSafe(orderParams,  "PayAuthContent", "");
    	String jjOrderSign = JsonUtils.getChildNodeSafe(orderParams, "JJOrderSign", "");
    	
    	// The pay info sent is orderParams after stripOrderFields; buildPayResultParams uses the
    	// same helper when it builds the reply.
    	String payOrderInfo = PayParamUtils.stripOrderFields(orderParams);
    	
    	JJPayRequestBuilder builder = JJPayRequest.newBuilder();
    	builder.setSdkVersion(sdkVersion);
    	builder.setAccessToken(userConf.accToken);
    	builder.setGameId(JsonUtils.getIntSafe(loginParams, "GameID", 0));
    	builder.setAppId(JsonUtils.getIntSafe(loginParams, "AppID", 0));
    	builder.setUserId(JsonUtils.getIntSafe(loginParams, "UserID", 0));
    	builder.setAppOrder(appOrder);
    	builder.setJjOrder(jjOrder);
    	builder.setPayInfo( payOrderInfo );
    	// The PayAuthType string from orderParams is converted to an int with parseIntSafe.
    	builder.setPayAuthType(StringUtils.parseIntSafe(payAuthType));
    	builder.setPayAuthContent(payAuthContent);
    	builder.setJjOrderSign(jjOrderSign);
    	builder.setExtendData("");
    	builder.setConfig(buildClientInfo(loginParams));
    	
    	RequestConfig param = new RequestConfig(
        		TimeoutLevel.Short, TimeoutLevel.XLong);
    	param.stringCallback = callback;
    	
    	param.extras.put("AppPackage", packageName);
    	param.extras.put("UserID", JsonUtils.getChildNodeSafe(loginParams, 
    			"UserID", ""));
    	// The raw orderParams are kept so onRecvJJPayAck can echo AppOrder, JJOrder and the
    	// stripped order info.
    	param.extras.put("PayParam", orderParams);
    	
    	param.mode = RequestType.JJPay;
    	
    	JJPayRequest message = builder.build();
    	sendPacket(sdkVersion,reqType, message.toByteArray(), 
    			param);
    	
    	String infoMsg = StringUtils.format(
    			"add jjpay req: AppPackage=%s, UserID=%d, PayOrderInfo=%s, appOrder=%s, jjOrder=%s, jjOrderSign=%s", 
    			packageName, message.getScore(), payOrderInfo,
    			appOrder, jjOrder, jjOrderSign);
    	Logger.verbose(Logger.tag("MessageCenter"), infoMsg);
	}
	

	
	/**
	 * 请求询问用户参数
	 * */
	public void requestAskParam(String requestParam, String paramName,
			String paramValue, String paramExtra, MapResultCallback callback) {
		UserSessionManager userManager = UserSessionManager.getInstance();

		int sdkVersion = PayParamUtils.getSdkVersion(requestParam);
		int reqType = PayParamUtils.getReqType(requestParam);
		String packageName = PayParamUtils.getAppPackage(requestParam);
		// UserID in the request parameters decides where the game, app and user ids come from.
		int uid = JsonUtils.getIntSafe(requestParam, "UserID", 0);
		
		// Without a logged-in user for the package, the method returns and the callback is never
		// called.
		UserConf userConf = userManager.getUserConfByApp(packageName);
		if (userConf == null) {
			// 用户没有登录
			return;
		}
		
		String loginParams = userConf.loginParam;

		AskUserParamRequestBuilder builder = AskUserParamRequest.newBuilder();
		builder.setSdkVersion(sdkVersion);
		builder.setAccessToken(userConf.accToken);
		// 请求参数中没有UserID时使用登录参数中的用户信息
		if( uid == 0)
    	{
			// With no UserID in the request, all three ids come from the stored login parameters.
			builder.setGameId(JsonUtils.getIntSafe(loginParams, "GameID", 0));
			builder.setAppId(JsonUtils.getIntSafe(loginParams, "AppID", 0));
			builder.setUserId(JsonUtils.getIntSafe(loginParams, "UserID", 0));
    	}
		else
		{
			// With a UserID, the game and app ids are also read from the request, and default to 0
			// there.
			builder.setGameId(JsonUtils.getIntSafe(requestParam, "GameID", 0));
			builder.setAppId(JsonUtils.getIntSafe(requestParam, "AppID", 0));
			builder.setUserId(uid);
		}
		
		builder.setParamName(paramName);
		builder.setParamValue(paramValue);
		builder.setParamExtra(paramExtra);
		builder.setConfig(buildClientInfo(loginParams));

		RequestConfig param = new RequestConfig();
		// 这里我们必须返回信息
		param.mapCallback = callback;

		param.extras.put("AppPackage", packageName);
		param.extras.put("UserID",
				JsonUtils.getChildNodeSafe(loginParams, "UserID", ""));

		param.mode = RequestType.AskParam;

		AskUserParamRequest message = builder.build();
		sendPacket(sdkVersion, reqType, message.toByteArray(),
				param);

		String infoMsg = StringUtils.format(
				"add ask user param req: AppPackage=%s, UserID=%d", 
				packageName, message.getScore());
		Logger.verbose(Logger.tag("MessageCenter"), infoMsg);
		
	}
	
	/**
	 * Handles the reply to requestQueryOrderStat. Code 500 returns the status JSON; code 501 or
	 * 502 returns the failure JSON. Exceptions are logged without a callback.
	 */
	public void onRecvQueryOrderStatAck(PacketHeader header, byte[] responseBytes,
			RequestConfig param)
	{
		if(param != null && param.stringCallback != null &&
				param.mode == RequestType.QueryOrderStat)
		{
			UserSessionManager userManager = UserSessionManager.getInstance();

			try
            {
				String packageName = param.extras.get("AppPackage");
				String appOrder = param.extras.get("AppOrder");
				
				if(header.param == 0)
				{
					QueryOrderStatusResponse ack = QueryOrderStatusResponse.parseFrom(responseBytes);
					if(ack.getRetCode() == 0)
					{
						String jjOrder = ack.getJjOrder();
						int orderStatus = ack.getOrderStatus();
						String orderInfo = ack.getOrderInfo();

						// 更新订单状态
			    		userManager.updateOrderStatus(jjOrder, orderStatus);
			    		
						// The stored order's status is updated first, then the server's status is
						// also returned in the JSON.
						String orderParamString = buildOrderStatusJson(packageName,
								appOrder, jjOrder, orderInfo, orderStatus);
						param.stringCallback.onResult(500, 
								orderParamString);
						
						String infoMsg = StringUtils.format(
		    					"recv query order status ack: AppPackage=%s, OrderInfo=%s, appOrder=%s, jjOrder=%s, OrderStatus=%d", 
		    					packageName, orderInfo, appOrder, jjOrder, orderStatus);
		            	Logger.verbose(Logger.tag("MessageCenter"), infoMsg);
		            	
						return;
					}
				}

				int failCode = 501;
				// A header status of 20013 gives code 502; any other failure, including a nonzero
				// return code with header status 0, gives 501.
				if (header.param == 20013)
					failCode = 502;
				
				// error
				String orderParamString = buildOrderStatusJson(packageName,
						appOrder, "", "", -1);
				param.stringCallback.onResult(failCode, orderParamString);
				
            }
            catch(Exception ex)
            {
                Logger.error(Logger.tag("MessageCenter"),
                        "recv server's message exception:" + ex.toString());
            }
			
		}
	}
	
	/**
	 * 拉取游戏币
	 * */
	public void requestFetchGold(String requestParam,
			String orderParams, String payInfo, String fcuParam,
			StringResultCallback callback)
	{
		// Looks the user up by package; without a logged-in user, the method returns and the
		// callback is never called.
		UserSessionManager userManager = UserSessionManager.getInstance();
		
		int sdkVersion = PayParamUtils.getSdkVersion(requestParam);
    	int reqType = PayParamUtils.getReqType(requestParam);
    	String packageName = PayParamUtils.getAppPackage(requestParam);
    	
    	UserConf userConf = userManager.getUserConfByApp(packageName);
    	if(userConf == null)
    	{
    		// 用户没有登录
    		return;
    	}
    	
    	String loginParams = userConf.loginParam;
    	FetchUserGoldRequestBuilder builder = FetchUserGoldRequest.newBuilder();
    	builder.setSdkVersion(sdkVersion);
    	builder.setAccessToken(userConf.accToken);
    	builder.setGameId(JsonUtils.getIntSafe(loginParams, "GameID", 0));
    	builder.setAppId(JsonUtils.getIntSafe(loginParams, "AppID", 0));
    	builder.setUserId(JsonUtils.getIntSafe(loginParams, "UserID", 0));
    	// The fetch type is always 0 for this request.
    	builder.setFetchType(0);
    	builder.setConfig(buildClientInfo(loginParams));
    	
    	RequestConfig param = new RequestConfig();
    	// 这里我们必须返回信息
    	param.stringCallback = callback;
    	
    	param.extras.put("AppPackage", packageName);
    	param.extras.put("UserID", JsonUtils.getChildNodeSafe(loginParams, 
    			"UserID", ""));
    	
    	param.mode = RequestType.FetchGold;
    	
    	FetchUserGoldRequest message = builder.build();
    	
    	sendPacket(sdkVersion, reqType, message.toByteArray(), 
    			param);
    	
    	String infoMsg = StringUtils.format(
    			"add fetch user gold req: AppPackage=%s, UserID=%d", 
    			packageName, message.getRank());
    	Logger.verbose(Logger.tag("MessageCenter"), infoMsg);
	}
	
	
	/**
	 * 请求调用服务器函数
	 * */
	public void requestCallServFunc(String requestParam,
			String funcName, String funcParam, String fcuParam,
			MapResultCallback callback) 
	{
		
        // Unlike the login-bound requests, every id here comes from requestParam, and this path
        // never needs a logged-in user; uid reads as 0 when UserID is absent.
        int sdkVersion = PayParamUtils.getSdkVersion(requestParam);
        int reqType = PayParamUtils.getReqType(requestParam);
        String packageName = PayParamUtils.getAppPackage(requestParam);
        int uid = JsonUtils.getIntSafe(requestParam, "UserID", 0);
        
        // Null arguments become "", so the builder and the isEmpty check never receive null.
        if(funcParam == null)
        {
        	funcParam = "";
        }
        
        if(fcuParam == null)
        {
        	fcuParam = "";
        }

        // Host and log level are applied before the packet is built, as in the other requests that
        // carry parameters.
        applyServerAddr(requestParam);
        applyLogLevel(requestParam);
        
		RequestConfig param = new RequestConfig();
		param.mapCallback = callback;
		param.mode = RequestType.CallServFunc;

    	param.extras.put("AppPackage", packageName);
    	// The key FuncParam holds the function name; the failure path of onRecvCallServFuncAck
    	// reads it back under that key.
    	param.extras.put("FuncParam", funcName);
        param.extras.put("TestMode", JsonUtils.getChildNodeSafe(requestParam,
                "TestMode", "0"));
		
		
		CallServFuncRequestBuilder builder = CallServFuncRequest.newBuilder();
		builder.setSdkVersion(sdkVersion);
		builder.setGameId(JsonUtils.getIntSafe(requestParam, "GameID", 0));
		builder.setAppId(JsonUtils.getIntSafe(requestParam, "AppID", 0));
		builder.setUserId(uid);
		
		builder.setFuncName(funcName);
		builder.setFuncParam(funcParam);
		builder.setRemark("");
		
		// Passing "" gives empty identity fields and keeps the cached session key, unless this is
		// the first request since the instance was created.
		builder.setConfig(buildClientInfo(""));
		
		// 准备用户的登录信息
		if( JJCombPlatService.getInstance().isRealIdAction(funcName) )
		{
			// For functions the service flags through isRealIdAction, the stored access token for
			// uid is used; with uid 0 or no stored conf, the fixed literal token is used instead.
			UserSessionManager userManager = UserSessionManager.getInstance();
			UserConf userConf = userManager.getUserConf( String.valueOf(uid) );
			// 本地没有用户信息可填时使用默认的访问令牌
			if( userConf == null || uid == 0)
			{
				builder.setAccessToken("{53A2DDDC-F41A-4FE8-BF6F-299A356AA5D6}");
			} else
			{
				builder.setAccessToken(userConf.accToken);
			}
		} else if( funcName.equals("SCI") )
		{
			// SCI gets its own fixed literal token, and its timeouts are shortened to XShort for
			// both levels.
			builder.setAccessToken("YOUR_SCI_ACCESS_TOKEN");
			param.setTimeouts(TimeoutLevel.XShort, TimeoutLevel.XShort);
		} else
		{
			// Every other function name sends the fixed literal token.
			builder.setAccessToken("{53A2DDDC-F41A-4FE8-BF6F-299A356AA5D6}");
		}
		
		// A non-empty fcuParam is sent unchanged as extra info.
		if(!StringUtils.isEmpty(fcuParam))
		{
			ExtraInfo extraInfo = buildFcuParam(fcuParam);
			if(extraInfo != null)
			{
				builder.setExtra(extraInfo);
			}
		}

		
    	CallServFuncRequest message = builder.build();
    	sendPacket(sdkVersion, reqType, 
    			message.toByteArray(), param);
    	
    	
    	Logger.debug(Logger.tag("MessageCenter"),
                "raise Call Server function req: AppID=" 
    			+ message.getStatus() + ", func=" + funcName);
	}
	
	/**
	 * Unlike the other handlers, it checks neither mode nor callback. For any non-null param it
	 * calls the service's onTokenRefreshed, with userId 0 when the response was not parsed.
	 */
	public void onRecvRefreshTokenAck(PacketHeader header, byte[] responseBytes,
    		RequestConfig param)
	{
		// Stays 0 only when the header status and the return code are both 0; the branches below
		// replace it otherwise.
		int retCode = 0;
		
		if(param != null)
		{
			UserSessionManager userManager = UserSessionManager.getInstance();
			int userId = 0;

			try
            {
				// On success, both tokens and their expiry values replace the stored ones for the
				// user id that the server returned.
				if(header.param == 0)
				{
					RefreshTokenResponse ack = RefreshTokenResponse.parseFrom(responseBytes);
					
					if(ack.getRetCode() == 0)
					{
						String accToken = ack.getAccessToken();
						String refToken = ack.getRefToken();
						userId = ack.getUserId();
						int accTokenValid = ack.getAccessTokenExpires();
						int refTokenValid = ack.getRefTokenExpires();
						String dummy = ack.getDummy();

						// 更新账户信息和token信息
			    		userManager.updateUserToken(userId, accToken, refToken,
			    				accTokenValid, refTokenValid);
			    		
		            	Logger.verbose(Logger.tag("MessageCenter"),
		            			"recv refresh token ack: UserID=" + userId + ", Dummy=" + dummy);
		            	
					}
					else
					{
						userId = ack.getUserId();

		            	Logger.warn(Logger.tag("MessageCenter"), 
		            			"refresh token failed:" + userId);
		            	
		            	// A nonzero return code is passed to the service, along with the user id
		            	// from the response.
		            	retCode = ack.getRetCode();
					}
				}
				else
				{
					// A failure at header level passes the header status on as the result.
					retCode = header.param;
					
			    	Logger.warn(Logger.tag("MessageCenter"), 
			    			"refresh token failed param:" + header.param);
				}
            }
            catch(Exception ex)
            {
                Logger.error(Logger.tag("MessageCenter"),
                        "recv server's message exception:" + ex.toString());
            	
            	// A parse or any other exception is reported as -1.
            	retCode = -1;
            }
			
			JJCombPlatService service = JJCombPlatService.getInstance();
			service.onTokenRefreshed(retCode, userId, param);
		}
	}
	
	
	/**
	 * Handles the reply to requestJJPay. Code 700 returns the pay result JSON and code 701 the
	 * failure JSON. Exceptions are logged without a callback.
	 */
	public void onRecvJJPayAck(PacketHeader header, byte[] responseBytes,
			RequestConfig param)
	{
		if(param != null && param.stringCallback != null &&
				param.mode == RequestType.JJPay)
		{
			try
            {
				String packageName = param.extras.get("AppPackage");
				String payParam = param.extras.get("PayParam");
				
				if(header.param == 0)
				{
					JJPayResponse ack = JJPayResponse.parseFrom(responseBytes);
					// Here the response's value field decides success; its message and state
					// become JJPayResponse and JJPayRest.
					if(ack.getValue() == 0)
					{
						String responseDesc = ack.getMessage();
						int rest = ack.getState();

						String orderParamString = buildPayResultParams(packageName,
								payParam, responseDesc, rest, 0);
						param.stringCallback.onResult(700, orderParamString);
						
						String infoMsg = StringUtils.format(
		    					"recv JJPay ack: AppPackage=%s, PayParam=%s, responseDesc=%s, rest=%d", 
		    					packageName, payParam, responseDesc, rest);
		            	Logger.verbose(Logger.tag("MessageCenter"), infoMsg);
		            	
						return;
					}
				}
                else {
                	// Only a nonzero header status is logged. A nonzero value with header status 0
                	// also falls through, with error code 0.
                	Logger.error(Logger.tag("MessageCenter"), "JJ pay failed, rc=" + header.param);
                }

				// error
				String orderParamString = buildPayResultParams(packageName,
						payParam, "", -1, header.param);
				// Failure JSON: JJPayResponse is empty, JJPayRest is -1 and JJPayErrorCode is the
				// header status.
				param.stringCallback.onResult(701, orderParamString);
            }
            catch(Exception ex)
            {
                Logger.error(Logger.tag("MessageCenter"),
                        "recv server's message exception:" + ex.toString());
            }
			
		}
	}
	
	/**
	 * Handles the reply to requestFetchGold. Code 600 returns the package, user and gold amount;
	 * code 601 returns only the package and user. Exceptions are logged without a callback.
	 */
	public void onRecvFetchGoldAck(PacketHeader header, byte[] responseBytes,
			RequestConfig param)
	{
		if(param != null && param.stringCallback != null &&
				param.mode == RequestType.FetchGold)
		{
			try
            {
				String packageName = param.extras.get("AppPackage");
				int uid = StringUtils.parseIntSafe(param.extras.get("UserID"));
				
				// This map is shared by both outcomes; the success path adds UserGold before the
				// map is written out as JSON.
				Map<String, String> orderParamsMap = new HashMap<String, String>();
				orderParamsMap.put("AppPackage", packageName);
				orderParamsMap.put("UserID", String.valueOf(uid));
				
				if(header.param == 0)
				{
					UserGoldResponse ack = UserGoldResponse.parseFrom(responseBytes);
					if(ack.getRetCode() == 0)
					{
						int rest = ack.getUserGold();
						orderParamsMap.put("UserGold", String.valueOf(rest));

			    		String orderParamString = JsonUtils.mapToString(orderParamsMap);
						param.stringCallback.onResult(600, orderParamString);
						
						String infoMsg = StringUtils.format(
		    					"recv fetch user gold ack: AppPackage=%s, UserID=%d, rest=%d", 
		    					packageName, uid, rest);
		            	Logger.verbose(Logger.tag("MessageCenter"), infoMsg);
		            	
						return;
					}
				}
				else
				{
	                Logger.error(Logger.tag("MessageCenter"),
	                        "fetch user gold failed, rc=" + header.param);
				}

				// error
	    		String orderParamString = JsonUtils.mapToString(orderParamsMap);
				param.stringCallback.onResult(601, orderParamString);
            }
            catch(Exception ex)
            {
                Logger.error(Logger.tag("MessageCenter"),
                        "recv server's message exception:" + ex.toString());
            }
			
		}
	}
    
	/**
	 * Handles the reply to requestAskParam. Code 600 returns NormalResult and ExtendResult from
	 * the server. The failure codes 601 and 602 return a map built from an RC pair.
	 */
	public void onRecvAskParamAck(PacketHeader header, byte[] responseBytes,
			RequestConfig param) {
		if (param != null && param.mapCallback != null
				&& param.mode == RequestType.AskParam) {
			try {
				String packageName = param.extras.get("AppPackage");
				int uid = StringUtils.parseIntSafe(param.extras.get("UserID"));

				if (header.param == 0)
				{
					AskUserParamResponse ack = AskUserParamResponse.parseFrom(responseBytes);
					if (ack.getRetCode() == 0) {
						String normalResult = ack.getNormalResult();
						String extendResult = ack.getExtendResult();

						Map<String, String> result = new HashMap<String, String>();
						result.put("NormalResult", normalResult);
						result.put("ExtendResult", extendResult);
						param.mapCallback.onResult(600, result);

						String infoMsg = StringUtils
								.format("recv ask user param ack: AppPackage=%s, UserID=%d, result=%s",
										packageName, uid, normalResult);
						Logger.verbose(Logger.tag("MessageCenter"), infoMsg);

						return;
					}
				}
				else {
					Logger.error(Logger.tag("MessageCenter"),
							"ask user param failed, rc=" + header.param);
				}

				int failCode = 601;
				// A header status of 20015 gives 602; any other failure gives 601.
				if (header.param == 20015)
					failCode = 602;
				
				// error
				String orderParamString = JsonUtils.pairToString("RC",
						String.valueOf(header.param) );
				// RC is the header status, so a nonzero return code with header status 0 reports
				// RC "0".
				param.mapCallback.onResult(failCode,
						PayParamUtils.toResultMap(orderParamString) );
			} catch (Exception ex) {
				Logger.error(Logger.tag("MessageCenter"),
						"recv server's message exception:" + ex.toString());
			}

		}
	}
	
	/**
	 * Handles replies to requestCallServFunc and requestBatchBroadMsg. There is no callback check
	 * at the top because each path checks its own callback, and replyNormalResult catches the
	 * exception a missing callback would raise.
	 */
	public void onRecvCallServFuncAck(PacketHeader header, byte[] responseBytes,
            RequestConfig param)
	{
		if(param != null && param.mode == RequestType.CallServFunc )
		{
			UserSessionManager userManager = UserSessionManager.getInstance();

			try
            {
				String packageName = param.extras.get("AppPackage");
				String testMode = param.extras.get("TestMode");
				
				if(header.param == 0)
				{
					CallServFuncResponse ack = CallServFuncResponse.parseFrom(responseBytes);
					
					// The app id, uid, function name and both results are all taken from the
					// response, not from extras, so routing follows the function name that the
					// server echoes.
					int appId = ack.getFlags();
					int uid = ack.getPort();
					String funcName = ack.getSerial();
					String normalResult = ack.getModel();
					String extendResult = ack.getVendor();
					
					// 批量广播消息的结果也在这里统一处理
					if( funcName.equals("GetBatchBroadMsg") )
					{
						// Batch broadcast results go out with code 910 through replyNormalResult.
						replyNormalResult(uid, normalResult, param);
					} else if(JJCombPlatService.getInstance().isSensitiveAction(funcName)==true )
					{
						// Functions the service flags as sensitive get code 900 with both results
						// and timing data. Any other function name gets no callback; it is only
						// logged.
						Map<String, String> result = new HashMap<String, String>();
						result.put("NormalResult", normalResult);
						result.put("ExtendResult", extendResult);
						
						
						result.put("StatResult", param.timeRecord.toString());
						
						// For login functions, normalResult must be a JSON object. If it is not,
						// JSONObject throws, the exception is logged and no callback is made.
						if( JJCombPlatService.getInstance().isLoginAction(funcName) )
						{
							JSONObject rst = new JSONObject(normalResult);
							String sat = rst.optString("SAT", "");
							String srft = rst.optString("SRFT", "");
							// SATVT defaults to 7200 and SRFTVT to 604800 when missing.
							int satValidTime = rst.optInt("SATVT", 7200);
							int srftValidTime = rst.optInt("SRFTVT", 604800);
							String nickName = rst.optString("NIC", "");
							// The saved login parameters are built from the response: AppID and
							// GameID both get the response's app id, and TestMode comes from the
							// request's extras.
							userManager.saveUserConf(uid, 
									JsonUtils.entriesToString(
											StringPair.create("AppID", String.valueOf(appId)),
											StringPair.create("GameID", String.valueOf(appId)),
											StringPair.create("UserID", String.valueOf(uid)),
											StringPair.create("Nickname", nickName),
				                        	StringPair.create("TestMode", testMode)
											), sat,srft, satValidTime, srftValidTime);
							// Keeps the package's existing pay config and links the package to
							// this uid; the service timer then starts as after an SSO login.
							userManager.saveAppConf(packageName, 
									userManager.getPayConf(packageName), uid);
							
							JJCombPlatService service = JJCombPlatService.getInstance(); 
							service.startTimer();
						}
						if( param.mapCallback != null )
						{
							param.mapCallback.onResult(900, result);
						}
					}
					
					Logger.verbose(Logger.tag("MessageCenter"), 
							"call server function success: func=" + funcName +
							", result=" + normalResult);
					
				}
				else
				{
					// A nonzero header status gives code 901 with an RC pair holding that status.
					String result = JsonUtils.pairToString("RC", 
							String.valueOf(header.param) );
					Map<String, String> resultParam = new HashMap<String, String>();
					resultParam.put("NormalResult", result);
					resultParam.put("StatResult", param.timeRecord.toString());
					
					String funcParam = param.extras.get("FuncParam");
					
					JJCombPlatService.getInstance().isLoginAction(funcParam);
					if( param.mapCallback != null )
					{
						param.mapCallback.onResult(901, resultParam);
					}

					Logger.error(Logger.tag("MessageCenter"), 
							"call server function failed: rc=" + header.param);
				}
            }
            catch(Exception ex)
            {
                Logger.error(Logger.tag("MessageCenter"),
                        "recv server's message exception:" + ex.toString());
            }
		}
	}
	
	/**
	 * Handles the reply to requestComRemoteProc. Code 950 returns the result and code 951 a
	 * failure RC. A function-code mismatch only logs an error, and no callback is made.
	 */
	public void onRecvComRemoteProcAck(PacketHeader header, byte[] responseBytes,
            RequestConfig param)
	{
	    if(param != null && param.mapCallback!=null && param.mode == RequestType.ComRemoteProc )
	    {
	        try
            {
	            // Integer.valueOf throws on a missing or non-numeric value; the exception is
	            // caught below, logged, and no callback is made.
	            int reqFuncCode = Integer.valueOf(param.extras.get("FunctionCode") );
	            
	            if(header.param == 0)
                {
	                ComRemoteProcAck ack = ComRemoteProcAck.parseFrom(responseBytes);
	                
	                int ackFuncCode = ack.getFuncCode();
	                String result = ack.getResult();
	                // extra stays 0 when the response carries no extra field.
	                int extra = 0;
	                if( ack.hasExtra() )
	                {
	                    extra = ack.getExtra();
	                }
	                
	                // A reply echoing a different function code is only logged; the caller's
	                // callback is never called for it.
	                if( reqFuncCode != ackFuncCode )
	                {
	                    Logger.error(Logger.tag("MessageCenter"), 
                                "call server ComRemoteProc ack funCode different: req=" + reqFuncCode +
                                ", ack=" + ackFuncCode);
	                } else
	                {
	                    // 最后返回结果
	                    Map<String, String> resultParam = new HashMap<String, String>();
                        resultParam.put("NormalResult", result);
                        if( param.mapCallback != null )
                        {
                            param.mapCallback.onResult(950, resultParam);
                        }
                        
                        Logger.verbose(Logger.tag("MessageCenter"), 
                                "call server ComRemoteProc success: func=" + ackFuncCode +
                                ", result=" + result);
                        
                        // For function code 6488065 only, the result is also stored as the pay
                        // config of the service's current package, with extra passed as the user
                        // id, 0 when absent.
                        if( reqFuncCode == 6488065)
                        {
                            String packageName = JJCombPlatService.getInstance().getPackageName();
                            UserSessionManager userManager = UserSessionManager.getInstance();
                            userManager.saveAppConf(packageName, result, extra);
                        }
	                }
	            }
	            else
	            {
	                // A nonzero header status gives code 951 with an RC pair holding that status.
	                String result = JsonUtils.pairToString("RC", 
                            String.valueOf(header.param) );
	                Map<String, String> resultParam = new HashMap<String, String>();
                    resultParam.put("NormalResult", result);
                    if( param.mapCallback != null )
                    {
                        param.mapCallback.onResult(951, resultParam);
                    }

                    Logger.error(Logger.tag("MessageCenter"), 
                            "call server ComRemoteProc failed: rc=" + header.param);
	            }
            }
            catch(Exception ex)
            {
                Logger.error(Logger.tag("MessageCenter"),
                        "recv server's message exception:" + ex.toString());
            }
	    }
	}
}
