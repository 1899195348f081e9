/*
 * Binds one row of the music settings list and routes taps on it. updateData copies a
 * MusicSettingBean into the icon, title, subtitle, red dot, arrow and divider views that initView
 * looks up once. A tap is dispatched by matching the row's displayed title against localized
 * string resources. Each match opens a React Native scene or the recommendation activity and sends
 * a BI settings event, and the tap is then passed to click instrumentation. One row also clears a
 * stored red-dot flag and notifies listeners over the event bus.
 */
package com.huawei.smarthome.content.speaker.business.mine.holder;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cafebabe.EventBus;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.mine.bean.MusicSettingBean;
import com.huawei.smarthome.content.speaker.business.recommend.view.RecommendSetActivity;
import com.huawei.smarthome.content.speaker.common.base.holder.BaseViewHolder;
import com.huawei.smarthome.content.speaker.core.businessintelligence.BiReportUtil;
import com.huawei.smarthome.content.speaker.core.storage.service.DbConfig;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativeActivityUtil;
import com.huawei.smarthome.content.speaker.utils.Log;

/**
 * 音乐设置子项view
 */
public class MusicSettingViewHolder extends BaseViewHolder<MusicSettingBean> implements View.OnClickListener {
    private static final String TAG = MusicSettingViewHolder.class.getSimpleName();

    private ImageView mIcon;
    private TextView mTitle;
    private ImageView mRedPot;
    private ImageView mArrow;
    private TextView mSubTitle;
    private View mLineView;

    public MusicSettingViewHolder(Context context, View itemView) {
        super(context, itemView);
        initView(itemView);
    }

    @Override
    @HAInstrumented
    public void onClick(View v) {
        // The row is handled first and only then reported to click instrumentation. The report
        // still runs when handleOnItemClick returns early on bad input.
        handleOnItemClick(v);
        ViewClickInstrumentation.clickOnView(v);
    }

    private void handleOnItemClick(View v) {
        if (v == null || mContext == null) {
            Log.info(TAG, "item view is invalid");
            return;
        }

        // v is the whole row view registered in initView, so the title is looked up inside it
        // rather than taken from mTitle.
        TextView titleText = v.findViewById(R.id.titleTextView);
        if (titleText == null || TextUtils.isEmpty(titleText.getText())) {
            Log.info(TAG, "not found title view");
            return;
        }
        final String title = titleText.getText().toString();
        // Rows are told apart only by their displayed title, so each branch depends on the bean
        // title being exactly that resource string. A title that matches no branch falls through
        // to the warning log.
        if (TextUtils.equals(title, mContext.getString(R.string.music_set_kugou))) {
            // Clears the persisted red-dot flag and hides the dot before the page is opened.
            hideKuGouUnbindRedPot(v);
            Bundle kugouCountParam = new Bundle();
            kugouCountParam.putString("jumpType", "kuGouMusic");
            ReactNativeActivityUtil.startKugouUserProcolPage(mContext, kugouCountParam);
            BiReportUtil.biReportSettingsOperate("kuGouMusic");
        } else if (TextUtils.equals(title, mContext.getString(R.string.music_set_buy_music))) {
            ReactNativeActivityUtil.startReactScene(mContext, "ShoppingCart", null);
            BiReportUtil.biReportSettingsOperate("ShoppingCart");
        } else if (TextUtils.equals(title, mContext.getString(R.string.music_set_music_preference))) {
            ReactNativeActivityUtil.startReactScene(
                    mContext, "MusicPreference", null);
            BiReportUtil.biReportSettingsOperate("MusicPreference");
        } else if (TextUtils.equals(title, mContext.getString(R.string.music_set_music_block_list))) {
            ReactNativeActivityUtil.startReactScene(
                    mContext, "MusicBlockHomepage", null);
            BiReportUtil.biReportSettingsOperate("MusicBlockHomepage");
        } else if (TextUtils.equals(title, mContext.getString(R.string.music_set_age_set))) {
            ReactNativeActivityUtil.startReactScene(
                    mContext, "AgeGroupSettings", null);
            BiReportUtil.biReportSettingsOperate("AgeGroupSettings");
        } else if (TextUtils.equals(title, mContext.getString(R.string.music_set_recommend))) {
            RecommendSetActivity.startActivity(mContext);
            BiReportUtil.biReportRecommendOperate("click_item");
        } else {
            Log.warn(TAG, "click text is: ", title);
        }
    }

    /**
     * Writes false to showKuGouRed every time. The dot is hidden and update_kugou_bind_info is
     * posted only when the dot is currently visible, so a second tap on an already hidden dot
     * posts nothing.
     */
    private void hideKuGouUnbindRedPot(View itemView) {
        DbConfig.set("showKuGouRed", Boolean.FALSE);
        ImageView redPot = itemView.findViewById(R.id.redPot);
        if (redPot != null && redPot.getVisibility() == View.VISIBLE) {
            redPot.setVisibility(View.GONE);
            EventBus.post(new EventBus.Event("update_kugou_bind_info"));
        }
    }

    private void initView(View view) {
        if (view == null) {
            return;
        }

        mIcon = view.findViewById(R.id.iconImage);
        mTitle = view.findViewById(R.id.titleTextView);
        mRedPot = view.findViewById(R.id.redPot);
        mSubTitle = view.findViewById(R.id.subtitleTextView);
        mArrow = view.findViewById(R.id.arrowImage);
        mLineView = view.findViewById(R.id.lineView);
        // Listening on the whole item view means a tap anywhere in the row reaches onClick.
        view.setOnClickListener(this);
    }

    @Override
    public void updateData(MusicSettingBean bean, int position) {
        if (bean == null) {
            return;
        }

        // A null bean returns before this point and leaves the views showing whatever was bound
        // before.
        mIcon.setImageResource(bean.getResId());
        mTitle.setText(bean.getTitle());
        mSubTitle.setText(bean.getSubTitle());
        mRedPot.setVisibility(bean.isShowRed() ? View.VISIBLE : View.GONE);
        // The arrow uses INVISIBLE rather than GONE, so the row keeps the arrow's space. The
        // divider is removed only on the end row.
        mArrow.setVisibility(bean.isShowArrow() ? View.VISIBLE : View.INVISIBLE);
        mLineView.setVisibility(bean.isIsEnd() ? View.GONE : View.VISIBLE);
    }
}
