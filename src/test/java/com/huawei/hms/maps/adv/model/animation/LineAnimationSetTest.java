package com.huawei.hms.maps.adv.model.animation;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * A syncing set passes the interpolator type it was given to members added later.
 */
public class LineAnimationSetTest {
    @Test
    public void memberAddedLaterGetsTheSetsInterpolator() {
        LineAnimationSet set = new LineAnimationSet(true);
        set.setInterpolator(LineAnimation.LineInterpolator.DECELERATEINTERPOLATOR);
        LineAlphaAnimation member = new LineAlphaAnimation();

        set.addAnimation(member);

        assertEquals(LineAnimation.LineInterpolator.DECELERATEINTERPOLATOR, member.getInterpolator());
    }
}
