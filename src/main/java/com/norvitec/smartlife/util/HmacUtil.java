/*
 * Computes an HMAC-SHA1 of a string with a string key and returns it as lowercase hex: hmacSha1
 * does the MAC, and toHex formats the 20-byte result as 40 characters.
 */
package com.norvitec.smartlife.util;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.util.Formatter;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Hash message authentication code 工具类
 */
public class HmacUtil {

    private static String toHex(byte[] bytes) {
        Formatter formatter = new Formatter();
        for (byte b : bytes) {
            formatter.format("%02x", b);
        }
        return formatter.toString();
    }

    public static String hmacSha1(String value, String key)
            throws SignatureException, NoSuchAlgorithmException, InvalidKeyException {
        String type = "HmacSHA1";
        // The key and the value both go through getBytes() with the platform's default charset, so
        // non-ASCII text hashes to whatever bytes that charset produces.
        SecretKeySpec secret = new SecretKeySpec(key.getBytes(), type);
        Mac mac = Mac.getInstance(type);
        mac.init(secret);
        byte[] bytes = mac.doFinal(value.getBytes());
        return toHex(bytes);
    }
}
