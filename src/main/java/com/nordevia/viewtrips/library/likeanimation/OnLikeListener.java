package com.nordevia.viewtrips.library.likeanimation;

import com.library.commonlib.likeanimation.LikeButton;

/**
 * Listener for user events on the LikeButton
 */
public interface OnLikeListener {

    /**
     * Both callbacks receive the button that fired, so one listener can serve several buttons.
     */
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
