/*
 * Reshapes a trip's spots and trip documents into a flat array of display rows, each a Spots
 * tagged with a spot type such as "location", "description", "videos", "image" or "images".
 * manageEmptySpot is the main path: it drops spots with nothing to show, folds a run of name-only
 * spots on one visited day into a single location card, then hands the result to
 * buildDisplaySpots, which splits each spot into its location, description, videos and image rows.
 * Images become single rows or two-image rows by count and position, and each document's image
 * type marks whether its row may still take a second image. changeTripDocumentIntoSpots applies
 * the same image layout to trip documents. The manage*Sequence methods sort spots or documents in
 * place, and the useTripCard flag fixed at construction controls which image is shown in both
 * layout paths.
 */
package com.nordevia.viewtrips.triputils;

import com.library.commonlib.tripsync.modal.EmptySpots;
import com.library.commonlib.tripsync.modal.ModelSpotDocuments;
import com.library.commonlib.tripsync.modal.Sizes;
import com.library.commonlib.tripsync.modal.Spot_documents;
import com.library.commonlib.tripsync.modal.Spot_videos;
import com.nordevia.explore.modal.trip.Spots;
import com.nordevia.explore.modal.trip.Trip_documents;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class ViewTripManageSpot {
    /**
     * When true, both layout paths show the card image as the main picture and keep the regular
     * image as the overview. buildDisplaySpots does this by rewriting the caller's document
     * objects; changeTripDocumentIntoSpots does it by choosing trip_card over trip_document when
     * it builds new documents.
     */
    private boolean useTripCard = false;


    public ViewTripManageSpot(boolean useTripCard) {
        this.useTripCard = useTripCard;
    }

    public ViewTripManageSpot() {
        useTripCard = false;
    }

    /**
     * Appends spots[position] itself, not a copy, to array. With isAddition true the spot is
     * marked empty and given a one-entry EmptySpots array describing itself, with card type
     * "single", so that mergeIntoLastEmptySpot can later grow that array. With isAddition false
     * the spot is only marked non-empty. The tmpLastSpot argument is overwritten locally, so the
     * caller's variable keeps its value.
     */
    private void addLocationSpot(int position, boolean isAddition, Spots tmpLastSpot, Spots[] spots, ArrayList<Spots> array) {


        if (isAddition) {
            tmpLastSpot = spots[position];
            tmpLastSpot.setIsEmptySpot(true);
            EmptySpots[] locationSpots = new EmptySpots[1];
            EmptySpots emptySpots = new EmptySpots();
            emptySpots.setName(spots[position].getName());
            emptySpots.setLatitude(spots[position].getLatitude());
            emptySpots.setLongitude(spots[position].getLongitude());
            emptySpots.setVisited_day(spots[position].getVisited_day());


            // Only the first association supplies the entry's spot type and static link; with no
            // associations both stay unset.
            if (spots[position].getAssociations() != null && spots[position].getAssociations().length > 0) {
                emptySpots.setSpotType(spots[position].getAssociations()[0].getType());
                emptySpots.setStaticLink(spots[position].getAssociations()[0].getLink());

            }

            emptySpots.setElasticId(spots[position].getElasticId());

            locationSpots[0] = emptySpots;
            // The card lists itself as its first entry, so a merged card later shows this spot and
            // the ones folded into it side by side.
            tmpLastSpot.setEmptySpots(locationSpots);
            tmpLastSpot.setLocationCardType("single");
            array.add(tmpLastSpot);

        } else {

            tmpLastSpot = spots[position];
            tmpLastSpot.setIsEmptySpot(false);
            array.add(tmpLastSpot);

        }
    }

    /**
     * Returns true when the spot at pos has the same visited day as the input spot just before it.
     * Two null days count as the same, one null and one set count as different, and otherwise
     * equals decides. At pos 0 there is no earlier spot, so the result is true only when the first
     * spot has a day. manageEmptySpot merges a name-only spot into the previous card exactly when
     * this is true; for example, two spots both on day 2 give true, and days 2 and 3 give false.
     */
    private boolean isDayChanged(Spots[] spots, int pos) {

        if (pos > 0) {
            if (spots[pos].getVisited_day() == null && spots[pos - 1].getVisited_day() == null) {
                return true;
            } else if (spots[pos].getVisited_day() != null && spots[pos - 1].getVisited_day() != null) {
                return spots[pos].getVisited_day().equals(spots[pos - 1].getVisited_day());
            } else {
                return false;
            }
        } else {

            if (spots[0].getVisited_day() == null) {
                return false;
            } else {
                return true;
            }
        }

    }

    /**
     * True when the spot has no documents, no videos and an empty description. The name is not
     * checked, so once hasContent has passed, this picks out spots whose only content is a
     * non-empty name.
     */
    private boolean hasNoContent(Spots[] spots, int i) {

        if ((spots[i].getSpot_documents() == null || spots[i].getSpot_documents().length == 0) &&
                (spots[i].getVideos() == null || spots[i].getVideos().length == 0) &&
                spots[i].getDescription().length() == 0

        ) {
            return true;
        }
        return false;
    }

    /**
     * True when the spot has any documents, any videos, a non-empty name or a non-empty
     * description. A spot failing all four is dropped by manageEmptySpot before any card is built.
     */
    private boolean hasContent(Spots[] spots, int i) {

        if ((spots[i].getSpot_documents() != null && spots[i].getSpot_documents().length != 0) ||
                (spots[i].getVideos() != null && spots[i].getVideos().length != 0) ||
                (spots[i].getName() != null && spots[i].getName().length() != 0) ||
                spots[i].getDescription().length() != 0
        ) {


            return true;
        }
        return false;

    }

    /**
     * Expands each spot, in input order, into a location row, a description row, a videos row and
     * image rows, each present only when the spot has that content. The location row is skipped
     * when the same name already has a row earlier on the same day. Every row copies the source
     * spot's sequence as a string and its visited day, so rows from one spot stay grouped by day.
     * Any exception ends the loop, and the rows built up to that point are still returned.
     */
    private Spots[] buildDisplaySpots(Spots[] spots) {

        ArrayList<Spots> spotsArray = new ArrayList<>();
        Spots locationSpot;

        try {

            for (int i = 0; i < spots.length; i++) {

                // Set once any row for this spot is produced, including when a duplicate location
                // row was skipped, so the fallback location row at the end only appears for a spot
                // that yielded no other row.
                boolean isLocationInserted = false;

                // we will add Location spot
                String tripLocation = spots[i].getName();

                // A name or an empty-spot list from manageEmptySpot is enough for a location row;
                // a merged card keeps its empty-spot entries this way.
                if ((tripLocation != null && tripLocation.length() > 0) ||
                        spots[i].getEmptySpots() != null && spots[i].getEmptySpots().length > 0) {

                    // Location rows are kept to one per name per day. A second spot with the same
                    // name on the same day adds no location row but still counts as inserted.
                    if (!isDuplicateLocation(spots[i], spotsArray)) {

                        // The new location row carries the card fields (empty-spot entries, empty
                        // flag, card type, associations, ads) as well as name and position, so the
                        // cards built by manageEmptySpot survive into the display list.
                        locationSpot = new Spots();
                        locationSpot.setName(tripLocation);
                        locationSpot.setSpotType("location");
                        locationSpot.setSequence(String.valueOf(spots[i].getSequence()));
                        locationSpot.setVisited_day(spots[i].getVisited_day());
                        locationSpot.setEmptySpots(spots[i].getEmptySpots());
                        locationSpot.setIsEmptySpot(spots[i].getIsEmptySpot());
                        locationSpot.setLocationCardType(spots[i].getLocationCardType());
                        locationSpot.setAssociations(spots[i].getAssociations());
                        locationSpot.setLatitude(spots[i].getLatitude());
                        locationSpot.setLongitude(spots[i].getLongitude());
                        locationSpot.setElasticId(spots[i].getElasticId());

                        locationSpot.setAttractionType(spots[i].getAttractionType());
                        locationSpot.setAds(spots[i].getAds());
                        spotsArray.add(locationSpot);
                    }
                    isLocationInserted = true;
                }


                // we will add description spot
                String spotDescription = spots[i].getDescription();
                // Description row: it holds only the text, day and sequence.
                if (spotDescription != null && spotDescription.length() > 0) {

                    locationSpot = new Spots();
                    locationSpot.setDescription(spotDescription);
                    locationSpot.setSpotType("description");
                    locationSpot.setVisited_day(spots[i].getVisited_day());
                    locationSpot.setSequence(String.valueOf(spots[i].getSequence()));

                    spotsArray.add(locationSpot);

                    isLocationInserted = true;

                }

                Spot_videos[] spot_videos = spots[i].getVideos();
                // The videos row takes the source spot's video array itself, not a copy.
                if (spot_videos != null && spot_videos.length > 0) {
                    locationSpot = new Spots();

                    locationSpot.setVideos(spot_videos);
                    locationSpot.setSpotType("videos");
                    locationSpot.setVisited_day(spots[i].getVisited_day());
                    locationSpot.setSequence(String.valueOf(spots[i].getSequence()));


                    spotsArray.add(locationSpot);

                    isLocationInserted = true;

                }
                int tmpMultipalImages = 0;


                Spot_documents[] spot_documentArray = spots[i].getSpot_documents();

                if (spot_documentArray != null && spot_documentArray.length > 0) {


                    // The total image count picks the layout branch below, and it stays the same
                    // for every image of this spot.
                    tmpMultipalImages = spot_documentArray.length;
                    // images are laid out as single rows or paired into two-image rows, depending on count and position
                    for (int count = 0; count < spot_documentArray.length; count++) {

                        Spot_documents spotDocuments= spot_documentArray[count];

                        // The card image moves into the main slot and the previous main image into
                        // the overview slot. This changes the caller's document objects. A
                        // document that lacks either image is left as it is.
                        if(useTripCard){

                            if(spotDocuments.getSpot_document()!=null && spotDocuments.getSpotCard()!=null){
                                spotDocuments.setSpot_overview(spotDocuments.getSpot_document());
                                spotDocuments.setSpot_document(spotDocuments.getSpotCard());


                                Sizes sizes = spotDocuments.getSizes();
                                // need to reset image ratio
                                if (sizes != null && sizes.getSpotCard() != null && sizes.getSpot_document() != null && sizes.getSpotCard().getHeight() != null) {

                                    // The main-image size takes the card's height and width, so
                                    // the width flag computed later describes the card image that
                                    // is now shown.
                                    sizes.getSpot_document().setHeight(sizes.getSpotCard().getHeight());
                                    sizes.getSpot_document().setWidth(sizes.getSpotCard().getWidth());
                                    spotDocuments.setSizes(sizes);
                                }
                            }
                        }



                        // With one or two images, each image gets its own "image" row with type 1
                        // and is never paired; two images give two single rows.
                        if (tmpMultipalImages <= 2) {

                            locationSpot = new Spots();

                            Spot_documents[] singleImageArray = new Spot_documents[1];
                            singleImageArray[0] = spotDocuments;
                            // Type 1 marks a row that must stay single, because the pairing checks
                            // below only join a row whose image has type 0. The type is written
                            // onto the caller's document object.
                            singleImageArray[0].setImageType(1);
                            locationSpot.setSpot_documents(singleImageArray);
                            locationSpot.setSequence(String.valueOf(spots[i].getSequence()));
                            locationSpot.setVisited_day(spots[i].getVisited_day());
                            locationSpot.setLatitude(spots[i].getLatitude());
                            locationSpot.setLongitude(spots[i].getLongitude());
                            locationSpot.setLink(spots[i].getLink());

                            // The row records whether this image has a known width, taken from its
                            // main-image size.
                            locationSpot.setIsWidthAvailable(hasSpotImageWidth(spotDocuments));
                            locationSpot.setSpotType("image");


                            spotsArray.add(locationSpot);


                        } else if (tmpMultipalImages <= 3) {

                            // Exactly three images. The first becomes a single row with type 1,
                            // which blocks pairing. The second finds that row unpairable and opens
                            // a new single row with type 0. The third finds a one-image type-0 row
                            // and joins it. The result is one single row followed by one "images"
                            // row.
                            if (count == 0) {

                                locationSpot = new Spots();

                                Spot_documents[] singleImageArray = new Spot_documents[1];
                                singleImageArray[0] = spotDocuments;
                                singleImageArray[0].setImageType(1);
                                locationSpot.setSpot_documents(singleImageArray);
                                locationSpot.setVisited_day(spots[i].getVisited_day());

                                locationSpot.setSequence(String.valueOf(spots[i].getSequence()));
                                locationSpot.setIsWidthAvailable(hasSpotImageWidth(spotDocuments));
                                locationSpot.setLink(spots[i].getLink());

                                locationSpot.setSpotType("image");


                                spotsArray.add(locationSpot);

                            } else if (spotsArray.get(spotsArray.size() - 1).getSpot_documents().length < 2 &&
                                    spotsArray.get(spotsArray.size() - 1).getSpot_documents()[0].getImageType() == 0) {

                                // Pairing step: the last row is taken, given a two-element array
                                // of its image plus this one, and relabelled "images". It is then
                                // removed and re-added at the end, which keeps its place. Its
                                // width flag is true only if both images have widths.
                                locationSpot = spotsArray.get(spotsArray.size() - 1);

                                Spot_documents[] multipalImageArray = new Spot_documents[2];
                                multipalImageArray[0] = spotsArray.get(spotsArray.size() - 1).getSpot_documents()[0];
                                multipalImageArray[1] = spotDocuments;
                                spotDocuments.setImageType(0);
                                locationSpot.setSpot_documents(multipalImageArray);
                                locationSpot.setIsWidthAvailable(hasBothImageWidths(multipalImageArray));
                                locationSpot.setSequence(String.valueOf(spots[i].getSequence()));
                                locationSpot.setLink(spots[i].getLink());

                                locationSpot.setSpotType("images");

                                spotsArray.remove(spotsArray.size() - 1);
                                spotsArray.add(locationSpot);

                            } else {

                                // The last row is already full or has type 1, so this image opens
                                // a new single row with type 0 that the next image may join.
                                locationSpot = new Spots();

                                Spot_documents[] singleImageArray = new Spot_documents[1];
                                singleImageArray[0] = spotDocuments;
                                singleImageArray[0].setImageType(0);
                                locationSpot.setSpot_documents(singleImageArray);
                                locationSpot.setVisited_day(spots[i].getVisited_day());
                                locationSpot.setIsWidthAvailable(hasSpotImageWidth(spotDocuments));
                                locationSpot.setLink(spots[i].getLink());

                                locationSpot.setSequence(String.valueOf(spots[i].getSequence()));
                                locationSpot.setSpotType("image");

                                spotsArray.add(locationSpot);

                            }
                        } else if (tmpMultipalImages > 3) {


                            // An even count above three: the first and last images are single
                            // type-1 rows, and the images between them pair up in order. For 4
                            // images, image 0 is single, image 1 opens a row, image 2 joins it and
                            // image 3 is single, giving rows [0], [1,2], [3]. For 6 images the
                            // rows are [0], [1,2], [3,4], [5].
                            if (tmpMultipalImages % 2 == 0) {

                                if ((count == 0) || (count == spot_documentArray.length - 1)) {

                                    locationSpot = new Spots();

                                    Spot_documents[] singleImageArray = new Spot_documents[1];
                                    singleImageArray[0] = spotDocuments;
                                    singleImageArray[0].setImageType(1);
                                    locationSpot.setSpot_documents(singleImageArray);
                                    locationSpot.setSequence(String.valueOf(spots[i].getSequence()));
                                    locationSpot.setLink(spots[i].getLink());
                                    locationSpot.setVisited_day(spots[i].getVisited_day());
                                    locationSpot.setIsWidthAvailable(hasSpotImageWidth(spotDocuments));
                                    locationSpot.setSpotType("image");

                                    spotsArray.add(locationSpot);

                                } else if (spotsArray.get(spotsArray.size() - 1).getSpot_documents().length < 2 &&
                                        spotsArray.get(spotsArray.size() - 1).getSpot_documents()[0].getImageType() == 0) {

                                    // The previous middle image is waiting alone in a type-0 row,
                                    // so this image completes the pair.
                                    locationSpot = spotsArray.get(spotsArray.size() - 1);

                                    Spot_documents[] multipalImageArray = new Spot_documents[2];
                                    multipalImageArray[0] = spotsArray.get(spotsArray.size() - 1).getSpot_documents()[0];
                                    multipalImageArray[1] = spotDocuments;
                                    spotDocuments.setImageType(0);
                                    locationSpot.setSpot_documents(multipalImageArray);
                                    locationSpot.setIsWidthAvailable(hasBothImageWidths(multipalImageArray));
                                    locationSpot.setLink(spots[i].getLink());

                                    locationSpot.setSequence(String.valueOf(spots[i].getSequence()));
                                    locationSpot.setSpotType("images");

                                    spotsArray.remove(spotsArray.size() - 1);
                                    spotsArray.add(locationSpot);

                                } else {

                                    // The previous row already holds two images, or it is the
                                    // type-1 first row, so this image starts the next pair.
                                    locationSpot = new Spots();

                                    Spot_documents[] singleImageArray = new Spot_documents[1];
                                    singleImageArray[0] = spotDocuments;
                                    singleImageArray[0].setImageType(0);
                                    locationSpot.setSpot_documents(singleImageArray);
                                    locationSpot.setVisited_day(spots[i].getVisited_day());
                                    locationSpot.setLink(spots[i].getLink());
                                    locationSpot.setIsWidthAvailable(hasSpotImageWidth(spotDocuments));
                                    locationSpot.setSequence(String.valueOf(spots[i].getSequence()));
                                    locationSpot.setSpotType("image");

                                    spotsArray.add(locationSpot);

                                }


                            } else {

                                // odd number of images

                                if ((count == 0) || (count == 1) || (count == spot_documentArray.length - 1)) {

                                    // An odd count above three: the first two images and the last
                                    // are single type-1 rows, which leaves an even number in the
                                    // middle to pair. For 5 images the rows are [0], [1], [2,3],
                                    // [4]. For 7 images they are [0], [1], [2,3], [4,5], [6].
                                    locationSpot = new Spots();

                                    Spot_documents[] singleImageArray = new Spot_documents[1];
                                    singleImageArray[0] = spotDocuments;
                                    singleImageArray[0].setImageType(1);
                                    locationSpot.setSpot_documents(singleImageArray);
                                    locationSpot.setVisited_day(spots[i].getVisited_day());
                                    locationSpot.setSequence(String.valueOf(spots[i].getSequence()));
                                    locationSpot.setIsWidthAvailable(hasSpotImageWidth(spotDocuments));
                                    locationSpot.setLink(spots[i].getLink());
                                    locationSpot.setSpotType("image");

                                    spotsArray.add(locationSpot);

                                } else if (spotsArray.get(spotsArray.size() - 1).getSpot_documents().length < 2 &&
                                        spotsArray.get(spotsArray.size() - 1).getSpot_documents()[0].getImageType() == 0) {

                                    // The middle image before this one is alone in a type-0 row,
                                    // so the two are joined into an "images" row.
                                    locationSpot = spotsArray.get(spotsArray.size() - 1);

                                    Spot_documents[] multipalImageArray = new Spot_documents[2];
                                    multipalImageArray[0] = spotsArray.get(spotsArray.size() - 1).getSpot_documents()[0];
                                    multipalImageArray[1] = spotDocuments;
                                    spotDocuments.setImageType(0);
                                    locationSpot.setSpot_documents(multipalImageArray);
                                    locationSpot.setIsWidthAvailable(hasBothImageWidths(multipalImageArray));
                                    locationSpot.setLink(spots[i].getLink());
                                    locationSpot.setSequence(String.valueOf(spots[i].getSequence()));
                                    locationSpot.setSpotType("images");

                                    spotsArray.remove(spotsArray.size() - 1);
                                    spotsArray.add(locationSpot);

                                } else {

                                    // This image is the first of a middle pair, because the row
                                    // before it is full or is the type-1 row of image 1.
                                    locationSpot = new Spots();

                                    Spot_documents[] singleImageArray = new Spot_documents[1];
                                    singleImageArray[0] = spotDocuments;
                                    singleImageArray[0].setImageType(0);
                                    locationSpot.setSpot_documents(singleImageArray);
                                    locationSpot.setVisited_day(spots[i].getVisited_day());
                                    locationSpot.setIsWidthAvailable(hasSpotImageWidth(spotDocuments));
                                    locationSpot.setLink(spots[i].getLink());
                                    locationSpot.setSequence(String.valueOf(spots[i].getSequence()));
                                    locationSpot.setSpotType("image");

                                    spotsArray.add(locationSpot);

                                }

                            }
                        }


                    }


                } else if (!isLocationInserted) {
                    // A spot with no documents that produced no other row, meaning it has no name,
                    // no empty-spot list, no description and no videos, is itself turned into a
                    // location row. The input object is relabelled rather than copied.
                    locationSpot = spots[i];
                    locationSpot.setSpotType("location");
                    locationSpot.setSequence(String.valueOf(spots[i].getSequence()));
                    locationSpot.setName(tripLocation);
                    locationSpot.setLatitude(spots[i].getLatitude());
                    locationSpot.setLongitude(spots[i].getLongitude());
                    locationSpot.setAssociations(spots[i].getAssociations());
                    locationSpot.setElasticId(spots[i].getElasticId());

                    locationSpot.setAttractionType(spots[i].getAttractionType());
                    spotsArray.add(locationSpot);
                }


            }
        } catch (Exception ex) {
            // Printing and carrying on means a failure partway through a spot gives a shorter list
            // instead of an exception for the caller.
            ex.printStackTrace();
        }

        Spots[] spotsDisplayArray = spotsArray.toArray(new Spots[]{});

        return spotsDisplayArray;
    }

    /**
     * Scans the rows built so far from the end, back through the current day. Rows without both a
     * name and a day are skipped; image, description and video rows have no name. A named row with
     * the same name and the same day is a duplicate. The first named row on a different day ends
     * the scan. For example, with rows [Paris day 1, image day 1], spot Paris on day 1 gives true,
     * while Paris on day 2 stops at the first row and gives false.
     */
    private boolean isDuplicateLocation(Spots spot, ArrayList<Spots> spotsArray) {

        for (int i = spotsArray.size() - 1; i >= 0; i--) {
            if (spotsArray.get(i).getName() != null && spotsArray.get(i).getVisited_day() != null) {

                if (spotsArray.get(i).getName().equals(spot.getName()) &&
                        spotsArray.get(i).getVisited_day().equals(spot.getVisited_day())) {

                    return true;
                } else if (!spotsArray.get(i).getVisited_day().equals(spot.getVisited_day())) {
                    break;
                }

            }
        }

        return false;
    }

    /**
     * True when the document's main-image size has a width. Missing sizes, a missing main-image
     * size or any exception while reading them give false. Rows store this as their
     * width-available flag.
     */
    private boolean hasSpotImageWidth(Spot_documents spot_document) {

        try {
            if (spot_document.getSizes() != null &&
                    spot_document.getSizes().getSpot_document() != null &&
                    spot_document.getSizes().getSpot_document().getWidth() != null) {
                return true;
            } else {
                return false;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;

    }

    /**
     * True when both trip documents have sizes for both the trip document and the trip card.
     * Unlike the spot checks, it looks for the size entries and not for a width.
     * changeTripDocumentIntoSpots uses it for the width flag on paired rows.
     */
    private boolean hasTripImageSizes(Trip_documents trip_document,Trip_documents trip_document2) {

        try {
            if (      trip_document.getSizes() != null &&
                    trip_document.getSizes().getTrip_document() != null && trip_document.getSizes().getTrip_card() != null &&
                    trip_document2.getSizes() != null &&
                    trip_document2.getSizes().getTrip_document() != null && trip_document2.getSizes().getTrip_card() != null
            ) {
                return true;
            } else {
                return false;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;

    }

    /**
     * True only when both images of a two-element pair have a main-image width. A missing size
     * along the way, or any exception, gives false.
     */
    private boolean hasBothImageWidths(Spot_documents[] multipalImageArray) {

        try {
            if (multipalImageArray[0].getSizes() != null &&
                    multipalImageArray[0].getSizes().getSpot_document() != null &&
                    multipalImageArray[0].getSizes() != null &&
                    multipalImageArray[0].getSizes().getSpot_document().getWidth() != null &&
                    multipalImageArray[1].getSizes() != null &&
                    multipalImageArray[1].getSizes().getSpot_document() != null &&
                    multipalImageArray[1].getSizes() != null &&
                    multipalImageArray[1].getSizes().getSpot_document().getWidth() != null

                    ) {
                return true;
            } else {
                return false;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;

    }


    /**
     * Sorts the given list in place by sequence strings, through compareSequenceStrings, and
     * returns the same list. A failure while sorting, such as a sequence that is not a number, is
     * printed, and the list comes back in whatever order the sort left it.
     */
    public ArrayList<ModelSpotDocuments> manageMediaSequenceSequence(ArrayList<ModelSpotDocuments> spot_documents) {
        try {
            Collections.sort(spot_documents, (spotDocuments, t1) -> compareMediaBySequence(spotDocuments, t1));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return spot_documents;


    }

    private int compareMediaBySequence(ModelSpotDocuments spotDocuments, ModelSpotDocuments t1) {
        return compareSequenceStrings(spotDocuments.getSequence(), t1.getSequence());
    }

    /**
     * The same in-place sort by sequence string as manageMediaSequenceSequence, applied to spot
     * documents and returning the same list.
     */
    public ArrayList<Spot_documents> manageSpotDocumentSequence(ArrayList<Spot_documents> spot_documents) {
        try {
            Collections.sort(spot_documents, (spotDocuments, t1) -> compareSpotDocumentBySequence(spotDocuments, t1));
        } catch (Exception ex) {
            ex.printStackTrace();

        }
        return spot_documents;

    }

    private int compareSpotDocumentBySequence(Spot_documents spotDocuments, Spot_documents t1) {

        String seq1 = spotDocuments.getSequence();
        String seq2 = t1.getSequence();
        return compareSequenceStrings(seq1, seq2);


    }


    /**
     * Sorts spots in place, and the first element chooses the mode. A non-zero sequence there
     * means all spots are ordered by sequence number; a zero means all are ordered by visited
     * date. The array must not be empty, because element 0 is read before sorting. Unlike the
     * document sorts, no exception is caught here.
     */
    public void manageSpotSequence(Spots[] spots) {
        if (spots[0].getSequence() != 0) {
            Arrays.sort(spots, (spot, t1) -> compareSpotBySequence(spot, t1));
        } else {
            //sort spot according to visited date

            Arrays.sort(spots, (spot, t1) -> compareSpotByVisitedDate(spot, t1));
        }

    }

    /**
     * Compares visited dates as plain strings with String.compareTo, so the order follows the
     * characters of the text. A null or empty date sorts after any date that is set, and two
     * undated spots count as equal. For example, a dated spot against an undated one gives -1, so
     * the dated spot comes first.
     */
    private static int compareSpotByVisitedDate(Spots spot, Spots t1) {

        String spotVisitedDate = spot.getVisited_date();
        String compareVisitedDate = t1.getVisited_date();

        if ((spotVisitedDate != null && spotVisitedDate.length() != 0) ||
                compareVisitedDate != null && compareVisitedDate.length() != 0) {
            if ((spotVisitedDate != null && spotVisitedDate.length() != 0)) {

                if ((compareVisitedDate == null || compareVisitedDate.length() == 0)) {
                    return -1;
                } else {

                    return spotVisitedDate.compareTo(compareVisitedDate);
                }
            } else {

                return 1;
            }
        } else {

            return 0;
        }


    }

    /**
     * Ascending by sequence number: a spot with sequence 2 against one with 5 gives -3, so it
     * sorts first.
     */
    private static int compareSpotBySequence(Spots spot, Spots t1) {

        return spot.getSequence() - t1.getSequence();
    }

    // empty sequences sort after numbered ones
    private int compareSequenceStrings(String seq1, String seq2) {

        // Two non-empty values are parsed and compared as integers, so "9" sorts before "10",
        // which a plain string comparison would reverse. A non-numeric or null value throws, and
        // both callers catch that around the whole sort.
        if (seq1.length() == 0) {

            if (seq2.length() == 0) {
                return 0;
            } else {

                return 1;
            }
        } else if (seq2.length() == 0) {
            return -1;
        } else {

            return Integer.valueOf(seq1).compareTo(Integer.valueOf(seq2));

        }
    }

    /**
     * Adds spots[pos] as one more empty-spot entry on the last row of array and switches that card
     * to type "multipal". The entry array grows by one through a copy, so a card with 1 entry ends
     * with 2 and the new spot last. manageEmptySpot only calls this when the last row is a
     * name-only card, which already has an entry array. The tmpSpot argument's incoming value is
     * not used.
     */
    private void mergeIntoLastEmptySpot(int pos, Spots tmpSpot, Spots[] spots, ArrayList<Spots> array) {

        tmpSpot = array.get(array.size() - 1);
        tmpSpot.setIsEmptySpot(true);
        tmpSpot.setLocationCardType("multipal");
        int temperoryLocation = tmpSpot.getEmptySpots().length;

        EmptySpots[] locationSpotsArray = new EmptySpots[temperoryLocation + 1];
        System.arraycopy(tmpSpot.getEmptySpots(), 0, locationSpotsArray, 0, tmpSpot.getEmptySpots().length);

        EmptySpots emptySpots = new EmptySpots();
        emptySpots.setName(spots[pos].getName());
        emptySpots.setLatitude(spots[pos].getLatitude());
        emptySpots.setLongitude(spots[pos].getLongitude());
        emptySpots.setVisited_day(spots[pos].getVisited_day());
        // Reading associations is guarded, so a failure there still leaves the entry with its
        // name, position, day and elastic id.
        try {
            if (spots[pos].getAssociations() != null && spots[pos].getAssociations().length > 0) {
                emptySpots.setSpotType(spots[pos].getAssociations()[0].getType());
                emptySpots.setStaticLink(spots[pos].getAssociations()[0].getLink());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        emptySpots.setElasticId(spots[pos].getElasticId());

        locationSpotsArray[temperoryLocation] = emptySpots;

        tmpSpot.setEmptySpots(locationSpotsArray);

        array.remove(array.size() - 1);
        array.add(tmpSpot);

    }

    /**
     * Main entry for showing spots. Spots with no documents, videos, name or description are
     * dropped. A spot whose only content is its name becomes an empty location card, unless the
     * last kept spot was also such a card and isDayChanged reports the same day as the input spot
     * before it; then it is added to that card. For example, name-only spots A and B on day 1
     * followed by C with photos give A as a "multipal" card listing A and B, then C.
     * buildDisplaySpots then expands the list.
     */
    public Spots[] manageEmptySpot(Spots[] spots) {


        // Records whether the last spot added to array was a name-only card. Dropped spots leave
        // it as it was, so a name-only spot after a dropped one can still join the earlier card.
        boolean isPrevEmpty = false;
        Spots tmpLastSpot = null;
        boolean isEmpty = false;
        ArrayList<Spots> array = new ArrayList<>();
        for (int i = 0; i < spots.length; i++) {

            // A spot with nothing at all to show is skipped without touching isPrevEmpty.
            if (!hasContent(spots, i)) {

                continue;
            }

            if (hasNoContent(spots, i)) {

                isEmpty = true;
                if (isPrevEmpty) {

                    // Same day as the input spot before it, so the name joins the existing card
                    // instead of starting a new one.
                    if (isDayChanged(spots, i)) {

                        mergeIntoLastEmptySpot(i, tmpLastSpot, spots, array);
                    } else {
                        addLocationSpot(i, isEmpty, tmpLastSpot, spots, array);
                    }

                } else {
                    addLocationSpot(i, isEmpty, tmpLastSpot, spots, array);
                }
                isPrevEmpty = true;

            } else {

                // A spot with documents, videos or a description goes through unchanged, apart
                // from being marked non-empty, and it breaks any run of name-only spots.
                isEmpty = false;
                addLocationSpot(i, isEmpty, tmpLastSpot, spots, array);
                isPrevEmpty = false;
            }


        }


        Spots[] newSpots = (Spots[]) array.toArray(new Spots[array.size()]);


        // One entry per kept or merged spot goes in, and the expanded display rows come out.
        Spots[] clearedSpot = buildDisplaySpots(newSpots);

        return clearedSpot;

    }

    /**
     * Builds image rows from trip documents with the same single and paired layout as
     * buildDisplaySpots, but each image is a new Spot_documents and not the input object. With
     * useTripCard the main and overview images come from trip_card and trip_document; otherwise
     * they come from trip_document and trip_overview. These rows carry no sequence, visited day or
     * link. A null or empty input gives an empty array.
     */
    public Spots[] changeTripDocumentIntoSpots(Trip_documents[] tripDocuments) {

        int itemCount = 0;
        ArrayList<Spots> spotsArray = new ArrayList<>();
        Spots locationSpot = null;
        if (tripDocuments != null && tripDocuments.length > 0) {
            // The count is fixed for the whole loop, so every document goes through the same
            // layout branch.
            itemCount = tripDocuments.length;
            try {


                for (int i = 0; i < tripDocuments.length; i++) {

                    // With one or two documents, each gets its own single row with type 1, and
                    // none is paired.
                    if (itemCount <= 2) {

                        locationSpot = new Spots();

                        Spot_documents[] singleImageArray = new Spot_documents[1];
                        Spot_documents spot_document = new Spot_documents();

                        if(useTripCard) {
                            spot_document.setSpot_document(tripDocuments[i].getTrip_card());
                            spot_document.setSpot_overview(tripDocuments[i].getTrip_document());
                        } else {
                            spot_document.setSpot_document(tripDocuments[i].getTrip_document());
                            spot_document.setSpot_overview(tripDocuments[i].getTrip_overview());
                        }


                        spot_document.setTinyImageUrl(tripDocuments[i].getTinyImageUrl());
                        // Sizes are copied only when both the trip-document and trip-card sizes
                        // exist, with useTripCard passed along. Without them the width check just
                        // below gives false.
                        if (tripDocuments[i].getSizes() != null &&
                                tripDocuments[i].getSizes().getTrip_document() != null &&
                                tripDocuments[i].getSizes().getTrip_card() != null) {

                            spot_document.setTripSizes(tripDocuments[i].getSizes(),useTripCard);
                        }
                        spot_document.setImageType(1);
                        singleImageArray[0] = spot_document;
                        locationSpot.setSpot_documents(singleImageArray);
                        locationSpot.setIsWidthAvailable(hasSpotImageWidth(spot_document));
                        locationSpot.setSpotType("image");


                        spotsArray.add(locationSpot);


                    } else if (itemCount <= 3) {

                        // Exactly three documents. The first is a single type-1 row, the second
                        // opens a type-0 row and the third joins it, giving one single row and one
                        // "images" row.
                        if (i == 0) {

                            locationSpot = new Spots();

                            Spot_documents[] singleImageArray = new Spot_documents[1];
                            Spot_documents spot_document = new Spot_documents();
                            if(useTripCard) {
                                spot_document.setSpot_document(tripDocuments[i].getTrip_card());
                                spot_document.setSpot_overview(tripDocuments[i].getTrip_document());
                            } else {
                                spot_document.setSpot_document(tripDocuments[i].getTrip_document());
                                spot_document.setSpot_overview(tripDocuments[i].getTrip_overview());
                            }


                            spot_document.setTinyImageUrl(tripDocuments[i].getTinyImageUrl());
                            if (tripDocuments[i].getSizes() != null &&
                                    tripDocuments[i].getSizes().getTrip_document() != null &&
                                    tripDocuments[i].getSizes().getTrip_card() != null) {

                                spot_document.setTripSizes(tripDocuments[i].getSizes(),useTripCard);
                            }

                            spot_document.setImageType(1);
                            singleImageArray[0] = spot_document;
                            locationSpot.setSpot_documents(singleImageArray);
                            locationSpot.setIsWidthAvailable(hasSpotImageWidth(spot_document));
                            locationSpot.setSpotType("image");


                            spotsArray.add(locationSpot);

                        } else if (spotsArray.get(spotsArray.size() - 1).getSpot_documents().length < 2 &&
                                spotsArray.get(spotsArray.size() - 1).getSpot_documents()[0].getImageType() == 0) {

                            // Pairing step: the last row gets a two-element array holding its own
                            // image and a new document built from tripDocuments[i], and is
                            // relabelled "images".
                            locationSpot = spotsArray.get(spotsArray.size() - 1);

                            Spot_documents[] multipalImageArray = new Spot_documents[2];
                            Spot_documents tmp=new Spot_documents();
                            multipalImageArray[0] = spotsArray.get(spotsArray.size() - 1).getSpot_documents()[0];
                            if(useTripCard) {
                                tmp.setSpot_document(tripDocuments[i].getTrip_card());
                                tmp.setSpot_overview(tripDocuments[i].getTrip_document());
                            } else {
                                tmp.setSpot_document(tripDocuments[i].getTrip_document());
                                tmp.setSpot_overview(tripDocuments[i].getTrip_overview());
                            }


                            tmp.setTinyImageUrl(tripDocuments[i].getTinyImageUrl());
                            if (tripDocuments[i].getSizes() != null &&
                                    tripDocuments[i].getSizes().getTrip_document() != null &&
                                    tripDocuments[i].getSizes().getTrip_card() != null) {

                                tmp.setTripSizes(tripDocuments[i].getSizes(),useTripCard);
                            }

                            tmp.setImageType(0);

                            multipalImageArray[1] = tmp;

                            locationSpot.setSpot_documents(multipalImageArray);
                            // The row's first image was built from document i-1 on the previous
                            // pass, so the width flag checks the sizes of those two source
                            // documents rather than the built images.
                            locationSpot.setIsWidthAvailable(hasTripImageSizes(tripDocuments[i-1],tripDocuments[i]));
                            locationSpot.setSpotType("images");


                            spotsArray.remove(spotsArray.size() - 1);
                            spotsArray.add(locationSpot);

                        } else {

                            // The last row is the type-1 first row, so this document opens a
                            // type-0 row for the next one to join.
                            locationSpot = new Spots();

                            Spot_documents[] singleImageArray = new Spot_documents[1];
                            Spot_documents spot_document = new Spot_documents();
                            if(useTripCard) {
                                spot_document.setSpot_document(tripDocuments[i].getTrip_card());
                                spot_document.setSpot_overview(tripDocuments[i].getTrip_document());
                            } else {
                                spot_document.setSpot_document(tripDocuments[i].getTrip_document());
                                spot_document.setSpot_overview(tripDocuments[i].getTrip_overview());
                            }


                            spot_document.setTinyImageUrl(tripDocuments[i].getTinyImageUrl());
                            if (tripDocuments[i].getSizes() != null &&
                                    tripDocuments[i].getSizes().getTrip_document() != null &&
                                    tripDocuments[i].getSizes().getTrip_card() != null) {

                                spot_document.setTripSizes(tripDocuments[i].getSizes(),useTripCard);
                            }

                            spot_document.setImageType(0);
                            singleImageArray[0] = spot_document;
                            locationSpot.setSpot_documents(singleImageArray);

                            locationSpot.setIsWidthAvailable(hasSpotImageWidth(spot_document));
                            locationSpot.setSpotType("image");


                            spotsArray.add(locationSpot);

                        }
                    } else if (itemCount > 3) {


                        // An even count above three: documents 0 and the last are single type-1
                        // rows, and those between pair up, so 4 documents give rows [0], [1,2],
                        // [3].
                        if (itemCount % 2 == 0) {

                            if ((i == 0) || (i == tripDocuments.length - 1)) {

                                locationSpot = new Spots();

                                Spot_documents[] singleImageArray = new Spot_documents[1];
                                Spot_documents spot_document = new Spot_documents();
                                if(useTripCard) {
                                    spot_document.setSpot_document(tripDocuments[i].getTrip_card());
                                    spot_document.setSpot_overview(tripDocuments[i].getTrip_document());
                                } else {
                                    spot_document.setSpot_document(tripDocuments[i].getTrip_document());
                                    spot_document.setSpot_overview(tripDocuments[i].getTrip_overview());
                                }


                                spot_document.setTinyImageUrl(tripDocuments[i].getTinyImageUrl());
                                if (tripDocuments[i].getSizes() != null &&
                                        tripDocuments[i].getSizes().getTrip_document() != null &&
                                        tripDocuments[i].getSizes().getTrip_card() != null) {

                                    spot_document.setTripSizes(tripDocuments[i].getSizes(),useTripCard);
                                }

                                spot_document.setImageType(1);

                                singleImageArray[0] = spot_document;
                                locationSpot.setSpot_documents(singleImageArray);
                                locationSpot.setIsWidthAvailable(hasSpotImageWidth(spot_document));
                                locationSpot.setSpotType("image");


                                spotsArray.add(locationSpot);

                            } else if (spotsArray.get(spotsArray.size() - 1).getSpot_documents().length < 2 &&
                                    spotsArray.get(spotsArray.size() - 1).getSpot_documents()[0].getImageType() == 0) {

                                // The previous middle document sits alone in a type-0 row, so this
                                // one completes the pair.
                                locationSpot = spotsArray.get(spotsArray.size() - 1);

                                Spot_documents[] multipalImageArray = new Spot_documents[2];
                                Spot_documents tmp=new Spot_documents();
                                multipalImageArray[0] = spotsArray.get(spotsArray.size() - 1).getSpot_documents()[0];

                                if(useTripCard) {
                                    tmp.setSpot_document(tripDocuments[i].getTrip_card());
                                    tmp.setSpot_overview(tripDocuments[i].getTrip_document());
                                } else {
                                    tmp.setSpot_document(tripDocuments[i].getTrip_document());
                                    tmp.setSpot_overview(tripDocuments[i].getTrip_overview());
                                }


                                tmp.setTinyImageUrl(tripDocuments[i].getTinyImageUrl());
                                if (tripDocuments[i].getSizes() != null &&
                                        tripDocuments[i].getSizes().getTrip_document() != null &&
                                        tripDocuments[i].getSizes().getTrip_card() != null) {

                                    tmp.setTripSizes(tripDocuments[i].getSizes(),useTripCard);
                                }

                                tmp.setImageType(0);

                                multipalImageArray[1] = tmp;

                                locationSpot.setSpot_documents(multipalImageArray);
                                locationSpot.setIsWidthAvailable(hasTripImageSizes(tripDocuments[i-1],tripDocuments[i]));
                                locationSpot.setSpotType("images");


                                spotsArray.remove(spotsArray.size() - 1);
                                spotsArray.add(locationSpot);

                            } else {

                                // The previous row is full or is the type-1 first row, so this
                                // document opens the next pair.
                                locationSpot = new Spots();

                                Spot_documents[] singleImageArray = new Spot_documents[1];
                                Spot_documents spot_document = new Spot_documents();
                                if(useTripCard) {
                                    spot_document.setSpot_document(tripDocuments[i].getTrip_card());
                                    spot_document.setSpot_overview(tripDocuments[i].getTrip_document());
                                } else {
                                    spot_document.setSpot_document(tripDocuments[i].getTrip_document());
                                    spot_document.setSpot_overview(tripDocuments[i].getTrip_overview());
                                }


                                spot_document.setTinyImageUrl(tripDocuments[i].getTinyImageUrl());
                                if (tripDocuments[i].getSizes() != null &&
                                        tripDocuments[i].getSizes().getTrip_document() != null &&
                                        tripDocuments[i].getSizes().getTrip_card() != null) {

                                    spot_document.setTripSizes(tripDocuments[i].getSizes(),useTripCard);
                                }

                                spot_document.setImageType(0);
                                singleImageArray[0] = spot_document;
                                locationSpot.setSpot_documents(singleImageArray);

                                locationSpot.setIsWidthAvailable(hasSpotImageWidth(spot_document));
                                locationSpot.setSpotType("image");


                                spotsArray.add(locationSpot);

                            }


                        } else {

                            // odd number of images

                            if ((i == 0) || (i == 1) || (i == tripDocuments.length - 1)) {

                                // An odd count above three: documents 0, 1 and the last are single
                                // type-1 rows, so 5 documents give rows [0], [1], [2,3], [4].
                                locationSpot = new Spots();

                                Spot_documents[] singleImageArray = new Spot_documents[1];
                                Spot_documents spot_document = new Spot_documents();
                                if(useTripCard) {
                                    spot_document.setSpot_document(tripDocuments[i].getTrip_card());
                                    spot_document.setSpot_overview(tripDocuments[i].getTrip_document());
                                } else {
                                    spot_document.setSpot_document(tripDocuments[i].getTrip_document());
                                    spot_document.setSpot_overview(tripDocuments[i].getTrip_overview());
                                }


                                spot_document.setTinyImageUrl(tripDocuments[i].getTinyImageUrl());
                                if (tripDocuments[i].getSizes() != null &&
                                        tripDocuments[i].getSizes().getTrip_document() != null &&
                                        tripDocuments[i].getSizes().getTrip_card() != null) {

                                    spot_document.setTripSizes(tripDocuments[i].getSizes(),useTripCard);
                                }

                                spot_document.setImageType(1);
                                singleImageArray[0] = spot_document;
                                locationSpot.setSpot_documents(singleImageArray);
                                locationSpot.setIsWidthAvailable(hasSpotImageWidth(spot_document));
                                locationSpot.setSpotType("image");


                                spotsArray.add(locationSpot);

                            } else if (spotsArray.get(spotsArray.size() - 1).getSpot_documents().length < 2 &&
                                    spotsArray.get(spotsArray.size() - 1).getSpot_documents()[0].getImageType() == 0) {

                                // The document before this one is waiting alone in a type-0 row,
                                // so the two become an "images" row.
                                locationSpot = spotsArray.get(spotsArray.size() - 1);

                                Spot_documents[] multipalImageArray = new Spot_documents[2];
                                Spot_documents tmp=new Spot_documents();
                                multipalImageArray[0] = spotsArray.get(spotsArray.size() - 1).getSpot_documents()[0];

                                if(useTripCard) {
                                    tmp.setSpot_document(tripDocuments[i].getTrip_card());
                                    tmp.setSpot_overview(tripDocuments[i].getTrip_document());
                                } else {
                                    tmp.setSpot_document(tripDocuments[i].getTrip_document());
                                    tmp.setSpot_overview(tripDocuments[i].getTrip_overview());
                                }


                                tmp.setTinyImageUrl(tripDocuments[i].getTinyImageUrl());
                                if (tripDocuments[i].getSizes() != null &&
                                        tripDocuments[i].getSizes().getTrip_document() != null &&
                                        tripDocuments[i].getSizes().getTrip_card() != null) {

                                    tmp.setTripSizes(tripDocuments[i].getSizes(),useTripCard);
                                }

                                tmp.setImageType(0);

                                multipalImageArray[1] = tmp;

                                locationSpot.setSpot_documents(multipalImageArray);
                                // The width flag again comes from documents i-1 and i, the two
                                // sources of this pair.
                                locationSpot.setIsWidthAvailable(hasTripImageSizes(tripDocuments[i-1],tripDocuments[i]));
                                locationSpot.setSpotType("images");


                                spotsArray.remove(spotsArray.size() - 1);
                                spotsArray.add(locationSpot);

                            } else {

                                // This document starts a middle pair, because the row before it is
                                // full or is the type-1 row of document 1.
                                locationSpot = new Spots();

                                Spot_documents[] singleImageArray = new Spot_documents[1];
                                Spot_documents spot_document = new Spot_documents();
                                if(useTripCard) {
                                    spot_document.setSpot_document(tripDocuments[i].getTrip_card());
                                    spot_document.setSpot_overview(tripDocuments[i].getTrip_document());
                                } else {
                                    spot_document.setSpot_document(tripDocuments[i].getTrip_document());
                                    spot_document.setSpot_overview(tripDocuments[i].getTrip_overview());
                                }


                                spot_document.setTinyImageUrl(tripDocuments[i].getTinyImageUrl());
                                if (tripDocuments[i].getSizes() != null &&
                                        tripDocuments[i].getSizes().getTrip_document() != null &&
                                        tripDocuments[i].getSizes().getTrip_card() != null) {

                                    spot_document.setTripSizes(tripDocuments[i].getSizes(),useTripCard);
                                }

                                spot_document.setImageType(0);
                                singleImageArray[0] = spot_document;
                                locationSpot.setSpot_documents(singleImageArray);
                                locationSpot.setIsWidthAvailable(hasSpotImageWidth(spot_document));
                                locationSpot.setSpotType("image");


                                    spotsArray.add(locationSpot);

                            }

                        }
                    }


                }
            } catch (Exception ex) {
                // A failure while building is printed, and the rows made up to that point are
                // still returned.
                ex.printStackTrace();
            }

        }

        Spots[] spotsDisplay = spotsArray.toArray(new Spots[]{});


        return spotsDisplay;
    }
}
