// Stand-in for the app's backend API: trips (editor sync, view, feeds, wishlists, uploads), saved
// collections, trip comments, CMS pages and media assets. Part of BackendStub.
package com.nordevia.stubserver;

import static com.nordevia.stubserver.BackendStub.PhotoShape.OBJECT;
import static com.nordevia.stubserver.BackendStub.PhotoShape.URL;
import static com.nordevia.stubserver.BackendStub.arr;
import static com.nordevia.stubserver.BackendStub.data;
import static com.nordevia.stubserver.BackendStub.fail;
import static com.nordevia.stubserver.BackendStub.merge;
import static com.nordevia.stubserver.BackendStub.now;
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
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.stream.Collectors;

final class ContentRoutes {
    private final BackendStub db;

    ContentRoutes(BackendStub db) {
        this.db = db;
    }

    static void register(Router r, BackendStub db) {
        ContentRoutes c = new ContentRoutes(db);
        // Trip editor sync and trip view (php; publishtrip_create_api, viewtrip = "trips",
        // api_spot = "spots", entity_access_tokens = "entity-access-tokens").
        r.on("POST", "php", "trips", c::createTrip);
        r.on("GET", "php", "trips/{}", c::getTrip);
        r.on("PUT", "php", "trips/{}", c::updateTrip);
        r.on("DELETE", "php", "trips/{}", c::deleteTrip);
        r.on("GET", "php", "trips/{}/increaseViewCount", c::increaseViewCount);
        r.on("POST", "php", "trips/{}/spots", c::createSpot);
        r.on("PUT", "php", "trips/{}/spots/{}", c::updateSpot);
        r.on("DELETE", "php", "trips/{}/spots/{}", c::deleteSpot);
        r.on("POST", "php", "trips/{}/documents", c::createTripDocument);
        r.on("PUT", "php", "trips/{}/documents/{}", c::updateTripDocument);
        r.on("DELETE", "php", "trips/{}/documents/{}", c::deleteTripDocument);
        r.on("POST", "php", "spots/{}/documents", c::createSpotDocument);
        r.on("PUT", "php", "spots/{}/documents/{}", c::updateSpotDocument);
        r.on("DELETE", "php", "spots/{}/documents/{}", c::deleteSpotDocument);
        r.on("POST", "php", "trips/{}/tags", c::addTags);
        r.on("POST", "php", "trips/{}/tagFriends/bulk", c::tagFriends);
        r.on("POST", "php", "trips/{}/tagFriendTripUrl", c::tagFriendUrl);
        r.on("PUT", "php", "trips/{}/TaggedFriendApprovalStatus/{}", c::approveFriend);
        r.on("DELETE", "php", "trips/{}/taggedFriend/{}", c::untagFriend);
        // The people a user follows, as the tag-friends list pages them (before People's users/{}/{}).
        r.on("GET", "php", "users/{}/followingList", c::followingList);
        r.on("PUT", "php", "entity-access-tokens", c::expireToken);
        r.on("PUT", "php", "entity-access-tokens/update", c::expireToken);
        r.on("POST", "php", "facebook-document-upload-from-gallery", c::galleryUpload);
        // Trip feeds, likes and videos (python; api_video = "videos").
        r.on("GET", "python", "trips", c::tripFeed);
        r.on("GET", "python", "trips/{}/wishlist", c::wishlistUsers);
        r.on("POST", "python,php", "trips/{}/wishlist", c::wishlist);
        r.on("GET", "python", "trips/{}/documents", c::tripMedia);
        r.on("POST", "python", "report-content/trip", c::reportTrip);
        r.on("POST", "python", "videos", c::uploadVideo);
        r.on("GET", "python", "videos/{}", c::video);
        r.on("GET", "python", "video-feed", c::videoFeed);
        r.on("GET", "python", "video-maker-trips", c::photoMovies);
        // Saved collections.
        r.on("POST", "python", "save-lists", c::createList);
        r.on("GET", "python", "save-lists", c::myLists);
        r.on("GET", "python", "save-lists/{}", c::getList);
        r.on("PUT", "python", "save-lists/{}", c::updateList);
        r.on("DELETE", "python", "save-lists/{}", c::deleteList);
        r.on("POST", "python", "saved-trips", c::saveTrip);
        r.on("DELETE", "python", "saved-trips/{}", c::unsaveTrip);
        r.on("GET", "python", "saved-trips-feed", c::savedFeed);
        r.on("GET", "python", "saved-trips-feed/{}", c::listFeed);
        // Trip comments.
        r.on("GET", "python", "trip-comments", c::comments);
        r.on("GET", "python", "trip-comments/{}", c::comment);
        r.on("POST", "python", "trip-comments", c::postComment);
        r.on("PUT", "python", "trip-comments/{}", c::editComment);
        r.on("DELETE", "python", "trip-comments/{}", c::deleteComment);
        r.on("POST", "python", "report-trip-comment", c::reportComment);
        // CMS pages and media assets: what was seeded.
        r.on("GET", "python", "custom-pages", c::customPage);
        r.on("GET", "python", "custom-pages/{}", c::customPage);
        r.on("GET", "python", "containers/{}/items", c::containerItems);
        r.on("GET", "python", "lists/{}/items", c::listItems);
        r.on("GET", "python", "media-assets", c::mediaAssets);
        r.on("GET", "python", "media-config", c::mediaConfig);
    }

