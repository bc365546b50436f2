/*
 * String map whose getOrEmpty gives "" for absent keys. A key stored with a null value still
 * returns null, because containsKey is true.
 */
package cn.jj.common.model;

import java.util.HashMap;
import java.util.Map;

public class StringMap {
    public Map<String, String> map = new HashMap<String, String>();

    public String getOrEmpty(String key) {
        return map.containsKey(key) ? map.get(key) : "";
    }

    public void put(String key, String value) {
        map.put(key, value);
    }

    @Override
    public String toString() {
        return map.toString();
    }

}
