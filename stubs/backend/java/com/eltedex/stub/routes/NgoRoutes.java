/*
 * Part of the stand-in for the app's servers: the NGO flow (an NGO user's villages, their 1BA
 * candidates with evaluation, salary capture and KYC, village surveys and their answers (a survey
 * that needs a customer is kept with the customer), and the forms these screens open) and BA on-boarding (villages to on-board in, new villages, on-boarding
 * applications and the revenue of the BAs on-boarded). Seeded from data/ngo.json.
 */
package com.eltedex.stub.routes;

import static com.eltedex.stub.routes.TrainingRoutes.withUser;

import com.eltedex.stub.Reply;
import com.eltedex.stub.StubData;
import com.eltedex.stub.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class NgoRoutes {

    private static JsonObject seed;
    private static JsonArray candidates;
    private static JsonObject villageAnswers;
    /** Answers of the surveys of a customer, by customer id. */
    private static JsonObject customerAnswers;
    private static JsonArray onboardingVillages;
    private static JsonArray applications;
    private static int nextId;

    public static void register(StubServer s) {
        reset();
        s.route("GET", "/api/ngo/villages/", req -> withUser(req, user -> {
            JsonArray rows = new JsonArray();
            for (JsonObject village : villagesOf(id(user))) {
                int count = candidatesOf(village.get("id").getAsInt()).size();
                JsonObject row = row(village.get("id").getAsInt(), village.get("name").getAsString(), count + " candidates", false);
                row.add("village", village.get("id"));
                rows.add(row);
            }
            return surveys(rows);
        }));
        s.route("GET", "/api/ngo/villages/one-ba/", req -> withUser(req, user -> candidateRows(id(user), req.query("village_id"), false)));
        s.route("GET", "/api/ngo/villages/one-ba/salary/", req -> withUser(req, user -> candidateRows(id(user), req.query("village_id"), true)));
        s.route("GET", "/api/ngo/villages/one-ba/on-board/", req -> withUser(req, user -> {
            JsonObject village = village(id(user), req.query("village_id"));
            if (village == null) {
                return Reply.error(404, "Village not found");
            }
            JsonArray rows = new JsonArray();
            for (JsonObject c : candidatesOf(village.get("id").getAsInt())) {
                if (c.get("approved").getAsBoolean()) {
                    JsonObject row = new JsonObject();
                    for (String key : new String[]{"id", "first_name", "last_name", "phone_number", "added_at", "advisor_id"}) {
                        row.add(key, c.get(key));
                    }
                    row.addProperty("kyc_visibility", !c.get("kyc_done").getAsBoolean());
                    rows.add(row);
                }
            }
            return surveys(rows);
        }));
        s.route("GET", "/api/ngo/surveys/categories/", req -> withUser(req, user -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("surveys")) {
                JsonObject survey = e.getAsJsonObject();
                for (JsonObject village : villagesOf(id(user))) {
                    JsonObject row = row(survey.get("id").getAsInt(), survey.get("name").getAsString() + " - " + village.get("name").getAsString(),
                            answered(survey, village.get("id").getAsInt(), id(user)) + " answers", false);
                    row.getAsJsonObject("details").addProperty("link", "ngo/forms/" + survey.get("id").getAsInt() + "/");
                    row.getAsJsonObject("details").addProperty("submit_url", "ngo/survey-submit");
                    row.getAsJsonObject("details").add("customer_required", survey.get("customer_required"));
                    row.add("village", village.get("id"));
                    rows.add(row);
                }
            }
            return surveys(rows);
        }));
        s.route("GET", "/api/ngo/villages/filled-surveys/{village_id}/", req -> withUser(req, user -> {
            JsonObject village = village(id(user), req.path("village_id"));
            if (village == null) {
                return Reply.error(404, "Village not found");
            }
            JsonObject body = new JsonObject();
            body.add("details", answersOf(village.get("id").getAsInt()).deepCopy());
            body.addProperty("empty_text", "No survey filled for " + village.get("name").getAsString() + " yet");
            body.addProperty("button_text", "Fill a survey");
            body.addProperty("button_visibility", true);
            return Reply.json(200, body);
        }));
        s.route("GET", "/api/ngo/forms/{id}/", req -> withUser(req, user -> form(req.path("id"))));
        s.route("GET", "/api/forms/1BA_Application.json", req -> withUser(req, user -> form("one_ba")));
        s.route("GET", "/api/forms/ba_on_boarding.json", req -> withUser(req, user -> form("ba_on_boarding")));
        s.route("POST", "/api/ngo/survey-submit/", req -> withUser(req, user -> {
            JsonObject body = req.json();
            if (needsCustomer(body.getAsJsonObject("answers"))) {
                return customerSurvey(id(user), body);
            }
            JsonObject village = village(id(user), body.get("village_id").getAsString());
            if (village == null) {
                return Reply.error(404, "Village not found");
            }
            JsonArray answers = answersOf(village.get("id").getAsInt());
            for (Map.Entry<String, JsonElement> answer : body.getAsJsonObject("answers").entrySet()) {
                JsonObject qa = new JsonObject();
                qa.addProperty("question", questionTitle(answer.getKey()));
                qa.add("answer", answer.getValue());
                answers.add(qa);
            }
            return Reply.error(201, "Survey saved");
        }));
        s.route("POST", "/api/assessment/basicinfo-creation/", req -> withUser(req, user -> {
            JsonObject body = req.json();
            JsonObject village = village(id(user), body.get("customer_id").getAsString());
            if (village == null) {
                return Reply.error(404, "Village not found");
            }
            JsonObject person = person(body.getAsJsonObject("answers"));
            if (person == null) {
                return Reply.error(400, "First name, last name and a 10-digit phone number are needed");
            }
            person.addProperty("village", village.get("id").getAsInt());
            person.addProperty("advisor_id", "BA6" + person.get("id").getAsInt());
            for (String flag : new String[]{"approved", "salary_filled", "kyc_done"}) {
                person.addProperty(flag, false);
            }
            candidates.add(person);
            return Reply.error(201, "Candidate added");
        }));
        s.route("POST", "/api/assessment/evaluation/", req -> withUser(req, user -> {
            JsonObject body = req.json();
            JsonObject c = candidate(id(user), body.get("customer_id").getAsString());
            if (c == null) {
                return Reply.error(404, "Candidate not found");
            }
            c.addProperty("approved", true);
            return Reply.error(201, "Evaluation saved");
        }));
        s.route("GET", "/api/ngo/one-ba/salary/", req -> withUser(req, user -> Reply.json(200, seed.getAsJsonObject("salary_form"))));
        s.route("POST", "/api/ngo/one-ba/salary/", req -> withUser(req, user -> {
            Map<String, String> f = req.form();
            JsonObject c = candidate(id(user), f.get("task_id"));
            if (c == null || !c.get("advisor_id").getAsString().equals(f.get("advisor_id"))) {
                return Reply.error(404, "Candidate not found");
            }
            List<String> categories = Arrays.asList(f.getOrDefault("categories", "").split(","));
            JsonObject form = seed.getAsJsonObject("salary_form");
            if (!categories.stream().allMatch(v -> has(form, "categories", v)) || !has(form, "agent_types", f.get("agent_type"))) {
                return Reply.error(400, "Choose the categories and the agent type");
            }
            boolean fixed = f.get("agent_type").equals("employee") || f.get("agent_type").equals("contract");
            if (fixed != has(form, "salary_types", f.get("salary"))
                    || categories.contains("delivery") != has(form, "variable_salary_types", f.get("variable_salary"))) {
                return Reply.error(400, "The salary does not fit the agent type and categories");
            }
            JsonObject salary = new JsonObject();
            for (String key : new String[]{"categories", "agent_type", "salary", "variable_salary"}) {
                salary.addProperty(key, f.get(key));
            }
            c.add("salary", salary);
            c.addProperty("salary_filled", true);
            return Reply.error(200, "Salary saved");
        }));
        s.route("GET", "/api/on-boarding/villages/", req -> withUser(req, user -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : onboardingVillages) {
                if (e.getAsJsonObject().get("advisor_id").getAsString().equals(id(user))) {
                    rows.add(e);
                }
            }
            return results(rows);
        }));
        s.route("POST", "/api/on-boarding/villages/", req -> withUser(req, user -> {
            Map<String, String> f = req.form();
            String name = f.getOrDefault("name", "").trim();
            if (name.length() < 3 || !f.getOrDefault("pincode", "").matches("\\d{6}")) {
                return Reply.error(400, "A village name and a 6-digit pincode are needed");
            }
            JsonObject village = new JsonObject();
            village.addProperty("id", ++nextId);
            village.addProperty("name", name);
            village.addProperty("village_name", name);
            village.addProperty("pincode", f.get("pincode"));
            village.addProperty("status", false);
            village.addProperty("village", nextId);
            village.addProperty("advisor_id", id(user));
            onboardingVillages.add(village);
            return Reply.error(201, "Village sent for approval");
        }));
        s.route("GET", "/api/on-boarding/old-applications/", req -> withUser(req, user -> {
            String search = req.query("search") == null ? "" : req.query("search").trim().toLowerCase();
            JsonArray rows = new JsonArray();
            for (JsonElement e : applications) {
                JsonObject a = e.getAsJsonObject();
                String text = (a.get("first_name").getAsString() + " " + a.get("last_name").getAsString() + " "
                        + a.get("phone_number").getAsString() + " " + a.get("advisor_id").getAsString()).toLowerCase();
                if (a.get("created_by").getAsString().equals(id(user)) && text.contains(search)) {
                    JsonObject row = a.deepCopy();
                    row.remove("revenue");
                    rows.add(row);
                }
            }
            return results(rows);
        }));
        s.route("POST", "/api/assessment/ba-onboard/", req -> withUser(req, user -> {
            JsonObject body = req.json();
            JsonObject village = null;
            for (JsonElement e : onboardingVillages) {
                JsonObject v = e.getAsJsonObject();
                if (v.get("village").getAsString().equals(body.get("customer_id").getAsString()) && v.get("status").getAsBoolean()
                        && v.get("advisor_id").getAsString().equals(id(user))) {
                    village = v;
                }
            }
            if (village == null) {
                return Reply.error(404, "Village not open for on-boarding");
            }
            JsonObject person = person(body.getAsJsonObject("answers"));
            if (person == null) {
                return Reply.error(400, "First name, last name and a 10-digit phone number are needed");
            }
            person.addProperty("created_by", id(user));
            person.addProperty("advisor_id", "BA7" + person.get("id").getAsInt());
            JsonObject revenue = new JsonObject();
            for (String key : new String[]{"count", "revenue", "total_active_days"}) {
                revenue.addProperty(key, 0);
            }
            person.add("revenue", revenue);
            applications.add(person);
            return Reply.error(201, "Application submitted");
        }));
        s.route("GET", "/node/transfer/district-wise-revenue/", req -> {
            long total = 0;
            for (JsonElement e : applications) {
                if (e.getAsJsonObject().get("created_by").getAsString().equals(req.query("user_id"))) {
                    total += e.getAsJsonObject().getAsJsonObject("revenue").get("revenue").getAsLong();
                }
            }
            JsonObject body = new JsonObject();
            body.addProperty("total_revenue", String.valueOf(total));
            return Reply.json(200, body);
        });
        s.route("GET", "/flask-data/revenue/", req -> {
            for (JsonElement e : applications) {
                if (e.getAsJsonObject().get("advisor_id").getAsString().equals(req.query("ba_id"))) {
                    JsonObject body = new JsonObject();
                    body.add("data", e.getAsJsonObject().get("revenue"));
                    return Reply.json(200, body);
                }
            }
            return Reply.error(404, "No such BA");
        });
    }

    /** Back to the seed data. */
    public static synchronized void reset() {
        seed = StubData.seed("ngo");
        candidates = seed.getAsJsonArray("candidates").deepCopy();
        villageAnswers = seed.getAsJsonObject("village_answers").deepCopy();
        customerAnswers = new JsonObject();
        onboardingVillages = seed.getAsJsonArray("onboarding_villages").deepCopy();
        applications = seed.getAsJsonArray("applications").deepCopy();
        nextId = 1000;
    }

    /** A candidate as the tests and the start command see it, or null. */
    public static synchronized JsonObject candidate(int id) {
        for (JsonElement e : candidates) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A village's candidates, as NGO list rows; salary rows tell whether the salary is captured. */
    private static Reply candidateRows(String userId, String villageId, boolean salary) {
        JsonObject village = village(userId, villageId);
        if (village == null) {
            return Reply.error(404, "Village not found");
        }
        JsonArray rows = new JsonArray();
        for (JsonObject c : candidatesOf(village.get("id").getAsInt())) {
            boolean approved = c.get("approved").getAsBoolean();
            String notes = salary ? (c.get("salary_filled").getAsBoolean() ? "Salary captured" : "Salary pending")
                    : approved ? "Form is filled" : "Evaluation pending";
            JsonObject row = row(c.get("id").getAsInt(), c.get("first_name").getAsString() + " " + c.get("last_name").getAsString(), notes, approved);
            row.getAsJsonObject("details").addProperty("link", "ngo/forms/evaluation/");
            row.getAsJsonObject("details").addProperty("submit_url", "assessment/evaluation");
            row.addProperty("form", "ngo/forms/one_ba/");
            row.addProperty("submit_url", "assessment/basicinfo-creation");
            row.add("village", c.get("village"));
            row.add("advisor_id", c.get("advisor_id"));
            row.add("salary_filled", c.get("salary_filled"));
            rows.add(row);
        }
        return surveys(rows);
    }

    private static JsonObject row(int id, String name, String notes, boolean approved) {
        JsonObject details = new JsonObject();
        for (String flag : new String[]{"is_nested_forms", "customer_required", "village_required", "fee", "customer_sms", "verification_sms", "is_handle_node"}) {
            details.addProperty(flag, false);
        }
        details.addProperty("link", "");
        details.addProperty("submit_url", "");
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        row.addProperty("name", name);
        row.addProperty("token", "");
        row.addProperty("notes", notes);
        row.addProperty("is_approved", approved);
        row.add("details", details);
        row.addProperty("salary_filled", false);
        return row;
    }

    private static Reply form(String key) {
        JsonObject forms = seed.getAsJsonObject("forms");
        if (forms.has(key)) {
            return Reply.json(200, forms.get(key));
        }
        for (JsonElement e : seed.getAsJsonArray("surveys")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(key)) {
                JsonObject form = new JsonObject();
                form.add("title", e.getAsJsonObject().get("name"));
                form.add("questions", e.getAsJsonObject().get("questions"));
                return Reply.json(200, form);
            }
        }
        return Reply.error(404, "Form not found");
    }

    /** Whether the answers are of a survey that needs a customer. */
    private static boolean needsCustomer(JsonObject answers) {
        for (JsonElement s : seed.getAsJsonArray("surveys")) {
            for (JsonElement q : s.getAsJsonObject().getAsJsonArray("questions")) {
                if (answers.has(q.getAsJsonObject().get("id").getAsString())) {
                    return s.getAsJsonObject().get("customer_required").getAsBoolean();
                }
            }
        }
        return false;
    }

    /** A survey of a customer: kept with that customer, who must be one of this user's. */
    private static Reply customerSurvey(String userId, JsonObject body) {
        String customerId = body.has("customer_id") ? body.get("customer_id").getAsString() : "";
        JsonObject customer = customerId.matches("\\d+") ? CustomerRoutes.customer(Integer.parseInt(customerId)) : null;
        if (customer == null || !customer.get("advisor").getAsString().equals(userId)) {
            return Reply.error(400, "Please choose the customer");
        }
        if (!customerAnswers.has(customerId)) {
            customerAnswers.add(customerId, new JsonArray());
        }
        for (Map.Entry<String, JsonElement> answer : body.getAsJsonObject("answers").entrySet()) {
            JsonObject qa = new JsonObject();
            qa.addProperty("question", questionTitle(answer.getKey()));
            qa.add("answer", answer.getValue());
            customerAnswers.getAsJsonArray(customerId).add(qa);
        }
        return Reply.error(201, "Survey saved");
    }

    private static String questionTitle(String questionId) {
        for (JsonElement s : seed.getAsJsonArray("surveys")) {
            for (JsonElement q : s.getAsJsonObject().getAsJsonArray("questions")) {
                if (q.getAsJsonObject().get("id").getAsString().equals(questionId)) {
                    return q.getAsJsonObject().get("title").getAsString();
                }
            }
        }
        return questionId;
    }

    /** A new person from a form's answers (first_name, last_name, phone_number), or null when they don't do. */
    private static JsonObject person(JsonObject answers) {
        String first = text(answers, "first_name");
        String last = text(answers, "last_name");
        String phone = text(answers, "phone_number");
        if (first.isEmpty() || last.isEmpty() || !phone.matches("\\d{10}")) {
            return null;
        }
        JsonObject person = new JsonObject();
        person.addProperty("id", ++nextId);
        person.addProperty("first_name", first);
        person.addProperty("last_name", last);
        person.addProperty("phone_number", phone);
        person.addProperty("added_at", new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(new Date()));
        return person;
    }

    private static String text(JsonObject o, String key) {
        return o != null && o.has(key) ? o.get(key).getAsString().trim() : "";
    }

    private static boolean has(JsonObject form, String list, String value) {
        for (JsonElement e : form.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get("value").getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    private static String id(JsonObject user) {
        return user.get("user_id").getAsString();
    }

    private static List<JsonObject> villagesOf(String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("villages")) {
            if (e.getAsJsonObject().get("advisor_id").getAsString().equals(userId)) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    private static JsonObject village(String userId, String villageId) {
        for (JsonObject v : villagesOf(userId)) {
            if (v.get("id").getAsString().equals(villageId)) {
                return v;
            }
        }
        return null;
    }

    private static List<JsonObject> candidatesOf(int villageId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : candidates) {
            if (e.getAsJsonObject().get("village").getAsInt() == villageId) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    /** One of the user's candidates, or null. */
    private static JsonObject candidate(String userId, String candidateId) {
        for (JsonObject v : villagesOf(userId)) {
            for (JsonObject c : candidatesOf(v.get("id").getAsInt())) {
                if (c.get("id").getAsString().equals(candidateId)) {
                    return c;
                }
            }
        }
        return null;
    }

    private static JsonArray answersOf(int villageId) {
        String key = String.valueOf(villageId);
        if (!villageAnswers.has(key)) {
            villageAnswers.add(key, new JsonArray());
        }
        return villageAnswers.getAsJsonArray(key);
    }

    /** The answers to a survey's questions: the village's, and those of this user's customers (not kept by village). */
    private static long answered(JsonObject survey, int villageId, String userId) {
        List<String> titles = new ArrayList<>();
        for (JsonElement q : survey.getAsJsonArray("questions")) {
            titles.add(q.getAsJsonObject().get("title").getAsString());
        }
        List<JsonElement> answers = new ArrayList<>(answersOf(villageId).asList());
        for (Map.Entry<String, JsonElement> customer : customerAnswers.entrySet()) {
            if (CustomerRoutes.customer(Integer.parseInt(customer.getKey())).get("advisor").getAsString().equals(userId)) {
                answers.addAll(customer.getValue().getAsJsonArray().asList());
            }
        }
        return answers.stream().filter(qa -> titles.contains(qa.getAsJsonObject().get("question").getAsString())).count();
    }

    private static Reply surveys(JsonArray rows) {
        JsonObject body = new JsonObject();
        body.add("surveys", rows);
        return Reply.json(200, body);
    }

    private static Reply results(JsonArray rows) {
        JsonObject body = new JsonObject();
        body.add("results", rows);
        return Reply.json(200, body);
    }
}
