/*
 * Answers HTTP requests for the flood-monitoring API from one in-memory JSON tree. start() binds a
 * MockWebServer whose dispatcher hands each request to answer(), which sends it to the old chart
 * API, the v3 routes or the media map. The constructor prepares the tree once: reading ids,
 * generated media, and flood sub-records with updated_at. The v3 write routes then change that
 * tree in place, so later reads see the changes for as long as this object lives. Tokens from
 * auth/token are kept in a set and never removed, and authorize() checks them before each write.
 */
package apistub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import okio.ByteString;

/**
 * Stands in for the Pantau Banjir backend, which tests and the local start cannot reach. It serves
 * both API roots on 127.0.0.1: /pantau-banjir/ (old API: station charts) and /pantau-banjir-v3/api/
 * (login, station lists, CRM reports, floods and the relief workflow), plus /media/ for the images
 * and videos the records point at and for uploaded attachments.
 * Records are loaded from stub-data.json beside this class. Their days are offsets from the day the
 * server starts (0 = today in the JVM's default time zone); times are Jakarta wall-clock times.
 * Every answer is computed from the records and the request. Writes need "Authorization: Bearer
 * <token>" with a token issued by auth/token, and change what later reads return.
 */
public final class ApiStubServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final List<String> VICTIM_TYPES = Arrays.asList("dead", "wounded", "sick", "missing");
    private static final String[] KINDS = {"flood_gates", "observation_posts", "pump_houses"};

    private final MockWebServer server = new MockWebServer();
    private final LocalDate today = LocalDate.now();
    private final JsonObject data;
    private final Set<String> tokens = new HashSet<>();
    /** Media id (file name or upload id) → {content type, bytes}. */
    private final Map<String, Object[]> media = new HashMap<>();
    private volatile String base;
    /**
     * Shared counter for new ids. Records get a letter plus the next value, so the first POST on
     * items gives I101 and on needed-items N101. Uploads get U plus the next value, so no id
     * repeats while the server runs.
     */
    private int seq = 100;
    /**
     * While nonzero, every request, media included, gets this status. It is volatile because
     * failWith runs on the caller's thread while answer runs on the server's.
     */
    private volatile int fault;

    /** A request the server refuses; answered with the general error body. */
    private static final class Refused extends RuntimeException {
        final int status;
        final String code;

        Refused(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private ApiStubServer() throws IOException {
        try (Reader in = new InputStreamReader(ApiStubServer.class.getResourceAsStream("stub-data.json"), StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(in).getAsJsonObject();
        }
        // Give every hourly reading an id: the day's first id plus the hour.
        int readingId = 10001;
        for (String kind : KINDS) {
            for (JsonElement station : data.getAsJsonArray(kind)) {
                for (JsonElement day : station.getAsJsonObject().getAsJsonArray("days")) {
                    day.getAsJsonObject().addProperty("first_id", readingId);
                    // Each station day reserves 24 ids, and the counter runs on across all three
                    // kinds. If the first station's first listed day starts at 10001, hour 5 of
                    // its second listed day is 10001 + 24 + 5 = 10030.
                    readingId += 24;
                }
            }
        }
        for (JsonElement e : data.getAsJsonArray("crm_reports")) {
            JsonObject c = e.getAsJsonObject();
            addMedia(c.getAsJsonObject("media").get("file").getAsString());
            if (c.getAsJsonObject("follow_up").has("file")) {
                addMedia(c.getAsJsonObject("follow_up").get("file").getAsString());
            }
        }
        // Bring the floods into the shape they are answered in, each sub-record with its updated_at.
        for (JsonElement e : data.getAsJsonArray("floods")) {
            JsonObject f = e.getAsJsonObject();
            String at = stamp(f.getAsJsonArray("updated"));
            f.getAsJsonObject("refugees").addProperty("updated_at", at);
            JsonArray victims = new JsonArray();
            for (String type : VICTIM_TYPES) {
                victims.add(victim(type, f.getAsJsonObject("victims").get(type).getAsInt(), at));
            }
            f.add("victims", victims);
            for (String list : new String[] {"activities", "locations", "items", "needed_items"}) {
                for (JsonElement r : f.getAsJsonArray(list)) {
                    r.getAsJsonObject().addProperty("updated_at", at);
                }
            }
            for (JsonElement a : f.getAsJsonArray("activities")) {
                addMedia(a.getAsJsonObject().get("media").getAsString());
            }
            if (!f.get("relief").isJsonNull()) {
                JsonObject r = f.getAsJsonObject("relief");
                f.add("relief", relief(stamp(r.getAsJsonArray("started")), r.get("pic").getAsString(), at));
            }
        }
    }

    /** Starts the server on 127.0.0.1 at the given port with the records of stub-data.json. */
    public static ApiStubServer start(int port) {
        try {
            final ApiStubServer stub = new ApiStubServer();
            stub.server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    return stub.answer(request);
                }
            });
            stub.server.start(InetAddress.getByName("127.0.0.1"), port);
            stub.base = "http://127.0.0.1:" + stub.server.getPort();
            return stub;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void shutdown() {
        try {
            server.shutdown();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** From now on every request is answered with this HTTP status and the general error body; 0 turns it off. */
    public void failWith(int status) {
        fault = status;
    }

    /**
     * Synchronized because writes change the tree, tokens, media and seq, which are plain
     * collections. Requests on separate connections can be dispatched at the same time.
     */
    private synchronized MockResponse answer(RecordedRequest request) {
        if (fault != 0) {
            return error(fault, "ServerFault", "Layanan sedang terganggu.");
        }
        try {
            List<String> p = request.getRequestUrl().pathSegments();
            // A media id not in the map falls through to the 404 below.
            if (p.size() == 2 && p.get(0).equals("media") && media.containsKey(p.get(1))) {
                Object[] m = media.get(p.get(1));
                return new MockResponse().setHeader("Content-Type", m[0]).setBody(new Buffer().write((byte[]) m[1]));
            }
            if (p.size() == 3 && p.get(0).equals("pantau-banjir") && p.get(2).matches("\\d+") && request.getMethod().equals("GET")) {
                return json(200, chart(p.get(1), Integer.parseInt(p.get(2)), day(request.getRequestUrl().queryParameter("date"))));
            }
            if (p.size() >= 3 && p.get(0).equals("pantau-banjir-v3") && p.get(1).equals("api")) {
                JsonElement body = v3(request, request.getMethod(), p.subList(2, p.size()));
                if (body != null) {
                    return json(200, body);
                }
            }
            return error(404, "NotFound", "Alamat tidak ditemukan.");
        } catch (Refused r) {
            return error(r.status, r.code, r.getMessage());
        } catch (NumberFormatException e) {
            return error(400, "InvalidRequest", "Angka tidak valid.");
        } catch (RuntimeException e) {
            return error(500, "InternalError", String.valueOf(e));
        }
    }

    /** Answers a v3 call, or null when no route matches. */
    private JsonElement v3(RecordedRequest request, String method, List<String> p) {
        // The route key is the method, the first segment and the segment count. For example, GET
        // floods/F1/refugees gives "GET floods/3", which matches no case and goes on to the
        // per-flood handling below.
        String route = method + " " + p.get(0) + "/" + p.size();
        String hourParam = request.getRequestUrl().queryParameter("hour");
        // A non-numeric hour throws NumberFormatException, which answer turns into a 400.
        Integer hour = hourParam == null ? null : Integer.valueOf(hourParam);
        boolean geojson = "geojson".equals(request.getRequestUrl().queryParameter("format"));
        switch (route) {
            case "POST auth/2":
                return p.get(1).equals("token") ? login(body(request)) : null;
            case "GET report/3":
                int kind = Arrays.asList("flood-gates", "observation-posts", "pump-houses").indexOf(p.get(1));
                return kind < 0 ? null : wrap(stations(KINDS[kind], day(p.get(2)), hour));
            case "GET crm-reports/2":
                return crm(day(p.get(1)), hour, geojson);
            case "GET floods/1":
                return floods(day(request.getRequestUrl().queryParameter("date")), geojson);
            case "GET floods/2":
                return detail(flood(p.get(1)));
            case "POST attachments/1":
                authorize(request);
                return upload(request);
            default:
                break;
        }
        if (!p.get(0).equals("floods") || p.size() < 3) {
            return null;
        }
        JsonObject f = flood(p.get(1));
        String what = p.get(2);
        String id = p.size() > 3 ? p.get(3) : null;
        if (method.equals("GET") && id == null) {
            switch (what) {
                case "refugees":
                    return wrap(f.get("refugees"));
                case "victims":
                    return wrap(f.get("victims"));
                case "activities":
                    return wrap(activities(f));
                case "locations":
                    return wrap(locations(f, request.getRequestUrl().queryParameter("type")));
                case "items":
                    return wrap(f.get("items"));
                case "needed-items":
                    return wrap(f.get("needed_items"));
                default:
                    return null;
            }
        }
        // A GET with an item id, or a path deeper than floods/{id}/{what}/{id}, is not a route.
        if (method.equals("GET") || p.size() > 4) {
            return null;
        }
        authorize(request);
        JsonObject in = method.equals("DELETE") ? new JsonObject() : body(request);
        if (what.equals("relief") && method.equals("POST") && id == null) {
            if (!f.get("relief").isJsonNull()) {
                throw new Refused(400, "ReliefAlreadyStarted", "Bantuan sudah dimulai.");
            }
            String started = text(in, "started_at");
            if (!started.matches("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d.*")) {
                throw new Refused(400, "InvalidRequest", "started_at tidak valid.");
            }
            f.add("relief", relief(started.substring(0, 19) + "+0700", text(in, "pic_full_name"), now()));
            return wrap(f.get("relief"));
        }
        if (what.equals("refugees") && method.equals("PUT") && id == null) {
            JsonObject r = f.getAsJsonObject("refugees");
            r.addProperty("individuals", number(in, "individuals"));
            r.addProperty("families", number(in, "families"));
            r.addProperty("updated_at", now());
            return wrap(r);
        }
        if (what.equals("victims") && method.equals("PUT") && id != null) {
            int i = VICTIM_TYPES.indexOf(id);
            if (i < 0) {
                return null;
            }
            JsonObject v = victim(id, number(in, "individuals"), now());
            f.getAsJsonArray("victims").set(i, v);
            return wrap(v);
        }
        return write(f, what, method, id, in);
    }

    /** POST, PUT and DELETE on activities, locations, items and needed-items. */
    private JsonElement write(JsonObject f, String what, String method, String id, JsonObject in) {
        String[] fields;
        switch (what) {
            case "activities":
                fields = new String[] {"description"};
                break;
            case "locations":
                fields = new String[] {"type", "address"};
                break;
            case "items":
                fields = new String[] {"name", "quantity", "unit", "source"};
                break;
            case "needed-items":
                fields = new String[] {"name"};
                break;
            default:
                return null;
        }
        // Check the whole body before anything changes.
        JsonObject changes = new JsonObject();
        if (!method.equals("DELETE")) {
            for (String field : fields) {
                // POST requires every field. PUT changes only the fields that are sent, so a PUT
                // with an empty data object only refreshes updated_at.
                if (method.equals("POST") || in.has(field)) {
                    if (field.equals("quantity")) {
                        changes.addProperty(field, number(in, field));
                    } else {
                        changes.addProperty(field, text(in, field));
                    }
                }
            }
            if (changes.has("type") && !Arrays.asList("refuge", "open-kitchen").contains(changes.get("type").getAsString())) {
                throw new Refused(400, "InvalidRequest", "type harus refuge atau open-kitchen.");
            }
            if (what.equals("activities") && (method.equals("POST") || in.has("media_id"))) {
                String mediaId = text(in, "media_id");
                if (!media.containsKey(mediaId)) {
                    throw new Refused(400, "AttachmentNotFound", "Lampiran tidak ditemukan.");
                }
                changes.addProperty("media", mediaId);
            }
        }
        JsonArray list = f.getAsJsonArray(what.equals("needed-items") ? "needed_items" : what);
        JsonObject record = null;
        if (method.equals("POST") && id == null) {
            record = new JsonObject();
            record.addProperty("id", what.substring(0, 1).toUpperCase() + (++seq));
            list.add(record);
        } else if ((method.equals("PUT") || method.equals("DELETE")) && id != null) {
            // The search stops at the first matching id. A DELETE still answers with the removed
            // record, stamped with a fresh updated_at.
            for (Iterator<JsonElement> it = list.iterator(); it.hasNext() && record == null; ) {
                JsonObject r = it.next().getAsJsonObject();
                if (r.get("id").getAsString().equals(id)) {
                    record = r;
                    if (method.equals("DELETE")) {
                        it.remove();
                    }
                }
            }
            if (record == null) {
                throw new Refused(404, "NotFound", "Data tidak ditemukan.");
            }
        } else {
            return null;
        }
        for (Map.Entry<String, JsonElement> change : changes.entrySet()) {
            record.add(change.getKey(), change.getValue());
        }
        record.addProperty("updated_at", now());
        return wrap(what.equals("activities") ? activity(record) : record);
    }

    private JsonElement login(JsonObject in) {
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            // The username must match exactly. A wrong or missing password gives PasswordNotMatch,
            // and an unknown username gives UserNotFound. Each success adds a new token and keeps
            // the earlier ones valid.
            if (in.has("username") && u.get("username").getAsString().equals(in.get("username").getAsString())) {
                if (!in.has("password") || !u.get("password").getAsString().equals(in.get("password").getAsString())) {
                    throw loginError("PasswordNotMatch");
                }
                String token = UUID.randomUUID().toString();
                tokens.add(token);
                JsonObject o = new JsonObject();
                o.addProperty("access_token", token);
                o.addProperty("token_type", "Bearer");
                return o;
            }
        }
        throw loginError("UserNotFound");
    }

    /** The login error body differs from the general one; it travels as a Refused with code "login". */
    private static Refused loginError(String description) {
        return new Refused(400, "login", description);
    }

    private JsonArray stations(String kind, int day, Integer hour) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray(kind)) {
            JsonObject s = e.getAsJsonObject();
            JsonObject d = stationDay(s, day);
            int h = hour != null ? hour : 23; // without an hour: the day's last reading
            // An hour outside 0..23 gives an empty list, not an error.
            if (d != null && h >= 0 && h < 24) {
                out.add(reading(kind, s, d, day, h));
            }
        }
        return out;
    }

    /** One v3 row: the reading of station s at hour h of day d. */
    private JsonObject reading(String kind, JsonObject s, JsonObject d, int day, int h) {
        JsonObject o = new JsonObject();
        o.addProperty("id", d.get("first_id").getAsInt() + h);
        JsonObject station = new JsonObject();
        station.add("id", s.get("id"));
        station.add("name", s.get("name"));
        if (kind.equals("pump_houses")) {
            int running = d.getAsJsonArray("running").get(h).getAsInt();
            o.addProperty("running_pumps", running);
            o.addProperty("idle_pumps", s.get("pumps").getAsInt() - running);
            o.add("total_pumps", s.get("pumps"));
            station.add("authority", s.get("authority"));
        } else {
            o.add("height", d.getAsJsonArray("heights").get(h));
            o.addProperty("alert_level", alert(s, d, h));
            station.add("stream", s.get("stream"));
        }
        o.addProperty("reported_at", String.format("%sT%02d:00:00+0700", today.plusDays(day), h));
        o.add("weather", weather(d));
        o.add(kind.substring(0, kind.length() - 1), station);
        return o;
    }

    /** Old API: one station's day as chart arrays plus one row per hour. */
    private JsonObject chart(String path, int id, int day) {
        int kind = Arrays.asList("reportpintuair", "reportpospengamatan", "reportpompaair").indexOf(path);
        JsonObject s = null;
        for (JsonElement e : kind < 0 ? new JsonArray() : data.getAsJsonArray(KINDS[kind])) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                s = e.getAsJsonObject();
            }
        }
        if (s == null) {
            throw new Refused(404, "NotFound", "Stasiun tidak ditemukan.");
        }
        JsonObject d = stationDay(s, day);
        JsonArray labels = new JsonArray();
        JsonArray values = new JsonArray();
        JsonArray idle = new JsonArray();
        JsonArray rows = new JsonArray();
        for (int h = 0; d != null && h < 24; h++) {
            String label = String.format("%02d:00", h);
            labels.add(label);
            JsonObject r = new JsonObject();
            r.addProperty("nomor", h + 1);
            r.addProperty("id", d.get("first_id").getAsInt() + h);
            r.add(new String[] {"id_pintu_air", "id_pos_pengamatan", "id_pompa_air"}[kind], s.get("id"));
            r.add(new String[] {"nama_pintu", "lokasi", "nama_pompa"}[kind], s.get("name"));
            r.add("wilayah", s.get("wilayah"));
            if (kind == 2) {
                int running = d.getAsJsonArray("running").get(h).getAsInt();
                values.add(running);
                idle.add(s.get("pumps").getAsInt() - running);
                r.add("kewenangan", s.get("authority"));
                r.add("jumlah_pompa", s.get("pumps"));
                r.addProperty("jumlah_pompa_operasi", running);
                r.addProperty("jumlah_pompa_tidak_operasi", s.get("pumps").getAsInt() - running);
            } else {
                values.add(d.getAsJsonArray("heights").get(h));
                r.add("sistem_aliran", s.get("stream"));
                r.addProperty("status_siaga", alert(s, d, h));
                r.add("cuaca", weather(d).get("name"));
                r.add("ketinggian", d.getAsJsonArray("heights").get(h));
            }
            r.add("latitude", s.get("lat"));
            r.add("longitude", s.get("lng"));
            r.addProperty("tanggal", today.plusDays(day).toString());
            r.addProperty("hour", label);
            rows.add(r);
        }
        JsonObject o = new JsonObject();
        o.add("label_array", labels);
        if (kind == 2) {
            o.add("pompa_operasi", values);
            o.add("pompa_tidak_operasi", idle);
            o.add("data", wrap(rows));
        } else {
            o.add("ketinggian", values);
            o.add("data", rows);
        }
        return o;
    }

    private static JsonObject stationDay(JsonObject s, int day) {
        for (JsonElement d : s.getAsJsonArray("days")) {
            if (d.getAsJsonObject().get("day").getAsInt() == day) {
                return d.getAsJsonObject();
            }
        }
        return null;
    }

    /** 1 awas, 2 siaga, 3 waspada, 4 normal, from the station's thresholds [awas, siaga, waspada]. */
    private static int alert(JsonObject s, JsonObject d, int h) {
        int height = d.getAsJsonArray("heights").get(h).getAsInt();
        JsonArray limits = s.getAsJsonArray("alert");
        int level = 1;
        // With limits [200, 150, 100], a height of 160 passes only the first check, so the level
        // is 2. A height of 90 is below all three limits, so the level is 4.
        while (level < 4 && height < limits.get(level - 1).getAsInt()) {
            level++;
        }
        return level;
    }

    private JsonObject weather(JsonObject d) {
        for (JsonElement w : data.getAsJsonArray("weathers")) {
            if (w.getAsJsonObject().get("id").equals(d.get("weather"))) {
                return w.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonElement crm(int day, Integer hour, boolean geojson) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("crm_reports")) {
            JsonObject c = e.getAsJsonObject();
            JsonArray at = c.getAsJsonArray("at");
            // The hour filter reads the first two characters of the "HH:mm" time, so "07:30"
            // counts as hour 7.
            if (at.get(0).getAsInt() != day || hour != null && Integer.parseInt(at.get(1).getAsString().substring(0, 2)) != hour) {
                continue;
            }
            String reportedAt = stamp(at);
            JsonObject o = new JsonObject();
            o.add("id", c.get("id"));
            o.add("trace_no", c.get("trace_no"));
            o.add("title", c.get("title"));
            o.add("content", c.get("content"));
            o.add("address", c.get("address"));
            o.addProperty("reported_at", reportedAt);
            JsonObject validity = new JsonObject();
            validity.addProperty("is_valid", true);
            validity.addProperty("validated_at", reportedAt);
            validity.add("height", c.get("height"));
            o.add("validity", validity);
            JsonObject m = new JsonObject();
            m.add("type", c.getAsJsonObject("media").get("type"));
            m.addProperty("url", url(c.getAsJsonObject("media").get("file").getAsString()));
            o.add("media", m);
            for (String place : new String[] {"kelurahan", "kecamatan", "kabupaten"}) {
                o.add(place, named(c.get(place)));
            }
            JsonObject fu = c.getAsJsonObject("follow_up");
            JsonObject status = new JsonObject();
            status.add("id", fu.get("status"));
            status.add("name", data.getAsJsonObject("crm_statuses").get(fu.get("status").getAsString()));
            JsonObject followUp = new JsonObject();
            followUp.add("status", status);
            followUp.addProperty("status_at", stamp(fu.getAsJsonArray("at")));
            JsonObject fuMedia = null;
            if (fu.has("file")) {
                fuMedia = new JsonObject();
                fuMedia.addProperty("url", url(fu.get("file").getAsString()));
            }
            followUp.add("media", fuMedia);
            o.add("follow_up", followUp);
            JsonObject by = new JsonObject();
            by.add("username", c.get("reporter"));
            o.add("reported_by", by);
            o.add("report_source", named(c.get("channel")));
            if (geojson) {
                JsonArray point = new JsonArray();
                point.add(c.get("lng"));
                point.add(c.get("lat"));
                out.add(feature(o, "Point", point));
            } else {
                out.add(o);
            }
        }
        return geojson ? features(out) : wrap(out);
    }

    /** Floods active on the day: started on or before it and not finished before it. */
    private JsonElement floods(int day, boolean geojson) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("floods")) {
            JsonObject f = e.getAsJsonObject();
            if (f.getAsJsonArray("started").get(0).getAsInt() > day
                    || !f.get("finished").isJsonNull() && f.getAsJsonArray("finished").get(0).getAsInt() < day) {
                continue;
            }
            if (geojson) {
                JsonArray rings = new JsonArray();
                rings.add(f.get("ring"));
                out.add(feature(summary(f, day), "Polygon", rings));
            } else {
                out.add(summary(f, day));
            }
        }
        return geojson ? features(out) : wrap(out);
    }

    /** A flood as listed for a day; its height is the last state recorded up to that day. */
    private JsonObject summary(JsonObject f, int day) {
        JsonObject o = new JsonObject();
        o.add("id", f.get("id"));
        for (String place : new String[] {"rw", "kelurahan", "kecamatan", "kabupaten"}) {
            o.add(place, named(f.get(place)));
        }
        o.add("source", f.get("source"));
        int state = 0;
        for (JsonElement h : f.getAsJsonArray("heights")) {
            // The last entry in list order whose day is not after the given day wins. The state
            // stays 0 when no entry qualifies.
            if (h.getAsJsonArray().get(0).getAsInt() <= day) {
                state = h.getAsJsonArray().get(2).getAsInt();
            }
        }
        JsonObject range = data.getAsJsonObject("flood_states").getAsJsonObject(String.valueOf(state));
        JsonObject height = new JsonObject();
        height.addProperty("state", state);
        height.add("max", range.get("max"));
        height.add("min", range.get("min"));
        o.add("height", height);
        o.addProperty("started_at", stamp(f.getAsJsonArray("started")));
        o.add("finished_at", f.get("finished").isJsonNull() ? JsonNull.INSTANCE : new JsonPrimitive(stamp(f.getAsJsonArray("finished"))));
        o.add("relief", f.get("relief"));
        return o;
    }

    /** The flat body of GET floods/{id}. */
    private JsonObject detail(JsonObject f) {
        // Integer.MAX_VALUE lets every height entry qualify, so the detail shows the state of the
        // last listed entry.
        JsonObject o = summary(f, Integer.MAX_VALUE);
        JsonArray history = new JsonArray();
        for (JsonElement h : f.getAsJsonArray("heights")) {
            JsonObject entry = new JsonObject();
            entry.addProperty("at", stamp(h.getAsJsonArray()));
            entry.add("state", h.getAsJsonArray().get(2));
            history.add(entry);
        }
        o.add("height_history", history);
        o.add("refugees", f.get("refugees"));
        o.add("activities", activities(f));
        o.add("victims", f.get("victims"));
        o.add("locations", f.get("locations"));
        o.add("items", f.get("items"));
        o.add("need_items", f.get("needed_items"));
        return o;
    }

    private JsonArray activities(JsonObject f) {
        JsonArray out = new JsonArray();
        for (JsonElement a : f.getAsJsonArray("activities")) {
            out.add(activity(a.getAsJsonObject()));
        }
        return out;
    }

    private JsonObject activity(JsonObject a) {
        JsonObject o = new JsonObject();
        o.add("id", a.get("id"));
        o.add("description", a.get("description"));
        JsonObject m = new JsonObject();
        m.addProperty("type", "image");
        m.addProperty("url", url(a.get("media").getAsString()));
        o.add("media", m);
        o.add("updated_at", a.get("updated_at"));
        return o;
    }

    private static JsonArray locations(JsonObject f, String type) {
        JsonArray out = new JsonArray();
        for (JsonElement l : f.getAsJsonArray("locations")) {
            if (type == null || l.getAsJsonObject().get("type").getAsString().equals(type)) {
                out.add(l);
            }
        }
        return out;
    }

    private JsonObject flood(String id) {
        for (JsonElement e : data.getAsJsonArray("floods")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new Refused(404, "FloodNotFound", "Data banjir tidak ditemukan.");
    }

    /** Keeps the multipart part "file" and answers its attachment id and URL. */
    private JsonElement upload(RecordedRequest request) {
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(String.valueOf(request.getHeader("Content-Type")));
        if (!boundary.find()) {
            throw new Refused(400, "InvalidRequest", "Bukan multipart.");
        }
        ByteString body = request.getBody().readByteString();
        ByteString delimiter = ByteString.encodeUtf8("--" + boundary.group(1));
        ByteString blank = ByteString.encodeUtf8("\r\n\r\n");
        // Walks the parts between boundary delimiters. A part's content ends two bytes before the
        // next delimiter, which drops the CRLF that comes before it. The walk stops when a part
        // has no blank line before the next delimiter.
        for (int start = body.indexOf(delimiter); start >= 0; ) {
            int next = body.indexOf(delimiter, start + delimiter.size());
            int headersEnd = body.indexOf(blank, start);
            if (next < 0 || headersEnd < 0 || headersEnd > next) {
                break;
            }
            String headers = body.substring(start, headersEnd).utf8();
            if (headers.matches("(?s).*name=\"file\".*")) {
                Matcher type = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(headers);
                // A missing type, or one that is not image/, is stored as image/jpeg.
                String contentType = type.find() && type.group(1).startsWith("image/") ? type.group(1) : "image/jpeg";
                String id = "U" + (++seq);
                media.put(id, new Object[] {contentType, body.substring(headersEnd + blank.size(), next - 2).toByteArray()});
                JsonObject o = new JsonObject();
                o.addProperty("id", id);
                o.addProperty("url", url(id));
                return wrap(o);
            }
            start = next;
        }
        throw new Refused(400, "InvalidRequest", "Bagian file tidak ada.");
    }

    private void authorize(RecordedRequest request) {
        String auth = request.getHeader("Authorization");
        if (auth == null || !auth.startsWith("Bearer ") || !tokens.contains(auth.substring(7))) {
            throw new Refused(401, "Unauthorized", "Token tidak valid.");
        }
    }

    /** The "data" object of a JSON request body. Login bodies have no "data" and are returned whole. */
    private static JsonObject body(RecordedRequest request) {
        try {
            JsonObject o = new JsonParser().parse(request.getBody().readUtf8()).getAsJsonObject();
            return o.has("data") ? o.getAsJsonObject("data") : o;
        } catch (RuntimeException e) {
            throw new Refused(400, "InvalidRequest", "Body JSON tidak valid.");
        }
    }

    private static String text(JsonObject in, String field) {
        if (!in.has(field) || !in.get(field).isJsonPrimitive()) {
            throw new Refused(400, "InvalidRequest", field + " wajib diisi.");
        }
        return in.get(field).getAsString();
    }

    /** A whole number, sent as a JSON number or as a string of digits. */
    private static int number(JsonObject in, String field) {
        try {
            return Integer.parseInt(text(in, field).trim());
        } catch (NumberFormatException e) {
            throw new Refused(400, "InvalidRequest", field + " harus angka.");
        }
    }

    /**
     * Offsets are counted from today as fixed at construction, so a server that runs past midnight
     * keeps using the earlier day.
     */
    private int day(String date) {
        try {
            return (int) ChronoUnit.DAYS.between(today, LocalDate.parse(date));
        } catch (RuntimeException e) {
            throw new Refused(400, "InvalidDate", "Tanggal harus yyyy-MM-dd.");
        }
    }

    /** [dayOffset, "HH:mm"] → "yyyy-MM-dd'T'HH:mm:ss+0700". */
    private String stamp(JsonArray at) {
        return today.plusDays(at.get(0).getAsInt()) + "T" + at.get(1).getAsString() + ":00+0700";
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")) + "+0700";
    }

    private String url(String mediaId) {
        return base + "/media/" + mediaId;
    }

    /** Data files get generated bytes: a small two-colour PNG, or a short body typed video/mp4. */
    private void addMedia(String name) throws IOException {
        if (name.endsWith(".mp4")) {
            media.put(name, new Object[] {"video/mp4", ("video " + name).getBytes(StandardCharsets.UTF_8)});
            return;
        }
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        // The colour comes from the file name's hash. The top 32 rows use that colour, and the
        // bottom 16 rows use its bitwise complement.
        int rgb = name.hashCode() & 0xFFFFFF;
        for (int y = 0; y < 48; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, y < 32 ? rgb : ~rgb & 0xFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        media.put(name, new Object[] {"image/png", out.toByteArray()});
    }

    private static JsonObject victim(String type, int individuals, String at) {
        JsonObject v = new JsonObject();
        v.addProperty("type", type);
        v.addProperty("individuals", individuals);
        v.addProperty("updated_at", at);
        return v;
    }

    private static JsonObject relief(String startedAt, String pic, String at) {
        JsonObject r = new JsonObject();
        r.addProperty("started_at", startedAt);
        r.addProperty("pic_full_name", pic);
        r.addProperty("updated_at", at);
        return r;
    }

    private static JsonObject named(JsonElement name) {
        JsonObject o = new JsonObject();
        o.add("name", name);
        return o;
    }

    private static JsonObject wrap(JsonElement data) {
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    private static JsonObject feature(JsonObject properties, String type, JsonArray coordinates) {
        JsonObject geometry = new JsonObject();
        geometry.addProperty("type", type);
        geometry.add("coordinates", coordinates);
        JsonObject o = new JsonObject();
        o.addProperty("type", "Feature");
        o.add("properties", properties);
        o.add("geometry", geometry);
        return o;
    }

    private static JsonObject features(JsonArray list) {
        JsonObject o = new JsonObject();
        o.addProperty("type", "FeatureCollection");
        o.add("features", list);
        return o;
    }

    private static MockResponse json(int status, JsonElement body) {
        return new MockResponse().setResponseCode(status)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(GSON.toJson(body));
    }

    private static MockResponse error(int status, String code, String message) {
        JsonObject o = new JsonObject();
        // Login refusals get the OAuth-style error and error_description body. Every other refusal
        // nests a code and a message under "error".
        if (code.equals("login")) {
            o.addProperty("error", "invalid_grant");
            o.addProperty("error_description", message);
        } else {
            JsonObject e = new JsonObject();
            e.addProperty("code", code);
            e.addProperty("message", message);
            o.add("error", e);
        }
        return json(status, o);
    }
}
