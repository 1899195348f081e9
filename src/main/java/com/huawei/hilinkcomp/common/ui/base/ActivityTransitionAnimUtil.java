/*
 * Sets the pending window transition of an activity. Each animation is looked up by resource name
 * at run time, and 0 means no animation on that side. Every method does nothing for a null
 * activity. overridePendingTransition only affects a transition when it is called right after
 * startActivity or finish.
 */
package com.huawei.hilinkcomp.common.ui.base;

import android.app.Activity;

import com.huawei.hilinkcomp.common.lib.proxy.PublicResources;

/**
 * ActivityTransitionAnimUtil class
 */
public class ActivityTransitionAnimUtil {
    private ActivityTransitionAnimUtil() {
    }

    /**
     * actAnimCloseExit
     *
     * @param activity activity
     */
    public static void actAnimCloseExit(Activity activity) {
        if (activity == null) {
            return;
        }

        // Only the exit side is animated; the activity shown next appears without animation.
        activity.overridePendingTransition(0, PublicResources.getIdByName("router_act_anim_close_exit"));
    }

    /**
     * actAnimOpenEnter
     *
     * @param activity activity
     */
    public static void actAnimOpenEnter(Activity activity) {
        if (activity == null) {
            return;
        }

        // Only the entering side is animated; the activity being left has no exit animation.
        activity.overridePendingTransition(PublicResources.getIdByName("router_act_anim_open_enter"), 0);
    }

    /**
     * inFromRightAnim
     *
     * @param activity activity
     */
    public static void inFromRightAnim(Activity activity) {
        if (activity == null) {
            return;
        }

        // The new activity slides in from the right while the current one slides out to the left;
        // outToRightAnim is the mirror image, for going back.
        activity.overridePendingTransition(PublicResources.getIdByName("router_slide_in_from_right"),
                PublicResources.getIdByName("router_slide_out_to_left"));
    }

    /**
     * outToRightAnim
     *
     * @param activity activity
     */
    public static void outToRightAnim(Activity activity) {
        if (activity == null) {
            return;
        }

        activity.overridePendingTransition(PublicResources.getIdByName("router_slide_in_from_left"),
                PublicResources.getIdByName("router_slide_out_to_right"));
    }

    /**
     * setNoAnim
     *
     * @param activity activity
     */
    public static void setNoAnim(Activity activity) {
        if (activity == null) {
            return;
        }

        // The same named resource is used for both the enter and the exit side.
        activity.overridePendingTransition(PublicResources.getIdByName("router_no_anim"),
                PublicResources.getIdByName("router_no_anim"));
    }
}
