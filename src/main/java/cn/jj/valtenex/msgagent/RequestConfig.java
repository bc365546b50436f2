/*
 * Holds the per-request options that travel with a Request: result callbacks, extra string pairs,
 * a mode, a timing record and two socket timeouts in milliseconds. The default constructor picks a
 * Short connect timeout and a Middle read timeout, which are 2000 and 5000 ms. MsgAgentProxy
 * passes these to connect, where the read timeout becomes the socket's SO_TIMEOUT.
 */
package cn.jj.valtenex.msgagent;

import cn.jj.valtenex.service.util.TimeRecord;
import cn.jj.valtenex.service.MapResultCallback;
import cn.jj.valtenex.service.RequestType;
import cn.jj.valtenex.service.StringResultCallback;

import java.util.HashMap;
import java.util.Map;

public class RequestConfig {
    public MapResultCallback    mapCallback;
    public StringResultCallback stringCallback;
    public Map<String, String>   extras;
    public int                   connectTimeout;
    public int                   readTimeout;
    public RequestType           mode;
    public TimeRecord            timeRecord;

    public RequestConfig() {
        init(TimeoutLevel.Short, TimeoutLevel.Middle);
    }

    public RequestConfig(TimeoutLevel connectLevel, TimeoutLevel readLevel) {
        init(connectLevel, readLevel);
    }

    /**
     * Callbacks start null, while extras and timeRecord are created new for each config, so two
     * configs never share them.
     */
    private void init(TimeoutLevel connectLevel, TimeoutLevel readLevel) {
        stringCallback = null;
        mapCallback = null;
        extras = new HashMap<String, String>();
        mode = RequestType.None;
        timeRecord = new TimeRecord();
        setTimeouts(connectLevel, readLevel);
    }

    /**
     * Each level maps to a fixed millisecond value, from XLong 40000 down to Short 2000; anything
     * else, XShort or null, falls through to 300. Example: (Long, XShort) gives a connect timeout
     * of 10000 and a read timeout of 300.
     */
    public void setTimeouts(TimeoutLevel connectLevel, TimeoutLevel readLevel) {
        if ( connectLevel == TimeoutLevel.XLong ) {
            connectTimeout = 40000;
        } else if ( connectLevel == TimeoutLevel.Long ) {
            connectTimeout = 10000;
        } else if ( connectLevel == TimeoutLevel.Middle ) {
            connectTimeout = 5000;
        } else if ( connectLevel == TimeoutLevel.Short ) {
            connectTimeout = 2000;
        } else {
            connectTimeout = 300;
        }

        if ( readLevel == TimeoutLevel.XLong ) {
            readTimeout = 40000;
        } else if ( readLevel == TimeoutLevel.Long ) {
            readTimeout = 10000;
        } else if ( readLevel == TimeoutLevel.Middle ) {
            readTimeout = 5000;
        } else if ( readLevel == TimeoutLevel.Short ) {
            readTimeout = 2000;
        } else {
            readTimeout = 300;
        }
    }
}
