/*
 * Shows a trip as one scrolling timeline: adapter position 0 is a trip-story card with an optional
 * gallery, and every later position is one spot, so spot index = adapter position − 1. Each spot
 * row shows the description, either as an editable field or, when it holds an iframe, as a
 * read-only web view. It also shows a location line, an image grid, and two helper fields above
 * and below the description, whose visibility depends on the neighbouring spots' days and images.
 * The sticky-header methods show a "DAY n" label only where the visit day changes. Edits to a
 * description are written back into the shared `spots` list as HTML and mark the spot unsynced.
 * Clicks, deletes and helper-field input are passed to abstract callbacks that the subclass
 * implements, with spot or image indexes taken from view tags.
 */
package com.nordevia.publishtrip;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.nordevia.R;
import com.nordevia.library.common.Utils;
import com.nordevia.library.common.utils.DeviceConfigUtils;
import com.nordevia.library.expandableheightlistView.ExpandableHeightGridView;
import com.nordevia.publishtrip.library.MonitoringEditText;
import com.nordevia.publishtrip.library.stickyheader.StickyRecyclerHeadersAdapter;
import com.nordevia.publishtrip.model.models.ModelSpotDocuments;
import com.nordevia.publishtrip.model.models.ModelSpots;
import com.nordevia.publishtrip.model.models.ModelTrip;
import com.nordevia.publishtrip.model.models.ModelTripDocuments;

import java.util.ArrayList;

/**
 * Adapter to display the trip story and the trip spots on a timeline
 */
public abstract class AdapterTimeline extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyRecyclerHeadersAdapter<AdapterTimeline.HeaderViewHolder> {
    private final Context context;
    private final Utils utils;

    /**
     * The same list the trip returns from getSpots(), not a separate copy made here, so
     * description edits written by the watcher land directly in the trip's spot objects; replaced
     * wholesale by the constructor and setData.
     */
    private ArrayList<ModelSpots> spots = new ArrayList<>();
    private ModelTrip trip;

    /**
     * Listener objects built once by setupClickListeners and shared by every row; they read the
     * spot index from view tags at click time, so recycled rows report the index of whatever spot
     * they currently show.
     */
    private View.OnClickListener editLocationListener;
    private View.OnClickListener deleteLocationListener;
    private View.OnClickListener editStoryListener;

    /**
     * Cleared around the programmatic setText("") calls on the helper fields so that clearing them
     * during binding does not reach onTempReviewClick as if the user had typed.
     */
    private boolean textWatcherEnabled = true;
    /**
     * Last helper-field text reported to onTempReviewClick, shared by the above and below fields
     * of every row; a change is only reported when it differs from this value, so repeated
     * identical text is sent once.
     */
    private String lastReviewText;

    /**
     * Spot index (not adapter position) whose description should take focus on the next bind; -1
     * means none. It is not reset after use, so every rebind of that spot requests focus again.
     */
    private int focusedPosition = -1;
    /**
     * One-shot flag: bindDescription shows the keyboard once for the focused spot and then clears
     * it.
     */
    private boolean shouldShowKeyboard = false;


    /**
     * View holder to hold reference of all the UI elements for Trip Spots
     */
    class SpotViewHolder extends RecyclerView.ViewHolder {

        /**
         * Both dividers are switched to software rendering in the constructor, once per holder
         * rather than per bind.
         */
        private final View newDivider;
        private final View viewDivider;
        private final LinearLayout editParent;

        private final ExpandableHeightGridView gridImages;

        private final LinearLayout locationLayout;
        private final TextView locationText;
        private final ImageView locationDeleteButton;

        /**
         * One watcher per holder, retargeted to the bound spot through setPosition on each bind
         * instead of being recreated.
         */
        private final SpotDescriptionWatcher descriptionWatcher;
        private final MonitoringEditText reviewEdit;
        private final MonitoringEditText reviewTempEdit;
        private final MonitoringEditText aboveReviewTempEdit;
        private final WebView videoWebView;

        /**
         * Wires the listeners that do not depend on the bound spot; anything using the spot index
         * reads it from the view tag that bindSpot sets, so bindSpot must run before any key or
         * touch events arrive.
         */
        public SpotViewHolder(final View view, final SpotDescriptionWatcher watcher, final Context context) {
            super(view);

            //region Find Controls by ID
            newDivider = (View) view.findViewById(R.id.new_devider);
            viewDivider = (View) view.findViewById(R.id.view_devider);
            newDivider.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            viewDivider.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

            editParent = (LinearLayout) view.findViewById(R.id.edit_parent);
            gridImages = (ExpandableHeightGridView) view.findViewById(R.id.grid_images);
            locationLayout = (LinearLayout) view.findViewById(R.id.relative_location);
            locationText = (TextView) view.findViewById(R.id.text_location);
            locationDeleteButton = (ImageView) view.findViewById(R.id.img_locationdelete);
            reviewEdit = (MonitoringEditText) view.findViewById(R.id.edit_review);
            aboveReviewTempEdit = (MonitoringEditText) view.findViewById(R.id.above_edit_reviewtemp);
            reviewTempEdit = (MonitoringEditText) view.findViewById(R.id.edit_reviewtemp);
            videoWebView = (WebView) view.findViewById(R.id.video_description);
            //endregion

            if (DeviceConfigUtils.getDeviceType(context).equalsIgnoreCase("Android-Phone")) {
                gridImages.setNumColumns(3);
            } else {
                gridImages.setNumColumns(4);
            }

            // Consumes every touch, so the video web view never reacts to taps or drags itself.
            videoWebView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(final View v, final MotionEvent event) {
                    return true;
                }
            });

