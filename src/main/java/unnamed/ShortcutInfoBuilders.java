/*
 * Starts a new ShortcutInfo.Builder for the given context and shortcut id on each call.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ShortcutInfo;

public abstract class ShortcutInfoBuilders {
   public static ShortcutInfo.Builder newShortcutBuilder(Context context, String id) {
      return new ShortcutInfo.Builder(context, id);
   }
}
