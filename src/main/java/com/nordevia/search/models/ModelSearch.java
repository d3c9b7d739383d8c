/*
 * Gson-annotated data holders for search responses: a ModelSearch root wraps a Nordevia envelope,
 * and sibling nested classes describe spot lists, spots, images, authors, hotels, countries,
 * travel activities and per-month values. Each nested class is declared without static, so its
 * instances need an enclosing instance: a ModelSearch, or a SpotListData for Spots. The fallback
 * getters that build empty objects with new bind them to the current enclosing instance. Some
 * getters replace an absent value with an empty array, the string "0" or a fresh empty object, so
 * calls such as getSpotListData().getSpots() can be chained without null checks. The other getters
 * return whatever was stored, including null, and the toString methods render selected fields as
 * JSON text through org.json's JSONObject.
 */
package com.nordevia.search.models;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The annotation covers the whole class, including every nested class below; it affects compiler
 * and IDE warnings only, not how Gson maps the fields.
 */
@SuppressWarnings("ALL")
public class ModelSearch {
    @SerializedName("Nordevia")
    private Nordevia nordevia;

    /**
     * Returns a new, unattached Nordevia when the field is absent; setting values on that result
     * does not store it here. Call setNordevia to attach one.
     */
    public Nordevia getNordevia() {
        if (nordevia != null) {
            return nordevia;
        }
        return new Nordevia();
    }

    public void setNordevia(Nordevia nordevia) {
        this.nordevia = nordevia;
    }

    /**
     * Envelope of a response: the status pair res_code and res_msg, an only_trips_found string,
     * and the payload under "data"; new Nordevia() inside getNordevia binds to this ModelSearch.
     */
    public class Nordevia {
        @SerializedName("data")
        private Data data;
        @SerializedName("res_code")
        private String res_code;
        @SerializedName("res_msg")
        private String res_msg;
        /**
         * Starts as an empty string, so a Nordevia built with new, such as the getNordevia
         * fallback, reports "" here rather than null; setOnlyTripsFound(null) still stores null.
         */
        @SerializedName("only_trips_found")
        private String only_trips_found = "";
        public String getOnlyTripsFound() {
            return only_trips_found;
        }
        public void setOnlyTripsFound(String only_trips_found) {
            this.only_trips_found = only_trips_found;
        }
        /**
         * Same fallback rule as getNordevia: with no data a fresh Data is returned on each call
         * and is not stored, so values set on it are lost unless it is passed to setData.
         */
        public Data getData() {
            if (data !=null)
            return data;
            return new Data();
        }

        public void setData(Data data) {
            this.data = data;
        }

        /**
         * res_code and res_msg have no default and are null when the response lacks them, so check
         * for null before comparing or parsing them.
         */
        public String getRes_code() {
            return res_code;
        }

        public void setRes_code(String res_code) {
            this.res_code = res_code;
        }

        public String getRes_msg() {
            return res_msg;
        }

        public void setRes_msg(String res_msg) {
            this.res_msg = res_msg;
        }

        @Override
        public String toString() {
            // Only data, res_code and res_msg are written; only_trips_found is left out.
            // JSONObject.put with a null value removes the key instead of storing JSON null, so a
            // Nordevia holding only res_code "200" prints as {"res_code":"200"}.
            JSONObject o = new JSONObject();
            try {
                o.put("data", data);
                o.put("res_code", res_code);
                o.put("res_msg", res_msg);
            } catch (JSONException e) {
                // The exception is printed and swallowed; keys put before the failure remain, so
                // the method still returns a partial JSON string instead of throwing.
                e.printStackTrace();
            }
            return o.toString();
        }

    }



    /**
     * Response for a spot listing: status strings, a location_type, a top-level total_spots_count,
     * gallery images and a SpotListData payload under the key "data".
     */
    public class Spots_list {
        @SerializedName("data")
        private SpotListData data;
        /**
         * This top-level count has no default and reads as null when absent, unlike
         * SpotListData.getTotal_spots_count, which falls back to "0".
         */
        @SerializedName("total_spots_count")
        private String total_spots_count;
        /**
         * No fallback here: getGalleryImages returns null when the key is missing, so check it
         * before iterating.
         */
        @SerializedName("galleryImages")
        private GalleryImages[] galleryImages;
        @SerializedName("res_code")
        private String res_code;
        @SerializedName("res_msg")
        private String res_msg;
        @SerializedName("location_type")
        private String location_type;

