/*
 * Plain data holder for a status change request, filled by either of two constructors; all fields
 * are public and mutable, so callers read and write them directly.
 */
package com.library.commonlib.uploadservice.modal;

import java.util.ArrayList;
import java.util.HashMap;

public class ChangeStatusImModel {
    /**
     * Fills the seven identifier fields in one call; spotDocumentList keeps its empty initial
     * list.
     */
    public ChangeStatusImModel(String spotId, String oldDocId, String newDocId, String type,
                               String isInProcess, String classType, String requestType) {
        this.spotId = spotId;
        this.oldDocId = oldDocId;
        this.newDocId = newDocId;
        this.type = type;
        this.isInProcess = isInProcess;
        this.classType = classType;
        this.requestType = requestType;
    }

    public String classType = null;
    public String requestType = null;
    public String spotId = null;
    public String newDocId = null;
    public String oldDocId = null;
    public String type = null;
    public String isInProcess = null;
    public ArrayList<HashMap<String, String>> spotDocumentList = new ArrayList<HashMap<String, String>>();



    /**
     * Sets only the document list; the string fields stay null.
     */
    public ChangeStatusImModel(ArrayList<HashMap<String, String>> spotDocumentList) {
        this.spotDocumentList = spotDocumentList;
    }
}
