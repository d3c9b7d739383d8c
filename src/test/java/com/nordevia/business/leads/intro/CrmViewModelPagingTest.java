package com.nordevia.business.leads.intro;

import static org.junit.Assert.assertEquals;

import com.library.base.BaseNordeviaApp;
import com.library.prefs.AppPreferencesHelper;
import com.library.remote.AppApiHelper;
import com.library.remote.rx.AppSchedulerProvider;
import com.nordevia.business.leads.model.ModelBuyLeads;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Buy leads: later pages add to the leads shown, a first page starts the list again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseNordeviaApp.class)
public class CrmViewModelPagingTest {

    private static String page(String... ids) {
        StringBuilder leads = new StringBuilder();
        for (String id : ids) leads.append(leads.length() == 0 ? "" : ",").append("{\"id\":\"").append(id).append("\",\"credits\":\"2\"}");
        return "{\"data\":{\"leads\":[" + leads + "]}}";
    }

    @Test
    public void laterPagesAppendAndAFirstPageReplaces() {
        CrmViewModel viewModel = new CrmViewModel(new AppApiHelper(new AppPreferencesHelper()), new AppSchedulerProvider());
        List<Integer> shown = new ArrayList<>();
        // The view model holds its navigator weakly, as a screen holds it: the test keeps it alive.
        CrmNavigator screen = new CrmNavigator() {
            @Override public void handleApiResponseSuccess(String type, Object model) {
                shown.add(((ModelBuyLeads) model).getData().getLeads().size());
            }
            @Override public void handleApiResponseError(String type, Throwable throwable) { }
        };
        viewModel.setNavigator(screen);

        new CrmViewModelHitGetLeadsClosure("0", viewModel).invoke(page("1", "2"));
        new CrmViewModelHitGetLeadsClosure("10", viewModel).invoke(page("3"));
        new CrmViewModelHitGetLeadsClosure("0", viewModel).invoke(page("4"));

        assertEquals(List.of(2, 3, 1), shown);
        assertEquals("4", viewModel.getModelBuyLeads().getData().getLeads().get(0).getId());
        assertEquals(viewModel.getNavigator(), screen);
    }
}
