package com.nordevia.business.leads.intro;

import static com.nordevia.business.BusinessTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.library.R;
import com.library.intent.AssociationUtils;
import com.nordevia.business.BusinessTestSupport;
import com.nordevia.business.leads.buylead.ActivityBuyLeads;
import com.nordevia.stubserver.BackendStub;

import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** CRM intro (association type 89): the agent's business and credits; buy leads opens with them, the dashboard stays shut without the right. */
@RunWith(RobolectricTestRunner.class)
public class ActivityCrmIntroTest {

    private final BackendStub backend = new BackendStub();

    @Before
    public void setUp() throws Exception {
        BusinessTestSupport.logIn(backend, "asha");
        BusinessTestSupport.seedAgency(backend, 10);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theIntroShowsTheCreditsAndOpensBuyLeadsWithThem() throws Exception {
        HashMap<String, String> association = new HashMap<>();
        association.put("page_type", "89");
        Intent intent = AssociationUtils.INSTANCE.getIntentFromAssociation(association, RuntimeEnvironment.getApplication());
        ActivityCrmIntro page = Robolectric.buildActivity(ActivityCrmIntro.class, intent).setup().get();
        TextView credits = page.findViewById(R.id.text_credits);
        waitFor(() -> "10".contentEquals(credits.getText()));
        assertEquals("10", credits.getText().toString());
        assertEquals("Asha Tours", ((TextView) page.findViewById(R.id.text_agent_username)).getText().toString());

        ViewGroup features = page.findViewById(R.id.chip_group_features);
        features.getChildAt(0).performClick();
        assertNull("no lead dashboard without canViewLeadDashBoard", shadowOf(page).getNextStartedActivity());

        features.getChildAt(1).performClick();
        Intent buyLeads = shadowOf(page).getNextStartedActivity();
        assertEquals(ActivityBuyLeads.class.getName(), buyLeads.getComponent().getClassName());
        assertEquals("10", buyLeads.getStringExtra("credit"));
    }
}
