package com.nordevia.business.leads.home;

import static com.nordevia.support.LoggedInBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.library.R;
import com.library.intent.AssociationUtils;
import com.library.prefs.AppPreferencesHelper;
import com.library.remote.AppApiHelper;
import com.library.remote.rx.AppSchedulerProvider;
import com.nordevia.business.BusinessTestSupport;
import com.nordevia.business.leads.details.ActivityLeadDetails;
import com.nordevia.business.leads.details.AdapterHistory;
import com.nordevia.business.leads.details.AdapterQuoteHistory;
import com.nordevia.business.leads.details.FragmentQuoteHistory;
import com.nordevia.business.leads.details.model.History;
import com.nordevia.business.leads.details.model.QuotesSent;
import com.nordevia.business.leads.details.viewmodel.LeadDetailsViewModel;
import com.nordevia.business.leads.home.viewmodel.MyLeadsViewModel;
import com.nordevia.business.leads.model.Data;
import com.nordevia.business.leads.model.LeadsData;
import com.nordevia.business.leads.model.NordeviaTip;
import com.nordevia.stubserver.BackendStub;
import com.nordevia.support.LoggedInBackend;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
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

/** CRM leads (association type 72): the stage lists, the lead details and the agent's work on a lead; only for agents with dashboard access. */
@RunWith(RobolectricTestRunner.class)
public class ActivityMyLeadsTest {

    @Rule
    public final LoggedInBackend server = new LoggedInBackend();
    private final BackendStub backend = server.backend;

    @Before
    public void setUp() throws Exception {
        BusinessTestSupport.seedAgency(backend, 0);
        String[][] leads = {{"31", "p1", "lead_assigned", "Ravi"}, {"32", "p2", "contact_made", "Meera"}};
        for (String[] l : leads) {
            backend.seed("leads", "{\"id\":\"" + l[0] + "\",\"status\":\"confirmed\",\"credits\":\"2\",\"contact\":\"9811111111\","
                    + "\"created\":\"2026-12-01 10:00:00\",\"field_data\":{\"name\":\"" + l[3] + "\",\"destination\":\"Goa\"}}");
            backend.seed("purchased_leads", "{\"id\":\"" + l[1] + "\",\"lead_id\":\"" + l[0] + "\",\"account_id\":\"acc1\",\"buyer_id\":\"u1\","
                    + "\"assigned_to\":\"u1\",\"converted_status\":\"" + l[2] + "\",\"sub_converted_status\":\"\",\"created\":\"2026-12-01 10:00:00\"}");
        }
    }

    private static Intent association(String path) {
        HashMap<String, String> association = new HashMap<>();
        association.put("page_type", "72");
        association.put("path", path);
        return AssociationUtils.INSTANCE.getIntentFromAssociation(association, RuntimeEnvironment.getApplication());
    }

    @Test
    public void theFreshLeadsTabListsItsLeadsAndOpensTheirDetails() throws Exception {
        new AppPreferencesHelper().setCanViewLeadDashBoard(false);
        assertEquals("com.nordevia.homepage.ActivityHomePage", association("").getComponent().getClassName());
        new AppPreferencesHelper().setCanViewLeadDashBoard(true);
        new AppPreferencesHelper().setCanAssignLeads(true);
        backend.seed("users", "{\"id\":\"u2\",\"user_id\":\"u2\",\"user_handle\":\"kiran\",\"full_name\":\"Kiran Das\"}");
        backend.seed("business_users", "{\"user_id\":\"u2\",\"account_id\":\"acc1\"}");

        ActivityMyLeads page = Robolectric.buildActivity(ActivityMyLeads.class, association("")).setup().get();
        RecyclerView fresh = freshLeadsList(page);
        fresh.findViewById(R.id.card_image).performClick();

        Intent details = shadowOf(page).getNextStartedActivity();
        assertEquals(ActivityLeadDetails.class.getName(), details.getComponent().getClassName());
        assertEquals("p1", details.getStringExtra("leadPurchaseId"));

        fresh.findViewById(R.id.card_image).performLongClick();
        page.findViewById(R.id.include_toolbar).findViewById(R.id.sub_title).performClick();
        RecyclerView agents = (RecyclerView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(com.google.android.material.R.id.design_bottom_sheet)).getChildAt(0);
        waitFor(() -> agents.getChildCount() >= 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int i = 0; i < agents.getChildCount(); i++) {
            if (((TextView) agents.getChildAt(i).findViewById(R.id.travel)).getText().toString().equals("Kiran Das")) agents.getChildAt(i).performClick();
        }
        waitFor(() -> backend.record("purchased_leads", "p1").get("assigned_to").getAsString().equals("u2"));
        assertEquals("u2", backend.record("purchased_leads", "p1").get("assigned_to").getAsString());
    }

