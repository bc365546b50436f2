/* Stand-in for the Huawei HMS SDK (com.huawei.hms), which no registry serves. */
package com.huawei.hms.support.api.entity.game;

public class GamePlayerInfo {
	public String area;
	public String rank;
	public String role;
	public String sociaty;
}
