/*
 * Builds a time-bound HMAC-SHA256 token and SHA-256 hex digests. getSecretKey base64-encodes a
 * fixed key string, uses that encoded text as the HMAC key, signs the current millisecond time,
 * and returns "timestamp,signature". getSHA hashes any string to lowercase hex through bytesToHex.
 */
package com.eltedex.associate.aeps;

import android.os.Build;
import android.util.Log;

import com.google.common.io.BaseEncoding;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.Date;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class SecretKeyExample {
    public static String getSecretKey() {

        String key = "YOUR_SECRET_KEY";
        String encoded;
        // java.util.Base64 exists only from API 26 (Android O), so older devices use Guava's
        // BaseEncoding, which gives the same padded standard base64 text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            encoded = Base64.getEncoder().encodeToString(key.getBytes());
        }else {
            encoded = BaseEncoding.base64().encode(key.getBytes());
        }
        // Milliseconds since the epoch as decimal text are both the signed message and the first
        // field of the returned string.
        long timestamp = new Date().getTime();
        String secretTimeStamp = Long.toString(timestamp);
        javax.crypto.Mac sha256HMAC = null;
        try {
            sha256HMAC = javax.crypto.Mac.getInstance("HmacSHA256");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            Log.e("FfD", e.getMessage());
        }
        // The MAC key is the bytes of the base64 text, not the raw key bytes, so any verifier must
        // derive the key the same way.
        SecretKeySpec secretKey_1 = new SecretKeySpec(encoded.getBytes(), "HmacSHA256");
        try {
            sha256HMAC.init(secretKey_1);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("gssgs", e.getMessage());
        }
        String secretKey = null;
        Log.e("secret_key_timestamp", secretTimeStamp);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            secretKey = Base64.getEncoder().encodeToString(sha256HMAC.doFinal(secretTimeStamp.getBytes())).trim();
        } else {
            secretKey =BaseEncoding.base64().encode(sha256HMAC.doFinal(secretTimeStamp.getBytes())).trim();
        }
        Log.e("bmhsfsaghdfre","");
        System.out.println("secret_key_timestamp : " + secretTimeStamp);

        // The 32-byte MAC becomes 44 base64 characters with one '=' pad, so the result is the
        // 13-digit millisecond count, a comma, then those 44 characters.
        return secretTimeStamp + "," + secretKey;
    }

    public static String getSHA(String password_with_timeStamp) {

        MessageDigest digest = null;
        String hexString = "";
        try {
            digest = MessageDigest.getInstance("SHA-256");
            // UTF-8 is fixed so the digest does not depend on the platform charset; the result is
            // always 64 hex characters, or null only when SHA-256 is unavailable.
            byte[] hash = digest.digest(
                    password_with_timeStamp.getBytes(StandardCharsets.UTF_8));


            hexString = bytesToHex(hash);


        } catch (NoSuchAlgorithmException e) {
            System.out.println("Exception thrown"
                    + " for incorrect algorithm: " + e);
            return null;
        }

        return hexString;

    }

    /**
     * Masking with 0xff turns the signed byte into 0 to 255, so byte -1 gives "ff" and byte 10
     * gives "a", padded to "0a"; each byte therefore yields exactly two characters.
     */
    private static String bytesToHex(byte[] hash)
    {
        StringBuffer hexString = new StringBuffer();
        for (int i = 0; i < hash.length; i++) {
            String hex = Integer.toHexString(0xff & hash[i]);
            if (hex.length() == 1)
                hexString.append('0');
            hexString.append(hex);
        }
        return hexString.toString();
    }
}
