/*
 * Builds a Locale.LanguageRange from the given range string with the default weight.
 */
package unnamed;

import java.util.Locale;

public abstract class LanguageRangeFactory {
    public static Locale.LanguageRange createLanguageRange(String str) {
        return new Locale.LanguageRange(str);
    }
}
