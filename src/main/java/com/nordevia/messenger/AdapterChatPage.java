/*
 * Renders a chat conversation in a RecyclerView from a Messages array and sends user actions back
 * to subclasses through abstract notify hooks. setMessages, setLoading and setChatPartner store
 * state and trigger a full refresh. getItemCount and getItemViewType then pick one of four row
 * kinds, onCreateViewHolder inflates it, and onBindViewHolder sends each row to bindMessage,
 * bindAttachment, bindChatbot or bindAnnouncement. Three shared listeners find the row through
 * view tags set during binding. Selection flags and parsed chatbot models are written back into
 * the same Messages objects the caller passed in.
 */
package com.nordevia.messenger;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.library.commonlib.CircleImageView;
import com.library.commonlib.CustomLinkMovementMethod;
import com.library.commonlib.ImageUrlLoader;
import com.library.commonlib.VerticalSpaceItemDecoration;
import com.library.commonlib.oldapi.WeatherApi;
import com.library.commonlib.utils.CommonUtils;
import com.library.commonlib.utils.DateUtils;
import com.library.modal.chatbot.Data;
import com.library.modal.chatbot.NordeviaAIViewModel;
import com.library.modal.messenger.Messages;
import com.nordevia.chatbot.AdapterChatbot;
import com.nordevia.chatbot.utils.ChatBotUtils;
import com.nordevia.messenger.databinding.MessangerChatItemBinding;

import java.util.ArrayList;

/**
 * Subclasses must implement the notify hooks below, which receive clicks, long presses, selection
 * changes and events forwarded from nested chatbot adapters.
 */
abstract class AdapterChatPage extends RecyclerView.Adapter {

