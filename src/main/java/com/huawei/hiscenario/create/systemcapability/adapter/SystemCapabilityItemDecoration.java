/*
 * Adds a 12dp bottom gap after the last row of each section, where sections are runs of items
 * split by GROUP_TITLE rows. items and mode are set from outside; spacing applies only in mode 1.
 */
package com.huawei.hiscenario.create.systemcapability.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hiscenario.common.dialog.smarthome.bean.UIListMetaInfo.UIType;
import com.huawei.hiscenario.common.util.SafeList;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.create.bean.SystemCapabilityItemInfo;

import java.util.List;

public class SystemCapabilityItemDecoration extends RecyclerView.ItemDecoration {
    public List<SystemCapabilityItemInfo> items = null;
    public int mode = 1;

    /**
     * Title rows never end a group; another row ends one when the next item is a title or it is
     * last. Example: in [title, a, b, title, c], b and c return true.
     */
    public final boolean isItemAtGroupEnd(int position) {
        UIType type = SafeList.get(items, position).map(SystemCapabilityItemInfo::getUiType).orElse(null);
        if (type == UIType.GROUP_TITLE) {
            return false;
        }
        int nextPos = position + 1;
        if (nextPos < items.size()) {
            return items.get(nextPos).getUiType() == UIType.GROUP_TITLE;
        }
        return true;
    }

    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
        @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Skips when items are unset or their count differs from the RecyclerView's, avoiding
        // offsets from an out-of-date list.
        if (items == null || state.getItemCount() != items.size()) {
            return;
        }

        int pos = parent.getChildLayoutPosition(view);
        if (pos >= items.size()) {
            return;
        }
        if (mode == 1 && isItemAtGroupEnd(pos)) {
            outRect.set(0, 0, 0, SizeUtils.dp2px(12));
        } else {
            outRect.setEmpty();
        }
    }
}
