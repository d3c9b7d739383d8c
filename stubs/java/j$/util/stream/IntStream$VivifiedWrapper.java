// Stand-in for the desugared Java 8 library (j$.*, Android's core library desugaring), which no
// registry here serves. The platform has the real java.* classes, so this forwards to them:
// this wraps a platform IntStream as a j$ IntStream whose every call goes to the platform stream.
package j$.util.stream;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

public final class IntStream$VivifiedWrapper {

    private IntStream$VivifiedWrapper() {
    }

    public static IntStream convert(java.util.stream.IntStream stream) {
        if (stream == null) {
            return null;
        }
        return (IntStream) Proxy.newProxyInstance(IntStream.class.getClassLoader(), new Class<?>[] {IntStream.class},
                (proxy, method, args) -> {
                    try {
                        return method.invoke(stream, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
    }
}
