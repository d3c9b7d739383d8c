/*
 * Plain holder for a booking agency's code, name, url and icon path. It is filled either by the
 * four-argument constructor or by the setters after the no-argument one. All four fields are null
 * until assigned, and any of them may be passed as null.
 */
package com.nordevia.viewtrips.model.howtoreach;

/**
 * Model for agency used for online booking
 */
public class R2RAgency {

    private String code;
    private String name;
    private String url;
    private String iconPath;

    public R2RAgency() {
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The accessor is spelled geticonPath, with a lowercase i, and seticonPath matches it. Callers
     * must use these exact names.
     */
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
        this.url = url;
    }

    public void seticonPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public R2RAgency(String code, String name, String url, String iconPath){
        this.code = code;
        this.name = name;
        this.url = url;
        this.iconPath = iconPath;
    }
}
