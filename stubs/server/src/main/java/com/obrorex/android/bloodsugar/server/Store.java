// Stand-in for the app's server: the in-memory data behind StandInServer (accounts, SMS codes,
// patient data, wears, readings, events, records, doctors, relatives, guardians, ads, messages,
// courseware, app version, uploaded files). Nothing is persisted; everything lives while the
// server runs. Callers hold the Store's monitor (StandInServer serialises requests on it).
package com.obrorex.android.bloodsugar.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class Store {
    static final Gson GSON = new Gson();
    final SecureRandom random = new SecureRandom();
    int seq = 1000;

    /** One user: account fields plus the patient profile (JSON, merged from the update calls). */
    static class Account {
        int userId, patientId;
        String phone, openid, password = "", hxAccount, registrationId = "", registerDate, lastLoginDate;
        String shareCode;
        final JsonObject profile = new JsonObject();
    }

    final Map<Integer, Account> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();          // access token -> userId
    final Map<String, String> smsCodes = new HashMap<>();         // phone -> last code sent
    final Map<String, String> wxCodes = new HashMap<>();          // WeChat auth code -> openid

    // per-patient data, each row a JSON object shaped like the app's beans
    final List<JsonObject> wears = new ArrayList<>();
    final List<JsonObject> sgs = new ArrayList<>();
    final List<JsonObject> events = new ArrayList<>();            // member "kind": cb|dl|qo|ysrl
    final List<JsonObject> records = new ArrayList<>();           // health records
    final List<JsonObject> dailyData = new ArrayList<>();         // legacy offline BG marks
    final List<JsonObject> deviceLogs = new ArrayList<>();
    final List<JsonObject> iotMessages = new ArrayList<>();
    final List<JsonObject> doctorRelations = new ArrayList<>();   // patientId, doctorId, relationshipType
    final List<JsonObject> chats = new ArrayList<>();
    final List<JsonObject> relatives = new ArrayList<>();         // patientId shares with relativesPatientId
    final List<JsonObject> patientRequests = new ArrayList<>();   // guardian / hospital requests
    final List<JsonObject> guardians = new ArrayList<>();         // guardianPatientId, primaryPatientId

    // catalogue data a real backend keeps in its database
    final List<JsonObject> doctors = new ArrayList<>();
    final List<JsonObject> hospitals = new ArrayList<>();
    final List<JsonObject> departments = new ArrayList<>();
    final List<JsonObject> ads = new ArrayList<>();
    final Map<Integer, Integer> adClicks = new HashMap<>();
    final List<JsonObject> popupMessages = new ArrayList<>();
    final Map<Integer, List<Integer>> popupShown = new HashMap<>(); // userId -> message ids shown
    final List<JsonObject> courseware = new ArrayList<>();
    final JsonObject version = new JsonObject();

    final Path fileDir;
    String baseUrl = "";

    Store() throws IOException {
        fileDir = Files.createTempDirectory("standin-server-files");
        fileDir.toFile().deleteOnExit();
    }

    int nextId() {
        return ++seq;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    /** A legacy record's time as the app parses it (PatientOfflineDataAdapter), from the dashed or dotted time it sends. */
    static String isoTime(String t) throws java.text.ParseException {
        String plain = (t.replace('.', '-').replace('T', ' ') + ":00").substring(0, 19);
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(plain));
    }

    String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    /**
     * The app sends some phone numbers through AppUtils.encrypt and others plain. Plain digits are
     * taken as they are; Base64 text that decodes to digits is decoded; anything else is used as the
     * key unchanged (so the same encrypted text still matches itself).
     */
    static String phoneKey(String phone) {
        if (phone == null) return "";
        String p = phone.trim();
        if (p.matches("\\+?[0-9]{5,15}")) return p;
        try {
            String d = new String(Base64.getDecoder().decode(p), StandardCharsets.UTF_8).trim();
            if (d.matches("\\+?[0-9]{5,15}")) return d;
        } catch (IllegalArgumentException ignored) {
        }
        return p;
    }

    // ---------------------------------------------------------------- accounts

    String sendSms(String phone) {
        String code = randomDigits(6);
        smsCodes.put(phoneKey(phone), code);
        System.out.println("[stand-in server] SMS code for " + phoneKey(phone) + ": " + code);
        return code;
    }

    /** Checks and uses up the SMS code sent to phone. */
    boolean checkSms(String phone, String code) {
        String key = phoneKey(phone);
        String sent = smsCodes.get(key);
        if (sent == null || !sent.equals(code)) return false;
        smsCodes.remove(key);
        return true;
    }

    Account byPhone(String phone) {
        String key = phoneKey(phone);
        for (Account a : users.values()) if (key.equals(a.phone)) return a;
        return null;
    }

    Account byOpenid(String openid) {
        for (Account a : users.values()) if (openid != null && openid.equals(a.openid)) return a;
        return null;
    }

    Account byPatient(int patientId) {
        for (Account a : users.values()) if (a.patientId == patientId) return a;
        return null;
    }

    Account newAccount(String phone, String openid) {
        Account a = new Account();
        a.userId = nextId();
        a.patientId = nextId();
        a.phone = phone == null ? null : phoneKey(phone);
        a.openid = openid;
        a.hxAccount = "hx_p" + a.patientId;
        a.registerDate = now();
        a.shareCode = UUID.randomUUID().toString().replace("-", "");
        JsonObject p = a.profile;
        p.addProperty("age", 0);
        p.addProperty("gender", 0);
        p.addProperty("isPregnant", false);
        p.addProperty("pregnantTime", "");
        p.addProperty("issueType", 0);
        p.addProperty("fullName", "");
        p.addProperty("nickName", phone != null ? "用户" + a.phone.substring(Math.max(0, a.phone.length() - 4)) : "微信用户");
        p.addProperty("avatar", "");
        p.addProperty("dateOfBirth", "");
        p.addProperty("isHaveAFamilyHistory", false);
        p.addProperty("isGiganticDelivery", false);
        p.addProperty("isPolycysticOvarySyndrome", false);
        p.addProperty("isGDMMedicalHistory", false);
        p.addProperty("isTakeTreatment", 0);
        p.addProperty("height", 0);
        p.addProperty("weight", 0);
        p.addProperty("lifeStyle", 0);
        p.addProperty("hbA1C", 0f);
        p.addProperty("emergencyContactName", "");
        p.addProperty("emergencyContactNumber", "");
        p.addProperty("emergencyContactRelationship", 0);
        p.addProperty("highBloodSugarAlarmValue", 13.9f);
        p.addProperty("hypoglycemicAlarmValue", 3.9f);
        p.addProperty("bloodSugarAlarmOnOff", true);
        p.addProperty("hyperglycemiaRemindType", "1");
        p.addProperty("hypoglycemicRemindType", "1");
        p.addProperty("hyperglycemiaRemindSound", "high_value_sound.wav");
        p.addProperty("hypoglycemicRemindSound", "low_value_sound.wav");
        p.addProperty("remindGapTime", "30");
        p.addProperty("bloodCbRemindOnOff", "0");
        p.addProperty("bloodCbRemindRate", "");
        p.addProperty("bloodCbRemindTime", "");
        p.addProperty("referenceRemindType", "");
        p.addProperty("referenceRemindSound", "");
        p.addProperty("breakfastRemindTime", "07:00");
        p.addProperty("lunchRemindTime", "12:00");
        p.addProperty("dinnerRemindTime", "18:00");
        p.addProperty("getupRemindTime", "07:00");
        p.addProperty("sleepRemindTime", "22:00");
        p.addProperty("registPercentage", 0);
        p.addProperty("hospitalId", 0);
        p.addProperty("departmentId", 0);
        users.put(a.userId, a);
        return a;
    }

    String issueToken(Account a) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, a.userId);
        a.lastLoginDate = now();
        return token;
    }

    Account accountForToken(String token) {
        if (token == null) return null;
        String t = token.trim();
        if (t.regionMatches(true, 0, "Bearer ", 0, 7)) t = t.substring(7).trim();
        Integer id = tokens.get(t);
        return id == null ? null : users.get(id);
    }

    void dropTokens(int userId) {
        tokens.values().removeIf(id -> id == userId);
    }

    void deleteAccount(Account a) {
        dropTokens(a.userId);
        users.remove(a.userId);
        int pid = a.patientId;
        for (List<JsonObject> l : perPatientLists()) l.removeIf(o -> o.has("patientId") && o.get("patientId").getAsInt() == pid);
        relatives.removeIf(o -> o.get("relativesPatientId").getAsInt() == pid);
        guardians.removeIf(o -> o.get("guardianPatientId").getAsInt() == pid || o.get("primaryPatientId").getAsInt() == pid);
        patientRequests.removeIf(o -> o.get("requestPatientId").getAsInt() == pid);
    }

    List<List<JsonObject>> perPatientLists() {
        List<List<JsonObject>> l = new ArrayList<>();
        l.add(wears); l.add(sgs); l.add(events); l.add(records); l.add(dailyData); l.add(deviceLogs);
        l.add(iotMessages); l.add(doctorRelations); l.add(chats); l.add(relatives); l.add(patientRequests);
        return l;
    }

    /** Hands out a WeChat auth code for openid, as the WeChat app would after the user agrees. */
    String issueWxCode(String openid) {
        String code = "wx" + UUID.randomUUID().toString().replace("-", "").substring(0, 20);
        wxCodes.put(code, openid);
        return code;
    }

    /** The openid behind a WeChat auth code; a code never seen gets an openid derived from it. */
    String openidForCode(String code) {
        // A code never seen still succeeds here, with an openid taken from a SHA-256 hash of the
        // code, and a code is never used up, so the same code can be exchanged again and again.
        // WeChat's OAuth2 access_token call instead answers an unknown, expired or already-used
        // code with an error and no openid.
        String openid = wxCodes.get(code);
        if (openid != null) return openid;
        try {
            byte[] h = MessageDigest.getInstance("SHA-256").digest(String.valueOf(code).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder("o");
            for (int i = 0; i < 12; i++) sb.append(String.format("%02x", h[i]));
            openid = sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        wxCodes.put(code, openid);
        return openid;
    }

    // ---------------------------------------------------------------- wears and readings

    JsonObject wear(int patientId, String eachMark) {
        for (JsonObject w : wears)
            if (w.get("patientId").getAsInt() == patientId && w.get("eachMark").getAsString().equals(eachMark)) return w;
        return null;
    }

    JsonObject openWear(int patientId) {
        JsonObject last = null;
        for (JsonObject w : wears)
            if (w.get("patientId").getAsInt() == patientId && !w.get("isDeleted").getAsBoolean() && !w.has("endTime")) last = w;
        return last;
    }

    JsonObject startWear(int patientId, String eachMark, String startTime, String mac, String sn) {
        JsonObject w = wear(patientId, eachMark);
        if (w == null) {
            w = new JsonObject();
            w.addProperty("wearingHourMonitorId", nextId());
            w.addProperty("patientId", patientId);
            w.addProperty("eachMark", eachMark);
            w.addProperty("isDeleted", false);
            w.addProperty("isFinished", false);
            wears.add(w);
        }
        long mark = parseLong(eachMark); // the app marks a wear with its start time in millis
        if (mark > 1_000_000_000_000L && (startTime == null || startTime.isEmpty() || time(mark).compareTo(startTime) < 0))
            startTime = time(mark);
        if (startTime == null || startTime.isEmpty()) startTime = now();
        if (!w.has("startTime") || startTime.compareTo(w.get("startTime").getAsString()) < 0) w.addProperty("startTime", startTime);
        if (mac != null && !mac.isEmpty()) w.addProperty("bluetoothMac", mac);
        if (sn != null && !sn.isEmpty()) w.addProperty("deviceSn", sn);
        if (!w.has("bluetoothMac")) w.addProperty("bluetoothMac", "");
        if (!w.has("deviceSn")) w.addProperty("deviceSn", "");
        return w;
    }

    static long parseLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /** Stores one reading (Sg bean JSON) for patientId; a resent package replaces the earlier one. */
    void addSg(int patientId, JsonObject sg) {
        sg.remove("_id");
        sg.remove("msgId");
        sg.addProperty("patientId", patientId);
        sg.addProperty("isSuccess", 1);
        String code = sg.has("wearingCode") ? sg.get("wearingCode").getAsString() : "";
        String t = sg.has("onlineDateTime") ? sg.get("onlineDateTime").getAsString() : now();
        if (!code.isEmpty()) startWear(patientId, code, t, null, null);
        int pkg = sg.has("sgPackageNum") ? sg.get("sgPackageNum").getAsInt() : -1;
        for (int i = 0; i < sgs.size(); i++) {
            JsonObject o = sgs.get(i);
            if (o.get("patientId").getAsInt() == patientId && code.equals(str(o, "wearingCode"))
                    && pkg >= 0 && o.has("sgPackageNum") && o.get("sgPackageNum").getAsInt() == pkg) {
                sg.addProperty("id", o.get("id").getAsInt());
                sgs.set(i, sg);
                return;
            }
        }
        sg.addProperty("id", nextId());
        sgs.add(sg);
    }

    List<JsonObject> sgsOf(int patientId, String wearingCode) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : sgs)
            if (o.get("patientId").getAsInt() == patientId && (wearingCode == null || wearingCode.equals(str(o, "wearingCode")))) l.add(o);
        l.sort((a, b) -> str(a, "onlineDateTime").compareTo(str(b, "onlineDateTime")));
        return l;
    }

    // ---------------------------------------------------------------- event records

    /** cb (reference BG), dl (exercise), qo (medicine) or ysrl (diet), from the bean's own members. */
    static String kindOf(JsonObject e) {
        if (e.has("kind")) return e.get("kind").getAsString();
        if (e.has("bloodCbValue")) return "cb";
        if (e.has("dietAmount") || e.has("ysrl") || e.has("jclb")) return "ysrl";
        if (e.has("dl") || e.has("dlType")) return "dl";
        return "qo";
    }

    /**
     * Inserts an event, or replaces the stored one with the same server number (bgNumber) or, for
     * records the phone never got a number for, the same local row id. Returns the stored copy.
     */
    JsonObject saveEvent(int patientId, JsonObject e, boolean update) {
        String kind = kindOf(e);
        long bg = e.has("bgNumber") ? e.get("bgNumber").getAsLong() : 0;
        String local = e.has("_id") && !e.get("_id").isJsonNull() ? e.get("_id").getAsString() : null;
        JsonObject found = null;
        for (JsonObject o : events) {
            if (o.get("patientId").getAsInt() != patientId || !kind.equals(o.get("kind").getAsString())) continue;
            if ((bg > 0 && o.get("bgNumber").getAsLong() == bg) || (bg <= 0 && local != null && local.equals(str(o, "localId")))) {
                found = o;
                break;
            }
        }
        JsonObject s = e.deepCopy();
        s.remove("_id");
        s.remove("msgId");
        s.addProperty("kind", kind);
        s.addProperty("patientId", patientId);
        s.addProperty("isSuccess", 1);
        if (local != null) s.addProperty("localId", local);
        if (found != null) {
            s.addProperty("bgNumber", found.get("bgNumber").getAsLong());
            if (update) s.addProperty("isEdit", 1);
            events.set(events.indexOf(found), s);
        } else {
            s.addProperty("bgNumber", bg > 0 ? bg : nextId());
            events.add(s);
        }
        return s;
    }

    /** Events of patientId whose time falls inside the wear marked eachMark. */
    List<JsonObject> eventsOf(int patientId, String eachMark, String kind) {
        JsonObject w = eachMark == null ? null : wear(patientId, eachMark);
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : events) {
            if (o.get("patientId").getAsInt() != patientId || !kind.equals(o.get("kind").getAsString())) continue;
            if (eachMark != null) {
                if (w == null) continue;
                String t = str(o, "dataDate");
                if (t.compareTo(w.get("startTime").getAsString()) < 0) continue;
                if (w.has("endTime") && t.compareTo(w.get("endTime").getAsString()) > 0) continue;
            }
            JsonObject c = o.deepCopy();
            c.remove("kind");
            c.remove("localId");
            l.add(c);
        }
        return l;
    }

    // ---------------------------------------------------------------- files

    /** Saves bytes under a fresh name and gives back the URL the server serves them at. */
    String saveFile(String originalName, byte[] data) throws IOException {
        String ext = "";
        int dot = originalName == null ? -1 : originalName.lastIndexOf('.');
        if (dot >= 0) ext = originalName.substring(dot).replaceAll("[^A-Za-z0-9.]", "");
        String name = UUID.randomUUID().toString().replace("-", "") + ext;
        Files.write(fileDir.resolve(name), data);
        return baseUrl + "files/" + name;
    }

    // ---------------------------------------------------------------- catalogue

    void seed() throws IOException {
        String[][] hs = {{"市第一人民医院", "三级甲等"}, {"市中心医院", "三级乙等"}};
        for (int i = 0; i < hs.length; i++) {
            JsonObject h = new JsonObject();
            h.addProperty("hospitalId", i + 1);
            h.addProperty("hospitalName", hs[i][0]);
            h.addProperty("hospitalDescription", hs[i][0] + "内分泌科");
            h.addProperty("hospitalPhoneNumber", "010-8000000" + i);
            h.addProperty("hospitalLevel", hs[i][1]);
            h.addProperty("hospitalType", "综合医院");
            h.addProperty("isValid", true);
            h.addProperty("createdDate", now());
            h.addProperty("createdBy", "admin");
            h.addProperty("modifiedDate", now());
            h.addProperty("modifiedBy", "admin");
            h.addProperty("addressId", i + 1);
            h.addProperty("officialWebsite", "");
            h.addProperty("numberOfDepartment", 2);
            h.addProperty("dateEst", "1950-01-01");
            h.addProperty("numberOfStaff", 1200);
            h.addProperty("numberOfMedicalDoctors", 300);
            h.addProperty("totalBedNumber", 800);
            h.addProperty("orgnizationCode", "ORG" + (i + 1));
            h.addProperty("logoUrl", "");
            hospitals.add(h);
        }
        String[][] ds = {{"1", "内科", "1", "0"}, {"2", "内分泌科", "2", "1"}, {"3", "产科", "1", "0"}, {"4", "妊娠糖尿病门诊", "2", "3"}};
        for (String[] d : ds) {
            JsonObject o = new JsonObject();
            o.addProperty("departmentId", Integer.parseInt(d[0]));
            o.addProperty("departmentName", d[1]);
            o.addProperty("level", Integer.parseInt(d[2]));
            o.addProperty("parent", Integer.parseInt(d[3]));
            departments.add(o);
        }
        String[][] docs = {{"王医生", "1", "2"}, {"李医生", "1", "4"}, {"张医生", "2", "2"}, {"赵医生", "2", "4"}};
        for (int i = 0; i < docs.length; i++) {
            JsonObject d = new JsonObject();
            d.addProperty("doctorId", 501 + i);
            d.addProperty("fullName", docs[i][0]);
            int hid = Integer.parseInt(docs[i][1]), did = Integer.parseInt(docs[i][2]);
            d.addProperty("hospitalId", hid);
            d.addProperty("hospitalName", hospitals.get(hid - 1).get("hospitalName").getAsString());
            d.addProperty("departmentId", did);
            d.addProperty("departmentName", departments.get(did - 1).get("departmentName").getAsString());
            d.addProperty("hxAccount", "hx_d" + (501 + i));
            d.addProperty("avatar", "");
            doctors.add(d);
        }
        String png = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";
        String img = saveFile("ad.png", Base64.getDecoder().decode(png));
        String page = saveFile("ad.html", "<html><body><h3>控糖小知识</h3><p>规律监测血糖。</p></body></html>".getBytes(StandardCharsets.UTF_8));
        JsonObject ad = new JsonObject();
        ad.addProperty("id", 1);
        ad.addProperty("advertJump", 2);
        ad.addProperty("advertJumpUrl", page);
        ad.addProperty("advertLocation", 2);
        ad.addProperty("advertName", "开屏广告");
        ad.addProperty("allowShare", 0);
        ad.addProperty("imgUrl", img);
        ad.addProperty("terminalType", "1");
        ads.add(ad);
        JsonObject m = new JsonObject();
        m.addProperty("minId", "1");
        m.addProperty("messageTitle", "欢迎使用");
        m.addProperty("briefContent", "开始佩戴前请阅读佩戴指引");
        m.addProperty("messageContent", "开始佩戴前请阅读佩戴指引。");
        m.addProperty("messagePic", img);
        m.addProperty("buttonName", "知道了");
        m.addProperty("jumpType", 0);
        m.addProperty("jumpUrl", page);
        m.addProperty("isShare", 0);
        m.addProperty("androidPageMark", "");
        m.addProperty("pageMark", "");
        m.addProperty("businessType", "");
        m.addProperty("businessValue", "");
        m.addProperty("publishTime", now());
        m.addProperty("finishTime", time(System.currentTimeMillis() + 30L * 24 * 3600 * 1000));
        popupMessages.add(m);
        String[] titles = {"什么是动态血糖监测", "如何佩戴传感器", "饮食与血糖", "运动与血糖", "妊娠期血糖管理"};
        for (int i = 0; i < titles.length; i++) {
            JsonObject c = new JsonObject();
            c.addProperty("coursewareId", i + 1);
            c.addProperty("coursewareTitle", titles[i]);
            c.addProperty("coursewareType", i < 3 ? 0 : 1);
            c.addProperty("sourcesAddress", page);
            c.addProperty("contentBrief", titles[i]);
            c.addProperty("browse", 0);
            c.addProperty("isActive", true);
            c.addProperty("isDeleted", false);
            c.addProperty("createdTime", now());
            c.addProperty("titleImage", img);
            c.addProperty("sortId", i + 1);
            courseware.add(c);
        }
        setLatestVersion("1.0.0", "1.0.0", "0", "修复已知问题");
    }

    /** Publishes a new app version: a small APK-shaped zip is written and served for download. */
    void setLatestVersion(String versionNumber, String minimumCompatibleVersion, String upgradeType, String desc) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bos)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write(versionNumber.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        version.addProperty("appName", "app-" + versionNumber + ".apk");
        version.addProperty("versionNumber", versionNumber);
        version.addProperty("upgradeType", upgradeType);
        version.addProperty("upgradeDesc", desc);
        version.addProperty("minimumCompatibleVersion", minimumCompatibleVersion);
        version.addProperty("downloadUrl", saveFile("app-" + versionNumber + ".apk", bos.toByteArray()));
        version.addProperty("status", true);
    }

    // ---------------------------------------------------------------- JSON helpers

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonArray array(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject o : l) a.add(o);
        return a;
    }
}
