/*
 * Holds an airline's code, name, url and icon path. name and Url start as empty strings, while
 * code and iconPath start null. All fields are Strings, so Java serialization of an instance needs
 * nothing extra.
 */
package com.nordevia.viewtrips.model.howtoreach;

import java.io.Serializable;

/**
 * Model for airline to mark from first to last mile flight.
 */
public class R2RAirline implements Serializable {

    private String code;
    private String name = "";
    /**
     * The field is named Url with a capital U. setUrl and getUrl read and write it.
     */
    private String Url = "";
    private String iconPath;

    public R2RAirline() {
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return Url;
    }

    public String geticonPath() {
        return iconPath;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public void seticonPath(String iconPath) {
        this.iconPath = iconPath;
    }

    /**
     * This constructor overwrites the empty-string defaults. Passing null here leaves name or Url
     * null, unlike an instance from the no-argument constructor.
     */
    public R2RAirline(String code, String name, String url, String iconPath){
        this.code = code;
        this.name = name;
        Url = url;
        this.iconPath = iconPath;
    }
}
