/*
 * Reads the connection values from the service's meta-data on every call and falls back to fixed
 * defaults; the other values are constants.
 */
package cn.jj.valtenex.client.config;

import android.os.Bundle;

import cn.jj.common.util.PackageUtils;
import cn.jj.common.util.StringUtils;
import cn.jj.valtenex.service.JJCombPlatService;

/**
 * Connection settings of the platform server. Host and port come from the manifest meta-data
 * "cn.jj.valtenex.server.host" and "cn.jj.valtenex.server.port" of the running service.
 */
public class CombPlatConfig {

	public String getServerHost() {
		String host = getMetaValue("cn.jj.valtenex.server.host");
		return StringUtils.isEmpty(host) ? "127.0.0.1" : host;
	}

	public int getServerPort() {
		int port = StringUtils.parseIntSafe(getMetaValue("cn.jj.valtenex.server.port"));
		// A parsed value of 0 or below gives 18600.
		return port > 0 ? port : 18600;
	}

	public short getMagic() {
		return (short) 0x4A4A;
	}

	public short getFlags() {
		return 0;
	}

	/**
	 * Sdk version sent with the requests that carry no client parameters (token refresh, batch
	 * messages).
	 */
	public int getClientId() {
		return 1;
	}

	public int getClientVersion() {
		return 1;
	}

	private String getMetaValue(String key) {
		// The meta-data comes from the service instance, not from the calling app component.
		Bundle metaData = PackageUtils.getMetaData(JJCombPlatService.getInstance());
		Object value = (metaData != null) ? metaData.get(key) : null;
		// Numeric meta-data arrives as a number object and is turned into text, so a port of 18600
		// becomes "18600" before parsing.
		return (value != null) ? String.valueOf(value) : "";
	}
}