    // ---- views ----

    JsonObject trip(String id) {
        return db.need("trips", id);
    }

    private String countOf(String table, String key, String value) {
        return String.valueOf(db.where(table, key, value).size());
    }

    private JsonObject spotView(JsonObject spot) {
        JsonObject v = spot.deepCopy();
        List<JsonObject> docs = db.where("spot_documents", "spot_id", str(spot, "id"));
        v.add("spot_documents", arr(docs));
        v.addProperty("documents_count", String.valueOf(docs.size()));
        return v;
    }

    /** A trip with all it embeds, as the php trip view and the python trip cards read it. */
    JsonObject tripView(JsonObject trip, String viewerId) {
        String id = str(trip, "id");
        JsonObject v = trip.deepCopy();
        boolean mine = str(trip, "author_id").equals(viewerId);
        if (!mine) v.remove("edit_token");
        // The python trip cards read the author's picture as {"url"}, the php trip view its user's as a URL.
        JsonObject author = db.findUser(str(trip, "author_id"));
        v.add("author", db.userView(author, viewerId, OBJECT));
        v.add("user", db.userView(author, viewerId, URL));
        v.addProperty("trip_id", id);
        v.addProperty("slug", id);
        v.addProperty("created", str(trip, "create_date"));
        v.addProperty("is_editable", mine);
        boolean wished = db.first("wishlists", "trip_id", id, "user_id", viewerId) != null;
        v.addProperty("is_wishlisted", wished);
        v.addProperty("is_wished", wished);
        v.addProperty("is_saved", db.first("saved_trips", "trip_id", id, "user_id", viewerId) != null);
        List<JsonObject> spots = db.where("spots", "trip_id", id);
        v.add("spots", arr(spots.stream().map(this::spotView).collect(Collectors.toList())));
        List<JsonObject> spotDocs = db.where("spot_documents", "trip_id", id);
        v.add("spot_documents", arr(spotDocs));
        v.add("trip_documents", arr(db.where("trip_documents", "trip_id", id)));
        v.add("trip_tags", arr(db.where("trip_tags", "trip_id", id).stream()
                .map(t -> obj("tag", str(t, "tag"), "url", "", "tags", str(t, "tag"), "fk_tripid", id, "tag_url", ""))
                .collect(Collectors.toList())));
        v.add("tagged_friends", arr(db.where("trip_friends", "trip_id", id).stream()
                .map(this::friendView).collect(Collectors.toList())));
        v.add("counts", obj("documents", String.valueOf(spotDocs.size() + db.where("trip_documents", "trip_id", id).size()),
                "spots", String.valueOf(spots.size()), "view", str(trip, "view"),
                "wishlists", countOf("wishlists", "trip_id", id), "comments", countOf("trip_comments", "trip_id", id)));
        for (JsonObject d : spotDocs) {
            if (str(d, "type").equalsIgnoreCase("video")) {
                v.addProperty("video_id", str(d, "video_id"));
                v.addProperty("stream_url", str(d, "spot_document"));
                v.addProperty("thumb_url", str(d, "thumb_url"));
                v.addProperty("duration", str(d, "duration"));
                break;
            }
        }
        JsonObject community = db.get("sub_communities", str(trip, "subcommunity_id"));
        if (community != null) v.add("subcommunity", obj("id", str(community, "id"), "name", str(community, "name")));
        return v;
    }

