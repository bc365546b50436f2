/* Stand-in for the Oppo game-center SDK (com.nearme.game.sdk), which no registry serves. */
package com.nearme.game.sdk.common.model.biz;

public class ReportUserGameInfoParam {
	public ReportUserGameInfoParam(String gameId, String service, String role, String grade) {
	}
}
