/*
 * One listener class serves three queries: the infoType fixed at construction picks which owner
 * callback receives the result and the JSON response.
 */
package cn.jj.jjgamesdk;

import java.util.Map;

import org.json.JSONObject;

import cn.jj.valtenex.client.listener.LoginListener;

class FinanceInfoCallback implements LoginListener {

    final AccountManager owner;

    private final int infoType;

    FinanceInfoCallback(AccountManager owner, int infoType) {
        this.owner = owner;
        this.infoType = infoType;

    }

    @Override
    public void onResult(int result, Map orgMap) {
        JSONObject jsonObj = new JSONObject(orgMap);

        // Type 2 goes to wares info and type 4 to grow info; any other value, such as 1 or 3, goes
        // to finance info.
        if (infoType == 2) {
            owner.callback.onGetWaresInfoFinished(result, jsonObj.toString());
        } else if (infoType == 4) {
            owner.callback.onGetGrowInfoFinished(result, jsonObj.toString());
        } else {
            owner.callback.onGetFinanceInfoFinished(result, jsonObj.toString());
        }

    }
}
