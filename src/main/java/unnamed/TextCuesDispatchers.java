/*
 * Takes a text output and a cue list and delivers nothing to the output.
 */
package unnamed;

import com.google.android.exoplayer2.text.TextOutput;

import java.util.List;

public abstract class TextCuesDispatchers {
   public static void dispatchCues(TextOutput output, List cues) {
   }
}
