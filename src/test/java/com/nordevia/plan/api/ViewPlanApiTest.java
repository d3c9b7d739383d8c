package com.nordevia.plan.api;

import static com.nordevia.support.LoggedInBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.library.base.BaseNordeviaApp;
import com.nordevia.plan.model.Plans;
import com.nordevia.support.LoggedInBackend;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The plan screen's plan, as ActivityPlanHome asks for it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseNordeviaApp.class)
public class ViewPlanApiTest {

    @Rule
    public final LoggedInBackend server = new LoggedInBackend();

    @Test
    public void aServerErrorIsReported() throws Exception {
        List<String> results = new ArrayList<>();
        new ViewPlanApi() {
            @Override
            protected void onComplete(String source, Plans plans) {
                results.add(source);
            }
        }.viewPlan(RuntimeEnvironment.getApplication(), "goa-getaway", "auth-1");

        // The stand-in knows no plan, so it answers 404.
        assertTrue(waitFor(() -> !results.isEmpty()));
        assertEquals("noData", results.get(0));
    }
}
