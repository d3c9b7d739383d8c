/*
 * Stateless predicate that casts each candidate to Uri and returns IntentSanitizer.Builder.l of
 * it. The combinators hand this instance to PredicateDefaults.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriPredicate implements Predicate {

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
      // A candidate of another type makes the cast throw ClassCastException before l runs.
      return IntentSanitizer.Builder.l((Uri)candidate);
   }
}
