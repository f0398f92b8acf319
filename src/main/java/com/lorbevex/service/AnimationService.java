/*
 * Slides a view down into place from above, or up and out of sight, using a translate animation.
 * The isAnimating flag is shared by both methods. While an animation runs, any call to either
 * method returns without doing anything. The listener sets the flag when the animation starts and
 * clears it when it ends.
 */
package com.lorbevex.service;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class AnimationService {

    /**
     * Duration in milliseconds for both slides. The field is public and not final, so a new value
     * applies to animations created afterwards.
     */
    public static int ANIMATION_DURATION = 400;
    protected boolean isAnimating = false;

    public void slideDown(View view) {
        if (isAnimating) {
            return;
        }

        // The view is made visible first so the slide-in is drawn. It starts above its place by
        // its height plus 200 px; for example, a 100 px view starts at -300 and moves to 0.
        view.setVisibility(View.VISIBLE);

        TranslateAnimation animation = new TranslateAnimation(
            0.0f,
            0.0f,
            -view.getHeight() - 200,
            0.0f
        );

        animation.setDuration(ANIMATION_DURATION);
        animation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
                isAnimating = true;
            }

            public void onAnimationRepeat(Animation animation) {

            }

            public void onAnimationEnd(Animation animation) {
                isAnimating = false;
            }
        });

        view.startAnimation(animation);
    }

    public void slideUp(View view) {
        if (isAnimating) {
            return;
        }

        // Moves from the current position up by the height plus 300 px; for example, a 100 px view
        // ends at -400.
        TranslateAnimation animation = new TranslateAnimation(
            0.0f,
            0.0f,
            0.0f,
            -view.getHeight() - 300
        );

        animation.setDuration(ANIMATION_DURATION);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                isAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // INVISIBLE is set only here, so the view stays drawn while it slides out, and the
                // view keeps its space in the layout.
                view.setVisibility(View.INVISIBLE);
                isAnimating = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        view.startAnimation(animation);
    }

}
