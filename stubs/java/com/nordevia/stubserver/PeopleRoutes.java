// Stand-in for the app's backend API: analytics, basic info, users and profiles, follows, badges,
// interest tags, social discovery, sub-communities and contests. Part of BackendStub.
package com.nordevia.stubserver;

import static com.nordevia.stubserver.BackendStub.PhotoShape.OBJECT;
import static com.nordevia.stubserver.BackendStub.PhotoShape.URL;
import static com.nordevia.stubserver.BackendStub.arr;
import static com.nordevia.stubserver.BackendStub.data;
import static com.nordevia.stubserver.BackendStub.fail;
import static com.nordevia.stubserver.BackendStub.now;
import static com.nordevia.stubserver.BackendStub.num;
import static com.nordevia.stubserver.BackendStub.obj;
import static com.nordevia.stubserver.BackendStub.page;
import static com.nordevia.stubserver.BackendStub.php;
import static com.nordevia.stubserver.BackendStub.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.nordevia.stubserver.BackendStub.Answer;
import com.nordevia.stubserver.BackendStub.Halt;
import com.nordevia.stubserver.BackendStub.Req;
import com.nordevia.stubserver.BackendStub.Router;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

final class PeopleRoutes {
    private final BackendStub db;
    private final ContentRoutes content;

    private PeopleRoutes(BackendStub db) {
        this.db = db;
        this.content = new ContentRoutes(db);
    }

    static void register(Router r, BackendStub db) {
        PeopleRoutes p = new PeopleRoutes(db);
        // Analytics (analytic server; user_journey = "user-journey", sessions = "sessions",
        // analytics_location = "analytics-location", analytics_notification_log =
        // "analytics-notification-log") and device registration (python; devices = "devices").
        for (String path : new String[]{"user-journey", "sessions", "analytics-location", "analytics-notification-log"}) {
            r.on("POST", "analytic", path, req -> p.logEvent(path, req));
        }
        r.on("POST", "python", "devices", p::registerDevice);
        // Old php api (getbasic_info_api = "basic-info", gettop_followers_api = "top-followers").
        r.on("POST", "php", "basic-info", p::basicInfo);
        r.on("GET", "php", "top-followers", p::topFollowers);
        // Users and profiles.
        r.on("GET", "php", "Users/{}", p::profile);
        r.on("PUT", "php", "users/{}", p::updateProfile);
        r.on("POST", "php,python", "users/{}/{}", p::follow);
        r.on("GET", "php", "users/{}/{}", p::userLists);
        r.on("GET", "python", "users/{}/reviews", p::reviews);
        r.on("DELETE", "python", "users/{}/reviews/{}", p::deleteReview);
        r.on("GET", "php", "suggestions", p::userSuggestions);
        r.on("GET", "python", "search-suggestions", p::placeSuggestions);
        r.on("GET", "python", "my-profile", p::myProfile);
        r.on("GET", "python", "countries", req -> data(arr(db.all("countries"))));
        r.on("GET", "python", "tags", p::tags);
        r.on("GET", "python", "tags/{}", p::tags);
        r.on("POST", "python", "tags", p::setTags);
        r.on("GET", "python", "user-badges/latest/profile/{}", p::latestBadge);
        r.on("GET", "python", "user-badges/{}", p::badges);
        r.on("GET", "python", "user-badges/{}/profile/{}", p::badge);
        // Social discovery.
        r.on("GET", "python", "user_matches", p::matches);
        r.on("POST", "python", "user_matches", p::swipe);
        r.on("POST", "python", "connection/{}", p::superConnect);
        r.on("GET", "php", "UserGroups", p::groups);
        // Sub-communities.
        r.on("GET", "python", "my-sub-communities", p::myCommunities);
        r.on("GET", "python", "sub-communities/{}", p::community);
        r.on("PUT", "python", "sub-communities/{}", p::updateCommunity);
        r.on("GET", "python", "sub-communities/{}/feed", p::communityFeed);
        r.on("POST", "python", "sub-communities/{}/follow", req -> p.followCommunity(req, true));
        r.on("DELETE", "python", "sub-communities/{}/follow", req -> p.followCommunity(req, false));
        r.on("GET", "python", "sub-communities/{}/members", p::members);
        r.on("PUT", "python", "sub-communities/{}/members/{}", p::setAdmin);
        r.on("DELETE", "python", "sub-communities/{}/members/{}", p::removeMember);
        r.on("POST", "python", "sub-communities/{}/block/{}", req -> p.block(req, true));
        r.on("DELETE", "python", "sub-communities/{}/block/{}", req -> p.block(req, false));
        r.on("GET", "python", "sub-communities/{}/blocks", p::blocks);
        r.on("GET", "python", "sub-community-join-requests", req -> p.requests(req, "join_requests"));
        r.on("POST", "python", "sub-community-join-requests", p::askToJoin);
        r.on("PUT", "python", "sub-community-join-requests/{}", req -> p.decide(req, "join_requests"));
        r.on("DELETE", "python", "sub-community-join-requests/{}", p::withdrawJoin);
        r.on("GET", "python", "sub-community-ask-requests", req -> p.requests(req, "ask_requests"));
        r.on("PUT", "python", "sub-community-ask-requests/{}", req -> p.decide(req, "ask_requests"));
        // Contests (contest_api = "contests", contest_api_participate = "participate").
        r.on("GET", "python,php", "contests", p::contests);
        r.on("GET", "python,php", "contests/{}", p::contest);
        r.on("GET", "python", "contests/{}/participations", p::participations);
        r.on("GET", "python", "contests/{}/referrals", p::referrals);
        r.on("POST", "php", "contests/{}/participant", p::enterTrip);
        r.on("POST", "python,php", "contests/{}/participate", p::participate);
    }

