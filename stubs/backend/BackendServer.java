// Stand-in for the app's backend web service (the HTTP API at the base address, its photo hosting
// and its push-token store), which is not available here. Runs on the JDK's com.sun.net.httpserver.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Every endpoint is a POST to /&lt;endpoint&gt; with the header "Token" naming the user; the reply
 * is 200 with {"response": ...}, or {"error": {"code", "message"}} when the call is refused (code 9:
 * maintenance). A missing token gives HTTP 401. Snaps and profiles name their photos bare; a snap's
 * photo is served at /images/full/&lt;name&gt; and /images/mini/&lt;name&gt;, a profile picture at
 * /images/profile/&lt;name&gt;. All data lives in memory.
 *
 * <p>Endpoints: state.json; profile.php, profile_update.php (multipart "dto" + "photo"),
 * profile_delete.php, messaging_token.php (token); snaps.php (date), snaps_user.php (profileId,
 * date), snaps_my.php, snaps_ids.php (ids), snaps_map.php (swLat, swLng, neLat, neLng),
 * snap_update.php (multipart "dto" + "photo"), snap_delete.php, snap_like.php, snap_unlike.php,
 * snap_accept.php, snap_reject.php (id); comments.php (snapId), comment_add.php (multipart "dto"),
 * comment_delete.php (id); report_snap.php, report_comment.php, report_user.php (id, reason).
 */
public final class BackendServer {
    public static final int PAGE_SIZE = 20;
    public static final int ERROR_MAINTENANCE = 9;
    public static final int ERROR_NOT_FOUND = 4;
    public static final int ERROR_FORBIDDEN = 5;
    public static final int ERROR_INVALID = 6;

    private final Gson gson = new Gson();
    private HttpServer server;

    // ---- the store ----
    public volatile boolean maintenance;
    public volatile int requiredVersionCode;
    /** When set, new snaps of non-moderators wait for a moderator's accept. */
    public volatile boolean moderateNewSnaps;
    public final Map<String, Profile> profiles = new LinkedHashMap<>();
    public final Map<String, Snap> snaps = new LinkedHashMap<>();
    public final Map<String, Comment> comments = new LinkedHashMap<>();
    public final List<Report> reports = new ArrayList<>();
    public final Map<String, byte[]> snapPhotos = new LinkedHashMap<>();
    public final Map<String, byte[]> profilePhotos = new LinkedHashMap<>();

    public static final class Profile {
        public String userId, nickname, email, pictureName, messagingToken;
        public boolean guest, moderator;
    }

    public static final class Snap {
        public String id, ownerId, description, photoName;
        public Date createDate, updateDate;
        public Double lat, lng;
        public int visibility; // -1 deleted, 0 public, 1 private
        public boolean toAccept;
        public int width, height;
        public final Set<String> likes = new LinkedHashSet<>();
    }

    public static final class Comment {
        public String id, snapId, userId, message;
        public Date date;
    }

    public static final class Report {
        public final String kind, targetId, reason, reporterId;

        Report(String kind, String targetId, String reason, String reporterId) {
            this.kind = kind;
            this.targetId = targetId;
            this.reason = reason;
            this.reporterId = reporterId;
        }
    }

    private static final class ApiException extends Exception {
        final int code;
        final int httpStatus;

        ApiException(int code, String message) {
            this(code, message, 200);
        }

        ApiException(int code, String message, int httpStatus) {
            super(message);
            this.code = code;
            this.httpStatus = httpStatus;
        }
    }

    /** One request: its fields (form or multipart text parts), files and caller. */
    private static final class Call {
        final Map<String, String> fields = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        String userId;
        String tokenEmail;
        String tokenName;
    }

    // ---- start / stop ----

