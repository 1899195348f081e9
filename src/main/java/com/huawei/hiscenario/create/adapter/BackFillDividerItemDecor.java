/*
 * Answers the divider hooks of CustomDividerItemDecoration for a list of dialog items: whether a
 * row gets a divider, how far that divider is indented, and which rounded background a row gets
 * beneath a leading check box group or titled radio group. Item classes are matched exactly
 * against two sets filled in the constructor, one that suppresses dividers and one for rows with
 * images. items must hold the same entries, in the same order, as the RecyclerView rows, since
 * each hook indexes it by row position or child index.
 */
package com.huawei.hiscenario.create.adapter;

import android.content.Context;
import android.view.View;

import com.huawei.hiscenario.common.dialog.smarthome.bean.UICheckBoxGroup;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UICheckBoxWithImg;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIDividerView;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIDlgItem;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIMultiTimeRangeItem;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIRadioBtnWithImg;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIRadioBtnWithTittle;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UITimePointOffsetView;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UITimePointView;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Whether to show the divide line between Item in the RecyclerView
 *
 */
public class BackFillDividerItemDecor extends CustomDividerItemDecoration {
    public List<UIDlgItem> items = new ArrayList<>();

    /**
     * Raw sets of item classes; lookups use getClass, so a subclass of a listed type does not
     * match.
     */
    public final HashSet imageDlgItemTypes = new HashSet<Class>();
    public final HashSet noDividerDlgItemTypes = new HashSet<Class>();

    /**
     * BackFillDividerItemDecor Constructor
     *
     * @param context context
     */
    public BackFillDividerItemDecor(Context context) {
        super(context);
        // Items of these types get no divider themselves and also block the divider on the row
        // below them.
        noDividerDlgItemTypes.add(UIDividerView.class);
        noDividerDlgItemTypes.add(UITimePointView.class);
        noDividerDlgItemTypes.add(UITimePointOffsetView.class);
        noDividerDlgItemTypes.add(UICheckBoxGroup.class);
        noDividerDlgItemTypes.add(UIRadioBtnWithTittle.class);
        noDividerDlgItemTypes.add(UIMultiTimeRangeItem.class);

        // Rows of these types get their divider indented by 56 dp.
        imageDlgItemTypes.add(UIRadioBtnWithImg.class);
        imageDlgItemTypes.add(UICheckBoxWithImg.class);
    }

    @Override
    public boolean shouldDrawItem(int position) {
        int itemsSize = items.size();
        // Rows past the end of items are logged and still get a divider.
        if (position < itemsSize) {
            UIDlgItem currentDlgItem = items.get(position);
            // The row above is read as well, so a position inside the list must be at least 1.
            UIDlgItem lastDlgItem = items.get(position - 1);
            // Example: a time point view at position 2 blocks dividers at positions 2 and 3, while
            // a hidden item blocks only its own.
            if (noDividerDlgItemTypes.contains(currentDlgItem.getClass()) || noDividerDlgItemTypes.contains(
                lastDlgItem.getClass()) || !currentDlgItem.isVisible()) {
                return false;
            }
        } else {
            FastLogger.error("cannot find corresponding dlgItem to match the view of recyclerview.");
            return true;
        }
        return true;
    }

    @Override
    public int getLeadingOffset(int position) {
        int itemsSize = items.size();
        if (position < itemsSize) {
            UIDlgItem currentDlgItem = items.get(position);
            if (imageDlgItemTypes.contains(currentDlgItem.getClass())) {
                // 56 dp is converted to pixels for the current screen density.
                return SizeUtils.dp2px(56.0f);
            }
        } else {
            FastLogger.error("cannot find corresponding dlgItem to match the view of recyclerview.");
        }
        return 0;
    }

    /**
     * childIndex is used directly as an index into items, so the laid-out children must line up
     * with items from the first entry; childCount bounds the look-ahead to the next row.
     */
    @Override
    public void onItemDrawn(int childIndex, int childCount, View childView) {
        //当第一个item是修饰样式item,进行修饰控制
        if (childIndex < childCount && childView != null) {
            // Shaping applies only when the first item is a check box group or titled radio group;
            // header-type rows and the row at index 0 are left untouched.
            if (items.get(0).getClass() == UICheckBoxGroup.class || items.get(0).getClass() == UIRadioBtnWithTittle.class) {
                if (items.get(childIndex).getClass() != UICheckBoxGroup.class && items.get(childIndex).getClass() != UIRadioBtnWithTittle.class) {
                    if (childIndex - 1 >= 0) {
                        //获取该filterItem上部的filterItem进行修饰筛选
                        if (items.get(childIndex - 1).getClass() == UICheckBoxGroup.class || items.get(childIndex - 1).getClass() == UIRadioBtnWithTittle.class) {
                            // A row right under a header gets the top-rounded shape when the next
                            // child exists and is an ordinary row; otherwise it gets the plain
                            // background, as a run of one.
                            if (childIndex + 1 < childCount && items.get(childIndex + 1).getClass() != UICheckBoxGroup.class && items.get(childIndex + 1).getClass() != UIRadioBtnWithTittle.class) {
                                //头部样式
                                childView.setBackgroundResource(R.drawable.hiscenario_recyclerview_bg_top_radius);
                            } else {
                                childView.setBackgroundResource(R.drawable.hiscenario_recyclerview_bg);
                            }
                        } else {
                            // Example with items [group, a, b, c] and four children: a gets the
                            // top shape, b the no-radius shape, and c, which has no next child,
                            // the bottom shape.
                            if (childIndex + 1 < childCount && items.get(childIndex + 1).getClass() != UICheckBoxGroup.class && items.get(childIndex + 1).getClass() != UIRadioBtnWithTittle.class) {
                                //无样式
                                childView.setBackgroundResource(R.drawable.hiscenario_recyclerview_bg_no_radius);
                            } else {
                                //尾部样式
                                childView.setBackgroundResource(R.drawable.hiscenario_recyclerview_bg_bottom_radius);
                            }
                        }
                    }
                }
            }
        }
    }
}
