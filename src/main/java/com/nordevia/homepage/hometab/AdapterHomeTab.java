/*
 * Renders a CMS-driven tab as a vertical RecyclerView of rows, where each row is one Items entry
 * in the rows array. getItemViewType turns a row's card_type into a numeric view type,
 * onCreateViewHolder inflates a holder for that type, and onBindViewHolder passes the holder to a
 * matching bind method. An optional header slot at adapter position 0 and an optional loading
 * footer at the end shift every index, so each of these methods subtracts one from the adapter
 * position while showHeader is set. Clicks from carousel rows, single cards and banners go through
 * handleMapClick, openTrip, openUserProfile or openVideo, which send a GA event through CmsUtils
 * and then start an activity. Subclasses supply the abstract callbacks for redeem, follow,
 * message, wishlist, contest, draft and home-location actions.
 */
package com.nordevia.homepage.hometab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.youtube.player.YouTubeApiServiceUtil;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeStandalonePlayer;
import com.google.gson.JsonObject;
import com.nordevia.R;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.databinding.CmsItemHeaderBinding;
import com.nordevia.homepage.ActivityTripsShowAll;
import com.nordevia.homepage.lib.RecyclerViewCarouselMargin;
import com.nordevia.homepage.models.Associations;
import com.nordevia.homepage.models.CollectionData;
import com.nordevia.homepage.models.ContainerData;
import com.nordevia.homepage.models.Items;
import com.nordevia.homepage.models.MixCMSCard;
import com.nordevia.homepage.models.ReviewData;
import com.nordevia.homepage.models.Winners;
import com.nordevia.homepage.utils.CmsUtils;
import com.nordevia.homepage.utils.CustomCardCodeUtills;
import com.nordevia.homepage.utils.CustomCardViewHolder;
import com.nordevia.homepage.utils.HomeTabUtils;
import com.nordevia.hotels.data.Hotels;
import com.nordevia.hotels.landingpage.AdapterHotelsOnMap;
import com.library.commonlib.Connectivity;
import com.library.commonlib.ImageUrlLoader;
import com.nordevia.library.common.Utils;
import com.library.commonlib.utils.DeviceConfigUtils;
import com.library.intent.AssociationUtils;
import com.nordevia.explore.ActivityVideoPlayer;
import com.nordevia.library.materiallib.ProgressView;
import com.library.modal.profile.ModelUser;
import com.nordevia.newsfeed.ActivityFullVideo;
import com.nordevia.newsfeed.models.TripCard;
import com.nordevia.profile.ActivityProfile;
import com.library.commonlib.CustomLinkMovementMethod;
import com.nordevia.search.models.Location;
import com.nordevia.profile.packages.ActivityPackagesShowAll;
import com.nordevia.viewtrips.ActivityViewTripsHome;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;

import org.json.JSONObject;

/**
 * Subclasses provide the abstract action hooks. The CmsWinnerListListener methods at the end are
 * called back from the winner-list dialog that bindCouponCard opens, with this adapter passed as
 * the listener.
 */
public abstract class AdapterHomeTab extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements CustomCardCodeUtills.CmsWinnerListListener {
    protected abstract void onItemClick(View view, String type, String association_id, String page_link, String action);
    /**
     * Each index callback gets a row index into rows that already has the header offset removed,
     * plus an index inside that row's items. Single-card callers such as the follow button and the
     * wishlist toggle always pass 0 as the second index.
     */
    protected abstract void onClickRedeem(int position,int subPosition);
    protected abstract void onClickFollow(int item_possition,int sub_item_position);
    protected abstract void onClickMessage(int item_possition,int subItem_position);
    protected abstract void onClickWishList(int item_possition,int subItem_position);
    protected abstract void onClickContest(int item_possition,int subItem_position);
    /**
     * These two hooks are reached only through the listeners built in initListeners, which
     * bindBanner attaches to the root of the home banner.
     */
    protected abstract void onDraftClickListener() ;
    protected abstract void onHomeLocationClick() ;

    /**
     * Tells callers whether adapter positions are offset by the header slot. Row index i sits at
     * adapter position i + 1 while this returns true.
     */
    public boolean getHeaderVisiblity(){
        return showHeader;
    }

    private final Context context;
    private final String tabName;
    private final HomeTabUtils homeTabUtils;
    private final AppPreferencesHelper prefs;
    private final CmsUtils cmsUtils;
    /**
     * Starts as an empty array so getItemCount and setItemTags work before any data arrives.
     * setData and resetData store the caller's array directly, and later binds change objects
     * inside it (H1_url, follow state, wishlist state).
     */
    private Items[] rows = new Items[0];
    private final Utils utils = new Utils();
    /**
     * While true, the list ends with a progress row (view type 99) after the last row, and
     * getItemCount counts it even when there are no rows.
     */
    private boolean showFooter = true;
    /**
     * While true, adapter position 0 is the CMS header and every other position maps to row
     * position - 1.
     */
    private boolean showHeader = true;
    /**
     * Both listeners are built once in the constructor and reused on every banner bind, so a
     * rebind does not allocate new ones.
     */
    private View.OnClickListener draftClickListener;
    private View.OnClickListener homeLocationClickListener;
    /**
     * The draft banner appears only when draftId is non-empty and the user is logged in. An empty
     * draftTitle shows a placeholder title.
     */
    private String draftTitle = "";
    private String draftId = "";
    /**
     * Shown by the header only on the "search" and "17" tabs, through bindDescriptionHeader.
     */
    private String descriptionTitle = "";
    private String descriptionText = "";
    /**
     * Read only when a "See All"/"Show More" is tapped. When it is set, the container title is
     * written into it, and a "#places" association link is rewritten into a city guide link.
     */
    private Location locationModel;
    private CustomCardCodeUtills customCardUtils = new CustomCardCodeUtills();
    /**
     * Keeps each banner container's H1_url after bindCustomList clears it, so the banner click
     * still has a link on a rebind. Keys are compared by identity, so a new ContainerData object
     * that arrives through setData starts with no saved link.
     */
    private final IdentityHashMap<ContainerData, String> bannerLinks = new IdentityHashMap<>();
    final private ImageUrlLoader imageLoader = ImageUrlLoader.INSTANCE;

    /**
     * The context must be an Activity, because openTrip, openUserProfile, openVideo and the other
     * launchers cast it to Activity to set the transition animation.
     */
    protected AdapterHomeTab(Context context, String tabName) {
        this.context = context;
        this.tabName = tabName;
        homeTabUtils = new HomeTabUtils();
        prefs = new AppPreferencesHelper();
        cmsUtils = new CmsUtils(this.context);
        // Builds the banner click listeners once. bindBanner only attaches them, so they must
        // exist before the first bind.
        initListeners();
    }