    /** Starts listening on 127.0.0.1; port 0 takes a free port. */
    public synchronized BackendServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base address the app's setting elnolia.api.url takes. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /**
     * java backend.BackendServer [--port N] [--maintenance] [--required-version N] [--moderate]
     * [--moderator USER_ID]. Prints the base address and serves until killed.
     */
    public static void main(String[] args) throws Exception {
        int port = 0;
        BackendServer backend = new BackendServer();
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--port": port = Integer.parseInt(args[++i]); break;
                case "--maintenance": backend.maintenance = true; break;
                case "--required-version": backend.requiredVersionCode = Integer.parseInt(args[++i]); break;
                case "--moderate": backend.moderateNewSnaps = true; break;
                case "--moderator": backend.setModerator(args[++i], true); break;
                default: throw new IllegalArgumentException("Unknown argument " + args[i]);
            }
        }
        backend.start(port);
        System.out.println("backend stand-in listening at " + backend.baseUrl());
        System.out.flush();
        Thread.currentThread().join();
    }

    public synchronized void setModerator(String userId, boolean moderator) {
        profileOf(userId, null, null).moderator = moderator;
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/images/")) {
                servePhoto(exchange, path);
                return;
            }
            String endpoint = path.startsWith("/") ? path.substring(1) : path;
            byte[] body = readAll(exchange.getRequestBody());
            Object reply;
            try {
                if (!"POST".equals(exchange.getRequestMethod())) {
                    throw new ApiException(0, "POST only", 405);
                }
                Call call = parse(exchange, body);
                synchronized (this) {
                    reply = dispatch(endpoint, call);
                }
            } catch (ApiException e) {
                if (e.httpStatus != 200) {
                    send(exchange, e.httpStatus, "text/plain", e.getMessage().getBytes(StandardCharsets.UTF_8));
                    return;
                }
                JsonObject error = new JsonObject();
                error.addProperty("code", e.code);
                error.addProperty("message", e.getMessage());
                JsonObject envelope = new JsonObject();
                envelope.add("error", error);
                send(exchange, 200, "application/json", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject envelope = new JsonObject();
            envelope.add("response", reply == null ? new JsonObject() : gson.toJsonTree(reply));
            send(exchange, 200, "application/json", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private Object dispatch(String endpoint, Call call) throws ApiException {
        if (endpoint.equals("state.json")) {
            Map<String, Object> state = new LinkedHashMap<>();
            state.put("maintenance", maintenance);
            state.put("requiredVersionCode", requiredVersionCode);
            return state;
        }
        if (call.userId == null) {
            throw new ApiException(0, "No token", 401);
        }
        if (maintenance) {
            throw new ApiException(ERROR_MAINTENANCE, "Maintenance");
        }
        Profile me = profileOf(call.userId, call.tokenEmail, call.tokenName);
        switch (endpoint) {
            case "profile.php": return profileDto(me);
            case "profile_update.php": return updateProfile(me, call);
            case "profile_delete.php": return deleteProfile(me);
            case "messaging_token.php": me.messagingToken = call.fields.get("token"); return null;
            case "snaps.php": return snapList(me, null, parseDate(call.fields.get("date")), true);
            case "snaps_user.php": return snapList(me, required(call, "profileId"), parseDate(call.fields.get("date")), true);
            case "snaps_my.php": return snapList(me, me.userId, null, false);
            case "snaps_map.php": return snapsInBounds(me, call);
            case "snaps_ids.php": return snapsByIds(me, required(call, "ids"));
            case "snap_update.php": return saveSnap(me, call);
            case "snap_delete.php": return deleteSnap(me, required(call, "id"));
            case "snap_like.php": snap(required(call, "id")).likes.add(me.userId); return null;
            case "snap_unlike.php": snap(required(call, "id")).likes.remove(me.userId); return null;
            case "snap_accept.php": moderator(me); snap(required(call, "id")).toAccept = false; return null;
            case "snap_reject.php": moderator(me); snap(required(call, "id")).visibility = -1; return null;
            case "comments.php": return commentList(required(call, "snapId"));
            case "comment_add.php": return addComment(me, call);
            case "comment_delete.php": return deleteComment(me, required(call, "id"));
            case "report_snap.php": snap(required(call, "id")); return report("snap", me, call);
            case "report_comment.php": comment(required(call, "id")); return report("comment", me, call);
            case "report_user.php": return report("user", me, call);
            default: throw new ApiException(0, "No such endpoint " + endpoint, 404);
        }
    }

    // ---- profiles ----

    private Profile profileOf(String userId, String email, String name) {
        Profile profile = profiles.get(userId);
        if (profile == null) {
            profile = new Profile();
            profile.userId = userId;
            profile.email = email;
            profile.nickname = name;
            profiles.put(userId, profile);
        }
        return profile;
    }

    private Map<String, Object> profileDto(Profile p) {
        Map<String, Object> dto = new LinkedHashMap<>();
        dto.put("userId", p.userId);
        dto.put("nickname", p.nickname);
        dto.put("email", p.email);
        dto.put("profilePictureUrl", p.pictureName);
        dto.put("guest", p.guest);
        dto.put("moderator", p.moderator);
        dto.put("messagingToken", p.messagingToken);
        return dto;
    }

    private Object updateProfile(Profile me, Call call) throws ApiException {
        JsonObject dto = json(required(call, "dto"));
        if (dto.has("nickname") && !dto.get("nickname").isJsonNull()) {
            String nickname = dto.get("nickname").getAsString().trim();
            if (nickname.isEmpty() || nickname.length() > 64) {
                throw new ApiException(ERROR_INVALID, "Nickname must have 1 to 64 characters");
            }
            me.nickname = nickname;
        }
        if (dto.has("email") && !dto.get("email").isJsonNull()) {
            me.email = dto.get("email").getAsString();
        }
        if (dto.has("guest") && !dto.get("guest").isJsonNull()) {
            me.guest = dto.get("guest").getAsBoolean();
        }
        if (dto.has("messagingToken") && !dto.get("messagingToken").isJsonNull()) {
            me.messagingToken = dto.get("messagingToken").getAsString();
        }
        byte[] photo = call.files.get("photo");
        if (photo != null) {
            String name = me.userId + "-" + UUID.randomUUID() + ".jpg";
            profilePhotos.put(name, photo);
            me.pictureName = name;
        } else if (dto.has("profilePictureUrl") && !dto.get("profilePictureUrl").isJsonNull()) {
            // The app sends back the address it was given: keep only the picture's name.
            String url = dto.get("profilePictureUrl").getAsString();
            String name = url.substring(url.lastIndexOf('/') + 1);
            me.pictureName = name.isEmpty() || name.equals("null") ? null : name;
        }
        return profileDto(me);
    }

    private Object deleteProfile(Profile me) {
        profiles.remove(me.userId);
        snaps.values().removeIf(s -> s.ownerId.equals(me.userId));
        comments.values().removeIf(c -> me.userId.equals(c.userId));
        for (Snap s : snaps.values()) {
            s.likes.remove(me.userId);
        }
        return null;
    }

    private void moderator(Profile me) throws ApiException {
        if (!me.moderator) {
            throw new ApiException(ERROR_FORBIDDEN, "Moderators only");
        }
    }

    // ---- snaps ----

    private Snap snap(String id) throws ApiException {
        Snap snap = snaps.get(id);
        if (snap == null || snap.visibility == -1) {
            throw new ApiException(ERROR_NOT_FOUND, "No snap " + id);
        }
        return snap;
    }

    /** Public, accepted snaps; moderators also see those waiting, owners their own. */
    private boolean visibleInFeed(Profile me, Snap s) {
        if (s.visibility != 0) {
            return false;
        }
        return !s.toAccept || me.moderator || s.ownerId.equals(me.userId);
    }

    private Map<String, Object> snapList(Profile me, String ownerId, Date before, boolean publicOnly) {
        List<Snap> list = new ArrayList<>();
        for (Snap s : snaps.values()) {
            if (s.visibility == -1) continue;
            if (ownerId != null && !s.ownerId.equals(ownerId)) continue;
            if (publicOnly && !visibleInFeed(me, s)) continue;
            if (before != null && !s.createDate.before(before)) continue;
            list.add(s);
        }
        list.sort(Comparator.comparing((Snap s) -> s.createDate).reversed());
        if (publicOnly && list.size() > PAGE_SIZE) {
            list = list.subList(0, PAGE_SIZE);
        }
        return snapsDto(me, list);
    }

    private Object snapsInBounds(Profile me, Call call) throws ApiException {
        double swLat = number(call, "swLat"), swLng = number(call, "swLng");
        double neLat = number(call, "neLat"), neLng = number(call, "neLng");
        List<Snap> list = new ArrayList<>();
        for (Snap s : snaps.values()) {
            if (!visibleInFeed(me, s) || s.lat == null || s.lng == null) continue;
            boolean inLat = s.lat >= swLat && s.lat <= neLat;
            // Bounds across the antimeridian have sw.lng > ne.lng.
            boolean inLng = swLng <= neLng ? s.lng >= swLng && s.lng <= neLng : s.lng >= swLng || s.lng <= neLng;
            if (inLat && inLng) list.add(s);
        }
        list.sort(Comparator.comparing((Snap s) -> s.createDate).reversed());
        return snapsDto(me, list);
    }

    /** The snaps with the given comma-separated ids that the caller may see, in the order asked. */
    private Object snapsByIds(Profile me, String ids) {
        List<Snap> list = new ArrayList<>();
        for (String id : ids.split(",")) {
            Snap s = snaps.get(id.trim());
            if (s != null && s.visibility != -1 && (visibleInFeed(me, s) || s.ownerId.equals(me.userId))) list.add(s);
        }
        return snapsDto(me, list);
    }

    private Map<String, Object> snapsDto(Profile me, List<Snap> list) {
        List<Object> dtos = new ArrayList<>();
        for (Snap s : list) dtos.add(snapDto(me, s));
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("snaps", dtos);
        return reply;
    }

    private Map<String, Object> snapDto(Profile me, Snap s) {
        Profile owner = profiles.get(s.ownerId);
        Map<String, Object> ownerDto = new LinkedHashMap<>();
        ownerDto.put("id", s.ownerId);
        ownerDto.put("name", owner == null ? null : owner.nickname);
        ownerDto.put("pictureUrl", owner == null ? null : owner.pictureName);
        Map<String, Object> photo = new LinkedHashMap<>();
        photo.put("url", s.photoName);
        photo.put("width", s.width);
        photo.put("height", s.height);
        int commentsNum = 0;
        for (Comment c : comments.values()) if (c.snapId.equals(s.id)) commentsNum++;
        Map<String, Object> dto = new LinkedHashMap<>();
        dto.put("id", s.id);
        dto.put("owner", ownerDto);
        dto.put("description", s.description);
        dto.put("createDate", formatDate(s.createDate));
        dto.put("updateDate", formatDate(s.updateDate));
        dto.put("lat", s.lat);
        dto.put("lng", s.lng);
        dto.put("visibility", s.visibility);
        dto.put("toAccept", s.toAccept);
        dto.put("uploaded", true);
        dto.put("liked", s.likes.contains(me.userId));
        dto.put("photo", photo);
        dto.put("likesNum", s.likes.size());
        dto.put("commentsNum", commentsNum);
        return dto;
    }

    private Object saveSnap(Profile me, Call call) throws ApiException {
        JsonObject dto = json(required(call, "dto"));
        String id = string(dto, "id");
        Snap snap = id == null ? null : snaps.get(id);
        Date now = new Date();
        if (snap == null) {
            snap = new Snap();
            snap.id = id == null || id.isEmpty() ? UUID.randomUUID().toString() : id;
            snap.ownerId = me.userId;
            Date created = parseDate(string(dto, "createDate"));
            snap.createDate = created == null ? now : created;
            snap.toAccept = moderateNewSnaps && !me.moderator;
            if (call.files.get("photo") == null) {
                throw new ApiException(ERROR_INVALID, "A new snap needs its photo");
            }
        } else if (!snap.ownerId.equals(me.userId)) {
            throw new ApiException(ERROR_FORBIDDEN, "Not your snap");
        } else if (snap.visibility == -1) {
            throw new ApiException(ERROR_NOT_FOUND, "Snap deleted");
        }
        String description = string(dto, "description");
        if (description != null && description.length() > 512) {
            throw new ApiException(ERROR_INVALID, "Description too long");
        }
        snap.description = description;
        snap.lat = dto.has("lat") && !dto.get("lat").isJsonNull() ? dto.get("lat").getAsDouble() : null;
        snap.lng = dto.has("lng") && !dto.get("lng").isJsonNull() ? dto.get("lng").getAsDouble() : null;
        int visibility = dto.has("visibility") && !dto.get("visibility").isJsonNull() ? dto.get("visibility").getAsInt() : 0;
        if (visibility < -1 || visibility > 1) {
            throw new ApiException(ERROR_INVALID, "Unknown visibility " + visibility);
        }
        snap.visibility = visibility;
        snap.updateDate = now;
        byte[] photo = call.files.get("photo");
        if (photo != null) {
            String name = snap.id + "-" + UUID.randomUUID() + ".jpg";
            snapPhotos.put(name, photo);
            snap.photoName = name;
            try {
                java.awt.image.BufferedImage image = ImageIO.read(new ByteArrayInputStream(photo));
                if (image != null) {
                    snap.width = image.getWidth();
                    snap.height = image.getHeight();
                }
            } catch (IOException ignored) {
                // an unreadable image keeps the size 0 x 0
            }
        }
        snaps.put(snap.id, snap);
        return snapDto(me, snap);
    }

    private Object deleteSnap(Profile me, String id) throws ApiException {
        Snap snap = snap(id);
        if (!snap.ownerId.equals(me.userId) && !me.moderator) {
            throw new ApiException(ERROR_FORBIDDEN, "Not your snap");
        }
        snap.visibility = -1;
        comments.values().removeIf(c -> c.snapId.equals(id));
        return null;
    }

    // ---- comments ----

    private Comment comment(String id) throws ApiException {
        Comment comment = comments.get(id);
        if (comment == null) {
            throw new ApiException(ERROR_NOT_FOUND, "No comment " + id);
        }
        return comment;
    }

    private Object commentList(String snapId) throws ApiException {
        snap(snapId);
        List<Comment> list = new ArrayList<>();
        for (Comment c : comments.values()) if (c.snapId.equals(snapId)) list.add(c);
        list.sort(Comparator.comparing((Comment c) -> c.date));
        List<Object> dtos = new ArrayList<>();
        for (Comment c : list) {
            Profile author = profiles.get(c.userId);
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("id", c.userId);
            user.put("name", author == null ? null : author.nickname);
            user.put("pictureUrl", author == null ? null : author.pictureName);
            Map<String, Object> dto = new LinkedHashMap<>();
            dto.put("id", c.id);
            dto.put("snapId", c.snapId);
            dto.put("user", user);
            dto.put("date", formatDate(c.date));
            dto.put("message", c.message);
            dtos.add(dto);
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("comments", dtos);
        return reply;
    }

    private Object addComment(Profile me, Call call) throws ApiException {
        JsonObject dto = json(required(call, "dto"));
        String snapId = string(dto, "snapId");
        if (snapId == null) {
            throw new ApiException(ERROR_INVALID, "snapId missing");
        }
        snap(snapId);
        String message = string(dto, "message");
        if (message == null || message.trim().isEmpty() || message.length() > 512) {
            throw new ApiException(ERROR_INVALID, "A comment must have 1 to 512 characters");
        }
        Comment comment = new Comment();
        String id = string(dto, "id");
        comment.id = id == null || id.isEmpty() || comments.containsKey(id) ? UUID.randomUUID().toString() : id;
        comment.snapId = snapId;
        comment.userId = me.userId;
        comment.message = message;
        Date date = parseDate(string(dto, "date"));
        comment.date = date == null ? new Date() : date;
        comments.put(comment.id, comment);
        return null;
    }

    private Object deleteComment(Profile me, String id) throws ApiException {
        Comment comment = comment(id);
        Snap snap = snaps.get(comment.snapId);
        boolean snapOwner = snap != null && snap.ownerId.equals(me.userId);
        if (!me.userId.equals(comment.userId) && !me.moderator && !snapOwner) {
            throw new ApiException(ERROR_FORBIDDEN, "Not your comment");
        }
        comments.remove(id);
        return null;
    }

    private Object report(String kind, Profile me, Call call) throws ApiException {
        String reason = call.fields.get("reason");
        if (reason != null && reason.length() > 512) {
            throw new ApiException(ERROR_INVALID, "Reason too long");
        }
        reports.add(new Report(kind, required(call, "id"), reason, me.userId));
        return null;
    }

    // ---- photos ----

    private void servePhoto(HttpExchange exchange, String path) throws IOException {
        byte[] data;
        synchronized (this) {
            String name = path.substring(path.lastIndexOf('/') + 1);
            data = path.startsWith("/images/full/") || path.startsWith("/images/mini/") ? snapPhotos.get(name)
                    : path.startsWith("/images/profile/") ? profilePhotos.get(name) : null;
        }
        if (data == null) {
            send(exchange, 404, "text/plain", "No such photo".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, "image/jpeg", data);
        }
        exchange.close();
    }

    // ---- parsing ----

    private Call parse(HttpExchange exchange, byte[] body) throws ApiException {
        Call call = new Call();
        String token = exchange.getRequestHeaders().getFirst("Token");
        if (token != null && !token.trim().isEmpty()) {
            readToken(token.trim(), call);
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null || body.length == 0) {
            return call;
        }
        if (type.startsWith("multipart/")) {
            int at = type.indexOf("boundary=");
            if (at < 0) throw new ApiException(ERROR_INVALID, "No boundary");
            String boundary = type.substring(at + 9).replace("\"", "");
            int semi = boundary.indexOf(';');
            if (semi >= 0) boundary = boundary.substring(0, semi);
            parseMultipart(body, boundary, call);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                call.fields.put(name, value);
            }
        }
        return call;
    }

    /**
     * A token is either the user id itself or a JWT whose payload names the user ("user_id" or
     * "sub") and may carry "email" and "name".
     */
    private void readToken(String token, Call call) {
        String[] parts = token.split("\\.");
        if (parts.length == 3) {
            try {
                String payload = new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8);
                JsonObject claims = JsonParser.parseString(payload).getAsJsonObject();
                String id = string(claims, "user_id");
                call.userId = id != null ? id : string(claims, "sub");
                call.tokenEmail = string(claims, "email");
                call.tokenName = string(claims, "name");
                if (call.userId != null) return;
            } catch (RuntimeException ignored) {
                // not a JWT: the token is the user id
            }
        }
        call.userId = token;
    }

    private static void parseMultipart(byte[] body, String boundary, Call call) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int next = indexOf(body, delimiter, headerEnd + 4);
            if (next < 0) break;
            int end = next - 2; // CRLF before the delimiter
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, Math.max(end, headerEnd + 4));
            String name = headerParam(headers, "name");
            String fileName = headerParam(headers, "filename");
            if (name != null) {
                if (fileName != null) {
                    call.files.put(name, content);
                } else {
                    call.fields.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String headerParam(String headers, String param) {
        for (String line : headers.split("\r\n")) {
            if (!line.toLowerCase(Locale.ROOT).startsWith("content-disposition:")) continue;
            for (String piece : line.split(";")) {
                piece = piece.trim();
                if (piece.startsWith(param + "=")) {
                    String value = piece.substring(param.length() + 1);
                    return value.startsWith("\"") && value.endsWith("\"") ? value.substring(1, value.length() - 1) : value;
                }
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static String required(Call call, String name) throws ApiException {
        String value = call.fields.get(name);
        if (value == null || value.isEmpty()) {
            throw new ApiException(ERROR_INVALID, name + " missing");
        }
        return value;
    }

    private static double number(Call call, String name) throws ApiException {
        try {
            return Double.parseDouble(required(call, name));
        } catch (NumberFormatException e) {
            throw new ApiException(ERROR_INVALID, name + " is not a number");
        }
    }

    private static JsonObject json(String text) throws ApiException {
        try {
            JsonElement element = JsonParser.parseString(text);
            if (!element.isJsonObject()) throw new ApiException(ERROR_INVALID, "dto is not an object");
            return element.getAsJsonObject();
        } catch (RuntimeException e) {
            throw new ApiException(ERROR_INVALID, "dto is not JSON");
        }
    }

    private static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** Dates travel as UTC text "yyyy-MM-dd HH:mm:ss.SSS", which sorts in time order. */
    public static String formatDate(Date date) {
        if (date == null) return null;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    public static Date parseDate(String text) {
        if (text == null || text.isEmpty()) return null;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] data) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        if (data.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(data);
            }
        }
    }
}
