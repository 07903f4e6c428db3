/*
 * Part of the stand-in for the app's servers: trainings (the mandatory list, the FAQ tutorials by
 * category and their forms, and survey forms sent to survey-form/submit/), the academy's video
 * categories and videos, and the pre-mobilization survey rows with their answers. Seeded from
 * data/training.json.
 */
package com.eltedex.stub.routes;

import com.eltedex.stub.Reply;
import com.eltedex.stub.Req;
import com.eltedex.stub.StubAuth;
import com.eltedex.stub.StubData;
import com.eltedex.stub.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TrainingRoutes {

    private static JsonObject seed;
    /** Done trainings by user id. */
    private static final Map<String, Set<Integer>> COMPLETED = new HashMap<>();
    /** Survey forms sent to survey-form/submit/. */
    public static final List<JsonObject> SUBMISSIONS = new ArrayList<>();

    public static void register(StubServer s) {
        reset();
        s.route("GET", "/node/training/status/", req -> withUser(req, user -> trainings(user, true, null, "")));
        s.route("GET", "/node/training/", req -> withUser(req, user ->
                trainings(user, false, req.query("training_type"), req.query("search"))));
        s.route("GET", "/node/training/get-categories", req -> withUser(req, user -> {
            JsonObject body = new JsonObject();
            body.add("categories", seed.getAsJsonArray("categories").deepCopy());
            return Reply.json(200, body);
        }));
        s.route("GET", "/api/training/forms/{id}/", req -> withUser(req, user -> {
            JsonObject training = training(Integer.parseInt(req.path("id")));
            if (training == null) {
                return Reply.error(404, "Form not found");
            }
            JsonObject question = new JsonObject();
            question.addProperty("id", "training_" + training.get("id").getAsInt());
            question.addProperty("title", training.get("question").getAsString());
            JsonArray questions = new JsonArray();
            questions.add(question);
            JsonObject form = new JsonObject();
            form.addProperty("title", training.get("trainingTitle").getAsString());
            form.add("questions", questions);
            return Reply.json(200, form);
        }));
        // The survey forms the app sends to the node service (survey-form/submit/): a training's form completes it
        s.route("POST", "/api/survey-form/submit/", req -> withUser(req, user -> {
            JsonObject body = req.json();
            if (!body.has("answers") || !body.get("answers").isJsonObject()) {
                return Reply.error(400, "No answers");
            }
            SUBMISSIONS.add(body);
            formSubmitted(user.get("user_id").getAsString(), body.getAsJsonObject("answers"));
            return Reply.error(201, "Survey submitted");
        }));
        s.route("GET", "/node/academy/service-types/{language}", req -> withUser(req, user -> {
            JsonArray docs = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("academy")) {
                JsonObject type = new JsonObject();
                type.add("_id", e.getAsJsonObject().get("_id"));
                type.add("name", e.getAsJsonObject().get("name"));
                type.addProperty("count", e.getAsJsonObject().getAsJsonArray("videos").size());
                docs.add(type);
            }
            return list("docs", docs);
        }));
        s.route("GET", "/node/academy/{service_type}/{language}", req -> withUser(req, user -> {
            for (JsonElement e : seed.getAsJsonArray("academy")) {
                if (e.getAsJsonObject().get("_id").getAsString().equals(req.path("service_type"))) {
                    return list("docs", e.getAsJsonObject().getAsJsonArray("videos").deepCopy());
                }
            }
            return Reply.error(404, "No such service type");
        }));
        s.route("GET", "/node/survey-form/data/", req -> withUser(req, user -> {
            String userId = user.get("user_id").getAsString();
            JsonArray rows = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("mobilization")) {
                JsonObject row = e.getAsJsonObject();
                if (row.get("advisor_id").getAsString().equals(userId)
                        && row.get("form").getAsString().equals(req.query("name"))
                        && (empty(req.query("search")) || row.get("source").getAsString().equals(req.query("search")))) {
                    JsonObject doc = new JsonObject();
                    for (String key : new String[]{"id", "customer_name", "customer_number", "created_at"}) {
                        doc.add(key, row.get(key));
                    }
                    rows.add(doc);
                }
            }
            int limit = Integer.parseInt(req.query("limit"));
            int from = (Integer.parseInt(req.query("page")) - 1) * limit;
            JsonArray page = new JsonArray();
            for (int i = Math.max(from, 0); i < Math.min(from + limit, rows.size()); i++) {
                page.add(rows.get(i));
            }
            return list("docs", page);
        }));
        s.route("GET", "/api/v1/survey-form/{form_id}/", req -> withUser(req, user -> {
            for (JsonElement e : seed.getAsJsonArray("mobilization")) {
                JsonObject row = e.getAsJsonObject();
                if (row.get("id").getAsString().equals(req.path("form_id"))
                        && row.get("advisor_id").getAsString().equals(user.get("user_id").getAsString())) {
                    return list("answers", row.getAsJsonArray("answers").deepCopy());
                }
            }
            return Reply.error(404, "Survey not found");
        }));
    }

    /** Back to the seed data. */
    public static synchronized void reset() {
        seed = StubData.seed("training");
        COMPLETED.clear();
        SUBMISSIONS.clear();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("completed").entrySet()) {
            Set<Integer> done = new HashSet<>();
            e.getValue().getAsJsonArray().forEach(id -> done.add(id.getAsInt()));
            COMPLETED.put(e.getKey(), done);
        }
    }

    /** A submitted survey form: each answered "training_<id>" question completes that training. */
    private static synchronized void formSubmitted(String userId, JsonObject answers) {
        for (Map.Entry<String, JsonElement> answer : answers.entrySet()) {
            if (answer.getKey().startsWith("training_") && !answer.getValue().getAsString().trim().isEmpty()) {
                COMPLETED.computeIfAbsent(userId, id -> new HashSet<>())
                        .add(Integer.parseInt(answer.getKey().substring("training_".length())));
            }
        }
    }

    public static synchronized boolean completed(String userId, int trainingId) {
        return COMPLETED.getOrDefault(userId, new HashSet<>()).contains(trainingId);
    }

    /** Whether the user has done every mandatory training (the start-up configuration's ba_training_status). */
    public static synchronized boolean mandatoryDone(String userId) {
        for (JsonElement e : seed.getAsJsonArray("trainings")) {
            if (e.getAsJsonObject().get("mandatory").getAsBoolean() && !completed(userId, e.getAsJsonObject().get("id").getAsInt())) {
                return false;
            }
        }
        return true;
    }

    /** The mandatory trainings, or the tutorials of a category matching the search. */
    private static synchronized Reply trainings(JsonObject user, boolean mandatory, String type, String search) {
        String userId = user.get("user_id").getAsString();
        JsonArray list = new JsonArray();
        boolean allDone = true;
        for (JsonElement e : seed.getAsJsonArray("trainings")) {
            JsonObject t = e.getAsJsonObject();
            if (mandatory && !t.get("mandatory").getAsBoolean()
                    || !empty(type) && !t.get("trainingType").getAsString().equals(type)
                    || !empty(search) && !(t.get("trainingTitle").getAsString() + " " + t.get("description").getAsString())
                    .toLowerCase().contains(search.trim().toLowerCase())) {
                continue;
            }
            boolean done = completed(userId, t.get("id").getAsInt());
            allDone &= done;
            JsonObject item = new JsonObject();
            for (String key : new String[]{"trainingTitle", "description", "trainingType"}) {
                item.add(key, t.get(key));
            }
            // the type is worded by its category's title
            for (JsonElement c : seed.getAsJsonArray("categories")) {
                if (c.getAsJsonObject().get("category").equals(t.get("trainingType"))) {
                    item.add("trainingType", c.getAsJsonObject().get("title"));
                }
            }
            item.addProperty("trainingNew", t.get("new").getAsBoolean() && !done);
            item.addProperty("status", done);
            item.add("form", form(t));
            list.add(item);
        }
        JsonObject body = new JsonObject();
        body.add("trainings", list);
        body.addProperty("training_status", allDone);
        return Reply.json(200, body);
    }

    /** The training's form as the survey screens read it: served by /api/training/forms/{id}/. */
    private static JsonObject form(JsonObject training) {
        JsonObject details = new JsonObject();
        details.addProperty("link", "training/forms/" + training.get("id").getAsInt() + "/");
        for (String flag : new String[]{"is_nested_forms", "customer_required", "village_required", "fee", "customer_sms", "verification_sms"}) {
            details.addProperty(flag, false);
        }
        details.addProperty("is_handle_node", true);
        JsonObject form = new JsonObject();
        form.add("id", training.get("id"));
        form.add("name", training.get("trainingTitle"));
        form.add("details", details);
        return form;
    }

    private static JsonObject training(int id) {
        for (JsonElement e : seed.getAsJsonArray("trainings")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static Reply list(String key, JsonArray items) {
        JsonObject body = new JsonObject();
        body.add(key, items);
        return Reply.json(200, body);
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    interface UserHandler {
        Reply handle(JsonObject user) throws Exception;
    }

    static Reply withUser(Req req, UserHandler handler) throws Exception {
        JsonObject user = StubAuth.userFor(req);
        return user == null ? Reply.error(401, "Invalid token") : handler.handle(user);
    }
}
