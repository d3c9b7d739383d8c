/*
 * Inflates the viewtrip_item_timelinefooter layout and holds its child views in final typed
 * fields, so callers need no repeated lookups. Both inflate overloads end in bind. bind finds each
 * required id under the root, wraps the two included layouts in their own binding objects, and
 * passes everything to the private constructor. A binding is created only when every lookup
 * succeeds; otherwise bind throws, so any field a caller reads is already filled.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoBold;
import com.nordevia.R;

public final class ViewtripItemTimelinefooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding over the included layout's root rather than the bare view, so the
   * included layout's inner views are reached through that object.
   */
  @NonNull
  public final ProgressbarBinding includeProgressbar;

  @NonNull
  public final ViewtripIncludeShareBinding includeShareCard;

  @NonNull
  public final LinearLayout linearAurthor;

  @NonNull
  public final RecyclerView listRecommendedCms;

  @NonNull
  public final RelativeLayout relativeFooterParent;

  @NonNull
  public final RobotoBold textAuthor;

  @NonNull
  public final View viewPreviewOverlay;

  private ViewtripItemTimelinefooterBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressbarBinding includeProgressbar,
      @NonNull ViewtripIncludeShareBinding includeShareCard, @NonNull LinearLayout linearAurthor,
      @NonNull RecyclerView listRecommendedCms, @NonNull RelativeLayout relativeFooterParent,
      @NonNull RobotoBold textAuthor, @NonNull View viewPreviewOverlay) {
    this.rootView = rootView;
    this.includeProgressbar = includeProgressbar;
    this.includeShareCard = includeShareCard;
    this.linearAurthor = linearAurthor;
    this.listRecommendedCms = listRecommendedCms;
    this.relativeFooterParent = relativeFooterParent;
    this.textAuthor = textAuthor;
    this.viewPreviewOverlay = viewPreviewOverlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ViewtripItemTimelinefooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewtripItemTimelinefooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the addView below, so bind always receives the layout's own root. When
    // attachToParent is true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.viewtrip_item_timelinefooter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewtripItemTimelinefooterBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup first records its field name in missingId, so a break out of this labelled block
    // leaves the name of the first absent view for the exception below. Example: if
    // include_progressbar is found but include_share_card is not, the message ends with
    // "includeShareCard" and the later ids are never searched.
    missingId: {
      missingId = "includeProgressbar";
      View includeProgressbar = rootView.findViewById(R.id.include_progressbar);
      if (includeProgressbar == null) {
        break missingId;
      }
      // The included view is bound as soon as it is found, so a missing id inside the included
      // layout fails before the remaining footer ids are checked.
      ProgressbarBinding binding_includeProgressbar = ProgressbarBinding.bind(includeProgressbar);

      missingId = "includeShareCard";
      View includeShareCard = rootView.findViewById(R.id.include_share_card);
      if (includeShareCard == null) {
        break missingId;
      }
      ViewtripIncludeShareBinding binding_includeShareCard = ViewtripIncludeShareBinding.bind(includeShareCard);

      missingId = "linearAurthor";
      LinearLayout linearAurthor = rootView.findViewById(R.id.linear_aurthor);
      if (linearAurthor == null) {
        break missingId;
      }

      missingId = "listRecommendedCms";
      RecyclerView listRecommendedCms = rootView.findViewById(R.id.list_recommended_cms);
      if (listRecommendedCms == null) {
        break missingId;
      }

      missingId = "relativeFooterParent";
      RelativeLayout relativeFooterParent = rootView.findViewById(R.id.relative_footer_parent);
      if (relativeFooterParent == null) {
        break missingId;
      }

      missingId = "textAuthor";
      RobotoBold textAuthor = rootView.findViewById(R.id.text_author);
      if (textAuthor == null) {
        break missingId;
      }

      missingId = "viewPreviewOverlay";
      View viewPreviewOverlay = rootView.findViewById(R.id.view_preview_overlay);
      if (viewPreviewOverlay == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout. Any other root type fails this cast with a
      // ClassCastException even when every id is present.
      return new ViewtripItemTimelinefooterBinding((RelativeLayout) rootView,
          binding_includeProgressbar, binding_includeShareCard, linearAurthor, listRecommendedCms,
          relativeFooterParent, textAuthor, viewPreviewOverlay);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
