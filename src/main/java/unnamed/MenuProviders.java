/*
 * Both callbacks take a provider and a menu and return without changing either one.
 */
package unnamed;

import android.view.Menu;

import androidx.core.view.MenuProvider;

public abstract class MenuProviders {
   public static void onMenuCreated(MenuProvider provider, Menu menu) {
   }

   public static void onMenuPrepared(MenuProvider provider, Menu menu) {
   }
}
