/*
 * Shows the user's conversations in a paged RecyclerView, filtered to inbox, unread or archived,
 * and lets the user select rows to archive or unarchive them. onCreateView sets up the views,
 * click handlers, MessengerUtils helper, adapter, API callbacks and back-key handling, but sends
 * no request; loading starts when the fragment is marked visible or resumes. Pages of ten come
 * from GetGroupsAPI and are merged into csUtils.modelGroupsData, the shared list that the adapter,
 * the selection code and the scroll listener all read. Socket messages go to the same helper, and
 * results from launched screens reload the current filter.
 */
package com.nordevia.homepage.fragment.chat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spanned
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.library.commonlib.Connectivity
import com.library.commonlib.RecyclerOnScrollListener
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.socket.SocketUtils
import com.library.commonlib.utils.CommonUtils
import com.library.intent.AssociationUtils
import com.library.modal.messenger.Groups
import com.library.modal.messenger.ModelGroups
import com.library.prefs.AppPreferencesHelper
import com.nordevia.R
import com.nordevia.databinding.MessengerHomePageBinding
import com.nordevia.forum.ActivityForumHome
import com.nordevia.homepage.ActivityHomeScreen
import com.nordevia.messenger.ActivityGroupCreate
import com.nordevia.messenger.ActivityUserSearch
import com.nordevia.messenger.api.ArchiveConversationAPI
import com.nordevia.messenger.api.GetGroupsAPI
import com.nordevia.messenger.utils.MessengerUtils
import com.nordevia.socialdiscovery.ActivitySocialDiscovery

class FragmentMessengerHome: Fragment() {
    private var binding: MessengerHomePageBinding? = null
    private var preferences: AppPreferencesHelper? = null
    private var adapter: AdapterMessenger? = null
    private var groupsApi: GetGroupsAPI? = null
    private var archiveApi: ArchiveConversationAPI? = null
    private var scrollListener: RecyclerOnScrollListener? = null
    private var socketUtils: SocketUtils? = null
    private var csUtils: MessengerUtils? = null
    /**
     * Messenger channel reported by the socket on connect. It stays empty until then and is passed
     * to the messenger screen as SocketMessengerChannel.
     */
    private var socketChannel = ""
    private var userHandle: String? = null
    private var userAuth: String? = null
    /**
     * Filters are held as the localized label text itself, so the titles of the menu items built
     * in clickOption can go straight to applyFilter and be compared with these three values.
     */
    private var currentFilter: String? = null
    private var inboxFilter: String? = null
    private var unreadFilter: String? = null
    private var archivedFilter: String? = null
    /**
     * Suffix for the groups request: empty for inbox, and set by applyFilter for unread and
     * archived.
     */
    private var queryParams = ""
    /**
     * Request codes that onActivityResult uses to tell the launched screens apart.
     */
    private val requestUserSearch = 1
    private val requestCreateGroup = 2
    private val requestLogin = 11
    private val requestMessenger = 12
    private val requestSocialDiscovery = 13
    /**
     * Set after a groups request is sent and cleared by both API callbacks; while it is true,
     * loadIfLoggedIn and onResume start no new first-page load.
     */
    private var isLoadRequested = false
    private var isSelectionMode = false
    /**
     * Rows picked in selection mode. contains and removeAll match rows by Groups equality, and the
     * list's size appears on the floating button label.
     */
    private val selectedGroups = ArrayList<Groups>()
    private var analyticsTracker = GoogleAnalyticsTraking()
    private val gson = Gson()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = MessengerHomePageBinding.inflate(layoutInflater, container, false)

        // Only wiring happens here; the first page is requested later by refreshOnVisible or
        // onResume.
        initViews()
        setupClickListeners()
        initMessengerHelper()
        setupAdapter()
        initApiCallbacks()
        setupBackKeyListener()

