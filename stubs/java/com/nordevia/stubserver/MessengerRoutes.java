// Stand-in for the app's backend API: the messenger (conversations, their members and messages,
// sent live on the members' messenger channels; a conversation's chat bot; a business chat's
// suggestions). Part of BackendStub.
package com.nordevia.stubserver;

import static com.nordevia.stubserver.BackendStub.arr;
import static com.nordevia.stubserver.BackendStub.data;
import static com.nordevia.stubserver.BackendStub.fail;
import static com.nordevia.stubserver.BackendStub.now;
import static com.nordevia.stubserver.BackendStub.num;
import static com.nordevia.stubserver.BackendStub.obj;
import static com.nordevia.stubserver.BackendStub.page;
import static com.nordevia.stubserver.BackendStub.php;
import static com.nordevia.stubserver.BackendStub.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.nordevia.stubserver.BackendStub.Answer;
import com.nordevia.stubserver.BackendStub.Req;
import com.nordevia.stubserver.BackendStub.Router;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Tables: messenger_groups {id, group_name, is_one_to_one, created_by}, messenger_members
 * {group_id, user_id, user_permission ("0": owner), last_read (id of the last message read),
 * archived ("1": archived by that member)}, messenger_messages {id, group_id, from_user_id, message,
 * message_type, created}, messenger_tokens {token, group_id ("" until the group is made),
 * created_by} (a group's sharing code). Messages come newest first; a conversation's unread count
 * is the others' messages after the member's last_read.
 */
final class MessengerRoutes {
    private final BackendStub db;

    private MessengerRoutes(BackendStub db) {
        this.db = db;
    }

    static void register(Router r, BackendStub db) {
        MessengerRoutes m = new MessengerRoutes(db);
        // A conversation's chat bot (messenger_user_groups/{id}/messenger_chat_bot_query, php) and
        // a business chat's suggestions (python); its connection requests are PeopleRoutes' connection/{}.
        r.on("POST", "php", "messenger/groups/{}/chatbot_query", m::chatBotQuery);
        r.on("GET", "python", "business-chats/{}/config", m::nudgeConfig);
        r.on("POST", "python", "whatsapp-nudge", m::nudge);
        // messenger_user_groups = "messenger/groups", messenger_user = "messenger/users".
        r.on("GET", "php", "messenger/groups", m::groups);
        r.on("GET", "php", "messenger/groups/{}/messages", m::messages);
        r.on("POST", "php", "messenger/groups/{}/message", m::post);
        r.on("DELETE", "php", "messenger/groups/{}/message/{}", m::delete);
        r.on("PUT", "php", "messenger/groups/{}/read_messages/{}", m::read);
        r.on("GET", "php", "messenger/users/{}/id_by_handle", m::idByHandle);
        r.on("POST", "php", "messenger/users/{}/group_with/{}", m::groupWith);
        // Groups: one group, renaming, its sharing code, members added and removed, archiving.
        r.on("GET", "php", "messenger/groups/{}", m::group);
        r.on("PUT", "php", "messenger/groups/{}", m::rename);
        r.on("POST", "php", "messenger/groups/{}/auth_token", m::token);
        r.on("POST", "php", "messenger/groups/{}/members", m::addMembers);
        r.on("DELETE", "php", "messenger/groups/{}/member/{}", m::removeMember);
        r.on("PUT", "php", "messenger/groups/{}/archived_status/{}", m::archive);
    }

    // ---- a conversation's connection, chat bot and business suggestions ----

    /**
     * After a connection request of from's to another user: their one-to-one conversation (made
     * on first use) connected ("1"), else asked by from ("0"), as from sees it.
     */
    static JsonObject connection(BackendStub db, String from, String to, boolean connected) {
        MessengerRoutes m = new MessengerRoutes(db);
        JsonObject group = m.oneToOne(from, to);
        group.addProperty("group_accepted_status", connected ? "1" : "0");
        if (!connected) group.addProperty("created_by", from);
        return m.groupView(group, from, true);
    }

    /** The two users' one-to-one conversation as it stands. */
    static JsonObject conversation(BackendStub db, String from, String to) {
        MessengerRoutes m = new MessengerRoutes(db);
        return m.groupView(m.oneToOne(from, to), from, true);
    }

    /** The one-to-one conversation of two users, made on first use: no connection asked yet (""). */
    private JsonObject oneToOne(String me, String other) {
        for (JsonObject g : db.where("messenger_groups", "is_one_to_one", "1")) {
            String id = str(g, "id");
            if (member(id, me) != null && member(id, other) != null) return g;
        }
        JsonObject group = db.insert("messenger_groups", obj("group_name", "", "is_one_to_one", "1", "created_by", me,
                "group_accepted_status", ""));
        String id = str(group, "id");
        db.insert("messenger_members", obj("group_id", id, "user_id", me, "user_permission", "0"));
        db.insert("messenger_members", obj("group_id", id, "user_id", other, "user_permission", "1"));
        return group;
    }

    /**
     * A member's question to the chat bot (form: query): kept as their message, and answered in
     * the group by the bot (from_user_id "0") with the cards of the published trips whose title
     * holds one of its words (attachment_type "2"), or a plain answer; both go out live.
     */
    private Answer chatBotQuery(Req r) {
        String me = str(r.user(), "id");
        String groupId = r.seg(2);
        needMember(groupId, me);
        String query = r.b("query").trim();
        if (query.isEmpty()) return fail(422, "Query is empty");
        Set<String> words = new LinkedHashSet<>();
        for (String w : query.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
            if (w.length() >= 3) words.add(w);
        }
        List<JsonObject> trips = db.where("trips", t -> !str(t, "status").equalsIgnoreCase("DRAFT")
                && words.stream().anyMatch(w -> str(t, "title").toLowerCase(Locale.ROOT).contains(w)));
        JsonObject answer = trips.isEmpty()
                ? obj("type", "chat", "answer", "I know of no trips about \"" + query + "\" yet.")
                : obj("type", "trip", "answer", "Trips about \"" + query + "\":", "result", arr(trips.stream().map(t -> {
                    JsonObject author = db.findUser(str(t, "author_id"));
                    return obj("id", str(t, "id"), "trip_slug", str(t, "id"), "trip_name", str(t, "title"),
                            "user_name", str(author, "full_name"), "user_handle", str(author, "user_handle"),
                            "is_wished", db.first("wishlists", "trip_id", str(t, "id"), "user_id", me) != null ? "1" : "0",
                            "trip_view_count", str(t, "view"), "view_type", "trip");
                }).collect(Collectors.toList())));
        send(db.insert("messenger_messages", obj("group_id", groupId, "from_user_id", me, "message", query,
                "message_type", "1", "created", now())));
        send(db.insert("messenger_messages", obj("group_id", groupId, "from_user_id", "0", "message", str(answer, "answer"),
                "message_type", "1", "attachment_type", "2",
                "attachment_data", obj("attachment_data_in_string", answer.toString()), "created", now())));
        return php(200, obj("query", query));
    }

    /** Sends a new message on the messenger channel of each member but its sender. */
    private void send(JsonObject msg) {
        for (JsonObject m : db.where("messenger_members", "group_id", str(msg, "group_id"))) {
            String userId = str(m, "user_id");
            if (!userId.equals(str(msg, "from_user_id"))) {
                db.socket.emit(ChatbotRoutes.channel("messenger", userId), messageView(msg, userId).toString());
            }
        }
    }

    /**
     * A business's chat settings ("business_accounts": message_channel, message_status,
     * message_channel_status) and its suggestions ("chat_nudges": account_id, nudge_title).
     */
    private Answer nudgeConfig(Req r) {
        r.user();
        JsonObject account = db.need("business_accounts", r.seg(1));
        List<JsonObject> buttons = db.where("chat_nudges", "account_id", str(account, "id")).stream()
                .map(n -> obj("nudge_id", str(n, "id"), "nudge_title", str(n, "nudge_title"))).collect(Collectors.toList());
        return data(obj("config", obj("message_channel", str(account, "message_channel"),
                "message_status", str(account, "message_status"),
                "message_channel_status", str(account, "message_channel_status"), "buttons", arr(buttons))));
    }

    /** A suggestion of a business's sent to it on WhatsApp (body: nudge_id, lead_advertiser_id), kept in "whatsapp_nudges". */
    private Answer nudge(Req r) {
        String me = str(r.user(), "id");
        JsonObject nudge = db.need("chat_nudges", r.b("nudge_id"));
        JsonObject account = db.need("business_accounts", r.b("lead_advertiser_id"));
        if (!str(nudge, "account_id").equals(str(account, "id"))) return fail(422, "Not a suggestion of this business");
        db.insert("whatsapp_nudges", obj("nudge_id", str(nudge, "id"), "account_id", str(account, "id"), "user_id", me, "created", now()));
        JsonObject o = new JsonObject();
        o.addProperty("message", "\"" + str(nudge, "nudge_title") + "\" sent to " + str(account, "name"));
        return new Answer(200, o);
    }

    /** The caller's conversations, the one with the newest message first, by offset and limit. */
    private Answer groups(Req r) {
        String me = str(r.user(), "id");
        List<JsonObject> mine = db.where("messenger_groups", g -> member(str(g, "id"), me) != null);
        mine.removeIf(g -> !listed(str(g, "id"), me, r));
        mine.sort(Comparator.comparingInt((JsonObject g) -> lastActivity(str(g, "id"))).reversed());
        List<JsonObject> shown = page(mine, r, 10).stream().map(g -> groupView(g, me, false)).collect(Collectors.toList());
        return php(200, obj("groups", arr(shown)));
    }

    private Answer messages(Req r) {
        String me = str(r.user(), "id");
        String groupId = r.seg(2);
        JsonObject member = needMember(groupId, me);
        return php(200, messagesView(groupId, me, member, true));
    }

    /** A message from the caller to the group (form: message, message_type, from_user_id). */
    private Answer post(Req r) {
        String me = str(r.user(), "id");
        String groupId = r.seg(2);
        JsonObject member = needMember(groupId, me);
        if (r.b("message").trim().isEmpty()) return fail(422, "Message is empty");
        JsonObject msg = db.insert("messenger_messages", obj("group_id", groupId, "from_user_id", me,
                "message", r.b("message"), "message_type", r.b("message_type").isEmpty() ? "1" : r.b("message_type"),
                "created", now()));
        send(msg);
        // The sender has read everything up to their own message.
        member.addProperty("last_read", str(msg, "id"));
        return php(200, obj("message", messageView(msg, me)));
    }

    /** Only the sender deletes a message (by id or unique id). */
    private Answer delete(Req r) {
        String me = str(r.user(), "id");
        String groupId = r.seg(2);
        needMember(groupId, me);
        JsonObject msg = find(groupId, r.seg(4));
        if (msg == null) return fail(404, "Message not found");
        if (!str(msg, "from_user_id").equals(me)) return fail(403, "Not your message");
        db.remove("messenger_messages", str(msg, "id"));
        return php(200, obj("id", str(msg, "id")));
    }

    /** The caller has read the group's messages up to the given one. */
    private Answer read(Req r) {
        String me = str(r.user(), "id");
        JsonObject member = needMember(r.seg(2), me);
        JsonObject msg = find(r.seg(2), r.seg(4));
        if (msg == null) return fail(404, "Message not found");
        if (num(str(msg, "id"), 0) > num(str(member, "last_read"), 0)) member.addProperty("last_read", str(msg, "id"));
        return php(200, obj("unread_messages_count", String.valueOf(unread(r.seg(2), me, member))));
    }

    /** The user id of a handle, in "message" (as the app reads it). */
    private Answer idByHandle(Req r) {
        r.user();
        JsonObject u = db.needUser(r.seg(2));
        JsonObject o = new JsonObject();
        o.addProperty("status", 200);
        o.addProperty("message", str(u, "id"));
        return new Answer(200, o);
    }

    /** The one-to-one conversation of the caller with a user, made on first use, with all messages. */
    private Answer groupWith(Req r) {
        String me = str(r.user(), "id");
        String other = str(db.needUser(r.seg(4)), "id");
        JsonObject group = oneToOne(me, other);
        return php(200, obj("group", groupView(group, me, true)));
    }

    /**
     * Whether a group of the caller's is in the asked list: archived ones only with
     * archived_only=true (and then only they), with messages_status=unread only those with unread messages.
     */
    private boolean listed(String groupId, String me, Req r) {
        JsonObject member = member(groupId, me);
        if (str(member, "archived").equals("1") != r.q("archived_only").equals("true")) return false;
        return !r.q("messages_status").equals("unread") || unread(groupId, me, member) > 0;
    }

    /** A group with all its messages and the caller's archived flag and permission. */
    private Answer group(Req r) {
        String me = str(r.user(), "id");
        String id = groupId(r);
        JsonObject member = needMember(id, me);
        JsonObject v = groupView(db.get("messenger_groups", id), me, true);
        v.addProperty("archived", str(member, "archived").equals("1") ? "1" : "0");
        v.addProperty("user_permission", str(member, "user_permission"));
        return php(200, obj("group", v));
    }

    /** A member renames the group (form: group_name, not blank). */
    private Answer rename(Req r) {
        needMember(r.seg(2), str(r.user(), "id"));
        if (r.b("group_name").trim().isEmpty()) return fail(422, "Group name is empty");
        db.get("messenger_groups", r.seg(2)).addProperty("group_name", r.b("group_name").trim());
        return php(200, obj("id", r.seg(2), "group_name", r.b("group_name").trim()));
    }

    /** A sharing code of a group the caller is in, or ("0") of the group the caller is to make. */
    private Answer token(Req r) {
        String me = str(r.user(), "id");
        if (!r.seg(2).equals("0")) needMember(r.seg(2), me);
        JsonObject t = db.insert("messenger_tokens", obj("group_id", r.seg(2).equals("0") ? "" : r.seg(2), "created_by", me));
        t.addProperty("token", "ref-" + str(t, "id"));
        return php(201, obj("token", str(t, "token")));
    }

    /**
     * Users (body: {"0": {"user_id": ...}, ...}) join a group the caller is in; to "0" with the
     * caller's sharing code (auth-token), the code's group, made at first with the caller as owner.
     */
    private Answer addMembers(Req r) {
        String me = str(r.user(), "id");
        String id = r.seg(2);
        if (id.equals("0")) {
            JsonObject t = db.first("messenger_tokens", "token", r.q("auth-token"), "created_by", me);
            if (t == null) return fail(422, "A new group needs its sharing code");
            if (str(t, "group_id").isEmpty()) {
                JsonObject g = db.insert("messenger_groups", obj("group_name", "", "is_one_to_one", "0", "created_by", me));
                t.addProperty("group_id", str(g, "id"));
                db.insert("messenger_members", obj("group_id", str(g, "id"), "user_id", me, "user_permission", "0"));
            }
            id = str(t, "group_id");
        }
        needMember(id, me);
        List<JsonObject> added = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : r.body.entrySet()) {
            String user = str(db.needUser(str(e.getValue().getAsJsonObject(), "user_id")), "id");
            if (member(id, user) == null) {
                added.add(db.insert("messenger_members", obj("group_id", id, "user_id", user, "user_permission", "1")));
            }
        }
        return php(201, arr(added.stream().map(m -> obj("user_id", str(m, "user_id"),
                "user_permission", "1", "user", userView(str(m, "user_id")))).collect(Collectors.toList())));
    }

    /** The owner removes a member; any member removes themself (leaves). */
    private Answer removeMember(Req r) {
        String me = str(r.user(), "id");
        JsonObject mine = needMember(r.seg(2), me);
        JsonObject member = member(r.seg(2), r.seg(4));
        if (member == null) return fail(404, "Not a member of group " + r.seg(2));
        if (!r.seg(4).equals(me) && !str(mine, "user_permission").equals("0")) return fail(403, "Only the owner removes members");
        db.remove("messenger_members", str(member, "id"));
        return php(200, obj("group_id", r.seg(2)));
    }

    /** The caller archives (has_archived=1) or unarchives (0) the group for themself. */
    private Answer archive(Req r) {
        JsonObject member = needMember(r.seg(2), str(r.user(), "id"));
        member.addProperty("archived", r.b("has_archived").equals("1") ? "1" : "0");
        return php(200, obj("group_id", r.seg(2), "archived", str(member, "archived")));
    }

    /** The group of the path, or for "0" the group its sharing code (auth-token) names. */
    private String groupId(Req r) {
        if (!r.seg(2).equals("0")) return r.seg(2);
        JsonObject t = db.first("messenger_tokens", "token", r.q("auth-token"));
        if (t == null || str(t, "group_id").isEmpty()) throw new BackendStub.Halt(fail(404, "No group for this code"));
        return str(t, "group_id");
    }

    // ---- views ----

    private JsonObject groupView(JsonObject g, String me, boolean allMessages) {
        String id = str(g, "id");
        JsonObject v = g.deepCopy();
        // A conversation made before any connection was asked (seeded) counts as connected.
        if (!v.has("group_accepted_status")) v.addProperty("group_accepted_status", "1");
        List<JsonObject> members = db.where("messenger_members", "group_id", id);
        // The others first: a one-to-one chat's first member is the one the caller talks to.
        members.sort(Comparator.comparing((JsonObject m) -> str(m, "user_id").equals(me)));
        v.add("members", arr(members.stream().map(m -> obj("user_id", str(m, "user_id"),
                "user_permission", str(m, "user_permission"), "user", userView(str(m, "user_id"))))
                .collect(Collectors.toList())));
        v.add("group_messages", messagesView(id, me, member(id, me), allMessages));
        return v;
    }

    private JsonObject messagesView(String groupId, String me, JsonObject member, boolean all) {
        List<JsonObject> list = newestFirst(groupId);
        if (!all && list.size() > 1) list = list.subList(0, 1);
        return obj("messages", arr(list.stream().map(m -> messageView(m, me)).collect(Collectors.toList())),
                "unread_messages_count", String.valueOf(unread(groupId, me, member)));
    }

    private JsonObject messageView(JsonObject m, String me) {
        JsonObject sender = db.findUser(str(m, "from_user_id"));
        JsonObject v = m.deepCopy();
        v.addProperty("unique_message_id", "msg-" + str(m, "id"));
        v.addProperty("to_group_id", str(m, "group_id"));
        v.addProperty("is_mine", str(m, "from_user_id").equals(me) ? "1" : "0");
        v.addProperty("sender_full_name", str(sender, "full_name"));
        v.addProperty("sender_handle", str(sender, "user_handle"));
        if (!v.has("attachment_type")) v.addProperty("attachment_type", "");
        v.addProperty("source", "");
        v.addProperty("delivered_to", "");
        v.addProperty("message_status", "1");
        return v;
    }

    /** What a member shows of a user: id, handle, name and picture. */
    private JsonObject userView(String userId) {
        JsonObject u = db.findUser(userId);
        return obj("id", userId, "user_id", userId, "user_handle", str(u, "user_handle"),
                "full_name", str(u, "full_name"), "photos", db.photos(u, BackendStub.PhotoShape.URL));
    }

    // ---- state ----

    private JsonObject member(String groupId, String userId) {
        return db.first("messenger_members", "group_id", groupId, "user_id", userId);
    }

    private JsonObject needMember(String groupId, String userId) {
        db.need("messenger_groups", groupId);
        JsonObject m = member(groupId, userId);
        if (m == null) throw new BackendStub.Halt(fail(403, "Not a member of group " + groupId));
        return m;
    }

    private JsonObject find(String groupId, String messageId) {
        for (JsonObject m : db.where("messenger_messages", "group_id", groupId)) {
            if (messageId.equals(str(m, "id")) || messageId.equals("msg-" + str(m, "id"))) return m;
        }
        return null;
    }

    private List<JsonObject> newestFirst(String groupId) {
        List<JsonObject> list = db.where("messenger_messages", "group_id", groupId);
        list.sort(Comparator.comparingInt(m -> num(str(m, "id"), 0)));
        Collections.reverse(list);
        return list;
    }

    private int lastActivity(String groupId) {
        List<JsonObject> list = newestFirst(groupId);
        return list.isEmpty() ? 0 : num(str(list.get(0), "id"), 0);
    }

    private int unread(String groupId, String me, JsonObject member) {
        int lastRead = member == null ? 0 : num(str(member, "last_read"), 0);
        return (int) db.where("messenger_messages", "group_id", groupId).stream()
                .filter(m -> !str(m, "from_user_id").equals(me) && num(str(m, "id"), 0) > lastRead).count();
    }
}
