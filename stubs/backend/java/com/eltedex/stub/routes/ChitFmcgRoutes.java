/*
 * Part of the stand-in for the app's servers: chit funds (registration, the user's chit groups,
 * a group's transactions and its monthly installments) and FMCG orders (retailers, products,
 * orders placed for oneself or a retailer, their lines, and paying an order from the wallet).
 * Seeded from data/chitfmcg.json.
 */
package com.eltedex.stub.routes;

import static com.eltedex.stub.routes.TrainingRoutes.withUser;

import com.eltedex.stub.Reply;
import com.eltedex.stub.Req;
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
import java.util.Map;

public class ChitFmcgRoutes {

    private static JsonObject kyepot;
    private static JsonObject fmcg;
    private static JsonArray orders;
    private static int nextOrder;

    public static void register(StubServer s) {
        reset();
        // permission.registered: the user may register (is not a member yet); the app then offers it
        s.route("GET", "/api/kyepot/base/", req -> withUser(req, user -> {
            JsonObject permission = new JsonObject();
            permission.addProperty("registered", !isMember(id(user)));
            permission.addProperty("bid", isMember(id(user)));
            JsonObject body = new JsonObject();
            body.add("permission", permission);
            return Reply.json(200, body);
        }));
        s.route("GET", "/node/chits/get-payment-details/", req -> withUser(req, user -> {
            JsonObject body = new JsonObject();
            body.addProperty("allow", contains(kyepot.getAsJsonArray("eligible"), id(user)));
            return Reply.json(200, body);
        }));
        s.route("POST", "/api/kyepot/base/", req -> withUser(req, user -> {
            Map<String, String> f = req.form();
            if (!id(user).equals(f.get("advisor_id")) || f.getOrDefault("device_id", "").isEmpty()) {
                return Reply.error(400, "Advisor and device are needed");
            }
            if (isMember(id(user)) || !contains(kyepot.getAsJsonArray("eligible"), id(user))) {
                return Reply.error(400, "Cannot register");
            }
            kyepot.getAsJsonArray("members").add(id(user));
            return Reply.error(200, "Registered");
        }));
        s.route("GET", "/node/chits/chit-providers/{advisor_id}/", req -> withUser(req, user -> {
            if (!id(user).equals(req.path("advisor_id"))) {
                return Reply.error(403, "Not your groups");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : kyepot.getAsJsonArray("groups")) {
                JsonObject group = e.getAsJsonObject();
                JsonObject member = group.getAsJsonObject("members").getAsJsonObject(id(user));
                if (member != null) {
                    JsonObject details = new JsonObject();
                    for (String key : new String[]{"groupID", "groupName", "amount"}) {
                        details.add(key, group.get(key));
                    }
                    JsonObject row = new JsonObject();
                    row.add("groupDetails", details);
                    row.add("createdAt", member.get("createdAt"));
                    row.add("bid", member.get("bid"));
                    rows.add(row);
                }
            }
            JsonObject body = new JsonObject();
            body.add("docs", page(rows, req).getAsJsonArray("results"));
            return Reply.json(200, body);
        }));
        // A group's transactions (type "chits"); other transfer lists are another part's
        s.route("GET", "/node/transfer/", req -> !"chits".equals(req.query("type")) ? null : withUser(req, user -> {
            JsonObject group = group(id(user), req.query("reference_id"));
            if (group == null) {
                return Reply.error(404, "Group not found");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : group.getAsJsonArray("transactions")) {
                JsonObject t = e.getAsJsonObject();
                if (t.get("advisor_id").getAsString().equals(id(user))) {
                    JsonObject transaction = new JsonObject();
                    transaction.add("transID", t.get("transID"));
                    transaction.add("amount", t.get("amount"));
                    JsonObject provider = new JsonObject();
                    provider.add("status", t.get("status"));
                    JsonObject row = new JsonObject();
                    row.add("transaction", transaction);
                    row.add("createdAt", t.get("createdAt"));
                    row.add("provider", provider);
                    rows.add(row);
                }
            }
            JsonObject body = new JsonObject();
            body.add("docs", page(rows, req).getAsJsonArray("results"));
            return Reply.json(200, body);
        }));
        s.route("GET", "/node/chits/group-monthly-cycle/", req -> withUser(req, user -> {
            JsonObject group = group(id(user), req.query("group_id"));
            if (group == null) {
                return Reply.error(404, "Group not found");
            }
            JsonArray installments = new JsonArray();
            for (JsonElement e : group.getAsJsonArray("installments")) {
                JsonObject i = new JsonObject();
                i.add("cycle", e.getAsJsonObject().get("cycle"));
                i.add("month", e.getAsJsonObject().get("month"));
                i.addProperty("paid", contains(e.getAsJsonObject().getAsJsonArray("paid"), id(user)));
                installments.add(i);
            }
            JsonObject body = new JsonObject();
            body.add("duration", group.get("duration"));
            body.add("installments", installments);
            return Reply.json(200, body);
        }));

        s.route("GET", "/api/fmcg/retailers/", req -> withUser(req, user -> Reply.json(200, fmcg.getAsJsonObject("labels"))));
        s.route("GET", "/api/fmcg/retailers/lookup/", req -> withUser(req, user -> {
            String key = req.query("retailer") == null ? "" : req.query("retailer").trim();
            for (JsonElement e : fmcg.getAsJsonArray("retailers")) {
                JsonObject r = e.getAsJsonObject();
                if (r.get("retailer_id").getAsString().equalsIgnoreCase(key) || r.get("phone").getAsString().equals(key)) {
                    JsonObject body = new JsonObject();
                    body.add("retailer_id", r.get("retailer_id"));
                    body.addProperty("display", "<b>" + r.get("name").getAsString() + "</b><br>" + r.get("village").getAsString()
                            + "<br>" + r.get("phone").getAsString());
                    return Reply.json(200, body);
                }
            }
            return Reply.error(404, "Retailer not found");
        }));
        s.route("GET", "/api/fmcg/products/", req -> withUser(req, user -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : fmcg.getAsJsonArray("products")) {
                if (matches(req, e.getAsJsonObject().get("title").getAsString())) {
                    rows.add(e.getAsJsonObject());
                }
            }
            return Reply.json(200, page(rows, req));
        }));
        s.route("POST", "/api/fmcg/orders/", req -> withUser(req, user -> placeOrder(id(user), req.form())));
        s.route("GET", "/api/fmcg/orders/", req -> withUser(req, user -> {
            boolean forRetailer = "retailer".equals(req.query("status"));
            List<JsonObject> rows = new ArrayList<>();
            for (int i = orders.size() - 1; i >= 0; i--) {
                JsonObject o = orders.get(i).getAsJsonObject();
                if (o.get("advisor_id").getAsString().equals(id(user)) && forRetailer != o.get("retailer").getAsString().isEmpty()
                        && matches(req, o.get("order_id").getAsString() + " " + o.get("retailer_name").getAsString())) {
                    rows.add(orderRow(o));
                }
            }
            return Reply.json(200, page(rows, req));
        }));
        s.route("GET", "/api/fmcg/orders/details/", req -> withUser(req, user -> {
            JsonObject order = order(id(user), req.query("order_id"));
            if (order == null) {
                return Reply.error(404, "Order not found");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : order.getAsJsonArray("items")) {
                JsonObject product = product(e.getAsJsonObject().get("product").getAsInt());
                if (matches(req, product.get("title").getAsString())) {
                    JsonObject row = new JsonObject();
                    row.add("title", product.get("title"));
                    row.add("quantity", e.getAsJsonObject().get("quantity"));
                    row.add("description", product.get("description"));
                    row.add("unit_price", product.get("price"));
                    rows.add(row);
                }
            }
            return Reply.json(200, page(rows, req));
        }));
        s.route("POST", "/api/fmcg/orders/pay-now/", req -> withUser(req, user -> {
            JsonObject order = order(id(user), req.query("order_id"));
            if (order == null) {
                return Reply.error(404, "Order not found");
            }
            if (order.get("paid_from_wallet").getAsBoolean()) {
                return Reply.error(409, "This order is already paid");
            }
            double total = total(order);
            if (!WalletRoutes.debit(id(user), total, "paid", "FMCG order " + order.get("order_id").getAsString(),
                    order.get("order_id").getAsString(), "wallet")) {
                return Reply.error(400, "Insufficient wallet balance");
            }
            order.addProperty("paid_from_wallet", true);
            order.addProperty("order_status", "Paid");
            return Reply.error(200, "Paid " + total);
        }));
    }

    /** Back to the seed data. */
    public static synchronized void reset() {
        JsonObject seed = StubData.seed("chitfmcg");
        kyepot = seed.getAsJsonObject("kyepot");
        fmcg = seed.getAsJsonObject("fmcg");
        orders = fmcg.getAsJsonArray("orders");
        nextOrder = 1100;
    }

    /** The user's orders, newest last, as the tests and the start command see them. */
    public static synchronized List<JsonObject> ordersOf(String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : orders) {
            if (e.getAsJsonObject().get("advisor_id").getAsString().equals(userId)) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    public static synchronized boolean isMember(String userId) {
        return contains(kyepot.getAsJsonArray("members"), userId);
    }

    /** p_ids and p_quantities are lists as "[1, 2]" and "[3, 1]". */
    private static synchronized Reply placeOrder(String userId, Map<String, String> f) {
        String[] ids = list(f.get("p_ids"));
        String[] quantities = list(f.get("p_quantities"));
        if (!userId.equals(f.get("user_id")) || ids.length == 0 || ids.length != quantities.length) {
            return Reply.error(400, "Add at least one product");
        }
        JsonArray items = new JsonArray();
        for (int i = 0; i < ids.length; i++) {
            if (!ids[i].matches("\\d+") || product(Integer.parseInt(ids[i])) == null || !quantities[i].matches("[1-9]\\d*")) {
                return Reply.error(400, "Unknown product or quantity: " + ids[i]);
            }
            JsonObject item = new JsonObject();
            item.addProperty("product", Integer.parseInt(ids[i]));
            item.addProperty("quantity", Integer.parseInt(quantities[i]));
            items.add(item);
        }
        String retailerId = f.getOrDefault("retailer_id", "");
        String retailerName = "";
        if (!retailerId.isEmpty()) {
            JsonObject retailer = null;
            for (JsonElement e : fmcg.getAsJsonArray("retailers")) {
                if (e.getAsJsonObject().get("retailer_id").getAsString().equals(retailerId)) {
                    retailer = e.getAsJsonObject();
                }
            }
            if (retailer == null) {
                return Reply.error(400, "Retailer not found");
            }
            retailerName = retailer.get("name").getAsString();
        }
        JsonObject order = new JsonObject();
        order.addProperty("order_id", "FM" + (++nextOrder));
        order.addProperty("advisor_id", userId);
        order.addProperty("retailer", retailerId);
        order.addProperty("retailer_name", retailerName);
        order.addProperty("added_at", new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(new Date()));
        order.addProperty("paid_from_wallet", false);
        order.addProperty("order_status", "Placed");
        order.add("items", items);
        orders.add(order);
        return Reply.error(201, "Order " + order.get("order_id").getAsString() + " placed");
    }

    private static String[] list(String text) {
        String inner = text == null ? "" : text.replaceAll("[\\[\\]\\s]", "");
        return inner.isEmpty() ? new String[0] : inner.split(",");
    }

    private static JsonObject orderRow(JsonObject o) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"order_id", "added_at", "order_status", "retailer", "retailer_name", "paid_from_wallet"}) {
            row.add(key, o.get(key));
        }
        if (o.get("retailer").getAsString().isEmpty()) {
            row.remove("retailer");
            row.remove("retailer_name");
        }
        row.addProperty("price", String.valueOf(total(o)));
        row.addProperty("product_count", String.valueOf(o.getAsJsonArray("items").size()));
        String status = o.get("order_status").getAsString();
        row.addProperty("bg_status_color", status.equals("Placed") ? "#FF9800" : status.equals("Paid") ? "#2196F3" : "#4CAF50");
        return row;
    }

    private static double total(JsonObject order) {
        double total = 0;
        for (JsonElement e : order.getAsJsonArray("items")) {
            total += e.getAsJsonObject().get("quantity").getAsInt()
                    * product(e.getAsJsonObject().get("product").getAsInt()).get("price").getAsDouble();
        }
        return total;
    }

    private static JsonObject product(int id) {
        for (JsonElement e : fmcg.getAsJsonArray("products")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject order(String userId, String orderId) {
        for (JsonObject o : ordersOf(userId)) {
            if (o.get("order_id").getAsString().equals(orderId)) {
                return o;
            }
        }
        return null;
    }

    private static JsonObject group(String userId, String groupId) {
        for (JsonElement e : kyepot.getAsJsonArray("groups")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("groupID").getAsString().equals(groupId) && g.getAsJsonObject("members").has(userId)) {
                return g;
            }
        }
        return null;
    }

    /** The page of rows the request asks for: {"next": next page or 0, "results": [...]}. */
    private static JsonObject page(List<JsonObject> rows, Req req) {
        int limit = Integer.parseInt(req.query("limit"));
        int page = Integer.parseInt(req.query("page"));
        JsonArray results = new JsonArray();
        for (int i = (page - 1) * limit; i >= 0 && i < Math.min(page * limit, rows.size()); i++) {
            results.add(rows.get(i));
        }
        JsonObject body = new JsonObject();
        body.addProperty("next", page * limit < rows.size() ? page + 1 : 0);
        body.add("results", results);
        return body;
    }

    private static boolean matches(Req req, String text) {
        String search = req.query("search");
        return search == null || text.toLowerCase().contains(search.trim().toLowerCase());
    }

    private static boolean contains(JsonArray array, String value) {
        for (JsonElement e : array) {
            if (e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    private static String id(JsonObject user) {
        return user.get("user_id").getAsString();
    }
}
