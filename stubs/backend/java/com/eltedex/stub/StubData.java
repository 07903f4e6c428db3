/*
 * Part of the stand-in for the app's servers: the seed data, one small JSON file per part in
 * stubs/backend/data/. Routes copy it into their in-memory state when the server starts.
 */
package com.eltedex.stub;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class StubData {

    public static JsonObject seed(String part) {
        Path file = dir().resolve(part + ".json");
        try {
            return JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("Seed data missing: " + file.toAbsolutePath(), e);
        }
    }

    private static Path dir() {
        return Path.of(System.getProperty("stub.data", "stubs/backend/data"));
    }

    /** The text of every seed file (to find the names the data holds). */
    public static String text() throws IOException {
        StringBuilder all = new StringBuilder();
        try (java.util.stream.Stream<Path> files = Files.list(dir())) {
            for (Path file : files.toList()) {
                all.append(Files.readString(file, StandardCharsets.UTF_8));
            }
        }
        return all.toString();
    }
}
