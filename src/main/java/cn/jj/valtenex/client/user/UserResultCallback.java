/*
 * Turns raw results of a user request into what the caller's LoginListener receives. The owner's
 * `checkRetCode` handles codes 1 to 3 first. Code 950 becomes 0, with the NormalResult string
 * under "AppPayConf". Every other code is mapped through ResultCodeMapper and forwarded with the
 * original map.
 */
package cn.jj.valtenex.client.user;

import cn.valtenex.client.ResultCodeMapper;
import cn.jj.valtenex.client.listener.LoginListener;

import java.util.HashMap;
import java.util.Map;

class UserResultCallback implements LoginListener {
    final UserRequestBuilder owner;
    private final LoginListener listener;

    UserResultCallback(UserRequestBuilder owner, LoginListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onResult(int retCode, Map payParam) {
        if (!owner.checkRetCode(retCode, listener)) {
            if (950 == retCode) {
                // payParam must be non-null here, and its NormalResult value is cast to String.
                String normalResult = (String) payParam
                        .get("NormalResult");
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("AppPayConf", normalResult);
                listener.onResult(0, map);
            } else {
                // The code forwarded comes from the parsed NormalResult, not from retCode. It goes
                // through getResultCode and then resolveCode twice, each call given 1 as its
                // second argument. payParam itself is passed on unchanged.
                int rc = ResultCodeMapper.getResultCode(ResultCodeMapper.parseNormalResult(payParam), 1);
                rc = ResultCodeMapper.resolveCode(rc, 1);
                rc = ResultCodeMapper.resolveCode(rc, 1);
                listener.onResult(rc, payParam);
            }
        }
    }
}
