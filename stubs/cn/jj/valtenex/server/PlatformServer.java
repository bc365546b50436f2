/*
 * Stand-in for the platform sign-in and billing server that JJCombPlatService talks to over TCP
 * (24-byte PacketHeader + protobuf 2 body, one request per connection; a reply's header carries its
 * return code). It is a plain stand-in, not the real server: it signs in any account built from
 * what the caller passes (a partner's by the partner and its user id; guests until upgraded),
 * registers new accounts, answers an entity query by the user id (guest or registered) or nickname
 * asked, issues tokens and checks them again on refresh and for a request token, answers each
 * market's pay config with the market as the goods' pay channel, records orders (they
 * stay unpaid) with the pay info in the form that pay channel's manager reads, and refuses JJ pay.
 * Start on its own: java -cp <classes>:protobuf-java-2.4.1.jar cn.jj.valtenex.server.PlatformServer [port]
 */
package cn.jj.valtenex.server;

import cn.jj.valtenex.msgagent.PacketHeader;
import cn.jj.valtenex.protocol.CombPlatSdk;
import cn.jj.valtenex.protocol.ComRemoteProcAck;
import cn.jj.valtenex.protocol.ComRemoteProcRequest;

import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PlatformServer implements Runnable {

	/** The game's coin, which the goods buy (MoneyRate coins a yuan). */
	private static final String COIN = "Gold";

	private static final List<String> LOGIN_ACTIONS = Arrays.asList("UsrUnRegLogin", "UsrGeneralLogin",
			"UsrMobileCodeLogin", "AllPartnerUserLogin");
	private static final int ACCESS_EXPIRES = 7200;
	private static final int REFRESH_EXPIRES = 604800;

	private final ServerSocket serverSocket;
	private final AtomicInteger serial = new AtomicInteger(1);
	private final Map<Integer, String> accessTokens = new HashMap<Integer, String>();
	private final Map<Integer, String> refreshTokens = new HashMap<Integer, String>();
	private final Map<String, Integer> accounts = new HashMap<String, Integer>();
	private final Set<Integer> guests = new HashSet<Integer>();
	private int returnCode;
	/** jjOrder -> {appOrder, orderParam} */
	private final Map<String, String[]> orders = new HashMap<String, String[]>();
	private volatile boolean answering = true;

	public PlatformServer(int port) throws IOException {
		serverSocket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 18600;
		PlatformServer server = new PlatformServer(port);
		System.out.println("platform server stand-in listening on 127.0.0.1:" + server.getPort());
		server.run();
	}

	public int getPort() {
		return serverSocket.getLocalPort();
	}

	public PlatformServer start() {
		Thread thread = new Thread(this, "platform-server");
		thread.setDaemon(true);
		thread.start();
		return this;
	}

	/** false: every connection is closed without an answer (a server that does not answer). */
	public void setAnswering(boolean answering) {
		this.answering = answering;
	}

	@Override
	public void run() {
		while (!serverSocket.isClosed()) {
			try (Socket socket = serverSocket.accept()) {
				socket.setSoTimeout(5000);
				DataInputStream in = new DataInputStream(socket.getInputStream());
				byte[] headerBytes = new byte[PacketHeader.headerSize()];
				in.readFully(headerBytes);
				PacketHeader header = new PacketHeader(headerBytes);
				byte[] body = new byte[header.bodyLength];
				in.readFully(body);
				byte[] reply = answering ? answer(header.type & ~0x40, body) : null;
				if (reply != null) {
					header.type |= 0x80000000;
					header.param = returnCode;
					header.bodyLength = reply.length;
					OutputStream out = socket.getOutputStream();
					out.write(header.toBytes());
					out.write(reply);
					out.flush();
				}
			} catch (Exception e) {
				// a broken connection ends only that request
			}
		}
	}

	private synchronized byte[] answer(int type, byte[] body) throws IOException {
		returnCode = 0;
		switch (type) {
		case 0x37000: {
			DynamicMessage req = parse(2, body);
			int tokenType = (Integer) get(req, "tokenType");
			String token = (String) get(req, "token");
			int uid = account((Integer) get(req, "userID"), token);
			boolean known = (tokenType == 2) ? token.equals(accessTokens.get(uid))
					: (tokenType != 3 || token.equals(refreshTokens.get(uid)));
			if (known && tokenType != 2) {
				// an access-token sign-in keeps the tokens the service holds
				issueTokens(uid);
			}
			String extend1 = "{\"PID\":" + uid + ",\"NIC\":\"" + nick(uid) + "\",\"HBI\":5,\"VLI\":15,\"FIG\":0,\"RLT\":0}";
			return build(3, "sdkVersion", get(req, "sdkVersion"), "returnCode", known ? 0 : 20001,
					"accessToken", known ? accessTokens.get(uid) : "", "refToken", known ? refreshTokens.get(uid) : "",
					"accessTokenExpires", ACCESS_EXPIRES, "refTokenExpires", REFRESH_EXPIRES, "payConf", "",
					"OIDToken", "OID" + uid, "appURI", "", "extendInfo", extendInfo(extend1));
		}
		case 0x37003: {
			DynamicMessage req = parse(4, body);
			int uid = (Integer) get(req, "userID");
			boolean known = get(req, "refToken").equals(refreshTokens.get(uid));
			if (known) {
				issueTokens(uid);
			}
			return build(5, "sdkVersion", get(req, "sdkVersion"), "returnCode", known ? 0 : 20001, "userID", uid,
					"accessTokenExpires", ACCESS_EXPIRES, "refreshTokenExpires", REFRESH_EXPIRES,
					"accessTokenNew", known ? accessTokens.get(uid) : "", "refTokenNew", known ? refreshTokens.get(uid) : "",
					"dummy", "");
		}
		case 0x37001: {
			DynamicMessage req = parse(6, body);
			int rc = checkAccess(req);
			String jjOrder = "";
			String order = (String) get(req, "orderParam");
			if (rc == 0) {
				jjOrder = "JJ" + System.currentTimeMillis() + serial.getAndIncrement();
				orders.put(jjOrder, new String[] {(String) get(req, "appOrder"), order});
			}
			String channel = value(order, "PayChannelID");
			return build(7, "sdkVersion", get(req, "sdkVersion"), "returnCode", rc, "userID", get(req, "userID"),
					"appID", get(req, "appID"), "jjOrder", jjOrder, "appOrder", get(req, "appOrder"),
					"payInfo", rc == 0 ? payInfo(channel, jjOrder, (String) get(req, "appOrder"), (Integer) get(req, "appID"), order) : "",
					"payChannelID", number(order, "PayChannelID"),
					"orderTime", String.valueOf(System.currentTimeMillis() / 1000), "channelUrl", "", "encodeType", "",
					"submitType", "0", "syncUrl", "");
		}
		case 0x37002: {
			DynamicMessage req = parse(8, body);
			String[] order = orders.get(get(req, "jjOrder"));
			int rc = (order == null) ? 1 : checkAccess(req);
			return build(9, "sdkVersion", get(req, "sdkVersion"), "returnCode", rc, "userID", get(req, "userID"),
					"appID", get(req, "appID"), "jjOrder", get(req, "jjOrder"), "orderInfo", order == null ? "" : order[1],
					"orderStatus", 0);
		}
		case 0x37005: {
			DynamicMessage req = parse(10, body);
			return build(11, "sdkVersion", get(req, "sdkVersion"), "returnCode", 1, "responseDesc", "refused",
					"userID", get(req, "userID"), "appID", get(req, "appID"), "jjOrder", get(req, "jjOrder"),
					"appOrder", get(req, "appOrder"), "rest", -1);
		}
		case 0x37006: {
			DynamicMessage req = parse(12, body);
			return build(13, "sdkVersion", get(req, "sdkVersion"), "returnCode", checkAccess(req),
					"userID", get(req, "userID"), "userGold", 0);
		}
		case 0x37007: {
			DynamicMessage req = parse(14, body);
			return build(15, "sdkVersion", get(req, "sdkVersion"), "returnCode", 1, "userID", get(req, "userID"),
					"appID", get(req, "appID"), "appOrder", get(req, "appOrder"), "jjOrder", get(req, "jjOrder"),
					"productID", get(req, "productID"), "transactID", get(req, "transactID"), "relyFlag", get(req, "relyFlag"));
		}
		case 0x37008: {
			DynamicMessage req = parse(16, body);
			int uid = (Integer) get(req, "userID");
			int rc = checkAccess(req);
			String result = "{\"RC\":" + rc + ",\"Ticket\":\"TK" + uid + "-" + serial.getAndIncrement()
					+ "\",\"CrtTime\":\"" + System.currentTimeMillis() / 1000 + "\",\"UserId\":" + uid + "}";
			return build(17, "sdkVersion", get(req, "sdkVersion"), "returnCode", rc, "appID", get(req, "appID"),
					"userID", uid, "result", result, "resultSuffix", "");
		}
		case 0x37009: {
			DynamicMessage req = parse(18, body);
			String function = (String) get(req, "function");
			int uid = (Integer) get(req, "userID");
			String result = "{\"RC\":0}";
			if (function.equals("GetBatchBroadMsg")) {
				result = "[]";
			} else if (function.equals("UsrGetSMSCheckCode") || function.equals("UsrGetMCLoginCode")) {
				// the SMS session that the later mobile calls send back
				result = "{\"RC\":0,\"SCC\":\"SC" + serial.getAndIncrement() + "\",\"SAI\":1}";
			} else if (function.equals("UsrQueryEntityEx")) {
				// login-name and security-mobile status: 75/77 for a name this server has signed in, else 74/76
				boolean known = false;
				for (String login : accounts.keySet()) {
					known |= ((String) get(req, "param1")).contains("\"" + login + "\"");
				}
				result = "{\"RC\":0,\"LNS\":" + (known ? 75 : 74) + ",\"SMS\":" + (known ? 77 : 76) + "}";
			} else if (function.equals("GetDigitalSign")) {
				// the partner's digital sign of the text sent
				result = "{\"RC\":0,\"SIGN\":\"" + sign((String) get(req, "param1")) + "\"}";
			} else if (function.equals("UsrGeneralReg") || function.equals("UsrUpgradeUnReg")) {
				// a new account, or the requesting guest's account, now registered
				uid = function.equals("UsrGeneralReg") ? account(0, "REG" + serial.getAndIncrement()) : uid;
				guests.remove(uid);
				result = "{\"RC\":0,\"PID\":" + uid + ",\"NIC\":\"" + nick(uid) + "\",\"FIG\":0}";
			} else if (function.equals("UsrQueryEntity")) {
				// the value asked about (under the client's blank key): a user id held, a guest (0) or
				// registered (20009); a nickname an account holds (13); else 0
				String asked = value((String) get(req, "param1"), "");
				int rc = 0;
				for (int id : accounts.values()) {
					if (asked.equals(String.valueOf(id))) {
						rc = guests.contains(id) ? 0 : 20009;
					} else if (asked.equals(nick(id))) {
						rc = 13;
					}
				}
				result = "{\"RC\":" + rc + "}";
			} else if (function.equals("GetSSOReqToken")) {
				int rc = checkAccess(req);
				result = rc != 0 ? "{\"RC\":" + rc + "}" : "{\"RC\":0,\"SRT\":\"SRT" + uid + "-" + serial.getAndIncrement() + "\"}";
			} else if (LOGIN_ACTIONS.contains(function)) {
				String login = (String) get(req, "param1");
				if (function.equals("AllPartnerUserLogin")) {
					login = "PT" + value(login, "PTID") + "/" + value(login, "PTUID");
				}
				if (function.equals("UsrUnRegLogin") && uid == 0 && !accounts.containsKey(login)) {
					// a new guest
					guests.add(account(uid, login));
				}
				uid = account(uid, login);
				issueTokens(uid);
				result = "{\"RC\":0,\"PID\":" + uid + ",\"NIC\":\"" + nick(uid) + "\",\"FIG\":0,\"HBI\":5,\"VLI\":15,\"SAT\":\""
						+ accessTokens.get(uid) + "\",\"SRFT\":\"" + refreshTokens.get(uid) + "\",\"SATVT\":" + ACCESS_EXPIRES
						+ ",\"SRFTVT\":" + REFRESH_EXPIRES + "}";
			}
			return build(19, "sdkVersion", get(req, "sdkVersion"), "returnCode", number(result, "RC"),
					"appID", get(req, "appID"), "userID", uid, "function", function, "result", result, "resultSuffix", "");
		}
		case 0x3700A: {
			ComRemoteProcRequest req = ComRemoteProcRequest.parseFrom(body);
			String result = (req.getFunctionCode() == 6488065) ? payConf(value(req.getFuncParam(), "MKT")) : "{\"RC\":0}";
			return ComRemoteProcAck.newBuilder().setFuncCode(req.getFunctionCode()).setResult(result)
					.setExtra(req.getUserId()).build().toByteArray();
		}
		default:
			return null;
		}
	}

	/** The account signed in: the user id sent, or for 0 one kept per login name/token. */
	private int account(int uid, String login) {
		if (uid == 0) {
			if (!accounts.containsKey(login)) {
				accounts.put(login, 100000 + accounts.size());
			}
			uid = accounts.get(login);
		}
		return uid;
	}

	private static String nick(int uid) {
		return "user" + uid;
	}

	/**
	 * The pay config of a market (the remote procedure 6488065, {"MKT":market}): one pay method and
	 * one goods, paid through the market's channel (the pay channel id is the market).
	 */
	public static String payConf(String market) {
		return "[{\"PayMethodID\":\"1\",\"PayMethodName\":\"AliPay\",\"PayChannelID\":\"" + market + "\","
				+ "\"QuotationTable\":[{\"QuotationType\":\"1\",\"GoodsTable\":[{\"GoodsID\":\"1001\",\"GoodsName\":\"Gold60\","
				+ "\"GoodsAmount\":\"1\",\"MoneyType\":\"1\",\"MoneyName\":\"CNY\",\"MoneyAmount\":\"600\",\"MoneyRate\":\"100\","
				+ "\"ECASchemeID\":\"1\",\"ECASchemeContent\":\"\",\"AppSchemeContent\":\"\",\"PayChannelID\":\"" + market + "\"}]}]}]";
	}

	/**
	 * The pay info of a placed order in the form that the manager of its pay channel (the market
	 * its pay config named) reads; "" for an order without one. The order (its goods matched
	 * against the pay config) gives the goods, their coins and the amount (MoneyAmount, in fen).
	 */
	private String payInfo(String channel, String jjOrder, String appOrder, int appId, String order) {
		int fen = number(order, "MoneyAmount");
		int rate = (fen > 0) ? number(order, "CoinAmount") * 100 / fen : 0;
		String yuan = String.format("%d.%02d", fen / 100, fen % 100);
		String goods = value(order, "GoodsName");
		String url = "http://127.0.0.1:" + getPort() + "/notify";
		switch (channel) {
		case "1":
			return url;
		case "2":
			return "transNo=" + jjOrder + "&orderTime=" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())
					+ "&price=" + yuan;
		case "3":
			return signed("amount=" + yuan + "&productName=" + goods + "&productDesc=" + goods + "&applicationID=" + appId
					+ "&requestId=" + jjOrder + "&sdkChannel=1&url=" + url + "&extReserved=" + appOrder);
		case "4":
			return "cpOrderId=" + jjOrder + "&amount=" + fen / 100 + "&cpUserInfo=" + appOrder;
		case "6":
			return "cpOrderNum=" + jjOrder + "&subject=" + goods + "&totalFee=" + yuan + "&dealPrice=" + yuan;
		case "7":
			return "token_id=" + jjOrder;
		case "8":
			return signed("product_subject=" + goods + "&app_id=" + appId + "&user_info=" + appOrder + "&total_price=" + yuan
					+ "&cp_order_id=" + jjOrder + "&product_id=" + value(order, "GoodsID") + "&product_body=" + goods
					+ "&pay_type=0&create_time=" + System.currentTimeMillis()) + "&signType=md5";
		case "10":
			return "Price=" + yuan + "&Title=" + goods + "&Userdata=" + jjOrder;
		case "13":
			return "Currency=" + COIN + "&Rate=" + rate
					+ "&ProductName=" + goods + "&Amount=" + fen / 100 + "&AppData=" + jjOrder;
		case "15":
			return "amount=" + fen + "&product_name=" + goods + "&notify_uri=" + url + "&app_ext_1=" + appOrder
					+ "&app_order_id=" + jjOrder + "&gamemoney_name=" + COIN + "&product_count=" + value(order, "CoinAmount")
					+ "&exchange_rate=" + rate;
		case "101":
			return "order=" + jjOrder + "&attch=" + appOrder + "&productName=" + goods + "&callbackUrl=" + url + "&amount=" + fen;
		case "102":
			return "productName=" + goods + "&productDes=" + goods + "&productPrice=" + yuan + "&vivoSignature="
					+ sign(jjOrder + yuan) + "&appId=" + appId + "&transNo=" + jjOrder + "&extInfo=" + appOrder;
		case "109":
			return "amount=" + yuan;
		case "111":
		case "116":
			return "cp_order_id=" + jjOrder + "&amount=" + yuan + "&product_name=" + goods;
		case "112":
			return "transid=" + jjOrder + "&appid=" + appId;
		case "114":
			return "je=" + fen / 100 + "&mark=" + jjOrder + "&productName=" + goods;
		default:
			return "";
		}
	}

	/** The number under key in a flat JSON object text, 0 when it has none. */
	private static int number(String json, String key) {
		return value(json, key).matches("-?\\d+") ? Integer.parseInt(value(json, key)) : 0;
	}

	/** The partner's digital sign of a text. */
	private static String sign(String text) {
		return "SG" + Integer.toHexString(text.hashCode());
	}

	/** The pairs with their sign appended. */
	private static String signed(String pairs) {
		return pairs + "&sign=" + sign(pairs);
	}

	/** The value of key in a flat JSON object text (quotes taken off), "" when it has none. */
	private static String value(String json, String key) {
		Matcher m = Pattern.compile("\"" + key + "\"\\s*:\\s*(\"([^\"]*)\"|[^,}\\s]*)").matcher(json);
		return !m.find() ? "" : m.group(2) != null ? m.group(2) : m.group(1);
	}

	private void issueTokens(int uid) {
		int n = serial.getAndIncrement();
		accessTokens.put(uid, "AT" + uid + "-" + n);
		refreshTokens.put(uid, "RT" + uid + "-" + n);
	}

	/** 0 when the access token is the one issued to the user, else 20002. */
	private int checkAccess(DynamicMessage req) {
		return get(req, "accessToken").equals(accessTokens.get((Integer) get(req, "userID"))) ? 0 : 20002;
	}

	private static Descriptors.Descriptor type(int index) {
		return CombPlatSdk.getDescriptor().getMessageTypes().get(index);
	}

	private static DynamicMessage parse(int index, byte[] body) throws IOException {
		return DynamicMessage.parseFrom(type(index), body);
	}

	private static Object get(DynamicMessage message, String field) {
		return message.getField(message.getDescriptorForType().findFieldByName(field));
	}

	private static DynamicMessage extendInfo(String extend1) {
		return DynamicMessage.newBuilder(type(1)).setField(type(1).findFieldByName("extend1"), extend1).build();
	}

	/** The reply's message; its returnCode is kept for the reply's header. */
	private byte[] build(int index, Object... fieldValues) {
		DynamicMessage.Builder builder = DynamicMessage.newBuilder(type(index));
		for (int i = 0; i < fieldValues.length; i += 2) {
			if (fieldValues[i].equals("returnCode")) {
				returnCode = (Integer) fieldValues[i + 1];
			}
			builder.setField(type(index).findFieldByName((String) fieldValues[i]), fieldValues[i + 1]);
		}
		return builder.build().toByteArray();
	}
}
