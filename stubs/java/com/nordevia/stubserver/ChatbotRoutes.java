// Stand-in for the app's backend API: the chat bot (questions, the conversation's history, feedback
// on an answer, the stored ad forms it answers with and the OTP it asks for a lead sent from one)
// and the socket channels of a user, on whose "chat_bot" channel the answers are sent live. Part of
// BackendStub.
package com.nordevia.stubserver;

import static com.nordevia.stubserver.BackendStub.arr;
import static com.nordevia.stubserver.BackendStub.fail;
import static com.nordevia.stubserver.BackendStub.num;
import static com.nordevia.stubserver.BackendStub.obj;
import static com.nordevia.stubserver.BackendStub.php;
import static com.nordevia.stubserver.BackendStub.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nordevia.stubserver.BackendStub.Answer;
import com.nordevia.stubserver.BackendStub.Req;
import com.nordevia.stubserver.BackendStub.Router;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.stream.Collectors;

final class ChatbotRoutes {
    private static final int HISTORY_PAGE = 20;
    private final BackendStub db;
    private final ContentRoutes content;

    private ChatbotRoutes(BackendStub db) {
        this.db = db;
        this.content = new ContentRoutes(db);
    }

    static void register(Router r, BackendStub db) {
        ChatbotRoutes c = new ChatbotRoutes(db);
        // chatbot, chatbot_users/{id}/chatbot_history, ChatBot/{unique_message_id}/feedback,
        // messenger_user/{id}/messenger_user_message_channel (php).
        r.on("POST", "php", "chatbot", c::query);
        r.on("GET", "php", "chatbot/users/{}/history", c::history);
        r.on("POST", "php", "ChatBot/{}/feedback", c::feedback);
        r.on("GET", "php", "messenger/users/{}/message_channel", c::channels);
    }

    /** The socket.io event that carries a channel type's messages to a user. */
    static String channel(String type, String userId) {
        return type + "_" + userId;
    }

    /** Who asks: the logged-in user, else the device (sent as a field or, on a GET, a header). */
    private static String asker(Req r) {
        return r.me != null ? str(r.me, "id") : r.body.has("deviceId") ? r.b("deviceId") : r.headers.getOrDefault("device_id", "");
    }

    /**
     * Answers a question from the published trips whose title holds one of its words (with their
     * trip cards), keeps the exchange in the asker's history and sends the answer on the asker's
     * "chat_bot" channel. A question naming a stored ad form is answered with that form instead.
     */
    private Answer query(Req r) {
        String query = r.b("query").trim();
        if (query.isEmpty()) return fail(400, "query is required");
        JsonObject adForm = adForm(query);
        if (adForm != null) {
            sendToAsker(db, db.insert("chatbot_history", obj("asker", asker(r), "type", "chat", "answer", str(adForm, "title"),
                    "user_query", r.b("save_query").equals("1") ? query : "", "result", obj("ad_form", adForm),
                    "unique_message_id", r.b("unique_message_id"), "userId", "0")));
            return php(200, obj("unique_message_id", r.b("unique_message_id")));
        }
        Set<String> words = new LinkedHashSet<>();
        for (String w : query.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
            if (w.length() >= 3) words.add(w);
        }
        List<JsonObject> trips = db.where("trips", t -> !str(t, "status").equalsIgnoreCase("DRAFT")
                && words.stream().anyMatch(w -> str(t, "title").toLowerCase(Locale.ROOT).contains(w)));
        List<String> titles = trips.stream().map(t -> str(t, "title")).collect(Collectors.toList());
        String answer = titles.isEmpty()
                ? "I know of no trips about \"" + query + "\" yet."
                : "Trips about \"" + query + "\": " + String.join(", ", titles) + ".";

        JsonObject exchange = db.insert("chatbot_history", obj("asker", asker(r), "type", trips.isEmpty() ? "chat" : "trip",
                "answer", answer, "user_query", r.b("save_query").equals("1") ? query : "",
                "unique_message_id", r.b("unique_message_id"), "userId", "0"));
        if (!trips.isEmpty()) exchange.add("result", arr(trips.stream().map(t -> content.tripCard(t, r.myId()))
                .collect(Collectors.toList())));
        JsonObject message = exchange.deepCopy();
        message.remove("asker");
        db.socket.emit(channel("chat_bot", asker(r)), obj("data", message).toString());
        return php(200, obj("unique_message_id", r.b("unique_message_id")));
    }

    /** One page of the asker's exchanges, newest first, older than "before" ("0": the newest). */
    private Answer history(Req r) {
        String asker = asker(r);
        int before = num(r.q("before"), 0);
        List<JsonObject> mine = new ArrayList<>(db.where("chatbot_history", "asker", asker));
        Collections.reverse(mine);
        List<JsonObject> page = mine.stream()
                .filter(e -> before <= 0 || num(str(e, "id"), 0) < before)
                .limit(HISTORY_PAGE).map(e -> {
                    JsonObject o = e.deepCopy();
                    o.remove("asker");
                    return o;
                }).collect(Collectors.toList());
        String minId = page.isEmpty() ? "0" : str(page.get(page.size() - 1), "id");
        return php(200, obj("history", arr(page), "min_id", minId));
    }

    /** A like (1) or dislike (-1) of one answer, kept on that exchange. */
    private Answer feedback(Req r) {
        JsonObject exchange = db.first("chatbot_history", "unique_message_id", r.seg(1));
        if (exchange == null) return fail(404, "Message " + r.seg(1) + " not found");
        String feedback = r.b("feedback");
        if (!feedback.equals("1") && !feedback.equals("-1")) return fail(400, "feedback is 1 or -1");
        exchange.addProperty("feedback", feedback);
        return php(200, obj("unique_message_id", r.seg(1), "feedback", feedback));
    }

    // ---- ad forms and their OTP ----

    /** The stored ad form whose identifier the question is (the app asks "LeadForm" for its lead form). */
    private JsonObject adForm(String query) {
        List<JsonObject> forms = db.where("ad_forms", f -> str(f, "identifier").equalsIgnoreCase(query));
        return forms.isEmpty() ? null : forms.get(0).deepCopy();
    }

    /** Sends a bot message kept in its asker's history on the asker's "chat_bot" channel. */
    private static void sendToAsker(BackendStub db, JsonObject exchange) {
        JsonObject message = exchange.deepCopy();
        message.remove("asker");
        db.socket.emit(channel("chat_bot", str(exchange, "asker")), obj("data", message).toString());
    }

    /**
     * A lead sent from an ad form answer (chat_id: that answer's id) that waits for its OTP: the bot
     * asks its asker for the code sent to the contact.
     */
    static void askOtp(BackendStub db, String chatId, String contact) {
        JsonObject form = db.get("chatbot_history", chatId);
        if (form == null) return;
        JsonArray otpForm = new JsonArray();
        otpForm.add("otp_form");
        sendToAsker(db, db.insert("chatbot_history", obj("asker", str(form, "asker"), "type", "chat",
                "answer", "Enter the OTP sent to " + contact, "result", otpForm, "unique_message_id", "", "userId", "0")));
    }

    /** The socket.io events of the user's channel types. */
    private Answer channels(Req r) {
        String userId = r.user().get("id").getAsString();
        return php(200, obj("messenger", channel("messenger", userId), "chat_bot", channel("chat_bot", userId)));
    }
}
