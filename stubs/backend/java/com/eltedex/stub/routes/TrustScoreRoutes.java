/*
 * Part of the stand-in for the servers: the trust-score scoring API that the app.data library
 * sends to (<baseUrl>/sdk/api/<path>). It keeps what it receives in memory, by path, and answers
 * with the upload's id, its size, the JSON records it held and the path's total.
 */
package com.eltedex.stub.routes;

import com.eltedex.stub.Reply;
import com.eltedex.stub.Req;
import com.eltedex.stub.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrustScoreRoutes {

    private static final Map<String, List<JsonObject>> UPLOADS = new HashMap<>();
    private static int lastId;

    public static void register(StubServer s) {
        s.route("POST", "/sdk/api/{path}", TrustScoreRoutes::upload);
        s.route("PUT", "/sdk/api/{path}", TrustScoreRoutes::upload);
        s.route("GET", "/sdk/api/{path}", req -> {
            if (req.header("Android-Id") == null) {
                return Reply.error(400, "Android-Id header missing");
            }
            JsonObject body = new JsonObject();
            JsonArray ids = new JsonArray();
            for (JsonObject upload : uploads(req.path("path"))) {
                ids.add(upload.get("id"));
            }
            body.addProperty("path", req.path("path"));
            body.addProperty("total", ids.size());
            body.add("ids", ids);
            return Reply.json(200, body);
        });
    }

    private static synchronized List<JsonObject> uploads(String path) {
        return UPLOADS.computeIfAbsent(path, k -> new ArrayList<>());
    }

    private static synchronized Reply upload(Req req) {
        if (req.header("Android-Id") == null) {
            return Reply.error(400, "Android-Id header missing");
        }
        if (req.body.isEmpty()) {
            return Reply.error(400, "Empty body");
        }
        List<JsonObject> uploads = uploads(req.path("path"));
        JsonObject upload = new JsonObject();
        upload.addProperty("id", ++lastId);
        upload.addProperty("path", req.path("path"));
        upload.addProperty("bytes", Integer.parseInt(req.header("Content-Length")));
        upload.addProperty("records", records(req.body));
        upload.addProperty("total", uploads.size() + 1);
        uploads.add(upload);
        System.out.println("[stub] trust score: " + upload);
        return Reply.json(200, upload);
    }

    /** A JSON array counts its items, a JSON object is one record, anything else (a file) none. */
    private static int records(String body) {
        try {
            JsonElement json = JsonParser.parseString(body);
            return json.isJsonArray() ? json.getAsJsonArray().size() : json.isJsonObject() ? 1 : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
