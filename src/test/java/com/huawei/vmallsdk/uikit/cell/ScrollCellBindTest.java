/*
 * Binds one child through ScrollCell's inner ScrollAdapter and checks that a child given no page
 * size gets a wrap-content height in its layout params.
 */
package com.huawei.vmallsdk.uikit.cell;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import cafebabe.BaseViewHolder2;

import com.tmall.wireless.tangram.core.adapter.BinderViewHolder;
import com.tmall.wireless.tangram.core.adapter.GroupBasicAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScrollCellBindTest {
    @Test
    public void childWithoutPageSizeIsBoundWithWrapContentHeight() {
        ScrollCell cell = new ScrollCell();
        cell.x.add(new BaseViewHolder2<>());
        // ScrollAdapter is an inner class, so it is made through the cell instance; the
        // GroupBasicAdapter passed in is new and empty.
        ScrollCell.ScrollAdapter adapter = cell.new ScrollAdapter(new GroupBasicAdapter<>());
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        BinderViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));

        // The layout params are read after this bind, the step under test.
        adapter.onBindViewHolder(holder, 0);

        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, holder.t.getLayoutParams().height);
    }
}