    // ---- analytics ----

    private Answer logEvent(String table, Req r) {
        JsonObject e = db.insert(table, obj("received", now(), "user_id", r.myId(), "fields", r.body));
        return data(obj("id", str(e, "id"), "stored", true));
    }

    private Answer registerDevice(Req r) {
        JsonObject d = db.first("devices", "device_id", r.b("device_id"));
        if (d == null) d = db.insert("devices", obj("device_id", r.b("device_id")));
        BackendStub.merge(d, r.body);
        d.addProperty("updated", now());
        return data(obj("id", str(d, "id"), "device_id", str(d, "device_id")));
    }

    // ---- old php api ----

    private Answer basicInfo(Req r) {
        JsonObject business = r.me == null ? null : db.first("business_users", "user_id", r.myId());
        JsonObject settings = db.first("settings", "key", "basic_info_version");
        JsonObject result = obj("res_code", 1,
                "api_version", settings == null ? "1" : str(settings, "value"),
                "authorization_token", r.headers.getOrDefault("x-authorization-token", ""),
                "is_business_user", business != null,
                "account_id", business == null ? "" : str(business, "account_id"),
                "free_superconnects_available", superConnectsLeft(r.me),
                "data", obj("app_contests", arr(db.where("contests", c -> str(c, "status").equals("1")))));
        return new Answer(200, obj("result", result));
    }

    private Answer topFollowers(Req r) {
        List<JsonObject> users = db.all("users");
        users.sort(Comparator.comparingInt(u -> -db.where("follows", "followee", str(u, "id")).size()));
        List<JsonObject> top = page(users, r, 10).stream().map(u -> db.userView(u, r.myId())).collect(Collectors.toList());
        return new Answer(200, obj("result", obj("res_code", top.isEmpty() ? 0 : 1, "data", obj("users", arr(top)))));
    }

    // ---- users ----

    private JsonObject profileView(JsonObject u, Req r) {
        JsonObject v = db.userView(u, r.myId(), URL);
        String id = str(u, "id");
        JsonObject business = db.first("business_users", "user_id", id);
        v.addProperty("is_editable", id.equals(r.myId()));
        v.addProperty("is_business_user", business != null);
        if (business != null) {
            v.add("business_user_profile", obj("id", str(business, "id"), "user_id", id,
                    "full_name", str(business, "business_name").isEmpty() ? str(u, "full_name")
                            : str(business, "business_name"),
                    "business_points", num(str(db.get("business_accounts", str(business, "account_id")), "credits"), 0)));
        }
        List<JsonObject> trips = db.where("trips", "author_id", id);
        long drafts = trips.stream().filter(t -> str(t, "status").equalsIgnoreCase("DRAFT")).count();
        v.add("counts", obj("follow_count", str(v, "follow_count"), "following_count", str(v, "following_count"),
                "published", String.valueOf(trips.size() - drafts), "drafts", String.valueOf(drafts),
                "wishlist", String.valueOf(db.where("wishlists", "user_id", id).size()),
                "reviews", String.valueOf(db.where("reviews", "reviewee_id", id).size())));
        return v;
    }

    private JsonObject userOrMe(Req r, String key) {
        return key.equalsIgnoreCase("me") ? r.user() : db.needUser(key);
    }

    private Answer profile(Req r) {
        return php(200, profileView(userOrMe(r, r.seg(1)), r));
    }

    private static final String[] PROFILE_FIELDS = {"full_name", "about_me", "latitude", "longitude", "city", "mobile",
            "travel_activities"};

