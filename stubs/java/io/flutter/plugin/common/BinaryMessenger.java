// Stand-in for the Flutter embedding (io.flutter.plugin.common.BinaryMessenger). The Dart side is
// the host and is not rebuilt here.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

/** Sends byte messages on named channels and keeps one handler per channel name. */
public interface BinaryMessenger {
    /** Sends a message on the channel; callback (may be null) gets the reply, if one comes. */
    void send(String channel, ByteBuffer message, BinaryReply callback);

    /** Sets the handler for messages arriving on the channel; null removes it. */
    void setMessageHandler(String channel, BinaryMessageHandler handler);

    interface BinaryMessageHandler {
        void onMessage(ByteBuffer message, BinaryReply reply);
    }

    interface BinaryReply {
        /** A null reply means no handler answered the message. */
        void reply(ByteBuffer reply);
    }
}
