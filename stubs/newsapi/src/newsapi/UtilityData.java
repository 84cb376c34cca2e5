// Stand-in for the news API's utility services: gold prices, exchange rates by bank, lottery results
// and weather, each computed from stubs/newsapi/data files and the request's date, bank or place.
package newsapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Locale;

final class UtilityData {
    static final ZoneId VN = ZoneId.of("Asia/Ho_Chi_Minh");
    static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");
    static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    static final DateTimeFormatter KQXS_DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");

    final JsonObject gold, currency, lottery, weather;

    UtilityData(NewsData d) throws IOException {
        gold = d.read("gold.json");
        currency = d.read("currency.json");
        lottery = d.read("lottery.json");
        weather = d.read("weather.json");
    }

    static String money(double v, int decimals) {
        return String.format(Locale.US, decimals == 0 ? "%,.0f" : "%,.2f", v);
    }

    // ------------------------------------------------------------------ gold

    /** Quote i (oldest first, two a day over the week ending today) happens at this local time. */
    private LocalDateTime goldTime(int i, LocalDate today) {
        JsonArray times = gold.getAsJsonArray("times");
        int perDay = times.size(), days = gold.getAsJsonArray("items").get(0).getAsJsonObject().getAsJsonArray("quotes").size() / perDay;
        return LocalDateTime.of(today.minusDays(days - 1 - i / perDay), LocalTime.parse(times.get(i % perDay).getAsString()));
    }

    /** Index of the newest quote already published at the given time. */
    private int goldLatest(LocalDateTime now) {
        int n = gold.getAsJsonArray("items").get(0).getAsJsonObject().getAsJsonArray("quotes").size();
        int i = n - 1;
        while (i > 1 && goldTime(i, now.toLocalDate()).isAfter(now)) i--;
        return i;
    }

