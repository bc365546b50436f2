/* Stand-in for the Vivo union SDK (com.vivo.unionsdk.open), which no registry serves. */
package com.vivo.unionsdk.open;

public interface VivoPayCallback {
	void onVivoPayResult(String transNo, boolean success, String msg);
}
