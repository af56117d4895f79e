/*
 * Stand-in for the app's version server (https://version.example), which cannot be had here: a
 * JDK-only program, run as
 *     java stubs/server/VersionServer.java [latestVersion] [fileToServe]
 * (defaults: 1.1.0 and stubs/server/update.apk, a placeholder package). It listens on 127.0.0.1
 * port 443, where stubs/hosts points version.example, with the self-signed certificate for
 * version.example in stubs/server/version.p12 (password changeit), which the test JVM trusts.
 * POST /checkAppVersion reads the app's form (app_name, app_version, app_channel) and answers code
 * 1000 for this app, with app_channel_status "2" (update) when app_version is older than
 * latestVersion, else "1"; any other app gets code 1001. GET /download/<file name> serves the file.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class VersionServer {
    static final String APP_NAME = "peltevio.zlx";
    static final String TITLE = "发现新版本";
    static final String DESCRIPTION = "修复了已知问题，体验更流畅。";

    public static void main(String[] args) throws Exception {
        String latest = args.length > 0 ? args[0] : "1.1.0";
        Path file = Paths.get(args.length > 1 ? args[1] : "stubs/server/update.apk");
        String downloadPath = "/download/" + file.getFileName();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream("stubs/server/version.p12")) {
            keyStore.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, "changeit".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/checkAppVersion", exchange -> {
            if (!"POST".equals(exchange.getRequestMethod())) {
                send(exchange, 405, new byte[0], "text/plain");
                return;
            }
            Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            System.out.println("checkAppVersion " + form);
            String json = "{\"code\":1001,\"msg\":\"unknown app\"}";
            if (APP_NAME.equals(form.get("app_name"))) {
                String status = compare(form.getOrDefault("app_version", "0"), latest) < 0 ? "2" : "1";
                json = String.format("{\"code\":1000,\"data\":{\"title\":\"%s %s\",\"description\":\"%s\","
                                + "\"app_download_url\":\"https://version.example%s\",\"app_channel_status\":\"%s\"}}",
                        TITLE, latest, DESCRIPTION, downloadPath, status);
            }
            send(exchange, 200, json.getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        });
        server.createContext(downloadPath, exchange ->
                send(exchange, 200, Files.readAllBytes(file), "application/vnd.android.package-archive"));
        server.start();
        System.out.println("VersionServer: latest " + latest + ", serving " + file + " on 127.0.0.1:443");
    }

    static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    /** Compares dotted version numbers part by part: 1.0.9 is older than 1.0.10. */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int diff = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    static void send(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
