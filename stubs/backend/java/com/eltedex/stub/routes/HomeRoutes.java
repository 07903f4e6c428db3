/*
 * Part of the stand-in for the app's servers: the home shell. The start-up configuration (version
 * check, the user's permissions and settings), the privacy-policy consent, the sales ad, the
 * dashboard (targets counting the forms sent for each task, pay summaries computed from dated earnings, enquiry summaries counting the user's enquiries and wishes), monthly payouts,
 * notifications, delivery availability and the screen-share help.
 * Seeded from data/home.json; dates in the seed are relative to today ("days_ago", "months_ago").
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
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class HomeRoutes {

    private static JsonObject seed;
    /** Per user: the seed's record, changed by the calls (consent, notifications opened, availability, ad actions). */
    private static final Map<String, JsonObject> USERS = new HashMap<>();
    /** Ad actions received, oldest first. */
    public static final JsonArray AD_ACTIONS = new JsonArray();

    public interface UserHandler {
        Reply handle(JsonObject user, JsonObject home) throws Exception;
    }

    public static void register(StubServer s) {
        reset();
        s.route("GET", "/api/app/config/", req -> withUser(req, (user, home) -> config(req, user, home)));
        s.route("PUT", "/api/auth/privacy-policy/{user_id}", req -> withUser(req, (user, home) -> {
            if (!userId(user).equals(req.path("user_id"))) {
                return Reply.error(403, "Not your account");
            }
            JsonElement tc = req.json().get("tc");
            if (tc == null || tc.isJsonNull() || !tc.getAsBoolean()) {
                return Reply.error(400, "Please accept the privacy policy");
            }
            user.addProperty("tc", true);
            return Reply.error(200, "Thank you");
        }));
        s.route("GET", "/api/ads/", req -> withUser(req, (user, home) -> {
            JsonObject body = new JsonObject();
            JsonObject ad = home.has("ad") ? home.getAsJsonObject("ad").deepCopy() : null;
            if (ad != null) {
                // the app loads the ad's picture by its whole address
                ad.addProperty("image", CatalogRoutes.host(req) + "/" + ad.get("image").getAsString());
            }
            body.add("data", ad);
            return Reply.json(200, body);
        }));
        s.route("POST", "/api/ads/action/", req -> withUser(req, (user, home) -> {
            JsonObject action = req.json();
            String type = string(action.get("type"));
            if (!home.has("ad") || !"seen".equals(type) && !"click".equals(type)
                    || action.get("user_ad_id").getAsInt() != home.getAsJsonObject("ad").get("id").getAsInt()) {
                return Reply.error(400, "Unknown ad action");
            }
            JsonObject ad = home.getAsJsonObject("ad");
            ad.addProperty(type, (ad.has(type) ? ad.get(type).getAsInt() : 0) + 1);
            action.addProperty("user", userId(user));
            AD_ACTIONS.add(action);
            return Reply.error(200, "Recorded");
        }));
        s.route("GET", "/api/home/targets/", req -> withUser(req, (user, home) -> targets(req, user, home)));
        s.route("GET", "/api/payouts/", req -> withUser(req, (user, home) -> payouts(req, home)));
        s.route("GET", "/api/notifications/", req -> withUser(req, (user, home) -> notifications(req, home)));
        s.route("PUT", "/api/notifications/opened/{advisor_id}", req -> withUser(req, (user, home) -> {
            home.addProperty("notification_checked", "true".equals(req.form().get("is_notification_open")));
            return Reply.error(200, "Updated");
        }));
        s.route("GET", "/api/peak-load/availability/", req -> withUser(req, (user, home) -> availability(home)));
        s.route("POST", "/api/peak-load/availability/", req -> withUser(req, (user, home) -> setAvailability(req, home)));
        s.route("GET", "/api/screen-share/", req -> withUser(req, (user, home) -> {
            // the app loads the step pictures by their whole address
            JsonObject share = seed.getAsJsonObject("screen_share").deepCopy();
            for (JsonElement step : share.getAsJsonArray("steps")) {
                step.getAsJsonObject().addProperty("image_url", CatalogRoutes.host(req) + "/" + step.getAsJsonObject().get("image_url").getAsString());
            }
            return Reply.json(200, share);
        }));
    }

    public static synchronized void reset() {
        seed = StubData.seed("home");
        USERS.clear();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("users").entrySet()) {
            USERS.put(e.getKey(), e.getValue().getAsJsonObject().deepCopy());
        }
        while (AD_ACTIONS.size() > 0) {
            AD_ACTIONS.remove(0);
        }
    }

    /** The home record of a user (tests change it to set up a case). */
    public static JsonObject home(String userId) {
        return USERS.get(userId);
    }

    /** The version the configuration answers with (tests change it to set up a case). */
    public static JsonObject version() {
        return seed.getAsJsonObject("version");
    }

    private static Reply withUser(Req req, UserHandler handler) throws Exception {
        JsonObject user = StubAuth.userFor(req);
        if (user == null) {
            return Reply.error(401, "Invalid token");
        }
        JsonObject home = USERS.get(userId(user));
        if (home == null) {
            return Reply.error(404, "No home data for this user");
        }
        return handler.handle(user, home);
    }

    // start-up configuration

    private static Reply config(Req req, JsonObject user, JsonObject home) {
        JsonObject body = home.getAsJsonObject("config").deepCopy();
        JsonObject v = seed.getAsJsonObject("version");
        int client = req.query("version_no") == null ? 0 : Integer.parseInt(req.query("version_no"));
        JsonObject version = new JsonObject();
        version.addProperty("version_no", v.get("latest_version_no").getAsInt());
        version.add("name", v.get("name"));
        version.add("notes", v.get("notes"));
        version.add("button_name", v.get("button_name"));
        version.add("url", v.get("url"));
        version.add("header_msg", v.get("header_msg"));
        version.addProperty("is_updated", client >= v.get("latest_version_no").getAsInt());
        version.addProperty("is_required", client < v.get("min_version_no").getAsInt());
        body.add("version", version);
        JsonObject u = new JsonObject();
        u.addProperty("username", user.get("first_name").getAsString() + " " + user.get("last_name").getAsString());
        u.add("designation", user.get("designation"));
        u.addProperty("image_url", "images/users/" + userId(user) + ".png");
        u.addProperty("notification_checked", home.has("notification_checked") && home.get("notification_checked").getAsBoolean());
        u.addProperty("notification_count", unread(home));
        u.addProperty("is_passwd_change_req", user.get("password_change").getAsBoolean());
        body.add("user", u);
        body.addProperty("privacy_policy_visibility", !user.get("tc").getAsBoolean());
        body.add("registered_device", user.get("registered_device"));
        body.addProperty("ba_training_status", TrainingRoutes.mandatoryDone(userId(user)));
        return Reply.json(200, body);
    }

    private static int unread(JsonObject home) {
        return home.has("notification_checked") && home.get("notification_checked").getAsBoolean()
                ? 0 : home.getAsJsonArray("notifications").size();
    }

    // dashboard

    private static Reply targets(Req req, JsonObject user, JsonObject home) {
        JsonObject body = new JsonObject();
        JsonArray targets = new JsonArray();
        for (JsonElement e : home.getAsJsonArray("targets")) {
            // the seeded count, and each form this user has since sent for the task
            JsonObject t = e.getAsJsonObject().deepCopy();
            long done = t.get("current_count").getAsInt() + CustomerRoutes.SUBMISSIONS.stream().filter(s -> s.get("advisor").getAsString().equals(userId(user))
                    && s.get("task_id").getAsString().equals(t.get("task_id").getAsString())).count();
            t.addProperty("current_count", done);
            // the app loads the pictures of the dashboard by their whole address
            if (t.has("image")) {
                t.addProperty("image", CatalogRoutes.host(req) + "/" + t.get("image").getAsString());
            }
            t.addProperty("target_string", t.get("target_string").getAsString().replaceFirst("<b>\\d+</b>", "<b>" + done + "</b>"));
            targets.add(t);
        }
        body.add("targets", targets);
        int pending = 0;
        for (JsonElement e : targets) {
            JsonObject t = e.getAsJsonObject();
            pending += Math.max(0, t.get("total").getAsInt() - t.get("current_count").getAsInt());
        }
        body.addProperty("header_hint", pending == 0 ? "all your targets are done" : pending + " tasks left to reach your targets");
        JsonObject pay = new JsonObject();
        pay.addProperty("title", "Your earnings");
        pay.add("pay_today", amount("Today", sum(home.getAsJsonArray("earnings"), 0)));
        pay.add("pay_week", amount("This week", sum(home.getAsJsonArray("earnings"), 6)));
        pay.add("pay_month", amount("This month", sum(home.getAsJsonArray("earnings"), 29)));
        body.add("pay", pay);
        JsonObject enq = new JsonObject();
        enq.addProperty("title", "Your enquiries");
        // the enquiries this user has made: the enquiries and make-a-wish enquiries the Enquiries screen lists
        JsonArray made = new JsonArray();
        EnquiryRoutes.ENQUIRIES.values().stream().filter(e -> e.get("advisor").getAsString().equals(userId(user))).forEach(made::add);
        EnquiryRoutes.WISHES.values().stream().filter(e -> e.get("advisor").getAsString().equals(userId(user))).forEach(made::add);
        enq.add("enquiry_today", amount("Today", count(made, 0)));
        enq.add("enquiry_week", amount("This week", count(made, 6)));
        enq.add("enquiry_month", amount("This month", count(made, 29)));
        body.add("enquiry", enq);
        JsonObject grids = home.has("grids") ? home.getAsJsonObject("grids").deepCopy() : new JsonObject();
        // a tile of a task counts its sent forms as the task's target does
        for (Map.Entry<String, JsonElement> rows : grids.entrySet()) {
            for (JsonElement r : rows.getValue().getAsJsonArray()) {
                for (JsonElement t : targets) {
                    if (t.getAsJsonObject().get("task_id").equals(r.getAsJsonObject().get("task_id"))) {
                        r.getAsJsonObject().add("count", t.getAsJsonObject().get("current_count"));
                    }
                }
            }
        }
        for (String key : new String[]{"enquiry", "sales", "tasks", "cr", "activity"}) {
            if (!grids.has(key)) {
                grids.add(key, new JsonArray());
            }
        }
        body.add("new_targets", grids);
        JsonObject ad = new JsonObject();
        if (home.has("ad_image")) {
            ad.addProperty("image", CatalogRoutes.host(req) + "/" + home.get("ad_image").getAsString());
        }
        body.add("ad", ad);
        return Reply.json(200, body);
    }

    private static JsonObject amount(String title, long value) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("amount", String.valueOf(value));
        return o;
    }

    /** Sum of the amounts dated within the last days (0 = today only). */
    private static long sum(JsonArray entries, int days) {
        long total = 0;
        for (JsonElement e : entries) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("days_ago").getAsInt() <= days) {
                total += o.get("amount").getAsLong();
            }
        }
        return total;
    }

    private static long count(JsonArray entries, int days) {
        long n = 0;
        for (JsonElement e : entries) {
            if (e.getAsJsonObject().get("days_ago").getAsInt() <= days) {
                n++;
            }
        }
        return n;
    }

    // payouts

    private static Reply payouts(Req req, JsonObject home) {
        Calendar now = Calendar.getInstance();
        int month;
        int year;
        try {
            month = Integer.parseInt(req.query("month"));
            year = Integer.parseInt(req.query("year"));
        } catch (RuntimeException e) {
            return Reply.error(400, "month and year are required");
        }
        if (month < 1 || month > 12) {
            return Reply.error(400, "month must be 1 to 12");
        }
        int monthsAgo = (now.get(Calendar.YEAR) - year) * 12 + (now.get(Calendar.MONTH) + 1 - month);
        int oldest = -1;
        JsonObject current = null;
        for (JsonElement e : home.getAsJsonArray("payouts")) {
            JsonObject p = e.getAsJsonObject();
            oldest = Math.max(oldest, p.get("months_ago").getAsInt());
            if (p.get("months_ago").getAsInt() == monthsAgo) {
                current = p;
            }
        }
        JsonObject body = new JsonObject();
        Calendar shown = Calendar.getInstance();
        shown.set(year, month - 1, 1);
        String name = new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).format(shown.getTime());
        long total = 0;
        JsonArray results = new JsonArray();
        if (current != null) {
            for (JsonElement e : current.getAsJsonArray("results")) {
                total += e.getAsJsonObject().get("amount").getAsLong();
                JsonObject r = new JsonObject();
                r.add("text", e.getAsJsonObject().get("text"));
                results.add(r);
            }
        }
        body.addProperty("header_text", "Your earnings in <b>" + name + "</b>");
        body.addProperty("total_amount", String.valueOf(total));
        body.add("joining_date", home.get("joining"));
        body.addProperty("month", month);
        body.addProperty("year", year);
        body.addProperty("next_button_text", "Next month");
        body.addProperty("previous_button_text", "Previous month");
        body.addProperty("next_button_status", monthsAgo > 0);
        body.addProperty("previous_button_status", monthsAgo < oldest);
        JsonObject data = new JsonObject();
        data.addProperty("status", current != null);
        data.add("results", results);
        body.add("data", data);
        JsonObject structure = seed.getAsJsonObject("payout_structure");
        JsonObject services = new JsonObject();
        services.add("title", structure.get("title"));
        services.add("results", structure.get("results"));
        body.add("structure", services);
        JsonObject sales = new JsonObject();
        sales.add("title", structure.get("sales_title"));
        sales.add("results", structure.get("sales_results"));
        body.add("structure_sales", sales);
        return Reply.json(200, body);
    }

    // notifications

    private static Reply notifications(Req req, JsonObject home) {
        JsonArray all = home.getAsJsonArray("notifications");
        int limit = req.query("limit") == null ? 20 : Integer.parseInt(req.query("limit"));
        int page = req.query("next_id") == null || req.query("next_id").isEmpty() ? 1 : Integer.parseInt(req.query("next_id"));
        if (limit < 1 || page < 1) {
            return Reply.error(400, "Bad page");
        }
        JsonArray rows = new JsonArray();
        SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) {
            JsonObject n = all.get(i).getAsJsonObject().deepCopy();
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DAY_OF_YEAR, -n.remove("days_ago").getAsInt());
            n.addProperty("added_at", format.format(day.getTime()));
            rows.add(n);
        }
        JsonObject body = new JsonObject();
        body.addProperty("next", page * limit < all.size() ? page + 1 : 0);
        body.add("results", rows);
        return Reply.json(200, body);
    }

    // delivery availability of the current month

    private static Reply availability(JsonObject home) {
        JsonObject body = new JsonObject();
        JsonElement a = home.get("availability");
        body.addProperty("status", a != null && !a.isJsonNull());
        if (a != null && !a.isJsonNull()) {
            JsonObject data = a.getAsJsonObject().deepCopy();
            Calendar now = Calendar.getInstance();
            data.addProperty("month", now.get(Calendar.DAY_OF_MONTH) + "-" + (now.get(Calendar.MONTH) + 1) + "-" + now.get(Calendar.YEAR));
            body.add("data", data);
        }
        return Reply.json(200, body);
    }

    /** part_time false: every day from today; true: the listed "dd-MM-yyyy" dates, all in this month and not past. */
    private static Reply setAvailability(Req req, JsonObject home) {
        boolean partTime = "true".equals(req.form().get("part_time"));
        String dates = req.form().get("dates") == null ? "" : req.form().get("dates").trim();
        JsonArray days = new JsonArray();
        if (partTime) {
            if (dates.isEmpty()) {
                return Reply.error(400, "Please select the days");
            }
            Calendar now = Calendar.getInstance();
            SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            format.setLenient(false);
            for (String d : dates.split(",")) {
                Calendar day = Calendar.getInstance();
                try {
                    day.setTime(format.parse(d.trim()));
                } catch (Exception e) {
                    return Reply.error(400, "Invalid date " + d);
                }
                if (day.get(Calendar.MONTH) != now.get(Calendar.MONTH) || day.get(Calendar.YEAR) != now.get(Calendar.YEAR)
                        || day.get(Calendar.DAY_OF_MONTH) < now.get(Calendar.DAY_OF_MONTH)) {
                    return Reply.error(400, "Dates must be in the rest of this month");
                }
                String value = String.valueOf(day.get(Calendar.DAY_OF_MONTH));
                if (!days.contains(new com.google.gson.JsonPrimitive(value))) {
                    days.add(value);
                }
            }
        }
        JsonObject a = new JsonObject();
        a.addProperty("part_time", partTime);
        a.add("dates", days);
        home.add("availability", a);
        return Reply.error(200, "Your availability is saved");
    }

    private static String userId(JsonObject user) {
        return user.get("user_id").getAsString();
    }

    private static String string(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
