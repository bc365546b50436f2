// Stand-in for the partner token-exchange (OAuth) server that the channel login posts its form to
// (TKAPIConst.GENERAL_REQUEST_SSO_URL; the manifest meta-data cn.jj.channel.oauth.url points the
// app here instead). It listens on 127.0.0.1 and answers each form from what it gets: the channel
// user is the posted accessToken, and the SSO token names the partner (pnid), the app key and that
// user. An empty accessToken gets status 0 and no data.
package cn.jj.partner.oauth;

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

public class TokenExchangeServer implements HttpHandler {

    private HttpServer server;


    /** Starts listening on 127.0.0.1:port (0: any free port); every path answers the exchange. */
    public TokenExchangeServer start(int port) throws IOException {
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
        byte[] reply = answer(readForm(exchange.getRequestBody())).getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, reply.length);
        OutputStream out = exchange.getResponseBody();
        out.write(reply);
        out.close();
    }

    static Map<String, String> readForm(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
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
        return form;
    }

    static String answer(Map<String, String> form) {
        String user = form.containsKey("accessToken") ? form.get("accessToken") : "";
        JSONObject reply = new JSONObject();
        try {
            if (user.length() == 0) {
                reply.put("status", 0);
                reply.put("msg", "accessToken is empty");
            } else {
                JSONObject data = new JSONObject();
                data.put("szSign_OUT", "pn" + form.get("pnid") + "_" + form.get("szAppKey") + "_" + user);
                data.put("partnerUserID_OUT", user);
                data.put("userID_OUT", "0");
                data.put("loginName_OUT", user);
                data.put("nickName_OUT", user);
                data.put("avatar_OUT", "");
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
