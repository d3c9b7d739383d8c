package com.nordevia.lead;

import static com.nordevia.support.LoggedInBackend.shows;
import static com.nordevia.support.LoggedInBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.library.R;
import com.library.intent.AssociationUtils;
import com.nordevia.stubserver.BackendStub;
import com.nordevia.stubserver.BackendStub.Call;
import com.nordevia.support.LoggedInBackend;

import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Lead form (association type 16): a required field left empty is refused; a filled form makes a lead that the OTP confirms. */
@RunWith(RobolectricTestRunner.class)
public class ActivityLeadgenTest {

    @Rule
    public final LoggedInBackend server = new LoggedInBackend();
    private final BackendStub backend = server.backend;

    @Before
    public void setUp() throws Exception {
        backend.seed("tour_packages", "{\"id\":\"7\",\"identifier\":\"goa-escape\",\"name\":\"Goa escape\",\"is_ppc\":false,\"lead_credits\":\"2\","
                + "\"default_fields\":{"
                + "\"full_name\":{\"type\":\"text\",\"name\":\"full_name\",\"caption\":\"Name\",\"validation_rule\":\"notEmpty\",\"display_order\":1,\"value\":\"\"},"
                + "\"contact\":{\"type\":\"text\",\"name\":\"contact\",\"caption\":\"Phone\",\"validation_rule\":\"mobile\",\"maxlength\":10,\"display_order\":2,\"value\":\"\"}}}");
    }

    @Test
    public void aFilledFormBecomesALeadThatTheOtpConfirms() throws Exception {
        HashMap<String, String> association = new HashMap<>();
        association.put("page_type", "16");
        association.put("path", "goa-escape");
        Intent intent = AssociationUtils.INSTANCE.getIntentFromAssociation(association, RuntimeEnvironment.getApplication());
        ActivityLeadgen page = Robolectric.buildActivity(ActivityLeadgen.class, intent).setup().get();
        View leadForm = page.findViewById(R.id.include_lead_form);
        ViewGroup form = leadForm.findViewById(R.id.linear_form);
        waitFor(() -> form.getChildCount() > 0 && ((ViewGroup) form.getChildAt(0)).getChildCount() == 2);
        ViewGroup fields = (ViewGroup) form.getChildAt(0);
        EditText name = ((TextInputLayout) fields.getChildAt(0).findViewById(R.id.textinput)).getEditText();
        EditText phone = ((TextInputLayout) fields.getChildAt(1).findViewById(R.id.textinput)).getEditText();

        phone.setText("9800000000");
        leadForm.findViewById(R.id.btn_submit).performClick();
        TextView refusal = ShadowToast.getLatestToast().getView().findViewById(R.id.text_toast);
        assertTrue(refusal.getText().toString(), refusal.getText().toString().contains("Name"));
        assertTrue(backend.records("leads").isEmpty());

        name.setText("Asha");
        leadForm.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.edittext_one) != null);
        JsonObject lead = backend.records("leads").get(0);
        assertEquals("Asha", lead.getAsJsonObject("field_data").get("full_name").getAsString());
        assertEquals("pending_otp", lead.get("status").getAsString());

        Dialog otpSheet = ShadowDialog.getLatestDialog();
        String otp = lead.get("otp").getAsString();
        int[] digits = {R.id.edittext_one, R.id.edittext_two, R.id.edittext_three, R.id.edittext_four};
        for (int i = 0; i < 4; i++) ((EditText) otpSheet.findViewById(digits[i])).setText(otp.substring(i, i + 1));
        otpSheet.findViewById(R.id.linear_verify).performClick();
        String id = lead.get("id").getAsString();
        waitFor(() -> !otpSheet.isShowing());

        assertEquals("confirmed", backend.record("leads", id).get("status").getAsString());
        assertFalse(otpSheet.isShowing());
    }

    @Test
    public void aSecondLeadOnTheSameScreenIsConfirmedByItsOwnOtp() throws Exception {
        View leadForm = open("goa-escape").findViewById(R.id.include_lead_form);
        Dialog firstSheet = submit(leadForm, "Asha", "9800000000");
        enterOtp(firstSheet, backend.records("leads").get(0).get("otp").getAsString());
        waitFor(() -> !firstSheet.isShowing());

        Dialog secondSheet = submit(leadForm, "Ravi", "9811111111");
        JsonObject second = backend.records("leads").get(1);
        enterOtp(secondSheet, second.get("otp").getAsString());
        waitFor(() -> verifyCalls().size() == 2);

        String id = second.get("id").getAsString();
        assertEquals(id, verifyCalls().get(1).body.get("reference_id").getAsString());
        assertEquals("confirmed", backend.record("leads", id).get("status").getAsString());
    }

    @Test
    public void aPackageWithoutInStockShowsTheFormNotTheOutOfStockPanel() throws Exception {
        backend.seed("tour_packages", "{\"id\":\"8\",\"identifier\":\"leh-trek\",\"name\":\"Leh trek\",\"is_ppc\":false,"
                + "\"out_of_stock_message\":{\"title\":\"Sold out\",\"text\":\"All dates are booked\",\"cta_text\":\"See similar\"},"
                + "\"default_fields\":{"
                + "\"full_name\":{\"type\":\"text\",\"name\":\"full_name\",\"caption\":\"Name\",\"validation_rule\":\"notEmpty\",\"display_order\":1,\"value\":\"\"}}}");
        View leadForm = open("leh-trek").findViewById(R.id.include_lead_form);
        ViewGroup form = leadForm.findViewById(R.id.linear_form);
        waitFor(() -> form.getChildCount() > 0 && ((ViewGroup) form.getChildAt(0)).getChildCount() == 1);

        assertTrue(leadForm.findViewById(R.id.btn_submit).isShown());
        assertFalse(shows(leadForm, "Sold out"));
    }

    private ActivityLeadgen open(String path) {
        HashMap<String, String> association = new HashMap<>();
        association.put("page_type", "16");
        association.put("path", path);
        Intent intent = AssociationUtils.INSTANCE.getIntentFromAssociation(association, RuntimeEnvironment.getApplication());
        return Robolectric.buildActivity(ActivityLeadgen.class, intent).setup().get();
    }

    /** Fills the form's name and phone and submits it; answers the OTP sheet that opens. */
    private Dialog submit(View leadForm, String name, String phone) throws Exception {
        ViewGroup form = leadForm.findViewById(R.id.linear_form);
        waitFor(() -> form.getChildCount() > 0 && ((ViewGroup) form.getChildAt(0)).getChildCount() == 2);
        ViewGroup fields = (ViewGroup) form.getChildAt(0);
        ((TextInputLayout) fields.getChildAt(0).findViewById(R.id.textinput)).getEditText().setText(name);
        ((TextInputLayout) fields.getChildAt(1).findViewById(R.id.textinput)).getEditText().setText(phone);
        Dialog before = ShadowDialog.getLatestDialog();
        leadForm.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().findViewById(R.id.edittext_one) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static void enterOtp(Dialog otpSheet, String otp) {
        int[] digits = {R.id.edittext_one, R.id.edittext_two, R.id.edittext_three, R.id.edittext_four};
        for (int i = 0; i < 4; i++) ((EditText) otpSheet.findViewById(digits[i])).setText(otp.substring(i, i + 1));
        otpSheet.findViewById(R.id.linear_verify).performClick();
    }

    private List<Call> verifyCalls() {
        return backend.received().stream().filter(c -> c.path.equals("verify-otp/similar_trip_enquiries")).collect(Collectors.toList());
    }
}