            //Bind watcher to the description field.
            this.descriptionWatcher = watcher;
            // Registered here once; bindSpot later removes and re-adds it around setting the text,
            // so there is still exactly one registration per field.
            reviewEdit.addTextChangedListener(descriptionWatcher);

            //If you focus on description review box then keyboard will be visible.
            reviewEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // While focused, the field gets a 40-unit scaled bottom padding and the soft
                    // keyboard, and the caret moves to the end of the text; losing focus drops the
                    // padding back to 0.
                    if (hasFocus) {
                        v.setPadding(0, 0, 0, Utils.GetScaledSize(context, 40));
                        Utils.softKeyBoard(context, v, true);
                        reviewEdit.setSelection(reviewEdit.getText().length());
                    } else {
                        v.setPadding(0, 0, 0, 0);
                    }
                }
            });

            //Report presses of the delete key on the description field.
            reviewEdit.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Fires on every key-down of delete, whatever the text holds, passing the spot
                    // index stored in the tag; deciding whether the spot is empty is left to the
                    // subclass.
                    if ((keyCode == KeyEvent.KEYCODE_DEL) && event.getAction() == KeyEvent.ACTION_DOWN) {
                        onBackPressWithNoData(v, (int) v.getTag());
                    }
                    // Returning false lets the edit field still process the key, so the character
                    // is deleted as usual.
                    return false;
                }
            });

        }
    }

    /**
     * Set on every bind, replacing the previous listeners, so the captured position always matches
     * the spot now shown; an iframe description blocks editing and shows a message instead of
     * opening the spot.
     */
    private void setSpotTouchListeners(final SpotViewHolder holder, final int position) {

        holder.reviewEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Re-enables focus on the edit field for plain descriptions, because the iframe
                // branch may have disabled it while this holder showed another spot.
                if (!spots.get(position).getSpotDescription().contains("<iframe")) {
                    holder.reviewEdit.setFocusable(true);
                    holder.reviewEdit.setClickable(true);
                    onSpotClick(v, position);
                } else {
                    holder.reviewEdit.setFocusable(false);
                    holder.reviewEdit.setClickable(true);
                    Snackbar.make(holder.reviewEdit, "This trip can only be edited on the web ", Snackbar.LENGTH_SHORT).show();
                }
                // Returns false so the touch still reaches the edit field's default handling,
                // which places the caret and takes focus.
                return false;
            }
        });

        holder.editParent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Same rule as for the edit field, applied to touches on the surrounding layout.
                if (!spots.get(position).getSpotDescription().contains("<iframe")) {
                    onSpotClick(v, position);
                    holder.reviewEdit.setFocusable(true);
                    holder.reviewEdit.setClickable(true);
                } else {
                    holder.reviewEdit.setFocusable(false);
                    holder.reviewEdit.setClickable(true);
                    Snackbar.make(holder.reviewEdit, "This trip can only be edited on the web ", Snackbar.LENGTH_SHORT).show();
                }

                return false;
            }
        });
    }

    /**
     * View holder to hold reference of all the UI elements for Trip Story
     */
    static class StoryViewHolder extends RecyclerView.ViewHolder {
        /**
         * Card hosting the nested list that renders the trip story; only visible when the trip
         * yields spots from its description.
         */
        private final CardView tripStoryCard;
        private final RecyclerView tripStoryList;
        private final ImageView settingsIcon;

        /**
         * Gallery card and grid for the trip documents, excluding one cover image.
         */
        private final CardView galleryCard;
        private final ExpandableHeightGridView galleryGrid;

        public StoryViewHolder(View itemView) {
            super(itemView);
            tripStoryCard = (CardView) itemView.findViewById(R.id.card_tripstory);
            tripStoryList = (RecyclerView) itemView.findViewById(R.id.trip_story_list_timeline);
            settingsIcon = (ImageView) itemView.findViewById(R.id.settings);

            galleryCard = (CardView) itemView.findViewById(R.id.card_gallery);
            galleryGrid = (ExpandableHeightGridView) itemView.findViewById(R.id.grid_galleryimages);
        }
    }

    /**
     * View holder to hold reference of all the UI elements for Tip Day field
     */
    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        /**
         * Label text for a day header; dayLayout is the container that is hidden when no label
         * should show.
         */
        public final TextView dayText;
        private final RelativeLayout dayLayout;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            dayText = (TextView) itemView.findViewById(R.id.text_day);
            dayLayout = (RelativeLayout) itemView.findViewById(R.id.relative_day);
        }
    }

    /**
     * Watcher to observe the edits on Description text field.
     */
    private class SpotDescriptionWatcher implements TextWatcher {

        /**
         * Spot index this watcher writes to; updated by bindSpot before text is set on the bound
         * field.
         */
        private int position;

        public void setPosition(final int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Html.toHtml(new SpannableString(s));
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any exception, such as an index that is no longer in the list, is printed and
            // ignored so typing is never interrupted.
            try {
                // Descriptions that contain an iframe are never overwritten from the edit field,
                // which is hidden for them anyway.
                if (!spots.get(position).getSpotDescription().contains("<iframe")) {
                    // The typed text is converted to HTML and compared with the stored HTML; only
                    // a real difference updates the model and marks the spot unsynced, so
                    // identical round-trips leave the sync flag alone.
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

    /**
     * Constructor for the adapter
     *
     * @param context  The context to be used.
     * @param tripData Trip which holds the data of trip.
     */
    AdapterTimeline(final Context context, final ModelTrip tripData) {
        // The click listeners must exist before any bind, because setupLocation and setupTripStory
        // assign these fields to views.
        this.utils = new Utils();
        this.context = context;
        this.trip = tripData;
        // Keeps the trip's own spot list, so adapter and trip share the same ModelSpots objects.
        this.spots = tripData.getSpots();
        setupClickListeners();
    }

    /**
     * Converts by the system display density and truncates; e.g. density 1.5 and 3 dp gives 4.5,
     * returned as 4 px.
     */
    public int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Inverse of dpToPx with the same truncation; e.g. density 2.0 and 7 px gives 3.5, returned as
     * 3 dp.
     */
    public int pxToDp(int px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Gets number of headers by adding 1 extra to incorporate Trip Story
     *
     * @return Number of headers
     */
    @Override
    public int getHeaderCount() {
        // Matches getItemCount: one header slot per adapter item, including the story at position
        // 0.
        return spots.size() + 1;
    }

    /**
     * Returns the ID for headers within this adapter, which is the adapter position.
     *
     * @param position Adapter position.
     * @return Header ID
     */
    @Override
    public long getHeaderId(int position) {
        // Every item gets its own header id, so the sticky-header library asks for a header for
        // each position and bindHeaderDay hides the ones that are not day changes.
        return position;
    }

    /**
     * To create a new View holder of Header to be displayed in the Sticky Header.
     * Since we are showing Days as Sticky Header, Adapter needs the instance of created view holder.
     *
     * @param parent View Group
     * @return HeaderViewHolder View holder for the new header view.
     */
    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(final ViewGroup parent) {
        final View view = LayoutInflater.from(context).inflate(R.layout.viewtrip_item_timelinestickyheader, parent, false);
        return new HeaderViewHolder(view);
    }

    /**
     * Binds the Day data to the header to be displayed in Sticky header on create view holder
     *
     * @param holder   Reference for view holder.
     * @param position Index at which element lies in the Adapter collection
     */
    @Override
    public void onBindHeaderViewHolder(HeaderViewHolder holder, int position) {
        // The header position here is an adapter position, so bindHeaderDay reads the spot at
        // position − 1.
        bindHeaderDay(holder, position);
    }

    /**
     * Gets total number of items or spots
     *
     * @return Number of Model spot elements.
     */
    @Override
    public int getItemCount() {
        // One extra item for the trip story at position 0; with an empty spot list the timeline
        // still has the story item.
        return spots.size() + 1;
    }

    /**
     * Identifies for which index which layout should be created.
     *
     * @param position Adapter position.
     * @return int
     */
    @Override
    public int getItemViewType(int position) {
        // Type 0 is the story and gallery item at position 0; type 1 is every spot row.
        if (isHeaderPosition(position)) {
            return 0;
        }
        return 1;
    }

    /**
     * Called to create new View holders to beLoaded inside the ReyclerView for spots.
     *
     * @param parent   View
     * @param viewType Either Trip Story or Spot View Holder.
     * @return View Holder for spot or trip story
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // The view type decides the layout and holder class; onBindViewHolder later tells them
        // apart with instanceof.
        if (viewType == 0) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.publishtrip_item_timelinestorygallery, parent, false);
            return new StoryViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.publishtrip_item_timelinespot, parent, false);
            // A fresh description watcher for each new spot holder; the adapter's own context goes
            // to the holder for scaling and keyboard calls.
            return new SpotViewHolder(view, new SpotDescriptionWatcher(), context);
        }
    }

    /**
     * Return the view type according to id
     *
     * @param position Index of item
     * @return true if holder is header, false for spot
     */
    private boolean isHeaderPosition(int position) {
        return position == 0;
    }

    /**
     * Used to bind the data from adapter collection to the UI elements in view holder.
     * Binds the data to the spot or trip story UI elements
     *
     * @param holder   Reference for view holder.
     * @param position Index at which element is there in the Adapter collection
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Adapter position is converted to spot index here, so every bind helper below works with
        // spot indexes; e.g. adapter position 3 binds spots.get(2).
        if (holder instanceof StoryViewHolder) {
            bindTripStory((StoryViewHolder) holder, position);
        }
        if (holder instanceof SpotViewHolder) {
            bindSpot((SpotViewHolder) holder, position - 1);
        }
    }

    /**
     * Request Focus to the EditText field Review
     *
     * @param position   Index
     * @param keyboardOn Keyboard will automatically visible
     */
    public void requestFocous(int position, boolean keyboardOn) {
        // Only records the request and rebinds everything; the focus and keyboard are applied
        // later in bindDescription. Callers must pass a spot index, because that is what
        // bindDescription compares against.
        try {
            focusedPosition = position;
            shouldShowKeyboard = keyboardOn;
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //region Setup Headers

    /**
     * Update the values from Trip activity
     *
     * @param trip Trip object
     */
    public void setData(final ModelTrip trip) {
        // Replaces the trip and the spot list together so the two stay the same list, then rebinds
        // every item and header.
        this.trip = trip;
        spots = trip.getSpots();
        trip.setSpots(spots);
        notifyDataSetChanged();
    }

    /**
     * Bind the day number to the day Text field in the sticky header
     *
     * @param holder   View holder which contains the Text Field
     * @param position Index
     */
    private void bindHeaderDay(HeaderViewHolder holder, int position) {
        // Position 0 is the story item and never shows a day; with no spots there is nothing to
        // label.
        if (position == 0 || spots.size() == 0) {
            holder.dayLayout.setVisibility(View.GONE);
        } else if (position == 1) {
            // The first spot shows "DAY n" unless its visit day is null, empty or "0".
            if (spots.get(position - 1).getspotVisitDay() == null || spots.get(position - 1).getspotVisitDay().equals("") || spots.get(position - 1).getspotVisitDay().equals("0")) {
                holder.dayLayout.setVisibility(View.GONE);
            } else {
                holder.dayText.setText("DAY " + spots.get(position - 1).getspotVisitDay());
                holder.dayText.setVisibility(View.VISIBLE);
                holder.dayLayout.setVisibility(View.VISIBLE);
            }
        } else if (spots.size() > 1) {
            // Guards against header positions past the last spot; such positions leave the header
            // as it was.
            if (spots.size() + 1 > position) {
                if ((spots.get(position - 1).getspotVisitDay() == null) || spots.get(position - 1).getspotVisitDay().equals("") || spots.get(position - 1).getspotVisitDay().equals("0")) {
                    holder.dayLayout.setVisibility(View.GONE);
                } else {
                    // Consecutive spots with the same day string share one label. E.g. days
                    // "1","1","2": position 1 shows DAY 1, position 2 is hidden, position 3 shows
                    // DAY 2.
                    if (spots.get(position - 1).getspotVisitDay().equals(spots.get(position - 2).getspotVisitDay())) {
                        holder.dayLayout.setVisibility(View.GONE);
                    } else {
                        holder.dayText.setText("DAY " + spots.get(position - 1).getspotVisitDay());
                        holder.dayLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }
    //endregion

    private void bindSpot(final SpotViewHolder holder, final int position) {
        // The typeface is loaded from the app assets on every bind, not cached.
        holder.reviewEdit.setTypeface(Typeface.createFromAsset(context.getAssets(), "MetaSerifPro-Book.otf"));
        // The tag carries the spot index that the key listener reports on delete presses.
        holder.reviewEdit.setTag(position);

        // Strips the literal two-character sequence "/n" from the stored description before
        // display; the stored value itself is not changed.
        String spotReview = spots.get(position).getSpotDescription().replaceAll("/n", "");
        final ArrayList<ModelSpotDocuments> documents = spots.get(position).getspotsDocuments();
        String location = spots.get(position).getSpotTitle();
        String day = spots.get(position).getspotVisitDay() == null ? "" : spots.get(position).getspotVisitDay();

        // The watcher must point to this spot before any text is set on the field, or typing would
        // update the spot the holder showed before.
        holder.descriptionWatcher.setPosition(position);
        // Order matters: updateReviewHint sets the edit field's visibility first, and for the last
        // spot setDividerVisibility reads that visibility to decide whether the below field shows.
        updateReviewHint(holder, position, spotReview, documents, location, day);
        setDividerVisibility(holder, position, spotReview, documents, location, day);

        bindReviewTempField(holder, position);
        bindAboveReviewTempField(holder, position);

        setSpotTouchListeners(holder, position);

        // Detaching the watcher while bindDescription fills the field keeps the programmatic
        // setText from being written back as an edit and marking the spot unsynced.
        holder.reviewEdit.removeTextChangedListener(holder.descriptionWatcher);
        bindDescription(holder, position, spotReview, documents, location, day);
        holder.reviewEdit.addTextChangedListener(holder.descriptionWatcher);
        setupLocation(holder, position, location);
        setupImageGrid(holder, position, documents);
    }

    /**
     * Bind the touch listener and the watcher of the temp review field below the spot
     *
     * @param holder Reference to view holder
     * @param position Position in collection
     */
    private void bindReviewTempField(final SpotViewHolder holder, final int position) {
        // The touch handler reads the tag at touch time, so it reports the spot currently bound to
        // this recycled holder.
        holder.reviewTempEdit.setTag(position);
        holder.reviewTempEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // A touch reports empty text with aboveOrDown false, meaning the field below the
                // description.
                onTempReviewClick("", (int) holder.reviewTempEdit.getTag(), false);
                return false;
            }
        });

        // Clearing happens with the flag off so this reset does not reach onTempReviewClick.
        textWatcherEnabled = false;
        holder.reviewTempEdit.setText("");
        textWatcherEnabled = true;

        holder.reviewTempEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                try {
                    // Reports only real user text that differs from the last reported value; the
                    // check and update of lastReviewText are shared with the above field.
                    if (textWatcherEnabled && !s.toString().equals(lastReviewText)) {
                        onTempReviewClick(s.toString(), (int) holder.reviewTempEdit.getTag(), false);
                        lastReviewText = s.toString();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Mirror of bindReviewTempField for the field above the description; every callback passes
     * aboveOrDown true.
     */
    private void bindAboveReviewTempField(final SpotViewHolder holder, final int position) {
        holder.aboveReviewTempEdit.setTag(position);
        holder.aboveReviewTempEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // A touch reports empty text and true, so the subclass can tell the field above
                // the description from the one below.
                onTempReviewClick("", (int) holder.aboveReviewTempEdit.getTag(), true);
                return false;
            }
        });

        // Same suppressed reset as for the below field, so binding never triggers a callback.
        textWatcherEnabled = false;
        holder.aboveReviewTempEdit.setText("");
        textWatcherEnabled = true;

        holder.aboveReviewTempEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                try {
                    // Same deduplication against the shared lastReviewText; typing the same text
                    // in the below field right after would not be reported again.
                    if (textWatcherEnabled && !s.toString().equals(lastReviewText)) {
                        onTempReviewClick(s.toString(), (int) holder.aboveReviewTempEdit.getTag(), true);
                        lastReviewText = s.toString();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Abstract method to handle the event for on press of temp edit review
     *
     * @param s Text of the temp review field
     * @param position Position in collection
     */
    protected abstract void onTempReviewClick(final String s, final int position, final boolean aboveOrDown);


    /**
     * Chooses one of three displays: an embedded web page for iframe descriptions, an empty field
     * when the HTML renders to no text, or the rendered and trimmed text.
     */
    private void bindDescription(SpotViewHolder holder, int position, String spotReview, ArrayList<ModelSpotDocuments> documents, String location, String day) {
        if (spotReview.contains("<iframe")) {
            // The HTML page comes from Utils; any pixel width declaration (digits followed by px)
            // is rewritten to width:100%, so the embed fills the row's width.
            String htmlData = utils.getSpotDesHtmlData(context, spotReview);
            htmlData = htmlData.replaceAll("width:[ ]*[0-9999]*px", "width:100%");
            holder.videoWebView.getSettings().setJavaScriptEnabled(true);
            holder.videoWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
            // Returning true from shouldOverrideUrlLoading stops every navigation, so the web view
            // only ever shows the loaded description.
            holder.videoWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                    return true;
                }
            });
            // The page is loaded from a string with no base URL, then resized by Utils to fit its
            // content.
            holder.videoWebView.loadDataWithBaseURL(null, htmlData, "text/html; charset=utf-8", "utf-8", null);
            utils.resizeWebview(holder.videoWebView);
            // For iframe descriptions the edit field is hidden and the helper field below is
            // forced visible with no minimum height, overriding what setDividerVisibility decided.
            holder.reviewEdit.setVisibility(View.GONE);
            holder.videoWebView.setVisibility(View.VISIBLE);
            holder.reviewTempEdit.setVisibility(View.VISIBLE);
            holder.reviewTempEdit.setMinHeight(0);
            holder.reviewEdit.setMinHeight(0);
        } else if (spotReview == null || spotReview.equalsIgnoreCase("") || Html.fromHtml(spotReview).length() <= 0) {
            holder.reviewEdit.setText("");
            holder.videoWebView.setVisibility(View.GONE);
        } else {
            holder.reviewEdit.setText(Utils.trim(Html.fromHtml(spotReview)));
            holder.reviewEdit.setVisibility(View.VISIBLE);
            holder.videoWebView.setVisibility(View.GONE);
        }

        // Only the spot recorded by requestFocous takes focus, with the caret placed at the end of
        // its text.
        if (focusedPosition != -1 && position == focusedPosition) {
            holder.reviewEdit.requestFocus();
            holder.reviewEdit.setSelection(holder.reviewEdit.getText().length());
            if (shouldShowKeyboard) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is forced up once; clearing the flag keeps later rebinds of the
                // same spot from toggling it again.
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                shouldShowKeyboard = false;
            }
        }
    }

    /**
     * Story card and gallery card are decided separately: the story card shows when the trip
     * yields spots from its description, the gallery when documents remain after removing the
     * cover.
     */
    private void bindTripStory(StoryViewHolder holder, int position) {
        if (trip.getSpotsFromDescription().size() > 0) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Scaled margins: 8 on the left and right and 10 on top; the bottom is 0 when the
            // gallery card follows directly, otherwise 10.
            int left = utils.GetScaledSize(context, 8);
            int right = utils.GetScaledSize(context, 10);

            ArrayList<ModelTripDocuments> modelTripDocuments = trip.getTripDocuments();

            modelTripDocuments = removeCoverImage(modelTripDocuments);
            if (modelTripDocuments.size() > 0) {
                params.setMargins(left, right, left, 0);
            } else {
                params.setMargins(left, right, left, right);
            }


            holder.tripStoryCard.setLayoutParams(params);

            holder.tripStoryCard.setVisibility(View.VISIBLE);
            setupTripStory(holder);
        } else {
            holder.tripStoryCard.setVisibility(View.GONE);
        }

        // The gallery decision is made from its own call to removeCoverImage, regardless of
        // whether the story card is shown.
        ArrayList<ModelTripDocuments> modelTripDocuments = trip.getTripDocuments();
        modelTripDocuments = removeCoverImage(modelTripDocuments);
        if (modelTripDocuments.size() == 0) {
            holder.galleryCard.setVisibility(View.GONE);
        } else {
            holder.galleryCard.setVisibility(View.VISIBLE);
            setupWebGallery(holder, modelTripDocuments);
        }
    }

    /**
     * Removes at most one document, the first whose cover flag is "1", from the list it is given
     * and returns that same list object.
     */
    private ArrayList<ModelTripDocuments> removeCoverImage(final ArrayList<ModelTripDocuments> gallery) {
        for (int pos = 0; pos < trip.getTripDocuments().size(); pos++) {
            if (gallery.get(pos).getIsCover().equals("1")) {
                gallery.remove(pos);
                break;
            }
        }

        return gallery;
    }

    /**
     * Setup the grid which displays the spot images
     *
     * @param holder    Reference of view holder
     * @param position  Position
     * @param documents Array with spot documents
     */
    private void setupImageGrid(final SpotViewHolder holder, final int position, final ArrayList<ModelSpotDocuments> documents) {
        // A null or empty document list hides the grid, so the grid adapter is never built without
        // images.
        if (documents == null || documents.size() <= 0) {
            holder.gridImages.setVisibility(View.GONE);
            return;
        }

        // The grid's tag holds the spot index so the caption callback can read the spot at click
        // time.
        holder.gridImages.setTag(position);
        holder.gridImages.setVisibility(View.VISIBLE);

        CaptionImageAdapter adapter = new CaptionImageAdapter(context, documents) {
            @Override
            protected void onCaptionClick(View v, int position1) {
                // Image index comes from the grid adapter; the spot index comes from the grid tag,
                // in the order onCaptionAdd expects.
                onCaptionAdd(v, position1, (int) holder.gridImages.getTag());
            }

            @Override
            protected void onAddMoreClick(View v) {
                onAddMoreImages(v, position);
            }

            @Override
            protected void onDeleteClick(View v, View view, int position1) {

                // The delete callback receives the cell's relative_main layout rather than the
                // clicked view, together with the spot index and the image index.
                RelativeLayout relMain = (RelativeLayout) view.findViewById(R.id.relative_main);
                onDeleteImage(relMain, position, position1);
            }
        };

        holder.gridImages.setAdapter(adapter);
        holder.gridImages.setExpanded(true);
    }

    /**
     * Every view that can raise a location event carries the spot index under tag_one; the delete
     * button also carries the location layout under tag_two for onDeleteLocation.
     */
    private void setupLocation(SpotViewHolder holder, int position, String location) {
        holder.locationLayout.setTag(R.string.tag_one, position);
        if (location != null && !location.equalsIgnoreCase("")) {
            holder.locationText.setTag(R.string.tag_one, position);
            holder.locationText.setOnClickListener(editLocationListener);

            holder.locationDeleteButton.setTag(R.string.tag_one, position);
            holder.locationDeleteButton.setTag(R.string.tag_two, holder.locationLayout);
            holder.locationDeleteButton.setOnClickListener(deleteLocationListener);

            holder.locationLayout.setVisibility(View.VISIBLE);
            // Shown text is the form Utils.getValidLocation returns, not the raw title.
            String loc = Utils.getValidLocation(location);
            holder.locationText.setText(loc);
        } else {
            holder.locationLayout.setVisibility(View.GONE);
        }
    }

    //region Setup Trip Story


    private void setupTripStory(final StoryViewHolder holder) {
        // The settings icon opens story editing through the shared listener.
        holder.settingsIcon.setOnClickListener(editStoryListener);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        holder.tripStoryList.setLayoutManager(layoutManager);
        Utils.getListViewHeightBasedOnChildren(holder.tripStoryList);
        // The story is rendered by its own TripStoryAdapter inside the first item's nested list,
        // built anew on every bind of position 0.
        final TripStoryAdapter storyAdapter = new TripStoryAdapter(context, trip);
        holder.tripStoryList.setAdapter(storyAdapter);
    }

    private void setupWebGallery(final StoryViewHolder holder, final ArrayList<ModelTripDocuments> modelTripDocuments) {
        holder.galleryCard.setVisibility(View.VISIBLE);

        // Gallery callbacks report only the image index, since the gallery belongs to the trip
        // rather than to a spot.
        WebGalleryAdapter adapter = new WebGalleryAdapter(context, modelTripDocuments) {
            @Override
            protected void onCaptionClick(View v, int position) {
                onCaptionWebGalleryImage(v, position);
            }

            @Override
            protected void onDeleteClick(View v, View view, int position) {
                // As with spot images, the delete callback gets the cell's relative_main layout.
                RelativeLayout relMain = (RelativeLayout) view.findViewById(R.id.relative_main);
                onDeleteWebGalleryImage(relMain, position);
            }

        };

        holder.galleryGrid.setAdapter(adapter);
        holder.galleryGrid.setExpanded(true);
    }

    //endregion

    /**
     * Dynamically change the hint text for review field
     *
     * @param holder         Review hol of view
     * @param position       position
     * @param spotReview     review
     * @param documents      allImages
     * @param spotTitle      location
     * @param currentSpotDay current day
     */
    private void updateReviewHint(final SpotViewHolder holder, final int position, final String spotReview, final ArrayList<ModelSpotDocuments> documents, final String spotTitle, final String currentSpotDay) {
        // The hint depends on whether this spot opens a new day. E.g. days "1","1": spot 1
        // continues day 1, so with no title it gets no hint, while spot 0 (or any new day) gets
        // "What did you do today?".
        String previousSpotDay;
        if (position >= 1) {
            previousSpotDay = spots.get(position - 1).getspotVisitDay() == null ? "" : spots.get(position - 1).getspotVisitDay();
            if (currentSpotDay.equalsIgnoreCase(previousSpotDay)) {
                if (spotTitle != null && spotTitle.length() > 0) {
                    holder.reviewEdit.setVisibility(View.VISIBLE);
                    holder.reviewEdit.setHint(Html.fromHtml("<font size=\"1\">Write about " + " '" + Utils.getValidLocation(spotTitle) + "'</font>"));
                } else {
                    //An empty hint hides it; the empty description box is hidden
                    //when the spot has no images and no description.
                    holder.reviewEdit.setHint("");
                    // Stays visible unless the document list is non-null and empty and the review
                    // is empty; with a null document list the field always stays visible.
                    if (documents == null || documents.size() != 0 || spotReview.length() != 0) {
                        holder.reviewEdit.setVisibility(View.VISIBLE);
                    } else {
                        holder.reviewEdit.setVisibility(View.GONE);
                    }
                }
            } else {
                holder.reviewEdit.setVisibility(View.VISIBLE);
                if (spotTitle != null && spotTitle.length() > 0) {
                    holder.reviewEdit.setHint(Html.fromHtml("<font size=\"1\">Write about " + " '" + Utils.getValidLocation(spotTitle) + "'</font>"));
                } else {
                    holder.reviewEdit.setHint(Html.fromHtml("<font size=\"1\">What did you do today?</font>"));
                }
            }
        } else {
            holder.reviewEdit.setVisibility(View.VISIBLE);
            if (spotTitle != null && spotTitle.length() > 0) {
                holder.reviewEdit.setHint(Html.fromHtml("<font size=\"1\">Write about " + " '" + Utils.getValidLocation(spotTitle) + "'</font>"));
            } else {
                holder.reviewEdit.setHint(Html.fromHtml("<font size=\"1\">What did you do today?</font>"));
            }
        }
    }

    /**
     * Update the spot Layout according to the difference found in spots
     *
     * @param holder         viewholder
     * @param spotImages     images
     * @param spotTitle      title
     * @param position       position
     * @param currentSpotDay day of spot
     */
    private void updateSpotLayout(final SpotViewHolder holder, final ArrayList<ModelSpotDocuments> spotImages, final String spotTitle, final int position, final String currentSpotDay) { // update the xml layout according value

        // Used only for the last spot, and reads the edit field's visibility as left by
        // updateReviewHint, so it must run after that method.
        holder.reviewEdit.setPadding(0, 0, 0, utils.GetScaledSize(context, 0));
        // A spot with no title and no images: the bottom padding is 40 scaled units only when it
        // is the only spot, and the below field shows only when the description field is hidden.
        if ((spotTitle == null || spotTitle.equalsIgnoreCase("")) && (spotImages == null || spotImages.size() <= 0)) {
            if (spots.size() == 1) {
                holder.reviewEdit.setPadding(0, 0, 0, utils.GetScaledSize(context, 40));
            } else {
                holder.reviewEdit.setPadding(0, 0, 0, 0);
            }

            if (holder.reviewEdit.getVisibility() == View.VISIBLE) {
                holder.reviewTempEdit.setVisibility(View.GONE);
            } else {
                holder.reviewTempEdit.setVisibility(View.VISIBLE);
            }

            holder.viewDivider.setVisibility(View.GONE);


        } else {
            String spotVisitDay;
            holder.viewDivider.setVisibility(View.GONE);
            if (spotTitle != null && !spotTitle.equalsIgnoreCase("")) {
                // The first spot compares against day "0" and no previous images, so a first spot
                // with a real day always shows the above field.
                ArrayList<ModelSpotDocuments> spotImages1 = position == 0 ? null : spots.get(position - 1).getspotsDocuments();
                spotVisitDay = position == 0 ? "0" : spots.get(position - 1).getspotVisitDay() == null ? "" : spots.get(position - 1).getspotVisitDay();
                // The above field shows when the previous spot had images or the day changed; e.g.
                // previous day "1", this day "2" makes it visible even without previous images.
                if ((spotImages1 != null && spotImages1.size() > 0) || (!currentSpotDay.equalsIgnoreCase(spotVisitDay))) {
                    holder.aboveReviewTempEdit.setVisibility(View.VISIBLE);
                } else {
                    holder.aboveReviewTempEdit.setVisibility(View.GONE);
                }
            } else {
                holder.locationLayout.setVisibility(View.GONE);
            }

            // With images, the below field shows with a 50-unit scaled bottom padding and the
            // divider appears; without them, both are hidden and the padding is reset to 0.
            if (spotImages != null && spotImages.size() > 0) {
                holder.gridImages.setVisibility(View.VISIBLE);
                holder.viewDivider.setVisibility(View.VISIBLE);
                holder.reviewTempEdit.setVisibility(View.VISIBLE);
                holder.reviewTempEdit.setPadding(0, 0, 0, utils.GetScaledSize(context, 50));
            } else {
                holder.gridImages.setVisibility(View.GONE);
                holder.viewDivider.setVisibility(View.GONE);
                holder.reviewTempEdit.setVisibility(View.GONE);
                holder.reviewTempEdit.setPadding(0, 0, 0, 0);
            }
            holder.reviewEdit.setMinHeight(0);
        }
    }

    /**
     * Update the spot Layout according to the difference found in spots
     *
     * @param holder     viewholder
     * @param spotImages images
     * @param spotTitle  title
     */
    private void setDividerVisibility(SpotViewHolder holder, int position, final String spotReview, final ArrayList<ModelSpotDocuments> spotImages, final String spotTitle, String currentSpotDay) { // update the xml layout according value
        String spotVisitDay;
        String spotNextDay;

        // The last spot has no next spot to compare with, so its layout is handled by
        // updateSpotLayout instead.
        if (position == spots.size() - 1) {

            updateSpotLayout(holder, spotImages, spotTitle, position, currentSpotDay);

        } else {

            holder.reviewEdit.setPadding(0, 0, 0, 0);

            // Missing days count as "" and the first spot's previous day as "0", so the string
            // comparisons below never meet null.
            spotNextDay = spots.get(position + 1).getspotVisitDay() == null ? "" : spots.get(position + 1).getspotVisitDay();
            spotVisitDay = position == 0 ? "0" : spots.get(position - 1).getspotVisitDay() == null ? "" : spots.get(position - 1).getspotVisitDay();

            // Rows with a title, images or a review use the neighbour-day rules; entirely empty
            // rows take the else branch.
            if ((spotTitle != null && !spotTitle.equalsIgnoreCase("")) || ((spotImages != null && spotImages.size() > 0) || ((spotReview != null && spotReview.length() > 0)))) {
                // A titled spot on the same day as the previous one shows the above field only
                // when the previous spot had images; otherwise it always shows.
                if (currentSpotDay.equalsIgnoreCase(spotVisitDay) && spotTitle != null && !spotTitle.equalsIgnoreCase("")) {
                    ArrayList<ModelSpotDocuments> spotImages1 = position == 0 ? null : spots.get(position - 1).getspotsDocuments();
                    if (spotImages1 != null && spotImages1.size() > 0) {
                        holder.aboveReviewTempEdit.setVisibility(View.VISIBLE);
                    } else {
                        holder.aboveReviewTempEdit.setVisibility(View.GONE);
                    }
                } else {
                    holder.aboveReviewTempEdit.setVisibility(View.VISIBLE);
                }

                // The below field and divider appear only for a spot with images that is followed
                // by a different day; e.g. days "1","1" with images on the first keeps them
                // hidden.
                if ((spotImages != null && spotImages.size() > 0) && !currentSpotDay.equalsIgnoreCase(spotNextDay)) {
                    holder.reviewTempEdit.setVisibility(View.VISIBLE);
                    holder.viewDivider.setVisibility(View.VISIBLE);
                } else {
                    holder.reviewTempEdit.setVisibility(View.GONE);
                    holder.viewDivider.setVisibility(View.GONE);
                }
            } else {
                // An empty row shows the below field and divider only when the previous spot had
                // images; the above field's visibility is not changed here.
                ArrayList<ModelSpotDocuments> spotImages1 = position == 0 ? null : spots.get(position - 1).getspotsDocuments();
                spots.get(position + 1).getSpotTitle();
                if (spotImages1 != null && spotImages1.size() > 0) {
                    holder.reviewTempEdit.setVisibility(View.VISIBLE);
                    holder.viewDivider.setVisibility(View.VISIBLE);
                } else {
                    holder.reviewTempEdit.setVisibility(View.GONE);
                    holder.viewDivider.setVisibility(View.GONE);
                }
            }

            // The below field's padding is reset for every non-last spot, whichever branch ran.
            holder.reviewTempEdit.setPadding(0, 0, 0, 0);
        }
    }

    //region ClickListeners

    /**
     * Setup the events to handle clicks for location edit and delete and trip story edit
     */
    private void setupClickListeners() {
        // Reads the spot index from tag_one, which setupLocation sets on the location text.
        editLocationListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEditLocation(v, (int) v.getTag(R.string.tag_one));
            }
        };

        deleteLocationListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the location layout stored under tag_two, not the clicked button,
                // together with the spot index.
                onDeleteLocation((View) v.getTag(R.string.tag_two), (int) v.getTag(R.string.tag_one));
            }
        };

        editStoryListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEditTripStory(v);
            }
        };
    }

    /**
     * Abstract Function to handle the onItem click for inner items of view holder.
     *
     * @param v        View which is clicked
     * @param position Position in collection
     */
    protected abstract void onSpotClick(final View v, final int position);

    /**
     * Abstract Function to handle the the edit event on trip story layout
     *
     * @param v View to be edited
     */
    protected abstract void onEditTripStory(final View v);

    /**
     * Abstract Function to handle the the edit event on trip location layout
     *
     * @param v        View to be edited
     * @param position Position in collection
     */
    protected abstract void onEditLocation(final View v, final int position);

    /**
     * Abstract Function to handle the the delete event on trip location layout
     *
     * @param v        View to be delete location
     * @param position Position in collection
     */
    protected abstract void onDeleteLocation(final View v, final int position);

    /**
     * Abstract Function to handle the the caption event on web gallery grid's image
     *
     * @param v        View to be spot of grid
     * @param position Position in collection
     */
    protected abstract void onCaptionWebGalleryImage(final View v, final int position);

    /**
     * Abstract Function to handle the the delete event on web gallery grid's image
     *
     * @param v        View to be spot of grid
     * @param position Position in collection
     */
    protected abstract void onDeleteWebGalleryImage(final View v, final int position);

    /**
     * Abstract Function to handle the Back press from user on empty spot
     *
     * @param v        spot view which is in edit mode
     * @param position Position in collection
     */
    protected abstract void onBackPressWithNoData(final View v, final int position);

    /**
     * Abstract Function to handle the Caption image event of images present in spot
     *
     * @param v        View which is clicked
     * @param position Index of the image in the grid
     * @param id       Position of the spot in collection
     */
    protected abstract void onCaptionAdd(final View v, final int position, final int id);

    /**
     * Abstract Function to handle the delete image event of images present in spot
     *
     * @param v        Layout of the image to be deleted
     * @param position Position of the spot in collection
     * @param id       Index of the image in the grid
     */
    protected abstract void onDeleteImage(final View v, final int position, final int id);

    /**
     * Abstract Function to handle the click event on more images present in spot
     *
     * @param v        spot view which is in edit mode
     * @param position Position in collection
     */
    protected abstract void onAddMoreImages(final View v, final int position);

    //endregion
}
