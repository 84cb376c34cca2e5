// Stand-in for the app's news API (api*.newsreader.example, api*.news-reader.example, api.news.example)
// and its image/media host (cdn.example): a small HTTPS server on 127.0.0.1 that answers every endpoint
// the app calls, computed from the data files in stubs/newsapi/data and what requests store in memory.
// The app reaches it through -Djdk.net.hosts.file=stubs/newsapi/hosts and a truststore holding its
// certificate; it does not check the db24h code.
package newsapi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import newsapi.NewsData.Item;

public final class NewsApiServer {
    private static HttpsServer running;

    /** Starts the server once per JVM; returns quietly when the port is already taken (another instance serves it). */
    public static synchronized void ensureStarted() {
        if (running != null) return;
        int port = Integer.getInteger("newsapi.port", 443);
        try {
            HttpsServer server = HttpsServer.create();
            try {
                server.bind(new InetSocketAddress("127.0.0.1", port), 50);
            } catch (BindException e) {
                // The created server is left unused and running stays null, which main reports as
                // a taken port.
                return;
            }
            NewsApiServer api = new NewsApiServer(Paths.get(System.getProperty("newsapi.data", "stubs/newsapi/data")));
            server.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
            server.createContext("/", api::handle);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "newsapi");
                t.setDaemon(true);
                return t;
            }));
            // Started from a daemon thread so that its dispatcher thread is a daemon too and never keeps the JVM alive.
            Thread starter = new Thread(server::start, "newsapi-start");
            starter.setDaemon(true);
            starter.start();
            starter.join();
            running = server;
        } catch (Exception e) {
            throw new IllegalStateException("news API stand-in could not start on port " + port, e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        ensureStarted();
        if (running == null) {
            System.err.println("port " + Integer.getInteger("newsapi.port", 443) + " is already taken");
            System.exit(1);
        }
        System.out.println("news API stand-in on https://127.0.0.1:" + running.getAddress().getPort());
        Thread.currentThread().join();
    }

    private static SSLContext sslContext() throws Exception {
        char[] pass = System.getProperty("newsapi.storepass", "changeit").toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Paths.get(System.getProperty("newsapi.keystore", "target/newsapi/server.p12")))) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(ks, pass);
        SSLContext ctx = SSLContext.getInstance("TLS", "SunJSSE");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    // ------------------------------------------------------------------ state

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final long startedAt = System.currentTimeMillis();
    private final NewsData data;
    private final UtilityData util;

    /** A comment or a reply (parent set). */
    private static final class Comment {
        long id, created;
        String articleId, userName, content;
        Long parent, userId;
        int likes;
        final List<Comment> replies = new CopyOnWriteArrayList<>();
    }

    /**
     * One counter numbers both comments and avatar uploads, so ids restart from 1 on each run; new
     * users count from 1000, or from one past the highest seeded id.
     */
    private final AtomicLong ids = new AtomicLong(1), nextUserId = new AtomicLong(1000);
    private final Map<String, List<Comment>> commentsByArticle = new ConcurrentHashMap<>();
    private final Map<Long, Comment> commentById = new ConcurrentHashMap<>();
    private final Map<Long, JsonObject> users = new ConcurrentHashMap<>();
    private final Map<String, Long> snsUsers = new ConcurrentHashMap<>(), accessTokens = new ConcurrentHashMap<>(),
            refreshTokens = new ConcurrentHashMap<>();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> devices = new ConcurrentHashMap<>();
    private final Map<String, String[]> sessions = new ConcurrentHashMap<>();  // device -> {sessionId, lastSeenMs}
    /** Everything the app only reports: event logs, reading logs, searches, shares. */
    final List<JsonObject> eventLog = new CopyOnWriteArrayList<>(), readLog = new CopyOnWriteArrayList<>(),
            searchLog = new CopyOnWriteArrayList<>(), shareLog = new CopyOnWriteArrayList<>();

    NewsApiServer(Path dir) throws IOException {
        data = new NewsData(dir, startedAt);
        util = new UtilityData(data);
        JsonObject seed = data.read("users.json");
        long maxId = 0;
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject().deepCopy();
            // Keys take the form "type:token", the same form signIn looks up; both fields are
            // removed from the stored copy, so profile replies never show them.
            snsUsers.put(u.remove("snsType").getAsInt() + ":" + u.remove("snsToken").getAsString(), u.get("id").getAsLong());
            u.addProperty("firstLogin", false);
            u.addProperty("changeName", true);
            users.put(u.get("id").getAsLong(), u);
            maxId = Math.max(maxId, u.get("id").getAsLong());
        }
        nextUserId.set(Math.max(1000, maxId + 1));
        Map<String, String> slugToId = new HashMap<>();
        for (Item a : data.articles) slugToId.put(a.slug, a.id);
        for (JsonElement e : seed.getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject();
            // Seeded comments name their article by slug, which is mapped here to the article id.
            Comment top = seedComment(c, slugToId.get(c.get("article").getAsString()), null);
            if (c.has("replies"))
                for (JsonElement r : c.getAsJsonArray("replies")) top.replies.add(seedComment(r.getAsJsonObject(), top.articleId, top.id));
        }
    }

    private Comment seedComment(JsonObject c, String articleId, Long parent) {
        Comment m = newComment(articleId, parent, c.has("user") ? c.get("user").getAsLong() : null,
                c.has("guest") ? c.get("guest").getAsString() : null, c.get("content").getAsString());
        // age is in minutes before server start: age 90 puts created 5 400 000 ms before
        // startedAt.
        m.created = startedAt - c.get("age").getAsLong() * 60_000L;
        m.likes = c.get("likes").getAsInt();
        return m;
    }

    private Comment newComment(String articleId, Long parent, Long userId, String guestName, String content) {
        Comment m = new Comment();
        m.id = ids.getAndIncrement();
        m.articleId = articleId;
        m.parent = parent;
        // A userId that is not a known user falls back to the guest name, and a blank or missing
        // guest name gets the default reader name.
        m.userId = userId != null && users.containsKey(userId) ? userId : null;
        m.userName = m.userId != null ? users.get(m.userId).get("name").getAsString() : guestName == null || guestName.isBlank() ? "Bạn đọc" : guestName;
        m.content = content;
        m.created = System.currentTimeMillis();
        commentById.put(m.id, m);
        // Only top-level comments are indexed per article, so commentCount counts them and not
        // replies; replies() adds replies to their parent.
        if (parent == null) commentsByArticle.computeIfAbsent(articleId, k -> new CopyOnWriteArrayList<>()).add(m);
        return m;
    }

    private int commentCount(String articleId) {
        return commentsByArticle.getOrDefault(articleId, List.of()).size();
    }

    // ------------------------------------------------------------------ request plumbing

    private static final Pattern PREFIX = Pattern.compile("^/(?:newsreader/api|reader/api|news/api|app/api|api)(?=/v\\d)");
    private static final Pattern VERSION = Pattern.compile("^/v[12]\\.0(?=/)");

    private static final class Req {
        String method, path;
        final Map<String, String> q = new HashMap<>();
        byte[] body;
        String auth, contentType, range;

        String q(String k, String def) {
            String v = q.get(k);
            return v == null || v.isEmpty() ? def : v;
        }

        long qLong(String k, long def) {
            try {
                return Long.parseLong(q(k, String.valueOf(def)).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (Exception e) {
                return new JsonObject();
            }
        }
    }

    /** A finished response: status, content type and bytes. */
    private static final class Res {
        final int status;
        final String type;
        final byte[] bytes;
        final Map<String, String> headers = new HashMap<>();

        Res(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }
    }

    private static String decode(String s) {
        // The plus sign is escaped first so it stays a literal + in path segments; query values go
        // through URLDecoder directly, where + becomes a space.
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private void handle(HttpExchange ex) throws IOException {
        Res res;
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            String raw = ex.getRequestURI().getRawPath();
            // The -1 limit keeps empty segments, so a trailing slash survives decoding.
            r.path = Arrays.stream(raw.split("/", -1)).map(NewsApiServer::decode).collect(Collectors.joining("/"));
            String query = ex.getRequestURI().getRawQuery();
            if (query != null)
                for (String kv : query.split("&")) {
                    int i = kv.indexOf('=');
                    if (i < 0) r.q.put(URLDecoder.decode(kv, StandardCharsets.UTF_8), "");
                    else r.q.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
                }
            try (InputStream in = ex.getRequestBody()) {
                r.body = in.readAllBytes();
            }
            r.auth = ex.getRequestHeaders().getFirst("Authorization");
            r.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            r.range = ex.getRequestHeaders().getFirst("Range");
            res = route(r);
        } catch (Exception e) {
            e.printStackTrace();
            res = error(500, e.toString());
        }
        res.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        ex.getResponseHeaders().set("Content-Type", res.type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        // -1 means no response body, as HEAD and empty responses need; otherwise the exact length
        // is sent.
        ex.sendResponseHeaders(res.status, head || res.bytes.length == 0 ? -1 : res.bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            if (!head) out.write(res.bytes);
        }
    }

    private Res json(int status, JsonElement body) {
        return new Res(status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private Res ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("message", "OK");
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return json(200, o);
    }

    private Res error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return json(code, o);
    }

    private static final Pattern ARTICLE_PATH = Pattern.compile("^/article/([^/]+)/(comment|share)$");
    private static final Pattern COMMENT_PATH = Pattern.compile("^/comment/([^/]+)/(reply|like)$");

    private Res route(Req r) throws IOException {
        String p = r.path;
        if (p.startsWith("/images/") || p.startsWith("/icons/") || p.startsWith("/icon_onboarding/")
                || p.startsWith("/media/") || p.startsWith("/avatars/"))
            return cdn(r);
        if (p.equals("/config/newsreader_android_fb.json")) return ok(data.config);
        // /reader/api/v2.0/home becomes /v2.0/home here and /home two lines down; a path without a
        // prefix still routes, and any other version is a 404.
        p = PREFIX.matcher(p).replaceFirst("");
        if (!VERSION.matcher(p).find()) return error(404, "no such endpoint: " + r.path);
        p = VERSION.matcher(p).replaceFirst("");
        Matcher m = ARTICLE_PATH.matcher(p);
        if (m.matches()) return m.group(2).equals("share") ? share(m.group(1), r) : articleComments(m.group(1), r);
        m = COMMENT_PATH.matcher(p);
        if (m.matches()) return m.group(2).equals("like") ? likeComment(m.group(1)) : replies(m.group(1), r);
        // Any /signin/<token> other than /signin/social is a refresh, with the last segment as the
        // refresh token.
        if (p.startsWith("/signin/") && !p.equals("/signin/social")) return refresh(p.substring("/signin/".length()));
        switch (p) {
            case "/website": return websites();
            case "/website/videocat": return ok(obj("topic", data.videoCategories));
            case "/config/video": return ok(obj("videos", data.videoCategories));
            case "/onboarding": return ok(data.onboarding);
            case "/articlev2": return articles(r);
            case "/articlev2/personal": return personal(r);
            case "/home": return home(r.json());
            case "/articles/info": return info(r);
            case "/articles/hots": return hots(r);
            case "/articles/getAllPush": return pushed(r);
            case "/articles/relative": return sameCategory(r);
            case "/articles/relativev2": return recommend(r);
            case "/articles/relative_video": return relativeVideo(r);
            case "/articles/related/tag": return relatedTag(r);
            case "/articles/personalize": return personalize(r);
            case "/articles/mostread": return ranked(r, data.reads, "mostread");
            case "/articles/mostlike": return ranked(r, data.likes, "mostlike");
            case "/articles/like": return likeArticle(r);
            case "/articles/ttt": return ok(data.sponsored);
            case "/search": return search(r);
            case "/video": return videos(r);
            case "/video/relative": return videoRelative(r);
            case "/gold": return ok(util.gold(System.currentTimeMillis()));
            case "/gold/chart": return ok(util.goldChart(System.currentTimeMillis()));
            case "/currency": return currency(r, false);
            case "/currency/chart": return currency(r, true);
            case "/currency/bank": return ok(util.bankCodes());
            case "/kqxs": return kqxs(r.q("day", LocalDate.now(UtilityData.VN).format(UtilityData.KQXS_DAY)));
            case "/kqxs/live": return kqxs(LocalDate.now(UtilityData.VN).format(UtilityData.KQXS_DAY));
            case "/weather24h/weather": return weather(r, 0);
            case "/weather24h/forecast": return weather(r, 3);
            case "/weather24h/forecast/hourly": return weather(r, 1);
            case "/signin/social": return signIn(r.json());
            case "/user/profile": return "PUT".equals(r.method) ? updateProfile(r) : profile(r);
            case "/user/name": return updateName(r);
            case "/user/avatar": return uploadAvatar(r);
            case "/user/read": return logReading(r);
            case "/device/register": return registerDevice(r);
            case "/events/log": return logEvent(r);
            case "/admin/events": return events();
            case "/admin/eventinfo": return eventInfo(r);
            default: return error(404, "no such endpoint: " + r.path);
        }
    }

    private static JsonObject obj(String k, JsonElement v) {
        JsonObject o = new JsonObject();
        o.add(k, v);
        return o;
    }

    // ------------------------------------------------------------------ articles

    private Res websites() {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.websites) {
            JsonObject w = e.getAsJsonObject().deepCopy();
            w.remove("domain");
            out.add(w);
        }
        return ok(obj("websites", out));
    }

    private JsonArray list(List<Item> items, String engine) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < items.size(); i++) {
            Item a = items.get(i);
            out.add(a.video ? data.videoJson(a) : data.articleJson(a, false, engine, i, commentCount(a.id)));
        }
        return out;
    }

    private Res feed(List<Item> page, String engine, Integer total) {
        JsonObject d = new JsonObject();
        d.add("articles", list(page, engine));
        d.addProperty("last", NewsData.nextLast(page));
        if (total != null) d.addProperty("total", total);
        return ok(d);
    }

    private Res articles(Req r) {
        int length = (int) r.qLong("length", 20);
        List<Item> page = NewsData.page(data.articles, r.qLong("last", -1), length,
                NewsData.bySiteTopic((int) r.qLong("source", NewsData.ALL), (int) r.qLong("topic", NewsData.ALL), (int) r.qLong("sub_type_id", 0)));
        return feed(page, "latest", null);
    }

    /**
     * The personal feed: articles of the (source, topic) pairs read most ("sources"/"topics" as parallel
     * lists); the tab-user form of the same path sends only "favories", the favourite topics.
     */
    private Res personal(Req r) {
        String[] sources = r.q("sources", "").split(","), topics = r.q("topics", "").split(",");
        Set<String> pairs = new HashSet<>();
        for (int i = 0; i < Math.min(sources.length, topics.length); i++)
            if (!sources[i].isBlank()) pairs.add(sources[i].trim() + ":" + topics[i].trim());
        Set<String> fav = Arrays.stream(r.q("favories", "").split(",")).map(String::trim).filter(t -> !t.isEmpty()).collect(Collectors.toSet());
        List<Item> page = NewsData.page(data.articles, r.qLong("last", -1), (int) r.qLong("length", 40),
                a -> !pairs.isEmpty() ? pairs.contains(a.site + ":" + a.topic) : fav.isEmpty() || fav.contains(String.valueOf(a.topic)));
        return feed(page, "personal", null);
    }

    /**
     * The home feed (POST body): the next page of the newest articles, newest first (the app takes the first row
     * for the newest when it checks for new articles); those on the favourite topics ("favories") come from the
     * "favorite" engine; homeSegments carry each engine's running count and come back with the next request.
     */
    private Res home(JsonObject body) {
        String lastS = body.has("last") ? body.get("last").getAsString() : "-1";
        String lenS = body.has("length") ? body.get("length").getAsString() : "20";
        String favS = body.has("favories") ? body.get("favories").getAsString() : "";
        Set<Integer> fav = Arrays.stream(favS.split(",")).map(String::trim).filter(s -> s.matches("\\d+")).map(Integer::valueOf)
                .collect(Collectors.toSet());
        List<Item> page = NewsData.page(data.articles, Long.parseLong(lastS.trim()), Integer.parseInt(lenS.trim()), a -> true);
        long last = NewsData.nextLast(page);
        List<Item> ordered = new ArrayList<>(page);
        JsonArray arts = new JsonArray();
        int nFav = 0;
        for (int i = 0; i < ordered.size(); i++) {
            Item a = ordered.get(i);
            boolean f = fav.contains(a.topic);
            nFav += f ? 1 : 0;
            arts.add(data.articleJson(a, false, f ? "favorite" : "latest", i, commentCount(a.id)));
        }
        Map<String, Long> served = new HashMap<>();
        if (body.has("homeSegments") && body.get("homeSegments").isJsonArray())
            for (JsonElement e : body.getAsJsonArray("homeSegments"))
                if (e.isJsonObject() && e.getAsJsonObject().has("engine") && e.getAsJsonObject().has("served"))
                    served.put(e.getAsJsonObject().get("engine").getAsString(), e.getAsJsonObject().get("served").getAsLong());
        JsonArray segments = new JsonArray(), engines = new JsonArray();
        // With 20 rows, 3 of them on favourite topics, and an incoming favorite count of 5,
        // favorite gets served 8 and latest gets 17 plus its own incoming count.
        for (String[] eng : new String[][]{{"favorite", String.valueOf(nFav)}, {"latest", String.valueOf(ordered.size() - nFav)}}) {
            JsonObject s = new JsonObject();
            s.addProperty("engine", eng[0]);
            s.addProperty("served", served.getOrDefault(eng[0], 0L) + Long.parseLong(eng[1]));
            if (eng[0].equals("favorite")) s.addProperty("topics", favS);
            segments.add(s);
            JsonObject info = new JsonObject();
            info.addProperty("name", eng[0]);
            info.addProperty("value", Integer.parseInt(eng[1]));
            engines.add(info);
        }
        JsonObject d = new JsonObject();
        d.add("articles", arts);
        d.addProperty("last", last);
        d.add("engineInfos", engines);
        d.add("homeSegments", segments);
        return ok(d);
    }

    private Item article(Req r) {
        return data.byId.get(r.q("articleId", ""));
    }

    private Res info(Req r) {
        Item a = article(r);
        if (a == null) return error(404, "article not found");
        data.reads.merge(a.id, 1, Integer::sum);
        return ok(a.video ? data.videoJson(a) : data.articleJson(a, true, null, 0, commentCount(a.id)));
    }

    private Res hots(Req r) {
        return feed(data.articles.stream().filter(a -> a.hot).limit(r.qLong("length", 12)).collect(Collectors.toList()), "hot", null);
    }

    private Res pushed(Req r) {
        return feed(NewsData.page(data.articles, r.qLong("last", -1), (int) r.qLong("length", 20), a -> a.pushed), "push", null);
    }

    /** Same category, newest first; the first request passes the article's own time as last. */
    private Res sameCategory(Req r) {
        Item a = article(r);
        if (a == null) return error(404, "article not found");
        long last = r.qLong("last", -1);
        if (last == a.pubdate) last = -1;
        return feed(NewsData.page(data.articles, last, (int) r.qLong("length", 10), b -> b != a && b.topic == a.topic), "relative", null);
    }

    private Res recommend(Req r) {
        Item a = article(r);
        if (a == null) return error(404, "article not found");
        return feed(data.recommend(a, (int) r.qLong("length", 9)), "recommend", null);
    }

    private Res relativeVideo(Req r) {
        Item a = article(r);
        if (a == null) return error(404, "article not found");
        return feed(data.videos.stream().filter(v -> v != a && (!a.video || v.topic == a.topic)).limit(r.qLong("length", 10))
                .collect(Collectors.toList()), "relative_video", null);
    }

    private Res relatedTag(Req r) {
        Item a = article(r);
        if (a == null) return error(404, "article not found");
        return feed(data.sameTag(a), "related_tag", null);
    }

    /** The personalize box: articles of the topics of the given ids ("ids", "articleIds", "articleId"). */
    private Res personalize(Req r) {
        Set<String> ids = new LinkedHashSet<>();
        for (String k : new String[]{"ids", "articleIds", "articleId"})
            for (String s : r.q(k, "").split(",")) if (!s.isBlank()) ids.add(s.trim());
        return feed(data.personalize(ids, (int) r.qLong("length", 8)), "personalize", null);
    }

    private Res ranked(Req r, Map<String, Integer> counter, String engine) {
        List<Item> all = data.ranked(counter);
        // Here last is an offset, not a time: last 20 and length 20 over 45 ranked items give
        // items 20–39 and a next last of 40; -1 ends the list.
        int from = (int) Math.max(0, r.qLong("last", -1)), len = (int) r.qLong("length", 20);
        List<Item> page = all.subList(Math.min(from, all.size()), Math.min(from + len, all.size()));
        JsonObject d = new JsonObject();
        d.add("articles", list(page, engine));
        d.addProperty("last", from + len < all.size() ? from + len : -1);
        return ok(d);
    }

    private Res likeArticle(Req r) {
        Item a = article(r);
        if (a == null) return error(404, "article not found");
        JsonObject d = new JsonObject();
        d.addProperty("articleId", a.id);
        d.addProperty("numberLike", data.likes.merge(a.id, 1, Integer::sum));
        return ok(d);
    }

    private Res share(String id, Req r) {
        Item a = data.byId.get(id);
        if (a == null) return error(404, "article not found");
        String type = r.q("type", "other");
        JsonObject log = new JsonObject();
        log.addProperty("articleId", id);
        log.addProperty("type", type);
        log.addProperty("time", System.currentTimeMillis());
        shareLog.add(log);
        String link = data.link(a);
        return ok(new JsonPrimitive(link + (link.contains("?") ? "&" : "?") + "utm_source=" + type));
    }

    /** Accent-insensitive search of titles and descriptions; the next page starts after the articleId cursor. */
    private Res search(Req r) {
        String kw = r.q("keywords", "");
        List<Item> hits = data.search(kw);
        String after = r.q("articleId", "");
        int from = 0;
        // If the cursor id is not among the hits, from stays 0 and the first page comes back
        // again.
        for (int i = 0; i < hits.size() && !after.isEmpty(); i++) if (hits.get(i).id.equals(after)) from = i + 1;
        List<Item> page = hits.subList(from, Math.min(from + 20, hits.size()));
        JsonObject log = new JsonObject();
        log.addProperty("keywords", kw);
        log.addProperty("results", hits.size());
        log.addProperty("time", System.currentTimeMillis());
        searchLog.add(log);
        return feed(page, "search", hits.size());
    }

    private Res videos(Req r) {
        int topic = (int) r.qLong("topic", NewsData.ALL);
        return feed(NewsData.page(data.videos, r.qLong("last", -1), (int) r.qLong("length", 20),
                v -> topic == NewsData.ALL || v.topic == topic), "video", null);
    }

    /** Related videos: the same category first, then the others; last is an offset and 0 ends the list. */
    private Res videoRelative(Req r) {
        Item a = article(r);
        List<Item> all = new ArrayList<>();
        for (Item v : data.videos) if (v != a && a != null && v.topic == a.topic) all.add(v);
        for (Item v : data.videos) if (v != a && (a == null || v.topic != a.topic)) all.add(v);
        int from = (int) Math.max(0, r.qLong("last", -1)), len = (int) r.qLong("length", 10);
        List<Item> page = all.subList(Math.min(from, all.size()), Math.min(from + len, all.size()));
        JsonObject d = new JsonObject();
        d.add("articles", list(page, "video"));
        d.addProperty("last", from + len < all.size() ? from + len : 0);
        return ok(d);
    }

    private Res events() {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.events) out.add(eventJson(e.getAsJsonObject()));
        return ok(out);
    }

    private Res eventInfo(Req r) {
        JsonObject ev = data.event((int) r.qLong("eventId", -1));
        return ev == null ? error(404, "event not found") : ok(eventJson(ev));
    }

    private JsonObject eventJson(JsonObject ev) {
        JsonObject o = new JsonObject();
        o.addProperty("eventId", ev.get("eventId").getAsInt());
        o.addProperty("eventName", ev.get("eventName").getAsString());
        o.addProperty("urlImage", ev.get("urlImage").getAsString());
        o.add("contentArticle", list(data.eventArticles(ev), "event"));
        return o;
    }

    // ------------------------------------------------------------------ comments

    private JsonObject commentJson(Comment c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("userName", c.userName);
        o.addProperty("content", c.content);
        o.addProperty("numberLike", c.likes);
        o.addProperty("numberComment", c.replies.size());
        o.addProperty("createdDate", c.created);
        if (c.userId != null) o.add("user", users.get(c.userId));
        return o;
    }

    private Res commentList(List<Comment> list) {
        JsonArray arr = new JsonArray();
        List<Comment> newest = new ArrayList<>(list);
        newest.sort((a, b) -> Long.compare(b.created, a.created));
        for (Comment c : newest) arr.add(commentJson(c));
        JsonObject d = new JsonObject();
        d.add("comments", arr);
        d.addProperty("total", list.size());
        return ok(d);
    }

    /** The author: the signed-in user of the token, else the body's user, else the guest name. */
    private Comment post(String articleId, Long parent, Req r) {
        JsonObject b = r.json();
        Long uid = user(r);
        if (uid == null && b.has("user") && b.get("user").isJsonObject() && b.getAsJsonObject("user").has("id"))
            uid = b.getAsJsonObject("user").get("id").getAsLong();
        String content = b.has("content") ? b.get("content").getAsString() : "";
        return newComment(articleId, parent, uid, NewsData.str(b, "userName"), content);
    }

    private Res posted(Comment c, int total) {
        JsonObject d = new JsonObject();
        d.add("comment", commentJson(c));
        d.addProperty("total", total);
        return ok(d);
    }

    private Res articleComments(String articleId, Req r) {
        if (!data.byId.containsKey(articleId)) return error(404, "article not found");
        if ("POST".equals(r.method)) {
            Comment c = post(articleId, null, r);
            if (c.content.isBlank()) return error(400, "empty comment");
            return posted(c, commentCount(articleId));
        }
        return commentList(commentsByArticle.getOrDefault(articleId, List.of()));
    }

    private Comment comment(String id) {
        try {
            // Ids are parsed through Double, so a value sent as "12.0" still finds comment 12.
            return commentById.get((long) Double.parseDouble(id));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private Res replies(String id, Req r) {
        Comment parent = comment(id);
        if (parent == null) return error(404, "comment not found");
        if ("POST".equals(r.method)) {
            Comment c = post(parent.articleId, parent.id, r);
            if (c.content.isBlank()) return error(400, "empty reply");
            parent.replies.add(c);
            return posted(c, parent.replies.size());
        }
        return commentList(parent.replies);
    }

    private Res likeComment(String id) {
        Comment c = comment(id);
        if (c == null) return error(404, "comment not found");
        // likes++ is not atomic, so concurrent likes of one comment lock on the comment.
        synchronized (c) {
            c.likes++;
        }
        JsonObject d = new JsonObject();
        d.addProperty("id", c.id);
        d.addProperty("numberLike", c.likes);
        return ok(d);
    }

    // ------------------------------------------------------------------ users

    private Long user(Req r) {
        if (r.auth == null || !r.auth.startsWith("Bearer ")) return null;
        return accessTokens.get(r.auth.substring(7).trim());
    }

    private JsonObject login(long uid, int snsType) {
        // Tokens embed the uid, but user() only looks them up in accessTokens and never parses
        // them.
        String token = "at." + uid + "." + UUID.randomUUID(), refresh = "rt." + uid + "." + UUID.randomUUID();
        accessTokens.put(token, uid);
        refreshTokens.put(refresh, uid);
        JsonObject d = new JsonObject();
        d.add("user", users.get(uid).deepCopy());
        d.addProperty("userName", users.get(uid).get("username").getAsString());
        d.addProperty("token", token);
        d.addProperty("refreshToken", refresh);
        d.addProperty("refresh_token", refresh);
        d.addProperty("snsType", snsType);
        return d;
    }

    /** Accepts any provider token: a token seen before signs its user in again; a new one creates the user. */
    private Res signIn(JsonObject b) {
        String token = NewsData.str(b, "snsToken");
        if (token == null || token.isBlank() || !b.has("snsType")) return error(400, "snsToken and snsType are required");
        int type = b.get("snsType").getAsInt();
        Long uid = snsUsers.get(type + ":" + token);
        if (uid == null) {
            uid = nextUserId.getAndIncrement();
            JsonObject u = new JsonObject();
            u.addProperty("id", uid);
            u.addProperty("username", (type == 1 ? "fb" : type == 2 ? "gg" : "zl") + "_" + uid);
            u.addProperty("email", "");
            u.addProperty("phoneNumber", "");
            u.addProperty("address", "");
            u.addProperty("name", "Bạn đọc " + uid);
            u.addProperty("avatarUrl", "");
            u.addProperty("firstLogin", true);
            u.addProperty("changeName", false);
            users.put(uid, u);
            snsUsers.put(type + ":" + token, uid);
            JsonObject d = login(uid, type);
            // firstLogin is true only in the reply of the sign-in that creates the user, because
            // login copies the object before the flag is cleared.
            u.addProperty("firstLogin", false);
            return ok(d);
        }
        return ok(login(uid, type));
    }

    private Res refresh(String refreshToken) {
        // remove makes each refresh token usable only once; the reply carries a new token pair and
        // snsType 0.
        Long uid = refreshTokens.remove(refreshToken);
        return uid == null ? error(401, "invalid refresh token") : ok(login(uid, 0));
    }

    private Res profile(Req r) {
        Long uid = user(r);
        return uid == null ? error(401, "unauthorized") : ok(users.get(uid));
    }

    private Res updateProfile(Req r) {
        Long uid = user(r);
        if (uid == null) return error(401, "unauthorized");
        JsonObject b = r.json(), u = users.get(uid);
        for (String k : new String[]{"name", "phoneNumber", "email", "address"})
            if (b.has(k) && !b.get(k).isJsonNull()) u.addProperty(k, b.get(k).getAsString());
        return ok(u);
    }

    private Res updateName(Req r) {
        Long uid = user(r);
        if (uid == null) return error(401, "unauthorized");
        String name = NewsData.str(r.json(), "name");
        if (name == null || name.isBlank()) return error(400, "name is required");
        JsonObject u = users.get(uid);
        u.addProperty("name", name.trim());
        u.addProperty("changeName", true);
        u.addProperty("firstLogin", false);
        return ok(u);
    }

    /** Multipart upload with the file in part "image"; the file is kept and served under /avatars/. */
    private Res uploadAvatar(Req r) {
        Long uid = user(r);
        if (uid == null) return error(401, "unauthorized");
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(r.contentType == null ? "" : r.contentType);
        if (!bm.find()) return error(400, "multipart body expected");
        // ISO-8859-1 maps each byte to one char and back unchanged, so binary image data comes
        // through the string split intact.
        String body = new String(r.body, StandardCharsets.ISO_8859_1), sep = "--" + bm.group(1);
        for (String part : body.split(Pattern.quote(sep))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0 || !part.substring(0, h).matches("(?is).*name=\"image\".*")) continue;
            String head = part.substring(0, h).toLowerCase();
            String content = part.substring(h + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String ext = head.contains("image/png") || head.contains(".png") ? "png" : "jpg";
            String path = "/avatars/up-" + uid + "-" + ids.getAndIncrement() + "." + ext;
            uploads.put(path, content.getBytes(StandardCharsets.ISO_8859_1));
            String url = NewsData.CDN + path.substring(1);
            users.get(uid).addProperty("avatarUrl", url);
            return ok(new JsonPrimitive(url));
        }
        return error(400, "part \"image\" missing");
    }

    private Res registerDevice(Req r) {
        JsonObject b = r.json();
        String device = NewsData.str(b, "deviceId");
        if (device == null || device.isBlank()) return error(400, "deviceId is required");
        Long uid = user(r);
        JsonObject prev = devices.get(device);
        // Without a token, a known device keeps its userId and a new device gets 100000 plus the
        // number of devices already registered.
        if (uid == null) uid = prev != null ? prev.get("userId").getAsLong() : 100000L + devices.size();
        b.addProperty("userId", uid);
        b.addProperty("registeredAt", System.currentTimeMillis());
        devices.put(device, b);
        JsonObject d = new JsonObject();
        d.addProperty("userId", uid);
        return ok(d);
    }

    /** Records an event; a device keeps its session id until 30 minutes pass without events. */
    private Res logEvent(Req r) {
        JsonObject b = r.json();
        b.addProperty("receivedAt", System.currentTimeMillis());
        eventLog.add(b);
        String device = "anonymous";
        if (b.has("eventValue") && b.get("eventValue").isJsonObject() && b.getAsJsonObject("eventValue").has("device_id"))
            device = b.getAsJsonObject("eventValue").get("device_id").getAsString();
        long now = System.currentTimeMillis();
        // Events at 0 and 20 minutes share a session id; an event at 51 minutes (31 minutes after
        // the last) gets a new one.
        String[] s = sessions.compute(device, (k, v) -> v == null || now - Long.parseLong(v[1]) > 30 * 60_000L
                ? new String[]{UUID.randomUUID().toString(), String.valueOf(now)} : new String[]{v[0], String.valueOf(now)});
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("message", "OK");
        o.add("trackingModle", obj("sessionId", new JsonPrimitive(s[0])));
        return json(200, o);
    }

    /** Reading logs (articleId, time, percent) are kept and count as reads of the article. */
    private Res logReading(Req r) {
        JsonObject b = r.json();
        b.addProperty("receivedAt", System.currentTimeMillis());
        Long uid = user(r);
        if (uid != null) b.addProperty("userId", uid);
        readLog.add(b);
        if (b.has("articleId")) data.reads.merge(b.get("articleId").getAsString(), 1, Integer::sum);
        JsonObject d = new JsonObject();
        d.addProperty("recorded", readLog.size());
        return ok(d);
    }

    // ------------------------------------------------------------------ utilities

    private Res currency(Req r, boolean chart) {
        JsonObject bank = util.bank(r.q("bank", "VCB"));
        if (bank == null) return error(404, "unknown bank " + r.q("bank", ""));
        long now = System.currentTimeMillis();
        return ok(chart ? util.currencyChart(bank, now) : util.currencyBoard(bank, 0, now));
    }

    private Res kqxs(String day) {
        LocalDate d;
        try {
            d = LocalDate.parse(day, UtilityData.KQXS_DAY);
        } catch (Exception e) {
            return error(400, "day must be dd-MM-yyyy");
        }
        return ok(obj("kqxsLists", util.lottery(d)));
    }

    /** Current weather (step 0) or a forecast every step hours; by q (a place name) or by lat/lon. */
    private Res weather(Req r, int step) {
        JsonObject city = util.city(r.q("q", ""));
        if (city == null && r.q.containsKey("lat") && r.q.containsKey("lon")) {
            try {
                city = util.nearestCity(Double.parseDouble(r.q("lat", "")), Double.parseDouble(r.q("lon", "")));
            } catch (NumberFormatException ignored) {
            }
        }
        if (city == null) {
            JsonObject o = new JsonObject();
            o.addProperty("cod", "404");
            o.addProperty("message", "city not found");
            return json(404, o);
        }
        long now = System.currentTimeMillis();
        if (step == 0) return json(200, util.weatherAt(city, ZonedDateTime.now(UtilityData.VN), true));
        return json(200, util.forecast(city, now, step, step == 3 ? 40 : 24));
    }

    // ------------------------------------------------------------------ cdn

    private Res cdn(Req r) throws IOException {
        if (r.path.equals("/media/resolve")) {
            String file = r.q("file", "");
            if (!file.matches("[\\w.-]+") || !Files.isRegularFile(data.dir.resolve("cdn/media").resolve(file)))
                return error(404, "no such media");
            return new Res(200, "text/plain; charset=utf-8", (NewsData.CDN + "media/" + file).getBytes(StandardCharsets.UTF_8));
        }
        byte[] bytes = uploads.get(r.path);
        if (bytes == null) {
            Path f = data.dir.resolve("cdn").resolve(r.path.substring(1)).normalize();
            if (!f.startsWith(data.dir.resolve("cdn")) || !Files.isRegularFile(f)) return error(404, "no such file");
            bytes = Files.readAllBytes(f);
        }
        String type = r.path.endsWith(".png") ? "image/png" : r.path.endsWith(".mp4") ? "video/mp4" : "image/jpeg";
        Matcher m = Pattern.compile("bytes=(\\d*)-(\\d*)").matcher(r.range == null ? "" : r.range);
        // Only ranges with a start are served in part; a suffix range such as bytes=-500, or a
        // malformed header, gets the whole file with 200. bytes=100- on 1000 bytes gives bytes
        // 100–999 and Content-Range bytes 100-999/1000.
        if (m.matches() && !m.group(1).isEmpty()) {
            int from = Integer.parseInt(m.group(1));
            int to = m.group(2).isEmpty() ? bytes.length - 1 : Math.min(bytes.length - 1, Integer.parseInt(m.group(2)));
            if (from >= bytes.length) return new Res(416, type, new byte[0]);
            Res res = new Res(206, type, Arrays.copyOfRange(bytes, from, to + 1));
            res.headers.put("Content-Range", "bytes " + from + "-" + to + "/" + bytes.length);
            res.headers.put("Accept-Ranges", "bytes");
            return res;
        }
        Res res = new Res(200, type, bytes);
        res.headers.put("Accept-Ranges", "bytes");
        return res;
    }
}
