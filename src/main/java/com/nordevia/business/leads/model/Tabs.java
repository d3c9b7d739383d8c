/*
 * Holds one tab of a leads screen, filled by Gson from the JSON keys named on its fields or built
 * in code with a count of -1, and turns its count and active flag into label suffixes for display.
 */
package com.nordevia.business.leads.model;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.library.R;
import com.library.commonlib.utils.CommonUtils;

public class Tabs {
  
   
  @SerializedName("active")
  private boolean active = false;
    
    @SerializedName("count")
    private int count;
    
    @SerializedName("title")
    private String title;
    
    @SerializedName("type")
    private String type;
  
    @SerializedName("page_id")
    private String pageId;
    
    public Tabs(String title, String type)
    {
      this.title = title;
      this.type = type;
      // -1 marks the count as unknown; getLeadCount then shows no number at all, while 0 would
      // still show " (0) ".
      count = -1;
    }
    
    public Tabs(String title, String type, String pageId)
    {
        this.title = title;
        this.type = type;
        this.pageId = pageId;
        count = -1;
    }

    public boolean getActive() {
      return active;
    }
    
  public int getCount() {
    return count;
  }
  
  public void setCount(int count) {
    this.count = count;
  }

    /**
     * Shows the count only when it is positive, so both 0 and the -1 default give an empty string;
     * 7 gives " (7) ".
     */
    public String getCount(Context context) {
      if (this.count > 0) {
        return " (" + this.count + ") ";
      }
      return "";
    }

    /**
     * Unlike getCount(Context), zero is shown here: 0 gives " (0) " followed by the dot string
     * when active, while -1 gives just a space plus that dot.
     */
    public String getLeadCount(Context context) {
      if (this.count >= 0) {
        return " (" + this.count + ") " + (this.active ? context.getString(R.string.dot_big) : "");
      } else {
        return " " + (this.active ? context.getString(R.string.dot_big) : "");
      }
    }

  public void setActive(boolean active) {
        this.active = active;
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public String getTitle() {
      return CommonUtils.checkIsNull(title) ;
    }
  
    public String getType() {
      return CommonUtils.checkIsNull(type);
    }
  
    public void setTitle(String title) {
      this.title = title;
    }
  
    public void setType(String type) {
      this.type = type;
    }
}
