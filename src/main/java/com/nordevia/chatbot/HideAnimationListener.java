/*
 * Animation listener that, once an animation ends, sets the activity's animated view to GONE so it
 * stops taking layout space; start and repeat need no action.
 */
package com.nordevia.chatbot;

import android.view.View;
import android.view.animation.Animation;

class HideAnimationListener implements Animation.AnimationListener{
    final ActivityChatBotHome activity;

    HideAnimationListener(ActivityChatBotHome activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        ActivityChatBotHome.getAnimatedView(activity).setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
