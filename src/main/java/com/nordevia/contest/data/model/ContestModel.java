/*
 * Gson model of one contest as sent by the server. Its Data block holds dates, texts, status, an
 * own-entry block, winners and nested sub-contests, plus an Extra_data block for share texts,
 * tabs, prize cards and point rules. Most getters fill gaps with an empty object or list, or pass
 * strings through CommonUtils.checkIsNull, so views can bind fields with fewer null checks; a few
 * return raw values that can be null. Data.status drives the leaderboard title and visibility, and
 * contest_type picks a tab or web layout. Points builds display labels from numeric strings, and
 * To_response's setters trigger that labelling.
 */
package com.nordevia.contest.data.model;

import android.view.View;

import com.google.gson.annotations.SerializedName;
import com.library.commonlib.cms.modal.TripCard;
import com.library.commonlib.cms.modal.Winners;
import com.library.commonlib.utils.CommonUtils;
import com.library.commonlib.utils.FormatteNumberUtils;
import com.library.modal.Associations;
import com.library.modal.profile.ModelUser;
import com.library.modal.profile.Profile;
import com.nordevia.contest.R;

import java.util.ArrayList;
import java.util.List;

public class ContestModel {

    /**
     * Known values of contest_type; Data.isTabTypeContest and isWebTypeContest compare against
     * the last two.
     */
    public static final String typeNested = "nested";
    public static final String typeTab = "tabview";
    public static final String typeWeb = "webview";

    @SerializedName("data")
    private Data data;

