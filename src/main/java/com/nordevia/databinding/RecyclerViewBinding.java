/*
 * Binds the recycler_view layout with plain view binding rather than data binding. bind looks up
 * fourteen required views by id under the given root, wraps the four included layouts in their own
 * bindings, and returns a holder whose fields are all final. inflate builds the view tree and then
 * calls bind, so both entry points share the same lookups and the same failure when a view is
 * missing. When a lookup finds nothing, bind throws a NullPointerException that names the first
 * missing field.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nordevia.R;

/**
 * Holds no variables and has no rebind step, because every field is fixed at construction.
 */
public final class RecyclerViewBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPermission;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button filterbtn;

  /**
   * Included layouts are exposed as their own bindings, built in bind from each include's root
   * view. The same holds for includeFilter, includeNointernet and toolbarheader.
   */
  @NonNull
  public final HotelFilterBinding hotelFilter;

  @NonNull
  public final ImageView imgPermission;

  @NonNull
  public final SearchIncludeFilterBinding includeFilter;

  @NonNull
  public final NointernetBinding includeNointernet;

  @NonNull
  public final RelativeLayout loaderLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final RelativeLayout relativePermission;

  @NonNull
  public final TextView textPermission;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final ToolbarheaderBinding toolbarheader;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field is
   * ever null.
   */
  private RecyclerViewBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPermission,
      @NonNull Button button1, @NonNull Button filterbtn, @NonNull HotelFilterBinding hotelFilter,
      @NonNull ImageView imgPermission, @NonNull SearchIncludeFilterBinding includeFilter,
      @NonNull NointernetBinding includeNointernet, @NonNull RelativeLayout loaderLayout,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativeMain,
      @NonNull RelativeLayout relativePermission, @NonNull TextView textPermission,
      @NonNull TextView textView1, @NonNull ToolbarheaderBinding toolbarheader) {
    this.rootView = rootView;
    this.btnPermission = btnPermission;
    this.button1 = button1;
    this.filterbtn = filterbtn;
    this.hotelFilter = hotelFilter;
    this.imgPermission = imgPermission;
    this.includeFilter = includeFilter;
    this.includeNointernet = includeNointernet;
    this.loaderLayout = loaderLayout;
    this.recyclerView = recyclerView;
    this.relativeMain = relativeMain;
    this.relativePermission = relativePermission;
    this.textPermission = textPermission;
    this.textView1 = textView1;
    this.toolbarheader = toolbarheader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout's
    // own root, which bind needs, rather than the parent. The parent still supplies the layout
    // params.
    View root = inflater.inflate(R.layout.recycler_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found
    String missingName;
    // A labeled block. Each failed lookup breaks out to the throw below, and missingName is set
    // just before each lookup, so the error names the first missing view in lookup order. For
    // example, if button1 is absent, the error reads "Missing required view with ID: button1".
    missingId: {
      missingName = "btnPermission";
      Button btnPermission = rootView.findViewById(R.id.btn_permission);
      if (btnPermission == null) {
        break missingId;
      }

      missingName = "button1";
      Button button1 = rootView.findViewById(R.id.button1);
      if (button1 == null) {
        break missingId;
      }

      missingName = "filterbtn";
      Button filterbtn = rootView.findViewById(R.id.filterbtn);
      if (filterbtn == null) {
        break missingId;
      }

      missingName = "hotelFilter";
      View hotelFilter = rootView.findViewById(R.id.hotel_filter);
      if (hotelFilter == null) {
        break missingId;
      }
      // Runs only after the include's root has been found, so the nested bind never receives null.
      HotelFilterBinding binding_hotelFilter = HotelFilterBinding.bind(hotelFilter);

      missingName = "imgPermission";
      ImageView imgPermission = rootView.findViewById(R.id.img_permission);
      if (imgPermission == null) {
        break missingId;
      }

      missingName = "includeFilter";
      View includeFilter = rootView.findViewById(R.id.include_filter);
      if (includeFilter == null) {
        break missingId;
      }
      SearchIncludeFilterBinding binding_includeFilter = SearchIncludeFilterBinding.bind(includeFilter);

      missingName = "includeNointernet";
      View includeNointernet = rootView.findViewById(R.id.include_nointernet);
      if (includeNointernet == null) {
        break missingId;
      }
      NointernetBinding binding_includeNointernet = NointernetBinding.bind(includeNointernet);

      missingName = "loaderLayout";
      RelativeLayout loaderLayout = rootView.findViewById(R.id.loader_layout);
      if (loaderLayout == null) {
        break missingId;
      }

      missingName = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingName = "relativeMain";
      RelativeLayout relativeMain = rootView.findViewById(R.id.relative_main);
      if (relativeMain == null) {
        break missingId;
      }

      missingName = "relativePermission";
      RelativeLayout relativePermission = rootView.findViewById(R.id.relative_permission);
      if (relativePermission == null) {
        break missingId;
      }

      missingName = "textPermission";
      TextView textPermission = rootView.findViewById(R.id.text_permission);
      if (textPermission == null) {
        break missingId;
      }

      missingName = "textView1";
      TextView textView1 = rootView.findViewById(R.id.textView1);
      if (textView1 == null) {
        break missingId;
      }

      missingName = "toolbarheader";
      View toolbarheader = rootView.findViewById(R.id.toolbarheader);
      if (toolbarheader == null) {
        break missingId;
      }
      ToolbarheaderBinding binding_toolbarheader = ToolbarheaderBinding.bind(toolbarheader);

      // The cast assumes the layout's root is a RelativeLayout, so bind on any other view type
      // fails here with a ClassCastException even when every id is found.
      return new RecyclerViewBinding((RelativeLayout) rootView, btnPermission, button1, filterbtn,
          binding_hotelFilter, imgPermission, binding_includeFilter, binding_includeNointernet,
          loaderLayout, recyclerView, relativeMain, relativePermission, textPermission, textView1,
          binding_toolbarheader);
    }
    // Reached only through a break. missingName holds the binding's field name, not the resource
    // id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
