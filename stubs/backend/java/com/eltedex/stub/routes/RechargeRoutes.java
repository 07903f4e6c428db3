/*
 * Part of the stand-in for the app's servers: mobile and DTH operators, their plans, offers and
 * channels, states, promo codes and coupon checks, recharges (initiate, OTP, status), electricity
 * boards, billing units, bills and bill payments, reminders, and the follow-ups of a transaction
 * (more options, customer-paid flag, issues). Seeded from data/recharge.json; payments are taken
 * from the wallet (WalletRoutes).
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

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import static com.eltedex.stub.routes.WalletRoutes.now;
import static com.eltedex.stub.routes.WalletRoutes.number;
import static com.eltedex.stub.routes.WalletRoutes.string;
import static com.eltedex.stub.routes.WalletRoutes.userId;

public class RechargeRoutes {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final AtomicInteger IDS = new AtomicInteger(7000);
    private static JsonObject seed;
    /** Recharges and bill payments by id. */
    public static final Map<String, JsonObject> TRANSACTIONS = new LinkedHashMap<>();
    /** Issues raised, by transaction id. */
    private static final Map<String, JsonObject> ISSUES = new LinkedHashMap<>();

    interface Handler {
        Reply handle(Req req, JsonObject user) throws Exception;
    }

    private static StubServer.Handler auth(Handler handler) {
        return req -> {
            JsonObject user = StubAuth.userFor(req);
            if (user == null) {
                return Reply.error(401, "Invalid token");
            }
            synchronized (RechargeRoutes.class) {
                return handler.handle(req, user);
            }
        };
    }

    public static void register(StubServer s) {
        reset();
        s.route("GET", "/node/mobile/mobile-training/", auth((req, user) -> {
            JsonObject tutorials = seed.getAsJsonObject("tutorials");
            String type = String.valueOf(req.query("type"));
            return tutorials.has(type) ? Reply.json(200, tutorials.get(type)) : Reply.error(404, "No instructions for " + type);
        }));
        s.route("GET", "/node/provider/", auth((req, user) -> {
            JsonObject body = seed.getAsJsonObject("titles").deepCopy();
            body.add("prepaidBaseListDetailsList", numbered(pictured(req, seed.getAsJsonArray("prepaid"))));
            body.add("dthBaseListDetailsList", numbered(pictured(req, seed.getAsJsonArray("dth"))));
            body.addProperty("prepaid_button", true);
            body.addProperty("dth_button", true);
            return Reply.json(200, body);
        }));
        s.route("GET", "/node/provider/get-network-info", auth(RechargeRoutes::networkInfo));
        s.route("GET", "/node/provider/get-offers-info/", auth((req, user) ->
                plans(req.query("provider_id"), "*", true)));
        s.route("GET", "/node/provider/electricity-providers/{advisor_id}", auth((req, user) -> {
            JsonObject body = new JsonObject();
            body.add("electricityProviders", pictured(req, seed.getAsJsonArray("electricity")));
            return Reply.json(200, body);
        }));
        s.route("GET", "/node/provider/billing-units/{provider_id}/", auth(RechargeRoutes::billingUnits));
        s.route("GET", "/node/provider/{provider_id}/{state}", auth((req, user) ->
                plans(req.path("provider_id"), req.path("state"), false)));
        s.route("GET", "/node/provider/{provider_id}/{state}/{plan_id}", auth(RechargeRoutes::channels));
        s.route("GET", "/node/transfer/recommendation/prepaid/{number}", auth((req, user) -> {
            JsonObject last = null;
            for (JsonObject t : TRANSACTIONS.values()) {
                if (t.get("number").getAsString().equals(req.path("number")) && "success".equals(t.get("status").getAsString())) {
                    last = t;
                }
            }
            if (last == null) {
                return Reply.error(400, "No earlier recharge for this number");
            }
            JsonObject data = new JsonObject();
            data.addProperty("amount", last.get("amount").getAsString());
            JsonObject body = new JsonObject();
            body.add("data", data);
            return Reply.json(200, body);
        }));
        s.route("POST", "/node/transfer/initiate-recharge", auth((req, user) -> initiate(req.json(), user, "recharge")));
        s.route("GET", "/node/transfer/initiate-payment", auth((req, user) -> pay(req, user, "recharge")));
        s.route("GET", "/node/transfer/trans-status/{transaction_id}", auth((req, user) -> rechargeStatus(req.path("transaction_id"), user)));
        s.route("PUT", "/node/transfer/customer-paid-update/", auth((req, user) -> {
            JsonObject t = TRANSACTIONS.get(req.param("id"));
            if (t == null) {
                // A money transfer (DmtGoldRoutes) takes the same flag.
                t = DmtGoldRoutes.transfer(req.param("id"));
            }
            if (t == null) {
                return Reply.error(404, "Unknown transaction");
            }
            t.addProperty("is_customer_paid", Boolean.parseBoolean(req.param("is_customer_paid")));
            return Reply.error(200, "Updated");
        }));
        s.route("GET", "/node/transfer/bill-consumer/check/", auth(RechargeRoutes::consumerCheck));
        s.route("GET", "/node/transfer/bill-payment/check/", auth((req, user) -> {
            for (JsonObject t : TRANSACTIONS.values()) {
                if ("bill".equals(t.get("kind").getAsString()) && t.get("consumer_id").getAsString().equals(req.query("consumer_id"))
                        && t.get("status").getAsString().matches("processing|success")) {
                    return Reply.error(200, "A bill of ₹" + t.get("amount").getAsString() + " was paid for consumer "
                            + req.query("consumer_id") + " on " + t.get("date").getAsString() + ". Pay again?");
                }
            }
            return Reply.error(404, "No earlier payment");
        }));
        s.route("POST", "/node/transfer/bill-payment/initiate-bill", auth((req, user) -> initiate(req.json(), user, "bill")));
        s.route("GET", "/node/transfer/bill-payment/initiate-bill-payment", auth((req, user) -> pay(req, user, "bill")));
        s.route("GET", "/node/transfer/bills-trans-status/{trans_id}", auth((req, user) -> billStatus(req.path("trans_id"), user)));
        s.route("GET", "/node/notification/list/", auth(RechargeRoutes::reminders));
        s.route("GET", "/node/pay-later/ba-remaining-limit", auth((req, user) -> {
            JsonObject body = new JsonObject();
            body.addProperty("remainingLimit", payLaterLeft(userId(user)));
            return Reply.json(200, body);
        }));
        s.route("GET", "/node/pay-later/configurations", auth((req, user) -> {
            JsonObject body = new JsonObject();
            body.addProperty("rePaymentDate", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
                    .format(new Date(System.currentTimeMillis() + 15 * 86400000L)));
            body.addProperty("rePaymentAmount", WalletRoutes.round(number(req.query("amount")) * 1.02));
            return Reply.json(200, body);
        }));
        s.route("POST", "/node/pay-later/initiate-pay-later", auth((req, user) -> {
            JsonObject t = TRANSACTIONS.get(string(req.json().get("transaction_id")));
            long amount = (long) number(req.json().get("pay_later_amount"));
            if (t == null || !"success".equals(t.get("status").getAsString()) || t.has("pay_later")) {
                return Reply.error(400, "Pay later is not open for this transaction");
            }
            if (amount <= 0 || amount > number(t.get("amount")) || amount > payLaterLeft(userId(user))) {
                return Reply.error(400, "The amount is above the pay later limit");
            }
            t.addProperty("pay_later", amount);
            WalletRoutes.credit(userId(user), amount, "credits", "Pay later " + t.get("trans_id").getAsString(), t.get("number").getAsString(), "pay later");
            JsonObject transaction = new JsonObject();
            transaction.addProperty("status", "success");
            transaction.addProperty("transID", true);
            JsonObject debit = new JsonObject();
            debit.addProperty("debitDate", new SimpleDateFormat("dd MMM yyyy", Locale.US).format(new Date(System.currentTimeMillis() + 15 * 86400000L)));
            JsonObject body = new JsonObject();
            body.add("_id", t.get("trans_id"));
            body.add("transaction", transaction);
            body.add("debitDetails", debit);
            return Reply.json(200, body);
        }));
        s.route("GET", "/api/states/", auth((req, user) -> {
            JsonObject body = new JsonObject();
            body.add("results", seed.getAsJsonArray("states").deepCopy());
            return Reply.json(200, body);
        }));
        s.route("GET", "/api/promo-codes/", auth(RechargeRoutes::promoCodes));
        s.route("GET", "/api/coupons/check/", auth(RechargeRoutes::couponCheck));
        s.route("GET", "/api/transactions/more-options/", auth((req, user) -> {
            JsonObject details = new JsonObject();
            details.addProperty("coupon_survey", false);
            details.addProperty("raise_issue", true);
            details.addProperty("customer_registered", false);
            JsonObject body = new JsonObject();
            body.add("moreButtonDetails", details);
            return Reply.json(200, body);
        }));
        s.route("GET", "/api/issues/status/", auth((req, user) -> {
            JsonObject issue = ISSUES.get(req.query("transaction_id"));
            JsonObject body = new JsonObject();
            body.addProperty("issue_raised", issue != null);
            body.addProperty("message", issue == null ? "" : "An issue was already raised for this transaction: " + issue.get("reason").getAsString());
            return Reply.json(200, body);
        }));
        s.route("POST", "/api/issues/", auth((req, user) -> {
            String id = req.param("transaction_id");
            if (id == null || id.isEmpty()) {
                return Reply.error(400, "transaction_id is required");
            }
            if (ISSUES.containsKey(id)) {
                return Reply.error(409, "An issue was already raised for this transaction");
            }
            JsonObject issue = new JsonObject();
            for (Map.Entry<String, String> e : req.form().entrySet()) {
                issue.addProperty(e.getKey(), e.getValue());
            }
            issue.addProperty("reason", String.valueOf(req.param("reason")));
            ISSUES.put(id, issue);
            return Reply.error(201, "Issue raised");
        }));
    }

    /** Back to the seed data (the seed's history becomes past transactions). */
    public static synchronized void reset() {
        seed = StubData.seed("recharge");
        TRANSACTIONS.clear();
        ISSUES.clear();
        for (JsonElement e : seed.getAsJsonArray("history")) {
            JsonObject h = e.getAsJsonObject();
            JsonObject t = new JsonObject();
            boolean bill = "electricity".equals(h.get("kind").getAsString());
            t.addProperty("trans_id", "H" + IDS.incrementAndGet());
            t.addProperty("kind", bill ? "bill" : "recharge");
            t.add("type", h.get("kind"));
            t.add("advisor_id", h.get("advisor_id"));
            t.add("number", h.get("number"));
            t.addProperty("consumer_id", bill ? h.get("consumer_id").getAsString() : "");
            t.addProperty("amount", h.get("amount").getAsString());
            t.add("provider_name", h.get("provider"));
            t.add("customer_name", h.get("customer_name"));
            t.addProperty("status", "success");
            long at = System.currentTimeMillis() - h.get("days_ago").getAsLong() * 86400000L;
            t.addProperty("at", at);
            t.addProperty("date", new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.US).format(new Date(at)));
            t.add("validity_days", h.get("validity_days"));
            TRANSACTIONS.put(t.get("trans_id").getAsString(), t);
        }
    }

    /** The pay-later limit less what the user's transactions already put on pay later. */
    private static long payLaterLeft(String userId) {
        long used = 0;
        for (JsonObject t : TRANSACTIONS.values()) {
            if (t.get("advisor_id").getAsString().equals(userId) && t.has("pay_later")) {
                used += t.get("pay_later").getAsLong();
            }
        }
        return seed.get("pay_later_limit").getAsLong() - used;
    }

    /** The providers with their logos (and sample bills) at whole addresses: the app loads them as given. */
    private static JsonArray pictured(Req req, JsonArray providers) {
        JsonArray out = providers.deepCopy();
        for (JsonElement e : out) {
            for (String key : new String[]{"img_url", "logo", "sample"}) {
                JsonObject p = e.getAsJsonObject();
                if (p.has(key) && !p.get(key).getAsString().isEmpty()) {
                    p.addProperty(key, CatalogRoutes.host(req) + "/" + p.get(key).getAsString());
                }
            }
        }
        return out;
    }

    private static JsonArray numbered(JsonArray providers) {
        JsonArray out = providers.deepCopy();
        for (int i = 0; i < out.size(); i++) {
            out.get(i).getAsJsonObject().addProperty("local_generated_id", i + 1);
        }
        return out;
    }

    private static JsonObject provider(String id) {
        for (String list : new String[]{"prepaid", "dth", "electricity"}) {
            for (JsonElement e : seed.getAsJsonArray(list)) {
                JsonObject p = e.getAsJsonObject();
                if (id != null && (id.equals(string(p.get("id"))) || id.equals(string(p.get("_id"))))) {
                    return p;
                }
            }
        }
        return null;
    }

    private static Reply networkInfo(Req req, JsonObject user) {
        String number = req.query("number");
        if ("dth".equals(req.query("type"))) {
            JsonObject account = seed.getAsJsonObject("dth_accounts").getAsJsonObject(number);
            if (account == null || !account.get("provider").getAsString().equals(req.query("provider_id"))) {
                return Reply.error(404, "No subscriber with this ID");
            }
            return Reply.json(200, account);
        }
        JsonObject known = seed.getAsJsonObject("numbers").getAsJsonObject(number);
        if (known == null) {
            return Reply.error(404, "Network not found for this number");
        }
        JsonObject providerDetails = new JsonObject();
        providerDetails.add("shortName", known.get("provider"));
        JsonObject state = new JsonObject();
        state.add("code", known.get("state"));
        JsonObject body = new JsonObject();
        body.add("providerDetails", providerDetails);
        body.add("state", state);
        return Reply.json(200, body);
    }

    private static Reply plans(String providerId, String state, boolean offers) {
        if (provider(providerId) == null) {
            return Reply.error(404, "Unknown operator");
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("plans")) {
            JsonObject plan = e.getAsJsonObject();
            boolean offer = plan.has("offer") && plan.get("offer").getAsBoolean();
            String planState = plan.get("state").getAsString();
            if (plan.get("provider").getAsString().equals(providerId) && offer == offers
                    && (planState.equals("*") || planState.equals(state))) {
                JsonObject out = new JsonObject();
                for (String key : new String[]{"_id", "amount", "description", "validity"}) {
                    out.add(key, plan.get(key));
                }
                list.add(out);
            }
        }
        JsonObject body = new JsonObject();
        body.add("providerPlanBaseListDetailsList", list);
        return Reply.json(200, body);
    }

    private static Reply channels(Req req, JsonObject user) {
        for (JsonElement e : seed.getAsJsonArray("plans")) {
            JsonObject plan = e.getAsJsonObject();
            if (plan.get("_id").getAsString().equals(req.path("plan_id")) && plan.get("provider").getAsString().equals(req.path("provider_id"))) {
                JsonObject details = new JsonObject();
                details.addProperty("amount", plan.get("amount").getAsString());
                details.add("channelList", plan.has("channels") ? pictured(req, plan.getAsJsonArray("channels")) : new JsonArray());
                JsonObject data = new JsonObject();
                data.add("name", provider(req.path("provider_id")).get("name"));
                data.add("details", details);
                JsonObject body = new JsonObject();
                body.add("data", data);
                return Reply.json(200, body);
            }
        }
        return Reply.error(404, "Unknown plan");
    }

    private static Reply billingUnits(Req req, JsonObject user) {
        JsonObject board = provider(req.path("provider_id"));
        if (board == null || !board.has("billingUnitsList")) {
            return Reply.error(404, "Unknown electricity board");
        }
        String search = String.valueOf(req.query("search")).toLowerCase();
        int page = Math.max(1, (int) number(req.query("page")));
        int limit = Math.max(1, (int) number(req.query("limit")));
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : board.getAsJsonArray("billingUnitsList")) {
            JsonObject unit = e.getAsJsonObject();
            if (search.equals("null") || search.isEmpty() || unit.get("billingUnitName").getAsString().toLowerCase().contains(search)
                    || unit.get("billingUnitID").getAsString().contains(search)) {
                found.add(unit);
            }
        }
        JsonArray pageList = new JsonArray();
        for (int i = (page - 1) * limit; i < found.size() && pageList.size() < limit; i++) {
            pageList.add(found.get(i));
        }
        JsonObject body = new JsonObject();
        body.add("billingUnitsListDetailsList", pageList);
        return Reply.json(200, body);
    }

    private static JsonObject bill(String providerId, String consumerId) {
        for (JsonElement e : seed.getAsJsonArray("bills")) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("provider").getAsString().equals(providerId) && b.get("consumer_id").getAsString().equals(consumerId)) {
                return b;
            }
        }
        return null;
    }

    private static Reply consumerCheck(Req req, JsonObject user) {
        JsonObject bill = bill(req.query("provider_id"), req.query("consumer_id"));
        if (bill == null) {
            return Reply.error(400, "No bill found for this consumer ID");
        }
        if (!bill.get("billing_unit").getAsString().isEmpty()
                && !bill.get("billing_unit").getAsString().equals(req.query("billing_unit"))) {
            return Reply.error(400, "This consumer ID does not belong to the chosen billing unit");
        }
        if (!bill.get("authenticator").getAsString().isEmpty()
                && !bill.get("authenticator").getAsString().equalsIgnoreCase(String.valueOf(req.query("authenticator")))) {
            return Reply.error(400, "Invalid authenticator");
        }
        JsonObject details = new JsonObject();
        for (String key : new String[]{"customerName", "dueDate", "billDate", "billNumber"}) {
            details.add(key, bill.get(key));
        }
        JsonObject body = new JsonObject();
        body.add("amount", bill.get("amount"));
        body.addProperty("showDetails", true);
        body.add("details", details);
        return Reply.json(200, body);
    }

    /** A recharge or bill payment waiting for its OTP (or for the go-ahead when none is asked). */
    private static Reply initiate(JsonObject body, JsonObject user, String kind) {
        JsonObject provider = provider(string(body.get("provider_id")));
        double amount = number(body.get("amount"));
        double discount = number(body.get("discount_value"));
        String number = string(body.get("number"));
        String customerName = string(body.get("customer_name"));
        if (provider == null) {
            return Reply.error(400, "Please choose an operator");
        }
        if (kind.equals("recharge")) {
            long min = provider.get("min_recharge_amount").getAsLong(), max = provider.get("max_recharge_amount").getAsLong();
            if (amount < min || amount > max) {
                return Reply.error(400, "The amount should be between ₹" + min + " and ₹" + max);
            }
        } else {
            JsonObject bill = bill(provider.get("_id").getAsString(), string(body.get("consumer_id")));
            if (bill == null || number(bill.get("amount")) != amount) {
                return Reply.error(400, "The amount does not match the bill");
            }
            customerName = customerName.isEmpty() ? bill.get("customerName").getAsString() : customerName;
        }
        if (amount - discount > WalletRoutes.balance(userId(user))) {
            return Reply.error(400, "Insufficient wallet balance");
        }
        boolean otpRequired = !(body.has("is_authorized") && body.get("is_authorized").getAsBoolean());
        JsonObject t = new JsonObject();
        t.addProperty("trans_id", (kind.equals("bill") ? "BL" : "RC") + IDS.incrementAndGet());
        t.addProperty("kind", kind);
        t.addProperty("type", string(body.get("type")));
        t.addProperty("advisor_id", userId(user));
        t.addProperty("number", number);
        t.addProperty("consumer_id", string(body.get("consumer_id")));
        t.addProperty("amount", String.valueOf(amount));
        t.addProperty("discount", discount);
        t.addProperty("coupon_code", string(body.get("coupon_code")));
        t.add("provider_id", body.get("provider_id"));
        t.add("provider_name", provider.get("name"));
        t.addProperty("customer_name", customerName);
        t.addProperty("status", "initiated");
        t.addProperty("otp_required", otpRequired);
        t.addProperty("polls", 0);
        t.addProperty("validity_days", kind.equals("bill") ? 30 : 28);
        if (otpRequired) {
            sendOtp(t, user);
        }
        TRANSACTIONS.put(t.get("trans_id").getAsString(), t);
        JsonObject reply = new JsonObject();
        reply.add("trans_id", t.get("trans_id"));
        reply.addProperty("otpRequired", otpRequired);
        return Reply.json(200, reply);
    }

    private static void sendOtp(JsonObject t, JsonObject user) {
        String otp = String.format("%06d", RANDOM.nextInt(1000000));
        t.addProperty("otp", otp);
        StubAuth.sent(userId(user) + " (" + t.get("kind").getAsString() + " " + t.get("trans_id").getAsString() + ")", otp);
    }

    /** The OTP last sent for a transaction (the tests read it as a person reads the SMS). */
    public static synchronized String otp(String transId) {
        JsonObject t = TRANSACTIONS.get(transId);
        return t == null || !t.has("otp") ? null : t.get("otp").getAsString();
    }

    /** Checks the OTP ("" sends it again) and takes the money from the wallet. */
    private static Reply pay(Req req, JsonObject user, String kind) {
        JsonObject t = TRANSACTIONS.get(req.query("trans_id"));
        if (t == null || !t.get("kind").getAsString().equals(kind) || !t.get("advisor_id").getAsString().equals(userId(user))) {
            return Reply.error(404, "Unknown transaction");
        }
        if (!"initiated".equals(t.get("status").getAsString())) {
            return Reply.error(409, "This transaction is already done");
        }
        String otp = String.valueOf(req.query("otp"));
        if (t.get("otp_required").getAsBoolean()) {
            if (otp.isEmpty()) {
                sendOtp(t, user);
                return Reply.error(202, "The OTP was sent again");
            }
            if (!otp.equals(t.get("otp").getAsString())) {
                return Reply.error(400, "Invalid OTP");
            }
        }
        double charge = number(t.get("amount")) - t.get("discount").getAsDouble();
        String what = (kind.equals("bill") ? "Bill payment " : "Recharge ") + t.get("provider_name").getAsString();
        if (!WalletRoutes.debit(userId(user), charge, "paid", what, t.get("number").getAsString(), "wallet")) {
            return Reply.error(400, "Insufficient wallet balance");
        }
        t.addProperty("status", "processing");
        t.addProperty("at", System.currentTimeMillis());
        t.addProperty("date", now());
        JsonObject body = new JsonObject();
        body.add("trans_id", t.get("trans_id"));
        body.add("date", t.get("date"));
        String coupon = t.get("coupon_code").getAsString();
        boolean badCoupon = !coupon.isEmpty() && promo(coupon) == null;
        body.addProperty("coupon_status", badCoupon);
        body.addProperty("recharge_status_message", badCoupon ? "The coupon " + coupon + " is not valid" : "");
        return Reply.json(200, body);
    }

    /**
     * The operator answers the first status check: a number ending in 0000 fails (the money goes
     * back to the wallet), any other succeeds (the commission is credited).
     */
    private static JsonObject advance(JsonObject t) {
        int polls = t.get("polls").getAsInt() + 1;
        t.addProperty("polls", polls);
        if ("processing".equals(t.get("status").getAsString())) {
            String user = t.get("advisor_id").getAsString();
            double charge = number(t.get("amount")) - t.get("discount").getAsDouble();
            if (t.get("number").getAsString().endsWith("0000")) {
                t.addProperty("status", "failed");
                WalletRoutes.credit(user, charge, "credits", "Refund " + t.get("trans_id").getAsString(), t.get("number").getAsString(), "wallet");
            } else {
                t.addProperty("status", "success");
                t.addProperty("refId", "OP" + t.get("trans_id").getAsString());
                // 1%, and 0.5% more on a recharge while the Recharge Plus plan (SUB1) is active
                double rate = t.get("kind").getAsString().equals("recharge") && WalletRoutes.subscribed(user, "SUB1") ? 0.015 : 0.01;
                WalletRoutes.credit(user, WalletRoutes.round(number(t.get("amount")) * rate), "commission",
                        "Commission " + t.get("trans_id").getAsString(), t.get("number").getAsString(), "wallet");
            }
        }
        return t;
    }

    private static JsonObject timer() {
        JsonObject timer = new JsonObject();
        timer.addProperty("time", 180000);
        timer.addProperty("check_transaction_first_time", 5000);
        timer.addProperty("check_transaction_continues", 10000);
        timer.addProperty("check_transaction_count", 4);
        return timer;
    }

    private static Reply rechargeStatus(String id, JsonObject user) {
        JsonObject t = TRANSACTIONS.get(id);
        if (t == null || !"recharge".equals(t.get("kind").getAsString()) || "initiated".equals(t.get("status").getAsString())) {
            return Reply.error(404, "Unknown transaction");
        }
        String status = advance(t).get("status").getAsString();
        JsonObject body = new JsonObject();
        body.addProperty("refId", t.has("refId") ? t.get("refId").getAsString() : "");
        if (status.equals("failed")) {
            body.addProperty("trans_error_text", "The operator declined the recharge; ₹" + (number(t.get("amount")) - t.get("discount").getAsDouble()) + " is back in the wallet");
            return Reply.json(500, body);
        }
        body.addProperty("recharge_status", status.equals("success"));
        body.addProperty("recharge_status_message", status.equals("success") ? "Recharge successful" : "Recharge is in progress");
        if (status.equals("success")) {
            JsonObject pdf = new JsonObject();
            pdf.addProperty("show", true);
            pdf.addProperty("button_name", "View invoice");
            pdf.addProperty("link", "invoices/" + id + ".pdf");
            body.add("pdf_details", pdf);
        } else {
            body.add("timerDetails", timer());
        }
        return Reply.json(200, body);
    }

    private static Reply billStatus(String id, JsonObject user) {
        JsonObject t = TRANSACTIONS.get(id);
        if (t == null || !"bill".equals(t.get("kind").getAsString()) || "initiated".equals(t.get("status").getAsString())) {
            return Reply.error(404, "Unknown transaction");
        }
        String status = advance(t).get("status").getAsString();
        JsonObject body = new JsonObject();
        if (status.equals("failed")) {
            body.addProperty("trans_error_text", " The board declined the payment; the money is back in the wallet");
            return Reply.json(500, body);
        }
        body.addProperty("bill_status", status.equals("success"));
        body.addProperty("bill_status_message", status.equals("success") ? "Bill paid" : "Bill payment is in progress");
        if (status.equals("success")) {
            body.addProperty("note", "Paid to " + t.get("provider_name").getAsString() + ", reference #" + t.get("refId").getAsString());
        } else {
            body.add("timerDetails", timer());
        }
        return Reply.json(200, body);
    }

    /** Customers whose recharge (or bill, for type "electricity") runs out soonest first. */
    private static Reply reminders(Req req, JsonObject user) {
        boolean bills = "electricity".equals(req.query("type"));
        List<JsonObject> due = new ArrayList<>();
        for (JsonObject t : TRANSACTIONS.values()) {
            if (t.get("advisor_id").getAsString().equals(userId(user)) && "success".equals(t.get("status").getAsString())
                    && "bill".equals(t.get("kind").getAsString()) == bills) {
                due.add(t);
            }
        }
        due.sort((a, b) -> Long.compare(expiry(a), expiry(b)));
        int page = Math.max(1, (int) number(req.query("page")));
        int limit = Math.max(1, (int) number(req.query("limit")));
        JsonArray docs = new JsonArray();
        for (int i = (page - 1) * limit; i < due.size() && docs.size() < limit; i++) {
            JsonObject t = due.get(i);
            JsonObject transaction = new JsonObject();
            transaction.add("amount", t.get("amount"));
            transaction.add("number", t.get("number"));
            JsonObject customer = new JsonObject();
            customer.add("name", t.get("customer_name"));
            JsonObject provider = new JsonObject();
            provider.add("providerName", t.get("provider_name"));
            JsonObject doc = new JsonObject();
            doc.add("transaction", transaction);
            doc.add("customer", customer);
            doc.add("serviceProvider", provider);
            doc.addProperty("expiryDate", new SimpleDateFormat("dd MMM yyyy", Locale.US).format(new Date(expiry(t))));
            docs.add(doc);
        }
        JsonObject body = new JsonObject();
        body.add("docs", docs);
        return Reply.json(200, body);
    }

    private static long expiry(JsonObject t) {
        return t.get("at").getAsLong() + t.get("validity_days").getAsLong() * 86400000L;
    }

    private static JsonObject promo(String code) {
        for (JsonElement e : seed.getAsJsonArray("promo_codes")) {
            if (e.getAsJsonObject().get("coupon_code").getAsString().equalsIgnoreCase(code)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Promo codes for the asking screen ("from"), paged by nextId (0 after the last page). */
    private static Reply promoCodes(Req req, JsonObject user) {
        List<JsonObject> codes = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("promo_codes")) {
            JsonObject code = e.getAsJsonObject();
            if (code.getAsJsonArray("from").contains(new com.google.gson.JsonPrimitive(String.valueOf(req.query("from"))))) {
                codes.add(code);
            }
        }
        int page = Math.max(1, (int) number(req.query("page")));
        int limit = Math.max(1, (int) number(req.query("limit")));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i < codes.size() && list.size() < limit; i++) {
            JsonObject out = new JsonObject();
            out.add("coupon_code", codes.get(i).get("coupon_code"));
            out.add("description", codes.get(i).get("description"));
            list.add(out);
        }
        JsonObject body = new JsonObject();
        body.addProperty("nextId", page * limit < codes.size() ? page + 1 : 0);
        body.add("promoCodesListDetailsModelList", list);
        return Reply.json(200, body);
    }

    private static Reply couponCheck(Req req, JsonObject user) {
        JsonObject code = promo(String.valueOf(req.query("coupon_code")));
        JsonObject body = new JsonObject();
        body.addProperty("error", false);
        body.addProperty("is_redeem", false);
        if (code == null || !code.getAsJsonArray("from").contains(new com.google.gson.JsonPrimitive(String.valueOf(req.query("type")).toLowerCase()))) {
            body.addProperty("error", true);
            body.addProperty("title", "Invalid coupon");
            body.addProperty("message", "This coupon cannot be used here");
            return Reply.json(200, body);
        }
        for (JsonObject t : TRANSACTIONS.values()) {
            if (t.has("coupon_code") && t.get("coupon_code").getAsString().equalsIgnoreCase(code.get("coupon_code").getAsString())
                    && t.get("number").getAsString().equals(req.query("phone")) && t.get("status").getAsString().matches("processing|success")) {
                body.addProperty("is_redeem", true);
                body.addProperty("title", "Coupon used");
                body.addProperty("message", "This coupon was already used for " + req.query("phone"));
                return Reply.json(200, body);
            }
        }
        body.add("is_percentage", code.get("is_percentage"));
        body.add("discount", code.get("discount"));
        body.add("max_discount", code.get("max_discount"));
        body.add("min_order", code.get("min_order"));
        body.addProperty("coupon_id", seed.getAsJsonArray("promo_codes").asList().indexOf(code) + 1);
        body.addProperty("title", "Coupon applied");
        body.addProperty("message", code.get("description").getAsString());
        body.addProperty("order_text", "You save with " + code.get("coupon_code").getAsString() + ":");
        // with the order's amount: the price after the coupon (coupon_value) and the amount it takes off
        double amount = req.query("amount") == null || req.query("amount").isEmpty() ? 0 : Double.parseDouble(req.query("amount"));
        if (amount > 0 && amount < code.get("min_order").getAsDouble()) {
            body.addProperty("error", true);
            body.addProperty("title", "Invalid coupon");
            body.addProperty("message", "Minimum order for this coupon is ₹" + code.get("min_order").getAsLong());
            return Reply.json(200, body);
        }
        double off = code.get("is_percentage").getAsBoolean()
                ? Math.min(amount * code.get("discount").getAsDouble() / 100, code.get("max_discount").getAsDouble())
                : Math.min(amount, code.get("discount").getAsDouble());
        body.addProperty("coupon_discounted_price", Math.round(off * 100) / 100.0);
        body.addProperty("coupon_value", Math.round((amount - off) * 100) / 100.0);
        return Reply.json(200, body);
    }
}
