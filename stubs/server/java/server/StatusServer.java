// Stand-in for the app's server, which can't be had: a small HTTP server on 127.0.0.1 that answers the
// ad configuration, the more-apps list and the ApiService calls (slider, categories, songs, favourites,
// like, download) from stubs/server/data.json, and serves the placeholder media in stubs/server/media/.
// Likes and download counts start from the data file and change in memory only.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Routes each request in handle: paths under media/ are read from the media folder, and a path
 * that leaves that folder or is not a regular file gets 404. Every other path goes to answer,
 * whose map is written out by Gson as JSON, or gets 404 when answer returns null. The like and
 * download calls change the likes and downloads maps that the constructor fills from the data
 * file. answer is synchronized, so at most one request at a time reads or changes those maps. Song
 * pages hold PAGE_SIZE entries, and page 1 is the first.
 */
public class StatusServer {

    public static final int PAGE_SIZE = 10;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public final HttpServer http;
    public final JsonObject data;
    public final Path media = Paths.get("stubs/server/media").toAbsolutePath().normalize();
    public final Map<String, Set<String>> likes = new HashMap<>();
    public final Map<String, Integer> downloads = new HashMap<>();

    StatusServer(HttpServer http, JsonObject data) {
        this.http = http;
        this.data = data;
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("likes").entrySet()) {
            Set<String> ids = new LinkedHashSet<>();
            e.getValue().getAsJsonArray().forEach(id -> ids.add(id.getAsString()));
            likes.put(e.getKey(), ids);
        }
        for (JsonObject song : songList()) {
            downloads.put(str(song, "id"), song.get("downloadCount").getAsInt());
        }
    }

    public static StatusServer start(int port) {
        try (Reader reader = Files.newBufferedReader(Paths.get("stubs/server/data.json"))) {
            JsonObject data = JsonParser.parseReader(reader).getAsJsonObject();
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            StatusServer server = new StatusServer(http, data);
            http.createContext("/", server::handle);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public String mediaUrl() {
        return url() + "media/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        StatusServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.url());
    }

    void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            if (path.startsWith("media/")) {
                Path file = media.resolve(path.substring("media/".length())).normalize();
                if (file.startsWith(media) && Files.isRegularFile(file)) {
                    send(exchange, 200, contentType(file.toString()), Files.readAllBytes(file));
                } else {
                    send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            Object answer = answer(path, query(exchange.getRequestURI().getRawQuery()));
            if (answer == null) {
                send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    public synchronized Object answer(String path, Map<String, String> q) {
        if (path.startsWith("game_store/service/ads/")) {
            JsonElement ads = data.getAsJsonObject("ads").get(path.substring("game_store/service/ads/".length()));
            return ads == null ? map("status", "0") : map("status", "1", "ads", ads);
        }
        String service = "static_store/service/";
        if (!path.startsWith(service)) {
            return null;
        }
        switch (path.substring(service.length())) {
            case "all_app":
                return map("IMAGE_URL", mediaUrl(), "data", data.get("apps"));
            case "slider":
                return map("status", status(data.getAsJsonArray("slider").size() > 0), "title", mediaUrl(),
                        "items", data.get("slider"));
            case "categories":
                return map("status", status(data.getAsJsonArray("categories").size() > 0), "imageUrl", mediaUrl(),
                        "categories", data.get("categories"));
            case "songs":
                return songs(null, q.get("page"));
            case "category_songs":
                return songs(q.getOrDefault("cat_id", ""), q.get("page"));
            case "favourites":
                return favourites(q.get("android_id"));
            case "like":
                return like(q.get("video_id"), q.get("android_id"));
            case "download":
                return download(q.get("video_id"));
            default:
                return null;
        }
    }

    // One page of PAGE_SIZE songs in the data's order; catId null means all songs.
    Map<String, Object> songs(String catId, String pageText) {
        long page = pageText == null ? 1 : parseLong(pageText);
        List<Object> matching = new ArrayList<>();
        for (JsonObject song : songList()) {
            if (catId == null || str(song, "category").equals(catId)) {
                matching.add(map("id", str(song, "id"), "title", str(song, "title"),
                        "video", str(song, "video"), "thumb", str(song, "thumb")));
            }
        }
        long from = (page - 1) * PAGE_SIZE;
        List<Object> pageSongs = page < 1 || from >= matching.size() ? new ArrayList<>()
                : matching.subList((int) from, (int) Math.min(matching.size(), from + PAGE_SIZE));
        return map("status", status(!pageSongs.isEmpty()), "count", pageSongs.size(),
                "imageUrl", mediaUrl(), "thumbUrl", mediaUrl(), "songs", pageSongs);
    }

    Map<String, Object> favourites(String androidId) {
        Set<String> liked = androidId == null ? Set.of() : likes.getOrDefault(androidId, Set.of());
        List<Object> items = new ArrayList<>();
        for (JsonObject song : songList()) {
            String id = str(song, "id");
            if (liked.contains(id)) {
                items.add(map("id", id, "name", str(song, "title"), "viewCount", str(song, "viewCount"),
                        "downloadCount", String.valueOf(downloads.get(id)),
                        "thumb", str(song, "thumb"), "video", str(song, "video")));
            }
        }
        return map("status", status(!items.isEmpty()), "title", mediaUrl(), "description", mediaUrl(),
                "link", mediaUrl(), "items", items);
    }

    // Toggles the device's like: status "1" when the video is now liked, "0" when now unliked.
    Map<String, Object> like(String videoId, String androidId) {
        if (videoId == null || androidId == null || !downloads.containsKey(videoId)) {
            return map("status", "0");
        }
        Set<String> liked = likes.computeIfAbsent(androidId, k -> new LinkedHashSet<>());
        boolean nowLiked = liked.add(videoId);
        if (!nowLiked) {
            liked.remove(videoId);
        }
        return map("status", status(nowLiked));
    }

    Map<String, Object> download(String videoId) {
        if (videoId == null || !downloads.containsKey(videoId)) {
            return map("status", "0", "message", "Unknown video id: " + videoId);
        }
        int count = downloads.merge(videoId, 1, Integer::sum);
        return map("status", "1", "message", "Download counted for video " + videoId + ", " + count + " in all");
    }

    List<JsonObject> songList() {
        List<JsonObject> list = new ArrayList<>();
        data.getAsJsonArray("songs").forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    static String str(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    static String status(boolean ok) {
        return ok ? "1" : "0";
    }

    static long parseLong(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    static Map<String, String> query(String rawQuery) {
        Map<String, String> q = new HashMap<>();
        if (rawQuery == null) {
            return q;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return q;
    }

    static String contentType(String name) {
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".mp4")) return "video/mp4";
        return "application/octet-stream";
    }

    static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
