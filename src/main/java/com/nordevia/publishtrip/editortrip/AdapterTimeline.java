/*
 * Drives a RecyclerView that edits a trip as a vertical timeline. Row 0 holds the trip story list
 * and the web gallery, and each later row edits one spot: its description, location and photos. A
 * sticky day ribbon appears above rows where the visit day changes. Each spot row is bound through
 * a fixed sequence of helpers that show or hide the main editor, two extra temp editors, a
 * divider, an image grid and a WebView for iframe descriptions, and every user action goes out
 * through abstract callbacks a subclass implements. Typing in the main editor is written back into
 * the spot as HTML by a per-row watcher, while the temp editors report their text to the subclass;
 * requestFocous and setData rebind every row, and the focus flags they set are read during
 * binding.
 */
package com.nordevia.publishtrip.editortrip;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.library.R;
import com.library.commonlib.location.LocationUtils;
import com.library.commonlib.stickyheader.StickyRecyclerHeadersAdapter;
import com.library.commonlib.tripsync.modal.ModelSpotDocuments;
import com.library.commonlib.tripsync.modal.ModelSpots;
import com.library.commonlib.tripsync.modal.ModelTrip;
import com.library.commonlib.tripsync.modal.ModelTripDocuments;
import com.library.commonlib.tripsync.utils.PublishTripUtils;
import com.library.commonlib.utils.CommonUtils;
import com.library.commonlib.utils.DeviceConfigUtils;
import com.nordevia.publishtrip.library.MonitoringEditText;
import com.nordevia.publishtrip.utils.PublishTripUiUtils;

import java.util.ArrayList;

public abstract class AdapterTimeline extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements StickyRecyclerHeadersAdapter<AdapterTimeline.DayHeaderHolder> {
    private final Context context;
    private ModelTrip trip;
    private final int defaultViewType = 0;
    /**
     * Row i (for i of 1 or more) shows spots.get(i - 1); DescriptionWatcher and the callbacks
     * receive indices into this list, so edits made through it land on these spot objects.
     */
    private ArrayList<ModelSpots> spots = new ArrayList<>();
    /**
     * The last string any temp editor reported to onTempReviewClick. It is shared by all rows, so
     * a watcher skips a change whose text equals whatever was last reported from any row.
     */
    private String lastText;
    /**
     * Cleared around the programmatic setText("") calls in the temp editor binders, so their
     * watchers do not report the reset as user input.
     */
    private boolean textWatchEnabled = true;
    /**
     * A spot index, not an adapter position, whose main editor should take focus on the next bind;
     * -1 means none. It is not reset after use, so each rebind of that row focuses it again.
     */
    private int focusPosition = -1;
    /**
     * One-shot flag: bindDescription forces the soft keyboard open once and then clears it.
     */
    private boolean keyboardRequested = false;
    /**
     * The three listeners are created once and shared by all rows; each one reads its row's data
     * from view tags set during binding.
     */
    private View.OnClickListener editLocationListener;
    private View.OnClickListener deleteLocationListener;
    private View.OnClickListener editStoryListener;

    /**
     * Takes the spot list from the trip before creating the shared click listeners; a null trip
     * throws here.
     */
    AdapterTimeline(Context context, ModelTrip trip) {
        this.context = context;
        this.trip = trip;
        spots = trip.getSpots();
        initClickListeners();
    }

    /**
     * Returning true consumes every touch on the description WebView, so the WebView's own touch
     * handling, such as scrolling or taps on the embedded page, never runs.
     */
    private static boolean onVideoTouch(View v, MotionEvent event) {
        return true;
    }

    @Override
    public int getHeaderCount() {
        // One header per row, matching getItemCount; bindDayHeader decides per row whether the
        // ribbon is visible.
        return spots.size() + 1;
    }

    @Override
    public int getItemCount() {
        // Row 0 is the trip story and gallery and rows 1 to n are spots, so an empty spot list
        // still shows one row.
        return spots.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // View type 0 is the story row and 1 is every spot row; onCreateViewHolder and
        // onBindViewHolder rely on these values.
        if (isHeaderPosition(position))
            return 0;
        else
            return 1;
    }

    private boolean isHeaderPosition(int position) {
        return position == 0;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches by holder class, matching the view types created in onCreateViewHolder.
        if (holder instanceof TripStoryHolder) {
            bindTripStoryAndGallery((TripStoryHolder) holder, position);
        }
        if (holder instanceof SpotHolder) {
            // the first row is the trip story, so spots start at position 1
            bindSpot((SpotHolder) holder, position - 1);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // View type 0 inflates the story and gallery layout; any other type is treated as a spot
        // row.
        if (viewType == 0) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(com.nordevia.publishtrip.R.layout.publishtrip_item_timelinestorygallery, parent, false);
            return new TripStoryHolder(v);
        }
        View v = LayoutInflater.from(parent.getContext())
                .inflate(com.nordevia.publishtrip.R.layout.publishtrip_item_timelinespot, parent, false);
        // Each spot holder gets its own DescriptionWatcher instance, which bindSpot later points
        // at the spot the row shows.
        return new SpotHolder(v, new DescriptionWatcher(), context);


    }


