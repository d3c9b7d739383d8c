/*
 * Hosts the side navigation drawer and the background chat socket for the signed-in user. onCreate
 * reads the login from preferences and the local DB and builds the drawer header; when the user id
 * is not "-1" it asks GetUserSocketAPI for two socket event names, and that callback opens a
 * socket.io connection listening on them. Incoming chat events are deduplicated and applied to the
 * shared in-memory modelGroupsData, and each applied change posts a ModelMessengerSocket on
 * EventBus. Drawer clicks are stored as a pending action that runs once the drawer has closed, and
 * displayView maps list positions to screens.
 */
package com.nordevia;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.security.ProviderInstaller;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.library.commonlib.CircleImageView;
import com.library.commonlib.Connectivity;
import com.library.commonlib.Constants;
import com.nordevia.common.GoogleAnalyticsTraking;
import com.nordevia.common.ImageUrlLoader;
import com.nordevia.common.Preferences;
import com.nordevia.common.Share;
import com.nordevia.common.Utils;
import com.nordevia.contest.ActivityFortuneWheelContest;
import com.nordevia.database.DB;
import com.nordevia.homepage.ActivityHomeScreen;
import com.nordevia.howitworks.ActivityHowItWorks;
import com.nordevia.library.ratelib.AppRate;
import com.nordevia.library.slidingmenu.adapter.NavDrawerListAdapter;
import com.nordevia.library.slidingmenu.model.NavDrawerItem;
import com.nordevia.loginsignup.ActivityLoginSignupHome;
import com.nordevia.messenger.api.GetGroupsInfoAPI;
import com.nordevia.messenger.api.GetUserSocketAPI;
import com.nordevia.messenger.model.homepage.Data;
import com.nordevia.messenger.model.homepage.Group_icon;
import com.nordevia.messenger.model.homepage.Groups;
import com.nordevia.messenger.model.homepage.Members;
import com.nordevia.messenger.model.homepage.Messages;
import com.nordevia.messenger.model.homepage.ModelGroups;
import com.nordevia.messenger.model.newusermodel.NewUserMessagesData;
import com.nordevia.messenger.utils.EventBusUtils;
import com.nordevia.messenger.utils.MessengerUtils;
import com.nordevia.messenger.utils.ModelMessengerSocket;
import com.nordevia.placestovisit.ActivityTravelGuideCountries;
import com.nordevia.profile.ActivityProfile;
import com.nordevia.profile.notification.ActivityNotification;
import com.nordevia.profile.trips.ActivityAllTrips;
import com.nordevia.publishtrip.editortrip.ActivityPublishtripHome;
import com.nordevia.search.ActivitySearch;
import com.nordevia.settings.ActivitySettings;
import com.nordevia.utils.FacebookUtils;

import de.greenrobot.event.EventBus;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.util.ArrayList;
import java.util.HashMap;

public class MainActivity extends GASessionMennagerActiviy {

	/**
	 * Static, so it counts live instances of this activity across the process: onCreate increments
	 * it and onDestroy decrements it, and the chat socket is only disconnected when the count
	 * drops back to zero.
	 */
	static int openActivityCount;
	public DrawerLayout mDrawerLayout;
	private ListView drawerList;
	private ActionBarDrawerToggle drawerToggle;
	private ArrayList<NavDrawerItem> navItems;
	private NavDrawerListAdapter navAdapter;

	private Preferences prefs;
	private DB database;

	private TextView headerName;
	private ImageView headerIcon, headerCoverImage, headerGifView;
	public ImageView headerImageMessage, headerImageNotification, headerImageShare;
	public RelativeLayout nologinLayout;
	private String loginUserId, loginAuthId, loginUserHandle, loginUserName, loginUserImage;

	private String facebookUrl = "https://www.facebook.com/ExampleTravelApp/?fref=ts";
	private String twitterUrl = "https://twitter.com/exampletravelapp";
	private String instagramUrl = "https://www.instagram.com/exampletravelapp/";
	private String pinterestUrl = "https://www.pinterest.com/exampletravelapp";

	private String[] navItemTitles;

	private Handler uiHandler = new Handler();
	private Utils utils = new Utils();
	public MessengerUtils messengerUtils = new MessengerUtils();
	private ImageUrlLoader imageUrlLoader = new ImageUrlLoader();
	public Gson gson = new Gson();
	private GoogleAnalyticsTraking analyticsTracker = new GoogleAnalyticsTraking();
	private GetGroupsInfoAPI groupInfoApi;
	private GetUserSocketAPI userSocketApi;
	private Socket chatSocket;
	/**
	 * Stays -1 until the first drawer item click; DrawerItemClickListener uses it to decide
	 * whether to run the click action at once or defer it until the drawer closes.
	 */
	private int lastDrawerPosition = -1;
	/**
	 * Set by DrawerItemClickListener and consumed exactly once, either immediately or by
	 * onDrawerClosed, which runs it and then clears it so a later close does not repeat the
	 * navigation.
	 */
	private Runnable pendingDrawerAction;
	/**
	 * socketUrl and socketKey come from the comma-split string in OnGetSocketComplete and are
	 * passed to connectChatSocket as the message and badge event names; onResume reconnects only
	 * when both are non-empty, so they stay "" until the socket API has answered.
	 */
	private String socketUrl = "", socketKey = "", socketServerUrl;

