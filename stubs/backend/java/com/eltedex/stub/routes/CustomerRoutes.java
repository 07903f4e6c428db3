/*
 * Part of the stand-in for the app's servers: customers (lists, search, lookup by phone, profile
 * and forms), villages, surveys and their forms, the insurance applications, missed calls and the
 * KYC documents. A registration form's answers create a customer; other forms' answers are kept
 * and mark the form done for the customer; KYC uploads move each document to "submitted".
 * Seeded from data/customer.json ("days_ago" dates are relative to today).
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CustomerRoutes {

    private static JsonObject seed;
    public static final Map<Integer, JsonObject> CUSTOMERS = new LinkedHashMap<>();
    public static final Map<String, JsonObject> INSURANCE = new LinkedHashMap<>();
    /** Submitted forms: {form, advisor, customer_id, answers}. */
    public static final List<JsonObject> SUBMISSIONS = new ArrayList<>();
    /** KYC documents by user, then by doc_type. */
    public static final Map<String, Map<String, JsonObject>> KYC = new LinkedHashMap<>();
    private static int nextCustomer;
    private static int nextDoc;

    public interface UserHandler {
        Reply handle(JsonObject user, String userId) throws Exception;
    }

    public static void register(StubServer s) {
        reset();
        s.route("GET", "/api/customers", req -> withUser(req, (user, id) -> page(req, customersOf(id, null))));
        s.route("GET", "/api/customers/search", req -> withUser(req, (user, id) -> page(req, customersOf(id, req.query("search")))));
        s.route("GET", "/api/customers/lookup", req -> withUser(req, (user, id) -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject c : CUSTOMERS.values()) {
                if (c.get("phone_number").getAsString().equals(req.query("phone"))) {
                    found.add(c);
                }
            }
            return page(req, found);
        }));
        s.route("GET", "/api/customers/details/{customer_id}", req -> withUser(req, (user, id) -> details(req, id)));
        s.route("GET", "/api/customer/forms/{key}", req -> withUser(req, (user, id) -> form(req.path("key"))));
        s.route("POST", "/api/customer/customer-registration", req -> withUser(req, (user, id) -> registration(req, id)));
        s.route("POST", "/api/customer/{form}", req -> withUser(req, (user, id) -> submission(req, id, req.path("form"))));
        s.route("POST", "/api/surveys/{form}", req -> withUser(req, (user, id) -> submission(req, id, req.path("form"))));
        s.route("GET", "/api/villages/rba", req -> withUser(req, (user, id) -> villages(id)));
        s.route("GET", "/api/villages/mba", req -> withUser(req, (user, id) -> villages(id)));
        s.route("GET", "/api/surveys/categories", req -> withUser(req, (user, id) -> surveys(req, id, null)));
        s.route("GET", "/api/surveys/forms", req -> withUser(req, (user, id) -> surveys(req, id, req.query("task_id"))));
        s.route("GET", "/api/surveys/abhi", req -> withUser(req, (user, id) -> insurance(id)));
        s.route("PUT", "/api/surveys/abhi/{survey_id}", req -> withUser(req, (user, id) -> collected(req, id)));
        s.route("GET", "/api/missed-calls", req -> withUser(req, (user, id) -> missedCalls(req)));
        s.route("GET", "/api/kyc", req -> withUser(req, (user, id) -> kyc(req)));
        s.route("POST", "/api/kyc/submit", req -> withUser(req, (user, id) -> kycSubmit(req.form().get("advisor_id"))));
        s.route("POST", "/api/kyc/aadhaar", req -> withUser(req, (user, id) -> upload(req, null, true)));
        s.route("PUT", "/api/kyc/aadhaar/{doc_id}", req -> withUser(req, (user, id) -> upload(req, req.path("doc_id"), true)));
        s.route("POST", "/api/kyc/documents", req -> withUser(req, (user, id) -> upload(req, null, false)));
        s.route("POST", "/api/kyc/documents/two-images", req -> withUser(req, (user, id) -> upload(req, null, false)));
        s.route("PUT", "/api/kyc/documents/{doc_id}", req -> withUser(req, (user, id) -> upload(req, req.path("doc_id"), false)));
    }

    public static synchronized void reset() {
        seed = StubData.seed("customer");
        CUSTOMERS.clear();
        INSURANCE.clear();
        SUBMISSIONS.clear();
        KYC.clear();
        for (JsonElement e : seed.getAsJsonArray("customers")) {
            CUSTOMERS.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject().deepCopy());
        }
        for (JsonElement e : seed.getAsJsonArray("insurance")) {
            INSURANCE.put(e.getAsJsonObject().get("survey_id").getAsString(), e.getAsJsonObject().deepCopy());
        }
        nextCustomer = 100;
        nextDoc = 600;
    }

    /** A customer's record (other parts read names and phones from here). */
    public static JsonObject customer(int id) {
        return CUSTOMERS.get(id);
    }

    private static Reply withUser(Req req, UserHandler handler) throws Exception {
        JsonObject user = StubAuth.userFor(req);
        if (user == null) {
            return Reply.error(401, "Invalid token");
        }
        return handler.handle(user, user.get("user_id").getAsString());
    }

    // customers

    private static List<JsonObject> customersOf(String advisor, String search) {
        String q = search == null ? null : search.trim().toUpperCase();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : CUSTOMERS.values()) {
            if (c.get("advisor").getAsString().equals(advisor) && (q == null
                    || c.get("name").getAsString().toUpperCase().contains(q) || c.get("phone_number").getAsString().contains(q))) {
                list.add(c);
            }
        }
        return list;
    }

    private static JsonObject row(Req req, JsonObject c) {
        JsonObject r = new JsonObject();
        r.add("id", c.get("id"));
        r.add("name", c.get("name"));
        r.add("phone_number", c.get("phone_number"));
        r.add("gender", c.get("gender"));
        r.add("status", c.get("status"));
        r.addProperty("verified", c.get("status").getAsBoolean() ? "Verified" : "Not verified");
        r.addProperty("village_name", village(c.get("village_id").getAsInt()).get("name").getAsString());
        if (c.has("image")) { // a customer registered in the app has no picture
            r.addProperty("image", CatalogRoutes.host(req) + "/" + c.get("image").getAsString());
        }
        r.addProperty("is_your_customer", true);
        r.add("advisor_id", c.get("advisor"));
        r.addProperty("customer_id", c.get("id").getAsString());
        return r;
    }

    private static Reply page(Req req, List<JsonObject> all) {
        int limit = req.query("limit") == null ? 20 : Integer.parseInt(req.query("limit"));
        String next = req.query("next_id");
        int page = next == null || next.isEmpty() || "0".equals(next) ? 1 : Integer.parseInt(next);
        JsonArray results = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) {
            results.add(row(req, all.get(i)));
        }
        JsonObject body = new JsonObject();
        body.addProperty("next", page * limit < all.size() ? page + 1 : 0);
        body.add("results", results);
        return Reply.json(200, body);
    }

    private static Reply details(Req req, String advisor) {
        JsonObject c;
        try {
            c = CUSTOMERS.get(Integer.parseInt(req.path("customer_id")));
        } catch (NumberFormatException e) {
            c = null;
        }
        if (c == null || !c.get("advisor").getAsString().equals(advisor)) {
            return Reply.error(404, "Customer not found");
        }
        JsonObject body = row(req, c);
        body.addProperty("village", body.remove("village_name").getAsString());
        JsonArray forms = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("customer_forms")) {
            JsonObject f = e.getAsJsonObject();
            JsonObject out = new JsonObject();
            out.addProperty("form_url", "customer/forms/" + f.get("key").getAsString() + "/");
            out.add("form_name", f.get("form_name"));
            out.add("notes", f.get("notes"));
            out.add("submit_url", f.get("submit_url"));
            out.addProperty("from_image", CatalogRoutes.host(req) + "/" + f.get("image").getAsString());
            out.addProperty("from_status", submitted(f.get("key").getAsString(), c.get("id").getAsString()));
            forms.add(out);
        }
        body.add("forms", forms);
        return Reply.json(200, body);
    }

    private static boolean submitted(String form, String customerId) {
        for (JsonObject s : SUBMISSIONS) {
            if (form.equals(s.get("form").getAsString()) && customerId.equals(s.get("customer_id").getAsString())) {
                return true;
            }
        }
        return false;
    }

    // forms and their answers

    private static Reply form(String key) {
        JsonObject forms = seed.getAsJsonObject("forms");
        return forms.has(key) ? Reply.json(200, forms.get(key)) : Reply.error(404, "Form not found");
    }

    /** Registration answers (name, phone, gender) with the chosen village in "customer_id". */
    private static Reply registration(Req req, String advisor) {
        JsonObject body = req.json();
        JsonObject answers = body.has("answers") && body.get("answers").isJsonObject() ? body.getAsJsonObject("answers") : new JsonObject();
        String name = string(answers.get("name")).trim();
        String phone = string(answers.get("phone")).trim();
        if (name.isEmpty() || !phone.matches("\\d{10}")) {
            return Reply.error(400, "Please enter the name and a 10 digit phone number");
        }
        for (JsonObject c : CUSTOMERS.values()) {
            if (c.get("phone_number").getAsString().equals(phone)) {
                return Reply.error(400, "This phone number is already registered");
            }
        }
        int village;
        try {
            village = Integer.parseInt(string(body.get("customer_id")));
        } catch (NumberFormatException e) {
            return Reply.error(400, "Please choose the village");
        }
        if (village(village) == null) {
            return Reply.error(400, "Please choose the village");
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", ++nextCustomer);
        c.addProperty("advisor", advisor);
        c.addProperty("name", name);
        c.addProperty("phone_number", phone);
        c.addProperty("gender", string(answers.get("gender")).isEmpty() ? "male" : string(answers.get("gender")).toLowerCase());
        c.addProperty("village_id", village);
        c.addProperty("status", false);
        CUSTOMERS.put(nextCustomer, c);
        // the registration is a form sent for the task it names, as the targets count them
        sent("registration", advisor, String.valueOf(nextCustomer), string(body.get("task_id")), answers);
        JsonObject reply = row(req, c);
        reply.addProperty("message", "Customer registered");
        return Reply.json(201, reply);
    }

    private static Reply submission(Req req, String advisor, String form) {
        JsonObject body = req.json();
        if (!body.has("answers") || !body.get("answers").isJsonObject() || body.getAsJsonObject("answers").size() == 0) {
            return Reply.error(400, "Please answer the form");
        }
        // a form counts for the task whose survey posts it (a customer's profile form is of no task)
        String task = formOfTask(string(body.get("task_id")), form) ? string(body.get("task_id")) : "";
        sent(form, advisor, string(body.get("customer_id")), task, body.get("answers"));
        return Reply.error(201, "Successfully submitted");
    }

    private static void sent(String form, String advisor, String customerId, String taskId, JsonElement answers) {
        JsonObject s = new JsonObject();
        s.addProperty("form", form);
        s.addProperty("advisor", advisor);
        s.addProperty("customer_id", customerId);
        s.addProperty("task_id", taskId);
        s.add("answers", answers);
        SUBMISSIONS.add(s);
    }

    private static boolean formOfTask(String taskId, String form) {
        for (JsonElement e : seed.getAsJsonArray("surveys")) {
            JsonObject sv = e.getAsJsonObject();
            if (sv.get("id").getAsString().equals(taskId) && sv.has("submit_url") && sv.get("submit_url").getAsString().endsWith("/" + form)) {
                return true;
            }
        }
        return false;
    }

    // villages and surveys

    static JsonObject village(int id) {
        for (JsonElement e : seed.getAsJsonArray("villages")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static Reply villages(String advisor) {
        JsonArray results = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("villages")) {
            JsonObject v = e.getAsJsonObject();
            if (v.getAsJsonArray("advisors").toString().contains("\"" + advisor + "\"")) {
                JsonObject r = new JsonObject();
                r.add("id", v.get("id"));
                r.add("name", v.get("name"));
                r.add("district_name", v.get("district_name"));
                results.add(r);
            }
        }
        JsonObject body = new JsonObject();
        body.add("results", results);
        return Reply.json(200, body);
    }

    /** Survey categories (no task_id) or the forms nested under a category; limits count this user's answers. */
    private static Reply surveys(Req req, String advisor, String taskId) {
        String designation = req.query("designation") == null ? "" : req.query("designation");
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("surveys")) {
            JsonObject sv = e.getAsJsonObject();
            boolean nestedHere = taskId == null ? !sv.has("parent") : sv.has("parent") && sv.get("parent").getAsString().equals(taskId);
            if (!nestedHere || !sv.getAsJsonArray("designations").toString().contains("\"" + designation + "\"")) {
                continue;
            }
            JsonObject out = new JsonObject();
            out.add("id", sv.get("id"));
            out.add("name", sv.get("name"));
            out.add("tag", sv.get("tag"));
            out.add("notes", sv.get("notes"));
            out.add("description", sv.get("description"));
            int achieved = 0;
            // the forms sent before, as the user's dashboard target of the same task counts them
            JsonObject home = HomeRoutes.home(advisor);
            for (JsonElement t : home == null ? new JsonArray() : home.getAsJsonArray("targets")) {
                if (t.getAsJsonObject().get("task_id").getAsString().equals(sv.get("id").getAsString())) {
                    achieved = t.getAsJsonObject().get("current_count").getAsInt();
                }
            }
            for (JsonObject s : SUBMISSIONS) {
                if (s.get("advisor").getAsString().equals(advisor) && s.get("task_id").getAsString().equals(sv.get("id").getAsString())) {
                    achieved++;
                }
            }
            int target = sv.get("target_count").getAsInt();
            JsonObject limit = new JsonObject();
            limit.addProperty("status", target == 0 || achieved < target);
            limit.addProperty("target_count", target);
            limit.addProperty("achieved_count", achieved);
            limit.addProperty("msg", "You have reached the target of " + target + " for this survey");
            out.add("limit", limit);
            JsonObject d = new JsonObject();
            boolean nested = sv.has("nested") && sv.get("nested").getAsBoolean();
            d.addProperty("is_nested_forms", nested);
            d.addProperty("is_handle_node", false);
            d.addProperty("customer_required", sv.has("customer_required") && sv.get("customer_required").getAsBoolean());
            d.addProperty("village_required", sv.has("village_required") && sv.get("village_required").getAsBoolean());
            d.addProperty("is_enquiry", false);
            d.addProperty("fee", false);
            d.addProperty("customer_sms", false);
            d.addProperty("verification_sms", false);
            d.addProperty("fb_share_intent", false);
            d.addProperty("fb_link", "");
            d.addProperty("link", nested ? "" : "customer/forms/" + sv.get("form").getAsString() + "/");
            d.addProperty("submit_url", nested ? "" : sv.get("submit_url").getAsString());
            out.add("details", d);
            list.add(out);
        }
        JsonObject body = new JsonObject();
        body.add("surveys", list);
        return Reply.json(200, body);
    }

    // insurance applications

    private static Reply insurance(String advisor) {
        JsonArray list = new JsonArray();
        for (JsonObject i : INSURANCE.values()) {
            if (i.get("advisor").getAsString().equals(advisor)) {
                JsonObject out = i.deepCopy();
                out.remove("advisor");
                out.addProperty("added_at", date(out.remove("days_ago").getAsInt()));
                list.add(out);
            }
        }
        JsonObject body = new JsonObject();
        body.add("surveys", list);
        return Reply.json(200, body);
    }

    private static Reply collected(Req req, String advisor) {
        JsonObject i = INSURANCE.get(req.path("survey_id"));
        if (i == null || !i.get("advisor").getAsString().equals(advisor)) {
            return Reply.error(404, "Application not found");
        }
        if (!"Approved".equals(i.get("insurance_status").getAsString())) {
            return Reply.error(400, "The application is not approved yet");
        }
        if (i.get("money_collected_ba").getAsBoolean()) {
            return Reply.error(409, "The amount was already marked as collected");
        }
        i.addProperty("money_collected_ba", "true".equals(req.form().get("money_collected_ba")));
        return Reply.error(200, "Amount marked as collected");
    }

    // missed calls

    private static Reply missedCalls(Req req) {
        String village = req.query("village_id") == null ? "" : req.query("village_id");
        String status = req.query("status") == null ? "" : req.query("status");
        String type = req.query("type") == null ? "" : req.query("type");
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("missed_calls")) {
            JsonObject m = e.getAsJsonObject();
            if (!m.get("village_id").getAsString().equals(village)
                    || !status.isEmpty() && !status.equals(m.get("reason").getAsString())
                    || !type.isEmpty() && !type.equals(m.get("missedcall_type").getAsString())) {
                continue;
            }
            JsonObject out = m.deepCopy();
            // a caller registered since is that customer
            for (JsonObject c : CUSTOMERS.values()) {
                if (out.get("customer_id").isJsonNull() && c.get("phone_number").getAsString().equals(m.get("phone_number").getAsString())) {
                    out.add("customer_id", c.get("id"));
                    out.add("customer_name", c.get("name"));
                }
            }
            JsonObject v = village(m.get("village_id").getAsInt());
            out.add("village_name", v.get("name"));
            out.add("district", v.get("district_name"));
            out.addProperty("added_at", date(out.remove("days_ago").getAsInt()));
            list.add(out);
        }
        JsonObject body = new JsonObject();
        body.add("results", list);
        return Reply.json(200, body);
    }

    // KYC

    private static Map<String, JsonObject> docs(String advisor) {
        return KYC.computeIfAbsent(advisor.toUpperCase(), k -> {
            Map<String, JsonObject> map = new LinkedHashMap<>();
            // a user whose configuration says the KYC succeeded has every document approved
            JsonObject home = HomeRoutes.home(k);
            JsonElement success = home == null ? null : home.getAsJsonObject("config").get("is_kyc_success");
            boolean done = success != null && success.getAsBoolean();
            for (JsonElement e : seed.getAsJsonObject("kyc").getAsJsonArray("documents")) {
                JsonObject d = e.getAsJsonObject().deepCopy();
                d.addProperty("status", done ? "approved" : "new");
                d.addProperty("status_display", done ? "Approved" : "Not uploaded");
                d.addProperty("doc_id", done ? String.valueOf(++nextDoc) : "");
                d.addProperty("approved", done);
                map.put(d.get("doc_type").getAsString(), d);
            }
            return map;
        });
    }

    private static Reply kyc(Req req) {
        Map<String, JsonObject> docs = docs(req.query("advisor_id") == null ? "" : req.query("advisor_id"));
        int uploaded = 0;
        int approved = 0;
        JsonArray details = new JsonArray();
        for (JsonObject d : docs.values()) {
            details.add(d.deepCopy());
            if (!"new".equals(d.get("status").getAsString())) {
                uploaded++;
            }
            if (d.get("approved").getAsBoolean()) {
                approved++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("days_left", seed.getAsJsonObject("kyc").get("days").getAsInt());
        data.addProperty("message", approved == docs.size() ? "Your KYC is approved" : "Upload your documents to complete the KYC");
        data.addProperty("kyc_status", uploaded == docs.size() ? "uploaded" : "pending");
        data.addProperty("doc_message", uploaded + " of " + docs.size() + " documents uploaded");
        data.add("details", details);
        JsonObject body = new JsonObject();
        body.add("data", data);
        return Reply.json(200, body);
    }

    private static Reply kycSubmit(String advisor) {
        if (advisor == null || advisor.isEmpty()) {
            return Reply.error(400, "advisor_id is required");
        }
        for (JsonObject d : docs(advisor).values()) {
            if ("new".equals(d.get("status").getAsString())) {
                return Reply.error(400, "Please upload the " + d.get("kyc").getAsString());
            }
        }
        for (JsonObject d : docs(advisor).values()) {
            d.addProperty("status", "submitted");
            d.addProperty("status_display", "Sent for approval");
        }
        return Reply.error(200, "Your KYC is sent for approval");
    }

    /** An upload: the photo part(s), the number (Aadhaar 12 digits, GST 15 characters). */
    private static Reply upload(Req req, String docId, boolean aadhaar) {
        Map<String, String> form = req.form();
        String type = form.getOrDefault("doc_type", "").trim().toLowerCase();
        String number = form.getOrDefault("doc_number", "").trim();
        Map<String, JsonObject> docs = docs(form.getOrDefault("user_id", ""));
        JsonObject d = docs.get(type);
        if (d == null) {
            return Reply.error(400, "Unknown document type");
        }
        if (docId != null && !docId.equals(d.get("doc_id").getAsString())) {
            return Reply.error(404, "Document not found");
        }
        if (!form.containsKey("image")) {
            return Reply.error(400, "Please attach the photo");
        }
        if (aadhaar && (!number.matches("\\d{12}") || !form.containsKey("image_two"))) {
            return Reply.error(400, "Both sides and a 12 digit Aadhaar number are required");
        }
        if ("gst".equals(type) && number.length() != 15) {
            return Reply.error(400, "A GST number has 15 characters");
        }
        d.addProperty("number", number);
        d.addProperty("name", form.getOrDefault("name", ""));
        d.addProperty("status", "uploaded");
        d.addProperty("status_display", "Uploaded");
        d.addProperty("reason", "");
        d.addProperty("image", CatalogRoutes.host(req) + "/" + d.get("picture").getAsString());
        if (d.get("doc_id").getAsString().isEmpty()) {
            d.addProperty("doc_id", String.valueOf(++nextDoc));
        }
        return Reply.error(201, "Document uploaded");
    }

    private static String date(int daysAgo) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, -daysAgo);
        return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(c.getTime());
    }

    private static String string(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
