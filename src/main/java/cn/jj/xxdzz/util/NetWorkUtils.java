/*
 * Creates HTTP GET connections with fixed timeouts and reads their status. openUrl comes first and
 * connect afterwards, so request properties can be set in between.
 */
package cn.jj.xxdzz.util;

import android.content.Context;

import cn.jj.common.util.Logger;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class NetWorkUtils {
	private static final String TAG = "NetWorkUtils";
	/**
	 * Both timeouts are in milliseconds: 15 s to connect and 30 s for each read.
	 */
	private static final int CONNECT_TIMEOUT = 15000;
	private static final int READ_TIMEOUT = 30000;

	/**
	 * Opens a GET connection to url without connecting it, so the caller can still set request
	 * properties. Returns null when the url cannot be opened.
	 */
	public static HttpURLConnection openUrl(Context context, String url) {
		try {
			// openConnection does not contact the server. A malformed url raises
			// MalformedURLException, which is an IOException, so it lands in the catch and gives
			// null.
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(CONNECT_TIMEOUT);
			conn.setReadTimeout(READ_TIMEOUT);
			conn.setRequestMethod("GET");
			return conn;
		} catch (IOException e) {
			Logger.error(TAG, "openUrl " + url + " failed: " + e);
			return null;
		}
	}

	/** Connects and returns the HTTP status code. */
	public static int connect(HttpURLConnection conn) throws IOException {
		conn.connect();
		// getResponseCode waits for the status line up to the read timeout, and throws IOException
		// if the exchange fails.
		return conn.getResponseCode();
	}
}
