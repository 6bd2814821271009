/*
 * Stand-in for the app's backend, which can't be had: a small working replacement on the JDK's
 * HTTP server. Its records come from seed.json beside it; lists are filtered and paged by the
 * request's parameters, details found by id, and what a request posts is stored and served back.
 * The routes of each part of the app are in their own *Routes class.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class StandInServer {

    public static final int PORT = 18080;
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    static final File HOME = new File(System.getProperty("standin.home", "stubs/server"));

    /** The records, by collection name, as loaded from seed.json and then changed by requests. */
    static Map<String, List<Map<String, Object>>> data;
    static final Map<String, Route> routes = new HashMap<>();
    private static HttpServer server;

    public interface Route {
        Object handle(Request request) throws Exception;
    }

    /** A request's path, its parameters (query, form and multipart fields) and uploaded files. */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public String body = "";

        Request(String method, String path) {
            this.method = method;
            this.path = path;
        }

        /** The parameter, or "" when it is missing. */
        public String get(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        public int getInt(String name, int otherwise) {
            try {
                return Integer.parseInt(get(name).trim());
            } catch (NumberFormatException e) {
                return otherwise;
            }
        }
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("stand-in server on http://127.0.0.1:" + PORT);
    }

    /**
     * Starts the server once per process; when the port is already served (by an earlier start in
     * this JVM or by `main`), that server is used.
     */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        data = GSON.fromJson(new String(Files.readAllBytes(new File(HOME, "seed.json").toPath()), StandardCharsets.UTF_8),
                new TypeToken<LinkedHashMap<String, List<LinkedHashMap<String, Object>>>>() {
                }.getType());
        normalize(data);
        // for the tests: a collection as the server holds it now
        route("/stand-in/records", r -> all(records(r.get("name"))));
        CoreRoutes.register();
        HomeRoutes.register();
        MainRoutes.register();
        StrategyRoutes.register();
        FoundRoutes.register();
        ProductRoutes.register();
        MineRoutes.register();
        ScenicRoutes.register();
        FoodRoutes.register();
        HotelRoutes.register();
        WlmqRoutes.register();
        GuideRoutes.register();
        ComplaintRoutes.register();
        ChatRoutes.register();
        OrderRoutes.register();
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 50);
        } catch (BindException e) {
            return;
        }
        server.createContext("/", StandInServer::serve);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
    }

    static void route(String path, Route route) {
        routes.put(path, route);
    }

    private static void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("//+", "/");
        Request request = new Request(exchange.getRequestMethod(), path);
        parse(exchange.getRequestURI().getRawQuery(), request.params);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9), request);
        } else {
            request.body = new String(body, StandardCharsets.UTF_8);
            if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
                parse(request.body, request.params);
            }
        }
        Object reply;
        String contentType = "application/json; charset=UTF-8";
        int status = 200;
        try {
            Route route = routes.get(path);
            if (route != null) {
                reply = route.handle(request);
            } else {
                File file = new File(new File(HOME, "files"), path.substring(1));
                if (file.isFile() && file.getCanonicalPath().startsWith(new File(HOME, "files").getCanonicalPath())) {
                    reply = Files.readAllBytes(file.toPath());
                    contentType = Files.probeContentType(file.toPath());
                    if (contentType == null || contentType.startsWith("text/")) {
                        contentType = (contentType == null ? "application/octet-stream" : contentType + "; charset=UTF-8");
                    }
                } else {
                    status = 404;
                    reply = fail("没有这个接口：" + path);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = fail("服务器错误：" + e);
        }
        byte[] out;
        if (reply instanceof byte[]) {
            out = (byte[]) reply;
        } else if (reply instanceof Page) {
            out = ((Page) reply).html.getBytes(StandardCharsets.UTF_8);
            contentType = "text/html; charset=UTF-8";
        } else {
            out = (reply instanceof String ? (String) reply : GSON.toJson(reply)).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** An HTML page as a reply. */
    public static class Page {
        final String html;

        public Page(String html) {
            this.html = html;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void parse(String query, Map<String, String> into) throws UnsupportedEncodingException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            if (!key.isEmpty()) {
                into.put(key, value);
            }
        }
    }

    /** Reads the fields of a multipart body; file parts go to files under their field name. */
    private static void multipart(byte[] body, String boundary, Request request) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary.replace("\"", ""))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) {
                continue;
            }
            String head = part.substring(0, end);
            String content = part.substring(end + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = attribute(head, "name");
            if (name == null) {
                continue;
            }
            if (attribute(head, "filename") != null) {
                request.files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                request.params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String head, String name) {
        int at = head.indexOf(" " + name + "=\"");
        if (at < 0) {
            at = head.indexOf(";" + name + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int start = at + name.length() + 3;
        return head.substring(start, head.indexOf('"', start));
    }

    // ---- replies, in the shape HttpCallBack reads: code 0 ok, 1 an error and its message ----

    public static Map<String, Object> ok(Object record) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", 0);
        reply.put("message", "成功");
        reply.put("data", record);
        return reply;
    }

    public static Map<String, Object> fail(String message) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", 1);
        reply.put("message", message);
        return reply;
    }

    /** Code 2: the token is unknown or expired, and the app sends the user to log in. */
    public static Map<String, Object> relogin() {
        Map<String, Object> reply = fail("登录已失效，请重新登录");
        reply.put("code", 2);
        return reply;
    }

    /** The signed-in account of the request's token, or null. */
    public static Map<String, Object> account(Request r) {
        return r.get("token").trim().isEmpty() ? null : find("accounts", "token", r.get("token").trim());
    }

    /** A day as yyyy-MM-dd, or null. */
    public static LocalDate date(String text) {
        try {
            return LocalDate.parse(text.trim());
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /** The order calendar's month: "month" (yyyy-MM, this month when missing), the next one for type "next". */
    public static YearMonth calendarMonth(Request r) {
        YearMonth month;
        try {
            month = YearMonth.parse(r.get("month"));
        } catch (DateTimeParseException e) {
            month = YearMonth.now();
        }
        return "next".equals(r.get("type")) ? month.plusMonths(1) : month;
    }

    /** A day of an order calendar: its price (-1 where it can't be had), count limits and stock. */
    public static Map<String, Object> calendarDay(int date, Object price, Object minBuyNum, Object maxBuyNum, Object stock) {
        Map<String, Object> day = new LinkedHashMap<>();
        day.put("date", date);
        day.put("price", price);
        day.put("minBuyNum", minBuyNum);
        day.put("maxBuyNum", maxBuyNum);
        day.put("stock", stock);
        return day;
    }

    /**
     * Stores a new order unpaid, to be paid by Alipay within 30 minutes, under its id and a sn of
     * the prefix, today and the id; gives it back.
     */
    public static Map<String, Object> storeOrder(Map<String, Object> order, String snPrefix) {
        order.put("status", "unpaid");
        order.put("statusName", "待支付");
        order.put("createTime", System.currentTimeMillis());
        order.put("autoCancelTime", 30);
        Map<String, Object> alipay = new LinkedHashMap<>();
        alipay.put("paymentPluginId", "alipayDirectPlugin");
        alipay.put("paymentName", "支付宝");
        order.put("paymentPlugins", new ArrayList<>(Collections.singletonList(alipay)));
        insert("orders", order);
        order.put("orderId", order.get("id"));
        order.put("sn", snPrefix + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + order.get("id"));
        return order;
    }

    /** The reply to a stored order of the account, as OrderResponse reads it. */
    public static Map<String, Object> ordered(Map<String, Object> order, Map<String, Object> account) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("code", 0);
        data.put("message", "下单成功");
        data.put("id", text(order.get("id")));
        data.put("orderId", text(order.get("id")));
        data.put("sn", order.get("sn"));
        data.put("username", account.get("name"));
        return data;
    }

    /** The order calendar's reply, its days under dataPrices.datePrice. */
    public static Map<String, Object> calendar(List<Map<String, Object>> days) {
        Map<String, Object> dataPrices = new LinkedHashMap<>();
        dataPrices.put("datePrice", days);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("dataPrices", dataPrices);
        return ok(data);
    }

    /** One page of the records: "page" (from 1) and "limitPage" (10 when missing). */
    public static Map<String, Object> page(List<Map<String, Object>> records, Request request) {
        int limit = Math.max(1, request.getInt("limitPage", 10));
        int page = Math.max(1, request.getInt("page", 1));
        int total = records.size();
        List<Map<String, Object>> datas = new ArrayList<>(records.subList(Math.min(total, (page - 1) * limit), Math.min(total, page * limit)));
        Map<String, Object> pageInfo = new LinkedHashMap<>();
        pageInfo.put("currPage", page);
        pageInfo.put("totalPage", (total + limit - 1) / limit);
        pageInfo.put("total", total);
        Map<String, Object> reply = ok(null);
        reply.remove("data");
        reply.put("datas", datas);
        reply.put("page", pageInfo);
        return reply;
    }

    /** All records, unpaged. */
    public static Map<String, Object> all(List<Map<String, Object>> records) {
        Map<String, Object> reply = ok(null);
        reply.remove("data");
        reply.put("datas", records);
        return reply;
    }

    // ---- the records ----

    public static synchronized List<Map<String, Object>> records(String collection) {
        List<Map<String, Object>> list = data.get(collection);
        if (list == null) {
            list = new ArrayList<>();
            data.put(collection, list);
        }
        return list;
    }

    /**
     * The records whose fields equal each given parameter that is not empty; a parameter named in
     * keys but missing from the request, or empty, matches everything. "field~param" matches
     * when the field contains the parameter's text; "region" matches the regions inside it.
     */
    public static synchronized List<Map<String, Object>> filter(String collection, Request request, String... keys) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> record : records(collection)) {
            boolean match = true;
            for (String key : keys) {
                boolean contains = key.contains("~");
                String field = contains ? key.substring(0, key.indexOf('~')) : key;
                String value = request.get(contains ? key.substring(key.indexOf('~') + 1) : key);
                if (value.isEmpty()) {
                    continue;
                }
                String have = text(record.get(field));
                if (field.equals("region") ? !inArea(have, value) : contains ? !have.contains(value) : !have.equals(value)) {
                    match = false;
                    break;
                }
            }
            if (match) {
                found.add(record);
            }
        }
        return found;
    }

    /** Region codes nest by their digits: 650100 (the city) holds 650102 (a district). */
    public static boolean inArea(String region, String area) {
        String prefix = area.trim();
        while (prefix.endsWith("00")) {
            prefix = prefix.substring(0, prefix.length() - 2);
        }
        return prefix.isEmpty() || region.startsWith(prefix);
    }

    public static synchronized Map<String, Object> find(String collection, String field, String value) {
        for (Map<String, Object> record : records(collection)) {
            if (text(record.get(field)).equals(value)) {
                return record;
            }
        }
        return null;
    }

    /** Adds the record under the next id, and gives it back. */
    public static synchronized Map<String, Object> insert(String collection, Map<String, Object> record) {
        long max = 0;
        for (Map<String, Object> r : records(collection)) {
            try {
                max = Math.max(max, (long) Double.parseDouble(text(r.get("id"))));
            } catch (NumberFormatException ignored) {
            }
        }
        record.put("id", max + 1);
        records(collection).add(record);
        return record;
    }

    /** Whole numbers of the seed stay whole (Gson reads every number as a double). */
    @SuppressWarnings("unchecked")
    private static Object normalize(Object value) {
        if (value instanceof Map) {
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                entry.setValue(normalize(entry.getValue()));
            }
        } else if (value instanceof List) {
            List<Object> list = (List<Object>) value;
            for (int i = 0; i < list.size(); i++) {
                list.set(i, normalize(list.get(i)));
            }
        } else if (value instanceof Double && (Double) value == Math.rint((Double) value)) {
            return ((Double) value).longValue();
        }
        return value;
    }

    /** A value as text; a whole number without ".0". */
    public static String text(Object value) {
        return value == null ? "" : String.valueOf(normalize(value));
    }
}
