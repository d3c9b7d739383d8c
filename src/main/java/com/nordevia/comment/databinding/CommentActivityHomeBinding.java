/*
 * Holds typed references to the views of the comment_activity_home layout so callers can reach
 * them without repeated lookups. The two inflate methods build the view tree from that layout and
 * hand its root to bind. bind finds every required child by id, wraps the included no-internet
 * view in its own NoInternetBinding, and passes everything to the private constructor. bind is the
 * only path to the constructor, so an instance exists only when all views were found; otherwise a
 * NullPointerException naming the missing id is thrown. getRoot returns the layout's top view,
 * which is also exposed as swipeContainer.
 */
package com.nordevia.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.library.commonlib.CSwipeRefreshLayout;
import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.library.databinding.NoInternetBinding;
import com.nordevia.comment.R;

public final class CommentActivityHomeBinding implements ViewBinding {
  /**
   * Top view of the inflated tree. bind casts the given root to CSwipeRefreshLayout, so the
   * layout's top element must be of that type, and the same object is stored again in
   * swipeContainer.
   */
  @NonNull
  private final CSwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout constraintFooter;

  @NonNull
  public final ConstraintLayout constraintHeader;

  @NonNull
  public final ConstraintLayout constraintReplayFooter;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final AppCompatImageView imgCrossReplay;

  @NonNull
  public final AppCompatImageView imgOtherProfile;

  @NonNull
  public final AppCompatImageView imgSelfProfile;

  @NonNull
  public final ImageView imgTripAuthor;

  /**
   * Not a view but a nested binding built by NoInternetBinding.bind from the included view, so the
   * included layout's children are reached through this object's own fields.
   */
  @NonNull
  public final NoInternetBinding includeNointernet;

  @NonNull
  public final ProgressBar progressPost;

  @NonNull
  public final RecyclerView recyclerComment;

  @NonNull
  public final RecyclerView recyclerSuggestion;

  @NonNull
  public final Space space;

  /**
   * Refers to the same object as rootView rather than a separate child, since bind takes it from
   * the root itself.
   */
  @NonNull
  public final CSwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView textCommentInfo;

  @NonNull
  public final TextView textFilter;

  @NonNull
  public final RobotoBold textPost;

  @NonNull
  public final RobotoRegular textReplayTo;

  @NonNull
  public final RobotoRegular textTripAuthor;

  @NonNull
  public final RobotoBold textTripTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewFooter;

