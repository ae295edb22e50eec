// Stand-in for Banner 1.4's page transformers: here, the animation a page turns in with.
package com.youth.banner;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public class Transformer {
    /**
     * An Animation class here; in the real library Tablet is a ViewPager page transformer class.
     */
    public static Class<? extends Animation> Tablet = TabletAnimation.class;

    public static class TabletAnimation extends ScaleAnimation {
        public TabletAnimation() {
            super(0f, 1f, 1f, 1f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0.5f);
            setDuration(300);
        }
    }
}
