/*
 * Part of the stand-in for the app's servers: PAN card applications (the start screen's texts and
 * price, the application form with both sides of the Aadhaar card, the list by status, the details
 * of one application, payment from the wallet, documents sent, and the documents to view).
 * Seeded from data/pan.json.
 */
package com.eltedex.stub.routes;

import static com.eltedex.stub.routes.ServicesRoutes.auth;
import static com.eltedex.stub.routes.ServicesRoutes.find;
import static com.eltedex.stub.routes.ServicesRoutes.now;
import static com.eltedex.stub.routes.ServicesRoutes.page;
import static com.eltedex.stub.routes.ServicesRoutes.with;

import com.eltedex.stub.Reply;
import com.eltedex.stub.Req;
import com.eltedex.stub.StubData;
import com.eltedex.stub.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PanRoutes {

    private static final String[] FIELDS = {"title", "first_name", "middle_name", "last_name", "gender", "relation",
            "father_first_name", "father_middle_name", "father_last_name", "aadhar_number", "date", "month", "year",
            "customer_number", "line1", "line2", "line3", "pincode"};
    private static JsonObject state;

    public static synchronized void reset() {
        state = StubData.seed("pan");
    }

    /** The application with this id, or null. */
    public static synchronized JsonObject application(String panId) {
        return find(state.getAsJsonArray("applications"), "panID", panId);
    }

    public static void register(StubServer s) {
        reset();
        s.route("GET", "/node/pan-application/base/{advisor_id}/", auth((req, user, id) ->
                id.equalsIgnoreCase(req.path("advisor_id")) ? Reply.json(200, state.getAsJsonObject("base"))
                        : Reply.error(403, "Not your account")));
        s.route("POST", "/node/pan-application/pan-create/", auth(PanRoutes::create));
        s.route("GET", "/node/pan-application/", auth((req, user, id) -> {
            String status = req.query("status") == null ? "" : req.query("status");
            List<JsonObject> apps = new ArrayList<>();
            for (JsonElement e : state.getAsJsonArray("applications")) {
                JsonObject app = e.getAsJsonObject();
                if (app.get("advisor_id").getAsString().equals(id) && (status.isEmpty() || status.equals(app.get("status").getAsString()))) {
                    apps.add(app);
                }
            }
            // Newest first.
            apps.sort((a, b) -> b.get("createdAt").getAsString().compareTo(a.get("createdAt").getAsString()));
            List<JsonObject> rows = new ArrayList<>();
            apps.forEach(app -> rows.add(listRow(app)));
            return Reply.json(200, with("panApplicationDetailsModelList", page(rows, req)));
        }));
        s.route("GET", "/node/pan-application/details/{pan_id}/", auth((req, user, id) -> {
            JsonObject app = mine(req.path("pan_id"), id);
            return app == null ? Reply.error(404, "Unknown application") : Reply.json(200, details(app));
        }));
        s.route("POST", "/node/transfer/payment/", auth(PanRoutes::pay));
        s.route("PUT", "/node/pan-application/status-update/", auth((req, user, id) -> {
            JsonObject app = mine(req.param("panID"), id);
            if (app == null) {
                return Reply.error(404, "Unknown application");
            }
            if (!"documents_sent".equals(req.param("status")) || !"digital_application_generated".equals(app.get("status").getAsString())) {
                return Reply.error(400, "The application is " + statusName(app) + ", this step is not open");
            }
            app.addProperty("status", "documents_sent");
            app.addProperty("updatedBy", req.param("updatedBy"));
            return Reply.error(200, "Status updated");
        }));
        for (String doc : new String[]{"invoice", "document", "acknowledgement", "pan"}) {
            s.route("GET", "/node/pan-application/" + doc + "/{pan_id}", auth((req, user, id) -> {
                JsonObject app = mine(req.path("pan_id"), id);
                return app == null ? Reply.error(404, "Unknown application")
                        : Reply.text(200, doc + " of " + app.get("panID").getAsString() + " for " + name(app));
            }));
        }
    }

    private static JsonObject mine(String panId, String userId) {
        JsonObject app = application(panId);
        return app != null && app.get("advisor_id").getAsString().equals(userId) ? app : null;
    }

    private static String name(JsonObject app) {
        return (app.get("first_name").getAsString() + " " + app.get("middle_name").getAsString() + " " + app.get("last_name").getAsString()).replaceAll("\\s+", " ").trim();
    }

    private static String statusName(JsonObject app) {
        return state.getAsJsonObject("statuses").getAsJsonObject(app.get("status").getAsString()).get("name").getAsString();
    }

    private static boolean paid(JsonObject app) {
        return !"initiated".equals(app.get("status").getAsString());
    }

    private static Reply create(Req req, JsonObject user, String id) {
        Map<String, String> form = req.form();
        for (String field : FIELDS) {
            if (!form.containsKey(field)) {
                return Reply.error(400, "Missing " + field);
            }
        }
        if (!form.get("aadhar_number").matches("\\d{12}") || !form.get("customer_number").matches("\\d{10}")
                || !form.get("pincode").matches("\\d{6}") || form.get("last_name").trim().length() < 3) {
            return Reply.error(400, "Check the Aadhaar number, phone number, pincode and last name");
        }
        // Files are kept by name: two sides sent under one name leave one file.
        Set<String> files = new LinkedHashSet<>();
        Matcher m = Pattern.compile("name=\"files\"; filename=\"([^\"]+)\"").matcher(req.body);
        while (m.find()) {
            files.add(m.group(1));
        }
        if (files.size() < 2) {
            return Reply.error(400, "Upload both sides of the Aadhaar card");
        }
        JsonArray apps = state.getAsJsonArray("applications");
        JsonObject app = new JsonObject();
        app.addProperty("panID", "PAN" + (501 + apps.size()));
        app.addProperty("advisor_id", id);
        app.addProperty("status", "initiated");
        app.addProperty("createdAt", now());
        for (String field : FIELDS) {
            app.addProperty(field, form.get(field).trim());
        }
        // the scanned Aadhaar QR as sent (empty for an application typed by hand)
        app.addProperty("extras", form.getOrDefault("extras", ""));
        JsonArray names = new JsonArray();
        files.forEach(names::add);
        app.add("files", names);
        apps.add(app);
        return Reply.json(200, with("pan_id", app.get("panID")));
    }

    private static JsonObject listRow(JsonObject app) {
        JsonObject pan = new JsonObject();
        pan.add("panID", app.get("panID"));
        pan.addProperty("status", statusName(app));
        pan.add("colour", state.getAsJsonObject("statuses").getAsJsonObject(app.get("status").getAsString()).get("colour"));
        JsonObject relation = new JsonObject();
        relation.add("relation", app.get("relation"));
        relation.add("relationFirstName", app.get("father_first_name"));
        relation.add("relationMiddleName", app.get("father_middle_name"));
        relation.add("relationLastname", app.get("father_last_name"));
        JsonObject customer = new JsonObject();
        customer.add("firstName", app.get("first_name"));
        customer.add("middleName", app.get("middle_name"));
        customer.add("lastName", app.get("last_name"));
        customer.add("panApplicationCustomerNumberDetailsModel", with("phoneNumber", app.get("customer_number")));
        customer.add("panApplicationRelationDetailsModel", relation);
        JsonObject row = new JsonObject();
        row.addProperty("show_survey", paid(app));
        row.addProperty("show_survey_title", "TAKE SURVEY");
        row.addProperty("createdAt", shown(app.get("createdAt").getAsString()));
        row.add("panApplicationPanDetailsModel", pan);
        row.add("panApplicationCustomerDetailsModel", customer);
        return row;
    }

    /** The list prints createdAt as given: a date a user reads, as the other lists show theirs. */
    private static String shown(String iso) {
        try {
            SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
            in.setTimeZone(TimeZone.getTimeZone("UTC"));
            SimpleDateFormat out = new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH);
            out.setTimeZone(in.getTimeZone());
            return out.format(in.parse(iso));
        } catch (ParseException e) {
            return iso;
        }
    }

    private static JsonObject details(JsonObject app) {
        String id = app.get("panID").getAsString();
        String status = app.get("status").getAsString();
        JsonObject base = state.getAsJsonObject("base");
        JsonObject d = new JsonObject();
        d.addProperty("customer_details", "<table><tr><td>Name</td><td>" + app.get("title").getAsString() + " " + name(app) + "</td></tr>"
                + "<tr><td>" + app.get("relation").getAsString() + "</td><td>" + app.get("father_first_name").getAsString() + " "
                + app.get("father_last_name").getAsString() + "</td></tr><tr><td>Date of birth</td><td>" + app.get("date").getAsString()
                + "-" + app.get("month").getAsString() + "-" + app.get("year").getAsString() + "</td></tr></table>");
        d.addProperty("status", statusName(app));
        d.add("colour", state.getAsJsonObject("statuses").getAsJsonObject(status).get("colour"));
        d.add("price", base.get("price"));
        d.add("customer_number", app.get("customer_number"));
        d.addProperty("payment_view", !paid(app));
        d.addProperty("payment_text", "PAY NOW");
        d.add("payment_message", base.get("payment_message"));
        d.addProperty("can_invoice_view", paid(app));
        d.addProperty("invoice_text", "VIEW INVOICE");
        d.addProperty("invoice_url", StubServer.start().url() + "node/pan-application/invoice/" + id);
        d.addProperty("document_sent_view", "digital_application_generated".equals(status));
        d.addProperty("document_sent_text", "DOCUMENTS SENT");
        d.addProperty("submit_doc_message", "Have you sent the signed form and the documents?");
        d.addProperty("document_view", paid(app));
        d.addProperty("document_view_text", "VIEW APPLICATION");
        d.addProperty("document_url", "pan-application/document/" + id);
        boolean acknowledged = status.equals("documents_sent") || status.equals("documents_received") || status.equals("process_completed");
        d.addProperty("acknowledgement_view", acknowledged);
        d.addProperty("acknowledgement_url", "pan-application/acknowledgement/" + id);
        d.addProperty("pan_view", status.equals("process_completed"));
        d.addProperty("pan_url", "pan-application/pan/" + id);
        d.addProperty("sample_view", true);
        d.addProperty("sample_view_text", "<u>See a sample form</u>");
        d.addProperty("sample_url", "docs/pan-sample.pdf");
        d.addProperty("show_survey", paid(app));
        d.addProperty("show_survey_title", "TAKE SURVEY");
        return d;
    }

    /** Pays an application from the wallet: the price less the discount the app worked out. */
    private static Reply pay(Req req, JsonObject user, String id) {
        JsonObject body = req.json();
        JsonObject app = mine(string(body.get("id")), id);
        if (app == null || !"PAN".equals(string(body.get("type")))) {
            return Reply.error(404, "Unknown application");
        }
        if (paid(app)) {
            return Reply.error(409, "This application is already paid");
        }
        double price = Double.parseDouble(state.getAsJsonObject("base").get("price").getAsString());
        double discount = Double.parseDouble(string(body.get("discount_value")).isEmpty() ? "0" : string(body.get("discount_value")));
        if (Double.parseDouble(string(body.get("amount"))) != price || discount < 0 || discount >= price
                || (discount > 0 && string(body.get("coupan")).isEmpty())) {
            return Reply.error(400, "The amount does not match the price");
        }
        long due = Math.round(price - discount);
        if (!WalletRoutes.debit(id, due, "paid", "PAN application " + app.get("panID").getAsString(), app.get("customer_number").getAsString(), "wallet")) {
            return Reply.error(400, "Insufficient wallet balance");
        }
        app.addProperty("paid", due);
        app.addProperty("coupon", string(body.get("coupan")));
        app.addProperty("status", "digital_application_generated");
        return Reply.error(200, "Payment received");
    }

    private static String string(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
