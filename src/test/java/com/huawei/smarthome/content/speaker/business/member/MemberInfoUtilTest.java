/*
 * Feeds getContentId a promotion whose single entry has market info but no content info, and
 * checks that the result is one null slot.
 */
package com.huawei.smarthome.content.speaker.business.member;

import static org.junit.Assert.assertArrayEquals;

import com.huawei.smarthome.content.speaker.business.member.bean.PromotionBean;
import com.huawei.smarthome.content.speaker.business.member.bean.PromotionContentBean;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A promotion entry without content info leaves an empty slot in the content ids.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberInfoUtilTest {
    @Test
    public void entryWithoutContentInfoIsSkipped() {
        PromotionContentBean entry = new PromotionContentBean();
        entry.setMarketInfo(new PromotionContentBean.MarketInfoBean());
        PromotionBean promotion = new PromotionBean();
        promotion.setContent(Collections.singletonList(entry));
        // new String[1] holds a single null, so the array still has one slot per entry but nothing
        // fills it.
        assertArrayEquals(new String[1], MemberInfoUtil.getContentId(promotion));
    }
}
