/*
 * Activity screen for composing a short post and then either publishing it or saving it as a
 * draft. The post is a titled review tied to a location, a set of images, or a single video.
 * Launch extras pick the starting mode in blogType and may open the location picker, gallery or
 * video search straight away; their results return through onActivityResult into the shared fields
 * imageList, location/lat/lang and videoPath. Text edits and media or location changes rerun
 * updatePostButtonState, whose button alpha of 1.0 or 0.4 doubles as the ready flag that
 * confirmExit reads later. Posting writes trip, spot and draft-document rows locally, then passes
 * the trip id to TripAPISyncing, whose callbacks end in publishOrPromptUpload and a jump to the
 * trip view. Views are wired either in onCreate on a fresh start or in onRestoreInstanceState
 * after recreation, never both.
 */
package com.nordevia.search.spots.writereview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import android.support.v4.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeApiServiceUtil;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeStandalonePlayer;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.nordevia.GASessionMennagerActiviy;
import com.nordevia.R;
import com.nordevia.UILApplication;
import com.library.commonlib.VerticalSpaceItemDecoration;
import com.library.commonlib.Connectivity;
import com.library.commonlib.Constants;
import com.nordevia.common.GAnalytics;
import com.nordevia.common.GoogleAnalyticsTraking;
import com.nordevia.common.ImageUrlLoader;
import com.nordevia.common.Preferences;
import com.library.commonlib.SystemBarTintManager;
import com.nordevia.common.Utils;
import com.nordevia.database.DB;
import com.nordevia.homepage.ActivityHomePage;
import com.nordevia.library.materiallib.ButtonFlat;
import com.nordevia.library.sweetalertdialoge.SweetAlertDialog;
import com.nordevia.models.ModelSpotDocuments;
import com.library.commonlib.tripsync.modal.ModelTrip;
import com.nordevia.newsfeed.ActivityFullVideo;
import com.nordevia.profile.ActivityProfile;
import com.nordevia.publishtrip.ActivityGallery;
import com.library.commonlib.tripsync.TripAPISyncing;
import com.library.commonlib.tripsync.TripDBSyncing;
import com.nordevia.publishtrip.library.MonitoringEditText;
import com.nordevia.search.api.SpotImageDeleteApi;
import com.nordevia.utils.FacebookUtils;
import com.nordevia.viewtrips.ActivityViewTripsHome;
import com.nordevia.viewtrips.library.ReaderViewPagerTransformer;
import com.nordevia.viewtrips.triputils.ViewTripHtmlParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class ActivityWriteReview extends GASessionMennagerActiviy implements View.OnClickListener {
	private Toolbar toolbar;
	private ImageView backImage, userImage;
	private EditText titleEditText;
	private MonitoringEditText reviewEditText;
	private RecyclerView imagesGrid;

	private ImageView videoThumbnail;
	/**
	 * Serialized to JSON by openTripView and also passed to checkTripStatus when the server
	 * reports a created trip.
	 */
	private ModelTrip trip = new ModelTrip();
	private ImageView videoThumbnailIcon, videoDeleteImage;
	private RelativeLayout locationLayout;
	private TextView locationText;
	private ImageView footerImage, footerLocationImage;
	private Button postButton;
	private AdapterReviewImages imagesAdapter;
	private AdapterReviewFullImages fullImagesAdapter;
	/**
	 * Each entry holds the keys "path", "type" and "id", filled by handleImagesResult. The same
	 * list object is handed to both image adapters and read by saveDraftImages, hasPhotoImages and
	 * deleteImage.
	 */
	private ArrayList<HashMap<String, String>> imageList = new ArrayList<HashMap<String, String>>();

	private String spotId;
	private String loginUserId, loginUserHandle, loginAuthId;
	private final int typeReview = 1, typeImages = 2, typeVideo = 3;
	private Preferences preferences;
	private ViewTripHtmlParser htmlParser = new ViewTripHtmlParser();
	private Utils utils = new Utils();
	private ImageUrlLoader imageLoader;
	private Dialog imageViewerDialog, loadingDialog;
	/**
	 * videoPath holds a YouTube video id or a full Vimeo URL. An empty videoPath means no video is
	 * attached, which isAllFieldBlank and the post checks rely on.
	 */
	private String videoPath = "", videoSource, microBlogType;
	private boolean isVideoAdded = false;
	private String tripId = "", videoTitle, coverImage, lang = "", lat = "", location = "";
	/**
	 * blogType is compared case-insensitively against "review", "Image" and "Video" to choose
	 * which fields a post requires.
	 */
	private String imageType, blogType, draftStatus, sharingStatus;
	private TripAPISyncing tripApiSyncing;
	private TripDBSyncing tripDbSyncing;
	private SpotImageDeleteApi spotImageDeleteApi;
	private DB database;
	/**
	 * Static, so it is shared by every instance of this screen. onStart sets it and onStop clears
	 * it, and the trip-status callback acts only while it is true.
	 */
	private static boolean isVisible;
	private NestedScrollView scrollView;
	private GoogleAnalyticsTraking analytics;

	/**
	 * Fixes the string constants used as the image type marker, default blog type, trip_type,
	 * draft status and sharing value written into trip rows.
	 */
	public ActivityWriteReview() {
		imageType = "img";
		blogType = "review";
		microBlogType = "micro_blog";
		draftStatus = "DRAFT";
		sharingStatus = "PUBLIC";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.searchspot_activity_writereview);

		// On recreation the bundle is non-null and this setup is skipped, because
		// restoreStateFromBundle repeats it after reading the saved fields. bindViews must run
		// first, since the later steps use the views, analytics, database and imageLoader it
		// creates.
		if (savedInstanceState == null) {
			bindViews();
			handleIntentExtras();
			setupStatusBarAndUser();
			setupImageAdapter();
			initSyncHandlers();
			addTextWatchers();
		}

	}

	/**
	 * Closes the screen with a toast when the intent carries no extras at all. Any exception
	 * thrown while applying the extras is printed and swallowed, which leaves the form partly set
	 * up.
	 */
	private void handleIntentExtras() {
		try {
			Intent intent = getIntent();
			if (intent.getExtras() == null) {
				Toast.makeText(this, getString(R.string.no_relevant_data_found),
						Toast.LENGTH_SHORT).show();
				finish();
				return;
			}
			// spotId is assigned only inside handleLaunchIntent, so it stays null unless the
			// "writereview" extra is present.
			if (getIntent().hasExtra("writereview")) {
				handleLaunchIntent();
			}

			if (intent.getBooleanExtra("isCalledFromParse", false)) {
				analytics.sendNotificationsEvents(this, "parse_microblog_", getString(R.string.action_notification_open));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Wires the chain that ends a publish. sendTripData leads to onTripCreated, which asks
	 * TripDBSyncing to check the new trip. That check's getTripStatus then hides the loading
	 * dialog and moves on to publishOrPromptUpload.
	 */
	private void initSyncHandlers() {
		tripApiSyncing = new TripAPISyncing() {
			protected void UploadImageOn3G() {
			}

			@Override
			public void onTripCreated(String newId) {
				// Uses the newly assigned server id together with the current user and the trip
				// model.
				tripDbSyncing.checkTripStatus(ActivityWriteReview.this,
						com.library.db.DB.getInstance(ActivityWriteReview.this), newId, loginUserId, trip);
			}

			@Override
			public void onSpotCreated(String oldId, String newId) {
			}

			protected void getTripError() {
			}

			@Override
			public void onTripDelete(boolean isSuccess,
											   String tripidDelete) {
			}

			protected void getTripDone(String newTripId) {
			}

			@Override
			public void noInternet() {
			}
		};

		tripDbSyncing = new TripDBSyncing() {
			@Override
			public void onTripSaved(boolean isDataSaved) {
			}

			@Override
			public void getTripStatus(boolean isDataFound) {
				// Skipped while the screen is stopped, so the loading dialog stays up and no
				// navigation happens if the result arrives in the background.
				if (isVisible) {
					setLoading(false);
					publishOrPromptUpload();
				}
			}

			@Override
			public void onStart() {
			}

			@Override
			public void onNullTripId() {
			}

			@Override
			public void onNullSpotId() {
			}
		};

		spotImageDeleteApi = new SpotImageDeleteApi() {
			@Override
			protected void OnComplete(String result) {
				// Only the "noInternet" result produces feedback; any other result string is
				// ignored.
				if (result.equalsIgnoreCase("noInternet")) {
					Snackbar.make(reviewEditText, R.string.no_internet,
							Snackbar.LENGTH_SHORT).show();
				}
			}
		};
	}

	/**
	 * Needs imageLoader, database and loginUserId from bindViews to load the user's circular
	 * avatar.
	 */
	private void setupStatusBarAndUser() {
		SystemBarTintManager tintManager = new SystemBarTintManager(this);
		tintManager.setStatusBarTintEnabled(true);
		tintManager.setStatusBarTintColor(ContextCompat
				.getColor(this, R.color.colorPrimaryDarkLightTheme));
		imageLoader.commonCircleImage(this, true,
				Utils.LoginUserImage(database, loginUserId), userImage);
	}

	/**
	 * Routes thumbnail taps to the full-screen viewer and delete taps to deleteImage, each with
	 * the adapter position.
	 */
	private void setupImageAdapter() {
		imagesAdapter = new AdapterReviewImages(this, imageList) {
			@Override
			protected void onimgClick(View v, int position) {
				showFullImage(position);
			}

			@Override
			protected void ondeleteClick(String imageId, View v, int position) {
				deleteImage(imageId, v, position);
			}
		};
		imagesGrid.setAdapter(imagesAdapter);
	}

	/**
	 * Both fields re-evaluate the post button on every keystroke, so its alpha always reflects the
	 * current text.
	 */
	private void addTextWatchers() {
		reviewEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				updatePostButtonState();
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		titleEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				updatePostButtonState();
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}

	/**
	 * Besides finding views, this creates analytics, the database handle, preferences, the image
	 * loader and the login user fields. Everything else depends on these, and
	 * restoreStateFromBundle calls it again after reading the bundle.
	 */
	private void bindViews() {
		loadingDialog = new Dialog(this, R.style.Transparent);
		analytics = new GoogleAnalyticsTraking();
		database = DB.getInstance(this);

		preferences = new Preferences(this);
		// These lookups run on every call, so after a restore they replace the login values read
		// from the bundle.
		loginUserId = Utils.LoginUserID(this, preferences);

		loginUserHandle = Utils.LoginUserHandle(database, loginUserId);
		loginAuthId = Utils.LoginUserAuth(database, loginUserId);
		imageLoader = new ImageUrlLoader();

		toolbar = (Toolbar) findViewById(R.id.toolbar);
		toolbar.setContentInsetsAbsolute(0, 0);

		backImage = (ImageView) findViewById(R.id.img_back);
		userImage = (ImageView) findViewById(R.id.img_user);
		reviewEditText = (MonitoringEditText) findViewById(R.id.edit_review);
		titleEditText = (EditText) findViewById(R.id.title_edit);

		scrollView = (NestedScrollView) findViewById(R.id.nested_scroll_view);

		videoThumbnail = (ImageView) findViewById(R.id.img_videothumbnail);
		videoThumbnailIcon = (ImageView) findViewById(R.id.img_video_thumbnail_icon);
		videoDeleteImage = (ImageView) findViewById(R.id.img_videodelete);

		imagesGrid = (RecyclerView) findViewById(R.id.grid_images);


		// Phones get a 3-column image grid and every other device type gets 5 columns.
		if (Utils.getDeviceType(this).equalsIgnoreCase("Android-Phone"))
			imagesGrid.setLayoutManager(new GridLayoutManager(this, 3));
		else
			imagesGrid.setLayoutManager(new GridLayoutManager(this, 5));


		imagesGrid.addItemDecoration(new VerticalSpaceItemDecoration(Utils.dpToPx(4)));
		imagesGrid.setNestedScrollingEnabled(false);

		locationLayout = (RelativeLayout) findViewById(R.id.relative_location);
		locationText = (TextView) findViewById(R.id.text_location);
		ImageView locationDeleteImage = (ImageView) findViewById(R.id.img_deletelocation);
		footerImage = (ImageView) findViewById(R.id.img_footerimg);
		footerImage.setImageResource(R.drawable.publishtrip_image);
		footerImage.setTag("Image");

		footerLocationImage = (ImageView) findViewById(R.id.img_footerlocation);
		postButton = (Button) findViewById(R.id.btn_post);

		footerImage.setOnClickListener(this);
		footerLocationImage.setOnClickListener(this);
		postButton.setOnClickListener(this);
		locationDeleteImage.setOnClickListener(this);
		locationText.setOnClickListener(this);
		userImage.setOnClickListener(this);
		backImage.setOnClickListener(this);
		videoThumbnail.setOnClickListener(this);
		videoDeleteImage.setOnClickListener(this);
	}

	/**
	 * Chooses the starting mode with this precedence: a "Location" extra first, then IsAddVideo,
	 * then IsAddImages, else a plain review. getCategoryLabel follows the same order so analytics
	 * labels match the mode.
	 */
	private void handleLaunchIntent() {
		if (getIntent().hasExtra("Location")) {
			applyLocationIntent();

			if (getIntent().getBooleanExtra("IsAddImages", false)) {
				applyImagesIntent();
			}
		} else if (getIntent().getBooleanExtra("IsAddVideo", false)) {
			applyVideoIntent();
		} else if (getIntent().getBooleanExtra("IsAddImages", false)) {
			applyImagesIntent();
		} else {
			applyReviewIntent();
		}

		// The spot id is fetched after the mode is applied and is later used for the gallery,
		// image deletes and the saved spot and document rows.
		spotId = Utils.getSmallestSpotId(database);
	}

	private void applyLocationIntent() {
		setLocation(getIntent().getStringExtra("Location"),
				getIntent().getStringExtra("lat"),
				getIntent().getStringExtra("lang"));
		blogType = "review";
		imagesGrid.setVisibility(View.VISIBLE);
		videoThumbnail.setVisibility(View.GONE);
		footerImage.setImageResource(R.drawable.publishtrip_image);
		footerImage.setTag("Image");
		videoThumbnailIcon.setVisibility(View.GONE);
		videoDeleteImage.setVisibility(View.GONE);
	}

	/**
	 * The footer tag must read "Video" before performClick, because onClick checks it to open
	 * video search instead of the gallery.
	 */
	private void applyVideoIntent() {
		blogType = "Video";
		footerImage.setImageResource(R.drawable.video_play);
		footerImage.setTag("Video");
		footerImage.performClick();
		// The "path" extra is passed as the thumbnail image source and "Title" fills the title
		// field.
		loadVideoPreview(getIntent().getStringExtra("path"),
				getIntent().getStringExtra("Title"));
	}

	/**
	 * Tags the footer "Image" before performClick so the click opens the gallery at once; the
	 * later lines only reset the image-mode visuals.
	 */
	private void applyImagesIntent() {
		footerImage.setImageResource(R.drawable.publishtrip_image);
		footerImage.setTag("Image");
		footerImage.performClick();
		blogType = "Image";
		imagesGrid.setVisibility(View.VISIBLE);
		videoThumbnail.setVisibility(View.GONE);
		footerImage.setImageResource(R.drawable.publishtrip_image);
		footerImage.setTag("Image");
		videoThumbnailIcon.setVisibility(View.GONE);
		videoDeleteImage.setVisibility(View.GONE);
	}

	private void applyReviewIntent() {
		blogType = "review";
		// For a plain review the location picker opens immediately through the footer location
		// button's click handler.
		footerLocationImage.performClick();
		imagesGrid.setVisibility(View.VISIBLE);
		videoThumbnail.setVisibility(View.GONE);
		footerImage.setImageResource(R.drawable.publishtrip_image);
		footerImage.setTag("Image");
		videoThumbnailIcon.setVisibility(View.GONE);
		videoDeleteImage.setVisibility(View.GONE);
	}

	private void showToast(String message) {
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Returns false as soon as any one of title, review text, location, images or video holds
	 * content. Only whitespace in the two text fields still counts as blank.
	 */
	public boolean isAllFieldBlank() {
		boolean isAllFieldBlank = true;
		if (titleEditText.getText().toString().trim().length() > 0) {
			isAllFieldBlank = false;
		}

		if (reviewEditText.getText().toString().trim().length() > 0) {
			isAllFieldBlank = false;
		}

		if (location.length() > 0) {
			isAllFieldBlank = false;
		}

		if (imageList.size() > 0) {
			isAllFieldBlank = false;
		}

		if (videoPath.length() > 0) {
			isAllFieldBlank = false;
		}

		return isAllFieldBlank;
	}

	/**
	 * Keys here must match those read in restoreStateFromBundle. The image list goes in as a
	 * Serializable.
	 */
	private void saveStateToBundle(Bundle bundle) {
		bundle.putString("lat", lat);
		bundle.putString("lang", lang);
		bundle.putString("Location", location);
		bundle.putString("spot_id", spotId);
		bundle.putString("loginUserId", loginUserId);
		bundle.putString("loginUserHandle", loginUserHandle);
		bundle.putString("loginAuthId", loginAuthId);
		bundle.putString("type", videoSource);
		bundle.putString("path", videoPath);
		bundle.putString("cover", coverImage);
		bundle.putString("Title", videoTitle);
		bundle.putString("blog", blogType);
		bundle.putBoolean("IsAddVideo", isVideoAdded);
		bundle.putSerializable("data", imageList);
	}

	/**
	 * Reads every saved field first and then rebuilds the views. This order lets setLocation,
	 * setupImageAdapter and refreshMediaViews work with the restored values instead of the
	 * defaults.
	 */
	private void restoreStateFromBundle(Bundle savedInstanceState) {
		lat = savedInstanceState.getString("lat");
		lang = savedInstanceState.getString("lang");
		location = savedInstanceState.getString("Location");
		spotId = savedInstanceState.getString("spot_id");
		loginUserId = savedInstanceState.getString("loginUserId");
		loginUserHandle = savedInstanceState.getString("loginUserHandle");
		loginAuthId = savedInstanceState.getString("loginAuthId");
		videoSource = savedInstanceState.getString("type");
		videoPath = savedInstanceState.getString("path");
		coverImage = savedInstanceState.getString("cover");
		videoTitle = savedInstanceState.getString("Title");
		isVideoAdded = savedInstanceState.getBoolean("IsAddVideo", false);
		blogType = savedInstanceState.getString("blog");
		imageList = (ArrayList<HashMap<String, String>>) savedInstanceState
				.getSerializable("data");

		bindViews();
		setLocation(location, lat, lang);
		setupStatusBarAndUser();
		setupImageAdapter();
		initSyncHandlers();
		addTextWatchers();
		// Brings the video or image widgets back in line with the restored isVideoAdded flag.
		refreshMediaViews();
	}

	/**
	 * With a video attached, this shows the thumbnail and delete controls and loads coverImage.
	 * Otherwise it returns to image mode and clears all video fields, so a half-set video state is
	 * not carried over.
	 */
	private void refreshMediaViews() {
		if (isVideoAdded) {
			imagesGrid.setVisibility(View.GONE);
			videoThumbnail.setVisibility(View.VISIBLE);
			videoThumbnailIcon.setVisibility(View.VISIBLE);
			videoDeleteImage.setVisibility(View.VISIBLE);
			footerImage.setImageResource(R.drawable.video_play);
			footerImage.setTag("Video");
			imageLoader.commonImageLoader(this, coverImage, videoThumbnail);
		} else {
			footerImage.setImageResource(R.drawable.publishtrip_image);
			footerImage.setTag("Image");
			imagesGrid.setVisibility(View.VISIBLE);
			videoThumbnail.setVisibility(View.GONE);
			videoThumbnailIcon.setVisibility(View.GONE);
			videoDeleteImage.setVisibility(View.GONE);
			videoPath = "";
			videoSource = "";
			isVideoAdded = false;
		}
	}

	/**
	 * Only on a connection that is active but not Wi-Fi, and only when at least one attached item
	 * has the "img" type, does this ask whether to upload photos now. Every other case, and both
	 * dialog buttons, end in openTripView.
	 */
	private void publishOrPromptUpload() {
		if (!Connectivity.isConnectedWifi(this)
				&& Connectivity.isConnected(this)) {
			if (hasPhotoImages()) {
				final SweetAlertDialog alert = new SweetAlertDialog(this, 3);
				alert.show();
				ButtonFlat cancelButton = (ButtonFlat) alert
						.findViewById(R.id.cancel_button);
				ButtonFlat confirmButton = (ButtonFlat) alert
						.findViewById(R.id.confirm_button);
				TextView titleText = (TextView) alert
						.findViewById(R.id.title_text);
				titleText.setVisibility(View.GONE);
				confirmButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						alert.dismiss();
						try {
							// Confirming starts the gallery upload through FacebookUtils before
							// navigating. A failure there is printed and navigation still goes
							// ahead.
							FacebookUtils.updateFromNordeviaGallary(
									ActivityWriteReview.this, database,
									preferences, true);
						} catch (Exception e) {
							e.printStackTrace();
						}
						openTripView(trip.getTripID());
					}
				});

				cancelButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						alert.dismiss();
						openTripView(trip.getTripID());
					}
				});

				alert.setTitleText("");
				alert.setContentText(getResources().getString(
						R.string.microblog_uploadphoto_2g));
				alert.setConfirmText(getResources().getString(
						R.string.microblog_uploadphoto));
				alert.setCancelText(getResources().getString(
						R.string.microblog_uploadphoto_later));
				alert.showCancelButton(true);
			} else {
				openTripView(trip.getTripID());
			}
		} else {
			openTripView(trip.getTripID());
		}
	}

	/**
	 * Setting the title text fires the title watcher, so the post button state is refreshed as a
	 * side effect.
	 */
	private void loadVideoPreview(String coverImage, String videoTitle) {
		imageLoader.commonImageLoader(this, coverImage, videoThumbnail);
		titleEditText.setText(videoTitle);
	}

	/**
	 * True when any entry's "type" equals imageType ("img").
	 */
	private boolean hasPhotoImages() {
		for (int i = 0; i < imageList.size(); i++) {
			if (imageList.get(i).get("type").equals(imageType))
				return true;
		}
		return false;
	}

	/**
	 * Mirrors the precedence in handleLaunchIntent. With a Location extra the label is review, or
	 * photo if IsAddImages is set; without one it is video, then photo, then review.
	 */
	private String getCategoryLabel() {
		String categoryLabel;
		if (getIntent().hasExtra("Location")) {
			categoryLabel = getResources().getString(R.string.category_addreview);
			if (getIntent().getBooleanExtra("IsAddImages", false)) {
				categoryLabel = getResources().getString(
						R.string.category_addphoto);
			}
		} else {
			categoryLabel = getIntent().getBooleanExtra("IsAddVideo", false) ? getResources()
					.getString(R.string.category_addvideo)
					: (getIntent().getBooleanExtra("IsAddImages", false) ? getResources()
					.getString(R.string.category_addphoto) : getResources()
					.getString(R.string.category_addreview));
		}
		return categoryLabel;
	}

	/**
	 * Starts two activities as one stack: the home page with CLEAR_TOP underneath, then the trip
	 * view on top. Backing out of the trip view therefore lands on the home page, not on this
	 * closed editor.
	 */
	private void openTripView(String clickedTripId) {
		Toast.makeText(
				ActivityWriteReview.this,
				getResources().getString(R.string.publishtrip_success_hint),
				Toast.LENGTH_LONG).show();
		Intent tripHomepage = new Intent(ActivityWriteReview.this,
				ActivityViewTripsHome.class);
		// The trip view receives the id, a flag saying it came from publishing, and the whole trip
		// model as JSON under "modelTrip".
		tripHomepage.putExtra("ClickedTripId", clickedTripId);
		tripHomepage.putExtra("ClickedTripFromPublish", true);
		Gson gson = new Gson();
		String modelTrip = gson.toJson(trip);
		tripHomepage.putExtra("modelTrip", modelTrip);
		Intent[] Intents = {
				new Intent(this, ActivityHomePage.class)
						.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP),
				tripHomepage };
		startActivities(Intents);
		finish();
		overridePendingTransition(0,
				R.anim.publishtrip_downslide);
		// Runs after finish(), which is fine because finish only schedules the shutdown and the
		// event uses only the intent and resources.
		analytics.sendMicroblogEvents(getCategoryLabel(),"trip_"+clickedTripId, getString(R.string.click));
	}

	/**
	 * true shows a full-screen dimmed dialog with a random quote from R.array.quotes, and false
	 * dismisses it if it is showing. The cancel listener is set on every call, so backing out of
	 * the dialog also finishes the activity.
	 */
	private void setLoading(boolean isLoading) {
		try {
			if (isLoading) {
				loadingDialog.setContentView(R.layout.dialog_loading);
				loadingDialog.getWindow().setDimAmount(Constants.Dim);
				loadingDialog.getWindow().addFlags(
						WindowManager.LayoutParams.FLAG_DIM_BEHIND);
				loadingDialog.setCanceledOnTouchOutside(false);
				loadingDialog.setCancelable(true);
				loadingDialog.show();
				loadingDialog.getWindow().setLayout(
						WindowManager.LayoutParams.MATCH_PARENT,
						WindowManager.LayoutParams.MATCH_PARENT);

				TextView txtquotes = (TextView) loadingDialog
						.findViewById(R.id.txtquotes);
				// nextInt(length) picks an index from 0 to length - 1; with 5 quotes, for example,
				// it picks 0 to 4.
				String[] quotes = getResources().getStringArray(R.array.quotes);
				int rnd = new Random().nextInt(quotes.length);
				txtquotes.setText(quotes[rnd]);
				txtquotes.setVisibility(View.VISIBLE);

			} else {
				if (loadingDialog != null && loadingDialog.isShowing()) {
					loadingDialog.dismiss();
				}
			}

			loadingDialog
					.setOnCancelListener(new DialogInterface.OnCancelListener() {
						@Override
						public void onCancel(DialogInterface dialog) {
							if (loadingDialog != null) {
								loadingDialog.dismiss();
							}
							finish();
						}
					});

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * An alpha of 1.0 marks the post as ready and 0.4 as not ready. A title is always required,
	 * then the mode's own rule applies. For example, title "Paris" in review mode with no location
	 * gives 0.4, and adding a location plus review text gives 1.0.
	 */
	private void updatePostButtonState() {
		if ((titleEditText.getText().toString().trim().length() > 0)) {
			// Video mode needs a video and Image mode needs at least one image. Any other blogType
			// that passes these checks counts as ready.
			if (blogType.equalsIgnoreCase("Video") && videoPath.length() == 0) {
				postButton.setAlpha(0.4f);
			} else if (blogType.equalsIgnoreCase("Image")
					&& imageList.size() == 0) {
				postButton.setAlpha(0.4f);
			} else if (blogType.equalsIgnoreCase("review")) {
				// Review mode needs both a location and non-blank review text.
				if (location.length() > 0
						&& reviewEditText.getText().toString().trim().length() > 0) {
					postButton.setAlpha(1.0f);
				} else {
					postButton.setAlpha(0.4f);
				}
			} else {
				postButton.setAlpha(1.0f);
			}
		} else {
			postButton.setAlpha(0.4f);
		}
	}

	/**
	 * Stores the raw values and shows the location row only for a non-null, non-empty name. The
	 * displayed text goes through Utils.getValidLocation.
	 */
	private void setLocation(String locationName, String latitude,
							 String longitude) {
		lat = latitude;
		lang = longitude;
		location = locationName;
		locationText.setText(Utils.getValidLocation(location));
		if (location != null && location.length() > 0) {
			locationLayout.setVisibility(View.VISIBLE);
		} else {
			locationLayout.setVisibility(View.GONE);
		}
		updatePostButtonState();
	}

	/**
	 * Appends to the existing list rather than replacing it. An empty result hides the grid.
	 */
	private void addImages(ArrayList<HashMap<String, String>> imageUrls) {
		if (imageUrls.size() > 0) {
			imagesGrid.setVisibility(View.VISIBLE);
			imageList.addAll(imageUrls);
			if (imagesAdapter != null) {
				imagesAdapter.setData(imageList);
			} else
				setupImageAdapter();

		} else {
			imagesGrid.setVisibility(View.GONE);
		}

		updatePostButtonState();
	}

	/**
	 * Follows the same branch order as updatePostButtonState but explains the first missing field
	 * with a toast. Returns true only when the title and the mode's requirement are both met.
	 */
	private boolean isInputValid() {
		boolean status = false;
		if ((titleEditText.getText().toString().trim().length() > 0)) {
			if (blogType.equalsIgnoreCase("Video") && videoPath.length() == 0) {
				showToast(getResources().getString(
						R.string.microblog_emptyvideo));
			} else if (blogType.equalsIgnoreCase("Image")
					&& imageList.size() == 0) {
				showToast(getString(R.string.microblog_emptyimage));
			} else if (blogType.equalsIgnoreCase("review")) {
				if (location.length() == 0) {
					showToast(getString(R.string.microblog_emptylocation));
				} else {
					if (reviewEditText.getText().toString().trim().length() == 0) {
						showToast(getString(R.string.microblog_emptyreview));
					} else {
						status = true;
					}
				}
			} else {
				status = true;
			}
		} else {
			showToast(getString(R.string.microblog_emptytitle));
		}
		return status;
	}

	/**
	 * Writes one draft_documents row per attached image, all linked to the given trip and spotId.
	 * Any failure, such as a non-numeric id from the database, is printed and stops the remaining
	 * rows.
	 */
	private void saveDraftImages(String currentTripId) {
		try {

			if (imageList != null && imageList.size() > 0) {

				String documentId = Utils.getSmallestDraftDocumentId(database);
				// Ids count downward from 10 below the smallest existing draft id. If that id is
				// "100", for example, three images get 90, 89 and 88.
				int docId = Integer.parseInt(documentId) - 10;
				for (int j = 0; j < imageList.size(); j++) {
					HashMap<String, String> sqlValues = new HashMap<String, String>();

					String _docId = String.valueOf(docId - j);
					sqlValues.put(DB.Table.draft_documents.id.toString(), _docId);
					sqlValues.put(DB.Table.draft_documents.spot_id.toString(), spotId);
					sqlValues.put(DB.Table.draft_documents.type.toString(), imageList
							.get(j).get("type"));
					sqlValues.put(DB.Table.draft_documents.path.toString(), imageList
							.get(j).get("path"));
					sqlValues.put(DB.Table.draft_documents.trip_id.toString(), currentTripId);
					sqlValues.put(DB.Table.draft_documents.is_in_process.toString(), "0");
					sqlValues.put(DB.Table.draft_documents.lat.toString(), "");
					sqlValues.put(DB.Table.draft_documents.lang.toString(), "");
					sqlValues.put(DB.Table.draft_documents.capture_time.toString(), "");
					sqlValues.put(DB.Table.draft_documents.caption.toString(), "");
					sqlValues.put(DB.Table.draft_documents.facebook_image_id.toString(), "");

					// autoInsertUpdate is keyed on this id, so a row with the same id is updated
					// instead of duplicated.
					String whereClause = DB.Table.draft_documents.id + " = '" + _docId + "'";
					database.autoInsertUpdate("draft_documents", sqlValues,
							whereClause, null);
				}
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Inserts a spot row for spotId with the location as its name and the review text as HTML.
	 * Errors are printed and swallowed, so the trip and document rows may still be saved without
	 * it.
	 */
	private void saveSpotRecord(String currentTripId) {
		try {
			HashMap<String, String> sqlValues = new HashMap<String, String>();
			sqlValues.put(DB.Table.spots.id.toString(), spotId);
			sqlValues.put(DB.Table.spots.name.toString(), location);

			try {

				if (videoPath != null && videoPath.length() > 0) {
					// Full URLs are Vimeo links, anything else is a YouTube video id
					String videoUrl;
					if (videoPath.startsWith("http") || videoPath.startsWith("https")) {
						// The last path segment is taken as the Vimeo id. A URL ending in
						// "/12345", for example, gives the player embed URL ending in
						// "/video/12345".
						String[] videoPaths = videoPath.split("/");
						String videoId_vimeo = videoPaths[videoPaths.length - 1];
						videoUrl = "https://player.vimeo.com/video/" + videoId_vimeo;
					} else {
						videoUrl = "https://www.youtube.com/embed/" + videoPath;
					}

					// Review text with newlines changed to <br> is wrapped in a paragraph ahead of
					// the embedded player paragraph. Blank review text leaves only the player.
					String description = "";
					if (reviewEditText.getText().toString().trim().length() > 0) {
						String reviewText = reviewEditText.getText().toString().trim()
								.replaceAll("\n", "<br>");
						description = "<p>" + reviewText + "</p>";
					}

					description += "<p><iframe width=\"100%\" height=\"320\" src=\"" + videoUrl
							+ "\"frameborder=\"0\" allowfullscreen=\"\"></iframe></p>";
					sqlValues.put(DB.Table.spots.description.toString(), description);
				} else {
					// Without a video, the description is the trimmed text with <br> line breaks
					// and no paragraph wrapper.
					String text = reviewEditText.getText().toString().trim()
							.replaceAll("\n", "<br>");
					sqlValues.put(DB.Table.spots.description.toString(), text);
				}


			} catch (Exception e) {
				e.printStackTrace();
			}

			// Coordinates come from the picked location and may be empty strings after
			// removeLocation.
			sqlValues.put(DB.Table.spots.minlat.toString(), lat);
			sqlValues.put(DB.Table.spots.minlng.toString(), lang);
			sqlValues.put(DB.Table.spots.fk_tripid.toString(), currentTripId);
			sqlValues.put(DB.Table.spots.is_manual.toString(), "1");
			sqlValues.put(DB.Table.spots.sequence.toString(), "1");
			sqlValues.put(DB.Table.spots.is_sync.toString(), "0");
			sqlValues.put(DB.Table.spots.spot_time.toString(), "");
			sqlValues.put(DB.Table.spots.creation_date.toString(),
					Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
			sqlValues.put(DB.Table.spots.visited_day.toString(), "");
			// A plain insert, unlike the upserts used for trips and draft documents.
			database.insert("spots", sqlValues);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Upserts the trip row by id, with the slug set equal to the id. tripStatus is "DONE" when
	 * publishing and draftStatus when saving on exit; is_sync "0" leaves the row to be synced.
	 */
	private void saveTripRecord(String currentTripId, String tripStatus) {
		HashMap<String, String> tripValues = new HashMap<String, String>();
		tripValues.put(DB.Table.trips.id.toString(), currentTripId);
		tripValues.put(DB.Table.trips.slug.toString(), currentTripId);
		tripValues.put(DB.Table.trips.name.toString(), titleEditText.getText().toString()
				.trim());
		tripValues.put(DB.Table.trips.sharing.toString(), sharingStatus);
		tripValues.put(DB.Table.trips.fk_userid.toString(), loginUserId);
		tripValues.put(DB.Table.trips.status.toString(), tripStatus);
		tripValues.put(DB.Table.trips.is_sync.toString(),"0");
		tripValues.put(DB.Table.trips.trip_type.toString(),microBlogType);
		tripValues.put(DB.Table.trips.updation_date.toString(),
				Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
		database.autoInsertUpdateTrip("trips", tripValues,
				DB.Table.trips.id + "='" + currentTripId + "'", null);
	}

	/**
	 * Runs when video search returns without RESULT_OK. The footer stays in video mode while every
	 * media preview is hidden.
	 */
	private void showVideoPlaceholder(Intent result) {
		footerImage.setImageResource(R.drawable.video_play);
		footerImage.setTag("Video");
		imagesGrid.setVisibility(View.GONE);
		videoThumbnail.setVisibility(View.GONE);
		videoThumbnailIcon.setVisibility(View.GONE);
		videoDeleteImage.setVisibility(View.GONE);
	}

	/**
	 * A result flagged IsAddVideo replaces the current video. Otherwise image mode is restored,
	 * but only if no video was already attached, so an earlier video survives an empty result.
	 */
	private void handleVideoResult(Intent result) {
		if (result.getBooleanExtra("IsAddVideo", false)) {
			applyVideo(result.getStringExtra("Video"),
					result.getStringExtra("type"), result.getStringExtra("Title"),
					result.getStringExtra("path"),
					result.getBooleanExtra("IsAddVideo", false));
		} else if (!isVideoAdded) {
			// Same reset as the image branch of refreshMediaViews.
			footerImage.setImageResource(R.drawable.publishtrip_image);
			footerImage.setTag("Image");
			imagesGrid.setVisibility(View.VISIBLE);
			videoThumbnail.setVisibility(View.GONE);
			videoThumbnailIcon.setVisibility(View.GONE);
			videoDeleteImage.setVisibility(View.GONE);
			videoPath = "";
			videoSource = "";
			isVideoAdded = false;
		}
		updatePostButtonState();
	}

	/**
	 * Switches the form to video mode and shows the preview.
	 */
	private void applyVideo(String videoId, String videoSourceName,
							String videoDisplayTitle, String thumbnailUrl, boolean isAdded) {
		// The "Video" extra becomes videoPath, the id or URL used when playing and in the spot
		// description.
		videoPath = videoId;
		videoSource = videoSourceName;
		videoTitle = videoDisplayTitle;
		// The result's "path" extra is the thumbnail URL, not the video itself.
		coverImage = thumbnailUrl;
		isVideoAdded = isAdded;
		imagesGrid.setVisibility(View.GONE);
		videoThumbnail.setVisibility(View.VISIBLE);
		videoThumbnailIcon.setVisibility(View.VISIBLE);
		videoDeleteImage.setVisibility(View.VISIBLE);
		footerImage.setImageResource(R.drawable.video_play);
		footerImage.setTag("Video");
		loadVideoPreview(coverImage, videoTitle);
	}

	/**
	 * Parses the gallery's JSON "result" into ModelSpotDocuments and converts each into the
	 * path/type/id map used throughout. On a parse error nothing is added.
	 */
	private void handleImagesResult(Intent data) {
		try {
			Gson gson = new Gson();
			String tempImages = data.getStringExtra("result");

			ArrayList<ModelSpotDocuments> spotDocuments = gson.fromJson(
					tempImages, new TypeToken<ArrayList<ModelSpotDocuments>>() {
					}.getType());

			ArrayList<HashMap<String, String>> documents = new ArrayList<HashMap<String, String>>();

			for (int i = 0; i < spotDocuments.size(); i++) {
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("path", spotDocuments.get(i).getpath());
				map.put("type", spotDocuments.get(i).gettype());
				map.put("id", spotDocuments.get(i).getID());
				documents.add(map);
			}

			addImages(documents);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Forces the soft keyboard to show after returning from the gallery, even if parsing
		// failed.
		this.getWindow()
				.setSoftInputMode(
						WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
	}

	/**
	 * Expects a serializable HashMap with the keys locationName, locationLat and locationLng.
	 */
	private void handleLocationResult(Intent data) {
		try {
			@SuppressWarnings("unchecked")
			HashMap<String, String> locationDetails = (HashMap<String, String>) data
					.getSerializableExtra("result");

			setLocation(locationDetails.get("locationName"),
					locationDetails.get("locationLat"),
					locationDetails.get("locationLng"));
			Utils.hideSoftKeyboard(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Removes the item locally first, then asks the server to delete it only when the id parses to
	 * more than 1. Ids of 1 or less are removed only from the list. A non-numeric id throws after
	 * the local removal, skipping the analytics event.
	 */
	private void deleteImage(String id, View v, int position) {
		try {
			if (imageList.size() > 0) {
				imageList.remove(position);

				imagesAdapter.setData(imageList);

				if (Integer.parseInt(id) > 1)
					spotImageDeleteApi.deleteSpotImages(this, loginUserHandle, loginAuthId, spotId, id);
			} else {
				imagesGrid.setVisibility(View.GONE);
			}

			analytics.sendMicroblogEvents(getCategoryLabel(),"delete_image",getString(R.string.click));
		} catch (Exception e) {
			e.printStackTrace();
		}
		updatePostButtonState();
	}

	/**
	 * Fields are cleared only when the 600 ms slide-out animation ends, so the location still
	 * counts as set while it plays.
	 */
	private void removeLocation() {
		Animation animation = AnimationUtils.loadAnimation(this,
				R.anim.push_out_left);
		animation.setDuration(600);
		animation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				try {
					analytics.sendMicroblogEvents(getCategoryLabel(),"delete_location",getString(R.string.click));
					lang = "";
					lat = "";
					location = "";
					locationText.setText("");

					locationLayout.setVisibility(View.GONE);

					updatePostButtonState();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		locationLayout.startAnimation(animation);
	}

	private void openUserProfile(String userHandle){
		analytics.sendMicroblogEvents(getCategoryLabel(),"user_"+userHandle,getString(R.string.click));
		Intent intent = new Intent(this, ActivityProfile.class);
		intent.putExtra("ClickedUserId", userHandle);
		startActivity(intent);
		overridePendingTransition(R.anim.publishtrip_upslide,
				R.anim.publishtrip_hold);
	}

	/**
	 * Request code 2 sends the result to handleImagesResult. The gallery gets the current spot id
	 * and is set up for multiple selection without cropping.
	 */
	private void openImageGallery(){
		analytics.sendMicroblogEvents(getCategoryLabel(),"add_images", getString(R.string.click));
		Intent i = new Intent(ActivityWriteReview.this,
				ActivityGallery.class);
		i.putExtra("CurrentSpotId", spotId);
		i.putExtra("selectionType", "multipal");
		i.putExtra("ImageCrop", false);
		i.putExtra("facebookCoverSelection", "false");
		startActivityForResult(i, 2);
		overridePendingTransition(R.anim.publishtrip_upslide,
				R.anim.publishtrip_hold);
	}

	/**
	 * Request code 3 sends the result to handleVideoResult, or to showVideoPlaceholder on cancel.
	 */
	private void openVideoSearch(){
		analytics.sendMicroblogEvents(getCategoryLabel(),"add_video",getString(R.string.click));
		Intent intent = new Intent(ActivityWriteReview.this,
				ActivityVideoSearchSuggestion.class);
		startActivityForResult(intent, 3);
		overridePendingTransition(R.anim.publishtrip_upslide,
				R.anim.publishtrip_hold);
	}

	/**
	 * Vimeo videos always use ActivityFullVideo. Anything else uses the YouTube standalone player
	 * when the YouTube service is available, or falls back to ActivityFullVideo.
	 */
	private void playVideo(){
		try {
			if (videoSource.equalsIgnoreCase("Vimeo")) {
				Intent intent = new Intent(this, ActivityFullVideo.class);
				intent.putExtra("videoid", videoPath);
				startActivity(intent);
			} else {
				if (YouTubeApiServiceUtil.isYouTubeApiServiceAvailable(this)
						.equals(YouTubeInitializationResult.SUCCESS)) {
					// The arguments start playback at 0 ms with autoplay on and lightbox mode off.
					Intent playerIntent = YouTubeStandalonePlayer
							.createVideoIntent(
									this,
									getResources().getString(
											R.string.googleApiKey),
									videoPath, 0, true, false);
					startActivity(playerIntent);
				} else {
					Intent intent = new Intent(this, ActivityFullVideo.class);
					intent.putExtra("videoid", videoPath);
					startActivity(intent);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Builds a new dialog on each call with a pager over imageList, opened at the tapped position.
	 * The close button is handled by this activity's onClick under img_close.
	 */
	private void showFullImage(int position) {
		imageViewerDialog = new Dialog(this, R.style.DialogAnim);
		imageViewerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		imageViewerDialog.setContentView(R.layout.viewtrip_dialog_images);
		ViewPager pagerImages = (ViewPager) imageViewerDialog
				.findViewById(R.id.view_pager);
		ImageView imageClose = ((ImageView) imageViewerDialog
				.findViewById(R.id.img_close));
		ImageView imageShare = ((ImageView) imageViewerDialog
				.findViewById(R.id.img_share));
		ImageView imageTemp = ((ImageView) imageViewerDialog
				.findViewById(R.id.img_temp));
		final TextView textCounter = (TextView) imageViewerDialog
				.findViewById(R.id.text_imgcount);

		imageShare.setVisibility(View.GONE);

		// The size is captured when the dialog opens, so the counter total stays fixed while the
		// dialog is shown.
		final int imageSize = imageList.size();
		analytics.sendMicroblogEvents(getCategoryLabel(),"full_image",getString(R.string.click));

		// Shows a 1-based index, so position 0 of 4 images reads "1/4".
		textCounter.setText((position + 1) + "/" + imageSize);
		textCounter.setVisibility(View.VISIBLE);
		fullImagesAdapter = new AdapterReviewFullImages(ActivityWriteReview.this,
				imageList);
		pagerImages.setAdapter(fullImagesAdapter);
		pagerImages.setCurrentItem(position);

		pagerImages.setPageTransformer(true, new ReaderViewPagerTransformer(
				ReaderViewPagerTransformer.TransformType.ZOOM));
		imageViewerDialog.show();

		pagerImages.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				textCounter.setText((position + 1) + "/" + imageSize);
			}

			@Override
			public void onPageScrolled(int position, float positionOffset,
									   int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
		imageClose.setOnClickListener(this);
	}

	/**
	 * Keeps the footer in video mode, so the next footer tap opens video search again and the
	 * image grid stays hidden.
	 */
	private void removeVideo(){
		footerImage.setImageResource(R.drawable.video_play);
		footerImage.setTag("Video");
		imagesGrid.setVisibility(View.GONE);
		videoThumbnail.setVisibility(View.GONE);
		videoThumbnailIcon.setVisibility(View.GONE);
		videoDeleteImage.setVisibility(View.GONE);

		videoPath = "";
		videoSource = "";
		isVideoAdded = false;

		updatePostButtonState();
	}

	/**
	 * Publishing requires a connection and valid input. It then shows the loading dialog, writes
	 * trip, spot and document rows under one trip id, and starts the server sync that leads to
	 * getTripStatus.
	 */
	private void publishPost(){
		if (Connectivity.isConnected(this)) {
			if(isInputValid()){
				setLoading(true);
				// Reuses tripId when it is non-empty; otherwise an id comes from
				// Utils.getSmallestTripId.
				String currentTripId = tripId.length() > 0 ? tripId:Utils.getSmallestTripId(database);
				saveTripRecord(currentTripId, "DONE");
				saveSpotRecord(currentTripId);
				saveDraftImages(currentTripId);
				// The local rows are all written before sendTripData is called with the same id.
				tripApiSyncing.sendTripData(this, com.library.db.DB.getInstance(this), currentTripId, loginUserId, null);
			}
		}  else {
			Toast.makeText(this,
					R.string.no_internet,
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * An empty form closes at once. Otherwise a dialog offers to save a draft or discard. Its
	 * confirm label and behaviour depend on the post button alpha set by updatePostButtonState.
	 */
	private void confirmExit(){
			if(isAllFieldBlank()){
				reviewEditText.setFocusable(false);
				Utils.hideSoftKeyboard(this);
				finish();
				overridePendingTransition(0,
						R.anim.publishtrip_downslide);

			} else {
				final SweetAlertDialog alert = new SweetAlertDialog(this, 3);
				alert.show();
				ButtonFlat cancelButton = (ButtonFlat) alert
						.findViewById(R.id.cancel_button);
				ButtonFlat confirmButton = (ButtonFlat) alert
						.findViewById(R.id.confirm_button);
				TextView titleText = (TextView) alert
						.findViewById(R.id.title_text);

				titleText.setVisibility(View.GONE);

				confirmButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						alert.dismissWithAnimation();
						// Confirm saves only when the post is ready (alpha 1.0). At 0.4 the label
						// reads keep-editing and the dialog just closes, leaving the user on the
						// form.
						if (postButton.getAlpha() == 1.0f) {
							String currentTripId = tripId.length() > 0 ? tripId : Utils
									.getSmallestTripId(database);
							// The draft hint toast appears only when a new trip id is being taken.
							if (tripId.length() == 0) {
								Toast.makeText(
										ActivityWriteReview.this,
										getResources().getString(
												R.string.publishtrip_draft_hint),
										Toast.LENGTH_LONG).show();
							}
							// Same three writes as publishPost but with draft status and no server
							// sync.
							saveTripRecord(currentTripId, draftStatus);
							saveSpotRecord(currentTripId);
							saveDraftImages(currentTripId);
							reviewEditText.setFocusable(false);
							Utils.hideSoftKeyboard(ActivityWriteReview.this);
							finish();
							overridePendingTransition(0,
									R.anim.publishtrip_downslide);
						}
					}
				});

				// Discard closes without writing anything.
				cancelButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						alert.dismissWithAnimation();
						reviewEditText.setFocusable(false);
						Utils.hideSoftKeyboard(ActivityWriteReview.this);
						finish();
						overridePendingTransition(0,
								R.anim.publishtrip_downslide);
					}
				});

				alert.setTitleText("");
				// Chooses the confirm label from the same alpha values that updatePostButtonState
				// sets.
				if(postButton.getAlpha() == 0.4f){
					alert.setConfirmText(getResources().getString(
							R.string.microblog_keepedit_post));
				} else {
					alert.setConfirmText(getResources().getString(
							R.string.microblog_savepost));
				}

				alert.setContentText(getResources().getString(
						R.string.microblog_savepost_info));
				alert.setCancelText(getResources().getString(
						R.string.microblog_discardpost));
				alert.showCancelButton(true);
			}
	}

	@Override
	public void onSaveInstanceState(Bundle bundle) {
		super.onSaveInstanceState(bundle);
		saveStateToBundle(bundle);
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		restoreStateFromBundle(savedInstanceState);
	}

	/**
	 * Clears the shared visibility flag so later sync callbacks skip navigation.
	 */
	@Override
	public void onStop() {
		super.onStop();
		isVisible = false;
	}

	/**
	 * Hides the soft keyboard before the screen loses focus; a failure here is printed and
	 * ignored.
	 */
	@Override
	protected void onPause() {
		try {
			InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			inputManager.hideSoftInputFromWindow(getWindow().getDecorView()
					.getWindowToken(), 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onPause();
	}

	/**
	 * Sends the screen view under the mode's category label and marks the screen visible before
	 * the superclass runs.
	 */
	@Override
	protected void onStart() {
		GAnalytics.sendScreenView(getCategoryLabel(),UILApplication.uil);
		isVisible = true;
		super.onStart();
	}

	/**
	 * Back is routed through the same save-or-discard prompt as the toolbar back image.
	 */
	@Override
	public void onBackPressed() {
		confirmExit();
	}

	/**
	 * Request codes: 50 is the location result, 2 the gallery images and 3 video search. Only
	 * video search reacts to a non-OK result.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 50) {
			if (resultCode == RESULT_OK) {
				handleLocationResult(data);
			}
		} else if (requestCode == 2) {
			if (resultCode == RESULT_OK) {
				handleImagesResult(data);
			}
		} else if (requestCode == 3) {
			if (resultCode == RESULT_OK) {
				handleVideoResult(data);
			} else {
				showVideoPlaceholder(data);
			}
		}
	}

	/**
	 * Single click handler for every view registered in bindViews plus the full-image close
	 * button, dispatched by view id.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.img_user:
				openUserProfile(loginUserHandle);
				break;
			case R.id.img_back:
				confirmExit();
				break;
			case R.id.text_location:
				analytics.sendMicroblogEvents(getCategoryLabel(),"add_location",getString(R.string.click));
				utils.openLocationPicker(ActivityWriteReview.this);
				break;
			case R.id.img_deletelocation:
				removeLocation();
				break;
			case R.id.img_footerimg:
				// The footer tag, set whenever the mode changes, decides whether the button opens
				// video search or the gallery.
				if (footerImage.getTag().toString().equals("Video")) {
					openVideoSearch();
				} else {
					openImageGallery();
				}
				break;
			case R.id.btn_post:
				publishPost();
				break;
			// Same action as tapping the location text: log the event and open the location
			// picker.
			case R.id.img_footerlocation:
				analytics.sendMicroblogEvents(getCategoryLabel(),"add_location",getString(R.string.click));
				utils.openLocationPicker(ActivityWriteReview.this);
				break;
			case R.id.img_close:
				imageViewerDialog.dismiss();
				break;
			case R.id.img_videodelete:
				removeVideo();
				break;
			case R.id.img_videothumbnail:
				playVideo();
				break;
			default:
				break;
		}
	}
}
