// Stand-in for the app's server: the route handlers, one per RetrofitService endpoint the app's
// screens call (same paths, methods, parameters and answer shapes as the app's beans), working on
// the in-memory Store. Success codes follow what the app's callers compare against: 0 for most
// calls, 200 for the login family, pop-up messages and account deletion, "000000" for file upload
// and "200" (a string) for the version check.
package com.obrorex.android.bloodsugar.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.obrorex.android.bloodsugar.server.StandInServer.Req;
import com.obrorex.android.bloodsugar.server.Store.Account;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static com.obrorex.android.bloodsugar.server.Store.str;

final class Api {
    private Api() {
    }

    // ---------------------------------------------------------------- answer helpers

    static JsonObject resp(Object code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        if (code instanceof String) o.addProperty("code", (String) code);
        else o.addProperty("code", (Number) code);
        o.addProperty("message", message);
        o.addProperty("msg", message);
        o.addProperty("mes", message);
        if (data != null) o.add("data", data);
        return o;
    }

    static JsonObject ok(JsonElement data) {
        return resp(0, "", data);
    }

    static JsonObject ok() {
        return resp(0, "", null);
    }

    static JsonObject fail(String message) {
        return resp(1, message, null);
    }

    static StandInServer.Raw html(String title, String body) {
        return new StandInServer.Raw(("<html><head><meta charset=\"utf-8\"></head><body><h3>" + title + "</h3>" + body + "</body></html>")
                .getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    static JsonObject page(List<JsonObject> all, int page, int size) {
        if (page < 1) page = 1;
        if (size < 1) size = 10;
        int from = Math.min((page - 1) * size, all.size()), to = Math.min(from + size, all.size());
        JsonObject d = new JsonObject();
        d.add("records", Store.array(all.subList(from, to)));
        d.addProperty("total", all.size());
        d.addProperty("size", size);
        d.addProperty("current", page);
        d.addProperty("pages", (all.size() + size - 1) / size);
        return d;
    }

    static int i(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() || str(o, k).isEmpty() ? 0 : (int) e.getAsDouble();
    }

    static boolean b(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    /** Copies the listed members of from (where present) into to, renamed pairwise as "src:dst". */
    static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String k : keys) {
            String[] sd = k.split(":");
            String src = sd[0], dst = sd.length > 1 ? sd[1] : sd[0];
            if (from.has(src) && !from.get(src).isJsonNull()) to.add(dst, from.get(src));
        }
    }

    /** Form fields (strings) into profile members typed like the existing ones. */
    static void copyForm(Req r, JsonObject to, String... keys) {
        for (String k : keys) {
            String v = r.param(k);
            if (v == null) continue;
            JsonElement old = to.get(k);
            if (old != null && old.isJsonPrimitive() && old.getAsJsonPrimitive().isBoolean()) to.addProperty(k, Boolean.parseBoolean(v));
            else if (old != null && old.isJsonPrimitive() && old.getAsJsonPrimitive().isNumber() && !v.isEmpty())
                to.addProperty(k, v.matches("-?\\d+") ? (Number) Long.parseLong(v) : (Number) Double.parseDouble(v));
            else to.addProperty(k, v);
        }
    }

    // ---------------------------------------------------------------- bean builders

    static JsonObject remind(Account a) {
        JsonObject r = new JsonObject();
        copy(a.profile, r, "bloodCbRemindOnOff", "bloodCbRemindRate", "bloodCbRemindTime", "breakfastRemindTime",
                "dinnerRemindTime", "getupRemindTime", "lunchRemindTime", "sleepRemindTime", "referenceRemindType");
        return r;
    }

    /** bean.UserEntity */
    static JsonObject userEntity(Account a, String token) {
        JsonObject p = a.profile, u = new JsonObject();
        u.addProperty("accessToken", token);
        u.addProperty("refreshToken", token);
        u.addProperty("openid", a.openid == null ? "" : a.openid);
        u.addProperty("userId", a.userId);
        u.addProperty("userName", a.phone == null ? "" : a.phone);
        u.addProperty("password", "");
        u.addProperty("hxAccount", a.hxAccount);
        u.addProperty("patientId", a.patientId);
        u.addProperty("mobileNumber", a.phone == null ? "" : a.phone);
        u.addProperty("userType", 2);
        u.addProperty("registerType", a.openid != null && a.phone == null ? 32 : 5);
        u.addProperty("isBinding", a.phone != null);
        u.addProperty("registrationId", a.registrationId);
        u.addProperty("age", str(p, "age").isEmpty() || i(p, "age") == 0 ? "" : String.valueOf(i(p, "age")));
        u.addProperty("gender", i(p, "gender"));
        u.addProperty("registPercentage", i(p, "registPercentage"));
        u.addProperty("issueType", i(p, "issueType"));
        u.addProperty("patientType", i(p, "issueType"));
        copy(p, u, "nickName", "avatar", "fullName", "dateOfBirth", "isPregnant", "pregnantTime");
        u.add("patientTimeRemindShowVo", remind(a));
        return u;
    }

    /** bean.Patient */
    static JsonObject patient(Account a) {
        JsonObject p = a.profile, o = new JsonObject();
        o.addProperty("patientId", a.patientId);
        copy(p, o, "age", "isPregnant", "emergencyContactName", "emergencyContactNumber", "emergencyContactRelationship",
                "highBloodSugarAlarmValue", "hypoglycemicAlarmValue", "bloodSugarAlarmOnOff", "isHaveAFamilyHistory",
                "pregnantTime", "isGiganticDelivery", "isPolycysticOvarySyndrome", "issueType", "isGDMMedicalHistory",
                "hyperglycemiaRemindType", "hypoglycemicRemindType", "remindGapTime");
        o.addProperty("age", i(p, "age"));
        o.addProperty("lowerBloodVal", p.get("hypoglycemicAlarmValue").getAsFloat());
        o.addProperty("bgValue", 0f);
        o.add("patientTimeRemindShowVo", remind(a));
        JsonObject vo = new JsonObject();
        copy(p, vo, "avatar", "nickName", "fullName");
        vo.addProperty("gender", i(p, "gender"));
        vo.addProperty("registPercentage", i(p, "registPercentage"));
        o.add("userInfoVo", vo);
        return o;
    }

    /** bean.User2 */
    static JsonObject user2(Account a) {
        JsonObject p = a.profile, u = new JsonObject();
        u.addProperty("userId", a.userId);
        u.addProperty("userName", a.phone == null ? "" : a.phone);
        u.addProperty("smartBloodId", "SB" + a.userId);
        u.addProperty("password", "");
        u.addProperty("firstName", "");
        u.addProperty("lastName", "");
        // the legacy screens read this one as a word (0 男, 1 女), as they send it
        u.addProperty("gender", i(p, "gender") == 1 ? "女" : "男");
        u.addProperty("registerDate", a.registerDate);
        u.addProperty("userType", "2");
        u.addProperty("isActive", true);
        u.addProperty("activeDate", a.registerDate);
        u.addProperty("lastLoginDate", a.lastLoginDate == null ? "" : a.lastLoginDate);
        u.addProperty("lastLoginIP", "127.0.0.1");
        u.addProperty("registerType", a.openid != null && a.phone == null ? "32" : "5");
        u.addProperty("email", "");
        u.addProperty("registPercentage", i(p, "registPercentage"));
        copy(p, u, "dateOfBirth", "avatar", "fullName");
        // The login and profile screens store an age, not a birth date: the year that agrees with it.
        if (str(p, "dateOfBirth").isEmpty() && i(p, "age") > 0)
            u.addProperty("dateOfBirth", (java.time.Year.now().getValue() - i(p, "age")) + "-01-01 00:00:00");
        return u;
    }

    /** bean.PatientDto (also Data3) */
    static JsonObject patientDto(Store s, Account a) {
        JsonObject p = a.profile, o = new JsonObject();
        o.addProperty("patientId", a.patientId);
        o.addProperty("userId", a.userId);
        o.addProperty("mobileNumber", a.phone == null ? "" : a.phone);
        o.addProperty("emergencyContactRelationship", str(p, "emergencyContactRelationship"));
        o.addProperty("issueType", str(p, "issueType"));
        o.addProperty("patientType", str(p, "issueType"));
        o.addProperty("isActive", true);
        o.addProperty("upperBloodVal", (int) p.get("highBloodSugarAlarmValue").getAsFloat());
        o.addProperty("lowerBloodVal", (int) p.get("hypoglycemicAlarmValue").getAsFloat());
        o.addProperty("age", i(p, "age"));
        o.addProperty("isTakeTreatment", i(p, "isTakeTreatment"));
        o.addProperty("height", i(p, "height"));
        o.addProperty("weight", i(p, "weight"));
        o.addProperty("lifeStyle", i(p, "lifeStyle"));
        o.addProperty("hospitalId", i(p, "hospitalId"));
        o.addProperty("departmentId", i(p, "departmentId"));
        copy(p, o, "emergencyContactName", "emergencyContactNumber", "isPregnant", "isHaveAFamilyHistory", "pregnantTime",
                "dateOfBirth", "isGiganticDelivery", "isPolycysticOvarySyndrome", "isGDMMedicalHistory", "hbA1C",
                "highBloodSugarAlarmValue", "hypoglycemicAlarmValue");
        JsonObject w = s.openWear(a.patientId);
        o.addProperty("machineCode", w == null ? "" : str(w, "deviceSn"));
        o.addProperty("sensorCode", w == null ? "" : str(w, "eachMark"));
        o.addProperty("pullOutNeedleStatus", w == null ? 1 : 0);
        o.add("user", user2(a));
        for (JsonObject h : s.hospitals)
            if (i(h, "hospitalId") == i(p, "hospitalId")) {
                o.add("sourceHospital", h);
                o.add("destinationHospital", h);
            }
        for (JsonObject d : s.departments)
            if (i(d, "departmentId") == i(p, "departmentId")) {
                o.add("sourceDepartment", d);
                o.add("destinationDepartment", d);
                o.addProperty("departmentName", str(d, "departmentName"));
            }
        return o;
    }

    /** bean.UpdateUserWithAvatarEntity */
    static JsonObject userDetails(Account a) {
        JsonObject p = a.profile, u = user2(a);
        u.addProperty("registPercentage", (double) i(p, "registPercentage"));
        u.addProperty("isTakeTreatment", i(p, "isTakeTreatment"));
        u.addProperty("issueType", i(p, "issueType"));
        u.addProperty("height", i(p, "height"));
        u.addProperty("weight", i(p, "weight"));
        u.addProperty("lifeStyle", i(p, "lifeStyle"));
        copy(p, u, "isPregnant", "pregnantTime", "isHaveAFamilyHistory", "isGiganticDelivery", "isPolycysticOvarySyndrome",
                "isGDMMedicalHistory", "hbA1C");
        return u;
    }

    /** bean.Doctor for patientId */
    static JsonObject doctor(Store s, JsonObject d, int patientId) {
        JsonObject o = d.deepCopy();
        o.addProperty("unreadCount", 0);
        for (JsonObject rel : s.doctorRelations)
            if (i(rel, "patientId") == patientId && i(rel, "doctorId") == i(d, "doctorId")) {
                o.add("relationshipType", rel.get("relationshipType"));
                o.addProperty("isRead", "1");
            }
        return o;
    }

    static JsonObject wearOut(JsonObject w) {
        JsonObject o = w.deepCopy();
        if (!o.has("endTime")) o.addProperty("isFinished", false);
        return o;
    }

    /** The patient whose data a call names: patientId parameter, else the caller's own. */
    static int pid(Account a, int given) {
        return given != 0 ? given : a.patientId;
    }

    static int unshownPopups(Store s, Account a) {
        List<Integer> shown = s.popupShown.get(a.userId);
        int n = 0;
        for (JsonObject m : s.popupMessages) if (popupFor(m, a) && (shown == null || !shown.contains(i(m, "minId")))) n++;
        return n;
    }

    /** Whether pop-up message m is for account a: one published for a patient goes to that patient only. */
    static boolean popupFor(JsonObject m, Account a) {
        return !m.has("patientId") || i(m, "patientId") == a.patientId;
    }

    static int pendingRequests(Store s, int patientId) {
        int n = 0;
        for (JsonObject r : s.relatives) if (i(r, "patientId") == patientId && "0".equals(str(r, "patientVerifyStatus"))) n++;
        for (JsonObject r : s.patientRequests) if (i(r, "patientId") == patientId && i(r, "status") == 0) n++;
        return n;
    }

    // ---------------------------------------------------------------- routes

    static void register(StandInServer srv) {
        final Store s = srv.store;
        java.util.function.Function<Req, Account> auth = r -> {
            Account a = s.accountForToken(r.header("Authorization"));
            if (a == null) a = s.accountForToken(r.param("token"));
            if (a == null) throw new StandInServer.BadToken();
            return a;
        };

        // ---------------- accounts
        srv.on("POST", "bloodsugar/register/initiateVerification", true, r -> {
            String phone = str(r.jsonObject(), "phoneNumber");
            if (phone.isEmpty()) return fail("手机号不能为空");
            s.sendSms(phone);
            return resp(0, "发送成功", null);
        });
        srv.on("POST", "auth/bloodsugar/login", true, r -> {
            JsonObject b = r.jsonObject();
            String phone = str(b, "mobileNumber");
            if (!s.checkSms(phone, str(b, "verifyCode"))) return resp(1001, "验证码错误或已失效", null);
            Account a = s.byPhone(phone);
            if (a == null) a = s.newAccount(phone, null);
            return resp(200, "登录成功", userEntity(a, s.issueToken(a)));
        });
        srv.on("POST", "auth/social/login", true, r -> {
            String code = str(r.jsonObject(), "code");
            if (code.isEmpty()) return resp(1002, "授权码为空", null);
            String openid = s.openidForCode(code);
            Account a = s.byOpenid(openid);
            if (a == null) a = s.newAccount(null, openid);
            return resp(200, "登录成功", userEntity(a, s.issueToken(a)));
        });
        // Only the code parameter is read here: appid, secret and grant_type are ignored, whereas
        // WeChat's OAuth access_token endpoint rejects a request whose appid or secret is wrong.
        // The stub answers with errcode 40029 only when the code is missing or empty; any other
        // code is passed on to openidForCode.
        StandInServer.Handler wxToken = r -> {
            JsonObject o = new JsonObject();
            String code = r.param("code");
            if (code == null || code.isEmpty()) {
                o.addProperty("errcode", 40029);
                o.addProperty("errmsg", "invalid code");
                return o;
            }
            String openid = s.openidForCode(code);
            o.addProperty("access_token", "wxat_" + openid);
            o.addProperty("expires_in", 7200);
            o.addProperty("refresh_token", "wxrt_" + openid);
            o.addProperty("openid", openid);
            o.addProperty("scope", "snsapi_userinfo");
            o.addProperty("unionid", "u" + openid);
            return o;
        };
        srv.on("GET", "sns/oauth2/access_token", false, wxToken);
        srv.on("GET", "access_token", false, wxToken);
        srv.on("POST", "auth/bloodsugar/bindingPhone", true, r -> {
            Account a = auth.apply(r);
            JsonObject b = r.jsonObject();
            String phone = str(b, "mobileNumber");
            if (!s.checkSms(phone, str(b, "verifyCode"))) return resp(1001, "验证码错误或已失效", null);
            Account owner = s.byPhone(phone);
            if (owner != null && owner != a) {
                // the phone already has an account: the WeChat identity moves to it
                owner.openid = a.openid != null ? a.openid : str(b, "openid");
                if (a.phone == null) s.deleteAccount(a);
                a = owner;
            } else {
                a.phone = Store.phoneKey(phone);
                if (a.openid == null && !str(b, "openid").isEmpty()) a.openid = str(b, "openid");
            }
            return resp(200, "绑定成功", userEntity(a, s.issueToken(a)));
        });
        srv.on("GET", "glu/api/CheckIsValidCode", true, r -> {
            // checks the code without taking it: RegistPatient or ResetUserPassword takes it next
            String sent = s.smsCodes.get(Store.phoneKey(r.param("userName")));
            return sent != null && sent.equals(r.param("textVerifyCode")) ? ok() : fail("验证码错误或已失效");
        });
        srv.on("POST", "RegistPatient", false, r -> {
            JsonObject o = new JsonObject();
            String phone = r.param("userName");
            o.addProperty("isSucess", false);
            if (phone == null || !s.checkSms(phone, r.param("textVerifyCode"))) {
                o.addProperty("message", "验证码错误");
                return o;
            }
            if (s.byPhone(phone) != null) {
                o.addProperty("message", "该手机号已注册");
                return o;
            }
            Account a = s.newAccount(phone, null);
            a.password = r.param("password");
            copyForm(r, a.profile, "age", "fullName", "gender", "isPregnant", "pregnantTime", "isHaveAFamilyHistory",
                    "isTakeTreatment", "issueType", "height", "weight", "lifeStyle", "isGiganticDelivery",
                    "isPolycysticOvarySyndrome", "isGDMMedicalHistory", "hbA1C", "dateOfBirth");
            a.profile.addProperty("registPercentage", 100);
            String token = s.issueToken(a);
            JsonObject t = new JsonObject();
            t.addProperty("accessToken", token);
            t.addProperty("refreshToken", token);
            t.addProperty("createdDate", Store.now());
            t.addProperty("expiredDate", Store.time(System.currentTimeMillis() + 30L * 24 * 3600 * 1000));
            JsonObject u = user2(a);
            u.addProperty("userType", 2);
            u.addProperty("txtVerified", true);
            u.addProperty("registPercentage", 100);
            t.add("user", u);
            t.add("patientDto", patientDto(s, a));
            o.addProperty("message", "OK");
            o.addProperty("isSucess", true);
            o.add("token", t);
            return o;
        });
        srv.on("POST", "ChangePassword/ResetUserPassword", true, r -> {
            auth.apply(r);
            Account a = s.byPhone(r.param("userName"));
            if (a == null) return fail("用户不存在");
            if (!s.checkSms(r.param("userName"), r.param("hashCode"))) return fail("验证码错误");
            a.password = r.param("newPassword");
            return ok();
        });
        srv.on("POST", "authorize/api/v1/authorize/gluuLoginOut", true, r -> {
            s.dropTokens(i(r.jsonObject(), "userId"));
            return ok();
        });
        srv.on("GET", "system/user/logOff", true, r -> {
            s.deleteAccount(auth.apply(r));
            return resp(200, "注销成功", null);
        });

        // ---------------- patient profile, alarms, reminders, contact, avatar, logs
        srv.on("GET", "bloodsugar/api/v1/patient/getPatientByPatientId", true, r -> {
            Account a = auth.apply(r), p = s.byPatient(pid(a, r.intParam("patientId")));
            return p == null ? fail("患者不存在") : ok(patient(p));
        });
        srv.on("PUT", "bloodsugar/api/v1/patient/updatePatientInfo", true, r -> {
            Account a = auth.apply(r);
            JsonObject b = r.jsonObject();
            copy(b, a.profile, "age", "gender", "isGDMMedicalHistory", "isGiganticDelivery", "isHaveAFamilyHistory",
                    "isPolycysticOvarySyndrome", "isPregnant", "issueType", "fullName", "pregnantTime");
            a.profile.addProperty("registPercentage", 100);
            return ok();
        });
        srv.on("PUT", "bloodsugar/api/v1/patient/updatePatientLifetimeRemind", true, r -> {
            copy(r.jsonObject(), auth.apply(r).profile, "getupRemindTime", "sleepRemindTime");
            return ok();
        });
        srv.on("PUT", "bloodsugar/api/v1/patient/updatePatientBloodCbRemind", true, r -> {
            copy(r.jsonObject(), auth.apply(r).profile, "bloodCbRemindTime", "remindOnOff:bloodCbRemindOnOff",
                    "remindRate:bloodCbRemindRate", "referenceRemindSound", "referenceRemindType");
            return ok();
        });
        srv.on("PUT", "bloodsugar/api/v1/patient/updatePatientDietRemind", true, r -> {
            copy(r.jsonObject(), auth.apply(r).profile, "breakfastRemindTime", "lunchRemindTime", "dinnerRemindTime");
            return ok();
        });
        srv.on("PUT", "bloodsugar/api/v1/patient/updatePatientBloodSugarAlarm", true, r -> {
            JsonObject b = r.jsonObject();
            if (b.has("highBloodSugarAlarmValue") && b.has("hypoglycemicAlarmValue")
                    && b.get("highBloodSugarAlarmValue").getAsFloat() <= b.get("hypoglycemicAlarmValue").getAsFloat())
                return fail("高血糖报警值须大于低血糖报警值");
            copy(b, auth.apply(r).profile, "bloodSugarAlarmOnOff", "highBloodSugarAlarmValue", "hypoglycemicAlarmValue",
                    "hyperglycemiaRemindType", "hypoglycemicRemindType", "hyperglycemiaRemindSound",
                    "hypoglycemicRemindSound", "remindGapTime");
            return ok();
        });
        srv.on("PUT", "bloodsugar/api/v1/patient/updatePatientEmergencyContact", true, r -> {
            copy(r.jsonObject(), auth.apply(r).profile, "emergencyContactName", "emergencyContactNumber", "emergencyContactRelationship");
            return ok();
        });
        srv.on("POST", "prod-api/system/user/profile/updateAvatar", true, r -> {
            Account a = auth.apply(r);
            String url = r.param("avatarUrl");
            if (url == null || url.isEmpty()) return fail("头像地址为空");
            a.profile.addProperty("avatar", url);
            return ok();
        });
        srv.on("POST", "file/direct-upload/file-scop", true, r -> {
            auth.apply(r);
            List<Object[]> files = r.files();
            if (files.isEmpty()) return resp("400", "没有文件", null);
            JsonObject d = new JsonObject();
            JsonArray urls = new JsonArray();
            for (Object[] f : files) urls.add(s.saveFile((String) f[1], (byte[]) f[2]));
            d.addProperty("imageUrl", urls.get(0).getAsString());
            d.add("imageUrls", urls);
            return resp("000000", "上传成功", d);
        });
        srv.on("POST", "Document/Upload", false, r -> {
            auth.apply(r);
            JsonArray out = new JsonArray();
            for (Object[] f : r.files()) {
                String name = (String) f[1];
                JsonObject o = new JsonObject();
                o.addProperty("documentUrl", s.saveFile(name, (byte[]) f[2]));
                o.addProperty("fileName", name);
                o.addProperty("displayName", name);
                o.addProperty("documentFormat", name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "");
                out.add(o);
            }
            return out;
        });
        srv.on("POST", "bloodsugar/device/log/add", true, r -> {
            Account a = auth.apply(r);
            JsonObject b = r.jsonObject();
            if (str(b, "logUrl").isEmpty()) return fail("日志地址为空");
            b.addProperty("patientId", a.patientId);
            b.addProperty("createTime", Store.now());
            s.deviceLogs.add(b);
            return ok();
        });
        srv.on("GET", "Patient/LoadPatientByPatientId", false, r -> {
            Account a = auth.apply(r), p = s.byPatient(pid(a, r.intParam("patientId")));
            return p == null ? JsonNull.INSTANCE : patientDto(s, p);
        });
        srv.on("POST", "Patient/UpdatePatientDetails", true, r -> {
            Account a = auth.apply(r), p = s.byPatient(pid(a, r.intParam("patientId")));
            if (p == null) return fail("患者不存在");
            copyForm(r, p.profile, "highBloodSugarAlarmValue", "hypoglycemicAlarmValue");
            return ok();
        });
        srv.on("GET", "User/LoadUserDetails", false, r -> {
            Account a = auth.apply(r), u = s.users.get(r.intParam("userId"));
            return userDetails(u == null ? a : u);
        });
        srv.on("POST", "User/UpdateUserDetails", false, r -> {
            Account a = auth.apply(r);
            copyForm(r, a.profile, "gender", "dateOfBirth", "fullName", "avatar", "isPregnant", "pregnantTime",
                    "isHaveAFamilyHistory", "isTakeTreatment", "issueType", "height", "weight", "lifeStyle",
                    "isGiganticDelivery", "isPolycysticOvarySyndrome", "isGDMMedicalHistory", "hbA1C");
            if (!str(a.profile, "fullName").isEmpty()) a.profile.addProperty("registPercentage", 100);
            return userDetails(a);
        });

        // ---------------- wears and readings
        srv.on("POST", "bloodsugar/api/v1/wearinghourmonitor/startWearing", true, r -> {
            Account a = auth.apply(r);
            JsonObject b = r.jsonObject();
            if (str(b, "eachMark").isEmpty()) return fail("缺少佩戴标识");
            s.startWear(pid(a, i(b, "patientId")), str(b, "eachMark"), str(b, "startTime"), str(b, "bluetoothMac"), str(b, "deviceSn"));
            return ok();
        });
        srv.on("POST", "bloodsugar/api/v1/wearinghourmonitor/endWearing", true, r -> {
            Account a = auth.apply(r);
            JsonObject b = r.jsonObject();
            JsonObject w = s.startWear(pid(a, i(b, "patientId")), str(b, "eachMark"), null, str(b, "bluetoothMac"), str(b, "deviceSn"));
            w.addProperty("endTime", str(b, "endTime").isEmpty() ? Store.now() : str(b, "endTime"));
            w.addProperty("isFinished", true);
            return ok();
        });
        srv.on("POST", "bloodsugar/api/v1/wearinghourmonitor/get-wearinghourmonitor-page", true, r -> {
            auth.apply(r);
            JsonObject b = r.jsonObject();
            int n = 0;
            for (JsonObject w : s.wears)
                if (i(w, "patientId") != i(b, "notPatientId") && str(w, "deviceSn").equals(str(b, "deviceSn"))
                        && !b(w, "isDeleted") && (!b(b, "endTimeNull") || !w.has("endTime"))) n++;
            JsonObject d = new JsonObject();
            d.addProperty("total", n);
            return ok(d);
        });
        srv.on("POST", "bloodsugar/api/v1/wearinghourmonitor/get-wearinghourmonitor-list", true, r -> {
            Account a = auth.apply(r);
            int p = pid(a, i(r.jsonObject(), "patientId"));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject w : s.wears) if (i(w, "patientId") == p && !b(w, "isDeleted")) l.add(wearOut(w));
            l.sort((x, y) -> str(x, "startTime").compareTo(str(y, "startTime"))); // oldest first: the app takes the last as the latest wear
            JsonObject d = page(l, 1, Math.max(l.size(), 1));
            d.add("orders", new JsonArray());
            d.addProperty("searchCount", true);
            JsonObject o = ok(d);
            o.addProperty("ok", true);
            return o;
        });
        srv.on("GET", "bloodsugar/api/v1/patient-app/get-patient-last-wearing-sg", true, r -> {
            Account a = auth.apply(r);
            int p = pid(a, r.intParam("patientId"));
            JsonObject d = new JsonObject(), w = s.openWear(p);
            if (w != null) {
                JsonObject pw = new JsonObject();
                copy(w, pw, "patientId", "startTime", "endTime", "bluetoothMac", "deviceSn");
                long mark = Store.parseLong(str(w, "eachMark"));
                pw.add("eachMark", mark != 0 ? new JsonPrimitive(mark) : w.get("eachMark"));
                d.add("wearingData", pw);
                List<JsonObject> l = s.sgsOf(p, str(w, "eachMark"));
                if (!l.isEmpty()) d.add("sgData", l.get(l.size() - 1));
            }
            return ok(d);
        });
        srv.on("POST", "bloodsugar/api/v1/patientbloodonlinedata/get-onlinedata", true, r -> {
            Account a = auth.apply(r);
            JsonObject b = r.jsonObject();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject sg : s.sgsOf(pid(a, i(b, "patientId")), str(b, "wearingCode").isEmpty() ? null : str(b, "wearingCode"))) {
                if (str(sg, "onlineDateTime").compareTo(str(b, "startTime")) < 0) continue;
                if (b(b, "sgValueGtZero") && sg.has("sgValue") && sg.get("sgValue").getAsFloat() <= 0) continue;
                l.add(sg);
            }
            return ok(page(l, i(b, "page"), i(b, "pageSize")).get("records"));
        });
        srv.on("POST", "PatientOnlineData/InsertPatientOnlineData", true, r -> {
            Account a = auth.apply(r);
            JsonObject sg = new JsonObject();
            copyForm(r, sg, "sgValue", "bgValue", "onlineDateTime", "remark");
            if (r.param("orginalI") != null) sg.addProperty("originalI", (int) Double.parseDouble(r.param("orginalI")));
            JsonObject w = s.openWear(pid(a, r.intParam("patientId")));
            sg.addProperty("wearingCode", w == null ? "" : str(w, "eachMark"));
            s.addSg(pid(a, r.intParam("patientId")), sg);
            return ok();
        });
        srv.on("POST", "PatientOnlineData/InsertPatientOnlineDataList", true, r -> {
            Account a = auth.apply(r);
            for (JsonElement e : r.json().getAsJsonArray()) {
                JsonObject in = e.getAsJsonObject(), sg = new JsonObject();
                copy(in, sg, "sgValue", "bgValue", "onlineDateTime", "remark", "orginalI:originalI");
                JsonObject w = s.openWear(pid(a, i(in, "patientId")));
                sg.addProperty("wearingCode", w == null ? "" : str(w, "eachMark"));
                s.addSg(pid(a, i(in, "patientId")), sg);
            }
            return ok();
        });
        StandInServer.Handler wearingTimes = r -> {
            Account a = auth.apply(r);
            int p = pid(a, r.intParam("patientId"));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject w : s.wears) {
                if (i(w, "patientId") != p || b(w, "isDeleted")) continue;
                JsonObject d = new JsonObject();
                copy(w, d, "wearingHourMonitorId", "patientId", "startTime", "endTime");
                d.addProperty("count", s.sgsOf(p, str(w, "eachMark")).size());
                l.add(d);
            }
            JsonObject o = ok(null);
            if (r.param("pageSize") != null) {
                o.add("data", page(l, r.intParam("pageNumber"), r.intParam("pageSize")).get("records"));
                o.add("wearingHourMonitors", page(l, r.intParam("pageNumber"), r.intParam("pageSize")).get("records"));
            } else {
                o.add("data", Store.array(l));
            }
            return o;
        };
        srv.on("GET", "Patient/LoadPrivateEquipmentPatientlistWearingTimes", true, wearingTimes);
        srv.on("GET", "Patient/LoadPrivateEquipmentPatientlistWearingTimesTOios", true, wearingTimes);
        srv.on("POST", "Patient/PrivateEquipmentPatientSetWearingAndPullingNeedles", true, r -> {
            Account a = auth.apply(r);
            int p = pid(a, r.intParam("patientId"));
            JsonObject open = s.openWear(p);
            if (r.intParam("wearingType") == 1) {
                if (open == null) s.startWear(p, String.valueOf(System.currentTimeMillis()), Store.now(), null, null);
            } else if (open != null) {
                open.addProperty("endTime", Store.now());
                open.addProperty("isFinished", true);
            }
            return ok();
        });
        srv.on("POST", "Patient/DeleteWearingHourMonitor", false, r -> {
            Account a = auth.apply(r);
            int n = 0;
            for (String id : r.params("wearingHourMonitorIds"))
                for (String one : id.replaceAll("[\\[\\] ]", "").split(","))
                    for (JsonObject w : s.wears)
                        if (i(w, "patientId") == a.patientId && str(w, "wearingHourMonitorId").equals(one)) {
                            w.addProperty("isDeleted", true);
                            n++;
                        }
            JsonObject o = new JsonObject();
            o.addProperty("message", n > 0 ? "删除成功" : "没有可删除的记录");
            o.addProperty("isSuccessful", n > 0);
            return o;
        });
        srv.on("GET", "PatientWaringRecord/LoadPatientWaringRecords", true, r -> {
            Account a = auth.apply(r), p = s.byPatient(pid(a, r.intParam("patientId")));
            if (p == null) return fail("患者不存在");
            float high = p.profile.get("highBloodSugarAlarmValue").getAsFloat(), low = p.profile.get("hypoglycemicAlarmValue").getAsFloat();
            JsonArray out = new JsonArray();
            for (JsonObject sg : s.sgsOf(p.patientId, null)) {
                float v = sg.has("sgValue") ? sg.get("sgValue").getAsFloat() : 0;
                if (v <= 0 || (v <= high && v >= low)) continue;
                JsonObject w = new JsonObject();
                w.addProperty("patientWaringRecordId", i(sg, "id"));
                w.addProperty("patientId", p.patientId);
                w.addProperty("patientFullName", str(p.profile, "fullName"));
                w.addProperty("waringMessage", v > high ? "血糖偏高" : "血糖偏低");
                w.addProperty("errorValue", v);
                w.addProperty("waringTime", str(sg, "onlineDateTime"));
                w.addProperty("patientWaringType", v > high ? 2 : 1);
                w.addProperty("isHandle", false);
                JsonObject dto = new JsonObject();
                copy(p.profile, dto, "patientId", "highBloodSugarAlarmValue", "hypoglycemicAlarmValue");
                w.add("patientDto", dto);
                out.add(w);
            }
            return ok(out);
        });

        // ---------------- event records (diet, exercise, medicine, reference BG)
        srv.on("POST", "bloodsugar/api/v1/patientbloodofflinedatedata/getPatientOfflineDataList", true, r -> {
            Account a = auth.apply(r);
            JsonObject b = r.jsonObject(), d = new JsonObject();
            int p = pid(a, i(b, "patientId"));
            String mark = str(b, "eachMark").isEmpty() ? null : str(b, "eachMark");
            d.add("cbList", Store.array(s.eventsOf(p, mark, "cb")));
            d.add("dlList", Store.array(s.eventsOf(p, mark, "dl")));
            d.add("qoList", Store.array(s.eventsOf(p, mark, "qo")));
            d.add("ysrlList", Store.array(s.eventsOf(p, mark, "ysrl")));
            return ok(d);
        });
        srv.on("POST", "bloodsugar/api/v1/patientbloodofflinedatedata/insertPatientOfflineData", true, r -> {
            Account a = auth.apply(r);
            JsonObject b = r.jsonObject(), e = s.saveEvent(pid(a, i(b, "patientId")), b, false).deepCopy();
            e.remove("kind");
            e.remove("localId");
            return ok(e);
        });
        srv.on("POST", "bloodsugar/api/v1/patientbloodofflinedatedata/updatePatientOfflineData", true, r -> {
            Account a = auth.apply(r);
            JsonObject b = r.jsonObject(), e = s.saveEvent(pid(a, i(b, "patientId")), b, true).deepCopy();
            e.remove("kind");
            e.remove("localId");
            return ok(e);
        });
        srv.on("POST", "iot/upload", true, r -> {
            Account a = auth.apply(r);
            int cmd = r.intParam("cmd");
            String text = new String(r.body, StandardCharsets.UTF_8).trim();
            if (!text.startsWith("[")) {
                try {
                    text = new String(Base64.getDecoder().decode(text), StandardCharsets.UTF_8).trim();
                } catch (IllegalArgumentException e) {
                    return fail("body is neither a JSON list nor Base64 of one");
                }
            }
            JsonElement list;
            try {
                list = JsonParser.parseString(text);
            } catch (RuntimeException e) {
                list = null;
            }
            if (list == null || !list.isJsonArray()) return fail("body is not a JSON list");
            if (cmd != 1 && cmd != 2 && cmd != 3 && cmd != 5) return fail("unknown cmd " + cmd);
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                if (cmd == 1) s.addSg(a.patientId, o);
                else s.saveEvent(a.patientId, o, cmd != 2);
            }
            long msgId = s.nextId();
            JsonObject m = new JsonObject();
            m.addProperty("patientId", a.patientId);
            m.addProperty("msgId", msgId);
            m.addProperty("cmd", cmd);
            m.addProperty("count", list.getAsJsonArray().size());
            m.addProperty("time", Store.now());
            s.iotMessages.add(m);
            JsonObject d = m.deepCopy();
            d.remove("patientId");
            d.remove("time");
            return resp(0, "ok", d);
        });
        // legacy reference / offline BG marks
        srv.on("GET", "PatientOfflineData/LoadOfflineDailyDataByPatientIdAndPatientBloodOfflineType", false, r -> {
            Account a = auth.apply(r);
            int p = pid(a, r.intParam("patientId")), type = r.intParam("patientBloodOfflineType");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject d : s.dailyData) if (i(d, "patientId") == p && i(d, "patientBloodOfflineType") == type) l.add(d);
            // oldest first: the app takes the last mark as the latest
            l.sort((x, y) -> str(x, "dataDate").compareTo(str(y, "dataDate")));
            return Store.array(l);
        });
        StandInServer.Handler saveDaily = r -> {
            Account a = auth.apply(r);
            int id = r.intParam("patientBloodOfflineDateData1");
            JsonObject d = null;
            for (JsonObject o : s.dailyData) if (id != 0 && i(o, "patientBloodOfflineDateData1") == id) d = o;
            if (d == null) {
                d = new JsonObject();
                d.addProperty("patientBloodOfflineDateData1", s.nextId());
                d.addProperty("bloodCbValue", 0.0);
                d.addProperty("dl", false);
                s.dailyData.add(d);
            }
            d.addProperty("patientId", pid(a, r.intParam("patientId")));
            copyForm(r, d, "updateDate", "dataDate", "yds", "ysrl", "qo", "jclb", "comment");
            for (String k : new String[]{"updateDate", "dataDate"}) if (d.has(k)) d.addProperty(k, Store.isoTime(str(d, k)));
            if (r.param("bloodCbValue") != null) d.addProperty("bloodCbValue", Double.parseDouble(r.param("bloodCbValue")));
            if (r.param("dl") != null) d.addProperty("dl", Boolean.parseBoolean(r.param("dl")));
            d.addProperty("patientBloodOfflineType", r.intParam("patientBloodOfflineType"));
            return d;
        };
        srv.on("POST", "PatientOfflineData/AddPatientOfflineDateData", false, saveDaily);
        srv.on("POST", "PatientOfflineData/UpdatePatientOfflineDateData", false, saveDaily);

        // ---------------- health records
        srv.on("POST", "bloodsugar/api/v1/patientrecorddata/add-patientrecorddata", true, r -> {
            Account a = auth.apply(r);
            JsonObject b = r.jsonObject();
            if (str(b, "recordType").isEmpty()) return fail("缺少记录类型");
            b.addProperty("patientId", pid(a, i(b, "patientId")));
            b.addProperty("id", s.nextId());
            b.addProperty("dataDate", Store.now());
            if (!b.has("imgList")) b.add("imgList", new JsonArray());
            s.records.add(b);
            return ok();
        });
        srv.on("POST", "bloodsugar/api/v1/patientrecorddata/get-patientrecorddata-list", true, r -> {
            Account a = auth.apply(r);
            JsonObject b = r.jsonObject();
            int p = pid(a, i(b, "patientId"));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : s.records) if (i(o, "patientId") == p && str(o, "recordType").equals(str(b, "recordType"))) l.add(o);
            l.sort((x, y) -> i(y, "id") - i(x, "id"));
            return ok(page(l, i(b, "page"), i(b, "pageSize")));
        });
        srv.on("POST", "bloodsugar/api/v1/patientrecorddata/getPatientrecorddataGroupCountList", true, r -> {
            Account a = auth.apply(r);
            int p = pid(a, i(r.jsonObject(), "patientId"));
            Map<String, Integer> counts = new TreeMap<>();
            for (JsonObject o : s.records) if (i(o, "patientId") == p) counts.merge(str(o, "recordType"), 1, Integer::sum);
            JsonArray out = new JsonArray();
            for (Map.Entry<String, Integer> e : counts.entrySet()) {
                JsonObject c = new JsonObject();
                c.addProperty("recordType", e.getKey());
                c.addProperty("count", e.getValue());
                out.add(c);
            }
            return ok(out);
        });

        // ---------------- doctors and chat
        StandInServer.Handler doctorList = r -> {
            Account a = auth.apply(r);
            JsonObject b = r.jsonObject();
            int p = pid(a, i(b, "patientId"));
            boolean related = r.path.endsWith("getPatientRelationDoctorList");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject d : s.doctors) {
                JsonObject o = doctor(s, d, p);
                if (related != o.has("relationshipType")) continue;
                if (!str(b, "doctorName").isEmpty() && !str(o, "fullName").contains(str(b, "doctorName"))) continue;
                if (!str(b, "hospitalName").isEmpty() && !str(o, "hospitalName").contains(str(b, "hospitalName"))) continue;
                l.add(o);
            }
            return ok(page(l, i(b, "page"), i(b, "pageSize")));
        };
        srv.on("POST", "bloodsugar/api/v1/doctorpatientrelationship/getPatientAddDoctorList", true, doctorList);
        srv.on("POST", "bloodsugar/api/v1/doctorpatientrelationship/getPatientRelationDoctorList", true, doctorList);
        StandInServer.Handler bindDoctor = r -> {
            Account a = auth.apply(r);
            JsonObject b = r.jsonObject();
            int p = pid(a, i(b, "patientId")), doctorId = i(b, "doctorId");
            boolean known = false;
            for (JsonObject d : s.doctors) known |= i(d, "doctorId") == doctorId;
            if (!known) return fail("医生不存在");
            JsonObject rel = null;
            for (JsonObject o : s.doctorRelations) if (i(o, "patientId") == p && i(o, "doctorId") == doctorId) rel = o;
            if (rel == null) {
                rel = new JsonObject();
                rel.addProperty("patientId", p);
                rel.addProperty("doctorId", doctorId);
                rel.addProperty("createTime", Store.now());
                s.doctorRelations.add(rel);
            }
            rel.add("relationshipType", b.get("relationshipType"));
            return ok();
        };
        srv.on("POST", "bloodsugar/api/v1/doctorpatientrelationship/patientBindingDoctor", true, bindDoctor);
        srv.on("POST", "bloodsugar/api/v1/doctorpatientrelationship/addDoctorpatientrelationship", true, bindDoctor);
        srv.on("POST", "bloodsugar/api/v1/doctorpatientrelationship/delDoctorpatientrelationship", true, r -> {
            Account a = auth.apply(r);
            JsonObject b = r.jsonObject();
            int p = pid(a, i(b, "patientId"));
            return s.doctorRelations.removeIf(o -> i(o, "patientId") == p && i(o, "doctorId") == i(b, "doctorId")) ? ok() : fail("未关注该医生");
        });
        srv.on("POST", "system/hx/doChat", true, r -> {
            Account a = auth.apply(r);
            JsonObject b = r.jsonObject();
            b.addProperty("patientId", pid(a, i(b, "patientId")));
            b.addProperty("time", Store.now());
            s.chats.add(b);
            return ok();
        });
        srv.on("PUT", "system/hx/disconnectIMUser", true, r -> {
            auth.apply(r);
            String user = r.param("userName");
            for (JsonObject c : s.chats) if (str(c, "fromUser").equals(user) && !c.has("endTime")) c.addProperty("endTime", Store.now());
            return ok();
        });

        // ---------------- relatives and friends
        srv.on("POST", "bloodsugar/api/v1/patientRelativesRelated/get-patientRelativesRelated-list", true, r -> {
            Account a = auth.apply(r);
            JsonObject b = r.jsonObject();
            int p = pid(a, i(b, "patientId"));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject rel : s.relatives) {
                if (i(rel, "patientId") != p) continue;
                Account other = s.byPatient(i(rel, "relativesPatientId"));
                JsonObject o = new JsonObject();
                copy(rel, o, "patientVerifyStatus", "relativesVerifyStatus", "createTime", "relativesPatientId", "relativesOpenId");
                o.addProperty("relativesName", other == null ? "" : str(other.profile, "nickName"));
                o.addProperty("relativesAvatar", other == null ? "" : str(other.profile, "avatar"));
                l.add(o);
            }
            return ok(page(l, i(b, "page"), i(b, "pageSize")));
        });
        srv.on("PUT", "bloodsugar/api/v1/patientRelativesRelated/update-patientRelativesRelated", true, r -> {
            Account a = auth.apply(r);
            JsonObject b = r.jsonObject();
            int p = pid(a, i(b, "patientId"));
            for (JsonObject rel : s.relatives)
                if (i(rel, "patientId") == p && i(rel, "relativesPatientId") == i(b, "relativesPatientId")) {
                    rel.addProperty("patientVerifyStatus", str(b, "patientVerifyStatus"));
                    return ok();
                }
            return fail("没有该亲友");
        });
        srv.on("POST", "bloodsugar/api/v1/patientRelativesRelated/delete-patientRelativesRelated", true, r -> {
            Account a = auth.apply(r);
            JsonObject b = r.jsonObject();
            int p = pid(a, i(b, "patientId")), other = i(b, "relativesPatientId");
            String openid = str(b, "relativesOpenId");
            boolean removed = s.relatives.removeIf(rel ->
                    (i(rel, "patientId") == p && (i(rel, "relativesPatientId") == other || (!openid.isEmpty() && openid.equals(str(rel, "relativesOpenId")))))
                            || (i(rel, "patientId") == other && i(rel, "relativesPatientId") == p));
            if (!removed) return fail("没有该亲友");
            JsonObject d = new JsonObject();
            d.addProperty("unreadCount", unshownPopups(s, a));
            d.addProperty("userReqCount", pendingRequests(s, p));
            return ok(d);
        });
        srv.on("GET", "bloodsugar/api/v1/patient/getPatientRelatedByPatientId", true, r -> {
            Account a = auth.apply(r);
            int p = pid(a, r.intParam("patientId"));
            JsonArray out = new JsonArray();
            for (JsonObject rel : s.relatives) {
                if (!"1".equals(str(rel, "patientVerifyStatus"))) continue;
                int other = i(rel, "patientId") == p ? i(rel, "relativesPatientId") : i(rel, "relativesPatientId") == p ? i(rel, "patientId") : 0;
                Account o = other == 0 ? null : s.byPatient(other);
                if (o == null) continue;
                JsonObject f = new JsonObject();
                f.addProperty("nickName", str(o.profile, "nickName"));
                f.addProperty("relatedAvatar", str(o.profile, "avatar"));
                f.addProperty("patientId", String.valueOf(other));
                f.addProperty("bindingCreateTime", str(rel, "createTime"));
                out.add(f);
            }
            return ok(out);
        });
        srv.on("GET", "blood-sugar/api/v1/patient/queryPatientShareInfo", true, r -> {
            Account a = auth.apply(r);
            JsonObject d = new JsonObject();
            d.addProperty("redirectUrl", s.baseUrl + "share/accept?code=" + a.shareCode);
            d.addProperty("shareContent", "邀请你查看我的血糖数据");
            d.addProperty("sharePic", s.ads.isEmpty() ? "" : str(s.ads.get(0), "imgUrl"));
            d.addProperty("shareTitle", str(a.profile, "nickName") + "的血糖分享");
            return ok(d);
        });
        // the share link's target (opened by the relative, logged in): asks to follow the sharer
        srv.on("GET", "share/accept", true, r -> {
            Account rel = auth.apply(r), owner = null;
            for (Account x : s.users.values()) if (x.shareCode.equals(r.param("code"))) owner = x;
            if (owner == null || owner == rel) return fail("分享链接无效");
            for (JsonObject o : s.relatives)
                if (i(o, "patientId") == owner.patientId && i(o, "relativesPatientId") == rel.patientId) return ok();
            JsonObject o = new JsonObject();
            o.addProperty("patientId", owner.patientId);
            o.addProperty("relativesPatientId", rel.patientId);
            o.addProperty("relativesOpenId", rel.openid == null ? "" : rel.openid);
            o.addProperty("patientVerifyStatus", "0");
            o.addProperty("relativesVerifyStatus", "1");
            o.addProperty("createTime", Store.now());
            s.relatives.add(o);
            return ok();
        });

        // ---------------- guardians, patient requests, hospitals, departments (legacy)
        StandInServer.Handler guardiansOf = r -> {
            Account a = auth.apply(r);
            int p = pid(a, r.intParam("patientId"));
            boolean primaries = r.path.endsWith("GuardianLoadPatient");
            JsonArray out = new JsonArray();
            for (JsonObject g : s.guardians) {
                int other = primaries ? (i(g, "guardianPatientId") == p ? i(g, "primaryPatientId") : 0)
                        : (i(g, "primaryPatientId") == p ? i(g, "guardianPatientId") : 0);
                Account o = other == 0 ? null : s.byPatient(other);
                if (o != null) out.add(patientDto(s, o));
            }
            return ok(out);
        };
        srv.on("GET", "PatientRequest/GuardianLoadPatient", true, guardiansOf);
        srv.on("GET", "PatientRequest/GuardianLoadPrimaryPatient", true, guardiansOf);
        srv.on("POST", "PatientRequest/PatientRequestAddGuardian", true, r -> {
            Account a = auth.apply(r);
            JsonObject b = r.jsonObject();
            Account target = s.byPhone(str(b, "guardianNum"));
            if (target == null) return fail("该手机号未注册");
            int p = pid(a, i(b, "patientId"));
            if (target.patientId == p) return fail("不能添加自己");
            JsonObject q = new JsonObject();
            q.addProperty("patientRequestId", s.nextId());
            q.addProperty("doctorId", 0);
            q.addProperty("patientId", target.patientId);
            q.addProperty("requestPatientId", p);
            q.addProperty("type", i(b, "type"));
            q.addProperty("status", 0);
            q.addProperty("requestDate", Store.now());
            q.addProperty("replyDate", "");
            q.addProperty("departmentId", 0);
            q.addProperty("hospitalId", 0);
            s.patientRequests.add(q);
            return ok();
        });
        StandInServer.Handler requests = r -> {
            Account a = auth.apply(r);
            int p = pid(a, r.intParam("patientId"));
            boolean incoming = r.path.endsWith("PatientLoadPatientRequests");
            JsonArray out = new JsonArray();
            for (JsonObject q : s.patientRequests) {
                if (i(q, "doctorId") != 0 || i(q, "hospitalId") != 0) continue;
                if ((incoming ? i(q, "patientId") : i(q, "requestPatientId")) != p) continue;
                JsonObject o = q.deepCopy();
                Account other = s.byPatient(incoming ? i(q, "requestPatientId") : i(q, "patientId"));
                if (other != null) o.add("patientDto", patientDto(s, other));
                out.add(o);
            }
            return ok(out);
        };
        srv.on("GET", "PatientRequest/PatientLoadPatientRequests", true, requests);
        srv.on("GET", "PatientRequest/PatientRequestLoadPatients", true, requests);
        StandInServer.Handler handle = r -> {
            Account a = auth.apply(r);
            for (JsonObject q : s.patientRequests) {
                if (i(q, "patientRequestId") != r.intParam("patientRequestId")) continue;
                if (i(q, "patientId") != a.patientId) return fail("无权处理该申请");
                int status = r.intParam("status");
                q.addProperty("status", status);
                q.addProperty("replyDate", Store.now());
                if (status == 1) {
                    // type 0: the requester asks to be guarded by the target; type 1: to guard the target
                    JsonObject g = new JsonObject();
                    boolean guardTarget = i(q, "type") == 1;
                    g.addProperty("guardianPatientId", guardTarget ? i(q, "requestPatientId") : i(q, "patientId"));
                    g.addProperty("primaryPatientId", guardTarget ? i(q, "patientId") : i(q, "requestPatientId"));
                    s.guardians.add(g);
                }
                return ok();
            }
            return fail("申请不存在");
        };
        srv.on("POST", "PatientRequest/PatientHandlePatientRequest", true, handle);
        srv.on("POST", "PatientRequest/PatientRequestHandlePatient", true, handle);
        srv.on("POST", "PatientRequest/DeletedPatientGuardian", true, r -> {
            auth.apply(r);
            int primary = r.intParam("primaryPatientId"), p = r.intParam("patientId");
            boolean removed = s.guardians.removeIf(g -> (i(g, "primaryPatientId") == primary && i(g, "guardianPatientId") == p)
                    || (i(g, "primaryPatientId") == p && i(g, "guardianPatientId") == primary));
            return removed ? ok() : fail("没有该监护关系");
        });
        srv.on("GET", "Hospital/LoadHospitals", false, r -> Store.array(s.hospitals));
        srv.on("GET", "Department/LoadDepartment", false, r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject d : s.departments) if (r.param("level") == null || i(d, "level") == r.intParam("level")) l.add(d);
            return Store.array(l);
        });
        srv.on("POST", "PatientRequest/PatientRequestAddHospitalAndDepartment", true, r -> {
            Account a = auth.apply(r), p = s.byPatient(pid(a, r.intParam("patientId")));
            if (p == null) return fail("患者不存在");
            p.profile.addProperty("hospitalId", r.intParam("hospitalId"));
            p.profile.addProperty("departmentId", r.intParam("departmentId"));
            JsonObject q = new JsonObject();
            q.addProperty("patientRequestId", s.nextId());
            q.addProperty("doctorId", 0);
            q.addProperty("patientId", p.patientId);
            q.addProperty("requestPatientId", p.patientId);
            q.addProperty("status", 0);
            q.addProperty("requestDate", Store.now());
            q.addProperty("hospitalId", r.intParam("hospitalId"));
            q.addProperty("departmentId", r.intParam("departmentId"));
            s.patientRequests.add(q);
            return ok();
        });

        // ---------------- ads, messages, courseware, push id, version
        srv.on("POST", "bloodsugar/api/v1/advertConfig/get-app-advert-list", true, r -> {
            JsonObject b = r.jsonObject();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject ad : s.ads)
                if (i(ad, "advertLocation") == i(b, "advertLocation") && (!b.has("terminalType") || str(ad, "terminalType").equals(str(b, "terminalType"))))
                    l.add(ad);
            return ok(Store.array(l));
        });
        srv.on("GET", "bloodsugar/api/v1/advertConfig/advert-click", true, r -> {
            int id = r.intParam("advertId");
            for (JsonObject ad : s.ads)
                if (i(ad, "id") == id) {
                    s.adClicks.merge(id, 1, Integer::sum);
                    return ok();
                }
            return fail("广告不存在");
        });
        srv.on("POST", "message/api/v1/usermessage/getUserPopupMessage", true, r -> {
            Account a = auth.apply(r);
            List<Integer> shown = s.popupShown.computeIfAbsent(a.userId, k -> new ArrayList<>());
            for (JsonObject m : s.popupMessages)
                if (popupFor(m, a) && !shown.contains(i(m, "minId"))) {
                    shown.add(i(m, "minId"));
                    return resp(200, "", m);
                }
            return resp(200, "没有新消息", null);
        });
        srv.on("POST", "bloodsugar/api/v1/patient/patientMessageCount", true, r -> {
            Account a = auth.apply(r);
            int p = pid(a, i(r.jsonObject(), "patientId"));
            JsonObject d = new JsonObject();
            int msg = unshownPopups(s, a), req = pendingRequests(s, p);
            d.addProperty("homeCount", msg + req);
            d.addProperty("msgCenterCount", msg);
            d.addProperty("userListMsgCount", req);
            return ok(d);
        });
        srv.on("POST", "message/jPush/updateUserRegistId", true, r -> {
            Account a = auth.apply(r);
            String id = str(r.jsonObject(), "registrationId");
            if (id.isEmpty()) return fail("registrationId为空");
            a.registrationId = id;
            return ok();
        });
        srv.on("GET", "Courseware/LoadCoursewareAll", false, r -> {
            auth.apply(r);
            int type = r.intParam("coursewareType");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : s.courseware) if (i(c, "coursewareType") == type) l.add(c);
            int size = Math.max(1, r.intParam("pageSize")), pageNo = Math.max(1, r.intParam("pageNumber"));
            JsonObject d = page(l, pageNo, size), pg = new JsonObject(), o = new JsonObject();
            pg.addProperty("pageNumber", pageNo);
            pg.addProperty("pageSize", size);
            pg.addProperty("totalItem", l.size());
            pg.addProperty("totalPage", (l.size() + size - 1) / size);
            o.add("pagination", pg);
            o.add("coursewares", d.get("records"));
            return o;
        });
        // pages the legacy screens load in a WebView (Constant.WEB_AnalysisReport, WEB_CommonSenseOfPatients)
        srv.on("GET", "h5/courseware", false, r -> {
            for (JsonObject c : s.courseware)
                if (i(c, "coursewareId") == r.intParam("coursewareId")) return html(str(c, "coursewareTitle"), "<p>" + str(c, "contentBrief") + "</p>");
            return html("课件不存在", "");
        });
        srv.on("GET", "h5/analysisReport", false, r -> {
            String from = r.param("startTime").replace('.', '-'), to = r.param("endTime").replace('.', '-');
            int n = 0, inRange = 0;
            float sum = 0, min = 0, max = 0;
            for (JsonObject sg : s.sgsOf(r.intParam("patientId"), null)) {
                String t = str(sg, "onlineDateTime");
                float v = sg.has("sgValue") ? sg.get("sgValue").getAsFloat() : 0;
                if (v <= 0 || t.compareTo(from) < 0 || t.compareTo(to) > 0) continue;
                min = n == 0 ? v : Math.min(min, v);
                max = Math.max(max, v);
                sum += v;
                n++;
                if (v >= 3.9f && v <= 10f) inRange++;
            }
            return html("血糖分析报告", "<p>" + from + " ~ " + to + "</p><p>读数 " + n + "</p>" + (n == 0 ? "" : String.format(
                    "<p>平均血糖 %.1f mmol/L</p><p>最高 / 最低 %.1f / %.1f</p><p>TIR 3.9-10 (%%) %.0f</p>", sum / n, max, min, 100f * inRange / n)));
        });
        srv.on("POST", "bloodsugar/version/get-latest_version", true, r -> {
            auth.apply(r);
            return resp("200", "", s.version);
        });
        srv.on("GET", "Version/LoadLatestVersion", true, r -> {
            JsonObject v = s.version.deepCopy();
            v.addProperty("isForcedUpdate", "1".equals(str(v, "upgradeType")));
            v.addProperty("versionUrl", str(v, "downloadUrl"));
            return resp(0, "OK", v);
        });
    }
}