    /**
     * Worked example: with the header shown, adapter position 3 becomes row index 2. If that row's
     * card_type is "TripCard" it is lower-cased to "tripcard", which gives view type 2. With 5
     * rows and the footer shown, position 6 becomes index 5, which is not less than 5, so it gives
     * 99. Any exception, such as a null card_type or an index past the end with the footer off, is
     * logged and gives -1.
     */
    @Override
    public int getItemViewType(int position) {
        try {
            int defaultValue = -1;
            if (showHeader) {
                // Position 0 is always the header while showHeader is set, so rows is not read for
                // it.
                if (position == 0)
                    return 0;
                else
                    position = position - 1;
            }
            // A null rows array, which setData can store, gives the defaultValue of -1 rather than
            // failing.
            if (rows != null) {
                // The footer check must run before rows is indexed. Otherwise the extra footer
                // position would read one element past the end of the array.
                if (showFooter && position >= rows.length)
                    return 99;
                // Lower-casing makes the match case-insensitive. Named container types map to the
                // carousel holders (2 to 8) and the header-only row (15). The numeric strings "1"
                // to "9" map to the single-card types 16 to 24, and anything else becomes 1, which
                // onCreateViewHolder sends to CustomDataList.
                switch (rows[position].getData().getCard_type().toLowerCase()) {
                    case "header":
                        return 15;
                    case "tripcard":
                        return 2;
                    case "contests":
                    case "competitioncard":
                        return 3;
                    case "hotelcard":
                        return 4;
                    case "contributorcard":
                    case "profilecard":
                        return 5;
                    case "reviewcard":
                        return 6;
                    case "packagecard":
                        return 7;
                    case "collectioncard":
                        return 8;
                    case "6":
                        return 16;
                    case "1":
                        return 17;
                    case "2":
                        return 18;
                    case "5":
                        return 19;
                    case "4":
                        return 20;
                    case "3":
                        return 21;
                    case "8":
                        return 22;
                    case "7":
                        return 23;
                    case "9":
                        return 24;
                    default:
                        return 1;
                }
            }
            // Reached only when rows is null.
            return defaultValue;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every carousel and header-only row reuses the container_list layout. Types 16 to 21 and
        // 23 share custom_card and differ only by the card name from cardTypeName. Types 22 and 24
        // have their own layouts, and 99 is the footer. Type 1, type -1 and any other value fall
        // to the default CustomDataList.
        switch (viewType) {
            case 0:
                // The CMS header uses data binding, so CmsHeaderViewHolder reaches its banner and
                // description views through the generated binding.
                CmsItemHeaderBinding binding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.cms_item_header,
                        parent,
                        false
                );
                return new CmsHeaderViewHolder(binding);
            case 2:
                View trip_View = LayoutInflater.from(parent.getContext()).inflate(R.layout.container_list, parent, false);
                return new TripDataList(trip_View);
            case 3:
                View competition_View = LayoutInflater.from(parent.getContext()).inflate(R.layout.container_list, parent, false);
                return new CompetitionList(competition_View);
            case 4:
                View hotel_View = LayoutInflater.from(parent.getContext()).inflate(R.layout.container_list, parent, false);
                return new HotelCardList(hotel_View);
            case 5:
                View user_View = LayoutInflater.from(parent.getContext()).inflate(R.layout.container_list, parent, false);
                return new UserDataList(user_View);
            case 6:
                View review_View = LayoutInflater.from(parent.getContext()).inflate(R.layout.container_list, parent, false);
                return new ReviewDataList(review_View);
            case 7:
                View hashViewTrips = LayoutInflater.from(parent.getContext()).inflate(R.layout.container_list, parent, false);
                return new HashMapListViewHolder(hashViewTrips);
            case 8:
                View coll_view = LayoutInflater.from(parent.getContext()).inflate(R.layout.container_list, parent, false);
                return new CollectionDataList(coll_view);
            case 15:
                View item_view = LayoutInflater.from(parent.getContext()).inflate(R.layout.container_list, parent, false);
                return new ItemHeaderViewHolder(item_view);
            case 23:
            case 21:
            case 20:
            case 19:
            case 18:
            case 17:
            case 16:
                // The card name is fixed when the holder is created. onBindViewHolder later reads
                // it back through getCardType to pick the binder, so a holder of one type never
                // binds as another.
                String cardName = cardTypeName(viewType);
                View customView = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_card, parent, false);
                return new CustomCardViewHolder.Holder(context,customView, cardName, false, true);
            case 22:
                View userCardView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cms_user_card, parent, false);
                return new ProfileCardViewHolder(userCardView);
            case 24:
                View cuisCommonReview = LayoutInflater.from(parent.getContext()).inflate(R.layout.cms_review_card, parent, false);
                return new ReviewCardViewHolder(cuisCommonReview);
            case 99:
                View progress = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar, parent, false);
                return new ProgressViewHolder(progress);

            default:
                View cms_view = LayoutInflater.from(parent.getContext()).inflate(R.layout.container_list, parent, false);
                return new CustomDataList(cms_view);
        }
    }

    /**
     * The tab name alone decides what the header shows. "home" shows the banner, while "17" and
     * "search" show the description block. On any other tab isVisible stays false, so the header
     * slot is still counted but its parent view is GONE.
     */
    private void bindCmsHeader(CmsHeaderViewHolder holder) {
        boolean isVisible = false;
        switch (tabName) {
            case "home":
                isVisible = bindBanner(holder);
                break;
            case "17":
            case "search":
                isVisible = bindDescriptionHeader(holder);
                break;
        }
        holder.binding.parentView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }


    /**
     * Only this adapter can build the holder, because the constructor is private. The rounded
     * light-gray background is applied once at creation instead of on every bind.
     */
    public static class CmsHeaderViewHolder extends RecyclerView.ViewHolder {
        private CmsItemHeaderBinding binding;

        private CmsHeaderViewHolder(CmsItemHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.includeBanner.constraintParent.setBackgroundResource(R.drawable.drawable_roundedbuttoncurly_lighgray);
        }
    }

    /**
     * The position is converted to a row index first. The header holder ignores it (it would be
     * -1), and the footer ProgressViewHolder matches no branch. setItemTags runs for every holder
     * and skips indexes outside rows. Any exception from a binder is caught and logged here, so
     * one malformed row does not stop the list from scrolling.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            if (showHeader)
                position = position - 1;
            if (holder instanceof CmsHeaderViewHolder) {
                bindCmsHeader((CmsHeaderViewHolder) holder);
            } else if (holder instanceof TripDataList) {
                bindTripList((TripDataList) holder, position);
            } else if (holder instanceof CustomDataList) {
                bindCustomList((CustomDataList) holder, position);
            } else if (holder instanceof UserDataList) {
                bindUserList((UserDataList) holder, position);
            } else if (holder instanceof CollectionDataList) {
                bindCollectionList((CollectionDataList) holder, position);
            } else if (holder instanceof CompetitionList) {
                bindCompetitionList((CompetitionList) holder, position);
            } else if (holder instanceof ReviewDataList) {
                bindReviewList((ReviewDataList) holder, position);
            } else if (holder instanceof HotelCardList) {
                bindHotelList((HotelCardList) holder, position);
            } else if (holder instanceof HashMapListViewHolder) {
                bindItemsList((HashMapListViewHolder) holder, position);
            } else if (holder instanceof ItemHeaderViewHolder) {
                bindItemHeader((ItemHeaderViewHolder) holder, position);
            } else if (holder instanceof ProfileCardViewHolder) {
                bindProfileCard((ProfileCardViewHolder) holder, position);
            } else if (holder instanceof ReviewCardViewHolder) {
                bindReviewCard((ReviewCardViewHolder) holder, position);
            } else if (holder instanceof CustomCardViewHolder.Holder) {
                // Single-card holders get corner rounding and image sizing from the row's card
                // image height and width before the type-specific binder runs. The names
                // "customCard" and "Location" match none of the branches, so they reach
                // bindCustomCard.
                CustomCardViewHolder.Holder customCardViewHolder = (CustomCardViewHolder.Holder) holder;
                String cardName = customCardViewHolder.getCardType();
                setCornerRadius(customCardViewHolder, position);
                customCardUtils.setCardImageSize(customCardViewHolder.getRelativeMain(),
                        customCardViewHolder.getRelativeCover(),
                        rows[position].getData().getCardImageHeight(),
                        rows[position].getData().getCardImageWidth(),
                        true
                );
                if (cardName.equalsIgnoreCase("hotel")) {
                    bindHotelCard(customCardViewHolder, position);
                } else if (cardName.equalsIgnoreCase("trip")) {
                    bindTripCard(customCardViewHolder, position);
                } else if (cardName.equalsIgnoreCase("collection")) {
                    bindCollectionCard(customCardViewHolder, position);
                } else if (cardName.equalsIgnoreCase("tour-packages")) {
                    bindPackageCard(customCardViewHolder, position);
                } else if (cardName.equalsIgnoreCase("contests")) {
                    bindCouponCard(customCardViewHolder, position);
                } else {
                    bindCustomCard(customCardViewHolder, position);
                }
                // Runs after the binder, so the extra bottom margin for one-card-per-row rows is
                // applied on top of whatever layout the binder set.
                applyCardMargin(customCardViewHolder, position);
            }
            // Stores the row's tracking data on itemView. buildGaLabel and the GA events in the
            // open methods read these tags when a click happens.
            setItemTags(holder, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads tag_one to tag_four from the clicked view as path, page_type, page_link and
     * event_action. A missing tag becomes the string "null" through String.valueOf, and
     * handleMapClick treats a "null" link or path as empty. Clicks are tracked against the parent
     * view, so the row's tags supply the GA label.
     */
    private void openFromTags(View view, View parentView) {
        HashMap<String, String> tagsHashMap = new HashMap<String, String>();
        tagsHashMap.put("path", String.valueOf(view.getTag(R.string.tag_one)));
        tagsHashMap.put("page_type", String.valueOf(view.getTag(R.string.tag_two)));
        tagsHashMap.put("page_link", String.valueOf(view.getTag(R.string.tag_three)));
        tagsHashMap.put("event_action", String.valueOf(view.getTag(R.string.tag_four)));
        handleMapClick(tagsHashMap, parentView);
    }

    /**
     * Worked examples: header on, 5 rows, footer on gives 1 + 5 + 1 = 7. Header on, 5 rows, footer
     * off gives 6. Header on, no rows, footer on gives 2. Header on, no rows, footer off gives 0,
     * which hides the header as well.
     */
    @Override
    public int getItemCount() {
        int count = 0;
        if (showHeader)
            count++;
        if (rows == null || rows.length <= 0) {
            // Without rows the header is only counted together with the loading footer
            if (showFooter)
                count++;
            else
                count = 0;
        } else {
            if (showFooter)
                count += (rows.length + 1);
            else
                count += rows.length;
        }
        return count;
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so every id moves by one when the header is toggled.
        return position;
    }

    /**
     * Holder for the loading footer (view type 99). onBindViewHolder does not bind it beyond the
     * tag step, which skips it.
     */
    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public final ProgressView progressBar;

        public ProgressViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }


    /**
     * Replaces the rows and the footer flag together, then rebinds everything, because both change
     * the item count and the position mapping.
     */
    public void resetData(Items[] rows, boolean showFooter) {
        this.rows = rows;
        this.showFooter = showFooter;
        notifyDataSetChanged();
    }


    /**
     * Keeps the current footer flag. The array is stored by reference, so later changes that binds
     * make to its objects also affect the caller's copy.
     */
    public void setData(Items[] rows) {
        this.rows = rows;
        notifyDataSetChanged();
    }

    /**
     * The call is ignored when both strings are empty, which keeps the previous description. Both
     * arguments must be non-null, because length() is called on them. Only adapter position 0 is
     * refreshed, which is the header slot only while showHeader is true.
     */
    public void setDescription(String title, String description) {
        if (description.length() > 0 || title.length() > 0) {
            this.descriptionTitle = title;
            this.descriptionText = description;
            this.notifyItemChanged(0);
        }
    }

    /**
     * No notify is needed here, because the model is read only at click time in bindShowMore.
     */
    public void setLocationModel(Location locationModel) {
        this.locationModel = locationModel;
    }

    /**
     * Toggling the header shifts every row by one, so the whole list is rebound here.
     */
    public void setShouldHeaderVisiable(boolean showTrue) {
        this.showHeader = showTrue;
        notifyDataSetChanged();
    }

    /**
     * Passing false drops the trailing progress row. getItemCount shrinks by one, and a full
     * rebind keeps the positions consistent.
     */
    public void stopLoadingFooter(boolean footer) {
        showFooter = footer;
        notifyDataSetChanged();
    }

    /**
     * Carousel holder for "reviewcard" rows (type 6). The nested adapter's trip and user clicks
     * are sent through openTrip and openUserProfile with this row's itemView, so GA labels use the
     * row's tracking tags. The expand and show-more controls in the header are hidden here and may
     * be shown again by bindContainerHeader.
     */
    public class ReviewDataList extends RecyclerView.ViewHolder {

        final AdapterReviewCards reviewAdapter;
        final private RecyclerView itemsList;
        private final TextView seeAllText;
        final View headerView;
        private final TextView includeTripsText;
        private final TextView infoText;
        private final TextView expandText;
        private final LinearLayout showMoreLayout;

        ReviewDataList(@NonNull View itemView) {
            super(itemView);
            itemsList = itemView.findViewById(R.id.items_list);
            // The carousel setup, including its margin decoration, runs once per holder here
            // rather than on each bind, so decorations do not stack on recycled holders.
            setupCarousel(itemsList);
            headerView = itemView.findViewById(R.id.included_header);
            includeTripsText = headerView.findViewById(R.id.text_includetrips);
            infoText = headerView.findViewById(R.id.text_info);
            seeAllText = headerView.findViewById(R.id.text_seeall);
            expandText = headerView.findViewById(R.id.text_expandcollapse);
            expandText.setVisibility(View.GONE);
            showMoreLayout = headerView.findViewById(R.id.linear_showmore);
            showMoreLayout.setVisibility(View.GONE);
            reviewAdapter = new AdapterReviewCards(context) {
                @Override
                protected void onTripClick(String tripId) {
                    // Review cards have no trip image to hand over, so an empty string is passed
                    // as the image URL.
                    openTrip(tripId, "", itemView);
                }

                @Override
                protected void onUserClick(String userId) {
                    openUserProfile(userId, itemView);
                }
            };
            itemsList.setAdapter(reviewAdapter);
            // Applied after the adapter is attached. It gives the list a 20dp bottom margin and
            // turns off nested scrolling inside the outer list.
            applyListLayout(itemsList);
        }
    }

    private void bindReviewList(ReviewDataList holder, int position) {
        try {
            // The header binds after the nested data. If setData throws, the header is left as it
            // was and the exception is only logged.
            holder.reviewAdapter.setData(rows[position].getData().getItems());
            bindContainerHeader(rows[position], holder.includeTripsText, holder.infoText, holder.showMoreLayout, holder.headerView, holder.seeAllText, holder.expandText);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Carousel holder for "collectioncard" rows (type 8). Nested item clicks are turned into the
     * path, page_type and page_link map that handleMapClick expects.
     */
    public class CollectionDataList extends RecyclerView.ViewHolder {

        final private RecyclerView itemsList;
        final View headerView;
        private final TextView includeTripsText;
        private final TextView infoText;
        private final TextView seeAllText;
        private final LinearLayout showMoreLayout;
        private final TextView expandText;
        final AdapterCollectionCard collectionAdapter;

        CollectionDataList(@NonNull View itemView) {
            super(itemView);
            itemsList = itemView.findViewById(R.id.items_list);
            setupCarousel(itemsList);
            headerView = itemView.findViewById(R.id.included_header);
            includeTripsText = headerView.findViewById(R.id.text_includetrips);
            infoText = headerView.findViewById(R.id.text_info);
            seeAllText = headerView.findViewById(R.id.text_seeall);
            expandText = headerView.findViewById(R.id.text_expandcollapse);
            expandText.setVisibility(View.GONE);
            showMoreLayout = headerView.findViewById(R.id.linear_showmore);
            showMoreLayout.setVisibility(View.GONE);
            collectionAdapter = new AdapterCollectionCard(context) {
                @Override
                protected void onItemClick(View view, String type, String association_id, String page_link) {
                    HashMap<String, String> tagsHashMap = new HashMap<String, String>();
                    tagsHashMap.put("path", association_id);
                    tagsHashMap.put("page_type", type);
                    tagsHashMap.put("page_link", page_link);
                    handleMapClick(tagsHashMap, itemView);
                }
            };
            itemsList.setAdapter(collectionAdapter);
        }
    }


    /**
     * isExtended is true when the size is "Compact" (case-insensitive), and the adapter receives
     * its negation. For example, a size of "compact" passes false, and "Large" passes true. The
     * item list is hidden when the container has no items.
     */
    private void bindCollectionList(CollectionDataList holder, int position) {
        try {
            boolean isExtended = rows[position].getData().getSize().equalsIgnoreCase("Compact");
            holder.collectionAdapter.setData
                    (
                            rows[position].getData().getItems(),
                            rows[position].getData().getCardImageHeight(),
                            rows[position].getData().getCardImageWidth(),
                            !isExtended
                    );
            if (rows[position].getData().getItems().length > 0) {
                holder.itemsList.setVisibility(View.VISIBLE);
            } else {
                holder.itemsList.setVisibility(View.GONE);
            }
            // Marks the list as compact or not through its plain tag, for code that reads it
            // later.
            setCompactTag(holder.itemsList, rows[position].getData().getSize());
            bindContainerHeader(rows[position], holder.includeTripsText, holder.infoText, holder.showMoreLayout, holder.headerView, holder.seeAllText, holder.expandText);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Carousel holder for "packagecard" rows (type 7). Its nested adapter reports clicks as maps
     * that already use handleMapClick's keys.
     */
    private class HashMapListViewHolder extends RecyclerView.ViewHolder {

        final private RecyclerView itemsList;
        private final HashMapItemAdapter adapter;
        private final View headerView;
        private final TextView includeTripsText;
        private final TextView infoText;
        private final TextView seeAllText;
        private final LinearLayout showMoreLayout;
        private final TextView expandText;

        private HashMapListViewHolder(@NonNull View itemView) {
            super(itemView);
            itemsList = itemView.findViewById(R.id.items_list);
            setupCarousel(itemsList);
            headerView = itemView.findViewById(R.id.included_header);
            includeTripsText = headerView.findViewById(R.id.text_includetrips);
            infoText = headerView.findViewById(R.id.text_info);
            seeAllText = headerView.findViewById(R.id.text_seeall);
            expandText = headerView.findViewById(R.id.text_expandcollapse);
            expandText.setVisibility(View.GONE);
            showMoreLayout = headerView.findViewById(R.id.linear_showmore);
            showMoreLayout.setVisibility(View.GONE);
            adapter = new HashMapItemAdapter(context, true) {
                @Override
                protected void onLinkClick(HashMap<String, String> dataMap) {
                    // A link is followed only when both page_link and page_type are non-empty.
                    // Otherwise path is treated as a user id and opens the profile. Both keys must
                    // be present, because get returns null for a missing key and length() would
                    // then throw.
                    if (dataMap.get("page_link").length() > 0 && dataMap.get("page_type").length() > 0) {
                        handleMapClick(dataMap, itemView);
                    } else
                        openUserProfile(dataMap.get("path"), itemView);
                }

                @Override
                protected void onItemClick(HashMap<String, String> dataMap) {
                    handleMapClick(dataMap, itemView);
                }
            };
            itemsList.setAdapter(adapter);
        }
    }


    private void bindItemsList(HashMapListViewHolder holder, int position) {
        try {
            // The row index is passed so the nested adapter can report it back through the index
            // callbacks.
            holder.adapter.setData(rows[position].getData(), position, false);
            if (rows[position].getData().getItems().length > 0) {
                holder.itemsList.setVisibility(View.VISIBLE);
            } else {
                holder.itemsList.setVisibility(View.GONE);
            }
            setCompactTag(holder.itemsList, rows[position].getData().getSize());
            bindContainerHeader(rows[position], holder.includeTripsText, holder.infoText, holder.showMoreLayout, holder.headerView, holder.seeAllText, holder.expandText);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Single profile card holder (type 22). The location block and message button are hidden once
     * at creation, and the follow button text is set to 10sp.
     */
    public class ProfileCardViewHolder extends RecyclerView.ViewHolder {

        private final RelativeLayout parentView;
        private final TextView cardTitle;
        private final TextView cardSubText;
        private final TextView userLocation;
        private final ImageView cardImage;
        private final ImageView userImage;
        private final LinearLayout locationViewParent;
        private Button followButton;
        private Button messageButton;

        ProfileCardViewHolder(@NonNull View itemView) {
            super(itemView);
            parentView = itemView.findViewById(R.id.parent_view);
            cardTitle = itemView.findViewById(R.id.card_title);
            cardSubText = itemView.findViewById(R.id.card_sub_text);
            userLocation = itemView.findViewById(R.id.user_location);
            cardImage = itemView.findViewById(R.id.card_image);
            userImage = itemView.findViewById(R.id.user_image);
            locationViewParent = itemView.findViewById(R.id.location_view_parent);
            followButton = itemView.findViewById(R.id.btn_follow);
            messageButton = itemView.findViewById(R.id.btn_message);
            locationViewParent.setVisibility(View.GONE);
            messageButton.setVisibility(View.GONE);
            followButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        }
    }

    /**
     * The user comes from the row's own models data, not from a container item. setUserCard fills
     * the views. The listeners below expect tag_one on parentView to hold a user id, and tag_one
     * on followButton to hold a row index that parses as an int.
     */
    private void bindProfileCard(ProfileCardViewHolder holder, int position) {
        ModelUser userData = rows[position].getModelsData().getUserData();
        customCardUtils.setCardImageSize(holder.parentView, holder.cardImage,
                rows[position].getData().getCardImageHeight(),
                rows[position].getData().getCardImageWidth(),
                true
        );
        customCardUtils.setUserCard(context, userData, position, holder.parentView, holder.cardImage, holder.userImage,
                holder.cardTitle, holder.cardSubText, holder.locationViewParent, holder.userLocation, holder.followButton, holder.messageButton);
        holder.parentView.setOnClickListener(view -> {
            openUserProfile(String.valueOf(view.getTag(R.string.tag_one)), holder.itemView);
        });
        holder.followButton.setOnClickListener(view -> {
            int rowIndex = Integer.parseInt(String.valueOf(view.getTag(R.string.tag_one)));
            // The subclass is told about the follow first, whether or not the user is logged in.
            // Only the local toggle below depends on login.
            onClickFollow(rowIndex, 0);
            try {
                // The follow state is flipped locally only for a logged-in user. notifyItemChanged
                // uses rowIndex + 1, which assumes the header slot is present.
                if (prefs.isLoggedIn()) {
                    boolean is_follow = rows[rowIndex].getModelsData().getUserData().getIs_follow();
                    // Flips the local follow flag so the button shows the new state at once,
                    // without waiting for data to be reloaded.
                    rows[rowIndex].getModelsData().getUserData().setIs_follow(is_follow ? false : true);
                    notifyItemChanged(rowIndex + 1);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });

    }

    /**
     * Single review card holder (type 24). The card is forced to full width with wrap-content
     * height, and the view-trip button starts hidden.
     */
    public class ReviewCardViewHolder extends RecyclerView.ViewHolder {

        private final View parentView;
        private final RelativeLayout includeViewParent;
        private final TextView cardText;
        private final TextView expandText;
        private final TextView viewTripBtn;
        private final View includeUser;
        private final TextView username;
        private final ImageView userImage;
        private final TextView userStats;

        ReviewCardViewHolder(@NonNull View itemView) {
            super(itemView);
            parentView = itemView.findViewById(R.id.parent_view);
            includeViewParent = itemView.findViewById(R.id.include_view_parent);
            cardText = itemView.findViewById(R.id.card_text);
            expandText = itemView.findViewById(R.id.text_expandcollapse);
            viewTripBtn = itemView.findViewById(R.id.view_trip_btn);
            includeUser = itemView.findViewById(R.id.include_user_view);
            username = includeUser.findViewById(R.id.text_username);
            userImage = includeUser.findViewById(R.id.img_user);
            userStats = includeUser.findViewById(R.id.text_user_stats);
            parentView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            viewTripBtn.setVisibility(View.GONE);
        }
    }

    /**
     * setReviewCard fills the text, the author block and their tags. Tapping the text opens a
     * full-page "Review" dialog with the text stored in tag_one, and "Read More" just performs
     * that same click, so both open the same dialog.
     */
    private void bindReviewCard(ReviewCardViewHolder holder, int position) {
        ReviewData reviewPageData = rows[position].getModelsData().getReviewPageData();
        customCardUtils.setReviewCard(context, true, reviewPageData, holder.cardText, holder.expandText, holder.includeUser,
                holder.includeViewParent, holder.viewTripBtn, holder.username, holder.userImage, holder.userStats);
        holder.cardText.setOnClickListener(view -> {
            utils.openFullPageDialog("", String.valueOf(view.getTag(R.string.tag_one)), "", "", "Review", context);
        });
        holder.expandText.setOnClickListener(view -> {
            holder.cardText.performClick();
        });
        holder.includeUser.setOnClickListener(view -> {
            openUserProfile(String.valueOf(view.getTag(R.string.tag_one)), holder.itemView);
        });
        holder.viewTripBtn.setOnClickListener(view -> {
            // The trip id comes from tag_one on the button itself. No image is passed, so the trip
            // screen opens without a preloaded image.
            openTrip(String.valueOf(view.getTag(R.string.tag_one)), "", holder.itemView);
        });
    }

    /**
     * A header-only row (type 15) shows either a blank spacer or the container header, never both.
     * The spacer path hides the header without reading any container text.
     */
    private void bindItemHeader(ItemHeaderViewHolder holder, int position) {
        if (rows[position].getShouldShowDummySpace()) {
            holder.dummySpace.setVisibility(View.VISIBLE);
            holder.headerView.setVisibility(View.GONE);
        } else {
            holder.dummySpace.setVisibility(View.GONE);
            bindContainerHeader(rows[position], holder.includeTripsText, holder.infoText, holder.showMoreLayout, holder.headerView, holder.seeAllText, holder.expandText);
        }
    }

    /**
     * Tags are written only for valid row indexes, so the header (-1) and the footer (index equal
     * to rows.length) are skipped. ctr_type is the lower-cased container type with spaces replaced
     * by underscores, for example "Featured Trips" becomes "featured_trips". container_data is a
     * JSON string of id, type, sub_type and sequence, with null values written as "".
     */
    private void setItemTags(RecyclerView.ViewHolder holder, int position) {
        try {
            if (rows.length > 0 && position >= 0) {
                if (rows.length > position) {
                    holder.itemView.setTag(R.string.ctr_sub_type, rows[position].getSub_type());
                    holder.itemView.setTag(R.string.ctr_type, rows[position].getData().getType().toLowerCase().replaceAll(" ", "_"));
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("id", rows[position].getData().getId() != null ? rows[position].getData().getId() : "");
                    jsonObject.addProperty("type", rows[position].getItem_type() != null ? rows[position].getItem_type() : "");
                    jsonObject.addProperty("sub_type", rows[position].getSub_type() != null ? rows[position].getSub_type() : "");
                    jsonObject.addProperty("sequence", rows[position].getSequence() != null ? rows[position].getSequence() : "");
                    holder.itemView.setTag(R.string.container_data, jsonObject.toString());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reuses the container_list layout but hides its item list and banner image once, so only the
     * header or the spacer can show.
     */
    public class ItemHeaderViewHolder extends RecyclerView.ViewHolder {

        final View headerView;
        private final TextView includeTripsText;
        private final TextView infoText;
        final View infoLayout;
        private final TextView seeAllText;
        private final TextView expandText;
        final View dummySpace;
        private final LinearLayout showMoreLayout;

        ItemHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            headerView = itemView.findViewById(R.id.included_header);
            includeTripsText = headerView.findViewById(R.id.text_includetrips);
            infoLayout = headerView.findViewById(R.id.linear_info);
            infoText = headerView.findViewById(R.id.text_info);
            seeAllText = headerView.findViewById(R.id.text_seeall);
            expandText = headerView.findViewById(R.id.text_expandcollapse);
            expandText.setVisibility(View.GONE);
            showMoreLayout = headerView.findViewById(R.id.linear_showmore);
            showMoreLayout.setVisibility(View.GONE);
            dummySpace = itemView.findViewById(R.id.space_dummy);
            itemView.findViewById(R.id.items_list).setVisibility(View.GONE);
            itemView.findViewById(R.id.banner_img).setVisibility(View.GONE);
        }
    }

    /**
     * Corners are rounded unless the row size is "Compact" (case-insensitive).
     */
    private void setCornerRadius(CustomCardViewHolder.Holder holder, int position) {
        boolean addCornerRadius = !rows[position].getData().getSize().equalsIgnoreCase("Compact");
        holder.manageCornerRadius(addCornerRadius);
    }

    /**
     * A single custom card takes the MixCMSCard of the first container item. An empty items array
     * throws, and the exception is caught and logged. The card's type string is passed as the
     * third info field, and the footer shows only when setCmsCustomCardInfo reports that it bound
     * something.
     */
    private void bindCustomCard(CustomCardViewHolder.Holder holder, int position) {
        try {
            MixCMSCard mixCMSCard = rows[position].getData().getItems()[0].getModelsData().getMixCMSCard();
            String title = mixCMSCard.getTitle();
            String subTitle = mixCMSCard.getSub_text();
            String date = mixCMSCard.getType();
            customCardUtils.setCustomCardCoverOrVideo(context, holder, mixCMSCard);
            if (customCardUtils.setCmsCustomCardInfo(holder, title, subTitle, date))
                holder.getLinearFooter().setVisibility(View.VISIBLE);
            else
                holder.getLinearFooter().setVisibility(View.GONE);
            holder.getViewShadow().setVisibility(View.GONE);
            // The four routing tags are read from the card view when it is tapped. That view is
            // also passed as the GA parent, so the label comes from its tracking tags and not from
            // the row's.
            holder.getRelativeMain().setOnClickListener(view -> {
                HashMap<String, String> tagsHashMap = new HashMap<>();
                tagsHashMap.put("path", String.valueOf(view.getTag(R.string.tag_one)));
                tagsHashMap.put("page_type", String.valueOf(view.getTag(R.string.tag_two)));
                tagsHashMap.put("page_link", String.valueOf(view.getTag(R.string.tag_three)));
                tagsHashMap.put("event_action", String.valueOf(view.getTag(R.string.tag_four)));
                handleMapClick(tagsHashMap, view);
            });
            // Video taps go to openVideo with path, page type, title and page link taken from
            // tag_one to tag_four on the tint view, while GA uses the row's itemView.
            holder.getViewVideoTint().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openVideo(String.valueOf(view.getTag(R.string.tag_one)), String.valueOf(view.getTag(R.string.tag_two)),
                            String.valueOf(view.getTag(R.string.tag_three)), String.valueOf(view.getTag(R.string.tag_four)), holder.itemView);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Default carousel holder, for "1", unknown types and fallback types. A row shows either the
     * item carousel or a single full-width banner image.
     */
    public class CustomDataList extends RecyclerView.ViewHolder {

        final AdapterCustomCards customAdapter;
        final private RecyclerView itemsList;
        private final ImageView bannerImage;
        final View headerView;
        private final TextView includeTripsText;
        private final TextView infoText;
        private final TextView expandText;
        private final TextView seeAllText;
        private final LinearLayout showMoreLayout;

        CustomDataList(@NonNull View itemView) {
            super(itemView);
            itemsList = itemView.findViewById(R.id.items_list);
            bannerImage = itemView.findViewById(R.id.banner_img);
            setupCarousel(itemsList);
            headerView = itemView.findViewById(R.id.included_header);
            includeTripsText = headerView.findViewById(R.id.text_includetrips);
            infoText = headerView.findViewById(R.id.text_info);
            expandText = headerView.findViewById(R.id.text_expandcollapse);
            seeAllText = headerView.findViewById(R.id.text_seeall);
            expandText.setVisibility(View.GONE);
            showMoreLayout = headerView.findViewById(R.id.linear_showmore);
            showMoreLayout.setVisibility(View.GONE);
            customAdapter = new AdapterCustomCards(context) {
                @Override
                protected void onClickVideo(String path, String page_type, String title, String page_link) {
                    openVideo(path, page_type, title, page_link, itemView);
                }

                @Override
                protected void onClickItem(HashMap<String, String> tagsHashMap) {
                    handleMapClick(tagsHashMap, itemView);
                }
            };
            itemsList.setAdapter(customAdapter);
        }
    }

    /**
     * A container with items shows the carousel and hides the banner. A container without items
     * may show a banner instead. The container header is bound last in both cases.
     */
    private void bindCustomList(CustomDataList holder, int position) {
        try {
            if (rows[position].getData().getItems().length > 0) {
                holder.customAdapter.setData(rows[position].getData());
                setCompactTag(holder.itemsList, rows[position].getData().getSize());
                holder.itemsList.setVisibility(View.VISIBLE);
                holder.bannerImage.setVisibility(View.GONE);
            } else {
                holder.itemsList.setVisibility(View.GONE);
                try {
                    // A banner needs getIs_banner to be true and a non-empty cover URL. If the
                    // banner or cover object is missing, the inner catch logs the error, and the
                    // banner image keeps whatever visibility it had before.
                    if (rows[position].getData().getIs_banner() && rows[position].getData().getMobile_banner().getCover().getUrl().length() > 0) {
                        // screenWidth is reused below to hold the computed banner height in
                        // pixels.
                        float screenWidth = DeviceConfigUtils.getScreenWidth(context);
                        holder.bannerImage.setVisibility(View.VISIBLE);
                        float bannerHeight = 0;
                        float bannerWidth = 0;
                        try {
                            if (rows[position].getData().getMobile_banner().getCover().getSize() != null) {
                                String baseHeight = rows[position].getData().getMobile_banner().getCover().getSize().getHeight();
                                String baseWidth = rows[position].getData().getMobile_banner().getCover().getSize().getWidth();
                                // The cover size is used only when both strings are non-empty. If
                                // parsing fails after the height is set, the width stays 0, so the
                                // fixed fallback height is used below.
                                if (baseHeight.length() > 0 && baseWidth.length() > 0) {
                                    bannerHeight = Float.parseFloat(baseHeight);
                                    bannerWidth = Float.parseFloat(baseWidth);
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        // Worked example: a 1080px screen with a 1200x600 cover gives 1080 / 1200
                        // * 600 = 540px. With no usable width, the height is a scaled 220.
                        if (bannerWidth == 0) {
                            screenWidth = (float) Utils.GetScaledSize(context, 220.0);
                        } else {
                            screenWidth = ((screenWidth / bannerWidth) * bannerHeight);
                        }
                        // The cast drops the fraction of the computed height.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) screenWidth);
                        params.setMargins(0, Utils.dpToPx(1), 0, Utils.dpToPx(5));
                        holder.bannerImage.setLayoutParams(params);
                        imageLoader.loadImage(rows[position].getData().getMobile_banner().getCover().getUrl(), holder.bannerImage);
                        HashMap<String, String> tagsHashMap = new HashMap<>();
                        // The first association decides the click target. Without associations,
                        // the banner falls back to a map with an empty path, page_type "5" and the
                        // container's H1_url.
                        Associations[] associations = rows[position].getData().getAssociations();
                        if (associations != null && associations.length > 0) {
                            String path = associations[0].getId();
                            String page_type = associations[0].getType();
                            String page_link = associations[0].getLink();
                            tagsHashMap.put("path", path);
                            tagsHashMap.put("page_type", page_type);
                            tagsHashMap.put("page_link", page_link);
                        } else {
                            // On the first bind H1_url is non-empty and is saved in bannerLinks.
                            // After it is cleared below, a later bind of the same ContainerData
                            // sees "" and takes the saved link back. If neither exists, the link
                            // stays "".
                            String page_link2 = rows[position].getData().getH1_url();
                            if (page_link2.length() > 0)
                                bannerLinks.put(rows[position].getData(), page_link2);
                            else if (bannerLinks.containsKey(rows[position].getData()))
                                page_link2 = bannerLinks.get(rows[position].getData());
                            tagsHashMap.put("path", "");
                            tagsHashMap.put("page_type", "5");
                            tagsHashMap.put("page_link", page_link2);
                        }
                        holder.bannerImage.setOnClickListener(view -> {
                            handleMapClick(tagsHashMap, view);
                        });
                        // H1_url is cleared after it is captured for the banner click. This is
                        // done before bindContainerHeader runs below, so the header shows no "See
                        // All" that duplicates the banner. A later rebind of this row takes the
                        // link kept in bannerLinks.
                        rows[position].getData().setH1_url("");
                    } else {
                        holder.bannerImage.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Runs after H1_url may have been cleared, so a banner row's header has no link-driven
            // show-more.
            bindContainerHeader(rows[position], holder.includeTripsText, holder.infoText, holder.showMoreLayout, holder.headerView, holder.seeAllText, holder.expandText);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Carousel holder for "tripcard" rows (type 2). Trip, user and wishlist callbacks come from
     * the nested adapter.
     */
    public class TripDataList extends RecyclerView.ViewHolder {

        final AdapterTripCards tripAdapter;
        final private RecyclerView itemsList;
        final View headerView;
        private final TextView includeTripsText;
        private final TextView seeAllText;
        private final TextView infoText;
        private final TextView expandText;
        private final LinearLayout showMoreLayout;

        TripDataList(@NonNull View itemView) {
            super(itemView);
            itemsList = itemView.findViewById(R.id.items_list);
            setupCarousel(itemsList);
            headerView = itemView.findViewById(R.id.included_header);
            includeTripsText = headerView.findViewById(R.id.text_includetrips);
            seeAllText = headerView.findViewById(R.id.text_seeall);
            infoText = headerView.findViewById(R.id.text_info);
            expandText = headerView.findViewById(R.id.text_expandcollapse);
            expandText.setVisibility(View.GONE);
            showMoreLayout = headerView.findViewById(R.id.linear_showmore);
            showMoreLayout.setVisibility(View.GONE);
            tripAdapter = new AdapterTripCards(context) {
                @Override
                protected void onClickItem(String tripId) {
                    // Opens the trip with a null image, so the trip screen gets no image extra to
                    // preload.
                    openTrip(tripId, null, itemView);
                }

                @Override
                protected void onClickUser(String user_id) {
                    openUserProfile(user_id, itemView);
                }

                @Override
                protected void onClickWishList(int item_possition, int subItem_position) {
                    // The outer-class qualifier is needed because this anonymous adapter declares
                    // a method with the same signature. Without it, the call would recurse into
                    // itself.
                    AdapterHomeTab.this.onClickWishList(item_possition, subItem_position);
                }
            };
            itemsList.setAdapter(tripAdapter);
        }
    }

    /**
     * The list's visibility is set before the data, so an empty container collapses even if
     * setData throws.
     */
    private void bindTripList(TripDataList holder, int position) {
        try {
            if (rows[position].getData().getItems().length > 0) {
                holder.itemsList.setVisibility(View.VISIBLE);
            } else {
                holder.itemsList.setVisibility(View.GONE);
            }
            holder.tripAdapter.setData(rows[position].getData(), position);
            setCompactTag(holder.itemsList, rows[position].getData().getSize());
            bindContainerHeader(rows[position], holder.includeTripsText, holder.infoText, holder.showMoreLayout, holder.headerView, holder.seeAllText, holder.expandText);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Carousel holder for "contests" and "competitioncard" rows (type 3). Contest and redeem taps
     * are passed on to the subclass with row and item indexes.
     */
    public class CompetitionList extends RecyclerView.ViewHolder {

        final AdapterCompetitionCards competitionAdapter;
        final private RecyclerView itemsList;
        final View headerView;
        private final TextView includeTripsText;
        private final TextView infoText;
        private final TextView seeAllText;
        private final TextView expandText;
        private final LinearLayout showMoreLayout;

        CompetitionList(@NonNull View itemView) {
            super(itemView);
            itemsList = itemView.findViewById(R.id.items_list);
            setupCarousel(itemsList);
            headerView = itemView.findViewById(R.id.included_header);
            includeTripsText = headerView.findViewById(R.id.text_includetrips);
            infoText = headerView.findViewById(R.id.text_info);
            seeAllText = headerView.findViewById(R.id.text_seeall);
            expandText = headerView.findViewById(R.id.text_expandcollapse);
            expandText.setVisibility(View.GONE);
            showMoreLayout = headerView.findViewById(R.id.linear_showmore);
            showMoreLayout.setVisibility(View.GONE);
            competitionAdapter = new AdapterCompetitionCards(context) {
                @Override
                protected void onClickCardItem(HashMap<String, String> tagsHashMap) {
                    handleMapClick(tagsHashMap, itemView);
                }

                @Override
                protected void onClickContestCard(int item_possition, int subItem_position) {
                    AdapterHomeTab.this.onClickContest(item_possition, subItem_position);
                }

                @Override
                protected void onClickRedeemButton(int item_possition, int subItem_position) {
                    AdapterHomeTab.this.onClickRedeem(item_possition, subItem_position);
                }
            };
            itemsList.setAdapter(competitionAdapter);
        }
    }

    private void bindCompetitionList(CompetitionList holder, int position) {
        try {
            // The row index and the container's list id go to the nested adapter, so its callbacks
            // can name which row and list were tapped.
            holder.competitionAdapter.setData(rows[position].getData(), position, rows[position].getData().getList_id());
            setCompactTag(holder.itemsList, rows[position].getData().getSize());
            bindContainerHeader(rows[position], holder.includeTripsText, holder.infoText, holder.showMoreLayout, holder.headerView, holder.seeAllText, holder.expandText);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Carousel holder for "hotelcard" rows (type 4). It reuses the map-screen hotel adapter, whose
     * item clicks already arrive as routing maps.
     */
    public class HotelCardList extends RecyclerView.ViewHolder {

        final AdapterHotelsOnMap hotelAdapter;
        final private RecyclerView itemsList;
        final View headerView;
        private final TextView includeTripsText;
        private final TextView seeAllText;
        private final TextView infoText;
        private final TextView expandText;
        private final LinearLayout showMoreLayout;

        HotelCardList(@NonNull View itemView) {
            super(itemView);
            itemsList = itemView.findViewById(R.id.items_list);
            setupCarousel(itemsList);
            headerView = itemView.findViewById(R.id.included_header);
            includeTripsText = headerView.findViewById(R.id.text_includetrips);
            seeAllText = headerView.findViewById(R.id.text_seeall);
            infoText = headerView.findViewById(R.id.text_info);
            expandText = headerView.findViewById(R.id.text_expandcollapse);
            expandText.setVisibility(View.GONE);
            showMoreLayout = headerView.findViewById(R.id.linear_showmore);
            showMoreLayout.setVisibility(View.GONE);
            hotelAdapter = new AdapterHotelsOnMap(context) {
                @Override
                protected void onItemClick(HashMap<String, String> tagsHashMap) {
                    handleMapClick(tagsHashMap, itemView);
                }
            };
            itemsList.setAdapter(hotelAdapter);
        }
    }

    private void bindHotelList(HotelCardList holder, int position) {
        try {
            holder.hotelAdapter.setData(rows[position].getData());
            setCompactTag(holder.itemsList, rows[position].getData().getSize());
            bindContainerHeader(rows[position], holder.includeTripsText, holder.infoText, holder.showMoreLayout, holder.headerView, holder.seeAllText, holder.expandText);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Carousel holder for "contributorcard" and "profilecard" rows (type 5). Follow and message
     * taps go to the subclass, and user taps open the profile.
     */
    public class UserDataList extends RecyclerView.ViewHolder {

        final AdapterUserCards userAdapter;
        final private RecyclerView itemsList;
        final View headerView;
        private final TextView includeTripsText;
        private final TextView infoText;
        private final LinearLayout showMoreLayout;
        private final TextView seeAllText;
        private final TextView expandText;

        UserDataList(@NonNull View itemView) {
            super(itemView);
            itemsList = itemView.findViewById(R.id.items_list);
            setupCarousel(itemsList);
            headerView = itemView.findViewById(R.id.included_header);
            includeTripsText = headerView.findViewById(R.id.text_includetrips);
            infoText = headerView.findViewById(R.id.text_info);
            seeAllText = headerView.findViewById(R.id.text_seeall);
            expandText = headerView.findViewById(R.id.text_expandcollapse);
            expandText.setVisibility(View.GONE);
            showMoreLayout = headerView.findViewById(R.id.linear_showmore);
            showMoreLayout.setVisibility(View.GONE);
            userAdapter = new AdapterUserCards(context) {
                @Override
                protected void onClickItem(String user_id) {
                    openUserProfile(user_id, itemView);
                }

                @Override
                protected void onFollowItem(int item_possition, int subItem_position) {
                    // Qualified so the call reaches the outer abstract hook and not the same-named
                    // method of the anonymous adapter.
                    AdapterHomeTab.this.onClickFollow(item_possition, subItem_position);
                }

                @Override
                protected void onMessageItem(int item_possition, int subItem_position) {
                    AdapterHomeTab.this.onClickMessage(item_possition, subItem_position);
                }
            };
            itemsList.setAdapter(userAdapter);
            applyListLayout(itemsList);
        }
    }

    //Bind User Data
    private void bindUserList(UserDataList holder, int position) {
        try {
            // The nested adapter gets the row index so that follow and message callbacks can
            // report it.
            holder.userAdapter.setData(rows[position].getData(), position);
            if (rows[position].getData().getItems().length > 0) {
                holder.itemsList.setVisibility(View.VISIBLE);
            } else {
                holder.itemsList.setVisibility(View.GONE);
            }
            setCompactTag(holder.itemsList, rows[position].getData().getSize());
            bindContainerHeader(rows[position], holder.includeTripsText, holder.infoText, holder.showMoreLayout, holder.headerView, holder.seeAllText, holder.expandText);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    //RecyclerView carousel config
    private void setupCarousel(RecyclerView recyclerView) {
        // Each carousel row's list is set up as a horizontal gallery before its adapter is
        // attached. An 8dp margin decoration is added once per holder, since adding it on every
        // bind would stack the margins.
        CustomCardCodeUtills.getRecyclerGallery(recyclerView, context, false, false);
        recyclerView.addItemDecoration(new RecyclerViewCarouselMargin(Utils.dpToPx(context, 8), 1));
    }

    /**
     * The header is considered only if the container has items, a non-blank description, or a type
     * that HomeTabUtils treats as an API trip list. It is then visible if at least one of
     * show-more, title or description was bound. The last two parameters receive the "See All"
     * text view and the expand/collapse text view.
     */
    private void bindContainerHeader(Items items, TextView includeTripsText, TextView infoText, LinearLayout showMoreLayout, View headerView, TextView showMoreText, TextView description) {
        ContainerData container = items.getData();
        boolean isHeaderVisible = false;
        boolean hasContainerItems = items.getData().getItems().length > 0;
        // For API trip lists, a show-more control can appear even when the container has no
        // H1_url.
        boolean isTripsExpandable = homeTabUtils.isFromApiTripList(container.getType());
        if (hasContainerItems || container.getDescription().trim().length() > 0 || isTripsExpandable) {
            boolean isShowMoreBound = bindShowMore(items, showMoreLayout, showMoreText, isTripsExpandable);
            boolean isTitleBound = bindText(container.getH1(), includeTripsText);
            // A description under a carousel is clamped to 4 lines. A container without items may
            // show up to 10 lines before "Read More".
            int descriptionMaxLines = 10;
            if (items.getData().getItems().length > 0)
                descriptionMaxLines = 4;
            boolean isDescriptionBound = bindDescription(container.getDescription(), infoText, description, descriptionMaxLines);
            isHeaderVisible = isShowMoreBound || isTitleBound || isDescriptionBound;
            headerView.setVisibility(isHeaderVisible ? View.VISIBLE : View.GONE);
        } else {
            headerView.setVisibility(View.GONE);
        }
    }

    /**
     * The control shows when H1_url is non-blank, or when the trip list is expandable and has
     * enough items. Its label is "See All" when H1_url is non-empty and "Show More" otherwise. A
     * tap tries, in order: the first association through handleMapClick, then H1_url as a link,
     * then "Leads" packages, then a trip list chosen by the type's first word.
     */
    private boolean bindShowMore(Items items, LinearLayout linearShowMore, TextView
            showMoreText, boolean isTripsExpandable) {
        try {
            ContainerData containerData = items.getData();
            if (containerData.getH1_url().trim().length() > 0 || (isTripsExpandable && hasEnoughItems(containerData))) {
                linearShowMore.setTag(R.string.tag_one, containerData.getH1_url());
                String text = containerData.getH1_url().length() > 0 ? "See All" : "Show More";
                showMoreText.setText(text);
                linearShowMore.setVisibility(View.VISIBLE);
                linearShowMore.setOnClickListener(view -> {
                    // Tracking tags are copied onto the tapped layout itself, because the open
                    // methods below build their GA label from the view they receive.
                    setTrackingTags(view, items);
                    if (containerData.getAssociations() != null && containerData.getAssociations().length > 0) {
                        String path = containerData.getAssociations()[0].getId();
                        String type = containerData.getAssociations()[0].getType();
                        String link = containerData.getAssociations()[0].getLink();
                        HashMap<String, String> tagsHashMap = new HashMap<>();
                        tagsHashMap.put("path", path);
                        tagsHashMap.put("page_type", type);
                        tagsHashMap.put("page_link", link);
                        // With a location model, the container title becomes its page title. A
                        // "#places" association link is rewritten into a city guide link with the
                        // location id as path and page_type "6". Other links are routed unchanged.
                        if (locationModel != null) {
                            locationModel.setPageTitle(containerData.getH1());
                            if (link.equals("#places")) {
                                String newType = link.equals("#places") ? "6" : "0";
                                String newLink = "https://www.travelguide.example/travel-guide/" + locationModel.getCity() + link.replace("#", "");
                                tagsHashMap.put("path", locationModel.getId());
                                tagsHashMap.put("page_type", newType);
                                tagsHashMap.put("page_link", newLink);
                                handleMapClick(tagsHashMap, view);
                            } else {
                                handleMapClick(tagsHashMap, view);
                            }
                        } else
                            handleMapClick(tagsHashMap, view);
                    } else if (containerData.getH1_url().length() > 0) {
                        openLink(containerData.getH1_url(), context.getString(R.string.click), view);
                    } else if (containerData.getType().equals("Leads")) {
                        // "Leads" containers with no association and no H1_url open the packages
                        // list with the container's request JSON.
                        openPackages(containerData.getRequest_json(), view);
                    } else
                        openTripsForType(containerData, view);

                });
                // True tells bindContainerHeader that the header has content even if the title and
                // description are blank.
                return true;
            } else {
                linearShowMore.setVisibility(View.GONE);
            }
        } catch (Error e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * When the "should_show_banner" preference is true, no banner is built and the header is
     * hidden. Otherwise a logged-in user with a non-empty draftId sees the draft banner, and
     * failing that a user with no saved home location sees the add-location prompt. The title
     * stays empty if neither applies, and false is returned.
     */
    private boolean bindBanner(CmsHeaderViewHolder holder) {
        if (prefs.getBoolean("should_show_banner"))
            return false;
        String title = "";
        String subText = "";
        String action = "";
        int res = 0;
        if (draftId != null && prefs.isLoggedIn() && draftId.length() > 0) {
            title = draftTitle != null && draftTitle.length() > 0 ? draftTitle : "Untitled Post...";
            subText = "Last Edited Draft";
            action = "Edit";
            res = R.drawable.draft_icon;
            holder.binding.includeBanner.getRoot().setOnClickListener(draftClickListener);
            holder.binding.includeBanner.textBannerTitle.setMaxLines(1);
        } else if (prefs.getCurrentUserHomeLocation() == null || prefs.getCurrentUserHomeLocation().length() == 0) {
            title = "We’ll show you useful info specific to your home location.";
            action = "Add";
            res = R.drawable.search_location_black;
            holder.binding.includeBanner.getRoot().setOnClickListener(homeLocationClickListener);
            holder.binding.includeBanner.textBannerTitle.setMaxLines(2);
        }

        if (title.length() > 0) {
            holder.binding.includeBanner.textBannerTitle.setText(title);
            holder.binding.includeBanner.textBannerInfo.setText(subText);
            holder.binding.includeBanner.buttonBannerCta.setText(action);
            // The CTA button is made non-clickable so that taps on it reach the banner root
            // listener.
            holder.binding.includeBanner.buttonBannerCta.setClickable(false);
            holder.binding.includeBanner.imgBanner.setImageResource(res);
            // The banner icon is tinted white whichever drawable was picked.
            holder.binding.includeBanner.imgBanner.setColorFilter(Color.WHITE);
            // The add-location prompt has no subtext, so the info line is hidden for it.
            holder.binding.includeBanner.textBannerInfo.setVisibility(subText.length() > 0 ? View.VISIBLE : View.GONE);
            holder.binding.includeBanner.buttonBannerCta.setVisibility(action.length() > 0 ? View.VISIBLE : View.GONE);
            holder.binding.includeBanner.getRoot().setVisibility(View.VISIBLE);
        } else {
            holder.binding.includeBanner.getRoot().setVisibility(View.GONE);
            return false;
        }
        return true;
    }

    /**
     * The description block shows when either the title or the text is non-blank, and null values
     * count as blank here. The text is clamped to 4 lines with the same "Read More" behaviour as
     * container headers.
     */
    private boolean bindDescriptionHeader(CmsHeaderViewHolder holder) {
        try {
            if ((descriptionText != null && !descriptionText.trim().isEmpty()) || (descriptionTitle != null && !descriptionTitle.trim().isEmpty())) {
                holder.binding.includeDescription.getRoot().setVisibility(View.VISIBLE);
                bindText(descriptionTitle, holder.binding.includeDescription.textIncludetrips);
                bindDescription(descriptionText, holder.binding.includeDescription.textInfo, holder.binding.includeDescription.textExpandcollapse, 4);
                return true;
            } else {
                holder.binding.includeDescription.getRoot().setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Both listeners just forward to the abstract hooks, so subclasses decide what a banner tap
     * does.
     */
    private void initListeners() {
        this.homeLocationClickListener = v -> {
            onHomeLocationClick();
        };
        this.draftClickListener = v -> {
            onDraftClickListener();
        };
    }

    /**
     * Trims the text before showing it, and hides the view for blank text. The text must not be
     * null. The return value tells the caller whether anything visible was bound.
     */
    private boolean bindText(String text, TextView textView) {
        if (text.trim().length() > 0) {
            textView.setText(text.trim());
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
            return false;
        }
        return true;
    }

    /**
     * The description is run through link binding, href correction and collapse of repeated line
     * breaks, then parsed as HTML into spans. Link taps go to utils.clickLink. A tap on the text
     * lifts the line limit to 1000, but only while the text is still at the limit. Returns false
     * and hides both views for blank input.
     */
    private boolean bindDescription(String description, TextView textInfo, TextView expandText, int maxLines) {
        if (description.trim().length() > 0) {
            textInfo.setMaxLines(maxLines);
            // The expand text is clamped with the same limit, so the two stay in step when the
            // view is rebound.
            expandText.setMaxLines(maxLines);
            description = utils.BindUrlFromString(description.trim(), false);
            String updated = utils.updateInvalidHref(description, context);
            updated = utils.removeMultipleMultiLines(updated);
            Spanned spans = utils.fromHtml(updated.trim(), 0);
            textInfo.setText(spans);
            textInfo.setLinkTextColor(ContextCompat.getColor(context, R.color.link_blue_color));
            textInfo.setVisibility(View.VISIBLE);
            expandText.setVisibility(View.GONE);
            textInfo.setMovementMethod(new CustomLinkMovementMethod(context) {
                @Override
                protected void onLinkClick(String path, String linkText) {
                    utils.clickLink(path, context);
                }
            });
            textInfo.setOnClickListener(view -> {
                try {
                    // Expands only from the collapsed state, so a second tap leaves the text
                    // expanded rather than collapsing it.
                    if (TextViewCompat.getMaxLines(((TextView) view)) == maxLines)
                        ((TextView) view).setMaxLines(1000);
                    expandText.setVisibility(View.GONE);
                } catch (Exception | Error ex) {
                    ex.printStackTrace();
                }
            });
            expandText.setOnClickListener(view -> {
                textInfo.performClick();
            });
            // getLineCount is only valid after layout, so the "Read More" check is posted to run
            // after the next layout pass.
            textInfo.post(() -> {
                // A recycled TextView may have been rebound with other text before the post runs.
                // Comparing against these spans keeps a stale check from showing "Read More" for
                // the wrong description. Example: a limit of 4 with 7 laid-out lines and the text
                // still collapsed shows "...Read More".
                if (textInfo.getText().toString().equals(spans.toString())) {
                    if (textInfo.getLineCount() > maxLines) {
                        if (textInfo.getMaxLines() == maxLines) {
                            expandText.setVisibility(View.VISIBLE);
                            expandText.setText("...Read More");
                        } else {
                            expandText.setVisibility(View.GONE);
                        }
                    } else {
                        expandText.setVisibility(View.GONE);
                    }
                } else {
                    expandText.setVisibility(View.GONE);
                }
            });
        } else {
            textInfo.setVisibility(View.GONE);
            expandText.setVisibility(View.GONE);
            return false;
        }
        return true;
    }

    /**
     * Gives vertical-style nested lists a 20dp bottom margin and turns off their nested scrolling,
     * so the outer list handles the scroll. Any failure is only logged.
     */
    private void applyListLayout(RecyclerView list) {
        try {
            int dp = Utils.dpToPx(context, 20);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, dp);
            list.setLayoutParams(params);
            list.setNestedScrollingEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the string "true" or "false" as the list's plain tag, not as a keyed tag. Only the
     * size "Compact" (case-insensitive) gives "true".
     */
    private void setCompactTag(RecyclerView recyclerView, String size) {
        if (size.equalsIgnoreCase("Compact"))
            recyclerView.setTag("true");
        else
            recyclerView.setTag("false");
    }

    /**
     * Refreshes adapter position 0, where the banner sits while the header is shown. An empty
     * draftId makes bindBanner skip the draft banner.
     */
    void setDraft(String draftTitle, String draftId) {
        this.draftTitle = draftTitle;
        this.draftId = draftId;
        this.notifyItemChanged(0);
    }

    /**
     * Writes the same three tracking tags as setItemTags, but onto the tapped view, so
     * buildGaLabel can build a row-specific label from that view.
     */
    private void setTrackingTags(View view, Items items) {
        try {
            view.setTag(R.string.ctr_sub_type, items.getSub_type());
            view.setTag(R.string.ctr_type, items.getData().getType().toLowerCase().replaceAll(" ", "_"));
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("id", items.getData().getId() != null ? items.getData().getId() : "");
            jsonObject.addProperty("type", items.getItem_type() != null ? items.getItem_type() : "");
            jsonObject.addProperty("sub_type", items.getSub_type() != null ? items.getSub_type() : "");
            jsonObject.addProperty("sequence", items.getSequence() != null ? items.getSequence() : "");
            view.setTag(R.string.container_data, jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The row and per-row counts are strings that may look like "2.0", so they are parsed as
     * floats and truncated. Example: "2.0" rows and "3" cards gives 6, so the control shows when
     * there are at least 6 items or none at all. A parse failure returns false.
     */
    private boolean hasEnoughItems(ContainerData containerData) {
        try {
            int number_of_rows = (int) Float.parseFloat(containerData.getNoOfRowsApp());
            int items_per_row = (int) Float.parseFloat(containerData.getCardsPerRowApp());
            int totalItems = number_of_rows * items_per_row;
            if (containerData.getItems().length == 0 || containerData.getItems().length >= totalItems) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Only the first word of the container type is used, lower-cased. "featured", "recommended"
     * and "trending" keep their own key, while "recent" and "latest" both open with "recent". Any
     * other first word does nothing.
     */
    private void openTripsForType(ContainerData container, View view) {
        try {
            String type = container.getType();
            String[] title = type.split(" ");
            if (title.length > 0) {
                switch (title[0].toLowerCase()) {
                    case "featured":
                        openTripsShowAll("Featured Trips", title[0].toLowerCase(), container.getRequest_json(), view);
                        break;
                    case "recommended":
                        openTripsShowAll("Recommended Trips", title[0].toLowerCase(), container.getRequest_json(), view);
                        break;
                    case "trending":
                        openTripsShowAll("Trending Trips", title[0].toLowerCase(), container.getRequest_json(), view);
                        break;
                    case "recent":
                    case "latest":
                        openTripsShowAll("Latest Trips", "recent", container.getRequest_json(), view);
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * setCouponsCard fills the card and its tags. On a tap, tag_two picks the action: "coupon"
     * redeems and "contests" opens the contest, both using the row index in tag_one. "page_link"
     * opens tag_one as a link. Anything else is routed as a map built from tag_one to tag_three.
     */
    private void bindCouponCard(CustomCardViewHolder.Holder holder, int position) {
        customCardUtils.setCouponsCard(context, rows[position].getModelsData(), holder, position, rows[position].getData().getList_id());

        holder.getRelativeMain().setOnClickListener(view -> {
            String type = String.valueOf(view.getTag(R.string.tag_two));
            String tagsString = String.valueOf(view.getTag(R.string.tag_one));
            if (type != null) {
                if (type.equalsIgnoreCase("coupon")) {
                    onClickRedeem(Integer.parseInt(tagsString), 0);
                } else if (type != null && type.equalsIgnoreCase("page_link")) {
                    utils.clickLink(tagsString, context);
                } else if (type.equalsIgnoreCase("contests")) {
                    onClickContest(Integer.parseInt(tagsString), 0);
                } else {
                    HashMap<String, String> tagsHashMap = new HashMap<>();
                    tagsHashMap.put("path", String.valueOf(view.getTag(R.string.tag_one)));
                    tagsHashMap.put("page_type", String.valueOf(view.getTag(R.string.tag_two)));
                    tagsHashMap.put("page_link", String.valueOf(view.getTag(R.string.tag_three)));
                    handleMapClick(tagsHashMap, view);
                }
            }
        });
        // The provider block is routed with the tags on itself, and the row's itemView is used for
        // GA.
        holder.getLinearProvider().setOnClickListener(view -> openFromTags(view, holder.itemView));
        holder.getTextSeeEntry().setOnClickListener(view -> {
            // A non-empty tag_four is read as a row index, and that row's contest winners are
            // shown in a dialog with this adapter as the listener. Otherwise the tap is routed
            // through the view's own tags.
            String winnerRow = String.valueOf(view.getTag(R.string.tag_four));
            if (winnerRow != null && winnerRow.length() > 0)
                customCardUtils.openWinnerListDialog(context, rows[Integer.parseInt(winnerRow)].getModelsData().getContestData().getWinners(), this);
            else
                openFromTags(view, holder.itemView);

        });
    }

    /**
     * The single hotel card comes from the first container item. Its URL and name are stored as
     * tags on the card and read back on tap, so the listener always uses the latest bind.
     */
    private void bindHotelCard(CustomCardViewHolder.Holder holder, int position) {
        try {
            Hotels hotels = rows[position].getData().getItems()[0].getModelsData().getHotels();
            String hotelTitle = hotels.getName();
            String image_url = hotels.getPhoto();
            String price_string = hotels.getPrice();
            String star_rating = hotels.getStar_rating();
            String providor = hotels.getProvider();
            customCardUtils.setHotel(context, holder, false, image_url, price_string, star_rating, providor, hotelTitle);
            holder.getRelativeMain().setTag(R.string.tag_one, hotels.getUrl());
            holder.getRelativeMain().setTag(R.string.tag_two, hotels.getName());
            holder.getRelativeMain().setOnClickListener(view -> {
                openHotelLink(String.valueOf(view.getTag(R.string.tag_one)), String.valueOf(view.getTag(R.string.tag_two)), holder.itemView);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The first item's collection decides the card. The category "hotel", "trip" or "spot"
     * (case-insensitive) picks the page-type tag, the label and the colour. Here tag_one holds the
     * page type and tag_two the id, the reverse of the usual tag layout, and the listener maps
     * them to match.
     */
    private void bindCollectionCard(CustomCardViewHolder.Holder holder, int position) {
        try {
            CollectionData collectionData = rows[position].getData().getItems()[0].getModelsData().getCollectionData();
            String imageURL = collectionData.getCover().getThumbnail().getUrl();
            String linkType = collectionData.getCategory();
            imageLoader.loadImage(imageURL, holder.getImgCover());
            holder.getTextTitle().setText(collectionData.getTitle());
            // The third info field reads as the category followed by " collection", for example
            // "hotel collection".
            customCardUtils.setCmsCustomCardInfo(holder, collectionData.getTitle(), "", collectionData.getCategory() + " collection");
            if (linkType.equalsIgnoreCase("hotel")) {
                holder.getRelativeMain().setTag(R.string.tag_one, "18");
                holder.getTextType().setText(context.getResources().getString(R.string.collection_hotel));
                holder.getTextType().setTextColor(ContextCompat.getColor(context, R.color.hotel_orange));
            } else if (linkType.equalsIgnoreCase("trip")) {
                holder.getRelativeMain().setTag(R.string.tag_one, "11");
                holder.getTextType().setText(context.getResources().getString(R.string.collection_trip));
                holder.getTextType().setTextColor(ContextCompat.getColor(context, R.color.custom_card_red));
            } else if (linkType.equalsIgnoreCase("spot")) {
                holder.getRelativeMain().setTag(R.string.tag_one, "12");
                holder.getTextType().setText(context.getResources().getString(R.string.collection_spot));
                holder.getTextType().setTextColor(ContextCompat.getColor(context, R.color.package_green));
            }
            holder.getRelativeMain().setTag(R.string.tag_two, collectionData.getId());
            holder.getRelativeMain().setTag(R.string.tag_three, collectionData.getUrl());
            holder.getRelativeMain().setOnClickListener(view -> {
                HashMap<String, String> tagsHashMap = new HashMap<String, String>();
                tagsHashMap.put("page_type", String.valueOf(view.getTag(R.string.tag_one)));
                tagsHashMap.put("path", String.valueOf(view.getTag(R.string.tag_two)));
                tagsHashMap.put("page_link", String.valueOf(view.getTag(R.string.tag_three)));
                handleMapClick(tagsHashMap, holder.itemView);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Not wrapped in its own try, so a missing image, user or association throws into
     * onBindViewHolder's catch. That skips applyCardMargin and setItemTags for this card. The map
     * keys are passed to setPackages exactly as written, including the leading space in "
     * duration" and " amount".
     */
    private void bindPackageCard(CustomCardViewHolder.Holder holder, int position) {
        MixCMSCard mixCMSCard = rows[position].getData().getItems()[0].getModelsData().getMixCMSCard();
        String providor = mixCMSCard.getModelUser().getFull_name();
        String package_id = mixCMSCard.getId();
        ArrayList<String> amenities = mixCMSCard.getAmenities();
        HashMap<String, String> collectionData = new HashMap<String, String>();
        collectionData.put("Title", mixCMSCard.getTitle());
        // Uses the large image when its URL is non-empty, and falls back to the thumbnail
        // otherwise.
        collectionData.put("largeImage", mixCMSCard.getImage().getLarge().getUrl().length() > 0 ? mixCMSCard.getImage().getLarge().getUrl() : mixCMSCard.getImage().getThumbnail().getUrl());
        collectionData.put("Image", mixCMSCard.getImage().getTiny().getUrl());
        collectionData.put("name", providor);
        collectionData.put("profile", mixCMSCard.getModelUser().getPhotos().getProfile().getThumbnail().getUrl());
        collectionData.put(" duration", mixCMSCard.getDuration());
        collectionData.put(" amount", mixCMSCard.getAmount());
        collectionData.put("id", package_id);
        collectionData.put("discount", mixCMSCard.getDiscount());
        collectionData.put("price_type", mixCMSCard.getPricingType());
        collectionData.put("discountType", mixCMSCard.getDiscount_type());
        collectionData.put("actualAmount", mixCMSCard.getActualAmount());
        customCardUtils.setPackages(context, holder, false, true, collectionData, amenities);
        // The provider tap is wired only when a provider name exists. Its tags start at tag_two
        // (id, type, link, event action) because buildTagMap reads tag_two to tag_five.
        if (providor != null && providor.length() > 0) {
            String id, page_link, page_type;
            // The provider's first association is preferred. Without one, the user id is used with
            // an empty link and type, so the tap opens the profile instead.
            if (mixCMSCard.getModelUser().getAssociations().length > 0) {
                id = mixCMSCard.getModelUser().getAssociations()[0].getId();
                page_link = mixCMSCard.getModelUser().getAssociations()[0].getLink();
                page_type = mixCMSCard.getModelUser().getAssociations()[0].getType();
            } else {
                id = mixCMSCard.getModelUser().getId();
                page_link = "";
                page_type = "";
            }
            holder.getLinearProvider().setTag(R.string.tag_two, id);
            holder.getLinearProvider().setTag(R.string.tag_three, page_type);
            holder.getLinearProvider().setTag(R.string.tag_four, page_link);
            holder.getLinearProvider().setTag(R.string.tag_five, mixCMSCard.getEvent_action());
            holder.getLinearProvider().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HashMap<String, String> tagsHashMap = buildTagMap(view);
                    if (tagsHashMap.get("page_link").length() > 0 && tagsHashMap.get("page_type").length() > 0)
                        handleMapClick(tagsHashMap, view);
                    else
                        openUserProfile(tagsHashMap.get("path"), view);
                }
            });
        }
        // The card tap routes by the package's first association, which must exist. tag_five is
        // set to "" so that handleMapClick falls back to the plain click action.
        holder.getRelativeMain().setTag(R.string.tag_two, mixCMSCard.getAssociations()[0].getId());
        holder.getRelativeMain().setTag(R.string.tag_three, mixCMSCard.getAssociations()[0].getType());
        holder.getRelativeMain().setTag(R.string.tag_four, mixCMSCard.getAssociations()[0].getLink());
        holder.getRelativeMain().setTag(R.string.tag_five, "");
        holder.getRelativeMain().setTag(R.string.tag_one, package_id);
        holder.getRelativeMain().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<String, String> tagsHashMap = buildTagMap(view);
                handleMapClick(tagsHashMap, view);
            }
        });

    }

    /**
     * The trip image is the medium thumbnail if present, otherwise the full URL, otherwise "". The
     * card stores the trip slug, the provider stores the user handle, and the wishlist stores the
     * row index, each under tag_one, for the tap listeners to read back.
     */
    private void bindTripCard(CustomCardViewHolder.Holder holder, int position) {
        try {
            TripCard
                    tripCard = rows[position].getData().getItems()[0].getModelsData().getTripData();
            String user_name = tripCard.getUser_handle();
            String trip_id = tripCard.getTrip_slug();
            String trip_image = tripCard.getMedium_thumbnail_url().length() > 0 ? tripCard.getMedium_thumbnail_url() : tripCard.getFull_url().length() > 0 ? tripCard.getFull_url() : "";
            HashMap<String, String> collectionData = new HashMap<String, String>();
            collectionData.put("largeImage", trip_image);
            collectionData.put("profile", tripCard.getUser_image_full_url().length() > 0 ? tripCard.getUser_image_full_url() : "");
            collectionData.put("Title", tripCard.getTrip_name().trim());
            collectionData.put("name", tripCard.getUser_name());
            collectionData.put("wishListedTrips", tripCard.getIs_wished());
            collectionData.put("isBookable", tripCard.getBookable());
            collectionData.put(" Views", tripCard.getTrip_view_count());
            // tagLabel names the key under which the view count was stored, so the card can show
            // it with that label.
            collectionData.put("tagLabel", " Views");
            collectionData.put("tag", "");
            collectionData.put("isVideo", tripCard.getIsVideo() ? "true" : "false");
            collectionData.put("follow", tripCard.getFollow_count());
            collectionData.put("trips", tripCard.getTrip_count());
            customCardUtils.setTrip(context, holder, collectionData);
            holder.getRelativeMain().setTag(R.string.tag_one, trip_id);
            holder.getLinearProvider().setTag(R.string.tag_one, user_name);
            holder.getLinearWishlist().setTag(R.string.tag_one, position);
            holder.getLinearProvider().setOnClickListener(view -> {
                openUserProfile(String.valueOf(view.getTag(R.string.tag_one)), holder.itemView);
            });
            holder.getRelativeMain().setOnClickListener(view -> {
                openTrip(String.valueOf(view.getTag(R.string.tag_one)), null, holder.itemView);
            });
            holder.getLinearWishlist().setOnClickListener(view -> {
                // The index was stored as an Integer tag and comes back through String.valueOf,
                // then parseInt.
                int rowIndex = Integer.parseInt(String.valueOf(view.getTag(R.string.tag_one)));
                toggleWishlist(rowIndex);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The subclass hook always fires first. Only a logged-in user also gets the local flip of the
     * first item's wish flag, followed by a full rebind so the heart updates.
     */
    private void toggleWishlist(int getItemPosition) {
        try {
            onClickWishList(getItemPosition, 0);
            int mPosition = getItemPosition;
            if (Utils.isUserLoggedIn(prefs.getCurrentUserId())) {
                // "1" becomes "0", and any other value, including "0" or "", becomes "1".
                rows[mPosition].getData().getItems()[0].getModelsData().getTripData().setIs_wished(rows[mPosition].getData().getItems()[0].getModelsData().getTripData().getIs_wished().equals("1") ? "0" : "1");
                notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps single-card view types to the names onBindViewHolder compares without regard to case.
     * 16 and 19 give names that fall through to bindCustomCard. 22 and 24 use their own holders,
     * and any other code gives "".
     */
    private String cardTypeName(int viewType) {
        String cardName = "";
        switch (viewType) {
            case 16:
                cardName = "customCard";
                break;
            case 17:
                cardName = "trip";
                break;
            case 18:
                cardName = "hotel";
                break;
            case 19:
                cardName = "Location";
                break;
            case 20:
                cardName = "collection";
                break;
            case 21:
                cardName = "tour-packages";
                break;
            case 23:
                cardName = "contests";
                break;
        }
        return cardName;
    }

    /**
     * Only rows set to one card per row, written as "1" or "1.0", get
     * manageExtraMarginBottom(false, 10). Other rows keep the holder's current margin.
     */
    private void applyCardMargin(CustomCardViewHolder.Holder holder, int position) {
        try {
            String cardsInApp = rows[position].getData().getCardsPerRowApp();
            if (cardsInApp.equalsIgnoreCase("1") || cardsInApp.equalsIgnoreCase("1.0"))
                holder.manageExtraMarginBottom(false, 10);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The winner's first association is preferred. Without one, the user id is routed with
     * page_type "10" and no link. The parent is null, so handleMapClick sends no GA event when it
     * finds an intent, and openLink sends an empty container-data string.
     */
    @Override
    public void onWinnerProfileClick(int pos, Winners[] winners) {
        HashMap<String, String> tagsHashMap = new HashMap<>();
        if (winners[pos].getUser().getAssociations().length > 0) {
            tagsHashMap.put("path", winners[pos].getUser().getAssociations()[0].getId());
            tagsHashMap.put("page_type", winners[pos].getUser().getAssociations()[0].getType());
            tagsHashMap.put("page_link", winners[pos].getUser().getAssociations()[0].getLink());
        } else {
            tagsHashMap.put("path", winners[pos].getUser().getId());
            tagsHashMap.put("page_type", "10");
            tagsHashMap.put("page_link", "");
        }
        handleMapClick(tagsHashMap, null);
    }

    /**
     * Only the entry URL is supplied. With no association intent, handleMapClick picks it as the
     * link because the path is empty.
     */
    @Override
    public void onClickEntry(int pos, Winners[] winners) {
        try {
            HashMap<String, String> tagsHashMap = new HashMap<>();
            tagsHashMap.put("path", "");
            tagsHashMap.put("page_type", "");
            tagsHashMap.put("page_link", winners[pos].getEntry_url());
            handleMapClick(tagsHashMap, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //GA Tracking
    private void openHotelLink(String url, String label, View view) {
        // The GA label is the tagged row prefix plus "hotel_" and the URL, and it is sent before
        // the link opens.
        cmsUtils.sendGaEvent(tabName, buildGaLabel(view, "hotel_" + url), context.getString(R.string.click), String.valueOf(view.getTag(R.string.container_data)));
        new Utils().clickLink(url, context);
    }

    /**
     * Missing keys count as "". An empty action or "Default" becomes the click string, and a link
     * that utils.isHotelLink accepts becomes the book-intent action. If AssociationUtils builds an
     * intent, it is tracked and started. Otherwise page_type "13" opens the path as a link, and
     * any other type picks the link in this order: a path containing "http", then a page_link that
     * is not "null", then a path that is not "null", then "".
     */
    private void handleMapClick(HashMap<String, String> dataMap, View parentView) {
        String association_id = "", type = "", pageLink = "";
        String eventAction = "";
        if (dataMap.containsKey("path"))
            association_id = dataMap.get("path");
        if (dataMap.containsKey("page_type"))
            type = dataMap.get("page_type");
        if (dataMap.containsKey("page_link"))
            pageLink = dataMap.get("page_link");
        if (dataMap.containsKey("event_action"))
            eventAction = dataMap.get("event_action");

        // The hotel check runs only when an action was supplied, and it does not overwrite an
        // action that is already the book intent.
        if (eventAction.length() > 0) {
            if (eventAction.equals("Default"))
                eventAction = context.getString(R.string.click);
            if (!eventAction.equals(context.getString(R.string.book_intent))) {
                boolean isHotel = utils.isHotelLink(association_id, pageLink);
                if (isHotel)
                    eventAction = context.getString(R.string.book_intent);
            }
        } else {
            eventAction = context.getString(R.string.click);
        }
        // An intent from the association takes priority over every link fallback below.
        Intent intent = AssociationUtils.INSTANCE.getIntentFromAssociation(dataMap, context);
        if (intent != null) {
            if (parentView != null) {
                // This branch always logs the plain click action rather than eventAction. A null
                // parent skips tracking entirely.
                cmsUtils.sendGaEvent(tabName, buildGaLabel(parentView, pageLink),
                        context.getResources().getString(R.string.click), String.valueOf(parentView.getTag(R.string.container_data)));
            }
            context.startActivity(intent);
        } else {
            if (type != null && type.equals("13"))
                openLink(association_id, eventAction, parentView);
            else {
                String link;
                // "http" also matches "https" links, so a path holding a full URL wins even when
                // page_link is set.
                if (association_id != null && association_id.length() > 0 && (association_id.contains("http") || association_id.contains("https")))
                    link = association_id;
                else if (pageLink != null && pageLink.length() > 0 && !pageLink.equals("null"))
                    link = pageLink;
                else if (association_id != null && association_id.length() > 0 && !association_id.equals("null"))
                    link = association_id;
                else
                    link = "";
                openLink(link, eventAction, parentView);
            }
        }
    }

    /**
     * Tracks "trip_" plus the id, then opens the trip screen with the id and image extras. The
     * view must be non-null because its tags are read, and the context must be an Activity for the
     * slide-up transition.
     */
    private void openTrip(String trip_id, String trip_image, View view) {
        cmsUtils.sendGaEvent(tabName, buildGaLabel(view, "trip_" + trip_id),
                context.getString(R.string.click), String.valueOf(view.getTag(R.string.container_data)));
        Intent intent = new Intent(context, ActivityViewTripsHome.class);
        intent.putExtra("ClickedTripId", trip_id);
        intent.putExtra("ClickedTripImageURL", trip_image);
        intent.putExtra("setAnimation", "setAnimation");
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
    }

    /**
     * Opens the link first, then tracks it. A null view is allowed and sends an empty
     * container-data string.
     */
    private void openLink(String url, String eventAction, View view) {
        utils.clickLink(url, context);
        cmsUtils.sendGaEvent(tabName, buildGaLabel(view, url), eventAction, view != null ? String.valueOf(view.getTag(R.string.container_data)) : "");
    }

    /**
     * Tracks "user_" plus the id, then opens the profile screen. The view must be non-null.
     */
    private void openUserProfile(String user_id, View view) {
        cmsUtils.sendGaEvent(tabName, buildGaLabel(view, "user_" + user_id),
                context.getString(R.string.click), String.valueOf(view.getTag(R.string.container_data)));
        Intent intent = new Intent(context, ActivityProfile.class);
        intent.putExtra("ClickedUserId", user_id);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
    }

    /**
     * The GA label is built directly as "video_<type>_<path>", without the row prefix. For
     * YouTube, the standalone player opens with autoplay and lightbox mode when the API service is
     * available, and the in-app full video screen opens otherwise. Other paths containing "mux"
     * open the in-app player with the title and page link, and the rest open the full video
     * screen.
     */
    private void openVideo(String path, String page_type, String videoTitle, String page_link, View view) {
        cmsUtils.sendGaEvent(tabName, "video_" + page_type + "_" + path,
                context.getResources().getString(R.string.click), String.valueOf(view.getTag(R.string.container_data)));
        if (page_type.equalsIgnoreCase("youtube")) {
            if (YouTubeApiServiceUtil.isYouTubeApiServiceAvailable(context).equals(YouTubeInitializationResult.SUCCESS)) {
                Intent intent = YouTubeStandalonePlayer.createVideoIntent
                        ((Activity) context,
                                context.getResources().getString(R.string.googleApiKey),
                                path,
                                0,
                                true,
                                true);
                context.startActivity(intent);
            } else {
                Intent fullScreenVideoIntent = new Intent(context, ActivityFullVideo.class);
                fullScreenVideoIntent.putExtra("videoid", path);
                context.startActivity(fullScreenVideoIntent);
            }
        } else {
            if (path.contains("mux")) {
                Intent intent = new Intent(context, ActivityVideoPlayer.class);
                intent.putExtra("url", path);
                intent.putExtra("type", "mux");
                intent.putExtra("Title", videoTitle);
                intent.putExtra("tag", page_link);
                context.startActivity(intent);
            } else {
                Intent fullScreenVideoIntent = new Intent(context, ActivityFullVideo.class);
                fullScreenVideoIntent.putExtra("videoid", path);
                context.startActivity(fullScreenVideoIntent);
            }
        }
        ((Activity) context).overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
    }

    /**
     * The GA event is sent before the connectivity check, so it is recorded even when an offline
     * user only gets the no-internet toast.
     */
    private void openPackages(JSONObject object, View view) {
        cmsUtils.sendGaEvent(tabName, buildGaLabel(view, "see_all_customised_packages"),
                context.getResources().getString(R.string.click), String.valueOf(view.getTag(R.string.container_data)));
        if (Connectivity.isConnected(context)) {
            Intent packagesIntent = new Intent(context, ActivityPackagesShowAll.class);
            packagesIntent.putExtra("request_json", object.toString());
            context.startActivity(packagesIntent);
            ((Activity) context).overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
        } else {
            utils.showToast(context, context.getResources().getString(R.string.no_internet), 0, false, 0);
        }
    }

    /**
     * Opens the show-all trips screen with only the type key and title as extras, after tracking
     * "trips_show_more_" plus the type.
     */
    private void openTripsShowAll(String title, String type, JSONObject request_json, View view) {
        cmsUtils.sendGaEvent(tabName, buildGaLabel(view,"trips_show_more_" + type),
                context.getResources().getString(R.string.click), String.valueOf(view.getTag(R.string.container_data)));
        Intent tripsIntent = new Intent(context, ActivityTripsShowAll.class);
        tripsIntent.putExtra("type", type);
        tripsIntent.putExtra("Title", title);
        context.startActivity(tripsIntent);
        ((Activity) context).overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
    }

    /**
     * Reads tag_two to tag_five, one slot later than openFromTags, to match how package cards
     * store their tags.
     */
    private HashMap<String, String> buildTagMap(View view) {
        HashMap<String, String> tagsHashMap = new HashMap<String, String>();
        tagsHashMap.put("path", String.valueOf(view.getTag(R.string.tag_two)));
        tagsHashMap.put("page_type", String.valueOf(view.getTag(R.string.tag_three)));
        tagsHashMap.put("page_link", String.valueOf(view.getTag(R.string.tag_four)));
        tagsHashMap.put("event_action", String.valueOf(view.getTag(R.string.tag_five)));
        return tagsHashMap;
    }

    /**
     * When the view carries a ctr_sub_type tag, the label becomes "<sub_type>_<type>_<label>",
     * lower-cased, with spaces in the type turned into underscores. For example, "Grid",
     * "featured_trips" and "trip_x" give "grid_featured_trips_trip_x". A null view or an untagged
     * view returns the label unchanged.
     */
    private String buildGaLabel(View view, String label) {
        return view != null && view.getTag(R.string.ctr_sub_type) != null &&
                String.valueOf(view.getTag(R.string.ctr_type)) != null ?
                String.valueOf(view.getTag(R.string.ctr_sub_type)).toLowerCase() + "_" +
                        String.valueOf(view.getTag(R.string.ctr_type)).toLowerCase().replaceAll(" ", "_") + "_" +
                        label : label;
    }
}
