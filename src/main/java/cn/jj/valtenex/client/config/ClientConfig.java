/*
 * Fixes the platform service's identity and storage choices as constants on top of
 * CombPlatConfig's connection settings; subclasses such as PrimaryClient inherit them unchanged.
 */
package cn.jj.valtenex.client.config;

/**
 * Settings of the platform service: user type, storage names and which stores it keeps.
 */
public class ClientConfig extends CombPlatConfig {

	public UserType getUserType() {
		// Always CommonUser here, never AbroadUser.
		return UserType.CommonUser;
	}

	public String getPackageName() {
		return "cn.jj.valtenex";
	}

	public String getLibName() {
		return "valtenex";
	}

	public String getSrvName() {
		return "combplatsrv";
	}

	public int getVersion() {
		return 1;
	}

	/**
	 * Whether user and app configs are kept in the shared database.
	 */
	public boolean isSharedDbEnabled() {
		return true;
	}

	/**
	 * Whether the message record store is opened.
	 */
	public boolean isMsgRecordEnabled() {
		return true;
	}
}
