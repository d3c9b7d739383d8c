package com.nordevia.payment;

import static com.nordevia.support.LoggedInBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.library.R;
import com.library.intent.AssociationUtils;
import com.nordevia.stubserver.BackendStub;
import com.nordevia.support.LoggedInBackend;

import java.util.HashMap;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Collect payment: a payment link's page, its order, and the gateway stand-in answering unpaid. */
@RunWith(RobolectricTestRunner.class)
public class ActivityCollectPaymentTest {

    @Rule
    public final LoggedInBackend server = new LoggedInBackend();
    private final BackendStub backend = server.backend;

    @Before
    public void setUp() throws Exception {
        backend.seed("payment_links", "{\"id\":\"5\",\"reference_id\":\"h42\",\"title\":\"Goa, 3 nights\",\"amount\":\"2500\","
                + "\"status\":\"pending\",\"full_name\":\"Ravi\",\"customer_contact\":\"9800000000\"}");
    }

    @Test
    public void anUnpaidCheckoutCancelsTheOrderAndLeavesTheLinkPending() throws Exception {
        HashMap<String, String> association = new HashMap<>();
        association.put("page_type", "77");
        association.put("path", "h42");
        Intent intent = AssociationUtils.INSTANCE.getIntentFromAssociation(association, RuntimeEnvironment.getApplication());
        ActivityCollectPayment page = Robolectric.buildActivity(ActivityCollectPayment.class, intent).setup().get();
        TextView title = page.findViewById(R.id.text_package_title);
        waitFor(() -> "Goa, 3 nights".contentEquals(title.getText()));
        assertEquals("Goa, 3 nights", title.getText().toString());

        page.findViewById(R.id.btn_pay).performClick();
        waitFor(() -> backend.records("payment_orders").stream().anyMatch(o -> o.get("status").getAsString().equals("cancelled")));

        String asked = backend.received().stream().map(Object::toString).collect(Collectors.joining(", "));
        assertTrue(asked, asked.contains("POST python:payment-orders -> 200"));
        assertTrue(asked, asked.contains("DELETE python:payment-orders/"));
        assertEquals("cancelled", backend.records("payment_orders").get(0).get("status").getAsString());
        assertEquals("pending", backend.record("payment_links", "5").get("status").getAsString());
        waitFor(() -> page.findViewById(R.id.btn_pay).isEnabled());
        assertTrue("the page can be paid again", page.findViewById(R.id.btn_pay).isEnabled());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.text_toast);
        assertEquals(page.getString(R.string.payment_error), toast.getText().toString());
    }
}
