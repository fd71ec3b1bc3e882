/*
 * Stand-in for the app's chat server (POST api/chat) and food product lookup (GET api/v2/product/{barcode}):
 * not the real services, which can't be had here. A plain JDK HTTP server on 127.0.0.1 that answers both
 * from the request it gets: the chat answer is made from the question and the conversation sent, the
 * product from the barcode (its GS1 prefix, digits and check digit). No network, no fixed answers.
 *
 * Start:  java stubs/server/StandInServer.java [port]      (port also from -Dstandin.port or STANDIN_PORT; default 8080)
 * The app reaches it through HttpManager's base URL (system property quametix.http.baseUrl, default
 * http://127.0.0.1:8080/).
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class StandInServer {

    public static final int DEFAULT_PORT = 8080;
    private static final String PRODUCT_PATH = "/api/v2/product/";

    private final HttpServer server;

    public StandInServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/chat", this::handleChat);
        server.createContext(PRODUCT_PATH, this::handleProduct);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        int port = DEFAULT_PORT;
        String setting = args.length > 0 ? args[0]
                : System.getProperty("standin.port", System.getenv("STANDIN_PORT"));
        if (setting != null && !setting.isEmpty()) {
            port = Integer.parseInt(setting.trim());
        }
        StandInServer s = new StandInServer(port);
        s.start();
        System.out.println("Stand-in server on http://127.0.0.1:" + s.getPort() + "/ (api/chat, api/v2/product/{barcode})");
    }

    // ---------------------------------------------------------------- chat

    private void handleChat(HttpExchange ex) throws IOException {
        if (!"POST".equalsIgnoreCase(ex.getRequestMethod())) {
            send(ex, 405, envelope(405, "POST only", null));
            return;
        }
        String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
        Object request;
        try {
            request = new Json(body).parse();
        } catch (RuntimeException e) {
            send(ex, 200, envelope(400, "request is not JSON: " + e.getMessage(), null));
            return;
        }
        List<List<String>> turns = findMessages(request);
        if (turns.isEmpty()) {
            send(ex, 200, envelope(400, "no messages in request", null));
            return;
        }
        send(ex, 200, envelope(200, "ok", answer(turns)));
    }

    /**
     * The request's message list: the longest array of objects found anywhere in it. Key names are not
     * relied on (the app's are its own); each message gives its string values in order (role, content).
     */
    @SuppressWarnings("unchecked")
    static List<List<String>> findMessages(Object node) {
        List<List<String>> best = new ArrayList<>();
        if (node instanceof List) {
            List<Object> list = (List<Object>) node;
            List<List<String>> turns = new ArrayList<>();
            for (Object item : list) {
                if (item instanceof Map) {
                    List<String> values = new ArrayList<>();
                    for (Object v : ((Map<String, Object>) item).values()) {
                        if (v instanceof String) {
                            values.add((String) v);
                        }
                    }
                    turns.add(values);
                }
            }
            if (turns.size() > best.size()) {
                best = turns;
            }
            for (Object item : list) {
                List<List<String>> inner = findMessages(item);
                if (inner.size() > best.size()) {
                    best = inner;
                }
            }
        } else if (node instanceof Map) {
            for (Object v : ((Map<String, Object>) node).values()) {
                List<List<String>> inner = findMessages(v);
                if (inner.size() > best.size()) {
                    best = inner;
                }
            }
        }
        return best;
    }

    /** The longest string of a message: its content (the role is a short word). */
    private static String contentOf(List<String> values) {
        String content = "";
        for (String v : values) {
            if (v.length() > content.length()) {
                content = v;
            }
        }
        return content;
    }

    static String answer(List<List<String>> turns) {
        String question = contentOf(turns.get(turns.size() - 1)).trim();
        int earlier = turns.size() - 1;
        StringBuilder sb = new StringBuilder();
        if (question.isEmpty()) {
            sb.append("Your message was empty. What would you like to know?");
            return sb.toString();
        }
        sb.append("You asked: \"").append(question).append("\"\n");
        List<String> keywords = keywords(question);
        if (!keywords.isEmpty()) {
            sb.append("Main points I see: ").append(String.join(", ", keywords)).append(".\n");
        }
        int words = question.split("\\s+").length;
        sb.append("Your question has ").append(words).append(words == 1 ? " word" : " words");
        if (earlier > 0) {
            sb.append(", after ").append(earlier).append(earlier == 1 ? " earlier message" : " earlier messages")
                    .append(" in this conversation");
            String previous = contentOf(turns.get(turns.size() - 2)).trim();
            if (!previous.isEmpty()) {
                sb.append(" (the last one began: \"").append(previous.length() > 40 ? previous.substring(0, 40) + "…" : previous).append("\")");
            }
        }
        sb.append(".\n");
        sb.append("This answer comes from a local stand-in server, not a doctor: for medical advice please see a health professional.");
        return sb.toString();
    }

    /** Common English words that carry no topic. */
    private static final List<String> STOP_WORDS = List.of("what", "does", "that", "this", "with", "have", "when",
            "which", "there", "their", "about", "would", "could", "should", "from", "your", "they", "will", "been",
            "were", "than", "then", "them", "into", "some", "more", "very", "just", "also", "mean", "means", "much");

    /** Up to five of the longest distinct words of the question, common words left out. */
    static List<String> keywords(String text) {
        List<String> words = new ArrayList<>();
        for (String w : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
            if (w.length() > 3 && !words.contains(w) && !STOP_WORDS.contains(w)) {
                words.add(w);
            }
        }
        words.sort((a, b) -> b.length() - a.length());
        return words.subList(0, Math.min(5, words.size()));
    }

    // ---------------------------------------------------------------- product

    private void handleProduct(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String barcode = path.substring(path.indexOf(PRODUCT_PATH) + PRODUCT_PATH.length());
        if (barcode.endsWith("/")) {
            barcode = barcode.substring(0, barcode.length() - 1);
        }
        // BaseResponse's code and message, and the product under the key FoodBean.FoodBeanWrap reads
        Map<String, Object> reply = new LinkedHashMap<>();
        Map<String, Object> product = product(barcode);
        if (product == null) {
            reply.put("code", 404);
            reply.put("message", "product " + barcode + " not found: not a valid EAN/UPC barcode");
            reply.put("product", null);
        } else {
            reply.put("code", 200);
            reply.put("message", "product " + barcode + " found");
            reply.put("product", product);
        }
        send(ex, 200, Json.write(reply));
    }

    /** Valid EAN-8, UPC-A (12) or EAN-13 digits with a correct check digit. */
    static boolean isValidBarcode(String code) {
        if (!code.matches("\\d{8}|\\d{12}|\\d{13}")) {
            return false;
        }
        int sum = 0;
        int n = code.length();
        for (int i = 0; i < n - 1; i++) {
            int d = code.charAt(n - 2 - i) - '0';
            sum += (i % 2 == 0) ? d * 3 : d;
        }
        return (10 - sum % 10) % 10 == code.charAt(n - 1) - '0';
    }

    /** Country of the GS1 prefix that issued the barcode. */
    static String countryOf(String code) {
        String ean = code.length() == 12 ? "0" + code : code;
        if (ean.length() == 8) {
            return "unknown";
        }
        int p = Integer.parseInt(ean.substring(0, 3));
        // Prefixes 020–029 and 040–049 also give "United States" here, though GS1 keeps them for
        // restricted in-store numbering rather than for a country.
        if (p <= 139) return "United States";
        if (p >= 300 && p <= 379) return "France";
        if (p >= 400 && p <= 440) return "Germany";
        if (p >= 450 && p <= 459 || p >= 490 && p <= 499) return "Japan";
        if (p >= 460 && p <= 469) return "Russia";
        if (p >= 500 && p <= 509) return "United Kingdom";
        // GS1's 540–549 range covers Belgium and Luxembourg; only Belgium is named here.
        if (p >= 540 && p <= 549) return "Belgium";
        if (p >= 690 && p <= 699) return "China";
        if (p >= 760 && p <= 769) return "Switzerland";
        if (p >= 800 && p <= 839) return "Italy";
        if (p >= 840 && p <= 849) return "Spain";
        if (p >= 870 && p <= 879) return "Netherlands";
        if (p >= 880 && p <= 881) return "South Korea";
        if (p >= 930 && p <= 939) return "Australia";
        return "prefix " + p;
    }

    /** A product whose every figure is taken from the barcode's digits, or null for an invalid code. */
    static Map<String, Object> product(String code) {
        if (!isValidBarcode(code)) {
            return null;
        }
        int n = code.length();
        int a = Integer.parseInt(code.substring(n - 3, n - 1));       // item digits
        int b = Integer.parseInt(code.substring(n - 5, n - 3));
        int c = Integer.parseInt(code.substring(n - 7, n - 5));
        double fat = round1(a * 0.4);                       // 0 .. 39.6 g
        double saturatedFat = round1(fat * (b % 60) / 100.0);
        double sugars = round1(b * 0.5);                    // 0 .. 49.5 g
        double salt = round2(c * 0.03);                     // 0 .. 2.97 g
        double protein = round1((a + c) % 30);
        double carbs = Math.max(sugars, round1((b + c) % 80));
        double kcal = Math.round(fat * 9 + (carbs + protein) * 4);
        double kj = Math.round(kcal * 4.184);
        int quantity = 100 + (Integer.parseInt(code.substring(n - 2)) * 10);

        Map<String, Object> nutriments = new LinkedHashMap<>();
        nutriments.put("energy", kj);
        nutriments.put("energy_100g", kj);
        nutriments.put("energy_unit", "kJ");
        nutriments.put("energy_value", kj);
        nutriments.put("energy-kcal", kcal);
        nutriments.put("energy-kcal_100g", kcal);
        nutriments.put("energy-kcal_unit", "kcal");
        nutriments.put("energy-kcal_value", kcal);
        nutriments.put("energy-kj", kj);
        nutriments.put("energy-kj_100g", kj);
        nutriments.put("energy-kj_unit", "kJ");
        nutriments.put("energy-kj_value", kj);
        nutriments.put("fat_100g", fat);
        nutriments.put("saturated-fat_100g", saturatedFat);
        nutriments.put("sugars_100g", sugars);
        nutriments.put("salt_100g", salt);

        Map<String, Object> nutriScore = new LinkedHashMap<>();
        nutriScore.put("grade", nutriGrade(kj, sugars, saturatedFat, salt));

        List<Object> additives = new ArrayList<>();
        if (a % 3 == 0) additives.add("en:e" + (300 + b));
        if (b % 4 == 0) additives.add("en:e" + (400 + c));

        List<Object> packagings = new ArrayList<>();
        Map<String, Object> pack = new LinkedHashMap<>();
        pack.put("material", c % 2 == 0 ? "en:plastic" : "en:cardboard");
        pack.put("shape", c % 3 == 0 ? "en:bottle" : "en:box");
        packagings.add(pack);

        String country = countryOf(code);
        Map<String, Object> product = new LinkedHashMap<>();
        product.put("_id", code);
        product.put("code", code);
        product.put("product_name", "Product " + code);
        product.put("brands", "Maker " + code.substring(0, Math.min(7, n - 1)));
        product.put("quantity", quantity + " g");
        product.put("product_quantity", String.valueOf(quantity));
        product.put("serving_quantity", String.valueOf(quantity / 4));
        product.put("categories", "Foods registered in " + country);
        product.put("countries", country);
        product.put("ingredients_text", "Ingredients of product " + code + ": carbohydrates " + carbs + " g, protein "
                + protein + " g, fat " + fat + " g per 100 g");
        product.put("additives_original_tags", additives);
        product.put("packagings", packagings);
        product.put("nutriscore_data", nutriScore);
        product.put("nutriments", nutriments);
        return product;
    }

    /** Nutri-Score letter from the "negative" points only (energy, sugars, saturated fat, sodium). */
    static String nutriGrade(double kj, double sugars, double saturatedFat, double salt) {
        // Each term scores its point at exactly a step value, such as 335 kJ or 4.5 g of sugars,
        // while Nutri-Score counts only amounts above each step.
        int points = (int) Math.min(10, kj / 335)
                + (int) Math.min(10, sugars / 4.5)
                + (int) Math.min(10, saturatedFat)
                + (int) Math.min(10, salt * 400 / 90);
        // No points for fibre, protein or fruit and vegetables are subtracted here, so the sum is
        // never below 0 and "a" is never returned; Nutri-Score takes those points off and can
        // reach "a".
        if (points <= -1) return "a";
        if (points <= 2) return "b";
        if (points <= 10) return "c";
        if (points <= 18) return "d";
        return "e";
    }

    private static double round1(double v) {
        return Math.round(v * 10) / 10.0;
    }

    private static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    // ---------------------------------------------------------------- plumbing

    /** The app's BaseResponse: {"code": 200 on success, "message": text, "data": payload}. */
    static String envelope(int code, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        m.put("data", data);
        return Json.write(m);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int r;
        while ((r = in.read(buf)) > 0) {
            out.write(buf, 0, r);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** A small JSON reader and writer (objects as LinkedHashMap, arrays as ArrayList). */
    static final class Json {
        private final String s;
        private int i;

        Json(String s) {
            this.s = s;
        }

        Object parse() {
            Object v = value();
            ws();
            if (i != s.length()) throw new IllegalArgumentException("trailing text at " + i);
            return v;
        }

        private void ws() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }

        private Object value() {
            ws();
            if (i >= s.length()) throw new IllegalArgumentException("unexpected end");
            char ch = s.charAt(i);
            if (ch == '{') {
                i++;
                Map<String, Object> m = new LinkedHashMap<>();
                ws();
                if (s.charAt(i) == '}') { i++; return m; }
                while (true) {
                    ws();
                    String k = string();
                    ws();
                    expect(':');
                    Object v = value();
                    // a repeated key (the app's keys may all read the same) keeps every value
                    String key = k;
                    for (int n = 2; m.containsKey(key); n++) key = k + "#" + n;
                    m.put(key, v);
                    ws();
                    if (s.charAt(i) == ',') { i++; continue; }
                    expect('}');
                    return m;
                }
            }
            if (ch == '[') {
                i++;
                List<Object> l = new ArrayList<>();
                ws();
                if (s.charAt(i) == ']') { i++; return l; }
                while (true) {
                    l.add(value());
                    ws();
                    if (s.charAt(i) == ',') { i++; continue; }
                    expect(']');
                    return l;
                }
            }
            if (ch == '"') return string();
            if (s.startsWith("true", i)) { i += 4; return Boolean.TRUE; }
            if (s.startsWith("false", i)) { i += 5; return Boolean.FALSE; }
            if (s.startsWith("null", i)) { i += 4; return null; }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            if (start == i) throw new IllegalArgumentException("unexpected '" + ch + "' at " + i);
            return Double.parseDouble(s.substring(start, i));
        }

        private void expect(char ch) {
            if (i >= s.length() || s.charAt(i) != ch) throw new IllegalArgumentException("expected '" + ch + "' at " + i);
            i++;
        }

        private String string() {
            expect('"');
            StringBuilder sb = new StringBuilder();
            while (true) {
                char ch = s.charAt(i++);
                if (ch == '"') return sb.toString();
                if (ch != '\\') { sb.append(ch); continue; }
                char e = s.charAt(i++);
                switch (e) {
                    case 'n': sb.append('\n'); break;
                    case 't': sb.append('\t'); break;
                    case 'r': sb.append('\r'); break;
                    case 'b': sb.append('\b'); break;
                    case 'f': sb.append('\f'); break;
                    case 'u': sb.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                    default: sb.append(e);
                }
            }
        }

        @SuppressWarnings("unchecked")
        static String write(Object v) {
            if (v == null) return "null";
            if (v instanceof String) return quote((String) v);
            if (v instanceof Double) {
                double d = (Double) v;
                return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
            }
            if (v instanceof Number || v instanceof Boolean) return String.valueOf(v);
            StringBuilder sb = new StringBuilder();
            if (v instanceof Map) {
                sb.append('{');
                boolean first = true;
                for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) {
                    if (!first) sb.append(',');
                    first = false;
                    sb.append(quote(e.getKey())).append(':').append(write(e.getValue()));
                }
                return sb.append('}').toString();
            }
            if (v instanceof List) {
                sb.append('[');
                boolean first = true;
                for (Object o : (List<Object>) v) {
                    if (!first) sb.append(',');
                    first = false;
                    sb.append(write(o));
                }
                return sb.append(']').toString();
            }
            return quote(String.valueOf(v));
        }

        private static String quote(String str) {
            StringBuilder sb = new StringBuilder("\"");
            for (char ch : str.toCharArray()) {
                switch (ch) {
                    case '"': sb.append("\\\""); break;
                    case '\\': sb.append("\\\\"); break;
                    case '\n': sb.append("\\n"); break;
                    case '\r': sb.append("\\r"); break;
                    case '\t': sb.append("\\t"); break;
                    default:
                        if (ch < 0x20) sb.append(String.format("\\u%04x", (int) ch));
                        else sb.append(ch);
                }
            }
            return sb.append('"').toString();
        }
    }
}
