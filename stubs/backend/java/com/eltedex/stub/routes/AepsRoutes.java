/*
 * Part of the stand-in for the app's servers: AePS (cash withdrawal with the customer's
 * fingerprint through the EkoPay SDK): the user's AePS status, phone verification by OTP,
 * resubmission, the SDK key, the SDK's transaction callback, withdrawals, settlement banks, fund
 * settlements to a bank and the bank list. Seeded from data/aeps.json.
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import static com.eltedex.stub.routes.WalletRoutes.now;
import static com.eltedex.stub.routes.WalletRoutes.number;
import static com.eltedex.stub.routes.WalletRoutes.string;
import static com.eltedex.stub.routes.WalletRoutes.userId;

public class AepsRoutes {

    private static final AtomicInteger IDS = new AtomicInteger(9000);
    private static JsonObject seed;
    private static final Map<String, JsonObject> USERS = new HashMap<>();
    /** Fund settlements by id. */
    private static final Map<String, JsonObject> SETTLEMENTS = new LinkedHashMap<>();

    interface Handler {
        Reply handle(Req req, JsonObject user, JsonObject aeps) throws Exception;
    }

    private static StubServer.Handler auth(Handler handler) {
        return req -> {
            JsonObject user = StubAuth.userFor(req);
            if (user == null) {
                return Reply.error(401, "Invalid token");
            }
            synchronized (AepsRoutes.class) {
                return handler.handle(req, user, aeps(userId(user)));
            }
        };
    }

    public static void register(StubServer s) {
        reset();
        s.route("GET", "/api/aeps/status/", auth((req, user, a) -> Reply.json(200, status(a))));
        s.route("POST", "/api/aeps/otp/send/", auth((req, user, a) -> {
            StubAuth.newOtp(userId(user), "aeps_phone");
            JsonObject body = new JsonObject();
            body.addProperty("status", true);
            body.addProperty("message", "OTP sent to " + user.get("contact_number").getAsString());
            body.add("contact_number", user.get("contact_number"));
            body.addProperty("support_number", StubAuth.supportNumber);
            return Reply.json(200, body);
        }));
        s.route("POST", "/api/aeps/otp/verify/", auth((req, user, a) -> {
            String sent = StubAuth.lastOtp(userId(user), "aeps_phone");
            if (sent == null || !sent.equals(req.param("otp"))) {
                return Reply.error(400, "Invalid OTP");
            }
            StubAuth.checkOtp(userId(user), "aeps_phone", sent);
            a.addProperty("mobile_verified", true);
            a.addProperty("aeps_active", true);
            if (a.get("user_code").isJsonNull()) {
                a.addProperty("user_code", "2081" + String.format("%04d", IDS.incrementAndGet() % 10000));
            }
            return Reply.error(200, "Phone number verified");
        }));
        s.route("POST", "/api/aeps/resubmit/", req -> {
            synchronized (AepsRoutes.class) {
                JsonObject a = USERS.get(String.valueOf(req.param("advisor_id")));
                if (a == null || !a.get("resubmit").getAsBoolean()) {
                    return Reply.error(400, "Nothing to resubmit");
                }
                a.addProperty("resubmit", false);
                a.add("comments", null);
                for (String doc : new String[]{"pan_status", "bank_status", "aadhar_status"}) {
                    if (!"success".equals(a.get(doc).getAsString())) {
                        a.addProperty(doc, "pending");
                    }
                }
                return Reply.error(200, "Resubmitted for review");
            }
        });
        s.route("GET", "/api/aeps/banks/", auth((req, user, a) -> {
            JsonObject data = new JsonObject();
            data.add("fund_transfer_list", a.getAsJsonArray("banks").deepCopy());
            data.addProperty("unsettled_fund", String.valueOf(a.get("unsettled_fund").getAsDouble()));
            JsonObject results = new JsonObject();
            results.add("data", data);
            results.add("payment_modes", seed.get("payment_modes"));
            results.add("max_amount", seed.get("max_amount"));
            results.add("min_amount", seed.get("min_amount"));
            results.addProperty("add_bank", a.getAsJsonArray("banks").size() < 3);
            JsonObject body = new JsonObject();
            body.add("results", results);
            return Reply.json(200, body);
        }));
        s.route("POST", "/api/aeps/banks/", auth((req, user, a) -> {
            String account = String.valueOf(req.param("account"));
            String ifsc = String.valueOf(req.param("ifsc"));
            if (!account.matches("\\d{9,18}") || !ifsc.matches("[A-Z]{4}0[A-Z0-9]{6}")) {
                return Reply.error(400, "Invalid account number or IFSC");
            }
            for (JsonElement e : a.getAsJsonArray("banks")) {
                if (e.getAsJsonObject().get("account").getAsString().equals(account)) {
                    return Reply.error(409, "This account is already added");
                }
            }
            JsonObject bank = new JsonObject();
            bank.addProperty("account", account);
            bank.addProperty("ifsc", ifsc);
            bank.addProperty("name", String.valueOf(req.param("name")));
            bank.addProperty("bank_name", String.valueOf(req.param("bank_name")));
            bank.addProperty("recipient_id", "R" + IDS.incrementAndGet());
            a.getAsJsonArray("banks").add(bank);
            return Reply.error(201, "Bank account added");
        }));
        s.route("GET", "/node/aeps/secret-key", auth((req, user, a) -> {
            if (!a.get("aeps_active").getAsBoolean()) {
                return Reply.error(403, "AePS is not active");
            }
            JsonObject key = seed.getAsJsonObject("key");
            JsonObject body = new JsonObject();
            for (String k : new String[]{"environment", "product", "developer_key", "initiator_id", "initiator_logo_url", "partner_name"}) {
                body.add(k, key.get(k));
            }
            long stamp = System.currentTimeMillis();
            body.addProperty("secret_key_timeStamp", String.valueOf(stamp));
            body.addProperty("secret_key", Integer.toHexString((key.get("secret").getAsString() + stamp).hashCode()));
            body.addProperty("callback_url", "http://" + req.header("Host") + "/node/aeps/callback");
            return Reply.json(200, body);
        }));
        s.route("POST", "/node/aeps/callback", AepsRoutes::callback);
        s.route("GET", "/node/aeps/transaction-details/{trans_id}", auth((req, user, a) -> {
            for (JsonElement e : a.getAsJsonArray("withdrawals")) {
                if (e.getAsJsonObject().get("client_ref_id").getAsString().equals(req.path("trans_id"))) {
                    return Reply.json(200, doc(e.getAsJsonObject(), user));
                }
            }
            return Reply.error(404, "Unknown transaction");
        }));
        s.route("GET", "/node/aeps/transactions", auth((req, user, a) -> {
            String search = String.valueOf(req.query("search"));
            List<JsonObject> found = new ArrayList<>();
            JsonArray withdrawals = a.getAsJsonArray("withdrawals");
            for (int i = withdrawals.size() - 1; i >= 0; i--) {
                JsonObject w = withdrawals.get(i).getAsJsonObject();
                if (search.equals("null") || search.isEmpty() || w.toString().contains(search)) {
                    found.add(doc(w, user));
                }
            }
            return Reply.json(200, page(found, req, "docs"));
        }));
        s.route("POST", "/node/aeps-settlement/save", auth(AepsRoutes::settle));
        s.route("GET", "/node/aeps-settlement/trans-status/{id}", auth((req, user, a) -> {
            JsonObject t = SETTLEMENTS.get(req.path("id"));
            if (t == null || !t.get("advisor").getAsJsonObject().get("advisorID").getAsString().equals(userId(user))) {
                return Reply.error(404, "Unknown settlement");
            }
            String status = advance(t, a);
            JsonObject body = new JsonObject();
            body.addProperty("trans_id", req.path("id"));
            body.addProperty("trans_status", status.equals("success"));
            body.addProperty("trans_status_message", status.equals("failed") ? "The bank rejected the transfer; the amount is back in AePS balance" : status);
            body.add("date", t.get("createdAt"));
            return status.equals("failed") ? Reply.json(500, body) : Reply.json(200, body);
        }));
        s.route("GET", "/node/aeps-settlement/transactions", auth((req, user, a) -> {
            String status = String.valueOf(req.query("status"));
            String search = String.valueOf(req.query("search"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject t : SETTLEMENTS.values()) {
                String st = t.getAsJsonObject("provider").get("status").getAsString();
                if (t.getAsJsonObject("advisor").get("advisorID").getAsString().equals(userId(user))
                        && (status.equals("null") || status.isEmpty() || status.equals(st))
                        && (search.equals("null") || search.isEmpty() || t.getAsJsonObject("transaction").toString().contains(search))) {
                    found.add(0, t);
                }
            }
            return Reply.json(200, page(found, req, "docs"));
        }));
        s.route("GET", "/node/bank/list", auth((req, user, a) -> {
            String search = String.valueOf(req.query("search")).toLowerCase();
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("bank_list")) {
                if (search.equals("null") || e.getAsString().toLowerCase().contains(search)) {
                    JsonObject bank = new JsonObject();
                    bank.add("name", e);
                    bank.addProperty("img", "logos/banks/" + found.size() + ".png");
                    found.add(bank);
                }
            }
            return Reply.json(200, page(found, req, "docs"));
        }));
    }

    /** Back to the seed data. */
    public static synchronized void reset() {
        seed = StubData.seed("aeps");
        USERS.clear();
        SETTLEMENTS.clear();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("users").entrySet()) {
            JsonObject a = e.getValue().getAsJsonObject().deepCopy();
            USERS.put(e.getKey(), a);
            for (JsonElement past : a.has("settlements") ? a.getAsJsonArray("settlements") : new JsonArray()) {
                JsonObject p = past.getAsJsonObject();
                newSettlement(e.getKey(), "", string(a.get("user_code")), number(p.get("amount")), string(p.get("mode")),
                        a.getAsJsonArray("banks").get(0).getAsJsonObject(), string(p.get("status")), string(p.get("date")));
            }
        }
    }

    private static JsonObject aeps(String userId) {
        return USERS.computeIfAbsent(userId, id -> {
            JsonObject a = seed.getAsJsonObject("users").getAsJsonObject("BA1002").deepCopy();
            a.addProperty("pan_status", "pending");
            return a;
        });
    }

    private static JsonObject status(JsonObject a) {
        JsonObject body = new JsonObject();
        for (String k : new String[]{"user_code", "mobile_verified", "aeps_active", "pan_status", "bank_status", "aadhar_status", "resubmit", "comments", "state"}) {
            body.add(k, a.get(k));
        }
        boolean kyc = "success".equals(a.get("pan_status").getAsString()) && "success".equals(a.get("bank_status").getAsString())
                && "success".equals(a.get("aadhar_status").getAsString());
        String message = a.get("resubmit").getAsBoolean() ? "Your AePS documents need changes"
                : a.get("aeps_active").getAsBoolean() ? "AePS is active: withdraw cash with the customer's Aadhaar and fingerprint"
                : a.get("mobile_verified").getAsBoolean() ? "AePS activation is under review"
                : kyc ? "Verify your phone number to activate AePS" : "Complete your KYC to use AePS";
        body.addProperty("message", message);
        body.addProperty("tc_message", "I agree to the AePS terms and conditions");
        body.addProperty("settlment_bank_added", a.getAsJsonArray("banks").size() > 0);
        return body;
    }

    /**
     * What the EkoPay SDK reports for a withdrawal (client_ref_id, user_code, amount, aadhar, bank,
     * customer_mobile): the cash the agent paid out is added to their AePS balance. An Aadhaar
     * ending in 0000 is declined by the bank.
     */
    private static Reply callback(Req req) {
        synchronized (AepsRoutes.class) {
            String userCode = String.valueOf(req.param("user_code"));
            for (Map.Entry<String, JsonObject> e : USERS.entrySet()) {
                JsonObject a = e.getValue();
                if (!a.get("user_code").isJsonNull() && a.get("user_code").getAsString().equals(userCode)) {
                    double amount = number(req.param("amount"));
                    String aadhar = String.valueOf(req.param("aadhar"));
                    // The stub decides the outcome by fixed rules: a withdrawal succeeds only when
                    // the amount is above 0 and at most 10000 and the Aadhaar number does not end
                    // in 0000. For example, amount 500 with an Aadhaar ending 0000 gives status 1
                    // and leaves unsettled_fund unchanged. A real bank decides by authenticating
                    // the customer's fingerprint against Aadhaar, not by the digits of the number.
                    boolean ok = amount > 0 && amount <= 10000 && !aadhar.endsWith("0000");
                    JsonObject w = new JsonObject();
                    w.addProperty("client_ref_id", req.param("client_ref_id") == null ? "AEPS" + IDS.incrementAndGet() : req.param("client_ref_id"));
                    w.addProperty("amount", String.valueOf(amount));
                    w.addProperty("aadhar", "XXXXXXXX" + aadhar.substring(Math.max(0, aadhar.length() - 4)));
                    w.addProperty("bank", String.valueOf(req.param("bank")));
                    w.addProperty("customerID", (long) number(req.param("customer_mobile")));
                    w.addProperty("status", ok ? "success" : "fail");
                    w.addProperty("date", now());
                    a.getAsJsonArray("withdrawals").add(w);
                    if (ok) {
                        a.addProperty("unsettled_fund", WalletRoutes.round(a.get("unsettled_fund").getAsDouble() + amount));
                    }
                    JsonObject body = new JsonObject();
                    body.add("client_ref_id", w.get("client_ref_id"));
                    body.addProperty("status", ok ? 0 : 1);
                    body.addProperty("message", ok ? "Transaction successful" : "Transaction declined by the bank");
                    body.addProperty("reason", ok ? "" : "Aadhaar authentication failed");
                    // On success, customer_balance is the fixed text 15230.00 whatever the
                    // customer or amount, and on a decline it is empty. A real bank reports that
                    // customer's own account balance.
                    body.addProperty("customer_balance", ok ? "15230.00" : "");
                    return Reply.json(200, body);
                }
            }
            return Reply.error(404, "Unknown user code");
        }
    }

    private static JsonObject doc(JsonObject w, JsonObject user) {
        JsonObject transaction = new JsonObject();
        transaction.add("transID", w.get("client_ref_id"));
        transaction.add("amount", w.get("amount"));
        JsonObject provider = new JsonObject();
        provider.add("status", w.get("status"));
        JsonObject extra = new JsonObject();
        extra.add("aadhar", w.get("aadhar"));
        extra.add("amount", w.get("amount"));
        JsonObject doc = new JsonObject();
        doc.add("_id", w.get("client_ref_id"));
        doc.addProperty("status", "success".equals(w.get("status").getAsString()));
        doc.add("transaction", transaction);
        doc.add("customerID", w.get("customerID"));
        doc.add("bankCode", w.get("bank"));
        doc.addProperty("type", "Cash Withdrawal");
        doc.add("provider", provider);
        doc.add("createdAt", w.get("date"));
        doc.add("extra", extra);
        return doc;
    }

    private static JsonObject page(List<JsonObject> found, Req req, String key) {
        int page = Math.max(1, (int) number(req.query("page")));
        int limit = req.query("limit") == null ? 20 : Math.max(1, (int) number(req.query("limit")));
        JsonArray docs = new JsonArray();
        for (int i = (page - 1) * limit; i < found.size() && docs.size() < limit; i++) {
            docs.add(found.get(i));
        }
        JsonObject body = new JsonObject();
        body.add(key, docs);
        return body;
    }

    /** Moves AePS balance to one of the user's banks; the transfer settles on a later status check. */
    private static Reply settle(Req req, JsonObject user, JsonObject a) {
        JsonObject body = req.json();
        double amount = number(body.get("amount"));
        JsonObject bank = null;
        for (JsonElement e : a.getAsJsonArray("banks")) {
            if (e.getAsJsonObject().get("recipient_id").getAsString().equals(string(body.get("recipient_id")))) {
                bank = e.getAsJsonObject();
            }
        }
        if (bank == null) {
            return Reply.error(400, "Please choose a bank account");
        }
        if (amount < seed.get("min_amount").getAsDouble() || amount > seed.get("max_amount").getAsDouble()) {
            return Reply.error(400, "Amount out of limits");
        }
        if (amount > a.get("unsettled_fund").getAsDouble()) {
            return Reply.error(400, "Amount is more than the AePS balance");
        }
        a.addProperty("unsettled_fund", WalletRoutes.round(a.get("unsettled_fund").getAsDouble() - amount));
        JsonObject t = newSettlement(userId(user), string(body.get("advisor_name")), string(body.get("user_code")), amount,
                string(body.get("payment_mode")), bank, "initiated", now());
        String id = t.get("id").getAsString();
        JsonObject reply = new JsonObject();
        reply.addProperty("trans_id", id);
        reply.addProperty("trans_status", false);
        reply.addProperty("trans_status_message", "initiated");
        reply.add("date", t.get("createdAt"));
        return Reply.json(200, reply);
    }

    private static JsonObject newSettlement(String userId, String name, String userCode, double amount, String mode,
                                            JsonObject bank, String status, String date) {
        String id = "FS" + IDS.incrementAndGet();
        JsonObject advisor = new JsonObject();
        advisor.addProperty("advisorID", userId);
        advisor.addProperty("name", name);
        advisor.addProperty("userCode", userCode);
        JsonObject transaction = new JsonObject();
        transaction.addProperty("transID", id);
        transaction.addProperty("amount", String.valueOf(amount));
        JsonObject provider = new JsonObject();
        provider.addProperty("status", status);
        JsonObject details = new JsonObject();
        details.addProperty("paymentMode", mode);
        details.add("recipientID", bank.get("recipient_id"));
        JsonObject t = new JsonObject();
        t.addProperty("_id", id);
        t.addProperty("id", id);
        t.addProperty("status", "success".equals(status));
        t.add("advisor", advisor);
        t.add("transaction", transaction);
        t.add("provider", provider);
        t.add("details", details);
        t.addProperty("createdAt", date);
        t.addProperty("updatedAt", date);
        t.addProperty("polls", 0);
        t.add("account", bank.get("account"));
        SETTLEMENTS.put(id, t);
        return t;
    }

    /**
     * The bank answers the second status check: above ₹20000 the transfer is put on hold, to an
     * account ending in 0000 it fails (the amount goes back), otherwise it succeeds.
     */
    private static String advance(JsonObject t, JsonObject a) {
        JsonObject provider = t.getAsJsonObject("provider");
        int polls = t.get("polls").getAsInt() + 1;
        t.addProperty("polls", polls);
        // The stub decides this with no bank involved, and only once. A settlement stays initiated
        // on the first status check and is settled on the second (polls reaches 2). Then amounts
        // above 20000 go to hold, accounts ending 0000 fail and the amount is added back to
        // unsettled_fund, and all others succeed. Hold and the other results never change on later
        // checks. For example, 5000 to an account ending 1234 reads initiated and then success,
        // and the success adds a wallet note. A real transfer's result depends on the bank's
        // processing, not on how many times its status is asked.
        if ("initiated".equals(provider.get("status").getAsString()) && polls >= 2) {
            double amount = number(t.getAsJsonObject("transaction").get("amount"));
            String account = t.get("account").getAsString();
            String status = amount > 20000 ? "hold" : account.endsWith("0000") ? "failed" : "success";
            provider.addProperty("status", status);
            t.addProperty("status", status.equals("success"));
            t.addProperty("updatedAt", now());
            if (status.equals("failed")) {
                a.addProperty("unsettled_fund", WalletRoutes.round(a.get("unsettled_fund").getAsDouble() + amount));
            } else if (status.equals("success")) {
                WalletRoutes.note(t.getAsJsonObject("advisor").get("advisorID").getAsString(), "aepsWithdraw", amount,
                        "Settled to a/c XX" + account.substring(account.length() - 4), t.get("id").getAsString(), string(t.getAsJsonObject("details").get("paymentMode")));
            }
        }
        return provider.get("status").getAsString();
    }
}
