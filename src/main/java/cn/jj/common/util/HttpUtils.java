/*
 * Sends one blocking form POST over HttpURLConnection and collects the whole reply body in memory.
 */
package cn.jj.common.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import cn.jj.common.model.Holder;

public class HttpUtils
{
	/**
	 * POSTs formBody as application/x-www-form-urlencoded. True, with the reply body in response,
	 * only on HTTP 200.
	 */
	public static boolean postForm(String url, String formBody, Holder<byte[]> response)
	{
		boolean ret = false;
		HttpURLConnection conn = null;
		try
		{
			conn = (HttpURLConnection) new URL(url).openConnection();
			// Connect and read are each limited to 10 seconds; a timeout is caught below and the
			// call returns false.
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream os = conn.getOutputStream();
			// A null body is sent as an empty one, and the body is encoded as UTF-8.
			os.write((formBody != null ? formBody : "").getBytes("UTF-8"));
			os.flush();
			os.close();
			// Any other status, including other 2xx codes, leaves response untouched and returns
			// false.
			if(conn.getResponseCode() == HttpURLConnection.HTTP_OK)
			{
				InputStream is = conn.getInputStream();
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				byte[] buffer = new byte[4096];
				int n;
				// Reads in 4096-byte chunks until the stream ends.
				while((n = is.read(buffer)) != -1)
				{
					bos.write(buffer, 0, n);
				}
				is.close();
				response.setValue(bos.toByteArray());
				ret = true;
			}
		}
		catch(Exception e)
		{
			// Every failure is logged and swallowed; the caller only sees false.
			Logger.error("HttpUtils", "postForm failed, url=" + url + ", exception=" + e.toString());
		}
		finally
		{
			if(conn != null)
			{
				// Runs on every path, so the connection is released even after an exception.
				conn.disconnect();
			}
		}
		return ret;
	}
}
