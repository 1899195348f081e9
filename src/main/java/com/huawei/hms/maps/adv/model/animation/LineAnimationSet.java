/*
 * Groups line animations so that a duration, listener, interpolator type or factor set on the
 * group fans out to every member currently in the animations list. Members added later are not
 * given an earlier duration, listener or factor. Only the interpolator type is pushed at add time,
 * and only when the set was built with syncing enabled.
 */
package com.huawei.hms.maps.adv.model.animation;

import com.huawei.hms.maps.model.animation.Animation;

import java.util.ArrayList;

public class LineAnimationSet extends LineAnimation {
    /**
     * animations list
     */
    public ArrayList<LineAnimation> animations;

    private boolean syncInterpolators;

    public LineAnimationSet(final boolean syncInterpolators) {
        animations = new ArrayList<LineAnimation>();
        this.syncInterpolators = syncInterpolators;
    }

    public void addAnimation(LineAnimation animation) {
        if (syncInterpolators) {
            // This passes the group's stored type, which stays linear until setInterpolator is
            // called on the group.
            animation.setInterpolator(interpolator);
        }
        animations.add(animation);
    }

    public void cleanAnimation() {
        animations.clear();
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public LineInterpolator getInterpolator() {
        return interpolator;
    }

    @Override
    public Animation.AnimationListener getListener() {
        return listener;
    }

    @Override
    public void setAnimationListener(final Animation.AnimationListener listener) {
        this.listener = listener;
        for (LineAnimation animation : animations) {
            animation.setAnimationListener(listener);
        }
    }

    @Override
    public void setDuration(long durationMillis) {
        // Negative input is clamped before it is stored and forwarded, e.g. -100 becomes 0 for the
        // group and for each member.
        durationMillis = Math.max(durationMillis, 0);
        this.duration = durationMillis;
        for (LineAnimation animation : animations) {
            animation.setDuration(durationMillis);
        }
    }

    @Override
    public void setInterpolator(LineInterpolator interpolator) {
        // The group's stored type is updated so members added later get it, then the children are
        // updated.
        this.interpolator = interpolator;
        for (LineAnimation animation : animations) {
            // This calls updateInterpolator directly, so a nested set stores the type but does not
            // forward it to its own members.
            animation.updateInterpolator(interpolator);
        }
    }

    @Override
    public void setInterpolatorFactor(final float factor) {
        // The group's own factor is not changed; each member uses the new factor only the next
        // time its interpolator is rebuilt.
        for (LineAnimation animation : animations) {
            animation.setInterpolatorFactor(factor);
        }
    }

}
