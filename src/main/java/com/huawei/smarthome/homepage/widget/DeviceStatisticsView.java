/*
 * Shows the device count as a plural text, with an optional beta label. initView inflates the
 * layout, picks the label from AppEnvironment2 checks and shows the count from DeviceSyncManager.
 * Later counts arrive through updateDeviceNum, and the text color follows the wallpaper manager's
 * secondary text color.
 */
package com.huawei.smarthome.homepage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cafebabe.AppEnvironment2;
import cafebabe.DeviceSyncManager;
import cafebabe.WallpaperManager;

import com.huawei.smarthome.R;

/**
 * Device sum view
 *
 */
public class DeviceStatisticsView extends LinearLayout {
    public Context context;

    /**
     * Total num text view
     */
    public TextView totalNumText;

    /**
     * Whether show this view flag.
     */
    public boolean showFlag = true;

    public DeviceStatisticsView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public DeviceStatisticsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public DeviceStatisticsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public final void initView() {
        LayoutInflater.from(context).inflate(R.layout.home_devicenum_view, this);
        totalNumText = findViewById(R.id.home_devicetotalnum_values);
        TextView betaText = findViewById(R.id.beta_text_values);
        // Restricted with a mismatched version name shows the development label. Restricted
        // otherwise shows the beta label. Unrestricted hides the label.
        if (AppEnvironment2.isRestricted() && !AppEnvironment2.isVersionNameMatched()) {
            betaText.setText(R.string.beta_development_text);
            betaText.setBackgroundResource(R.drawable.beta_develop_version_text_background);
        } else if (AppEnvironment2.isRestricted()) {
            betaText.setText(R.string.beta_text);
            betaText.setBackgroundResource(R.drawable.beta_text_background);
        } else {
            betaText.setVisibility(View.GONE);
        }

        // show the current device count
        int deviceCount = DeviceSyncManager.getInstance().getDeviceCount();
        updateDeviceNum(deviceCount);
    }

    /**
     * Show device count.
     *
     * @param devSum device count.
     */
    public void updateDeviceNum(int devSum) {
        // devSum both chooses the plural form and fills the format. While showFlag is false, each
        // update hides the view again.
        String quantityString = context.getResources().getQuantityString(R.plurals.home_devicetotalnum_text,
                devSum, devSum);
        totalNumText.setText(quantityString);
        if (!showFlag) {
            setVisibility(View.GONE);
        }
    }

    public final void updateTextColor(){
        int textColor= WallpaperManager.getInstance().getTextSecondaryColor();
        if (totalNumText != null){
            totalNumText.setTextColor(textColor);
        }
    }

    /**
     * Set is show or not
     *
     * @param showFlag Whether show
     */
    public void setIsShowFlag(boolean showFlag) {
        // Clearing the flag hides the view at once. Setting it to true only stores the flag and
        // leaves visibility unchanged.
        this.showFlag = showFlag;
        if (!showFlag) {
            setVisibility(View.GONE);
        }
    }

    /**
     * Set style, eg: light theme, deep theme
     *
     * @param deviceInfoStyle current theme info
     */
    public void setStyle(int deviceInfoStyle) {
       // The color comes from the wallpaper manager on each call, whatever deviceInfoStyle holds.
       updateTextColor();
    }
}
