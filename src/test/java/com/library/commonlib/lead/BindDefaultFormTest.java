package com.library.commonlib.lead;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.library.R;
import com.library.base.BaseNordeviaApp;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Lead form: choosing a field's option fills the hidden field that depends on it, as the form's conditions say; a field of an unknown type is left out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseNordeviaApp.class)
public class BindDefaultFormTest {

    @Test
    public void aChosenOptionFillsItsDependentHiddenField() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        JsonObject fields = JsonParser.parseString("{"
                + "\"city\":{\"type\":\"select\",\"name\":\"city\",\"caption\":\"City\",\"validation_rule\":\"notEmpty\",\"display_order\":1,\"value\":\"\",\"values\":[\"Goa\",\"Leh\"]},"
                + "\"package\":{\"type\":\"hidden\",\"name\":\"package\",\"caption\":\"Package\",\"validation_rule\":\"notEmpty\",\"display_order\":2,\"value\":\"\","
                + "\"parents\":[\"city\"],\"values\":[\"Beach\",\"Mountain\"]}}").getAsJsonObject();
        JsonObject conditions = JsonParser.parseString("{\"city\":{\"0\":{\"package\":[0]},\"1\":{\"package\":[1]}}}").getAsJsonObject();
        float[] budget = {-1};
        BindDefaultForm form = new BindDefaultForm(activity, new LeadFormListener() {
            @Override public void openLocationPicker(EditText editText) { }
            @Override public void onTextChange(ModalLeadFields fields, String value, String displayText) { }
            @Override public void onBudgetChange(float amount, int guest) { budget[0] = amount; }
        });
        LinearLayout view = form.getView("Goa trip", "3", fields, conditions, new NestedScrollView(activity));
        activity.setContentView(view);

        view.getChildAt(0).performClick();
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        options.performItemClick(options.getChildAt(1), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();

        JSONObject submitted = form.checkEmptyFields();
        assertEquals("Leh", submitted.getString("city"));
        assertEquals("Mountain", submitted.getString("package"));
        assertEquals(0f, budget[0], 0f);
    }

    @Test
    public void aFieldOfAnUnknownTypeIsSkippedAndTheLaterFieldsStillShow() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        JsonObject fields = JsonParser.parseString("{"
                + "\"rating\":{\"type\":\"rating\",\"name\":\"rating\",\"caption\":\"Rating\",\"display_order\":1,\"value\":\"\"},"
                + "\"full_name\":{\"type\":\"text\",\"name\":\"full_name\",\"caption\":\"Name\",\"validation_rule\":\"notEmpty\",\"display_order\":2,\"value\":\"\"},"
                + "\"contact\":{\"type\":\"text\",\"name\":\"contact\",\"caption\":\"Phone\",\"validation_rule\":\"mobile\",\"maxlength\":10,\"display_order\":3,\"value\":\"\"}}").getAsJsonObject();
        BindDefaultForm form = new BindDefaultForm(activity, new LeadFormListener() {
            @Override public void openLocationPicker(EditText editText) { }
            @Override public void onTextChange(ModalLeadFields fields, String value, String displayText) { }
            @Override public void onBudgetChange(float amount, int guest) { }
        });
        LinearLayout view = form.getView(fields, new NestedScrollView(activity));
        activity.setContentView(view);

        assertEquals(2, view.getChildCount());
        ((TextInputLayout) view.getChildAt(0).findViewById(R.id.textinput)).getEditText().setText("Asha");
        ((TextInputLayout) view.getChildAt(1).findViewById(R.id.textinput)).getEditText().setText("9800000000");
        JSONObject submitted = form.checkEmptyFields();
        assertEquals("Asha", submitted.getString("full_name"));
        assertEquals("9800000000", submitted.getString("contact"));
    }
}
