/*
 * Provides factory helpers for maps, lists and JSON objects, plus mapToString, which turns a flat
 * string map and optional lists of string maps into one JSON request string carrying an MD5 "sign"
 * field.
 */
package com.pritenix.standard.component.utils;

import android.support.v4.util.ArrayMap;

import com.pritenix.standard.component.MD5.MD5Utils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataTypeUtil {

    /**
     * Returns an ArrayMap from the support library, a compact map suited to small key counts.
     */
    public static <K, V> Map<K, V> getMap() {
        return new ArrayMap<K, V>();
    }

    public static List getArrayList() {
        return new ArrayList();
    }

    public static <K> List<K> getLinkedList() {
        return new LinkedList<K>();
    }

    public static JSONObject getJSONObject() {
        return new JSONObject();
    }

    public static JSONObject getJSONObject(String content) throws JSONException {
        return new JSONObject(content);
    }

    /**
     * Example: data {a:"1"} and datas {items:[{x:"2"}]} give
     * {"a":"1","sign":…,"items":[{"x":"2"}]}. Any exception, including a null data map, is
     * swallowed, and null is returned.
     */
    public static String mapToString(Map<String, String> data, Map<String, List<Map<String, String>>> datas) {
        String params = null;
        try {
            JSONObject paramss = new JSONObject();
            Set<String> keys = data.keySet();
            for (String key : keys) {
                String value = data.get(key);
                paramss.put(key, value);
            }
            // The signature is computed over data alone, so entries from datas are not covered. A
            // "sign" key already in data is overwritten here.
            paramss.put("sign", MD5Utils.getMakeMD5(data));
            if (datas == null || datas.size() == 0) {
                params = paramss.toString();
            } else {
                Set<String> sets = datas.keySet();
                for (String k : sets) {
                    List<Map<String, String>> mapArray = datas.get(k);
                    JSONArray array = new JSONArray();
                    for (int i = 0; i < mapArray.size(); i++) {
                        JSONObject j = getJSONObject();
                        for (String n : mapArray.get(i).keySet()) {
                            String v = mapArray.get(i).get(n);
                            j.put(n, v);
                        }
                        array.put(i, j);
                    }
                    // A datas key equal to a key from data replaces that field with the array.
                    paramss.put(k, array);
                }
                params = paramss.toString();
            }
        } catch (Exception e) {

        }
        return params;
    }

}
