/*
 * Collapses an ordered list of trip spots into the cards shown in a preview. A spot with no
 * documents, no videos and an empty description counts as empty. A run of consecutive empty spots
 * on the same visit day is merged into one card whose EmptySpots array lists each of them. All
 * other spots pass through as they are. The spot objects in the input are modified in place and
 * reused in the output, so callers see the changed isEmptySpot, card type and EmptySpots values on
 * their own list.
 */
package com.nordevia.viewtrips.triputils;

import com.nordevia.models.ModelSpots;
import com.nordevia.viewtrips.model.trip.EmptySpots;

import java.util.ArrayList;

public class PreviewManageSpot {

    /**
     * Only called when the previous spot was added as empty, so the last output entry already has
     * a non-null EmptySpots array to grow.
     */
    private void appendToLastSpot(int i, ArrayList<ModelSpots> SpotArrayList, ArrayList<ModelSpots> seenSpotArrayList) {
        ModelSpots lastAddedSpot = seenSpotArrayList.get(seenSpotArrayList.size() - 1);
        lastAddedSpot.setIsEmptySpot(true);
        lastAddedSpot.setLocationCardType("multipal");
        EmptySpots[] emptySpots = new EmptySpots[lastAddedSpot.getEmptySpots().length + 1];
        System.arraycopy(lastAddedSpot.getEmptySpots(), 0, emptySpots, 0, lastAddedSpot.getEmptySpots().length);
        EmptySpots currentEmptySpot = new EmptySpots();
        currentEmptySpot.setName(SpotArrayList.get(i).getSpotTitle());
        currentEmptySpot.setLatitude(SpotArrayList.get(i).getSpotLat());
        currentEmptySpot.setLongitude(SpotArrayList.get(i).getSpotlang());
        currentEmptySpot.setVisited_day(SpotArrayList.get(i).getspotVisitDay());
        // The old length is the first free slot. For example, a card holding one entry grows to
        // two, and the new spot goes at index 1.
        emptySpots[lastAddedSpot.getEmptySpots().length] = currentEmptySpot;
        lastAddedSpot.setEmptySpots(emptySpots);
        // Removing and re-adding the same object leaves it at the end. Spot i itself never enters
        // the output and survives only as an entry inside this card.
        seenSpotArrayList.remove(seenSpotArrayList.size() - 1);
        seenSpotArrayList.add(lastAddedSpot);
    }

    /**
     * The description must be non-null, because its length is read without a check, while
     * documents and videos may be null.
     */
    private boolean isEmptySpot(ArrayList<ModelSpots> spotArrayList, int i) {
        return (spotArrayList.get(i).getspotsDocuments() == null||spotArrayList.get(i).getspotsDocuments().size()==0) &&
                (spotArrayList.get(i).getVideos() == null||spotArrayList.get(i).getVideos().length==0)
                && spotArrayList.get(i).getSpotDescription().length() == 0;
    }
    /**
     * For example, A(empty, day 1), B(empty, day 1), C(with media), D(empty, day 2) gives [A
     * "multipal" holding A and B, C, D "single"].
     */
    public ArrayList<ModelSpots> manageEmptySpot(ArrayList<ModelSpots> pipelineSpotArrayList) {
        boolean isPreviousSpotIsEmptyOrNot = false;
        ArrayList<ModelSpots> seenSpotArrayList = new ArrayList<>();
        for (int spotCounter = 0; spotCounter < pipelineSpotArrayList.size(); spotCounter++) {
            if (isEmptySpot(pipelineSpotArrayList, spotCounter)) {
                if (isPreviousSpotIsEmptyOrNot) {
                    // Merging needs both an unbroken run of empty spots and a matching visit day.
                    // Otherwise a new single card starts.
                    if (isSameDayAsPrevious(pipelineSpotArrayList, spotCounter)){
                        appendToLastSpot(spotCounter, pipelineSpotArrayList, seenSpotArrayList);}
                    else {
                        addSpot(spotCounter, true, pipelineSpotArrayList, seenSpotArrayList);
                    }
                } else {
                    addSpot(spotCounter, true, pipelineSpotArrayList, seenSpotArrayList);
                }
                isPreviousSpotIsEmptyOrNot = true;
            } else {
                addSpot(spotCounter, false, pipelineSpotArrayList, seenSpotArrayList);
                // A spot with content breaks the run, so the next empty spot starts a fresh card.
                isPreviousSpotIsEmptyOrNot=false;
            }
        }
        return seenSpotArrayList;
    }

    /**
     * Empty spots get a one-entry EmptySpots array built from their own title, coordinates and
     * day, so appendToLastSpot can extend it later.
     */
    private void addSpot(int i, boolean isEmptySpot, ArrayList<ModelSpots> pipelineSpotArrayList, ArrayList<ModelSpots> seenSpotArrayList) {

        if(isEmptySpot){
            ModelSpots modelSpots = pipelineSpotArrayList.get(i);
            modelSpots.setIsEmptySpot(true);
            EmptySpots[] emptySpots = new EmptySpots[1];
            EmptySpots currentEmptySpot = new EmptySpots();
            currentEmptySpot.setName(pipelineSpotArrayList.get(i).getSpotTitle());
            currentEmptySpot.setLatitude(pipelineSpotArrayList.get(i).getSpotLat());
            currentEmptySpot.setLongitude(pipelineSpotArrayList.get(i).getSpotlang());
            currentEmptySpot.setVisited_day(pipelineSpotArrayList.get(i).getspotVisitDay());
           emptySpots[0] = currentEmptySpot;
           modelSpots.setEmptySpots(emptySpots);
            modelSpots.setLocationCardType("single");
            seenSpotArrayList.add(modelSpots);
        }else{
            ModelSpots modelSpots = pipelineSpotArrayList.get(i);
            modelSpots.setIsEmptySpot(false);
            seenSpotArrayList.add(modelSpots);
        }
    }
    // Two spots without a visit day count as the same day; a day set on only one of them does not
    private boolean isSameDayAsPrevious(ArrayList<ModelSpots> pipelineSpotArrayList, int spotCounter) {
        if(spotCounter>0){
            if (pipelineSpotArrayList.get(spotCounter).getspotVisitDay() == null && pipelineSpotArrayList.get(spotCounter-1).getspotVisitDay() == null) return true;
            if (pipelineSpotArrayList.get(spotCounter).getspotVisitDay() == null && pipelineSpotArrayList.get(spotCounter-1).getspotVisitDay() != null) return false;
            if (pipelineSpotArrayList.get(spotCounter).getspotVisitDay() != null && pipelineSpotArrayList.get(spotCounter-1).getspotVisitDay() != null) return pipelineSpotArrayList.get(spotCounter).getspotVisitDay().equals(pipelineSpotArrayList.get(spotCounter-1).getspotVisitDay());
            if (pipelineSpotArrayList.get(spotCounter).getspotVisitDay() != null) return false;
        } else {
            if(pipelineSpotArrayList.get(0).getspotVisitDay()== null) return false;
            else return true;
        }
        return true;
    }
}
