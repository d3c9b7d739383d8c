package com.nordevia.viewtrips;

import static com.nordevia.support.LoggedInBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.library.intent.AssociationUtils;
import com.nordevia.profile.providerreview.ActivityProviderSeeAllReview;
import com.nordevia.stubserver.BackendStub;
import com.nordevia.support.LoggedInBackend;
import com.nordevia.viewtrips.triputils.ViewTripUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** View a trip: opened by the intent the app builds for association type 14, data from the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ActivityViewTripsHomeTest {

    @Rule
    public final LoggedInBackend server = new LoggedInBackend();
    private final BackendStub backend = server.backend;

    @Before
    public void seed() {
        backend.seed("users", "{\"id\":\"u2\",\"user_handle\":\"ravi\",\"full_name\":\"Ravi Kumar\","
                + "\"photos\":{\"profile\":{\"is_set\":\"1\",\"icon\":\"https://cdn.example/ravi-icon.jpg\",\"thumbnail\":\"https://cdn.example/ravi.jpg\"}}}");
        backend.seed("trips", "{\"id\":\"t1\",\"author_id\":\"u2\",\"title\":\"Three days in Hampi\",\"status\":\"PUBLISHED\",\"view\":\"4\"}");
        backend.seed("spots", "{\"trip_id\":\"t1\",\"name\":\"Virupaksha Temple\",\"visited_day\":\"1\",\"sequence\":\"1\"}");
        backend.seed("spots", "{\"trip_id\":\"t1\",\"name\":\"Hemakuta Hill\",\"visited_day\":\"2\",\"sequence\":\"2\"}");
    }

    @Test
    public void showsTheTripWithItsDaysAndSpotsAndSendsWishlistAndReport() throws Exception {
        Intent intent = AssociationUtils.INSTANCE.getIntentFromAssociation(
                new HashMap<>(Map.of("page_type", "14", "path", "t1")), RuntimeEnvironment.getApplication());
        ActivityViewTripsHome screen = Robolectric.buildActivity(ActivityViewTripsHome.class, intent).setup().get();
        View root = screen.findViewById(android.R.id.content);
        waitFor(() -> texts(root).contains("Hemakuta Hill"));

        assertTrue(texts(root).toString(), texts(root).containsAll(List.of("Three days in Hampi", "4 Views", "Virupaksha Temple", "Hemakuta Hill")));
        RecyclerView timeline = screen.findViewById(R.id.list_timeline);
        AdapterViewTripTimeline adapter = (AdapterViewTripTimeline) timeline.getAdapter();
        AdapterViewTripTimeline.DayHeaderViewHolder day = adapter.onCreateHeaderViewHolder(timeline);
        adapter.onBindHeaderViewHolder(day, 2);
        assertEquals(screen.getString(com.library.R.string.publishtrip_day) + " 2",
                AdapterViewTripTimeline.DayHeaderViewHolder.getDayText(day).getText().toString());

        screen.findViewById(R.id.view_footer).findViewById(R.id.linear_wishlist).performClick();
        waitFor(() -> backend.records("wishlists").size() == 1);
        screen.findViewById(R.id.img_header_option).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.text_report).performClick();
        waitFor(() -> backend.records("reports").size() == 1);

        assertEquals("t1", backend.records("wishlists").get(0).get("trip_id").getAsString());
        assertEquals("t1", backend.records("reports").get(0).get("trip_id").getAsString());
    }

    /** Ravi's picture, stored once, is read as a URL by the trip page and as {"url"} by a provider's reviews. */
    @Test
    public void theAuthorWithAPictureIsShownOnTheTripAndInAProvidersReviews() throws Exception {
        backend.seed("users", "{\"id\":\"tripco\",\"user_handle\":\"tripco\",\"full_name\":\"TripCo Tours\"}");
        backend.seed("reviews", "{\"reviewee_id\":\"tripco\",\"user_id\":\"u2\",\"rating\":\"4\",\"review\":\"Well planned\"}");

        View trip = Robolectric.buildActivity(ActivityViewTripsHome.class, AssociationUtils.INSTANCE.getIntentFromAssociation(
                new HashMap<>(Map.of("page_type", "14", "path", "t1")), RuntimeEnvironment.getApplication())).setup().get()
                .findViewById(android.R.id.content);
        View reviews = Robolectric.buildActivity(ActivityProviderSeeAllReview.class, AssociationUtils.INSTANCE.getIntentFromAssociation(
                new HashMap<>(Map.of("page_type", "62", "path", "tripco")), RuntimeEnvironment.getApplication())).setup().get()
                .findViewById(android.R.id.content);
        waitFor(() -> texts(trip).contains("Hemakuta Hill") && texts(reviews).contains("Well planned"));

        assertTrue(texts(trip).toString(), texts(trip).contains("Three days in Hampi"));
        assertTrue(texts(reviews).toString(), texts(reviews).containsAll(List.of("TripCo Tours", "Ravi Kumar", "Well planned")));
    }

    /** A spot's description with two YouTube videos shows each video, and the text between them, once. */
    @Test
    public void showsEachVideoOfASpotOnce() throws Exception {
        backend.seed("spots", "{\"trip_id\":\"t1\",\"name\":\"Tungabhadra River\",\"visited_day\":\"2\",\"sequence\":\"3\",\"description\":"
                + "\"<p>Before<iframe src=\\\"https://www.youtube.com/embed/aaa\\\"></iframe>Between"
                + "<iframe src=\\\"https://www.youtube.com/embed/bbb\\\"></iframe>After</p>\"}");
        List<Object> rows = timelineRowsOfT1();
        assertEquals(rows.toString(), 1, Collections.frequency(rows, "aaa"));
        assertEquals(rows.toString(), 1, Collections.frequency(rows, "bbb"));
        assertEquals(rows.toString(), 1, Collections.frequency(rows, "Between"));
    }

    /** A link to a spot's photo opens it full screen with its image and its caption. */
    @Test
    public void aSpotPhotoOpensFullScreenWithItsCaption() throws Exception {
        backend.seed("spots", "{\"id\":\"s3\",\"trip_id\":\"t1\",\"name\":\"Lotus Mahal\",\"visited_day\":\"2\",\"sequence\":\"3\"}");
        backend.seed("spot_documents", "{\"spot_id\":\"s3\",\"trip_id\":\"t1\",\"type\":\"image\","
                + "\"spot_document\":\"https://cdn.example/lotus-mahal.jpg\",\"description\":\"Carved arches at dusk\"}");
        Robolectric.buildActivity(ActivityViewTripsHome.class, AssociationUtils.INSTANCE.getIntentFromAssociation(
                new HashMap<>(Map.of("page_type", "14", "path", "t1", "photo_id", ViewTripUtils.getMd5("image", "", "lotus-mahal.jpg"))),
                RuntimeEnvironment.getApplication())).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);

        ViewPager pager = ShadowDialog.getLatestDialog().findViewById(R.id.view_pager);
        View page = (View) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        TextView caption = page.findViewById(R.id.text_caption);
        assertNotNull("the caption is on the page", caption);
        assertTrue(caption.isShown());
        assertEquals("Carved arches at dusk", caption.getText().toString());
        assertNotNull("the image is on the page", page.findViewById(R.id.img));
    }

    /** A spot with a photo keeps its name when its description, split into rows by its video, has an image after the text. */
    @Test
    public void aSpotWithAPhotoKeepsItsNameWhenItsDescriptionHasAnImage() throws Exception {
        backend.seed("spots", "{\"id\":\"s3\",\"trip_id\":\"t1\",\"name\":\"Stepped Tank\",\"visited_day\":\"2\",\"sequence\":\"3\",\"description\":"
                + "\"<p>Steps down to the water</p><img src=\\\"https://cdn.example/tank-steps.jpg\\\">"
                + "<p><iframe src=\\\"https://www.youtube.com/embed/ccc\\\"></iframe></p>\"}");
        backend.seed("spot_documents", "{\"spot_id\":\"s3\",\"trip_id\":\"t1\",\"type\":\"image\","
                + "\"spot_document\":\"https://cdn.example/stepped-tank.jpg\"}");
        List<Object> rows = timelineRowsOfT1();
        // The spot's own photo, then the description's image in a row of its own.
        assertEquals(List.of("Virupaksha Temple", "Hemakuta Hill", "Stepped Tank", "Steps down to the water", "image", "image", "ccc"), rows);
    }

    /** Opens trip t1 and binds each of its timeline rows: a spot's name, a text, "image", or a video's id. */
    private static List<Object> timelineRowsOfT1() throws Exception {
        ActivityViewTripsHome screen = Robolectric.buildActivity(ActivityViewTripsHome.class, AssociationUtils.INSTANCE.getIntentFromAssociation(
                new HashMap<>(Map.of("page_type", "14", "path", "t1")), RuntimeEnvironment.getApplication())).setup().get();
        waitFor(() -> texts(screen.findViewById(android.R.id.content)).contains("Hemakuta Hill"));

        RecyclerView timeline = screen.findViewById(R.id.list_timeline);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = timeline.getAdapter();
        List<Object> rows = new ArrayList<>();
        for (int p = 1; p < adapter.getItemCount() - 1; p++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(timeline, adapter.getItemViewType(p));
            adapter.bindViewHolder(row, p);
            if (row instanceof AdapterViewTripTimeline.LocationViewHolder) rows.add(AdapterViewTripTimeline.LocationViewHolder
                    .getLocationName((AdapterViewTripTimeline.LocationViewHolder) row).getText().toString());
            if (row instanceof AdapterViewTripTimeline.DescriptionViewHolder) rows.add(AdapterViewTripTimeline.DescriptionViewHolder
                    .getDescriptionText((AdapterViewTripTimeline.DescriptionViewHolder) row).getText().toString());
            if (row instanceof AdapterViewTripTimeline.ImageViewHolder) rows.add("image");
            if (row instanceof AdapterViewTripTimeline.VideoViewHolder) rows.add(AdapterViewTripTimeline.VideoViewHolder
                    .getYoutubeContainer((AdapterViewTripTimeline.VideoViewHolder) row).getTag(com.library.R.string.tag_one));
        }
        return rows;
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }
}
