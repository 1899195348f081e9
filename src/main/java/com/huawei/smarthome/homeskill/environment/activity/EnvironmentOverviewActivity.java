/*
 * Shows a vertical list with one row per room from HomeSkillManager's environment list, each row
 * giving the room name and up to three readings. Tapping a row ends the screen with result code
 * 1002 and the row index in the "selected_position" extra. onCreate loads the list, builds the
 * RecyclerView and adapter around it, applies the HarmonyOS layout tweaks, and only then registers
 * a device listener. Each change the listener reports pulls a fresh list from the manager and
 * hands it to the adapter. The listener is removed in both finish and onDestroy.
 */
package com.huawei.smarthome.homeskill.environment.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.EnvironmentFormatter;
import cafebabe.EnvironmentTextUtil;
import cafebabe.HomeSkillManager;
import cafebabe.Throttle;
import cafebabe.ThreadPoolUtils2;

import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtils;
import com.huawei.iotplatform.appcommon.ui.view.HwAppBar;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.common.activity.BaseActivity;
import com.huawei.smarthome.homeskill.environment.entity.EnvironmentEntity;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 环境总览界面
 *
 */
public class EnvironmentOverviewActivity extends BaseActivity {
    public HwAppBar appBar;
    /**
     * Registered in initListener; the same instance is passed to removeDeviceListener in finish
     * and onDestroy.
     */
    public HomeSkillManager.DeviceListener2 environmentListener;
    public HwRecyclerView recyclerView;
    public EnvironmentAdapter adapter;
    public List<EnvironmentEntity> environmentList;

    /**
     * Keeps the three text views of one row so binding does not search the layout again.
     */
    public static class EnvironmentViewHolder extends RecyclerView.ViewHolder {
        public TextView roomNameText;

        public TextView environment1Text;

        public TextView environment2Text;

        public EnvironmentViewHolder(@NonNull View itemView) {
            super(itemView);
            roomNameText = itemView.findViewById(R.id.overview_room_name);
            environment1Text = itemView.findViewById(R.id.overview_environment1);
            environment2Text = itemView.findViewById(R.id.overview_environment2);
        }
    }

    /**
     * Holds the list reference it is given without copying it; later replacement goes only through
     * setData.
     */
    public static class EnvironmentAdapter extends RecyclerView.Adapter<EnvironmentViewHolder> {
        public Activity activity;

        public List<EnvironmentEntity> entities;

        public View rootView;

        public EnvironmentAdapter(@NonNull Activity activity, List<EnvironmentEntity> entities) {
            this.activity = activity;
            this.entities = entities;
        }

        /**
         * Swaps in the new list reference and redraws every row, since nothing compares the old
         * and new lists.
         */
        private void updateEntities(List<EnvironmentEntity> newEntities) {
            entities = newEntities;
            notifyDataSetChanged();
        }

        /**
         * Collects up to three non-empty texts in the order PM2.5, temperature, humidity. The
         * first goes in the upper line, and the rest are joined with two spaces in the lower line.
         * For example, with no PM2.5 text but temperature and humidity, the upper line shows the
         * temperature and the lower line the humidity. With only one text, the lower line is
         * hidden.
         */
        public final void bindItemText(@NonNull EnvironmentViewHolder holder,
            @NonNull EnvironmentEntity environmentEntity) {
            String pmStr = EnvironmentTextUtil.getEnvironmentValueText(activity, environmentEntity, 0);
            String temperature = EnvironmentTextUtil.getEnvironmentValueText(activity, environmentEntity, 1);
            String humidity = EnvironmentTextUtil.getEnvironmentValueText(activity, environmentEntity, 2);
            List<String> textList = new ArrayList<>(3);
            if (!TextUtils.isEmpty(pmStr)) {
                // A PM2.5 text containing "--" is shown alone; otherwise the air-quality label and
                // a space are put in front of it.
                String qualityFormat = pmStr.contains("--")
                    ? pmStr : EnvironmentFormatter.getAirQualityText(environmentEntity, false) + " " + pmStr;
                textList.add(qualityFormat);
            }
            if (!TextUtils.isEmpty(temperature)) {
                textList.add(temperature);
            }
            if (!TextUtils.isEmpty(humidity)) {
                textList.add(humidity);
            }
            if (textList.size() < 1) {
                holder.environment1Text.setText("");
                holder.environment2Text.setText("");
                return;
            }
            holder.environment1Text.setText(textList.get(0));
            if (textList.size() == 1) {
                holder.environment2Text.setVisibility(View.GONE);
                return;
            }
            // Visibility is restored because a recycled holder may have been hidden by an earlier
            // row with only one text.
            holder.environment2Text.setVisibility(View.VISIBLE);
            String environmentText = textList.get(1);
            if (textList.size() == 3) {
                environmentText = environmentText + "  " + textList.get(2);
            }
            holder.environment2Text.setText(environmentText);
        }

