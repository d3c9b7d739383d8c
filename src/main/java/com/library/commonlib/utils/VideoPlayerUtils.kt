/*
 * Keeps a registry of ExoPlayer instances keyed by page type, parent position and child position,
 * so list screens can pause the current player and start the one at the scrolled-to position. The
 * map and currentPlayer are the shared state: callers build a player with setVideoPlayerObject,
 * register it with addPlayerObjectToPlayerList, then drive it through the manage, play and volume
 * methods. Players leave the map through the "onDestory" status, clearPlayerList or
 * releasePlayerWithParentPosition. Helper methods pick the most visible RecyclerView item, convert
 * durations between formats, read a file's duration and send a video view analytics event.
 */
package com.library.commonlib.utils

import android.content.Context
import android.graphics.Point
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.library.base.BaseNordeviaApp
import com.library.commonlib.Connectivity
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import java.util.concurrent.TimeUnit
import kotlin.math.pow

/**
 * A singleton, so the player map and current player are shared by every screen. The init block
 * runs on first access to any member.
 */
object VideoPlayerUtils {

    enum class VolumeState {
        ON, OFF
    }

    enum class DurationType(val value: String) {
        START("start"), FULL("full"), SECONDS("3_second")
    }

    /**
     * Key and player of the last player made current. The manage and play methods pause it before
     * another player takes over.
     */
    private var currentPlayer : Pair<String ,SimpleExoPlayer?>? = null
    /**
     * Keys come from buildPlayerKey. Values may be null, which is why lookups check the value as
     * well as the key.
     */
    private var playerMap : MutableMap<String,SimpleExoPlayer?> = mutableMapOf()
    private var screenSize = Point()
    private var screenWidth = 0
    private var screenHeight = 0
    private  var analyticsTracker: GoogleAnalyticsTraking? = null

    const val minimumRequiredDurationInMillSecond = 3000
    /**
     * Only reachable through getListViewedVideo, which hands out this same mutable list.
     */
    private val viewedVideoList = mutableListOf<String>()

    /**
     * The screen size is read once from the application context. Later rotations or resizes do not
     * update these fields.
     */
    init {
        screenSize = DeviceConfigUtils.getRealScreenSize(BaseNordeviaApp.instance?.applicationContext)
        screenWidth = screenSize.x
        screenHeight = screenSize.y
    }

    private fun buildPlayerKey(pageType: String, parentPos: Int ,childPos: Int)
    : String
    {
       // For example, page "videos", parent 2 and child 0 give "videos_2_0". The prefix removals
       // rely on this underscore layout.
       return "${pageType}_${parentPos}_${childPos}"
    }

    /**
     * manage play or pause for nested recyclerview
     * parentPos is the position of the parent item that holds the child recyclerview
     */
    fun  managePlayerObjectForNestedList(pageType: String = "videos",parentPos :Int,childPos:Int) {

        val playerKey = buildPlayerKey(pageType,parentPos,childPos)


        // When a player exists at the key, the current player is paused, the target plays and
        // becomes current. Otherwise the current player is only paused, so scrolling to a row
        // without a player stops any video.
        if (playerMap[playerKey] != null){
            if (currentPlayer?.second != null){
                currentPlayer?.second?.playWhenReady = false
            }

            playerMap[playerKey]?.playWhenReady = true
            currentPlayer = Pair(playerKey, playerMap[playerKey]!!)
        }else {
            if (currentPlayer != null && currentPlayer?.second != null) {
                currentPlayer?.second?.playWhenReady = false
            }
        }

    }

    fun addPlayerObjectToPlayerList(pageType: String = "videos"
                                    ,parentPosition: Int,childPos: Int,videoPlayerObject:
                                    SimpleExoPlayer)
    {
        val playerKey = buildPlayerKey(pageType,parentPosition,childPos)
        // The replaced player is not released here, so a caller that replaces a player must
        // release the old one itself.
        if (playerMap.containsKey(playerKey)){
            playerMap.remove(playerKey)
        }
        playerMap[playerKey] = videoPlayerObject
    }

    fun getPlayerObjectFromPlayerList(pageType: String = "videos",parentPos: Int,childPos: Int)
            : SimpleExoPlayer?
    {
        val playerKey = buildPlayerKey(pageType,parentPos,childPos)
        // Returns null both for an absent key and for a key mapped to null.
        return if (playerMap.containsKey(playerKey)){
            playerMap[playerKey]
        }else {
            null
        }
    }

