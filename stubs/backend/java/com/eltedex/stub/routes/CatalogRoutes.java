/*
 * Part of the stand-in for the app's servers: the catalog (categories, products, price ranges,
 * search), product share links and SMS to customers, the cart and its orders, and the Amazon
 * product search and cart of the Node API (standing in for Amazon's service too). Seeded from
 * data/catalog.json. Orders are paid from the wallet (WalletRoutes); product coupons are the
 * "product_order" promo codes of data/recharge.json. Links are built from the request's host.
 * Every image the seed data names, and the Amazon items' pictures, are served as plain generated pictures.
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

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

public class CatalogRoutes {

    private static final int AMAZON_PAGE = 4;
    private static JsonObject seed;
    /** Whether the Amazon and 1Bridge sections show; the cart's shipping and minimum order rules. */
    public static JsonObject affiliates;
    public static JsonObject cartRules;
    /** Products by sku. */
    public static final Map<Integer, JsonObject> PRODUCTS = new LinkedHashMap<>();
    /** Cart lines by user: {item_id, sku, qty}. */
    public static final Map<String, List<JsonObject>> CARTS = new LinkedHashMap<>();
    public static final Map<String, JsonObject> ORDERS = new LinkedHashMap<>();
    /** Share links by code: {code, created_by, sku, price, product_url}. */
    public static final Map<String, JsonObject> SHARES = new LinkedHashMap<>();
    /** Sent SMS: {advisor, number, text}. */
    public static final List<JsonObject> SMS = new ArrayList<>();
    /** Logged searches as posted: {user_id, type, voice_text}. */
    public static final List<JsonObject> SEARCHES = new ArrayList<>();
    private static int nextItem;
    private static int nextOrder;

    public interface UserHandler {
        Reply handle(String userId) throws Exception;
    }

    public static void register(StubServer s) {
        reset();
        s.route("GET", "/api/catalog/categories", req -> withUser(req, user -> categories(req)));
        s.route("GET", "/api/catalog/products", req -> withUser(req, user -> products(req)));
        s.route("GET", "/api/catalog/products/search", req -> withUser(req, user -> search(req)));
        s.route("GET", "/api/catalog/products/details/{product_id}", req -> withUser(req, user -> details(req.path("product_id"))));
        s.route("GET", "/api/catalog/price-range", req -> withUser(req, user -> priceRange(req.query("category_id"))));
        s.route("POST", "/api/catalog/search-log", req -> withUser(req, user -> {
            SEARCHES.add(req.json());
            return Reply.json(201, req.json());
        }));
        s.route("POST", "/api/catalog/products/share", req -> withUser(req, user -> share(req)));
        s.route("GET", "/catalog/share/{code}", CatalogRoutes::sharePage);
        s.route("GET", "/api/catalog/enquiry-categories", req -> {
            JsonArray list = new JsonArray();
            for (JsonElement name : seed.getAsJsonArray("enquiry_categories")) {
                JsonObject c = new JsonObject();
                c.add("cat_name", name);
                list.add(c);
            }
            JsonObject body = new JsonObject();
            body.add("categories", list);
            return Reply.json(200, body);
        });
        s.route("POST", "/api/customers/send-sms", req -> withUser(req, user -> sendSms(req, user)));
        // the products this user sent to customers, a page at a time (next 0: the last page)
        s.route("GET", "/api/social-share/packages/", req -> withUser(req, user -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject sms : SMS) {
                if (sms.get("advisor").getAsString().equals(user)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("status", false);
                    row.addProperty("customer_name", CustomerRoutes.CUSTOMERS.values().stream().filter(c -> c.get("phone_number").equals(sms.get("number")))
                            .map(c -> c.get("name").getAsString()).findFirst().orElse(sms.get("number").getAsString()));
                    row.add("customer_contact", sms.get("number"));
                    row.add("sku_title", sms.get("sku_title"));
                    mine.add(row);
                }
            }
            int limit = Integer.parseInt(req.query("limit"));
            int page = Math.max(1, Integer.parseInt(req.query("next_id")));
            JsonArray results = new JsonArray();
            mine.stream().skip((long) (page - 1) * limit).limit(limit).forEach(results::add);
            JsonObject body = new JsonObject();
            body.addProperty("next", page * limit < mine.size() ? page + 1 : 0);
            body.add("results", results);
            return Reply.json(200, body);
        }));
        s.route("GET", "/api/cart", req -> withUser(req, user -> Reply.json(200, cart(user))));
        s.route("POST", "/api/cart/items", req -> withUser(req, user -> addToCart(req, user)));
        s.route("PUT", "/api/cart/items/{item_id}", req -> withUser(req, user -> editCart(req, user)));
        s.route("POST", "/api/cart/buy", req -> withUser(req, user -> buy(req, user)));
        s.route("GET", "/api/cart/orders", req -> withUser(req, user -> orders(req, user)));
        s.route("GET", "/api/cart/orders/{order_id}", req -> withUser(req, user -> orderItems(req.path("order_id"), user)));
        s.route("GET", "/node/amazon/item-search", req -> withUser(req, user -> amazonSearch(req)));
        s.route("GET", "/node/amazon/cart-create", req -> withUser(req, user -> amazonCart(req)));
        // every image the seed data names, under any base URL the app loads it from, and the Amazon items' pictures
        for (String pattern : new String[]{"/{a}", "/{a}/{b}", "/{a}/{b}/{c}", "/{a}/{b}/{c}/{d}"}) {
            s.route("GET", pattern, req -> namedImage(String.join("/", Arrays.stream(new String[]{req.path("a"), req.path("b"), req.path("c"), req.path("d")})
                    .filter(part -> part != null).toArray(String[]::new))));
        }
    }

    /** A plain square, its colour from the path, for an image the data names; null (left to later routes) for any other path. */
    private static Reply namedImage(String path) throws IOException {
        String named = StubData.text();
        for (String p = path; p.matches(".+\\.(png|jpg)"); p = p.substring(p.indexOf('/') + 1)) {
            String name = p.startsWith("amazon/images/") ? p.replaceAll(".*/|\\.jpg$", "") : p;
            if (named.contains("\"" + name + "\"")) {
                int[] pixels = new int[96 * 96];
                Arrays.fill(pixels, path.hashCode() & 0x7f7f7f);
                BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
                image.setRGB(0, 0, 96, 96, pixels, 0, 96);
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(image, "png", png);
                return Reply.bytes(200, png.toByteArray(), "image/png");
            }
            if (!p.contains("/")) {
                break;
            }
        }
        return null;
    }

    /** Back to the seed data. */
    public static synchronized void reset() {
        seed = StubData.seed("catalog");
        affiliates = seed.getAsJsonObject("affiliates").deepCopy();
        cartRules = seed.getAsJsonObject("cart").deepCopy();
        PRODUCTS.clear();
        CARTS.clear();
        ORDERS.clear();
        SHARES.clear();
        SMS.clear();
        SEARCHES.clear();
        for (JsonElement p : seed.getAsJsonArray("products")) {
            PRODUCTS.put(p.getAsJsonObject().get("sku").getAsInt(), p.getAsJsonObject().deepCopy());
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("carts").entrySet()) {
            List<JsonObject> lines = new ArrayList<>();
            e.getValue().getAsJsonArray().forEach(l -> lines.add(l.getAsJsonObject().deepCopy()));
            CARTS.put(e.getKey(), lines);
        }
        for (JsonElement o : seed.getAsJsonArray("cart_orders")) {
            ORDERS.put(o.getAsJsonObject().get("order_id").getAsString(), o.getAsJsonObject().deepCopy());
        }
        nextItem = 100;
        nextOrder = 2000;
    }

    private static Reply withUser(Req req, UserHandler handler) throws Exception {
        JsonObject user = StubAuth.userFor(req);
        if (user == null) {
            return Reply.error(401, "Invalid token");
        }
        synchronized (CatalogRoutes.class) {
            return handler.handle(user.get("user_id").getAsString());
        }
    }

    //region catalog

    /** A wish's picture: the Amazon item's, else its category's (the make-a-wish tile's for a category without a tile). */
    static String wishImage(String category, String asin) {
        if (!asin.isEmpty()) {
            return "node/amazon/images/" + asin + ".jpg";
        }
        String image = "";
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            String name = e.getAsJsonObject().get("cat_name").getAsString();
            if (name.equals(category) || image.isEmpty() && name.equals("Make a Wish")) {
                image = e.getAsJsonObject().get("cat_image").getAsString();
            }
        }
        return image;
    }

    private static Reply categories(Req req) {
        JsonArray all = new JsonArray();
        JsonArray amazon = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            // the app loads a closed category's picture from a complete URL
            JsonObject c = e.getAsJsonObject().deepCopy();
            if (!c.get("cat_status").getAsBoolean()) {
                c.addProperty("cat_image", host(req) + "/" + c.get("cat_image").getAsString());
            }
            boolean fromAmazon = "amazon".equals(c.getAsJsonObject().get("source").getAsString());
            if (!fromAmazon || affiliates.get("amazon").getAsBoolean()) {
                all.add(c);
            }
            if (fromAmazon) {
                amazon.add(c);
            }
        }
        JsonObject body = new JsonObject();
        body.add("categories_title", seed.get("categories_title"));
        body.add("ads_title", seed.get("ads_title"));
        body.add("categories", all);
        body.add("ads", new JsonArray());
        body.add("amazon_categories", amazon);
        body.add("affiliates", affiliates);
        return Reply.json(200, body);
    }

    private static JsonObject listRow(JsonObject p) {
        JsonObject row = new JsonObject();
        row.add("id", p.get("id"));
        row.add("sku_id", p.get("sku"));
        row.add("price", p.get("price"));
        row.add("mrp", p.get("mrp"));
        row.addProperty("discount", p.get("mrp").getAsDouble() - p.get("price").getAsDouble());
        row.add("title", p.get("title"));
        row.add("display_title", p.get("display_title"));
        row.addProperty("image", p.getAsJsonArray("images").get(0).getAsString());
        row.addProperty("status", p.get("stock").getAsInt() > 0);
        row.addProperty("notes", "");
        row.add("subcategory", p.get("subcategory"));
        return row;
    }

    private static Reply results(List<JsonObject> rows) {
        JsonArray results = new JsonArray();
        rows.forEach(results::add);
        JsonObject body = new JsonObject();
        body.add("results", results);
        return Reply.json(200, body);
    }

    /** The category's products, within min_price..max_price when they are given. */
    private static Reply products(Req req) {
        String min = req.query("min_price");
        String max = req.query("max_price");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : PRODUCTS.values()) {
            double price = p.get("price").getAsDouble();
            if (p.get("category").getAsString().equals(req.query("category_id"))
                    && (min == null || min.isEmpty() || price >= Double.parseDouble(min))
                    && (max == null || max.isEmpty() || price <= Double.parseDouble(max))) {
                rows.add(listRow(p));
            }
        }
        return results(rows);
    }

    /** Products whose title, subcategory or category name holds the text. */
    private static Reply search(Req req) {
        String text = req.query("search") == null ? "" : req.query("search").trim().toLowerCase(Locale.ROOT);
        if (text.isEmpty()) {
            return Reply.error(400, "Search text is required");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : PRODUCTS.values()) {
            String words = (p.get("title").getAsString() + " " + p.get("subcategory").getAsString() + " "
                    + categoryName(p.get("category").getAsString())).toLowerCase(Locale.ROOT);
            if (words.contains(text)) {
                rows.add(listRow(p));
            }
        }
        return results(rows);
    }

    private static String categoryName(String id) {
        for (JsonElement c : seed.getAsJsonArray("categories")) {
            if (c.getAsJsonObject().get("cat_id").getAsString().equals(id)) {
                return c.getAsJsonObject().get("cat_name").getAsString();
            }
        }
        return "";
    }

    private static Reply details(String id) {
        for (JsonObject p : PRODUCTS.values()) {
            if (p.get("id").getAsString().equals(id)) {
                JsonObject body = p.deepCopy();
                body.remove("id");
                body.remove("category");
                return Reply.json(200, body);
            }
        }
        return Reply.error(404, "Product not found");
    }

    private static Reply priceRange(String categoryId) {
        double start = Double.MAX_VALUE;
        double end = 0;
        for (JsonObject p : PRODUCTS.values()) {
            if (p.get("category").getAsString().equals(categoryId)) {
                start = Math.min(start, p.get("price").getAsDouble());
                end = Math.max(end, p.get("price").getAsDouble());
            }
        }
        if (end == 0) {
            return Reply.error(404, "No products in this category");
        }
        JsonObject data = new JsonObject();
        data.addProperty("start", (long) Math.floor(start));
        data.addProperty("end", (long) Math.ceil(end));
        JsonObject body = new JsonObject();
        body.add("data", data);
        return Reply.json(200, body);
    }

    /** Null when the price per piece is within the product's range, else the reason. */
    private static String priceError(JsonObject p, String price) {
        double quantity = p.get("quantity").getAsDouble();
        double low = p.get("price").getAsDouble() / quantity;
        double high = p.get("max_markup").getAsDouble() / quantity;
        double asked;
        try {
            asked = Double.parseDouble(price);
        } catch (NumberFormatException | NullPointerException e) {
            return "Price is required";
        }
        return asked < low || asked > Math.round(high)
                ? String.format(Locale.ROOT, "Price should be between %d and %d", Math.round(low), Math.round(high)) : null;
    }

    private static JsonObject sku(String sku) {
        try {
            return PRODUCTS.get(Integer.parseInt(sku));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static String host(Req req) {
        return "http://" + req.header("Host");
    }

    /** A link a customer opens to order the product at the associate's price. */
    private static JsonObject newShare(Req req, String user, JsonObject p, String price) {
        JsonObject share = new JsonObject();
        share.addProperty("code", "S" + (1000 + SHARES.size() + 1));
        share.addProperty("created_by", user);
        share.add("sku", p.get("sku"));
        share.addProperty("price", price);
        share.addProperty("product_url", host(req) + "/catalog/share/" + share.get("code").getAsString());
        SHARES.put(share.get("code").getAsString(), share);
        return share;
    }

    private static Reply share(Req req) {
        JsonObject p = sku(req.param("sku"));
        if (p == null) {
            return Reply.error(404, "Product not found");
        }
        String error = priceError(p, req.param("price"));
        if (error != null) {
            return Reply.error(400, error);
        }
        JsonObject share = newShare(req, req.param("created_by"), p, req.param("price"));
        JsonObject body = new JsonObject();
        body.add("product_url", share.get("product_url"));
        return Reply.json(201, body);
    }

    /** What the customer sees at a share link. */
    private static Reply sharePage(Req req) {
        JsonObject share;
        synchronized (CatalogRoutes.class) {
            share = SHARES.get(req.path("code"));
        }
        if (share == null) {
            return Reply.error(404, "Link not found");
        }
        JsonObject seller = StubAuth.user(share.get("created_by").getAsString());
        JsonObject body = new JsonObject();
        body.add("title", PRODUCTS.get(share.get("sku").getAsInt()).get("title"));
        body.add("price", share.get("price"));
        body.addProperty("seller", seller == null ? "" : seller.get("first_name").getAsString());
        return Reply.json(200, body);
    }

    /** numbers is a bracketed list: "[9876543210]" or "[a,b]"; each gets the product and a link. */
    private static Reply sendSms(Req req, String user) {
        JsonObject p = sku(req.param("sku"));
        if (p == null) {
            return Reply.error(404, "Product not found");
        }
        String error = priceError(p, req.param("price"));
        if (error != null) {
            return Reply.error(400, error);
        }
        List<String> numbers = new ArrayList<>();
        for (String number : String.valueOf(req.param("numbers")).replaceAll("[\\[\\]\" ]", "").split(",")) {
            if (!number.matches("\\d{10}")) {
                return Reply.error(400, "Invalid mobile number: " + number);
            }
            numbers.add(number);
        }
        JsonObject share = newShare(req, user, p, req.param("price"));
        for (String number : numbers) {
            JsonObject sms = new JsonObject();
            sms.addProperty("advisor", user);
            sms.addProperty("number", number);
            sms.addProperty("text", p.get("title").getAsString() + " for Rs " + req.param("price") + ". Order: "
                    + share.get("product_url").getAsString());
            sms.add("sku_title", p.get("title"));
            SMS.add(sms);
            System.out.println("[stub] SMS to " + number + ": " + sms.get("text").getAsString());
        }
        JsonObject body = new JsonObject();
        body.addProperty("sent", numbers.size());
        body.addProperty("message", "Sent to " + numbers.size() + " customer(s)");
        return Reply.json(200, body);
    }

    //endregion

    //region cart

    private static List<JsonObject> lines(String user) {
        return CARTS.computeIfAbsent(user, u -> new ArrayList<>());
    }

    private static long subtotal(List<JsonObject> lines) {
        long sum = 0;
        for (JsonObject l : lines) {
            sum += PRODUCTS.get(l.get("sku").getAsInt()).get("price").getAsLong() * l.get("qty").getAsLong();
        }
        return sum;
    }

    private static long shipping(long subtotal) {
        return subtotal == 0 || subtotal >= cartRules.get("free_shipping_above").getAsLong() ? 0 : cartRules.get("shipping_charge").getAsLong();
    }

    private static JsonObject cart(String user) {
        List<JsonObject> lines = lines(user);
        JsonArray items = new JsonArray();
        for (JsonObject l : lines) {
            JsonObject p = PRODUCTS.get(l.get("sku").getAsInt());
            JsonObject item = new JsonObject();
            item.add("item_id", l.get("item_id"));
            item.add("sku", p.get("sku"));
            item.add("sku_title", p.get("title"));
            item.add("qty", l.get("qty"));
            item.add("sku_price", p.get("price"));
            item.addProperty("image_url", p.getAsJsonArray("images").get(0).getAsString());
            int stock = p.get("stock").getAsInt();
            item.addProperty("item_msg", stock <= 5 ? "Only " + stock + " left in stock" : "In stock");
            items.add(item);
        }
        long subtotal = subtotal(lines);
        long free = cartRules.get("free_shipping_above").getAsLong();
        JsonObject body = new JsonObject();
        body.addProperty("sku", lines.size());
        body.addProperty("cart_msg", subtotal >= free ? "Free delivery on this order" : "Add Rs " + (free - subtotal) + " more for free delivery");
        body.addProperty("shipping_charge", shipping(subtotal));
        body.add("min_order_value", cartRules.get("min_order_value"));
        JsonElement address = seed.getAsJsonObject("addresses").get(user);
        body.addProperty("delivery_address", address == null ? "" : address.getAsString());
        body.addProperty("total_value", subtotal + shipping(subtotal));
        body.add("item_list", items);
        return body;
    }

    private static Reply addToCart(Req req, String user) {
        JsonObject body = req.json();
        JsonObject p = sku(body.has("sku") ? body.get("sku").getAsString() : "");
        if (p == null) {
            return Reply.error(404, "Product not found");
        }
        int qty = body.has("qty") ? body.get("qty").getAsInt() : 1;
        JsonObject line = null;
        for (JsonObject l : lines(user)) {
            if (l.get("sku").getAsInt() == p.get("sku").getAsInt()) {
                line = l;
            }
        }
        int total = qty + (line == null ? 0 : line.get("qty").getAsInt());
        if (total > p.get("stock").getAsInt()) {
            return Reply.error(400, "Only " + p.get("stock").getAsInt() + " in stock");
        }
        if (line == null) {
            line = new JsonObject();
            line.addProperty("item_id", ++nextItem);
            line.add("sku", p.get("sku"));
            lines(user).add(line);
        }
        line.addProperty("qty", total);
        return Reply.json(201, cart(user));
    }

    /** Form status "False" removes the line; qty sets its quantity (1..stock). */
    private static Reply editCart(Req req, String user) {
        JsonObject line = null;
        for (JsonObject l : lines(user)) {
            if (l.get("item_id").getAsString().equals(req.path("item_id"))) {
                line = l;
            }
        }
        if (line == null) {
            return Reply.error(404, "Item not in the cart");
        }
        if ("False".equals(req.param("status"))) {
            lines(user).remove(line);
            return Reply.json(200, cart(user));
        }
        int qty = Integer.parseInt(String.valueOf(req.param("qty")));
        int stock = PRODUCTS.get(line.get("sku").getAsInt()).get("stock").getAsInt();
        if (qty < 1) {
            return Reply.error(400, "Quantity can't be less than 1, delete the item instead");
        }
        if (qty > stock) {
            return Reply.error(400, "Only " + stock + " in stock");
        }
        line.addProperty("qty", qty);
        return Reply.json(200, cart(user));
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString().trim() : "";
    }

    /** The discount of a "product_order" promo code on the amount, or -1 when it can't be used. */
    static double discount(String code, double amount) {
        for (JsonElement e : StubData.seed("recharge").getAsJsonArray("promo_codes")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("coupon_code").getAsString().equalsIgnoreCase(code)
                    && c.getAsJsonArray("from").toString().contains("\"product_order\"")
                    && amount >= c.get("min_order").getAsDouble()) {
                double off = c.get("is_percentage").getAsBoolean() ? amount * c.get("discount").getAsDouble() / 100 : c.get("discount").getAsDouble();
                return Math.min(off, c.get("max_discount").getAsDouble());
            }
        }
        return -1;
    }

    /**
     * cart_order "True" orders the whole cart (minimum value, address); otherwise one sku at the
     * customer price (within its range), less a product coupon, or the enquiry of an enquiry_id
     * (EnquiryRoutes). All are paid from the wallet.
     */
    private static Reply buy(Req req, String user) {
        JsonObject post = req.json();
        boolean wholeCart = "True".equals(text(post, "cart_order"));
        List<JsonObject> items = new ArrayList<>();
        String coupon = text(post, "coupon_code");
        double off = 0;
        long total;
        if (wholeCart) {
            List<JsonObject> lines = lines(user);
            long subtotal = subtotal(lines);
            if (lines.isEmpty()) {
                return Reply.error(400, "The cart is empty");
            }
            if (subtotal < cartRules.get("min_order_value").getAsLong()) {
                return Reply.error(400, "Minimum order value is Rs " + cartRules.get("min_order_value").getAsLong());
            }
            if (text(post, "delivery_address").isEmpty()) {
                return Reply.error(400, "Address required");
            }
            for (JsonObject l : lines) {
                items.add(item(l.get("sku").getAsInt(), l.get("qty").getAsInt()));
            }
            total = subtotal + shipping(subtotal);
        } else if (!text(post, "enquiry_id").isEmpty()) {
            return EnquiryRoutes.buyEnquiry(text(post, "enquiry_id"), text(post, "customer_price"), coupon, user);
        } else {
            JsonObject p = sku(text(post, "sku"));
            if (p == null) {
                return Reply.error(404, "Product not found");
            }
            double price = p.get("price").getAsDouble();
            double customerPrice = Double.parseDouble(text(post, "customer_price").isEmpty() ? "0" : text(post, "customer_price"));
            if (customerPrice < price || customerPrice > p.get("max_markup").getAsDouble()) {
                return Reply.error(400, "Customer price should be between Rs " + p.get("price").getAsLong() + " and Rs " + p.get("max_markup").getAsLong());
            }
            if (!coupon.isEmpty()) {
                off = discount(coupon, price);
                if (off < 0) {
                    return Reply.error(400, "Invalid coupon " + coupon);
                }
            }
            items.add(item(p.get("sku").getAsInt(), 1));
            total = Math.round(price - off);
        }
        if (!WalletRoutes.debit(user, total, "paid", "Catalog order", "", "wallet")) {
            return Reply.error(402, "Insufficient wallet balance: add Rs " + Math.round(total - WalletRoutes.balance(user)) + " to the wallet");
        }
        JsonObject order = new JsonObject();
        order.addProperty("order_id", "CO" + (++nextOrder));
        order.addProperty("advisor", user);
        order.addProperty("order_type", wholeCart ? "cart" : text(post, "order_type"));
        order.addProperty("days_ago", 0);
        order.addProperty("status", "new");
        order.addProperty("delivery_type", text(post, "delivery_type"));
        order.addProperty("customer_name", text(post, "customer_name"));
        order.addProperty("customer_contact", text(post, "customer_contact"));
        order.addProperty("customer_price", text(post, "customer_price"));
        order.addProperty("coupon_code", coupon.isEmpty() ? null : coupon.toUpperCase(Locale.ROOT));
        order.addProperty("coupon_value", coupon.isEmpty() ? null : String.valueOf(Math.round(off)));
        order.addProperty("total", total);
        JsonArray list = new JsonArray();
        items.forEach(list::add);
        order.add("items", list);
        ORDERS.put(order.get("order_id").getAsString(), order);
        for (JsonObject i : items) {
            JsonObject p = PRODUCTS.get(i.get("sku").getAsInt());
            p.addProperty("stock", p.get("stock").getAsInt() - i.get("qty").getAsInt());
        }
        if (wholeCart) {
            lines(user).clear();
        }
        JsonObject body = new JsonObject();
        body.add("order_id", order.get("order_id"));
        body.addProperty("total", total);
        body.addProperty("message", "Ordered successfully");
        return Reply.json(201, body);
    }

    private static JsonObject item(int sku, int qty) {
        JsonObject i = new JsonObject();
        i.addProperty("sku", sku);
        i.addProperty("qty", qty);
        i.add("price", PRODUCTS.get(sku).get("price"));
        return i;
    }

    /** The user's cart orders, newest first, a page of "limit" from page "next_id". */
    private static Reply orders(Req req, String user) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : ORDERS.values()) {
            if (o.get("advisor").getAsString().equals(user)) {
                long total = 0;
                for (JsonElement i : o.getAsJsonArray("items")) {
                    total += i.getAsJsonObject().get("price").getAsLong() * i.getAsJsonObject().get("qty").getAsLong();
                }
                JsonObject row = new JsonObject();
                row.add("order_id", o.get("order_id"));
                row.addProperty("total_price", String.valueOf(o.has("total") ? o.get("total").getAsLong() : total));
                row.add("order_type", o.get("order_type"));
                row.add("customer_name", o.get("customer_name"));
                row.add("customer_contact", o.get("customer_contact"));
                row.addProperty("added_at", new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
                        .format(new Date(System.currentTimeMillis() - o.get("days_ago").getAsLong() * 86_400_000L)));
                row.addProperty("del_type_display", "delivery_to_customer".equals(o.get("delivery_type").getAsString()) ? "Delivery to customer" : "Delivery to BA");
                row.add("current_status", o.get("status"));
                row.add("customer_price", o.get("customer_price"));
                row.add("coupon_code", o.get("coupon_code"));
                row.add("coupon_value", o.get("coupon_value"));
                rows.add(0, row);
            }
        }
        int limit = req.query("limit") == null ? Math.max(1, rows.size()) : Integer.parseInt(req.query("limit"));
        String next = req.query("next_id");
        int page = next == null || next.isEmpty() || "0".equals(next) ? 1 : Integer.parseInt(next);
        JsonObject body = new JsonObject();
        body.addProperty("next", page * limit < rows.size() ? page + 1 : 0);
        body.add("results", new JsonArray());
        for (int i = (page - 1) * limit; i < Math.min(rows.size(), page * limit); i++) {
            body.getAsJsonArray("results").add(rows.get(i));
        }
        return Reply.json(200, body);
    }

    private static Reply orderItems(String orderId, String user) {
        JsonObject o = ORDERS.get(orderId);
        if (o == null || !o.get("advisor").getAsString().equals(user)) {
            return Reply.error(404, "Order not found");
        }
        JsonArray results = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject i = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.add("order_id", o.get("order_id"));
            row.add("sku_title", PRODUCTS.get(i.get("sku").getAsInt()).get("title"));
            row.add("qty", i.get("qty"));
            row.addProperty("price", String.valueOf(i.get("price").getAsLong() * i.get("qty").getAsLong()));
            results.add(row);
        }
        JsonObject body = new JsonObject();
        body.addProperty("next", 0);
        body.add("results", results);
        return Reply.json(200, body);
    }

    //endregion

    //region Amazon (stand-in for its product search and cart)

    private static JsonObject price(double amount) {
        JsonObject p = new JsonObject();
        p.addProperty("Amount", String.valueOf(Math.round(amount * 100)));
        p.addProperty("FormattedPrice", String.format(Locale.ENGLISH, "INR %,.2f", amount));
        return p;
    }

    private static JsonObject image(String url) {
        JsonObject i = new JsonObject();
        i.addProperty("URL", url);
        return i;
    }

    private static JsonObject amazonItem(Req req, JsonObject a) {
        String asin = a.get("ASIN").getAsString();
        String imageUrl = host(req) + "/node/amazon/images/" + asin + ".jpg";
        JsonObject attributes = new JsonObject();
        attributes.add("Title", a.get("title"));
        attributes.add("ListPrice", price(a.get("list_price").getAsDouble()));
        attributes.add("Feature", a.get("features"));
        JsonObject listing = new JsonObject();
        if (a.get("offer_price").getAsDouble() > 0) {
            listing.add("Price", price(a.get("offer_price").getAsDouble()));
        }
        if (a.get("sale_price").getAsDouble() > 0) {
            listing.add("SalePrice", price(a.get("sale_price").getAsDouble()));
        }
        JsonObject offer = new JsonObject();
        offer.add("OfferListing", listing);
        JsonObject offers = new JsonObject();
        offers.add("Offer", offer);
        JsonObject set = new JsonObject();
        set.add("MediumImage", image(imageUrl));
        set.add("LargeImage", image(imageUrl));
        JsonObject sets = new JsonObject();
        sets.add("ImageSet", new JsonArray());
        sets.getAsJsonArray("ImageSet").add(set);
        JsonObject item = new JsonObject();
        item.addProperty("ASIN", asin);
        item.addProperty("DetailPageURL", host(req) + "/node/amazon/dp/" + asin);
        item.add("MediumImage", image(imageUrl));
        item.add("LargeImage", image(imageUrl));
        item.add("ImageSets", sets);
        item.add("ItemAttributes", attributes);
        item.add("Offers", offers);
        return item;
    }

    /** Items whose title, category or keywords hold a word of the keyword; 500 when none does. */
    private static Reply amazonSearch(Req req) {
        List<JsonObject> found = new ArrayList<>();
        String[] words = String.valueOf(req.query("keyword")).toLowerCase(Locale.ROOT).split("\\s+");
        for (JsonElement e : seed.getAsJsonObject("amazon").getAsJsonArray("items")) {
            JsonObject a = e.getAsJsonObject();
            String text = (a.get("title").getAsString() + " " + a.get("category").getAsString() + " " + a.get("keywords").getAsString()).toLowerCase(Locale.ROOT);
            for (String w : words) {
                if (w.length() >= 3 && text.contains(w)) {
                    found.add(a);
                    break;
                }
            }
        }
        if (found.isEmpty()) {
            return Reply.error(500, "We did not find any matches for your request.");
        }
        int page = Integer.parseInt(req.query("page") == null ? "1" : req.query("page"));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * AMAZON_PAGE; i < Math.min(found.size(), page * AMAZON_PAGE); i++) {
            list.add(amazonItem(req, found.get(i)));
        }
        JsonObject items = new JsonObject();
        items.addProperty("TotalResults", found.size());
        items.addProperty("TotalPages", (found.size() + AMAZON_PAGE - 1) / AMAZON_PAGE);
        items.add("Item", list);
        JsonObject body = new JsonObject();
        body.add("Items", items);
        body.add("language", seed.getAsJsonObject("amazon").get("note"));
        return Reply.json(200, body);
    }

    /** A cart with the item; it has no purchase link when the item can't be bought. */
    private static Reply amazonCart(Req req) {
        for (JsonElement e : seed.getAsJsonObject("amazon").getAsJsonArray("items")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("ASIN").getAsString().equals(req.query("asin"))) {
                int qty = Integer.parseInt(req.query("quantity") == null ? "1" : req.query("quantity"));
                double unit = a.get("offer_price").getAsDouble() > 0 ? a.get("offer_price").getAsDouble() : a.get("list_price").getAsDouble();
                String cartId = "AC" + (++nextItem);
                JsonObject cart = new JsonObject();
                cart.addProperty("CartId", cartId);
                cart.addProperty("HMAC", Integer.toHexString(cartId.hashCode()));
                if (a.get("available").getAsBoolean()) {
                    cart.addProperty("PurchaseURL", host(req) + "/node/amazon/purchase/" + cartId + "?asin=" + a.get("ASIN").getAsString());
                }
                cart.add("SubTotal", price(unit * qty));
                JsonObject response = new JsonObject();
                response.add("Cart", cart);
                JsonObject body = new JsonObject();
                body.add("CartCreateResponse", response);
                return Reply.json(200, body);
            }
        }
        return Reply.error(404, "Item not found: " + req.query("asin"));
    }

    //endregion
}
