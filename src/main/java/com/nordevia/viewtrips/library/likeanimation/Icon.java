/*
 * Holds the two drawable resource ids used for a like icon's "on" and "off" states, together with
 * its IconType. All three values are set by the constructor and can be replaced later through the
 * setters.
 */
package com.nordevia.viewtrips.library.likeanimation;

import androidx.annotation.DrawableRes;

import com.library.commonlib.likeanimation.IconType;

public class Icon {

    private int onIconResourceId;
    private int offIconResourceId;
    private IconType iconType;


    public Icon(@DrawableRes int onIconResourceId, @DrawableRes int offIconResourceId, IconType iconType) {
        this.onIconResourceId = onIconResourceId;
        this.offIconResourceId = offIconResourceId;
        this.iconType = iconType;
    }

    public int getOffIconResourceId() {
        return offIconResourceId;
    }

    public void setOffIconResourceId(@DrawableRes int offIconResourceId) {
        this.offIconResourceId = offIconResourceId;
    }

    public int getOnIconResourceId() {
        return onIconResourceId;
    }

    public void setOnIconResourceId(@DrawableRes int onIconResourceId) {
        this.onIconResourceId = onIconResourceId;
    }

    public IconType getIconType() {
        return iconType;
    }

    public void setIconType(IconType iconType) {
        this.iconType = iconType;
    }
}
