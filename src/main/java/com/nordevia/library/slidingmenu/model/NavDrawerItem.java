/*
 * Holds one navigation drawer entry: a title, an icon resource id, a count string, an optional
 * height and flags for icon, header, footer and new badge. The drawer adapter reads these through
 * the Is* getters.
 */
package com.nordevia.library.slidingmenu.model;

public class NavDrawerItem {

	private String title;
	private int iconRes;
	private String count = "0";
	private boolean counterVisible = false;
	private boolean showIcon = false;
	/**
	 * Nothing in this class ever assigns header, so IsHeader returns false for every instance.
	 */
	private boolean header = false;
	private boolean footer = false;
	private boolean newBadge = false;

	public NavDrawerItem() {
	}

	/**
	 * Only the int constructor sets height; every other instance keeps 0.
	 */
	int height;

	public NavDrawerItem(int height) {
		this.height=height;
	}

	/**
	 * Both footer constructors turn showIcon on, so these items always show their icon.
	 */
	public NavDrawerItem(String title, int icon, boolean isFooter)
	{
		this.title = title;
		this.iconRes = icon;
		this.footer = isFooter;
		this.showIcon = true;
	}

	public NavDrawerItem(String title, int icon, boolean isFooter, boolean isNew){

		this.title = title;
		this.iconRes = icon;
		this.footer = isFooter;
		this.showIcon = true;
		this.newBadge = isNew;
	}

	/**
	 * This constructor does not store isIcon, so showIcon keeps its default of false and the
	 * adapter hides the icon.
	 */
	public NavDrawerItem(String title, int icon, boolean isCounterVisible,
			String count, boolean isIcon) {
		this.title = title;
		this.iconRes = icon;
		this.counterVisible = isCounterVisible;
		this.count = count;
	}

	public int getHeight() {
		return height;
	}

	public String getTitle(){
		return this.title;
	}

	
	public int getIcon() {
		return  this.iconRes;
	}

	public String getCount(){
		return this.count;
	}

	public boolean IsHeader(){
		return this.header;
	}
	
	public boolean IsIcon(){
		return this.showIcon;
	}

	public boolean IsFooter(){
		return this.footer;
	}

	public boolean IsNew(){
		return this.newBadge;
	}
	
	public boolean getCounterVisibility(){
		return this.counterVisible;
	}
	
	public void setTitle(String title){
		this.title = title;
	}
	
	public void setIcon(int icon){
		this.iconRes = icon;
	}
	
	public void setCount(String count){
		this.count = count;
	}
	
	public void setCounterVisibility(boolean isVisible){
		this.counterVisible = isVisible;
	}
}
