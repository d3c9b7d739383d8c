/*
 * Inflates or wraps the messanger_chat_page layout and resolves its child views once, so callers
 * read typed fields instead of searching the tree. Both inflate overloads end in bind, which looks
 * up each required view by id, binds the three included sub-layouts through their own binding
 * classes, and only then calls the private constructor. Every field is final and set once from
 * bind. A missing view aborts bind with an exception naming its resource id, so a returned
 * instance never holds a null view.
 */
package com.nordevia.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoRegular;
import com.library.databinding.NoInternetBinding;
import com.library.databinding.ToolbarheaderBinding;
import com.nordevia.messenger.R;
import com.nordevia.socialdiscovery.databinding.MessengerIncludeUserConnectBinding;

public final class MessangerChatPageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout chatPageParentView;

    @NonNull
    public final ConstraintLayout constraintSuggestion;

    @NonNull
    public final AppCompatImageView imgRefresh;

    /**
     * Included sub-layouts are held as their own bindings rather than raw views, so their children
     * are reached through them, e.g. includeChatfooter.editMessage.
     */
    @NonNull
    public final MessangerIncludeFooterBinding includeChatfooter;

    @NonNull
    public final NoInternetBinding includeNointernet;

    @NonNull
    public final MessengerIncludeUserConnectBinding includeUserConnect;

    @NonNull
    public final RecyclerView listChatBubble;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RobotoRegular textMessageStatus;

    @NonNull
    public final ToolbarheaderBinding toolbarheader;

    /**
     * Private so instances come only from bind, which has already null-checked every argument.
     */
    private MessangerChatPageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout chatPageParentView,
            @NonNull ConstraintLayout constraintSuggestion,
            @NonNull AppCompatImageView imgRefresh,
            @NonNull MessangerIncludeFooterBinding includeChatfooter,
            @NonNull NoInternetBinding includeNointernet,
            @NonNull MessengerIncludeUserConnectBinding includeUserConnect,
            @NonNull RecyclerView listChatBubble, @NonNull RecyclerView recyclerView,
            @NonNull RobotoRegular textMessageStatus, @NonNull ToolbarheaderBinding toolbarheader) {
        this.rootView = rootView;
        this.chatPageParentView = chatPageParentView;
        this.constraintSuggestion = constraintSuggestion;
        this.imgRefresh = imgRefresh;
        this.includeChatfooter = includeChatfooter;
        this.includeNointernet = includeNointernet;
        this.includeUserConnect = includeUserConnect;
        this.listChatBubble = listChatBubble;
        this.recyclerView = recyclerView;
        this.textMessageStatus = textMessageStatus;
        this.toolbarheader = toolbarheader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessangerChatPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container is available to generate layout params for the
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessangerChatPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the returned view the inflated root rather than the parent,
        // while a non-null parent still supplies layout params; attaching is done separately
        // below. If attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.messanger_chat_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessangerChatPageBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Each step stores its id before searching, so a break leaves id naming the view not
        // found, and a full pass reaches the return and skips the throw.
        missingId: {
            // The root itself serves as chatPageParentView, so it needs no lookup; a root that is
            // not a ConstraintLayout fails here with ClassCastException rather than the
            // missing-view exception.
            ConstraintLayout chatPageParentView = (ConstraintLayout) rootView;

            id = R.id.constraint_suggestion;
            // The found view is cast to the assignment's type, so a view with this id but an
            // incompatible class throws ClassCastException.
            ConstraintLayout constraintSuggestion = ViewBindings.findChildViewById(rootView, id);
            if (constraintSuggestion == null) {
                break missingId;
            }

            id = R.id.img_refresh;
            AppCompatImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
            if (imgRefresh == null) {
                break missingId;
            }

            id = R.id.include_chatfooter;
            View includeChatfooter = ViewBindings.findChildViewById(rootView, id);
            if (includeChatfooter == null) {
                break missingId;
            }
            // The footer's own bind may throw for a view missing inside the footer, ending this
            // bind before include_nointernet is checked.
            MessangerIncludeFooterBinding binding_includeChatfooter = MessangerIncludeFooterBinding.bind(includeChatfooter);

            id = R.id.include_nointernet;
            View includeNointernet = ViewBindings.findChildViewById(rootView, id);
            if (includeNointernet == null) {
                break missingId;
            }
            NoInternetBinding binding_includeNointernet = NoInternetBinding.bind(includeNointernet);

            id = R.id.include_user_connect;
            View includeUserConnect = ViewBindings.findChildViewById(rootView, id);
            if (includeUserConnect == null) {
                break missingId;
            }
            MessengerIncludeUserConnectBinding binding_includeUserConnect = MessengerIncludeUserConnectBinding.bind(includeUserConnect);

            id = R.id.list_chat_bubble;
            RecyclerView listChatBubble = ViewBindings.findChildViewById(rootView, id);
            if (listChatBubble == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.text_message_status;
            RobotoRegular textMessageStatus = ViewBindings.findChildViewById(rootView, id);
            if (textMessageStatus == null) {
                break missingId;
            }

            id = R.id.toolbarheader;
            View toolbarheader = ViewBindings.findChildViewById(rootView, id);
            if (toolbarheader == null) {
                break missingId;
            }
            ToolbarheaderBinding binding_toolbarheader = ToolbarheaderBinding.bind(toolbarheader);

            return new MessangerChatPageBinding((ConstraintLayout) rootView, chatPageParentView,
                    constraintSuggestion, imgRefresh, binding_includeChatfooter,
                    binding_includeNointernet, binding_includeUserConnect, listChatBubble,
                    recyclerView, textMessageStatus, binding_toolbarheader);
        }
        // getResourceName turns the numeric id into a readable package:type/name string for the
        // message; an id unknown to these resources makes it throw Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
