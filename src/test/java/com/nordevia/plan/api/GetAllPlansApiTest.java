package com.nordevia.plan.api;

import static com.nordevia.support.LoggedInBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.library.base.BaseNordeviaApp;
import com.nordevia.plan.model.ModelPlan;
import com.nordevia.support.LoggedInBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The plans list's pages, as ActivityPlansShowAll asks for them while scrolling. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseNordeviaApp.class)
public class GetAllPlansApiTest {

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
}