    private Answer updateProfile(Req r) {
        JsonObject u = db.needUser(r.seg(1));
        if (u != r.user()) return fail(403, "Not your profile");
        for (String k : PROFILE_FIELDS) if (r.body.has(k)) u.add(k, r.body.get(k).deepCopy());
        if (r.body.has("username")) u.addProperty("email", r.b("username"));
        return php(200, profileView(u, r));
    }

    /** users/{handle}/follow and users/{handle}/unfollow. */
    private Answer follow(Req r) {
        String action = r.seg(2).toLowerCase(Locale.ROOT);
        if (!action.equals("follow") && !action.equals("unfollow")) return fail(404, "No route for " + r.seg(2));
        JsonObject u = db.needUser(r.seg(1));
        String me = str(r.user(), "id");
        db.removeWhere("follows", "follower", me, "followee", str(u, "id"));
        if (action.equals("follow")) db.insert("follows", obj("follower", me, "followee", str(u, "id")));
        JsonObject v = db.userView(u, me);
        return r.server == BackendStub.Server.PHP ? php(200, v) : data(v);
    }

    /** users/{id}/FollowersList|followingList|trips|wishListedTrips. */
    private Answer userLists(Req r) {
        JsonObject u = db.needUser(r.seg(1));
        String id = str(u, "id");
        String kind = r.seg(2).toLowerCase(Locale.ROOT);
        if (kind.startsWith("follower") || kind.startsWith("following")) {
            boolean followers = kind.startsWith("follower");
            List<JsonObject> users = db.where("follows", followers ? "followee" : "follower", id).stream()
                    .map(f -> db.userView(db.findUser(str(f, followers ? "follower" : "followee")), r.myId(), URL))
                    .collect(Collectors.toList());
            String key = followers ? "followers" : "following";
            return php(200, obj(key, arr(page(users, r, 10)), "counts", obj(key, String.valueOf(users.size()))));
        }
        List<JsonObject> trips;
        if (kind.equals("wishlistedtrips")) {
            trips = db.where("wishlists", "user_id", id).stream().map(w -> db.get("trips", str(w, "trip_id")))
                    .filter(t -> t != null).collect(Collectors.toList());
        } else if (kind.equals("trips")) {
            String status = r.q("trip_status");
            trips = db.where("trips", t -> str(t, "author_id").equals(id)
                    && (status.isEmpty() || str(t, "status").equalsIgnoreCase(status)
                    || status.equalsIgnoreCase("published") && !str(t, "status").equalsIgnoreCase("DRAFT")));
        } else {
            return fail(404, "No route for users/" + r.seg(1) + "/" + r.seg(2));
        }
        JsonArray items = arr(page(trips, r, 10).stream().map(t -> listedTrip(t, r.myId())).collect(Collectors.toList()));
        return php(200, obj(kind.equals("trips") ? "trips" : "wishlists", items,
                "counts", obj("total", String.valueOf(trips.size()))));
    }

    /** A trip in the flat form of profile trip lists (tags as plain strings). */
    private JsonObject listedTrip(JsonObject t, String viewerId) {
        JsonObject author = db.userView(db.findUser(str(t, "author_id")), viewerId);
        String id = str(t, "id");
        List<JsonObject> docs = db.where("spot_documents", "trip_id", id);
        return obj("id", id, "trip_slug", id, "trip_name", str(t, "title"), "type", str(t, "type"),
                "view_type", str(t, "view_type"), "create_date", str(t, "create_date"), "update_date", str(t, "update_date"),
                "fk_userid", str(author, "id"), "user_handle", str(author, "user_handle"), "user_name", str(author, "full_name"),
                "trip_view_count", str(t, "view"), "tiny_image_url", docs.isEmpty() ? "" : str(docs.get(0), "spot_document"),
                "is_wished", db.first("wishlists", "trip_id", id, "user_id", viewerId) != null ? "1" : "0",
                "trip_tags", arr(db.where("trip_tags", "trip_id", id).stream()
                        .map(g -> g.get("tag")).collect(Collectors.toList())));
    }

    private JsonObject reviewView(JsonObject rev, String viewerId) {
        return obj("id", str(rev, "id"), "review", str(rev, "review"), "rating", str(rev, "rating"),
                "user", db.userView(db.findUser(str(rev, "user_id")), viewerId, OBJECT),
                "is_editable", str(rev, "user_id").equals(viewerId), "is_deleted", "0");
    }

