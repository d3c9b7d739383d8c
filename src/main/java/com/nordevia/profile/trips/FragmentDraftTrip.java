/*
 * Shows a profile user's draft trips in a list. It loads them from the trips API on the first
 * resume, then splits them into plain drafts and auto trips, and adds image counts and paths from
 * the local database to the auto trips. The two lists are shared with the adapter by position, so
 * edits and deletes index into them with adapter positions. A delete goes through a confirm dialog
 * and, when the id calls for it, a server request. It then removes rows from the local trips,
 * spots and draft_documents tables and removes the list entry. Views, adapter and trip sync are
 * created in onViewCreated and must exist before callApi runs from onResume.
 */
package com.nordevia.profile.trips;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.library.R;
import com.library.commonlib.Connectivity;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.commonlib.oldapi.AllTripsAPI;
import com.library.commonlib.tripsync.TripDBSyncing;
import com.library.commonlib.tripsync.modal.DraftIdUpdateEvent;
import com.library.commonlib.tripsync.modal.ModelTrip;
import com.library.commonlib.uploadservice.MediaUploadUtils;
import com.library.commonlib.utils.CommonUtils;
import com.library.commonlib.utils.RecyclerListUtils;
import com.library.databinding.IncludeDialogConformationBinding;
import com.library.db.DB;
import com.library.intent.AssociationUtils;
import com.library.modal.profile.ModelAllTrips;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.profile.model.ModeUpdateTripCount;
import com.nordevia.profile.trips.api.DeleteTripAPI;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

public class FragmentDraftTrip extends Fragment implements View.OnClickListener {
  private View rootView;
  private AdapterAllDraftsTrips draftsAdapter;
  private String userHandle, userAuth, profileUserId, currentUserId;
  private Button tryAgainButton;
  private DB db;
  private ImageView noInternetImage;
  private TextView noInternetText;
  private RelativeLayout progressLayout;
  /**
   * Request code used to launch the publish editor; onActivityResult refetches drafts when it
   * comes back.
   */
  private final int editTripRequestCode = 10;
  private RecyclerView tripList;
  /**
   * Total posted to EventBus as the draft_trips count. It is set only from a non-empty fetch and
   * decremented once for each local removal.
   */
  private int draftCount = 0;
  private final GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();
  private AppPreferencesHelper prefsHelper;
  /**
   * apiCalled makes callApi fetch only once per fragment instance, even though onResume calls it
   * every time. noDrafts picks both the look of the empty panel and what its button does.
   */
  private boolean apiCalled = false, noDrafts = false;
  private NestedScrollView noInternetScroll;
  /**
   * Bound to the looper of the thread that constructs the fragment and used to defer scrolling.
   */
  private final Handler handler = new Handler();
  /**
   * Plain drafts and auto trips, each row a HashMap keyed by DB.Table.trips column names. The
   * adapter indexes them by position, so change them only together with an adapter update.
   */
  private final ArrayList draftTrips = new ArrayList<>(),
      autoTrips = new ArrayList<>();
  /**
   * Filled by tripSync.checkTripStatus and read back in getTripStatus to open the editor for the
   * clicked auto trip.
   */
  private final ModelTrip tripModel = new ModelTrip();
  private final CommonUtils commonUtils = new CommonUtils();
  private TripDBSyncing tripSync;

