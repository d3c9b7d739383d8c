/*
 * Predicate with no state that casts each candidate to ComponentName and returns
 * IntentSanitizer.Builder.j of it. The combinators delegate to PredicateDefaults.
 */
package unnamed;

import android.content.ComponentName;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ComponentPredicate implements Predicate {

   @Override
   public Predicate and(Predicate other) {
      return PredicateDefaults.and(this, other);
   }

   @Override
   public Predicate negate() {
      return PredicateDefaults.negate(this);
   }

   @Override
   public Predicate or(Predicate other) {
      return PredicateDefaults.or(this, other);
   }

   @Override
   public final boolean test(Object candidate) {
      // A candidate of another type makes the cast throw ClassCastException before j runs.
      return IntentSanitizer.Builder.j((ComponentName)candidate);
   }
}