  /**
   * Private, so bind is the only caller. It only stores references and does no checks of its own,
   * relying on bind to have found each view first.
   */
  private CommentActivityHomeBinding(@NonNull CSwipeRefreshLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ConstraintLayout constraintFooter, @NonNull ConstraintLayout constraintHeader,
      @NonNull ConstraintLayout constraintReplayFooter, @NonNull EditText edittext,
      @NonNull AppCompatImageView imgArrow, @NonNull ImageView imgBack,
      @NonNull AppCompatImageView imgCrossReplay, @NonNull AppCompatImageView imgOtherProfile,
      @NonNull AppCompatImageView imgSelfProfile, @NonNull ImageView imgTripAuthor,
      @NonNull NoInternetBinding includeNointernet, @NonNull ProgressBar progressPost,
      @NonNull RecyclerView recyclerComment, @NonNull RecyclerView recyclerSuggestion,
      @NonNull Space space, @NonNull CSwipeRefreshLayout swipeContainer,
      @NonNull TextView textCommentInfo, @NonNull TextView textFilter,
      @NonNull RobotoBold textPost, @NonNull RobotoRegular textReplayTo,
      @NonNull RobotoRegular textTripAuthor, @NonNull RobotoBold textTripTitle,
      @NonNull Toolbar toolbar, @NonNull View viewFooter) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.constraintFooter = constraintFooter;
    this.constraintHeader = constraintHeader;
    this.constraintReplayFooter = constraintReplayFooter;
    this.edittext = edittext;
    this.imgArrow = imgArrow;
    this.imgBack = imgBack;
    this.imgCrossReplay = imgCrossReplay;
    this.imgOtherProfile = imgOtherProfile;
    this.imgSelfProfile = imgSelfProfile;
    this.imgTripAuthor = imgTripAuthor;
    this.includeNointernet = includeNointernet;
    this.progressPost = progressPost;
    this.recyclerComment = recyclerComment;
    this.recyclerSuggestion = recyclerSuggestion;
    this.space = space;
    this.swipeContainer = swipeContainer;
    this.textCommentInfo = textCommentInfo;
    this.textFilter = textFilter;
    this.textPost = textPost;
    this.textReplayTo = textReplayTo;
    this.textTripAuthor = textTripAuthor;
    this.textTripTitle = textTripTitle;
    this.toolbar = toolbar;
    this.viewFooter = viewFooter;
  }

  @Override
  @NonNull
  public CSwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static CommentActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent only supplies layout params
    // and the view is added by the next step; this keeps the returned root the layout's own top
    // view rather than the parent. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.comment_activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentActivityHomeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is set before each search so that, after a break,
    // it names exactly the view that was not found.
    int id;
    // The labeled block gives one exit for every missing view: any break jumps past the return to
    // the error code below, and only a run where all lookups succeed reaches the constructor.
    // Lookups run in this fixed order, so only the first missing id is reported even if several
    // are absent.
    missingId: {
      id = R.id.appbar;
      // findChildViewById returns null when no view under rootView has this id, which triggers the
      // break.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.constraint_footer;
      ConstraintLayout constraintFooter = ViewBindings.findChildViewById(rootView, id);
      if (constraintFooter == null) {
        break missingId;
      }

      id = R.id.constraint_header;
      ConstraintLayout constraintHeader = ViewBindings.findChildViewById(rootView, id);
      if (constraintHeader == null) {
        break missingId;
      }

      id = R.id.constraint_replay_footer;
      ConstraintLayout constraintReplayFooter = ViewBindings.findChildViewById(rootView, id);
      if (constraintReplayFooter == null) {
        break missingId;
      }

      id = R.id.edittext;
      EditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_cross_replay;
      AppCompatImageView imgCrossReplay = ViewBindings.findChildViewById(rootView, id);
      if (imgCrossReplay == null) {
        break missingId;
      }

      id = R.id.img_other_profile;
      AppCompatImageView imgOtherProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgOtherProfile == null) {
        break missingId;
      }

      id = R.id.img_self_profile;
      AppCompatImageView imgSelfProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgSelfProfile == null) {
        break missingId;
      }

      id = R.id.img_trip_author;
      ImageView imgTripAuthor = ViewBindings.findChildViewById(rootView, id);
      if (imgTripAuthor == null) {
        break missingId;
      }

      id = R.id.include_nointernet;
      // Looked up as a plain View because the included layout is bound separately just below.
      View includeNointernet = ViewBindings.findChildViewById(rootView, id);
      if (includeNointernet == null) {
        break missingId;
      }
      // NoInternetBinding.bind checks the included view's own children and can fail by itself
      // before any later id here is checked.
      NoInternetBinding binding_includeNointernet = NoInternetBinding.bind(includeNointernet);

      id = R.id.progress_post;
      ProgressBar progressPost = ViewBindings.findChildViewById(rootView, id);
      if (progressPost == null) {
        break missingId;
      }

      id = R.id.recycler_comment;
      RecyclerView recyclerComment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerComment == null) {
        break missingId;
      }

      id = R.id.recycler_suggestion;
      RecyclerView recyclerSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSuggestion == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // The root itself serves as the swipe container, so no lookup and no null check happen here.
      // A root of another type fails this cast with a ClassCastException instead of the
      // missing-view error, but only after all earlier lookups have succeeded.
      CSwipeRefreshLayout swipeContainer = (CSwipeRefreshLayout) rootView;

      id = R.id.text_comment_info;
      TextView textCommentInfo = ViewBindings.findChildViewById(rootView, id);
      if (textCommentInfo == null) {
        break missingId;
      }

      id = R.id.text_filter;
      TextView textFilter = ViewBindings.findChildViewById(rootView, id);
      if (textFilter == null) {
        break missingId;
      }

      id = R.id.text_post;
      RobotoBold textPost = ViewBindings.findChildViewById(rootView, id);
      if (textPost == null) {
        break missingId;
      }

      id = R.id.text_replay_to;
      RobotoRegular textReplayTo = ViewBindings.findChildViewById(rootView, id);
      if (textReplayTo == null) {
        break missingId;
      }

      id = R.id.text_trip_author;
      RobotoRegular textTripAuthor = ViewBindings.findChildViewById(rootView, id);
      if (textTripAuthor == null) {
        break missingId;
      }

      id = R.id.text_trip_title;
      RobotoBold textTripTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTripTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_footer;
      View viewFooter = ViewBindings.findChildViewById(rootView, id);
      if (viewFooter == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so rootView and swipeContainer hold
      // the same object.
      return new CommentActivityHomeBinding((CSwipeRefreshLayout) rootView, appbar,
          collapsingToolbar, constraintFooter, constraintHeader, constraintReplayFooter, edittext,
          imgArrow, imgBack, imgCrossReplay, imgOtherProfile, imgSelfProfile, imgTripAuthor,
          binding_includeNointernet, progressPost, recyclerComment, recyclerSuggestion, space,
          swipeContainer, textCommentInfo, textFilter, textPost, textReplayTo, textTripAuthor,
          textTripTitle, toolbar, viewFooter);
    }
    // Reached only after a break. getResourceName turns the stored id into its full resource name;
    // for example, if constraint_header was absent, id still holds R.id.constraint_header and the
    // message ends with that name in package:id/constraint_header form.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get this exception rather than a null field, so no instance with an absent view is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
