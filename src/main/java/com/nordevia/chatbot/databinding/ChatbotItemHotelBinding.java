/*
 * Gives typed access to the chatbot_item_hotel layout's message container, its RecyclerView and
 * its message text. Both inflate overloads produce the root and pass it to bind, which requires
 * all three children before it builds the instance.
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

public final class ChatbotItemHotelBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts its argument to LinearLayout, so a root of another type
     * throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout linearMessage;

    @NonNull
    public final RecyclerView listOne;

    @NonNull
    public final RobotoRegular messageText;

    private ChatbotItemHotelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearMessage,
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
    public static ChatbotItemHotelBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no parent-generated layout params and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatbotItemHotelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated against parent but not attached here, so its layout params fit
        // parent. A null parent with attachToParent true makes addView throw.
        View root = inflater.inflate(R.layout.chatbot_item_hotel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatbotItemHotelBinding bind(@NonNull View rootView) {
        int id;
        // On any null lookup, id keeps the id last tried, so the thrown message names the first
        // absent view. If linear_message exists but list_one does not, it names list_one.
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

            return new ChatbotItemHotelBinding((LinearLayout) rootView, linearMessage, listOne, messageText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