    private Answer reviews(Req r) {
        JsonObject u = db.needUser(r.seg(1));
        List<JsonObject> all = db.where("reviews", "reviewee_id", str(u, "id"));
        double avg = all.stream().mapToInt(x -> num(str(x, "rating"), 0)).average().orElse(0);
        return data(obj("reviewee", db.userView(u, r.myId(), OBJECT),
                "counts", obj("rating_count", String.valueOf(all.size()), "review_count", String.valueOf(all.size()),
                        "average_rating", String.format(Locale.US, "%.1f", avg)),
                "reviews", arr(page(all, r, 10).stream().map(x -> reviewView(x, r.myId())).collect(Collectors.toList()))));
    }

    private Answer deleteReview(Req r) {
        JsonObject rev = db.need("reviews", r.seg(3));
        if (!str(rev, "user_id").equals(str(r.user(), "id"))) return fail(403, "Not your review");
        db.remove("reviews", r.seg(3));
        return data(obj("id", r.seg(3), "is_deleted", "1"));
    }

    private Answer userSuggestions(Req r) {
        String q = r.q("q").toLowerCase(Locale.ROOT);
        List<JsonObject> s = db.where("users", u -> !q.isEmpty() && (str(u, "full_name").toLowerCase(Locale.ROOT).contains(q)
                || str(u, "user_handle").toLowerCase(Locale.ROOT).contains(q))).stream()
                .map(u -> obj("id", str(u, "id"), "text", str(u, "full_name"), "handle", str(u, "user_handle"),
                        "type", "users", "icon", str(u, "photo_url")))
                .collect(Collectors.toList());
        return php(200, obj("suggestions", arr(s)));
    }

    private Answer placeSuggestions(Req r) {
        String k = r.q("keyword").toLowerCase(Locale.ROOT);
        return data(obj("suggestions", arr(db.where("places", p -> str(p, "text").toLowerCase(Locale.ROOT).contains(k)))));
    }

    private Answer myProfile(Req r) {
        JsonObject me = r.user();
        JsonObject level = me.has("user_level_info") ? me.getAsJsonObject("user_level_info").deepCopy() : new JsonObject();
        level.add("community_roles", arr(db.where("community_members", "user_id", str(me, "id"), "is_admin", "true").stream()
                .map(m -> obj("id", str(m, "subcommunity_id"), "role_name", "admin")).collect(Collectors.toList())));
        return data(obj("user_level_info", level));
    }

    /** All interest tags, each marked whether the given (or calling) user picked it. */
    private Answer tags(Req r) {
        String userId = r.seg.size() > 1 ? str(db.needUser(r.seg(1)), "id") : r.myId();
        List<JsonObject> l = db.all("interest_tags").stream().map(t -> {
            JsonObject v = t.deepCopy();
            v.addProperty("is_selected", db.first("user_tags", "user_id", userId, "tag_id", str(t, "tag_id")) != null);
            return v;
        }).collect(Collectors.toList());
        return data(arr(l));
    }

    private Answer setTags(Req r) {
        String me = str(r.user(), "id");
        db.removeWhere("user_tags", "user_id", me);
        JsonElement sent = r.body.get("tags");
        if (sent != null && sent.isJsonArray()) {
            for (JsonElement e : sent.getAsJsonArray()) {
                // Travel preferences send every tag with its is_selected flag; only ticked ones are kept.
                if (e.isJsonObject() && e.getAsJsonObject().has("is_selected") && !e.getAsJsonObject().get("is_selected").getAsBoolean()) continue;
                String tag = e.isJsonObject() ? str(e.getAsJsonObject(), "tag_id") : e.getAsString();
                db.insert("user_tags", obj("user_id", me, "tag_id", tag));
            }
        }
        Req all = new Req(r.server, "GET", List.of("tags"), r.query, r.headers, new JsonObject());
        all.me = r.me;
        return tags(all);
    }

    // ---- badges (definitions in "badges", a user's progress in "user_badges") ----

    private JsonObject badgeView(JsonObject def, String userId) {
        JsonObject v = def.deepCopy();
        v.remove("tasks");
        JsonObject mine = db.first("user_badges", "user_id", userId, "identifier", str(def, "identifier"));
        if (mine != null) BackendStub.merge(v, mine, "user_id");
        if (!v.has("status")) v.addProperty("status", "not_started");
        v.addProperty("is_badge_completed", str(v, "status").equals("earned"));
        return v;
    }

    private Answer badges(Req r) {
        String id = str(db.needUser(r.seg(1)), "id");
        JsonObject groups = obj("earned", new JsonArray(), "progress", new JsonArray(), "not_started", new JsonArray(),
                "progress_not_started", new JsonArray());
        for (JsonObject def : db.all("badges")) {
            JsonObject b = badgeView(def, id);
            String status = str(b, "status");
            groups.getAsJsonArray(groups.has(status) ? status : "not_started").add(b);
            if (!status.equals("earned")) groups.getAsJsonArray("progress_not_started").add(b);
        }
        return data(obj("badges", groups, "user", db.userView(db.findUser(id), r.myId(), OBJECT)));
    }