    @Test
    public void onALeadTheAgentSendsAQuoteSetsAFollowUpAndComments() throws Exception {
        new AppPreferencesHelper().setCanViewLeadDashBoard(true);
        ActivityLeadDetails page = Robolectric.buildActivity(ActivityLeadDetails.class, association("p1")).setup().get();
        ViewPager2 tabs = page.findViewById(R.id.pager_leads);
        waitFor(() -> tabs.getAdapter() != null);
        assertEquals(4, tabs.getAdapter().getItemCount());

        page.findViewById(R.id.include_send_quote_icon).performClick();
        Dialog quote = ShadowDialog.getLatestDialog();
        ((EditText) quote.findViewById(R.id.include_price).findViewById(R.id.edit_form)).setText("25000");
        quote.findViewById(R.id.submit_btn).performClick();
        waitFor(() -> !backend.records("quotes").isEmpty());
        assertEquals("25000", backend.records("quotes").get(0).getAsJsonObject("amount").get("amount").getAsString());
        tabs.setCurrentItem(3, false);
        RecyclerView[] quotes = new RecyclerView[1];
        waitFor(() -> {
            for (Fragment f : page.getSupportFragmentManager().getFragments()) {
                if (f instanceof FragmentQuoteHistory && f.getView() != null) quotes[0] = f.getView().findViewById(R.id.list_trip);
            }
            return quotes[0] != null && quotes[0].getChildCount() > 0;
        });
        // A paging footer may show for a moment while a next page is asked for.
        waitFor(() -> quotes[0].getAdapter().getItemCount() == 1);
        assertEquals(1, quotes[0].getAdapter().getItemCount());

        page.findViewById(R.id.include_comment_icon).performClick();
        Dialog comment = ShadowDialog.getLatestDialog();
        ((EditText) comment.findViewById(R.id.edittext)).setText("Wants a sea view");
        comment.findViewById(R.id.button_save).performClick();

        page.findViewById(R.id.include_follow_up_icon).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> backend.record("purchased_leads", "p1").has("follow_up_time")
                && backend.records("lead_history").stream().anyMatch(h -> h.get("history_type").getAsString().equals("comment")));

