/*
 * When onDone is called, looks up the user bound to the service's own package and keeps its access
 * token fresh. A refresh is requested only when the refresh token is non-empty with more than 300
 * seconds left and the access token has under 660 seconds left. For example, 500 and 3600 seconds
 * remaining trigger a refresh, while 700 seconds of access time does not.
 */
package cn.jj.valtenex.service;

import cn.jj.common.util.Logger;
import cn.jj.common.util.StringUtils;
import cn.jj.common.callback.VoidCallback;

class TokenRefreshTask implements VoidCallback {

    final JJCombPlatService service;

    TokenRefreshTask(JJCombPlatService service) {
        this.service = service;
    }

    @Override
    public void onDone() {

        UserConf uc = service.userManager.getUserConfByApp(service.getPackageName());

        if (uc != null) {
            int code = JJCombPlatService.getRequestCode(JJCombPlatService.getConfig().getUserType(), RequestType.RefToken);
            if (uc.isRefTokenValid()) {
                String debugMsg = StringUtils.format("user %s will expires after %d seconds", uc.userId, uc.getAccExpiresIn());
                Logger.debug(Logger.getCallerLocation("JJCombPlatService"), debugMsg);
                if (uc.isAccTokenNearExpiry()) {
                    Logger.debug(Logger.getCallerLocation("JJCombPlatService"),
                            "refresh token for user:" + uc.userId);
                    service.combRequester.requestRefreshToken(null,
                            code,
                            uc,
                            null);
                }
            }
        }
    }

}
