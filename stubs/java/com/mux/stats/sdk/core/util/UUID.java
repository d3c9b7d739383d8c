// Stand-in for Mux Data core (com.mux.stats.sdk), which no registry here serves.
// Random identifiers in the usual hyphenated UUID text form.
package com.mux.stats.sdk.core.util;

public class UUID {

    public static String generateUUID() {
        return java.util.UUID.randomUUID().toString();
    }
}
