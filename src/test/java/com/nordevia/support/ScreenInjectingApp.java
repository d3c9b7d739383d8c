package com.nordevia.support;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.library.base.BaseNordeviaApp;
import com.library.base.ViewModelProviderFactory;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.prefs.AppPreferencesHelper;
import com.library.remote.AppApiHelper;
import com.library.remote.rx.AppSchedulerProvider;
import com.library.remote.rx.SchedulerProvider;
import com.nordevia.bookings.viewmodel.MyBookingsViewModel;
import com.nordevia.bookings.viewmodel.MyBookingsViewModel_Factory;
import com.nordevia.contest.ContestViewModel;
import com.nordevia.contest.ContestViewModel_Factory;
import com.nordevia.contest.contest_nested.viewmodal.ViewModelBigPictureContest;
import com.nordevia.contest.contest_nested.viewmodal.ViewModelBigPictureContest_Factory;
import com.nordevia.socialdiscovery.viewmodal.ViewModelSocialDiscovery;
import com.nordevia.socialdiscovery.viewmodal.ViewModelSocialDiscovery_Factory;
import com.nordevia.subcommunities.viewmodel.ViewModelSubCommunities;
import com.nordevia.subcommunities.viewmodel.ViewModelSubCommunities_Factory;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * Injects the bookings, contest, social discovery and sub-community screens as the app's graph
 * does: through each screen's own _MembersInjector, with the view models' own _Factory classes.
 * Used until NordeviaApp and DaggerAppComponent are in the build; then the tests' @Config goes.
 */
public class ScreenInjectingApp extends BaseNordeviaApp implements HasAndroidInjector {

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public AndroidInjector<Object> androidInjector() {
        return screen -> {
            AppPreferencesHelper pref = new AppPreferencesHelper();
            Provider<AppApiHelper> api = () -> new AppApiHelper(pref);
            Provider<SchedulerProvider> schedulers = AppSchedulerProvider::new;
            Map<Class<? extends ViewModel>, Provider<ViewModel>> creators = new HashMap<>();
            creators.put(MyBookingsViewModel.class, (Provider) MyBookingsViewModel_Factory.create(api, schedulers));
            creators.put(ContestViewModel.class, (Provider) ContestViewModel_Factory.create(api, schedulers));
            creators.put(ViewModelBigPictureContest.class, (Provider) ViewModelBigPictureContest_Factory.create(api, schedulers));
            creators.put(ViewModelSocialDiscovery.class, (Provider) ViewModelSocialDiscovery_Factory.create(api, schedulers));
            creators.put(ViewModelSubCommunities.class, (Provider) ViewModelSubCommunities_Factory.create(api, schedulers));
            Map<Class<?>, Object> values = new HashMap<>();
            values.put(AppPreferencesHelper.class, pref);
            values.put(ViewModelProviderFactory.class, new ViewModelProviderFactory(creators));
            values.put(GoogleAnalyticsTraking.class, new GoogleAnalyticsTraking());
            values.put(Gson.class, new Gson());
            try {
                for (Method inject : Class.forName(screen.getClass().getName() + "_MembersInjector").getMethods()) {
                    if (inject.getName().startsWith("inject") && inject.getParameterCount() == 2) {
                        inject.invoke(null, screen, values.get(inject.getParameterTypes()[1]));
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        };
    }
}
