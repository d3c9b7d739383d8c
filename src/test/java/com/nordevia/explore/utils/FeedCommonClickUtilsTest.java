package com.nordevia.explore.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.text.SpannableStringBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Feed card text rules: tappable hashtags in captions and the short location line. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedCommonClickUtilsTest {

    @Test
    public void hashtagEndsAtTheFirstNonWordCharacter() {
        SpannableStringBuilder text = FeedCommonClickUtils.INSTANCE.clickHashTag(
                RuntimeEnvironment.getApplication(), "videos", "Sunset at #goa-trip and #beach!");

        HashTagClickableSpan[] tags = text.getSpans(0, text.length(), HashTagClickableSpan.class);
        assertEquals(2, tags.length);
        assertEquals("#goa", text.subSequence(text.getSpanStart(tags[0]), text.getSpanEnd(tags[0])).toString());
        assertEquals("#beach", text.subSequence(text.getSpanStart(tags[1]), text.getSpanEnd(tags[1])).toString());
    }

    @Test
    public void shortLocationKeepsThePlaceAndTheLastTwoParts() {
        assertEquals("Old Manali, Himachal, India",
                FeedCommonClickUtils.INSTANCE.getShortLocation("Old Manali, Manali, Himachal, India"));
        assertEquals("Goa", FeedCommonClickUtils.INSTANCE.getShortLocation("Goa"));
    }
}