    private Answer badge(Req r) {
        JsonObject user = db.needUser(r.seg(3));
        JsonObject def = db.first("badges", "identifier", r.seg(1));
        if (def == null) throw BackendStub.notFound("Badge " + r.seg(1));
        return data(obj("badge", badgeView(def, str(user, "id")), "user", db.userView(user, r.myId(), OBJECT),
                "tasks", def.has("tasks") ? def.get("tasks").deepCopy() : new JsonArray()));
    }

    private Answer latestBadge(Req r) {
        JsonObject user = db.needUser(r.seg(3));
        JsonObject latest = db.where("user_badges", "user_id", str(user, "id"), "status", "earned").stream()
                .max(Comparator.comparing(b -> str(b, "latest_earned"))).orElse(null);
        JsonObject def = latest == null ? null : db.first("badges", "identifier", str(latest, "identifier"));
        return data(def == null ? new JsonObject()
                : obj("badge", badgeView(def, str(user, "id")), "user", db.userView(user, r.myId(), OBJECT)));
    }

    // ---- social discovery ----

    private int superConnectsLeft(JsonObject user) {
        if (user == null) return 0;
        int spent = db.where("connections", "from", str(user, "id"), "type", "super_connect").size();
        return Math.max(0, num(str(user, "free_superconnects"), 0) - spent);
    }

    private Answer matches(Req r) {
        String me = str(r.user(), "id");
        List<JsonObject> l = db.where("users", u -> !str(u, "id").equals(me)
                && db.first("connections", "from", me, "to", str(u, "id")) == null).stream()
                .map(u -> db.userView(u, me, OBJECT)).collect(Collectors.toList());
        return data(arr(page(l, r, 10)));
    }

    private JsonObject groupView(JsonObject g, String viewerId) {
        JsonObject v = g.deepCopy();
        JsonArray members = new JsonArray();
        for (JsonElement id : g.getAsJsonArray("member_ids")) {
            members.add(obj("user_id", id.getAsString(), "user_permission", "member",
                    "user", db.userView(db.findUser(id.getAsString()), viewerId, URL)));
            if (!id.getAsString().equals(viewerId)) v.addProperty("group_name", str(db.findUser(id.getAsString()), "full_name"));
        }
        v.remove("member_ids");
        v.add("members", members);
        return v;
    }

    private JsonObject openGroup(String from, String to, String status) {
        JsonArray ids = new JsonArray();
        ids.add(from);
        ids.add(to);
        return db.insert("groups", obj("is_one_to_one", "1", "chat_type", "one_to_one", "created_by", from,
                "group_accepted_status", status, "member_ids", ids, "archived", "0"));
    }

    /** A swipe; two interested swipes make a match with a chat group. */
    private Answer swipe(Req r) {
        String me = str(r.user(), "id");
        String other = str(db.needUser(r.b("user_id")), "id");
        boolean interested = r.b("interested").equals("1");
        db.removeWhere("connections", "from", me, "to", other);
        db.insert("connections", obj("from", me, "to", other, "type", interested ? "connect" : "pass", "created", now()));
        JsonObject back = db.first("connections", "from", other, "to", me);
        boolean match = interested && back != null && !str(back, "type").equals("pass");
        JsonObject d = obj("type", match ? "match" : interested ? "request" : "pass",
                "connections_remaining", superConnectsLeft(r.me));
        if (match) d.add("group", groupView(openGroup(me, other, "accepted"), me));
        return data(d);
    }

    /**
     * A connection request to a user; with spend_credits a super connect, which connects at once
     * and uses a free super connect. Its group is the two users' messenger conversation: asked
     * ("0") until the other side asks back, connected ("1") then. connections_remaining is 0 only
     * for a super connect refused for want of free ones (nothing stored, the conversation as it
     * was); a request that went through counts itself and the free super connects left, so it is
     * never 0. A plain connect spends none.
     */
    private Answer superConnect(Req r) {
        String me = str(r.user(), "id");
        String other = str(db.needUser(r.seg(1)), "id");
        boolean spend = r.body.has("spend_credits");
        if (spend && superConnectsLeft(r.me) < Math.max(1, num(r.b("spend_credits"), 1))) {
            return data(obj("type", "super_connect", "group", MessengerRoutes.conversation(db, me, other),
                    "connections_remaining", 0));
        }
        db.removeWhere("connections", "from", me, "to", other);
        db.insert("connections", obj("from", me, "to", other, "type", spend ? "super_connect" : "connect", "created", now()));
        JsonObject back = db.first("connections", "from", other, "to", me);
        boolean connected = spend || back != null && !str(back, "type").equals("pass");
        return data(obj("type", spend ? "super_connect" : "connect", "group", MessengerRoutes.connection(db, me, other, connected),
                "connections_remaining", 1 + superConnectsLeft(r.me)));
    }

