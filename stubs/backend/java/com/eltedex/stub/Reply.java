/*
 * Part of the stand-in for the app's servers: an answer, serialised with Gson.
 */
package com.eltedex.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

public class Reply {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    public final int code;
    public final String body;
    public final String contentType;

    private Reply(int code, String body, String contentType) {
        this.code = code;
        this.body = body;
        this.contentType = contentType;
    }

    public static Reply json(int code, Object body) {
        return new Reply(code, GSON.toJson(body), "application/json; charset=utf-8");
    }

    public static Reply text(int code, String body) {
        return new Reply(code, body, "text/plain; charset=utf-8");
    }

    /** {"message": message} with the given status. */
    public static Reply error(int code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("message", message);
        return json(code, body);
    }
}
