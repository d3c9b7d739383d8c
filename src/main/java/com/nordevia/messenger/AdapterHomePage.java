package com.nordevia.messenger;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nordevia.R;
import com.nordevia.common.ImageUrlLoader;
import com.nordevia.common.Preferences;
import com.nordevia.common.Utils;
import com.nordevia.library.materiallib.ProgressView;
import com.nordevia.messenger.model.homepage.Groups;
import com.nordevia.publishtrip.library.drawabletext.ColorGenerator;
import com.library.commonlib.TextDrawable;

/**
 * Adapter class for messenger home page.
 *
 */
public abstract class AdapterHomePage extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Layout: positions 0 and 1 are the AI and community rows, groups start at position 2, and a
     * progress footer follows when enabled.
     */
    private Groups[] groups = null;
    /**
     * While true, a progress row is added: the only row with no data, or the last row after the
     * groups.
     */
    public boolean isFooterEnable = true;
    private View.OnClickListener userClickListener,viewUserListener;
    private Context context;
    private Utils utils = new Utils();
    private View.OnLongClickListener longClickListener;
    private ImageUrlLoader imageLoader;
    private ColorGenerator colorGenerator;
    private TextDrawable.IBuilder drawableBuilder;
    private Preferences preferences;

    public AdapterHomePage(Context context) {
        this.context = context;
        imageLoader = new ImageUrlLoader();
        colorGenerator = ColorGenerator.MATERIAL;
        drawableBuilder = TextDrawable.builder().round();
        preferences = new Preferences(context);
        setupListeners();
    }


    /**
     * This method is used for managing the footer view
     *
     * @param isEnable value for footer view.
     */
    public void ManageFooter(boolean isEnable) {
        isFooterEnable = isEnable;
        notifyDataSetChanged();
    }

    public void setData(Groups[] list) {
        groups = list;
        notifyDataSetChanged();
    }

    /**
     * Clears the groups and turns the footer on, so only the progress row is shown until setData
     * is called.
     */
    public void ChangeData() {
        groups = null;
        isFooterEnable = true;
        notifyDataSetChanged();
    }


    /**
     * This method is used for managing the chatBotBubble Status
     *
     */
    public void ChangeChatBotBubbleStatus() {
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types match getItemViewType: 0 progress, 2 AI/community row, anything else a group
        // row.
        switch (viewType) {

            case 0:
                // create a new view
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.progressbar, parent, false);
                return new ProgressViewHolder(v);
            case 2:
                return new AiAndForumViewHolder(LayoutInflater.from(context).inflate(R.layout.messenger_groups_item_view, parent, false));
            default:
                return new UserViewHolder(LayoutInflater.from(context).inflate(R.layout.messenger_groups_item_view, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        try {
            if (holder instanceof UserViewHolder) {
                final UserViewHolder userView = (UserViewHolder) holder;
                // Shifts by the two fixed rows above the groups; position 2 maps to groups[0].
                final int Gpos = position - 2;

                userView.chatbotIcon.setVisibility(View.GONE);
                userView.userImage.setVisibility(View.VISIBLE);
                // "0" means a group chat; other values are shown as one-to-one with the first
                // member.
                if (groups[(Gpos)].getIs_one_to_one().equals("0")) {
                    if (groups[(Gpos)].getGroup_name() != null && !groups[(Gpos)].getGroup_name().equals("")) {
                        userView.nameText.setText(groups[Gpos].getGroup_name());
                    } else {
                        if (groups[(Gpos)].getMembers().length > 1) {
                            // Names a nameless group from the first member's first name;
                            // members.length, not length - 1, is the count shown, e.g. 3 members
                            // gives "Ann and 3 others".
                            userView.nameText.setText(groups[(Gpos)].getMembers()[0].getUser().getFull_name().split(" ")[0] + " and " + String.valueOf(groups[(Gpos)].getMembers().length) + " others");
                        } else if (groups[(Gpos)].getMembers().length > 0) {
                            userView.nameText.setText(groups[(Gpos)].getMembers()[0].getUser().getFull_name());
                        } else {
                            userView.nameText.setText(context.getString(R.string.nordevia_untitled_group));
                        }
                    }

                    if(groups[(Gpos)].getGroup_icon().getIcon() != null && groups[(Gpos)].getGroup_icon().getIcon().getUrl() != null) {
                        imageLoader.commonCircleImage(context,true,groups[(Gpos)].getGroup_icon().getIcon().getUrl(),userView.userImage);
                    } else {
                        // With no icon, draws the first letter of the name just set; an empty name
                        // makes charAt throw, and the catch below ends the bind.
                        TextDrawable drawable = drawableBuilder.build(Utils.capitalize(String.valueOf(userView.nameText.getText().charAt(0))), colorGenerator.getColor(userView.itemView));
                        userView.userImage.setImageDrawable(drawable);
                    }
                    // Group avatars must not open a profile, so any listener left from a recycled
                    // one-to-one row is removed.
                    userView.userImage.setOnClickListener(null);
                } else {
                    if (groups[(Gpos)].getMembers().length > 0) {
                        userView.userImage.setTag(R.string.tag_one, groups[(Gpos)].getMembers()[0].getUser().getId());
                        userView.nameText.setText(groups[(Gpos)].getMembers()[0].getUser().getFull_name());

                        imageLoader.commonCircleImage(context,true,groups[(Gpos)].getMembers()[0].getUser().getPhotos().getProfile().getIcon(),userView.userImage);
                        userView.userImage.setTag(R.string.tag_two, groups[(Gpos)].getMembers()[0].getUser().getFull_name());
                        userView.userImage.setOnClickListener(userClickListener);
                    }
                }

                if (groups[(Gpos)].getMessages() != null) {
                    if (groups[(Gpos)].getMessages().getMessages() != null && groups[(Gpos)].getMessages().getMessages().length > 0) {
                        userView.timeText.setText(utils.printDifference(context, groups[(Gpos)].getMessages().getMessages()[0].getCreated()));
                        // Attachment type "2" is shown as the word "Image" instead of message
                        // text.
                        if (groups[(Gpos)].getMessages().getMessages()[0].getAttachment_type()!=null && groups[(Gpos)].getMessages().getMessages()[0].getAttachment_type().equals("2"))
                            userView.infoText.setText("Image");
                        else
                            userView.infoText.setText(utils.fromHtml(groups[(Gpos)].getMessages().getMessages()[0].getMessage(), Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        userView.infoText.setText("");
                    }

                    // A null or "0" unread count hides the badge.
                    if (groups[(Gpos)].getMessages().getUnread_messages_count() != null && !groups[(Gpos)].getMessages().getUnread_messages_count().equals("0")) {
                        userView.unreadText.setText(groups[(Gpos)].getMessages().getUnread_messages_count());
                        userView.unreadText.setVisibility(View.VISIBLE);
                    } else
                        userView.unreadText.setVisibility(View.GONE);
                } else {
                    userView.infoText.setText("-");
                    userView.unreadText.setVisibility(View.GONE);
                }

                if (groups[(Gpos)].getMembers().length > 0) {
                    // tag_one and tag_two hold the first member's user id and name, or "" for
                    // empty groups; tag_three is the group id and tag_four the group index.
                    userView.parentView.setTag(R.string.tag_one, groups[(Gpos)].getMembers()[0].getUser_id());
                    userView.parentView.setTag(R.string.tag_two, groups[(Gpos)].getMembers()[0].getUser().getFull_name());
                } else {
                    userView.parentView.setTag(R.string.tag_one, "");
                    userView.parentView.setTag(R.string.tag_two, "");
                }
                userView.parentView.setTag(R.string.tag_three, groups[(Gpos)].getId());
                userView.parentView.setTag(R.string.tag_four, Gpos);
                userView.parentView.setOnLongClickListener(longClickListener);
                userView.parentView.setOnClickListener(viewUserListener);
                if (groups[(Gpos)].getIsSelected()) {
                    userView.parentView.setBackgroundColor(ContextCompat.getColor(context,R.color.light_gray_listselection));
                } else {
                    userView.parentView.setBackgroundColor(ContextCompat.getColor(context,R.color.nordevia_white));
                }
            } else if (holder instanceof AiAndForumViewHolder) {
                AiAndForumViewHolder aiAndForumViewHolder = (AiAndForumViewHolder) holder;
                aiAndForumViewHolder.chatbotIcon.setVisibility(View.VISIBLE);
                aiAndForumViewHolder.userImage.setVisibility(View.GONE);
                // Here tag_four is the adapter position (0 or 1), not a group index; the click
                // handler sees the same tag either way.
                aiAndForumViewHolder.parentView.setTag(R.string.tag_four, position);
                if (position == 0) {

                    aiAndForumViewHolder.chatbotIcon.setBackgroundResource(R.drawable.chatbot_logo_orange);
                    aiAndForumViewHolder.titleText.setText(context.getString(R.string.nordevia_ai));
                    aiAndForumViewHolder.infoText.setText(context.getString(R.string.nordevia_ai_description));
                    aiAndForumViewHolder.parentView.setTag(R.string.tag_one, context.getString(R.string.nordevia_ai));
                    // The AI badge always reads "1", shown only while the showAIBadgeOnViewTrip
                    // preference is true.
                    aiAndForumViewHolder.subtitleText.setText("1");
                    aiAndForumViewHolder.subtitleText.setVisibility(preferences.getBoolean("showAIBadgeOnViewTrip") ? View.VISIBLE : View.GONE);
                } else {
                    aiAndForumViewHolder.chatbotIcon.setBackgroundResource(R.drawable.forum_icon);
                    aiAndForumViewHolder.titleText.setText(context.getString(R.string.nordevia_community));
                    aiAndForumViewHolder.infoText.setText(context.getString(R.string.nordevia_community_description));
                    aiAndForumViewHolder.parentView.setTag(R.string.tag_one, context.getString(R.string.nordevia_community));
                }

                aiAndForumViewHolder.parentView.setOnClickListener(viewUserListener);
                // Fixed rows take no long press; recycled views may still have one set.
                aiAndForumViewHolder.parentView.setOnLongClickListener(null);
                aiAndForumViewHolder.parentView.setBackgroundColor(ContextCompat.getColor(context,R.color.chatbot_bgcolor));

            } else if (holder instanceof ProgressViewHolder) {
                // nothing to bind for the progress footer
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupListeners() {
        viewUserListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tag_four must hold an integer, or parseInt throws inside the click.
                onViewUser(Integer.parseInt(String.valueOf(v.getTag(R.string.tag_four))),
                        String.valueOf(v.getTag(R.string.tag_one)),
                        String.valueOf(v.getTag(R.string.tag_two)),
                        String.valueOf(v.getTag(R.string.tag_three)));
            }
        };

        userClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickUser(String.valueOf(v.getTag(R.string.tag_one)), String.valueOf(v.getTag(R.string.tag_two)));
            }
        };

        longClickListener = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onViewLongClick(Integer.parseInt(String.valueOf(v.getTag(R.string.tag_four))),
                        String.valueOf(v.getTag(R.string.tag_one)),
                        String.valueOf(v.getTag(R.string.tag_two)),
                        String.valueOf(v.getTag(R.string.tag_three)));
                // Returning false leaves the long press unconsumed, so other handlers may still
                // act on it.
                return false;
            }
        };
    }

    @Override
    public int getItemCount() {
        // With groups: n + 2 rows, plus one footer. Without groups: just the footer, or nothing.
        // E.g. 5 groups with footer gives 8.
        int count;
        if (groups != null) {
            if (!isFooterEnable)
                count = groups.length + 2;
            else
                count = groups.length + 3;
        } else {
            if (!isFooterEnable)
                count = 0;
            else
                count = 1;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the progress row only while no groups are loaded and the footer is on.
        if (position == 0) {
            if (isFooterEnable && groups == null)
                return 0;
            else
                return 2;
        } else if (position == 1) {
            // With groups null and footer on the count is 1, so this branch is reached only when
            // groups is set.
            return 2;
        } else if (position > groups.length + 1)
            return 0;
        else
            return 1;
    }

    protected abstract void onClickUser(String id, String name);

    protected abstract void onViewUser(int pos, String userId, String name, String groupId);

    protected abstract void onViewLongClick(int pos, String userId, String name, String groupId);


    // progress view holder class
    public static class ProgressViewHolder extends RecyclerView.ViewHolder {

        public ProgressView progressBar;

        public ProgressViewHolder(View view) {
            super(view);
            progressBar = (ProgressView) view.findViewById(R.id.progressBar);
        }
    }

    // holder class for show user
    public static class UserViewHolder extends RecyclerView.ViewHolder {

        private final TextView nameText, infoText;
        private final TextView timeText;
        private ImageView userImage;
        private ImageView chatbotIcon;
        private final TextView unreadText;
        private final RelativeLayout parentView;

        public UserViewHolder(View view) {
            super(view);
            userImage = (ImageView) view.findViewById(R.id.img_user);
            nameText = (TextView) view.findViewById(R.id.textView1);
            infoText = (TextView) view.findViewById(R.id.text_info);
            chatbotIcon= (ImageView) view.findViewById(R.id.img_chatbot);
            unreadText = (TextView) view.findViewById(R.id.textView2);
            timeText = (TextView) view.findViewById(R.id.text_time);
            parentView = (RelativeLayout) view.findViewById(R.id.parent_view);
        }
    }


    // holder class for show chatBot and forum
    public static class AiAndForumViewHolder extends RecyclerView.ViewHolder {

        private final TextView titleText,subtitleText;
        private final TextView infoText;
        private ImageView userImage;
        private ImageView chatbotIcon;
        private final RelativeLayout parentView;
        private View divider;

        public AiAndForumViewHolder(View view) {
            super(view);
            // Fixed rows always show the divider, marking them apart from the group list.
            divider=view.findViewById(R.id.view_devider);
            userImage = (ImageView) view.findViewById(R.id.img_user);
            titleText = (TextView) view.findViewById(R.id.textView1);
            subtitleText = (TextView) view.findViewById(R.id.textView2);
            infoText = (TextView) view.findViewById(R.id.text_info);
            chatbotIcon= (ImageView) view.findViewById(R.id.img_chatbot);
            parentView = (RelativeLayout) view.findViewById(R.id.parent_view);

            divider.setVisibility(View.VISIBLE);
        }
    }

}
