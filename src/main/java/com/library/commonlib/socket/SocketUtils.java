package com.library.commonlib.socket;

import android.app.Activity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.library.R;
import com.library.base.BaseNordeviaApp;
import com.library.commonlib.Connectivity;
import com.library.commonlib.utils.ApiUtils;
import com.library.flutter.FlutterPrefUtils;
import com.library.prefs.AppPreferencesHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import io.socket.client.IO;
import io.socket.client.Socket;

/**
 * The app's socket helper, for the messenger home screens: it asks the backend which socket.io
 * event carries each channel type for the logged-in user (GET messenger/users/{id}/message_channel,
 * "data" maps a type such as "messenger" or "chat_bot" to its event name), connects one socket.io
 * client to the socket server the app's settings name (FlutterPrefUtils "socket_server") and hands
 * each message of those events to the subclass under its channel type.
 */
public abstract class SocketUtils {
    private final Activity activity;
    /** Channel type (e.g. "messenger") to the event name the server gave for it. */
    private final HashMap<String, String> channels = new HashMap<>();
    private Socket socket;

    public SocketUtils(Activity activity) {
        this.activity = activity;
    }

    /** Called (off the main thread) once the socket has connected. */
    public abstract void onSocketConnect();

    /** Called (off the main thread) with the first argument of each message of a channel's event. */
    public abstract void onSocketMessageRecived(String channelType, String response);

    /** The event name the server gave for a channel type, "" before the server has answered. */
    public String getConnectedChannel(String channelType) {
        String channel = channels.get(channelType);
        return channel != null ? channel : "";
    }

    /**
     * Asks the server for the events of the given channel types, then connects and listens to
     * those the server named. Nothing happens when offline or when the request fails.
     */
    public void initSocketFromServerChannel(ArrayList<String> channelTypes) {
        if (!Connectivity.isConnected(activity)) return;
        try {
            AppPreferencesHelper prefs = new AppPreferencesHelper();
            String url = ApiUtils.getPhpApiUrl(activity, R.string.messenger_user) + "/" + prefs.getCurrentUserId()
                    + "/" + activity.getString(R.string.messenger_user_message_channel);
            StringRequest request = new StringRequest(Request.Method.GET, url, response -> onChannels(response, channelTypes), error -> {}) {
                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("X-Authorization-Token", prefs.getCurrentUserAuth());
                    headers.put("X-User-Handle", prefs.getCurrentUserHandle());
                    return headers;
                }
            };
            request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            BaseNordeviaApp.Companion.getInstance().addToRequestQueue(request, "SocketTag");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onChannels(String response, ArrayList<String> channelTypes) {
        try {
            JsonElement element = new JsonParser().parse(response);
            JsonObject json = element.isJsonObject() ? element.getAsJsonObject() : null;
            if (json == null || json.get("status").getAsInt() != 200 || !json.has("data")) return;
            JsonObject data = json.get("data").getAsJsonObject();
            for (String type : channelTypes) {
                if (data.has(type) && !data.get(type).isJsonNull()) {
                    channels.put(type, data.get(type).getAsString());
                }
            }
            connect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Stops listening and closes the socket; the screen calls it when it is destroyed. */
    public void disconnect() {
        if (socket != null) {
            socket.off();
            socket.disconnect();
            socket = null;
        }
    }

    private void connect() throws Exception {
        if (channels.isEmpty()) return;
        disconnect();
        socket = IO.socket(FlutterPrefUtils.INSTANCE.getApiSocketServerUrl());
        socket.on(Socket.EVENT_CONNECT, args -> onSocketConnect());
        for (Map.Entry<String, String> channel : channels.entrySet()) {
            String type = channel.getKey();
            socket.on(channel.getValue(), args -> {
                if (args.length > 0 && args[0] != null) {
                    onSocketMessageRecived(type, args[0].toString());
                }
            });
        }
        socket.connect();
    }
}
