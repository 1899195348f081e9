/*
 * Shows a dialog for picking one of three map apps to navigate with. Each entry shows the plain
 * app name when that app is installed, or a two-line install hint when it is not. showWithParams
 * must run first: it sets up the shared MapNavigationHelper and copies the navigation parameters,
 * and updateCustomLayout and onClick both depend on these. A tap either passes params to the
 * helper's navigate method or opens the store page for the missing package, and then the dialog is
 * dismissed. bd09ToGcj02 is a standalone coordinate conversion that returns its results as
 * strings.
 */
package com.huawei.smarthome.discovery.fragment;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import cafebabe.Logger4;
import cafebabe.MapNavigationHelper;

import com.huawei.smarthome.homecommon.ui.view.IconTextView;
import com.huawei.smarthome.homecommon.ui.view.MapDialogFragment;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 地图APP选择
 *
 */
public class DiscoveryMapDialogFragment extends MapDialogFragment {
    public static final String TAG = DiscoveryMapDialogFragment.class.getSimpleName();
    /**
     * Captures the text between the first opening and closing parenthesis, ASCII or full-width,
     * non-greedily. For example "Get it (free)" gives group 1 "free". An opening and closing pair
     * of different widths also matches.
     */
    public static final Pattern ADDRESS_PATTERN = Pattern.compile("[\\(\\（](.*?)[\\）\\)]");

    /**
     * Cleared on every showWithParams call, so values from an earlier showing never carry into the
     * next navigation.
     */
    public final Map<String, String> params = new HashMap<>(10);
    /**
     * Set only in showWithParams; updateCustomLayout and onClick use it without a null check.
     */
    public MapNavigationHelper mapAppHelper;

    @Override
    public void updateCustomLayout(View view) {
        if (view == null) {
            return;
        }
        Resources resources = view.getResources();
        if (resources == null) {
            return;
        }
        // 百度地图
        IconTextView baiduView = view.findViewById(com.huawei.smarthome.homecommon.R.id.iv_jump_baidu_map);
        // The same pattern repeats for each app. If the install string lacks the shape
        // setInstallHintText expects, that method returns early and the view keeps its layout
        // text.
        if (mapAppHelper.isMapInstalled(view.getContext(), mapAppHelper.getBaiDuMapAppPackageName())) {
            baiduView.setText(resources.getString(com.huawei.smarthome.operation.R.string.baidu_map));
        } else {
            setInstallHintText(baiduView, resources.getString(com.huawei.smarthome.operation.R.string.baidu_map_install));
        }

        // 高德地图
        IconTextView autoNaviView = view.findViewById(com.huawei.smarthome.homecommon.R.id.iv_jump_autonavi_map);
        if (mapAppHelper.isMapInstalled(view.getContext(), mapAppHelper.getAutoNaviMapAppPackageName())) {
            autoNaviView.setText(resources.getString(com.huawei.smarthome.operation.R.string.autonavi_map));
        } else {
            setInstallHintText(autoNaviView, resources.getString(com.huawei.smarthome.operation.R.string.autonavi_map_install));
        }

        // 腾讯地图
        IconTextView tencentView = view.findViewById(com.huawei.smarthome.homecommon.R.id.iv_jump_tencent_map);
        if (mapAppHelper.isMapInstalled(view.getContext(), mapAppHelper.getTencentMapAppPackageName())) {
            tencentView.setText(resources.getString(com.huawei.smarthome.operation.R.string.tencent_map));
        } else {
            setInstallHintText(tencentView, resources.getString(com.huawei.smarthome.operation.R.string.tencent_map_install));
        }
    }

