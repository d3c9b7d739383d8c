package com.nordevia.business.leads.intro;

import static com.nordevia.support.LoggedInBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.library.R;
import com.library.intent.AssociationUtils;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.business.BusinessTestSupport;
import com.nordevia.business.leads.buylead.ActivityBuyLeads;
import com.nordevia.business.leads.home.ActivityMyLeads;
import com.nordevia.stubserver.BackendStub;
import com.nordevia.support.LoggedInBackend;

import java.util.HashMap;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** CRM intro (association type 89): the agent's business and credits; the dashboard and buy leads (with the credits) open from it. */
@RunWith(RobolectricTestRunner.class)
public class ActivityCrmIntroTest {

    @Rule
    public final LoggedInBackend server = new LoggedInBackend();
    private final BackendStub backend = server.backend;

    @Before
    public void setUp() throws Exception {
        BusinessTestSupport.seedAgency(backend, 10);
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
        // The session start (BasicInfoAPI) gives a business user the dashboard.
        waitFor(() -> new AppPreferencesHelper().getCanViewLeadDashBoard());
        features.getChildAt(0).performClick();
        assertEquals(ActivityMyLeads.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        features.getChildAt(1).performClick();
        Intent buyLeads = shadowOf(page).getNextStartedActivity();
        assertEquals(ActivityBuyLeads.class.getName(), buyLeads.getComponent().getClassName());
        assertEquals("10", buyLeads.getStringExtra("credit"));
    }
}
