package com.nordevia.chatbot;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.library.base.BaseActivityKotlinToJava;
import com.library.commonlib.lead.BindDefaultForm;
import com.library.commonlib.lead.LeadFormListener;
import com.library.commonlib.lead.ModalLeadFields;
import com.library.commonlib.lead.api.ResendOtpAPI;
import com.library.commonlib.lead.api.SubmitLeadAPI;
import com.library.commonlib.lead.api.VerifyOtpAPI;
import com.library.commonlib.lead.model.LeadSubmitModal;
import com.library.commonlib.location.LocationUtils;
import com.library.commonlib.oldapi.WishlistTripAPI;
import com.library.commonlib.socket.SocketUtils;
import com.library.commonlib.utils.CommonUtils;
import com.library.intent.AssociationUtils;
import com.library.intent.NordeviaIntents;
import com.library.modal.chatbot.Data;
import com.library.modal.chatbot.LeadFrom;
import com.library.modal.chatbot.NordeviaAIViewModel;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.chatbot.api.ChatbotAPI;
import com.nordevia.chatbot.library.recylerviewanimation.SlideInBottomAnimatorAdapter;
import com.nordevia.chatbot.utils.ChatBotUtils;
import com.nordevia.databinding.ChatbotActivityHomeBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import org.json.JSONObject;

/**
 * The chat bot (association type 51). The user's earlier conversation with the bot comes from the
 * server; a typed question is posted to it, and the bot's answer arrives on the user's "chat_bot"
 * socket channel. A question put in the "chatbotPromt" extra is asked once the conversation is
 * shown. A lead form answer is sent as a lead; the bot then asks for its OTP, which is verified here.
 */
public class ActivityChatBotHome extends BaseActivityKotlinToJava implements LeadFormListener {

    private static final String CHANNEL_CHAT_BOT = "chat_bot";

    private ChatbotActivityHomeBinding binding;
    private final AppPreferencesHelper prefs = new AppPreferencesHelper();
    private ChatBotUtils chatBotUtils;
    private AdapterChatbot adapter;
    private ChatbotAPI chatbotApi;
    private SocketUtils socketUtils;
    private NordeviaAIViewModel[] models = new NordeviaAIViewModel[0];
    /** unique_message_id of each question asked here: the socket's copy of it is not shown again. */
    private final ArrayList<String> visibleIds = new ArrayList<>();
    private View animatedView;
    private BindDefaultForm leadForm;
    private SubmitLeadAPI submitLeadApi;
    private VerifyOtpAPI verifyOtpApi;
    private ResendOtpAPI resendOtpApi;
    /** The lead form last sent, and the reference id and contact of its lead. */
    private LeadFrom sentLeadForm;
    private String referenceId = "", leadContact = "";

    /** The view that HideAnimationListener hides once its hide animation ends. */
    static View getAnimatedView(ActivityChatBotHome activity) {
        return activity.animatedView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ChatbotActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        chatBotUtils = new ChatBotUtils(this);
        animatedView = binding.dotstextLoader;
        binding.dotstextLoader.setVisibility(View.GONE);
        binding.imgBack.setOnClickListener(v -> finish());
        binding.includeChatfooter.imgSend.setOnClickListener(v -> onSendClick());
        initList();
        initLeadApis();
        initChatbotApi();
        connectSocket();
        chatbotApi.getPreviousData(this, models, prefs.getCurrentUserHandle(), prefs.getCurrentUserAuth(), "0");
    }

