/*
 * Holds a card item with a title, a subtitle and a content layout that callers fill with child
 * views through getView. Clicking anywhere on the card shows a short toast with the card's adapter
 * position and then reports the click to HiAnalytics.
 */
package com.huawei.smarthome.laboratory.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.laboratory.R;

public class FusionPerceptionCardViewHolder extends BaseViewHolder {
    public TextView titleView;

    public TextView subtitleView;

    public LinearLayout contentLayout;

    public FusionPerceptionCardViewHolder(View view) {
        super(view);
        titleView = view.findViewById(R.id.text_title);
        subtitleView = view.findViewById(R.id.text_sub);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                // The position is turned into a string; for example, the third card shows "2". A
                // holder no longer bound to an adapter yields RecyclerView.NO_POSITION, which is
                // -1.
                ToastUtil.showShortToastText(getAbsoluteAdapterPosition() + "");
                ViewClickInstrumentation.clickOnView(v);
            }
        });
        contentLayout = view.findViewById(R.id.card_content_layout);
    }

    /**
     * 获取布局用于添加子View
     *
     */
    public LinearLayout getView() {
        return contentLayout;
    }

    /**
     * setTitle
     *
     * @param title title
     */
    public void setTitle(String title) {
        // Null and empty titles both clear the text, so a recycled holder does not keep a previous
        // card's title.
        if (TextUtils.isEmpty(title)) {
            titleView.setText("");
        } else {
            titleView.setText(title);
        }
    }
}
