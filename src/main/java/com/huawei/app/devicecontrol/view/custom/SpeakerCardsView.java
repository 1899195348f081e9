/*
 * Shows a grid of speaker feature cards and turns taps on them into string identifiers passed to
 * one CardClickListener. The constructor inflates the layout, looks up each card, and fills in its
 * name, icon and click handlers. After that, callers drive the grid through three methods.
 * setCardMask also decides whether most cards report clicks. updateChannelSetting inserts or
 * removes the channel card at grid position 4. Further setters change the Bluetooth icon and the
 * upgrade red dot.
 */
package com.huawei.app.devicecontrol.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;

import cafebabe.LogUtil4;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.devicecontrol.R;

import java.lang.ref.WeakReference;

/**
 * speaker首页卡片视图
 *
 */
public class SpeakerCardsView extends GridLayout implements View.OnClickListener {
    private static final String TAG = "SpeakerCardsView";

    /**
     * setCardMask keeps this in step with the mask. It stays false until that method is called
     * with a visibility other than VISIBLE. Until then, only the guide card and the Bluetooth icon
     * report clicks.
     */
    private boolean cardClickable = false;
    private Context context;

    private View rootView;
    private GridLayout gridView;
    private SpeakerCardView bluetoothCard;
    private SpeakerCardView upgradeCard;
    private SpeakerCardView lightEffectCard;
    private SpeakerCardView shutdownCard;
    private SpeakerCardView channelSettingCard;
    private SpeakerCardView combinationCard;
    private SpeakerCardView guideCard;

    /**
     * This is set only through setOnCardClickListener, which ignores null, so once set it cannot
     * be cleared. While it is null, neither onClick nor the Bluetooth icon reports anything.
     */
    private CardClickListener onCardClickListener;

    public interface CardClickListener {
        void onCardClick(String identifier);
    }

    public SpeakerCardsView(Context context) {
        this(context, null);
    }

