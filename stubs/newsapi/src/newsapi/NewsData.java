// Stand-in for the news API's article store: websites, articles, videos, events and sponsored items
// loaded from stubs/newsapi/data, with the feeds, paging and search the app's requests ask for.
package newsapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class NewsData {
    /** The key SplashActivity hashes with an article link's slug to rebuild the article id. */
    static final String TEAM_KEY = "Exampleteam: We are a family!!!";
    static final String SHARE_BASE = "https://news-app.example/";
    static final String CDN = "https://cdn.example/";
    static final int ALL = 666666;

    /** One article or video; ids and links are computed the way the app decodes them. */
    static final class Item {
        String id, slug, title, desc, content, thumb, tag, isLive, videoUrl;
        int site, topic, sub;
        long pubdate;
        boolean pushed, hot, video;
        JsonArray updates;  // a live article's timeline: {after (minutes from start), text}
    }

    final Path dir;
    final JsonArray websites;
    final Map<Integer, JsonObject> siteById = new HashMap<>();
    final Map<Integer, String> topicName = new HashMap<>();
    final List<Item> articles = new ArrayList<>();   // newest first
    final List<Item> videos = new ArrayList<>();     // newest first
    final Map<String, Item> byId = new HashMap<>();
    final JsonArray videoCategories, sponsored, events;
    final JsonObject onboarding, config;
    final Map<String, Integer> likes = new ConcurrentHashMap<>(), reads = new ConcurrentHashMap<>();

    final long start;

    NewsData(Path dir, long now) throws IOException {
        this.dir = dir;
        this.start = now;
        websites = read("websites.json").getAsJsonArray("websites");
        for (JsonElement e : websites) {
            JsonObject w = e.getAsJsonObject();
            siteById.put(w.get("id").getAsInt(), w);
            for (JsonElement c : w.getAsJsonArray("categories"))
                topicName.putIfAbsent(c.getAsJsonObject().get("id").getAsInt(), c.getAsJsonObject().get("name").getAsString());
        }
        for (JsonElement e : read("articles.json").getAsJsonArray("articles")) {
            JsonObject o = e.getAsJsonObject();
            Item a = item(o, o.get("topic").getAsInt(), now);
            a.desc = o.get("desc").getAsString();
            a.content = o.get("content").getAsString();
            a.sub = o.get("sub_type_id").getAsInt();
            a.tag = str(o, "tag");
            a.isLive = o.has("isLive") ? o.get("isLive").getAsString() : "0";
            a.pushed = o.get("pushed").getAsBoolean();
            a.hot = o.get("hot").getAsBoolean();
            a.updates = o.has("updates") ? o.getAsJsonArray("updates") : null;
            articles.add(a);
        }
        JsonObject v = read("videos.json");
        videoCategories = v.getAsJsonArray("categories");
        for (JsonElement e : v.getAsJsonArray("videos")) {
            JsonObject o = e.getAsJsonObject();
            Item a = item(o, o.get("cat").getAsInt(), now);
            a.video = true;
            a.desc = a.title;
            a.videoUrl = o.has("iframe")
                    ? "<iframe width=\"560\" height=\"315\" src=\"https://www.youtube.com/embed/" + o.get("iframe").getAsString() + "\"></iframe>"
                    : CDN + "media/" + o.get("file").getAsString();
            videos.add(a);
        }
        Comparator<Item> newest = Comparator.comparingLong((Item i) -> i.pubdate).reversed();
        articles.sort(newest);
        videos.sort(newest);
        sponsored = read("sponsored.json").getAsJsonArray("items");
        events = read("events.json").getAsJsonArray("events");
        onboarding = read("onboarding.json");
        config = read("config.json");
    }

    JsonObject read(String name) throws IOException {
        return JsonParser.parseString(Files.readString(dir.resolve(name), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private Item item(JsonObject o, int topic, long now) {
        Item a = new Item();
        a.slug = o.get("slug").getAsString();
        a.title = o.get("title").getAsString();
        a.site = o.get("site").getAsInt();
        a.topic = topic;
        a.thumb = CDN + "images/" + o.get("thumb").getAsString();
        a.pubdate = now - o.get("age").getAsLong() * 60_000L;
        a.id = a.site + ":" + a.topic + ":" + md5(TEAM_KEY + a.slug);
        byId.put(a.id, a);
        return a;
    }

    static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    /** Lower-case hex MD5 of the UTF-8 bytes, as SplashActivity.MD5 computes it. */
    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)))
                sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app's link form: "<slug>-<14*site+5>-<5*topic+2>", which SplashActivity turns back into the id. */
    String link(Item a) {
        return SHARE_BASE + a.slug + "-" + (14 * a.site + 5) + "-" + (5 * a.topic + 2) + (a.video ? "?content_type=1" : "");
    }

    /** Accent- and case-insensitive form for search ("Hà Nội" and "ha noi" match). */
    static String fold(String s) {
        if (s == null) return "";
        String n = Normalizer.normalize(s.toLowerCase().replace('đ', 'd'), Normalizer.Form.NFD);
        return n.replaceAll("\\p{M}+", "").replaceAll("[^a-z0-9]+", " ").trim();
    }

    // ------------------------------------------------------------------ JSON forms

    JsonObject articleJson(Item a, boolean withContent, String engine, int pos, int comments) {
        JsonObject site = siteById.get(a.site);
        JsonObject o = new JsonObject();
        o.addProperty("articleId", a.id);
        o.addProperty("title", a.title);
        o.addProperty("desc", a.desc);
        if (withContent) o.addProperty("content", liveUpdates(a) + a.content);
        o.addProperty("thumb", a.thumb);
        o.addProperty("pubdate", a.pubdate);
        o.addProperty("source", a.site);
        o.addProperty("topic", a.topic);
        o.addProperty("type", a.topic);
        o.addProperty("sub_type_id", a.sub);
        o.addProperty("url", "https://" + site.get("domain").getAsString() + "/" + a.slug + ".html");
        o.addProperty("docbao24h", link(a));
        o.addProperty("icoVid", a.video || (a.content != null && a.content.contains("<video")));
        o.addProperty("isLive", a.video ? "0" : a.isLive);
        o.addProperty("sub_video", 0);
        o.addProperty("video_url", a.videoUrl == null ? "" : a.videoUrl);
        if (engine != null) o.addProperty("engine", engine);
        o.addProperty("pos", pos);
        if (a.pushed) o.addProperty("pushNotificationTime", a.pubdate + 10 * 60_000L);
        o.addProperty("numberComment", comments);
        if (a.tag != null) o.addProperty("tag_content", a.tag);
        o.addProperty("website_id", String.valueOf(a.site));
        o.addProperty("website_name", site.get("name").getAsString());
        o.addProperty("cagtegory_id", String.valueOf(a.topic));
        o.addProperty("category_name", topicName.getOrDefault(a.topic, ""));
        return o;
    }

    /** A live article's updates published so far (each is due some minutes after the server started), newest first. */
    String liveUpdates(Item a) {
        if (a.updates == null) return "";
        StringBuilder sb = new StringBuilder();
        long now = System.currentTimeMillis();
        for (JsonElement e : a.updates) {
            long at = start + e.getAsJsonObject().get("after").getAsLong() * 60_000L;
            if (at > now) continue;
            String hhmm = java.time.Instant.ofEpochMilli(at).atZone(UtilityData.VN).toLocalTime().withSecond(0).withNano(0).toString();
            sb.insert(0, "<p><b>" + hhmm + "</b> " + e.getAsJsonObject().get("text").getAsString() + "</p>");
        }
        return sb.toString();
    }

    JsonObject videoJson(Item v) {
        JsonObject o = new JsonObject();
        o.addProperty("video_url", v.videoUrl);
        o.addProperty("articleId", v.id);
        o.addProperty("thumb", v.thumb);
        o.addProperty("topic", v.topic);
        o.addProperty("source", v.site);
        o.addProperty("title", v.title);
        o.addProperty("docbao24h", link(v));
        o.addProperty("webUrl", link(v));
        o.addProperty("type", v.topic);
        o.addProperty("pubdate", v.pubdate);
        return o;
    }

    // ------------------------------------------------------------------ feeds

    /** Items strictly older than the cursor (none or <= 0 starts at the newest), at most length. */
    static List<Item> page(List<Item> newestFirst, long last, int length, Predicate<Item> filter) {
        return newestFirst.stream().filter(filter).filter(a -> last <= 0 || a.pubdate < last)
                .limit(Math.max(0, length)).collect(Collectors.toList());
    }

    /** The cursor for the next page: the oldest pubdate of this page, or -1 when it is empty. */
    static long nextLast(List<Item> page) {
        return page.isEmpty() ? -1 : page.get(page.size() - 1).pubdate;
    }

    /** articlev2: source 666666 means every site, topic 666666 every topic, sub_type_id 0 every sub-type. */
    static Predicate<Item> bySiteTopic(int source, int topic, int subType) {
        return a -> (source == ALL || a.site == source) && (topic == ALL || a.topic == topic) && (subType <= 0 || a.sub == subType);
    }

    /** Articles whose folded title or description holds the folded query as a phrase starting at a word. */
    List<Item> search(String keywords) {
        String q = " " + fold(keywords);
        if (q.isBlank()) return new ArrayList<>();
        return articles.stream().filter(a -> (" " + fold(a.title) + " " + fold(a.desc)).contains(q)).collect(Collectors.toList());
    }

    /** Articles sharing the tag of the given one, else its sub-type, newest first, without itself. */
    List<Item> sameTag(Item a) {
        List<Item> out = articles.stream().filter(b -> b != a && a.tag != null && a.tag.equals(b.tag)).collect(Collectors.toList());
        if (out.isEmpty())
            out = articles.stream().filter(b -> b != a && b.topic == a.topic && a.sub > 0 && b.sub == a.sub).collect(Collectors.toList());
        return out;
    }

    /** Recommended for an article: same tag first, then the same topic nearest in time, then the same site. */
    List<Item> recommend(Item a, int length) {
        Map<String, Item> out = new LinkedHashMap<>();
        for (Item b : sameTag(a)) out.put(b.id, b);
        articles.stream().filter(b -> b != a && b.topic == a.topic)
                .sorted(Comparator.comparingLong(b -> Math.abs(b.pubdate - a.pubdate))).forEach(b -> out.putIfAbsent(b.id, b));
        articles.stream().filter(b -> b != a && b.site == a.site).forEach(b -> out.putIfAbsent(b.id, b));
        return out.values().stream().limit(length).collect(Collectors.toList());
    }

    /** Articles of the topics of the given (read) ids, newest first, skipping those ids; the latest when none is known. */
    List<Item> personalize(Set<String> ids, int length) {
        Set<Integer> topics = ids.stream().map(byId::get).filter(a -> a != null && !a.video).map(a -> a.topic).collect(Collectors.toSet());
        return articles.stream().filter(a -> !ids.contains(a.id) && (topics.isEmpty() || topics.contains(a.topic)))
                .limit(length).collect(Collectors.toList());
    }

    /** Sorted by a counter (reads or likes), then newest; paged by offset (last = -1 starts). */
    List<Item> ranked(Map<String, Integer> counter) {
        return articles.stream().sorted(Comparator.comparingInt((Item a) -> counter.getOrDefault(a.id, 0)).reversed()
                .thenComparing(Comparator.comparingLong((Item a) -> a.pubdate).reversed())).collect(Collectors.toList());
    }

    List<Item> eventArticles(JsonObject event) {
        String tag = event.get("tag").getAsString();
        return articles.stream().filter(a -> tag.equals(a.tag)).collect(Collectors.toList());
    }

    JsonObject event(int id) {
        for (JsonElement e : events) if (e.getAsJsonObject().get("eventId").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }
}
