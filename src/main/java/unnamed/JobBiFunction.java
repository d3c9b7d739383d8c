/*
 * BiFunction adapter that holds a coroutine Job. apply forwards the job, the result and the error
 * as a Throwable to FutureKt.b and returns its value.
 */
package unnamed;

import j$.util.function.BiFunction$_CC;

import java.util.function.BiFunction;
import java.util.function.Function;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.future.FutureKt;

public final class JobBiFunction implements BiFunction {
   public final Job job;

   public JobBiFunction(Job job) {
      this.job = job;
   }

   public BiFunction andThen(Function after) {
      return BiFunction$_CC.$default$andThen(this, after);
   }

   @Override
   public final Object apply(Object result, Object error) {
      // A null error passes the cast; any other non-Throwable type throws ClassCastException.
      return FutureKt.b(this.job, result, (Throwable)error);
   }
}
