/*
 * Fills the trip info screen's view binding from a ModelViewTrips and wires its taps. The
 * constructor runs the section setups in a fixed order, each showing or hiding one block, and then
 * sends a screen-view event; if the model, its data or the binding is null, no view is touched and
 * no event is sent. Tag texts, spot chips and friend rows open a search or a profile through
 * AssociationUtils, and most taps log a Firebase event through trackEvent. The report text posts a
 * report through TripReportCallback. Every setup except setupReportView catches its own
 * exceptions, so one bad field affects only its own section.
 */
package com.nordevia.explore.tripinfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.google.android.material.chip.Chip;
import com.library.R;
import com.library.commonlib.Connectivity;
import com.library.commonlib.FlowLayout;
import com.library.commonlib.ImageUrlLoader;
import com.library.commonlib.RobotoRegular;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.commonlib.utils.CommonUtils;
import com.library.commonlib.utils.DateUtils;
import com.library.commonlib.utils.FormatteNumberUtils;
import com.library.databinding.IncludeImgtextTagBinding;
import com.library.db.DB;
import com.library.intent.AssociationUtils;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.explore.databinding.ViewtripActivityInfoBinding;
import com.nordevia.explore.modal.trip.ModelViewTrips;
import com.nordevia.explore.modal.trip.Tagged_friends;
import com.nordevia.explore.modal.trip.Trip_tags;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class TripSummaryUtils {
    /**
     * One analytics instance shared by sendScreenView and trackEvent.
     */
    private final GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();
    private final Context context;
    private final String screenName;
    private final ModelViewTrips modelViewTrips;
    private final ViewtripActivityInfoBinding binding;

    /**
     * report is the report id; a non-empty value shows the report link, and a null or empty value
     * hides it.
     */
    public TripSummaryUtils(ViewtripActivityInfoBinding binding, Context context, ModelViewTrips modelViewTrips, String screenName, String report) {
        this.context = context;
        this.modelViewTrips = modelViewTrips;
        this.binding = binding;
        this.screenName = screenName;

        if (modelViewTrips != null && modelViewTrips.getData() != null && binding != null) {
            setupPublishedDate();
            setupStartDate();
            setupCost();
            setupTaggedFriends();
            setupTravelTags();
            setupSpots();
            setupReportView(report);

            sendScreenView();
        }
    }

    /**
     * Static accessor used by TripReportCallback, in the same package, to reach the context it
     * needs for its toasts.
     */
    static Context getContext2(TripSummaryUtils tripSummaryUtils) {
        return tripSummaryUtils.context;
    }

    /**
     * AssociationUtils builds the search intent; when it returns null, nothing is started.
     */
    private void openSearch(String query) {
        final Intent searchIntent = AssociationUtils.INSTANCE.openSearchPage(context, query, false, "");
        if (searchIntent != null)
            context.startActivity(searchIntent);
    }

    /**
     * Converts from the "yyyy-MM-dd HH:mm:ss" pattern to "MMMM dd, yyyy"; if the conversion
     * throws, it returns "", which setupStartDate treats as a signal to show the raw string.
     */
    private String formatDate(final String date) {
        String formattedDate = "";
        try{
            formattedDate = DateUtils.convertDate("yyyy-MM-dd HH:mm:ss", "MMMM dd, yyyy", date);
        }catch (Exception e){
            e.printStackTrace();
        }

        return formattedDate;
    }

    /**
     * Works only while connected: it sends the report id with the trip's trip_id and logs a
     * "report" event; when offline it shows the no_internet toast and sends nothing.
     */
    private void reportTrip(final String id, final View view) {
        if (Connectivity.isConnected(context)) {
            TripReportCallback reportCallback = new TripReportCallback(this,context,new AppPreferencesHelper());
            reportCallback.hitPostTripReport(id, modelViewTrips.getData().getTrip_id());
            trackEvent("click", "report");
        } else {
            new CommonUtils().showToast(context,
                    context.getResources().getString(R.string.no_internet), 0, false, 0);
        }
    }

    /**
     * A single listener shared by every travel tag view; it searches with the view's tag, which
     * setupTravelTags sets to the tag text in its original case.
     */
    private final View.OnClickListener clickListener = (view) -> onInfoTagClick(view);

    private void onInfoTagClick(View view) {
        openSearch(String.valueOf(view.getTag()));
        trackEvent("click", "info_tag");
    }

    /**
     * The chip's tag is its index in the spots array, set in setupSpots; views without an Integer
     * tag are ignored. Skipped spots with empty names leave gaps in the indexes, so each index
     * still points back to the right spot as long as the array is unchanged.
     */
    private void onSpotChipClick(View view) {
        if(view.getTag() != null && view.getTag() instanceof Integer) {
            final int index = (int) view.getTag();
            openSearch(modelViewTrips.getData().getSpots()[index].getName());
        }
    }

    /**
     * The user id is stored under the R.string.tag_one key by setTagFriends.
     */
    private void onTagFriendClick(View view) {
        openProfile(String.valueOf(view.getTag(R.string.tag_one)));
    }

    private void setupReportView(String reportId) {
        if (reportId != null && reportId.length() > 0) {
            binding.viewReportDivider.setVisibility(View.VISIBLE);
            binding.textReport.setVisibility(View.VISIBLE);
            binding.textReport.setOnClickListener(view -> reportTrip(reportId, view));
        } else {
            binding.viewReportDivider.setVisibility(View.GONE);
            binding.textReport.setVisibility(View.GONE);
        }
    }

    /**
     * Casts the context to Activity to apply the slide transition, so this must run with an
     * Activity context. The tag_friends event is logged only when an intent was actually started.
     */
    private void openProfile(String id) {
        final Intent profileIntent = AssociationUtils.INSTANCE.openProfile(context, id, false);
        if (profileIntent != null) {
            context.startActivity(profileIntent);
            ((Activity) context).overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
            trackEvent("click", "tag_friends");
        }
    }

    private void sendScreenView() {
        analytics.sendFirebaseScreenViewEvent(screenName, modelViewTrips.getData().getId(), "trip_info");
    }

    /**
     * Each event bundle carries the action, the label and the trip id; any failure is printed and
     * swallowed so that a click never fails because of analytics.
     */
    private void trackEvent(String action, String label) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(context.getString(R.string.action), action);
            bundle.putString(context.getString(R.string.label), label);
            bundle.putString("id", modelViewTrips.getData().getId());
            analytics.sendFBEvents(context, screenName, bundle);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds one chip per spot that has a non-empty name and makes linearSpot visible when the first
     * chip is added. If every name is empty, no chip is added and linearSpot keeps whatever
     * visibility it already had.
     */
    private void setupSpots() {
        try {
            if(modelViewTrips.getData().getSpots() != null &&
                    modelViewTrips.getData().getSpots().length > 0) {
                binding.chipGroup.removeAllViews();
                for (int i = 0; i < modelViewTrips.getData().getSpots().length; i++) {
                    String name = modelViewTrips.getData().getSpots()[i].getName();
                    if (name != null && name.length() > 0) {
                        Chip chip = new Chip(binding.getRoot().getContext());
                        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1,
                                binding.getRoot().getContext().getResources().getDisplayMetrics());
                        chip.setPadding(padding, padding, padding, padding);
                        chip.setText(name);
                        chip.setCloseIcon(ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.icon_next_arrow));
                        chip.setCloseIconVisible(true);
                        chip.setCloseIconTintResource(R.color.nordevia_header_black);
                        chip.setCloseIconSize(CommonUtils.dpToPx(9));
                        // The loop index becomes the tag, which onSpotChipClick uses to look up
                        // the spot again.
                        chip.setTag(i);
                        chip.setOnClickListener((view) -> onSpotChipClick(view));
                        binding.chipGroup.addView(chip);
                        if (binding.linearSpot.getVisibility() == View.GONE)
                            binding.linearSpot.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                binding.linearSpot.setVisibility(View.GONE);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the create date in the "MMMM dd, yyyy" format; if the conversion throws, the exception
     * is only printed and the section keeps its current visibility.
     */
    private void setupPublishedDate() {
        try {
            final String publishedDate = modelViewTrips.getData().getCreate_date();
            if (publishedDate != null && publishedDate.length() > 0) {
                final String result = DateUtils.convertDate("yyyy-MM-dd HH:mm:ss", "MMMM dd, yyyy", publishedDate);
                binding.textPublishedDate.setText(result);
                binding.linearPublishedDate.setVisibility(View.VISIBLE);
            } else {
                binding.linearPublishedDate.setVisibility(View.GONE);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null, empty and the all-zero timestamp all count as no start date and hide the section; an
     * exception also hides it.
     */
    private void setupStartDate() {
        try {
            if (modelViewTrips.getData().getStart_date() != null &&
                    modelViewTrips.getData().getStart_date().length() > 0 &&
                    !modelViewTrips.getData().getStart_date().equalsIgnoreCase("0000-00-00 00:00:00")) {
                final String date = formatDate(modelViewTrips.getData().getStart_date());
                // When formatDate returns "", the unconverted start date string is shown instead.
                if(date.length() > 0)
                    binding.textStartdate.setText(date);
                else
                    binding.textStartdate.setText(modelViewTrips.getData().getStart_date());
                binding.linearStartdate.setVisibility(View.VISIBLE);
            } else {
                binding.linearStartdate.setVisibility(View.GONE);
            }
        }catch (Exception e) {
            e.printStackTrace();
            binding.linearStartdate.setVisibility(View.GONE);
        }
    }

    /**
     * Prefers the tagged-friends list already cached on the model. Without it, the list is built
     * from the tagged_friends array using only entries whose status is "1", each turned into a map
     * keyed by trip_friends column names. The result is stored back with
     * setTaggedFriendsLocalList, so a later run takes the first branch.
     */
    private void setupTaggedFriends() {
        try {
            if (modelViewTrips.getData().getTaggedFriendsLocalList() != null &&
                    modelViewTrips.getData().getTaggedFriendsLocalList().size() > 0) {
                binding.flowlayoutTaggedfriends.removeAllViews();
                setTagFriends(context, binding.flowlayoutTaggedfriends,
                        modelViewTrips.getData().getTaggedFriendsLocalList());
                binding.linearTagfriends.setVisibility(View.VISIBLE);
            } else if (modelViewTrips.getData().getTagged_friends() != null &&
                    modelViewTrips.getData().getTagged_friends().length > 0) {
                Tagged_friends[] taggedFriends = modelViewTrips.getData().getTagged_friends();
                ArrayList<HashMap<String, String>> tagged_friendslist = new ArrayList<>();
                for (Tagged_friends data : taggedFriends) {
                    if (data.getStatus().equals("1")) {
                        HashMap<String, String> taggedFriendsMap = new HashMap<>();
                        taggedFriendsMap.put(DB.Table.trip_friends.friendname.toString(), data.getUser().getFull_name());
                        taggedFriendsMap.put(DB.Table.trip_friends.image_url.toString(), data.getUser().getPhotos().getProfile().getIcon());
                        taggedFriendsMap.put(DB.Table.trip_friends.user_id.toString(), data.getUser().getId());
                        // Uses HashMap equality, so an entry with the same name, icon and id as
                        // one already in the list is skipped.
                        if (!tagged_friendslist.contains(taggedFriendsMap)) {
                            tagged_friendslist.add(taggedFriendsMap);
                        }
                    }

                }
                if (tagged_friendslist.size() > 0) {
                    binding.flowlayoutTaggedfriends.removeAllViews();
                    modelViewTrips.getData().setTaggedFriendsLocalList(tagged_friendslist);
                    setTagFriends(context, binding.flowlayoutTaggedfriends,
                            modelViewTrips.getData().getTaggedFriendsLocalList());
                    binding.linearTagfriends.setVisibility(View.VISIBLE);
                } else {
                    binding.linearTagfriends.setVisibility(View.GONE);
                }
            } else {
                binding.linearTagfriends.setVisibility(View.GONE);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A non-null but empty tags array still makes the section visible with no tags in it.
     * Exceptions here are swallowed without printing, and the section's visibility is left
     * unchanged.
     */
    private void setupTravelTags() {
        try {
            if (modelViewTrips.getData().getTrip_tags() != null) {
                binding.flowlayout.removeAllViews();
                FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.horizontal_spacing = 20;
                layoutParams.vertical_spacing = 20;
                int padding = CommonUtils.dpToPx(8);
                for (Trip_tags data : modelViewTrips.getData().getTrip_tags()) {
                    RobotoRegular text_tag = new RobotoRegular(context);
                    text_tag.setLayoutParams(layoutParams);
                    text_tag.setAllCaps(false);
                    text_tag.setTextColor(ContextCompat.getColor(context, R.color.nordevia_header_black));
                    text_tag.setCompoundDrawablePadding(5);
                    text_tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
                    text_tag.setBackgroundResource(R.drawable.drawable_bordercurly_gray_whitbg);
                    // Upper-cased with Locale.ENGLISH for display only; the view's tag keeps the
                    // original text for the search.
                    text_tag.setText(data.getTag().toUpperCase(Locale.ENGLISH));
                    text_tag.setPadding(padding, padding, padding, padding);
                    binding.flowlayout.addView(text_tag);
                    text_tag.setTag(data.getTag());
                    text_tag.setOnClickListener(clickListener);
                }
                binding.linearTraveltags.setVisibility(View.VISIBLE);
            } else {
                binding.linearTraveltags.setVisibility(View.GONE);
            }
        }catch (Exception e) {
        }
    }

    /**
     * Shown only when totalCost exists and cost is non-empty and not "0". The cost is parsed as a
     * long, so "1500" goes to numberWithSuffix as 1500L, and the currency symbol is HTML-decoded
     * before it is joined to the number. A non-numeric cost throws, and the catch hides the
     * section.
     */
    private void setupCost() {
        try {
            if (modelViewTrips.getData().getTotalCost() != null) {
                final String cost = modelViewTrips.getData().getCost();
                if (cost != null && cost.length() > 0 && !cost.equals("0")) {
                    String symbol = CommonUtils.fromHtml(modelViewTrips.getData().getTotalCost().getCurrency().getSymbol()).toString();
                    binding.textTripcost.setText(String.format("%s %s", symbol,
                            FormatteNumberUtils.numberWithSuffix(Long.parseLong(cost))));
                    binding.linearTripcost.setVisibility(View.VISIBLE);
                } else {
                    binding.linearTripcost.setVisibility(View.GONE);
                }
            } else {
                binding.linearTripcost.setVisibility(View.GONE);
            }
        }catch (Exception e) {
            e.printStackTrace();
            binding.linearTripcost.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates one row per map, loading its circular icon and name and storing its user id under
     * tag_one for onTagFriendClick. It never clears the layout, so callers remove old views first;
     * an empty list adds nothing.
     */
    public void setTagFriends(final Context activity, FlowLayout layout, ArrayList<HashMap<String, String>> imageList) {
        FlowLayout.LayoutParams lp = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.horizontal_spacing = 15;
        lp.vertical_spacing = 15;
        if (imageList.size() > 0) {
            for (int j = 0; j < imageList.size(); j++) {
                final IncludeImgtextTagBinding imgtextTagBinding = IncludeImgtextTagBinding.inflate(LayoutInflater.from(activity));
                imgtextTagBinding.linearTags.setTag(R.string.tag_one, imageList.get(j).get(DB.Table.trip_friends.user_id.toString()));
                ImageUrlLoader.INSTANCE.loadCircleImage(imageList.get(j).get(DB.Table.trip_friends.image_url.toString()),
                        imgtextTagBinding.imgTag);
                imgtextTagBinding.textTag.setText(imageList.get(j).get(DB.Table.trip_friends.friendname.toString()));
                layout.addView(imgtextTagBinding.getRoot());
                imgtextTagBinding.linearTags.setOnClickListener((view) -> onTagFriendClick(view));
            }
        }
    }
}
