/*
 * Stand-in for Yahoo Finance, the server behind BitSearchService, BitPriceService, BitChartService
 * and FinanceYahooService. It answers their four requests on this machine, computing each reply
 * from a small table of listed symbols and a price that moves smoothly with time. The app reaches
 * it when the system property stock.finance.url names its url() (see AppModule.baseUrl).
 */
package financestub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A local finance server. Paths: /_finance_doubledown/api/resource/searchassist;searchTerm=K,
 * /v10/finance/quoteSummary/SYM, /v8/finance/chart/SYM?range=R&amp;interval=I,
 * /rss/2.0/headline?s=SYM, and /news/SYM/N (the page an RSS link points to). An unknown symbol
 * gets 404, as Yahoo answers.
 */
public class FinanceServer {
    /** symbol, name, exch, exchDisp, type, typeDisp, base price. */
    static final String[][] LISTINGS = {
            {"AAPL", "Apple Inc.", "NMS", "NASDAQ", "S", "Equity", "172.50"},
            {"MSFT", "Microsoft Corporation", "NMS", "NASDAQ", "S", "Equity", "315.20"},
            {"GOOGL", "Alphabet Inc.", "NMS", "NASDAQ", "S", "Equity", "134.80"},
            {"AMZN", "Amazon.com, Inc.", "NMS", "NASDAQ", "S", "Equity", "128.40"},
            {"TSLA", "Tesla, Inc.", "NMS", "NASDAQ", "S", "Equity", "241.10"},
            {"JPM", "JPMorgan Chase & Co.", "NYQ", "NYSE", "S", "Equity", "148.90"},
            {"KO", "The Coca-Cola Company", "NYQ", "NYSE", "S", "Equity", "59.70"},
            {"SPY", "SPDR S&P 500 ETF Trust", "PCX", "NYSEArca", "E", "ETF", "441.30"},
    };
    static final long DAY = 86400;

