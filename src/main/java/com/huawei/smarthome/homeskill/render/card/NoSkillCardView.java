/*
 * Draws a room card that has no skill. setupContent fills the room title, a pluralised device
 * count, the inner device list and the sound wave's room id from RoomCardData. A tap on the inner
 * card layout, or on the root view when the device type matches, runs a throttled scale animation.
 * When that animation ends, RoomDetailPageActivity opens with the room space, looked up by room
 * name, passed as JSON.
 */
package com.huawei.smarthome.homeskill.render.card;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.CardData;
import cafebabe.DeviceOnlineUtil;
import cafebabe.DeviceTypeUtil;
import cafebabe.RoomCardData;
import cafebabe.DeviceListManager2;
import cafebabe.DeviceManager2;
import cafebabe.Throttle;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.homesound.widget.SoundWaveView;
import com.huawei.smarthome.homeskill.render.card.view.CardInnerDeviceListView;
import com.huawei.smarthome.homeskill.render.room.activity.RoomDetailPageActivity;

/**
 * 空间空卡片
 */
public class NoSkillCardView extends BaseCardView {
    public TextView titleView;

    public TextView summaryView;

    public CardInnerDeviceListView deviceList;

    public SoundWaveView soundWave;

    /**
     * Last title set by setupContent; it starts empty, and openRoomDetail then falls back to the
     * title view's text.
     */
    public String titleContent = "";

    public NoSkillCardView(Context context, CardData cardData) {
        super(context, cardData);
    }

    @Override
    public View createContentView(Context context) {
        View view = inflateView(context, R.layout.card_space_common_layout, null);
        // The whole root is clickable only when the device type matches; the inner card layout
        // below is always clickable.
        if (DeviceTypeUtil.matchesDeviceType(context)) {
            view.setOnClickListener(v -> onSpaceClick(context, v));
        }
        RelativeLayout relativeLayout = view.findViewById(R.id.card_layout);
        relativeLayout.setOnClickListener(v -> onCardLayoutClick(context, v));
        titleView = view.findViewById(R.id.text);
        summaryView = view.findViewById(R.id.summary);
        deviceList = view.findViewById(R.id.inner_device_list);
        soundWave = view.findViewById(R.id.sound_wave);
        return view;
    }

    @Override
    public void setupContent() {
        // Data that is not RoomCardData leaves the views untouched, and each view is null-checked
        // on its own.
        if (!(data instanceof RoomCardData)) {
            return;
        }
        RoomCardData cardData = (RoomCardData) data;
        if (titleView != null) {
            titleContent = cardData.getTitleContent();
            titleView.setText(titleContent);
        }
        if (summaryView != null) {
            // The device count is passed both as the plural quantity and as the format argument,
            // so counts of 1 and 3 can pick different plural forms, each showing its number.
            summaryView.setText(DeviceManager2.getInstance().getContext()
                    .getResources()
                    .getQuantityString(R.plurals.homeskill_card_device_size,
                            cardData.getDeviceNum(),
                            cardData.getDeviceNum()));
        }
        if (deviceList != null) {
            deviceList.updateDeviceList(cardData.getItem(), 2);
        }
        if (soundWave != null) {
            soundWave.setRoomId(cardData.getRoomId());
        }
    }

    @HAInstrumented
    public final void onSpaceClick(Context context, View view) {
        // A throttled tap is only reported to the click instrumentation; it neither animates nor
        // navigates.
        if (Throttle.isThrottled()) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        playClickAnimation(this, context);
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Same flow as onSpaceClick, for taps on the inner card layout.
     */
    @HAInstrumented
    public final void onCardLayoutClick(Context context, View view) {
        if (Throttle.isThrottled()) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        playClickAnimation(this, context);
        ViewClickInstrumentation.clickOnView(view);
    }

    public final void playClickAnimation(View view, Context context) {
        // Navigation happens only when the animation ends; a cancelled animation runs no extra
        // code, so the page does not open.
        DeviceOnlineUtil.scaleTapAnimation(view, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                openRoomDetail(view, context);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
            }
        });
    }

    public final void openRoomDetail(View view, Context context) {
        // Resets the scale left behind by the tap animation before leaving. Both X and Y are reset here.
        if (view != null) {
            view.setScaleX(1.0f);
            view.setScaleY(1.0f);
        }

        // A null context stops here, after the scale reset, without opening the page.
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        // The new-task flag lets the start work even when the intent does not come from an
        // activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String roomName = titleContent;
        if (TextUtils.isEmpty(roomName) && titleView != null) {
            roomName = String.valueOf(titleView.getText());
        }
        // The room is looked up by its displayed name, so two rooms with the same name resolve to
        // whatever getRoomSpace returns for that name.
        intent.putExtra("roomIntent", JsonUtil.getJsonString(DeviceListManager2.getInstance().getRoomSpace(roomName)));
        // The page is started from the current activity, not from the context passed in.
        RoomDetailPageActivity.start(DeviceManager2.getInstance().getCurrentActivity(), intent);
    }


}
