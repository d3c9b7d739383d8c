/*
 * Creates a new, separate ResourcesLoader on each call with the default constructor.
 */
package unnamed;

import android.content.res.loader.ResourcesLoader;

public abstract class ResourcesLoaderFactory {
    public static ResourcesLoader createResourcesLoader() {
        return new ResourcesLoader();
    }
}
