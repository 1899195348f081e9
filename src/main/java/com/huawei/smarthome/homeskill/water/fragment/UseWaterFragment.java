/*
 * Shows one page of water-use figures inside a WrapHeightViewPager: position 0 shows the overall
 * net and production water totals, position 1 the weekly totals. onCreateView inflates the page,
 * hands the view and its index to the shared pager, binds the views and then calls
 * refreshWaterData. refreshWaterData reads the current WaterPurifierStatus from the
 * CardDataManager singleton, shows or hides the rows and writes the figures. Five callbacks also
 * forward their lifecycle events to the HiAnalytics fragment instrumentation.
 */
package com.huawei.smarthome.homeskill.water.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cafebabe.CardDataManager;
import cafebabe.Logger3;
import cafebabe.WaterPurifierStatus;

import com.huawei.hianalytics.visual.autocollect.instrument.FragmentInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.water.adapter.WrapHeightViewPager;

/**
 * 用水页面
 *
 */
public class UseWaterFragment extends Fragment {
    public static final String logTag = "UseWaterFragment";

    /**
     * Static, so every instance shares one pager; each call of the two-argument constructor
     * replaces it, and the no-argument constructor leaves it as it was.
     */
    public static WrapHeightViewPager heightPager;

    public Context context;

    /**
     * Chooses which figures refreshWaterData shows: 0 for totals, 1 for weekly totals; stays 0
     * when the no-argument constructor is used.
     */
    public int position;

    public RelativeLayout netWaterLayout;

    public TextView netWaterValue;

    public RelativeLayout softWaterLayout;

    public TextView softWaterValue;

    public RelativeLayout productWaterLayout;

    public TextView productWaterValue;

    public View softWaterContainerLine;

    public View netWaterContainerLine;

    public UseWaterFragment() {}

    public UseWaterFragment(WrapHeightViewPager viewPager, int index) {
        heightPager = viewPager;
        position = index;
    }

    /**
     * 刷新用水数据
     */
    public void refreshWaterData() {
        // Reads the latest status on each call; with no data the method returns before touching
        // any view, so they keep their current text and visibility.
        WaterPurifierStatus cardData = CardDataManager.getInstance().getCardData();
        if (null == cardData) {
            Logger3.info(true, logTag, "card data is null");
            return;
        }
        // Visibility is set before the position check, so it applies even for positions other than
        // 0 and 1.
        updateVisibility(cardData);
        if (position == 0) {
            // -1 marks a missing figure and is shown as a dash placeholder; any other value gets a
            // litre suffix, so 12 becomes "12L".
            if (cardData.getNetWaterTotal() == -1) {
                netWaterValue.setText("- -");
            } else {
                netWaterValue.setText(cardData.getNetWaterTotal() + "L");
            }
            if (cardData.getProductionWaterTotal() == -1) {
                productWaterValue.setText("- -");
            } else {
                productWaterValue.setText(cardData.getProductionWaterTotal() + "L");
            }
        } else if (position == 1) {
            if (cardData.getNetWaterWeeklyTotal() == -1) {
                netWaterValue.setText("- -");
            } else {
                netWaterValue.setText(cardData.getNetWaterWeeklyTotal() + "L");
            }
            if (cardData.getProductionWaterWeeklyTotal() == -1) {
                productWaterValue.setText("- -");
            } else {
                productWaterValue.setText(cardData.getProductionWaterWeeklyTotal() + "L");
            }
        } else {
            Logger3.info(true, logTag, "other data");
        }
    }

    /**
     * Shows or hides the net water and production water rows from the status flags; the layouts
     * are bound in onCreateView, so call this only after the view exists.
     */
    public final void updateVisibility(WaterPurifierStatus data) {
        if (data.getHasNetWater()) {
            netWaterLayout.setVisibility(View.VISIBLE);
        } else {
            netWaterLayout.setVisibility(View.GONE);
        }
        if (data.getHasProductionWater()) {
            productWaterLayout.setVisibility(View.VISIBLE);
        } else {
            productWaterLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without an attached activity no view is made and null is returned, so none of the view
        // fields get bound.
        context = getActivity();
        if (null == context) {
            return null;
        }
        View view = inflater.inflate(R.layout.use_water_page, container, false);
        // The pager can be unset when every instance so far was made with the no-argument
        // constructor.
        if (null != heightPager) {
            heightPager.setObjectForPosition(view, position);
        }
        netWaterLayout = view.findViewById(R.id.net_water_layout);
        netWaterValue = view.findViewById(R.id.net_water_Value);
        softWaterLayout = view.findViewById(R.id.soft_water_layout);
        softWaterValue = view.findViewById(R.id.soft_water_Value);
        productWaterLayout = view.findViewById(R.id.product_water_layout);
        productWaterValue = view.findViewById(R.id.product_water_Value);

        netWaterContainerLine = view.findViewById(R.id.net_water_container_line);
        softWaterContainerLine = view.findViewById(R.id.soft_water_container_line);
        // Runs last, after every view field is bound, because refreshWaterData writes to those
        // views.
        refreshWaterData();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    @HAInstrumented
    public void onHiddenChanged(boolean hidden) {
        // Each instrumented callback runs the framework's own handling first and then reports the
        // event to the HiAnalytics fragment instrumentation.
        super.onHiddenChanged(hidden);
        FragmentInstrumentation.onHiddenChangedByFragment(this, hidden);
    }

    @Override
    @HAInstrumented
    public void onPause() {
        super.onPause();
        FragmentInstrumentation.onPauseByFragment(this);
    }

    @Override
    @HAInstrumented
    public void onResume() {
        super.onResume();
        FragmentInstrumentation.onResumeByFragment(this);
    }

    @Override
    @HAInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentInstrumentation.onViewCreatedByFragment(this, view, savedInstanceState);
    }

    @Override
    @HAInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentInstrumentation.setUserVisibleHintByFragment(this, isVisibleToUser);
    }
}