    private Answer groups(Req r) {
        String me = str(r.user(), "id");
        List<JsonObject> mine = db.where("groups", g -> {
            for (JsonElement id : g.getAsJsonArray("member_ids")) if (id.getAsString().equals(me)) return true;
            return false;
        });
        return php(200, obj("groups", arr(page(mine, r, 10).stream().map(g -> groupView(g, me)).collect(Collectors.toList()))));
    }

    // ---- sub-communities ----

    private JsonObject membership(String community, String user) {
        return db.first("community_members", "subcommunity_id", community, "user_id", user);
    }

    private boolean isAdmin(String community, String user) {
        JsonObject m = membership(community, user);
        return m != null && str(m, "is_admin").equals("true");
    }

    private JsonObject needAdmin(Req r, String community) {
        if (!isAdmin(community, str(r.user(), "id"))) throw new Halt(fail(403, "Admins only"));
        return db.get("sub_communities", community);
    }

    private JsonObject communityCard(JsonObject c, String viewerId) {
        JsonObject v = c.deepCopy();
        v.addProperty("is_followed", db.first("community_follows", "subcommunity_id", str(c, "id"), "user_id", viewerId) != null);
        v.add("counts", obj("pending_activity",
                db.where("join_requests", "subcommunity_id", str(c, "id"), "status", "pending").size()));
        return v;
    }

    private Answer myCommunities(Req r) {
        String me = str(r.user(), "id");
        List<JsonObject> followed = new ArrayList<>(), joined = new ArrayList<>(), suggested = new ArrayList<>();
        for (JsonObject c : db.all("sub_communities")) {
            String id = str(c, "id");
            boolean f = db.first("community_follows", "subcommunity_id", id, "user_id", me) != null;
            boolean j = membership(id, me) != null;
            if (f) followed.add(communityCard(c, me));
            if (j) joined.add(communityCard(c, me));
            if (!f && !j) suggested.add(communityCard(c, me));
        }
        List<JsonObject> requested = db.where("join_requests", "user_id", me, "status", "pending").stream()
                .map(q -> obj("id", str(q, "id"), "status", str(q, "status"), "created", str(q, "created"),
                        "subcommunity", communityCard(db.get("sub_communities", str(q, "subcommunity_id")), me)))
                .collect(Collectors.toList());
        return data(obj("my_subcommunities", obj("followed", arr(followed), "joined", arr(joined),
                "suggested", arr(suggested), "requested", arr(requested))));
    }

    private List<JsonObject> communityTrips(String id) {
        List<JsonObject> l = db.where("trips", "subcommunity_id", id);
        Collections.reverse(l);
        return l;
    }

    private JsonObject communityDetails(JsonObject c, Req r) {
        String id = str(c, "id");
        String me = r.myId();
        JsonObject v = communityCard(c, me);
        JsonObject req = db.first("join_requests", "subcommunity_id", id, "user_id", me, "status", "pending");
        v.addProperty("is_admin", isAdmin(id, me));
        v.addProperty("is_joined", membership(id, me) != null);
        v.addProperty("is_requested_to_join", req != null);
        if (req != null) v.add("join_request", obj("id", str(req, "id"), "status", str(req, "status")));
        v.add("counts", obj("members", db.where("community_members", "subcommunity_id", id).size(),
                "pending_join_requests", db.where("join_requests", "subcommunity_id", id, "status", "pending").size(),
                "pending_ask_requests", db.where("ask_requests", "subcommunity_id", id, "status", "pending").size(),
                "following", db.where("community_follows", "subcommunity_id", id).size()));
        v.add("items", arr(page(communityTrips(id), r, 10).stream()
                .map(t -> obj("type", "trip_card", "trip_card", content.tripView(t, me))).collect(Collectors.toList())));
        return v;
    }

    private Answer community(Req r) {
        return data(obj("subcommunity", communityDetails(db.need("sub_communities", r.seg(1)), r)));
    }

    private Answer updateCommunity(Req r) {
        JsonObject c = needAdmin(r, str(db.need("sub_communities", r.seg(1)), "id"));
        for (String k : new String[]{"guidelines_for_readers", "guidelines_for_joiners", "guidelines_for_creators"}) {
            if (r.body.has(k)) c.addProperty(k, r.b(k));
        }
        return data(obj("subcommunity", communityDetails(c, r)));
    }

