// Stands in for the app's backend: the ServerUrls endpoints, the video list (dataUrl) and the media files under the prefix.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public class BackendServer {
    static final int DAILY = 5, VIDEO_STATUS = 2, VIDEO_AD = 2, RATE = 10, INVITE = 10, DIAMONDS = 10, COINS = 150, SPINS = 10, SCRATCHES = 10;
    static final String[] LANGUAGES = {"English", "Gujarati", "Hindi", "Punjabi", "Marathi", "Tamil", "Telugu", "Kannad", "Malayalam"};
    public volatile String versionName = "1.0";
    public volatile boolean forcefully;
    /** The video list the server holds, as served at /list. */
    public volatile String videoList;
    final Map<String, User> users = new HashMap<>();
    final Map<String, String> devices = new HashMap<>();
    final Random random = new Random();
    final String media = System.getProperty("backend.media", "stubs/media");
    HttpServer server;

    static class User {
        String id, name, email, password, number, pkg, scratch, day;
        int diamonds = DIAMONDS, coins = COINS, rspin, rscratch;
        boolean df, rf;
    }

    public static BackendServer start(int port) throws Exception {
        BackendServer b = new BackendServer();
        b.videoList = list().toString();
        b.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        b.server.createContext("/", b::handle);
        b.server.start();
        return b;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        start(Integer.getInteger("backend.port", 8765));
    }

    void handle(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath();
        boolean video = path.startsWith("/media/video/");
        byte[] out;
        try {
            out = path.startsWith("/media/") ? Files.readAllBytes(Paths.get(media, video ? "video.mp4" : "image.png"))
                    : reply(path.substring(1), form(x.getRequestBody())).toString().getBytes("UTF-8");
        } catch (Exception e) {
            throw new IOException(e);
        }
        x.getResponseHeaders().set("Content-Type", path.startsWith("/media/") ? (video ? "video/mp4" : "image/png") : "application/json");
        x.sendResponseHeaders(200, out.length);
        x.getResponseBody().write(out);
        x.close();
    }

    static Map<String, String> form(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
        Map<String, String> p = new HashMap<>();
        for (String kv : b.toString("UTF-8").split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
        return p;
    }

    synchronized Object reply(String cmd, Map<String, String> p) throws Exception {
        if (p.get("apiKey") == null) return fail("Invalid API key!");
        switch (cmd) {
            case "list": return videoList;
            case "chk": {
                User u = user(devices.get(p.get("deviceId")));
                return u != null ? full(u) : status(fail("Please sign in or sign up!"));
            }
            case "sin": {
                User u = byEmail(p.get("email"));
                if (u == null || !u.password.equals(p.get("password"))) return fail("Wrong email or password!");
                return signedIn(u, p);
            }
            case "reg": {
                if (byEmail(p.get("email")) != null) return fail("This email is already registered!");
                User r = user(p.get("referell"));
                if (r != null) r.diamonds += INVITE;
                User u = new User();
                do u.id = UUID.randomUUID().toString().substring(0, 8); while (users.containsKey(u.id));
                u.name = p.get("name");
                u.email = p.get("email");
                u.password = p.get("password");
                u.number = p.get("number");
                u.pkg = p.get("packageName");
                u.scratch = deal();
                users.put(u.id, u);
                return signedIn(user(u.id), p);
            }
        }
        User u = user(p.get("id"));
        if (u == null) return fail("User not found!");
        switch (cmd) {
            case "dar":
                if (u.df) return fail("You have already got today's daily reward! Come back tomorrow!");
                u.df = true;
                return reward(u, DAILY);
            case "vsr": return reward(u, VIDEO_STATUS);
            case "var": return reward(u, VIDEO_AD);
            case "rrd":
                if (u.rf) return fail("You have already got the rate reward!");
                u.rf = true;
                u.coins += RATE;
                return ok().put("user", money(u));
            case "gsp": {
                if (u.rspin <= 0) return fail("You've completed all of today's spins! You can spin again tomorrow!");
                if (u.diamonds <= 0) return fail("You don't have enough diamonds for spin!");
                int i = random.nextInt(10);
                u.diamonds--;
                u.rspin--;
                u.coins += i * 5;
                return ok().put("user", money(u).put("rspin", "" + u.rspin).put("spin", "" + i));
            }
            case "scr": {
                if (u.rscratch <= 0) return fail("You've completed all of today's scratch! You can scratch again tomorrow!");
                if (u.diamonds <= 0) return fail("You don't have enough diamonds for scratch!");
                u.coins += Integer.parseInt(u.scratch.split(",")[Integer.parseInt(p.get("index"))]);
                u.diamonds--;
                u.rscratch--;
                u.scratch = deal();
                return ok().put("user", money(u).put("scratch", u.scratch).put("rscratch", u.rscratch));
            }
            case "upr":
                u.name = p.get("name");
                u.email = p.get("email");
                u.number = p.get("number");
                return ok().put("user", new JSONObject().put("name", u.name).put("email", u.email).put("number", u.number));
            case "cpp":
                if (!u.password.equals(p.get("oldPassword"))) return fail("Old password is wrong!");
                u.password = p.get("newPassword");
                return ok().put("user", new JSONObject().put("password", u.password));
            case "rqp": {
                int c = Integer.parseInt(p.get("coins"));
                if (u.coins < c) return fail("You don't have enough coins!");
                u.coins -= c;
                return ok().put("user", money(u).put("msg", "Your " + p.get("type") + " request for " + c + " coins is received! You will get your payment soon."));
            }
            case "del":
                users.remove(u.id);
                devices.values().removeIf(u.id::equals);
                return ok().put("msg", "Your account has been deleted!");
        }
        return fail("Unknown request!");
    }

    User user(String id) {
        User u = id == null ? null : users.get(id);
        String today = LocalDate.now().toString();
        if (u != null && !today.equals(u.day)) {
            u.day = today;
            u.rspin = SPINS;
            u.rscratch = SCRATCHES;
            u.df = false;
        }
        return u;
    }

    User byEmail(String email) {
        for (User u : users.values()) if (u.email.equals(email)) return user(u.id);
        return null;
    }

    String deal() {
        return random.nextInt(5) * 5 + "," + random.nextInt(5) * 5 + "," + random.nextInt(5) * 5;
    }

    JSONObject signedIn(User u, Map<String, String> p) throws Exception {
        if (p.get("deviceId") != null) devices.put(p.get("deviceId"), u.id);
        return full(u);
    }

    JSONObject full(User u) throws Exception {
        JSONArray spin = new JSONArray();
        for (int i = 0; i < 10; i++) spin.put(i * 5);
        return status(ok()).put("uid", new JSONObject().put("$id", u.id))
                .put("data", new JSONObject().put("name", u.name).put("email", u.email).put("password", u.password).put("number", u.number)
                        .put("diamonds", u.diamonds).put("coins", u.coins).put("df", u.df).put("rf", u.rf).put("rspin", u.rspin)
                        .put("rscratch", u.rscratch).put("scratch", u.scratch).put("package", u.pkg).put("appName", "Video Status"))
                .put("config", new JSONObject().put("daily", DAILY).put("video_status", VIDEO_STATUS).put("video_ad", VIDEO_AD).put("rate", RATE).put("invite", INVITE))
                .put("spinArray", spin)
                .put("wallet", new JSONObject().put("paytm", new JSONArray(new int[]{10, 20, 50, 100, 200, 500}))
                        .put("paypal", new JSONArray(new int[]{1, 2, 5, 10, 20, 50}))
                        .put("coin", new JSONArray(new int[]{100, 200, 500, 1000, 2000, 5000})));
    }

    JSONObject status(JSONObject o) throws Exception {
        return o.put("forcefully", forcefully).put("versionName", versionName)
                .put("ads", new JSONObject().put("banner", new JSONArray().put(new JSONObject().put("package", "com.example.promo").put("logo", "banner.png"))));
    }

    static JSONObject list() throws Exception {
        JSONArray data = new JSONArray();
        for (int l = 0; l < LANGUAGES.length; l++) {
            JSONArray names = new JSONArray();
            for (int i = 1; i <= (l == 0 ? 50 : 3); i++) names.put("/" + LANGUAGES[l].toLowerCase() + i + ".mp4");
            data.put(new JSONObject().put("name", LANGUAGES[l] + " Video").put("list", names));
        }
        return new JSONObject().put("data", data);
    }

    JSONObject reward(User u, int diamonds) throws Exception {
        u.diamonds += diamonds;
        return ok().put("user", money(u));
    }

    JSONObject money(User u) throws Exception {
        return new JSONObject().put("diamonds", "" + u.diamonds).put("coins", "" + u.coins);
    }

    static JSONObject ok() throws Exception {
        return new JSONObject().put("success", 1);
    }

    static JSONObject fail(String msg) throws Exception {
        return new JSONObject().put("success", 0).put("msg", msg);
    }
}
