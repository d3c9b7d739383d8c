/*
 * Holds a transit leg's url, host and R2RTransitHop. They are set by the three-argument
 * constructor or by the setters after the no-argument one.
 */
package com.nordevia.viewtrips.model.howtoreach;

public class R2RTransitLeg {

    private String url;
    private String host;
    private R2RTransitHop r2RTransitHop;

    public R2RTransitLeg() {
    }

    /**
     * Despite its name, this is a void method, not a constructor. It replaces the stored hop
     * returned by getR2RTransitHop.
     */
    public void R2RTransitLine( R2RTransitHop r2RTransitHop) {
        this.r2RTransitHop = r2RTransitHop;
    }

    public String getHost() {
        return host;
    }

    public R2RTransitHop getR2RTransitHop() {
        return r2RTransitHop;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Stores its argument in url, which getUrl returns. Likewise setName stores into host, and the
     * constructor maps code to url and name to host.
     */
    public void setCode(String code) {
        this.url = code;
    }

    public void setName(String name) {
        this.host = name;
    }

    public R2RTransitLeg(String code, String name, R2RTransitHop r2RTransitHop) {
        this.url = code;
        this.host = name;
        this.r2RTransitHop= r2RTransitHop;
    }

}