        public String getLocation_type() {
            return location_type;
        }

        public void setLocation_type(String location_type) {
            this.location_type = location_type;
        }

        /**
         * The accessors say SpotListData although the JSON key is "data". When absent, a new empty
         * SpotListData is returned and not stored, and its own fallbacks then apply: for a
         * response without "data", getSpotListData().getSpots().length is 0 and
         * getSpotListData().getTotal_spots_count() is "0".
         */
        public SpotListData getSpotListData() {
            if (data != null)
                return data;
            return new SpotListData();
        }

        public void setSpotListData(SpotListData data) {
            this.data = data;
        }

        public String getTotal_spots_count() {
            return total_spots_count;
        }

        public void setTotal_spots_count(String total_spots_count) {
            this.total_spots_count = total_spots_count;
        }


        public GalleryImages[] getGalleryImages() {
            return galleryImages;
        }

        public void setGalleryImages(GalleryImages[] galleryImages) {
            this.galleryImages = galleryImages;
        }

        public String getRes_code() {
            return res_code;
        }

        public void setRes_code(String res_code) {
            this.res_code = res_code;
        }

        public String getRes_msg() {
            return res_msg;
        }

        public void setRes_msg(String res_msg) {
            this.res_msg = res_msg;
        }

        @Override
        public String toString() {
            // Writes data, galleryImages, res_code and res_msg; total_spots_count and
            // location_type are not included, and null fields are dropped by put as in
            // Nordevia.toString.
            JSONObject o = new JSONObject();
            try {
                o.put("data", data);
                o.put("galleryImages", galleryImages);
                o.put("res_code", res_code);
                o.put("res_msg", res_msg);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return o.toString();
        }

    }

    /**
     * Payload of a spot listing: area names, the spots themselves, author details and summary
     * counts, every count held as a string. It also encloses Spots, so each Spots instance needs a
     * SpotListData.
     */
    public class SpotListData {
        @SerializedName("total_spots_count")
        private String total_spots_count;
        @SerializedName("spots")
        private Spots[] spots;
        @SerializedName("total_authors_detail")
        private Total_authors_detail[] total_authors_detail;
        @SerializedName("total_authors_count")
        private String total_authors_count;
        @SerializedName("total_reviews_count")
        private String total_reviews_count;
        @SerializedName("total_visit_count")
        private String total_visit_count;
        @SerializedName("total_images_count")
        private String total_images_count;
        @SerializedName("country")
        private String country;
        @SerializedName("city")
        private String city;
        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }


        /**
         * Returns "0" instead of null; getTotal_reviews_count and getTotal_visit_count follow the
         * same rule, while getTotal_authors_count and getTotal_images_count return null when
         * absent.
         */
        public String getTotal_spots_count() {
            if (total_spots_count != null)
                return total_spots_count;
            return "0";
        }

        public void setTotal_spots_count(String total_spots_count) {
            this.total_spots_count = total_spots_count;
        }

        /**
         * A missing spots array becomes a new zero-length array on each call, so a for-each loop
         * over the result runs zero times instead of throwing; that empty array is not stored, so
         * only setSpots attaches an array.
         */
        public Spots[] getSpots() {
            if (spots != null)
                return spots;
            return new Spots[0];
        }

        public void setSpots(Spots[] spots) {
            this.spots = spots;
        }

        /**
         * No fallback: returns null when total_authors_detail is absent.
         */
        public Total_authors_detail[] getTotal_authors_detail() {
            return total_authors_detail;
        }

        public void setTotal_authors_detail(Total_authors_detail[] total_authors_detail) {
            this.total_authors_detail = total_authors_detail;
        }

        public String getTotal_authors_count() {
            return total_authors_count;
        }

