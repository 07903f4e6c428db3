/*
 * Part of the stand-in for the app's servers: one HTTP request as the routes see it.
 */
package com.eltedex.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Req {

    public final String method;
    public final String body;
    private final Map<String, String> pathParams;
    private final Map<String, String> query;
    private final Map<String, String> headers = new HashMap<>();
    private final String contentType;
    private Map<String, String> form;

    Req(HttpExchange exchange, Map<String, String> pathParams) throws IOException {
        this.method = exchange.getRequestMethod();
        this.pathParams = pathParams;
        this.query = decode(exchange.getRequestURI().getRawQuery());
        exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.get(0)));
        this.contentType = headers.getOrDefault("content-type", "");
        this.body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> decode(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    public String path(String name) {
        return pathParams.get(name);
    }

    public String query(String name) {
        return query.get(name);
    }

    public String header(String name) {
        return headers.get(name.toLowerCase());
    }

    public JsonObject json() {
        JsonElement element = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body);
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    /** Url-encoded fields, or the text parts of a multipart body. */
    public Map<String, String> form() {
        if (form == null) {
            if (contentType.startsWith("application/x-www-form-urlencoded")) {
                form = decode(body);
            } else if (contentType.startsWith("multipart/")) {
                form = new HashMap<>();
                Matcher m = Pattern.compile("name=\"([^\"]+)\"(?:; filename=\"[^\"]*\")?\\r\\n(?:[^\\r\\n]+\\r\\n)*\\r\\n(.*?)\\r\\n--", Pattern.DOTALL).matcher(body);
                while (m.find()) {
                    form.put(m.group(1), m.group(2));
                }
            } else {
                form = new HashMap<>();
            }
        }
        return form;
    }

    /** A value by name: from the query, the form or the JSON body. */
    public String param(String name) {
        if (query.containsKey(name)) {
            return query.get(name);
        }
        if (form().containsKey(name)) {
            return form().get(name);
        }
        JsonObject json = contentType.startsWith("application/json") ? json() : new JsonObject();
        return json.has(name) && json.get(name).isJsonPrimitive() ? json.get(name).getAsString() : null;
    }
}
