/*
 * Helpers for the trip-view screens. They hash spot media for matching, read a per-trip own-trip
 * flag from the preference cache, open Instagram links with a browser fallback, and build the feed
 * card model from a viewed trip. saveTripOffline, used by the older lists, passes on to
 * updateWishList with the own-trip flag and a wish-state string resource.
 */
package com.nordevia.viewtrips.triputils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.library.R;
import com.library.commonlib.tripcache.CachingPreference;
import com.library.commonlib.utils.CommonUtils;
import com.library.db.DB;
import com.library.modal.profile.Large;
import com.library.modal.profile.ModelProfile;
import com.library.modal.profile.ModelUser;
import com.library.modal.profile.Profile;
import com.library.modal.profile.Tiny;
import com.library.modal.trip.Counts;
import com.library.modal.trip.ModalPhotoVideoBlogMedia;
import com.nordevia.explore.modal.trip.ModelViewTrips;
import com.nordevia.explore.modal.trip.Spots;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;

public class ViewTripUtils {

    public ModelViewTrips getModelFromPref(String Key, Context mActivity) {
        return null;
    }

    /**
     * Each digest byte becomes two lowercase hex digits, high nibble first, so a byte 0x3A gives
     * "3a" and the 16-byte MD5 gives 32 characters. The bytes use the platform default charset.
     * The result is null only if MD5 is unavailable.
     */
    private static String md5Hex(String message) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.reset();
            md.update(message.getBytes());
            byte[] digest = md.digest();
            char[] arr = new char[digest.length << 1];
            for (int i = 0; i < digest.length; i++) {
                arr[i << 1] = Character.forDigit((digest[i] & 0xf0) >> 4, 16);
                arr[(i << 1) + 1] = Character.forDigit(digest[i] & 0x0f, 16);
            }
            return new String(arr);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A video is hashed as "video_" plus its id. Any other type is hashed on the last '/' segment,
     * so "a/b/photo.jpg" hashes "photo.jpg". A null type or document throws, is caught, and gives
     * "".
     */
    public static String getMd5(String type, String video_id, String spot_document) {
        try {
            if (type.equalsIgnoreCase("video")) {
                return md5Hex("video_" + video_id);
            } else {
                String[] url = spot_document.split("/");
                return md5Hex(url[url.length - 1]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public boolean isOwnTrip(Context mContext, String triId) {
        CachingPreference cp = new CachingPreference(mContext);
        // The flag is stored per trip under the id plus "_isOwnTrip", for example "42_isOwnTrip".
        return cp.getBoolean(triId + "_isOwnTrip");
    }

    public void updateSave(boolean save, String TripID, boolean b, Context mActivity) {
    }

    public void saveTripInPref(boolean save, String TripID, ModelViewTrips modelViewTrips, Context mActivity) {
    }

    public void updateWishList(boolean save, String TripID, String type, Context mActivity) {
    }

    /**
     * Older form, called by the older lists when a trip is wished or unwished there. The current
     * version keeps no offline copy of a wished trip, so this hands on to updateWishList as the trip
     * screen does; the database, user id and image url are not used.
     */
    public void saveTripOffline(Context context, boolean save, DB database, String tripId, String userId, String imageUrl) {
        // The first argument is the own-trip flag, not save. save only picks which string
        // resource, add or remove, is passed as the type.
        updateWishList(isOwnTrip(context, tripId), tripId, context.getString(save ? R.string.addwishlist : R.string.removewishlist), context);
    }

    public void updateCommentCount(boolean save, String TripID, String type, Context mActivity) {
    }

    public void updateFollow(boolean save, String userIdFollow, String follow_type, Context mActivity) {
    }

    /**
     * The intent is limited to Instagram's package. If nothing can handle it, startActivity throws
     * and the URL goes to CommonUtils.clickLink instead.
     */
    public void clickInstaLink(String instaUrl, Context mContext) {
        Uri uri = Uri.parse(instaUrl);
        Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
        likeIng.setPackage("com.instagram.android");
        try {
            mContext.startActivity(likeIng);
        } catch (Exception e) {
            new CommonUtils().clickLink(instaUrl, mContext);
        }
    }

    /**
     * Builds the feed card from the trip's title, ids (trip_id as id, id as slug), counts, author,
     * and the first spot's name and documents. It attaches the card to the trip and returns that
     * trip. Null input gives null, and any exception, such as missing counts or user, is printed
     * and also gives null.
     */
    public ModelViewTrips setTripFeedModal(ModelViewTrips mModelViewTrips) {
        try {
            if (mModelViewTrips != null) {
                String spotName = "";
                Spots[] spots = mModelViewTrips.getData().getSpots();
                if (spots != null && spots.length > 0) {
                    // Only the first spot feeds the card: its name, its document count and its
                    // media.
                    spotName = spots[0].getName();
                }
                ModalPhotoVideoBlogMedia modalPhotoVideoBlogMedia = new ModalPhotoVideoBlogMedia();
                modalPhotoVideoBlogMedia.setTitle(mModelViewTrips.getData().getTitle());
                modalPhotoVideoBlogMedia.setView_type(mModelViewTrips.getData().getViewType());
                modalPhotoVideoBlogMedia.setBookable(mModelViewTrips.getData().getIs_bookable());
                modalPhotoVideoBlogMedia.setId(mModelViewTrips.getData().getTrip_id());
                modalPhotoVideoBlogMedia.setSlug(mModelViewTrips.getData().getId());
                modalPhotoVideoBlogMedia.setSharing(mModelViewTrips.getData().getSharing());
                modalPhotoVideoBlogMedia.setSaved(mModelViewTrips.getData().getIsSaved());
                modalPhotoVideoBlogMedia.set_wishlisted(mModelViewTrips.getData().getIs_wished());
                Counts counts = new Counts();
                counts.setView(mModelViewTrips.getData().getCounts().getView());
                counts.setWishlists(mModelViewTrips.getData().getCounts().getWishlists());
                counts.setComments(mModelViewTrips.getData().getCounts().getComments());
                if (spots != null && spots.length > 0) {
                    counts.setDocuments(String.valueOf(spots[0].getSpot_documents().length));
                }
                modalPhotoVideoBlogMedia.setCounts(counts);
                ModelProfile.Data user = mModelViewTrips.getData().getUser();
                ModelUser modelUser = new ModelUser();
                modelUser.setId(user.getId());
                modelUser.setFull_name(user.getFull_name());
                modelUser.setIs_follow(user.getIs_follow());
                modelUser.setFollow_count(user.getFollow_count());
                modelUser.setFollowing_count(user.getFollowing_count());
                // The photos structure is the new ModelUser's own, and only the thumbnail URL
                // comes from the trip's user. If that structure is null, this throws and the
                // method returns null.
                modelUser.setPhotos(modelUser.getPhotos());
                modelUser.getPhotos().setProfile(modelUser.getPhotos().getProfile());
                Profile.Thumbnail thumbnail = modelUser.getPhotos().getProfile().getThumbnail();
                thumbnail.setUrl(mModelViewTrips.getData().getUser().getPhotos().getProfile().getThumbnail());
                modelUser.getPhotos().getProfile().setThumbnail(thumbnail);
                modalPhotoVideoBlogMedia.setAuthor(modelUser);
                ModalPhotoVideoBlogMedia.Spot spot = modalPhotoVideoBlogMedia.new Spot();
                spot.setName(spotName);
                modalPhotoVideoBlogMedia.setSpot(spot);
                if (spots != null && spots.length > 0) {
                    // Tiny takes the thumb URL before thumb_url is overwritten with the spot card
                    // URL, so this order keeps the small image. A first spot with null documents
                    // throws here and the method returns null.
                    for (int i = 0; i < spots[0].getSpot_documents().length; i++) {
                        Tiny tiny = new Tiny();
                        tiny.setUrl(spots[0].getSpot_documents()[i].getThumb_url());
                        Large large = new Large();
                        large.setUrl(spots[0].getSpot_documents()[i].getSpotCard());
                        spots[0].getSpot_documents()[i].setTiny(tiny);
                        spots[0].getSpot_documents()[i].setLarge(large);
                        spots[0].getSpot_documents()[i].setThumb_url(large.getUrl());
                    }
                    // The list wraps the same document objects, so the edits above show through
                    // both the trip and the card.
                    modalPhotoVideoBlogMedia.setSpot_documents(new ArrayList<>(Arrays.asList(spots[0].getSpot_documents())));
                }
                mModelViewTrips.setModalPhotoVideoBlogMedia(modalPhotoVideoBlogMedia);
                return mModelViewTrips;
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
