/* Stand-in for the Huawei HMS SDK (com.huawei.hms), which no registry serves. */
package com.huawei.hms.support.api.entity.game;

public class GameUserData {
	private final String playerId;
	private final Integer isAuth;
	private final String ts;
	private final String gameAuthSign;
	private final Integer playerLevel;

	public GameUserData(String playerId, Integer isAuth, String ts, String gameAuthSign, Integer playerLevel) {
		this.playerId = playerId;
		this.isAuth = isAuth;
		this.ts = ts;
		this.gameAuthSign = gameAuthSign;
		this.playerLevel = playerLevel;
	}

	public String getPlayerId() {
		return playerId;
	}

	public Integer getIsAuth() {
		return isAuth;
	}

	public String getTs() {
		return ts;
	}

	public String getGameAuthSign() {
		return gameAuthSign;
	}

	public Integer getPlayerLevel() {
		return playerLevel;
	}
}
