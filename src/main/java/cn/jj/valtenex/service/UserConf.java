/*
 * Holds one user's login parameters and tokens as strings, with both expiry fields stored as
 * absolute Unix times in seconds, so the checks here subtract the current time. toValues returns
 * the fields in the column order of the user_conf insert.
 */
package cn.jj.valtenex.service;

import cn.jj.common.util.StringUtils;
import cn.jj.common.util.SystemUtils;

public class UserConf {

    public String userId;
    public String loginParam;
    public String accToken;
    public String refToken;
    public String accExpires;
    public String refExpires;

    public String[] toValues() {
        return new String[]{userId, loginParam, accToken, refToken, accExpires, refExpires};
    }

    public int getAccExpiresIn() {
        return StringUtils.parseIntSafe(accExpires) - SystemUtils.currentUnixTime();
    }

    public boolean isAccTokenNearExpiry() {
        // Example: 600 seconds left counts as near expiry, 660 does not.
        return getAccExpiresIn() < 660;
    }

    /**
     * Whether the access token will still remain valid for more than
     * 60 seconds.
     */
    public boolean isAccTokenValid() {
        return getAccExpiresIn() > 60;
    }

    public boolean isRefTokenValid() {
        return !StringUtils.isEmpty(refToken) && (StringUtils.parseIntSafe(refExpires) - SystemUtils.currentUnixTime() > 300);
    }
}
