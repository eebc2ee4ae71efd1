/*
 * Computes MD5 digests of UTF-8 strings as 32 lowercase hex characters, optionally upper-cased,
 * and signs a parameter map by hashing its key-sorted key=value pairs.
 */
package com.pritenix.standard.component.MD5;

import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

/**
 * MD5：32位小写十六进制
 */
public class MD5Utils {

    /** 密码加密 */
    public static String md5(String str) {
        return getMD5(str);
    }

    public static String getMD5(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff turns the signed byte into 0..255, and %02x pads it, so each
                // byte always becomes two characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // Any failure, including a null input, returns an empty string instead of throwing.
            return "";
        }
    }

    /** type 0：小写；其它：大写 */
    public static String getMD5(String str, int type) {
        String md5 = getMD5(str);
        return type == 0 ? md5 : md5.toUpperCase();
    }

    /** 请求签名：参数按key排序后拼成 key=value&… 再取MD5 */
    public static String getMakeMD5(Map<String, String> data) {
        StringBuilder sb = new StringBuilder();
        // TreeMap sorts the keys, so {b=2, a=1} becomes "a=1&b=2"; values are appended unescaped,
        // and a null value becomes the text null.
        for (Map.Entry<String, String> e : new TreeMap<>(data).entrySet()) {
            if (sb.length() > 0) sb.append('&');
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return getMD5(sb.toString());
    }
}