        @NonNull
        @Override
        public EnvironmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            rootView = LayoutInflater.from(activity)
                .inflate(R.layout.environment_overview_list_item, parent, false);
            EnvironmentViewHolder viewHolder = new EnvironmentViewHolder(rootView);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull EnvironmentViewHolder holder, int position) {
            // A negative or too-large position, a null list or a null entry leaves the row as it
            // was last bound.
            if (position < 0 || entities == null || position >= entities.size()) {
                return;
            }

            EnvironmentEntity environmentEntity = entities.get(position);
            if (environmentEntity == null) {
                return;
            }

            holder.roomNameText.setText(EnvironmentTextUtil.getSpaceNameSpannable(activity, environmentEntity));
            bindItemText(holder, environmentEntity);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is captured at bind time; Throttle is checked so rapid repeated
                    // taps do not each set a result and call finish.
                    if (activity != null && !Throttle.isThrottled()) {
                        Intent intent = new Intent();
                        intent.putExtra("selected_position", position);
                        activity.setResult(1002, intent);
                        activity.finish();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return entities == null ? 0 : entities.size();
        }

        /**
         * Called from the device listener; the swap goes through runOnMainThread because adapter
         * data and notifyDataSetChanged belong on the UI thread.
         */
        public void setData(List<EnvironmentEntity> environmentList) {
            ThreadPoolUtils2.runOnMainThread(() -> updateEntities(environmentList));
        }
    }

    /**
     * Also rerun from onConfigurationChanged so the app bar and list margins follow the new
     * configuration.
     */
    private void adaptHarmonyOsLayout() {
        DensityUtils.updateAppBarForHarmonyOs(appBar);
        DensityUtils.updateViewMarginForHarmonyOs(this, recyclerView);
    }

    /**
     * Keeps the manager's list reference for initView to hand to the adapter. If this ran later,
     * the adapter would start with null and show zero rows until the first change.
     */
    private void initData() {
        environmentList = HomeSkillManager.getInstance().getEnvironmentList();
    }

    private void initListener() {
        appBar.setAppBarListener(new HwAppBar.HwAppBarListener() {
            @Override
            public void onLeftIconClick() {
                finish();
            }
        });

        // onChanged uses adapter, so this listener must only be registered after initView has
        // created it.
        environmentListener = new HomeSkillManager.DeviceListener2() {
            @Override
            public void onChanged() {
                adapter.setData(HomeSkillManager.getInstance().getEnvironmentList());
            }
        };

        HomeSkillManager.getInstance().addDeviceListener(environmentListener);
    }

    private void initView() {
        appBar = findViewById(R.id.appbar);
        recyclerView = (HwRecyclerView) findViewById(R.id.environment_overview_recycleview);
        // 启用越滚效果
        recyclerView.enableOverScroll(true);
        // 去掉物理惯性
        recyclerView.enablePhysicalFling(false);

        LinearLayoutManager linearLayout = new LinearLayoutManager(this);
        linearLayout.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayout);

        adapter = new EnvironmentAdapter(this, environmentList);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Unregistering here stops updates as soon as the screen starts closing; onDestroy also
     * unregisters for destruction without finish.
     */
    @Override
    public void finish() {
        super.finish();
        HomeSkillManager.getInstance().removeDeviceListener(environmentListener);
    }

    @Override
    public void onDestroy() {
        HomeSkillManager.getInstance().removeDeviceListener(environmentListener);
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        adaptHarmonyOsLayout();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_environment_overview);

        // initView needs environmentList from initData, and initListener needs the adapter from
        // initView, so this order must be kept.
        initData();
        initView();
        adaptHarmonyOsLayout();
        initListener();
    }
}
