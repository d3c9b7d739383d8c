// Stand-in for the desugared Java 8 library (j$.*, Android's core library desugaring), which no
// registry here serves. The platform has the real java.* classes, so this forwards to them:
// the body of java.util.function.BiFunction's default andThen, for classes that override
// andThen to call it.
package j$.util.function;

import java.util.Objects;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class BiFunction$_CC {

    private BiFunction$_CC() {
    }

    /**
     * Applies the function, then after to its result. This does not call function.andThen, which
     * may be the very method that calls this.
     */
    public static <T, U, R, V> BiFunction<T, U, V> $default$andThen(BiFunction<T, U, R> function, Function<? super R, ? extends V> after) {
        Objects.requireNonNull(after);
        return (t, u) -> after.apply(function.apply(t, u));
    }
}
