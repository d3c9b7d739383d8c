package com.nordevia.business.leads.details;

import static com.nordevia.support.LoggedInBackend.shows;
import static com.nordevia.support.LoggedInBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.library.R;
import com.library.intent.AssociationUtils;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.business.BusinessTestSupport;
import com.nordevia.stubserver.BackendStub;
import com.nordevia.support.LoggedInBackend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The lead's payment link sheet (association type 72 with the purchase as path): the attach-quote picker. */
@RunWith(RobolectricTestRunner.class)
public class ActivityLeadDetailsPaymentLinkTest {

    @Rule
    public final LoggedInBackend server = new LoggedInBackend();
    private final BackendStub backend = server.backend;

    @Before
    public void setUp() throws Exception {
        BusinessTestSupport.seedAgency(backend, 0);
        backend.seed("leads", "{\"id\":\"31\",\"status\":\"confirmed\",\"credits\":\"2\",\"contact\":\"9811111111\","
                + "\"created\":\"2026-12-01 10:00:00\",\"field_data\":{\"name\":\"Ravi\",\"destination\":\"Goa\"}}");
        backend.seed("purchased_leads", "{\"id\":\"p1\",\"lead_id\":\"31\",\"account_id\":\"acc1\",\"buyer_id\":\"u1\","
                + "\"assigned_to\":\"u1\",\"converted_status\":\"quote_sent\",\"sub_converted_status\":\"\",\"created\":\"2026-12-01 10:00:00\"}");
        backend.seed("quotes", "{\"id\":\"q1\",\"purchased_lead_id\":\"p1\",\"creator_id\":\"u1\",\"title\":\"Goa beach week\","
                + "\"destinations\":\"Goa\",\"amount\":{\"amount\":\"25000\"}}");
        backend.seed("quotes", "{\"id\":\"q2\",\"purchased_lead_id\":\"p1\",\"creator_id\":\"u1\",\"title\":\"Goa and Gokarna\","
                + "\"destinations\":\"Goa, Gokarna\",\"amount\":{\"amount\":\"32000\"}}");
        backend.seed("tour_packages", "{\"id\":\"9\",\"owner_id\":\"u1\",\"title\":\"Konkan coast\",\"destinations\":\"Konkan\",\"price\":\"41000\"}");
        new AppPreferencesHelper().setCanViewLeadDashBoard(true);
        new AppPreferencesHelper().setCanCancelPaymentLink(true);
    }

    private Dialog openPaymentSheet() throws Exception {
        HashMap<String, String> association = new HashMap<>();
        association.put("page_type", "72");
        association.put("path", "p1");
        Intent intent = AssociationUtils.INSTANCE.getIntentFromAssociation(association, RuntimeEnvironment.getApplication());
        ActivityLeadDetails page = Robolectric.buildActivity(ActivityLeadDetails.class, intent).setup().get();
        ViewPager2 tabs = page.findViewById(R.id.pager_leads);
        waitFor(() -> tabs.getAdapter() != null);
        page.findViewById(R.id.include_payment_link_icon).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void thePickerListsTheQuotesAndPackageAndTheLinkNamesThePickedQuote() throws Exception {
        Dialog sheet = openPaymentSheet();
        assertEquals("Attach quote", text(sheet, R.id.text_horizontal_lable));

        sheet.findViewById(R.id.text_selected_quote).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView list = picker.findViewById(R.id.recyclerview);
        waitFor(() -> list.getChildCount() == 3);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.text_tag)).getText() + ": "
                    + ((TextView) list.getChildAt(i).findViewById(R.id.text_title)).getText());
        }
        assertEquals(List.of("Quote: Goa beach week", "Quote: Goa and Gokarna", "Package: Konkan coast"), rows);

        list.getChildAt(1).performClick();
        assertEquals("Quote", text(sheet, R.id.text_tag));
        assertEquals("Goa and Gokarna", text(sheet, R.id.text_selected_quote));
        assertEquals("32000", ((EditText) sheet.findViewById(R.id.include_amount).findViewById(R.id.edit_form)).getText().toString());
        assertEquals("Goa, Gokarna", ((EditText) sheet.findViewById(R.id.include_destination).findViewById(R.id.edit_form)).getText().toString());

        sheet.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> !backend.records("payment_links").isEmpty());
        JsonObject link = backend.records("payment_links").get(0);
        assertEquals("q2", link.get("quote_id").getAsString());
        assertEquals("quote", link.get("quote_type").getAsString());
        assertEquals("Goa and Gokarna", link.get("title").getAsString());
        assertEquals("32000", link.get("amount").getAsString());
    }

    @Test
    public void theSheetStillRefusesAnEmptyAmount() throws Exception {
        Dialog sheet = openPaymentSheet();
        sheet.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertTrue(shows(ShadowToast.getLatestToast().getView(), "Please fill up the details"));
        assertTrue(sheet.isShowing());
        assertTrue(backend.records("payment_links").isEmpty());
    }
}
