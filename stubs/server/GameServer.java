/*
 * A plain stand-in for the game's web server, which is not part of this app and is not rebuilt here.
 * It answers the app's form POSTs to <name>.php with JSON arrays as the app's parsers read them,
 * computed from the request and from one small data file (games.txt beside this file).
 * Run with the JDK alone: java stubs/server/GameServer.java [port] [data file]
 */
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GameServer {
    /** Each game as {id, name, HH:mm}, in the order of their times. */
    final List<String[]> games = new ArrayList<>();
    /** By date (dd/MM/yyyy), each result as {game id, win point}. */
    final Map<String, List<String[]>> results = new HashMap<>();
    HttpServer http;

    public GameServer(Path data) throws IOException {
        for (String line : Files.readAllLines(data)) {
            String[] f = line.split("\\|");
            if (f[0].equals("game")) {
                games.add(Arrays.copyOfRange(f, 1, 4));
            } else if (f[0].equals("result")) {
                results.computeIfAbsent(f[1], d -> new ArrayList<>()).add(new String[]{f[2], f[3]});
            }
        }
        games.sort(Comparator.comparing(g -> g[2]));
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = Path.of(args.length > 1 ? args[1] : "stubs/server/games.txt");
        System.out.println("game server stand-in on http://localhost:" + new GameServer(data).start(port) + "/");
    }

    /** Listens on this machine's loopback address; port 0 takes a free one. Returns the port. */
    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String reply = answer(exchange.getRequestURI().getPath().substring(1), form(body));
            byte[] out = (reply == null ? "[]" : reply).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(reply == null ? 404 : 200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    static Map<String, String> form(String body) {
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

    String answer(String name, Map<String, String> form) {
        List<String> rows = new ArrayList<>();
        switch (name) {
            case "gamelist.php":
                for (String[] g : games) {
                    rows.add(json("id", g[0], "name", g[1]));
                }
                break;
            case "gamelist_current.php":
                String now = LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm"));
                String[] next = games.stream().filter(g -> g[2].compareTo(now) > 0).findFirst().orElse(games.get(0));
                rows.add(json("currentgameid", next[0], "nextgame", next[1], "nextgametime", next[2]));
                break;
            case "gamelist_result.php":
                for (String[] r : results.getOrDefault(form.get("gamedate"), List.of())) {
                    String[] g = game(r[0]);
                    rows.add(json("id", g[0], "name", g[1], "gametime", g[2], "winpoint", r[1]));
                }
                break;
            case "playjodi.php":
                rows.add(json("response", bet(form, "txt_j_point_")));
                break;
            case "playharup.php":
                rows.add(json("response", bet(form, "txt_andar_", "txt_bahar_")));
                break;
            default:
                return null;
        }
        return "[" + String.join(",", rows) + "]";
    }

    /** A bet stands when its game exists and its total is the sum of its points and within the balance. */
    String bet(Map<String, String> form, String... fields) {
        try {
            int sum = 0;
            for (Map.Entry<String, String> e : form.entrySet()) {
                for (String field : fields) {
                    if (e.getKey().startsWith(field)) {
                        sum += Integer.parseInt(e.getValue());
                    }
                }
            }
            int total = Integer.parseInt(form.get("total_point"));
            boolean stands = game(form.get("game_id")) != null && total == sum
                    && total <= Integer.parseInt(form.get("current_point"));
            return stands ? "success" : "failed";
        } catch (NumberFormatException e) {
            return "failed";
        }
    }

    String[] game(String id) {
        return games.stream().filter(g -> g[0].equals(id)).findFirst().orElse(null);
    }

    static String json(String... keysAndValues) {
        StringBuilder sb = new StringBuilder("{");
        for (int i = 0; i < keysAndValues.length; i += 2) {
            sb.append(i == 0 ? "" : ",").append('"').append(keysAndValues[i]).append("\":\"")
                    .append(keysAndValues[i + 1].replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
        }
        return sb.append('}').toString();
    }
}