    /** A trip in the older card form (contest entries, comment headers). */
    JsonObject tripCard(JsonObject trip, String viewerId) {
        JsonObject v = tripView(trip, viewerId);
        JsonObject author = v.getAsJsonObject("author");
        v.addProperty("trip_slug", str(trip, "id"));
        v.addProperty("trip_name", str(trip, "title"));
        v.addProperty("fk_userid", str(author, "id"));
        v.addProperty("user_name", str(author, "full_name"));
        v.addProperty("user_handle", str(author, "user_handle"));
        v.addProperty("trip_view_count", str(trip, "view"));
        v.addProperty("is_wished", v.get("is_wishlisted").getAsBoolean() ? "1" : "0");
        v.remove("user");
        return v;
    }

    private JsonObject feedItem(JsonObject trip, String viewerId) {
        return obj("type", "trip", "trip_card", tripView(trip, viewerId));
    }

    private JsonObject friendView(JsonObject f) {
        JsonObject user = db.userView(db.findUser(str(f, "user_id")), "", URL);
        if (user == null) {
            user = obj("id", str(f, "user_id"), "full_name", str(f, "name"),
                    "photos", obj("profile", obj("icon", str(f, "profile_icon"))));
        }
        return obj("id", str(f, "id"), "source", str(f, "source"), "status", str(f, "status"),
                "permission", str(f, "permission"), "user", user);
    }

    /** Published trips, newest first. */
    private List<JsonObject> publishedTrips() {
        List<JsonObject> l = db.where("trips", t -> !str(t, "status").equalsIgnoreCase("DRAFT"));
        Collections.reverse(l);
        return l;
    }

    // ---- trip editor sync (php) ----

    private void checkToken(JsonObject trip, Req r) {
        String sent = r.b("edit_token");
        if (!sent.isEmpty() && !sent.equals(str(trip, "edit_token"))) {
            throw new Halt(fail(423, "Edit token expired"));
        }
    }

    private static final String[] NOT_STORED = {"edit_token", "clear_cache", "sync_description", "share_trip_source"};

    private Answer createTrip(Req r) {
        JsonObject t = new JsonObject();
        merge(t, r.body, NOT_STORED);
        t.addProperty("author_id", str(r.user(), "id"));
        t.addProperty("edit_token", UUID.randomUUID().toString());
        t.addProperty("view", "0");
        t.addProperty("create_date", now());
        t.addProperty("update_date", now());
        db.insert("trips", t);
        return php(201, tripView(t, r.myId()));
    }

    private Answer getTrip(Req r) {
        return php(200, tripView(trip(r.seg(1)), r.myId()));
    }

    private Answer updateTrip(Req r) {
        JsonObject t = trip(r.seg(1));
        checkToken(t, r);
        merge(t, r.body, NOT_STORED);
        t.addProperty("update_date", now());
        return php(200, tripView(t, r.myId()));
    }

    private Answer deleteTrip(Req r) {
        String id = trip(r.seg(1)).get("id").getAsString();
        for (String table : new String[]{"spots", "spot_documents", "trip_documents", "trip_tags", "trip_friends",
                "wishlists", "saved_trips"}) {
            db.removeWhere(table, "trip_id", id);
        }
        db.remove("trips", id);
        return php(200, obj("id", id, "is_converted", "0"));
    }

    private Answer increaseViewCount(Req r) {
        JsonObject t = trip(r.seg(1));
        t.addProperty("view", String.valueOf(BackendStub.num(str(t, "view"), 0) + 1));
        return php(200, obj("id", str(t, "id"), "view", str(t, "view")));
    }

    private JsonObject withToken(JsonObject rec, JsonObject trip) {
        JsonObject v = rec.deepCopy();
        v.addProperty("edit_token", str(trip, "edit_token"));
        return v;
    }

    private Answer createSpot(Req r) {
        JsonObject t = trip(r.seg(1));
        checkToken(t, r);
        JsonObject s = new JsonObject();
        merge(s, r.body, NOT_STORED);
        s.addProperty("trip_id", str(t, "id"));
        s.addProperty("create_date", now());
        db.insert("spots", s);
        return php(201, withToken(spotView(s), t));
    }

    private Answer updateSpot(Req r) {
        JsonObject t = trip(r.seg(1));
        checkToken(t, r);
        JsonObject s = db.need("spots", r.seg(3));
        merge(s, r.body, NOT_STORED);
        s.addProperty("update_date", now());
        return php(200, withToken(spotView(s), t));
    }

