/*
 * Turns the lead_details_header layout into a typed holder. The inflate overloads build the view
 * tree and hand it to bind, which looks up two LinearLayouts and eight included subtrees by id and
 * wraps each include in its own LeadCtaViewBinding. bind walks the ids in a fixed order inside a
 * labeled block and stops at the first one it cannot find, turning that id into a resource name
 * for the thrown NullPointerException. All fields are final, so the holder keeps pointing at the
 * views found at bind time.
 */
package com.nordevia.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevia.business.R;

public final class LeadDetailsHeaderBinding implements ViewBinding {
  private final ConstraintLayout root;

  @NonNull
  public final LinearLayout firstLineView;

  /**
   * Each include field holds a nested binding built by LeadCtaViewBinding.bind on the included
   * view, not the included view itself.
   */
  @NonNull
  public final LeadCtaViewBinding includeCallIcon;

  @NonNull
  public final LeadCtaViewBinding includeChatIcon;

  @NonNull
  public final LeadCtaViewBinding includeCommentIcon;

  @NonNull
  public final LeadCtaViewBinding includeFollowUpIcon;

  @NonNull
  public final LeadCtaViewBinding includeMore;

  @NonNull
  public final LeadCtaViewBinding includePaymentLinkIcon;

  @NonNull
  public final LeadCtaViewBinding includeSendQuoteIcon;

  @NonNull
  public final LeadCtaViewBinding includeSubStage;

  @NonNull
  public final LinearLayout linearRow;

  /**
   * Private, so instances come only from bind, either directly or through inflate; the arguments
   * are stored without any checks.
   */
  private LeadDetailsHeaderBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout firstLineView, @NonNull LeadCtaViewBinding includeCallIcon,
      @NonNull LeadCtaViewBinding includeChatIcon, @NonNull LeadCtaViewBinding includeCommentIcon,
      @NonNull LeadCtaViewBinding includeFollowUpIcon, @NonNull LeadCtaViewBinding includeMore,
      @NonNull LeadCtaViewBinding includePaymentLinkIcon,
      @NonNull LeadCtaViewBinding includeSendQuoteIcon, @NonNull LeadCtaViewBinding includeSubStage,
      @NonNull LinearLayout linearRow) {
    this.root = root;
    this.firstLineView = firstLineView;
    this.includeCallIcon = includeCallIcon;
    this.includeChatIcon = includeChatIcon;
    this.includeCommentIcon = includeCommentIcon;
    this.includeFollowUpIcon = includeFollowUpIcon;
    this.includeMore = includeMore;
    this.includePaymentLinkIcon = includePaymentLinkIcon;
    this.includeSendQuoteIcon = includeSendQuoteIcon;
    this.includeSubStage = includeSubStage;
    this.linearRow = linearRow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LeadDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters; attaching is left to
    // the explicit addView below, so bind sees the same view either way.
    View root = inflater.inflate(R.layout.lead_details_header, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadDetailsHeaderBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so after a break it names exactly the view that was
    // missing.
    int id;
    // Any break leaves this block and falls through to the throw; only a complete set of views
    // reaches the return inside it.
    missingId: {
      id = R.id.first_line_view;
      LinearLayout firstLineView = ViewBindings.findChildViewById(rootView, id);
      if (firstLineView == null) {
        break missingId;
      }

      id = R.id.include_call_icon;
      View includeCallIcon = ViewBindings.findChildViewById(rootView, id);
      if (includeCallIcon == null) {
        break missingId;
      }
      // Binding the include right after its null check means a failure inside
      // LeadCtaViewBinding.bind stops this method with that exception, before any later id is
      // looked at.
      LeadCtaViewBinding binding_includeCallIcon = LeadCtaViewBinding.bind(includeCallIcon);

      id = R.id.include_chat_icon;
      View includeChatIcon = ViewBindings.findChildViewById(rootView, id);
      if (includeChatIcon == null) {
        break missingId;
      }
      LeadCtaViewBinding binding_includeChatIcon = LeadCtaViewBinding.bind(includeChatIcon);

      id = R.id.include_comment_icon;
      View includeCommentIcon = ViewBindings.findChildViewById(rootView, id);
      if (includeCommentIcon == null) {
        break missingId;
      }
      LeadCtaViewBinding binding_includeCommentIcon = LeadCtaViewBinding.bind(includeCommentIcon);

      id = R.id.include_follow_up_icon;
      View includeFollowUpIcon = ViewBindings.findChildViewById(rootView, id);
      if (includeFollowUpIcon == null) {
        break missingId;
      }
      LeadCtaViewBinding binding_includeFollowUpIcon = LeadCtaViewBinding.bind(includeFollowUpIcon);

      id = R.id.include_more;
      View includeMore = ViewBindings.findChildViewById(rootView, id);
      if (includeMore == null) {
        break missingId;
      }
      LeadCtaViewBinding binding_includeMore = LeadCtaViewBinding.bind(includeMore);

      id = R.id.include_payment_link_icon;
      View includePaymentLinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (includePaymentLinkIcon == null) {
        break missingId;
      }
      LeadCtaViewBinding binding_includePaymentLinkIcon = LeadCtaViewBinding.bind(includePaymentLinkIcon);

      id = R.id.include_send_quote_icon;
      View includeSendQuoteIcon = ViewBindings.findChildViewById(rootView, id);
      if (includeSendQuoteIcon == null) {
        break missingId;
      }
      LeadCtaViewBinding binding_includeSendQuoteIcon = LeadCtaViewBinding.bind(includeSendQuoteIcon);

      id = R.id.include_sub_stage;
      View includeSubStage = ViewBindings.findChildViewById(rootView, id);
      if (includeSubStage == null) {
        break missingId;
      }
      LeadCtaViewBinding binding_includeSubStage = LeadCtaViewBinding.bind(includeSubStage);

      id = R.id.linear_row;
      LinearLayout linearRow = ViewBindings.findChildViewById(rootView, id);
      if (linearRow == null) {
        break missingId;
      }

      // rootView must really be a ConstraintLayout; another root type fails here with
      // ClassCastException even when every child was found.
      return new LeadDetailsHeaderBinding((ConstraintLayout) rootView, firstLineView, binding_includeCallIcon, binding_includeChatIcon, binding_includeCommentIcon, binding_includeFollowUpIcon, binding_includeMore, binding_includePaymentLinkIcon, binding_includeSendQuoteIcon, binding_includeSubStage, linearRow);
    }
    // getResourceName gives the package:type/entry form, so if include_chat_icon is the first
    // missing view the message ends in something like package:id/include_chat_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
