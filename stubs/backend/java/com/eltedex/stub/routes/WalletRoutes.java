/*
 * Part of the stand-in for the app's servers: the wallet (balance, passbook sections and their
 * entries), top-ups by card (the payment service's order ids), UPI collect and UPI links, the
 * virtual account, withdrawal requests and subscriptions. Seeded from data/wallet.json. Other parts
 * move balances through debit() and credit().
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
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class WalletRoutes {

    private static JsonObject seed;
    private static final Map<String, JsonObject> WALLETS = new HashMap<>();
    /** Top-ups by id: user, amount, mode, status (pending/success/failed), polls. */
    private static final Map<String, JsonObject> TOPUPS = new HashMap<>();
    private static final AtomicInteger IDS = new AtomicInteger(5000);

    public static void register(StubServer s) {
        reset();
        s.route("GET", "/node/balance/passbook/{advisor_id}", WalletRoutes::passbook);
        s.route("GET", "/node/balance/{advisor_id}", req -> withUser(req, (user, w) -> {
            JsonObject body = new JsonObject();
            body.addProperty("remaining_balance", w.get("balance").getAsDouble());
            body.addProperty("is_ba_can_recharge", w.get("can_recharge").getAsBoolean());
            body.addProperty("shortage", 0);
            body.addProperty("timestamp", now());
            return Reply.json(200, body);
        }));
        s.route("GET", "/node/balance/{type}/{advisor_id}", req -> withUser(req, (user, w) ->
                entriesPage(w, sectionOfType(req.path("type")), req)));
        s.route("GET", "/node/wallet-top-up/topups", req -> withUser(req, (user, w) ->
                entriesPage(w, sectionOfType("upi_refund"), req)));
        s.route("GET", "/node/provider/upi-providers", req -> withUser(req, (user, w) -> {
            JsonObject body = new JsonObject();
            body.add("docs", seed.getAsJsonArray("upi_modes").deepCopy());
            return Reply.json(200, body);
        }));
        s.route("POST", "/node/wallet-top-up/payment/", req -> withUser(req, (user, w) -> {
            JsonObject order = req.json();
            double amount = number(order.get("amount"));
            if (amount < 1 || amount > 10000) {
                return Reply.error(400, "Amount must be between 1 and 10000");
            }
            JsonObject topup = newTopup(user, amount, "Card");
            topup.addProperty("order_id", "order_" + topup.get("trans_id").getAsString());
            JsonObject body = new JsonObject();
            body.add("trans_id", topup.get("trans_id"));
            body.add("order_id", topup.get("order_id"));
            return Reply.json(200, body);
        }));
        s.route("POST", "/node/wallet-top-up/payment-status/", req -> withUser(req, (user, w) -> {
            JsonObject result = req.json();
            JsonObject topup = TOPUPS.get(string(result.get("trans_id")));
            if (topup == null || !topup.get("user").getAsString().equals(userId(user))) {
                return Reply.error(404, "Unknown transaction");
            }
            if (!"pending".equals(topup.get("status").getAsString())) {
                return Reply.error(409, "Payment already recorded");
            }
            boolean paid = "true".equals(string(result.get("isSuccess"))) && !string(result.get("razorpayPaymentId")).isEmpty();
            settle(topup, paid, paid ? "" : string(result.get("error_msg")));
            return Reply.error(200, paid ? "Money added to the wallet" : "Payment failed");
        }));
        s.route("POST", "/node/wallet-top-up/upi-payment", req -> withUser(req, (user, w) -> {
            JsonObject collect = req.json();
            String vpa = string(collect.get("acc_number"));
            double amount = number(collect.get("amount"));
            if (!vpa.matches("[\\w.\\-]+@[\\w]+")) {
                return Reply.error(400, "Invalid VPA");
            }
            if (amount < 1 || amount > 10000) {
                return Reply.error(400, "Amount must be between 1 and 10000");
            }
            JsonObject topup = newTopup(user, amount, string(collect.get("payment_mode")));
            topup.addProperty("vpa", vpa);
            JsonObject body = new JsonObject();
            body.add("trans_id", topup.get("trans_id"));
            body.addProperty("date", now());
            body.addProperty("trans_status", true);
            body.addProperty("message", "A collect request was sent to " + vpa);
            return Reply.json(200, body);
        }));
        s.route("POST", "/node/wallet-top-up/generate-payment-link", req -> withUser(req, (user, w) -> {
            double amount = number(req.json().get("amount"));
            if (amount < 1 || amount > 10000) {
                return Reply.error(400, "Amount must be between 1 and 10000");
            }
            JsonObject topup = newTopup(user, amount, "UPI link");
            String id = topup.get("trans_id").getAsString();
            JsonObject link = new JsonObject();
            link.addProperty("shortURL", "http://" + req.header("Host") + "/node/wallet-top-up/pay/" + id);
            link.addProperty("upiID", "eltedex" + id + "@upi");
            link.addProperty("upiLink", "upi://pay?pa=eltedex" + id + "@upi&am=" + amount);
            JsonObject body = new JsonObject();
            body.addProperty("trans_id", id);
            body.add("paymentLink", link);
            return Reply.json(200, body);
        }));
        s.route("GET", "/node/wallet-top-up/upi-transaction-status", req -> withUser(req, (user, w) -> poll(user, req.query("id"))));
        s.route("GET", "/node/wallet-top-up/check-payment-status", req -> withUser(req, (user, w) -> poll(user, req.query("trans_id"))));
        s.route("GET", "/node/v-accounts/get-vAccount-details", req -> withUser(req, (user, w) -> {
            JsonObject body = new JsonObject();
            body.add("accountNumber", w.get("account_number"));
            body.add("ifsc", w.get("ifsc"));
            return Reply.json(200, body);
        }));
        s.route("GET", "/node/withdrawl-request/check-withdrawal", req -> withUser(req, (user, w) -> {
            JsonObject body = new JsonObject();
            body.addProperty("error", 0);
            long dayAgo = System.currentTimeMillis() - 24L * 3600 * 1000;
            for (JsonElement e : w.getAsJsonArray("entries")) {
                JsonObject entry = e.getAsJsonObject();
                // the demo-SIM top-ups (mode IDEA) share the section but are no withdrawal requests
                if ("withdraw".equals(entry.get("section").getAsString()) && !"IDEA".equals(entry.get("mode").getAsString())
                        && entry.has("at") && entry.get("at").getAsLong() > dayAgo) {
                    body.addProperty("error", 1);
                    body.add("amount", entry.get("amount"));
                }
            }
            return Reply.json(200, body);
        }));
        s.route("POST", "/node/withdrawl-request", req -> withUser(req, (user, w) -> {
            JsonObject request = req.json();
            double amount = number(request.get("amount"));
            boolean idea = "IDEA".equals(string(request.get("request_type")));
            if (amount <= 0) {
                return Reply.error(400, "Please enter a valid amount");
            }
            if (!idea && w.get("balance").getAsDouble() - amount < 500) {
                return Reply.error(400, "Minimum balance in wallet should be ₹ 500");
            }
            if (!debit(userId(user), amount, "withdraw", idea ? "Idea demo SIM top-up" : "Withdrawal to bank", "", idea ? "IDEA" : "1BRIDGE")) {
                return Reply.error(400, "Amount is insufficient in wallet");
            }
            return Reply.error(201, "Withdrawal request submitted");
        }));
        s.route("GET", "/api/subscriptions/", req -> withUser(req, (user, w) -> {
            JsonArray plans = new JsonArray();
            for (JsonElement plan : seed.getAsJsonArray("subscriptions")) {
                plans.add(plan(plan.getAsJsonObject(), w));
            }
            return Reply.json(200, plans);
        }));
        s.route("GET", "/api/subscriptions/{plan_id}/", req -> withUser(req, (user, w) -> {
            JsonObject plan = findPlan(req.path("plan_id"));
            return plan == null ? Reply.error(404, "No such plan") : Reply.json(200, plan(plan, w));
        }));
        s.route("POST", "/api/subscriptions/{plan_id}/activate/", req -> withUser(req, (user, w) -> {
            JsonObject plan = findPlan(req.path("plan_id"));
            if (plan == null) {
                return Reply.error(404, "No such plan");
            }
            if (w.getAsJsonArray("plans").contains(plan.get("plan_id"))) {
                return Reply.error(409, "Already subscribed");
            }
            if (!debit(userId(user), number(plan.get("price")), "paid", "Subscription " + plan.get("title").getAsString(), "", "wallet")) {
                return Reply.error(400, "Insufficient wallet balance");
            }
            w.getAsJsonArray("plans").add(plan.get("plan_id"));
            return Reply.error(200, "Subscribed");
        }));
    }

    /** Back to the seed data. */
    public static synchronized void reset() {
        seed = StubData.seed("wallet");
        WALLETS.clear();
        TOPUPS.clear();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("wallets").entrySet()) {
            JsonObject wallet = e.getValue().getAsJsonObject().deepCopy();
            wallet.add("plans", new JsonArray());
            WALLETS.put(e.getKey(), wallet);
        }
    }

    public static synchronized double balance(String userId) {
        return wallet(userId).get("balance").getAsDouble();
    }

    /** Whether the user has activated the subscription plan. */
    public static synchronized boolean subscribed(String userId, String planId) {
        return wallet(userId).getAsJsonArray("plans").contains(new com.google.gson.JsonPrimitive(planId));
    }

    /** Takes the amount from the wallet; false (nothing taken) when the balance is short. */
    public static synchronized boolean debit(String userId, double amount, String section, String remarks, String number, String mode) {
        JsonObject w = wallet(userId);
        if (amount <= 0 || w.get("balance").getAsDouble() < amount) {
            return false;
        }
        w.addProperty("balance", round(w.get("balance").getAsDouble() - amount));
        addEntry(w, section, amount, remarks, number, mode);
        return true;
    }

    public static synchronized void credit(String userId, double amount, String section, String remarks, String number, String mode) {
        JsonObject w = wallet(userId);
        w.addProperty("balance", round(w.get("balance").getAsDouble() + amount));
        addEntry(w, section, amount, remarks, number, mode);
    }

    /** A passbook entry that moves no balance (e.g. an AePS settlement paid to the bank). */
    public static synchronized void note(String userId, String section, double amount, String remarks, String number, String mode) {
        addEntry(wallet(userId), section, amount, remarks, number, mode);
    }

    private static JsonObject wallet(String userId) {
        return WALLETS.computeIfAbsent(userId, id -> {
            JsonObject w = new JsonObject();
            w.addProperty("balance", 0.0);
            w.addProperty("can_recharge", false);
            w.addProperty("account_number", "");
            w.addProperty("ifsc", "");
            w.add("entries", new JsonArray());
            w.add("plans", new JsonArray());
            return w;
        });
    }

    private static void addEntry(JsonObject w, String section, double amount, String remarks, String number, String mode) {
        JsonObject entry = new JsonObject();
        entry.addProperty("section", section);
        entry.addProperty("reference", "WL" + IDS.incrementAndGet());
        entry.addProperty("amount", String.format(Locale.US, "%.2f", amount));
        entry.addProperty("remarks", remarks);
        entry.addProperty("date", now());
        entry.addProperty("at", System.currentTimeMillis());
        entry.addProperty("number", number);
        entry.addProperty("mode", mode);
        entry.addProperty("status", "paid");
        w.getAsJsonArray("entries").add(entry);
    }

    interface WalletHandler {
        Reply handle(JsonObject user, JsonObject wallet) throws Exception;
    }

    private static Reply withUser(Req req, WalletHandler handler) throws Exception {
        JsonObject user = StubAuth.userFor(req);
        if (user == null) {
            return Reply.error(401, "Invalid token");
        }
        synchronized (WalletRoutes.class) {
            return handler.handle(user, wallet(userId(user)));
        }
    }

    private static Reply passbook(Req req) throws Exception {
        return withUser(req, (user, w) -> {
            JsonObject body = seed.getAsJsonObject("labels").deepCopy();
            body.addProperty("current_balance", String.valueOf(w.get("balance").getAsDouble()));
            body.addProperty("time_stamp", now());
            String[] keys = {"commission", "added", "paid", "withdraw", "aepsWithdraw", "credits", "upi_refunds"};
            for (String key : keys) {
                JsonObject section = section(key);
                JsonArray entries = entries(w, key);
                JsonArray latest = new JsonArray();
                for (int i = entries.size() - 1; i >= 0 && latest.size() < 3; i--) {
                    latest.add(entries.get(i));
                }
                JsonObject model = new JsonObject();
                model.add("title", section.get("title"));
                model.addProperty("more_button_visibility", entries.size() > 3);
                model.addProperty("more_button_text", "View all");
                model.add("empty_list_message", section.get("empty"));
                model.add("data", latest);
                body.add(key, model);
            }
            return Reply.json(200, body);
        });
    }

    /** One page (query page, limit) of a section's entries, newest first. */
    private static Reply entriesPage(JsonObject w, JsonObject section, Req req) {
        if (section == null) {
            return Reply.error(404, "Unknown passbook type");
        }
        JsonArray entries = entries(w, section.get("key").getAsString());
        int page = Math.max(1, (int) number(req.query("page")));
        int limit = Math.max(1, (int) number(req.query("limit")));
        JsonArray data = new JsonArray();
        for (int i = entries.size() - 1 - (page - 1) * limit; i >= 0 && data.size() < limit; i--) {
            data.add(entries.get(i));
        }
        JsonObject body = new JsonObject();
        body.add("title", section.get("title"));
        body.add("data", data);
        return Reply.json(200, body);
    }

    private static JsonArray entries(JsonObject w, String key) {
        JsonArray out = new JsonArray();
        for (JsonElement e : w.getAsJsonArray("entries")) {
            JsonObject entry = e.getAsJsonObject();
            if (entry.get("section").getAsString().equals(key)) {
                out.add(entry);
            }
        }
        return out;
    }

    private static JsonObject section(String key) {
        for (JsonElement e : seed.getAsJsonArray("sections")) {
            if (e.getAsJsonObject().get("key").getAsString().equals(key)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject sectionOfType(String type) {
        for (JsonElement e : seed.getAsJsonArray("sections")) {
            if (e.getAsJsonObject().get("type").getAsString().equals(type)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject newTopup(JsonObject user, double amount, String mode) {
        JsonObject topup = new JsonObject();
        String id = "TOP" + IDS.incrementAndGet();
        topup.addProperty("trans_id", id);
        topup.addProperty("user", userId(user));
        topup.addProperty("amount", amount);
        topup.addProperty("mode", mode);
        topup.addProperty("status", "pending");
        topup.addProperty("polls", 0);
        TOPUPS.put(id, topup);
        return topup;
    }

    private static void settle(JsonObject topup, boolean paid, String reason) {
        topup.addProperty("status", paid ? "success" : "failed");
        topup.addProperty("reason", reason);
        if (paid) {
            credit(topup.get("user").getAsString(), topup.get("amount").getAsDouble(), "added", "deposit",
                    topup.get("trans_id").getAsString(), topup.get("mode").getAsString());
        }
    }

    /**
     * A UPI collect or link is paid by the customer in their UPI app: the first status check finds
     * it pending, the next one paid (the wallet is credited then). 200 paid, 500 failed, 202 pending.
     */
    private static Reply poll(JsonObject user, String id) {
        JsonObject topup = TOPUPS.get(id);
        if (topup == null || !topup.get("user").getAsString().equals(userId(user))) {
            return Reply.error(404, "Unknown transaction");
        }
        int polls = topup.get("polls").getAsInt() + 1;
        topup.addProperty("polls", polls);
        if ("pending".equals(topup.get("status").getAsString()) && !topup.has("order_id") && polls >= 2) {
            settle(topup, true, "");
        }
        switch (topup.get("status").getAsString()) {
            case "success":
                return Reply.error(200, "₹" + topup.get("amount").getAsDouble() + " added to the wallet");
            case "failed":
                JsonObject failed = new JsonObject();
                String reason = topup.get("reason").getAsString();
                failed.addProperty("reason", reason.isEmpty() ? "Payment failed" : reason);
                return Reply.json(500, failed);
            default:
                return Reply.error(202, "Waiting for the payment");
        }
    }

    private static JsonObject findPlan(String planId) {
        for (JsonElement e : seed.getAsJsonArray("subscriptions")) {
            if (e.getAsJsonObject().get("plan_id").getAsString().equals(planId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject plan(JsonObject seedPlan, JsonObject w) {
        JsonObject plan = seedPlan.deepCopy();
        boolean active = w.getAsJsonArray("plans").contains(plan.get("plan_id"));
        double price = number(plan.get("price"));
        boolean affordable = w.get("balance").getAsDouble() >= price;
        plan.addProperty("is_activated", active);
        plan.addProperty("can_activate", !active && affordable);
        if (!active) {
            plan.addProperty("sub_message", affordable ? "" : "Add ₹" + (price - w.get("balance").getAsDouble()) + " to the wallet to subscribe");
        }
        return plan;
    }

    static String userId(JsonObject user) {
        return user.get("user_id").getAsString();
    }

    static String now() {
        return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.US).format(new Date());
    }

    static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    static String string(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static double number(Object value) {
        try {
            return Double.parseDouble(value instanceof JsonElement ? ((JsonElement) value).getAsString() : String.valueOf(value));
        } catch (Exception e) {
            return 0;
        }
    }
}
