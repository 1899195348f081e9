/*
 * Renders mixed-type cards with the same binding and accessibility setup as AutoCardProvider; only
 * the claimed view type differs.
 */
package com.huawei.hiscenario.mine.adapter;

import android.content.Context;

import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.service.bean.mine.CardType;

public class MixCardProvider extends AutoCardProvider {
    public MixCardProvider(Context context) {
        super(context);
    }

    public MixCardProvider(AutoScreenColumn autoScreenColumn) {
        super(autoScreenColumn);
    }

    @Override
    public int getItemViewType() {
        // A value distinct from the parent's lets both providers sit in one adapter.
        return CardType.MIXED.getValue();
    }
}
