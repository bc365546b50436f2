/*
 * Turns the Xiaomi payment outcome into a channel result, serialized by JsonUtils. On success the
 * message is a map of order details; on failure it holds the raw code.
 */
package cn.jj.jjgamesdk.singlepay.channels;

import cn.jj.jjgamesdk.channelpay.ITKChannelCallback;

import com.xiaomi.gamecenter.sdk.OnPayProcessListener;

import cn.jj.common.util.JsonUtils;
import cn.jj.common.util.Logger;

import java.util.HashMap;
import java.util.Map;

class XiaoMiPayListener implements OnPayProcessListener {
    final TKSinglePayManagerXiaoMi manager;
    private final String jjOrder;
    private final String resInfo;
    private final ITKChannelCallback callback;

    XiaoMiPayListener(TKSinglePayManagerXiaoMi inManager, String inJjOrder, String inResInfo,
                      ITKChannelCallback inCallback) {
        this.manager = inManager;
        this.jjOrder = inJjOrder;
        this.resInfo = inResInfo;
        this.callback = inCallback;
    }

    @Override
    public void finishPayProcess(int code) {
        Logger.error("TKSinglePayManagerXiaoMi", new String[]{"doPay miUniPay finishPayProcess code:" + code});
        // Codes not listed keep the default of 1. 0 maps to 0, -18006 to 6, -18004 and -12 to 5,
        // and -102 to 2.
        int result = 1;
        switch (code) {
            case 0:
                result = 0;
                break;
            case -18006:
                result = 6;
                break;
            case -18004:
            case -12:
                result = 5;
                break;
            case -102:
                result = 2;
                break;
        }
        Map<String, String> cbMap = new HashMap<String, String>();
        // On success the map holds JJOrder from the constructor and AppOrder read from the JJOrder
        // key of resInfo, empty if absent. Otherwise it holds only RC; for example, code -102
        // sends result 2 with RC "-102".
        if (result == 0) {
            cbMap.put("JJOrder", jjOrder);
            cbMap.put("AppOrder", JsonUtils.getString(resInfo, "JJOrder", ""));
        } else {
            cbMap.put("RC", String.valueOf(code));
        }
        Logger.error("TKSinglePayManagerXiaoMi", new String[]
                {"doPay miUniPay finishPayProcess retCode:" + result + ",cbInfo:" + cbMap});

        callback.onActionFinished(result, JsonUtils.mapToString(cbMap));
    }
}
