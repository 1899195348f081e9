/*
 * Shows or hides a card that prompts the user to bind a KuGou account. updateData stores the bean
 * and renders it, hiding the card at once in offline mode. After that, an event listener
 * registered only while the view is attached re-decides visibility whenever bind info or operation
 * config changes. Visibility is set by toggling the show flag on the stored bean and rebinding it.
 * The close button records a manual hide in KuGouManager, so later events keep the card hidden.
 */
package com.huawei.smarthome.content.speaker.business.kugou.holder;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cafebabe.EventBus4;

import com.huawei.smarthome.content.speaker.business.config.KugouOfflineImpl;
import com.huawei.smarthome.content.speaker.business.kugou.bean.KugouBindBean;
import com.huawei.smarthome.content.speaker.business.kugou.enums.KuGouBindStatus;
import com.huawei.smarthome.content.speaker.business.kugou.manager.KuGouManager;
import com.huawei.smarthome.content.speaker.common.base.holder.BaseBindingViewHolder;
import com.huawei.smarthome.content.speaker.databinding.LayoutKugouBindCardBinding;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativeActivityUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;

/**
 * 酷狗绑定卡片ViewHolder
 *
 */
public class KugouBindCardViewHolder
        extends BaseBindingViewHolder<KugouBindBean, LayoutKugouBindCardBinding> {
    private static final String TAG = KugouBindCardViewHolder.class.getSimpleName();
    /**
     * Kept in a field so the same listener instance is passed to both register and unregister.
     */
    private EventBus4.Listener mEventCall;
    /**
     * Last bean given to updateData; until then it is null and both show and hide do nothing.
     */
    private KugouBindBean mKugouBindBean;

    /**
     * 构造
     *
     * @param context context
     * @param view    view
     */
    public KugouBindCardViewHolder(Context context, View view) {
        super(context, view);

        // 关闭按钮的点击事件处理
        getBinding().setOnCloseClickListener(this::onCloseClick);

        // 绑定按钮的点击事件处理
        getBinding().setOnBindKugouClickListener(this::onBindKuGouClick);
        mEventCall = event -> {
            if (event == null || ObjectUtils.isEmpty(event.getAction())) {
                Log.warn(TAG, "eventBus catch null action");
                return;
            }

            // 刷新绑定信息
            Log.info(TAG, "update kugou bind status card");
            // MusicColumnJump is also subscribed, but events with that action reach this point and
            // leave the card unchanged.
            if (TextUtils.equals(event.getAction(), "update_kugou_bind_info")
                    || TextUtils.equals(event.getAction(), "OperationConfig")) {
                // 酷狗无网模式
                if (KugouOfflineImpl.getInstance().isKugouOffline()) {
                    Log.info(TAG, "hide bind card because kugou is offline");
                    hideKugouBindCard();
                    return;
                }
                KuGouManager kuGouManager = KuGouManager.getInstance();
                // Offline mode has already been handled above; here the card is hidden when the
                // status is BIND or the user closed it, and every other status, including UNKNOWN,
                // QUERYING, UNBIND and BIND_INVALID, shows it.
                if (kuGouManager.getKuGouBindStatus() == KuGouBindStatus.BIND ||
                        kuGouManager.getManualHideStatus()) {
                    Log.info(TAG,
                            "kugou status is bind: ", kuGouManager.getManualHideStatus());
                    hideKugouBindCard();
                } else {
                    showKugouBindCard();
                }
            }
        };

        // The listener is registered while the card view is attached and unregistered when it is
        // detached, so a holder only receives events while its view is shown.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View attachedView) {
                EventBus4.register(mEventCall, 2, "update_kugou_bind_info",
                        "MusicColumnJump", "OperationConfig");
            }

            @Override
            public void onViewDetachedFromWindow(View detachedView) {
                EventBus4.unregister(mEventCall);
            }
        });
    }

    private void onBindKuGouClick(View view) {
        Log.info(TAG, "onBindKuGouClick");
        Bundle bundle = new Bundle();
        bundle.putString("jumpType", "bindCard");
        // Opens the KuGou user agreement page with jumpType bindCard in the launch bundle.
        ReactNativeActivityUtil.startKugouUserProcolPage(mContext, bundle);
    }

    private void onCloseClick(View view) {
        Log.info(TAG, "onCloseClick");
        // The manual hide is recorded in the shared manager first, so later update events also
        // keep the card hidden, not just this click.
        KuGouManager.getInstance().setManualHideStatus(true);
        hideKugouBindCard();
    }

    /**
     * 显示卡片
     */
    private void showKugouBindCard() {
        if (mKugouBindBean != null) {
            mKugouBindBean.setShow(true);
            // Rebinding the same bean and executing pending bindings applies the changed show flag
            // to the layout immediately rather than at the next frame.
            getBinding().setBindBean(mKugouBindBean);
            getBinding().executePendingBindings();
        }
    }

    /**
     * 隐藏卡片
     */
    private void hideKugouBindCard() {
        if (mKugouBindBean != null) {
            mKugouBindBean.setShow(false);
            getBinding().setBindBean(mKugouBindBean);
            getBinding().executePendingBindings();
        }
    }

    @Override
    public void updateData(KugouBindBean data, int position) {
        this.mKugouBindBean = data;
        LayoutKugouBindCardBinding binding = getBinding();
        binding.setBindBean(data);
        // The bean is rendered as given first; the offline check below may then override its show
        // flag.
        binding.executePendingBindings();

        // 酷狗无网模式
        if (KugouOfflineImpl.getInstance().isKugouOffline()) {
            Log.info(TAG, "update data hide kugou card with offline flag");
            hideKugouBindCard();
        }
    }
}
