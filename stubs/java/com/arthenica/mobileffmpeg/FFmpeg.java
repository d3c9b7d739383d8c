// Stand-in for mobile-ffmpeg (com.arthenica.mobileffmpeg), which no registry here serves. FFmpeg is
// a native video tool that is not available here, so no command runs: execute() writes no output
// and returns a failure return code.
package com.arthenica.mobileffmpeg;

import android.util.Log;

public class FFmpeg {

    private static final String TAG = "mobile-ffmpeg";

    /** Any non-zero code is a failure; 0 would be success. */
    private static final int RETURN_CODE_FAILURE = 1;

    private FFmpeg() {
    }

    public static int execute(String command) {
        Log.w(TAG, "FFmpeg is not available, command not run: " + command);
        return RETURN_CODE_FAILURE;
    }
}
