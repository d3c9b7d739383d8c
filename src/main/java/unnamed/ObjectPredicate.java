/*
 * Stateless predicate that passes any candidate, uncast, to IntentSanitizer.Builder.i and returns
 * its answer. The and, negate and or methods delegate to PredicateDefaults with this instance.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ObjectPredicate implements Predicate {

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
      return IntentSanitizer.Builder.i(candidate);
   }
}
