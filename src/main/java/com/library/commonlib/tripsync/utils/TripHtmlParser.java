/*
 * Turns a trip description written in HTML into an ordered list of spots. getFromHtmlData first
 * flattens the top-level jsoup elements into spotsList, a list of small maps each keyed by one of
 * the type keys, and getDataFromInnerNode descends into nested markup, appending to the same list.
 * parseTripHtmlDataForCreate then reads that list in order, merging consecutive images into one
 * spot, attaching captions to the preceding image or video, and numbering and filtering the
 * result. spotsList is instance state shared by all these methods and only
 * parseTripHtmlDataForCreate clears it, so one instance must not parse two descriptions at once.
 */
package com.library.commonlib.tripsync.utils;

import android.text.Html;

import com.library.commonlib.tripsync.modal.ModelSpotDocuments;
import com.library.commonlib.tripsync.modal.ModelSpots;
import com.library.commonlib.tripsync.modal.ModelTrip;
import com.library.commonlib.tripsync.modal.Spot_videos;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class TripHtmlParser {

    /**
     * Map keys for each kind of entry in spotsList; callers read them through the getType
     * accessors instead of repeating the strings.
     */
    private final String imgKey = "IMG";
    private final String linkKey = "LINK";
    private final String textKey = "TEXT";
    private final String iframeKey = "IFRAME";
    private final String iframeDataEmbedKey = "iframe_data_embed";
    private final String captionKey = "CAPTION";
    /**
     * Raw list of HashMap entries built up in document order across calls; cleared only at the
     * start of parseTripHtmlDataForCreate.
     */
    private final List spotsList = new ArrayList();


    private static String extractYoutubeId(String url) {
        String youTubeUrlRegEx = "^https?://.*(?:youtu.be/|v/|u/\\w/|embed/|watch?v=)([^#&?]*).*$";
        Pattern compiledPattern = Pattern.compile(youTubeUrlRegEx, Pattern.CASE_INSENSITIVE);
        Matcher matcher = compiledPattern.matcher(url);
        if (matcher.matches())
            return matcher.group(1);
        else
            return null;
    }

    private static String extractHost(String url) {
        try {
            URI uri = new URI(url);
            String host = uri.getHost();
            if (host == null) return "";
            return host.startsWith("www.") ? host.substring(4) : host;
        } catch (URISyntaxException e) {
            e.printStackTrace();
            return "";
        }

    }

    /**
     * Appends entries for each child element of element to spotsList, recursing into children
     * whose markup still holds a list, image or iframe. Bare text is not a child element, so it is
     * picked up either from an element's next sibling or, around iframes, by scanning the parent's
     * child nodes. The try wraps the whole loop, so an exception stops the remaining children of
     * this element.
     */
    public void getDataFromInnerNode(Element element, boolean isCaption) {
        try {
            for (int i = 0; i < element.children().size(); i++) {
                HashMap spotMap = new HashMap();
                HashMap textUnderIframe = new HashMap();
                Element parsedTagName = element.child(i);
                if (parsedTagName instanceof Element) {

                    // An image gives IMG with its src and, when a data-linkurl attribute exists,
                    // LINK in the same map.
                    if (parsedTagName.tagName().equals("img")) {
                        spotMap.put(imgKey, parsedTagName.attributes().get("src"));
                        if (parsedTagName.attributes().hasKey("data-linkurl")) {
                            spotMap.put(linkKey, parsedTagName.attributes().get("data-linkurl"));
                        }
                    } else {

                        if (parsedTagName.tagName().equals("iframe")) {
                            spotMap.put(iframeKey, parsedTagName.attributes().get("src"));
                            // Embed data is stored as an empty string when absent, so
                            // parseTripHtmlDataForCreate can call toString on it without a null
                            // check.
                            spotMap.put(iframeDataEmbedKey, parsedTagName.attributes().hasKey("data-embed") ? parsedTagName.attributes().get("data-embed") : "");

                            // This iframe is added once. Each bare text sibling is added once, with
                            // the nearest iframe after it; text after the last iframe goes with
                            // that last iframe.
                            List textNodes = new ArrayList();
                            boolean passedSelf = false;
                            // Example: children text A, iframe X, text B, iframe Y, text C. For X
                            // the scan adds A then X, meets Y and drops B; for Y it clears A, adds
                            // B then Y, and the final addAll adds C, giving A, X, B, Y, C.
                            for (int k = 0; k < parsedTagName.parentNode().childNodes().size(); k++) {

                                if (parsedTagName.parent().childNodes().get(k).nodeName().equals("iframe")) {
                                    if (parsedTagName.parent().childNodes().get(k) == parsedTagName) {
                                        spotsList.addAll(textNodes);
                                        spotsList.add(spotMap);
                                        passedSelf = true;
                                    } else if (passedSelf) {
                                        textNodes.clear();
                                        break;
                                    }
                                    textNodes.clear();
                                }

                                if (parsedTagName.parent().childNodes().get(k).nodeName().equals("#text")) {
                                    HashMap textMap = new HashMap();
                                    textMap.put(textKey, parsedTagName.parent().childNodes().get(k).outerHtml().replaceAll("\n", ""));
                                    textNodes.add(textMap);
                                }
                            }
                            spotsList.addAll(textNodes);
                            // continue skips the shared add at the end of the loop, because this
                            // iframe map was already placed during the scan.
                            continue;
                        } else if (parsedTagName.tagName().equals("figcaption")) {
                            // Captions are stored as plain text unless isCaption asks for the
                            // element's full HTML.
                            if (!isCaption) {
                                spotMap.put(captionKey, parsedTagName.text());
                            } else {
                                spotMap.put(captionKey, parsedTagName.outerHtml());
                            }
                        } else if (parsedTagName.tagName().equals("ul") || parsedTagName.tagName().equals("ol") || parsedTagName.tagName().equals("li")) {
                            // Each exact <li> opening tag becomes a tab and bullet; an <li> with
                            // attributes keeps its tag, and closing tags stay.
                            spotMap.put(textKey, parsedTagName.outerHtml().replaceAll("<li>", "\t\u2022 "));
                        } else {
                            // Such an element is not stored whole; its children are walked instead
                            // so each piece gets its own entry. The iframe check matches that word
                            // anywhere in the markup, not only as a tag.
                            if (parsedTagName.outerHtml().contains("<ul") || parsedTagName.outerHtml().contains("<ol") || parsedTagName.outerHtml().contains("<li") || parsedTagName.outerHtml().contains("<img") || parsedTagName.outerHtml().contains("iframe")) {
                                getDataFromInnerNode(parsedTagName, isCaption);
                                // After recursing, bare text directly after this element is added
                                // as its own TEXT entry, since children() never yields text nodes.
                                if (!(parsedTagName.nextSibling() instanceof Element) && (parsedTagName.nextSibling() != null) && !(parsedTagName.nextSibling().equals(""))) {
                                    textUnderIframe.put(textKey, parsedTagName.nextSibling().toString());
                                    spotsList.add(textUnderIframe);
                                }
                                continue;
                            } else {
                                spotMap.put(textKey, parsedTagName.outerHtml().replaceAll("\n", ""));
                            }
                        }

                    }
                    // Text right after this element goes in a separate map, added just after the
                    // element's own entry to keep document order.
                    if (!(parsedTagName.nextSibling() instanceof Element) && (parsedTagName.nextSibling() != null) && !(parsedTagName.nextSibling().equals(""))) {
                        textUnderIframe.put(textKey, parsedTagName.nextSibling().toString());
                    }
                }
                spotsList.add(spotMap);
                if (textUnderIframe.size() > 0) {
                    spotsList.add(textUnderIframe);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies the same per-element rules as getDataFromInnerNode to top-level elements, with two
     * differences: markup containing data-spotid is skipped unless addSpot is true, and text after
     * an element is collected only around iframes. Each element has its own try, so one failure
     * skips only that element.
     */
    public void getFromHtmlData(Elements bodyDoc, boolean addSpot, boolean isCaption) {
        for (Element data : bodyDoc) {
            try {
                HashMap spotMap = new HashMap();

                // A substring match on the element's whole HTML, so a wrapper holding a tagged
                // descendant is skipped as well.
                if (data.toString().contains("data-spotid") && !addSpot) {
                    continue;
                }

                if (data.tagName().equals("img")) {
                    spotMap.put(imgKey, data.attributes().get("src"));
                    if (data.attributes().hasKey("data-linkurl")) {
                        spotMap.put(linkKey, data.attributes().get("data-linkurl"));
                    }
                } else {
                    if (data.tagName().equals("iframe")) {
                        spotMap.put(iframeKey, data.attributes().get("src"));
                        spotMap.put(iframeDataEmbedKey, data.attributes().hasKey("data-embed") ? data.attributes().get("data-embed") : "");
                        HashMap textUnderIframe = new HashMap();

                        List textNodes = new ArrayList();
                        boolean passedSelf = false;
                        // The same text-and-iframe scan as in getDataFromInnerNode, run over the
                        // body's child nodes; this is the only place top-level bare text is picked
                        // up.
                        for (int k = 0; k < data.parentNode().childNodes().size(); k++) {

                            if (data.parent().childNodes().get(k).nodeName().equals("iframe")) {
                                if (data.parent().childNodes().get(k) == data) {
                                    spotsList.addAll(textNodes);
                                    spotsList.add(spotMap);
                                    passedSelf = true;
                                } else if (passedSelf) {
                                    textNodes.clear();
                                    break;
                                }
                                textNodes.clear();
                            }

                            if (data.parent().childNodes().get(k).nodeName().equals("#text")) {
                                HashMap textMap = new HashMap();
                                textMap.put(textKey, data.parent().childNodes().get(k).outerHtml().replaceAll("\n", ""));
                                textNodes.add(textMap);
                            }
                        }
                        spotsList.addAll(textNodes);
                        continue;
                    } else if (data.tagName().equals("figcaption")) {
                        if (!isCaption) {
                            spotMap.put(captionKey, data.text());
                        } else {
                            spotMap.put(captionKey, data.outerHtml());
                        }
                    } else if (data.tagName().equals("ul") || data.tagName().equals("ol") || data.tagName().equals("li")) {
                        spotMap.put(textKey, data.outerHtml().replaceAll("<li>", "\t\u2022 "));
                    } else {
                        if (data.outerHtml().contains("<ul") || data.outerHtml().contains("<ol") || data.outerHtml().contains("<li") || data.outerHtml().contains("<img") || data.outerHtml().contains("iframe")) {
                            // getDataFromInnerNode appends to the same spotsList, so nested pieces
                            // land in document order before the next top-level element.
                            getDataFromInnerNode(data, isCaption);
                            continue;
                        } else {
                            spotMap.put(textKey, data.outerHtml().replaceAll("\n", ""));
                        }
                    }

                }
                spotsList.add(spotMap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the live list, not a copy, so a later parse changes what the caller holds.
     */
    public List<HashMap<String, Object>> getSpotsList() {
        return spotsList;
    }

    public String getTypeCaption() {
        return captionKey;
    }

    public String getTypeIframe() {
        return iframeKey;
    }

    public String getTypeIframeDataEmbed() {
        return iframeDataEmbedKey;
    }

    public String getTypeImg() {
        return imgKey;
    }

    public String getTypeLink() {
        return linkKey;
    }

    public String getTypeText() {
        return textKey;
    }

    // Walks back to the nearest image or iframe; true only when it is an image
    public boolean isCaptionForImage(List<HashMap<String, Object>> spotsList, int i) {
        // The walk starts at index i itself. Example: entries IMG, TEXT, CAPTION with i = 2 give
        // true; IMG, IFRAME, CAPTION give false. An index past the end throws, is caught and gives
        // false, and a negative i also gives false.
        boolean isImage = false;
        for (; i >= 0; i--) {
            try {
                if (spotsList.get(i).containsKey(imgKey)) {
                    isImage = true;
                    break;
                } else if (spotsList.get(i).containsKey(iframeKey)) {
                    break;
                } else {
                    continue;
                }
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }

        }

        return isImage;
    }

    /**
     * Stage one fills spotsList from the HTML, stage two turns each map into a ModelSpots, and
     * stage three numbers them and keeps those with content. The trip's spots are then replaced
     * and the same trip object is returned.
     */
    public ModelTrip parseTripHtmlDataForCreate(ModelTrip tripTypeListItem) {
        // Clearing first drops entries from any earlier parse by this instance; without it, old
        // spots would be mixed into this trip.
        spotsList.clear();
        ArrayList<ModelSpots> beanSpotsArrayList = new ArrayList<>();
        //Parsing of trip description start here
        String tripDescription = tripTypeListItem.getTripDescription();
        if (tripDescription != null && tripDescription.length() > 0) {
            // Headings become bold inline text: <h2 class=x>Day</h2> turns into <b
            // class=x>Day</b>, since only the tag prefix is replaced and attributes are kept.
            String tripDesc = tripDescription.replaceAll("<h1", "<b")
                    .replaceAll("<h2", "<b")
                    .replaceAll("<h3", "<b")
                    .replaceAll("<h4", "<b")
                    .replaceAll("<h5", "<b")
                    .replaceAll("<h6", "<b")
                    .replaceAll("</h1>", "</b>")
                    .replaceAll("</h2>", "</b>")
                    .replaceAll("</h3>", "</b>")
                    .replaceAll("</h4>", "</b>")
                    .replaceAll("</h5>", "</b>")
                    .replaceAll("</h6>", "</b>");
            Document body = Jsoup.parseBodyFragment(tripDesc);
            Elements bodyDoc = body.body().children();
            // addSpot false skips elements tagged with data-spotid, and isCaption false stores
            // captions as plain text.
            getFromHtmlData(bodyDoc, false, false);
        }
        //Parsing of trip description end here

        //Converting parsed text, images, videos and captions into spots
        for (int i = 0; i < spotsList.size(); i++) {
            try {
                ModelSpots modelSpots = new ModelSpots();
                if (((HashMap) spotsList.get(i)).containsKey(textKey)) {
                    // Text whose rendered form is empty is dropped unless its map carries a spot
                    // key.
                    if (String.valueOf(Html.fromHtml(((HashMap) spotsList.get(i)).get(textKey).toString())).length() > 0) {
                        modelSpots.setSpotDescription(((HashMap) spotsList.get(i)).get(textKey).toString());
                        modelSpots.setSpotsequence("0");
                    } else if (!((HashMap) spotsList.get(i)).containsKey("spot")) {
                        continue;
                    }
                } else if (((HashMap) spotsList.get(i)).containsKey(imgKey)) {
                    // An image that follows a spot already holding documents joins it: that spot
                    // is removed and replaced by a new one with its documents plus this image.
                    // Example: IMG a, IMG b, TEXT t give one spot with a and b, then a text spot.
                    if (beanSpotsArrayList.size() > 0 && beanSpotsArrayList.get(beanSpotsArrayList.size() - 1).getspotsDocuments() != null && beanSpotsArrayList.get(beanSpotsArrayList.size() - 1).getspotsDocuments().size() > 0) {
                        ArrayList<ModelSpotDocuments> spotDocumentsList = new ArrayList<ModelSpotDocuments>();
                        ModelSpotDocuments spotDocuments = new ModelSpotDocuments();
                        spotDocuments.setPath(((HashMap) spotsList.get(i)).get(imgKey).toString());
                        spotDocumentsList.addAll(beanSpotsArrayList.get(beanSpotsArrayList.size() - 1).getspotsDocuments());
                        spotDocumentsList.add(spotDocuments);
                        modelSpots.setSpotDocs(spotDocumentsList);
                        modelSpots.setSpotsequence("0");
                        beanSpotsArrayList.remove(beanSpotsArrayList.size() - 1);
                    } else {
                        ArrayList<ModelSpotDocuments> spotDocumentsList = new ArrayList<ModelSpotDocuments>();
                        ModelSpotDocuments spotDocuments = new ModelSpotDocuments();
                        spotDocuments.setPath(((HashMap) spotsList.get(i)).get(imgKey).toString());
                        spotDocumentsList.add(spotDocuments);
                        modelSpots.setSpotsequence("0");
                        modelSpots.setSpotDocs(spotDocumentsList);
                    }
                } else if (((HashMap) spotsList.get(i)).containsKey(iframeKey)) {
                    Spot_videos video = new Spot_videos();
                    video.setSrc(((HashMap) spotsList.get(i)).get(iframeKey).toString());
                    video.setDataEmbed(((HashMap) spotsList.get(i)).get(iframeDataEmbedKey).toString());
                    video.setVideoId(extractYoutubeId(((HashMap) spotsList.get(i)).get(iframeKey).toString()));
                    video.setType(extractHost(((HashMap) spotsList.get(i)).get(iframeKey).toString()));
                    modelSpots.setVideo(video);
                    modelSpots.setSpotsequence("0");
                } else if (((HashMap) spotsList.get(i)).containsKey(captionKey)) {
                    // A caption goes to the last document of the previous spot only if the nearest
                    // image or iframe before it in spotsList is an image; otherwise it may go to
                    // the last video of the previous spot. If neither applies, the caption is not
                    // stored and an empty spot is added, for the cleanup step to judge.
                    if (beanSpotsArrayList.size() > 0 && beanSpotsArrayList.get(beanSpotsArrayList.size() - 1).getspotsDocuments() != null && beanSpotsArrayList.get(beanSpotsArrayList.size() - 1).getspotsDocuments().size() > 0 && isCaptionForImage(spotsList, i)) {
                        beanSpotsArrayList.get(beanSpotsArrayList.size() - 1).getspotsDocuments().get(beanSpotsArrayList.get(beanSpotsArrayList.size() - 1).getspotsDocuments().size() - 1).setCaption(((HashMap) spotsList.get(i)).get(captionKey).toString());
                        if (!((HashMap) spotsList.get(i)).containsKey("spot")) {
                            continue;
                        }
                    } else if (beanSpotsArrayList.size() > 0 && beanSpotsArrayList.get(beanSpotsArrayList.size() - 1).getVideos() != null && beanSpotsArrayList.get(beanSpotsArrayList.size() - 1).getVideos().length > 0) {
                        beanSpotsArrayList.get(beanSpotsArrayList.size() - 1).getVideos()[beanSpotsArrayList.get(beanSpotsArrayList.size() - 1).getVideos().length - 1].setCaption(((HashMap) spotsList.get(i)).get(captionKey).toString());
                        if (!((HashMap) spotsList.get(i)).containsKey("spot")) {
                            continue;
                        }
                    }

                }

                beanSpotsArrayList.add(modelSpots);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // Number the spots and keep only those with content
        ArrayList<ModelSpots> cleanedList = new ArrayList<>();
        // Numbers are assigned before filtering, so kept spots can have gaps: if spot 2 of 3 is
        // dropped, the result holds sequences 1 and 3.
        for (int i = 0; i < beanSpotsArrayList.size(); i++) {
            ModelSpots modelSpots = beanSpotsArrayList.get(i);
            modelSpots.setSpotsequence(String.valueOf(i + 1));
            // A spot is kept only when its description is non-null and it either renders to
            // non-blank text, has documents or has videos.
            if ((beanSpotsArrayList.get(i).getSpotDescription() != null && (Html.fromHtml(beanSpotsArrayList.get(i).getSpotDescription().trim()).toString().trim().length() > 0 || beanSpotsArrayList.get(i).getspotsDocuments().size() > 0 || (beanSpotsArrayList.get(i).getVideos() != null && beanSpotsArrayList.get(i).getVideos().length > 0)))) {

                cleanedList.add(beanSpotsArrayList.get(i));
            }
        }
        tripTypeListItem.setSpotsFromDescription(cleanedList);
        return tripTypeListItem;
    }

}
