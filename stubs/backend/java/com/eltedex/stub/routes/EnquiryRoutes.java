/*
 * Part of the stand-in for the app's servers: enquiries, make-a-wish requests, orders and flash
 * sales. Enquiries and wishes carry their follow-ups; creating an order links it to its enquiry or
 * wish, paying it debits the wallet (WalletRoutes), delivery confirmations and the status update
 * move the order on. Seeded from data/enquiry.json ("days_ago" dates are relative to today).
 * Also the transaction lists of the pending and history screens: the recharges and bills are
 * RechargeRoutes' (whose status checks move them on; the seeded ones join them), deposits are
 * checked here; and the coupon survey check after a sale.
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
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class EnquiryRoutes {

    private static JsonObject seed;
    public static final Map<String, JsonObject> ENQUIRIES = new LinkedHashMap<>();
    public static final Map<String, JsonObject> WISHES = new LinkedHashMap<>();
    public static final Map<String, JsonObject> ORDERS = new LinkedHashMap<>();
    /** Seeded transactions by id (recharges and bills go on in RechargeRoutes.TRANSACTIONS). */
    public static final Map<String, JsonObject> TRANSACTIONS = new LinkedHashMap<>();
    /** Follow-ups by enquiry or wish id. */
    private static final Map<String, JsonArray> FOLLOW_UPS = new LinkedHashMap<>();
    private static int nextOrder;
    private static int nextWish;

    private static final Map<String, String> ENQUIRY_STATUS = Map.of(
            "enquiry_created", "Enquiry created", "order_created", "Order created", "enquiry_cancel", "Cancelled");
    private static final Map<String, String> WISH_STATUS = Map.of("new", "Wish created", "order_created", "Order created");
    /** A transaction's status as the lists show and filter it. */
    private static final Map<String, String> SHOWN_STATUS = Map.of("processing", "pending", "success", "success", "failed", "fail");
    private static final Map<String, String> ORDER_STATUS = Map.of(
            "order_progress", "In progress", "order_completed", "Completed", "order_cancelled", "Cancelled");
    private static final Map<String, String> ORDER_TYPE = Map.of("catalog", "Catalog order", "flash_sale", "Flash sale order");

    public interface UserHandler {
        Reply handle(String userId) throws Exception;
    }

    public static void register(StubServer s) {
        reset();
        // enquiries
        s.route("GET", "/api/enquiries/all", req -> withUser(req, user -> page(req, rows(ENQUIRIES, user, null), false)));
        s.route("GET", "/api/enquiries", req -> withUser(req, user -> page(req, rows(ENQUIRIES, user, req.query("status")), false)));
        s.route("GET", "/api/enquiries/details/{enquiry_id}", req -> withUser(req, user ->
                detail(owned(ENQUIRIES, req.path("enquiry_id"), user), false)));
        s.route("GET", "/api/enquiries/follow-ups", req -> withUser(req, user -> followUps(req.query("enquiry_id"))));
        s.route("POST", "/api/enquiries/follow-ups", req -> withUser(req, user -> addFollowUp(req, ENQUIRIES)));
        s.route("POST", "/api/enquiries/create-order", req -> withUser(req, user -> orderFromEnquiry(req, user)));
        s.route("POST", "/api/enquiries/order-from-enquiry", req -> withUser(req, user -> orderFromEnquiry(req, user)));
        s.route("POST", "/api/orders/payment/{order_id}", req -> withUser(req, user -> pay(req, user)));
        // make-a-wish
        s.route("POST", "/api/enquiries/make-a-wish", req -> withUser(req, user -> makeWish(req, user)));
        s.route("GET", "/api/wishes", req -> withUser(req, user -> page(req, rows(WISHES, user, null), true)));
        s.route("GET", "/api/wishes/details/{wish_id}", req -> withUser(req, user -> detail(owned(WISHES, req.path("wish_id"), user), true)));
        s.route("GET", "/api/wishes/follow-ups", req -> withUser(req, user -> followUps(req.query("wish_id"))));
        s.route("POST", "/api/wishes/follow-ups", req -> withUser(req, user -> addFollowUp(req, WISHES)));
        s.route("POST", "/api/wishes/create-order", req -> orderFromWish(req));
        s.route("GET", "/api/wishes/instructions", req -> message("instruction_message", seed.get("instructions").getAsString()));
        s.route("GET", "/api/wishes/address", req -> {
            JsonObject body = new JsonObject();
            JsonArray results = new JsonArray();
            JsonObject a = new JsonObject();
            a.add("address", seed.get("address"));
            results.add(a);
            body.add("results", results);
            return Reply.json(200, body);
        });
        s.route("GET", "/api/wishes/prepaid-check", req -> {
            // Prepaid until the associate's wallet holds more than a typical order.
            String advisor = req.query("advisor_id") == null ? "" : req.query("advisor_id").toUpperCase();
            JsonObject body = new JsonObject();
            body.addProperty("is_prepaid", WalletRoutes.balance(advisor) < 1000);
            return Reply.json(200, body);
        });
        s.route("PUT", "/api/wishes/tracking/{order_id}", EnquiryRoutes::tracking);
        // orders
        s.route("GET", "/api/orders/all", req -> withUser(req, user -> page(req, orderRows(user, null), false)));
        s.route("GET", "/api/orders", req -> withUser(req, user -> page(req, orderRows(user, req.query("status")), false)));
        s.route("GET", "/api/orders/details/{order_id}", req -> withUser(req, user -> {
            JsonObject o = owned(ORDERS, req.path("order_id"), user);
            return o == null ? Reply.error(404, "Order not found") : Reply.json(200, orderJson(o));
        }));
        s.route("GET", "/api/orders/delivery/{order_id}", req -> {
            JsonObject o = ORDERS.get(req.path("order_id"));
            return o == null ? Reply.error(404, "Order not found") : Reply.json(200, deliveryJson(o));
        });
        s.route("POST", "/api/orders/delivery/{order_id}/received", req -> withUser(req, user ->
                confirm(byId(req.path("order_id"), user), "delivery_to_ba", "recieved_by_ba")));
        s.route("POST", "/api/orders/delivery/{order_id}/delivered", req -> withUser(req, user ->
                confirm(byId(req.path("order_id"), user), "recieved_by_ba", "delivered_to_customer")));
        s.route("POST", "/api/orders/status-update", req -> withUser(req, user -> statusUpdate(req, user)));
        s.route("POST", "/api/orders/flash-sale", req -> withUser(req, user -> flashSale(req, user)));
        // transactions (a chit group's transfers are ChitFmcgRoutes')
        s.route("GET", "/node/transfer", req -> "chits".equals(req.query("type")) ? null : withUser(req, user -> transactions(req, user)));
        s.route("GET", "/node/wallet-top-up/status/{trans_id}", req -> withUser(req, user -> depositStatus(req.path("trans_id"), user)));
        s.route("GET", "/node/survey-form/check-coupon-survey", req -> withUser(req, user -> surveyCheck(req)));
        s.route("GET", "/api/survey-form/coupon-survey", req -> Reply.json(200, seed.get("coupon_survey")));
    }

    public static synchronized void reset() {
        seed = StubData.seed("enquiry");
        ENQUIRIES.clear();
        WISHES.clear();
        ORDERS.clear();
        FOLLOW_UPS.clear();
        for (JsonElement e : seed.getAsJsonArray("enquiries")) {
            ENQUIRIES.put(e.getAsJsonObject().get("enquiry_id").getAsString(), e.getAsJsonObject().deepCopy());
        }
        for (JsonElement e : seed.getAsJsonArray("wishes")) {
            WISHES.put(e.getAsJsonObject().get("wish_id").getAsString(), e.getAsJsonObject().deepCopy());
        }
        for (JsonElement e : seed.getAsJsonArray("orders")) {
            ORDERS.put(e.getAsJsonObject().get("order_id").getAsString(), e.getAsJsonObject().deepCopy());
        }
        TRANSACTIONS.clear();
        for (JsonElement e : seed.getAsJsonArray("transactions")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            long at = System.currentTimeMillis() - t.get("days_ago").getAsLong() * 86400000L;
            t.addProperty("at", at);
            t.addProperty("date", new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.US).format(new Date(at)));
            TRANSACTIONS.put(t.get("trans_id").getAsString(), t);
        }
        nextOrder = 2100;
        nextWish = 3100;
    }

    private static Reply withUser(Req req, UserHandler handler) throws Exception {
        JsonObject user = StubAuth.userFor(req);
        if (user == null) {
            return Reply.error(401, "Invalid token");
        }
        return handler.handle(user.get("user_id").getAsString());
    }

    private static JsonObject owned(Map<String, JsonObject> map, String id, String user) {
        JsonObject o = id == null ? null : map.get(id.toUpperCase());
        return o != null && user.equals(o.get("advisor").getAsString()) ? o : null;
    }

    /** An order by its numeric id or its order id. */
    private static JsonObject byId(String id, String user) {
        for (JsonObject o : ORDERS.values()) {
            if ((o.get("id").getAsString().equals(id) || o.get("order_id").getAsString().equalsIgnoreCase(id))
                    && user.equals(o.get("advisor").getAsString())) {
                return o;
            }
        }
        return null;
    }

    private static List<JsonObject> rows(Map<String, JsonObject> map, String user, String status) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : map.values()) {
            if (user.equals(o.get("advisor").getAsString()) && (status == null || status.equals(o.get("status").getAsString()))) {
                list.add(0, o);
            }
        }
        return list;
    }

    private static List<JsonObject> orderRows(String user, String status) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : ORDERS.values()) {
            if (user.equals(o.get("advisor").getAsString()) && (status == null || status.equals(o.get("status").getAsString()))) {
                list.add(0, orderJson(o));
            }
        }
        return list;
    }

    /** {next, results}: "limit" rows from page "next_id" (all rows when no limit is asked). */
    private static Reply page(Req req, List<JsonObject> all, boolean wishes) {
        List<JsonObject> rendered = new ArrayList<>();
        for (JsonObject o : all) {
            rendered.add(o.has("order_status_key") ? o : detailJson(o, wishes));
        }
        all = rendered;
        int limit = req.query("limit") == null ? Math.max(1, all.size()) : Integer.parseInt(req.query("limit"));
        String next = req.query("next_id");
        int page = next == null || next.isEmpty() || "0".equals(next) ? 1 : Integer.parseInt(next);
        JsonArray results = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) {
            results.add(all.get(i));
        }
        JsonObject body = new JsonObject();
        body.addProperty("next", page * limit < all.size() ? page + 1 : 0);
        body.add("results", results);
        return Reply.json(200, body);
    }

    private static Reply detail(JsonObject o, boolean wish) {
        if (o == null) {
            return Reply.error(404, wish ? "Wish not found" : "Enquiry not found");
        }
        JsonObject j = detailJson(o, wish);
        if (j.get("order_id").getAsString().isEmpty()) {
            j.remove("order_id"); // the detail screens take a missing order id as no order ("-"); the lists compare it with ""
        }
        return Reply.json(200, j);
    }

    /** An enquiry or wish as the app reads it, with its order, latest follow-up and tracking. */
    private static JsonObject detailJson(JsonObject e, boolean wish) {
        JsonObject j = e.deepCopy();
        String key = wish ? e.get("wish_id").getAsString() : e.get("enquiry_id").getAsString();
        j.remove("advisor");
        j.remove("days_ago");
        j.addProperty("added_at", date(e.get("days_ago").getAsInt()));
        String orderId = e.has("order_id") ? e.get("order_id").getAsString() : "";
        JsonObject order = ORDERS.get(orderId);
        j.addProperty("order_id", orderId);
        j.addProperty("order_id_enquiry", orderId);
        j.addProperty("enquiry_id", key);
        j.addProperty("enquiry_status", (wish ? WISH_STATUS : ENQUIRY_STATUS).get(e.get("status").getAsString()));
        if (order != null) {
            j.addProperty("order_status", ORDER_STATUS.get(order.get("status").getAsString()));
            j.add("order_status_key", order.get("status_key"));
            j.add("paid_from_wallet", order.get("paid"));
        } else {
            j.add("order_status", null);
            j.addProperty("order_status_key", "");
            j.addProperty("paid_from_wallet", false);
        }
        JsonArray follow = FOLLOW_UPS.get(key);
        JsonObject tracker = new JsonObject();
        tracker.addProperty("updated_at", follow == null ? j.get("added_at").getAsString()
                : follow.get(follow.size() - 1).getAsJsonObject().get("added_at").getAsString());
        tracker.addProperty("enquiry", number(key));
        j.add("tracker", tracker);
        JsonObject tracking = new JsonObject();
        tracking.addProperty("order_id", orderId);
        tracking.add("tracking_id", order != null && order.has("tracking_id") ? order.get("tracking_id") : null);
        j.add("tracking", tracking);
        return j;
    }

    private static long number(String id) {
        return Long.parseLong(id.replaceAll("\\D", ""));
    }

    // follow-ups

    private static Reply followUps(String id) {
        JsonObject body = new JsonObject();
        JsonArray list = id == null ? null : FOLLOW_UPS.get(id.toUpperCase());
        body.add("results", list == null ? new JsonArray() : list.deepCopy());
        return Reply.json(200, body);
    }

    private static Reply addFollowUp(Req req, Map<String, JsonObject> map) {
        Map<String, String> form = req.form();
        String tracker = form.getOrDefault("enquiry", "");
        String key = null;
        for (String id : map.keySet()) {
            if (tracker.equals(String.valueOf(number(id)))) {
                key = id;
            }
        }
        if (key == null) {
            return Reply.error(404, "Enquiry not found");
        }
        Date when;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-M-d", Locale.ENGLISH);
            format.setLenient(false);
            when = format.parse(form.getOrDefault("call_back_date", ""));
        } catch (Exception e) {
            return Reply.error(400, "Please choose the follow-up date");
        }
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        if (when.before(today.getTime())) {
            return Reply.error(400, "The follow-up date cannot be in the past");
        }
        JsonObject f = new JsonObject();
        f.addProperty("added_at", date(0));
        f.addProperty("callback_date", new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(when));
        f.addProperty("note", form.getOrDefault("notes", ""));
        FOLLOW_UPS.computeIfAbsent(key, k -> new JsonArray()).add(f);
        return Reply.error(201, "Follow-up saved");
    }

    // orders from enquiries and wishes

    private static Reply orderFromEnquiry(Req req, String user) {
        JsonObject e = owned(ENQUIRIES, req.form().get("enquiry_id"), user);
        Reply refused = unorderable(e);
        if (refused != null) {
            return refused;
        }
        JsonObject o = enquiryOrder(user, e);
        o.addProperty("customer_price", String.valueOf(e.get("customer_price").getAsLong() * e.get("quantity").getAsInt()));
        JsonObject body = new JsonObject();
        body.add("order_id", o.get("order_id"));
        body.addProperty("message", "Order created");
        return Reply.json(201, body);
    }

    /** Why an enquiry can't be ordered (missing, cancelled, ordered already), or null. */
    private static Reply unorderable(JsonObject e) {
        if (e == null) {
            return Reply.error(404, "Enquiry not found");
        }
        if ("enquiry_cancel".equals(e.get("status").getAsString())) {
            return Reply.error(400, "This enquiry was cancelled");
        }
        if (e.has("order_id")) {
            return Reply.error(409, "An order exists for this enquiry");
        }
        return null;
    }

    /** The enquiry's order at its price, linked to the enquiry, which becomes "order_created". */
    private static JsonObject enquiryOrder(String user, JsonObject e) {
        JsonObject o = newOrder(user, e, e.get("enquiry_id").getAsString());
        o.addProperty("price", String.valueOf(e.get("price").getAsLong() * e.get("quantity").getAsInt()));
        e.addProperty("order_id", o.get("order_id").getAsString());
        e.addProperty("status", "order_created");
        return o;
    }

    /** An enquiry ordered on its order form (the catalog's buy with its enquiry_id): its order, paid from the wallet at once. */
    static Reply buyEnquiry(String id, String customerPrice, String coupon, String user) {
        JsonObject e = owned(ENQUIRIES, id, user);
        Reply refused = unorderable(e);
        if (refused != null) {
            return refused;
        }
        long price = e.get("price").getAsLong() * e.get("quantity").getAsInt();
        double off = coupon.isEmpty() ? 0 : CatalogRoutes.discount(coupon, price);
        if (off < 0) {
            return Reply.error(400, "Invalid coupon " + coupon);
        }
        long total = Math.round(price - off);
        if (!WalletRoutes.debit(user, total, "paid", "Order for " + e.get("enquiry_id").getAsString(), e.get("customer_contact").getAsString(), "wallet")) {
            return Reply.error(402, "Insufficient wallet balance");
        }
        JsonObject o = enquiryOrder(user, e);
        o.addProperty("customer_price", customerPrice);
        o.addProperty("paid", true);
        JsonObject body = new JsonObject();
        body.add("order_id", o.get("order_id"));
        body.addProperty("total", total);
        body.addProperty("message", "Ordered successfully");
        return Reply.json(201, body);
    }

    private static JsonObject newOrder(String user, JsonObject from, String enquiryId) {
        JsonObject o = new JsonObject();
        String id = "ORD" + (++nextOrder);
        o.addProperty("order_id", id);
        o.addProperty("advisor", user);
        o.addProperty("id", nextOrder - 1300);
        o.addProperty("enquiry_id", enquiryId);
        for (String k : new String[]{"customer_id", "customer_name", "customer_contact", "product_id", "product_name",
                "village_id", "village_name", "quantity", "image", "source"}) {
            o.add(k, from.has(k) ? from.get(k) : null);
        }
        o.add("display_title", from.get("product_name"));
        o.addProperty("status", "order_progress");
        o.addProperty("status_key", "new");
        o.addProperty("order_type", "catalog");
        o.addProperty("days_ago", 0);
        o.addProperty("paid", false);
        ORDERS.put(id, o);
        return o;
    }

    /** Pays an order from the wallet, less a product-order coupon of the promo codes (RechargeRoutes' seed). */
    private static Reply pay(Req req, String user) {
        JsonObject o = byId(req.path("order_id"), user);
        if (o == null) {
            return Reply.error(404, "Order not found");
        }
        if (o.get("paid").getAsBoolean()) {
            return Reply.error(409, "This order is already paid");
        }
        String coupon = req.query("coupon_code") == null ? "" : req.query("coupon_code");
        double amount = Double.parseDouble(o.get("price").getAsString());
        if (!coupon.isEmpty()) {
            JsonObject code = null;
            for (JsonElement e : StubData.seed("recharge").getAsJsonArray("promo_codes")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("coupon_code").getAsString().equalsIgnoreCase(coupon) && c.getAsJsonArray("from").toString().contains("\"product_order\"")) {
                    code = c;
                }
            }
            if (code == null || amount < code.get("min_order").getAsDouble()) {
                return Reply.error(400, "Invalid coupon code");
            }
            double off = code.get("discount").getAsDouble();
            amount -= code.get("is_percentage").getAsBoolean() ? Math.min(amount * off / 100, code.get("max_discount").getAsDouble()) : off;
        }
        if (!WalletRoutes.debit(user, amount, "paid", "Order " + o.get("order_id").getAsString(), o.get("customer_contact").getAsString(), "wallet")) {
            return Reply.error(402, "Insufficient wallet balance");
        }
        o.addProperty("paid", true);
        return Reply.error(200, "Payment successful");
    }

    private static Reply makeWish(Req req, String user) {
        JsonObject w = req.json();
        String name = string(w.get("product_name"));
        String price = string(w.get("expected_price"));
        if (name.isEmpty() || price.isEmpty()) {
            return Reply.error(400, "Product name and expected price are required");
        }
        String id = "WSH" + (++nextWish);
        JsonObject wish = new JsonObject();
        for (Map.Entry<String, JsonElement> e : w.entrySet()) {
            wish.add(e.getKey(), e.getValue());
        }
        wish.addProperty("wish_id", id);
        wish.addProperty("advisor", user);
        wish.addProperty("id", 0);
        JsonObject customer = null;
        try {
            customer = CustomerRoutes.customer(Integer.parseInt(string(w.get("customer"))));
        } catch (NumberFormatException ignored) {
            // the associate orders for himself
        }
        wish.addProperty("customer_id", customer == null ? 0 : customer.get("id").getAsInt());
        wish.addProperty("customer_name", customer == null ? "" : customer.get("name").getAsString());
        wish.addProperty("customer_contact", customer == null ? "" : customer.get("phone_number").getAsString());
        wish.addProperty("village_id", customer == null ? 0 : customer.get("village_id").getAsInt());
        wish.addProperty("village_name", customer == null ? "" : CustomerRoutes.village(customer.get("village_id").getAsInt()).get("name").getAsString());
        wish.addProperty("image", CatalogRoutes.wishImage(string(w.get("category")), string(w.get("product_reference"))));
        wish.addProperty("title", name);
        wish.addProperty("status", "new");
        wish.addProperty("days_ago", 0);
        wish.addProperty("source", w.has("product_source") ? string(w.get("product_source")) : "1bridge");
        WISHES.put(id, wish);
        JsonObject body = w.deepCopy();
        body.addProperty("wish_id", id);
        body.addProperty("id", number(id));
        return Reply.json(201, body);
    }

    private static Reply orderFromWish(Req req) {
        JsonObject w = WISHES.get(req.form().getOrDefault("wish_id", "").toUpperCase());
        if (w == null || !w.get("advisor").getAsString().equalsIgnoreCase(req.form().getOrDefault("advisor_id", ""))) {
            return Reply.error(404, "Wish not found");
        }
        if (w.has("order_id")) {
            return Reply.error(409, "An order exists for this wish");
        }
        JsonObject o = newOrder(w.get("advisor").getAsString(), w, w.get("wish_id").getAsString());
        o.addProperty("price", w.get("expected_price").getAsString());
        o.addProperty("customer_price", w.get("expected_price").getAsString());
        o.addProperty("source", "makeawish");
        w.addProperty("order_id", o.get("order_id").getAsString());
        w.addProperty("status", "order_created");
        JsonObject body = new JsonObject();
        body.add("order_id", o.get("order_id"));
        return Reply.json(201, body);
    }

    private static Reply tracking(Req req) {
        JsonObject o = ORDERS.get(req.path("order_id") == null ? "" : req.path("order_id").toUpperCase());
        if (o == null) {
            return Reply.error(404, "Order not found");
        }
        String trackingId = req.form().getOrDefault("tracking_id", "").trim();
        if (trackingId.isEmpty()) {
            return Reply.error(400, "Please enter the tracking id");
        }
        o.addProperty("tracking_id", trackingId);
        o.addProperty("coupon_code", req.form().getOrDefault("coupon_code", ""));
        o.addProperty("status_key", "ordered_on_partner");
        return Reply.error(200, "Tracking id saved");
    }

    // orders

    private static JsonObject orderJson(JsonObject o) {
        JsonObject j = new JsonObject();
        for (String k : new String[]{"id", "order_id", "customer_id", "customer_name", "customer_contact", "product_id", "product_name",
                "display_title", "village_id", "village_name", "quantity", "price", "image", "source", "order_type", "tracking_id"}) {
            j.add(k, o.has(k) ? o.get(k) : null);
        }
        j.addProperty("order_type", ORDER_TYPE.get(o.get("order_type").getAsString()));
        j.addProperty("added_at", date(o.get("days_ago").getAsInt()));
        j.addProperty("order_status", ORDER_STATUS.get(o.get("status").getAsString()));
        j.add("order_status_key", o.get("status_key"));
        j.add("enquiry_id", o.get("enquiry_id"));
        j.addProperty("enquiry_status", "Order created");
        j.addProperty("loan_required", false);
        j.addProperty("shipping_charge", 0);
        JsonObject enquiry = new JsonObject();
        enquiry.add("enquiry_id", o.get("enquiry_id"));
        j.add("enquiry_data", enquiry);
        JsonObject flash = o.has("flash_sale") ? o.getAsJsonObject("flash_sale") : new JsonObject();
        if (!o.has("flash_sale")) {
            flash.addProperty("status", false);
            flash.addProperty("message", "");
            flash.addProperty("text", "");
            flash.addProperty("show_button", false);
            flash.addProperty("button_text", "");
        }
        j.add("flash_sale", flash);
        return j;
    }

    private static JsonObject deliveryJson(JsonObject o) {
        JsonObject j = orderJson(o);
        j.add("village", o.get("village_name"));
        j.add("customer_price", o.get("customer_price"));
        j.addProperty("product_source", o.get("source").getAsString());
        JsonObject enquiry = j.getAsJsonObject("enquiry_data");
        JsonObject e = ENQUIRIES.get(o.get("enquiry_id").getAsString());
        enquiry.add("additional_mobile_number", e != null && e.has("additional_mobile_no") ? e.get("additional_mobile_no") : null);
        enquiry.add("additional_message", e != null && e.has("additional_message") ? e.get("additional_message") : null);
        return j;
    }

    /** A delivery confirmation moves the order from one stage to the next; it needs a photo id. */
    private static Reply confirm(JsonObject o, String from, String to) {
        if (o == null) {
            return Reply.error(404, "Order not found");
        }
        if (!from.equals(o.get("status_key").getAsString())) {
            return Reply.error(409, "The order is not at this stage");
        }
        o.addProperty("status_key", to);
        return Reply.text(204, "");
    }

    private static Reply statusUpdate(Req req, String user) {
        Map<String, String> form = req.form();
        JsonObject o = byId(form.getOrDefault("order", ""), user);
        if (o == null) {
            return Reply.error(404, "Order not found");
        }
        if (!"m_delivered".equals(form.get("order_status"))) {
            return Reply.error(400, "Unknown order status");
        }
        o.addProperty("status_key", "m_delivered");
        o.addProperty("status", "order_completed");
        return Reply.error(200, "Successfully updated");
    }

    /** Sells units of a flash-sale order to a customer; a survey follows every sale. */
    private static Reply flashSale(Req req, String user) {
        Map<String, String> form = req.form();
        JsonObject o = owned(ORDERS, form.getOrDefault("order_id", ""), user);
        if (o == null || !o.has("flash_sale")) {
            return Reply.error(404, "Flash sale not found");
        }
        int qty;
        double price;
        try {
            qty = Integer.parseInt(form.getOrDefault("qty", ""));
            price = Double.parseDouble(form.getOrDefault("selling_price", ""));
        } catch (NumberFormatException e) {
            return Reply.error(400, "Please enter the amount and the quantity");
        }
        JsonObject flash = o.getAsJsonObject("flash_sale");
        int left = Integer.parseInt(flash.get("text").getAsString().replaceAll("\\D", ""));
        if (qty < 1 || qty > left) {
            return Reply.error(400, "Only " + left + " left");
        }
        if (price <= 0) {
            return Reply.error(400, "Please enter the amount");
        }
        left -= qty;
        flash.addProperty("text", left + " left");
        flash.addProperty("show_button", left > 0);
        JsonObject body = new JsonObject();
        body.addProperty("id", ++nextOrder);
        body.addProperty("show_survery", true);
        return Reply.json(201, body);
    }

    // transactions

    /**
     * The associate's transactions, newest first, "page" by "limit": "status" pending or fail (the
     * pending screen), "customer_paid" true or false (the history's success/fail switch: successful
     * or failed ones), "type" (prepaid, dth, electricity), "search" within the number.
     */
    private static Reply transactions(Req req, String user) {
        String status = text(req.query("status")), paid = text(req.query("customer_paid"));
        String type = text(req.query("type")), search = text(req.query("search"));
        List<JsonObject> all = new ArrayList<>();
        synchronized (RechargeRoutes.class) {
            for (JsonObject t : TRANSACTIONS.values()) {
                if ("deposit".equals(t.get("kind").getAsString())) {
                    all.add(t);
                } else {
                    RechargeRoutes.TRANSACTIONS.put(t.get("trans_id").getAsString(), t);
                }
            }
            all.addAll(RechargeRoutes.TRANSACTIONS.values());
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : all) {
            String shown = SHOWN_STATUS.get(t.get("status").getAsString());
            if (shown != null && user.equals(t.get("advisor_id").getAsString()) && (status.isEmpty() || status.equals(shown))
                    && (paid.isEmpty() || shown.equals("true".equals(paid) ? "success" : "fail"))
                    && (type.isEmpty() || type.equalsIgnoreCase(serviceType(t))) && t.get("number").getAsString().contains(search)) {
                rows.add(t);
            }
        }
        rows.sort((a, b) -> Long.compare(b.get("at").getAsLong(), a.get("at").getAsLong()));
        int limit = Math.max(1, Integer.parseInt(req.query("limit") == null ? "20" : req.query("limit")));
        int page = Math.max(1, Integer.parseInt(req.query("page") == null ? "1" : req.query("page")));
        JsonArray docs = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(rows.size(), page * limit); i++) {
            docs.add(transactionDoc(rows.get(i)));
        }
        JsonObject body = new JsonObject();
        body.add("docs", docs);
        return Reply.json(200, body);
    }

    private static String serviceType(JsonObject t) {
        String kind = t.get("kind").getAsString();
        return kind.equals("bill") ? "Electricity" : kind.equals("deposit") ? "Deposit" : t.get("type").getAsString();
    }

    private static JsonObject transactionDoc(JsonObject t) {
        String shown = SHOWN_STATUS.get(t.get("status").getAsString());
        boolean paid = t.has("is_customer_paid") && t.get("is_customer_paid").getAsBoolean();
        double discount = t.has("discount") ? t.get("discount").getAsDouble() : 0;
        JsonObject transaction = new JsonObject();
        transaction.add("transID", t.get("trans_id"));
        transaction.add("number", t.get("number"));
        transaction.addProperty("amount", Double.parseDouble(t.get("amount").getAsString()));
        transaction.addProperty("transStatus", shown.equals("success"));
        JsonObject service = new JsonObject();
        service.addProperty("type", serviceType(t));
        service.add("providerName", t.get("provider_name"));
        JsonObject provider = new JsonObject();
        provider.addProperty("status", shown);
        JsonObject customer = new JsonObject();
        customer.addProperty("customer_paid", paid);
        JsonObject pdf = new JsonObject();
        pdf.addProperty("show", shown.equals("success"));
        pdf.addProperty("button_name", "Invoice");
        pdf.addProperty("link", "invoices/" + t.get("trans_id").getAsString() + ".pdf");
        JsonObject doc = new JsonObject();
        doc.add("_id", t.get("trans_id"));
        doc.add("transaction", transaction);
        doc.add("serviceProvider", service);
        doc.add("provider", provider);
        doc.add("customer", customer);
        doc.add("pdf_details", pdf);
        doc.add("createdAt", t.get("date"));
        doc.addProperty("coupon_message", discount > 0 ? "Coupon " + t.get("coupon_code").getAsString() + ": ₹" + discount + " off" : "-");
        doc.addProperty("show_message", paid ? "Customer paid" : "Customer not paid");
        doc.addProperty("colour", paid ? "#4caf50" : "#fb8c00");
        doc.addProperty("show_paid_message", paid ? "Mark as not paid by the customer?" : "Has the customer paid ₹" + t.get("amount").getAsString() + "?");
        doc.addProperty("show_survey", false);
        return doc;
    }

    /** A bank deposit to the wallet: the bank confirms it at the check after the first one. */
    private static synchronized Reply depositStatus(String id, String user) {
        JsonObject t = TRANSACTIONS.get(id);
        if (t == null || !"deposit".equals(t.get("kind").getAsString()) || !user.equals(t.get("advisor_id").getAsString())) {
            return Reply.error(404, "Unknown deposit");
        }
        JsonObject body = new JsonObject();
        if ("processing".equals(t.get("status").getAsString())) {
            int polls = t.get("polls").getAsInt() + 1;
            t.addProperty("polls", polls);
            if (polls < 2) {
                body.addProperty("message", "The bank has not confirmed the deposit yet");
                return Reply.json(202, body);
            }
            t.addProperty("status", "success");
            WalletRoutes.credit(user, t.get("amount").getAsDouble(), "added", "Deposit " + id, t.get("number").getAsString(), "bank");
        }
        boolean done = "success".equals(t.get("status").getAsString());
        body.addProperty("status", done);
        body.addProperty("message", done ? "₹" + t.get("amount").getAsString() + " was added to the wallet" : "The bank returned the deposit");
        return Reply.json(200, body);
    }

    /** The coupon survey is due for a registered customer; an unknown number is to be registered first. */
    private static Reply surveyCheck(Req req) {
        String number = text(req.query("customer_number"));
        if (number.isEmpty()) {
            return Reply.error(400, "Please choose the customer");
        }
        boolean registered = false;
        for (JsonObject c : CustomerRoutes.CUSTOMERS.values()) {
            registered |= number.equals(c.get("phone_number").getAsString());
        }
        JsonObject body = new JsonObject();
        body.addProperty("show_customer_registration", !registered);
        body.addProperty("popup_message", registered ? "" : number + " is not registered yet: register the customer first");
        body.add("form", seed.get("coupon_survey_task"));
        return Reply.json(200, body);
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }

    private static Reply message(String key, String value) {
        JsonObject body = new JsonObject();
        body.addProperty(key, value);
        return Reply.json(200, body);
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
