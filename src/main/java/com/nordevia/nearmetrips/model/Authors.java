/*
 * Gson model for one entry of a spot's "authors" array, bound by the @SerializedName keys. The
 * accessors only read and write those fields. No field has a default, so a key missing from the
 * JSON stays null, including the nested photos and counts objects.
 */
package com.nordevia.nearmetrips.model;

import com.google.gson.annotations.SerializedName;

public class Authors
{
    @SerializedName("photos")
    private Photos photos;

    @SerializedName("id")
    private String id;

    @SerializedName("first_name")
    private String first_name;

    @SerializedName("profile_url")
    private String profile_url;

    @SerializedName("last_name")
    private String last_name;

    /**
     * This Counts is the nested Authors.Counts declared below, which shadows the package-level
     * Counts inside this class. It therefore carries reviews and followers rather than section
     * totals.
     */
    @SerializedName("counts")
    private Counts counts;

    @SerializedName("review")
    private String review;

    @SerializedName("full_name")
    private String full_name;

    public Counts getCounts ()
    {
        return counts;
    }

    public void setCounts (Counts counts)
    {
        this.counts = counts;
    }

    public String getFirst_name ()
    {
        return first_name;
    }

    public void setFirst_name (String first_name)
    {
        this.first_name = first_name;
    }

    public String getFull_name ()
    {
        return full_name;
    }

    public void setFull_name (String full_name)
    {
        this.full_name = full_name;
    }

    public String getId ()
    {
        return id;
    }

    public void setId (String id)
    {
        this.id = id;
    }

    public String getLast_name ()
    {
        return last_name;
    }

    public void setLast_name (String last_name)
    {
        this.last_name = last_name;
    }

    public Photos getPhotos ()
    {
        return photos;
    }

    public void setPhotos (Photos photos)
    {
        this.photos = photos;
    }

    public String getProfile_url ()
    {
        return profile_url;
    }

    public void setProfile_url (String profile_url)
    {
        this.profile_url = profile_url;
    }

    public String getReview ()
    {
        return review;
    }

    public void setReview (String review)
    {
        this.review = review;
    }

    /**
     * Debug text. Nested objects print through their own toString, and null fields print as
     * "null".
     */
    @Override
    public String toString()
    {
        return "ClassPojo [photos = "+photos+", id = "+id+", first_name = "+first_name+", profile_url = "+profile_url+", last_name = "+last_name+", counts = "+counts+", review = "+review+", full_name = "+full_name+"]";
    }

    /**
     * A non-static inner class holding an author's review and follower numbers as strings, exactly
     * as the JSON gives them.
     */
    public class Counts
    {
        @SerializedName("reviews")
        private String reviews;

        @SerializedName("followers")
        private String followers;

        public String getFollowers() {
            return followers;
        }

        public void setFollowers(String followers) {
            this.followers = followers;
        }

        public String getReviews() {
            return reviews;
        }

        public void setReviews(String reviews) {
            this.reviews = reviews;
        }

        @Override
        public String toString()
        {
            return "ClassPojo [reviews = "+reviews+", followers = "+followers+"]";
        }
    }
}
