/* Stand-in for the Vivo union SDK (com.vivo.unionsdk.open), which no registry serves. */
package com.vivo.unionsdk.open;

public class VivoRoleInfo {
	/**
	 * Keeps none of its arguments, unlike the SDK's role info.
	 */
	public VivoRoleInfo(String roleId, String roleLevel, String roleName, String serverId, String serverName) {
	}
}