    private Answer communityFeed(Req r) {
        String id = str(db.need("sub_communities", r.seg(1)), "id");
        return data(obj("items", arr(page(communityTrips(id), r, 10).stream()
                .map(t -> obj("type", "trip_card", "trip_card", content.tripView(t, r.myId()))).collect(Collectors.toList()))));
    }

    private Answer followCommunity(Req r, boolean follow) {
        String id = str(db.need("sub_communities", r.seg(1)), "id");
        String me = str(r.user(), "id");
        db.removeWhere("community_follows", "subcommunity_id", id, "user_id", me);
        if (follow) db.insert("community_follows", obj("subcommunity_id", id, "user_id", me));
        return data(obj("id", id, "is_followed", follow));
    }

    private JsonObject memberView(JsonObject m, String viewerId) {
        JsonObject v = db.userView(db.findUser(str(m, "user_id")), viewerId, OBJECT);
        v.addProperty("is_admin", str(m, "is_admin").equals("true"));
        return v;
    }

    private Answer members(Req r) {
        String id = str(db.need("sub_communities", r.seg(1)), "id");
        return data(obj("members", arr(page(db.where("community_members", "subcommunity_id", id), r, 10).stream()
                .map(m -> memberView(m, r.myId())).collect(Collectors.toList()))));
    }

    private Answer setAdmin(Req r) {
        String id = str(db.need("sub_communities", r.seg(1)), "id");
        needAdmin(r, id);
        JsonObject m = membership(id, str(db.needUser(r.seg(3)), "id"));
        if (m == null) throw BackendStub.notFound("Member");
        m.addProperty("is_admin", String.valueOf(Boolean.parseBoolean(r.b("is_admin")) || r.b("is_admin").equals("1")));
        return data(memberView(m, r.myId()));
    }

    private Answer removeMember(Req r) {
        String id = str(db.need("sub_communities", r.seg(1)), "id");
        String user = str(db.needUser(r.seg(3)), "id");
        if (!user.equals(str(r.user(), "id"))) needAdmin(r, id);
        db.removeWhere("community_members", "subcommunity_id", id, "user_id", user);
        return data(obj("id", user, "is_member", false));
    }

    private Answer block(Req r, boolean block) {
        String id = str(db.need("sub_communities", r.seg(1)), "id");
        needAdmin(r, id);
        String user = str(db.needUser(r.seg(3)), "id");
        db.removeWhere("community_blocks", "subcommunity_id", id, "user_id", user);
        if (block) {
            db.insert("community_blocks", obj("subcommunity_id", id, "user_id", user, "status", "blocked"));
            db.removeWhere("community_members", "subcommunity_id", id, "user_id", user);
        }
        return data(obj("user_id", user, "is_blocked", block));
    }

    private JsonObject requestView(JsonObject q, String viewerId) {
        JsonObject v = obj("id", str(q, "id"), "status", str(q, "status"),
                "user", db.userView(db.findUser(str(q, "user_id")), viewerId, OBJECT),
                "is_blocked", db.first("community_blocks", "subcommunity_id", str(q, "subcommunity_id"),
                        "user_id", str(q, "user_id")) != null);
        if (q.has("question")) v.add("question", q.get("question").deepCopy());
        return v;
    }

    private Answer blocks(Req r) {
        String id = str(db.need("sub_communities", r.seg(1)), "id");
        return data(obj("join_requests", arr(page(db.where("community_blocks", "subcommunity_id", id), r, 10).stream()
                .map(b -> requestView(b, r.myId())).collect(Collectors.toList()))));
    }

    private Answer requests(Req r, String table) {
        String id = str(db.need("sub_communities", r.q("subcommunity_id")), "id");
        return data(obj("join_requests", arr(page(db.where(table, "subcommunity_id", id, "status", "pending"), r, 10).stream()
                .map(q -> requestView(q, r.myId())).collect(Collectors.toList()))));
    }

    private Answer askToJoin(Req r) {
        String id = str(db.need("sub_communities", r.b("subcommunity_id")), "id");
        String me = str(r.user(), "id");
        if (db.first("community_blocks", "subcommunity_id", id, "user_id", me) != null) return fail(403, "Blocked");
        JsonObject q = db.first("join_requests", "subcommunity_id", id, "user_id", me, "status", "pending");
        if (q == null) {
            q = db.insert("join_requests", obj("subcommunity_id", id, "user_id", me, "status", "pending", "created", now()));
        }
        return data(requestView(q, me));
    }