        return binding!!.root
    }

    private fun initViews() {
        preferences = AppPreferencesHelper()
        userHandle = preferences!!.getCurrentUserHandle()
        userAuth = preferences!!.getCurrentUserAuth()
        analyticsTracker = GoogleAnalyticsTraking()

        // currentFilter starts as the inbox label, so the list opens on the inbox and the back
        // key's filter step does nothing at first.
        currentFilter = activity?.resources?.getString(R.string.inbox)
        inboxFilter = activity?.resources?.getString(R.string.inbox)
        unreadFilter = activity?.resources?.getString(R.string.unread)
        archivedFilter = activity?.resources?.getString(R.string.archived)

        val linearLayoutManager = LinearLayoutManager(activity)
        binding!!.recyclerView.layoutManager = linearLayoutManager
        binding!!.recyclerView.itemAnimator = DefaultItemAnimator()

        scrollListener = object : RecyclerOnScrollListener(linearLayoutManager) {
            override fun onScroll(itemVisibleCount: Int) {

            }

            override fun onLoadMore(currentPage: Int) {
                // The next page's offset is the number of groups already held; after two pages of
                // ten, for example, the request starts at 20. Nothing loads while the held data is
                // null or empty.
                if (csUtils!!.modelGroupsData.data != null && csUtils!!.modelGroupsData.data.groups.size != 0) {
                    loadGroups(csUtils!!.modelGroupsData.data.groups.size)
                }
            }
        }
        binding?.recyclerView?.addOnScrollListener(scrollListener!!)
    }

    private fun setupClickListeners() {
        // Retry reloads from offset 0 when online; otherwise it keeps the no-internet view and
        // shows a toast.
        binding!!.includeNointernet.btnTryagain.setOnClickListener {
            if (Connectivity.isConnected(activity)) {
                showNoInternetView(false, false)
                loadGroups(0)
            } else {
                showNoInternetView(true, false)
                Toast.makeText(activity, getString(R.string.no_internet), Toast.LENGTH_SHORT).show()
            }
        }

        // openLoginPage marks the user as logged out before opening the login screen.
        binding!!.includeNotlogin.btnLogin.setOnClickListener {
            openLoginPage()
        }
    }

    private fun initMessengerHelper() {
        csUtils = object : MessengerUtils(activity) {
            override fun onUpdateListAccordingToSocketChannnel(channel: String) {
                // The helper names the part of the UI to refresh: "0" only updates the chat bot
                // bubble, "1" redraws the whole list, and any other value does nothing.
                if (channel.equals("0", ignoreCase = true)) {
                    notifyChatBotUpdate()
                } else if (channel.equals("1", ignoreCase = true)) {
                    refreshAdapterOnUiThread()
                }
            }
        }
    }

    private fun setupAdapter() {
        adapter = object : AdapterMessenger(activity) {
            override fun onViewUser(position: Int, userId: String, userName: String, groupId: String?) {
                // In selection mode a tap toggles the tapped row, and the row whose userId is
                // chat_bot can never be selected.
                if (isSelectionMode) {
                    if (userId == "chat_bot") { return }

                    // The row's isSelected flag and selectedGroups change together; removing the
                    // last selected row ends selection mode in removeSelectedGroup.
                    if (selectedGroups.contains(csUtils?.modelGroupsData?.data?.groups!![position])) {
                        csUtils?.modelGroupsData?.data?.groups!![position].setIsSelected(false)
                        removeSelectedGroup(csUtils?.modelGroupsData?.data?.groups!![position])
                    } else {
                        csUtils?.modelGroupsData?.data?.groups!![position].setIsSelected(true)
                        addSelectedGroup(csUtils?.modelGroupsData?.data?.groups!![position])
                    }
                    updateFloatingButton()
                    notifyDataSetChanged()
                } else {
                    try {
                        // The group is passed as JSON only when its accepted status is non-empty
                        // and not "0". Otherwise an empty string goes to openMessenger, which then
                        // adds no message extra.
                        var groupStr: String = ""
                        val group = csUtils?.modelGroupsData?.data?.groups!![position]
                        if (group.group_accepted_status != null && group.group_accepted_status.length > 0 && group.group_accepted_status != "0") {
                            groupStr = gson.toJson(group)
                        }

                        openMessenger(groupStr, userName, userId, null, "")

                        // Opening the chat sets the local unread count to "0" and redraws the list
                        // without waiting for the server.
                        group.messages?.setUnread_messages_count("0")
                        adapter!!.setData(csUtils!!.modelGroupsData.data.groups)

                        analyticsTracker.sendMessagesEvents(activity, "messages_${preferences!!.getCurrentUserHandle()}", getString(R.string.click))
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }

            override fun onClickUser(userId: String, userName: String?) {
                // The profile opens, and the event is sent, only when AssociationUtils returns an
                // intent.
                val profileIntent = AssociationUtils.openProfile(activity, userId, false)
                profileIntent?.let {
                    startActivity(it)
                    activity?.overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold)
                    analyticsTracker.sendMessagesEvents(activity, "user_$userId", getString(R.string.click))
                }
            }

            override fun onViewLongClick(position: Int, userId: String?, userName: String?, groupId: String?) {
                // Long press starts selection only under the inbox or archived filter.
                // updateFloatingButton labels the action archive for inbox and unarchive
                // otherwise, so the unread filter gets no selection.
                if (currentFilter.equals(inboxFilter, ignoreCase = true) || currentFilter.equals(archivedFilter, ignoreCase = true)) {
                    isSelectionMode = true
                    addSelectedGroup(csUtils?.modelGroupsData?.data?.groups!![position])
                    csUtils?.modelGroupsData?.data?.groups!![position].setIsSelected(true)
                    notifyDataSetChanged()
                    updateFloatingButton()
                }
            }

            override fun onClickForum() {
                if (Connectivity.isConnected(activity)) {
                    startActivity(Intent(activity, ActivityForumHome::class.java))
                    activity?.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left)
                    analyticsTracker.sendMessagesEvents(activity, "community_${preferences!!.getCurrentUserHandle()}", getString(R.string.click))
                } else {
                    Toast.makeText(activity, R.string.no_internet, Toast.LENGTH_SHORT).show()
                }
            }

            override fun onClickSocialDiscovery() {
                if (Connectivity.isConnected(activity)) {
                    // Started for a result, so a RESULT_OK return reloads the current filter in
                    // onActivityResult.
                    startActivityForResult(Intent(activity, ActivitySocialDiscovery::class.java), requestSocialDiscovery)
                    activity?.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left)
                    analyticsTracker.sendMessagesEvents(activity, "social_discovery", getString(R.string.click))
                } else {
                    Toast.makeText(activity, R.string.no_internet, Toast.LENGTH_SHORT).show()
                }
            }
        }
        binding!!.recyclerView.adapter = adapter
        // The footer is turned on from the start; onGetGroupsComplete turns it off once a page
        // comes back with no groups.
        adapter?.manageFooter(true)
    }

    private fun initApiCallbacks() {
        groupsApi = object : GetGroupsAPI() {
            override fun onGetGroupsComplete(status: Boolean, modelGroups: ModelGroups, offset: Int) {
                // Cleared before the isAdded check, so a reply that arrives after the fragment is
                // gone still allows the next load.
                isLoadRequested = false
                if (!isAdded()) return

                try {
                    // A non-empty page is appended when offset is above 0 and replaces the held
                    // model when offset is 0. An empty page clears the adapter only at offset 0,
                    // and at any offset it hides the footer, which ends paging.
                    if (modelGroups.data.groups.size > 0) {
                        if (offset > 0) {
                            csUtils!!.modelGroupsData.data.groups =
                                csUtils!!.concatGroups(csUtils!!.modelGroupsData.data.groups, modelGroups.data.groups)
                        } else {
                            csUtils!!.modelGroupsData = modelGroups
                        }

                        adapter!!.setData(csUtils!!.modelGroupsData.data.groups)
                    } else {
                        if (offset == 0) {
                            adapter!!.setData(modelGroups.data.groups)
                        }

                        adapter!!.manageFooter(false)
                    }

                    // An empty result shows the no-data view with the filter's message, except
                    // under the inbox filter, which keeps the empty list.
                    if (csUtils!!.modelGroupsData.data == null || csUtils!!.modelGroupsData.data.groups.size == 0) {
                        if (!currentFilter.equals(inboxFilter, ignoreCase = true)) {
                            showNoInternetView(true, true)
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            override fun onGetGroupsFailed(status: Boolean, message: String) {
                isLoadRequested = false
                try {
                    if (!isAdded()) return

                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                    adapter!!.notifyDataSetChanged()
                    // The no-data view appears only when held data exists but has no groups;
                    // status decides whether it is shown or hidden.
                    if (csUtils!!.modelGroupsData.data != null && csUtils!!.modelGroupsData.data.groups.size == 0) {
                        showNoInternetView(status, true)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }

        archiveApi = object : ArchiveConversationAPI() {
            override fun onPostMessageComplete(status: Boolean, message: String) {
                // Only failures are reported. archiveSelected has already removed the rows
                // locally, so after a failed call they stay hidden until the list reloads.
                if (!status) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    // Intercepts the back key so selection mode and non-inbox filters are left first
    private fun setupBackKeyListener() {
        // The root must be focusable and focused to receive key events, and this listener only
        // sees the back key while the root keeps focus.
        binding!!.root.isFocusableInTouchMode = true
        binding!!.root.requestFocus()
        binding!!.root.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                // Returning true on key-up consumes the back press here, and every other key event
                // passes on.
                manageBack()
                true
            } else false
        }
    }

    private fun loadIfLoggedIn() {
        // Logged-in users get a first page unless one is already in flight; others see the login
        // prompt in place of the list.
        if (preferences!!.isLoggedIn()) {
            if (!isLoadRequested) {
                loadGroups(0)
            }
        } else {
            showLoginState(true)
        }
    }

    private fun updateUserCredentials() {
        if (!preferences!!.isLoggedIn()) {
            userHandle = preferences!!.getCurrentUserHandle()
            userAuth = preferences!!.getCurrentUserAuth()
        }
    }

    /**
     * Used when the login screen returns and on resume. When logged in, it hides the login prompt,
     * refreshes the handle and auth that loadGroups sends, and reloads from offset 0.
     */
    private fun refreshOnLogin() {
        if (preferences!!.isLoggedIn()) {
            showLoginState(false)
            userHandle = preferences!!.getCurrentUserHandle()
            userAuth = preferences!!.getCurrentUserAuth()
            loadGroups(0)
        }
    }

    private fun refreshOnVisible() {
        try {
            // view is null before onCreateView and after onDestroyView, so a visibility change at
            // those times does nothing.
            if (view != null) {
                updateMessengerActiveState()

                if (Connectivity.isConnected(activity)) {
                    updateUserCredentials()
                    showNoInternetView(false, false)
                    loadIfLoggedIn()
                    initSocket()
                    analyticsTracker.sendScreenView(resources.getString(R.string.category_messagenger), "messenger_home")
                } else {
                    // When offline, the no-internet view replaces the list only if no groups are
                    // held, so rows already loaded stay visible.
                    showNoInternetView(csUtils?.modelGroupsData?.data?.groups!!.size <= 0, false)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun updateMessengerActiveState() {
        try {
            if (preferences != null && csUtils != null) {
                // The helper is told the messenger screen is active only while the fragment is
                // added and is neither detached nor being removed.
                csUtils!!.setIsMessengerFragmentActive(isAdded && !isDetached && !isRemoving)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun initSocket() {
        // The socket is made once per fragment and later visibility changes reuse it. It
        // subscribes to the messenger and chat_bot channels.
        if (preferences!!.isLoggedIn() && socketUtils == null) {
            val channels = ArrayList<String>()
            channels.add("messenger")
            channels.add("chat_bot")

            socketUtils = object : SocketUtils(activity) {
                override fun onSocketConnect() {
                    // Kept for openMessenger, which forwards it to the chat screen.
                    socketChannel = socketUtils!!.getConnectedChannel("messenger")
                }

                override fun onSocketMessageRecived(type: String, response: String) {
                    // Data is handed to the helper by message type; any other type is ignored.
                    when {
                        type.equals("messenger", ignoreCase = true) -> {
                            csUtils!!.setMessengerSocketData(response)
                        }
                        type.equals("chat_bot", ignoreCase = true) -> {
                            csUtils!!.setChatBotSocketData(response)
                        }
                    }
                }
            }
            socketUtils?.initSocketFromServerChannel(channels)
        }
    }

    private fun applyFilter(newFilter: String?) {
        // Selection is dropped first, which also takes the selected rows out of the held list, and
        // the scroll listener is reset so paging starts again at the first page.
        removeSelectedGroups()
        updateFloatingButton()
        scrollListener!!.reSetscroll()
        showNoInternetView(false, false)

        currentFilter = newFilter
        // Any label that is neither inbox nor unread is treated as archived, including a null
        // filter.
        if (newFilter == inboxFilter) {
            queryParams = ""
            loadGroups(0)
            adapter!!.changeData()
            analyticsTracker.sendMessagesEvents(activity, "option_inbox_${preferences!!.getCurrentUserHandle()}", getString(R.string.click))
        } else if (newFilter == unreadFilter) {
            // The unread filter adds &messages_status=unread to the request, and the archived
            // filter adds &archived_only=true.
            queryParams = "&messages_status=unread"
            loadGroups(0)
            adapter!!.changeData()
            analyticsTracker.sendMessagesEvents(activity, "option_unread_${preferences!!.getCurrentUserHandle()}", getString(R.string.click))
        } else {
            queryParams = "&archived_only=true"
            loadGroups(0)
            adapter!!.changeData()
            analyticsTracker.sendMessagesEvents(activity, "option_archived_${preferences!!.getCurrentUserHandle()}", getString(R.string.click))
        }
    }

    private fun loadGroups(offset: Int) {
        try {
            if (Connectivity.isConnected(activity)) {
                // Offset 0 first empties the held groups, so the response replaces the list and
                // does not stack onto the old one.
                if (offset == 0) {
                    if (csUtils!!.modelGroupsData.data != null && csUtils!!.modelGroupsData.data.groups != null) {
                        csUtils!!.modelGroupsData.data.groups = csUtils!!.modelGroupsData.data.clearGroups()
                    }
                }

                // Each request asks for 10 rows starting at offset. When offline only a toast is
                // shown, and isLoadRequested is left as it was.
                groupsApi!!.getGroupsData(activity, userHandle, userAuth, queryParams, offset, 10)
                // Set only after the request is sent; onGetGroupsComplete and onGetGroupsFailed
                // clear it.
                isLoadRequested = true
            } else {
                Toast.makeText(activity, getString(R.string.no_internet), Toast.LENGTH_SHORT).show()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun manageBack() {
        // Back steps out in order: first it ends selection, then it returns from another filter to
        // inbox, and only then it finishes the host activity.
        if (isSelectionMode) {
            isSelectionMode = false
            clearSelection()
            updateFloatingButton()
            refreshAdapterOnUiThread()
        } else if (!currentFilter.equals(inboxFilter, ignoreCase = true)) {
            currentFilter = inboxFilter
            applyFilter(inboxFilter)
        } else {
            activity?.finish()
        }
    }

    /**
     * Unlike removeSelectedGroups, this keeps every row and only clears the isSelected flags.
     */
    private fun clearSelection() {
        selectedGroups.clear()
        isSelectionMode = false
        for (i in 0 until csUtils?.modelGroupsData?.data?.groups!!.size) {
            csUtils?.modelGroupsData?.data?.groups!![i].setIsSelected(false)
        }
    }

    private fun addSelectedGroup(group: Groups) {
        // The contains check stops the same group from being added twice when it is long-pressed
        // again.
        if (!selectedGroups.contains(group)) selectedGroups.add(group)
    }

    private fun removeSelectedGroup(group: Groups) {
        selectedGroups.remove(group)
        if (selectedGroups.size == 0) {
            isSelectionMode = false
        }
    }

    private fun removeSelectedGroups() {
        // Builds a new array without the selected rows; five rows with two selected leave three.
        // Groups equality decides which rows match.
        csUtils!!.modelGroupsData.data.groups = csUtils!!.modelGroupsData.data.groups.toList().toMutableList().also { it.removeAll(selectedGroups) }.toTypedArray()
        isSelectionMode = false
        selectedGroups.clear()
    }

    private fun updateFloatingButton() {
        // The floating action belongs to ActivityHomeScreen, so under any other host nothing
        // happens. Its label carries the selected count; three rows selected under inbox, for
        // example, fill archive_chat with "3".
        if (activity is ActivityHomeScreen) {
            try {
                val instance = activity as ActivityHomeScreen?
                if (isSelectionMode) {
                    if (currentFilter.equals(inboxFilter, ignoreCase = true)) {
                        instance?.manageHomeFloatingButtonCtaVisibility(View.VISIBLE, "true", resources.getString(R.string.archive_chat, selectedGroups.size.toString()))
                    } else {
                        instance?.manageHomeFloatingButtonCtaVisibility(View.VISIBLE, "true", resources.getString(R.string.unarchive_chat, selectedGroups.size.toString()))
                    }
                } else {
                    instance?.manageHomeFloatingButtonCtaVisibility(View.GONE, null, "")
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    fun clickOption(view: View?) {
        val popup = PopupMenu(activity, view)
        // The menu offers the two filters other than the current one, and the chosen item's title
        // is the label passed to applyFilter.
        if (currentFilter.equals(inboxFilter, ignoreCase = true)) {
            popup.menu.add(unreadFilter)
            popup.menu.add(archivedFilter)
        } else if (currentFilter.equals(unreadFilter, ignoreCase = true)) {
            popup.menu.add(inboxFilter)
            popup.menu.add(archivedFilter)
        } else {
            popup.menu.add(inboxFilter)
            popup.menu.add(unreadFilter)
        }

        popup.setOnMenuItemClickListener { item ->
            applyFilter(item.title.toString())
            true
        }
        popup.show()
    }

    fun clickChatOption(optionType: String) {
        // Any option other than "chat" opens group creation with is_sharing_enable, is_type_create
        // and group_id "0".
        if (optionType.equals("chat", ignoreCase = true)) {
            startActivityForResult(Intent(activity, ActivityUserSearch::class.java), requestUserSearch)
            activity?.overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold)
            analyticsTracker.sendMessagesEvents(activity, "newmessage_${preferences!!.getCurrentUserHandle()}", getString(R.string.click))
        } else {
            val intent = Intent(activity, ActivityGroupCreate::class.java)
            intent.putExtra("is_sharing_enable", true)
            intent.putExtra("is_type_create", true)
            intent.putExtra("group_id", "0")
            startActivityForResult(intent, requestCreateGroup)
            activity?.overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold)
            analyticsTracker.sendMessagesEvents(activity, "creategroup_${preferences!!.getCurrentUserHandle()}", getString(R.string.click))
        }
    }

    fun clickSearch() {
        analyticsTracker.sendMessagesEvents(activity, "search_${preferences!!.getCurrentUserHandle()}", resources.getString(R.string.click))
        startActivityForResult(Intent(activity, ActivityUserSearch::class.java), requestUserSearch)
        activity?.overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold)
    }

    fun manageArchiveChat(isCtaClicked: Boolean) {
        // Called for the host's floating button. A click archives the selection under inbox and
        // unarchives it under the other filters; any other call behaves like the back key.
        if (isCtaClicked) {
            archiveSelected(currentFilter.equals(inboxFilter, ignoreCase = true))
        } else {
            manageBack()
        }
    }

    private fun archiveSelected(value: Boolean) {
        analyticsTracker.sendMessagesEvents(activity, "archive_${preferences!!.getCurrentUserHandle()}", getString(R.string.click))
        // One request is sent per selected group, with value true when the inbox filter was
        // active. The rows are removed locally right away without waiting for the replies.
        for (i in 0 until selectedGroups.size) {
            archiveApi!!.archiveConversationData(activity, preferences!!.getCurrentUserHandle(), preferences!!.getCurrentUserAuth(), selectedGroups[i].id, value)
        }

        removeSelectedGroups()
        adapter!!.setData(csUtils!!.modelGroupsData.data.groups)
        updateFloatingButton()
        adapter!!.notifyDataSetChanged()
    }

    /**
     * Builds the extras map for the messenger screen. A non-empty modelString adds the group JSON
     * under "message", and friendList, when given, is attached as the "user" extra.
     */
    private fun openMessenger(modelString: String, userName: String?, userId: String?, friendList: ArrayList<HashMap<String, String>>?, refCode: String) {
        val tripDetail = HashMap<String, String?>()
        tripDetail["user_id"] = userId
        tripDetail["ClickedUserName"] = userName
        tripDetail["ref_code"] = refCode
        tripDetail["SocketMessengerChannel"] = socketChannel

        if (modelString.isNotEmpty()) {
            tripDetail["message"] = modelString
        }

        val msgIntent = AssociationUtils.openMessagenger(activity, "", tripDetail)
        msgIntent?.let {
            friendList?.let { list ->
                msgIntent.putExtra("user", list)
            }

            // The result comes back as requestMessenger, and RESULT_OK reloads the current filter.
            startActivityForResult(it, requestMessenger)
        }
    }

    private fun notifyChatBotUpdate() {
        try {
            // The check passes whenever the fragment has an activity. Adapter changes go through
            // runOnUiThread, so they run on the main thread whichever thread calls this.
            if (activity?.isFinishing != null) {
                activity?.runOnUiThread { adapter!!.changeChatBotBubbleStatus() }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun refreshAdapterOnUiThread() {
        try {
            if (activity?.isFinishing != null) {
                activity?.runOnUiThread { adapter!!.setData(csUtils!!.modelGroupsData.data.groups) }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun openLoginPage() {
        preferences!!.setLoggedOut()
        // The login result returns to onActivityResult as requestLogin.
        val loginIntent = AssociationUtils.openLoginPage(activity, false)
        loginIntent?.let {
            startActivityForResult(it, requestLogin)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // requestLogin reloads whatever the result code is; the other requests act only on
        // RESULT_OK.
        when (requestCode) {
            requestLogin -> {
                refreshOnLogin()
            }
            requestUserSearch -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        val userId = data.getStringExtra("user_id")
                        val userName = data.getStringExtra("user_name")
                        openMessenger("", userName, userId, null, "")
                    } else {
                        throw NullPointerException()
                    }
                }
            }
            requestCreateGroup -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        // The friends list arrives as a Serializable and is cast unchecked, and an
                        // empty list opens nothing.
                        val friends = data.getSerializableExtra("friends_list") as ArrayList<HashMap<String, String>>
                        if (friends.size > 0) {
                            openMessenger("", "", "", friends, data.getStringExtra("ref_code").toString())
                        }
                    } else {
                        throw NullPointerException()
                    }
                }
            }
            requestMessenger, requestSocialDiscovery -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Reapplying the current filter drops any selection and reloads from offset 0,
                    // so the list shows changes made in the opened screen.
                    applyFilter(currentFilter)
                }
            }
        }
    }

    private fun showLoginState(showLogin: Boolean) {
        // The login prompt replaces the list. Hiding it brings the list back but leaves the
        // no-internet view as it is.
        if (showLogin) {
            binding!!.recyclerView.visibility = View.GONE
            binding!!.includeNotlogin.root.visibility = View.VISIBLE
            binding!!.includeNotlogin.linearLogin.visibility = View.VISIBLE

            val loginText: Spanned = CommonUtils.fromHtml("<font color='white'>Login</font><small><font color='#e6e6e6'> or </font></small><font color='white'>SignUp</font>")
            binding!!.includeNotlogin.btnLogin.text = loginText
        } else {
            binding!!.includeNotlogin.root.visibility = View.GONE
            binding!!.recyclerView.visibility = View.VISIBLE
        }
    }

    private fun showNoInternetView(isShowing: Boolean, dataLoadFailed: Boolean) {
        // With dataLoadFailed the try-again button is hidden and the no-data image is shown with
        // the filter's empty message; under inbox the message text is left as it was. Without it,
        // the no-internet text and image are shown.
        if (isShowing) {
            binding!!.includeNointernet.root.visibility = View.VISIBLE
            binding!!.recyclerView.visibility = View.GONE

            if (dataLoadFailed) {
                binding!!.includeNointernet.btnTryagain.visibility = View.GONE

                if (currentFilter.equals(unreadFilter, ignoreCase = true)) {
                    binding!!.includeNointernet.txtMessage.text = resources.getString(R.string.messanger_unread)
                } else if (currentFilter.equals(archivedFilter, ignoreCase = true)) {
                    binding!!.includeNointernet.txtMessage.text = resources.getString(R.string.messanger_archive)
                }

                binding!!.includeNointernet.imgNointernet.setImageResource(R.drawable.iconp_nodata)
            } else {
                binding!!.includeNointernet.txtMessage.text = resources.getString(R.string.nointernet)
                binding!!.includeNointernet.imgNointernet.setImageResource(R.drawable.iconp_nointernet)
            }
        } else {
            binding!!.includeNointernet.root.visibility = View.GONE
            binding!!.recyclerView.visibility = View.VISIBLE
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Each time the fragment is marked visible to the user, it refreshes its state, the list
        // and the socket; becoming hidden does nothing.
        if (isVisibleToUser) refreshOnVisible()
    }

    override fun onResume() {
        super.onResume()
        // On resume, a logged-in user with no load under way goes through refreshOnLogin, which
        // picks up a login made in another screen.
        if (preferences!!.isLoggedIn() && !isLoadRequested) refreshOnLogin()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The socket holds this screen through its listeners, so it is closed with the screen.
        socketUtils?.disconnect()
        super.onDestroy()
    }

    companion object {
        /**
         * No arguments are set, because all state comes from preferences and the host activity.
         */
        fun newInstance(): FragmentMessengerHome {
            return FragmentMessengerHome()
        }
    }
}