    private Answer deleteSpot(Req r) {
        trip(r.seg(1));
        String id = db.need("spots", r.seg(3)).get("id").getAsString();
        db.removeWhere("spot_documents", "spot_id", id);
        db.remove("spots", id);
        return php(200, obj("id", id));
    }

    /** The url of a document: the one sent, else where the uploaded file would be served. */
    private String mediaUrl(Req r, String id, String fileField) {
        String url = r.b("url");
        return url.isEmpty() ? db.base + "/media/" + id + "/" + r.b(fileField) : url;
    }

    private Answer createTripDocument(Req r) {
        JsonObject t = trip(r.seg(1));
        JsonObject d = new JsonObject();
        db.insert("trip_documents", d);
        String url = mediaUrl(r, str(d, "id"), "document");
        d.addProperty("trip_id", str(t, "id"));
        d.addProperty("trip_document", url);
        d.addProperty("tiny_image_url", url);
        d.addProperty("description", r.b("caption"));
        d.addProperty("capture_time", r.b("capture_time"));
        d.addProperty("latitude", r.b("latitude"));
        d.addProperty("longitude", r.b("longitude"));
        d.addProperty("is_cover", Boolean.parseBoolean(r.b("is_cover")) || r.b("is_cover").equals("1"));
        return php(201, withToken(d, t));
    }

    private Answer updateTripDocument(Req r) {
        JsonObject t = trip(r.seg(1));
        JsonObject d = db.need("trip_documents", r.seg(3));
        if (r.body.has("caption")) d.addProperty("description", r.b("caption"));
        if (r.body.has("description")) d.addProperty("description", r.b("description"));
        return php(200, withToken(d, t));
    }

    private Answer deleteTripDocument(Req r) {
        trip(r.seg(1));
        db.need("trip_documents", r.seg(3));
        db.remove("trip_documents", r.seg(3));
        return php(200, obj("id", r.seg(3)));
    }

    private Answer createSpotDocument(Req r) {
        JsonObject s = db.need("spots", r.seg(1));
        JsonObject d = new JsonObject();
        db.insert("spot_documents", d);
        boolean video = r.b("type").equalsIgnoreCase("video");
        d.addProperty("spot_id", str(s, "id"));
        d.addProperty("trip_id", str(s, "trip_id"));
        d.addProperty("type", video ? "video" : "image");
        JsonObject clip = video ? db.get("videos", r.b("document_id")) : null;
        String url = clip != null ? str(clip, "stream_url") : mediaUrl(r, str(d, "id"), "video");
        d.addProperty("spot_document", url);
        d.addProperty("tiny_image_url", clip != null ? str(clip, "thumb_url") : url);
        d.addProperty("video_id", video ? r.b("document_id") : "");
        d.addProperty("thumb_url", clip != null ? str(clip, "thumb_url") : "");
        d.addProperty("duration", clip != null ? str(clip, "duration") : r.b("duration"));
        d.addProperty("description", r.b("caption"));
        d.addProperty("capture_time", r.b("capture_time"));
        d.addProperty("latitude", r.b("latitude"));
        d.addProperty("longitude", r.b("longitude"));
        d.addProperty("sequence", r.b("sequence"));
        if (clip != null) clip.addProperty("trip_id", str(s, "trip_id"));
        return php(201, d);
    }

    private Answer updateSpotDocument(Req r) {
        db.need("spots", r.seg(1));
        JsonObject d = db.need("spot_documents", r.seg(3));
        for (String k : new String[]{"description", "sequence"}) if (r.body.has(k)) d.addProperty(k, r.b(k));
        if (r.body.has("caption")) d.addProperty("description", r.b("caption"));
        return php(200, d);
    }

    private Answer deleteSpotDocument(Req r) {
        db.need("spot_documents", r.seg(3));
        db.remove("spot_documents", r.seg(3));
        return php(200, obj("id", r.seg(3)));
    }

    private Answer addTags(Req r) {
        JsonObject t = trip(r.seg(1));
        checkToken(t, r);
        String id = str(t, "id");
        db.removeWhere("trip_tags", "trip_id", id);
        for (String tag : r.b("tags").split(",")) {
            if (!tag.trim().isEmpty()) db.insert("trip_tags", obj("trip_id", id, "tag", tag.trim()));
        }
        return php(201, withToken(obj("id", id, "tags", arr(db.where("trip_tags", "trip_id", id))), t));
    }