    /**
     * Seconds in a Yahoo range or interval such as 2m, 1h, 5d, 1wk, 6mo, 1y or max (ten years);
     * null for anything else.
     */
    static Long seconds(String spec) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d+)(m|h|d|wk|mo|y)").matcher(spec == null ? "" : spec);
        if ("max".equals(spec)) return 3652 * DAY;
        if (!m.matches()) return null;
        long[] unit = {60, 3600, DAY, 7 * DAY, 30 * DAY, 365 * DAY};
        return Long.parseLong(m.group(1)) * unit[Arrays.asList("m", "h", "d", "wk", "mo", "y").indexOf(m.group(2))];
    }

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private HttpServer server;
    private ExecutorService executor;

    /** Starts a server on 127.0.0.1 at the port (0 picks a free one). */
    public static FinanceServer start(int port) throws IOException {
        FinanceServer fs = new FinanceServer();
        fs.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        fs.executor = Executors.newCachedThreadPool();
        fs.server.setExecutor(fs.executor);
        fs.server.createContext("/", fs::handle);
        fs.server.start();
        return fs;
    }

    public int getPort() { return server.getAddress().getPort(); }

    /** The base URL to give as stock.finance.url, e.g. http://127.0.0.1:8080/ */
    public String url() { return "http://127.0.0.1:" + getPort() + "/"; }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        FinanceServer fs = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Finance stand-in at " + fs.url());
    }

    static String[] find(String symbol) {
        for (String[] l : LISTINGS) if (l[0].equalsIgnoreCase(symbol)) return l;
        return null;
    }

    /**
     * The price of a listing at a time in epoch seconds, in cents: the base price moved by waves
     * of a year, a week, a day and an hour, each shifted by the symbol so listings differ.
     */
    static double price(String[] l, long t) {
        double base = Double.parseDouble(l[6]), ph = l[0].hashCode() % 97;
        double v = base * (1 + 0.08 * Math.sin(2 * Math.PI * t / (365.0 * DAY) + ph)
                + 0.03 * Math.sin(2 * Math.PI * t / (7.0 * DAY) + ph * 2)
                + 0.012 * Math.sin(2 * Math.PI * t / (double) DAY + ph * 3)
                + 0.004 * Math.sin(2 * Math.PI * t / 3600.0 + ph * 5));
        return Math.round(v * 100) / 100.0;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            long now = System.currentTimeMillis() / 1000;
            if (path.startsWith("/_finance_doubledown/api/resource/searchassist;searchTerm=")) {
                String term = decode(path.substring(path.indexOf("searchTerm=") + 11).split(";")[0]).toLowerCase(Locale.US);
                List<Object> items = new ArrayList<>();
                for (String[] l : LISTINGS) if (!term.isEmpty() && (l[0].toLowerCase(Locale.US).contains(term) || l[1].toLowerCase(Locale.US).contains(term)))
                    items.add(map("symbol", l[0], "name", l[1], "exch", l[2], "type", l[4], "exchDisp", l[3], "typeDisp", l[5]));
                json(ex, 200, map("items", items));
                return;
            }
            String[] parts = path.split("/");
            // Any modules query parameter is ignored: every reply carries only a short price
            // module, where Yahoo returns the modules asked for, each with many more fields.
            if (path.startsWith("/v10/finance/quoteSummary/") && parts.length == 5) {
                String[] l = find(decode(parts[4]));
                if (l == null) {
                    json(ex, 404, map("quoteSummary", map("result", null, "error",
                            map("code", "Not Found", "description", "Quote not found for ticker symbol: " + decode(parts[4])))));
                    return;
                }
                // The session here is the UTC calendar day, and the previous close is the price at
                // its midnight; Yahoo uses the exchange's trading session and its last close.
                long dayStart = now / DAY * DAY;
                double p = price(l, now), prev = price(l, dayStart), high = p, low = p;
                for (long t = dayStart; t < now; t += 60) {
                    high = Math.max(high, price(l, t));
                    low = Math.min(low, price(l, t));
                }
                double change = Math.round((p - prev) * 10000) / 10000.0;
                Map<String, Object> pr = map("symbol", l[0], "shortName", l[1], "exchangeName", l[3], "currency", "USD",
                        "regularMarketTime", value(now, String.valueOf(now)),
                        "regularMarketPrice", value(p, fmt(p)), "regularMarketPreviousClose", value(prev, fmt(prev)),
                        "regularMarketChange", value(change, fmt(change)),
                        "regularMarketChangePercent", value(change / prev, fmt(change / prev * 100) + "%"),
                        "regularMarketDayHigh", value(high, fmt(high)), "regularMarketDayLow", value(low, fmt(low)));
                json(ex, 200, map("quoteSummary", map("result", Collections.singletonList(map("price", pr)), "error", null)));
                return;
            }
            if (path.startsWith("/v8/finance/chart/") && parts.length == 5) {
                String[] l = find(decode(parts[4]));
                Long range = seconds(q.get("range")), interval = seconds(q.get("interval"));
                // Any range and interval pairing is served here, even 2m over max; Yahoo refuses
                // intraday intervals over long ranges.
                if (l == null || range == null || interval == null) {
                    json(ex, l == null ? 404 : 422, map("chart", map("result", null, "error", map("code", l == null ? "Not Found"
                            : "Unprocessable Entity", "description", l == null ? "No data found, symbol may be delisted" : "Invalid range or interval"))));
                    return;
                }
                // One point per interval over the range, the last one now.
                int n = (int) Math.max(1, range / interval);
                List<Long> ts = new ArrayList<>();
                List<Double> open = new ArrayList<>(), high = new ArrayList<>(), low = new ArrayList<>(), close = new ArrayList<>();
                List<Long> volume = new ArrayList<>();
                for (int i = n - 1; i >= 0; i--) {
                    long t = now - i * interval;
                    double o = price(l, t - interval), c = price(l, t), m = price(l, t - interval / 2);
                    ts.add(t); open.add(o); close.add(c);
                    high.add(Math.max(m, Math.max(o, c)));
                    low.add(Math.min(m, Math.min(o, c)));
                    volume.add(1000L * (interval / 60) * (50 + Math.abs((l[0] + t).hashCode() % 50)));
                }
                // Meta holds only these fields; Yahoo's also carries the time zone and the current
                // trading periods.
                Map<String, Object> meta = map("currency", "USD", "symbol", l[0], "exchangeName", l[2],
                        "regularMarketPrice", price(l, now), "chartPreviousClose", price(l, now - range),
                        "dataGranularity", q.get("interval"), "range", q.get("range"));
                Map<String, Object> result = map("meta", meta, "timestamp", ts, "indicators", map("quote",
                        Collections.singletonList(map("open", open, "high", high, "low", low, "close", close, "volume", volume))));
                json(ex, 200, map("chart", map("result", Collections.singletonList(result), "error", null)));
                return;
            }
            if (path.equals("/rss/2.0/headline")) {
                String[] l = q.get("s") == null ? null : find(q.get("s"));
                if (l == null) {
                    send(ex, 404, "text/plain", "RSS feed not found");
                    return;
                }
                String host = ex.getRequestHeaders().getFirst("Host");
                String base = "http://" + (host != null ? host : "127.0.0.1:" + getPort());
                SimpleDateFormat rfc822 = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US);
                rfc822.setTimeZone(TimeZone.getTimeZone("UTC"));
                StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<rss version=\"2.0\"><channel>")
                        .append("<title>Yahoo! Finance: ").append(esc(l[0])).append(" News</title>")
                        .append("<link>").append(base).append("/quote/").append(l[0]).append("</link>")
                        .append("<description>Latest Financial News for ").append(esc(l[0])).append("</description>")
                        .append("<language>en-US</language>");
                // Six headlines, one every seven hours back from the last full hour.
                for (int i = 0; i < 6; i++) {
                    long t = now / 3600 * 3600 - i * 7 * 3600;
                    xml.append("<item><title>").append(esc(headline(l, t, i))).append("</title>")
                            .append("<link>").append(base).append("/news/").append(l[0]).append("/").append(t).append("</link>")
                            .append("<guid isPermaLink=\"false\">").append(l[0]).append("-").append(t).append("</guid>")
                            .append("<pubDate>").append(rfc822.format(new Date(t * 1000))).append("</pubDate></item>");
                }
                send(ex, 200, "application/rss+xml", xml.append("</channel></rss>").toString());
                return;
            }
            if (path.startsWith("/news/") && parts.length == 4 && find(parts[2]) != null) {
                String[] l = find(parts[2]);
                String title = esc(headline(l, Long.parseLong(parts[3]), 0));
                send(ex, 200, "text/html", "<html><head><title>" + title + "</title></head><body><h1>" + title
                        + "</h1><p>" + esc(l[1]) + " (" + l[0] + ") trades on " + l[3] + ".</p></body></html>");
                return;
            }
            send(ex, 404, "text/plain", "Not Found");
        } catch (RuntimeException e) {
            send(ex, 400, "text/plain", String.valueOf(e));
        }
    }

    /** A headline about the listing's move over the seven hours before t. */
    static String headline(String[] l, long t, int i) {
        double p = price(l, t), before = price(l, t - 7 * 3600), pct = (p - before) / before * 100;
        String[] forms = {"%s (%s) shares %s %.2f%% to $%.2f", "Why %s (%s) shares %s %.2f%% today, now at $%.2f",
                "%s (%s): shares %s %.2f%%, trading at $%.2f"};
        return String.format(Locale.US, forms[i % forms.length], l[1], l[0], pct >= 0 ? "rise" : "fall", Math.abs(pct), p);
    }

    static Map<String, Object> value(Object raw, String fmt) { return map("raw", raw, "fmt", fmt); }

    void json(HttpExchange ex, int code, Object body) throws IOException { send(ex, code, "application/json", gson.toJson(body)); }

    static String fmt(double v) { return String.format(Locale.US, "%.2f", v); }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String p : raw.split("&")) {
                String[] kv = p.split("=", 2);
                q.put(decode(kv[0]), kv.length > 1 ? decode(kv[1].replace("+", "%20")) : "");
            }
        }
        return q;
    }

    static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
