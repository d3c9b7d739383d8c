/*
 * Predicate that keeps a String and tests each Uri candidate by passing the string and the
 * candidate to IntentSanitizer.Builder.d. The and, negate and or methods pass this instance to
 * PredicateDefaults.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriPatternPredicate implements Predicate {
   public final String value;

   public UriPatternPredicate(String value) {
      this.value = value;
   }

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
      // A candidate that is not a Uri throws ClassCastException; a null one passes the cast.
      return IntentSanitizer.Builder.d(this.value, (Uri)candidate);
   }
}