  /**
   * Shown after the server rejects the token. Here the button bound as cancel is labelled Delete
   * and retries the delete without the server flag, while the one bound as save reads keep editing
   * and only dismisses.
   */
  private void showForceDeleteDialog(final String slug, String id, int position, boolean isAutoTrip) {
    final BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), R.style.AppBottomSheetDialogTheme);
    IncludeDialogConformationBinding binding = IncludeDialogConformationBinding.inflate(getLayoutInflater());
    dialog.setCancelable(true);
    dialog.setContentView(binding.getRoot());
    dialog.show();
    binding.textTitle.setText(getResources().getString(R.string.force_delete_trip));
    binding.buttonCancel.setText(getResources().getString(R.string.button_delete));
    binding.buttonSave.setText(getResources().getString(R.string.microblog_keppediting));
    binding.buttonSave.setOnClickListener(view -> dismissOnSave(dialog, view));
    binding.buttonCancel.setOnClickListener(view -> onForceDeleteConfirmed(dialog, slug, id, position, isAutoTrip, view));
  }

  /**
   * needToSendServer is passed to DeleteTripAPI.deleteTrips. The local rows and list entry are
   * removed only in OnComplete, so when offline the draft stays where it is and only a snackbar
   * appears.
   */
  private void deleteTrip(final String slug, String id, int position, boolean isAutoTrip, boolean needToSendServer) {
    try {
      if (Connectivity.isConnected(getActivity())) {


        new DeleteTripAPI() {
          @Override
          protected void OnComplete(String response) {
            removeDraftLocally(slug, id, position, isAutoTrip);
            commonUtils.showAppLoader(getActivity(), false);
          }

          @Override
          protected void OnInvalidToken(String requestedTripId) {
            commonUtils.showAppLoader(getActivity(), false);
            // On an invalid token the user is offered a force delete of the same trip id.
            showForceDeleteDialog(slug, id, position, isAutoTrip);
          }
        }.deleteTrips(getActivity(), userHandle, userAuth, slug, needToSendServer);
      } else {

        Snackbar.make(rootView, R.string.no_internet, Snackbar.LENGTH_SHORT).show();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Action of the try-again button. With noDrafts it opens the photo blog editor as a new-trip
   * prompt. Otherwise it refetches when connected and switches straight back to the list state
   * while the request runs.
   */
  private void onRetryClick() {
    if (noDrafts) {
      Intent intent = AssociationUtils.INSTANCE.openPhotoBlogEditor(getActivity(),
          "", true, false, getResources().getString(R.string.referrer_profile_nodata_card), "", "", "");
      if (intent != null) {
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
        analytics.sendMyTripsEvents(getActivity(), "drafts_add_photo", getString(R.string.click));
      }
    } else {
      if (Connectivity.isConnected(getActivity())) {
        fetchDrafts();
        updateViewState(false);
      } else {
        Toast.makeText(getActivity(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
      }
    }
  }

  /**
   * The normal delete prompt. Here save is the Delete button and cancel only dismisses, the
   * reverse of the force-delete dialog.
   */
  private void showDeleteConfirmDialog(final String slug, String id, int position, boolean isAutoTrip) {
    final BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), R.style.AppBottomSheetDialogTheme);
    IncludeDialogConformationBinding binding = IncludeDialogConformationBinding.inflate(getLayoutInflater());
    dialog.setCancelable(true);
    dialog.setContentView(binding.getRoot());
    dialog.show();
    binding.textTitle.setText(getResources().getString(R.string.delete_trip));
    binding.buttonCancel.setText(getResources().getString(R.string.button_cancel));
    binding.buttonSave.setText(getResources().getString(R.string.button_delete));
    binding.buttonSave.setOnClickListener(view -> onDeleteConfirmed(dialog, id, slug, position, isAutoTrip, view));
    binding.buttonCancel.setOnClickListener(view -> dismissOnCancel(dialog, view));
  }

  /**
   * position indexes draftTrips, so this only fits rows from the plain drafts list. Photo blog
   * drafts open their editor without expecting a result. Other drafts store the name under
   * edit_trip_name and start the publish editor for result, so returning triggers a refetch.
   */
  private void openEditTrip(final String slug, String name, int position) {
    final String tripType = (String) ((HashMap)
        draftTrips.get(position)).get(DB.Table.trips.trip_type.toString());
    final String trip_view_type = (String) ((HashMap)
        draftTrips.get(position)).get(DB.Table.trips.view_type.toString());
    final String trip_slug = (String) ((HashMap)
        draftTrips.get(position)).get(DB.Table.trips.slug.toString());
    if (CommonUtils.checkIsPhotoBlog(false, tripType, trip_view_type)) {
      Intent intent = AssociationUtils.INSTANCE.openPhotoBlogEditor(getActivity(),
          trip_slug, false, false, "profile_edittrip", "", "", "");
      if (intent != null) {
        startActivity(intent);
        analytics.sendMyTripsEvents(getActivity(),
            "edittrip_microblog_" + slug, getString(R.string.action_draft));
      }
    } else {
      prefsHelper.set("edit_trip_name", name);
      Intent intent = AssociationUtils.INSTANCE.openPublishTripEditor(getActivity(),
          slug, "profile_edittrip", "", "", "");
      if (intent != null) {
        startActivityForResult(intent, editTripRequestCode);
        analytics.sendMyTripsEvents(getActivity(), "edittrip_" + slug, getString(R.string.action_draft));
      }
    }
  }

  /**
   * Does nothing while the fragment is not added. Requests offset 0 and 30 items of the profile
   * user's draft trips; onComplete hands the rows to updateDraftList.
   */
  private void fetchDrafts() {
    if (isAdded()) {
      progressLayout.setVisibility(View.VISIBLE);
      (new AllTripsAPI() {
        @Override
        protected void onNoData() {
          noDrafts = true;
          updateViewState(true);
        }

        @Override
        protected void onNoInternet() {
          try {
            Toast.makeText(getActivity(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
          } catch (Exception e) {
            e.printStackTrace();
          }
        }

        @Override
        protected void onComplete(ModelAllTrips modelAllTrips, ArrayList drafts, String key) {
          updateDraftList(drafts, key);
        }
      }).getTrips(getActivity(), profileUserId, userHandle, userAuth,
          0, 30, "draft", null);
    }
  }

  /**
   * Rebuilds both lists from scratch. A row goes to autoTrips only when its is_autotrip value is
   * the string "1"; a missing or other value makes it a plain draft.
   */
  private void updateDraftList(ArrayList drafts, String key) {
    try {
      if (drafts != null && drafts.size() > 0) {
        draftCount = drafts.size();
        EventBus.getDefault().post(new ModeUpdateTripCount("draft_trips", drafts.size()));
      }
      // Cleared before refilling so that a refetch does not duplicate rows.
      draftTrips.clear();
      autoTrips.clear();
      if (drafts.size() > 0) {
        for (int i = 0; i < drafts.size(); i++) {
          if (((HashMap) drafts.get(i)).get(DB.Table.trips.is_autotrip.toString()) != null &&
              ((String) ((HashMap) drafts.get(i)).get(DB.Table.trips.is_autotrip.toString())).equals("1")) {
            autoTrips.add((HashMap) drafts.get(i));
          } else {
            draftTrips.add((HashMap) drafts.get(i));
          }
        }

        // For each auto trip, counts its local draft_documents rows into count and joins their
        // paths into images, each followed by "&". The break runs after the append, so at most
        // four paths are kept: with six documents, count is "6" and images holds four paths and
        // four separators.
        for (int i = 0; i < autoTrips.size(); i++) {
          ArrayList autoTripImages = db.find("draft_documents",
              DB.Table.draft_documents.trip_id.toString() + "=" +
                  sqlLiteral(((HashMap) autoTrips.get(i)).get(DB.Table.trips.id.toString())), null, null);
          ((HashMap) autoTrips.get(i)).put("count", autoTripImages.size() + "");
          StringBuilder imageString = new StringBuilder();
          for (int j = 0; j < autoTripImages.size(); j++) {
            imageString.append((String) ((HashMap) autoTripImages.get(j)).get(DB.Table.draft_documents.path.toString()));
            imageString.append("&");
            if (j > 2) break;
          }
          ((HashMap) autoTrips.get(i)).put("images", imageString.toString());
        }
        draftsAdapter.setDraftsAndAutoTrips(draftTrips, autoTrips);
        tripList.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.GONE);
      } else {
        // An empty result shows the no-data panel when online and the no-internet panel otherwise.
        if (Connectivity.isConnected(getActivity())) {
          noDrafts = true;
          updateViewState(true);
        } else {
          noDrafts = false;
          updateViewState(true);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void initViews() {
    progressLayout = rootView.findViewById(com.nordevia.profile.R.id.relative_process);
    tripList = rootView.findViewById(com.nordevia.profile.R.id.list_trip);
    prefsHelper = new AppPreferencesHelper();
    db = DB.getInstance(getActivity());
    currentUserId = prefsHelper.getCurrentUserId();
    userHandle = prefsHelper.getCurrentUserHandle();
    userAuth = prefsHelper.getCurrentUserAuth();
    // Set by newInstance. Without arguments, getArguments() returns null and this line throws.
    profileUserId = getArguments().getString("clickedUserId");
    noInternetScroll = rootView.findViewById(com.nordevia.profile.R.id.nestedscroll_nointernet);
    View includeNointernet = rootView.findViewById(com.nordevia.profile.R.id.include_nointernet);
    noInternetImage = includeNointernet.findViewById(R.id.img_nointernet);
    noInternetText = includeNointernet.findViewById(R.id.txt_message);
    tryAgainButton = includeNointernet.findViewById(R.id.btn_tryagain);
    tryAgainButton.setOnClickListener(this);
  }

  /**
   * Deletes with needToSendServer false. Connectivity is still required, because deleteTrip checks
   * it first.
   */
  private void onForceDeleteConfirmed(BottomSheetDialog dialog, String slug, String id,
                                      int position, boolean isAutoTrip, View view) {

    dialog.dismiss();
    try {
      deleteTrip(slug, id, position, isAutoTrip, false);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * A numeric id above zero is deleted through the server, and zero or below is removed locally at
   * once; a non-numeric id also goes to the server. For example, "42" goes to the server and "-3"
   * is local only. The empty DraftIdUpdateEvent is posted on every path, before any asynchronous
   * server delete finishes.
   */
  private void onDeleteConfirmed(BottomSheetDialog dialog, String tripId, String slug,
                                 int position, boolean isAutoTrip, View view) {
    dialog.dismiss();
    try {
      if(CommonUtils.isInteger(tripId)) {
        if (Integer.parseInt(tripId) > 0) {
          // Will send true to delete trip from server
          deleteTrip(slug, tripId, position, isAutoTrip, true);
        } else {
          // Delete trip from local db only
          removeDraftLocally(slug, tripId, position, isAutoTrip);
        }
      } else {
        deleteTrip(slug, tripId, position, isAutoTrip, true);
      }
      EventBus.getDefault().post(new DraftIdUpdateEvent("", ""));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void removeDraftLocally(String draftSlug, String id, int position, boolean isAutoTrip) {
    // The count is decremented and posted before storage is touched.
    draftCount--;
    EventBus.getDefault().post(new ModeUpdateTripCount("draft_trips", draftCount));

    // Rows are cleared by id and then again by slug, so entries stored under either key are
    // removed. sqlLiteral quotes each value so it matches as a string literal.
    db.clear("trips", DB.Table.trips.id + " = " + sqlLiteral(id));
    db.clear("spots",
        DB.Table.spots.fk_tripid + " = " + sqlLiteral(id));
    db.clear("draft_documents",
        DB.Table.draft_documents.trip_id + " = " + sqlLiteral(id));

    db.clear("trips", DB.Table.trips.slug + " = " + sqlLiteral(draftSlug));
    db.clear("spots", DB.Table.spots.fk_tripid + " = " + sqlLiteral(draftSlug));
    db.clear("draft_documents", DB.Table.draft_documents.trip_id + " = " + sqlLiteral(draftSlug));


    // position must index the list the row came from; using the other list would drop the wrong
    // entry or throw IndexOutOfBoundsException.
    if (isAutoTrip) {
      autoTrips.remove(position);
      draftsAdapter.setAutoTrips(autoTrips);
    } else {
      draftTrips.remove(position);
      draftsAdapter.setDrafts(draftTrips);
    }

    analytics.sendMyTripsEvents(getActivity(),
        "delete_trip_" + draftSlug, getString(R.string.action_draft));
    // If the removed trip is the recorded auto trip, matched by id or slug, the record is cleared,
    // IsServicesEnable is turned off and the upload notification is cancelled.
    if (prefsHelper.get("auto_trip_id").equals(id) ||
        prefsHelper.get("auto_trip_id").equals(draftSlug)) {
      prefsHelper.set("auto_trip_id", "");
      prefsHelper.setBoolean("IsServicesEnable", false);
      MediaUploadUtils.cancelNotification(getActivity());
    }
  }

  private void setupRecyclerView() {
    RecyclerListUtils.INSTANCE.listConfigForVerticalView(getActivity(), tripList,
        R.color.float_transparent, 0, 0);
    tripList.setPadding(0, CommonUtils.dpToPx(10), 0, CommonUtils.dpToPx(100));
    // The adapter gets draftTrips at construction and auto trips later through its setters.
    // onDeleteTrip passes isAutoTrip true and onDeleteClick passes false, so each removal hits the
    // matching list.
    draftsAdapter = new AdapterAllDraftsTrips(getActivity(), draftTrips) {

      @Override
      protected void onDeleteTrip(int position, String slug, String id) {
        showDeleteConfirmDialog(slug, id, position, true);
      }

      @Override
      protected void onDraftClick(String slug, String tripName, int position) {
        openEditTrip(slug, tripName, position);
      }

      @Override
      protected void onCardClick(int position) {
        // position indexes autoTrips here. tripSync fills tripModel and reports back through
        // getTripStatus.
        tripSync.checkTripStatus(getActivity(), db, (String)
            ((HashMap) autoTrips.get(position)).get(DB.Table.trips.slug.toString()), currentUserId, tripModel);
      }

      @Override
      protected void onDeleteClick(int position, String slug, String id) {
        showDeleteConfirmDialog(slug, id, position, false);
      }

    };
    tripList.setAdapter(draftsAdapter);
  }

  /**
   * true hides the list and progress and shows the empty panel; noDrafts then chooses between the
   * no-data and no-internet content.
   */
  private void updateViewState(boolean isNoInternet) {
    if (isNoInternet) {
      tripList.setVisibility(View.GONE);
      progressLayout.setVisibility(View.GONE);
      noInternetScroll.setVisibility(View.VISIBLE);

      // No-data look: the button invites creating a trip, which onRetryClick turns into opening
      // the photo blog editor.
      if (noDrafts) {
        noInternetImage.setImageResource(R.drawable.iconp_trip_nodata_);
        noInternetText.setText(getResources().getString(R.string.nodraft));
        noInternetText.setTextColor(ContextCompat.getColor(getActivity(), R.color.nordevia_primary_colour));
        tryAgainButton.setVisibility(View.VISIBLE);
        tryAgainButton.setAllCaps(false);
        tryAgainButton.setText(getResources().getString(R.string.newpublishtrip));
      } else {
        noInternetText.setText(getResources().getString(R.string.nointernet));
        tryAgainButton.setText(getResources().getString(R.string.newwishlist));
        noInternetImage.setImageResource(R.drawable.iconp_nointernet);
      }
    } else {
      progressLayout.setVisibility(View.GONE);
      noInternetScroll.setVisibility(View.GONE);
      tripList.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Public so a host can trigger the load. The flag is set once fetchDrafts returns, and because
   * the request is asynchronous, later resumes do not retry a failed load.
   */
  public void callApi() {
    if (!apiCalled) {
      fetchDrafts();
      apiCalled = true;
      analytics.sendScreenView("profile_draft_tab", "draft_tab", this.getClass().getSimpleName());
    }
  }

  /**
   * Stores the profile owner's id under clickedUserId, the key that initViews reads.
   */
  public static Fragment newInstance(String clickedUserId) {
    Fragment fragment = new FragmentDraftTrip();
    Bundle args = new Bundle();
    args.putString("clickedUserId", clickedUserId);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any result with the edit request code reloads the list, whatever resultCode is.
    if (requestCode == editTripRequestCode) {
      fetchDrafts();
    }
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.btn_tryagain) {
      onRetryClick();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    callApi();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Order matters: initViews sets tripList and db, which setupRecyclerView and updateDraftList
    // use, and tripSync must exist before an auto trip card is clicked.
    initViews();
    setupRecyclerView();
    initTripSync();
  }

  private void initTripSync() {
    tripSync = new TripDBSyncing() {
      @Override
      public void getTripStatus(boolean isRunning) {
        try {
          prefsHelper.set("edit_trip_name", tripModel.getTripTitle());
          Intent intent = AssociationUtils.INSTANCE.openPublishTripEditor(
              getActivity(), tripModel.getSlug(), "profile_edittrip", "", "", "");
          if (intent != null) {
            startActivityForResult(intent, editTripRequestCode);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    };
  }

  /**
   * Wraps the value in single quotes with embedded quotes doubled, so ids and slugs compare as
   * string literals in the where clauses. A null value becomes the literal 'null'.
   */
  private static String sqlLiteral(Object value) {
    return DatabaseUtils.sqlEscapeString(String.valueOf(value));
  }

  private static void dismissOnSave(BottomSheetDialog dialog, View view) {
    dialog.dismiss();
  }

  private static void dismissOnCancel(BottomSheetDialog dialog, View view) {
    dialog.dismiss();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = inflater.inflate(com.nordevia.profile.R.layout.profile_fragment_trip, container, false);
    return rootView;
  }

  public void tripScrollToTop() {
    // Posts the scroll to the handler's queue, so it runs after work already queued on that looper
    // rather than immediately.
    handler.post(this::scrollListToTop);
  }

  private void scrollListToTop() {
    tripList.scrollToPosition(0);
  }
}
