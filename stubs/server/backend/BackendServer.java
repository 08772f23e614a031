// Stands in for the app's REST backend (Constants.baseUrl) and the live broadcasts list that PlayerActivity reads.
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.time.LocalDate;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class BackendServer {
    private static final Gson G = new GsonBuilder().disableHtmlEscaping().create();
    private static final String API = "/api/v1/";
    private final HttpServer http;
    private final ExecutorService pool = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "backend");
        t.setDaemon(true);
        return t;
    });
    private final JsonObject seed;
    private final Path files;
    private final Map<String, String> codes = new HashMap<>(), last = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Random rnd = new Random();
    private int answer = 200;
    /**
     * All data lives in this in-memory copy of the seed file; changes are never written back, and
     * reset() replaces it with a fresh copy.
     */
    private JsonObject db;
    // the request being answered
    private String lang, token;
    private JsonObject me, body;
    private Map<String, List<String>> params;

    private BackendServer(int port) throws IOException {
        Path s = Paths.get(System.getProperty("backend.seed", "stubs/seed.json")).toAbsolutePath();
        seed = new JsonParser().parse(new String(Files.readAllBytes(s), UTF_8)).getAsJsonObject();
        files = s.getParent().resolve("files");
        reset();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + API;
    }

    public synchronized void reset() {
        db = seed.deepCopy();
        codes.clear();
        last.clear();
        uploads.clear();
        answer = 200;
    }

    /**
     * From now on every request gets this HTTP status and a body the app doesn't read, as from a server in trouble,
     * or, with 0, a dropped connection, as when the network is gone; reset() ends it.
     */
    public synchronized void answerWith(int status) {
        answer = status;
    }

    public synchronized String lastCode(String mobile) {
        return last.get(mobile);
    }

    /** The push token the account's device last sent (at login or register). */
    public synchronized String deviceToken(String mobile) {
        return text(byMobile(mobile), "device_token");
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println(b.baseUrl());
        Thread.currentThread().join();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath(), type = "application/json; charset=utf-8";
        byte[] out;
        int status = 200;
        synchronized (this) {
            if (answer == 0) {
                exchange.close();
                return;
            }
            try {
                if (answer != 200) {
                    status = answer;
                    out = G.toJson(obj("message", "Server Error")).getBytes(UTF_8);
                } else if (path.startsWith("/files/")) {
                    String n = path.substring(7);
                    Path f = files.resolve(n).normalize();
                    out = uploads.get(n);
                    if (out == null && f.startsWith(files) && Files.isRegularFile(f)) out = Files.readAllBytes(f);
                    if (out == null && n.endsWith(".png")) out = png(n);
                    type = n.endsWith(".pdf") ? "application/pdf" : n.endsWith(".txt") ? "text/plain; charset=utf-8"
                            : n.endsWith(".png") ? "image/png" : "application/octet-stream";
                    if (out == null) {
                        status = 404;
                        type = "text/plain";
                        out = new byte[0];
                    }
                } else {
                    JsonObject r;
                    if (path.equals("/broadcasts")) {
                        r = new JsonObject();
                        JsonArray a = new JsonArray();
                        for (JsonObject s : rows("streams"))
                            a.add(obj("title", "" + intOf(s, "id"), "type", s.get("live").getAsBoolean() ? "live" : "archived",
                                    "resourceUri", host() + "streams/" + intOf(s, "id")));
                        r.add("results", a);
                    } else {
                        read(exchange);
                        r = path.startsWith(API) ? api(path.substring(API.length()).split("/", -1)) : fail("not_found");
                    }
                    out = G.toJson(r).getBytes(UTF_8);
                }
            } catch (Exception e) {
                e.printStackTrace();
                out = G.toJson(fail("error")).getBytes(UTF_8);
            }
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
    }

    private static byte[] png(String name) throws IOException {
        BufferedImage im = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = im.getGraphics();
        g.setColor(new java.awt.Color(name.hashCode() | 0x404040));
        g.fillRect(0, 0, 96, 96);
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        ImageIO.write(im, "png", o);
        return o.toByteArray();
    }

    // ---- the request: language, user, query, form, multipart or JSON body

    private void read(HttpExchange exchange) throws IOException {
        String al = exchange.getRequestHeaders().getFirst("Accept-Language"), au = exchange.getRequestHeaders().getFirst("Authorization"),
                ct = exchange.getRequestHeaders().getFirst("Content-Type");
        lang = al != null && al.trim().startsWith("ar") ? "ar" : "en";
        token = au != null && au.startsWith("Bearer") ? au.substring(6).trim() : "";
        JsonObject t = db.getAsJsonObject("tokens");
        me = t.has(token) ? byId("users", t.get(token).getAsInt()) : null;
        params = new HashMap<>();
        body = null;
        form(exchange.getRequestURI().getRawQuery());
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        InputStream in = exchange.getRequestBody();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) o.write(buf, 0, n);
        String raw = new String(o.toByteArray(), ISO_8859_1);
        ct = ct == null ? "" : ct;
        if (ct.startsWith("application/x-www-form-urlencoded")) form(raw);
        else if (ct.startsWith("multipart/")) multipart(raw, ct.replaceAll(".*boundary=\"?([^\";]+).*", "$1"));
        else if (ct.contains("json") && !raw.trim().isEmpty())
            body = new JsonParser().parse(new String(raw.getBytes(ISO_8859_1), UTF_8)).getAsJsonObject();
    }

    private void form(String s) throws IOException {
        if (s != null && !s.isEmpty())
            for (String kv : s.split("&")) {
                int e = kv.indexOf('=');
                put(URLDecoder.decode(e < 0 ? kv : kv.substring(0, e), "UTF-8"), e < 0 ? "" : URLDecoder.decode(kv.substring(e + 1), "UTF-8"));
            }
    }

    private void multipart(String raw, String boundary) {
        Pattern name = Pattern.compile("[; ]name=\"([^\"]*)\"");
        for (String part : raw.split(Pattern.quote("--" + boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), v = part.substring(h + 4);
            if (v.endsWith("\r\n")) v = v.substring(0, v.length() - 2);
            Matcher m = name.matcher(head);
            if (!m.find()) continue;
            Matcher f = Pattern.compile("filename=\"[^\"]*(\\.\\w+)\"").matcher(head);
            if (head.contains("filename=")) {
                // Uploads are held only in memory, named by their count plus the file's extension,
                // so the first is upload1 and reset() drops them all.
                String key = "upload" + (uploads.size() + 1) + (f.find() ? f.group(1) : ".jpg");
                uploads.put(key, v.getBytes(ISO_8859_1));
                put(m.group(1), "files/" + key);
            } else put(m.group(1), new String(v.getBytes(ISO_8859_1), UTF_8));
        }
    }

    private void put(String k, String v) {
        params.computeIfAbsent(k, z -> new ArrayList<>()).add(v);
    }

    private String all(String k) {
        return String.join(",", params.getOrDefault(k, new ArrayList<>()));
    }

    private String param(String k) {
        return params.containsKey(k) ? params.get(k).get(0).trim() : "";
    }

    // ---- the API

    private JsonObject api(String[] seg) {
        String id = seg.length > 1 ? seg[1] : "";
        int n = num(id);
        JsonObject u;
        switch (seg[0]) {
            case "cities":
                return seg.length < 2 ? ok(names("places", "parent", 0)) : ok(n > 0 ? names("places", "parent", n) : new JsonArray());
            case "type_educations":
                return ok(names("educations", null, 0));
            case "levels":
                return ok(names("levels", "education", n));
            case "level_subjects":
                return ok(names("subjects", "level", n));
            case "login":
                u = byMobile(param("mobile"));
                if (u == null || !text(u, "password").equals(param("password"))) return fail("wrong_login");
                if (!param("type").isEmpty() && !param("type").equals(text(u, "type"))) return fail("wrong_type");
                if (!text(u, "status").equals("active")) {
                    sms("auth", text(u, "mobile"));
                    return user(false, text(u, "status").equals("waiting") ? "waiting" : "not_active", u, "");
                }
                if (!param("device_token").isEmpty()) u.addProperty("device_token", param("device_token"));
                return user(true, "welcome", u, newToken(u));
            case "register":
            case "teacher_register":
                return register(seg[0].equals("teacher_register"));
            case "check_code":
                u = byMobile(param("mobile"));
                if (u == null) return fail("no_user");
                if (!code("auth", param("mobile"), param("code"))) return fail("wrong_code");
                u.addProperty("status", "active");
                return user(true, "activated", u, newToken(u));
            case "wait_approve":
                u = byMobile(param("mobile"));
                if (u == null) return fail("no_user");
                if (text(u, "status").equals("active")) return fail("already_active");
                u.addProperty("status", "waiting");
                return done("wait_sent");
            case "forget_password": {
                if (byMobile(param("mobile")) == null) return fail("no_user");
                sms("reset", param("mobile"));
                return done("code_sent");
            }
            case "change_password":
                u = byMobile(param("mobile"));
                if (u == null) return fail("no_user");
                if (param("password").isEmpty()) return fail("missing");
                if (!code("reset", param("mobile"), param("code"))) return fail("wrong_code");
                u.addProperty("password", param("password"));
                return user(true, "password_changed", u, newToken(u));
            case "home":
                return home();
            case "city_filter":
            case "subject_city": {
                int s = num(param("subject_id")), c = num(param("city_id")), r = num(param("country_id"));
                JsonArray a = teachers(t -> (s == 0 || has(t, "subjects", s)) && (c == 0 || intOf(t, "city_id") == c) && (r == 0 || intOf(t, "country_id") == r));
                return out(a.size() > 0, a.size() > 0 ? "done" : "no_teachers", a);
            }
            case "level_filter": {
                int l = num(param("level_id")), e = num(param("type_education_id")), s = num(param("subject_id"));
                return ok(teachers(t -> (s == 0 || has(t, "subjects", s))
                        && levels(t).stream().anyMatch(v -> (l == 0 || v == l) && (e == 0 || intOf(byId("levels", v), "education") == e))));
            }
            case "teacher_search":
                return ok(teachers(t -> text(t, "username").toLowerCase().contains(param("name").toLowerCase())));
            case "teacher_subjects":
                u = byId("users", n);
                return u == null || !text(u, "type").equals("teacher") ? fail("no_teacher") : ok(subjects(u));
            case "teacher_groups": {
                JsonArray a = new JsonArray();
                if (me != null) for (JsonObject g : rows("groups")) if (intOf(g, "teacher") == intOf(me, "id")) a.add(obj("id", intOf(g, "id"), "name", loc(g, "name")));
                return ok(a);
            }
        }
        if (me == null) return fail("auth");
        int my = intOf(me, "id");
        String type = text(me, "type");
        switch (seg[0]) {
            case "logout":
                db.getAsJsonObject("tokens").remove(token);
                return done("logged_out");
            case "update_profile":
                if (param("username").isEmpty()) return fail("missing");
                me.addProperty("username", param("username"));
                if (!param("email").isEmpty()) me.addProperty("email", param("email"));
                if (num(param("level_id")) > 0) me.addProperty("level_id", num(param("level_id")));
                place(me, num(param("city_id")), num(param("country_id")));
                return user(true, "profile_saved", me, token);
            case "update_mobile_confirm": {
                if (param("mobile").isEmpty()) return fail("missing");
                if (byMobile(param("mobile")) != null) return fail("mobile_taken");
                sms("mobile" + my, param("mobile"));
                return user(true, "code_sent", me, token);
            }
            case "update_mobile":
                if (!code("mobile" + my, param("mobile"), param("code"))) return fail("wrong_code");
                if (byMobile(param("mobile")) != null) return fail("mobile_taken");
                me.addProperty("mobile", param("mobile"));
                return user(true, "mobile_changed", me, token);
            case "complaints":
                if (param("body").isEmpty()) return fail("missing");
                add("complaints", obj("user", my, "type", param("type"), "body", param("body"), "date", today()));
                return done("message_sent");
            case "notification": {
                JsonArray a = new JsonArray();
                for (JsonObject o : rows("notifications"))
                    if (intOf(o, "user") == my) a.add(obj("id", intOf(o, "id"), "title", text(o, "title"), "body", text(o, "body"), "type", text(o, "type"), "date", text(o, "date")));
                return ok(reverse(a));
            }
            case "start_stream": {
                JsonObject g = byId("groups", num(param("group_id")));
                if (g == null || intOf(g, "teacher") != my) return fail("no_group");
                for (JsonObject s : rows("streams")) if (intOf(s, "teacher") == my) s.addProperty("live", false);
                JsonObject s = add("streams", obj("teacher", my, "group", intOf(g, "id"), "live", true, "date", today()));
                for (JsonElement m : g.getAsJsonArray("members"))
                    notify(m.getAsInt(), "stream", "Live lesson", text(me, "username") + " is live now: " + loc(g, "name"));
                return ok(obj("steam_id", intOf(s, "id"), "group_name", loc(g, "name")));
            }
            case "stop_stream": {
                JsonObject s = byId("streams", n);
                if (s == null || intOf(s, "teacher") != my) return fail("no_stream");
                s.addProperty("live", false);
                return done("stream_stopped");
            }
            case "check_stream":
                for (JsonObject s : rows("streams"))
                    if (intOf(s, "teacher") == num(param("teacher_id")) && s.get("live").getAsBoolean() && has(byId("groups", intOf(s, "group")), "members", my))
                        return ok("" + intOf(s, "id"));
                return fail("no_live");
        }
        if (type.equals("parent")) switch (seg[0]) {
            case "search_child":
                u = byMobile(param("mobile"));
                if (u == null || !text(u, "type").equals("student")) return fail("no_student");
                return ok(obj("id", intOf(u, "id"), "username", text(u, "username"), "mobile", text(u, "mobile"), "image", abs(text(u, "image"))));
            case "send_request": {
                u = byId("users", n);
                if (u == null || !text(u, "type").equals("student")) return fail("no_student");
                for (JsonObject r : rows("requests"))
                    if (intOf(r, "sender") == my && intOf(r, "receiver") == n && !text(r, "status").equals("refused"))
                        return fail(text(r, "status").equals("pending") ? "already_pending" : "already_linked");
                add("requests", obj("sender", my, "receiver", n, "status", "pending", "date", today()));
                notify(n, "request", "New request", text(me, "username") + " asked to follow your degrees and absences");
                return done("request_sent");
            }
            case "children": {
                JsonArray a = new JsonArray();
                for (JsonObject r : rows("requests"))
                    if (intOf(r, "sender") == my && text(r, "status").equals("approved")) {
                        JsonObject c = byId("users", intOf(r, "receiver"));
                        JsonArray ex = new JsonArray(), ab = new JsonArray();
                        for (JsonObject o : rows("solutions")) if (intOf(o, "student") == intOf(c, "id")) ex.add(exam(o));
                        for (JsonObject o : rows("absences")) if (intOf(o, "student") == intOf(c, "id")) ab.add(absent(o));
                        a.add(obj("id", intOf(c, "id"), "username", text(c, "username"), "mobile", text(c, "mobile"), "image", abs(text(c, "image")), "exams", ex, "absents", ab));
                    }
                return ok(obj("children", a, "sliders", sliders()));
            }
        }
        if (type.equals("student")) switch (seg[0]) {
            case "group_request": {
                u = byId("users", num(param("teacher_id")));
                JsonObject g = null;
                for (JsonObject o : rows("groups"))
                    if (g == null && u != null && intOf(o, "teacher") == intOf(u, "id") && intOf(o, "subject") == num(param("subject_id"))) g = o;
                if (g == null) return fail("no_group");
                if (has(g, "members", my)) return fail("already_member");
                for (JsonObject r : rows("group_requests"))
                    if (intOf(r, "student") == my && intOf(r, "group") == intOf(g, "id") && text(r, "status").equals("pending")) return fail("already_requested");
                add("group_requests", obj("student", my, "group", intOf(g, "id"), "status", "pending", "date", today()));
                notify(intOf(u, "id"), "group_request", "New join request", text(me, "username") + " asked to join " + loc(g, "name"));
                return done("request_sent");
            }
            case "rate": {
                u = byId("users", num(param("teacher_id")));
                if (u == null || !text(u, "type").equals("teacher")) return fail("no_teacher");
                float r;
                try {
                    r = Float.parseFloat(param("rate"));
                } catch (NumberFormatException e) {
                    r = 0;
                }
                if (r <= 0 || r > 5) return fail("choose_rate");
                JsonObject o = null;
                for (JsonObject x : rows("ratings")) if (intOf(x, "student") == my && intOf(x, "teacher") == intOf(u, "id")) o = x;
                if (o == null) db.getAsJsonArray("ratings").add(o = obj("student", my, "teacher", intOf(u, "id")));
                o.addProperty("rate", r);
                o.addProperty("comment", param("comment"));
                return done("rated");
            }
            case "student_teachers": {
                Set<Integer> ts = new LinkedHashSet<>();
                for (JsonObject g : rows("groups")) if (has(g, "members", my)) ts.add(intOf(g, "teacher"));
                JsonArray a = new JsonArray();
                for (int t : ts) a.add(obj("id", t, "username", text(byId("users", t), "username"), "image", abs(text(byId("users", t), "image"))));
                return ok(obj("teachers", a, "sliders", sliders()));
            }
            case "unsolved_exams": {
                JsonArray a = new JsonArray();
                for (JsonObject e : rows("exams"))
                    if (mine(intOf(e, "group"), n) && solution(intOf(e, "id"), my) == null && text(e, "finish_date").compareTo(today()) >= 0) {
                        JsonArray qs = new JsonArray();
                        for (JsonElement q : e.getAsJsonArray("questions")) {
                            JsonObject o = q.getAsJsonObject();
                            qs.add(obj("id", intOf(o, "id"), "name", text(o, "name"), "degree", intOf(o, "degree"), "type", text(o, "type"), "answers", o.get("answers")));
                        }
                        a.add(obj("id", intOf(e, "id"), "name", text(e, "name"), "degree", intOf(e, "degree"), "finish_date", text(e, "finish_date"),
                                "time", text(e, "time"), "type", text(e, "type"), "questions", qs));
                    }
                return ok(a);
            }
            case "solve_exam":
                return solve(my);
            case "solved_exam": {
                JsonObject sol = solution(n, my), e = byId("exams", n);
                if (sol == null) return fail("not_solved");
                JsonArray a = new JsonArray();
                for (JsonElement q : e.getAsJsonArray("questions")) {
                    JsonObject o = q.getAsJsonObject(), ans = null, right = null;
                    for (JsonElement x : sol.getAsJsonArray("answers")) if (intOf(x.getAsJsonObject(), "question") == intOf(o, "id")) ans = x.getAsJsonObject();
                    for (JsonElement x : o.getAsJsonArray("answers")) if (intOf(x.getAsJsonObject(), "id") == intOf(o, "correct")) right = x.getAsJsonObject();
                    a.add(obj("name", text(o, "name"), "correct_answer", text(right, "name"), "chosen_answer", text(ans, "answer"), "degree", intOf(ans, "degree")));
                }
                return ok(obj("questions", a));
            }
            case "solved_exams": {
                JsonArray a = new JsonArray();
                for (JsonObject o : rows("solutions")) if (intOf(o, "student") == my && mine(intOf(byId("exams", intOf(o, "exam")), "group"), n)) a.add(exam(o));
                return ok(a);
            }
            case "absents": {
                JsonArray a = new JsonArray();
                for (JsonObject o : rows("absences")) if (intOf(o, "student") == my && mine(intOf(o, "group"), n)) a.add(absent(o));
                return ok(a);
            }
            case "student_documents": {
                JsonArray a = new JsonArray();
                for (JsonObject o : rows("documents"))
                    if (mine(intOf(o, "group"), n))
                        a.add(obj("id", intOf(o, "id"), "name", text(o, "name"), "date", text(o, "date"), "extension_file", text(o, "extension_file"), "file", abs(text(o, "file"))));
                return ok(obj("documents", a, "sliders", sliders()));
            }
            case "requests": {
                JsonArray a = new JsonArray();
                for (JsonObject r : rows("requests"))
                    if (intOf(r, "receiver") == my) a.add(obj("id", intOf(r, "id"), "sender_name", text(byId("users", intOf(r, "sender")), "username"), "status", text(r, "status")));
                return ok(a);
            }
            case "response_request": {
                JsonObject r = byId("requests", num(param("request_id")));
                String f = param("flag");
                if (r == null || intOf(r, "receiver") != my) return fail("no_request");
                if (!text(r, "status").equals("pending")) return fail("already_answered");
                if (!f.equals("approved") && !f.equals("refused")) return fail("missing");
                r.addProperty("status", f);
                notify(intOf(r, "sender"), "request", f.equals("approved") ? "Request approved" : "Request refused",
                        text(me, "username") + (f.equals("approved") ? " accepted" : " refused") + " your request");
                return done(f);
            }
        }
        return fail(seg[0].matches("group_request|rate|student_teachers|unsolved_exams|solve_exam|solved_exams?|absents|student_documents|requests"
                + "|response_request|search_child|send_request|children") ? "not_allowed" : "not_found");
    }

    private JsonObject register(boolean teacher) {
        String m = param("mobile"), type = teacher ? "teacher" : param("type");
        if (param("username").isEmpty() || m.isEmpty() || param("password").isEmpty() || teacher && ints(all("subjects")).isEmpty()) return fail("missing");
        if (!teacher && !type.matches("student|parent")) return fail("wrong_type");
        if (byMobile(m) != null) return fail("mobile_taken");
        JsonObject u = add("users", obj("type", type, "username", param("username"), "mobile", m, "password", param("password"), "email", param("email"),
                "status", teacher ? "active" : "inactive", "image", param("image"), "government_id", num(param("government_id")), "level_id", num(param("level_id")),
                "device_token", param("device_token")));
        place(u, num(param("city_id")), num(param(teacher ? "county_id" : "country_id")));
        if (!teacher) {
            sms("auth", m);
            return user(true, "registered", u, "");
        }
        u.add("subjects", G.toJsonTree(ints(all("subjects"))));
        u.add("levels", G.toJsonTree(ints(all("levels"))));
        u.add("educations", G.toJsonTree(ints(all("educations"))));
        for (int s : ints(all("subjects"))) {
            JsonObject sub = byId("subjects", s), name = new JsonObject();
            if (sub == null) continue;
            for (Map.Entry<String, JsonElement> l : sub.getAsJsonObject("name").entrySet())
                name.addProperty(l.getKey(), l.getValue().getAsString() + " - " + text(u, "username"));
            add("groups", obj("teacher", intOf(u, "id"), "subject", s, "name", name, "members", new JsonArray()));
        }
        return done("teacher_registered");
    }

    private JsonObject home() {
        int lv = me != null && text(me, "type").equals("student") ? intOf(me, "level_id") : 0;
        JsonArray a = new JsonArray();
        for (JsonObject s : rows("subjects"))
            if (lv == 0 || intOf(s, "level") == lv)
                a.add(obj("id", intOf(s, "id"), "name", loc(s, "name"), "image", abs(text(s, "image")), "teachers", teachers(t -> has(t, "subjects", intOf(s, "id")))));
        return ok(obj("subjects", a, "sliders", sliders()));
    }

    private JsonObject solve(int my) {
        JsonObject e = body == null ? null : byId("exams", body.has("exam_id") ? num(body.get("exam_id").getAsString()) : 0);
        if (e == null || !mine(intOf(e, "group"), 0)) return fail("no_exam");
        if (solution(intOf(e, "id"), my) != null) return fail("already_solved");
        if (text(e, "finish_date").compareTo(today()) < 0) return fail("exam_closed");
        Map<Integer, String> got = new HashMap<>();
        if (body.has("answers"))
            for (JsonElement x : body.getAsJsonArray("answers")) got.put(num(text(x.getAsJsonObject(), "question")), text(x.getAsJsonObject(), "answer"));
        JsonArray as = new JsonArray();
        int total = 0;
        for (JsonElement q : e.getAsJsonArray("questions")) {
            JsonObject o = q.getAsJsonObject();
            String a = got.containsKey(intOf(o, "id")) ? got.get(intOf(o, "id")).trim() : "";
            int d = 0;
            if (text(o, "type").equals("choice"))
                for (JsonElement c : o.getAsJsonArray("answers")) {
                    JsonObject ans = c.getAsJsonObject();
                    if (!a.isEmpty() && (a.equals("" + intOf(ans, "id")) || a.equals(text(ans, "name")))) {
                        a = text(ans, "name");
                        d = intOf(ans, "id") == intOf(o, "correct") ? intOf(o, "degree") : 0;
                        break;
                    }
                }
            total += d;
            as.add(obj("question", intOf(o, "id"), "answer", a, "degree", d));
        }
        add("solutions", obj("exam", intOf(e, "id"), "student", my, "date", today(), "total", total, "answers", as));
        JsonObject r = done("exam_sent");
        r.addProperty("total", total);
        r.addProperty("type", text(e, "type"));
        return r;
    }

    // ---- JSON shapes the app reads

    private JsonObject user(boolean v, String key, JsonObject u, String tok) {
        int lv = intOf(u, "level_id"), ed = intOf(byId("levels", lv), "education");
        JsonObject d = obj("id", intOf(u, "id"), "username", text(u, "username"), "email", text(u, "email"), "mobile", text(u, "mobile"), "token", tok,
                "rate", rate(intOf(u, "id")), "type", text(u, "type"), "city", name("places", intOf(u, "city_id")), "image", abs(text(u, "image")),
                "status", text(u, "status"), "level_id", lv, "level_name", name("levels", lv),
                "education_id", ed, "education_name", name("educations", ed), "country_id", intOf(u, "country_id"), "country_name", name("places", intOf(u, "country_id")),
                "city_id", intOf(u, "city_id"), "city_name", name("places", intOf(u, "city_id")), "government_id", intOf(u, "government_id"),
                "government_name", name("places", intOf(u, "government_id")));
        JsonObject st = db.getAsJsonObject("settings");
        for (String k : st.keySet()) d.addProperty(k, loc(st, k));
        JsonObject r = out(v, key, d);
        r.addProperty("status", msg(key));
        return r;
    }

    private JsonObject teacher(JsonObject u) {
        return obj("id", intOf(u, "id"), "username", text(u, "username"), "image", abs(text(u, "image")), "rate", rate(intOf(u, "id")),
                "city", name("places", intOf(u, "city_id")), "mobile", text(u, "mobile"), "subjects", subjects(u));
    }

    private JsonArray teachers(Predicate<JsonObject> f) {
        JsonArray a = new JsonArray();
        for (JsonObject u : rows("users")) if (text(u, "type").equals("teacher") && text(u, "status").equals("active") && f.test(u)) a.add(teacher(u));
        return a;
    }

    private JsonArray subjects(JsonObject u) {
        JsonArray a = new JsonArray();
        for (JsonElement s : u.getAsJsonArray("subjects")) a.add(obj("id", s.getAsInt(), "name", name("subjects", s.getAsInt())));
        return a;
    }

    private Set<Integer> levels(JsonObject t) {
        Set<Integer> l = new LinkedHashSet<>();
        for (JsonElement e : t.getAsJsonArray("levels")) l.add(e.getAsInt());
        for (JsonElement e : t.getAsJsonArray("subjects")) l.add(intOf(byId("subjects", e.getAsInt()), "level"));
        return l;
    }

    private String rate(int teacher) {
        float sum = 0;
        int n = 0;
        for (JsonObject r : rows("ratings"))
            if (intOf(r, "teacher") == teacher) {
                sum += r.get("rate").getAsFloat();
                n++;
            }
        return String.valueOf(n == 0 ? 0f : Math.round(sum * 10 / n) / 10f);
    }

    private JsonArray sliders() {
        JsonArray a = new JsonArray();
        for (JsonObject s : rows("sliders"))
            a.add(obj("image", abs(text(s, "image")), "flag", text(s, "flag"), "link", text(s, "link"), "teacher", teacher(byId("users", intOf(s, "teacher")))));
        return a;
    }

    private JsonObject exam(JsonObject sol) {
        JsonObject e = byId("exams", intOf(sol, "exam"));
        return obj("id", intOf(e, "id"), "name", text(e, "name"), "degree", intOf(e, "degree"), "total", intOf(sol, "total"), "date", text(sol, "date"), "type", text(e, "type"));
    }

    private JsonObject absent(JsonObject a) {
        JsonObject g = byId("groups", intOf(a, "group"));
        return obj("id", intOf(a, "id"), "date", text(a, "date"),
                "subject_name", name("subjects", intOf(g, "subject")), "teacher_name", text(byId("users", intOf(g, "teacher")), "username"));
    }

    private JsonArray names(String t, String key, int v) {
        JsonArray a = new JsonArray();
        for (JsonObject o : rows(t)) if (key == null || intOf(o, key) == v) a.add(obj("id", intOf(o, "id"), "name", loc(o, "name")));
        return a;
    }

    // ---- state helpers

    // is group g one of the current user's, and (unless teacher is 0) that teacher's?
    private boolean mine(int g, int teacher) {
        JsonObject o = byId("groups", g);
        return has(o, "members", intOf(me, "id")) && (teacher == 0 || intOf(o, "teacher") == teacher);
    }

    private JsonObject solution(int exam, int student) {
        for (JsonObject o : rows("solutions")) if (intOf(o, "exam") == exam && intOf(o, "student") == student) return o;
        return null;
    }

    private void place(JsonObject u, int city, int region) {
        if (region > 0) {
            u.addProperty("country_id", region);
            if (city == 0) city = intOf(byId("places", region), "parent");
        }
        if (city > 0) {
            u.addProperty("city_id", city);
            u.addProperty("government_id", intOf(byId("places", city), "parent"));
        }
    }

    private void notify(int user, String type, String title, String text) {
        add("notifications", obj("user", user, "title", title, "body", text, "type", type, "date", today()));
    }

    /**
     * No text message goes out here: the code is printed to standard output and kept for code()
     * and lastCode().
     */
    private void sms(String purpose, String mobile) {
        int c = 1000 + rnd.nextInt(9000);
        codes.put(purpose + ":" + mobile, "" + c);
        last.put(mobile, "" + c);
        System.out.println("SMS to " + mobile + ": your code is " + c);
    }

    private boolean code(String purpose, String mobile, String code) {
        boolean ok = !code.isEmpty() && code.equals(codes.get(purpose + ":" + mobile));
        if (ok) codes.remove(purpose + ":" + mobile);
        return ok;
    }

    private String newToken(JsonObject u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        db.getAsJsonObject("tokens").addProperty(t, intOf(u, "id"));
        return t;
    }

    private JsonObject byMobile(String m) {
        for (JsonObject u : rows("users")) if (!m.isEmpty() && text(u, "mobile").equals(m)) return u;
        return null;
    }

    private List<JsonObject> rows(String t) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(t)) l.add(e.getAsJsonObject());
        return l;
    }

    private JsonObject byId(String t, int id) {
        for (JsonObject o : rows(t)) if (intOf(o, "id") == id) return o;
        return null;
    }

    private JsonObject add(String t, JsonObject o) {
        int id = 0;
        for (JsonObject r : rows(t)) id = Math.max(id, intOf(r, "id"));
        o.addProperty("id", id + 1);
        db.getAsJsonArray(t).add(o);
        return o;
    }

    private String name(String t, int id) {
        return loc(byId(t, id), "name");
    }

    private String loc(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonObject() ? e.getAsJsonObject().get(lang).getAsString() : e.getAsString();
    }

    private String msg(String key) {
        return seed.getAsJsonObject("messages").getAsJsonArray(key).get(lang.equals("ar") ? 1 : 0).getAsString();
    }

    private String abs(String s) {
        return s.startsWith("http") ? s : host() + (s.isEmpty() ? "files/user.png" : s);
    }

    private String host() {
        return "http://127.0.0.1:" + port() + "/";
    }

    private JsonObject ok(Object data) {
        return out(true, "done", data);
    }

    private JsonObject done(String key) {
        return out(true, key, msg(key));
    }

    private JsonObject fail(String key) {
        return out(false, key, null);
    }

    private JsonObject out(boolean v, String key, Object data) {
        return obj("value", v, "msg", msg(key), "data", data);
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2)
            if (kv[k + 1] != null) o.add((String) kv[k], kv[k + 1] instanceof JsonElement ? (JsonElement) kv[k + 1] : G.toJsonTree(kv[k + 1]));
        return o;
    }

    private static JsonArray reverse(JsonArray a) {
        JsonArray r = new JsonArray();
        for (int k = a.size() - 1; k >= 0; k--) r.add(a.get(k));
        return r;
    }

    private static List<Integer> ints(String s) {
        List<Integer> l = new ArrayList<>();
        for (String v : s.split("[,\\s\\[\\]]+")) if (num(v) > 0) l.add(num(v));
        return l;
    }

    private static boolean has(JsonObject o, String k, int v) {
        if (o != null && o.has(k)) for (JsonElement e : o.getAsJsonArray(k)) if (e.getAsInt() == v) return true;
        return false;
    }

    private static int intOf(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? 0 : o.get(k).getAsInt();
    }

    private static String text(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? "" : o.get(k).getAsString();
    }

    private static int num(String s) {
        try {
            return s == null ? 0 : (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String today() {
        return LocalDate.now().toString();
    }
}
