/*
 * Relays the outcome of an adapter's startLottery call back into that adapter's spin state. A
 * valid index hands off to the spin animation through the adapter's listener, while -1 or onError
 * resets the flags so the button can be pressed again.
 */
package com.huawei.smarthome.lottery.view;

import android.view.View;

import cafebabe.Logger;

/**
 * 中奖随机结果
 */
public class LotteryResultCallback implements LotteryTurntableView.ResultCallback2 {
    private final LotteryTurntableView.LotteryTurntableAdapter adapter;
    private final View view;

    /**
     * 构造函数
     * @param adapter adapter
     * @param view view
     */
    public LotteryResultCallback(LotteryTurntableView.LotteryTurntableAdapter adapter, View view) {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void onResult(int index, Object data) {
        // Cleared on every result; the center button drops its loading state when it is next
        // rebound, for example by the refreshAll calls made during the spin.
        adapter.awaiting = false;
        if (null == adapter.listener) {
            return;
        }
        if (index == -1) {
            Logger.errorWithFile(true, "LotteryTurntableView", "startLottery exception");
            adapter.spinning = false;
            return;
        }
        // From here on, card binding draws the ring highlight, and the data is kept until the spin
        // ends.
        adapter.showingInitial = false;
        adapter.resultData = data;
        // 开始动画
        adapter.listener.onAnimate(view, adapter.selectedIndex, index);
    }

    @Override
    public void onError() {
        adapter.spinning = false;
        adapter.awaiting = false;
        // Rebinding the center cell hides its loading indicator right away.
        adapter.notifyItemChanged(LotteryTurntableView.CENTER_INDEX);
    }
}
