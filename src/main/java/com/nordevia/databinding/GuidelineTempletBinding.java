/*
 * Holds direct references to the views of the guideline template layout: a ConstraintLayout root
 * with a close button, a header card, a scroll view and several bold and regular text views for
 * headings, descriptions and notes. Inflating and binding share one path. Both inflate overloads
 * pass the inflated root to bind, which resolves all eleven child views by id and builds the
 * holder only if none is missing.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class GuidelineTempletBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind obtains it by casting the root view it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RobotoRegular description1;

  @NonNull
  public final RobotoRegular description2;

  @NonNull
  public final RobotoBold h2Green;

  @NonNull
  public final RobotoBold h2Red;

  @NonNull
  public final RobotoBold header;

  @NonNull
  public final CardView headerCard;

  @NonNull
  public final RobotoRegular importantText;

  @NonNull
  public final RobotoBold noteHeader;

  @NonNull
  public final RobotoRegular noteText;

  @NonNull
  public final ScrollView scrollView2;

  /**
   * Private and reached only from bind, after all eleven lookups have succeeded, so every field is
   * non-null.
   */
  private GuidelineTempletBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeBtn,
      @NonNull RobotoRegular description1, @NonNull RobotoRegular description2,
      @NonNull RobotoBold h2Green, @NonNull RobotoBold h2Red, @NonNull RobotoBold header,
      @NonNull CardView headerCard, @NonNull RobotoRegular importantText,
      @NonNull RobotoBold noteHeader, @NonNull RobotoRegular noteText,
      @NonNull ScrollView scrollView2) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.description1 = description1;
    this.description2 = description2;
    this.h2Green = h2Green;
    this.h2Red = h2Red;
    this.header = header;
    this.headerCard = headerCard;
    this.importantText = importantText;
    this.noteHeader = noteHeader;
    this.noteText = noteText;
    this.scrollView2 = scrollView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidelineTempletBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout parameters are not built against any container,
    // and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidelineTempletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this call. The returned view is then the template root rather than
    // the parent, and the parent still supplies layout parameters. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.guideline_templet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidelineTempletBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if that view is missing.
    String missingId;
    // Before each lookup its field name is stored in missingId, so a break leaves the first absent
    // view's name. Lookups follow field order from closeBtn to scrollView2 and stop at the first
    // miss.
    missingId: {
      missingId = "closeBtn";
      ImageView closeBtn = rootView.findViewById(R.id.close_btn);
      if (closeBtn == null) {
        break missingId;
      }

      missingId = "description1";
      RobotoRegular description1 = rootView.findViewById(R.id.description1);
      if (description1 == null) {
        break missingId;
      }

      missingId = "description2";
      RobotoRegular description2 = rootView.findViewById(R.id.description2);
      if (description2 == null) {
        break missingId;
      }

      missingId = "h2Green";
      RobotoBold h2Green = rootView.findViewById(R.id.h2_green);
      if (h2Green == null) {
        break missingId;
      }

      missingId = "h2Red";
      RobotoBold h2Red = rootView.findViewById(R.id.h2_red);
      if (h2Red == null) {
        break missingId;
      }

      missingId = "header";
      RobotoBold header = rootView.findViewById(R.id.header);
      if (header == null) {
        break missingId;
      }

      missingId = "headerCard";
      CardView headerCard = rootView.findViewById(R.id.header_card);
      if (headerCard == null) {
        break missingId;
      }

      missingId = "importantText";
      RobotoRegular importantText = rootView.findViewById(R.id.important_text);
      if (importantText == null) {
        break missingId;
      }

      missingId = "noteHeader";
      RobotoBold noteHeader = rootView.findViewById(R.id.note_header);
      if (noteHeader == null) {
        break missingId;
      }

      missingId = "noteText";
      RobotoRegular noteText = rootView.findViewById(R.id.note_text);
      if (noteText == null) {
        break missingId;
      }

      missingId = "scrollView2";
      // Checked last, so a missing scrollView2 is reported only when all ten earlier views were
      // found.
      ScrollView scrollView2 = rootView.findViewById(R.id.scrollView2);
      if (scrollView2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException from this
      // cast.
      return new GuidelineTempletBinding((ConstraintLayout) rootView, closeBtn, description1,
          description2, h2Green, h2Red, header, headerCard, importantText, noteHeader, noteText,
          scrollView2);
    }
    // Reached only by a break. For example, if close_btn, description1 and description2 exist but
    // h2_green does not, the message ends with "h2Green" and the remaining views are never looked
    // up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
