/*
 * Binds the battery helper guide steps into list rows, each with a title, a detail text and one
 * animation or image view. The activity passes a mutable list at construction and later replaces
 * its contents through updateData, which redraws every row. GuideStep holds one step's texts and
 * builds the full icon and animation addresses from the cloud root path, the product id and the
 * relative path read from the template.
 */
package com.huawei.app.devicecontrol.activity.devices.battery;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DeviceImageHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.devicecontrol.R;

import java.util.List;

public class BatteryHelperAdapter extends RecyclerView.Adapter<BatteryHelperAdapter.ViewHolder> {
    /**
     * Used only in the animation cache key built in onBindViewHolder.
     */
    public final String productId;

    /**
     * Held by reference and changed in place by updateData, so the list passed in must be mutable.
     */
    public final List<GuideStep> steps;

    public BatteryHelperAdapter(String productId, List<GuideStep> steps) {
        this.productId = productId;
        this.steps = steps;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A position outside the current list binds nothing.
        if (position < 0 || position >= steps.size()) {
            return;
        }
        GuideStep guideStep = steps.get(position);
        // Views are shown when their content is present and hidden otherwise, so a recycled row
        // does not keep content from an earlier step.
        if (!TextUtils.isEmpty(GuideStep.getTitle(guideStep))) {
            ViewHolder.getTitleView(holder).setVisibility(View.VISIBLE);
            ViewHolder.getTitleView(holder).setText(GuideStep.getTitle(guideStep));
        } else {
            ViewHolder.getTitleView(holder).setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(GuideStep.getDetail(guideStep))) {
            ViewHolder.getDetailView(holder).setVisibility(View.VISIBLE);
            ViewHolder.getDetailView(holder).setText(GuideStep.getDetail(guideStep));
        } else {
            ViewHolder.getDetailView(holder).setVisibility(View.GONE);
        }

        // Stops any animation left over from the step this recycled row showed before.
        ViewHolder.getLottieView(holder).cancelAnimation();
        // An animation wins over a static icon when a step has both. The icon is loaded into the
        // same animation view, with a default drawable as fallback.
        if (!TextUtils.isEmpty(GuideStep.getLottieUrl(guideStep))) {
            ViewHolder.getLottieView(holder).setVisibility(View.VISIBLE);
            // The second argument is the animation cache key. It includes the step's URL so each
            // step keeps its own animation.
            ViewHolder.getLottieView(holder).setAnimationFromUrl(GuideStep.getLottieUrl(guideStep), "lottie_" + productId + "_" + GuideStep.getLottieUrl(guideStep));
            ViewHolder.getLottieView(holder).playAnimation();
        } else if (!TextUtils.isEmpty(GuideStep.getIconUrl(guideStep))) {
            ViewHolder.getLottieView(holder).setVisibility(View.VISIBLE);
            DeviceImageHelper.setImageWithDefault(ViewHolder.getLottieView(holder), GuideStep.getIconUrl(guideStep), R.drawable.ic_router_equi);
        } else {
            ViewHolder.getLottieView(holder).setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.battery_helper_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return steps.size();
    }

    /**
     * Copies the new steps into the shared list instead of swapping the list, then redraws all
     * rows because no finer change is reported.
     */
    public void updateData(List<GuideStep> newSteps) {
        this.steps.clear();
        this.steps.addAll(newSteps);
        notifyDataSetChanged();
    }

    /**
     * Looks up the three row views once when the row is created, so binding does not search the
     * layout again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final LottieAnimationView lottieView;
        public final TextView titleView;
        public final TextView detailView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.lottieView = itemView.findViewById(R.id.battery_helper_lottie);
            this.titleView = itemView.findViewById(R.id.battery_helper_title);
            this.detailView = itemView.findViewById(R.id.battery_helper_detail);
        }

        public static TextView getTitleView(ViewHolder holder) {
            return holder.titleView;
        }

        public static TextView getDetailView(ViewHolder holder) {
            return holder.detailView;
        }

        public static LottieAnimationView getLottieView(ViewHolder holder) {
            return holder.lottieView;
        }
    }

    /**
     * The setters return the step so calls can be chained, as buildStep does.
     */
    public static class GuideStep {
        public String productId;
        public String title;
        public String detail;
        public String iconUrl;
        public String lottieUrl;

        public GuideStep(String productId) {
            this.productId = productId;
        }

        public static String getTitle(GuideStep guideStep) {
            return guideStep.title;
        }

        public static String getDetail(GuideStep guideStep) {
            return guideStep.detail;
        }

        public static String getLottieUrl(GuideStep guideStep) {
            return guideStep.lottieUrl;
        }

        public static String getIconUrl(GuideStep guideStep) {
            return guideStep.iconUrl;
        }

        public GuideStep setTitle(String title) {
            this.title = title;
            return this;
        }

        public GuideStep setDetail(String detail) {
            this.detail = detail;
            return this;
        }

        public GuideStep setIconUrl(String iconUrl) {
            // For example, a root R, product id P1 and path /a.png give RP1/a.png. productId must
            // already be set, as the constructor does, before this runs.
            this.iconUrl = IotHostManager.getInstance().getCloudUrlRootPath() + this.productId + iconUrl;
            // A null or empty path gives an empty string rather than a bare root and product id,
            // so onBindViewHolder treats the step as having no icon.
            if (TextUtils.isEmpty(iconUrl)) {
                this.iconUrl = "";
            }
            return this;
        }

        public GuideStep setLottieUrl(String lottieUrl) {
            // Built the same way as the icon address. An empty result lets onBindViewHolder fall
            // back to the icon.
            this.lottieUrl = IotHostManager.getInstance().getCloudUrlRootPath() + this.productId + lottieUrl;
            if (TextUtils.isEmpty(lottieUrl)) {
                this.lottieUrl = "";
            }
            return this;
        }
    }
}
