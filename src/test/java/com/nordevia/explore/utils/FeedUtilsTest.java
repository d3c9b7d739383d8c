package com.nordevia.explore.utils;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.library.modal.trip.ModalPhotoVideoBlogMedia;
import com.library.modal.trip.ModelFeed;
import com.library.prefs.AppPreferencesHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Feed view counts: the post counted is the one whose card settled on screen. */
@RunWith(RobolectricTestRunner.class)
public class FeedUtilsTest {

    @Test
    public void theSettledCardBelowAHeaderCountsItsOwnPost() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FeedUtils feedUtils = new FeedUtils(activity, new AppPreferencesHelper(), "photo_video");
        List<ModelFeed.Items> posts = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            ModelFeed.Items post = new ModelFeed.Items();
            post.setItem(new ModalPhotoVideoBlogMedia());
            post.getItem().setSlug("post-" + i);
            posts.add(post);
        }
        // One header row, then one plain (not photo/video) row per post, each as tall as the list.
        RecyclerView list = new RecyclerView(activity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        list.setLayoutManager(layoutManager);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 800));
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return posts.size() + 1;
            }
        });

        layoutManager.scrollToPositionWithOffset(3, 0);
        layOut(list);
        feedUtils.manageVideoStatusFromParentList(layoutManager, RecyclerView.SCROLL_STATE_IDLE, list, 1, posts);
        assertEquals(List.of("post-2"), feedUtils.getListViewedPost());

        layoutManager.scrollToPositionWithOffset(5, 0);
        layOut(list);
        feedUtils.manageVideoStatusFromParentList(layoutManager, RecyclerView.SCROLL_STATE_IDLE, list, 1, posts);
        assertEquals(List.of("post-2", "post-4"), feedUtils.getListViewedPost());
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }
}
