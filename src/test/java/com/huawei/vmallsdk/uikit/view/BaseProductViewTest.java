/*
 * Measures a BaseProductView whose setupLayout inflates the vertical product item, with no cell
 * width ever set, and checks it takes the exact width it is given.
 */
package com.huawei.vmallsdk.uikit.view;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.huawei.vmallsdk.framework.VmallFrameworkApplication;
import com.huawei.vmallsdk.uikit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BaseProductViewTest {
    @Test
    public void cardWithoutCellWidthIsMeasured() {
        VmallFrameworkApplication.setApplication(RuntimeEnvironment.getApplication());
        // The anonymous subclass gives the view a real child tree from a layout resource.
        BaseProductView view = new BaseProductView(RuntimeEnvironment.getApplication()) {
            @Override
            public void setupLayout() {
                inflate(getContext(), R.layout.item_product_vertical_view, this);
            }
        };

        // Width is EXACTLY 400 and height UNSPECIFIED, so the measured width must come out as 400.
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        assertEquals(400, view.getMeasuredWidth());
    }
}
