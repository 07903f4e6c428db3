/*
 * Part of the stand-in for the app's servers: money transfer (remitters and their OTP
 * registration, beneficiaries, the bank's name check, fees, transfers paid from the wallet and
 * their status) and gold (prices, customers and their registration form, buying, selling with an
 * OTP, status, balance and passbook). Seeded from data/dmtgold.json.
 */
package com.eltedex.stub.routes;

import static com.eltedex.stub.routes.ServicesRoutes.auth;
import static com.eltedex.stub.routes.ServicesRoutes.find;
import static com.eltedex.stub.routes.ServicesRoutes.now;
import static com.eltedex.stub.routes.ServicesRoutes.page;
import static com.eltedex.stub.routes.ServicesRoutes.rows;
import static com.eltedex.stub.routes.ServicesRoutes.with;

import com.eltedex.stub.Reply;
import com.eltedex.stub.Req;
import com.eltedex.stub.StubAuth;
import com.eltedex.stub.StubData;
import com.eltedex.stub.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class DmtGoldRoutes {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final AtomicInteger IDS = new AtomicInteger(2000);
    private static JsonObject state;
    /** OTPs by remitter number or gold sale id. */
    private static final Map<String, String> OTPS = new HashMap<>();
    private static String priceId;

    public static synchronized void reset() {
        state = StubData.seed("dmtgold");
        OTPS.clear();
        priceId = "PR" + IDS.incrementAndGet();
    }

    /** The last OTP sent for a remitter number or gold sale (tests read it as a person reads the SMS). */
    public static synchronized String lastOtp(String key) {
        return OTPS.get(key);
    }

    public static synchronized JsonObject goldCustomer(String serviceId) {
        return find(gold().getAsJsonArray("customers"), "serviceID", serviceId);
    }

    public static synchronized JsonObject transfer(String transId) {
        return find(state.getAsJsonArray("transfers"), "transID", transId);
    }

    public static synchronized JsonObject beneficiary(String remitter, String number) {
        for (JsonObject b : rows(state.getAsJsonArray("beneficiaries"), "remitter", remitter)) {
            if (b.get("phoneNumber").getAsString().equals(number)) {
                return b;
            }
        }
        return null;
    }

    private static JsonObject gold() {
        return state.getAsJsonObject("gold");
    }

    private static String newOtp(String key) {
        String otp = String.format("%06d", RANDOM.nextInt(1_000_000));
        OTPS.put(key, otp);
        StubAuth.sent(key, otp);
        return otp;
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    private static double money(double value) {
        return Math.round(value * 100) / 100.0;
    }

    public static void register(StubServer s) {
        reset();
        // Money transfer
        s.route("GET", "/node/dmt/remitters/{advisor_id}", auth((req, user, id) -> {
            String search = req.query("search") == null ? "" : req.query("search").toLowerCase(Locale.ROOT);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject r : rows(state.getAsJsonArray("remitters"), "advisor_id", id)) {
                String all = (text(r, "firstName") + " " + text(r, "lastName") + " " + text(r, "phoneNumber")).toLowerCase(Locale.ROOT);
                if (all.contains(search)) {
                    found.add(r);
                }
            }
            return Reply.json(200, with("dmtRemittersData", page(found, req)));
        }));
        s.route("POST", "/node/dmt/register-remitter/", auth(DmtGoldRoutes::registerRemitter));
        s.route("PUT", "/node/dmt/validate-remitter-registration", auth((req, user, id) -> {
            JsonObject body = req.json();
            JsonObject remitter = remitter(text(body, "phoneNumber"), id);
            if (remitter == null) {
                return Reply.error(404, "Unknown remitter");
            }
            if (text(body, "otp").isEmpty()) {
                newOtp(text(body, "phoneNumber"));
                return Reply.error(200, "OTP sent again");
            }
            if (!text(body, "otp").equals(OTPS.get(text(body, "phoneNumber")))) {
                return Reply.error(400, "Incorrect OTP");
            }
            OTPS.remove(text(body, "phoneNumber"));
            remitter.addProperty("verified", true);
            return Reply.error(200, "Remitter verified");
        }));
        s.route("GET", "/node/dmt/beneficiaries/{advisor_id}/{remitter_number}", auth((req, user, id) -> {
            if (remitter(req.path("remitter_number"), id) == null) {
                return Reply.error(404, "Unknown remitter");
            }
            String search = req.query("search") == null ? "" : req.query("search").toLowerCase(Locale.ROOT);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject b : rows(state.getAsJsonArray("beneficiaries"), "remitter", req.path("remitter_number"))) {
                if ((text(b, "firstName") + " " + text(b, "lastName") + " " + text(b, "phoneNumber")).toLowerCase(Locale.ROOT).contains(search)) {
                    found.add(beneficiaryRow(b));
                }
            }
            return Reply.json(200, with("beneficiaryData", page(found, req)));
        }));
        s.route("POST", "/node/dmt/register-beneficiary/", auth(DmtGoldRoutes::registerBeneficiary));
        s.route("GET", "/node/dmt/verify-beneficiary/{advisor_id}/{remitter_number}/{beneficiary_number}", auth((req, user, id) -> {
            JsonObject b = mine(req.path("remitter_number"), req.path("beneficiary_number"), id);
            if (b == null) {
                return Reply.error(404, "Unknown beneficiary");
            }
            JsonObject body = new JsonObject();
            // The name the bank holds for the account.
            body.addProperty("name", (text(b, "firstName") + " " + text(b, "lastName")).toUpperCase(Locale.ROOT));
            body.add("bankAccNumber", b.get("bankAccNumber"));
            body.add("ifsc", b.get("ifsc"));
            body.add("accountVerified", b.get("accountVerified"));
            return Reply.json(200, body);
        }));
        s.route("GET", "/node/dmt/beneficiary/{advisor_id}/{remitter_number}/{beneficiary_number}/{amount}", auth((req, user, id) -> {
            JsonObject b = mine(req.path("remitter_number"), req.path("beneficiary_number"), id);
            if (b == null) {
                return Reply.error(404, "Unknown beneficiary");
            }
            double amount = Double.parseDouble(req.path("amount"));
            if (amount <= 0 || amount > leftLimit(b)) {
                return Reply.error(400, "The amount is above this beneficiary's limit of ₹" + (long) leftLimit(b));
            }
            double[] fee = fees(b, amount);
            JsonObject body = new JsonObject();
            body.addProperty("processingFee", fee[0]);
            body.addProperty("validationFee", fee[1]);
            body.addProperty("total", money(amount + fee[0] + fee[1]));
            return Reply.json(200, body);
        }));
        s.route("POST", "/node/dmt-transfer", auth(DmtGoldRoutes::transferMoney));
        s.route("PUT", "/node/dmt-transfer/validate-fee-duduction/{advisor_id}/{remitter_number}/{beneficiary_number}", auth((req, user, id) -> {
            JsonObject b = mine(req.path("remitter_number"), req.path("beneficiary_number"), id);
            if (b == null) {
                return Reply.error(404, "Unknown beneficiary");
            }
            if (b.get("accountVerified").getAsBoolean()) {
                return Reply.error(400, "The account is already verified");
            }
            double fee = state.getAsJsonObject("fees").get("validation_fee").getAsDouble();
            if (!WalletRoutes.debit(id, fee, "paid", "Account validation " + text(b, "phoneNumber"), text(b, "phoneNumber"), "wallet")) {
                return Reply.error(400, "Insufficient wallet balance");
            }
            b.addProperty("accountVerified", true);
            return Reply.error(200, "Validation fee of ₹" + (long) fee + " deducted");
        }));
        s.route("GET", "/node/dmt-transfer/check-status/{transaction_id}", auth((req, user, id) -> {
            JsonObject t = transfer(req.path("transaction_id"));
            if (t == null || !text(t, "advisor_id").equals(id)) {
                return Reply.error(404, "Unknown transaction");
            }
            if ("PROCESSING".equals(text(t, "status"))) {
                int polls = t.has("polls") ? t.get("polls").getAsInt() + 1 : 1;
                t.addProperty("polls", polls);
                if (polls >= 2) {
                    JsonObject b = beneficiary(text(t, "remitter"), text(t, "beneficiary"));
                    if ("declines".equals(text(b, "bank"))) {
                        double refund = t.get("amount").getAsDouble() + t.get("fee").getAsDouble();
                        WalletRoutes.credit(id, refund, "credits", "Refund " + text(t, "transID"), text(t, "beneficiary"), "wallet");
                        t.addProperty("status", "FAILED");
                        t.addProperty("message", "The beneficiary's bank declined the transfer; ₹" + money(refund) + " refunded");
                    } else {
                        t.addProperty("status", "SUCCESS");
                    }
                }
            }
            switch (text(t, "status")) {
                case "SUCCESS":
                    return Reply.json(200, with("status", t.get("status")));
                case "FAILED":
                    return Reply.error(500, text(t, "message"));
                default:
                    return Reply.json(202, with("status", t.get("status")));
            }
        }));
        s.route("GET", "/node/dmt-transfer", auth((req, user, id) -> {
            String remitter = req.query("remitter") == null ? "" : req.query("remitter");
            List<JsonObject> found = new ArrayList<>();
            JsonArray all = state.getAsJsonArray("transfers");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject t = all.get(i).getAsJsonObject();
                if (text(t, "advisor_id").equals(id) && (remitter.isEmpty() || text(t, "remitter").equals(remitter))) {
                    found.add(transferRow(t));
                }
            }
            return Reply.json(200, with("dmtRemittersData", page(found, req)));
        }));

        // Gold
        s.route("GET", "/node/gold-transaction/get-gold-price", auth((req, user, id) -> {
            JsonObject body = new JsonObject();
            body.add("buyingDetails", price(gold().get("buy_price").getAsDouble()));
            body.add("sellingDetails", price(gold().get("sell_price").getAsDouble()));
            return Reply.json(200, body);
        }));
        s.route("GET", "/node/customer-service-registration/assigned-customer-list", auth((req, user, id) -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject c : rows(gold().getAsJsonArray("customers"), "advisor_id", id)) {
                JsonObject customer = new JsonObject();
                customer.add("firstName", c.get("firstName"));
                customer.add("lastName", c.get("lastName"));
                customer.add("phoneNumber", c.get("phoneNumber"));
                JsonObject service = new JsonObject();
                service.add("serviceID", c.get("serviceID"));
                service.add("status", c.get("status"));
                JsonObject row = new JsonObject();
                row.add("_id", c.get("serviceID"));
                row.add("customer", customer);
                row.add("serviceDetails", service);
                found.add(row);
            }
            return Reply.json(200, with("docs", page(found, req)));
        }));
        s.route("GET", "/api/forms/gold_customer_registration.json", auth((req, user, id) -> Reply.json(200, gold().get("registration_form"))));
        s.route("POST", "/api/customer-service-registration/gold/", auth((req, user, id) -> {
            JsonObject answers = req.json().has("answers") && req.json().get("answers").isJsonObject() ? req.json().getAsJsonObject("answers") : new JsonObject();
            String phone = text(answers, "phone_number");
            if (text(answers, "first_name").isEmpty() || !phone.matches("\\d{10}")) {
                return Reply.error(400, "A first name and a 10-digit phone number are required");
            }
            if (find(gold().getAsJsonArray("customers"), "phoneNumber", phone) != null) {
                return Reply.error(409, "This customer is already registered for gold");
            }
            JsonObject c = new JsonObject();
            c.addProperty("serviceID", "GS" + IDS.incrementAndGet());
            c.addProperty("advisor_id", id);
            c.addProperty("firstName", text(answers, "first_name"));
            c.addProperty("lastName", text(answers, "last_name"));
            c.addProperty("phoneNumber", phone);
            c.addProperty("status", true);
            c.addProperty("grams", 0.0);
            gold().getAsJsonArray("customers").add(c);
            return Reply.error(201, "Customer registered");
        }));
        s.route("POST", "/node/gold-transaction/buy-gold", auth(DmtGoldRoutes::buyGold));
        s.route("GET", "/node/gold-transaction/check-order-status", auth((req, user, id) -> {
            JsonObject t = goldTransaction(req.query("transaction_id"), id);
            if (t == null) {
                return Reply.error(404, "Unknown transaction");
            }
            if ("processing".equals(text(t, "state"))) {
                int polls = t.has("polls") ? t.get("polls").getAsInt() + 1 : 1;
                t.addProperty("polls", polls);
                if (polls >= 2) {
                    settleGold(t);
                }
            }
            if (!"done".equals(text(t, "state"))) {
                return Reply.json(202, goldReply(t, JsonNull.INSTANCE));
            }
            return Reply.json(200, goldReply(t, new com.google.gson.JsonPrimitive(true)));
        }));
        s.route("GET", "/node/gold-transaction/get-customer-gold-balance", auth((req, user, id) -> {
            JsonObject c = find(gold().getAsJsonArray("customers"), "phoneNumber", String.valueOf(req.query("customer_number")));
            return c == null || !text(c, "advisor_id").equals(id) ? Reply.error(404, "Unknown customer")
                    : Reply.json(200, with("totalGoldBalance", c.get("grams")));
        }));
        s.route("POST", "/node/gold-transaction/initiate-redeem-gold/", auth(DmtGoldRoutes::sellGold));
        s.route("GET", "/node/gold-transaction/redeem-gold", auth((req, user, id) -> {
            JsonObject t = goldTransaction(req.query("transaction_id"), id);
            if (t == null || !"sell".equals(text(t, "type"))) {
                return Reply.error(404, "Unknown transaction");
            }
            if (!"otp".equals(text(t, "state"))) {
                return Reply.error(409, "This sale is already confirmed");
            }
            String otp = req.query("otp") == null ? "" : req.query("otp");
            if (otp.isEmpty()) {
                newOtp(text(t, "transID"));
                return Reply.json(200, goldReply(t, JsonNull.INSTANCE));
            }
            if (!otp.equals(OTPS.get(text(t, "transID")))) {
                return Reply.error(400, "Incorrect OTP");
            }
            JsonObject c = goldCustomer(text(t, "customer"));
            double grams = t.get("grams").getAsDouble();
            if (c.get("grams").getAsDouble() < grams) {
                return Reply.error(400, "The customer's gold balance is too low");
            }
            OTPS.remove(text(t, "transID"));
            c.addProperty("grams", money3(c.get("grams").getAsDouble() - grams));
            t.addProperty("state", "processing");
            return Reply.json(200, goldReply(t, JsonNull.INSTANCE));
        }));
        s.route("GET", "/node/gold-transaction/get-customer-passbook", auth((req, user, id) -> {
            JsonObject c = goldCustomer(String.valueOf(req.query("customer_service_id")));
            if (c == null || !text(c, "advisor_id").equals(id)) {
                return Reply.error(404, "Unknown customer");
            }
            JsonArray data = new JsonArray();
            for (JsonObject p : rows(gold().getAsJsonArray("passbook"), "customer", text(c, "serviceID"))) {
                data.add(p);
            }
            JsonObject body = new JsonObject();
            body.addProperty("balanceGrams", String.valueOf(c.get("grams").getAsDouble()));
            body.add("data", data);
            return Reply.json(200, body);
        }));
    }

    private static JsonObject remitter(String number, String advisorId) {
        for (JsonObject r : rows(state.getAsJsonArray("remitters"), "advisor_id", advisorId)) {
            if (text(r, "phoneNumber").equals(number)) {
                return r;
            }
        }
        return null;
    }

    private static JsonObject mine(String remitter, String number, String advisorId) {
        return remitter(remitter, advisorId) == null ? null : beneficiary(remitter, number);
    }

    private static Reply registerRemitter(Req req, JsonObject user, String id) {
        JsonObject body = req.json();
        String number = text(body, "phoneNumber");
        if (!number.matches("\\d{10}") || text(body, "firstName").isEmpty() || text(body, "lastName").isEmpty()
                || !text(body, "pinCode").matches("\\d{6}")) {
            return Reply.error(400, "Check the name, the 10-digit number and the 6-digit pincode");
        }
        JsonObject remitter = remitter(number, id);
        if (remitter == null) {
            remitter = new JsonObject();
            remitter.addProperty("advisor_id", id);
            remitter.addProperty("firstName", text(body, "firstName"));
            remitter.addProperty("lastName", text(body, "lastName"));
            remitter.addProperty("phoneNumber", number);
            remitter.addProperty("pinCode", text(body, "pinCode"));
            remitter.addProperty("verified", false);
            state.getAsJsonArray("remitters").add(remitter);
        }
        if (!remitter.get("verified").getAsBoolean()) {
            newOtp(number);
        }
        return Reply.json(200, with("verified", remitter.get("verified")));
    }

    private static Reply registerBeneficiary(Req req, JsonObject user, String id) {
        JsonObject body = req.json();
        JsonObject remitter = remitter(text(body, "remitterNumber"), id);
        if (remitter == null || !remitter.get("verified").getAsBoolean()) {
            return Reply.error(400, "The remitter is not verified");
        }
        String number = text(body, "phoneNumber");
        if (!number.matches("\\d{10}") || text(body, "firstName").isEmpty()) {
            return Reply.error(400, "Check the beneficiary's name and 10-digit number");
        }
        if (!text(body, "bankAccNumber").matches("\\d{9,18}")) {
            return Reply.error(400, "Invalid account number");
        }
        if (!text(body, "ifsc").toUpperCase(Locale.ROOT).matches("[A-Z]{4}0[A-Z0-9]{6}")) {
            return Reply.error(400, "Invalid IFSC code");
        }
        if (beneficiary(text(body, "remitterNumber"), number) != null) {
            return Reply.error(409, "This beneficiary is already added");
        }
        JsonObject b = new JsonObject();
        b.addProperty("advisor_id", id);
        b.addProperty("remitter", text(body, "remitterNumber"));
        b.addProperty("firstName", text(body, "firstName"));
        b.addProperty("lastName", text(body, "lastName"));
        b.addProperty("phoneNumber", number);
        b.addProperty("bankAccNumber", text(body, "bankAccNumber"));
        b.addProperty("ifsc", text(body, "ifsc").toUpperCase(Locale.ROOT));
        b.addProperty("accountVerified", false);
        b.addProperty("bank", "ok");
        state.getAsJsonArray("beneficiaries").add(b);
        return Reply.error(200, "Beneficiary added");
    }

    private static double leftLimit(JsonObject b) {
        double used = 0;
        for (JsonObject t : rows(state.getAsJsonArray("transfers"), "beneficiary", text(b, "phoneNumber"))) {
            if (!"FAILED".equals(text(t, "status"))) {
                used += t.get("amount").getAsDouble();
            }
        }
        return state.getAsJsonObject("fees").get("beneficiary_limit").getAsDouble() - used;
    }

    /** Processing fee, and the validation fee of an account not yet verified. */
    private static double[] fees(JsonObject b, double amount) {
        JsonObject fees = state.getAsJsonObject("fees");
        double processing = money(Math.max(fees.get("processing_min").getAsDouble(), amount * fees.get("processing_percent").getAsDouble() / 100));
        double validation = b.get("accountVerified").getAsBoolean() ? 0 : fees.get("validation_fee").getAsDouble();
        return new double[]{processing, validation};
    }

    private static JsonObject beneficiaryRow(JsonObject b) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"firstName", "lastName", "phoneNumber", "accountVerified", "bankAccNumber"}) {
            row.add(key, b.get(key));
        }
        row.addProperty("leftLimit", (long) leftLimit(b));
        JsonObject last = null;
        for (JsonObject t : rows(state.getAsJsonArray("transfers"), "beneficiary", text(b, "phoneNumber"))) {
            if ("SUCCESS".equals(text(t, "status"))) {
                last = new JsonObject();
                last.add("createdAt", t.get("createdAt"));
                last.add("beneficiaryLastTransactionAmount", with("amount", t.get("amount")));
            }
        }
        row.add("beneficiaryLastTransaction", last);
        return row;
    }

    private static Reply transferMoney(Req req, JsonObject user, String id) {
        JsonObject body = req.json();
        JsonObject b = mine(text(body, "remitterNumber"), text(body, "beneficiaryNumber"), id);
        if (b == null) {
            return Reply.error(404, "Unknown beneficiary");
        }
        double amount;
        try {
            amount = Double.parseDouble(text(body, "amount"));
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount <= 0 || amount > leftLimit(b)) {
            return Reply.error(400, "The amount is above this beneficiary's limit");
        }
        double[] fee = fees(b, amount);
        double total = money(amount + fee[0] + fee[1]);
        if (!WalletRoutes.debit(id, total, "paid", "Money transfer to " + text(b, "firstName"), text(b, "phoneNumber"), "wallet")) {
            return Reply.error(400, "Insufficient wallet balance");
        }
        b.addProperty("accountVerified", true);
        JsonObject t = new JsonObject();
        t.addProperty("transID", "DMT" + IDS.incrementAndGet());
        t.addProperty("advisor_id", id);
        t.addProperty("remitter", text(body, "remitterNumber"));
        t.addProperty("beneficiary", text(b, "phoneNumber"));
        t.addProperty("amount", amount);
        t.addProperty("fee", fee[0]);
        t.addProperty("status", "PROCESSING");
        t.addProperty("createdAt", now());
        state.getAsJsonArray("transfers").add(t);
        return Reply.json(200, with("transID", t.get("transID")));
    }

    private static JsonObject transferRow(JsonObject t) {
        JsonObject b = beneficiary(text(t, "remitter"), text(t, "beneficiary"));
        JsonObject beneficiary = new JsonObject();
        beneficiary.addProperty("name", b == null ? "" : text(b, "firstName") + " " + text(b, "lastName"));
        beneficiary.add("phoneNumber", t.get("beneficiary"));
        JsonObject details = new JsonObject();
        details.add("transID", t.get("transID"));
        details.addProperty("amount", String.valueOf((long) t.get("amount").getAsDouble()));
        JsonObject row = new JsonObject();
        row.add("createdAt", t.get("createdAt"));
        row.add("dmtRemittersTransactionBeneficiary", beneficiary);
        row.add("dmtRemittersTransactionDetails", details);
        // The list reads the provider status in lower case ("success", "pending").
        row.add("dmtRemittersTransactionProvider", with("status", new JsonPrimitive(text(t, "status").toLowerCase(Locale.ROOT))));
        row.addProperty("is_customer_paid", t.has("is_customer_paid") && t.get("is_customer_paid").getAsBoolean());
        return row;
    }

    private static JsonObject price(double price) {
        JsonObject p = new JsonObject();
        p.addProperty("expiry", now());
        p.addProperty("priceID", priceId);
        p.addProperty("price", price);
        JsonArray taxes = new JsonArray();
        for (JsonElement rate : gold().getAsJsonArray("tax_rates")) {
            taxes.add(with("taxRatePercent", rate));
        }
        p.add("taxRates", taxes);
        return p;
    }

    private static double money3(double grams) {
        return Math.round(grams * 1000) / 1000.0;
    }

    private static JsonArray goldTransactions() {
        if (!gold().has("transactions")) {
            gold().add("transactions", new JsonArray());
        }
        return gold().getAsJsonArray("transactions");
    }

    private static JsonObject goldTransaction(String transId, String advisorId) {
        JsonObject t = find(goldTransactions(), "transID", transId);
        return t != null && text(t, "advisor_id").equals(advisorId) ? t : null;
    }

    private static JsonObject goldReply(JsonObject t, JsonElement status) {
        JsonObject transaction = new JsonObject();
        transaction.add("transID", t.get("transID"));
        transaction.add("status", status);
        JsonObject body = new JsonObject();
        body.add("_id", t.get("transID"));
        body.add("provider", with("name", new com.google.gson.JsonPrimitive("Gold")));
        body.add("transaction", transaction);
        return body;
    }

    /** A customer of the advisor, verified, the current price and grams worth at least ₹10. */
    private static String checkOrder(Map<String, String> order, String id, JsonObject c) {
        if (c == null || !text(c, "advisor_id").equals(id)) {
            return "Unknown customer";
        }
        if (!c.get("status").getAsBoolean()) {
            return "The customer is not verified yet";
        }
        if (!priceId.equals(order.get("price_id"))) {
            return "The price has changed, please check again";
        }
        return null;
    }

    private static Reply buyGold(Req req, JsonObject user, String id) {
        JsonObject body = req.json();
        Map<String, String> order = new HashMap<>();
        for (String key : body.keySet()) {
            order.put(key, text(body, key));
        }
        JsonObject c = goldCustomer(order.get("customer_id"));
        String problem = checkOrder(order, id, c);
        if (problem != null) {
            return Reply.error(400, problem);
        }
        double amount = Double.parseDouble(order.getOrDefault("amount", "0"));
        if (amount < 10 || amount > 50000) {
            return Reply.error(400, "Gold can be bought for ₹10 to ₹50000");
        }
        double tax = 0;
        for (JsonElement rate : gold().getAsJsonArray("tax_rates")) {
            tax += rate.getAsDouble();
        }
        double price = gold().get("buy_price").getAsDouble();
        double grams = Double.parseDouble(order.getOrDefault("grams", "0"));
        // In amount mode the tax is part of the amount; in grams mode it is added to the price.
        boolean matches = "amount".equals(order.get("buy_type"))
                ? Math.abs(money3(amount * (1 - tax / 100) / price) - grams) <= 0.001
                : Math.abs(Math.round(grams * price * (1 + tax / 100)) - amount) <= 1;
        if (grams <= 0 || !matches) {
            return Reply.error(400, "The amount does not match the grams");
        }
        if (!WalletRoutes.debit(id, amount, "paid", "Gold for " + text(c, "firstName"), text(c, "phoneNumber"), "wallet")) {
            return Reply.error(400, "Insufficient wallet balance");
        }
        JsonObject t = newGoldTransaction(id, "buy", c, grams, amount, price);
        t.addProperty("state", "processing");
        return Reply.json(200, goldReply(t, JsonNull.INSTANCE));
    }

    private static Reply sellGold(Req req, JsonObject user, String id) {
        Map<String, String> order = req.form();
        JsonObject c = goldCustomer(order.get("customer_id"));
        String problem = checkOrder(order, id, c);
        if (problem != null) {
            return Reply.error(400, problem);
        }
        if (!req.body.contains("name=\"file\"; filename=")) {
            return Reply.error(400, "The photo of the place is required");
        }
        if (!order.getOrDefault("account_number", "").matches("\\d{9,18}")
                || !order.getOrDefault("ifsc", "").toUpperCase(Locale.ROOT).matches("[A-Z]{4}0[A-Z0-9]{6}")) {
            return Reply.error(400, "A valid account number and IFSC code are required");
        }
        double price = gold().get("sell_price").getAsDouble();
        double grams = Double.parseDouble(order.getOrDefault("grams", "0"));
        if (grams <= 0 || grams > c.get("grams").getAsDouble()) {
            return Reply.error(400, "The customer's gold balance is too low");
        }
        double amount = "amount".equals(order.get("buy_type")) ? Double.parseDouble(order.getOrDefault("amount", "0")) : money(grams * price);
        JsonObject t = newGoldTransaction(id, "sell", c, grams, amount, price);
        t.addProperty("state", "otp");
        t.addProperty("account_number", order.get("account_number"));
        JsonObject body = new JsonObject();
        body.add("transactionId", t.get("transID"));
        newOtp(text(t, "transID"));
        return Reply.json(200, body);
    }

    private static JsonObject newGoldTransaction(String id, String type, JsonObject c, double grams, double amount, double price) {
        JsonObject t = new JsonObject();
        t.addProperty("transID", "GT" + IDS.incrementAndGet());
        t.addProperty("advisor_id", id);
        t.addProperty("type", type);
        t.add("customer", c.get("serviceID"));
        t.addProperty("grams", grams);
        t.addProperty("amount", amount);
        t.addProperty("price", price);
        goldTransactions().add(t);
        return t;
    }

    /** A bought order credits its grams; both become passbook rows. */
    private static void settleGold(JsonObject t) {
        JsonObject c = goldCustomer(text(t, "customer"));
        if ("buy".equals(text(t, "type"))) {
            c.addProperty("grams", money3(c.get("grams").getAsDouble() + t.get("grams").getAsDouble()));
        }
        t.addProperty("state", "done");
        JsonObject row = new JsonObject();
        row.add("_id", t.get("transID"));
        row.add("customer", t.get("customer"));
        row.add("type", t.get("type"));
        row.addProperty("grams", String.valueOf(t.get("grams").getAsDouble()));
        row.addProperty("amount", String.valueOf(t.get("amount").getAsDouble()));
        row.addProperty("pricePerGram", String.valueOf(t.get("price").getAsDouble()));
        row.addProperty("date", now());
        gold().getAsJsonArray("passbook").add(row);
    }
}
