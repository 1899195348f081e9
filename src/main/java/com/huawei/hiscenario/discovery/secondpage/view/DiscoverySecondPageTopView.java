/*
 * Horizontal row of three RankCardView children for the top ranked entries, exposed by key through
 * getMap. Keys 0, 1 and 2 follow child order, so key 1 is the middle card and the only one built
 * with style argument 1.
 */
package com.huawei.hiscenario.discovery.secondpage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.huawei.hiscenario.RankCardView;

import java.util.HashMap;
import java.util.Map;

public class DiscoverySecondPageTopView extends LinearLayout {
    public final HashMap viewMap = new HashMap();

    public DiscoverySecondPageTopView(Context context) {
        this(context, (AttributeSet) null);
    }

    public Map<Integer, RankCardView> getMap() {
        return this.viewMap;
    }

    /**
     * Only this constructor creates the cards, and LayoutInflater uses this two-argument form for
     * views declared in XML. A view built through the three-argument constructor alone has an
     * empty map.
     */
    public DiscoverySecondPageTopView(Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        RankCardView rankCardView = new RankCardView(context, 0);
        RankCardView rankCardView2 = new RankCardView(context, 1);
        RankCardView rankCardView3 = new RankCardView(context, 0);
        this.viewMap.put(0, rankCardView);
        this.viewMap.put(1, rankCardView2);
        this.viewMap.put(2, rankCardView3);
        addView(rankCardView);
        addView(rankCardView2);
        addView(rankCardView3);
    }

    public DiscoverySecondPageTopView(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
