/*
 * Enumerates three icon kinds: heart, thumb and star.
 */
package com.library.commonlib.likeanimation;

public enum IconType {
    Heart,Thumb,Star
}
