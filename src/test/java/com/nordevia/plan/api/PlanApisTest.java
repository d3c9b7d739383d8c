package com.nordevia.plan.api;

import static com.nordevia.support.LoggedInBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.library.base.BaseNordeviaApp;
import com.nordevia.plan.model.ModelPlan;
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

/**
 * The plans list's pages, as ActivityPlansShowAll asks for them while scrolling, and the plan
 * screen's plan, as ActivityPlanHome asks for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseNordeviaApp.class)
public class PlanApisTest {

    @Rule
    public final LoggedInBackend server = new LoggedInBackend();

    @Test
    public void aLaterPageAsksForThePlansFromItsOffset() throws Exception {
        new GetAllPlansApi() {
            @Override
            protected void onComplete(String source, ModelPlan plans) {
            }
        }.viewPlan(RuntimeEnvironment.getApplication(), 10, null);

        assertTrue(waitFor(() -> !server.backend.received().isEmpty()));
        assertEquals("10", server.backend.received().get(0).query.get("offset"));
    }

    @Test
    public void aServerErrorOnAPageIsReported() throws Exception {
        List<String> results = new ArrayList<>();
        new GetAllPlansApi() {
            @Override
            protected void onComplete(String source, ModelPlan plans) {
                results.add(source);
            }
        }.viewPlan(RuntimeEnvironment.getApplication(), 0, null);

        // The stand-in knows no plans, so it answers 404.
        assertTrue(waitFor(() -> !results.isEmpty()));
        assertEquals("noData", results.get(0));
    }

    @Test
    public void aServerErrorOnThePlanIsReported() throws Exception {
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