    /**
     * Stores a spot index to focus and whether to open the keyboard, then rebinds every row so
     * bindDescription can act on them. The catch prints and ignores any exception from the notify
     * call.
     */
    public void requestFocous(int focuPos, boolean isKeyBoardOpen) {
        try {
            focusPosition = focuPos;
            keyboardRequested = isKeyBoardOpen;
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the trip and reloads its spot list before rebinding; passing the list back through
     * setSpots leaves trip and adapter holding the same list object.
     */
    public void setData(ModelTrip trip) {
        this.trip = trip;
        spots = trip.getSpots();
        this.trip.setSpots(spots);
        notifyDataSetChanged();
    }

    @Override
    public long getHeaderId(int position) {
        // Every position gets a distinct header id; whether a ribbon actually shows is left to the
        // visibility chosen in bindDayHeader.
        return position;
    }

    @Override
    public DayHeaderHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // The header layout comes from the shared library's resources, while the row layouts come
        // from this module's.
        View view = LayoutInflater.from(context).inflate(R.layout.include_item_ribbon,
                parent, false);
        return new DayHeaderHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(DayHeaderHolder holder, int position) {

        bindDayHeader(holder, position);

    }

    /**
     * The position is the adapter position, so the spot index is position - 1. Row 0 and an empty
     * trip never show a ribbon. The first spot shows "Day N" whenever its visit day is set and not
     * "0"; later spots show it only when their day differs from the previous spot's. Example:
     * visit days "1", "1", "2" give a ribbon at positions 1 and 3 and none at 2.
     */
    private void bindDayHeader(DayHeaderHolder holder, int position) {
        if (position != 0 && spots.size() != 0) {

            if (position == 1) {

                if (spots.get(position - 1).getspotVisitDay() != null && !spots.get(position - 1).getspotVisitDay().equals("") && !spots.get(position - 1).getspotVisitDay().equals("0")) {

                    holder.dayLabel.setText(context.getString(R.string.day_count, spots.get(position - 1).getspotVisitDay()));
                    holder.dayLabel.setVisibility(View.VISIBLE);
                    holder.getDayContainer().setVisibility(View.VISIBLE);
                } else {
                    holder.getDayContainer().setVisibility(View.GONE);

                }

            } else {

                // Keeps position - 1 inside the list; rows past the last spot get no ribbon.
                if (spots.size() > 1 && spots.size() + 1 > position) {

                    // A missing, empty or "0" visit day never shows a ribbon.
                    if (spots.get(position - 1).getspotVisitDay() != null && !spots.get(position - 1).getspotVisitDay().equals("") && !spots.get(position - 1).getspotVisitDay().equals("0")) {
                        // only show the day ribbon when the day changes from the previous spot
                        if (spots.get(position - 1).getspotVisitDay().equals(spots.get(position - 2).getspotVisitDay())) {
                            holder.getDayContainer().setVisibility(View.GONE);
                        } else {
                            holder.dayLabel.setText(context.getString(R.string.day_count, spots.get(position - 1).getspotVisitDay()));
                            holder.getDayContainer().setVisibility(View.VISIBLE);

                        }

                    } else {
                        holder.getDayContainer().setVisibility(View.GONE);

                    }

                } else {
                    holder.getDayContainer().setVisibility(View.GONE);

                }

            }
        } else {
            holder.getDayContainer().setVisibility(View.GONE);

        }

    }

    /**
     * The position here is the spot index. Step order matters: bindHint sets the main editor's
     * visibility before bindDividers reads it through bindSpotVisibility for the last spot.
     * bindDescription runs after both, so an iframe description ends with the editor hidden and
     * the video and temp editor shown, whatever the earlier steps chose.
     */
    private void bindSpot(SpotHolder holder, int position) {
        holder.reviewEdit.setTypeface(ResourcesCompat.getFont(context, R.font.meta_serif_pro));
        // The tag carries the spot index to onReviewKey, which passes it to onBackPressWithNoData.
        holder.reviewEdit.setTag(position);
        // Removes the literal two characters "/n" (slash then n), not newline characters; a null
        // description would throw here.
        String description = spots.get(position).getSpotDescription().replaceAll("/n", "");
        ArrayList<ModelSpotDocuments> spotDocuments = spots.get(position).getspotsDocuments();
        String location = spots.get(position).getSpotTitle();
        // A missing visit day becomes "", so the day comparisons below treat two spots with no day
        // as the same day.
        String spotDay = spots.get(position).getspotVisitDay() != null ? spots.get(position).getspotVisitDay() : "";

        // Must happen before the watcher is re-attached, so its first change report goes to this
        // spot.
        holder.descriptionWatcher.setPosition(position);

        bindHint(holder, position, description, spotDocuments, location, spotDay);
        bindDividers(holder, position, description, spotDocuments, location, spotDay);
        bindTempReviewEditor(holder, position);
        bindReviewEditor(holder, position);
        bindTouchListeners(holder, position);
        holder.reviewEdit.removeTextChangedListener(holder.descriptionWatcher);
        bindDescription(holder, position, description, spotDocuments, location, spotDay);
        holder.reviewEdit.addTextChangedListener(holder.descriptionWatcher);
        bindLocation(holder, position, location);
        bindImages(holder, position, spotDocuments);
    }

    /**
     * Sets the main editor's hint and visibility. For a spot on the same day as the previous one,
     * the hint names the location when there is one. Without a location the hint is cleared, and
     * the editor is hidden only when the spot has a non-null, empty document list and an empty
     * description. The first spot, or one starting a new day, always shows the editor, with a
     * location hint or the generic day prompt.
     */
    private void bindHint(SpotHolder holder, int position, String description, ArrayList<ModelSpotDocuments> spotDocuments, String location, String spotDay) {
        if (position >= 1) {
            // A null previous day becomes "", matching how spotDay was normalised in bindSpot.
            String prevSpotDay = spots.get(position - 1).getspotVisitDay() == null ? "" : spots.get(position - 1).getspotVisitDay();

            // The comparison ignores case.
            if (spotDay.equalsIgnoreCase(prevSpotDay)) {
                if (location != null && location.length() > 0) {
                    holder.getReviewEdit().setVisibility(View.VISIBLE);
                    // The resource string is filled with the location from
                    // LocationUtils.getValidLocation and then parsed as HTML.
                    holder.getReviewEdit().setHint(Html.fromHtml(context.getString(R.string.write_about_spot, LocationUtils.getValidLocation(location))));
                } else {
                    holder.getReviewEdit().setHint("");
                    // A null document list keeps the editor visible, because the size check is
                    // skipped.
                    if (spotDocuments != null && spotDocuments.size() == 0 && description.length() == 0) {
                        holder.getReviewEdit().setVisibility(View.GONE);
                    } else {
                        holder.getReviewEdit().setVisibility(View.VISIBLE);
                    }

                }
            } else {
                holder.getReviewEdit().setVisibility(View.VISIBLE);
                if (location != null && location.length() > 0) {
                    holder.getReviewEdit().setHint(Html.fromHtml(context.getString(R.string.write_about_spot, LocationUtils.getValidLocation(location))));
                } else {
                    holder.getReviewEdit().setHint(Html.fromHtml(context.getString(R.string.what_did_you_do_today_font)));
                }
            }
        } else {
            holder.getReviewEdit().setVisibility(View.VISIBLE);
            if (location != null && location.length() > 0) {
                holder.getReviewEdit().setHint(Html.fromHtml(context.getString(R.string.write_about_spot, LocationUtils.getValidLocation(location))));
            } else {
                holder.getReviewEdit().setHint(Html.fromHtml(context.getString(R.string.what_did_you_do_today_font)));
            }

        }
    }

    /**
     * Decides which of the two temp editors and the divider a spot shows. The last spot is handed
     * to bindSpotVisibility; for every other spot, the neighbours' days and documents decide.
     */
    private void bindDividers(SpotHolder holder, int position, String description, ArrayList<ModelSpotDocuments> spotDocuments, String location, String spotDay) {

        if (position == spots.size() - 1) {
            bindSpotVisibility(holder, spotDocuments, location, position, spotDay);
        } else {
            // Non-last rows drop any bottom padding that an earlier bind of this recycled holder
            // left.
            holder.getReviewEdit().setPadding(0, 0, 0, 0);


            String nextSpotDay = spots.get(position + 1).getspotVisitDay() == null ? "" : spots.get(position + 1).getspotVisitDay();
            // The first spot compares against "0", so a first spot whose day is "0" counts as
            // continuing the same day.
            String prevSpotDay = position == 0 ? "0" : spots.get(position - 1).getspotVisitDay() == null ? "" : spots.get(position - 1).getspotVisitDay();


            ArrayList<ModelSpotDocuments> prevSpotDocuments = null;
            // A spot has content when it has a location, at least one document or a non-empty
            // description.
            if ((location != null && !location.equalsIgnoreCase("")) || (spotDocuments != null && spotDocuments.size() > 0) || (description != null && description.length() > 0)) {

                // The editor above the spot shows when the spot starts a new day or has no
                // location; otherwise it shows only when the previous spot has documents. Example:
                // the previous spot has 2 photos on the same day and this spot has a location, so
                // the editor is VISIBLE.
                if (!spotDay.equalsIgnoreCase(prevSpotDay) || (location == null || location.equalsIgnoreCase(""))) {
                    holder.getAboveTempReviewEdit().setVisibility(View.VISIBLE);

                } else {
                    prevSpotDocuments = position == 0 ? null : spots.get(position - 1).getspotsDocuments();
                    if (prevSpotDocuments != null && prevSpotDocuments.size() > 0) {
                        holder.getAboveTempReviewEdit().setVisibility(View.VISIBLE);
                    } else {
                        holder.getAboveTempReviewEdit().setVisibility(View.GONE);
                    }
                }


                // The editor and divider below a spot appear only when it has documents and the
                // next spot falls on a different day. Example: days "1","1" with photos on the
                // first hide them; days "1","2" show them.
                if ((spotDocuments != null && spotDocuments.size() > 0) && !spotDay.equalsIgnoreCase(nextSpotDay)) {
                    holder.getTempReviewEdit().setVisibility(View.VISIBLE);

                    holder.getViewDivider().setVisibility(View.VISIBLE);
                } else {

                    holder.getTempReviewEdit().setVisibility(View.GONE);
                    holder.getViewDivider().setVisibility(View.GONE);
                }

            } else {
                // A spot with no content shows the lower editor and divider only when the previous
                // spot has documents.
                prevSpotDocuments = position == 0 ? null : spots.get(position - 1).getspotsDocuments();
                String nextLocation = spots.get(position + 1).getSpotTitle();

                if (prevSpotDocuments != null && prevSpotDocuments.size() > 0) {
                    holder.getTempReviewEdit().setVisibility(View.VISIBLE);

                    holder.getViewDivider().setVisibility(View.VISIBLE);
                } else {

                    holder.getTempReviewEdit().setVisibility(View.GONE);
                    holder.getViewDivider().setVisibility(View.GONE);

                }
            }

            holder.getTempReviewEdit().setPadding(0, 0, 0, 0);


        }
    }

    /**
     * Binds the editor below the spot. The tag holds the spot index and is read when the event
     * arrives, so a recycled holder reports the index it is currently bound to. Each touch on it
     * reports empty text with isAbove false.
     */
    private void bindTempReviewEditor(SpotHolder holder, int position) {
        holder.getTempReviewEdit().setTag(position);
        holder.getTempReviewEdit().setOnTouchListener((v, event) -> AdapterTimeline.this.onTempReviewTouch(holder, v, event));

        // Silences every watcher attached to this editor while it is cleared, so the reset is not
        // sent to onTempReviewClick.
        textWatchEnabled = false;
        holder.getTempReviewEdit().setText("");
        textWatchEnabled = true;
        holder.getTempReviewEdit().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    // Reports only when watching is enabled and the text differs from the last
                    // reported string. A failed cast of the tag throws, and the catch prints and
                    // ignores it.
                    if (textWatchEnabled && !charSequence.toString().equals(lastText)) {
                        onTempReviewClick(charSequence.toString(), (int) holder.getTempReviewEdit().getTag(), false);
                        lastText = charSequence.toString();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Mirrors bindTempReviewEditor for the editor above the spot; its reports carry isAbove true.
     */
    private void bindReviewEditor(SpotHolder holder, int position) {
        holder.getAboveTempReviewEdit().setTag(position);
        holder.getAboveTempReviewEdit().setOnTouchListener((v, event) -> AdapterTimeline.this.onReviewTouch(holder, v, event));
        textWatchEnabled = false;
        holder.getAboveTempReviewEdit().setText("");
        textWatchEnabled = true;

        holder.getAboveTempReviewEdit().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    if (textWatchEnabled && !charSequence.toString().equals(lastText)) {
                        onTempReviewClick(charSequence.toString(), (int) holder.getAboveTempReviewEdit().getTag(), true);
                        lastText = charSequence.toString();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Both listeners capture the spot index at bind time instead of reading a tag.
     */
    private void bindTouchListeners(SpotHolder holder, int position) {
        holder.getReviewEdit().setOnTouchListener((v, event) -> AdapterTimeline.this.onDescriptionTouch(position, holder, v, event)
        );
        holder.getEditParent().setOnTouchListener((v, event) -> AdapterTimeline.this.onParentTouch(position, holder, v, event)
        );
    }

    /**
     * Runs for every touch action, not only a tap, each time reporting empty text; returning false
     * lets the editor handle the touch normally.
     */
    private boolean onReviewTouch(SpotHolder holder, View v, MotionEvent event) {
        onTempReviewClick("", (int) holder.getAboveTempReviewEdit().getTag(), true);
        return false;
    }

    /**
     * tag_one holds the spot index set by bindLocation.
     */
    private void onEditLocationClick(View view) {
        onEditLocation(view, (int) view.getTag(R.string.tag_one));
    }

    /**
     * tag_two holds the location layout, which is passed to the subclass as the parent view.
     */
    private void onDeleteLocationClick(View view) {
        onDeleteLocation((View) view.getTag(R.string.tag_two), (int) view.getTag(R.string.tag_one));

    }

    private void onEditStoryClick(View view) {
        onEditTripStory(view);
    }

    private boolean onTempReviewTouch(SpotHolder holder, View v, MotionEvent event) {
        onTempReviewClick("", (int) holder.getTempReviewEdit().getTag(), false);
        return false;
    }

    /**
     * A description containing "<iframe" locks the editor by making it not focusable, and shows a
     * snackbar instead of reporting a click. Otherwise the editor is made focusable again, which
     * undoes a lock left on a recycled holder, and onSpotClick fires. Returning false keeps normal
     * EditText touch handling.
     */
    private boolean onDescriptionTouch(int position, SpotHolder holder, View v, MotionEvent event) {
        if (!spots.get(position).getSpotDescription().contains("<iframe")) {
            holder.getReviewEdit().setFocusable(true);
            holder.getReviewEdit().setClickable(true);
            onSpotClick(v, position);
        } else {
            holder.getReviewEdit().setFocusable(false);
            holder.getReviewEdit().setClickable(true);
            Snackbar.make(holder.getReviewEdit(), "This trip can only be edited on the web ", Snackbar.LENGTH_SHORT).show();
        }
        return false;
    }

    /**
     * Applies the same rule to touches on the row's parent layout, except that onSpotClick is
     * called before the editor flags are reset.
     */
    private boolean onParentTouch(int position, SpotHolder holder, View v, MotionEvent event) {
        if (!spots.get(position).getSpotDescription().contains("<iframe")) {
            onSpotClick(v, position);
            holder.getReviewEdit().setFocusable(true);
            holder.getReviewEdit().setClickable(true);
        } else {
            holder.getReviewEdit().setFocusable(false);
            holder.getReviewEdit().setClickable(true);
            Snackbar.make(holder.getReviewEdit(), "This trip can only be edited on the web ", Snackbar.LENGTH_SHORT).show();
        }

        return false;
    }

    /**
     * The story card appears only when the trip yields spots from its description. Its bottom
     * margin drops to 0 when gallery images follow, so no 10-unit gap separates the two cards. The
     * gallery card lists the trip documents other than the first cover image, and is hidden when
     * none remain.
     */
    private void bindTripStoryAndGallery(TripStoryHolder holder, int position) {

        if (trip.getSpotsFromDescription().size() > 0) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Scaled sizes: 8 for the left and right margins, and 10 for the top and, when there
            // is no gallery, the bottom.
            int leftRightMargin = CommonUtils.getScaledSize(context, 8);
            int topBottomMargin = CommonUtils.getScaledSize(context, 10);
            ArrayList<ModelTripDocuments> webImages = withoutCoverImage(trip.getTripDocuments());
            if (webImages.size() > 0) {
                params.setMargins(leftRightMargin, topBottomMargin, leftRightMargin, 0);
            } else {
                params.setMargins(leftRightMargin, topBottomMargin, leftRightMargin, topBottomMargin);
            }
            holder.getTripStoryCard().setLayoutParams(params);
            holder.getTripStoryCard().setVisibility(View.VISIBLE);
            bindTripStoryList(holder);
        } else {
            holder.getTripStoryCard().setVisibility(View.GONE);
        }


        ArrayList<ModelTripDocuments> images = withoutCoverImage(trip.getTripDocuments());
        if (images.size() == 0) {
            holder.getGalleryCard().setVisibility(View.GONE);
        } else {
            holder.getGalleryCard().setVisibility(View.VISIBLE);
            bindGallery(holder, images);
        }
    }

    // removes the first cover image from the given list in place and returns the same list
    private ArrayList<ModelTripDocuments> withoutCoverImage(ArrayList<ModelTripDocuments> chainImages) {
        // When no document has isCover equal to the string "1", the list comes back unchanged; a
        // null isCover throws.
        for (int i = 0; i < trip.getTripDocuments().size(); i++) {
            if (chainImages.get(i).getIsCover().equals("1")) {
                chainImages.remove(i);
                break;
            }
        }
        return chainImages;
    }

    /**
     * A new layout manager and a new AdapterTripStoryParsedData are set on every bind; the
     * settings icon opens the story editor through the shared editStoryListener.
     */
    private void bindTripStoryList(TripStoryHolder holder) {
        holder.getSettingsIcon().setOnClickListener(editStoryListener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        holder.getTripStoryList().setLayoutManager(layoutManager);
        AdapterTripStoryParsedData psgadapter = new AdapterTripStoryParsedData(context, trip);
        holder.getTripStoryList().setAdapter(psgadapter);
    }

    /**
     * The anonymous gallery adapter forwards deletes with the tile's relative_main view and the
     * image position, and forwards image taps to the caption callback. Positions index the list
     * passed in, which excludes the cover image.
     */
    private void bindGallery(TripStoryHolder holder, ArrayList<ModelTripDocuments> images) {
        holder.getGalleryCard().setVisibility(View.VISIBLE);
        AdapterTimelineWebGallery adapter = new AdapterTimelineWebGallery(images) {
            @Override
            protected void ondeleteClick(View view, View parent, int position) {
                RelativeLayout relativeMain = parent.findViewById(com.nordevia.publishtrip.R.id.relative_main);
                AdapterTimeline.this.onDeleteWebGalleryImage(relativeMain, position);
            }

            @Override
            protected void onimgClick(View view, int position) {
                AdapterTimeline.this.onCaptionWebGalleryImage(view, position);
            }
        };
        holder.getGalleryGrid().setAdapter(adapter);
    }

    /**
     * Lays out the last spot only; neighbour days are compared the same way as in bindDividers.
     */
    private void bindSpotVisibility(SpotHolder holder, ArrayList<ModelSpotDocuments> spotDocuments, String location, int position, String spotDay) {
        holder.getReviewEdit().setPadding(0, 0, 0, CommonUtils.getScaledSize(context, 0));

        // With a location or documents, the divider starts hidden and the location row is hidden
        // when there is no location.
        if ((location != null && !location.equalsIgnoreCase("")) || (spotDocuments != null && spotDocuments.size() > 0)) {
            holder.getViewDivider().setVisibility(View.GONE);

            if (location == null || location.equalsIgnoreCase("")) {
                holder.getLocationLayout().setVisibility(View.GONE);
            } else {
                ArrayList<ModelSpotDocuments> prevSpotDocuments = null;
                String prevSpotDay = "";
                if (position == 0) {
                    prevSpotDocuments = null;
                } else {
                    prevSpotDocuments = spots.get(position - 1).getspotsDocuments();
                }
                // The first spot compares against "0", and a null previous day stays "".
                if (position == 0) {
                    prevSpotDay = "0";
                } else {
                    if (spots.get(position - 1).getspotVisitDay() != null) {
                        prevSpotDay = spots.get(position - 1).getspotVisitDay();
                    }
                }

                // The editor above shows when the previous spot has documents or the day changes.
                if ((prevSpotDocuments != null && prevSpotDocuments.size() > 0) || !spotDay.equalsIgnoreCase(prevSpotDay)) {
                    holder.getAboveTempReviewEdit().setVisibility(View.VISIBLE);
                } else {

                    holder.getAboveTempReviewEdit().setVisibility(View.GONE);
                }
            }

            // Documents on the last spot show the grid, the divider and the lower editor, with 50
            // scaled units of bottom padding under that editor.
            if (spotDocuments != null && spotDocuments.size() > 0) {
                holder.getImageGrid().setVisibility(View.VISIBLE);
                holder.getViewDivider().setVisibility(View.VISIBLE);
                holder.getTempReviewEdit().setVisibility(View.VISIBLE);
                holder.getTempReviewEdit().setPadding(0, 0, 0, CommonUtils.getScaledSize(context, 50));
            } else {
                holder.getImageGrid().setVisibility(View.GONE);
                holder.getViewDivider().setVisibility(View.GONE);
                holder.getTempReviewEdit().setVisibility(View.GONE);
                holder.getTempReviewEdit().setPadding(0, 0, 0, 0);
            }
            holder.getReviewEdit().setMinHeight(0);
        } else {
            // With no location and no documents, a lone spot gets 40 scaled units of padding under
            // its editor.
            if (spots.size() == 1) {
                holder.getReviewEdit().setPadding(0, 0, 0, CommonUtils.getScaledSize(context, 40));

            } else {
                holder.getReviewEdit().setPadding(0, 0, 0, 0);

            }
            // Reads the visibility that bindHint set earlier in bindSpot: the lower temp editor
            // appears only when the main editor is hidden, so the last row keeps one editor to
            // type into.
            if (holder.getReviewEdit().getVisibility() == View.VISIBLE) {
                holder.getTempReviewEdit().setVisibility(View.GONE);
            } else {
                holder.getTempReviewEdit().setVisibility(View.VISIBLE);
            }

            holder.getViewDivider().setVisibility(View.GONE);
        }
    }

    private void initClickListeners() {

        // Method references bound to this adapter, created once in the constructor.
        editLocationListener = this::onEditLocationClick;

        deleteLocationListener = this::onDeleteLocationClick;

        editStoryListener = this::onEditStoryClick;

    }

    /**
     * Shows the spot's photo grid. Caption taps read the spot index from the grid's tag at click
     * time, while add and delete use the index captured at bind; filePos is the photo's index
     * within spotDocuments.
     */
    private void bindImages(SpotHolder holder, int position, ArrayList<ModelSpotDocuments> spotDocuments) {
        if (spotDocuments != null && spotDocuments.size() > 0) {
            holder.getImageGrid().setTag(position);
            holder.getImageGrid().setVisibility(View.VISIBLE);
            AdapterTimelineImages adapter = new AdapterTimelineImages(spotDocuments) {
                @Override
                protected void onImgClick(View view, int filePos) {
                    AdapterTimeline.this.onCaptionAdd(view, filePos, (int) holder.getImageGrid().getTag());
                }

                @Override
                protected void onAddImageClick(View view) {
                    AdapterTimeline.this.onAddMoreImages(view, position);
                }

                @Override
                protected void onDeleteClick(View view, View parent, int filePos) {
                    RelativeLayout relativeMain = parent.findViewById(com.nordevia.publishtrip.R.id.relative_main);
                    AdapterTimeline.this.onDeleteImage(relativeMain, position, filePos);
                }
            };
            holder.getImageGrid().setAdapter(adapter);
        } else

        {
            holder.getImageGrid().setVisibility(View.GONE);
        }
    }

    /**
     * The location row shows only when the title is non-empty. The text and the delete icon carry
     * the spot index in tag_one, and the delete icon also carries the location layout in tag_two
     * for onDeleteLocationClick.
     */
    private void bindLocation(SpotHolder holder, int position, String location) {

        holder.getLocationLayout().setTag(R.string.tag_one, position);
        if (location != null && !location.equalsIgnoreCase("")) {

            holder.getLocationText().setTag(R.string.tag_one, position);
            holder.getLocationText().setOnClickListener(editLocationListener);
            holder.getLocationDelete().setTag(R.string.tag_one, position);
            holder.getLocationDelete().setTag(R.string.tag_two, holder.getLocationLayout());
            holder.getLocationDelete().setOnClickListener(deleteLocationListener);
            holder.getLocationLayout().setVisibility(View.VISIBLE);
            String locationName = LocationUtils.getValidLocation(location);
            holder.getLocationText().setText(locationName);

        } else {
            holder.getLocationLayout().setVisibility(View.GONE);
        }

    }

    /**
     * Handles three cases. An iframe description is rendered in the WebView with the editor
     * hidden. Other HTML that renders to non-empty text goes into the editor after
     * PublishTripUtils.trim. Anything else clears the editor. The focus request from requestFocous
     * is applied afterwards.
     */
    private void bindDescription(SpotHolder holder, int position, String description, ArrayList<ModelSpotDocuments> spotDocuments, String location, String spotDay) {
        if (description.contains("<iframe")) {
            PublishTripUiUtils publishTripUiUtils = new PublishTripUiUtils();
            String videoDescription = publishTripUiUtils.getSpotDesHtmlData(description);
            // Rewrites fixed pixel widths to 100% so the embedded content fits the row; the class
            // [0-9999] matches single digits, so "width: 560px" becomes "width:100%".
            videoDescription = videoDescription.replaceAll("width:[ ]*[0-9999]*px", "width:"+100+"%");

            // JavaScript and plugins are turned on for the embedded content.
            holder.getVideoView().getSettings().setJavaScriptEnabled(true);
            holder.getVideoView().getSettings().setPluginState(WebSettings.PluginState.ON);
            holder.getVideoView().setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return true;
                }
            });
            // The extracted HTML is loaded directly as a UTF-8 string with no base URL.
            holder.getVideoView().loadDataWithBaseURL(null, videoDescription, "text/html; charset=utf-8", "utf-8", null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            holder.getVideoView().setLayoutParams(params);
            holder.getReviewEdit().setVisibility(View.GONE);
            holder.getVideoView().setVisibility(View.VISIBLE);
            holder.getTempReviewEdit().setVisibility(View.VISIBLE);
            holder.getTempReviewEdit().setMinHeight(0);
            holder.getReviewEdit().setMinHeight(0);
        } else if (!description.equalsIgnoreCase("") && Html.fromHtml(description).length() > 0) {
            holder.getReviewEdit().setText(PublishTripUtils.trim(Html.fromHtml(description)));
            holder.getReviewEdit().setVisibility(View.VISIBLE);
            holder.getVideoView().setVisibility(View.GONE);
        } else
        {
            holder.getReviewEdit().setText("");
            holder.getVideoView().setVisibility(View.GONE);
        }

        // focusPosition is a spot index and is compared with the spot index this method received;
        // the cursor is then moved to the end of the text.
        if (focusPosition != -1 && position == focusPosition) {
            holder.getReviewEdit().requestFocus();
            holder.getReviewEdit().setSelection(holder.getReviewEdit().getText().length());
            if (keyboardRequested) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                // toggleSoftInput toggles the keyboard, so keyboardRequested is cleared afterwards
                // to keep later rebinds from toggling it again.
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                keyboardRequested = false;
            }
        }


    }

    protected abstract void onEditLocation(View view, int position);

    protected abstract void onDeleteLocation(View parent, int locationPosition);

    protected abstract void onEditTripStory(View view);

    protected abstract void onAddMoreImages(View view, int spotPosition);

    /**
     * Called from touches on the main editor or its parent, never for iframe descriptions;
     * position is the spot index.
     */
    protected abstract void onSpotClick(View view, int position);

    /**
     * Receives temp editor text, or "" on a touch; isAbove separates the editor above the spot
     * from the one below.
     */
    protected abstract void onTempReviewClick(String text, int position, boolean isAbove);

    protected abstract void onCaptionAdd(View view, int filePos, int spotPosition);

    protected abstract void onDeleteWebGalleryImage(View parent, int position);

    protected abstract void onCaptionWebGalleryImage(View view, int position);

    /**
     * Called on every delete key press in a spot's main editor, whatever its content; spotPosition
     * comes from the editor's tag.
     */
    protected abstract void onBackPressWithNoData(View v, int spotPosition);

    /**
     * spotPosition is the spot index and position is the photo's index within that spot's
     * documents; parent is the tile's relative_main view.
     */
    protected abstract void onDeleteImage(View parent, int spotPosition, int position);

    /**
     * Holds the story card and the gallery grid. The grid gets 3 columns when the device type is
     * "Android-Phone" and 4 otherwise, fixed once at creation.
     */
    static class TripStoryHolder extends RecyclerView.ViewHolder {
        private final CardView tripStoryCard;
        private final RecyclerView tripStoryList;
        private final ImageView settingsIcon;
        private final CardView galleryCard;
        private final RecyclerView galleryGrid;


        public TripStoryHolder(View itemView) {
            super(itemView);

            tripStoryCard = itemView.findViewById(com.nordevia.publishtrip.R.id.card_tripstory);
            tripStoryList = itemView.findViewById(com.nordevia.publishtrip.R.id.trip_story_list_timeline);
            settingsIcon = itemView.findViewById(com.nordevia.publishtrip.R.id.settings);

            galleryCard = itemView.findViewById(com.nordevia.publishtrip.R.id.card_gallery);
            galleryGrid = itemView.findViewById(com.nordevia.publishtrip.R.id.grid_galleryimages);
            GridLayoutManager layoutManager = new GridLayoutManager(galleryCard.getContext(),
                    DeviceConfigUtils.getDeviceType(galleryCard.getContext()).equalsIgnoreCase("Android-Phone") ? 3 : 4);
            galleryGrid.setLayoutManager(layoutManager);
        }

        CardView getGalleryCard() {
            return galleryCard;
        }

        CardView getTripStoryCard() {
            return tripStoryCard;
        }

        RecyclerView getGalleryGrid() {
            return galleryGrid;
        }

        ImageView getSettingsIcon() {
            return settingsIcon;
        }

        RecyclerView getTripStoryList() {
            return tripStoryList;
        }
    }

    /**
     * Non-static so its key listener can call the adapter's onBackPressWithNoData. The
     * DescriptionWatcher is attached once here; bindSpot only detaches and re-attaches it around
     * setting the text.
     */
    class SpotHolder extends RecyclerView.ViewHolder {
        private final View newDivider;
        private final View viewDivider;
        private final LinearLayout editParent;
        private final RecyclerView imageGrid;
        private final LinearLayout locationLayout;
        private final TextView locationText;
        private final ImageView locationDelete;
        private final MonitoringEditText reviewEdit;
        private final MonitoringEditText tempReviewEdit;
        private final MonitoringEditText aboveTempReviewEdit;
        private final WebView videoView;

        private final DescriptionWatcher descriptionWatcher;

        public SpotHolder(View itemView, DescriptionWatcher descriptionWatcher, Context context) {
            super(itemView);

            newDivider = itemView.findViewById(com.nordevia.publishtrip.R.id.new_devider);
            viewDivider = itemView.findViewById(com.nordevia.publishtrip.R.id.view_devider);
            editParent = itemView.findViewById(com.nordevia.publishtrip.R.id.edit_parent);
            imageGrid = itemView.findViewById(com.nordevia.publishtrip.R.id.grid_images);
            locationLayout = itemView.findViewById(com.nordevia.publishtrip.R.id.relative_location);
            locationText = itemView.findViewById(com.nordevia.publishtrip.R.id.text_location);
            locationDelete = itemView.findViewById(com.nordevia.publishtrip.R.id.img_locationdelete);
            reviewEdit = itemView.findViewById(com.nordevia.publishtrip.R.id.edit_review);
            tempReviewEdit = itemView.findViewById(com.nordevia.publishtrip.R.id.edit_reviewtemp);
            aboveTempReviewEdit = itemView.findViewById(com.nordevia.publishtrip.R.id.above_edit_reviewtemp);
            videoView = itemView.findViewById(com.nordevia.publishtrip.R.id.video_description);

            // Photo grid columns: 3 on devices reported as "Android-Phone" and 4 otherwise.
            GridLayoutManager imagesLayoutManager = new GridLayoutManager(context,
                    DeviceConfigUtils.getDeviceType(context).equalsIgnoreCase("Android-Phone") ? 3 : 4);
            imageGrid.setLayoutManager(imagesLayoutManager);
            videoView.setOnTouchListener((v, event) -> onVideoTouch(v, event));
            this.descriptionWatcher = descriptionWatcher;

            reviewEdit.addTextChangedListener(this.descriptionWatcher);
            reviewEdit.setOnFocusChangeListener((v, hasFocus) -> SpotHolder.this.onReviewFocusChange(context, v, hasFocus));

            reviewEdit.setOnKeyListener((v, keyCode, event) -> SpotHolder.this.onReviewKey(v, keyCode, event));

        }

        /**
         * Fires only on key down, so one delete press reports once; returning false lets the
         * editor still delete the character.
         */
        private boolean onReviewKey(View v, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                onBackPressWithNoData(v, (int) v.getTag());
            }

            return false;
        }

        /**
         * The focused editor gets 40 scaled units of bottom padding, the keyboard and a cursor at
         * the end of its text; losing focus removes the padding.
         */
        private void onReviewFocusChange(Context context, View v, boolean hasFocus) {
            if (hasFocus) {
                v.setPadding(0, 0, 0, CommonUtils.getScaledSize(context, 40));
                CommonUtils.showKeyboard(context, v);
                reviewEdit.setSelection(reviewEdit.getText().length());

            } else {
                v.setPadding(0, 0, 0, 0);
            }

        }

        MonitoringEditText getAboveTempReviewEdit() {
            return aboveTempReviewEdit;
        }

        MonitoringEditText getReviewEdit() {
            return reviewEdit;
        }

        MonitoringEditText getTempReviewEdit() {
            return tempReviewEdit;
        }

        RecyclerView getImageGrid() {
            return imageGrid;
        }

        ImageView getLocationDelete() {
            return locationDelete;
        }

        LinearLayout getLocationLayout() {
            return locationLayout;
        }

        LinearLayout getEditParent() {
            return editParent;
        }

        View getViewDivider() {
            return viewDivider;
        }

        TextView getLocationText() {
            return locationText;
        }

        WebView getVideoView() {
            return videoView;
        }
    }

    /**
     * dayLabel comes from this module's resources and the container from the shared library's;
     * bindDayHeader mostly toggles the container.
     */
    static class DayHeaderHolder extends RecyclerView.ViewHolder {
        public final TextView dayLabel;
        private final RelativeLayout dayContainer;

        public DayHeaderHolder(View view) {
            super(view);
            dayLabel = view.findViewById(com.nordevia.publishtrip.R.id.text_day);
            dayContainer = view.findViewById(R.id.relative_day);
        }

        RelativeLayout getDayContainer() {
            return dayContainer;
        }
    }

    /**
     * One watcher belongs to each SpotHolder, and bindSpot points it at a spot index. The field's
     * rich text is converted to HTML and written back into the spot, marking the spot unsynced,
     * but only when the HTML differs. bindSpot detaches it while the text is set, so binding does
     * not flag a change.
     * Iframe descriptions are never overwritten.
     */
    private class DescriptionWatcher implements TextWatcher {


        /**
         * Index into spots, set by bindSpot; it stays 0 until the first bind.
         */
        private int position;

        String previousHtml = "";

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            previousHtml = Html.toHtml(new SpannableString(s));
        }

        @Override
        public void onTextChanged(CharSequence s,
                                  int start,
                                  int before,
                                  int count) {
            // Any failure, such as an index no longer in the list after the spots were replaced,
            // is printed and ignored so typing continues.
            try {
                if (!spots.get(position).getSpotDescription().contains("<iframe")) {
                    // The HTML is built from the whole field on every change, so styling spans in
                    // the editor are saved along with the text.
                    if (!spots.get(position).getSpotDescription().equals(Html.toHtml(new SpannableString(s)))) {
                        spots.get(position).setSpotDescription(Html.toHtml(new SpannableString(s)));
                        spots.get(position).setIsSynk(false);


                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }


}
