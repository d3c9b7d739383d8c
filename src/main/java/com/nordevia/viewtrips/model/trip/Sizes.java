/*
 * Records the dimensions of six image variants: trip overview, tiny image, trip card, trip
 * document, spot document and spot card. Each variant is its own inner class with the same two
 * string fields, width and height, mapped from JSON keys of those names, and Sizes holds one of
 * each under a key matching the variant. No getter supplies a fallback, so a missing variant or
 * dimension reads as null.
 */
package com.nordevia.viewtrips.model.trip;

import com.google.gson.annotations.SerializedName;

public class Sizes {
    /**
     * Any of these fields may be null; getTrip_card().getWidth() throws NullPointerException when
     * trip_card was absent, so check the variant first.
     */
    @SerializedName("trip_overview")
    private Trip_overview trip_overview;

    @SerializedName("tiny_image_url")
    private Tiny_image_url tiny_image_url;

	@SerializedName("trip_card")
    private Trip_card trip_card;

    @SerializedName("trip_document")
    private Trip_document trip_document;

    @SerializedName("spot_document")
    private Spot_document spot_document;

	/**
	 * spot_card is the only variant whose accessors break the pattern, named getSpotCard and
	 * setSpotCard instead of following the key.
	 */
	@SerializedName("spot_card")
    private Spot_card spot_card;

	public Spot_card getSpotCard ()
	{
		return spot_card;
	}

	public void setSpotCard (Spot_card spotCard)
	{
		this.spot_card = spotCard;
	}

    public Trip_overview getTrip_overview ()
    {
        return trip_overview;
    }

    public void setTrip_overview (Trip_overview trip_overview)
    {
        this.trip_overview = trip_overview;
    }

    public Tiny_image_url getTiny_image_url ()
    {
        return tiny_image_url;
    }

    public void setTiny_image_url (Tiny_image_url tiny_image_url)
    {
        this.tiny_image_url = tiny_image_url;
    }

	public Trip_card getTrip_card ()
    {
        return trip_card;
    }


    public void setTrip_card (Trip_card trip_card)
    {
        this.trip_card = trip_card;
    }

    public Trip_document getTrip_document ()
    {
        return trip_document;
    }

    public void setTrip_document (Trip_document trip_document)
    {
        this.trip_document = trip_document;
    }

    public Spot_document getSpot_document() {
        return spot_document;
    }

    public void setSpot_document(Spot_document spot_document) {
        this.spot_document = spot_document;
    }

    /**
     * Because these classes are inner rather than static nested, creating one outside Sizes takes
     * an enclosing instance, as in sizes.new Trip_overview().
     */
    public class Trip_overview
    {
        @SerializedName("width")
        private String width;

        @SerializedName("height")
        private String height;

        /**
         * Width and height are text; a layout needing numbers must parse them, for example
         * Integer.parseInt(getWidth()), and handle null.
         */
        public String getWidth ()
        {
            return width;
        }

        public void setWidth (String width)
        {
            this.width = width;
        }

        public String getHeight ()
        {
            return height;
        }

        public void setHeight (String height)
        {
            this.height = height;
        }
    }


	/**
	 * Same shape as Trip_overview, filled from the "spot_card" key of Sizes.
	 */
	public class Spot_card
	{
		@SerializedName("width")
        private String width;

        @SerializedName("height")
        private String height;

        public String getWidth ()
        {
            return width;
        }

        public void setWidth (String width)
        {
            this.width = width;
        }

		public String getHeight ()
        {
            return height;
        }

        public void setHeight (String height)
        {
            this.height = height;
        }
	}


    /**
     * Same width-and-height shape, filled from the "tiny_image_url" key.
     */
    public class Tiny_image_url
    {
        @SerializedName("width")
        private String width;

        @SerializedName("height")
        private String height;

        public String getWidth ()
        {
            return width;
        }

        public void setWidth (String width)
        {
            this.width = width;
        }

        public String getHeight ()
        {
            return height;
        }

        public void setHeight (String height)
        {
            this.height = height;
        }
    }

    /**
     * Filled from "trip_card"; the same key in recommendedtrips.Trip_documents holds a single
     * string instead.
     */
    public class Trip_card
    {
        @SerializedName("width")
        private String width;

        @SerializedName("height")
        private String height;

        public String getWidth ()
        {
            return width;
        }

        public void setWidth (String width)
        {
            this.width = width;
        }

        public String getHeight ()
        {
            return height;
        }

        public void setHeight (String height)
        {
            this.height = height;
        }
    }

    /**
     * Filled from "trip_document"; like Trip_card, it matches a string key in
     * recommendedtrips.Trip_documents.
     */
    public class Trip_document
    {
        @SerializedName("width")
        private String width;

        @SerializedName("height")
        private String height;

        public String getWidth ()
        {
            return width;
        }

        public void setWidth (String width)
        {
            this.width = width;
        }

        public String getHeight ()
        {
            return height;
        }

        public void setHeight (String height)
        {
            this.height = height;
        }
    }

    /**
     * Filled from "spot_document"; the two spot variants and tiny_image_url have no matching key
     * in recommendedtrips.Trip_documents.
     */
    public class Spot_document
    {
        @SerializedName("width")
        private String width;

        @SerializedName("height")
        private String height;

        public String getWidth ()
        {
            return width;
        }

        public void setWidth (String width)
        {
            this.width = width;
        }

        public String getHeight ()
        {
            return height;
        }

        public void setHeight (String height)
        {
            this.height = height;
        }
    }
}
