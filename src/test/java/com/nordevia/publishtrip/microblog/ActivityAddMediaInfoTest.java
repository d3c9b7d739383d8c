package com.nordevia.publishtrip.microblog;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.nordevia.R;
import com.nordevia.publishtrip.model.models.ModelSpotDocuments;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The media-info screen: each page edits the caption of its media item. */
@RunWith(RobolectricTestRunner.class)
public class ActivityAddMediaInfoTest {

    @Test
    public void aCaptionIsCountedAfterTheScreenIsRecreated() {
        ArrayList<ModelSpotDocuments> media = new ArrayList<>();
        media.add(new ModelSpotDocuments("d1", "s1", "/sdcard/DCIM/baga.jpg", "image", "", "", "Sunset at Baga", "", "", "", "", ""));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityAddMediaInfo.class)
                .putExtra("pos", 0).putExtra("data", new Gson().toJson(media));
        ActivityController<ActivityAddMediaInfo> controller = Robolectric.buildActivity(ActivityAddMediaInfo.class, intent).setup();

        // A turn of the device recreates the screen and its pages.
        controller.recreate();

        EditText caption = controller.get().findViewById(R.id.edit_caption);
        caption.setText("Sunset at Baga beach");
        TextView count = controller.get().findViewById(R.id.text_char_limit);
        assertEquals("20/" + controller.get().getResources().getInteger(R.integer.caption_max_length), count.getText().toString());
    }
}
