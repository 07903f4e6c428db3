/*
 * Part of the stand-in for the app's servers: sign-in, OTPs, passwords, device registration,
 * sign-out, feedback, crash reports and the support number.
 */
package com.eltedex.stub.routes;

import com.eltedex.stub.Reply;
import com.eltedex.stub.Req;
import com.eltedex.stub.StubAuth;
import com.eltedex.stub.StubServer;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class AuthRoutes {

    /** What the feedback hook and the crash-report endpoint received. */
    public static final List<JsonObject> FEEDBACK = new ArrayList<>();
    public static final List<JsonObject> CRASH_REPORTS = new ArrayList<>();

    public static void register(StubServer s) {
        s.route("GET", "/api/auth/user-status/", AuthRoutes::userStatus);
        s.route("POST", "/api/auth/login/", AuthRoutes::login);
        s.route("GET", "/api/auth/user-details/", req -> {
            JsonObject user = StubAuth.userFor(req);
            if (user == null) {
                return Reply.error(401, "Invalid token");
            }
            JsonObject profile = new JsonObject();
            for (String key : new String[]{"user_id", "first_name", "last_name", "contact_number", "email", "designation"}) {
                profile.add(key, user.get(key));
            }
            JsonObject body = new JsonObject();
            body.add("user_profile", profile);
            return Reply.json(200, body);
        });
        s.route("POST", "/api/auth/otp/send/", req -> sendOtp(req, "password"));
        s.route("POST", "/api/auth/otp/send-first-login/", req -> sendOtp(req, "password"));
        s.route("POST", "/api/auth/otp/verify/", AuthRoutes::verifyOtp);
        s.route("PUT", "/api/auth/first-time-login/{user_id}/", req -> {
            JsonObject user = StubAuth.user(req.path("user_id"));
            if (user == null) {
                return Reply.error(404, "User not found");
            }
            user.addProperty("first_time", req.json().get("first_time").getAsBoolean());
            return Reply.error(200, "Updated");
        });
        s.route("POST", "/api/auth/password/reset/", req -> {
            JsonObject user = StubAuth.user(req.param("user_id"));
            if (user == null || !user.has("otp_verified")) {
                return Reply.error(403, "Verify the OTP first");
            }
            Reply refused = setPassword(user, req.param("password"));
            if (refused == null) {
                user.remove("otp_verified");
            }
            return refused == null ? Reply.error(200, "Password updated") : refused;
        });
        s.route("POST", "/api/auth/password/change/", req -> {
            JsonObject user = StubAuth.userFor(req);
            if (user == null) {
                return Reply.error(401, "Invalid token");
            }
            Reply refused = setPassword(user, req.param("password"));
            return refused == null ? Reply.error(200, "Password updated") : refused;
        });
        s.route("POST", "/api/auth/logout/", req -> {
            StubAuth.closeSession(StubAuth.token(req));
            return Reply.error(200, "Logged out");
        });
        s.route("POST", "/api/auth/device/register/", req -> {
            JsonObject user = StubAuth.userFor(req);
            if (user == null) {
                return Reply.error(401, "Invalid token");
            }
            if (user.get("registered_device").getAsBoolean()) {
                return Reply.error(409, "Device already registered");
            }
            user.addProperty("pending_device", req.param("device_id"));
            StubAuth.newOtp(user.get("user_id").getAsString(), "register_device");
            return Reply.error(201, "OTP sent");
        });
        s.route("POST", "/api/auth/device/send-otp/", req -> sendOtp(req, req.param("otp_type")));
        s.route("POST", "/api/auth/device/verify-otp/", req -> {
            JsonObject user = StubAuth.user(req.param("user_id"));
            if (user == null || !StubAuth.checkOtp(user.get("user_id").getAsString(), req.param("otp_type"), req.param("otp"))) {
                return Reply.error(400, "Invalid OTP");
            }
            user.addProperty("registered_device", true);
            user.addProperty("device_id", req.param("device_id"));
            return Reply.error(200, "Device registered");
        });
        s.route("POST", "/ext/feedback/", req -> {
            FEEDBACK.add(req.json());
            return Reply.text(200, "ok");
        });
        s.route("POST", "/node/crash-report/", req -> {
            CRASH_REPORTS.add(req.json());
            return Reply.error(201, "Saved");
        });
        s.route("GET", "/node/mobile/customer-care-number/{advisor_id}", req -> {
            if (StubAuth.userFor(req) == null) {
                return Reply.error(401, "Invalid token");
            }
            JsonObject body = new JsonObject();
            body.addProperty("customerCareNumber", StubAuth.supportNumber);
            return Reply.json(200, body);
        });
    }

    private static Reply userStatus(Req req) {
        JsonObject user = StubAuth.user(req.query("user_id"));
        if (user == null) {
            return Reply.error(400, "This user id is not registered");
        }
        JsonObject body = new JsonObject();
        body.add("advisor_id", user.get("user_id"));
        body.add("show_otp", user.get("first_time"));
        body.add("phone_number", user.get("contact_number"));
        return Reply.json(200, body);
    }

    private static Reply login(Req req) {
        JsonObject user = StubAuth.user(req.param("username"));
        if (user == null) {
            return Reply.error(400, "This user id is not registered");
        }
        if (!user.get("password").getAsString().equals(req.param("password"))) {
            return Reply.error(400, "Incorrect password");
        }
        JsonObject body = new JsonObject();
        body.add("user_id", user.get("user_id"));
        body.addProperty("auth_token", StubAuth.openSession(user.get("user_id").getAsString()));
        body.addProperty("is_active", true);
        body.add("password_change", user.get("password_change"));
        body.add("tc", user.get("tc"));
        body.add("first_time", user.get("first_time"));
        return Reply.json(200, body);
    }

    private static Reply sendOtp(Req req, String purpose) {
        JsonObject user = StubAuth.user(req.param("user_id"));
        if (user == null) {
            return Reply.error(400, "This user id is not registered");
        }
        StubAuth.newOtp(user.get("user_id").getAsString(), purpose);
        String phone = user.get("contact_number").getAsString();
        JsonObject body = new JsonObject();
        body.addProperty("number", "******" + phone.substring(phone.length() - 4));
        body.addProperty("message", "OTP sent");
        body.addProperty("support_number", StubAuth.supportNumber);
        return Reply.json(200, body);
    }

    private static Reply verifyOtp(Req req) {
        JsonObject user = StubAuth.user(req.param("user_id"));
        if (user == null || !StubAuth.checkOtp(user.get("user_id").getAsString(), "password", req.param("otp"))) {
            return Reply.error(400, "Invalid OTP");
        }
        user.addProperty("otp_verified", true);
        return Reply.error(200, "OTP verified");
    }

    /** The password rules: 6 to 20 characters, letters and digits both. Null when accepted. */
    private static Reply setPassword(JsonObject user, String password) {
        if (password == null || password.length() < 6 || password.length() > 20) {
            return Reply.error(400, "PASSWORD_MAX_LENGTH");
        }
        if (!password.matches(".*[A-Za-z].*") || !password.matches(".*[0-9].*")) {
            return Reply.error(400, "PASSWORD_ALPHA_NUM");
        }
        user.addProperty("password", password);
        user.addProperty("password_change", false);
        return null;
    }
}
