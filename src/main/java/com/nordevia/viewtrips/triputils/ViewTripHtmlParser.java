/*
 * Turns a trip's HTML description and its spots into one ordered array of Spots for display.
 * parseTripHtmlData clears the shared TripHtmlParser list and fills it with one map per piece of
 * content (text, image, iframe, caption), taken from the trip description and then from each spot.
 * A second pass folds those maps into Spots objects. It adds an image to the previous non-SPOT
 * entry that already holds images, attaches a caption to the preceding image or video, and copies
 * spot data where a map carries a spot. Sequences are then renumbered from 1 and media hashes
 * filled in. The result replaces the trip's spots, and the description is emptied.
 */
package com.nordevia.viewtrips.triputils;

import android.text.Html;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.library.commonlib.tripsync.modal.ModelTrip;
import com.library.commonlib.tripsync.modal.Spot_documents;
import com.library.commonlib.tripsync.modal.Spot_videos;
import com.library.commonlib.tripsync.utils.PublishTripUtils;
import com.library.commonlib.tripsync.utils.TripHtmlParser;
import com.nordevia.explore.modal.trip.ModelViewTrips;
import com.nordevia.explore.modal.trip.Spots;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ViewTripHtmlParser {

    /**
     * Holds the spots list that both methods work through. Calls on one instance share that list,
     * which is why parseTripHtmlData clears it first.
     */
    private TripHtmlParser tripHtmlParser;

    public ViewTripHtmlParser() {
        tripHtmlParser = new TripHtmlParser();
    }

    /**
     * Concatenates the two arrays, first then second, so lengths 3 and 2 give 5. A null array
     * throws.
     */
    private Spots[] mergeSpots(Spots[] arr1, Spots[] arr2) {
        int aLen = arr1.length;
        int bLen = arr2.length;
        Spots[] result = new Spots[aLen + bLen];
        System.arraycopy(arr1, 0, result, 0, aLen);
        System.arraycopy(arr2, 0, result, aLen, bLen);
        return result;
    }

    /**
     * For the older trip preview: the trip description is split into spots of its own (text,
     * images, videos) the same way as for a new trip, and set as the trip's spotsFromDescription,
     * which the preview shows ahead of the trip's spots. Returns the same trip.
     */
    public com.nordevia.models.ModelTrip ParseSpotsaForPreview(com.nordevia.models.ModelTrip trip) {
        // A throwaway trip in the newer model that holds only the description, so the create
        // parser sees nothing else from the trip.
        ModelTrip descriptionTrip = new ModelTrip();
        descriptionTrip.setTripDescription(trip.getTripDescription());
        tripHtmlParser.parseTripHtmlDataForCreate(descriptionTrip);
        // The older spot model has the same field names, so the parsed spots are carried over as JSON.
        Gson gson = new Gson();
        Type spotsType = new TypeToken<ArrayList<com.nordevia.models.ModelSpots>>() {
        }.getType();
        ArrayList<com.nordevia.models.ModelSpots> spots = gson.fromJson(gson.toJson(descriptionTrip.getSpotsFromDescription()), spotsType);
        trip.setSpotsFromDescription(spots);
        return trip;
    }

    public ModelViewTrips parseTripHtmlData(ModelViewTrips modelViewTrips) {
        tripHtmlParser.getSpotsList().clear();
        // An empty or null description adds no entries. A parse failure is printed and leaves
        // whatever entries were added before it.
        if (modelViewTrips.getData().getDescription() != null && modelViewTrips.getData().getDescription().length() > 0) {
            try {
                Document document = Jsoup.parseBodyFragment(modelViewTrips.getData().getDescription());
                Element body = document.body();
                Elements elements = body.children();
                tripHtmlParser.getFromHtmlData(elements, false, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (modelViewTrips.getData().getSpots() != null && modelViewTrips.getData().getSpots().length > 0) {
            for (int i = 0; i < modelViewTrips.getData().getSpots().length; i++) {
                Document document = Jsoup.parseBodyFragment(modelViewTrips.getData().getSpots()[i].getDescription());
                Element body = document.body();
                Elements elements = body.children();
                Spots spotTemp = modelViewTrips.getData().getSpots()[i];
                // The size is taken before parsing, so index size is the first map that this
                // spot's parse appends.
                int size = tripHtmlParser.getSpotsList().size();
                // The greedy (.*) has no DOTALL flag, so it matches only when "<iframe " and
                // "iframe>" are on the same line.
                Pattern p = Pattern.compile("<iframe (.*)iframe>");
                Matcher m = p.matcher(modelViewTrips.getData().getSpots()[i].getDescription());
                if (m.find()) {
                    // This marker is how the numbering loop below recognises spots that were split
                    // into pieces. The matcher and the Document already hold the original text.
                    modelViewTrips.getData().getSpots()[i].setDescription("***+++++++***");
                    tripHtmlParser.getFromHtmlData(elements, true, true);
                    // The spot and type SPOT go onto the first piece only, replacing the map at
                    // the same index. If the parse appended nothing, get(size) throws
                    // IndexOutOfBoundsException, which this loop does not catch.
                    HashMap<String, Object> spotTempHashMap = tripHtmlParser.getSpotsList().get(size);
                    spotTempHashMap.put("spot", spotTemp);
                    spotTempHashMap.put("type", "SPOT");
                    tripHtmlParser.getSpotsList().remove(size);
                    tripHtmlParser.getSpotsList().add(size, spotTempHashMap);
                } else {
                    // A spot without an iframe becomes one map that carries its whole description
                    // as text.
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("spot", spotTemp);
                    hashMap.put("type", "SPOT");
                    hashMap.put(tripHtmlParser.getTypeText(), spotTemp.getDescription());
                    tripHtmlParser.getSpotsList().add(hashMap);
                }
            }
        }
        // Each map gives at most one entry. An exception skips that map only.
        ArrayList<Spots> tempSpotTemp = new ArrayList<>();
        for (int i = 0; i < tripHtmlParser.getSpotsList().size(); i++) {
            try {
                Spots spotTemp = new Spots();
                if (tripHtmlParser.getSpotsList().get(i).containsKey(tripHtmlParser.getTypeText())) {
                    // Html.fromHtml drops the tags, so text such as "<p></p>" counts as empty.
                    // Empty text maps are dropped unless they carry a spot.
                    String htmlContentCheckEmpty = Html.fromHtml((String) tripHtmlParser.getSpotsList().get(i).get(tripHtmlParser.getTypeText())).toString();
                    if (htmlContentCheckEmpty.length() > 0) {
                        spotTemp.setDescription((String) tripHtmlParser.getSpotsList().get(i).get(tripHtmlParser.getTypeText()));
                        spotTemp.setSequence("0");
                    } else {
                        if (!tripHtmlParser.getSpotsList().get(i).containsKey("spot")) {
                            continue;
                        }
                    }
                } else if (tripHtmlParser.getSpotsList().get(i).containsKey(tripHtmlParser.getTypeImg())) {
                    // If the previous entry is not a SPOT and already has, for example, 2 images,
                    // it is removed and this new entry takes a 3-element array of the old images
                    // plus this one. The new entry is appended at the end of the iteration.
                    if (tempSpotTemp.size() > 0 && !"SPOT".equals(tempSpotTemp.get(tempSpotTemp.size() - 1).getType()) && tempSpotTemp.get(tempSpotTemp.size() - 1).getSpot_documents() != null && tempSpotTemp.get(tempSpotTemp.size() - 1).getSpot_documents().length > 0) {
                        Spot_documents[] spot_documentsTmp = new Spot_documents[tempSpotTemp.get(tempSpotTemp.size() - 1).getSpot_documents().length + 1];
                        Spot_documents spot_documentsTemp = new Spot_documents();
                        spot_documentsTemp.setSpot_document((String) tripHtmlParser.getSpotsList().get(i).get(tripHtmlParser.getTypeImg()));
                        spot_documentsTemp.setLink((String) tripHtmlParser.getSpotsList().get(i).get(tripHtmlParser.getTypeLink()));
                        for (int j = 0; j < tempSpotTemp.get(tempSpotTemp.size() - 1).getSpot_documents().length; j++) {
                            spot_documentsTmp[j] = tempSpotTemp.get(tempSpotTemp.size() - 1).getSpot_documents()[j];
                        }
                        spot_documentsTmp[tempSpotTemp.get(tempSpotTemp.size() - 1).getSpot_documents().length] = spot_documentsTemp;
                        spotTemp.setSpot_documents(spot_documentsTmp);
                        spotTemp.setSequence("0");
                        tempSpotTemp.remove(tempSpotTemp.size() - 1);
                    } else {
                        // Otherwise the image starts a new entry with a single document.
                        Spot_documents[] spot_documentsTmp = new Spot_documents[1];
                        Spot_documents spot_documentsTemp = new Spot_documents();
                        spot_documentsTemp.setSpot_document((String) tripHtmlParser.getSpotsList().get(i).get(tripHtmlParser.getTypeImg()));
                        spot_documentsTemp.setLink((String) tripHtmlParser.getSpotsList().get(i).get(tripHtmlParser.getTypeLink()));
                        spot_documentsTmp[0] = spot_documentsTemp;
                        spotTemp.setSequence("0");
                        spotTemp.setSpot_documents(spot_documentsTmp);
                    }
                } else if (tripHtmlParser.getSpotsList().get(i).containsKey(tripHtmlParser.getTypeIframe())) {
                    // An iframe becomes a video entry. PublishTripUtils derives its id and type
                    // from the src.
                    Spot_videos spot_videosTemp = new Spot_videos();
                    spot_videosTemp.setSrc((String) tripHtmlParser.getSpotsList().get(i).get(tripHtmlParser.getTypeIframe()));
                    spot_videosTemp.setDataEmbed((String) tripHtmlParser.getSpotsList().get(i).get(tripHtmlParser.getTypeIframeDataEmbed()));
                    spot_videosTemp.setVideoId(PublishTripUtils.extractYTId((String) tripHtmlParser.getSpotsList().get(i).get(tripHtmlParser.getTypeIframe())));
                    spot_videosTemp.setType(PublishTripUtils.getDomainName((String) tripHtmlParser.getSpotsList().get(i).get(tripHtmlParser.getTypeIframe())));
                    spotTemp.setVideo(spot_videosTemp);
                    spotTemp.setSequence("0");
                } else if (tripHtmlParser.getSpotsList().get(i).containsKey(tripHtmlParser.getTypeCaption())) {
                    // A caption goes on the last image of the previous entry when
                    // isCaptionForImage agrees, or else on the last of its videos. If neither
                    // target exists, the caption map falls through and becomes an entry with no
                    // content.
                    if (tempSpotTemp.size() > 0 && tempSpotTemp.get(tempSpotTemp.size() - 1).getSpot_documents() != null && tempSpotTemp.get(tempSpotTemp.size() - 1).getSpot_documents().length > 0 && tripHtmlParser.isCaptionForImage(tripHtmlParser.getSpotsList(), i)) {
                        tempSpotTemp.get(tempSpotTemp.size() - 1).getSpot_documents()[tempSpotTemp.get(tempSpotTemp.size() - 1).getSpot_documents().length - 1].setDescription((String) tripHtmlParser.getSpotsList().get(i).get(tripHtmlParser.getTypeCaption()));
                        if (!tripHtmlParser.getSpotsList().get(i).containsKey("spot")) {
                            continue;
                        }
                    }
                    // Set custom caption
                    else if (tempSpotTemp.size() > 0 && tempSpotTemp.get(tempSpotTemp.size() - 1).getVideos() != null && tempSpotTemp.get(tempSpotTemp.size() - 1).getVideos().length > 0) {
                        tempSpotTemp.get(tempSpotTemp.size() - 1).getVideos()[tempSpotTemp.get(tempSpotTemp.size() - 1).getVideos().length - 1].setCaption((String) tripHtmlParser.getSpotsList().get(i).get(tripHtmlParser.getTypeCaption()));
                        if (!tripHtmlParser.getSpotsList().get(i).containsKey("spot")) {
                            continue;
                        }
                    }
                }
                // Spot fields are copied over. The spot's own documents replace any collected
                // images, while its videos are used only when none were set. A null or empty
                // visited day sets both day and date to "0".
                if (tripHtmlParser.getSpotsList().get(i).containsKey("spot")) {
                    Spots spotTempTmp = (Spots) tripHtmlParser.getSpotsList().get(i).get("spot");
                    spotTemp.setName(spotTempTmp.getName());
                    spotTemp.setLatitude(spotTempTmp.getLatitude());
                    spotTemp.setLongitude(spotTempTmp.getLongitude());
                    spotTemp.setId(spotTempTmp.getId());
                    spotTemp.setSpot_documents(spotTempTmp.getSpot_documents());
                    spotTemp.setAddress(spotTempTmp.getAddress());
                    spotTemp.setSpotType(spotTempTmp.getSpotType());
                    spotTemp.setAds(spotTempTmp.getAds());
                    spotTemp.setAssociations(spotTempTmp.getAssociations());
                    spotTemp.setElasticId(spotTempTmp.getElasticId());
                    spotTemp.setAttractionType(spotTempTmp.getAttractionType());
                    if (spotTemp.getVideos() == null || spotTemp.getVideos().length == 0) {
                        spotTemp.setVideos(spotTempTmp.getVideos());
                    }
                    spotTemp.setSequence(String.valueOf(spotTempTmp.getSequence()));
                    if (spotTempTmp.getVisited_day() == null || spotTempTmp.getVisited_day().equals("")) {
                        spotTemp.setVisited_date("0");
                        spotTemp.setVisited_day("0");
                    } else {
                        spotTemp.setVisited_date(spotTempTmp.getVisited_date());
                        spotTemp.setVisited_day(spotTempTmp.getVisited_day());
                    }
                } else {
                    spotTemp.setVisited_date("0");
                    spotTemp.setVisited_day("0");
                }
                // Maps without a type are description pieces and get the type DESC, which keeps
                // them apart from SPOT entries.
                if (tripHtmlParser.getSpotsList().get(i).containsKey("type")) {
                    spotTemp.setType((String) tripHtmlParser.getSpotsList().get(i).get("type"));
                } else {
                    spotTemp.setType("DESC");
                }
                tempSpotTemp.add(spotTemp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ArrayList<Spots> tempNew = new ArrayList<>();
        // Each original spot not split into pieces is numbered i + 1 + count, where count is the
        // number of marked spots before it. Spots [plain, iframe, plain] give 1, nothing, 4.
        int count = 0;
        for (int i = 0; modelViewTrips.getData().getSpots() != null && i < modelViewTrips.getData().getSpots().length; i++) {
            if (!modelViewTrips.getData().getSpots()[i].getDescription().equals("***+++++++***")) {
                modelViewTrips.getData().getSpots()[i].setSequence(String.valueOf(i + 1 + count));
            } else {
                count++;
            }
        }
        // The final sequence is just the position, 1 to n. It overrides the "0" values and the
        // copied values. Descriptions that are blank once the HTML is removed become "".
        for (int loop = 0; loop < tempSpotTemp.size(); loop++) {
            tempSpotTemp.get(loop).setSequence(String.valueOf(loop + 1));
            if (tempSpotTemp.get(loop).getDescription() != null && Html.fromHtml(tempSpotTemp.get(loop).getDescription().trim()).toString().trim().length() == 0) {
                tempSpotTemp.get(loop).setDescription("");
            }
            try {
                if (tempSpotTemp.get(loop).getSpot_documents() != null && tempSpotTemp.get(loop).getSpot_documents().length > 0) {
                    for (int i = 0; i < tempSpotTemp.get(loop).getSpot_documents().length; i++) {
                        try {
                            // Each document's hash comes from ViewTripUtils.getMd5. A failure on
                            // one document does not stop the others.
                            String md5hash = ViewTripUtils.getMd5(tempSpotTemp.get(loop).getSpot_documents()[i].getType(), tempSpotTemp.get(loop).getSpot_documents()[i].getVideo_id(), tempSpotTemp.get(loop).getSpot_documents()[i].getSpot_document());
                            tempSpotTemp.get(loop).getSpot_documents()[i].setMd5hash(md5hash);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The result is the built entries followed by tempNew. The description is cleared because
        // its content now lives in the entries.
        Spots[] arraySpots = new Spots[0];
        arraySpots = mergeSpots(tempSpotTemp.toArray(arraySpots), tempNew.toArray(new Spots[0]));
        modelViewTrips.getData().setSpots(arraySpots);
        modelViewTrips.getData().setDescription("");
        return modelViewTrips;
    }

}
