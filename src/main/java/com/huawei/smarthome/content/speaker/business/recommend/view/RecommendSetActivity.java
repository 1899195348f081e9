/*
 * Lets the user pick one of three recommendation modes and opens the personalized-content detail
 * page. On init it binds the layout, sets up the title bar, padding and click listener, and asks
 * the presenter for the current mode. A tap on a mode row sends a mode number and name to the
 * presenter, and updateSelectMode checks the radio button for whatever number it is given.
 * Horizontal padding is recomputed on configuration changes. When launched with isFromPlugin, it
 * also marks AarApp attached and initializes it with a matched activity.
 */
package com.huawei.smarthome.content.speaker.business.recommend.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hms.ui.SafeIntent;
import com.huawei.smarthome.content.speaker.AarApp;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.recommend.interfaces.RecommendSetContract;
import com.huawei.smarthome.content.speaker.business.recommend.model.RecommendSetModelImpl;
import com.huawei.smarthome.content.speaker.business.recommend.presenter.RecommendSetPresenterImpl;
import com.huawei.smarthome.content.speaker.common.base.ui.BaseActivity;
import com.huawei.smarthome.content.speaker.databinding.ActivityRecommendSetBinding;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativePageJumpUtil;
import com.huawei.smarthome.content.speaker.utils.ActivityUtil;
import com.huawei.smarthome.content.speaker.utils.CommonLibUtil;
import com.huawei.smarthome.content.speaker.utils.FastClick;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumnFull;
import com.huawei.smarthome.content.speaker.utils.uitools.DensityUtils;

/**
 * 个性化推荐模式选择
 *
 */
public class RecommendSetActivity
        extends BaseActivity<ActivityRecommendSetBinding, RecommendSetContract.AbsRecommendSetPresenter,
        RecommendSetContract.AbsRecommendSetModel>
        implements RecommendSetContract.RecommendSetView, View.OnClickListener {
    private static final String TAG = RecommendSetActivity.class.getSimpleName();
    /**
     * Computes the side margin used as content padding; it is created in initView and reset on
     * configuration change.
     */
    private AutoScreenColumnFull mAutoScreenColumnFull;
    private LinearLayout mContentLayout;
    private ActivityRecommendSetBinding mBinding;

    /**
     * RecommendSetActivity的启动方式
     *
     * @param context 上下文
     */
    public static void startActivity(Context context) {
        // A null context, or a click that FastClick flags, returns without starting anything.
        if (context == null) {
            Log.warn(TAG, "draw context is null");
            return;
        }
        // 快速点击判定
        if (FastClick.isFastClick()) {
            return;
        }
        Intent intent = new Intent(context, RecommendSetActivity.class);
        ActivityUtil.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recommend_set;
    }

    @Override
    public RecommendSetModelImpl createModel() {
        return new RecommendSetModelImpl();
    }

    @Override
    public RecommendSetPresenterImpl createPresenter() {
        return new RecommendSetPresenterImpl();
    }

    @Override
    public void init() {
        // 绑定视图
        mBinding = getBinding();
        // Without a binding, none of the view or data setup runs, including the plugin handling
        // below.
        if (mBinding == null) {
            Log.warn(TAG, "mBinding is null");
            return;
        }
        initView();
        initData();
        SafeIntent safeIntent = new SafeIntent(this.getIntent());
        Bundle bundle = safeIntent.getExtras();
        // 判断是否从插件触发
        if (bundle != null && bundle.getBoolean("isFromPlugin")) {
            AarApp.setIsAttach(true);
            // 用匹配到的Activity完成初始化
            Activity activity = CommonLibUtil.getMatchedActivity();
            // If no activity matches, AarApp is still marked attached but not initialized.
            if (activity != null) {
                AarApp.initWithActivity(activity);
            }
        }
    }

    private void initData() {
        // 请求个性化模式数据
        if (mPresenter != null) {
            mPresenter.getRecommendMode();
        }
    }

    private void initView() {
        mAutoScreenColumnFull = new AutoScreenColumnFull(this);
        DensityUtils.initDisplayMode(getWindow());
        TextView titleTv = (TextView) findViewById(R.id.title);
        titleTv.setText(R.string.music_set_recommend);
        // The back arrow finishes the activity, then passes the view to ViewClickInstrumentation
        // as the other click paths do.
        findViewById(R.id.back_img).setOnClickListener(view -> {
            finish();
            ViewClickInstrumentation.clickOnView(view);
        });

        // mBinding is non-null here because init returns early otherwise.
        setTopBarPadding(mBinding.mainLayout);

        mContentLayout = mBinding.contentLayout;
        // The same margin pads both sides; onConfigurationChanged repeats this after a reset.
        mContentLayout.setPadding((int) mAutoScreenColumnFull.getDeviceListMargin(), 0,
            (int) mAutoScreenColumnFull.getDeviceListMargin(), 0);
        mBinding.setOnItemClickListener(this);
    }

    @HAInstrumented
    @Override
    public void onClick(View view) {
        // Every exit path, including the early returns, passes the view to
        // ViewClickInstrumentation exactly once.
        if (view == null) {
            Log.warn(TAG, "selectModeClick view is null");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (FastClick.isFastClick()) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        int id = view.getId();
        // Each row sends the number that updateSelectMode uses for its radio button; for example,
        // the child row sends 1, which checks childrenModeRadio.
        if (id == R.id.music_mode_layout) {
            selectModel(0, "music_mode");
        } else if (id == R.id.child_mode_layout) {
            selectModel(1, "child_mode");
        } else if (id == R.id.audio_mode_layout) {
            selectModel(2, "audio_mode");
        } else if (id == R.id.personalized_status_layout) {
            // The detail page receives this activity's own launch extras, which may be null.
            SafeIntent safeIntent = new SafeIntent(getIntent());
            Bundle bundle = safeIntent.getExtras();
            ReactNativePageJumpUtil.jumpPage("RecommendDetails", bundle);
        } else {
            Log.warn(TAG, "selectModeClick id can't use");
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * With no presenter, the tap does nothing; the radios change only through updateSelectMode.
     */
    private void selectModel(int selectedMode, String modeName) {
        if (mPresenter != null) {
            mPresenter.changeSelectMode(selectedMode, modeName);
        }
    }

    @Override
    public void updateSelectMode(int selectedMode) {
        // A value outside 0 to 2 leaves all three radios unchecked.
        if (mBinding != null) {
            // 0为音乐模式，1为儿童模式，2为有声模式
            mBinding.musicModeRadio.setChecked(selectedMode == 0);
            mBinding.childrenModeRadio.setChecked(selectedMode == 1);
            mBinding.audioModeRadio.setChecked(selectedMode == 2);
            // Applies the checked states to the views immediately instead of waiting for the next
            // frame.
            mBinding.executePendingBindings();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Returns when initView never ran, for example when the binding was null.
        if (mContentLayout == null) {
            return;
        }
        // reset is called before the margin is read again, so the padding follows the new
        // configuration.
        if (mAutoScreenColumnFull != null) {
            mAutoScreenColumnFull.reset();
            int margin = (int) mAutoScreenColumnFull.getDeviceListMargin();
            mContentLayout.setPadding(margin, 0, margin, 0);
        }
    }

}