    public SpeakerCardsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpeakerCardsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With a null context, the constructor returns before initViews, so gridView and every
        // card field stay null. Of the methods that touch them, only updateChannelSetting checks
        // for this.
        if (context == null) {
            LogUtil4.warn(TAG, "null context");
            return;
        }
        this.context = new WeakReference<>(context).get();
        initViews(context);
    }

    /**
     * 设置左右声道设置开关启用禁用
     * 为了调整card的位置,通过remove重新add控制是否显示
     *
     * @param status true表示显示左右声道设置卡片，否则移除
     */
    public void updateChannelSetting(boolean status) {
        if (gridView == null) {
            return;
        }
        // Position 4 is where the channel card sits when it is shown. Checking the id at that
        // position tells whether the card is currently in the grid.
        View channelSetting = gridView.getChildAt(4);
        if (status) {
            if (channelSettingCard == null) {
                LogUtil4.warn(TAG, "channelSetting is null");
                return;
            }
            // The card is added only when position 4 holds a different card, so calling with true
            // twice does not add it a second time.
            if (channelSetting.getId() != R.id.speaker_card_channel_setting) {
                gridView.addView(channelSettingCard, 4);
            }
            channelSettingCard.setVisibility(View.VISIBLE);
        } else {
            if (channelSetting.getId() != R.id.speaker_card_channel_setting) {
                LogUtil4.warn(TAG, "channelSetting is already removed");
                return;
            }
            // Removing the card shifts the later cards down one place. For example, the card at
            // position 5 moves to 4, and a later call with true reinserts the channel card in
            // front of it.
            gridView.removeView(channelSetting);
        }
        // This runs after both branches, so the grid re-measures with the changed set of cards.
        gridView.requestLayout();
    }

    private void bindClickListeners() {
        bluetoothCard.setOnClickListener(this);
        // The icon has its own handler that reports "card_bluetooth_switch" without checking
        // cardClickable, so it works even while the mask is shown.
        bluetoothCard.setIconClickListener(view -> onBluetoothIconClick(view));
        combinationCard.setOnClickListener(this);
        lightEffectCard.setOnClickListener(this);
        shutdownCard.setOnClickListener(this);
        guideCard.setOnClickListener(this);
        channelSettingCard.setOnClickListener(this);
        upgradeCard.setOnClickListener(this);
    }

    @HAInstrumented
    private void onBluetoothIconClick(View view) {
        if (onCardClickListener != null) {
            onCardClickListener.onCardClick("card_bluetooth_switch");
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    private void bindCardContent() {
        // This uses the context field, which the constructor stores just before calling initViews.
        bluetoothCard.setName(context.getString(R.string.speaker_bt));
        // The Bluetooth card starts with the off icon; setSpeakerIcon replaces it later.
        bluetoothCard.setIcon(R.drawable.speaker_ic_bt_off);

        upgradeCard.setName(context.getString(R.string.speaker_firmware_upgrade));
        upgradeCard.setIcon(R.drawable.speaker_ic_update);

        lightEffectCard.setName(context.getString(R.string.speaker_light_effect));
        lightEffectCard.setIcon(R.drawable.speaker_ic_light);

        shutdownCard.setName(context.getString(R.string.speaker_idle_shutdown));
        shutdownCard.setIcon(R.drawable.speaker_ic_shutdown_on);

        channelSettingCard.setName(context.getString(R.string.speaker_stereo_channel_setting));
        channelSettingCard.setIcon(R.drawable.speaker_ic_stereo);

        combinationCard.setName(context.getString(R.string.speaker_combination));
        combinationCard.setIcon(R.drawable.speaker_ic_combination);

        guideCard.setName(context.getString(R.string.speaker_help));
        guideCard.setIcon(R.drawable.ic_help);
    }

    private void initViews(Context context) {
        // Inflating with this view as the root attaches the layout and returns this view, so the
        // lookups below search this view's children.
        rootView = LayoutInflater.from(context).inflate(R.layout.speaker_cards_view, this);
        gridView = rootView.findViewById(R.id.grid_view);
        bluetoothCard = rootView.findViewById(R.id.speaker_card_bluetooth);
        upgradeCard = rootView.findViewById(R.id.speaker_card_upgrade);
        lightEffectCard = rootView.findViewById(R.id.speaker_card_light_effect);
        shutdownCard = rootView.findViewById(R.id.speaker_card_shutdown);
        channelSettingCard = rootView.findViewById(R.id.speaker_card_channel_setting);
        combinationCard = rootView.findViewById(R.id.speaker_card_combination);
        guideCard = rootView.findViewById(R.id.speaker_card_guide);
        bindCardContent();
        bindClickListeners();
    }

    /**
     * 设置蓝牙卡片的图标(蓝牙开关)
     *
     * @param resId 图标资源id
     */
    public void setSpeakerIcon(int resId) {
        bluetoothCard.setIcon(resId);
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // Every exit path still reports the click to the click instrumentation, including this
        // one.
        if (view == null || onCardClickListener == null) {
            LogUtil4.warn(TAG, "empty view or listener");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        int id = view.getId();
        // 使用指引卡片不受蒙层限制
        if (id == R.id.speaker_card_guide) {
            // The guide card fires here regardless of cardClickable. It then reaches the check
            // below and, when clickable, matches none of the later branches, so it is reported
            // only once.
            onCardClickListener.onCardClick("card_guide");
        }
        // 不可点击时写日志, 并返回
        if (!cardClickable) {
            LogUtil4.warn(TAG, "card is unClickable");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        // 按卡片类型回调
        if (id == R.id.speaker_card_bluetooth) {
            // Each of the other cards maps to its own identifier. An id not listed in this chain
            // produces no callback.
            onCardClickListener.onCardClick("card_bluetooth");
        } else if (id == R.id.speaker_card_upgrade) {
            onCardClickListener.onCardClick("card_upgrade");
        } else if (id == R.id.speaker_card_light_effect) {
            onCardClickListener.onCardClick("card_light_effect");
        } else if (id == R.id.speaker_card_shutdown) {
            onCardClickListener.onCardClick("card_idle_shutdown");
        } else if (id == R.id.speaker_card_channel_setting) {
            onCardClickListener.onCardClick("card_channel_setting");
        } else if (id == R.id.speaker_card_combination) {
            onCardClickListener.onCardClick("card_combination");
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * 是否显示蒙层，显示的话表示卡片不可点击
     *
     * @param maskVisibly 蒙层的可见性
     */
    public void setCardMask(int maskVisibly) {
        // 蒙层不显示时，可点击
        cardClickable = (maskVisibly != View.VISIBLE);
        // The guide card is left out here, which matches onClick, where the guide card ignores the
        // mask.
        bluetoothCard.setMaskVisibly(maskVisibly);
        upgradeCard.setMaskVisibly(maskVisibly);
        lightEffectCard.setMaskVisibly(maskVisibly);
        shutdownCard.setMaskVisibly(maskVisibly);
        channelSettingCard.setMaskVisibly(maskVisibly);
        combinationCard.setMaskVisibly(maskVisibly);
    }

    /**
     * 设置卡片点击监听
     *
     * @param listener 监听对象
     */
    public void setOnCardClickListener(CardClickListener listener) {
        if (listener == null) {
            return;
        }
        this.onCardClickListener = listener;
    }

    /**
     * 升级红点
     *
     * @param visibility 红点的可见性
     */
    public void setUpgradeRedDot(int visibility) {
        upgradeCard.setRedDotVisibly(visibility);
    }
}
