package com.nordevia.business;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.library.base.BaseNordeviaApp;
import com.library.base.ViewModelProviderFactory;
import com.library.commonlib.Constants;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.db.AppDatabase;
import com.library.db.DB;
import com.library.di.component.CoreComponent;
import com.library.di.component.DaggerCoreComponent;
import com.library.flutter.FlutterPrefUtils;
import com.library.prefs.AppPreferencesHelper;
import com.library.remote.AppApiHelper;
import com.library.remote.rx.SchedulerProvider;
import com.nordevia.business.leads.details.FragmentDetails;
import com.nordevia.business.leads.details.FragmentForwardedHistory;
import com.nordevia.business.leads.details.FragmentPaymentHistory;
import com.nordevia.business.leads.details.FragmentQuoteHistory;
import com.nordevia.business.leads.details.viewmodel.LeadDetailsViewModel;
import com.nordevia.business.leads.details.viewmodel.LeadDetailsViewModel_Factory;
import com.nordevia.business.leads.home.FragmentMyLeads;
import com.nordevia.business.leads.home.viewmodel.MyLeadsViewModel;
import com.nordevia.business.leads.home.viewmodel.MyLeadsViewModel_Factory;
import com.nordevia.business.leads.intro.CrmViewModel;
import com.nordevia.business.leads.intro.CrmViewModel_Factory;
import com.nordevia.lead.LeadsViewModel;
import com.nordevia.lead.LeadsViewModel_Factory;
import com.nordevia.payment.ViewModelCollectPayment;
import com.nordevia.payment.ViewModelCollectPayment_Factory;
import com.nordevia.stubserver.BackendStub;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.HasAndroidInjector;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.inject.Provider;

import org.robolectric.RuntimeEnvironment;

/**
 * Test application for the business, lead and payment screens while NordeviaApp's graph is not in
 * the build: a screen or fragment is injected through its own X_MembersInjector, with the objects
 * of the core graph (DaggerCoreComponent) and the view models' _Factory classes, as
 * DaggerAppComponent does.
 */
public class BusinessTestApp extends BaseNordeviaApp implements HasAndroidInjector {

    private final Map<Class<?>, Object> bindings = new HashMap<>();

    @Override
    public AndroidInjector<Object> androidInjector() {
        return this::inject;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Object binding(Class<?> type) {
        if (bindings.isEmpty()) {
            CoreComponent core = DaggerCoreComponent.builder().application(this).build();
            Provider<AppApiHelper> api = core::provideApiHelper;
            Provider<SchedulerProvider> schedulers = core::provideScheduler;
            Map<Class<? extends ViewModel>, Provider<ViewModel>> creators = new HashMap<>();
            creators.put(CrmViewModel.class, (Provider) CrmViewModel_Factory.create(api, schedulers));
            creators.put(MyLeadsViewModel.class, (Provider) MyLeadsViewModel_Factory.create(api, schedulers));
            creators.put(LeadDetailsViewModel.class, (Provider) LeadDetailsViewModel_Factory.create(api, schedulers));
            creators.put(LeadsViewModel.class, (Provider) LeadsViewModel_Factory.create(api, schedulers));
            creators.put(ViewModelCollectPayment.class, (Provider) ViewModelCollectPayment_Factory.create(api, schedulers));
            bindings.put(ViewModelProviderFactory.class, new ViewModelProviderFactory(creators));
            bindings.put(AppPreferencesHelper.class, core.providePreferencesHelper());
            bindings.put(GoogleAnalyticsTraking.class, core.provideGoogleAnalyticsTraking());
            bindings.put(AppDatabase.class, core.provideRoomDatabase());
            bindings.put(DB.class, core.provideDB());
            bindings.put(Gson.class, core.provideGson());
            bindings.put(Context.class, this);
            // The screens' own injector for their fragments, keyed as ActivityBuilder keys them.
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
            for (Class<?> fragment : new Class<?>[]{FragmentMyLeads.class, FragmentDetails.class, FragmentQuoteHistory.class,
                    FragmentForwardedHistory.class, FragmentPaymentHistory.class}) {
                fragments.put(fragment, () -> instance -> this::inject);
            }
            bindings.put(DispatchingAndroidInjector.class, DispatchingAndroidInjector_Factory.newInstance(fragments, Collections.emptyMap()));
        }
        return bindings.get(type);
    }

    @SuppressWarnings("unchecked")
    private void inject(Object instance) {
        try {
            Class<?> injector = Class.forName(instance.getClass().getName() + "_MembersInjector");
            for (Method create : injector.getMethods()) {
                if (!create.getName().equals("create")) continue;
                Type[] providers = create.getGenericParameterTypes();
                Object[] args = new Object[providers.length];
                for (int i = 0; i < providers.length; i++) {
                    Type bound = ((ParameterizedType) providers[i]).getActualTypeArguments()[0];
                    Object value = binding((Class<?>) (bound instanceof ParameterizedType ? ((ParameterizedType) bound).getRawType() : bound));
                    args[i] = (Provider<Object>) () -> value;
                }
                ((MembersInjector<Object>) create.invoke(null, args)).injectMembers(instance);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Points the app's servers at the backend stand-in and logs the user in, as the Flutter login leaves it. */
    public static void logIn(BackendStub backend, String handle) throws IOException {
        Constants.prefConstant.clear();
        Map<BackendStub.Server, String> urls = backend.start();
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE).edit()
                .putString("flutter.python_server", urls.get(BackendStub.Server.PYTHON))
                .putString("flutter.python_version", "2.0")
                .putString("flutter.php_server", urls.get(BackendStub.Server.PHP))
                .putString("flutter.analytic_server", urls.get(BackendStub.Server.ANALYTIC))
                .putString("flutter.login_auth_id", "auth-" + handle)
                .putString("flutter.login_user_handle", handle)
                .putBoolean("flutter.is_login_data_migration", true)
                .commit();
        FlutterPrefUtils.INSTANCE.setFlutterPref(app);
    }

    /** Makes the logged-in user "asha" the admin agent of a business account holding the given credits. */
    public static void seedAgency(BackendStub backend, int credits) {
        backend.seed("users", "{\"id\":\"u1\",\"user_id\":\"u1\",\"user_handle\":\"asha\",\"full_name\":\"Asha Rao\"}");
        backend.seed("business_users", "{\"user_id\":\"u1\",\"account_id\":\"acc1\",\"is_admin\":\"true\",\"business_name\":\"Asha Tours\"}");
        backend.seed("business_accounts", "{\"id\":\"acc1\",\"credits\":" + credits + "}");
    }

    /** Runs the main looper until done holds (or 15 s pass), so answers from the stand-in arrive. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
