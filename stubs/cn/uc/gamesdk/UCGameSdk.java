// Stand-in for the UC game SDK (cn.uc.gamesdk, a vendor jar no registry serves). Each call answers
// at once by raising its SDK event on the registered receivers' @Subscribe methods:
// init 1 (2 without a gameId), login 4 with a session id made from the caller's gameId,
// pay 8 (the user left the payment: not paid), exit 15 (confirmed), logout 13.
package cn.uc.gamesdk;

import android.app.Activity;
import android.content.Context;

import cn.uc.gamesdk.even.SDKEventReceiver;
import cn.uc.gamesdk.even.Subscribe;
import cn.uc.gamesdk.open.OrderInfo;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UCGameSdk {

    private static final List<SDKEventReceiver> receivers = new ArrayList<SDKEventReceiver>();
    private static String gameId = "";
    private static int sessionCount = 0;

    public static synchronized void registerReceiver(SDKEventReceiver receiver) {
        if (!receivers.contains(receiver)) {
            receivers.add(receiver);
        }
    }

    public static synchronized void unregisterReceiver(SDKEventReceiver receiver) {
        receivers.remove(receiver);
    }

    public static void initSdk(Context context, Map<String, String> params) {
        String id = params.get("gameId");
        if (id == null || id.length() == 0) {
            raise(2, "gameId is empty");
        } else {
            gameId = id;
            raise(1);
        }
    }

    public static void login(Activity activity) {
        sessionCount++;
        raise(4, "sid_" + gameId + "_" + sessionCount);
    }

    public static void pay(Activity activity, Map<String, String> params) {
        float amount = 0;
        try {
            amount = Float.parseFloat(params.get("amount"));
        } catch (Exception e) {
            amount = 0;
        }
        raise(8, new OrderInfo(params.get("cpOrderId"), amount, 0, ""));
    }

    public static void exit(Activity activity) {
        raise(15, "exit");
    }

    public static void logout(Activity activity) {
        raise(13);
    }

    private static void raise(int event, Object... args) {
        List<SDKEventReceiver> copy;
        synchronized (UCGameSdk.class) {
            copy = new ArrayList<SDKEventReceiver>(receivers);
        }
        for (SDKEventReceiver receiver : copy) {
            for (Method m : receiver.getClass().getDeclaredMethods()) {
                Subscribe s = m.getAnnotation(Subscribe.class);
                if (s == null || s.event() != event) {
                    continue;
                }
                try {
                    m.setAccessible(true);
                    m.invoke(receiver, m.getParameterTypes().length == 0 ? new Object[0] : args);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