    private Answer tagFriends(Req r) {
        JsonObject t = trip(r.seg(1));
        checkToken(t, r);
        JsonArray out = new JsonArray();
        JsonElement friends = r.body.get("friends");
        if (friends != null && friends.isJsonArray()) {
            for (JsonElement e : friends.getAsJsonArray()) {
                JsonObject f = e.getAsJsonObject();
                JsonObject rec = obj("trip_id", str(t, "id"), "user_id", str(f, "user_id"), "source", str(f, "source"),
                        "status", str(f, "status"), "permission", "view", "name", str(f, "name"),
                        "profile_icon", str(f, "profile_icon"));
                out.add(friendView(db.insert("trip_friends", rec)));
            }
        }
        return php(201, obj("friends", out, "edit_token", str(t, "edit_token")));
    }

    private Answer tagFriendUrl(Req r) {
        JsonObject t = trip(r.seg(1));
        JsonObject code = db.insert("tag_invites", obj("trip_id", str(t, "id"), "by", r.myId()));
        return php(201, obj("url", db.base + "/trips/" + str(t, "id") + "?tag_ref=" + str(code, "id")));
    }

    private Answer approveFriend(Req r) {
        trip(r.seg(1));
        JsonObject f = db.need("trip_friends", r.seg(3));
        f.addProperty("status", r.b("status"));
        return php(200, friendView(f));
    }

    private Answer untagFriend(Req r) {
        trip(r.seg(1));
        db.need("trip_friends", r.seg(3));
        db.remove("trip_friends", r.seg(3));
        return php(200, obj("id", r.seg(3)));
    }

    private Answer followingList(Req r) {
        String id = str(db.needUser(r.seg(1)), "id");
        List<JsonObject> users = db.where("follows", "follower", id).stream()
                .map(f -> db.userView(db.findUser(str(f, "followee")), r.myId(), URL))
                .filter(u -> u != null).collect(Collectors.toList());
        return php(200, obj("counts", obj("following", String.valueOf(users.size())), "following", arr(page(users, r, 10))));
    }

    private Answer expireToken(Req r) {
        JsonObject t = db.get("trips", r.b("entity_id"));
        if (t != null) t.addProperty("edit_token", "");
        return php(200, obj("entity_type", r.b("entity_type"), "entity_id", r.b("entity_id"), "expired", t != null));
    }

    /** Old api: documents picked from a Facebook gallery, keyed in the answer by fb_image_id. */
    private Answer galleryUpload(Req r) {
        JsonObject root = r.body.has("Nordevia") ? r.body.getAsJsonObject("Nordevia") : r.body;
        JsonObject byKey = new JsonObject();
        JsonElement docs = root.get("TripDocument");
        if (docs != null && docs.isJsonArray()) {
            for (JsonElement e : docs.getAsJsonArray()) {
                JsonObject in = e.getAsJsonObject();
                JsonObject d = db.insert("trip_documents", obj("trip_id", str(in, "trip_id"),
                        "trip_document", str(in, "facebookfileid"), "tiny_image_url", str(in, "facebookfileid"),
                        "description", "", "is_cover", false));
                byKey.add(str(in, "fb_image_id"), obj("id", str(d, "id"), "full_url", str(d, "trip_document"),
                        "trip_id", str(d, "trip_id"), "creation_date", now(), "description", ""));
            }
        }
        JsonObject result = obj("res_code", byKey.size() > 0 ? 1 : 0, "data", obj("TripDocument", byKey));
        return new Answer(200, obj("result", result));
    }

    // ---- feeds, likes, videos (python) ----

    private Answer tripFeed(Req r) {
        String keyword = r.q("keywords").replace("#", "").toLowerCase(Locale.ROOT);
        String contest = r.q("contest_tag").replace("#", "").toLowerCase(Locale.ROOT);
        List<JsonObject> l = publishedTrips().stream().filter(t -> {
            String id = str(t, "id");
            boolean tagged = keyword.isEmpty() || str(t, "title").toLowerCase(Locale.ROOT).contains(keyword)
                    || db.where("trip_tags", o -> str(o, "trip_id").equals(id)
                    && str(o, "tag").replace("#", "").equalsIgnoreCase(keyword)).size() > 0;
            return tagged && (contest.isEmpty() || str(t, "contest_tag").replace("#", "").equalsIgnoreCase(contest));
        }).collect(Collectors.toList());
        return feed(page(l, r, 10), r);
    }

