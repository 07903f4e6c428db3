/*
 * Part of the stand-in for the app's servers: the advisor's services and their agreements, the
 * services' digital ads, their share links and the customers who answered them, the ICICI virtual
 * account, Loan2Wheels applications (and the provider's application page), two-wheeler form
 * answers and two-wheeler insurance (choose and pay from the wallet). Seeded from
 * data/services.json.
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
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

public class ServicesRoutes {

    private static final AtomicInteger IDS = new AtomicInteger(100);
    private static JsonObject state;

    interface Handler {
        Reply handle(Req req, JsonObject user, String userId) throws Exception;
    }

    /** 401 without a session; otherwise the handler runs with the user, one request at a time. */
    static StubServer.Handler auth(Handler handler) {
        return req -> {
            JsonObject user = StubAuth.userFor(req);
            if (user == null) {
                return Reply.error(401, "Invalid token");
            }
            synchronized (ServicesRoutes.class) {
                return handler.handle(req, user, user.get("user_id").getAsString());
            }
        };
    }

    /** The rows of the requested page (query "page" from 1, "limit"). */
    static JsonArray page(List<JsonObject> rows, Req req) {
        int limit = Math.max(1, parse(req.query("limit"), 20));
        int from = (Math.max(1, parse(req.query("page"), 1)) - 1) * limit;
        JsonArray page = new JsonArray();
        for (int i = from; i < rows.size() && i < from + limit; i++) {
            page.add(rows.get(i));
        }
        return page;
    }

    static int parse(String value, int fallback) {
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            return fallback;
        }
    }

    /** Now, as the Node server writes dates. */
    static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }

    static JsonObject with(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    static List<JsonObject> rows(JsonArray array, String field, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : array) {
            JsonObject row = e.getAsJsonObject();
            if (value == null || (row.has(field) && value.equals(row.get(field).getAsString()))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** The rows whose fields contain the query "search" (any case); all rows when it is empty. */
    static List<JsonObject> matching(List<JsonObject> rows, Req req, String... fields) {
        String search = req.query("search") == null ? "" : req.query("search").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : rows) {
            for (String field : fields) {
                if (search.isEmpty() || (row.has(field) && !row.get(field).isJsonNull()
                        && row.get(field).getAsString().toLowerCase(Locale.ROOT).contains(search))) {
                    found.add(row);
                    break;
                }
            }
        }
        return found;
    }

    static JsonObject find(JsonArray array, String field, String value) {
        List<JsonObject> rows = rows(array, field, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public static synchronized void reset() {
        state = StubData.seed("services");
    }

    private static Reply ad(String serviceId) {
        JsonElement ad = state.getAsJsonObject("ads").get(serviceId);
        return ad == null ? Reply.error(404, "No ad for this service") : Reply.json(200, ad);
    }

    public static void register(StubServer s) {
        reset();
        s.route("GET", "/api/my-services/", auth(ServicesRoutes::myServices));
        s.route("PUT", "/api/my-services/agreement/{service_id}/", auth((req, user, id) -> {
            JsonObject service = find(state.getAsJsonArray("services"), "_id", req.path("service_id"));
            if (service == null) {
                return Reply.error(404, "Unknown service");
            }
            if (!accepted(id).contains(service.get("_id"))) {
                accepted(id).add(service.get("_id"));
            }
            return Reply.error(200, service.get("name").getAsString() + " agreement accepted");
        }));
        s.route("GET", "/node/service-agreements/{service_code}/{lan}", auth((req, user, id) -> {
            JsonElement text = state.getAsJsonObject("agreements").get(req.path("service_code"));
            return text == null ? Reply.error(404, "No agreement for " + req.path("service_code"))
                    : Reply.json(200, with("agreement", text));
        }));

        s.route("GET", "/node/digital-social-share/enabled-social-shares/{service_id}", auth((req, user, id) -> ad(req.path("service_id"))));
        // Without a service (the wallet's bank transfer before a service is opened in My Services): no ad to share.
        s.route("GET", "/node/digital-social-share/enabled-social-shares", auth((req, user, id) -> Reply.error(404, "No service chosen")));
        s.route("POST", "/node/digital-social-share/save-social-share", auth(ServicesRoutes::shareLink));
        s.route("GET", "/node/digital-social-share/get-social-shares", auth(ServicesRoutes::shares));
        // A customer who opened a shared link leaves a name and number.
        s.route("POST", "/share/{code}", req -> {
            synchronized (ServicesRoutes.class) {
                JsonObject share = find(state.getAsJsonArray("shares"), "code", req.path("code"));
                String name = req.param("name");
                String phone = req.param("phone_number");
                if (share == null) {
                    return Reply.error(404, "Unknown link");
                }
                if (name == null || name.isEmpty() || phone == null || !phone.matches("\\d{10}")) {
                    return Reply.error(400, "Name and a 10-digit phone number are required");
                }
                JsonObject customer = new JsonObject();
                customer.addProperty("name", name);
                customer.addProperty("phoneNumber", phone);
                customer.addProperty("createdAt", now());
                share.getAsJsonArray("customers").add(customer);
                return Reply.error(200, "Thank you, the associate will call you");
            }
        });

        s.route("GET", "/api/my-services/pay-later/{service_name}/", auth((req, user, id) -> {
            JsonObject account = state.getAsJsonObject("icici").getAsJsonObject(id);
            if (!"icici".equals(req.path("service_name")) || account == null) {
                return Reply.error(404, "No virtual account for this user");
            }
            JsonObject body = new JsonObject();
            body.add("service", with("name", state.getAsJsonArray("services").get(4).getAsJsonObject().get("name")));
            body.add("agent_id", account.get("account"));
            JsonObject data = new JsonObject();
            data.add("ifsc", account.get("ifsc"));
            data.add("client_code", account.get("client_code"));
            body.add("data", data);
            return Reply.json(200, body);
        }));

        s.route("GET", "/node/loans/get-loan-applications", auth((req, user, id) ->
                Reply.json(200, with("docs", page(matching(rows(state.getAsJsonArray("loans"), "advisor_id", id), req, "applicantName", "applicantNumber"), req)))));
        s.route("GET", "/node/loans/apply", req -> Reply.text(200, "<html><body><h3>Loan2Wheels application</h3>"
                + "<form method=\"post\"><input name=\"name\" placeholder=\"Applicant name\"/>"
                + "<input name=\"phone_number\" placeholder=\"Phone number\"/><button>Apply</button></form></body></html>"));
        s.route("POST", "/node/loans/apply", req -> {
            synchronized (ServicesRoutes.class) {
                String advisor = req.query("advisor_id");
                String name = req.param("name");
                String phone = req.param("phone_number");
                if (StubAuth.user(advisor) == null || !"Loan2Wheels".equals(req.query("provider"))) {
                    return Reply.error(404, "Unknown associate or provider");
                }
                if (name == null || name.isEmpty() || phone == null || !phone.matches("\\d{10}")) {
                    return Reply.error(400, "Name and a 10-digit phone number are required");
                }
                JsonArray loans = state.getAsJsonArray("loans");
                JsonObject loan = new JsonObject();
                loan.addProperty("_id", "LN" + IDS.incrementAndGet());
                loan.addProperty("nId", 100 + loans.size() + 1);
                loan.addProperty("advisor_id", advisor.toUpperCase());
                loan.addProperty("loanStatus", "Applied");
                loan.addProperty("createdAt", now());
                loan.addProperty("applicantName", name);
                loan.addProperty("applicantNumber", phone);
                loans.add(loan);
                return Reply.text(200, "<html><body>Application #" + loan.get("nId").getAsInt() + " received</body></html>");
            }
        });
        s.route("GET", "/node/survey-form/answers/{form_id}", auth((req, user, id) -> {
            JsonArray answers = state.getAsJsonObject("forms").getAsJsonArray(req.path("form_id"));
            if (answers == null) {
                return Reply.error(404, "Unknown form");
            }
            List<JsonObject> rows = matching(rows(answers, null, null), req, "question", "answer");
            return Reply.json(200, with("data", page(rows, req)));
        }));

        s.route("GET", "/node/insurance/get-insurances", auth((req, user, id) -> {
            JsonArray docs = new JsonArray();
            for (JsonElement e : page(rows(state.getAsJsonArray("insurance"), "advisor_id", id), req)) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                row.remove("assignedInsurances");
                docs.add(row);
            }
            return Reply.json(200, with("docs", docs));
        }));
        s.route("GET", "/node/insurance/get-insurance-details/{application_id}", auth((req, user, id) -> {
            JsonObject app = application(req.path("application_id"), id);
            if (app == null) {
                return Reply.error(404, "Unknown application");
            }
            JsonObject body = new JsonObject();
            body.add("application", app);
            body.add("createdAt", app.get("createdAt"));
            body.add("selectedInsurance", app.get("selectedInsurance"));
            body.add("paymentDetails", app.get("paymentDetails"));
            return Reply.json(200, body);
        }));
        s.route("POST", "/node/insurance/insurance-payment", auth(ServicesRoutes::payInsurance));
        s.route("GET", "/node/insurance/policy/{application_id}", auth((req, user, id) -> {
            JsonObject app = application(req.path("application_id"), id);
            return app == null || !app.has("paymentDetails") ? Reply.error(404, "No policy")
                    : Reply.text(200, "Policy " + app.get("_id").getAsString() + ": " + app.get("name").getAsString()
                    + ", " + app.get("vehicleNumber").getAsString() + ", " + app.getAsJsonObject("selectedInsurance").get("name").getAsString());
        }));
    }

    private static JsonArray accepted(String userId) {
        JsonObject all = state.getAsJsonObject("accepted");
        if (!all.has(userId)) {
            all.add(userId, new JsonArray());
        }
        return all.getAsJsonArray(userId);
    }

    private static Reply myServices(Req req, JsonObject user, String id) {
        JsonArray services = new JsonArray();
        for (JsonElement e : state.getAsJsonArray("services")) {
            JsonObject service = e.getAsJsonObject().deepCopy();
            service.addProperty("agreement_accepted", accepted(id).contains(service.get("_id")));
            services.add(service);
        }
        return Reply.json(200, with("services", services));
    }

    private static Reply shareLink(Req req, JsonObject user, String id) {
        JsonObject post = req.json();
        String adId = post.has("id") ? post.get("id").getAsString() : "";
        boolean known = false;
        for (JsonElement ad : state.getAsJsonObject("ads").asMap().values()) {
            known |= ad.getAsJsonObject().get("_id").getAsString().equals(adId);
        }
        if (!known || !id.equals(post.has("advisor_id") ? post.get("advisor_id").getAsString() : "")) {
            return Reply.error(400, "Unknown ad or associate");
        }
        JsonObject share = new JsonObject();
        share.addProperty("_id", "SH" + IDS.incrementAndGet());
        share.addProperty("code", Integer.toString(IDS.get() * 7919, 36));
        share.addProperty("advisor_id", id);
        share.addProperty("ad", adId);
        share.addProperty("createdAt", now());
        share.add("customers", new JsonArray());
        state.getAsJsonArray("shares").add(share);
        return Reply.json(200, with("url", new com.google.gson.JsonPrimitive(StubServer.start().url() + "share/" + share.get("code").getAsString())));
    }

    private static Reply shares(Req req, JsonObject user, String id) {
        if (!id.equals(req.query("advisor_id"))) {
            return Reply.error(403, "Not your shares");
        }
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> mine = rows(state.getAsJsonArray("shares"), "advisor_id", id);
        for (int i = mine.size() - 1; i >= 0; i--) {
            JsonObject share = mine.get(i);
            JsonObject ad = null;
            for (JsonElement a : state.getAsJsonObject("ads").asMap().values()) {
                if (a.getAsJsonObject().get("_id").getAsString().equals(share.get("ad").getAsString())) {
                    ad = a.getAsJsonObject();
                }
            }
            JsonObject row = new JsonObject();
            row.add("_id", share.get("_id"));
            row.add("createdAt", share.get("createdAt"));
            JsonObject details = new JsonObject();
            details.add("serviceName", ad.getAsJsonObject("serviceDetails").get("name"));
            details.add("referenceTitle", ad.getAsJsonObject("socialShareDetails").get("referenceTitle"));
            row.add("shareDetails", details);
            JsonObject customers = new JsonObject();
            customers.addProperty("value", share.getAsJsonArray("customers").size());
            customers.add("customers", share.getAsJsonArray("customers"));
            row.add("customers", customers);
            rows.add(row);
        }
        return Reply.json(200, with("docs", page(rows, req)));
    }

    private static JsonObject application(String applicationId, String userId) {
        JsonObject app = find(state.getAsJsonArray("insurance"), "_id", applicationId);
        return app != null && app.get("advisor_id").getAsString().equals(userId) ? app : null;
    }

    private static Reply payInsurance(Req req, JsonObject user, String id) {
        JsonObject body = req.json();
        JsonObject app = application(body.has("application_id") ? body.get("application_id").getAsString() : "", id);
        if (app == null) {
            return Reply.error(404, "Unknown application");
        }
        if (app.has("paymentDetails")) {
            return Reply.error(409, "This application is already insured");
        }
        JsonObject chosen = find(app.getAsJsonArray("assignedInsurances"), "_id", body.has("insurance_id") ? body.get("insurance_id").getAsString() : "");
        if (chosen == null) {
            return Reply.error(400, "This insurance is not offered for the application");
        }
        double amount = chosen.get("amount").getAsDouble();
        if (!WalletRoutes.debit(id, amount, "paid", "Two-wheeler insurance " + app.get("vehicleNumber").getAsString(), app.get("phoneNumber").getAsString(), "wallet")) {
            return Reply.error(400, "Insufficient wallet balance");
        }
        JsonObject selected = new JsonObject();
        selected.add("name", chosen.get("name"));
        selected.add("amount", chosen.get("amount"));
        app.add("selectedInsurance", selected);
        JsonObject payment = new JsonObject();
        payment.addProperty("status", "paid");
        payment.addProperty("policyUrl", "insurance/policy/" + app.get("_id").getAsString());
        app.add("paymentDetails", payment);
        app.addProperty("status", "Insured");
        return Reply.error(200, "Insurance paid");
    }
}
