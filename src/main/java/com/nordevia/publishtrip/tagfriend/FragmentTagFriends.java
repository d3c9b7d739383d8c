/*
 * Shows the tagged friends of the current trip and the ways to invite more, working on a friends
 * list owned by the hosting ActivityTagFriends. onCreateView inflates the layout and then, in
 * order, binds the views, sets up the invite rows based on which apps are installed, sorts the
 * list and builds the adapter, creates the delete and approve API clients, and hooks the hardware
 * back key. The adapter's approve and remove callbacks change that shared list in place, push it
 * back to the adapter, call the server, and recount tagged and pending friends through
 * updateCounts, which onResume also runs. Gmail and WhatsApp invites are refused while the trip
 * slug is still an integer.
 */
package com.nordevia.publishtrip.tagfriend;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.library.R;
import com.library.commonlib.ImageUrlLoader;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.commonlib.share.utils.ShareUtils;
import com.library.commonlib.utils.CommonUtils;
import com.library.db.DB.Table.trip_friends;
import com.nordevia.publishtrip.api.ApproveTagedFriendsAPI;
import com.nordevia.publishtrip.api.TaggFriendDeleteAPI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public class FragmentTagFriends extends Fragment implements View.OnClickListener {

    //*************** CONST **************//
    private final String googleShareCode = "2";
    /**
     * onClick passes these codes to inviteFriendsVia, which compares them case-insensitively to
     * choose the Gmail or WhatsApp share.
     */
    private final String whatsappShareCode = "3";
    /**
     * A friend row whose is_sync equals this value already exists on the server, so deleting it
     * needs a server call.
     */
    private final String syncedFlagValue = "1";

    //*************** OBJ **************//
    private final GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();
    private final CommonUtils utils = new CommonUtils();

    //*************** VIEW **************//
    private View rootView, footerSelection, whatsappInclude, googleInclude;
    private ImageView nordeviaSourceIcon, facebookIcon, googleIcon, whatsappIcon;
    private TextView headerTitle, headerInfo, nordeviaSourceText, facebookText, googleText, whatsappText;
    private View facebookDivider, whatsappDivider;
    private ImageView loginUserImage;
    private TextView loginUserName, taggedTitle, pendingFriendText;
    private RecyclerView recyclerView;

    //*************** DYN-VARIABLE **************//
    private ActivityTagFriends activity;
    /**
     * Created in setupTaggedList; updateCounts does nothing while this is still null.
     */
    private AdapterAllTaggedFriends taggedFriendsAdapter;

    //*************** API **************//
    private TaggFriendDeleteAPI deleteFriendApi;
    private ApproveTagedFriendsAPI approveFriendApi;

    /**
     * The position comes from the adapter and indexes the same selected-friends list that the
     * adapter was built on.
     */
    private void approveFriend(int position) {
        analytics.sendShareTripEvents(getActivity(), "approve_friends_" + activity.getTripSlug(), getString(R.string.click));

        String fkTriFriendId = activity.getModelTaggFriends().getSelectedFriends().get(position).get(trip_friends.id.toString());

        approveFriendApi.approveFriend(getActivity(), activity.getTripSlug(), fkTriFriendId, activity.getLoginUserHandle(), activity.getAuthId());

        // The row is marked approved right after the request starts, because the approve callback
        // ignores the result. The UI therefore shows the approval even if the request fails.
        activity.getModelTaggFriends().getSelectedFriends().get(position).put(trip_friends.is_approve.toString(), "1");
        taggedFriendsAdapter.setData(activity.getModelTaggFriends().getSelectedFriends());

        // Passes false because the adapter was just handed the list through setData, so no extra
        // notifyDataSetChanged is requested.
        updateCounts(false);
    }

    /**
     * Any exception is caught and printed, and the remaining steps are skipped. For example, a row
     * without is_sync, or a lookup that returns no rows, stops the method after the in-memory
     * removal but before the table clear and recount.
     */
    private void deleteFriend(int position) {
        try {
            analytics.sendTagFreindsEvents(getActivity(), "delete_friends_" + activity.getTripSlug(), getString(R.string.click));

            activity.getModelTaggFriends().getSelectedFriends();

            // user_id and is_sync must be read before remove(position), because after the removal
            // that index points at the next friend.
            String user_id = activity.getModelTaggFriends().getSelectedFriends().get(position).get(trip_friends.user_id.toString());
            String is_sync = activity.getModelTaggFriends().getSelectedFriends().get(position).get(trip_friends.is_sync.toString());

            activity.getModelTaggFriends().getSelectedFriends().remove(position);
            taggedFriendsAdapter.setData(activity.getModelTaggFriends().getSelectedFriends());

            // A synced friend gets its server ids looked up in the local table and is deleted
            // remotely; the delete callback then shows the toast. An unsynced friend gets the
            // toast at once, with no server call.
            if (is_sync.equalsIgnoreCase(syncedFlagValue)) {
                String query = "select " + trip_friends.fk_tripid.toString() + "," + trip_friends.id.toString()
                        + " from trip_friends where " + trip_friends.user_id + " = '" + user_id + "' and "
                        + trip_friends.fk_tripid + " = '" + activity.getTripSlug() + "'";

                ArrayList<HashMap<String, String>> frindList = activity.getDB().find(query, null);

                // Only the first matching row is used. The trip id and the row id from it are what
                // deleteFriend sends to the server.
                String fkTripid = frindList.get(0).get(trip_friends.fk_tripid.toString());
                String fkTripFriendsId = frindList.get(0).get(trip_friends.id.toString());
                deleteFriendApi.deleteFriend(getActivity(), fkTripid, activity.getLoginUserHandle(), activity.getAuthId(), fkTripFriendsId);
            } else {
                utils.showToast(getActivity(), getString(R.string.publishtrip_deletefriends), Toast.LENGTH_SHORT, false, 0);
            }

            // Removes the local trip_friends row of this friend on this trip, whether or not the
            // server call was made.
            activity.getDB().clear("trip_friends", trip_friends.user_id + " = '" + user_id + "' and "
                    + trip_friends.fk_tripid + " = '" + activity.getTripSlug() + "'");
            // Recounts the tagged and pending totals without a further adapter refresh, since
            // setData already received the shortened list.
            updateCounts(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When the trip slug parses as an integer, the trip-not-synced toast is shown and nothing is
     * shared. A flag matching neither share code does nothing.
     */
    private void inviteFriendsVia(String flag) {
        if (CommonUtils.isInteger(activity.getTripSlug())) {
            utils.showToast(getActivity(), getString(R.string.publishtrip_not_syncked_for_share), Toast.LENGTH_SHORT, false, 0);
            return;
        }

        if (flag.equalsIgnoreCase(googleShareCode))
            shareViaGmail();
        else if (flag.equalsIgnoreCase(whatsappShareCode))
            shareViaWhatsapp();
    }

    private void openNordeviaInvite() {
        analytics.sendTagFreindsEvents(getActivity(), "nordevia_user_invite_" + activity.getTripSlug(), getString(R.string.click));
        // Hands navigation to the activity, which adds its Nordevia friends fragment.
        activity.addFragment(activity.getNordeviaFriends());
    }

    /**
     * Must run before every other setup step, because it sets activity and all view fields that
     * the later steps read.
     */
    private void bindViews() {
        // This fragment only works inside ActivityTagFriends; the cast fails under any other host.
        activity = (ActivityTagFriends) getActivity();

        View toolbarheader = rootView.findViewById(com.nordevia.publishtrip.R.id.toolbarheader_search);
        ImageView imgBack = toolbarheader.findViewById(com.nordevia.publishtrip.R.id.img_back);
        EditText edtSearch = toolbarheader.findViewById(R.id.edit_searchlocation);
        edtSearch.setVisibility(View.GONE);
        utils.manageLowerVersion(getActivity());

        footerSelection = rootView.findViewById(com.nordevia.publishtrip.R.id.include_footer_selection);
        Button buttonDone = footerSelection.findViewById(R.id.btn_select);
        buttonDone.setText(getResources().getString(R.string.button_done));
        footerSelection.setPadding(CommonUtils.dpToPx(10), 0, CommonUtils.dpToPx(10), CommonUtils.dpToPx(10));
        footerSelection.findViewById(R.id.text_total_selected).setVisibility(View.GONE);

        // Each invite row is an include with the same child ids (img_source, text_source), so each
        // child is looked up inside its own include rather than from rootView.
        View nordeviaInclude = rootView.findViewById(com.nordevia.publishtrip.R.id.include_nordevia);
        nordeviaInclude.setVisibility(View.VISIBLE);
        nordeviaSourceIcon = nordeviaInclude.findViewById(com.nordevia.publishtrip.R.id.img_source);
        nordeviaSourceText = nordeviaInclude.findViewById(com.nordevia.publishtrip.R.id.text_source);

        View header = rootView.findViewById(com.nordevia.publishtrip.R.id.constraint_header);
        headerTitle = header.findViewById(com.nordevia.publishtrip.R.id.text_header_title);
        headerInfo = header.findViewById(com.nordevia.publishtrip.R.id.text_info);

        View seeall = header.findViewById(com.nordevia.publishtrip.R.id.text_seeall);
        seeall.setVisibility(View.GONE);

        googleInclude = rootView.findViewById(com.nordevia.publishtrip.R.id.include_google);
        googleIcon = googleInclude.findViewById(com.nordevia.publishtrip.R.id.img_source);
        googleText = googleInclude.findViewById(com.nordevia.publishtrip.R.id.text_source);
        whatsappDivider = rootView.findViewById(com.nordevia.publishtrip.R.id.view_devidewhatsapp);

        View facebookInclude = rootView.findViewById(com.nordevia.publishtrip.R.id.include_facebook);
        facebookIcon = facebookInclude.findViewById(com.nordevia.publishtrip.R.id.img_source);
        facebookText = facebookInclude.findViewById(com.nordevia.publishtrip.R.id.text_source);
        facebookDivider = rootView.findViewById(com.nordevia.publishtrip.R.id.view_deviderfacebook);
        // The Facebook row is hidden here. It still gets a click listener below, but onClick has
        // no branch for its id, so a click on it does nothing.
        facebookInclude.setVisibility(View.GONE);

        whatsappInclude = rootView.findViewById(com.nordevia.publishtrip.R.id.include_whatsapp);
        whatsappIcon = whatsappInclude.findViewById(com.nordevia.publishtrip.R.id.img_source);
        whatsappText = whatsappInclude.findViewById(com.nordevia.publishtrip.R.id.text_source);

        loginUserImage = rootView.findViewById(com.nordevia.publishtrip.R.id.img_loginuser);
        loginUserName = rootView.findViewById(com.nordevia.publishtrip.R.id.text_loginuser);
        taggedTitle = rootView.findViewById(com.nordevia.publishtrip.R.id.text_taggedtitle);
        pendingFriendText = rootView.findViewById(com.nordevia.publishtrip.R.id.text_pandingfriend);

        RelativeLayout loginUserView = rootView.findViewById(com.nordevia.publishtrip.R.id.relative_loginuser);

        recyclerView = rootView.findViewById(com.nordevia.publishtrip.R.id.list_tagfriends);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Nested scrolling is turned off, so the list scrolls together with its parent layout
        // rather than on its own.
        recyclerView.setNestedScrollingEnabled(false);

        loginUserView.setVisibility(View.VISIBLE);

        imgBack.setOnClickListener(this);
        nordeviaInclude.setOnClickListener(this);
        facebookInclude.setOnClickListener(this);
        googleInclude.setOnClickListener(this);
        whatsappInclude.setOnClickListener(this);
        buttonDone.setOnClickListener(this);
    }

    /**
     * The Gmail row shows only when the Gmail package is installed, and the WhatsApp row only when
     * WhatsApp is. Each missing app also hides the divider paired with that row.
     */
    private void showInviteOptions() {
        headerTitle.setText(getString(R.string.publishtrip_invitefriends));
        headerInfo.setText(getString(R.string.publishtrip_invitefriends_info));
        headerInfo.setTextColor(ContextCompat.getColor(getActivity(), R.color.nordevia_subheader_gray));
        headerInfo.setSingleLine(false);

        nordeviaSourceIcon.setImageResource(R.drawable.iconp_appicon_72);
        nordeviaSourceText.setText("Journeybook");

        facebookIcon.setImageResource(R.drawable.iconp_facebook);
        facebookText.setText(getResources().getString(R.string.publishtrip_addfriends_facebook));

        whatsappIcon.setImageResource(R.drawable.iconp_contest_whatsapp);
        whatsappText.setText(getResources().getString(R.string.publishtrip_addfriends_whatsapp));

        if (utils.isPackageInstalled(getActivity(), "com.google.android.gm")) {
            googleIcon.setImageResource(R.drawable.iconp_gmail);
            googleText.setText(getResources().getString(R.string.publishtrip_addfriends_gmail));
        } else {
            whatsappDivider.setVisibility(View.GONE);
            googleInclude.setVisibility(View.GONE);
        }

        if (utils.isPackageInstalled(getActivity(), "com.whatsapp")) {
            whatsappInclude.setVisibility(View.VISIBLE);
        } else {
            facebookDivider.setVisibility(View.GONE);
            whatsappInclude.setVisibility(View.GONE);
        }
    }

    /**
     * The approve result is ignored; approveFriend has already updated the row locally.
     */
    private void initApproveApi() {
        approveFriendApi = new ApproveTagedFriendsAPI() {
            @Override
            protected void OnComplete(String status, String message) {
            }
        };
    }

    /**
     * Toasts only on the "onSuccess" and "noInternet" statuses. Any other status is silent, and
     * the row stays removed locally.
     */
    private void initDeleteApi() {
        deleteFriendApi = new TaggFriendDeleteAPI() {
            @Override
            protected void OnComplete(String status) {
                if (status.equalsIgnoreCase("onSuccess")) {
                    utils.showToast(getActivity(), getString(R.string.publishtrip_deletefriends), Toast.LENGTH_SHORT, false, 0);
                } else if (status.equalsIgnoreCase("noInternet")) {
                    utils.showToast(getActivity(), getString(R.string.nointernet), Toast.LENGTH_SHORT, false, 0);
                }
            }
        };
    }

    private boolean onBackKey(View v, int keyCode, KeyEvent event) {
        // Only ACTION_UP is handled, so one press calls manageBack once instead of once for down
        // and once for up. Returning true consumes the event.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            activity.manageBack();
            return true;
        }

        return false;
    }

    private void setupBackKeyListener() {
        // hardware back key
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener((v, keyCode, event) -> onBackKey(v, keyCode, event));
    }

    private void setupTaggedList() {
        ImageUrlLoader.INSTANCE.loadCircleImage(activity.getLoginUserImage(), loginUserImage);
        loginUserName.setText(activity.getLoginUserName());

        // sort list by approve
        if (activity.getModelTaggFriends().getSelectedFriends().size() > 0) {
            Collections.sort(activity.getModelTaggFriends().getSelectedFriends(), new ApproveComparator());
            footerSelection.setVisibility(View.VISIBLE);
        }

        // The adapter wraps the same list object, and its row callbacks are routed to
        // approveFriend and deleteFriend.
        taggedFriendsAdapter = new AdapterAllTaggedFriends(getActivity(), activity.getModelTaggFriends().getSelectedFriends()) {
            @Override
            protected void onApprove(int position) {
                approveFriend(position);
            }

            @Override
            protected void onRemove(int position) {
                deleteFriend(position);
            }
        };

        recyclerView.setAdapter(taggedFriendsAdapter);
    }

    private void shareViaGmail() {
        // Returns silently when Gmail is missing, although showInviteOptions normally hides the
        // row in that case.
        if (!ShareUtils.isAppInstalled(getActivity(), "com.google.android.gm"))
            return;

        analytics.sendTagFreindsEvents(getActivity(), "google_invite_" + activity.getTripSlug(), getString(R.string.click));

        // Both share paths send the same text: the formatted invite string with the user's name,
        // then a newline, then the referral URL.
        String message = getResources().getString(R.string.publishtrip_taggfriends, activity.getLoginUserName())
                + "\n" + activity.getRefCodeUrl();
        ShareUtils.openGmailIntent(getActivity(), "", "", message);
    }

    private void shareViaWhatsapp() {
        analytics.sendTagFreindsEvents(getActivity(), "whatsapp_invite_" + activity.getTripSlug(), getString(R.string.click));

        String message = getResources().getString(R.string.publishtrip_taggfriends, activity.getLoginUserName())
                + "\n" + activity.getRefCodeUrl();
        ShareUtils.showExternalAppIntent(getActivity(), message, "com.whatsapp", "");
    }

    /**
     * A raw Comparator over friend maps, ordered by is_approve. Two nulls are equal, a null or
     * empty value sorts last, and otherwise the strings are compared, so "0" comes before "1". For
     * example, values "1", null and "0" sort to "0", "1", null.
     */
    class ApproveComparator implements Comparator {

        @Override
        public int compare(Object map, Object map2) {
            return compareApprove((Map) map, (Map) map2);
        }

        public int compareApprove(Map map1, Map map2) {
            try {
                String is_approve_1 = (String) map1.get(trip_friends.is_approve.toString());
                String is_approve_2 = (String) map2.get(trip_friends.is_approve.toString());

                if (is_approve_1 == null && is_approve_2 == null)
                    return 0;
                else if (is_approve_1 == null || is_approve_1.length() == 0)
                    return 1;
                else if (is_approve_2 == null || is_approve_2.length() == 0)
                    return -1;
                else
                    return is_approve_1.compareTo(is_approve_2);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return 0;
        }
    }

    /**
     * A friend counts as tagged only when source is "1" and is_approve is "1"; every other row
     * counts as pending. For example, rows (source 1, approve 1), (source 1, approve 0) and
     * (source 2, approve 1) give tagged 1 and pending 2. The title then shows the label, the dot
     * string and 1, and the pending text shows 2.
     */
    private void updateCounts(boolean isRefreshAdapter) {
        // Guards calls made before setupTaggedList has created the adapter.
        if (taggedFriendsAdapter == null) {
            return;
        }

        int taggCount = 0;
        int pendingCount = 0;
        for (int i = 0; i < activity.getModelTaggFriends().getSelectedFriends().size(); i++) {
            String source = (String) activity.getModelTaggFriends().getSelectedFriends().get(i).get(trip_friends.source.toString());
            String is_approve = (String) activity.getModelTaggFriends().getSelectedFriends().get(i).get(trip_friends.is_approve.toString());

            if (source.equalsIgnoreCase("1") && is_approve != null && is_approve.equalsIgnoreCase("1"))
                taggCount++;
            else
                pendingCount++;
        }

        // friends tagged count
        if (taggCount > 0) {
            taggedTitle.setText(getResources().getString(R.string.publishtrip_taggedfriends) + " " + getResources().getString(R.string.dot) + " " + taggCount);
        } else {
            taggedTitle.setText(getResources().getString(R.string.publishtrip_taggedfriends));
        }

        // Only onResume passes true. The approve and delete paths have already given the adapter
        // new data through setData.
        if (isRefreshAdapter) {
            taggedFriendsAdapter.notifyDataSetChanged();
        }

        // pending friends count
        if (pendingCount > 0) {
            pendingFriendText.setText(getResources().getString(R.string.publishtrip_pandingfriends) + " " + getResources().getString(R.string.dot) + " " + pendingCount);
            pendingFriendText.setVisibility(View.VISIBLE);
        } else {
            // The pending line is hidden when no pending friends remain, rather than showing a
            // count of zero.
            pendingFriendText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // The footer's Done button and the toolbar back image both close the screen through the
        // activity's manageBack.
        if (i == R.id.btn_select || i == com.nordevia.publishtrip.R.id.img_back) {
            activity.manageBack();
        } else if (i == com.nordevia.publishtrip.R.id.include_nordevia) {
            openNordeviaInvite();
        } else if (i == com.nordevia.publishtrip.R.id.include_google) {
            inviteFriendsVia(googleShareCode);
        } else if (i == com.nordevia.publishtrip.R.id.include_whatsapp) {
            inviteFriendsVia(whatsappShareCode);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false, so the fragment manager attaches it to the
        // container.
        rootView = inflater.inflate(com.nordevia.publishtrip.R.layout.publishtrip_fragment_tagfriends, container, false);

        bindViews();
        showInviteOptions();
        setupTaggedList();
        // The API clients are created after the adapter, which works because their methods are
        // only called from later row clicks.
        initDeleteApi();
        initApproveApi();
        setupBackKeyListener();

        return rootView;
    }

    @Override
    public void onResume() {
        // Recounts and redraws the list each time the fragment resumes, so changes to the
        // activity's shared list show up.
        updateCounts(true);
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Logs a screen view each time the fragment starts, not just on first creation.
        analytics.sendScreenView(getString(R.string.category_tagfriends), "tagfriends_home");
    }
}