    private Answer decide(Req r, String table) {
        JsonObject q = db.need(table, r.seg(1));
        needAdmin(r, str(q, "subcommunity_id"));
        String status = r.b("approval_status");
        q.addProperty("status", status);
        String community = str(q, "subcommunity_id");
        if (table.equals("join_requests") && status.equals("approved") && membership(community, str(q, "user_id")) == null) {
            db.insert("community_members", obj("subcommunity_id", community, "user_id", str(q, "user_id"), "is_admin", "false"));
        }
        return data(requestView(q, r.myId()));
    }

    private Answer withdrawJoin(Req r) {
        JsonObject q = db.need("join_requests", r.seg(1));
        if (!str(q, "user_id").equals(str(r.user(), "id"))) return fail(403, "Not your request");
        db.remove("join_requests", r.seg(1));
        return data(obj("id", r.seg(1), "status", "withdrawn"));
    }

    // ---- contests ----

    private JsonObject contestById(String key) {
        JsonObject c = db.get("contests", key);
        if (c == null) c = db.first("contests", "identifier", key);
        if (c == null) throw BackendStub.notFound("Contest " + key);
        return c;
    }

    /** A contest's entries, best first; the score is the entry's wishlist count. */
    private List<JsonObject> ranked(String contestId) {
        List<JsonObject> l = db.where("participations", "contest_id", contestId);
        for (JsonObject p : l) {
            p.addProperty("score", String.valueOf(db.where("wishlists", "trip_id", str(p, "entry_id")).size()));
        }
        l.sort(Comparator.comparingInt(p -> -num(str(p, "score"), 0)));
        for (int i = 0; i < l.size(); i++) l.get(i).addProperty("rank", String.valueOf(i + 1));
        return l;
    }

    private JsonObject entryView(JsonObject p, String viewerId) {
        JsonObject v = obj("id", str(p, "id"), "entry_id", str(p, "entry_id"), "score", str(p, "score"),
                "rank", str(p, "rank"), "status", "1", "user", db.userView(db.findUser(str(p, "user_id")), viewerId, OBJECT));
        JsonObject trip = db.get("trips", str(p, "entry_id"));
        if (trip != null) v.add("entry", content.tripCard(trip, viewerId));
        return v;
    }

    private Answer contests(Req r) {
        return data(arr(db.all("contests")));
    }

    private Answer contest(Req r) {
        JsonObject c = contestById(r.seg(1));
        JsonObject v = c.deepCopy();
        String me = r.myId();
        JsonObject mine = ranked(str(c, "id")).stream().filter(p -> str(p, "user_id").equals(me)).findFirst().orElse(null);
        v.addProperty("is_participated", mine != null);
        if (mine != null) v.add("self_entry", entryView(mine, me));
        return data(v);
    }

    private Answer participations(Req r) {
        List<JsonObject> l = ranked(str(contestById(r.seg(1)), "id"));
        if (r.q("type").equals("self")) {
            l = l.stream().filter(p -> str(p, "user_id").equals(r.myId())).collect(Collectors.toList());
        }
        return data(obj("count", l.size(), "participations",
                arr(page(l, r, 10).stream().map(p -> entryView(p, r.myId())).collect(Collectors.toList()))));
    }

    private Answer referrals(Req r) {
        String id = str(contestById(r.seg(1)), "id");
        List<JsonObject> l = db.where("contest_referrals", "contest_id", id, "referrer_id", str(r.user(), "id")).stream()
                .map(x -> db.userView(db.findUser(str(x, "user_id")), r.myId(), OBJECT)).collect(Collectors.toList());
        JsonObject o = obj("status", "200", "data", obj("referrals", arr(page(l, r, 10)), "count", l.size()));
        return new Answer(200, o);
    }

    private JsonObject join(String contestId, String userId, String entryId) {
        JsonObject p = db.first("participations", "contest_id", contestId, "user_id", userId);
        if (p == null) p = db.insert("participations", obj("contest_id", contestId, "user_id", userId, "created", now()));
        if (!entryId.isEmpty()) p.addProperty("entry_id", entryId);
        return p;
    }

    private Answer enterTrip(Req r) {
        JsonObject c = contestById(r.seg(1));
        JsonObject t = content.trip(r.b("action_value"));
        JsonObject p = join(str(c, "id"), str(r.user(), "id"), str(t, "id"));
        return php(200, obj("id", str(p, "id"), "entry_id", str(p, "entry_id")));
    }

    private Answer participate(Req r) {
        JsonObject c = contestById(r.seg(1));
        boolean already = db.first("participations", "contest_id", str(c, "id"), "user_id", str(r.user(), "id")) != null;
        join(str(c, "id"), str(r.user(), "id"), "");
        return data(obj("success", !already, "message", already ? "You are already taking part" : "You are taking part in "
                + str(c, "name")));
    }
}
