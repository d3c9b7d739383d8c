/*
 * Carries an upload-status notice posted on the EventBus. It holds either a single change (spot,
 * old and new document ids, type, in-process flag, class type and request type) or a whole batch
 * of draft document rows.
 */
package com.nordevia.utils;

import java.util.ArrayList;
import java.util.HashMap;

public class ChangeStatusImModel {
	public String classType = null;	
	public String requestType = null;
	public String spotId = null;
	public String newDocId = null;
	public String oldDocId = null;
	public String type = null;
	public String isInProcess = null;
	public ArrayList<HashMap<String, String>>spotDocumentList = new ArrayList<HashMap<String, String>>();
	public ChangeStatusImModel(String spotId,String oldDocId,String newDocId,String type,String isInProcess, String classType,String requestType){
		
		this.spotId=spotId;
		this.oldDocId=oldDocId;
		this.newDocId=newDocId;
		this.type=type;
		this.isInProcess=isInProcess;
		this.classType=classType;
		this.requestType=requestType;
		
	}
	
	/**
	 * The batch constructor leaves every string field null, and the other constructor leaves
	 * spotDocumentList as an empty list.
	 */
	public ChangeStatusImModel(ArrayList<HashMap<String, String>> spotDocumentList)
	{
		this.spotDocumentList=spotDocumentList;
		
	}
}