    /**
     * With the defaults, the key is "videos_0_-1". Recognised statuses are "onResume", "onPause"
     * and "onDestory"; any other string does nothing.
     */
    fun managePlayerObjectFromPlayerList(pageType: String = "videos",
                                         videoStatus:String = "onResume",
                                         parentPos:Int = 0,childPos:Int = -1){
        try {

            when(videoStatus)
            {
                "onResume","onPause" ->{

                    val playerKey = buildPlayerKey(pageType,parentPos,childPos)
                    if (currentPlayer != null && currentPlayer?.second != null) {
                        // The current player is resumed or paused first, then the player at the
                        // requested key takes over as current; on a resume the current player stays
                        // paused when another player exists at the requested key.
                        currentPlayer?.second?.playWhenReady = (videoStatus == "onResume") &&
                                (currentPlayer?.first == playerKey || playerMap[playerKey] == null)
                    }

                    // For example, if "videos_1_0" is current and "onResume" arrives for an
                    // existing "videos_2_0", the first gets playWhenReady false and the second
                    // gets true and becomes current.
                    if (playerMap.containsKey(playerKey) && playerMap[playerKey] != null){
                        playerMap[playerKey]?.playWhenReady = (videoStatus == "onResume")
                        currentPlayer = Pair(playerKey, playerMap[playerKey]!!)
                    }
                }

                "onDestory" ->{
                    // Removal goes through the iterator so entries can be dropped while looping
                    // without a ConcurrentModificationException.
                    val iterator = playerMap.entries.iterator()
                    while (iterator.hasNext()) {
                        val index = iterator.next()
                        if (index.key.startsWith(pageType)) {
                            index.value?.release()
                            iterator.remove()
                        }
                    }
                    // The current player is released and cleared only when its key belongs to this
                    // page type.
                    if (currentPlayer?.first?.startsWith(pageType) == true) {
                        currentPlayer?.second?.release()
                        currentPlayer = null
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception is only printed, so a failure midway can leave some players released
            // and others still mapped.
            e.printStackTrace()
        }
    }

    fun playCurrentIndexFromPlayerList(pageType: String = "videos",parentPos: Int,childPos: Int){
        val playerKey = buildPlayerKey(pageType,parentPos,childPos)

        // Acts only when the target player exists and is paused. A call for an already playing
        // player changes nothing, not even the current player.
        if (playerMap.containsKey(playerKey) && playerMap[playerKey] != null &&
            playerMap[playerKey]?.playWhenReady == false)
        {
            if (currentPlayer != null && currentPlayer?.second != null) {
                currentPlayer?.second?.playWhenReady = false
            }
            playerMap[playerKey]?.playWhenReady = true
            currentPlayer = Pair(playerKey, playerMap[playerKey]!!)
        }
    }

    fun releasePlayerObjectFromPlayerList(pageType: String = "videos"
                                          ,parentPos: Int,childPos: Int){
        val playerKey = buildPlayerKey(pageType,parentPos,childPos)
        // The player is released but its entry stays in the map, and currentPlayer is left as it
        // is.
        playerMap[playerKey]?.release()
    }

    fun clearPlayerList(){
        // Releases every mapped player and empties the map. currentPlayer is not reset here.
        if (playerMap.isNotEmpty()){
            for (index in playerMap){
                index.value?.release()
            }
            playerMap.clear()
        }
    }


    /**
     * Layout manager children are indexed from the first visible item, so the adapter position
     * minus the first visible position gives the child index. The cast throws for non-linear
     * layout managers, and 0 comes back when no child sits at that index.
     */
    private fun getItemWindowOffset(layoutManager: RecyclerView.LayoutManager, playPosition: Int): Int {
        layoutManager.getChildAt(playPosition - (layoutManager as LinearLayoutManager)
            .findFirstVisibleItemPosition())?.let { childView ->
            val location = IntArray(2)
            childView.getLocationInWindow(location)
            val windowOffset = location[1]

            // For a top edge inside the window, the result is the visible height below it. For
            // example, screen height 2000 and top at 1500 give 500.
            return if (windowOffset < 0) windowOffset + screenWidth
            else screenHeight - windowOffset
        }
        return 0
    }

    /**
     * Returns the adapter position to play: totalListSize - 1 at the end of the list (10 items
     * give 9), -1 when nothing is visible, and 0 if anything throws.
     */
    fun getCurrentVisibleViewPosition(layoutManager: RecyclerView.LayoutManager?,isEndOfList:Boolean,totalListSize: Int): Int {

        if (isEndOfList){
            return totalListSize - 1
        }

        var maxVisibleItem = 0

        try{
            val primaryPosition = (layoutManager as LinearLayoutManager)
                .findFirstVisibleItemPosition();
            var secondaryPosition = layoutManager.findLastVisibleItemPosition()

            // Only the first two visible items compete. For example, visible positions 3 to 6
            // narrow to 3 and 4.
            if (secondaryPosition - primaryPosition > 1) {
                secondaryPosition = primaryPosition + 1;
            }

            if (primaryPosition < 0 || secondaryPosition < 0) {
                return -1
            }

            maxVisibleItem= primaryPosition

            if (primaryPosition != secondaryPosition) {
                val primaryOffset = getItemWindowOffset(layoutManager, primaryPosition)
                val secondaryOffset = getItemWindowOffset(layoutManager, secondaryPosition)

                // The item with the larger offset wins, and a tie goes to the lower item. With
                // offsets 300 and 300, the secondary position is chosen.
                if (primaryOffset <= secondaryOffset) {
                    maxVisibleItem = secondaryPosition
                }
            }
        } catch (e: Exception) {
           e.printStackTrace()
           return 0
        }

        return  maxVisibleItem
    }

    fun parseVideoDuration(dataColumnMediaDuration : Int): String {
        return try {
            // Formats as hh:mm:ss and strips a leading "00:" so videos under an hour show mm:ss.
            // For example, 3,725,000 ms gives "01:02:05", and 65,000 ms gives "01:05".
            String.format("%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(dataColumnMediaDuration.toLong()),
                TimeUnit.MILLISECONDS.toMinutes(dataColumnMediaDuration.toLong()) % TimeUnit.HOURS.toMinutes(1),
                TimeUnit.MILLISECONDS.toSeconds(dataColumnMediaDuration.toLong()) % TimeUnit.MINUTES.toSeconds(1))
                .replace(Regex("^00:"), "")
        }catch (e: Exception){
            e.printStackTrace()
            ""
        }
    }

    fun millSecondToSecond(durationInMillsecond : String): String {
        try {
            if (durationInMillsecond.isNotEmpty()) {
                // For example, "4500" gives "4.5". Empty input is returned unchanged, and a
                // non-numeric string fails parsing and is also returned unchanged.
                val inSeconds = durationInMillsecond.toDouble()/ 1000f
                return inSeconds.toString()
            }
        }catch (e: Exception){
            e.printStackTrace()

        }
        return durationInMillsecond
    }

    fun changeIntoSeconds(readableTime: String?): String {
        return try {
            // For example, "01:02:05" gives 1*3600 + 2*60 + 5 = "3725". Input without a colon
            // comes back unchanged, and a non-numeric field throws and returns the input from the
            // catch.
            if (readableTime!!.contains(":")) {
                var secTotal = 0
                val timeArray =
                    readableTime.split(":".toRegex()).toTypedArray()
                // weight of the leftmost field, e.g. 3600 for hh:mm:ss
                var multiplier = 60.0.pow((timeArray.size - 1).toDouble()).toInt()
                for (element in timeArray) {
                    secTotal += Integer.parseInt(element) * multiplier
                    multiplier /= 60
                }
                return secTotal.toString() + ""
            }
            readableTime
        }catch (e: Exception){
            e.printStackTrace()
            // A null input throws on the first !! and is returned here as an empty string.
            readableTime ?: ""
        }
    }

    fun getDefaultThumbDuration(duration : Int): Int {
        var defaultThumbPosition = 0
        try {
            // Integer division picks a thumbnail position at a tenth of the duration. For example,
            // 95 gives 9.
            defaultThumbPosition= duration/10
        }catch (e: Exception){
            e.printStackTrace()
        }
        return defaultThumbPosition
    }

    fun setPlayerVolumeFromPlayerList(pageType: String = "videos", parentPos: Int,
                                         childPos: Int, status :VolumeState = VolumeState.OFF){
       
        val playerKey = buildPlayerKey(pageType,parentPos,childPos)

        // ON sets full volume and OFF mutes. A missing or null player is ignored.
        if (playerMap.containsKey(playerKey) && playerMap[playerKey] != null){
            playerMap[playerKey]?.volume = when (status) {
                VolumeState.ON -> 1f
                else -> 0f
            }
        }
    }

    fun setVideoPlayerObject(videoUrl: String? ="", playerView: StyledPlayerView
                             ,volumeStatus: VolumeState = VolumeState.OFF): SimpleExoPlayer
    {
        // Cross-protocol redirects let the HTTP source follow redirects between http and https.
        val defaultHttpDataSourceFactory = DefaultHttpDataSource
            .Factory()
            .setAllowCrossProtocolRedirects(true)

        val defaultDataSoruceFactory = DefaultDataSourceFactory(playerView.context,
            defaultHttpDataSourceFactory)

        // Reads go through the shared SimpleCache with the HTTP-backed source upstream.
        // FLAG_IGNORE_CACHE_ON_ERROR bypasses the cache after a cache read error.
        val cacheDataSource = CacheDataSource.Factory()
            .setCache(BaseNordeviaApp.simpleCache)
            .setUpstreamDataSourceFactory(defaultDataSoruceFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

        // Giving the player a DefaultMediaSourceFactory over the cache source means plain
        // setMediaItem calls also read through the cache.
        val videoPlayer = SimpleExoPlayer
            .Builder(playerView.context)
            .setMediaSourceFactory(DefaultMediaSourceFactory(cacheDataSource))
            .build()

        // REPEAT_MODE_ALL loops the video endlessly.
        videoPlayer.repeatMode = Player.REPEAT_MODE_ALL
        videoPlayer.playWhenReady = false // do not start playback until requested
        // Passing true lets the player handle audio focus itself.
        videoPlayer.setAudioAttributes(AudioAttributes.DEFAULT, true)

        // A null or empty URL returns the player attached to the view but with no media and not
        // prepared. It needs playVideoWithCache or playVideoWithoutCache before it can play.
        if (!videoUrl.isNullOrEmpty()) {

            val mediaItem: MediaItem = MediaItem.fromUri(
                Uri.parse(videoUrl)
            )

            when {
                // The extension test runs on the whole URL string, so a URL with a query after
                // ".mp4" falls to the else branch. There the player's own media source factory
                // decides the type.
                videoUrl.endsWith(".m3u8") -> {
                    val hlsMediaSource =
                        HlsMediaSource.Factory(cacheDataSource).createMediaSource(mediaItem)
                    videoPlayer.setMediaSource(hlsMediaSource)
                }
                videoUrl.endsWith(".mp4") -> {
                    val mp4MediaSource =
                        ProgressiveMediaSource.Factory(cacheDataSource).createMediaSource(mediaItem)
                    videoPlayer.setMediaSource(mp4MediaSource)
                }
                else -> {
                   videoPlayer.setMediaItem(mediaItem)
                }
            }

            videoPlayer.prepare()

        }
        videoPlayer.volume = when (volumeStatus) {
            VolumeState.ON -> 1f
            else -> 0f
        }

        // Attaching the player to the view does not register it. Callers must add it with
        // addPlayerObjectToPlayerList for the list methods to find it.
        playerView.player = videoPlayer
        return videoPlayer
    }

    /**
     * manage player with status or you can auto manage
     */
    fun managePlayerStatus(status : String, player: SimpleExoPlayer?) {
        // A null player is ignored, and a status other than the three listed does nothing.
        if (player == null) {
            return

        }

        when(status) {
            "onStart" -> player.playWhenReady = true
            "onPause" -> player.playWhenReady = false
            "onDestory" -> player.release()
        }
    }

    /**
     * Builds the same cached source chain as setVideoPlayerObject, but from the application
     * context, which must exist because of the !!. HLS and MP4 URLs bypass the player's own media
     * source factory, while other URLs use it.
     */
    fun playVideoWithCache(videoUrl: String, player: SimpleExoPlayer?){
        if (player != null) {
            val mediaItem: MediaItem = MediaItem.fromUri(Uri.parse(videoUrl))

            val defaultHttpDataSourceFactory = DefaultHttpDataSource
                .Factory()
                .setAllowCrossProtocolRedirects(true)

            val defaultDataSoruceFactory = DefaultDataSourceFactory(
                BaseNordeviaApp.instance?.applicationContext!!,
                defaultHttpDataSourceFactory
            )

            val cacheDataSource = CacheDataSource.Factory()
                .setCache(BaseNordeviaApp.simpleCache)
                .setUpstreamDataSourceFactory(defaultDataSoruceFactory)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

            when {
                videoUrl.endsWith(".m3u8") -> {
                    val hlsMediaSource =
                        HlsMediaSource.Factory(cacheDataSource).createMediaSource(mediaItem)
                    player.setMediaSource(hlsMediaSource)
                }
                videoUrl.endsWith(".mp4") -> {
                    val mp4MediaSource =
                        ProgressiveMediaSource.Factory(cacheDataSource).createMediaSource(mediaItem)
                    player.setMediaSource(mp4MediaSource)
                }
                else -> {
                    player.setMediaItem(mediaItem)
                }
            }

            player.prepare()
        }
    }

    /**
     * A null URL returns at once. The media item goes through whatever media source factory the
     * player was built with, and the when has only an else branch, so that branch always runs.
     */
    fun playVideoWithoutCache(url: String?, player: SimpleExoPlayer?){
        if (url == null) return
        player?.let {
            when {
                else -> {
                    val mediaItem: MediaItem = MediaItem.fromUri(Uri.parse(url))
                    it.setMediaItem(mediaItem)
                }
            }

            it.prepare()
        }
    }

    /**
     * Returns the duration in milliseconds as text. A file without that metadata gives "null"
     * through toString on a null result, and any exception gives "0".
     */
    fun getMediaDuration(context: Context? ,path: String?) : String{
        try {
            val mediaMetadataRetriever = MediaMetadataRetriever()
            mediaMetadataRetriever.setDataSource(context, Uri.parse(path))
            val duration =mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            mediaMetadataRetriever.release()
            return duration.toString()
        }catch (e: Exception){
            e.printStackTrace()
        }
        return "0"
       
    }

    fun sendFirebaseVideoViewEvent(context: Context, pageType: String, videoId: String,
                                   videoUrl: String, videoTotalDurationInSecond : Long = 0L,
                                   duration: String?){

        
        // "video_id" carries the video ID, while "videoid" carries the URL.
        val bundle = Bundle()
        bundle.putString("action", " Views")
        bundle.putString("label", "video_view")
        bundle.putString("page_type", pageType)
        bundle.putString("video_id", videoId)
        bundle.putString("videoid", videoUrl)
        // Reports "wifi" when on Wi-Fi and "mobile_network" otherwise.
        bundle.putString("network_type",
            if (Connectivity.isConnectedWifi(context)) "wifi" else "mobile_network")

        // "duration" is only added when non-empty, but the total duration is always added and is
        // "0" by default.
        if (!duration.isNullOrEmpty()) {
            bundle.putString("duration", duration)
        }

        bundle.putString("total_duration_in_second", "$videoTotalDurationInSecond")

        // The tracker is created on the first event and reused for later ones.
        if (analyticsTracker == null) {
            analyticsTracker = GoogleAnalyticsTraking()
        }
        analyticsTracker?.sendFBEvents(context, "videos", bundle)
    }

    fun getListViewedVideo() : MutableList<String>{
        return viewedVideoList
    }

    fun setPlayerVolume(player: SimpleExoPlayer?, state: VolumeState) {
        player?.let {
            it.volume = when (state) {
                VolumeState.ON -> 1f
                else -> 0f
            }
        }
    }

    /**
     * Returns the live map, not a copy, so a caller's edits change the registry directly.
     */
    fun getPlayersMap():  MutableMap<String, SimpleExoPlayer?>{
        return playerMap
    }

    /**
     * Swapping maps does not release players left in the old map, and it does not touch
     * currentPlayer.
     */
    fun setPlayersMap(newMap:  MutableMap<String, SimpleExoPlayer?>){
        playerMap = newMap
    }

    /**
     * releasePlayerWithParentPosition
     */

    fun releasePlayerWithParentPosition(pageType: String = "videos", parentPos: Int) {

        // Every player whose key starts with the page type and parent position is released and
        // removed from the map.
        val playerKey = pageType+"_"+parentPos+"_"

        // The trailing underscore in the prefix keeps parent 1 from matching keys such as
        // "videos_12_0".
        val iterator = playerMap.entries.iterator()
        while (iterator.hasNext()) {
            val index = iterator.next()
            if (index.key.startsWith(playerKey)) {
                index.value?.release()
                iterator.remove()
            }


        }

    }

}
