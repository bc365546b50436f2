package cn.jj.jjgamesdk.singlepay.channels;

import cn.jj.valtenex.client.listener.MapResultListener;
import cn.jj.common.util.Logger;
import cn.jj.jjgamesdk.channelpay.ITKChannelCallback;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * Goods list callback.
 */
class GoodsListCallback implements MapResultListener {
    private final ITKChannelCallback callback;
    final SinglePayManagerBase manager;

    GoodsListCallback(SinglePayManagerBase manager, ITKChannelCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onResult(int retCode, Map retInfo) {
        // On 0 the raw AppPayConf is stored and the built list is cached, so later
        // getGoodsList calls answer from memory. A failure passes retCode and the map's text
        // through and caches nothing.
        if (retCode == 0) {
            this.manager.appPayConf = (String) retInfo.get("AppPayConf");
            Logger.info("TKSinglePayManagerAbstract", "retCode=" + retCode,
                    "result =" + retInfo.toString());
            List<String> list = SinglePayManagerBase.buildGoodsJsonList(this.manager.appPayConf);
            this.manager.goodsListJson = new JSONArray(list).toString();
            this.callback.onActionFinished(0,
                    this.manager.goodsListJson);
        } else {
            this.callback.onActionFinished(retCode, retInfo.toString());
        }
    }
}
