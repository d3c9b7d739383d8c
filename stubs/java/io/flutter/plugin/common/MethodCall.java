// Stand-in for the Flutter embedding (io.flutter.plugin.common.MethodCall). The Dart side is the
// host and is not rebuilt here.
package io.flutter.plugin.common;

/** A method name and its arguments, as sent on a MethodChannel. */
public class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }
}
