/*
 * Predicate that keeps a String and tests each ComponentName candidate by passing the string and
 * the candidate to IntentSanitizer.Builder.c. The and, negate and or methods go through
 * PredicateDefaults with this instance.
 */
package unnamed;

import android.content.ComponentName;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ComponentStringPredicate implements Predicate {
   public final String value;

   public ComponentStringPredicate(String value) {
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
      // A non-ComponentName candidate throws ClassCastException at the cast.
      return IntentSanitizer.Builder.c(this.value, (ComponentName)candidate);
   }
}
