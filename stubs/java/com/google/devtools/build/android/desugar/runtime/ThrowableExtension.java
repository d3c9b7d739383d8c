// Stand-in for the desugar runtime (com.google.devtools.build.android.desugar.runtime), which no
// registry here serves. The platform has Throwable's own methods, so this forwards to them.
package com.google.devtools.build.android.desugar.runtime;

public final class ThrowableExtension {

    private ThrowableExtension() {
    }

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
