/*
 * Binds a banner bean whose content list is empty to a BannerHolder, then turns loading on; the
 * test passes as long as nothing throws.
 */
package com.huawei.smarthome.content.music.mvvm.list.holder.main;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.huawei.smarthome.content.music.R;
import com.huawei.smarthome.content.music.bean.BannerBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * Setting the loading state after an empty banner list was bound does not crash.
 */
@RunWith(RobolectricTestRunner.class)
public class BannerHolderTest {
    @Test
    public void setLoadingAfterEmptyListDoesNotCrash() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout itemView = new FrameLayout(context);
        // BannerHolder receives an item view whose only child has the id banner_layout.
        RelativeLayout bannerLayout = new RelativeLayout(context);
        bannerLayout.setId(R.id.banner_layout);
        itemView.addView(bannerLayout);
        BannerHolder holder = new BannerHolder(context, itemView);
        BannerBean bean = new BannerBean();
        // The case under test is an empty list, not a null one.
        bean.setContentSimpleInfos(new ArrayList<>());
        holder.bindData(bean, 0);
        // No assertion follows, so the test fails only if setLoading throws after the empty bind.
        holder.setLoading(true);
    }
}
