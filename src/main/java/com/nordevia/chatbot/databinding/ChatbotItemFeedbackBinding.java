/*
 * Gives typed access to the views of the chatbot_item_feedback layout. Both inflate overloads
 * produce the root view and hand it to bind, which finds every required child by id and only then
 * builds the instance, so a binding is never returned with a missing view.
 */
package com.nordevia.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevia.chatbot.R;

public final class ChatbotItemFeedbackBinding implements ViewBinding {
    /**
     * Same view that getRoot returns; bind casts the view it receives to LinearLayout, so a root
     * of another type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgDislike;

    @NonNull
    public final ImageView imgLike;

    @NonNull
    public final LinearLayout linearFeedback;

    @NonNull
    public final LinearLayout linearFeedbackresponse;

    private ChatbotItemFeedbackBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDislike,
            @NonNull ImageView imgLike, @NonNull LinearLayout linearFeedback,
            @NonNull LinearLayout linearFeedbackresponse) {
        this.rootView = rootView;
        this.imgDislike = imgDislike;
        this.imgLike = imgLike;
        this.linearFeedback = linearFeedback;
        this.linearFeedbackresponse = linearFeedbackresponse;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatbotItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no layout params are generated for the root and it stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatbotItemFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching lets the inflater build the root's layout
        // params for that parent. parent must be non-null whenever attachToParent is true, or the
        // addView call below throws.
        View root = inflater.inflate(R.layout.chatbot_item_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatbotItemFeedbackBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still holding the id just tried, so the
        // message names the first missing view in lookup order. For example, if img_dislike is
        // found but img_like is not, it names img_like.
        missingId: {
            id = R.id.img_dislike;
            ImageView imgDislike = ViewBindings.findChildViewById(rootView, id);
            if (imgDislike == null) {
                break missingId;
            }

            id = R.id.img_like;
            ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
            if (imgLike == null) {
                break missingId;
            }

            id = R.id.linear_feedback;
            LinearLayout linearFeedback = ViewBindings.findChildViewById(rootView, id);
            if (linearFeedback == null) {
                break missingId;
            }

            id = R.id.linear_feedbackresponse;
            LinearLayout linearFeedbackresponse = ViewBindings.findChildViewById(rootView, id);
            if (linearFeedbackresponse == null) {
                break missingId;
            }

            return new ChatbotItemFeedbackBinding((LinearLayout) rootView, imgDislike, imgLike, linearFeedback,
                    linearFeedbackresponse);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
