/*
 * StubServer: a plain local stand-in of the app's dashboard/video server, for running the app
 * against this machine. Run from the repo root:
 *
 *     java stubs/server/StubServer.java [port]      (listens on 127.0.0.1, default port 8080)
 *
 * GET  /data          the bytes of stubs/server/data.json (dashboard: ad flags and ids, ads, promoted apps)
 * GET  /videos        JSON list [{"title","path"}] of the mp4s in stubs/server/videos/Dev_Caller_Color_Screen_LED_Flash/
 * GET  /videos/...    a file under stubs/server/videos/ (the mp4s and their thumbs/<name>.webp)
 * POST any path       the SDK event log: printed, appended to stubs/server/events.log, answered {"error":"0"}
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

public class StubServer {

    static final Path DIR = Path.of("stubs", "server").toAbsolutePath();
    static final Path VIDEOS = DIR.resolve("videos");
    static final String FOLDER = "Dev_Caller_Color_Screen_LED_Flash";

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", StubServer::handle);
        server.start();
        System.out.println("StubServer listening on http://127.0.0.1:" + port + "/");
    }

    static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (ex.getRequestMethod().equals("POST")) {
                logEvent(ex, path);
            } else if (path.equals("/data")) {
                send(ex, 200, "application/json", Files.readAllBytes(DIR.resolve("data.json")));
            } else if (path.equals("/videos")) {
                send(ex, 200, "application/json", videoList(ex.getRequestHeaders().getFirst("Host")));
            } else if (path.startsWith("/videos/")) {
                Path file = VIDEOS.resolve(path.substring("/videos/".length())).normalize();
                if (file.startsWith(VIDEOS) && Files.isRegularFile(file)) {
                    String type = file.toString().endsWith(".mp4") ? "video/mp4" : "image/webp";
                    send(ex, 200, type, Files.readAllBytes(file));
                } else {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                }
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The SDK's form-encoded event: one line of decoded fields, printed and appended to events.log. */
    static void logEvent(HttpExchange ex, String path) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        StringBuilder line = new StringBuilder(Instant.now() + " POST " + path);
        for (String field : body.split("&")) {
            if (!field.isEmpty()) {
                line.append(' ').append(URLDecoder.decode(field, StandardCharsets.UTF_8));
            }
        }
        System.out.println(line);
        Files.writeString(DIR.resolve("events.log"), line + "\n", StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        send(ex, 200, "application/json", "{\"error\":\"0\"}".getBytes(StandardCharsets.UTF_8));
    }

    /** One entry per mp4 of the video folder, sorted by name, its URL on the host the client used. */
    static byte[] videoList(String host) throws IOException {
        List<String> entries = new ArrayList<>();
        try (Stream<Path> files = Files.list(VIDEOS.resolve(FOLDER))) {
            files.map(p -> p.getFileName().toString()).filter(n -> n.endsWith(".mp4")).sorted().forEach(n -> {
                String title = n.substring(0, n.length() - 4);
                entries.add("{\"title\":\"" + json(title) + "\",\"path\":\"" + json("http://" + host + "/videos/" + FOLDER + "/" + n) + "\"}");
            });
        }
        return ("[" + String.join(",", entries) + "]").getBytes(StandardCharsets.UTF_8);
    }

    static String json(String s) {
        return s.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
