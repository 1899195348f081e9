/*
 * Extends the Tangram linear scroll cell: after the superclass's f() step it puts a ScrollAdapter
 * into J. That adapter gives each bound item a wrap-content height when its layout height is zero
 * or negative.
 */
package com.huawei.vmallsdk.uikit.cell;

import android.view.ViewGroup;

import com.tmall.wireless.tangram.core.adapter.BinderViewHolder;
import com.tmall.wireless.tangram.core.adapter.GroupBasicAdapter;
import com.tmall.wireless.tangram.structure.cell.LinearScrollCell;

public class ScrollCell extends LinearScrollCell {
    @Override
    public void f() {
        super.f();
        // This runs after super.f(), so the superclass step cannot overwrite J afterwards. The new
        // adapter is built over the same getAdapter() result.
        this.J = new ScrollAdapter(getAdapter());
    }

    public class ScrollAdapter extends LinearScrollCell.Adapter {
        public ScrollAdapter(GroupBasicAdapter groupBasicAdapter) {
            super(groupBasicAdapter);
        }

        @Override
        public void onBindViewHolder(BinderViewHolder binderViewHolder, int position) {
            super.onBindViewHolder(binderViewHolder, position);
            ViewGroup.LayoutParams layoutParams = binderViewHolder.t.getLayoutParams();
            // A height of 0, -1 (MATCH_PARENT) or -2 passes this check, so -1 becomes -2
            // (WRAP_CONTENT). A fixed pixel height such as 300 is kept.
            if (layoutParams.height <= 0) {
                layoutParams.height = -2;
            }
        }
    }
}