    /**
     * 将BD09坐标转换为GCJ-02坐标
     *
     * @param bd_lng BD09坐标-lng
     * @param bd_lat BD09坐标-lat
     * @return 转换后的GCJ-02坐标
     */
    public Map<String, String> bd09ToGcj02(double bd_lng, double bd_lat) {
        // Shifts the point by fixed offsets and converts it to polar form (radius z, angle theta).
        // It applies small sine and cosine corrections to each, then converts back to Cartesian.
        // Results go into a new map under keys "lng" and "lat" as String.valueOf text.
        double x = bd_lng - 0.0065;
        double y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * 52.35987755982988);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * 52.35987755982988);
        double gg_lng = z * Math.cos(theta);
        double gg_lat = z * Math.sin(theta);
        Map<String, String> map = new HashMap<>();
        map.put("lng", String.valueOf(gg_lng));
        map.put("lat", String.valueOf(gg_lat));
        return map;
    }

    public final void openAppStore(String name) {
        try {
            if (TextUtils.isEmpty(name)) {
                return;
            }
            Uri uri = Uri.parse("market://details?id=" + name);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            Logger4.errorWithFile(true, TAG, "map open app store error");
        }
    }

    public final void setInstallHintText(TextView tvInstallHint, String content) {
        if (tvInstallHint == null || TextUtils.isEmpty(content)) {
            return;
        }
        // 首先换行，将原本的一行处理成两行
        String[] newLineStrings = content.split("\\n");
        // Only text with exactly one line break is reformatted; with zero or several breaks the
        // view is left unchanged.
        if (newLineStrings.length != 2) {
            return;
        }
        String firstLine = newLineStrings[0] + System.lineSeparator();
        // Matches against the whole content, so the first parenthesised text anywhere is used,
        // without its brackets. For example "Name\n(Install)" becomes "Name" plus the line
        // separator, then "Install". Content with no parentheses leaves the view unchanged.
        Matcher mMacher = ADDRESS_PATTERN.matcher(content);
        String address = mMacher.find() ? mMacher.group(1) : "";
        if (TextUtils.isEmpty(address)) {
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(firstLine);
        builder.append(address);
        // Both spans start just after the first line. The size span (11, in dp because dip is
        // true) covers exactly the address, and the colour span runs to the builder's end, which
        // is the same range here.
        builder.setSpan(new AbsoluteSizeSpan(11, true), firstLine.length(), firstLine.length() + address.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(com.huawei.smarthome.operation.R.color.emui_color_text_secondary, null)),
                firstLine.length(), builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvInstallHint.setText(builder);
    }

    public void showWithParams(@NonNull FragmentManager manager, Map<String, String> params) {
        this.params.clear();
        // Set before show() so the helper exists by the time the layout is built and clicked.
        mapAppHelper = MapNavigationHelper.getInstance();
        if (params != null) {
            this.params.putAll(params);
        }
        show(manager, TAG);
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        // Install state is checked again at click time, so the action follows the current state
        // rather than the state when the labels were set.
        int id = view.getId();
        if (id == com.huawei.smarthome.homecommon.R.id.iv_jump_baidu_map) {
            if (mapAppHelper.isMapInstalled(getContext(), mapAppHelper.getBaiDuMapAppPackageName())) {
                mapAppHelper.navigateToBaidu(getContext(), params);
            } else {
                openAppStore(mapAppHelper.getBaiDuMapAppPackageName());
            }
        } else if (id == com.huawei.smarthome.homecommon.R.id.iv_jump_autonavi_map) {
            if (mapAppHelper.isMapInstalled(getContext(), mapAppHelper.getAutoNaviMapAppPackageName())) {
                mapAppHelper.navigateToAutoNavi(getContext(), params);
            } else {
                openAppStore(mapAppHelper.getAutoNaviMapAppPackageName());
            }
        } else if (id == com.huawei.smarthome.homecommon.R.id.iv_jump_tencent_map) {
            if (mapAppHelper.isMapInstalled(getContext(), mapAppHelper.getTencentMapAppPackageName())) {
                mapAppHelper.navigateToAutoNavi(getContext(), params);
            } else {
                openAppStore(mapAppHelper.getTencentMapAppPackageName());
            }
        }
        // Runs after any click, including ids that match none of the branches above.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
