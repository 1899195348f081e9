/*
 * Represents one internet connection mode as a selectable list row. The constructor fixes the sort
 * order and flags. createView inflates the row, fills it from getIconRes, getTitle and
 * getDescriptionRes, and keeps the status icon for later setSelected calls. Clicks go to the
 * OnModeClickListener set through setListener. Items compare by sortIndex, while equality and
 * hashing depend only on the mode.
 */
package cafebabe;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.guide.constant.InternetMode;

/**
 * 上网方式
 *
 */
public class InternetModeItem implements Comparable<InternetModeItem>, View.OnClickListener {
    public static final String TAG = "zg6";

    @NonNull
    public final InternetMode mode;
    public final int sortIndex;
    public final boolean recommended;
    public final boolean detected;
    public OnModeClickListener listener;
    public ImageView statusView;

    public InternetModeItem(@NonNull InternetMode mode, boolean recommended, boolean detected) {
        this.mode = mode;
        this.recommended = recommended;
        this.detected = detected;
        // A recommended item gets sort index 0 and others use their mode's index, so recommended
        // rows sort ahead of any mode with a positive index.
        this.sortIndex = recommended ? 0 : mode.getIndex();
    }

    @Override
    public int compareTo(InternetModeItem other) {
        // Orders by ascending sortIndex and puts any item before null. compareTo returns 0
        // whenever the sortIndex values match, whatever the modes, whereas equals compares the
        // modes.
        if (other == null || sortIndex < other.sortIndex) {
            return -1;
        }
        return sortIndex > other.sortIndex ? 1 : 0;
    }

    @StringRes
    public final int getDescriptionRes() {
        // PPPOE and DHCP have their own texts, and every other mode falls through to the static IP
        // resource, here and likewise in getIconRes and getTitle.
        if (mode == InternetMode.PPPOE) {
            return R.string.diagnose_handle_config_ppoe_new;
        } else if (mode == InternetMode.DHCP) {
            return R.string.home_guide_config_mode_dhcp_type_desc;
        } else {
            // 固定ip
            return R.string.diagnose_handle_config_static_ip_new;
        }
    }

    @DrawableRes
    public final int getIconRes() {
        if (mode == InternetMode.PPPOE) {
            // 宽带
            return R.drawable.img_guide_internet_type_pppoe;
        } else if (mode == InternetMode.DHCP) {
            // 自动获取
            return R.drawable.img_guide_internet_type_dhcp;
        } else {
            // 固定ip
            return R.drawable.img_new_static;
        }
    }

    public final String getTitle() {
        if (mode == InternetMode.PPPOE) {
            return App.getAppContext().getString(R.string.diagnose_hanld_config_pppoe_flag) + " "
                    + App.getAppContext().getString(R.string.diagnose_hanld_config_pppoe);
        } else if (mode == InternetMode.DHCP) {
            return App.getAppContext().getString(R.string.diagnose_hanld_config_dhcp_flag) + " "
                    + App.getAppContext().getString(R.string.diagnose_hanld_config_dhcp);
        } else {
            // 固定ip
            return App.getAppContext().getString(R.string.edit_network_static_ip);
        }
    }

    public final String getRecommendTip() {
        // The percentage argument is "70%" for DHCP and "30%" for any other mode.
        return App.getAppContext().getString(R.string.home_guide_common_user_selected_type,
                (mode == InternetMode.DHCP ? 70 : 30) + "%");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InternetModeItem)) {
            return false;
        }
        // Equality ignores the recommended and detected flags. hashCode returns the mode index, so
        // items with the same mode hash alike.
        return mode == ((InternetModeItem) obj).mode;
    }

    /**
     * 点击某一个模式的回调
     */
    public interface OnModeClickListener {
        /**
         * mode 选择类型
         *
         * @param mode 点击的模式
         */
        void onModeSelected(InternetMode mode);
    }

    /**
     * 创建View
     *
     * @param inflater  布局渲染容器
     * @param container view容器
     * @return 单条网络信息的view
     */
    public View createView(@NonNull LayoutInflater inflater, ViewGroup container) {
        View convertView =
                inflater.inflate(R.layout.home_guide_internet_mode_one_net_item, container, false);
        convertView.setOnClickListener(this);
        ImageView iconView = convertView.findViewById(R.id.mode_img_view);
        iconView.setImageResource(getIconRes());
        TextView titleView = convertView.findViewById(R.id.mode_title_View);
        titleView.setText(getTitle());
        TextView descView = convertView.findViewById(R.id.mode_describe_view);
        descView.setText(getDescriptionRes());
        TextView recommendTipView = convertView.findViewById(R.id.mode_recommend_tip_view);
        // A detected item always shows the percentage tip. Otherwise the tip shows the
        // detected-type text and is visible only when the item is recommended.
        if (detected) {
            recommendTipView.setVisibility(View.VISIBLE);
            recommendTipView.setText(getRecommendTip());
        } else {
            recommendTipView.setVisibility(recommended ? View.VISIBLE : View.GONE);
            recommendTipView.setText(App.getAppContext().getString(R.string.home_guide_common_has_detected_type));
        }
        // statusView stays null until createView runs, so setSelected calls made before that
        // change nothing.
        statusView = convertView.findViewById(R.id.item_status);
        // 推荐项取消图标的垂直居中
        if (recommended) {
            setCenterVerticalParamsIfRecommend(iconView);
        }
        return convertView;
    }

    public final void setCenterVerticalParamsIfRecommend(View view) {
        LogUtil.i(TAG, "setCenterVerticalParamsIfRecommend");
        if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) view.getLayoutParams();
            // Passing 0 as the rule subject clears CENTER_VERTICAL on the icon; other layout
            // params types are left unchanged.
            param.addRule(RelativeLayout.CENTER_VERTICAL, 0);
        }
    }

    /**
     * 设置监听器
     *
     * @param listener 监听器
     * @return 单条上网方式信息
     */
    public InternetModeItem setListener(OnModeClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int hashCode() {
        return mode.getIndex();
    }

    @HAInstrumented
    @Override
    public void onClick(View v) {
        // The listener runs before the analytics hook, and a missing listener skips only the
        // callback.
        if (listener != null) {
            listener.onModeSelected(mode);
        }
        ViewClickInstrumentation.clickOnView(v);
    }

    /**
     * 设置选中状态
     *
     * @param isSelected 是否选中状态
     */
    public void setSelected(boolean isSelected) {
        if (statusView != null) {
            statusView.setImageResource(
                    isSelected ? R.drawable.ic_public_checkbox : R.drawable.ic_public_checkbox_off);
        }
    }
}
