/*
 * Static helper for building Animator arrays; the private constructor keeps it from being
 * instantiated.
 */
package com.nordevia.chatbot.library.recylerviewanimation;

import android.animation.Animator;
import android.support.annotation.NonNull;

public class AnimatorUtil {

    private AnimatorUtil(){}

    /**
     * Returns a new array one longer than the input, with the input animators in order and the
     * extra animator last; for example, two inputs give [a0, a1, animator].
     */
    @NonNull
    public static Animator[] concatAnimators(@NonNull Animator[] animators,
                                             @NonNull Animator animator){
        Animator[] returnedAnimatorList = new Animator[animators.length + 1];
        int pos = 0;
        for (Animator animator1 : animators) {
            returnedAnimatorList[pos] = animator1;
            pos++;
        }
        returnedAnimatorList[returnedAnimatorList.length -1] = animator;
        return returnedAnimatorList;
    }


}
