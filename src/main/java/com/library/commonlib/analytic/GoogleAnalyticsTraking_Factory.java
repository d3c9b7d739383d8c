/*
 * Supplies GoogleAnalyticsTraking to Dagger: create returns one shared factory held in a lazily
 * loaded holder class, while get and newInstance build a new tracker on every call, which is
 * harmless because the tracker holds no state.
 */
package com.library.commonlib.analytic;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class GoogleAnalyticsTraking_Factory implements Factory<GoogleAnalyticsTraking> {
    @Override
    public GoogleAnalyticsTraking get() {
        return newInstance();
    }

    public static GoogleAnalyticsTraking_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static GoogleAnalyticsTraking newInstance() {
        return new GoogleAnalyticsTraking();
    }

    private static final class InstanceHolder {
        private static final GoogleAnalyticsTraking_Factory INSTANCE = new GoogleAnalyticsTraking_Factory();
    }
}
