/*
 * Immutable search suggestion that pairs a keyword with an id, a type and a boolean flag, all
 * fixed by the constructor.
 */
package com.nordevia.models;

public class ModelSearchSuggestion {
	private String keyword="";
	private String type="";
	private String id="";
	private boolean data=false;
	
	/**
	 * Arguments arrive as keyword, id, type, which is not field order, so callers must pass id
	 * before type.
	 */
	public ModelSearchSuggestion(String keyword,String id,String type,boolean data)
	{
		this.keyword=keyword;
		this.id=id;
		this.type=type;
		this.data=data;
	}
	
	public String getKeyword()
	{
		return keyword;
	}
	public String getId()
	{
		return id;
	}
	public boolean isData()
	{
		return data;
	}
	public String getType()
	{
		return type;
	}
}
