package com.nordevia.contest.contest_others;

import static com.nordevia.support.LoggedInBackend.shows;
import static com.nordevia.support.LoggedInBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.library.intent.AssociationUtils;
import com.nordevia.support.LoggedInBackend;

import java.util.HashMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import android.widget.LinearLayout;

/** Contest info: a contest card's info page, whose API button enters the user in the contest. */
@RunWith(RobolectricTestRunner.class)
public class ActivityContestInfoTest {

    @Rule
    public final LoggedInBackend server = new LoggedInBackend();

    @Test
    public void theApiButtonEntersTheUser() throws Exception {
        server.backend.seed("contests", "{\"id\":\"c1\",\"name\":\"Monsoon trails\",\"status\":1}");
        HashMap<String, String> card = new HashMap<>();
        card.put("contest_id", "c1");
        card.put("is_participated", "false");
        card.put("required_credit", "c1");
        card.put("page_type", "contest");
        card.put("header_text", "Contest");
        card.put("extra", "{\"data\":{\"description\":\"{\\\"modal_heading\\\":\\\"Monsoon trails rules\\\",\\\"modal_body\\\":\\\"One trip a day\\\"}\","
                + "\"button_list\":[{\"data\":{\"title\":\"Take part\",\"type\":\"API\"}}]}}");
        Intent intent = AssociationUtils.INSTANCE.openContestInfoPage(RuntimeEnvironment.getApplication(), card);

        ActivityContestInfo screen = Robolectric.buildActivity(ActivityContestInfo.class, intent).setup().get();

        View page = screen.getWindow().getDecorView();
        assertTrue(shows(page, "Monsoon trails rules"));
        LinearLayout buttons = screen.findViewById(com.nordevia.contest.R.id.btn_parent);
        assertEquals("Take part", ((android.widget.Button) buttons.getChildAt(0)).getText().toString());
        buttons.getChildAt(0).performClick();
        assertTrue(waitFor(() -> server.backend.records("participations").size() == 1));
        assertEquals("u1", server.backend.records("participations").get(0).get("user_id").getAsString());
    }
}
