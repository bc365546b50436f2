/* Stand-in for the Vivo union SDK (com.vivo.unionsdk.open), which no registry serves. */
package com.vivo.unionsdk.open;

public class VivoPayInfo {
	final String transNo;

	/**
	 * Only transNo is kept, while the SDK's pay info holds every field.
	 */
	public VivoPayInfo(String productName, String productDes, String productPrice, String transNo, String appId,
			String orderTime, String extInfo) {
		this.transNo = transNo;
	}

	public VivoPayInfo(String productName, String productDes, String productPrice, String vivoSignature,
			String appId, String transNo, String openId, String balance, String vip, String level, String party,
			String roleId, String roleName, String serverName, String extInfo) {
		this.transNo = transNo;
	}
}
