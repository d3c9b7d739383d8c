package com.nordevia.contest.contest_tabview;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.library.commonlib.cms.modal.TripCard;
import com.library.modal.profile.ModelUser;
import com.nordevia.contest.data.model.ModalTopParticipant;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The tab contest's paged lists: the leaderboard, the invited users and the entries. */
@RunWith(RobolectricTestRunner.class)
public class ContestTabAdaptersTest {

    @Test
    public void turningTheProgressRowOnInsertsItAfterTheLastRow() {
        ModalTopParticipant.Data page = new Gson().fromJson("{\"data\":{\"count\":12,\"participations\":[{\"id\":\"p1\"},{\"id\":\"p2\"}]}}",
                ModalTopParticipant.class).getData();
        AdapterLeaderboard leaderboard = new AdapterLeaderboard(null) {
            @Override public void onInviteClick(String id) { }
        };
        leaderboard.setParticipantData(page);
        AdapterContestInvite invites = new AdapterContestInvite(null);
        invites.setInvitedUsers(new ModelUser[2]);
        List<String> told = new ArrayList<>();
        for (RecyclerView.Adapter<?> adapter : List.of(leaderboard, invites)) {
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override public void onItemRangeChanged(int start, int count, Object payload) { told.add("changed " + start); }
                @Override public void onItemRangeInserted(int start, int count) { told.add("inserted " + start + " " + count); }
            });
        }

        leaderboard.setProgress(true);
        invites.setProgress(true);

        // Banner or header, two rows, then the progress row at position 3.
        assertEquals(4, leaderboard.getItemCount());
        assertEquals(4, invites.getItemCount());
        assertEquals(List.of("inserted 3 1", "inserted 3 1"), told);
    }

    @Test
    public void theNextPageOfEntriesIsInsertedAfterTheCardsShown() {
        AdapterContestEntries entries = new AdapterContestEntries(null) {
            @Override protected void onWishlistToggle(int index, String id, String action, String url) { }
            @Override protected void onItemClick(View view, String id, String tripName) { }
            @Override protected void onUserClick(View view, String handle) { }
            @Override protected void onShare() { }
        };
        entries.setData(List.of(new TripCard(), new TripCard()));
        List<String> told = new ArrayList<>();
        entries.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onItemRangeChanged(int start, int count, Object payload) { told.add("changed " + start + " " + count); }
            @Override public void onItemRangeInserted(int start, int count) { told.add("inserted " + start + " " + count); }
        });

        entries.setData(List.of(new TripCard(), new TripCard(), new TripCard()));

        // Header, the two cards shown, then the new card at position 3.
        assertEquals(4, entries.getItemCount());
        assertEquals(List.of("changed 1 2", "inserted 3 1"), told);
    }
}