    private JsonArray goldValues(int q, LocalDate today) {
        JsonArray out = new JsonArray();
        JsonArray items = gold.getAsJsonArray("items");
        String updated = goldTime(q, today).format(DT);
        for (int k = 0; k < items.size(); k++) {
            JsonObject it = items.get(k).getAsJsonObject();
            JsonArray cur = it.getAsJsonArray("quotes").get(q).getAsJsonArray();
            JsonArray prev = it.getAsJsonArray("quotes").get(Math.max(0, q - 1)).getAsJsonArray();
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(k + 1));
            o.addProperty("day", goldTime(q, today).format(DAY));
            o.addProperty("buy", money(cur.get(0).getAsDouble(), 0));
            o.addProperty("sell", money(cur.get(1).getAsDouble(), 0));
            o.addProperty("updated", updated);
            o.addProperty("type", it.get("type").getAsString());
            o.addProperty("company", it.get("company").getAsString());
            o.addProperty("brand1", it.get("brand1").getAsString());
            o.addProperty("brand", it.get("company").getAsString());
            o.addProperty("buy_change", cur.get(0).getAsFloat() - prev.get(0).getAsFloat());
            o.addProperty("sell_change", cur.get(1).getAsFloat() - prev.get(1).getAsFloat());
            out.add(o);
        }
        return out;
    }

    JsonObject gold(long nowMs) {
        LocalDateTime now = LocalDateTime.ofInstant(Instant.ofEpochMilli(nowMs), VN);
        int q = goldLatest(now);
        JsonObject o = new JsonObject();
        o.addProperty("city_name", "Hồ Chí Minh");
        o.addProperty("date", goldTime(q, now.toLocalDate()).format(DMY));
        o.addProperty("is_use", "1");
        o.add("values", goldValues(q, now.toLocalDate()));
        o.addProperty("last_time_request", nowMs);
        o.addProperty("updated", goldTime(q, now.toLocalDate()).format(DT));
        return o;
    }

    /** Every published quote of the week, newest first. */
    JsonArray goldChart(long nowMs) {
        LocalDateTime now = LocalDateTime.ofInstant(Instant.ofEpochMilli(nowMs), VN);
        JsonArray out = new JsonArray();
        for (int q = goldLatest(now); q >= 0; q--) {
            JsonObject o = new JsonObject();
            o.addProperty("date", goldTime(q, now.toLocalDate()).format(DMY));
            o.add("values", goldValues(q, now.toLocalDate()));
            o.addProperty("updated", goldTime(q, now.toLocalDate()).format(DT));
            o.addProperty("last_time_request", nowMs);
            out.add(o);
        }
        return out;
    }

    // ------------------------------------------------------------------ currency

    JsonObject bank(String code) {
        for (JsonElement e : currency.getAsJsonArray("banks"))
            if (e.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(code)) return e.getAsJsonObject();
        return null;
    }

    JsonArray bankCodes() {
        JsonArray out = new JsonArray();
        for (JsonElement e : currency.getAsJsonArray("banks")) out.add(e.getAsJsonObject().get("code").getAsString());
        return out;
    }

    /** One bank's board for a day back from today (0 = today): rates from the mid rate and the bank's margins. */
    JsonObject currencyBoard(JsonObject bank, int daysBack, long nowMs) {
        LocalDate today = LocalDate.now(VN);
        LocalDate day = today.minusDays(daysBack);
        JsonArray values = new JsonArray();
        int order = 0;
        for (JsonElement e : currency.getAsJsonArray("currencies")) {
            JsonObject c = e.getAsJsonObject();
            JsonArray mid = c.getAsJsonArray("mid");
            int idx = mid.size() - 1 - daysBack;
            double m = mid.get(idx).getAsDouble(), pm = mid.get(Math.max(0, idx - 1)).getAsDouble();
            int dec = m < 1000 ? 2 : 0;
            double buy = m * bank.get("buy").getAsDouble(), sell = m * bank.get("sell").getAsDouble();
            JsonObject o = new JsonObject();
            o.addProperty("buy", money(buy, dec));
            o.addProperty("sell", money(sell, dec));
            o.addProperty("transfer", money(m * bank.get("transfer").getAsDouble(), dec));
            o.addProperty("id", c.get("code").getAsString().toLowerCase());
            o.addProperty("order", String.valueOf(++order));
            o.addProperty("name", c.get("code").getAsString());
            o.addProperty("day", day.format(DAY));
            o.addProperty("code", c.get("code").getAsString());
            o.addProperty("buy_change", (float) (buy - pm * bank.get("buy").getAsDouble()));
            o.addProperty("sell_change", (float) (sell - pm * bank.get("sell").getAsDouble()));
            o.addProperty("fullName", c.get("fullName").getAsString());
            values.add(o);
        }
        ZonedDateTime updated = daysBack == 0 ? ZonedDateTime.ofInstant(Instant.ofEpochMilli(nowMs), VN).truncatedTo(ChronoUnit.HOURS)
                : day.atTime(17, 0).atZone(VN);
        JsonObject o = new JsonObject();
        o.addProperty("bank", bank.get("code").getAsString());
        o.addProperty("brand", bank.get("name").getAsString());
        o.addProperty("updated", updated.toInstant().toEpochMilli());
        o.addProperty("date", day.format(DMY));
        o.addProperty("version", 1);
        o.addProperty("last_time_request", nowMs);
        o.add("value", values);
        return o;
    }

    JsonArray currencyChart(JsonObject bank, long nowMs) {
        JsonArray out = new JsonArray();
        int days = currency.getAsJsonArray("currencies").get(0).getAsJsonObject().getAsJsonArray("mid").size();
        for (int d = 0; d < days; d++) out.add(currencyBoard(bank, d, nowMs));
        return out;
    }

    // ------------------------------------------------------------------ lottery

    /** The three regions' boards of a day ("dd-MM-yyyy"), or an empty list when the data has no draw that day. */
    JsonArray lottery(LocalDate day) {
        JsonArray out = new JsonArray();
        long offset = ChronoUnit.DAYS.between(LocalDate.now(VN), day);
        for (JsonElement e : lottery.getAsJsonArray("days")) {
            JsonObject d = e.getAsJsonObject();
            if (d.get("offset").getAsLong() != offset) continue;
            out.add(kqxs("Miền Bắc", day, mbHtml(d.getAsJsonObject("mb"))));
            out.add(kqxs("Miền Trung", day, regionHtml(d.getAsJsonArray("mt"))));
            out.add(kqxs("Miền Nam", day, regionHtml(d.getAsJsonArray("mn"))));
        }
        return out;
    }

    private static JsonObject kqxs(String area, LocalDate day, String html) {
        JsonObject o = new JsonObject();
        o.addProperty("area", area);
        o.addProperty("date", day.format(KQXS_DAY));
        o.addProperty("data", html);
        return o;
    }

    private static final String[] MB = {"giaidb", "giai1", "giai2", "giai3", "giai4", "giai5", "giai6", "giai7"};
    private static final String[] MTN = {"giai8", "giai7", "giai6", "giai5", "giai4", "giai3", "giai2", "giai1", "giaidb"};

    private static String label(String prize) {
        return prize.equals("giaidb") ? "ĐB" : "G" + prize.substring(4);
    }

    private static String mbHtml(JsonObject mb) {
        StringBuilder sb = new StringBuilder("<table class=\"kqmb\">");
        for (String p : MB) {
            sb.append("<tr><td>").append(label(p)).append("</td><td>");
            for (JsonElement n : mb.getAsJsonArray(p)) sb.append("<span class=\"").append(p).append("\">").append(n.getAsString()).append("</span> ");
            sb.append("</td></tr>");
        }
        return sb.append("</table>").toString();
    }

    private static String regionHtml(JsonArray provinces) {
        StringBuilder sb = new StringBuilder("<table class=\"kqmt\"><tr><td></td>");
        for (JsonElement t : provinces) sb.append("<td class=\"tinh\">").append(t.getAsJsonObject().get("tinh").getAsString()).append("</td>");
        sb.append("</tr>");
        for (String p : MTN) {
            sb.append("<tr><td>").append(label(p)).append("</td>");
            for (JsonElement t : provinces) {
                sb.append("<td>");
                for (JsonElement n : t.getAsJsonObject().getAsJsonArray(p))
                    sb.append("<span class=\"").append(p).append("\">").append(n.getAsString()).append("</span> ");
                sb.append("</td>");
            }
            sb.append("</tr>");
        }
        return sb.append("</table>").toString();
    }

    // ------------------------------------------------------------------ weather

    /**
     * The province for a place query: the whole query or one of its comma parts, last first ("Ba Dinh,Ha Noi"),
     * matched to a name or alias with accents, case and spaces ignored.
     */
    JsonObject city(String q) {
        String[] parts = q == null ? new String[0] : q.split(",");
        for (int i = parts.length; i >= 0; i--) {
            String k = NewsData.fold(i == parts.length ? q : parts[i]).replace(" ", "");
            if (k.isEmpty()) continue;
            for (JsonElement e : weather.getAsJsonArray("cities")) {
                JsonObject c = e.getAsJsonObject();
                if (NewsData.fold(c.get("name").getAsString()).replace(" ", "").equals(k)) return c;
                for (JsonElement key : c.getAsJsonArray("keys"))
                    if (NewsData.fold(key.getAsString()).replace(" ", "").equals(k)) return c;
            }
        }
        return null;
    }

    JsonObject nearestCity(double lat, double lon) {
        JsonObject best = null;
        double bd = Double.MAX_VALUE;
        for (JsonElement e : weather.getAsJsonArray("cities")) {
            JsonObject c = e.getAsJsonObject();
            double d = Math.pow(c.get("lat").getAsDouble() - lat, 2) + Math.pow(c.get("lon").getAsDouble() - lon, 2);
            if (d < bd) { bd = d; best = c; }
        }
        return best;
    }

    /** Kelvin (the service's standard unit) at a local time: lowest near 02:00, highest near 14:00. */
    private static double kelvin(JsonObject day, ZonedDateTime t) {
        double h = t.getHour() + t.getMinute() / 60.0;
        double f = (1 + Math.cos(2 * Math.PI * (h - 14) / 24)) / 2;
        return 273.15 + day.get("min").getAsDouble() + (day.get("max").getAsDouble() - day.get("min").getAsDouble()) * f;
    }

    private static long epoch(LocalDate d, String hhmm) {
        return d.atTime(LocalTime.parse(hhmm)).atZone(VN).toEpochSecond();
    }

    /** One weather entry (OpenWeatherMap form) of a city at a moment of the forecast days (0 = today): its region's day, shifted by the city's offset. */
    JsonObject weatherAt(JsonObject c, ZonedDateTime t, boolean current) {
        LocalDate today = LocalDate.now(VN);
        JsonObject region = weather.getAsJsonObject("regions").getAsJsonObject(c.get("region").getAsString());
        JsonArray days = region.getAsJsonArray("days");
        int di = (int) Math.max(0, Math.min(days.size() - 1, ChronoUnit.DAYS.between(today, t.toLocalDate())));
        JsonObject d = days.get(di).getAsJsonObject().deepCopy();
        int off = c.get("offset").getAsInt();
        d.addProperty("min", d.get("min").getAsInt() + off);
        d.addProperty("max", d.get("max").getAsInt() + off);
        String sunrise = region.get("sunrise").getAsString(), sunset = region.get("sunset").getAsString();
        boolean day = t.toEpochSecond() >= epoch(t.toLocalDate(), sunrise) && t.toEpochSecond() < epoch(t.toLocalDate(), sunset);
        JsonObject w = new JsonObject();
        w.addProperty("id", d.get("code").getAsString());
        // In this stub, only codes starting with 5 become Rain and only 800 becomes Clear; every
        // other code is labelled Clouds, including OpenWeatherMap's 2xx thunderstorm, 3xx drizzle,
        // 6xx snow and 7xx atmosphere codes. OpenWeatherMap names each of those groups separately
        // (Thunderstorm, Drizzle, Snow and the atmosphere names).
        w.addProperty("main", d.get("code").getAsString().startsWith("5") ? "Rain" : d.get("code").getAsString().equals("800") ? "Clear" : "Clouds");
        w.addProperty("description", d.get("desc").getAsString());
        w.addProperty("icon", d.get("icon").getAsString().substring(0, 2) + (day ? "d" : "n"));
        JsonArray wa = new JsonArray();
        wa.add(w);
        JsonObject main = new JsonObject();
        double temp = Math.round(kelvin(d, t) * 100) / 100.0;
        main.addProperty("temp", temp);
        // feels_like simply repeats the computed temp here, whereas OpenWeatherMap reports a
        // separate perceived temperature that takes humidity and wind into account, so the two
        // usually differ there.
        main.addProperty("feels_like", temp);
        main.addProperty("temp_min", current ? 273.15 + d.get("min").getAsDouble() : temp);
        main.addProperty("temp_max", current ? 273.15 + d.get("max").getAsDouble() : temp);
        main.addProperty("pressure", d.get("pressure").getAsInt());
        main.addProperty("humidity", d.get("humidity").getAsInt());
        JsonObject wind = new JsonObject();
        wind.addProperty("speed", d.get("wind").getAsDouble());
        wind.addProperty("deg", d.get("deg").getAsInt());
        JsonObject coord = new JsonObject();
        coord.addProperty("lon", c.get("lon").getAsDouble());
        coord.addProperty("lat", c.get("lat").getAsDouble());
        JsonObject o = new JsonObject();
        o.add("coord", coord);
        o.add("weather", wa);
        o.add("main", main);
        o.add("wind", wind);
        if (d.get("rain").getAsDouble() > 0) {
            JsonObject rain = new JsonObject();
            rain.addProperty("3h", d.get("rain").getAsDouble());
            o.add("rain", rain);
        }
        o.addProperty("dt", t.toEpochSecond());
        if (current) {
            JsonObject sys = new JsonObject();
            sys.addProperty("id", c.get("id").getAsInt() % 10000);
            sys.addProperty("country", weather.get("country").getAsString());
            sys.addProperty("sunrise", epoch(today, sunrise));
            sys.addProperty("sunset", epoch(today, sunset));
            o.add("sys", sys);
            o.addProperty("timezone", 7 * 3600);
            o.addProperty("id", c.get("id").getAsInt());
            o.addProperty("name", c.get("name").getAsString());
            o.addProperty("cod", 200);
        } else {
            o.addProperty("dt_txt", t.withZoneSameInstant(ZoneOffset.UTC).format(DT));
        }
        o.addProperty("db24h_time", System.currentTimeMillis());
        return o;
    }

    /** Forecast entries every stepHours from the next step boundary (UTC), count of them. */
    JsonObject forecast(JsonObject c, long nowMs, int stepHours, int count) {
        ZonedDateTime t = Instant.ofEpochMilli(nowMs).atZone(ZoneOffset.UTC).truncatedTo(ChronoUnit.HOURS);
        t = t.plusHours(stepHours - t.getHour() % stepHours);
        JsonArray list = new JsonArray();
        for (int i = 0; i < count; i++) list.add(weatherAt(c, t.plusHours((long) i * stepHours).withZoneSameInstant(VN), false));
        JsonObject o = new JsonObject();
        o.addProperty("cod", "200");
        o.addProperty("message", 0);
        o.addProperty("cnt", count);
        o.add("list", list);
        JsonObject city = new JsonObject();
        city.addProperty("id", c.get("id").getAsInt());
        city.addProperty("name", c.get("name").getAsString());
        city.addProperty("country", weather.get("country").getAsString());
        o.add("city", city);
        o.addProperty("db24h_time", nowMs);
        return o;
    }
}
