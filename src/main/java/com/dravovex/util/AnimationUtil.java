/*
 * Sets slide transitions for screen changes: forward moves slide in from the right and back moves
 * slide in from the left. Call right after starting or finishing an activity.
 */
package com.dravovex.util;

import android.app.Activity;

import com.dravovex.R;

public class AnimationUtil {
    public static void onNextActivityCreate(Activity activity) {
        activity.overridePendingTransition(R.animator.slide_in_right, R.animator.slide_out_left);
    }

    public static void onBackActivityCreate(Activity activity) {
        activity.overridePendingTransition(R.animator.slide_in_left, R.animator.slide_out_right);
    }
}