	/**
	 * modelGroupsData is the in-memory group list that the socket handlers and the group-info
	 * callback mutate in place; it is public so other code can read the same instance that the
	 * EventBus events refer to.
	 */
	public ArrayList<Messages> selectedMessageList = new ArrayList<>();
	public ModelGroups modelGroupsData = new ModelGroups();
	/**
	 * Hold the id of the last processed chat message and badge event so that an immediately
	 * repeated delivery of the same event is ignored.
	 */
	private String lastBadgeId = "", lastMessageId = "";
	/**
	 * True between onPause and onResume; only the badge handler checks it, so chat messages are
	 * still applied while the activity is paused.
	 */
	private boolean socketPaused = false;
	public String currentStatus = "Inbox";
	public EditText search;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// initViews must run first because initDrawerToggle needs mDrawerLayout and
		// startMessengerIfLoggedIn needs loginUserId, loginHandle and the auth id that initViews
		// loads.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		openActivityCount++;
		initViews();
		initDrawerToggle();
		startMessengerIfLoggedIn();
		installSecurityProvider();
	}

	/**
	 * Loads the login fields, inflates the drawer header and wires its listeners; the drawer items
	 * themselves are filled later by buildDrawerItems from onStart.
	 */
	private void initViews() {
		prefs = new Preferences(this);
		database = DB.getInstance(this);

		// The user id is read first because every following lookup is keyed on it.
		loginUserId = Utils.LoginUserID(this, prefs);
		loginAuthId = Utils.LoginUserAuth(database, loginUserId);
		loginUserHandle = Utils.LoginUserHandle(database, loginUserId);
		loginUserName = Utils.LoginUserName(database, loginUserId, prefs);
		loginUserImage = Utils.LoginUserImage(database, loginUserId);

		navItemTitles = getResources().getStringArray(R.array.nav_drawer_items);
		mDrawerLayout = findViewById(R.id.drawer_layout);
		drawerList = findViewById(R.id.list_slidermenu);

		// Inflated against drawerList without attaching so it gets list layout params;
		// addHeaderView then makes the header position 0, which is why the menu items start at
		// position 1 in the click handling.
		View headerView = getLayoutInflater().inflate(
				R.layout.activity_main_header, drawerList, false);
		nologinLayout = headerView.findViewById(R.id.no_login_layout);
		ImageView bgView = headerView.findViewById(R.id.imageView_bg);
		imageUrlLoader.commonLocalImageLoader(this, Utils.getDefaultRandomImage(), bgView);
		headerCoverImage = headerView.findViewById(R.id.cover_pic_drawer);
		headerName = headerView.findViewById(R.id.name);
		headerIcon = (CircleImageView) headerView.findViewById(R.id.icon);
		headerGifView = headerView.findViewById(R.id.img_user_gif);

		headerImageMessage = headerView.findViewById(R.id.message);
		headerImageNotification = headerView.findViewById(R.id.notification);
		headerImageShare = headerView.findViewById(R.id.share);
		// All three header icons share one listener class that dispatches on the clicked view's
		// id.
		headerImageMessage.setOnClickListener(new HeaderClickListener());
		headerImageNotification.setOnClickListener(new HeaderClickListener());
		headerImageShare.setOnClickListener(new HeaderClickListener());
		headerView.setOnClickListener(new LoginOrProfileClickListener());
		drawerList.addHeaderView(headerView);

		// Left empty here; buildDrawerItems clears and refills it on each onStart.
		navItems = new ArrayList<>();
		drawerList.setOnItemClickListener(new DrawerItemClickListener());
	}

	/**
	 * The toggle is created with a null toolbar and is used mainly for its close callback, which
	 * runs the deferred drawer navigation.
	 */
	private void initDrawerToggle() {
		drawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, null,
				R.string.app_name, R.string.app_name) {

			@Override
			public void onDrawerClosed(View view) {
				// Running the stored action only after the close animation has finished keeps the
				// new screen from starting while the drawer is still sliding.
				if (pendingDrawerAction != null) {
					pendingDrawerAction.run();
					pendingDrawerAction = null;
				}
			}

			@Override
			public void onDrawerOpened(View drawerView) {
			}
		};
		mDrawerLayout.addDrawerListener(drawerToggle);
		drawerToggle.syncState();
	}

	private void startMessengerIfLoggedIn() {
		// "-1" is the id this class treats as logged out; createApiCallbacks has to precede
		// connectUserSocket because the latter calls userSocketApi, which is only assigned there.
		if (!loginUserId.equals("-1")) {
			createApiCallbacks();
			connectUserSocket();
		}
	}

	/**
	 * On API levels below Lollipop, asks Google Play Services to install an updated security
	 * provider; a repairable error is handed to getErrorDialog with its status code and an
	 * unavailable Play Services is only logged.
	 */
	private void installSecurityProvider() {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			try {
				ProviderInstaller.installIfNeeded(this);
			} catch (GooglePlayServicesRepairableException e) {
				GooglePlayServicesUtil.getErrorDialog(e.getConnectionStatusCode(), this, 0);
			} catch (GooglePlayServicesNotAvailableException e) {
				Log.e("SecurityException", "Google Play Services not available.");
			}
		}
	}

	/**
	 * Rereads the login fields and redraws the drawer header; any exception is printed and leaves
	 * the header as it was.
	 */
	private void refreshHeader() {
		try {
			loginUserId = Utils.LoginUserID(this, prefs);
			loginAuthId = Utils.LoginUserAuth(database, loginUserId);
			loginUserHandle = Utils.LoginUserHandle(database, loginUserId);
			loginUserName = Utils.LoginUserName(database, loginUserId, prefs);
			loginUserImage = Utils.LoginUserImage(database, loginUserId);

			HashMap<String, String> userDetails = Utils.UserImage(database, loginUserId, prefs);
			String profilePhoto = userDetails.get(DB.Table.users.profile_photo.toString());

			// A photo path ending in ".gif" is shown in the separate circular gif view and the
			// static icon is hidden; for example "me.gif" shows headerGifView, while "me.jpg" or
			// null shows headerIcon instead.
			if (profilePhoto != null && profilePhoto.endsWith(".gif")) {
				headerIcon.setVisibility(View.GONE);
				headerGifView.setVisibility(View.VISIBLE);
				imageUrlLoader.loadCircleGif(this, true, profilePhoto, headerGifView);
			} else {
				headerIcon.setVisibility(View.VISIBLE);
				headerGifView.setVisibility(View.GONE);
				imageUrlLoader.commonImageLoader(this, profilePhoto, headerIcon);
			}

			try {
				// Logged-out users see the login prompt layout instead of their name.
				if (loginUserId.equals("-1")) {
					headerName.setVisibility(View.GONE);
					nologinLayout.setVisibility(View.VISIBLE);
				} else {
					headerName.setText(loginUserName);
					headerName.setVisibility(View.VISIBLE);
					nologinLayout.setVisibility(View.GONE);
					// An empty cover photo in the users table falls back to the "loginCoverImage"
					// preference; otherwise the stored cover path is loaded.
					if (userDetails.get(DB.Table.users.profile_cover_photo.toString()).equals("")
							&& !loginUserId.equals("-1")) {
						imageUrlLoader.commonImageLoader(
								this,
								prefs.get("loginCoverImage"),
								headerCoverImage
						);
					} else {
						imageUrlLoader.commonImageLoader(
								this,
								userDetails.get(DB.Table.users.profile_cover_photo.toString()),
								headerCoverImage
						);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Rebuilds the menu from preferences. With the header at position 0, the list reads Home (1),
	 * then titles[6] for provider accounts or titles[1] (2), then titles[3] when logged out or
	 * provider else titles[2] (3), then Contest (4) only when a contest is available, then
	 * titles[4] and titles[5]. For example, a provider with a contest gets Home, titles[6],
	 * titles[3], Contest, titles[4], titles[5].
	 */
	private void buildDrawerItems() {
		navItems.clear();
		navItems.add(new NavDrawerItem(navItemTitles[0], R.drawable.home_sidenav_homebutton, false));

		if (prefs.getBoolean("isProviderAccess")) {
			navItems.add(new NavDrawerItem(navItemTitles[6], R.drawable.home_sidenav_dashboard, false));
		} else {
			navItems.add(new NavDrawerItem(navItemTitles[1], R.drawable.home_sidenav_publishtrip, false));
		}

		if (Utils.LoginUserID(this, prefs).equals("-1") || prefs.getBoolean("isProviderAccess")) {
			navItems.add(new NavDrawerItem(navItemTitles[3], R.drawable.home_sidenav_howitworks, false));
		} else {
			navItems.add(new NavDrawerItem(navItemTitles[2], R.drawable.home_sidenav_trips, false));
		}

		if (prefs.getBoolean("isContestAvailable")) {
			navItems.add(new NavDrawerItem("Contest", R.drawable.home_sidenav_contest, false, true));
		}

		navItems.add(new NavDrawerItem(navItemTitles[4], R.drawable.home_sidenav_travelguide, false));
		navItems.add(new NavDrawerItem(navItemTitles[5], R.drawable.home_sidenav_setting, false));

		// A new adapter is set on each call, so changes to login, provider access or contest
		// availability appear the next time the activity starts.
		navAdapter = new NavDrawerListAdapter(this, navItems);
		drawerList.setAdapter(navAdapter);
	}

	/**
	 * These accessors return the values last loaded by initViews, refreshHeader or
	 * onActivityResult, so they can lag behind the stored login until the next refresh.
	 */
	public DB getDB() {
		return database;
	}

	public Preferences getPref() {
		return prefs;
	}

	public String getLoginUserId() {
		return loginUserId;
	}

	public String getLoginUserName() {
		return loginUserName;
	}

	public String getLoginUserHandle() {
		return loginUserHandle;
	}

	public String getLoginUserImage() {
		return loginUserImage;
	}

	public String getAuthId() {
		return loginAuthId;
	}

	// ── Socket connection ──────────────────────────────────────────────

	private void connectUserSocket() {
		// The answer arrives asynchronously in OnGetSocketComplete, which then calls
		// connectChatSocket with the two event names.
		userSocketApi.GetUserSocketData(this, loginUserHandle, loginAuthId, loginUserId, "messenger");
	}

	/**
	 * Creates a socket.io client for the server string resource and registers handlers for
	 * connect, disconnect and the two per-user event names before connecting.
	 */
	private void connectChatSocket(final String socketMessage, final String socketBadge) {
		socketServerUrl = getString(R.string.socket_server);

		try {
			// If IO.socket throws, the exception is only printed and chatSocket keeps its previous
			// value, which is null on a first call, so the guard below returns without registering
			// handlers.
			chatSocket = IO.socket(socketServerUrl);
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (chatSocket == null) return;

		chatSocket
				.on("connect", args -> Log.d("MainActivity", "Connected to chat head server"))
				.on(socketMessage, args -> {
					JsonParser parser = new JsonParser();
					JsonElement element = parser.parse(args[0].toString());
					JsonObject json = element.isJsonObject() ? element.getAsJsonObject() : null;

					try {
						String groupId = json.get("to_group_id").getAsString();
						String messageId = json.get("unique_message_id").getAsString();

						// Only the last id is remembered, so deliveries A, A, B, A process A, B
						// and then A again; the duplicate check is only against the immediately
						// preceding event.
						if (!lastMessageId.equals(messageId)) {
							lastMessageId = json.get("unique_message_id").getAsString();

							// The raw event is forwarded on EventBus only when it belongs to the
							// group stored as "clickedGroupId", and it is applied to the cached
							// groups only while "messengerOpened" is set; both checks run
							// independently.
							if (prefs.get("clickedGroupId") != null
									&& groupId.equals(prefs.get("clickedGroupId"))) {
								EventBus.getDefault().post(new ModelMessengerSocket(args));
							}
							if (prefs.getBoolean("messengerOpened")) {
								handleSocketMessage(args[0].toString());
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				})
				.on(socketBadge, args -> {
					// Badge events are dropped while paused, and since lastBadgeId is not updated
					// then, the same id arriving after resume is still processed.
					if (socketPaused) return;

					JsonParser parser = new JsonParser();
					JsonElement element = parser.parse(args[0].toString());
					JsonObject json = element.isJsonObject() ? element.getAsJsonObject() : null;

					// The id is taken from the nested "data" object when present, otherwise from
					// the top-level object.
					JsonObject payload = json.has("data")
							? json.get("data").getAsJsonObject()
							: json;
					String badgeId = Utils.GetValueFromJson(payload, "id");

					if (!lastBadgeId.equals(badgeId)) {
						lastBadgeId = badgeId;
						// A new badge id sets "showAIBadgeOnViewTrip" and posts a
						// ModelMessengerSocket("0"), which is distinct from the "1" posted when
						// group data changes.
						prefs.setBoolean("showAIBadgeOnViewTrip", true).commit();
						EventBus.getDefault().post(new ModelMessengerSocket("0"));
					}
				})
				.on("disconnect", args -> Log.d("MainActivity", "Disconnected from chat head server"));

		// Connecting only after all handlers are attached keeps early events from arriving with no
		// listener.
		chatSocket.connect();
	}

	/**
	 * Routes one chat event: group event notifications update the cached group directly or via a
	 * refetch, and every other attachment shape is stored as a regular message.
	 */
	private void handleSocketMessage(String raw) {
		JsonParser parser = new JsonParser();
		JsonElement element = parser.parse(raw);
		JsonObject json = element.isJsonObject() ? element.getAsJsonObject() : null;

		String groupId = json.get("to_group_id").getAsString();
		String fromUserId = json.get("from_user_id").getAsString();

		// Events with no attachment_data key are not stored at all, not even as plain messages.
		if (!json.has("attachment_data")) return;

		if (json.get("attachment_data").isJsonObject()) {
			JsonObject attachment = json.get("attachment_data").getAsJsonObject();

			// An attachment is only treated as a group event when it has a "type" field and the
			// outer attachment_type is "1"; otherwise the object is kept as ordinary message
			// attachment data.
			if (attachment.has("type")
					&& json.get("attachment_type").getAsString()
					.equals("1")) {

				int notificationType = attachment.get("type").getAsInt();

				// Group event notifications
				switch (notificationType) {
					// Type 0 refetches the group with the cacheOnly flag set, while type 2 below
					// refetches it with the flag cleared; type values not listed here pass through
					// the switch with no effect.
					case 0:
						fetchGroupInfo(groupId, true);
						break;

					case 1:
						String removedUserId = attachment.get("memberId").getAsString();
						// When the affected member is the logged-in user, the group is removed
						// from the cache instead of recording a message; any other member's event
						// is stored as a chat message.
						if (removedUserId.equals(loginUserId)) {
							// The loop stops at the first group with a matching id, so only one
							// entry is removed.
							for (int i = 0; i < modelGroupsData.getData().getGroups().length; i++) {
								if (modelGroupsData.getData().getGroups()[i].getId().equals(groupId)) {
									modelGroupsData.getData().setGroups(
											modelGroupsData.getData().removeGroups(i));
									break;
								}
							}
							EventBus.getDefault().post(new ModelMessengerSocket("1"));
						} else {
							addSocketMessage(raw, attachment, groupId, fromUserId);
						}
						break;

					case 2:
						fetchGroupInfo(groupId, false);
						break;

					case 3:
						String newName = attachment.get("group_name").getAsString();
						// Field 1 replaces the group name; if the group is not cached,
						// updateGroupField falls back to a full refetch.
						updateGroupField(newName, groupId, 1);
						break;

					case 4:
						// The icon is passed on as JSON text and turned back into a Group_icon by
						// Gson in updateGroupDetail.
						updateGroupField(
								attachment.get("group_icon").getAsJsonObject().toString(),
								groupId,
								2
						);
						break;

					case 8:
						updateGroupField(
								attachment.get("memberId").getAsString(),
								groupId,
								3
						);
						break;
				}
			} else {
				addSocketMessage(raw, attachment, groupId, fromUserId);
			}

		} else if (json.get("attachment_data").isJsonArray()) {
			addSocketMessage(raw, json.get("attachment_data").getAsJsonArray(), groupId, fromUserId);

		} else {
			addSocketMessage(raw, null, groupId, fromUserId);
		}
	}

	/**
	 * Builds a Messages object from the raw event and appends it to its cached group; if the group
	 * is not cached yet, the whole group is fetched instead.
	 */
	private void addSocketMessage(String raw, Object attachmentData, String groupId, String fromUserId) {
		Messages msg = messengerUtils.GetMessageFromString(raw);
		if (attachmentData != null) {
			// The attachment text chosen by the caller replaces whatever GetMessageFromString set
			// for the attachment.
			msg.getAttachment_data().setAttachmentDataInString(attachmentData.toString());
		}
		// Events with a missing or "0" sender are dropped here, after the message was built but
		// before it is stored.
		if (fromUserId == null || fromUserId.equals("0")) return;

		// additional_socket_data arrives as a JSON string inside the message
		JsonParser parser = new JsonParser();
		JsonElement element = parser.parse(raw);
		JsonObject json = element.isJsonObject() ? element.getAsJsonObject() : null;
		// additional_socket_data is itself a JSON document encoded as a string, so it is parsed a
		// second time to get the object with upload_id and sender_full_name.
		String socketDataRaw = json.get("additional_socket_data").getAsString();
		element = parser.parse(socketDataRaw);
		JsonObject socketData = element.isJsonObject() ? element.getAsJsonObject() : null;

		if (!appendGroupMessage(groupId, msg, fromUserId, socketData)) {
			fetchGroupInfo(groupId, false);
		}
	}

	/**
	 * Applies a name, icon or permission change to the cached group, and refetches the group when
	 * it is not in the cache.
	 */
	private void updateGroupField(String value, String groupId, int field) {
		if (!updateGroupDetail(groupId, value, field)) {
			fetchGroupInfo(groupId, false);
		}
	}

	private void fetchGroupInfo(String groupId, boolean cacheOnly) {
		// The result is delivered to OnGetMessageComplete in the anonymous GetGroupsInfoAPI built
		// by createApiCallbacks, so that method must have run first.
		groupInfoApi.GetGroupInfo(this, loginUserHandle, loginAuthId, groupId, cacheOnly, "");
	}

	// ── Socket callbacks ───────────────────────────────────────────────

	private void createApiCallbacks() {
		groupInfoApi = new GetGroupsInfoAPI() {
			@Override
			protected void OnGetMessageComplete(
					boolean success,
					NewUserMessagesData response,
					boolean cacheOnly
			) {
				// When the group is already cached, its members and messages are replaced in
				// place; otherwise the fetched group is added, creating the Data container if none
				// was loaded, and an update event is posted.
				if (!updateGroupMessages(
						response.getData().getGroup().getId(),
						response.getData().getGroup().getMembers(),
						response.getData().getGroup().getMessages().getMessages())) {

					if (modelGroupsData.getData() == null) {
						Data data = new Data();
						data.setGroups(new Groups[]{ response.getData().getGroup() });
						modelGroupsData.setData(data);
					} else {
						modelGroupsData.getData().setGroups(
								modelGroupsData.getData().addGroups(response.getData().getGroup()));
					}
					EventBus.getDefault().post(new ModelMessengerSocket("1"));
				}
			}

			@Override
			protected void OnGetMessageFailed(boolean success, String result) {}

			// GetGroupInfo (the older form) answers a group through OnGetMessageComplete.
			@Override
			protected void onGetMessageComplete(boolean success, com.library.modal.messenger.newusermodel.NewUserMessagesData data, boolean loadMessages) {}

			@Override
			protected void onGetMessageFailed(boolean success, String message) {
				// The lower-case failure callback forwards to the upper-case one, which does
				// nothing, so a failed group fetch leaves the cache unchanged.
				OnGetMessageFailed(success, message);
			}
		};

		userSocketApi = new GetUserSocketAPI() {
			@Override
			protected void OnGetSocketComplete(boolean success, String socketInfo) {
				// socketInfo holds two comma-separated parts; for example "evA,evB" gives
				// socketUrl "evA" and socketKey "evB", which become the message and badge event
				// names.
				socketUrl = socketInfo.split(",")[0];
				socketKey = socketInfo.split(",")[1];
				connectChatSocket(socketUrl, socketKey);
			}

			@Override
			protected void OnGetSocketFailed(boolean success, String result) {}

			// GetUserSocketData (the older form) answers the channel through OnGetSocketComplete.
			@Override
			protected void onGetSocketComplete(boolean isApi, com.google.gson.JsonObject data) {}

			@Override
			protected void onGetSocketFailed(boolean isApi, String message) {
				// Socket lookup failures are forwarded to OnGetSocketFailed, which does nothing,
				// so no chat socket is opened and onResume never reconnects because the names stay
				// empty.
				OnGetSocketFailed(isApi, message);
			}
		};
	}

	// ── Group data helpers ─────────────────────────────────────────────

	private boolean updateGroupMessages(String groupId, Members[] members, Messages[] messages) {
		boolean mark = false;
		try {
			if (modelGroupsData.getData() == null || modelGroupsData.getData().getGroups() == null) {
				mark = false;
			} else {
				for (int i = 0; i < modelGroupsData.getData().getGroups().length; i++) {
					if (modelGroupsData.getData().getGroups()[i].getId().equals(groupId)) {
						modelGroupsData.getData().getGroups()[i].setMembers(members);
						modelGroupsData.getData().getGroups()[i].getMessages().setMessages(messages);
						mark = true;
						break;
					}
				}
				if (mark) {
					EventBus.getDefault().post(new ModelMessengerSocket("1"));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mark;
	}

	/**
	 * Adds an incoming message to its cached group and moves that group with updateGroupPosition.
	 * Without a loaded group list, getData() is null, the exception is caught and false is
	 * returned, so the caller refetches the group.
	 */
	private boolean appendGroupMessage(
			String groupId, Messages newMessage,
			String fromUserId, JsonObject additionalData
	) {
		boolean mark = false;
		try {
			for (int i = 0; i < modelGroupsData.getData().getGroups().length; i++) {
				if (modelGroupsData.getData().getGroups()[i].getId().equals(groupId)) {
					// A missing or empty upload_id means the message is new and is appended; the
					// addMessages flags say whether the sender is the logged-in user and whether
					// this group is the one currently opened.
					if (!additionalData.has("upload_id")
							|| additionalData.get("upload_id").getAsString().equals("")) {

						if (additionalData.has("sender_full_name")) {
							newMessage.setSender_full_name(
									additionalData.get("sender_full_name").getAsString());
						}
						modelGroupsData.getData().getGroups()[i].getMessages().setMessages(
								modelGroupsData.getData().getGroups()[i].getMessages().addMessages(
										newMessage,
										fromUserId.equals(loginUserId),
										prefs.get("clickedGroupId") != null
												&& groupId.equals(prefs.get("clickedGroupId"))
								));
					} else {
						// A non-empty upload_id is matched against unique_message_id of the cached
						// messages; for example, an upload_id of "u7" replaces the message whose
						// id is "u7" in its slot instead of appending a second copy.
						boolean updated = false;
						if (modelGroupsData.getData().getGroups()[i].getMessages() != null
								&& modelGroupsData.getData().getGroups()[i].getMessages().getMessages() != null) {
							for (int j = 0; j < modelGroupsData.getData().getGroups()[i].getMessages().getMessages().length; j++) {
								if (modelGroupsData.getData().getGroups()[i].getMessages()
										.getMessages()[j].getUnique_message_id()
										.equals(additionalData.get("upload_id").getAsString())) {
									if (additionalData.has("sender_full_name")) {
										newMessage.setSender_full_name(
												additionalData.get("sender_full_name").getAsString());
									}
									modelGroupsData.getData().getGroups()[i].getMessages()
											.getMessages()[j] = newMessage;
									updated = true;
									break;
								}
							}
						}
						// If no cached message matches the upload_id, the message is appended just
						// like a new one.
						if (!updated) {
							if (additionalData.has("sender_full_name")) {
								newMessage.setSender_full_name(
										additionalData.get("sender_full_name").getAsString());
							}
							modelGroupsData.getData().getGroups()[i].getMessages().setMessages(
									modelGroupsData.getData().getGroups()[i].getMessages().addMessages(
											newMessage,
											fromUserId.equals(loginUserId),
											prefs.get("clickedGroupId") != null
													&& groupId.equals(prefs.get("clickedGroupId"))
									));
						}
					}
					// The group at index i is passed to updateGroupPosition and the returned array
					// replaces the stored one, after which the loop stops.
					modelGroupsData.getData().setGroups(
							modelGroupsData.getData().updateGroupPosition(
									modelGroupsData.getData().getGroups(), i));
					mark = true;
					break;
				}
			}
			if (mark) {
				EventBus.getDefault().post(new ModelMessengerSocket("1"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mark;
	}

	// field: 1 = group name, 2 = group icon, 3 = member permission revoked
	private boolean updateGroupDetail(String groupId, String value, int field) {
		boolean mark = false;
		try {
			for (int i = 0; i < modelGroupsData.getData().getGroups().length; i++) {
				if (modelGroupsData.getData().getGroups()[i].getId().equals(groupId)) {
					switch (field) {
						case 1:
							modelGroupsData.getData().getGroups()[i].setGroup_name(value);
							break;
						case 2:
							// Field 2 expects the icon's JSON text and turns it into a Group_icon
							// with Gson.
							Group_icon icon = gson.fromJson(value, Group_icon.class);
							modelGroupsData.getData().getGroups()[i].setGroup_icon(icon);
							break;
						case 3:
							if (value.equals(loginUserId)) {
								modelGroupsData.getData().getGroups()[i].setUser_permission("0");
							} else {
								for (int j = 0; j < modelGroupsData.getData().getGroups()[i].getMembers().length; j++) {
									if (value.equals(modelGroupsData.getData().getGroups()[i].getMembers()[j].getUser_id())) {
										modelGroupsData.getData().getGroups()[i].getMembers()[j].setUser_permission("0");
										break;
									}
								}
							}
							break;
					}
					modelGroupsData.getData().setGroups(
							modelGroupsData.getData().updateGroupPosition(
									modelGroupsData.getData().getGroups(), i));
					mark = true;
					break;
				}
			}
			if (mark) {
				EventBus.getDefault().post(new ModelMessengerSocket("1"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mark;
	}

	// ── Lifecycle ──────────────────────────────────────────────────────

	@Override
	protected void onPause() {
		try {
			// Pausing blocks badge events and clears the stored visible chat user id before the
			// superclass pauses.
			socketPaused = true;
			prefs.set(Constants.VisiableChatUserId, "").commit();
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Only the last live instance disconnects its socket and clears "messengerOpened"; an
		// instance destroyed while others are still open leaves its socket alone.
		openActivityCount--;
		if (chatSocket != null && openActivityCount == 0) {
			prefs.setBoolean("messengerOpened", false).commit();
			chatSocket.disconnect();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		try {
			drawerToggle.syncState();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Unpausing happens before the reconnect check, so badge events are accepted again at
		// once.
		socketPaused = false;
		if (socketUrl.length() > 0 && socketKey.length() > 0 && chatSocket == null) {
			// A new socket is opened only when none exists yet; an existing one stays connected
			// across pauses.
			connectChatSocket(socketUrl, socketKey);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Header and menu are rebuilt on every start so login, provider and contest changes made
		// in other screens appear here.
		refreshHeader();
		buildDrawerItems();
		FacebookUtils.updateFromNordeviaGallary(this, database, prefs, false);
		FacebookUtils.PostFBImageFromNordeviaGallary(this, database, prefs);
		// The rate dialog is only considered when a network connection exists.
		if (Connectivity.isConnected(this)) {
			AppRate.showRateDialogIfMeetsConditions(this);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Reloads the login fields once the returned flow leaves the user logged in; request code
		// 82 is the one displayView uses when it starts the login screen from the create-trip
		// item, so that flow then continues into trip creation.
		if (!Utils.LoginUserID(this, prefs).equals("-1")) {
			loginUserId = Utils.LoginUserID(this, prefs);
			loginAuthId = Utils.LoginUserAuth(database, loginUserId);
			loginUserHandle = Utils.LoginUserHandle(database, loginUserId);
			loginUserName = Utils.LoginUserName(database, loginUserId, prefs);
			loginUserImage = Utils.LoginUserImage(database, loginUserId);

			if (requestCode == 82) {
				intentCreaterip(false);
			}
		}
	}

	// ── Navigation ─────────────────────────────────────────────────────

	public void intentCreaterip(boolean isNews) {
		Intent intent = new Intent(this, ActivityPublishtripHome.class);
		if (!isNews) {
			prefs.set("edit_trip_id", Utils.getSmallestTripId(database)).commit();
			prefs.set("edit_trip_name", "Create New Trip").commit();
			intent.putExtra("showTutorial", "showTutorial");
		}
		intent.putExtra("IsNewsFedd", false);
		startActivity(intent);
		overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
	}

	/**
	 * Maps a menu position to a screen, each started after a short delay (200 ms, 250 ms for
	 * settings); positions without a case, such as 0, only update the list selection. Position 30
	 * is not a drawer row and is reached by calling this method directly.
	 */
	public void displayView(int position) {
		try {
			switch (position) {
				case 1: // Home
					uiHandler.postDelayed(() -> {
						Intent intent = new Intent(this, ActivityHomeScreen.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
								| Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
						overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
					}, 200L);
					break;

				case 2: // Create/Publish trip
					uiHandler.postDelayed(() -> {
						// Logged-out users are sent to the login screen with request code 82, and
						// onActivityResult opens the trip editor after a successful login.
						if (!Utils.isUserLoggedIn(prefs.get("loginUserId"))) {
							prefs.set("loginUserId", "-2").commit();
							startActivityForResult(
									new Intent(this, ActivityLoginSignupHome.class),
									82
							);
						} else {
							intentCreaterip(false);
						}
					}, 200L);
					break;

				case 3: // Trips or How It Works
					// The same test as buildDrawerItems decides which screen sits at position 3,
					// so the item shown and the screen opened stay in step.
					if (Utils.LoginUserID(this, prefs).equals("-1")
							|| prefs.getBoolean("isProviderAccess")) {
						uiHandler.postDelayed(() -> {
							startActivity(new Intent(this, ActivityHowItWorks.class));
							overridePendingTransition(
									R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
						}, 200L);
					} else {
						uiHandler.postDelayed(() -> {
							Intent tripsIntent = new Intent(this, ActivityAllTrips.class);
							tripsIntent.putExtra("loginUserHandle", loginUserHandle);
							tripsIntent.putExtra("type", "draft");
							tripsIntent.putExtra("isOtherProfile", false);
							startActivity(tripsIntent);
							overridePendingTransition(
									R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
						}, 200L);
					}
					break;

				case 4: // Travel Guide
					uiHandler.postDelayed(() -> {
						startActivity(new Intent(this, ActivityTravelGuideCountries.class));
						overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
					}, 200L);
					break;

				case 5: // Settings
					uiHandler.postDelayed(() -> {
						startActivity(new Intent(this, ActivitySettings.class));
						overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
					}, 250L);
					break;

				case 30: // Search
					uiHandler.postDelayed(() -> {
						startActivity(new Intent(this, ActivitySearch.class));
						overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
					}, 200L);
					break;
			}

			// Position 8 marks list row 20 instead of row 8; every other position marks its own
			// row.
			if (position == 8) {
				drawerList.setItemChecked(20, true);
				drawerList.setSelection(20);
			} else {
				drawerList.setItemChecked(position, true);
				drawerList.setSelection(position);
			}
			supportInvalidateOptionsMenu();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// ── Social links ───────────────────────────────────────────────────

	public void openFacebook(View v) {
		analyticsTracker.sendSidemenuEvents(this,
				"facebook_" + facebookUrl, getResources().getString(R.string.click));
		utils.clickLink(facebookUrl, this);
	}

	public void openTwitter(View v) {
		analyticsTracker.sendSidemenuEvents(this,
				"twitter_" + twitterUrl, getResources().getString(R.string.click));
		utils.clickLink(twitterUrl, this);
	}

	public void openInstagram(View v) {
		analyticsTracker.sendSidemenuEvents(this,
				"instagram_" + instagramUrl, getResources().getString(R.string.click));
		utils.clickLink(instagramUrl, this);
	}

	public void openPinterest(View v) {
		analyticsTracker.sendSidemenuEvents(this,
				"pinterest_" + pinterestUrl, getResources().getString(R.string.click));
		utils.clickLink(pinterestUrl, this);
	}

	/**
	 * The title is never passed to the superclass, so calls to setTitle on this activity leave the
	 * displayed title unchanged.
	 */
	@Override
	public void setTitle(CharSequence title) {
		// Intentionally ignores title changes
	}

	// ── Inner classes ──────────────────────────────────────────────────

	private class HeaderClickListener implements View.OnClickListener {
		@Override
		public void onClick(final View v) {
			if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
				mDrawerLayout.closeDrawers();
			}
			uiHandler.postDelayed(() -> {
				switch (v.getId()) {
					case R.id.share:
						try {
							// Share looks up the logged-in user's row by id and builds a profile
							// link from the server string plus "/profile/" plus the handle; if no
							// row matches, nothing is shared and no event is sent.
							ArrayList<HashMap<String, String>> userList =
									database.find(
											"users",
											DB.Table.users.id + "='" + prefs.get("loginUserId") + "'",
											null, null
									);
							if (userList.size() > 0) {
								new Share(MainActivity.this).shareProfile(
										userList.get(0).get(DB.Table.users.full_name.toString()),
										MainActivity.this.getString(R.string.server)
												+ "/profile/"
												+ userList.get(0).get(DB.Table.users.handle.toString()),
										userList.get(0).get(DB.Table.users.profile_photo.toString()),
										"my"
								);
								analyticsTracker.sendSidemenuEvents(MainActivity.this,
										"share",
										MainActivity.this.getResources().getString(R.string.click));
							}
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(MainActivity.this, "Unable to post", Toast.LENGTH_SHORT).show();
						}
						break;

					case R.id.notification:
						try {
							if (Connectivity.isConnected(MainActivity.this)) {
								MainActivity.this.startActivity(
										new Intent(MainActivity.this, ActivityNotification.class));
								analyticsTracker.sendSidemenuEvents(MainActivity.this,
										"notification",
										MainActivity.this.getResources().getString(R.string.click));
							} else {
								Toast.makeText(MainActivity.this,
										MainActivity.this.getString(R.string.no_internet),
										Toast.LENGTH_SHORT).show();
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
						break;

					case R.id.message:
						try {
							if (Connectivity.isConnected(MainActivity.this)) {
								// The message icon starts no screen itself; it posts an
								// EventBusUtils(1) event for a subscriber to act on.
								EventBus.getDefault().post(new EventBusUtils(1));
								analyticsTracker.sendSidemenuEvents(MainActivity.this,
										"message",
										MainActivity.this.getResources().getString(R.string.click));
							} else {
								Toast.makeText(MainActivity.this,
										MainActivity.this.getString(R.string.no_internet),
										Toast.LENGTH_SHORT).show();
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
						break;
				}
			}, 200L);
		}
	}

	/**
	 * Logged-out users get the login screen with "IsFromMainActivity", after "loginUserId" is set
	 * to "-2"; logged-in users get their own profile keyed by handle. The analytics event is sent
	 * at once while the screen opens after 200 ms.
	 */
	private class LoginOrProfileClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			if (Utils.LoginUserID(MainActivity.this, prefs).equals("-1")) {
				prefs.set("loginUserId", "-2").commit();
				if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
					mDrawerLayout.closeDrawers();
				}
				uiHandler.postDelayed(() -> {
					Intent intent = new Intent(MainActivity.this, ActivityLoginSignupHome.class);
					intent.putExtra("IsFromMainActivity", true);
					startActivity(intent);
				}, 200L);
				analyticsTracker.sendSidemenuEvents(MainActivity.this,
						"login/signup",
						MainActivity.this.getResources().getString(R.string.click));
			} else {
				if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
					mDrawerLayout.closeDrawers();
				}
				uiHandler.postDelayed(() -> {
					Intent intent = new Intent(MainActivity.this, ActivityProfile.class);
					intent.putExtra("ClickedUserId", loginUserHandle);
					startActivity(intent);
				}, 200L);
				analyticsTracker.sendSidemenuEvents(MainActivity.this,
						"profile",
						MainActivity.this.getResources().getString(R.string.click));
			}
		}
	}

	/**
	 * Turns a row click into a deferred action. With a contest, position 4 opens the contest with
	 * the stored "contestData" and higher positions shift down one, so 5 and 6 reach
	 * displayView(4) and displayView(5); a provider's position 2 opens the business page link;
	 * anything else goes to displayView as is.
	 */
	private class DrawerItemClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view,
								final int position, long id) {
			try {
				pendingDrawerAction = () -> {
					if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
						mDrawerLayout.closeDrawers();
					}

					if (prefs.getBoolean("isContestAvailable") && position == 4) {
						Intent intent = new Intent(MainActivity.this, ActivityFortuneWheelContest.class);
						intent.putExtra("contestData", prefs.get("contestData"));
						startActivity(intent);
						overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);

					} else if (prefs.getBoolean("isContestAvailable") && position > 3) {
						displayView(position - 1);

					} else if (prefs.getBoolean("isProviderAccess") && position == 2) {
						utils.clickLink(
								getResources().getString(R.string.serverurl)
										+ "/" + getResources().getString(R.string.business_page),
								MainActivity.this
						);

					} else {
						displayView(position);
					}
				};

				// The header row only closes the drawer. After the first click, other rows also
				// just close it and the action runs from onDrawerClosed; on the very first click
				// the action runs immediately.
				if (position == 0) {
					mDrawerLayout.closeDrawers();
				} else {
					if (lastDrawerPosition != -1) {
						mDrawerLayout.closeDrawers();
					} else {
						if (pendingDrawerAction != null) {
							pendingDrawerAction.run();
							pendingDrawerAction = null;
						}
					}
				}
				lastDrawerPosition = position;
				// The analytics label is the title at index position - 1, read straight from the
				// string array rather than from the built menu list.
				analyticsTracker.sendSidemenuEvents(MainActivity.this,
						navItemTitles[position - 1],
						getResources().getString(R.string.click));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