    /**
     * Every bubble gets the large margin on the side away from its sender and the small margin
     * elsewhere. For example, an own message gets left 60dp and top, right and bottom 10dp, which
     * pushes it to the right edge.
     */
    private final int largeMarginDp = 60;
    private final int smallMarginDp = 10;
    /**
     * Padding applied on all four sides of each bubble.
     */
    private final int paddingDp = 5;
    /**
     * Used for inflating rows, resolving colors, building chatbot adapters and creating weather
     * requests.
     */
    private Context context;
    /**
     * Stays null until setMessages is called. While it is null or empty, the list shows a single
     * placeholder row.
     */
    private Messages[] messages = null;
    /**
     * Called from the nested chatbot adapter when a getaway card is tapped.
     */
    protected abstract void notifyGatewayClick(String place,String cardType);
    protected abstract void notifyTripClick(View v, String slug, String tinyImage, String fullImage);
    /**
     * Forwarded wish actions from the nested chatbot adapter, with the position inside that
     * adapter.
     */
    protected abstract void notifyWishClick(int pos, String tripId, String wishAction);
    /**
     * Binds attachment type "0" as plain text with no bubble. It hides the image, sender name and
     * nested list, and clears both click listeners so a recycled holder keeps no handlers from an
     * earlier row.
     */
    private void bindAnnouncement(AttachmentViewHolder holder, Messages message){

            // Resource id 0 removes any bubble drawable left behind by a recycled image or chatbot
            // row.
            AttachmentViewHolder.getLinearMessage(holder).setBackgroundResource(0);
            AttachmentViewHolder.getMessageText(holder).setText(message.getAttachment_data().getAnnouncement_message());
            AttachmentViewHolder.getMessageText(holder).setVisibility(View.VISIBLE);
            AttachmentViewHolder.getImageViewParent(holder).setVisibility(View.GONE);
            AttachmentViewHolder.getParentView(holder).setVisibility(View.VISIBLE);
            AttachmentViewHolder.getUserNameText(holder).setVisibility(View.GONE);
            // Clears a caption that a recycled image row may have left.
            AttachmentViewHolder.getCaptionText(holder).setText("");
            AttachmentViewHolder.getListChat(holder).setVisibility(View.GONE);
            AttachmentViewHolder.getParentView(holder).setOnLongClickListener(null);
            AttachmentViewHolder.getParentView(holder).setOnClickListener(null);


    }
    /**
     * Binds an image attachment (type "1"). It loads the thumbnail, chooses the URL for the full
     * view, fills the caption, aligns the bubble by sender, and wires tags and listeners
     * differently for pending and confirmed messages.
     */
    private void bindAttachment(AttachmentViewHolder holder, Messages message, int position){
        String url = "";
        String urlLarge = "";
        // The thumbnail URL is loaded into the image right away. The large URL is only used as a
        // click tag further down.
        url = message.getAttachment_data().getThumbnail().getUrl();
        ImageUrlLoader.INSTANCE.loadImage(url, AttachmentViewHolder.getAttachmentImage(holder));
        // When there is no large image, urlLarge is set to null so the image tag falls back to the
        // thumbnail URL.
        if(message.getAttachment_data() != null && message.getAttachment_data().getLarge() != null) {
            urlLarge = message.getAttachment_data().getLarge().getUrl();
        } else {
            urlLarge = null;
        }

        AttachmentViewHolder.getMessageText(holder).setVisibility(View.GONE);
        AttachmentViewHolder.getImageViewParent(holder).setVisibility(View.VISIBLE);
        AttachmentViewHolder.getParentView(holder).setVisibility(View.VISIBLE);
        AttachmentViewHolder.getListChat(holder).setVisibility(View.GONE);
        // The caption shows the message text if it is non-empty. Otherwise it shows a relative age
        // from DateUtils.printDifference. If that call throws, the error is printed and the
        // caption is not changed.
        if(message.getMessage() != null && !message.getMessage().equals("")) {
            AttachmentViewHolder.getCaptionText(holder).setText(message.getMessage());
        } else {
            try {
                if (message.getCreated() != null) {
                    AttachmentViewHolder.getCaptionText(holder).setText(DateUtils.printDifference(message.getCreated()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The existing params object is changed in place, so the new gravity and margins take
        // effect on the next layout pass.
        LinearLayout.LayoutParams params =
                (LinearLayout.LayoutParams) AttachmentViewHolder.getLinearMessage(holder).getLayoutParams();

        // Own messages use END gravity and the right-hand bubble, and never show a sender name.
        if (isMine(message)) {
            params.gravity = Gravity.END;
            params.setMargins(CommonUtils.dpToPx(largeMarginDp), CommonUtils.dpToPx(smallMarginDp), CommonUtils.dpToPx(smallMarginDp), CommonUtils.dpToPx(smallMarginDp));
            AttachmentViewHolder.getLinearMessage(holder).setBackgroundResource(com.library.R.drawable.drawable_chat_bubble_right);
            AttachmentViewHolder.getUserNameText(holder).setVisibility(View.GONE);

        } else {
            params.gravity = Gravity.START;
            AttachmentViewHolder.getLinearMessage(holder).setBackgroundResource(com.library.R.drawable.drawable_chat_bubble_left);
            params.setMargins(CommonUtils.dpToPx(smallMarginDp), CommonUtils.dpToPx(smallMarginDp), CommonUtils.dpToPx(largeMarginDp), CommonUtils.dpToPx(smallMarginDp));
            // hideSenderName is the inverse of the showSenderName flag given to setMessages.
            if (hideSenderName) {
                AttachmentViewHolder.getUserNameText(holder).setVisibility(View.GONE);
            } else {
                String sender_full_name = (message.getSender_full_name());
                AttachmentViewHolder.getUserNameText(holder).setVisibility(View.VISIBLE);
                AttachmentViewHolder.getUserNameText(holder).setText(sender_full_name);
            }
        }
        // Padding is reapplied after setBackgroundResource, because a background drawable can
        // replace the view's padding.
        AttachmentViewHolder.getLinearMessage(holder).setPadding(
                CommonUtils.dpToPx(paddingDp),
                CommonUtils.dpToPx(paddingDp),
                CommonUtils.dpToPx(paddingDp),
                CommonUtils.dpToPx(paddingDp));

        // Numeric ids belong to messages not yet confirmed by the server
        if(CommonUtils.isInteger(message.getUnique_message_id())){
            // Pending rows are shown at 60% opacity and get no row listeners, so they cannot be
            // selected or long-pressed until they are confirmed.
            AttachmentViewHolder.getParentView(holder).setAlpha(0.6F);
            AttachmentViewHolder.getParentView(holder).setOnLongClickListener(null);
            AttachmentViewHolder.getParentView(holder).setOnClickListener(null);
        } else {
            AttachmentViewHolder.getParentView(holder).setAlpha(1F);
            // tag_one holds the message id and tag_two the adapter position. onItemLongClick and
            // onItemClick read both back to find the row.
            AttachmentViewHolder.getParentView(holder).setTag(com.library.R.string.tag_one, message.getUnique_message_id());
            AttachmentViewHolder.getParentView(holder).setTag(com.library.R.string.tag_two, position);
            AttachmentViewHolder.getParentView(holder).setOnLongClickListener(longClickListener);
            AttachmentViewHolder.getParentView(holder).setOnClickListener(clickListener);
            // The image gets the same tags and long-press handler as the row. Its tag_one is then
            // overwritten with the image URL below.
            AttachmentViewHolder.getAttachmentImage(holder).setTag(com.library.R.string.tag_one, message.getUnique_message_id());
            AttachmentViewHolder.getAttachmentImage(holder).setTag(com.library.R.string.tag_two, position);
            AttachmentViewHolder.getAttachmentImage(holder).setOnLongClickListener(longClickListener);
        }

        // These steps run for pending and confirmed rows alike, so the image is always tappable.
        // onItemTagClick passes tag_one (large URL, or thumbnail URL as fallback), tag_two
        // (position) and tag_three (message id) to notifyTagClick.
        if(urlLarge != null){
            AttachmentViewHolder.getAttachmentImage(holder).setTag(com.library.R.string.tag_one, urlLarge);
        } else {
            AttachmentViewHolder.getAttachmentImage(holder).setTag(com.library.R.string.tag_one, url);
        }

        AttachmentViewHolder.getAttachmentImage(holder).setTag(com.library.R.string.tag_two, position);
        AttachmentViewHolder.getAttachmentImage(holder).setTag(com.library.R.string.tag_three, message.getUnique_message_id());
        AttachmentViewHolder.getAttachmentImage(holder).setOnClickListener(imageClickListener);

        // The highlight follows the message's own isSelected flag, which onItemClick toggles.
        if (message.getIsSelected()) {
            AttachmentViewHolder.getParentView(holder).setBackgroundColor(ContextCompat.getColor(context, com.library.R.color.light_gray_listselection));
        } else {
            AttachmentViewHolder.getParentView(holder).setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * Set by setMessages and passed to every AdapterChatbot built in bindChatbot.
     */
    private String chatTitle;
    /**
     * Each listener is a single instance shared by all rows. It finds its row through view tags,
     * not a captured position, so recycled views need only fresh tags.
     */
    private View.OnLongClickListener longClickListener;
    private View.OnClickListener clickListener, imageClickListener;
    /**
     * Turns chatbot attachment payload strings into NordeviaAIViewModel arrays in bindChatbot.
     */
    private ChatBotUtils chatBotUtils;
    /**
     * Must run before any row is bound. The constructor calls it, so no bound view gets a null
     * listener.
     */
    private void initClickListeners() {
        longClickListener = v -> onItemLongClick(v);
        clickListener = v -> onItemClick(v);
        imageClickListener = v -> onItemTagClick(v);
    }

    /**
     * Requests weather for the model's latitude and longitude. When updateUI runs, it writes
     * either a weather result or a plain-text apology into the same model that adapterChatbot
     * holds. It then attaches that adapter only if the holder still belongs to it.
     */
    private void loadWeather(NordeviaAIViewModel model, AttachmentViewHolder viewHolder, AdapterChatbot adapterChatbot){
        WeatherApi weatherApi = null;
        try {
            weatherApi = new WeatherApi(context,"fromLatLong",model.getLocation().getLat(),model.getLocation().getLng(),"",null) {
                @Override
                protected void updateUI() {
                    try {
                        // A response whose message matches "Error: Not found city", ignoring case,
                        // is treated like a missing response and takes the fallback branch.
                        if (this.apiWeatherModel != null && !(this.apiWeatherModel.getMessage().equalsIgnoreCase(
                                "Error: Not found city"))) {
                            // The weather model is wrapped in a one-element Data list that becomes
                            // the model's result.
                            Data data = new Data();
                            ArrayList<Data> results = new ArrayList<>();
                            data.setWeatherModelDemo(this.apiWeatherModel);
                            results.add(data);
                            model.setResult(results);
                        } else {
                            // Switching the type to "chat" makes the nested adapter show the
                            // answer text instead of a weather card.
                            model.setAnswer("Sorry we're not able to get weather info for now.");
                            model.setType("chat");
                        }
                        // Identity comparison with the tag set in bindChatbot. If the holder was
                        // rebound to another message before the response arrived, the tag points
                        // to a different adapter and this stale result is not attached.
                        if (AttachmentViewHolder.getListChat(viewHolder).getTag() == adapterChatbot) {
                            AttachmentViewHolder.getListChat(viewHolder).setAdapter(adapterChatbot);
                        }
                    } catch (Exception e) {
                        // Exceptions thrown while updating the model or attaching the adapter are
                        // printed and the row is left as it was.
                        e.printStackTrace();
                    }
                }

                @Override
                protected void onError(Exception e) {
                    e.printStackTrace();
                }
            };
        } catch(Exception e) {
            // If constructing the request throws, the error is printed and weatherApi stays null
            // when it is passed on below.
            e.printStackTrace();
        }

        // Hands the request to CommonUtils.callApi. The model and list are only updated later,
        // inside updateUI.
        CommonUtils.callApi(weatherApi);
    }
    /**
     * Both default to "" so the empty-chat row's equals check works before setChatPartner is
     * called.
     */
    private String chatPartnerName = "", chatPartnerImage = "";
    /**
     * Stored only to be passed to each nested AdapterChatbot.
     */
    private String userId, authToken;
    /**
     * Holder for the loader row (view type 0). It has no bound content.
     */
    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressViewHolder(View v) {
            super(v);
        }


    }

    /**
     * One holder (view type 2) serves image, chatbot and announcement rows. Each bind method sets
     * the visibility of every sub-view it relies on, because a recycled holder keeps whatever the
     * previous row left.
     */
    public static class AttachmentViewHolder extends RecyclerView.ViewHolder {

        private final TextView messageText, captionText, userNameText;
        private final LinearLayout linearMessage, parentView;
        private final ImageView attachmentImage;
        private final RelativeLayout imageViewParent;
        private final RecyclerView listChat;

        public AttachmentViewHolder(View itemView, Context context) {
            super(itemView);
            // Makes the whole row clickable.
            itemView.setClickable(true);
            this.messageText = itemView.findViewById(R.id.message_text);
            this.captionText = itemView.findViewById(R.id.caption_text);
            this.userNameText = itemView.findViewById(R.id.user_name);
            this.linearMessage = itemView.findViewById(R.id.linear_message);
            this.parentView = itemView.findViewById(R.id.parent_view);
            this.attachmentImage = itemView.findViewById(R.id.attachment_image);
            this.imageViewParent = itemView.findViewById(R.id.image_view_parent);
            this.listChat = itemView.findViewById(R.id.list_chat);
            // The nested list gets a vertical layout with scaled 6-unit spacing between items.
            // Nested scrolling is off so the list moves with the outer chat instead of scrolling
            // by itself.
            listChat.setLayoutManager(new LinearLayoutManager(context));
            listChat.addItemDecoration(new VerticalSpaceItemDecoration(CommonUtils.getScaledSize(context, 6)));
            listChat.setHasFixedSize(true);
            listChat.setNestedScrollingEnabled(false);
            // Caption color is fixed here once per holder, not on every bind.
            captionText.setTextColor(ContextCompat.getColor(context, com.library.R.color.nordevia_subheader_gray));
            ((TextView)captionText).setAllCaps(false);
        }

        /**
         * Static accessors take the holder as an argument. The private ones can still be called
         * from the outer adapter, because Java lets an outer class reach a nested class's private
         * members.
         */
        private static TextView getMessageText(AttachmentViewHolder holder) {
            return holder.messageText;
        }

        private static TextView getCaptionText(AttachmentViewHolder holder) {
            return holder.captionText;
        }

        private static TextView getUserNameText(AttachmentViewHolder holder) {
            return holder.userNameText;
        }

        private static LinearLayout getLinearMessage(AttachmentViewHolder holder) {
            return holder.linearMessage;
        }

        private static LinearLayout getParentView(AttachmentViewHolder holder) {
            return holder.parentView;
        }

        /**
         * Public, unlike most accessors here, so code outside this class can reach the image view.
         */
        public static ImageView getAttachmentImage(AttachmentViewHolder holder) {
            return holder.attachmentImage;
        }

        private static RelativeLayout getImageViewParent(AttachmentViewHolder holder) {
            return holder.imageViewParent;
        }

        /**
         * Public accessor for the nested chatbot list.
         */
        public static RecyclerView getListChat(AttachmentViewHolder holder) {
            return holder.listChat;
        }
    }


    /**
     * Only the exact string "1" counts as an own message. A null value throws, and the exception
     * is caught by the try blocks around the bind calls.
     */
    private boolean isMine(Messages message) {
        return message.getIsMine().equals("1");
    }
    /**
     * False by default, which shows sender names on other people's messages until setMessages says
     * otherwise.
     */
    private boolean hideSenderName = false;

    /**
     * Holder for plain text messages. It is created for view type 1 and for any type
     * onCreateViewHolder does not otherwise handle.
     */
    public static class MessageViewHolder extends RecyclerView.ViewHolder {

        private MessangerChatItemBinding binding;

        public MessageViewHolder(@NonNull MessangerChatItemBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
            // Makes the row root clickable.
            binding.getRoot().setClickable(true);
            // Keeps the message time in its given case.
            binding.messageTime.setAllCaps(false);
        }

        /**
         * Static, although bindMessage calls it through an instance reference. The instance is not
         * used, only the holder argument.
         */
        public static MessangerChatItemBinding getBinding(MessageViewHolder messageViewHolder) {
            return messageViewHolder.binding;
        }
    }

    /**
     * Holder for the empty-chat placeholder (view type 3), which shows the chat partner's picture
     * and greeting.
     */
    public static class NoDataViewHolder extends RecyclerView.ViewHolder {

        private final TextView headerText;
        private final CircleImageView profileIcon;
        private final TextView subHeaderText;
        public NoDataViewHolder(View v) {
            super(v);
            this.profileIcon = itemView.findViewById(R.id.profile_icon);
            this.headerText = itemView.findViewById(R.id.header_text);
            this.subHeaderText = itemView.findViewById(R.id.sub_header_text);
        }

        public static TextView getHeaderText(NoDataViewHolder holder) {
            return holder.headerText;
        }

        public static CircleImageView getProfileIcon(NoDataViewHolder holder) {
            return holder.profileIcon;
        }

        public static TextView getSubHeaderText(NoDataViewHolder holder) {
            return holder.subHeaderText;
        }
    }
    /**
     * Receives the image URL, the adapter position and the message id, read from the tags on an
     * attachment image.
     */
    protected abstract void notifyTagClick(String value, int position, String tag);
    /**
     * Turns the trailing loader row on or off. A full refresh is used because the item count
     * changes.
     */
    public void setLoading(boolean showLoader) {
        this.showLoader = showLoader;
        notifyDataSetChanged();
    }
    /**
     * Receives the tapped view's tag_one value and its position.
     */
    protected abstract void notifyLongClick(String uniqueMessageId, int getTag);
    /**
     * Called after onItemClick has already flipped the message's isSelected flag.
     */
    protected abstract void notifySelectionChanged(String uniqueMessageId, int getTag);
    private boolean showLoader = false;

    @Override
    public int getItemCount() {
        // With messages, the loader adds one extra row: 5 messages with the loader on gives 6.
        // With no messages there is always exactly one row, either the loader or the empty-chat
        // placeholder.
        if (messages != null && messages.length > 0) {
            if (showLoader) {
                return messages.length + 1;
            } else return messages.length;
        } else {
            return 1;
        }
    }

    // 0 = progress, 1 = text message, 2 = attachment, 3 = empty chat
    @Override
    public int getItemViewType(int position) {
        // The position equals messages.length only for the extra loader row. Any non-empty
        // attachment type maps to type 2, and onBindViewHolder then picks the kind of attachment
        // row. An exception, such as an index beyond the array, falls back to type 1.
        try {
            if (messages != null && messages.length > 0) {
                if (showLoader) {
                    if (position == messages.length) {
                        return 0;
                    }
                }
                if(messages[position].getAttachment_type() != null && !messages[position].getAttachment_type().equals("")) {
                    return 2;
                }
                return 1;
            } else {
                // With no messages, the loader takes the place of the empty-chat placeholder.
                if (showLoader)
                    return 0;
                return 3;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return 1;
    }


    /**
     * Stores the credentials for chatbot adapters and creates the shared listeners before any row
     * can be bound.
     */
    public AdapterChatPage(Context context, String user_id, String auth_token) {
        this.context = context;
        chatBotUtils = new ChatBotUtils(context);
        this.userId = user_id;
        this.authToken = auth_token;
        initClickListeners();
    }

    /**
     * Dispatches on the holder's class. For attachment holders it then switches on the attachment
     * type string. A null attachment type makes the switch throw, and the inner catch prints the
     * error and skips binding.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            if(holder instanceof AttachmentViewHolder){
                try {
                    AttachmentViewHolder attachmentViewHolder = (AttachmentViewHolder) holder;
                    switch(messages[position].getAttachment_type()) {
                        case "1":{
                            bindAttachment(attachmentViewHolder, messages[position], position);
                            break;
                        }
                        case "2":{
                            // Type "2" builds the chatbot view with sending allowed (canSend
                            // true). Type "3" below does the same with sending off.
                            bindChatbot(attachmentViewHolder, messages[position],position,true);
                            // bindChatbot never sets a long-press handler, so this removes one
                            // left by a recycled image row.
                            AttachmentViewHolder.getParentView(attachmentViewHolder).setOnLongClickListener(null);
                            break;
                        }
                        case "3":{
                            bindChatbot(attachmentViewHolder,messages[position],position,false);
                            AttachmentViewHolder.getParentView(attachmentViewHolder).setOnLongClickListener(null);
                            break;
                        }
                        case "0":{
                            // Announcement rows also lose any long-press handler after binding.
                            bindAnnouncement(attachmentViewHolder, messages[position]);
                            AttachmentViewHolder.getParentView(attachmentViewHolder).setOnLongClickListener(null);
                            break;
                        }
                        default:{
                            // Unknown attachment types collapse all content, so the row shows
                            // nothing.
                            AttachmentViewHolder.getMessageText(attachmentViewHolder).setVisibility(View.GONE);
                            AttachmentViewHolder.getImageViewParent(attachmentViewHolder).setVisibility(View.GONE);
                            AttachmentViewHolder.getParentView(attachmentViewHolder).setVisibility(View.GONE);
                            AttachmentViewHolder.getListChat(attachmentViewHolder).setVisibility(View.GONE);
                        }
                    }


                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            else if (holder instanceof MessageViewHolder) {
                // Text rows use the same messages array and position as the view type lookup.
                bindMessage((MessageViewHolder) holder, messages[position],position);
            } else if (holder instanceof ProgressViewHolder) {
                // Progress rows need no binding
            }else if(holder instanceof NoDataViewHolder){
                // The greeting, picture and subheader appear only once setChatPartner has given a
                // non-empty name. Otherwise all three are hidden.
                if (!chatPartnerName.equals("")) {
                    NoDataViewHolder.getHeaderText((NoDataViewHolder) holder).setText("Say hi to " + chatPartnerName);
                    ImageUrlLoader.INSTANCE.loadImage(chatPartnerImage,  NoDataViewHolder.getProfileIcon((NoDataViewHolder) holder));
                    NoDataViewHolder.getHeaderText((NoDataViewHolder) holder).setVisibility(View.VISIBLE);
                    NoDataViewHolder.getProfileIcon((NoDataViewHolder) holder).setVisibility(View.VISIBLE);
                    NoDataViewHolder.getSubHeaderText((NoDataViewHolder) holder).setVisibility(View.VISIBLE);
                } else {
                    NoDataViewHolder.getHeaderText((NoDataViewHolder) holder).setVisibility(View.GONE);
                    NoDataViewHolder.getProfileIcon((NoDataViewHolder) holder).setVisibility(View.GONE);
                    NoDataViewHolder.getSubHeaderText((NoDataViewHolder) holder).setVisibility(View.GONE);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Maps each view type from getItemViewType to a layout. The default branch covers type 1
        // and any unexpected value.
        RecyclerView.ViewHolder vh;
        switch(viewType){
            case 0:{
                // The loader layout is inflated with the parent's context. Every other type uses
                // the adapter's stored context.
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(com.library.R.layout.progressbar, parent, false);
                vh = new ProgressViewHolder(v);
                break;
            }
            case 2:{
                View v = LayoutInflater.from(context)
                        .inflate(R.layout.messanger_attachment_item, parent, false);
                vh = new AttachmentViewHolder(v,context);
                break;
            }
            case 3:{
                View v = LayoutInflater.from(context)
                        .inflate(R.layout.messenger_no_data, parent, false);
                vh = new NoDataViewHolder(v);
                break;
            }
            default:{
                MessangerChatItemBinding messangerBinding = MessangerChatItemBinding.inflate(LayoutInflater.from(context),parent,false);
                vh = new MessageViewHolder(messangerBinding);
            }
        }
        return vh;
    }

    /**
     * Fills an attachment holder with a nested AdapterChatbot. Models come from the cache on the
     * message, or are parsed from its string data and then cached. With no models, the row
     * collapses. Tagging the nested list with its adapter lets a late weather response find out
     * whether this holder was rebound.
     */
    private void bindChatbot(AttachmentViewHolder attachmentViewHolder, Messages aiMessage, int position,boolean canSend) {
        AdapterChatbot adapterChatbot;
        // Always false here when passed to AdapterChatbot.
        boolean stopScroll = false;
        // Starts as an empty array, so a parse failure leaves length 0 and the row collapses
        // below.
        NordeviaAIViewModel[] aiViewModels = new NordeviaAIViewModel[0];
        if(aiMessage.getAIViewModel() != null) {
            aiViewModels = aiMessage.getAIViewModel();
        } else if(aiMessage.getAttachment_data().getAttachmentDataInString() != null) {
            try {
                JsonParser parser = new JsonParser();
                JsonElement element = parser.parse(aiMessage.getAttachment_data().getAttachmentDataInString());
                // A payload that parses to a JSON object goes through SetModel. Any other parse
                // result goes through typeAttachmentFromString, which builds the models from the
                // message itself.
                JsonObject  json = element.isJsonObject() ? element.getAsJsonObject() : null;
                if(json != null) {
                    aiViewModels = chatBotUtils.SetModel(aiViewModels,aiMessage.getAttachment_data().getAttachmentDataInString(),context,null);
                } else {
                    aiViewModels = chatBotUtils.typeAttachmentFromString(aiMessage,new NordeviaAIViewModel());

                }

            } catch (Exception e){
                // A parse exception is printed, and whatever array was last assigned is still
                // cached below.
                e.printStackTrace();
            }
            // Cache the parsed models so they are not parsed again on rebind
            messages[position].setAIViewModel(aiViewModels);
        }

        // A null or empty model array hides every sub-view instead of showing an empty nested
        // list.
        if (aiViewModels != null && aiViewModels.length != 0) {
            // The anonymous subclass forwards wish, getaway and trip events to this adapter's
            // abstract hooks. Lead, OTP and resend events have empty bodies.
            adapterChatbot = new AdapterChatbot(context, aiViewModels,chatTitle,userId,authToken,stopScroll,canSend) {

                @Override
                protected void onWishClick(int pos, String tripId, String wishAction) {
                    notifyWishClick(pos, tripId, wishAction);
                }

                @Override
                protected void onLeadSubmit(int pos) {

                }

                @Override
                protected void onOtpSubmit(int pos, String mobile) {

                }

                @Override
                protected void resendClick() {

                }

                @Override
                protected void onGetawayClick(String place, String cardType) {
                    notifyGatewayClick(place,cardType);
                }

                @Override
                protected void onTripClick(View v, String slug, String tinyImage, String fullImage) {
                    notifyTripClick(v, slug, tinyImage, fullImage);
                }


            };

            // The tag is set before either attach path, because loadWeather compares against it
            // when its response arrives.
            AttachmentViewHolder.getListChat(attachmentViewHolder).setTag(adapterChatbot);
            // Only the last model decides. If it is a weather model, the adapter is attached only
            // after the weather response has been written into it. Otherwise it is attached at
            // once.
            if(aiViewModels.length > 0 && aiViewModels[aiViewModels.length-1].getType() != null){
                if(aiViewModels[aiViewModels.length-1].getType().equals("weather")){
                    loadWeather(aiViewModels[aiViewModels.length-1],attachmentViewHolder,adapterChatbot);
                } else {
                    AttachmentViewHolder.getListChat(attachmentViewHolder).setAdapter(adapterChatbot);
                }
            } else {
                AttachmentViewHolder.getListChat(attachmentViewHolder).setAdapter(adapterChatbot);
            }



            try {
                // The sender name is always hidden for chatbot rows, whoever the sender is.
                AttachmentViewHolder.getListChat(attachmentViewHolder).setVisibility(View.VISIBLE);
                AttachmentViewHolder.getParentView(attachmentViewHolder).setVisibility(View.VISIBLE);
                AttachmentViewHolder.getMessageText(attachmentViewHolder).setVisibility(View.GONE);
                AttachmentViewHolder.getImageViewParent(attachmentViewHolder).setVisibility(View.GONE);
                AttachmentViewHolder.getUserNameText(attachmentViewHolder).setVisibility(View.GONE);


                // Same alignment rules as bindAttachment: END gravity and a left margin of 60dp
                // for own messages, START and a right margin of 60dp for others.
                LinearLayout.LayoutParams params =
                        (LinearLayout.LayoutParams) AttachmentViewHolder.getLinearMessage(attachmentViewHolder).getLayoutParams();

                if (isMine(aiMessage)) {
                    params.gravity = Gravity.END;
                    params.setMargins(CommonUtils.dpToPx(largeMarginDp), CommonUtils.dpToPx(smallMarginDp), CommonUtils.dpToPx(smallMarginDp), CommonUtils.dpToPx(smallMarginDp));
                    AttachmentViewHolder.getLinearMessage(attachmentViewHolder).setBackgroundResource(com.library.R.drawable.drawable_chat_bubble_right);

                } else {
                    params.gravity = Gravity.START;
                    AttachmentViewHolder.getLinearMessage(attachmentViewHolder).setBackgroundResource(com.library.R.drawable.drawable_chat_bubble_left);
                    params.setMargins(CommonUtils.dpToPx(smallMarginDp), CommonUtils.dpToPx(smallMarginDp), CommonUtils.dpToPx(largeMarginDp), CommonUtils.dpToPx(smallMarginDp));

                }
                AttachmentViewHolder.getLinearMessage(attachmentViewHolder).setPadding(
                        CommonUtils.dpToPx(paddingDp),
                        CommonUtils.dpToPx(paddingDp),
                        CommonUtils.dpToPx(paddingDp),
                        CommonUtils.dpToPx(paddingDp));


            }catch (Exception e){
                e.printStackTrace();
            }
        } else {
            // No models to show, so every part of the row is hidden.
            AttachmentViewHolder.getMessageText(attachmentViewHolder).setVisibility(View.GONE);
            AttachmentViewHolder.getImageViewParent(attachmentViewHolder).setVisibility(View.GONE);
            AttachmentViewHolder.getParentView(attachmentViewHolder).setVisibility(View.GONE);
            AttachmentViewHolder.getListChat(attachmentViewHolder).setVisibility(View.GONE);
        }
    }

    /**
     * Binds a text row. It renders the message as HTML with tappable links, formats the timestamp,
     * aligns and colors the bubble by sender, sets the source icon, and applies the same pending
     * and selection rules as image rows. Any exception is printed and the row keeps whatever it
     * had.
     */
    private void bindMessage(MessageViewHolder messageViewHolder, Messages message, int position ) {
      try {
          // A new movement method is created on each bind. Link taps go to CommonUtils.clickLink
          // with the adapter's context.
          CustomLinkMovementMethod linkMovementMethod = new CustomLinkMovementMethod(context) {
              @Override
              protected void onLinkClick(String click, String url) {
                  new CommonUtils().clickLink(click, context);
              }
          };
          messageViewHolder.getBinding(messageViewHolder).messageText.setMovementMethod(linkMovementMethod);
          // Newlines become <br> because HTML rendering collapses plain newlines into spaces. A
          // null message throws, and the outer catch handles it.
          messageViewHolder.getBinding(messageViewHolder).messageText.setText(CommonUtils.fromHtml
                  (message.getMessage().replaceAll("\n", "<br>")));

          /*get Message Date */
          try {
              if (message.getCreated() != null) {
                  // Converts the stored "yyyy-MM-dd HH:mm:ss" timestamp into a display form. If
                  // parsing throws, the catch shows the raw string instead.
                  String messageDate = DateUtils.convertDate("yyyy-MM-dd HH:mm:ss", "dd MMM, yyyy hh:mm a", message.getCreated());
                  messageViewHolder.getBinding(messageViewHolder).messageTime.setText(messageDate);
              }
          } catch (Exception e) {
              e.printStackTrace();
              messageViewHolder.getBinding(messageViewHolder).messageTime.setText(message.getCreated());
          }

          LinearLayout.LayoutParams params =
                  (LinearLayout.LayoutParams)   messageViewHolder.getBinding(messageViewHolder).linearMessage.getLayoutParams();

          // Own messages show an icon for the delivery target (getDelivered_to). Other people's
          // messages use getSource. Both use the same text colors.
          if (isMine(message)) {
              params.gravity = Gravity.END;
              params.setMargins(CommonUtils.dpToPx(largeMarginDp), CommonUtils.dpToPx(smallMarginDp),
                      CommonUtils.dpToPx(smallMarginDp), CommonUtils.dpToPx(smallMarginDp));
              messageViewHolder.getBinding(messageViewHolder).linearMessage.setBackgroundResource(com.library.R.drawable.drawable_chat_bubble_right);
              messageViewHolder.getBinding(messageViewHolder).messageText.setTextColor(
                      ContextCompat.getColor(context, com.library.R.color.nordevia_header_black));
              messageViewHolder.getBinding(messageViewHolder).messageTime.setTextColor(
                      ContextCompat.getColor(context, com.library.R.color.nordevia_black));
              messageViewHolder.getBinding(messageViewHolder).userName.setVisibility(View.GONE);
              bindSourceIcon(message.getDelivered_to(),message.getMessage_status(),messageViewHolder.getBinding(messageViewHolder));

          } else {
              params.gravity = Gravity.START;
              messageViewHolder.getBinding(messageViewHolder).linearMessage.setBackgroundResource(com.library.R.drawable.drawable_chat_bubble_left);
              params.setMargins(CommonUtils.dpToPx(smallMarginDp), CommonUtils.dpToPx(smallMarginDp), CommonUtils.dpToPx(largeMarginDp), CommonUtils.dpToPx(smallMarginDp));
              messageViewHolder.getBinding(messageViewHolder).messageText.setTextColor(
                      ContextCompat.getColor(context, com.library.R.color.nordevia_header_black));
              messageViewHolder.getBinding(messageViewHolder).messageTime.setTextColor(
                      ContextCompat.getColor(context, com.library.R.color.nordevia_black));
              if (hideSenderName) {
                  messageViewHolder.getBinding(messageViewHolder).userName.setVisibility(View.GONE);
              } else {
                  String sender_full_name = (message.getSender_full_name());
                  messageViewHolder.getBinding(messageViewHolder).userName.setVisibility(View.VISIBLE);
                  messageViewHolder.getBinding(messageViewHolder).userName.setText(sender_full_name);
              }
              bindSourceIcon(message.getSource(),message.getMessage_status(),messageViewHolder.getBinding(messageViewHolder));
          }
          // Params are set back explicitly so the new gravity and margins are applied.
          messageViewHolder.getBinding(messageViewHolder).linearMessage.setLayoutParams(params);
          messageViewHolder.getBinding(messageViewHolder).linearMessage.setPadding(
                  CommonUtils.dpToPx(paddingDp),
                  CommonUtils.dpToPx(paddingDp),
                  CommonUtils.dpToPx(paddingDp),
                  CommonUtils.dpToPx(paddingDp));

          // Same pending rule as image rows: a numeric id dims the row and removes every handler.
          if(CommonUtils.isInteger(message.getUnique_message_id())){
              messageViewHolder.getBinding(messageViewHolder).parentView.setAlpha(0.6F);
              messageViewHolder.getBinding(messageViewHolder).parentView.setOnLongClickListener(null);
              messageViewHolder.getBinding(messageViewHolder).messageText.setOnLongClickListener(null);
              messageViewHolder.getBinding(messageViewHolder).parentView.setOnClickListener(null);
              messageViewHolder.getBinding(messageViewHolder).messageText.setOnClickListener(null);
          } else {
              messageViewHolder.getBinding(messageViewHolder).parentView.setAlpha(1F);

              messageViewHolder.getBinding(messageViewHolder).parentView.setTag(com.library.R.string.tag_one, message.getUnique_message_id());
              messageViewHolder.getBinding(messageViewHolder).parentView.setTag(com.library.R.string.tag_two, position);
              messageViewHolder.getBinding(messageViewHolder).parentView.setOnLongClickListener(longClickListener);
              messageViewHolder.getBinding(messageViewHolder).parentView.setOnClickListener(clickListener);


              // messageText carries its own tags and listeners. A TextView with a movement method
              // can take touches itself, so taps on the text might otherwise never reach
              // parentView.
              messageViewHolder.getBinding(messageViewHolder).messageText.setTag(com.library.R.string.tag_one, message.getUnique_message_id());
              messageViewHolder.getBinding(messageViewHolder).messageText.setTag(com.library.R.string.tag_two, position);
              messageViewHolder.getBinding(messageViewHolder).messageText.setOnLongClickListener(longClickListener);
              messageViewHolder.getBinding(messageViewHolder).messageText.setOnClickListener(clickListener);
          }

          // Resets the background on every bind so a recycled row does not keep an earlier
          // highlight.
          if (message.getIsSelected()) {
              messageViewHolder.getBinding(messageViewHolder).parentView.setBackgroundColor(ContextCompat.getColor(context, com.library.R.color.light_gray_listselection));
          } else {
              messageViewHolder.getBinding(messageViewHolder).parentView.setBackgroundColor(Color.TRANSPARENT);
          }
      }catch (Exception e){
          e.printStackTrace();
      }

    }

    /**
     * Reads the row's id and position from its tags. It returns false, so the long click is
     * reported as not consumed. The tag_two value must parse as an int, which the bind methods
     * ensure by storing the position.
     */
    private boolean onItemLongClick(View v){
        notifyLongClick(String.valueOf(v.getTag(com.library.R.string.tag_one)),
                Integer.parseInt(String.valueOf(v.getTag(com.library.R.string.tag_two))));
        return false;
    }
    /**
     * Flips the isSelected flag of the message at the tagged position, then notifies the subclass.
     * The highlight itself changes only when that row is bound again.
     */
    private void onItemClick(View v){
        if (messages[Integer.parseInt(String.valueOf(v.getTag(com.library.R.string.tag_two)))].getIsSelected()) {
            messages[Integer.parseInt(String.valueOf(v.getTag(com.library.R.string.tag_two)))].setIsSelected(false);
        } else {
            messages[Integer.parseInt(String.valueOf(v.getTag(com.library.R.string.tag_two)))].setIsSelected(true);
        }
        notifySelectionChanged(String.valueOf(v.getTag(com.library.R.string.tag_one)),
                Integer.parseInt(String.valueOf(v.getTag(com.library.R.string.tag_two))));
    }
    /**
     * Only set on attachment images, where tag_one holds the image URL and tag_three the message
     * id.
     */
    private void onItemTagClick(View v){
        notifyTagClick(String.valueOf(v.getTag(com.library.R.string.tag_one)),
                Integer.parseInt(String.valueOf(v.getTag(com.library.R.string.tag_two))),
                String.valueOf(v.getTag(com.library.R.string.tag_three)));
    }

    /**
     * A "whatsapp" source shows its icon untinted plus a tick, which is primary-colored when the
     * status is "1" and black otherwise. Every other source shows the app icon tinted black with
     * the tick hidden. A null source or status throws, and bindMessage's catch handles it.
     */
    private void bindSourceIcon(String source,String msgStatus,MessangerChatItemBinding binding){
        if(source.equals("whatsapp")) {
            binding.imgSource.setImageResource(com.library.R.drawable.iconp_contest_whatsapp);
            binding.imgTick.setVisibility(View.VISIBLE);
            // A color of 0 is fully transparent, so this replaces the black tint a recycled row
            // may carry and the icon shows in its own colors.
            binding.imgSource.setColorFilter(0);
            binding.imgTick.setColorFilter(ContextCompat.getColor(binding.getRoot().getContext(), msgStatus.equals("1") ? com.library.R.color.nordevia_primary_colour : com.library.R.color.nordevia_black)
                    );
        }
        else {
            binding.imgSource.setImageResource(com.library.R.drawable.logo_appicon_white_64);
            binding.imgSource.setColorFilter(ContextCompat.getColor(binding.getRoot().getContext(), com.library.R.color.nordevia_black));
            binding.imgTick.setColorFilter(ContextCompat.getColor(binding.getRoot().getContext(), com.library.R.color.nordevia_black)
            );
            binding.imgTick.setVisibility(View.GONE);
        }
    }

    /**
     * Feeds the empty-chat placeholder. A full refresh is needed because that row's content
     * depends on these values.
     */
    public void setChatPartner(String chatName, String chatPartnerImage) {
        this.chatPartnerName = chatName;
        this.chatPartnerImage = chatPartnerImage;
        notifyDataSetChanged();
    }

    /**
     * Keeps a reference to the caller's array, not a copy, so selection toggles and cached chatbot
     * models are written into it. Passing false for showSenderName hides names on other people's
     * messages.
     */
    public void setMessages(Messages[] messages, String chatTitle, boolean showSenderName) {
        this.messages = messages;
        this.chatTitle = chatTitle;
        this.hideSenderName = !showSenderName;
        notifyDataSetChanged();
    }


}
