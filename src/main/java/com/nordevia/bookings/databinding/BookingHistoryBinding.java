/*
 * Typed view references for the booking_history layout: a RelativeLayout root plus eight children,
 * of which include_banner and include_providerinfo are wrapped in their own binding classes. Both
 * inflate overloads end in bind. bind looks up every ID in a fixed order and builds the object
 * only if all of them are found. The first missing ID aborts with a NullPointerException naming
 * that resource.
 */
package com.nordevia.bookings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.library.databinding.IncludeBannerBinding;
import com.library.databinding.IncludeProviderinfoBinding;
import com.nordevia.bookings.R;

public final class BookingHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View devider;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final AppCompatImageView imgCall;

  @NonNull
  public final AppCompatImageView imgMessage;

  @NonNull
  public final IncludeBannerBinding includeBanner;

  @NonNull
  public final IncludeProviderinfoBinding includeProviderinfo;

  @NonNull
  public final RelativeLayout relativeFooter;

  @NonNull
  public final RelativeLayout relativeHeader;

  private BookingHistoryBinding(@NonNull RelativeLayout rootView, @NonNull View devider,
      @NonNull RecyclerView historyList, @NonNull AppCompatImageView imgCall,
      @NonNull AppCompatImageView imgMessage, @NonNull IncludeBannerBinding includeBanner,
      @NonNull IncludeProviderinfoBinding includeProviderinfo,
      @NonNull RelativeLayout relativeFooter, @NonNull RelativeLayout relativeHeader) {
    this.rootView = rootView;
    this.devider = devider;
    this.historyList = historyList;
    this.imgCall = imgCall;
    this.imgMessage = imgMessage;
    this.includeBanner = includeBanner;
    this.includeProviderinfo = includeProviderinfo;
    this.relativeFooter = relativeFooter;
    this.relativeHeader = relativeHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static BookingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true the root is added afterwards,
    // so parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.booking_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break out of this labeled block leaves
    // id naming the view that was not found and skips the return.
    missingId: {
      id = R.id.devider;
      View devider = rootView.findViewById(id);
      if (devider == null) {
        break missingId;
      }

      id = R.id.history_list;
      RecyclerView historyList = rootView.findViewById(id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.img_call;
      AppCompatImageView imgCall = rootView.findViewById(id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.img_message;
      AppCompatImageView imgMessage = rootView.findViewById(id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.include_banner;
      View includeBanner = rootView.findViewById(id);
      if (includeBanner == null) {
        break missingId;
      }
      // The included layout's root is handed to IncludeBannerBinding.bind, which resolves that
      // layout's own children.
      IncludeBannerBinding binding_includeBanner = IncludeBannerBinding.bind(includeBanner);

      id = R.id.include_providerinfo;
      View includeProviderinfo = rootView.findViewById(id);
      if (includeProviderinfo == null) {
        break missingId;
      }
      IncludeProviderinfoBinding binding_includeProviderinfo = IncludeProviderinfoBinding.bind(includeProviderinfo);

      id = R.id.relative_footer;
      RelativeLayout relativeFooter = rootView.findViewById(id);
      if (relativeFooter == null) {
        break missingId;
      }

      id = R.id.relative_header;
      RelativeLayout relativeHeader = rootView.findViewById(id);
      if (relativeHeader == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new BookingHistoryBinding((RelativeLayout) rootView, devider, historyList, imgCall,
          imgMessage, binding_includeBanner, binding_includeProviderinfo, relativeFooter,
          relativeHeader);
    }
    // Reached only after a break; getResourceName turns the numeric ID into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
