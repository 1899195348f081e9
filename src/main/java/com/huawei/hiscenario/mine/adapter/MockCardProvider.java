/*
 * Renders mock-click cards exactly like manual cards, inheriting all binding and accessibility
 * setup; only the claimed view type differs.
 */
package com.huawei.hiscenario.mine.adapter;

import android.content.Context;

import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.service.bean.mine.CardType;

public class MockCardProvider extends ManualCardProvider {
    public MockCardProvider(Context context) {
        super(context);
    }

    public MockCardProvider(AutoScreenColumn autoScreenColumn) {
        super(autoScreenColumn);
    }

    @Override
    public int getItemViewType() {
        // A separate type lets this provider coexist with ManualCardProvider in one adapter.
        return CardType.MOCK_CLICK.getValue();
    }
}