        public void setTotal_authors_count(String total_authors_count) {
            this.total_authors_count = total_authors_count;
        }

        public String getTotal_reviews_count() {
            if (total_reviews_count != null)
                return total_reviews_count;
            return "0";


        }

        public void setTotal_reviews_count(String total_reviews_count) {
            this.total_reviews_count = total_reviews_count;
        }

        public String getTotal_visit_count() {
            if (total_visit_count != null)
                return total_visit_count;
            return "0";
        }

        public void setTotal_visit_count(String total_visit_count) {
            this.total_visit_count = total_visit_count;
        }

        public String getTotal_images_count() {
            return total_images_count;
        }

        public void setTotal_images_count(String total_images_count) {
            this.total_images_count = total_images_count;
        }

        @Override
        public String toString() {
            // Writes all nine fields through put, which omits null ones. The getters' "0" and
            // empty-array fallbacks are not applied here, so a freshly built SpotListData prints
            // as {}.
            JSONObject o = new JSONObject();
            try {
                o.put("total_spots_count", total_spots_count);
                o.put("spots", spots);
                o.put("total_authors_detail", total_authors_detail);
                o.put("total_authors_count", total_authors_count);
                o.put("total_reviews_count", total_reviews_count);
                o.put("total_visit_count", total_visit_count);
                o.put("total_images_count", total_images_count);
                o.put("country", country);
                o.put("city", city);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return o.toString();
        }

        /**
         * One spot entry with a name, description, two identifiers, images, authors, counts and an
         * address. It is nested in SpotListData, while its element types Spots_images and Authors
         * are declared directly in ModelSearch.
         */
        public class Spots {
            @SerializedName("spot_name")
            private String spot_name;
            @SerializedName("description")
            private String description;
            /**
             * id and spot_id come from separate JSON keys and are stored independently; nothing
             * here relates one to the other.
             */
            @SerializedName("id")
            private String id;
            @SerializedName("spot_id")
            private String spot_id;
            @SerializedName("spots_images")
            private Spots_images[] spots_images;
            @SerializedName("full_url")
            private String full_url;
            @SerializedName("authors")
            private Authors[] authors;
            /**
             * The JSON key "city_name" maps to the field cityName, read through getCityName.
             */
            @SerializedName("city_name")
            private String cityName;
            /**
             * The JSON key "spots_count" is read and written through getspotCount and
             * setspotCount.
             */
            @SerializedName("spots_count")
            private String spots_count;
            /**
             * Kept as the raw string from the response and exposed through getBestTimeToVisit; no
             * parsing into months or dates happens here.
             */
            @SerializedName("best_time_to_visit")
            private String best_time_to_visit;
            @SerializedName("authors_count")
            private String authors_count;
            @SerializedName("spots_images_count")
            private String spots_images_count;
            @SerializedName("address")
            private String address;
            /**
             * No getter in Spots substitutes a default: each returns null when its key was
             * missing, including the spots_images and authors arrays.
             */
            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address=address;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public String getspotCount() {
                return spots_count;
            }

            public void setspotCount(String spots_count) {
                this.spots_count = spots_count;
            }

            public String getBestTimeToVisit() {
                return best_time_to_visit;
            }

            public void setBestTimeToVisit(String best_time_to_visit) {
                this.best_time_to_visit = best_time_to_visit;
            }

            public String getAuthors_count() {
                return authors_count;
            }

            public void setAuthors_count(String authors_count) {
                this.authors_count = authors_count;
            }

            public String getSpots_images_count() {
                return spots_images_count;
            }

            public void setSpots_images_count(String spots_images_count) {
                this.spots_images_count = spots_images_count;
            }
            public Authors[] getAuthors() {
                return authors;
            }

            public void setAuthors(Authors[] authors) {
                this.authors = authors;
            }

            public String getFull_url() {
                return full_url;
            }

            public void setFull_url(String full_url) {
                this.full_url = full_url;
            }
            public String getSpot_name() {
                return spot_name;
            }

            public void setSpot_name(String spot_name) {
                this.spot_name = spot_name;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSpot_id() {
                return spot_id;
            }

            public void setSpot_id(String spot_id) {
                this.spot_id = spot_id;
            }

            public Spots_images[] getSpots_images() {
                return spots_images;
            }

            public void setSpots_images(Spots_images[] spots_images) {
                this.spots_images = spots_images;
            }
        }

    }

    /**
     * Wraps one image URL string; it is the element type of both Spots.spots_images and
     * GalleryImages.spots_images.
     */
    public class Spots_images {
        @SerializedName("spot_specific_image_url")
        private String spot_specific_image_url;

        public String getSpot_specific_image_url() {
            return spot_specific_image_url;
        }

        public void setSpot_specific_image_url(String spot_specific_image_url) {
            this.spot_specific_image_url = spot_specific_image_url;
        }
    }
    /**
     * Author entry attached to a spot, carrying trip_id and user_id, follow status, follower and
     * review counts, and profile and trip URLs, all as strings exactly as received.
     */
    public class Authors {
        @SerializedName("trip_id")
        private String trip_id;
        /**
         * A string, not a boolean; interpreting its value is left to the caller.
         */
        @SerializedName("is_follow")
        private String is_follow;
        @SerializedName("author_followers")
        private String author_followers;
        @SerializedName("author_review")
        private String author_review;
        @SerializedName("author_image")
        private String author_image;
        @SerializedName("author_name")
        private String author_name;
        @SerializedName("author_profile_url")
        private String author_profile_url;
        @SerializedName("user_id")
        private String user_id;
        @SerializedName("author_reviews_count")
        private String author_reviews_count;
        @SerializedName("published")
        private String published;
        @SerializedName("author_trip_url")
        private String author_trip_url;


        public String getAuthor_followers() {
            return author_followers;
        }

        public void setAuthor_followers(String author_followers) {
            this.author_followers = author_followers;
        }

        public String getAuthor_image() {
            return author_image;
        }

        public void setAuthor_image(String author_image) {
            this.author_image = author_image;
        }

        public String getAuthor_name() {
            return author_name;
        }

        public void setAuthor_name(String author_name) {
            this.author_name = author_name;
        }

        public String getAuthor_profile_url() {
            return author_profile_url;
        }

        public void setAuthor_profile_url(String author_profile_url) {
            this.author_profile_url = author_profile_url;
        }

        public String getAuthor_review() {
            return author_review;
        }

        public void setAuthor_review(String author_review) {
            this.author_review = author_review;
        }

        public String getAuthor_reviews_count() {
            return author_reviews_count;
        }

        public void setAuthor_reviews_count(String author_reviews_count) {
            this.author_reviews_count = author_reviews_count;
        }

        public String getAuthor_trip_url() {
            return author_trip_url;
        }

        public void setAuthor_trip_url(String author_trip_url) {
            this.author_trip_url = author_trip_url;
        }

        public String getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(String is_follow) {
            this.is_follow = is_follow;
        }

        public String getPublished() {
            return published;
        }

        public void setPublished(String published) {
            this.published = published;
        }

        public String getTrip_id() {
            return trip_id;
        }

        public void setTrip_id(String trip_id) {
            this.trip_id = trip_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
        @Override
        public String toString() {
            // Writes all eleven fields; put omits null ones, so an Authors with only author_name
            // set prints as a one-key object.
            JSONObject o = new JSONObject();
            try {
                o.put("trip_id", trip_id);
                o.put("is_follow", is_follow);
                o.put("author_followers", author_followers);
                o.put("author_review", author_review);
                o.put("author_image", author_image);
                o.put("author_name", author_name);
                o.put("author_profile_url", author_profile_url);
                o.put("user_id", user_id);
                o.put("author_reviews_count", author_reviews_count);
                o.put("published", published);
                o.put("author_trip_url", author_trip_url);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return o.toString();
        }

    }

    /**
     * Summary record for one author, the element type of SpotListData.total_authors_detail. Unlike
     * Authors it carries author_id, author_handle and author_followers_count instead of trip data,
     * and it has no toString override.
     */
    public class Total_authors_detail {
        @SerializedName("is_follow")
        private String is_follow;
        @SerializedName("author_followers_count")
        private String author_followers_count;
        @SerializedName("author_image")
        private String author_image;
        @SerializedName("author_name")
        private String author_name;
        @SerializedName("author_profile_url")
        private String author_profile_url;
        @SerializedName("author_id")
        private String author_id;
        @SerializedName("author_handle")
        private String author_handle;

        public String getAuthor_followers_count() {
            return author_followers_count;
        }

        public void setAuthor_followers_count(String author_followers_count) {
            this.author_followers_count = author_followers_count;
        }

        public String getAuthor_handle() {
            return author_handle;
        }

        public void setAuthor_handle(String author_handle) {
            this.author_handle = author_handle;
        }

        public String getAuthor_id() {
            return author_id;
        }

        public void setAuthor_id(String author_id) {
            this.author_id = author_id;
        }

        public String getAuthor_image() {
            return author_image;
        }

        public void setAuthor_image(String author_image) {
            this.author_image = author_image;
        }

        public String getAuthor_name() {
            return author_name;
        }

        public void setAuthor_name(String author_name) {
            this.author_name = author_name;
        }

        public String getAuthor_profile_url() {
            return author_profile_url;
        }

        public void setAuthor_profile_url(String author_profile_url) {
            this.author_profile_url = author_profile_url;
        }

        public String getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(String is_follow) {
            this.is_follow = is_follow;
        }
    }

    /**
     * Hotel results: an array of ModelsHotels and a total count string.
     */
    public class Hotels {
        /**
         * Both fields start non-null, as an empty array and "0", when an instance is built with
         * new.
         */
        @SerializedName("hotels")
        private ModelsHotels[] hotels = new ModelsHotels[0];
        @SerializedName("total_hotels_count")
        private String totalHotels_count = "0";

        /**
         * Unlike getHotels this getter has no null guard, so after setTotal_hotels_count(null) it
         * returns null.
         */
        public String getTotalHotels() {
            return totalHotels_count;
        }

        public void setTotal_hotels_count(String totalHotels_count) {
            this.totalHotels_count = totalHotels_count;
        }

        /**
         * The check still matters despite the initializer, since setHotels(null) can clear the
         * field; the getter then returns a new empty array on each call and leaves the field null.
         */
        public ModelsHotels[] getHotels() {
            if (hotels != null)
                return hotels;
            return new ModelsHotels[0];

        }

        public void setHotels(ModelsHotels[] hotels) {
            this.hotels = hotels;
        }


    }

    /**
     * Groups the images of one spot under its spot_name and is the element type of
     * Spots_list.galleryImages; fields declared after the accessors map the same way under Gson.
     */
    public class GalleryImages {

        public String getSpot_name() {
            return spot_name;
        }

        public void setSpot_name(String spot_name) {
            this.spot_name = spot_name;
        }

        @SerializedName("spot_name")
        private String spot_name;
        @SerializedName("spots_images")
        private Spots_images[] spots_images;

        public Spots_images[] getSpots_images() {
            return spots_images;
        }

        public void setSpots_images(Spots_images[] spots_images) {
            this.spots_images = spots_images;
        }

        @Override
        public String toString() {
            // Writes spot_name and spots_images; put omits a null field.
            JSONObject o = new JSONObject();
            try {
                o.put("spot_name", spot_name);
                o.put("spots_images", spots_images);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return o.toString();
        }
    }

    /**
     * Wraps a single UserCountry under the JSON key "UserCountry". The field shares its name with
     * its type, and Java tells them apart by context: in a declaration UserCountry is the type, in
     * this.UserCountry it is the field.
     */
    public class Countries {
        @SerializedName("UserCountry")
        private UserCountry UserCountry;

        public UserCountry getUserCountry() {
            return UserCountry;
        }

        public void setUserCountry(UserCountry UserCountry) {
            this.UserCountry = UserCountry;
        }

        @Override
        public String toString() {
            JSONObject o = new JSONObject();
            try {
                o.put("UserCountry", UserCountry);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return o.toString();
        }
    }

    /**
     * One country record with id, is_active and name, all strings; is_active is not converted to a
     * boolean here.
     */
    public class UserCountry {
        @SerializedName("id")
        private String id;
        @SerializedName("is_active")
        private String is_active;
        @SerializedName("name")
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIs_active() {
            return is_active;
        }

        public void setIs_active(String is_active) {
            this.is_active = is_active;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override

        public String toString() {
            // All three fields are written and put omits null ones, so a record with only name set
            // prints as a one-key object.
            JSONObject o = new JSONObject();
            try {
                o.put("id", id);
                o.put("is_active", is_active);
                o.put("name", name);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return o.toString();
        }
    }

    /**
     * One travel-activity record; creation_date and updation_date are stored as strings with no
     * date parsing, and there is no toString override.
     */
    public class TravelActivities {
        @SerializedName("creation_date")
        private String creation_date;
        @SerializedName("id")
        private String id;
        @SerializedName("updation_date")
        private String updation_date;
        /**
         * The JSON key is "isactive" without an underscore, unlike UserCountry's "is_active"; a
         * response using the other spelling leaves this field null.
         */
        @SerializedName("isactive")
        private String isactive;
        @SerializedName("description")
        private String description;
        @SerializedName("image")
        private String image;
        @SerializedName("travelactivity")
        private String travelactivity;
        @SerializedName("full_url")
        private String full_url;

        public String getCreation_date() {
            return creation_date;
        }

        public void setCreation_date(String creation_date) {
            this.creation_date = creation_date;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getFull_url() {
            return full_url;
        }

        public void setFull_url(String full_url) {
            this.full_url = full_url;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getIsactive() {
            return isactive;
        }

        public void setIsactive(String isactive) {
            this.isactive = isactive;
        }

        public String getTravelactivity() {
            return travelactivity;
        }

        public void setTravelactivity(String travelactivity) {
            this.travelactivity = travelactivity;
        }

        public String getUpdation_date() {
            return updation_date;
        }

        public void setUpdation_date(String updation_date) {
            this.updation_date = updation_date;
        }
    }

    /**
     * Holds one string per calendar month, each read from a JSON key spelled as the capitalized
     * English month name.
     */
    public class Months {
        /**
         * Fields are declared out of calendar order; Gson matches by key, so order has no effect,
         * and code that needs months in sequence must call the getters in its own order.
         */
        @SerializedName("October")
        private String october;
        @SerializedName("January")
        private String january;
        @SerializedName("April")
        private String april;
        @SerializedName("February")
        private String february;
        @SerializedName("August")
        private String august;
        @SerializedName("June")
        private String june;
        @SerializedName("November")
        private String november;
        @SerializedName("July")
        private String july;
        @SerializedName("May")
        private String may;
        @SerializedName("December")
        private String december;
        @SerializedName("March")
        private String march;
        @SerializedName("September")
        private String september;

        public String getApril() {
            return april;
        }

        public void setApril(String april) {
            this.april = april;
        }

        public String getAugust() {
            return august;
        }

        public void setAugust(String august) {
            this.august = august;
        }

        public String getDecember() {
            return december;
        }

        public void setDecember(String december) {
            this.december = december;
        }

        public String getFebruary() {
            return february;
        }

        public void setFebruary(String february) {
            this.february = february;
        }

        public String getJanuary() {
            return january;
        }

        public void setJanuary(String january) {
            this.january = january;
        }

        public String getJuly() {
            return july;
        }

        public void setJuly(String july) {
            this.july = july;
        }

        public String getOctober() {
            return october;
        }

        public void setOctober(String october) {
            this.october = october;
        }

        public String getSeptember() {
            return september;
        }

        public void setSeptember(String september) {
            this.september = september;
        }

        public String getJune() {
            return june;
        }

        public void setJune(String june) {
            this.june = june;
        }

        public String getMarch() {
            return march;
        }

        public void setMarch(String march) {
            this.march = march;
        }

        public String getMay() {
            return may;
        }

        public void setMay(String may) {
            this.may = may;
        }

        public String getNovember() {
            return november;
        }

        public void setNovember(String november) {
            this.november = november;
        }
    }

}
