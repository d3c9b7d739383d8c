// Stand-in for the Flutter embedding (io.flutter.plugin.common.MessageCodec). The Dart side is the
// host and is not rebuilt here.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

/** Turns messages of type T into bytes and back. */
public interface MessageCodec<T> {
    ByteBuffer encodeMessage(T message);

    T decodeMessage(ByteBuffer message);
}
