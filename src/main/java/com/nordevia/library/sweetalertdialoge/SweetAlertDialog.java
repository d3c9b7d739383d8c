package com.nordevia.library.sweetalertdialoge;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.nordevia.R;
import com.nordevia.databinding.LibraryAlertdialogBinding;

/**
 * The app's alert dialog (layout library_alertdialog): a title, a message and a confirm and a
 * cancel button. Callers show it, look up the buttons by id (R.id.confirm_button,
 * R.id.cancel_button) to set their clicks, and set the texts before or after show().
 * Alert type 3 (warning) also shows the warning mark; 0 is the plain dialog.
 */
public class SweetAlertDialog extends Dialog {

    private static final int WARNING_TYPE = 3;

    private final int alertType;
    private LibraryAlertdialogBinding binding;
    private CharSequence titleText;
    private CharSequence contentText;
    private CharSequence confirmText;
    private CharSequence cancelText;
    private boolean showCancel;

    public SweetAlertDialog(Context context, int alertType) {
        super(context);
        this.alertType = alertType;
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LibraryAlertdialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        binding.warningFrame.setVisibility(alertType == WARNING_TYPE ? View.VISIBLE : View.GONE);
        setTitleText(titleText);
        setContentText(contentText);
        setConfirmText(confirmText);
        setCancelText(cancelText);
        showCancelButton(showCancel);
    }

    public SweetAlertDialog setTitleText(CharSequence text) {
        titleText = text;
        if (binding != null && text != null) {
            binding.titleText.setText(text);
        }
        return this;
    }

    public SweetAlertDialog setContentText(CharSequence text) {
        contentText = text;
        if (binding != null && text != null) {
            binding.contentText.setText(text);
            binding.contentText.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /** The message as simple HTML (bold, links, line breaks). */
    public SweetAlertDialog setContentSpannableText(String html) {
        return setContentText(html == null ? null : Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
    }

    public SweetAlertDialog setConfirmText(CharSequence text) {
        confirmText = text;
        if (binding != null && text != null) {
            binding.confirmButton.setText(text);
        }
        return this;
    }

    public SweetAlertDialog setCancelText(CharSequence text) {
        cancelText = text;
        if (binding != null && text != null) {
            binding.cancelButton.setText(text);
        }
        return this;
    }

    public SweetAlertDialog showCancelButton(boolean show) {
        showCancel = show;
        if (binding != null) {
            binding.cancelButton.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    /** Scales the dialog out, then dismisses it. */
    public void dismissWithAnimation() {
        if (binding == null) {
            dismiss();
            return;
        }
        Animation scaleOut = AnimationUtils.loadAnimation(getContext(), R.anim.library_animscaleout);
        scaleOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.getRoot().post(SweetAlertDialog.this::dismiss);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        binding.getRoot().startAnimation(scaleOut);
    }
}