    private void initList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setStackFromEnd(true);
        binding.listChat.setLayoutManager(layoutManager);
        leadForm = new BindDefaultForm(this, this);
        adapter = new AdapterChatbot(this, models, prefs.getCurrentUserId(), prefs.getCurrentUserHandle(),
                prefs.getCurrentUserAuth(), leadForm) {

            @Override
            protected void onTripClick(View view, String slug, String tinyImage, String fullImage) {
                Intent trip = NordeviaIntents.INSTANCE.getActivityViewTripsHome(ActivityChatBotHome.this);
                if (trip != null) {
                    trip.putExtra("ClickedTripId", slug);
                    startActivity(trip);
                }
            }

            @Override
            protected void onGetawayClick(String place, String cardType) {
                ask(place, true);
            }

            /** wishAction is the card's addwishlist / removewishlist text, sent as the trip screens send it. */
            @Override
            protected void onWishClick(int position, String tripId, String wishAction) {
                if (prefs.isLoggedIn()) {
                    new WishlistTripAPI().wishlistTrips(ActivityChatBotHome.this, prefs.getCurrentUserHandle(),
                            prefs.getCurrentUserAuth(), tripId, wishAction);
                } else {
                    prefs.setLoggedOut();
                    Intent login = AssociationUtils.INSTANCE.openLoginPage(ActivityChatBotHome.this, false);
                    if (login != null) startActivityForResult(login, 89);
                }
            }

            @Override
            protected void onLeadSubmit(int position) {
                JSONObject formData = leadForm.checkEmptyFields();
                if (formData == null) return;
                sentLeadForm = ((Data) models[position].getResult().get(0)).getLeadFrom();
                submitLeadApi.sendLead(ActivityChatBotHome.this, prefs.getCurrentUserHandle(), prefs.getCurrentUserAuth(),
                        formData, "chatbot", "", "", "", "", "", "", models[position].getId());
            }

            @Override
            protected void resendClick() {
                resendOtpApi.resendOtp(ActivityChatBotHome.this, prefs.getCurrentUserHandle(), prefs.getCurrentUserAuth(),
                        referenceId, leadContact);
            }

            @Override
            protected void onOtpSubmit(int position, String otpPassword) {
                verifyOtpApi.verifyOtp(ActivityChatBotHome.this, otpPassword, referenceId, false);
            }
        };
        binding.listChat.setAdapter(new SlideInBottomAnimatorAdapter<>(adapter, binding.listChat));
    }

    /** The lead, OTP check and OTP resend calls of a lead form answer, read as LeadFormModal reads them. */
    private void initLeadApis() {
        submitLeadApi = new SubmitLeadAPI() {
            @Override
            protected void onComplete(String result, LeadSubmitModal lead) {
                if (result.equals("onSuccess")) {
                    referenceId = lead.getReferenceId();
                    leadContact = lead.getContact();
                    adapter.setOtpPrefill(leadContact);
                }
                Toast.makeText(ActivityChatBotHome.this, lead != null ? lead.getMessage() : getString(result.equals("noInternet")
                        ? com.library.R.string.no_internet : com.library.R.string.unknown_error), Toast.LENGTH_SHORT).show();
            }
        };
        verifyOtpApi = new VerifyOtpAPI() {
            @Override
            protected void onComplete(String result) {
                if (result.equals("onSuccess")) {
                    // bindLeadForm shows a form whose fields hold "otp_verified" as verified.
                    sentLeadForm.getJsonData().addProperty("otp_verified", true);
                    adapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(ActivityChatBotHome.this, result.equals("noInternet") ? com.library.R.string.no_internet
                            : com.library.R.string.lead_verifyno_error, Toast.LENGTH_SHORT).show();
                    adapter.setOtpValues("", leadContact);
                }
            }
        };
        resendOtpApi = new ResendOtpAPI() {
            @Override
            protected void onComplete(String result) {
                if (result.equals("onSuccess")) adapter.setOtpSent(true);
            }
        };
    }

    private void initChatbotApi() {
        chatbotApi = new ChatbotAPI() {
            @Override
            protected void OnComplete(NordeviaAIViewModel[] chatList) {
                showChat(chatList);
            }

            @Override
            protected void OnPreviousComplete(NordeviaAIViewModel[] chatList, String before) {
                adapter.setIsProgress(false);
                showChat(chatList);
                String prompt = getIntent().getStringExtra("chatbotPromt");
                if (before.equals("0") && prompt != null && !prompt.isEmpty()) {
                    ask(prompt, false);
                }
            }

            @Override
            protected void onNoInternet() {
                onQueryFailed(getString(com.library.R.string.no_internet));
            }

            @Override
            protected void onNoData() {
                onQueryFailed(getString(com.library.R.string.unknown_error));
            }
        };
    }

    /** Listens to the user's chat bot channel; each message there is an answer of the bot. */
    private void connectSocket() {
        socketUtils = new SocketUtils(this) {
            @Override
            public void onSocketConnect() {
            }

            @Override
            public void onSocketMessageRecived(String channelType, String response) {
                if (CHANNEL_CHAT_BOT.equals(channelType)) {
                    runOnUiThread(() -> onAnswer(response));
                }
            }
        };
        ArrayList<String> channels = new ArrayList<>();
        channels.add(CHANNEL_CHAT_BOT);
        socketUtils.initSocketFromServerChannel(channels);
    }

    @Override
    protected void onDestroy() {
        // The socket holds this screen through its listeners, so it is closed with the screen.
        if (socketUtils != null) socketUtils.disconnect();
        super.onDestroy();
    }

    private void onSendClick() {
        String query = binding.includeChatfooter.editMessage.getText().toString().trim();
        if (query.isEmpty()) return;
        binding.includeChatfooter.editMessage.setText("");
        ask(query, true);
    }

    /**
     * Posts a question; one the user typed or picked is shown at once and kept in the history
     * (saveQuery), a prompt of the opening intent is not.
     */
    private void ask(String query, boolean saveQuery) {
        String uniqueMessageId = UUID.randomUUID().toString();
        if (saveQuery) {
            visibleIds.add(uniqueMessageId);
            NordeviaAIViewModel input = new NordeviaAIViewModel();
            input.setAnswer(query);
            input.setType("user_input");
            input.setUniqueMessageId(uniqueMessageId);
            showChat(chatBotUtils.concat(models, new NordeviaAIViewModel[]{input}));
        }
        binding.dotstextLoader.showAndPlay();
        chatbotApi.getData(this, query, models, prefs.getCurrentUserHandle(), prefs.getCurrentUserAuth(),
                saveQuery, uniqueMessageId, "");
    }

    /** An answer from the socket: added to the chat, with a like / dislike row for a question asked here. */
    private void onAnswer(String response) {
        try {
            NordeviaAIViewModel[] chat = chatBotUtils.SetModel(models, response, this, visibleIds);
            String uniqueMessageId = chat.length > 0 ? chat[chat.length - 1].getUniqueMessageId() : null;
            if (uniqueMessageId != null && visibleIds.contains(uniqueMessageId)) {
                NordeviaAIViewModel feedback = new NordeviaAIViewModel();
                feedback.setType("feedback");
                feedback.setId(uniqueMessageId);
                feedback.setIsShowFeedBack(true);
                chat = chatBotUtils.concat(chat, new NordeviaAIViewModel[]{feedback});
            }
            showChat(chat);
        } catch (Exception e) {
            e.printStackTrace();
        }
        hideLoader();
    }

    @Override
    public void openLocationPicker(EditText editText) {
        CommonUtils.hideSoftKeyboard(this);
        LocationUtils.openLocationPicker(this, "publishtrip");
    }

    @Override
    public void onTextChange(ModalLeadFields modalLeadFields, String value, String displayText) {
    }

    @Override
    public void onBudgetChange(float budget, int guest) {
    }

    /** A place picked for the lead form's destination (request 50, as ActivityLeadgen reads it). */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 50 && resultCode == RESULT_OK) {
            HashMap<?, ?> place = (HashMap<?, ?>) data.getSerializableExtra("result");
            adapter.setLeadLocation(LocationUtils.getValidLocation((String) place.get("location_name")));
        }
    }

    private void onQueryFailed(String message) {
        hideLoader();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    private void hideLoader() {
        if (binding.dotstextLoader.getVisibility() != View.VISIBLE) return;
        Animation hide = AnimationUtils.loadAnimation(this, com.library.R.anim.slide_out_down);
        hide.setAnimationListener(new HideAnimationListener(this));
        binding.dotstextLoader.startAnimation(hide);
    }

    private void showChat(NordeviaAIViewModel[] chat) {
        models = chat;
        adapter.setData(models, true);
        if (models.length > 0) binding.listChat.scrollToPosition(models.length - 1);
    }
}
