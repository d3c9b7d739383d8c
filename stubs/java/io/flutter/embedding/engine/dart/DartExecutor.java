// Stand-in for the Flutter embedding (io.flutter.embedding.engine.dart.DartExecutor). The Dart
// side is the host and is not rebuilt here: this messenger records what native code sends to
// Flutter, hands it to a Dart-side handler when one was set through getDartSide(), and lets a
// test or harness deliver messages from the Dart side into the handlers the app set.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The messenger between native code and the Dart side of one engine. */
public class DartExecutor implements BinaryMessenger {
    private final Map<String, BinaryMessageHandler> nativeHandlers = new HashMap<>();
    private final Map<String, BinaryMessageHandler> dartHandlers = new HashMap<>();
    private final List<SentMessage> sentToFlutter = new ArrayList<>();
    private DartEntrypoint entrypoint;

    /** The Dart end of this messenger: its sends reach the app's handlers. */
    private final BinaryMessenger dartSide = new BinaryMessenger() {
        @Override
        public void send(String channel, ByteBuffer message, BinaryReply callback) {
            BinaryMessageHandler handler = nativeHandlers.get(channel);
            if (handler != null) {
                handler.onMessage(message, callback == null ? reply -> { } : callback);
            } else if (callback != null) {
                callback.reply(null);
            }
        }

        @Override
        public void setMessageHandler(String channel, BinaryMessageHandler handler) {
            if (handler == null) {
                dartHandlers.remove(channel);
            } else {
                dartHandlers.put(channel, handler);
            }
        }
    };

    public void executeDartEntrypoint(DartEntrypoint dartEntrypoint) {
        entrypoint = dartEntrypoint;
    }

    public boolean isExecutingDart() {
        return entrypoint != null;
    }

    /** Stops the entrypoint and drops every handler, on both sides. */
    public void stop() {
        entrypoint = null;
        nativeHandlers.clear();
        dartHandlers.clear();
    }

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    /** Sent from native code: recorded, and answered only by a Dart-side handler of the channel. */
    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        sentToFlutter.add(new SentMessage(channel, message));
        BinaryMessageHandler handler = dartHandlers.get(channel);
        if (handler != null) {
            handler.onMessage(message == null ? null : message.duplicate(), callback == null ? reply -> { } : callback);
        }
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            nativeHandlers.remove(channel);
        } else {
            nativeHandlers.put(channel, handler);
        }
    }

    /** The Dart end of this messenger, for a test or harness to set Dart-side handlers and send. */
    public BinaryMessenger getDartSide() {
        return dartSide;
    }

    /** Every message native code sent to Flutter so far, oldest first. */
    public List<SentMessage> getMessagesSentToFlutter() {
        return new ArrayList<>(sentToFlutter);
    }

    /** Delivers a message from the Dart side to the handler the app set for the channel. */
    public void deliver(String channel, ByteBuffer message, BinaryReply reply) {
        dartSide.send(channel, message, reply);
    }

    /** Delivers a method call from the Dart side to the MethodChannel handler the app set. */
    public void deliver(String channel, MethodCall call, MethodChannel.Result result) {
        new MethodChannel(dartSide, channel).invokeMethod(call.method, call.arguments, result);
    }

    /** One message sent from native code to Flutter. */
    public static class SentMessage {
        public final String channel;
        private final ByteBuffer message;

        SentMessage(String channel, ByteBuffer message) {
            this.channel = channel;
            this.message = message == null ? null : message.duplicate();
        }

        public ByteBuffer getMessage() {
            return message == null ? null : message.duplicate();
        }

        /** The message read as a call of a MethodChannel. */
        public MethodCall getMethodCall() {
            return MethodChannel.decodeMethodCall(getMessage());
        }
    }

    /** The Dart function an engine starts with. */
    public static class DartEntrypoint {
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String dartEntrypointFunctionName) {
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }

        public static DartEntrypoint createDefault() {
            return new DartEntrypoint("main");
        }
    }
}
