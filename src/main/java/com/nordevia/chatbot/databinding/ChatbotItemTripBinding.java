/*
 * Wraps the chatbot_item_trip layout in typed fields for a nested linear layout, a RecyclerView
 * and a message text view. Both inflate overloads end in bind, which resolves the three children
 * by id and constructs the binding only when all are present.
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

public final class ChatbotItemTripBinding implements ViewBinding {
    /**
     * Holds the root that bind receives, cast to LinearLayout once the lookups succeed; any other
     * root type fails with ClassCastException at that point.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout linearMessage;

    @NonNull
    public final RecyclerView listOne;

    @NonNull
    public final RobotoRegular messageText;

    private ChatbotItemTripBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearMessage,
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
    public static ChatbotItemTripBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, so the root is detached and its layout params are not
        // generated from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatbotItemTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is not attached during inflation; it is added only when attachToParent is true,
        // which requires a non-null parent.
        View root = inflater.inflate(R.layout.chatbot_item_trip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatbotItemTripBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first null. If linear_message is absent, list_one and message_text
        // are never searched and the error names linear_message.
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

            return new ChatbotItemTripBinding((LinearLayout) rootView, linearMessage, listOne, messageText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
