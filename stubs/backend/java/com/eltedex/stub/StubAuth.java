/*
 * Part of the stand-in for the app's servers: the users, their passwords, sessions and OTPs,
 * seeded from data/auth.json. Every part's routes find the signed-in user here.
 */
package com.eltedex.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class StubAuth {

    private static final SecureRandom RANDOM = new SecureRandom();
    static final Map<String, JsonObject> USERS = new LinkedHashMap<>();
    private static final Map<String, String> SESSIONS = new ConcurrentHashMap<>();
    private static final Map<String, String> OTPS = new ConcurrentHashMap<>();
    public static String supportNumber;
    /** The last OTP any route sent, as the user reads it from the SMS (the start command's `otp` step). */
    public static volatile String lastSent;

    static synchronized void load() {
        if (!USERS.isEmpty()) {
            return;
        }
        JsonObject seed = StubData.seed("auth");
        supportNumber = seed.get("support_number").getAsString();
        for (JsonElement user : seed.getAsJsonArray("users")) {
            USERS.put(user.getAsJsonObject().get("user_id").getAsString(), user.getAsJsonObject().deepCopy());
        }
    }

    /** Back to the seed: users as in auth.json, no sessions, no OTPs. */
    public static synchronized void reset() {
        USERS.clear();
        SESSIONS.clear();
        OTPS.clear();
    }

    public static JsonObject user(String userId) {
        load();
        return userId == null ? null : USERS.get(userId.trim().toUpperCase());
    }

    /** Opens a session for the user and returns its token. */
    public static String openSession(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        SESSIONS.put(token, userId);
        return token;
    }

    public static void closeSession(String token) {
        SESSIONS.remove(token);
    }

    /** The token of an "Authorization: Token ..." header. */
    public static String token(Req req) {
        String header = req.header("Authorization");
        return header == null ? "" : header.replaceFirst("^(Token|Bearer) ", "").trim();
    }

    /** The signed-in user of the request, or null when the token is unknown. */
    public static JsonObject userFor(Req req) {
        String userId = SESSIONS.get(token(req));
        return userId == null ? null : user(userId);
    }

    /** A new 4-digit OTP for the user and purpose, logged so that a person can type it. */
    public static String newOtp(String userId, String purpose) {
        String otp = String.format("%04d", RANDOM.nextInt(10000));
        OTPS.put(userId + "/" + purpose, otp);
        sent(userId + " (" + purpose + ")", otp);
        return otp;
    }

    /** Sends the OTP: logs it, and keeps it as the last one sent. */
    public static void sent(String to, String otp) {
        lastSent = otp;
        System.out.println("[stub] OTP for " + to + ": " + otp);
    }

    /** Checks and uses up the OTP. */
    public static boolean checkOtp(String userId, String purpose, String otp) {
        return otp != null && OTPS.remove(userId + "/" + purpose, otp);
    }

    /** The last OTP sent for the purpose (the tests read it as a person reads the SMS). */
    public static String lastOtp(String userId, String purpose) {
        return OTPS.get(userId + "/" + purpose);
    }
}
