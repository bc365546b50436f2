// Stand-in for the partner's WeChat callback server that the YYB channel's WeChat login posts its form to
// (TKAPIConst.WX_AUTH_URL; the manifest meta-data cn.jj.channel.callback.url points the app here instead). It
// listens on 127.0.0.1 and answers each form from what it gets: the SSO sign names the app key and the posted
// OpenID. A form without accessToken or OpenID gets status 0 and no data.
package cn.jj.partner.yyb;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WxCallbackServer implements HttpHandler {

	private HttpServer server;


	/** Starts listening on 127.0.0.1:port (0: any free port); every path answers the callback form. */
	public WxCallbackServer start(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
		server.createContext("/", this);
		server.start();
		return this;
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		InputStream in = exchange.getRequestBody();
		byte[] b = new byte[4096];
		int n;
		while ((n = in.read(b)) > 0) {
			buf.write(b, 0, n);
		}
		Map<String, String> form = new HashMap<String, String>();
		for (String pair : buf.toString("UTF-8").split("&")) {
			int idx = pair.indexOf('=');
			if (idx > 0) {
				form.put(pair.substring(0, idx), URLDecoder.decode(pair.substring(idx + 1), "UTF-8"));
			}
		}
		byte[] reply = answer(form).getBytes("UTF-8");
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(200, reply.length);
		OutputStream out = exchange.getResponseBody();
		out.write(reply);
		out.close();
	}

	static String answer(Map<String, String> form) {
		String openId = form.containsKey("OpenID") ? form.get("OpenID") : "";
		String token = form.containsKey("accessToken") ? form.get("accessToken") : "";
		JSONObject reply = new JSONObject();
		try {
			if (openId.length() == 0 || token.length() == 0) {
				reply.put("status", 0);
				reply.put("msg", "accessToken or OpenID is empty");
			} else {
				JSONObject data = new JSONObject();
				data.put("szSign", "wx_" + form.get("AppKey") + "_" + openId);
				data.put("userID", "0");
				reply.put("status", 1);
				reply.put("msg", "ok");
				reply.put("data", data);
			}
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		return reply.toString();
	}
}
