/*
 * Activity base that creates its presenter right after the toolbar activity's onCreateImpl and
 * points the presenter's value field back at this activity. On destroy it clears that reference so
 * the presenter no longer holds the view. If destroy runs before a presenter was created, the null
 * check skips the clearing.
 */
package com.huawei.hiscenario.create.base;

import android.os.Bundle;

import com.huawei.hiscenario.SunTimeEventBuilder;
import com.huawei.hiscenario.TypeMarker;
import com.huawei.hiscenario.ValueHolder;
import com.huawei.hiscenario.base.activity.AutoResizeToolbarActivity;

/**
 * activity父类. 负责管理presenter逻辑
 */
public abstract class BaseMvpActivity<P extends ValueHolder> extends AutoResizeToolbarActivity implements
    TypeMarker {
    public P presenter;

    @Override
    public void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        // The cast to P is unchecked, and onDestroy later casts the same object to
        // SunTimeEventBuilder, so createPresenter must return an object of both types.
        presenter = (P) createPresenter();
        presenter.value = this;
    }

    public abstract SunTimeEventBuilder createPresenter();

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter == null) {
            return;
        }
        SunTimeEventBuilder builder = (SunTimeEventBuilder) presenter;
        // 界面销毁时presenter中view引用释放
        builder.value = null;
    }
}
