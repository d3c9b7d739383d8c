/*
 * BiFunction adapter that keeps a Kotlin Function2. When applied, it passes that function, the
 * result and the error (cast to Throwable) to FutureKt.a.
 */
package unnamed;

import j$.util.function.BiFunction$_CC;

import java.util.function.BiFunction;
import java.util.function.Function;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.future.FutureKt;

public final class Function2BiFunction implements BiFunction {
   public final Function2 handler;

   public Function2BiFunction(Function2 handler) {
      this.handler = handler;
   }

   public BiFunction andThen(Function after) {
      return BiFunction$_CC.$default$andThen(this, after);
   }

   @Override
   public final Object apply(Object result, Object error) {
      // A null error passes the cast; any other non-Throwable second argument throws
      // ClassCastException.
      return FutureKt.a(this.handler, result, (Throwable)error);
   }
}
