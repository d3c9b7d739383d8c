/*
 * Binds the chatbot_item_pager layout to typed fields for its message container, its RecyclerView
 * and its message text. inflate produces the root and bind checks all three children before
 * building the instance, so a returned binding never has a null field.
 */
package com.nordevia.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoRegular;
import com.nordevia.chatbot.R;

public final class ChatbotItemPagerBinding implements ViewBinding {
    /**
     * getRoot hands this back; it is the view passed to bind, cast to LinearLayout, which throws
     * ClassCastException for any other root type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout linearMessage;

    @NonNull
    public final RecyclerView listOne;

    @NonNull
    public final RobotoRegular messageText;

    private ChatbotItemPagerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearMessage,
            @NonNull RecyclerView listOne, @NonNull RobotoRegular messageText) {
        this.rootView = rootView;
        this.linearMessage = linearMessage;
        this.listOne = listOne;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatbotItemPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root is returned detached, with no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatbotItemPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the inflater build matching layout params, while the attach is left
        // to the check below. attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.chatbot_item_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatbotItemPagerBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it naming the view that failed. With
        // linear_message and list_one found but message_text missing, the message names
        // message_text.
        missingId: {
            id = R.id.linear_message;
            LinearLayout linearMessage = ViewBindings.findChildViewById(rootView, id);
            if (linearMessage == null) {
                break missingId;
            }

            id = R.id.list_one;
            RecyclerView listOne = ViewBindings.findChildViewById(rootView, id);
            if (listOne == null) {
                break missingId;
            }

            id = R.id.message_text;
            RobotoRegular messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            return new ChatbotItemPagerBinding((LinearLayout) rootView, linearMessage, listOne, messageText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