    private Answer feed(List<JsonObject> trips, Req r) {
        return data(obj("items", arr(trips.stream().map(t -> feedItem(t, r.myId())).collect(Collectors.toList()))));
    }

    private Answer wishlistUsers(Req r) {
        String id = str(trip(r.seg(1)), "id");
        List<JsonObject> users = db.where("wishlists", "trip_id", id).stream()
                .map(w -> db.userView(db.findUser(str(w, "user_id")), r.myId(), OBJECT)).collect(Collectors.toList());
        return data(obj("users", arr(page(users, r, 10))));
    }

    /** Sets the caller's wishlist state as sent ("add"/"1" or "remove"/"0"), else toggles it. */
    private Answer wishlist(Req r) {
        String id = str(trip(r.seg(1)), "id");
        String me = str(r.user(), "id");
        String sent = r.b("wishid").toLowerCase(Locale.ROOT);
        boolean was = db.first("wishlists", "trip_id", id, "user_id", me) != null;
        boolean wish = sent.contains("remove") || sent.equals("0") || sent.equals("false") ? false
                : sent.contains("add") || sent.equals("1") || sent.equals("true") || !was;
        db.removeWhere("wishlists", "trip_id", id, "user_id", me);
        if (wish) db.insert("wishlists", obj("trip_id", id, "user_id", me));
        JsonObject state = obj("trip_id", id, "is_wishlisted", wish, "wishlists", db.where("wishlists", "trip_id", id).size());
        return r.server == BackendStub.Server.PHP ? php(200, state) : data(state);
    }

    private Answer tripMedia(Req r) {
        String id = str(trip(r.seg(1)), "id");
        return data(arr(page(db.where("spot_documents", "trip_id", id), r, 10)));
    }

    private Answer reportTrip(Req r) {
        JsonObject t = trip(r.b("trip_id"));
        db.insert("reports", obj("type", "trip", "trip_id", str(t, "id"), "source", r.b("source"), "by", r.myId()));
        return data(obj("success", true, "text", "Reported", "long_text",
                "You reported \"" + str(t, "title") + "\"", "cta", obj("text", "OK")));
    }

    private Answer uploadVideo(Req r) {
        JsonObject v = new JsonObject();
        db.insert("videos", v);
        v.addProperty("type", "video");
        v.addProperty("spot_id", r.b("spot_id"));
        v.addProperty("trip_id", r.b("trip_id"));
        v.addProperty("duration", r.b("duration"));
        v.addProperty("stream_url", db.base + "/media/" + str(v, "id") + "/" + r.b("video"));
        v.addProperty("thumb_url", db.base + "/media/" + str(v, "id") + "/thumb.jpg");
        return php(201, v);
    }

