/*
 * Groups a trip's photos and other documents into spots, either by capture day plus distance or by
 * distance alone, and writes each new spot to the local database. clusterImage splits the trip's
 * spots into dated and undated ones and then starts ImageClusterTask. Its background step drains
 * the shared documentsList from the head through mutually recursive methods. There, a document
 * joins a nearby spot, starts a new spot titled by reverse geocoding, or is set aside when it
 * lacks a date. The result step places the set-aside documents, builds a trip title from the
 * collected place names, merges back the undated spots, sorts by day and recomputes the start date
 * and visit days.
 */
package com.nordevia.publishtrip;

import android.content.Context;
import android.location.Location;
import android.os.AsyncTask;

import com.nordevia.R;
import com.nordevia.autotripcreation.ClusterUtils;
import com.nordevia.common.GoogleAnalyticsTraking;
import com.nordevia.common.Preferences;
import com.nordevia.common.Utils;
import com.nordevia.database.DB;
import com.nordevia.models.ModelSpotDocuments;
import com.nordevia.models.ModelSpots;
import com.nordevia.models.ModelTrip;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Every clustering step reads and writes the instance fields below, and each clusterImage call
 * overwrites most of them. Subclasses supply the two callbacks that bracket a run.
 */
public abstract class TripImagecluster {

    private DB dbHelper;

    /**
     * Work queue of documents still to place. It is the caller's own list, and documents are
     * removed from index 0, so the caller sees it emptied as they are placed.
     */
    private ArrayList<ModelSpotDocuments> documentsList;
    /**
     * Trip whose spot list is changed in place: both passes insert spots and append documents, and
     * onPostExecute sorts it at the end.
     */
    private ModelTrip extractedTrip;
    private GoogleAnalyticsTraking googleAnalyticsTraking;

    private Preferences preferences;

    private Context context;

    private int currentSpotCounter = 0;
    /**
     * Format of every spot date string. It is built without a locale, so month names follow the
     * device's default locale.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM dd, yyyy");
    /**
     * Day of the document being placed. clusterDocsByDate and the far-same-day branch set it, and
     * createNewSpot reads it as the new spot's date, so it must be set before addSpotFromAddress
     * runs.
     */
    private Date documentsCreationDate;
    private Date spotCreationDate;

    /**
     * Spots with a null or empty date, kept out of clustering and put back before the final sort.
     * clusterImage does not clear this list.
     */
    private ArrayList<ModelSpots> undatedSpots = new ArrayList<>();
    /**
     * Documents that have neither a capture date nor a usable latitude (empty or "0.0").
     * onPostExecute gives them a spot of their own before the earliest day.
     */
    private ArrayList<ModelSpotDocuments> documentsWithoutDate = new ArrayList<>();
    /**
     * Documents that have a real latitude but no capture date.
     */
    private ArrayList<ModelSpotDocuments> documentsWithoutLocationList = new ArrayList<>();

    private Utils utils = new Utils();
    /**
     * Place names gathered by reverse geocoding in either pass. onPostExecute passes them to
     * Utils.getTripTitle when the trip has no title.
     */
    private HashSet<String> countries = new HashSet<>();
    private HashSet<String> cities = new HashSet<>();
    private HashSet<String> states = new HashSet<>();
    private HashSet<String> lsocalities = new HashSet<>();

    /**
     * startIndex is where clusterByLocation begins its first search. byDate selects
     * clusterByDateAndLocation instead.
     */
    private int startIndex = 0;
    private boolean byDate = false;

