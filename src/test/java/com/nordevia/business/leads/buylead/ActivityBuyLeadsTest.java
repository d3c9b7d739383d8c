package com.nordevia.business.leads.buylead;

import static com.nordevia.support.LoggedInBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.library.R;
import com.nordevia.business.BusinessTestSupport;
import com.nordevia.business.leads.history.ActivityLeadPurchaseHistory;
import com.nordevia.business.leads.home.ActivityMyLeads;
import com.nordevia.stubserver.BackendStub;
import com.nordevia.support.LoggedInBackend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Buy leads from credits, then the purchase history; a choice that costs more than the credits is refused. */
@RunWith(RobolectricTestRunner.class)
public class ActivityBuyLeadsTest {

    @Rule
    public final LoggedInBackend server = new LoggedInBackend();
    private final BackendStub backend = server.backend;

    @Before
    public void setUp() throws Exception {
        BusinessTestSupport.seedAgency(backend, 5);
        for (String[] lead : new String[][]{{"31", "3", "Goa"}, {"32", "4", "Leh"}}) {
            backend.seed("leads", "{\"id\":\"" + lead[0] + "\",\"status\":\"confirmed\",\"credits\":\"" + lead[1] + "\",\"contact\":\"9811111111\","
                    + "\"created\":\"2026-12-01 10:00:00 AM\",\"field_data\":{\"name\":\"Ravi\",\"destination\":\"" + lead[2] + "\"}}");
        }
    }

    /** As the CRM intro opens it. */
    private ActivityBuyLeads openBuyLeads() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityBuyLeads.class).putExtra("credit", "5");
        ActivityBuyLeads page = Robolectric.buildActivity(ActivityBuyLeads.class, intent).setup().get();
        RecyclerView leads = page.findViewById(R.id.recycler_view);
        waitFor(() -> leads.getChildCount() == 2);
        return page;
    }

    @Test
    public void boughtLeadsCostTheirCreditsAndShowInThePurchaseHistory() throws Exception {
        ActivityBuyLeads page = openBuyLeads();
        ((RecyclerView) page.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        assertEquals("Buy for 3 Credits", ((TextView) page.findViewById(R.id.btn_buy_lead)).getText().toString());

        page.findViewById(R.id.btn_buy_lead).performClick();
        waitFor(page::isFinishing);
        assertEquals(ActivityMyLeads.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertEquals("31", backend.records("purchased_leads").get(0).get("lead_id").getAsString());
        assertEquals(2, backend.record("business_accounts", "acc1").get("credits").getAsInt());

        ActivityLeadPurchaseHistory history = Robolectric.buildActivity(ActivityLeadPurchaseHistory.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivityLeadPurchaseHistory.class)).setup().get();
        TextView remaining = history.findViewById(R.id.text_credit_remaining_count);
        RecyclerView rows = history.findViewById(R.id.recycler_view);
        waitFor(() -> rows.getChildCount() == 1);
        assertEquals("2", remaining.getText().toString());
    }

    @Test
    public void leadsCostingMoreThanTheCreditsAreNotBought() throws Exception {
        ActivityBuyLeads page = openBuyLeads();
        RecyclerView leads = page.findViewById(R.id.recycler_view);
        leads.getChildAt(0).performClick();
        leads.getChildAt(1).performClick();
        page.findViewById(R.id.btn_buy_lead).performClick();
        waitFor(() -> backend.received().stream().anyMatch(c -> c.path.endsWith("buy-leads-from-credits")));
        waitFor(() -> ShadowToast.getLatestToast() != null);

        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.text_toast);
        assertTrue(toast.getText().toString(), toast.getText().toString().contains("Not enough credits"));
        assertTrue(backend.records("purchased_leads").isEmpty());
        assertFalse(page.isFinishing());
    }

    @Test
    public void aVerifiedRadioTickedAndUntickedAddsNoVerifiedFilter() throws Exception {
        ActivityBuyLeads page = openBuyLeads();
        page.findViewById(R.id.constraint_filter_parent).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.radio_otp_verified).performClick();
        sheet.findViewById(R.id.text_otp_verified).performClick();
        int sent = backend.received().size();
        sheet.findViewById(R.id.text_apply).performClick();
        waitFor(() -> backend.received().stream().skip(sent).anyMatch(c -> c.path.endsWith("b2b/leads")));

        BackendStub.Call fetch = backend.received().stream().skip(sent).filter(c -> c.path.endsWith("b2b/leads")).findFirst().get();
        assertFalse(fetch.query.toString(), fetch.query.containsKey("lead_intent"));
    }

    @Test
    public void pickingManualVerifiedReplacesAnAppliedOtpVerifiedFilter() throws Exception {
        ActivityBuyLeads page = openBuyLeads();
        BackendStub.Call fetch = null;
        for (int radio : new int[]{R.id.radio_otp_verified, R.id.radio_manual_verified}) {
            page.findViewById(R.id.constraint_filter_parent).performClick();
            Dialog sheet = ShadowDialog.getLatestDialog();
            sheet.findViewById(radio).performClick();
            int sent = backend.received().size();
            sheet.findViewById(R.id.text_apply).performClick();
            waitFor(() -> backend.received().stream().skip(sent).anyMatch(c -> c.path.endsWith("b2b/leads")));
            fetch = backend.received().stream().skip(sent).filter(c -> c.path.endsWith("b2b/leads")).findFirst().get();
        }
        assertEquals(fetch.query.toString(), "manual_verified", fetch.query.get("lead_intent"));
    }
}
