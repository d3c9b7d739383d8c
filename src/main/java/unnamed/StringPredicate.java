/*
 * Predicate without fields that casts each candidate to String and returns
 * IntentSanitizer.Builder.p of it. The and, negate and or methods delegate to PredicateDefaults.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class StringPredicate implements Predicate {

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
      // A non-String candidate throws ClassCastException; a null one passes the cast.
      return IntentSanitizer.Builder.p((String)candidate);
   }
}