    /**
     * Stores the inputs, sets aside undated spots, saves the first spot and starts the task. It
     * returns before any clustering happens, and results arrive through OnClusterComplete.
     */
    public void clusterImage(Context context, ArrayList<ModelSpotDocuments> documentsList, ModelTrip extractedTrip, DB databaseHelper, int currentSpotCounter, boolean byDate, int startIndex) {

        try {
            this.context = context;
            this.documentsList = documentsList;
            this.extractedTrip = extractedTrip;
            this.dbHelper = databaseHelper;
            this.currentSpotCounter = currentSpotCounter;
            this.startIndex = startIndex;
            this.byDate = byDate;

            // These lists are reset per call, so documents set aside by an earlier run on this
            // instance are not placed again.
            documentsWithoutDate = new ArrayList<>();
            documentsWithoutLocationList = new ArrayList<>();
            preferences = new Preferences(context);
            googleAnalyticsTraking = new GoogleAnalyticsTraking();

            ArrayList<ModelSpots> tripSpotsList = new ArrayList<>();
            // Only dated spots take part in clustering, because every comparison below reads or
            // parses getSpotDate.
            for (int i = 0; i < this.extractedTrip.getSpots().size(); i++) {
                if (this.extractedTrip.getSpots().get(i).getSpotDate() != null && !this.extractedTrip.getSpots().get(i).getSpotDate().equals("")) {
                    tripSpotsList.add(this.extractedTrip.getSpots().get(i));
                } else {
                    undatedSpots.add(this.extractedTrip.getSpots().get(i));
                }
            }

            // With no dated spot to compare against, a placeholder spot is dated at the trip
            // start. An empty start date is first set to Utils.getCurrentDate() so both agree.
            if (tripSpotsList.size() == 0) {
                String date = extractedTrip.getstartDate();
                try {
                    if (date == null || date.equals("")) {
                        date = Utils.getCurrentDate();
                        extractedTrip.setTripstartDate(date);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The placeholder has no title, coordinates or documents. Its id comes from
                // Utils.getSmallestSpotId, like every spot created in this class.
                ModelSpots spotTest = new ModelSpots(Utils.getSmallestSpotId(databaseHelper), "", "", null, "", "", false, "", "1", date);
                tripSpotsList.add(spotTest);
            }
            // From here until onPostExecute, the trip holds only dated spots.
            this.extractedTrip.setSpots(tripSpotsList);
            if (this.extractedTrip.getSpots().size() > 0) {
                // Only the first spot is written here; each spot created later is written when it
                // is made.
                saveSpot(this.extractedTrip.getSpots().get(0));
            }
            // Clustering runs on the AsyncTask, and clusterImage returns right after execute.
            ImageClusterTask imageClusterTask = new ImageClusterTask();
            imageClusterTask.execute();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Places the first document of spotDocument by day alone, walking on from docsIndex while the
     * document's day is later than the spot's. Every caller passes a one-element list. Example:
     * spots on days 1 and 3 and a photo from day 2. At index 0 the photo is later, so the walk
     * moves to index 1. There day 2 is before day 3, so a new day-2 spot is inserted at index 1,
     * keeping the list in day order.
     */
    private void clusterDocsByDate(final ArrayList<ModelSpotDocuments> spotDocument, int docsIndex) {


        if (spotDocument.size() > 0) {
            if (!spotDocument.get(0).getSpotcaptureDate().equalsIgnoreCase("")) {
                try {
                    // Capture dates arrive as "yyyy:MM:dd HH:mm:ss". Converting them to the spot
                    // format drops the time, so the comparison below is by day.
                    String dateStr = Utils.convertDate("yyyy:MM:dd HH:mm:ss", "MMMM dd, yyyy", spotDocument.get(0).getSpotcaptureDate());
                    documentsCreationDate = simpleDateFormat.parse(dateStr);
                    // A parse failure leaves both fields at their previous values, so the
                    // comparison then uses the last dates that parsed.
                    spotCreationDate = simpleDateFormat.parse(extractedTrip.getSpots().get(docsIndex).getSpotDate());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // A same-day match still creates a new spot, inserted at docsIndex ahead of the
                // existing one, instead of joining it.
                if (documentsCreationDate.equals(spotCreationDate)) {
                    ArrayList<ModelSpotDocuments> spotDocuments = new ArrayList<>();
                    spotDocuments.add(spotDocument.get(0));
                    addSpotFromAddress(spotDocument, docsIndex);
                } else if (documentsCreationDate.after(spotCreationDate)) {
                    // Later than this spot, so the next one is tried. At the last spot, the new
                    // spot is still inserted at docsIndex, which puts it just before that last
                    // spot.
                    if (extractedTrip.getSpots().size() > docsIndex + 1) {
                        currentSpotCounter--;
                        clusterDocsByDate(spotDocument, docsIndex + 1);
                    } else {
                        ArrayList<ModelSpotDocuments> spotDocuments = new ArrayList<>();
                        spotDocuments.add(spotDocument.get(0));
                        addSpotFromAddress(spotDocument, docsIndex);
                    }
                } else {
                    // Earlier than this spot, so the new spot is inserted before it, which keeps
                    // day order when the spots are already sorted.
                    currentSpotCounter++;
                    ArrayList<ModelSpotDocuments> spotDocuments = new ArrayList<>();
                    spotDocuments.add(spotDocument.get(0));
                    addSpotFromAddress(spotDocument, docsIndex);
                }

            } else {
                // A document without a capture date joins the last spot, either replacing its
                // missing or empty list or appending to it. The recursion with index 0 then ends
                // at once because the list is empty.
                ArrayList<ModelSpotDocuments> spotDocuments = new ArrayList<>();
                spotDocuments.add(spotDocument.get(0));
                if (extractedTrip.getSpots().get(extractedTrip.getSpots().size() - 1).getspotsDocuments() != null && extractedTrip.getSpots().get(extractedTrip.getSpots().size() - 1).getspotsDocuments().size() > 0) {
                    extractedTrip.getSpots().get(extractedTrip.getSpots().size() - 1).AddNewSpotDoc(spotDocument.get(0));
                } else {
                    extractedTrip.getSpots().get(extractedTrip.getSpots().size() - 1).setSpotDocs(spotDocuments);
                }
                spotDocument.remove(0);
                clusterDocsByDate(spotDocument, 0);
            }

        }

    }

    /**
     * Main loop of the date pass. It compares the head of documentsList with spot spotIndex and
     * then either places it and restarts from spot 0, or moves to spotIndex + 1. Each restart from
     * 0 follows a removal, so the recursion ends when the list is empty. Recursion depth grows
     * with every document and every spot step.
     */
    private void clusterByDateAndLocation(int spotIndex) {
        try {
            if (documentsList.size() <= 0) return;

            // The capture day in spot format. It is compared below as plain text with the spot's
            // date string, so both must be written in exactly the same form.
            String str_date = Utils.convertDate("yyyy:MM:dd HH:mm:ss", "MMMM dd, yyyy", documentsList.get(0).getSpotcaptureDate());
            String lat = documentsList.get(0).getLat();
            String spotDate = extractedTrip.getSpots().get(spotIndex).getSpotDate();
            String spotLat = extractedTrip.getSpots().get(spotIndex).getSpotLat();
            // A latitude of "0.0" counts as present here and is compared as a real position.
            if ((lat != null && !lat.equals("")) && (str_date != null && !str_date.equals(""))) {

                double contentLat = 0.0;
                double contentLon = 0.0;
                double spotLatLocal = 0.0;
                double spotLongLocal = 0.0;
                // coordinates from the first one that fails to parse onward stay 0.0
                try {
                    contentLat = Double.parseDouble(documentsList.get(0).getLat());
                    contentLon = Double.parseDouble(documentsList.get(0).getLang());
                    spotLatLocal = Double.parseDouble(extractedTrip.getSpots().get(spotIndex).getSpotLat());
                    spotLongLocal = Double.parseDouble(extractedTrip.getSpots().get(spotIndex).getSpotlang());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The Location names are swapped relative to the coordinates they hold, but
                // distanceTo gives the same distance either way.
                Location documentLocation = new Location("point A");
                documentLocation.setLatitude(spotLatLocal);
                documentLocation.setLongitude(spotLongLocal);
                Location spotLocation = new Location("point B");
                spotLocation.setLatitude(contentLat);
                spotLocation.setLongitude(contentLon);
                if (IsLocationSame(documentLocation, spotLocation) && (str_date.equals(spotDate))) {
                    // Near and same day: the document joins this spot in memory only, and the spot
                    // row is not written again.
                    extractedTrip.getSpots().get(spotIndex).AddNewSpotDoc(documentsList.get(0));
                    if (documentsList.size() > 0) {
                        documentsList.remove(0);
                    }
                    clusterByDateAndLocation(0);

                } else if (IsLocationSame(documentLocation, spotLocation) && (!str_date.equals(spotDate))) {
                    // Near but a different day: the search keeps going. Past the last spot, the
                    // document is placed by day alone through clusterDocsByDate.
                    if (extractedTrip.getSpots().size() > spotIndex + 1) {
                        clusterByDateAndLocation(spotIndex + 1);
                    } else {
                        ArrayList<ModelSpotDocuments> spotDocuments = new ArrayList<>();
                        spotDocuments.add(documentsList.get(0));
                        if (documentsList.size() > 0) {
                            documentsList.remove(0);
                        }
                        clusterDocsByDate(spotDocuments, 0);
                        // If the nested calls have already drained documentsList, this call
                        // returns at the empty check.
                        clusterByDateAndLocation(0);
                    }
                } else if (!IsLocationSame(documentLocation, spotLocation) && (str_date.equals(spotDate))) {

                    // Far but same day: past the last spot, a new spot is made from this
                    // document's own place.
                    if (extractedTrip.getSpots().size() > spotIndex + 1) {
                        clusterByDateAndLocation(spotIndex + 1);
                    } else {
                        ArrayList<ModelSpotDocuments> spotDocuments = new ArrayList<>();
                        spotDocuments.add(documentsList.get(0));

                        if (documentsList.size() > 0) {
                            documentsList.remove(0);
                        }

                        // documentsCreationDate must be set here because createNewSpot takes the
                        // new spot's date from it.
                        String dateStr = Utils.convertDate("yyyy:MM:dd HH:mm:ss", "MMMM dd, yyyy", spotDocuments.get(0).getSpotcaptureDate());
                        try {
                            documentsCreationDate = simpleDateFormat.parse(dateStr);

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // spotIndex is the last index here, so the new spot lands just before the
                        // current last spot.
                        addSpotFromAddress(spotDocuments, spotIndex);
                        clusterByDateAndLocation(0);
                    }

                } else {
                    // Far and a different day: past the last spot, placement falls back to day
                    // alone.
                    if (extractedTrip.getSpots().size() > spotIndex + 1) {
                        clusterByDateAndLocation(spotIndex + 1);
                    } else {
                        ArrayList<ModelSpotDocuments> spotDocuments = new ArrayList<>();
                        spotDocuments.add(documentsList.get(0));

                        if (documentsList.size() > 0) {
                            documentsList.remove(0);
                        }

                        clusterDocsByDate(spotDocuments, 0);
                        clusterByDateAndLocation(0);
                    }
                }

            } else if ((lat == null || lat.equals("")) || (str_date == null || str_date.equals(""))) {

                // No date and no usable latitude (empty or "0.0"): the document is set aside for
                // AddNoDataSpotAtKast after clustering.
                if (((lat == null || lat.equals("")) || (lat != null && lat.equals("0.0"))) && (str_date == null || str_date.equals(""))) {
                    documentsWithoutDate.add(documentsList.get(0));
                    if (documentsList.size() > 0) {
                        documentsList.remove(0);
                    }
                    clusterByDateAndLocation(0);

                } else if (lat != null && !lat.equals("") && !lat.equals("0.0") && (str_date == null || str_date.equals(""))) {
                    // A real latitude but no date: the document is only collected in
                    // documentsWithoutLocationList.
                    documentsWithoutLocationList.add(documentsList.get(0));
                    if (documentsList.size() > 0) {
                        documentsList.remove(0);
                    }
                    clusterByDateAndLocation(0);

                } else {
                    // A date but no latitude: the document is placed by day alone.
                    ArrayList<ModelSpotDocuments> spotDocuments = new ArrayList<>();
                    spotDocuments.add(documentsList.get(0));
                    if (documentsList.size() > 0) {
                        documentsList.remove(0);
                    }
                    clusterDocsByDate(spotDocuments, 0);
                    clusterByDateAndLocation(0);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Location.distanceTo returns metres, so the points count as the same place under 25 km. For
     * example, 24,900 m matches and 25,000 m does not.
     */
    public boolean IsLocationSame(Location documentsLocation, Location spotLatLong) {
        return documentsLocation.distanceTo(spotLatLong) < 25000;
    }

    /**
     * Reverse-geocodes the first document's coordinates to build a "locality, city" title, and
     * records the place names used for the trip title. Without a latitude no lookup is made and the
     * title stays empty. The address, route, street_number and featured_name values are read but not used.
     */
    private void addSpotFromAddress(final ArrayList<ModelSpotDocuments> spotDocumentsArrayList, int spotIndex) {
        String docLat = spotDocumentsArrayList.get(0).getLat();
        boolean hasLocation = docLat != null && !docLat.equals("");
        double latitude = hasLocation ? Double.parseDouble(docLat) : 0.0;
        // Only the latitude is checked. A non-numeric longitude makes parseDouble throw, the
        // exception leaves this method for the caller's catch block, and no spot is created.
        double longitude = hasLocation ? Double.parseDouble(spotDocumentsArrayList.get(0).getLang()) : 0.0;
        String title = "";

        HashMap<String, String> finalAddress = new HashMap<String, String>();
        // Without a location, finalAddress stays an empty map, so no place name is added to the
        // title sets either.
        if (hasLocation)
            finalAddress = ClusterUtils.getAddressGoogleApi(context, latitude, longitude);

        // Title example: locality A and city B give "A, B", and city B alone gives "B".
        if (finalAddress != null) {
            if (finalAddress.get("locality") != null) {
                title += finalAddress.get("locality");
                lsocalities.add(finalAddress.get("locality"));
            }
            if (finalAddress.get("city") != null) {
                if (title.length() > 0)
                    title += ", " + finalAddress.get("city");
                else
                    title += finalAddress.get("city");
                cities.add(finalAddress.get("city"));
            }
            if (finalAddress.get("state") != null) {
                states.add(finalAddress.get("state"));
            }
            if (finalAddress.get("country") != null) {
                countries.add(finalAddress.get("country"));
            }
            finalAddress.get("address");
            finalAddress.get("route");
            finalAddress.get("street_number");
            finalAddress.get("featured_name");

        }

        // createNewSpot carries on the date pass, so this call does not return until the rest of
        // documentsList is handled.
        createNewSpot(spotDocumentsArrayList, spotIndex, title);
    }

    /**
     * Inserts a spot holding the given documents at spotIndex, shifting the spot already there one
     * place later. The spot takes the first document's coordinates and documentsCreationDate as
     * its day. It is then saved, and clusterByDateAndLocation resumes from spot 0.
     */
    public void createNewSpot(ArrayList<ModelSpotDocuments> spotDocumentsArrayList, int spotIndex, String title) {
        try {
            // If documentsCreationDate is left over from an earlier document, the new spot gets
            // that earlier day.
            ModelSpots spot = new ModelSpots(Utils.getSmallestSpotId(dbHelper), title, "", spotDocumentsArrayList, spotDocumentsArrayList.get(0).getLat(), spotDocumentsArrayList.get(0).getLang(), false, "", "", "" + simpleDateFormat.format(documentsCreationDate));
            extractedTrip.getSpots().add(spotIndex, spot);
            saveSpot(spot);
            clusterByDateAndLocation(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Location-only pass. The head of documentsList joins the first spot within 25 km, starting at
     * spotIndex, and the search then restarts from 0. If no spot matches, a new spot is started
     * after the last one.
     */
    private void clusterByLocation(int spotIndex) {
        try {
            if (documentsList.size() > 0) {

                double contentLat = 0.0;
                double contentLon = 0.0;
                double spotLatLocal = 0.0;
                double spotLongLocal = 0.0;
                // coordinates from the first one that fails to parse onward stay 0.0
                try {
                    contentLat = Double.parseDouble(documentsList.get(0).getLat());
                    contentLon = Double.parseDouble(documentsList.get(0).getLang());
                    spotLatLocal = Double.parseDouble(extractedTrip.getSpots().get(spotIndex).getSpotLat());
                    spotLongLocal = Double.parseDouble(extractedTrip.getSpots().get(spotIndex).getSpotlang());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Location documentLocation = new Location("point A");
                documentLocation.setLatitude(spotLatLocal);
                documentLocation.setLongitude(spotLongLocal);
                Location spotLocation = new Location("point B");
                spotLocation.setLatitude(contentLat);
                spotLocation.setLongitude(contentLon);
                if (IsLocationSame(documentLocation, spotLocation)) {
                    // The document joins in memory only; the spot row is not saved again.
                    extractedTrip.getSpots().get(spotIndex).AddNewSpotDoc(documentsList.get(0));
                    if (documentsList.size() > 0) {
                        documentsList.remove(0);
                    }
                    clusterByLocation(0);

                } else {

                    if (extractedTrip.getSpots().size() > spotIndex + 1) {
                        clusterByLocation(spotIndex + 1);
                    } else {
                        ArrayList<ModelSpotDocuments> spotDocuments = new ArrayList<>();
                        spotDocuments.add(documentsList.get(0));

                        if (documentsList.size() > 0) {
                            documentsList.remove(0);
                        }

                        // The spot at spotIndex is the last one here, so the new spot is appended
                        // after it.
                        addSameDaySpotFromAddress(spotDocuments, spotIndex);
                    }

                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the title the same way as addSpotFromAddress, but the latitude is parsed without a
     * check. An empty or non-numeric value throws, and clusterByLocation's catch ends the pass
     * with the rest of documentsList unplaced.
     */
    private void addSameDaySpotFromAddress(final ArrayList<ModelSpotDocuments> spotDocumentsArrayList, int spotIndex) {
        double latitude = Double.parseDouble(spotDocumentsArrayList.get(0).getLat());
        double longitude = Double.parseDouble(spotDocumentsArrayList.get(0).getLang());
        String title = "";

        HashMap<String, String> finalAddress = new HashMap<String, String>();
        finalAddress = ClusterUtils.getAddressGoogleApi(context, latitude, longitude);

        if (finalAddress != null) {
            if (finalAddress.get("locality") != null) {
                title += finalAddress.get("locality");
                lsocalities.add(finalAddress.get("locality"));
            }
            if (finalAddress.get("city") != null) {
                if (title.length() > 0)
                    title += ", " + finalAddress.get("city");
                else
                    title += finalAddress.get("city");
                cities.add(finalAddress.get("city"));
            }
            if (finalAddress.get("state") != null) {
                states.add(finalAddress.get("state"));
            }
            if (finalAddress.get("country") != null) {
                countries.add(finalAddress.get("country"));
            }
            finalAddress.get("address");
            finalAddress.get("route");
            finalAddress.get("street_number");
            finalAddress.get("featured_name");

        }

        createNewSpotWithSameDate(spotDocumentsArrayList, spotIndex, title);
    }

    /**
     * Inserts at spotIndex + 1, copying that spot's day, and saves the spot. It then resumes at
     * spotIndex, so the next document is compared with that spot first and then with the new one.
     */
    public void createNewSpotWithSameDate(ArrayList<ModelSpotDocuments> spotDocumentsArrayList, int spotIndex, String title) {
        try {
            ModelSpots spot = new ModelSpots(Utils.getSmallestSpotId(dbHelper), title, "", spotDocumentsArrayList, spotDocumentsArrayList.get(0).getLat(), spotDocumentsArrayList.get(0).getLang(), false, "", "", extractedTrip.getSpots().get(spotIndex).getSpotDate());
            extractedTrip.getSpots().add(spotIndex + 1, spot);
            saveSpot(spot);
            clusterByLocation(spotIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a new list of the spots that have a latitude other than "" and "0.0", a non-empty
     * description, or at least one document. The input list is unchanged. equals runs before the
     * null checks, so the latitude and description must not be null.
     */
    public ArrayList<ModelSpots> DeleteSpotIfNoData(ArrayList<ModelSpots> spots) {

        ArrayList<ModelSpots> mySpots = new ArrayList<>();

        for (int i = 0; i < spots.size(); i++) {
            ModelSpots spot = spots.get(i);
            boolean IsSpotLat = false;
            boolean IsSpotDesc = false;
            boolean IsSpotDoc = false;

            if (spots.get(i).getSpotLat().equals("0.0") || spots.get(i).getSpotLat().equals("") || spots.get(i).getSpotLat() == null) {
                IsSpotLat = false;
            } else {
                IsSpotLat = true;
            }
            if (spots.get(i).getSpotDescription().equals("") || spots.get(i).getSpotDescription() == null) {
                IsSpotDesc = false;
            } else {
                IsSpotDesc = true;
            }
            if (spots.get(i).getspotsDocuments() == null || spots.get(i).getspotsDocuments().size() == 0) {
                IsSpotDoc = false;
            } else {
                IsSpotDoc = true;
            }

            if (!IsSpotLat && !IsSpotDesc && !IsSpotDoc) {
            } else {
                mySpots.add(spot);
            }
        }
        return mySpots;
    }

    /**
     * Applies the same test to one spot and returns true when it has no usable latitude, no
     * description and no documents.
     */
    public boolean IsNoDataInSpot(ModelSpots spot) {
        boolean IsSpotLat = false;
        boolean IsSpotDesc = false;
        boolean IsSpotDoc = false;


        if (spot.getSpotLat().equals("0.0") || spot.getSpotLat().equals("") || spot.getSpotLat() == null) {
            IsSpotLat = false;
        } else {
            IsSpotLat = true;
        }
        if (spot.getSpotDescription().equals("") || spot.getSpotDescription() == null) {
            IsSpotDesc = false;
        } else {
            IsSpotDesc = true;
        }
        if (spot.getspotsDocuments() == null || spot.getspotsDocuments().size() == 0) {
            IsSpotDoc = false;
        } else {
            IsSpotDoc = true;
        }

        if (!IsSpotLat && !IsSpotDesc && !IsSpotDoc) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Gives the documents set aside without a date a place. With two or more spots, a new untitled
     * spot without coordinates, dated one day before the earliest spot, goes first. With one spot,
     * the same happens if that spot has documents; otherwise the documents join it.
     */
    public void AddNoDataSpotAtKast(ArrayList<ModelSpotDocuments> spotDocumentsArrayList) {
        ArrayList<ModelSpotDocuments> docsNew = new ArrayList<>();

        if (extractedTrip.getSpots().size() > 1) {

            Date mMinDate = null;
            Date dateSpot = null;

            // Scans consecutive pairs for the earliest date. Example: days 3, 1 and 5 give day 1,
            // so the new spot is dated the day before it. A parse failure stops the scan with the
            // minimum found so far.
            for (int i = 1; i < extractedTrip.getSpots().size(); i++) {
                try {
                    dateSpot = simpleDateFormat.parse(extractedTrip.getSpots().get(i).getSpotDate());
                    Date mdateddd = simpleDateFormat.parse(extractedTrip.getSpots().get(i - 1).getSpotDate());
                    if (mMinDate == null) {
                        mMinDate = dateSpot;
                    }

                    if (mdateddd.after(dateSpot)) {
                        if (mMinDate.after(dateSpot)) {
                            mMinDate = dateSpot;
                        }
                    } else {
                        if (mMinDate.after(mdateddd)) {
                            mMinDate = mdateddd;
                        }
                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                    break;
                }


            }
            //min date
            Calendar c = Calendar.getInstance();
            c.setTime(mMinDate);
            // Calendar.add rolls month and year, so the first of a month gives the last day of the
            // previous month.
            c.add(Calendar.DATE, -1);
            Date dateOfFirstSpots = c.getTime();
            System.out.println(dateOfFirstSpots);

            ModelSpots spot = new ModelSpots(Utils.getSmallestSpotId(dbHelper), "", "", spotDocumentsArrayList, "", "", false, "", "", "" + simpleDateFormat.format(dateOfFirstSpots));
            extractedTrip.getSpots().add(0, spot);
            saveSpot(spot);
        } else {
            if (extractedTrip.getSpots().size() > 0) {
                // A new spot is put before the single spot only when it already has documents; an
                // empty spot takes the documents itself.
                if (extractedTrip.getSpots().get(0).getspotsDocuments() != null && extractedTrip.getSpots().get(0).getspotsDocuments().size() > 0) {

                    // If the spot's date does not parse, no spot is added and these documents stay
                    // unplaced.
                    try {
                        Date date = simpleDateFormat.parse(extractedTrip.getSpots().get(0).getSpotDate());
                        Calendar c = Calendar.getInstance();
                        c.setTime(date);
                        c.add(Calendar.DATE, -1);
                        Date dateOfFirstSpots = c.getTime();
                        ModelSpots spot = new ModelSpots(Utils.getSmallestSpotId(dbHelper), "", "", spotDocumentsArrayList, "", "", false, "", "", "" + simpleDateFormat.format(dateOfFirstSpots));
                        extractedTrip.getSpots().add(0, spot);

                        saveSpot(spot);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (extractedTrip.getSpots().get(0).getspotsDocuments() == null) {
                    extractedTrip.getSpots().get(0).setSpotDocs(spotDocumentsArrayList);
                } else {
                    extractedTrip.getSpots().get(0).AddNewSpotDocs(spotDocumentsArrayList);
                }
            } else {
                extractedTrip.getSpots().get(0).AddNewSpotDocs(spotDocumentsArrayList);
            }

        }
    }

    /**
     * Inserts or updates the spot row and then one row per document, each keyed by its id. A spot
     * with a null or empty id is not written.
     */
    public void saveSpot(ModelSpots spot) {
        if (spot.getSpotID() != null && !spot.getSpotID().equals("")) {
            HashMap<String, String> row = new HashMap<String, String>();

            // Converts the day string to the "yyyy-MM-dd HH:mm:ss" form that is stored as both
            // spot_time and creation_date.
            String spotTime = Utils.convertDate("MMMM dd, yyyy", "yyyy-MM-dd HH:mm:ss", spot.getSpotDate());
            try {
                // create row
                row.put(DB.Table.spots.id.toString(), spot.getSpotID());
                row.put(DB.Table.spots.name.toString(), spot.getSpotTitle());
                row.put(DB.Table.spots.description.toString(), spot.getSpotDescription());
                row.put(DB.Table.spots.minlat.toString(), spot.getSpotLat());
                row.put(DB.Table.spots.minlng.toString(), spot.getSpotlang());
                row.put(DB.Table.spots.fk_tripid.toString(), extractedTrip.getTripID());
                row.put(DB.Table.spots.places_api_result.toString(), spot.getSpotPlaceApiResult());
                row.put(DB.Table.spots.is_manual.toString(), "1");
                row.put(DB.Table.spots.sequence.toString(), "1");
                row.put(DB.Table.spots.is_sync.toString(), spot.getIsSynk() ? "1" : "0");
                row.put(DB.Table.spots.spot_time.toString(), spotTime);
                row.put(DB.Table.spots.creation_date.toString(), spotTime);
                row.put(DB.Table.spots.visited_day.toString(), spot.getspotVisitDay());


                // is_name_updated is 1 only when the spot already has a title, such as one built
                // by reverse geocoding.
                if (spot.getSpotTitle() != null && !spot.getSpotTitle().equals(""))
                    row.put(DB.Table.spots.is_name_updated.toString(), "1");
                else
                    row.put(DB.Table.spots.is_name_updated.toString(), "0");


                // insert row
                dbHelper.autoInsertUpdate("spots", row, DB.Table.spots.id + " = '" + spot.getSpotID() + "'", null);
                // The spot row is already written before this loop. A document with a positive
                // integer id goes to spot_documents; zero or negative goes to draft_documents with
                // its coordinates and trip id. A non-numeric id makes parseInt throw, and the
                // catch skips that document and all after it.
                for (int j = 0; j < spot.getspotsDocuments().size(); j++) {

                    if (Integer.parseInt(spot.getspotsDocuments().get(j).getID()) > 0) {
                        HashMap<String, String> file = new HashMap<String, String>();

                        file.put(DB.Table.spot_documents.id.toString(), spot.getspotsDocuments().get(j).getID());
                        file.put(DB.Table.spot_documents.spot_id.toString(), spot.getSpotID());
                        file.put(DB.Table.spot_documents.type.toString(), spot.getspotsDocuments().get(j).gettype());
                        file.put(DB.Table.spot_documents.full_image_url.toString(), spot.getspotsDocuments().get(j).getpath());
                        file.put(DB.Table.spot_documents.creation_date.toString(), spot.getspotsDocuments().get(j).getSpotcaptureDate());
                        file.put(DB.Table.spot_documents.description.toString(), spot.getspotsDocuments().get(j).getCaption());
                        file.put(DB.Table.spot_documents.is_sync.toString(), spot.getspotsDocuments().get(j).getIsSync());
                        file.put(DB.Table.spot_documents.file_type.toString(), "");

                        dbHelper.autoInsertUpdate("spot_documents", file, DB.Table.spot_documents.id + " = '" + spot.getspotsDocuments().get(j).getID() + "'", null);

                    } else {

                        HashMap<String, String> file = new HashMap<String, String>();

                        file.put(DB.Table.draft_documents.id.toString(), spot.getspotsDocuments().get(j).getID());
                        file.put(DB.Table.draft_documents.spot_id.toString(), spot.getSpotID());
                        file.put(DB.Table.draft_documents.type.toString(), spot.getspotsDocuments().get(j).gettype());
                        file.put(DB.Table.draft_documents.path.toString(), spot.getspotsDocuments().get(j).getpath());
                        file.put(DB.Table.draft_documents.trip_id.toString(), extractedTrip.getTripID());
                        file.put(DB.Table.draft_documents.lat.toString(), spot.getspotsDocuments().get(j).getLat());
                        file.put(DB.Table.draft_documents.lang.toString(), spot.getspotsDocuments().get(j).getLang());
                        file.put(DB.Table.draft_documents.capture_time.toString(), spot.getspotsDocuments().get(j).getSpotcaptureDate());
                        file.put(DB.Table.draft_documents.caption.toString(), spot.getspotsDocuments().get(j).getCaption());
                        file.put(DB.Table.draft_documents.facebook_image_id.toString(), spot.getspotsDocuments().get(j).getfacebookID());
                        file.put(DB.Table.draft_documents.is_in_process.toString(), spot.getspotsDocuments().get(j).getisInProcess());


                        dbHelper.autoInsertUpdate("draft_documents", file, DB.Table.draft_documents.id + " = '" + spot.getspotsDocuments().get(j).getID() + "'", null);

                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * AsyncTask runs onPreExecute and onPostExecute on the main thread and doInBackground on a
     * worker thread. The recursive passes, with their geocoding and database writes, run on the
     * worker.
     */
    class ImageClusterTask extends AsyncTask<String, Integer, Boolean> {
        @Override
        protected void onPreExecute() {

            // Logs the document count while documentsList still holds every document.
            googleAnalyticsTraking.sendShareTripEvents(context, "total_images_clustered_" + documentsList.size(), context.getString(R.string.action_imagecluster));
            OnClusterStart();
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            // Always returns true, so OnClusterComplete always receives true; the passes catch
            // their own exceptions.
            if (byDate) {
                clusterByDateAndLocation(0);
            } else {
                clusterByLocation(startIndex);
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // Runs after the passes, so the earliest spot date is already final.
            if (documentsWithoutDate.size() > 0) {
                AddNoDataSpotAtKast(documentsWithoutDate);
            }
            ArrayList<HashSet<String>> titleList = new ArrayList<>();
            titleList.add(countries);
            titleList.add(cities);
            titleList.add(states);
            titleList.add(lsocalities);
            // A title already on the trip is kept; otherwise the built title is used when it is
            // not empty.
            if (extractedTrip.getTripTitle().equals("")) {
                String title = utils.getTripTitle(titleList, preferences, context);
                if (title != null && !title.equals("")) {
                    extractedTrip.setTripTitle(title);
                }
            }

            // If the last spot by list position holds no data and is more than one day (86,400,000
            // ms) after the spot before it, it moves to the day after that spot. Example: day 1
            // followed by an empty day-5 spot is a 4-day gap, so the empty spot becomes day 2.
            if (extractedTrip.getSpots().size() > 1) {
                ModelSpots lastSpot = extractedTrip.getSpots().get(extractedTrip.getSpots().size() - 1);
                if (IsNoDataInSpot(lastSpot)) {
                    try {
                        Date date = simpleDateFormat.parse(extractedTrip.getSpots().get(extractedTrip.getSpots().size() - 2).getSpotDate());
                        Date date1 = simpleDateFormat.parse(extractedTrip.getSpots().get(extractedTrip.getSpots().size() - 1).getSpotDate());
                        long diff = date1.getTime() - date.getTime();

                        if (diff <= 86400000) {

                        } else {
                            Calendar c = Calendar.getInstance();
                            c.setTime(date);
                            c.add(Calendar.DATE, 1);
                            Date dateOfFirstSpots = c.getTime();
                            String newDate = "" + simpleDateFormat.format(dateOfFirstSpots);
                            extractedTrip.getSpots().get(extractedTrip.getSpots().size() - 1).setSpotDate(newDate);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Undated spots return to the front after the adjustment above and before sorting.
            ArrayList<ModelSpots> spotsList = extractedTrip.getSpots();
            spotsList.addAll(0, undatedSpots);
            extractedTrip.setSpots(spotsList);

            // Collections.sort is stable, so undated spots stay first in their original order, and
            // spots of the same day keep their relative order. Dated spots end up in ascending day
            // order.
            Collections.sort(extractedTrip.getSpots(), new Comparator() {

                public int compare(Object o1, Object o2) {

                    return compareSpotsByDate((ModelSpots) o1, (ModelSpots) o2);
                }

                public int compareSpotsByDate(ModelSpots spot1, ModelSpots spot2) {
                    boolean undated1 = spot1.getSpotDate() == null || spot1.getSpotDate().equals("");
                    boolean undated2 = spot2.getSpotDate() == null || spot2.getSpotDate().equals("");
                    if (undated1 || undated2) {
                        // Any undated spot sorts before any dated one, and two undated spots
                        // compare equal.
                        return undated1 == undated2 ? 0 : (undated1 ? -1 : 1);
                    }
                    if (Utils.StringToDate("MMMM dd, yyyy", spot1.getSpotDate()).after(Utils.StringToDate("MMMM dd, yyyy",
                            spot2.getSpotDate()))) {
                        return 1;
                    } else if (Utils.StringToDate("MMMM dd, yyyy", spot1.getSpotDate()).before(Utils.StringToDate("MMMM dd, yyyy",
                            spot2.getSpotDate()))) {
                        return -1;
                    } else {
                        return 0;
                    }
                }
            });

            try {
                // The start date only moves earlier: it is replaced when the earliest spot date is
                // on or before it. Any exception here leaves it unchanged.
                Date firstDate = Utils.GetFirstDate(extractedTrip.getSpots());
                if (!firstDate.after(Utils.StringToDate("MMMM dd, yyyy", extractedTrip.getstartDate())))
                    extractedTrip.setTripstartDate(Utils.DateToString("MMMM dd, yyyy", firstDate));
            } catch (Exception e) {
                e.printStackTrace();
            }


            // Runs after the start date is settled. Each spot gets Utils.dayDifference between the
            // start date and its own date, stored as text in memory; these values are not written
            // to the database here.
            for (int j = 0; j < extractedTrip.getSpots().size(); j++) {
                extractedTrip.getSpots().get(j).setspotVisitDay("" + Utils.dayDifference(extractedTrip.getstartDate(), extractedTrip.getSpots().get(j).getSpotDate()));
            }

            OnClusterComplete(result);
        }
    }

    /**
     * Called on the main thread before clustering starts.
     */
    protected abstract void OnClusterStart();

    /**
     * Called on the main thread once the trip's spots, order, start date and visit days are final.
     */
    protected abstract void OnClusterComplete(boolean result);
}