        assertEquals("Wants a sea view", backend.records("lead_history").stream()
                .filter(h -> h.get("history_type").getAsString().equals("comment")).findFirst().get().get("description").getAsString());
        assertFalse(backend.record("purchased_leads", "p1").get("follow_up_time").getAsString().isEmpty());
    }

    /** Waits for the fresh leads tab's list to show a lead card, and gives the list. */
    private static RecyclerView freshLeadsList(ActivityMyLeads page) throws Exception {
        RecyclerView[] fresh = new RecyclerView[1];
        waitFor(() -> {
            for (Fragment f : page.getSupportFragmentManager().getFragments()) {
                if (f.getView() != null && "lead_assigned".equals(f.getArguments().getString("tab_type"))) fresh[0] = f.getView().findViewById(R.id.list_trip);
            }
            return fresh[0] != null && fresh[0].findViewById(R.id.card_image) != null;
        });
        return fresh[0];
    }

    @Test
    public void aLongPressStartsAssignModeWithThePressedLeadSelected() throws Exception {
        new AppPreferencesHelper().setCanViewLeadDashBoard(true);
        new AppPreferencesHelper().setCanAssignLeads(true);
        ActivityMyLeads page = Robolectric.buildActivity(ActivityMyLeads.class, association("")).setup().get();
        View card = freshLeadsList(page).findViewById(R.id.card_image);
        long down = SystemClock.uptimeMillis();
        card.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        card.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();

        MyLeadsViewModel leads = new ViewModelProvider(page).get(MyLeadsViewModel.class);
        assertEquals(Boolean.TRUE, leads.getAssignMode().getValue());
        assertTrue(leads.getLeadsList("lead_assigned").getValue().getData().getLeads().get(0).isSelected());
    }

    // The lists' paging footers and recycled cards.

    private static AdapterMyLeads leadsAdapter(Activity host, List<LeadsData> leads) {
        AdapterMyLeads adapter = new AdapterMyLeads(new MyLeadsViewModel(new AppApiHelper(new AppPreferencesHelper()), new AppSchedulerProvider()), host, null, "lead_assigned");
        Data data = new Data();
        data.setLeads(leads);
        adapter.setData(data);
        return adapter;
    }

    @Test
    public void aTabWithNoLeadsShowsTheEmptyMessage() {
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AdapterMyLeads leads = leadsAdapter(host, new ArrayList<>());

        assertEquals(1, leads.getItemCount());
        assertTrue(leads.createViewHolder(new FrameLayout(host), leads.getItemViewType(0)) instanceof AdapterMyLeads.NoDataViewHolder);
    }

    @Test
    public void anUnassignedLeadsCardSaysUnassigned() {
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // No assignee, no lead data and a tip without a button type.
        LeadsData lead = new LeadsData();
        lead.setNordeviaTip(new NordeviaTip());
        AdapterMyLeads leads = leadsAdapter(host, Collections.singletonList(lead));
        RecyclerView.ViewHolder card = leads.createViewHolder(new FrameLayout(host), leads.getItemViewType(1));
        leads.bindViewHolder(card, 1);

        assertEquals("Unassigned", ((TextView) card.itemView.findViewById(R.id.assign_to_text)).getText().toString());
    }

    @Test
    public void theFooterIsInsertedAfterTheLastLeadWhichStaysACard() throws Exception {
        new AppPreferencesHelper().setCanViewLeadDashBoard(true);
        ActivityMyLeads page = Robolectric.buildActivity(ActivityMyLeads.class, association("")).setup().get();
        AdapterMyLeads leads = (AdapterMyLeads) freshLeadsList(page).getAdapter();
        // The list's own paging may already have turned the footer on.
        leads.setProgress(false);
        int footer = leads.getItemCount();
        int cardType = leads.getItemViewType(footer - 1);
        List<String> told = new ArrayList<>();
        leads.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onItemRangeChanged(int start, int count, Object payload) { told.add("changed " + start); }
            @Override public void onItemRangeInserted(int start, int count) { told.add("inserted " + start + " " + count); }
        });

        leads.setProgress(true);
        assertEquals(footer + 1, leads.getItemCount());
        assertEquals(List.of("inserted " + footer + " 1"), told);
        assertEquals(cardType, leads.getItemViewType(footer - 1));
        assertNotEquals(cardType, leads.getItemViewType(footer));
    }

    @Test
    public void theQuoteListFooterIsALoaderNotTheEmptyMessage() {
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AdapterQuoteHistory quotes = new AdapterQuoteHistory(new LeadDetailsViewModel(null, null), host);
        quotes.setData(Collections.singletonList(new QuotesSent()));
        quotes.setProgress(true);

        assertTrue(quotes.createViewHolder(new FrameLayout(host), quotes.getItemViewType(1)) instanceof AdapterQuoteHistory.LoaderViewHolder);
    }

    private static History history(String type) {
        History h = new History();
        h.setHistoryType(type);
        h.setDescription("Lead contacted");
        h.setCreated("01 Dec,2026 10:00:00 AM");
        return h;
    }

    private static AdapterHistory historyRows(Activity host) {
        return new AdapterHistory(new LeadDetailsViewModel(null, null), host) {
            @Override
            public void onShareClick(String historyId) {
            }
        };
    }

    @Test
    public void aCallCardReusedForAnotherRowHidesItsShareButton() {
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AdapterHistory rows = historyRows(host);
        RecyclerView.ViewHolder card = rows.createViewHolder(new FrameLayout(host), 3);
        View share = card.itemView.findViewById(R.id.text_share);
        rows.setData(Collections.singletonList(history("2")), true);
        rows.bindViewHolder(card, 0);
        assertEquals(View.VISIBLE, share.getVisibility());

        rows.setData(Collections.singletonList(history("9")), true);
        rows.bindViewHolder(card, 0);
        assertEquals(View.GONE, share.getVisibility());
    }

    @Test
    public void aCallWithAPlainTextDescriptionShowsItAsTheTitle() {
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AdapterHistory rows = historyRows(host);
        RecyclerView.ViewHolder card = rows.createViewHolder(new FrameLayout(host), 3);
        rows.setData(Collections.singletonList(history("10")), true);
        rows.bindViewHolder(card, 0);

        assertEquals("Lead contacted", ((TextView) card.itemView.findViewById(R.id.title)).getText().toString());
    }
}
