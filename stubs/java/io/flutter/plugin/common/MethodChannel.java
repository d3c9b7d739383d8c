// Stand-in for the Flutter embedding (io.flutter.plugin.common.MethodChannel). The Dart side is
// the host and is not rebuilt here.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Method calls on one named channel of a BinaryMessenger. On the wire (StandardMessageCodec) a
 * call is the list [method, arguments]; a reply is [result] for success, [code, message, details]
 * for an error, and no bytes (null) when the method is not implemented.
 */
public class MethodChannel {
    private static final StandardMessageCodec CODEC = new StandardMessageCodec();

    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void invokeMethod(String method, Object arguments) {
        invokeMethod(method, arguments, null);
    }

    /** The callback (may be null) runs only when the other side answers. */
    public void invokeMethod(String method, Object arguments, Result callback) {
        messenger.send(name, encodeMethodCall(new MethodCall(method, arguments)),
                callback == null ? null : reply -> answer(reply, callback));
    }

    /** A null handler removes the one set before. */
    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null
                : (message, reply) -> handler.onMethodCall(decodeMethodCall(message), new Result() {
                    @Override
                    public void success(Object result) {
                        reply.reply(CODEC.encodeMessage(Collections.singletonList(result)));
                    }

                    @Override
                    public void error(String errorCode, String errorMessage, Object errorDetails) {
                        reply.reply(CODEC.encodeMessage(Arrays.asList(errorCode, errorMessage, errorDetails)));
                    }

                    @Override
                    public void notImplemented() {
                        reply.reply(null);
                    }
                }));
    }

    public static ByteBuffer encodeMethodCall(MethodCall call) {
        return CODEC.encodeMessage(Arrays.asList(call.method, call.arguments));
    }

    public static MethodCall decodeMethodCall(ByteBuffer message) {
        List<?> call = (List<?>) CODEC.decodeMessage(message);
        return new MethodCall((String) call.get(0), call.get(1));
    }

    private static void answer(ByteBuffer reply, Result callback) {
        if (reply == null) {
            callback.notImplemented();
            return;
        }
        List<?> envelope = (List<?>) CODEC.decodeMessage(reply);
        if (envelope.size() == 1) {
            callback.success(envelope.get(0));
        } else {
            callback.error((String) envelope.get(0), (String) envelope.get(1), envelope.get(2));
        }
    }

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }
}
