/*
 * Part of the stand-in for the app's servers: an answer, serialised with Gson (or an image's bytes).
 */
package com.eltedex.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

public class Reply {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    public final int code;
    public final byte[] body;
    public final String contentType;

    private Reply(int code, byte[] body, String contentType) {
        this.code = code;
        this.body = body;
        this.contentType = contentType;
    }

    public static Reply json(int code, Object body) {
        return new Reply(code, GSON.toJson(body).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    public static Reply text(int code, String body) {
        return new Reply(code, body.getBytes(StandardCharsets.UTF_8), "text/plain; charset=utf-8");
    }

    /** Bytes of the given type (an image). */
    public static Reply bytes(int code, byte[] body, String contentType) {
        return new Reply(code, body, contentType);
    }

    /** {"message": message} with the given status. */
    public static Reply error(int code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("message", message);
        return json(code, body);
    }
}