    /**
     * When the reply had no data, a fresh Data is returned, so its field initialisers apply: ""
     * for id, name and descriptions, status 0, not participated.
     */
    public Data getData() {
        return data != null ? data : new Data();
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Also used as the element type of nested_contests, so a nested contest carries the same
     * fields as its parent.
     */
    public class Data {

        @SerializedName("associations")
        private List<Associations> associations;

        @SerializedName("banner")
        private Banner banner;

        /**
         * Typed as a raw Object, so Gson fills it with generic maps, lists or primitives matching
         * the JSON; callers must cast.
         */
        @SerializedName("button_list")
        private Object button_list;

        @SerializedName("contest_image")
        private Profile contest_image;

        @SerializedName("contest_tag")
        private String contest_tag;

        /**
         * An empty type matches neither typeTab nor typeWeb, so both layout checks give false.
         */
        @SerializedName("contest_type")
        private String contest_type = "";

        @SerializedName("end_date")
        private String end_date;

        @SerializedName("extra_data")
        private Extra_data extra_data;

        @SerializedName("id")
        private String id = "";

        @SerializedName("identifier")
        private String identifier;

        @SerializedName("is_participated")
        private boolean is_participated = false;

        @SerializedName("is_published")
        private String is_published;

        @SerializedName("long_description")
        private String long_description = "";

        @SerializedName("name")
        private String name = "";

        @SerializedName("nested_contests")
        private List<Data> nested_contests;

        @SerializedName("reference_title")
        private String reference_title;

        @SerializedName("required_credits")
        private String required_credits = "";

        @SerializedName("result_date")
        private String result_date;

        @SerializedName("self_entry")
        private Self_entry self_entry;

        @SerializedName("short_description")
        private String short_description = "";

        @SerializedName("start_date")
        private String start_date;

        @SerializedName("status")
        private int status = 0;

        @SerializedName("winners")
        private List<Winners> winners = null;

        public Data() {
        }


        public Object getButton_list() {
            return button_list;
        }

        public void setButton_list(Object button_list) {
            this.button_list = button_list;
        }

        /**
         * Status 0 gives View.GONE and any other value gives View.VISIBLE, paired with
         * getLeaderBoardTitle. For example, status 2 shows a view titled "Leaderboard", and status
         * 0 hides one titled "Contest Winners".
         */
        public int getLeaderBoardVisiblity() {
            return getStatus() == 0 ? View.GONE : View.VISIBLE;
        }

        /**
         * When absent, a new empty list is returned, so adding to it stores nothing in this
         * object.
         */
        public List<Winners> getWinners() {
            return winners != null ? winners : new ArrayList<>();
        }

        public void setWinners(List<Winners> winners) {
            this.winners = winners;
        }

        public Extra_data getExtra_data() {
            return extra_data != null ? extra_data : new Extra_data();
        }

        public Self_entry getSelf_entry() {
            return self_entry != null ? self_entry : new Self_entry();
        }

        public void setSelf_entry(Self_entry self_entry) {
            this.self_entry = self_entry;
        }

        /**
         * Returns the raw list, which is null when the reply has no nested contests; callers must
         * check before iterating.
         */
        public List<Data> getNestedContests() {
            return nested_contests;
        }

        public void setContestType(String contest_type) {
            this.contest_type = contest_type;
        }

        public String getContestType() {
            return CommonUtils.checkIsNull(contest_type);
        }

        /**
         * Case-insensitive, so "TabView" or "TABVIEW" also match typeTab.
         */
        public boolean isTabTypeContest() {
            return getContestType().equalsIgnoreCase(typeTab);
        }

        public boolean isWebTypeContest() {
            return getContestType().equalsIgnoreCase(typeWeb);
        }

        public String getRequired_credits() {
            return CommonUtils.checkIsNull(required_credits);
        }

        public void setRequired_credits(String required_credits) {
            this.required_credits = required_credits;
        }

        public String getResult_date() {
            return CommonUtils.checkIsNull(result_date);
        }

        public void setResult_date(String result_date) {
            this.result_date = result_date;
        }

        public Banner getBanner() {
            return banner != null ? banner : new Banner();
        }

        public String getEnd_date() {
            return CommonUtils.checkIsNull(end_date);
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public String getId() {
            return CommonUtils.checkIsNull(id);
        }

        /**
         * May be null; no empty-list default here, unlike getWinners.
         */
        public List<Associations> getAssociations() {
            return associations;
        }

        public void setAssociations(List<Associations> associations) {
            this.associations = associations;
        }

        /**
         * This getter and the other raw getters below return null when their field is absent:
         * contest_image, start_date, contest_tag and reference_title.
         */
        public String getIs_published() {
            return is_published;
        }

        public Profile getContest_image() {
            return contest_image;
        }

        public String getStart_date() {
            return start_date;
        }

        public int getStatus() {
            return status;
        }

        public String getContest_tag() {
            return contest_tag;
        }

        /**
         * Fixed English text chosen by the same status rule as getLeaderBoardVisiblity.
         */
        public String getLeaderBoardTitle() {
            return getStatus() == 0 ? "Contest Winners" : "Leaderboard";
        }

        public String getReference_title() {
            return reference_title;
        }

        public void setNestedContests(List<Data> nestedContests) {
            this.nested_contests = nestedContests;
        }

        public String getShortDescription() {
            return CommonUtils.checkIsNull(short_description);
        }

        public boolean getIs_participated() {
            return is_participated;
        }

        public void setBanner(Banner banner) {
            this.banner = banner;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setContest_image(Profile contest_image) {
            this.contest_image = contest_image;
        }

        public void setShortDescription(String short_description) {
            this.short_description = short_description;
        }

        public String getIdentifier() {
            return identifier;
        }

        public void setIdentifier(String identifier) {
            this.identifier = identifier;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setExtra_data(Extra_data extra_data) {
            this.extra_data = extra_data;
        }

        public void setIs_published(String is_published) {
            this.is_published = is_published;
        }

        public void setIs_participated(boolean is_participated) {
            this.is_participated = is_participated;
        }


        public String getName() {
            return CommonUtils.checkIsNull(name);
        }

        public void setLong_description(String long_description) {
            this.long_description = long_description;
        }

        public String getLong_description() {
            return CommonUtils.checkIsNull(long_description);
        }

        public void setContest_tag(String contest_tag) {
            this.contest_tag = contest_tag;
        }

        public void setReference_title(String reference_title) {
            this.reference_title = reference_title;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * cta and title start as "default" for a Banner built in code, and their getters return ""
     * only after a null has been set. Background image and description pass through
     * CommonUtils.checkIsNull instead.
     */
    public class Banner {

        public Banner() {
        }

        @SerializedName("background_image")
        private String background_image;

        @SerializedName("cta")
        private String cta = "default";

        @SerializedName("description")
        private String description;

        @SerializedName("title")
        private String title = "default";

        public String getBackgroundImage() {
            return CommonUtils.checkIsNull(background_image);
        }

        public String getCta() {
            return cta != null ? cta : "";
        }

        public String getDescription() {
            return CommonUtils.checkIsNull(description);
        }

        public String getTitle() {
            return title != null ? title : "";
        }

        public void setBackgroundImage(String background_image) {
            this.background_image = background_image;
        }

        public void setCta(String cta) {
            this.cta = cta;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * One entry of Extra_data.tabs; all three strings start as "".
     */
    public class Tabs {

        @SerializedName("list_id")
        private String list_id = "";

        @SerializedName("title")
        private String title = "";

        @SerializedName("type")
        private String type = "";

        public String getList_id() {
            return CommonUtils.checkIsNull(list_id);
        }

        public String getTitle() {
            return CommonUtils.checkIsNull(title);
        }

        public String getType() {
            return CommonUtils.checkIsNull(type);
        }

        public void setList_id(String list_id) {
            this.list_id = list_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * String getters pass through CommonUtils.checkIsNull, and the association getter falls back
     * to a new Associations. Tabs, prize cards and to_response are returned raw and can be null.
     */
    public class Extra_data {

        @SerializedName("banner_contest_info_cta")
        private String banner_contest_info_cta;

        @SerializedName("banner_cta")
        private String banner_cta;

        @SerializedName("info_cta_association")
        private Associations info_cta_association;

        @SerializedName("invited_user_info")
        private String invited_user_info;

        @SerializedName("page_url")
        private String page_url;

        @SerializedName("prize_cards")
        private ArrayList<PriceCard> prizeCards = null;

        @SerializedName("share_text")
        private String share_text;

        @SerializedName("share_text_entry")
        private String share_text_entry;

        @SerializedName("share_text_invite")
        private String share_text_invite;

        @SerializedName("share_text_winner")
        private String share_text_winner;

        @SerializedName("share_url")
        private String share_url;

        @SerializedName("tabs")
        private Tabs[] tabs;

        @SerializedName("to_response")
        private To_response to_response;

        public Extra_data() {
        }

        public String getContent_sharetext_entry() {
            return CommonUtils.checkIsNull(share_text_entry);
        }

        public void setContent_sharetext_entry(String share_text_entry) {
            this.share_text_entry = share_text_entry;
        }

        public String getContent_sharetext_invite() {
            return CommonUtils.checkIsNull(share_text_invite);
        }

        public void setContent_sharetext_invite(String share_text_invite) {
            this.share_text_invite = share_text_invite;
        }

        public String getContent_sharetext_winner() {
            return CommonUtils.checkIsNull(share_text_winner);
        }

        public void setContent_sharetext_winner(String share_text_winner) {
            this.share_text_winner = share_text_winner;
        }

        public String getContest_banner_contest_info_cta() {
            return CommonUtils.checkIsNull(banner_contest_info_cta);
        }

        public void setContest_banner_contest_info_cta(String banner_contest_info_cta) {
            this.banner_contest_info_cta = banner_contest_info_cta;
        }

        public String getContest_banner_cta() {
            return CommonUtils.checkIsNull(banner_cta);
        }

        public void setContest_banner_cta(String banner_cta) {
            this.banner_cta = banner_cta;
        }

        public Associations getContest_info_cta_association() {
            return info_cta_association != null ? info_cta_association : new Associations();
        }

        public void setContest_info_cta_association(Associations info_cta_association) {
            this.info_cta_association = info_cta_association;
        }

        public String getShare_url() { return CommonUtils.checkIsNull(share_url); }

        public void setShare_url(String share_url) { this.share_url = share_url; }

        public String getInvited_user_info() {
            return CommonUtils.checkIsNull(invited_user_info);
        }

        public void setInvited_user_info(String invited_user_info) {
            this.invited_user_info = invited_user_info;
        }

        public String getPage_url() {
            return CommonUtils.checkIsNull(page_url);
        }

        public void setPage_url(String page_url) {
            this.page_url = page_url;
        }

        public ArrayList<PriceCard> getPrizeCards() {
            return prizeCards;
        }

        public void setPrizeCards(ArrayList<PriceCard> prizeCards) {
            this.prizeCards = prizeCards;
        }

        public String getShare_text() {
            return CommonUtils.checkIsNull(share_text);
        }

        public void setShare_text(String share_text) {
            this.share_text = share_text;
        }

        public Tabs[] getTabs() {
            return tabs;
        }

        public void setTabs(Tabs[] tabs) {
            this.tabs = tabs;
        }

        public To_response getTo_response() {
            return to_response;
        }

        public void setTo_response(To_response to_response) {
            this.to_response = to_response;
        }
    }

    /**
     * One prize card from Extra_data's prize_cards; every getter returns the raw value, so absent
     * fields read as null.
     */
    public class PriceCard {

        @SerializedName("associations")
        private List<Associations> associations;

        @SerializedName("image_url")
        private String image_url;

        @SerializedName("info")
        private String info;

        @SerializedName("tag_line")
        private String tag_line;

        @SerializedName("title")
        private String title;

        public PriceCard() {
        }

        public List<Associations> getAssociations() {
            return associations;
        }

        public void setAssociations(List<Associations> associations) {
            this.associations = associations;
        }

        public String getImageUrl () {
            return image_url;
        }

        public void setImageUrl(String image_url) {
            this.image_url = image_url;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getTagLine() {
            return tag_line;
        }

        public void setTagLine(String tag_line) {
            this.tag_line = tag_line;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Point rule for one kind of action. It holds the count, per-unit and total point strings from
     * the reply, plus the display labels and icon that applyTypeLabels derives from them.
     */
    public class Points {

        @SerializedName("count")
        private String count;
        @SerializedName("countLable")
        private String countLable;

        /**
         * Default icon from this module's resources; applyTypeLabels swaps it for a library icon
         * on the three known types.
         */
        @SerializedName("image")
        private int image = R.drawable.contest_points;

        @SerializedName("total_points")
        private String total_points;
        @SerializedName("totalPointsLable")
        private String totalPointsLable;

        @SerializedName("unit_point")
        private String unit_point;

        @SerializedName("unitPointLable")
        private String unitPointLable;

        /**
         * Labels start empty, so a Points that never went through applyTypeLabels shows "" for the
         * total and unit labels, while countLable stays null.
         */
        public Points() {
            setTotalPointsLable("");
            setUnitPointLable("");
        }
        //Making Label which can be seeing in view

        void applyTypeLabels(String type) {
            // Runs before the switch, so every call sets the total label: the formatted total plus
            // "Points" when the parsed total is above 1, else "Point". For example, "0" and "1"
            // both give "Point". Integer.parseInt throws NumberFormatException for text such as
            // "1,500" or "2.5", which stops the method before any type-specific label is set.
            setTotalPointsLable(FormatteNumberUtils.getFormatedAmount(getTotal_points()) + " " + (Integer.parseInt(getTotal_points()) > 1 ? "Points" : "Point"));
            // Exact, case-sensitive match, and " Views" includes a leading space to match what
            // setView passes. Any other type leaves the icon, count label and unit label as they
            // were.
            switch (type) {
                case "invite":
                    setImage(com.library.R.drawable.iconp_adduser);
                    // Count "3" and unit_point "10" give "3 invites" and "1 invite = 10 Points";
                    // count "0" or "1" gives the singular. The unit label says "Points" whatever
                    // the unit value.
                    setCountLable(getCount() + " " + (Integer.parseInt(getCount()) > 1 ? "invites" : "invite"));
                    setUnitPointLable("1 invite = " + getUnit_point() + " Points");
                    break;
                case " Views":
                    setImage(com.library.R.drawable.iconp_tripviews);
                    setCountLable(getCount() + " " + (Integer.parseInt(getCount()) > 1 ? "views" : "view"));
                    setUnitPointLable("1 view = " + getUnit_point() + " Points");
                    break;
                case "wishListedTrips":
                    setImage(com.library.R.drawable.iconp_wishlish_selected);
                    setCountLable(getCount() + " " + (Integer.parseInt(getCount()) > 1 ? "wishlists" : "wishlist"));
                    setUnitPointLable("1 wishlist = " + getUnit_point() + " Points");
                    break;
            }
        }

        /**
         * Missing count, total and unit values read as "0", so parsing them in applyTypeLabels
         * succeeds when the fields are absent.
         */
        public String getCount() {
            return count != null ? count : "0";
        }

        public String getCountLable() {
            return countLable;
        }

        public int getImage() {
            return image;
        }

        public String getTotalPointsLable() {
            return totalPointsLable;
        }

        public String getTotal_points() {
            return total_points != null ? total_points : "0";
        }

        public String getUnitPointLable() {
            return unitPointLable;
        }

        public String getUnit_point() {
            return unit_point != null ? unit_point : "0";
        }

        public void setCount(String count) {
            this.count = count;
        }

        private void setCountLable(String count_lable) {
            this.countLable = count_lable;
        }

        public void setImage(int image) {
            this.image = image;
        }

        public void setTotal_points(String total_points) {
            this.total_points = total_points;
        }

        void setTotalPointsLable(String total_points_label) {
            this.totalPointsLable = total_points_label;
        }

        public void setUnit_point(String unit_point) {
            this.unit_point = unit_point;
        }

        void setUnitPointLable(String unit_point_label) {
            this.unitPointLable = unit_point_label;
        }
    }

    /**
     * Entry block from Data's self_entry: the trip card, entry id, rank, score texts, status and
     * user. The entry and user getters fall back to new objects; the rest may be null, except
     * score and score_info, which start as "".
     */
    public class Self_entry {

        @SerializedName("entry")
        private TripCard entry;

        @SerializedName("entry_id")
        private String entry_id;

        @SerializedName("extra_data")
        private Extra_data extra_data;

        @SerializedName("rank")
        private String rank;

        @SerializedName("score")
        private String score = "";

        @SerializedName("score_info")
        private String score_info = "";

        @SerializedName("status")
        private String status;

        @SerializedName("user")
        private ModelUser user;

        public Self_entry() {
        }

        public TripCard getEntry() {
            return entry != null ? entry : new TripCard();
        }

        public String getEntryId() {
            return CommonUtils.checkIsNull(entry_id);
        }

        public void setEntry(TripCard entry) {
            this.entry = entry;
        }

        public void setEntryId(String entry_id) {
            this.entry_id = entry_id;
        }

        /**
         * Returns null when absent, unlike Data.getExtra_data.
         */
        public Extra_data getExtra_data() {
            return extra_data;
        }

        public void setExtra_data(Extra_data extra_data) {
            this.extra_data = extra_data;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        /**
         * Text already holding a comma or space is returned as is; otherwise it goes through
         * FormatteNumberUtils.getFormatedAmount. For example, "12,345" and "12 pts" come back
         * unchanged, "12345" is formatted, and null gives "".
         */
        public String getScore() {
            if (score != null) {
                return score.contains(",") || score.contains(" ") ? score : FormatteNumberUtils.getFormatedAmount(score);
            } else {
                return "";
            }

        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getScore_info() {
            return score_info;
        }

        public void setScore_info(String score_info) {
            this.score_info = score_info;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public ModelUser getUser() {
            return user != null ? user : new ModelUser();
        }

        public void setUser(ModelUser user) {
            this.user = user;
        }

    }

    /**
     * Groups the invite, view and wishlist point rules. Each getter gives a fresh, unlabelled
     * Points when its rule is absent.
     */
    public class To_response {

        @SerializedName("invite")
        private Points invite;

        @SerializedName("view")
        private Points view;

        @SerializedName("wishlist")
        private Points wishlist;

        public To_response() {
        }

        public Points getInvite() {
            return invite != null ? invite : new Points();
        }

        /**
         * Gson assigns fields directly without calling setters, so a parsed reply has no labels
         * until a setter like this one is called.
         */
        public void setInvite(Points invite) {
            this.invite = invite;
            // The field is assigned first, so if applyTypeLabels throws on a non-numeric value,
            // the Points is still stored with partial labels.
            if (invite != null) {
                invite.applyTypeLabels("invite");
            }
        }

        public Points getView() {
            return view != null ? view : new Points();
        }

        public void setView(Points view) {
            this.view = view;
            if (view != null) {
                // The leading space in " Views" is needed to match the case label in
                // applyTypeLabels.
                view.applyTypeLabels(" Views");
            }
        }

        public Points getWishlist() {
            return wishlist != null ? wishlist : new Points();
        }

        public void setWishlist(Points wishlist) {
            this.wishlist = wishlist;
            if (wishlist != null) {
                // "wishListedTrips" is the exact wishlist case label in applyTypeLabels.
                wishlist.applyTypeLabels("wishListedTrips");
            }
        }
    }
}