    /** Trips that hold a video; the one holding video_id (if sent) first. */
    private List<JsonObject> videoTrips(String first) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject d : db.where("spot_documents", "type", "video")) {
            JsonObject t = db.get("trips", str(d, "trip_id"));
            if (t == null || l.contains(t)) continue;
            if (str(d, "video_id").equals(first)) l.add(0, t); else l.add(t);
        }
        return l;
    }

    private Answer video(Req r) {
        JsonObject d = db.first("spot_documents", "video_id", r.seg(1));
        if (d == null) throw BackendStub.notFound("Video " + r.seg(1));
        return data(tripView(trip(str(d, "trip_id")), r.myId()));
    }

    private Answer videoFeed(Req r) {
        return feed(page(videoTrips(r.q("video_id")), r, 20), r);
    }

    private Answer photoMovies(Req r) {
        List<JsonObject> l = db.where("trips", "referer", "photo_movie");
        Collections.reverse(l);
        return feed(page(l, r, 10), r);
    }

    // ---- collections ----

    private JsonObject listView(JsonObject list, String viewerId, boolean items) {
        JsonObject v = list.deepCopy();
        String id = str(list, "id");
        List<JsonObject> trips = db.where("saved_trips", "list_id", id).stream()
                .map(s -> db.get("trips", str(s, "trip_id"))).filter(t -> t != null).collect(Collectors.toList());
        v.add("author", db.userView(db.findUser(str(list, "author_id")), viewerId, OBJECT));
        v.addProperty("total_trips_count", trips.size());
        v.add("items", arr((items ? trips : trips.subList(0, Math.min(4, trips.size()))).stream()
                .map(t -> feedItem(t, viewerId)).collect(Collectors.toList())));
        String cover = str(list, "cover_url");
        if (cover.isEmpty() && !trips.isEmpty()) {
            List<JsonObject> docs = db.where("spot_documents", "trip_id", str(trips.get(0), "id"));
            if (!docs.isEmpty()) cover = str(docs.get(0), "spot_document");
        }
        v.remove("cover_url");
        v.add("cover_image", obj("cover", obj("url", cover)));
        return v;
    }

    private Answer createList(Req r) {
        JsonObject l = obj("title", r.b("title"), "description", r.b("description"), "is_public", r.b("is_public"),
                "author_id", str(r.user(), "id"), "created", now());
        return data(listView(db.insert("save_lists", l), r.myId(), false));
    }

    private Answer myLists(Req r) {
        List<JsonObject> l = db.where("save_lists", "author_id", str(r.user(), "id"));
        return data(arr(page(l, r, 10).stream().map(o -> listView(o, r.myId(), false)).collect(Collectors.toList())));
    }

    private Answer getList(Req r) {
        return data(listView(db.need("save_lists", r.seg(1)), r.myId(), r.q("embeds").contains("items")));
    }

    private JsonObject myList(Req r) {
        JsonObject l = db.need("save_lists", r.seg(1));
        if (!str(l, "author_id").equals(str(r.user(), "id"))) throw new Halt(fail(403, "Not your collection"));
        return l;
    }

    private Answer updateList(Req r) {
        JsonObject l = myList(r);
        for (String k : new String[]{"title", "description", "is_public"}) if (r.body.has(k)) l.addProperty(k, r.b(k));
        if (r.body.has("cover_image")) l.addProperty("cover_url", r.b("cover_image"));
        return data(listView(l, r.myId(), false));
    }

    private Answer deleteList(Req r) {
        String id = str(myList(r), "id");
        db.removeWhere("saved_trips", "list_id", id);
        db.remove("save_lists", id);
        return data(obj("id", id));
    }

    private Answer saveTrip(Req r) {
        String trip = str(trip(r.b("trip_id")), "id");
        String me = str(r.user(), "id");
        if (!r.b("list_id").isEmpty() && db.get("save_lists", r.b("list_id")) == null) throw BackendStub.notFound("Collection");
        db.removeWhere("saved_trips", "trip_id", trip, "user_id", me, "list_id", r.b("list_id"));
        return data(db.insert("saved_trips", obj("trip_id", trip, "user_id", me, "list_id", r.b("list_id"), "created", now())));
    }

    private Answer unsaveTrip(Req r) {
        db.removeWhere("saved_trips", "trip_id", r.seg(1), "user_id", str(r.user(), "id"));
        return data(obj("trip_id", r.seg(1), "is_saved", false));
    }

    private Answer savedFeed(Req r) {
        JsonObject owner = r.q("user_handle").isEmpty() ? r.user() : db.needUser(r.q("user_handle"));
        String id = str(owner, "id");
        boolean mine = id.equals(r.myId());
        List<JsonObject> lists = db.where("save_lists", o -> str(o, "author_id").equals(id)
                && (mine || !str(o, "is_public").equals("0")));
        List<JsonObject> trips = db.where("saved_trips", "user_id", id).stream()
                .map(s -> db.get("trips", str(s, "trip_id"))).filter(t -> t != null).distinct().collect(Collectors.toList());
        return data(obj("lists", arr(page(lists, r, 10).stream()
                        .map(l -> listView(l, r.myId(), false)).collect(Collectors.toList())),
                "trips", arr(page(trips, r, 10).stream().map(t -> tripView(t, r.myId())).collect(Collectors.toList()))));
    }

    private Answer listFeed(Req r) {
        String id = str(db.need("save_lists", r.seg(1)), "id");
        List<JsonObject> trips = db.where("saved_trips", "list_id", id).stream()
                .map(s -> db.get("trips", str(s, "trip_id"))).filter(t -> t != null).collect(Collectors.toList());
        return data(arr(page(trips, r, 10).stream().map(t -> feedItem(t, r.myId())).collect(Collectors.toList())));
    }

    // ---- comments ----

    private JsonObject commentView(JsonObject c, String viewerId) {
        JsonObject v = c.deepCopy();
        v.addProperty("created", c.get("created").getAsLong());
        // The app reads a comment's user id and author as the author's handle (it opens the
        // profile and offers edit/delete by comparing them with the logged-in handle).
        JsonObject user = db.userView(db.findUser(str(c, "author_id")), viewerId, OBJECT);
        String handle = user == null || str(user, "user_handle").isEmpty() ? str(c, "author_id") : str(user, "user_handle");
        if (user != null) user.addProperty("id", handle);
        v.add("user", user);
        v.addProperty("author", handle);
        if (str(c, "parent_id").isEmpty()) {
            v.add("children", arr(db.where("trip_comments", "parent_id", str(c, "id")).stream()
                    .map(k -> commentView(k, viewerId)).collect(Collectors.toList())));
        }
        return v;
    }

    private Answer comments(Req r) {
        JsonObject t = trip(r.q("trip_id"));
        List<JsonObject> top = db.where("trip_comments", "trip_id", str(t, "id"), "parent_id", "");
        if (!r.q("sort_order").equals("asc")) Collections.reverse(top);
        return data(obj("count", top.size(),
                "comments", arr(page(top, r, 10).stream().map(c -> commentView(c, r.myId())).collect(Collectors.toList())),
                "trip", tripCard(t, r.myId())));
    }

    private Answer comment(Req r) {
        return data(obj("comment", commentView(db.need("trip_comments", r.seg(1)), r.myId())));
    }

    private Answer postComment(Req r) {
        String trip = str(trip(r.b("trip_id")), "id");
        if (!r.b("parent_id").isEmpty()) db.need("trip_comments", r.b("parent_id"));
        if (r.b("content").trim().isEmpty()) return fail(400, "Comment is empty");
        JsonObject c = obj("trip_id", trip, "content", r.b("content"), "parent_id", r.b("parent_id"),
                "author_id", str(r.user(), "id"), "created", System.currentTimeMillis());
        return data(commentView(db.insert("trip_comments", c), r.myId()));
    }

    private JsonObject myComment(Req r) {
        JsonObject c = db.need("trip_comments", r.seg(1));
        if (!str(c, "author_id").equals(str(r.user(), "id"))) throw new Halt(fail(403, "Not your comment"));
        return c;
    }

    private Answer editComment(Req r) {
        JsonObject c = myComment(r);
        c.addProperty("content", r.b("content"));
        return data(commentView(c, r.myId()));
    }

    private Answer deleteComment(Req r) {
        String id = str(myComment(r), "id");
        db.removeWhere("trip_comments", "parent_id", id);
        db.remove("trip_comments", id);
        return data(obj("id", id));
    }

    private Answer reportComment(Req r) {
        db.need("trip_comments", r.b("trip_comment_id"));
        db.insert("reports", obj("type", "trip_comment", "trip_comment_id", r.b("trip_comment_id"), "by", r.myId()));
        return data(obj("success", true));
    }

    // ---- CMS and media assets (seeded) ----

    private Answer customPage(Req r) {
        JsonObject page = r.seg.size() > 1 ? db.get("custom_pages", r.seg(1))
                : db.first("custom_pages", "page_slug", r.q("page_slug"));
        if (page == null) throw BackendStub.notFound("Page");
        return data(page);
    }

    private Answer containerItems(Req r) {
        return data(arr(page(db.where("container_items", "container", r.seg(1)), r, 10)));
    }

    private Answer listItems(Req r) {
        return data(db.need("lists", r.seg(1)));
    }

    private Answer mediaAssets(Req r) {
        return data(obj("items", arr(db.where("media_assets", "asset_type", r.q("asset_type")))));
    }

    /**
     * The media editor's options as seeded in "media_config" (type, text, image), each with the
     * "media_config_items" of its type (name, url, image) when the call embeds items.
     */
    private Answer mediaConfig(Req r) {
        boolean withItems = r.q("embeds").contains("items");
        List<JsonObject> options = new ArrayList<>();
        for (JsonObject option : db.all("media_config")) {
            JsonObject v = option.deepCopy();
            if (withItems) v.add("items", arr(db.where("media_config_items", "type", str(option, "type"))));
            options.add(v);
        }
        return data(obj("options", arr(options)));
    }
}
