/*
 * Both public checks share isValid: it parses the text as a JSON object, requires each listed key
 * to hold non-empty text, then returns the object serialized again through out.
 */
package cn.jj.jjgamesdk.channelpay;

import cn.jj.common.model.Holder;
import cn.jj.common.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Checks the game's pay and order parameters before anything is sent to the platform.
 */
public class PayParamValidator {

    private static final String TAG = "PayParamValidator";

    /**
     * The keys the platform needs to place an order: the app order and the goods entry that the
     * order is matched against.
     */
    private static final String[] PAY_KEYS = {"AppOrder", "PayMethodID", "QuotationType",
            "GoodsID", "GoodsAmount", "MoneyType", "MoneyAmount"};

    /**
     * True when payJson is a JSON object with every key of PAY_KEYS non-empty; out then holds the
     * order JSON object text. Other keys (GoodsName, PlaceOrderVersion ...) pass through.
     */
    public static boolean isPayParamValid(String payJson, Holder<String> out) {
        return isValid(payJson, PAY_KEYS, out);
    }

    /**
     * True when orderJson is a JSON object with a non-empty AppOrder; out then holds it.
     */
    public static boolean isOrderParamValid(String orderJson, Holder<String> out) {
        return isValid(orderJson, new String[]{"AppOrder"}, out);
    }

    private static boolean isValid(String json, String[] keys, Holder<String> out) {
        // Null input fails without logging.
        if (json == null) {
            return false;
        }
        try {
            // Text that is not a JSON object, such as a JSON array or plain text, throws and is
            // caught below.
            JSONObject obj = new JSONObject(json);
            for (String key : keys) {
                // Non-string values are turned into text, so a numeric GoodsAmount of 5 passes; a
                // missing key or "" fails, and only the first such key, in array order, is logged.
                if (obj.optString(key, "").length() == 0) {
                    Logger.error(TAG, "param " + key + " is missing");
                    return false;
                }
            }
            // out is written only on success, and its text is the parsed object serialized again,
            // so its spacing may differ from the input.
            out.setValue(obj.toString());
            return true;
        } catch (JSONException e) {
            Logger.error(TAG, "param is not a json object");
            return false;
        }
    }
}
