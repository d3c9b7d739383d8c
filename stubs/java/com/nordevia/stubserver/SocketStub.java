// Stand-in for the app's socket.io server (the live messages of the user's channels), which cannot
// be had: a netty-socketio server on 127.0.0.1, started on first use, that sends the events the
// backend stand-in emits to every client listening to them. Part of BackendStub.
package com.nordevia.stubserver;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;
import com.corundumstudio.socketio.Transport;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;

final class SocketStub {
    private SocketIOServer server;
    private String url;

    /** Starts the server on a free loopback port (once); answers its URL. */
    synchronized String start() {
        if (server == null) {
            int port;
            try (ServerSocket probe = new ServerSocket(0)) {
                port = probe.getLocalPort();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            Configuration config = new Configuration();
            config.setHostname("127.0.0.1");
            config.setPort(port);
            server = new SocketIOServer(config);
            server.start();
            url = "http://127.0.0.1:" + port;
        }
        return url;
    }

    synchronized void stop() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /**
     * How many clients are connected now on a websocket. Until a client's connection has moved from
     * polling to the websocket, an event may reach it in one batch with its connect answer, and the
     * socket.io client then hands the event's name to the listener instead of its argument.
     */
    synchronized int clients() {
        return server == null ? 0 : (int) server.getAllClients().stream()
                .filter(c -> c.getTransport() == Transport.WEBSOCKET).count();
    }

    /** Sends an event (its one argument a JSON text) to the connected clients; none when not started. */
    synchronized void emit(String event, String json) {
        if (server != null) server.getBroadcastOperations().sendEvent(event, json);
    }
}
