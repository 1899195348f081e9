/*
 * Shows one row of a version-upgrade list and switches it among several display states: offline,
 * update available, upgrading, progress bar, result and current version. The constructors inflate
 * the row layout once and keep its child views in public fields. Each show method then sets the
 * visibility of the button, arrow, progress block and result block together, so a later call
 * replaces the earlier state's layout. productId has to be set before showUpgradeButton, because
 * that method reads it to choose between the upgrade button and the arrow. isUpgraded records that
 * a result has been shown.
 */
package com.huawei.app.devicecontrol.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.huawei.smarthome.devicecontrolh5.R;

import java.util.Arrays;
import java.util.List;

/**
 * The solid version update list item.
 */
public class DeviceSolidVersionItemView extends RelativeLayout {
    /**
     * list product id.
     */
    public static final List<String> SUPPORTED_PRODUCT_IDS = Arrays.asList("163Q", "164A", "164B");

    /**
     * upgrade name.
     */
    public TextView nameView;

    /**
     * upgrade current version(version number).
     */
    public TextView versionView;

    /**
     * upgrade progress layout.
     */
    public View progressLayout;

    /**
     * upgrade button.
     */
    public TextView upgradeButton;

    /**
     * layout arrow.
     */
    public ImageView arrowView;

    /**
     * upgrade progress bar.
     */
    public ProgressBar progressBar;

    /**
     * percentage.
     */
    public TextView progressText;

    /**
     * upgrade layout(text, icon).
     */
    public View doneLayout;

    /**
     * upgrade result icon.
     */
    public ImageView doneImage;

    /**
     * upgrade result text.
     */
    public TextView doneText;

    /**
     * product Id.
     */
    public String productId = "";

    /**
     * context.
     */
    public Context context;

    /**
     * whether has upgraded.
     */
    public boolean isUpgraded = false;

    /**
     * Constructor.
     *
     * @param context  Context
     * @param attrs    AttributeSet
     * @param defStyle defStyle
     */
    public DeviceSolidVersionItemView(Context context, AttributeSet attrs,
        int defStyle) {
        // Every constructor chains into this one, so each instance inflates the row layout once
        // and stores the context that showUpgradeResult later uses for its color lookups.
        super(context, attrs, defStyle);
        this.context = context;
        initViews(context);
    }

    /**
     * Constructor.
     *
     * @param context Context
     * @param attrs   AttributeSet
     */
    public DeviceSolidVersionItemView(Context context, AttributeSet attrs) {
        // Passes a default style of 0 to the three-argument constructor.
        this(context, attrs, 0);
    }

    /**
     * Constructor.
     *
     * @param context Context
     */
    public DeviceSolidVersionItemView(Context context) {
        // Passes a null attribute set, so the layout is inflated with no XML attributes.
        this(context, null);
    }

    /**
     * True only for a non-empty productId listed in SUPPORTED_PRODUCT_IDS. With the default empty
     * productId, or after setProductId(null), it returns false. showUpgradeButton uses this to
     * show the arrow instead of the upgrade button.
     */
    public final boolean isSupportedProduct() {
        return !TextUtils.isEmpty(productId) && SUPPORTED_PRODUCT_IDS.contains(productId);
    }

    /**
     * showUpgradeResult sets this to true whether the upgrade succeeded or failed, and no method
     * here sets it back to false.
     */
    public boolean isUpgraded() {
        return isUpgraded;
    }

    public final void initViews(Context context) {
        // With a non-null root and no attach flag, inflate attaches the layout to this view and
        // returns this view, so the lookups below search this row's own children.
        View solidUpItemView = LayoutInflater.from(context).inflate(R.layout.layout_device_solid_version_item, this);
        nameView = solidUpItemView.findViewById(R.id.device_solid_version_item_name);
        versionView = solidUpItemView.findViewById(R.id.device_solid_version_item_version);
        upgradeButton = solidUpItemView.findViewById(R.id.device_solid_version_item_upgrade_btn);
        arrowView = solidUpItemView.findViewById(R.id.device_solid_version_arrow);

        // Progress
        progressLayout = solidUpItemView.findViewById(R.id.item_device_update_progress_ll);
        progressBar = solidUpItemView.findViewById(R.id.item_device_update_progress_bar);
        progressText = solidUpItemView.findViewById(R.id.item_device_update_tv_progress);

        // Done
        doneLayout = solidUpItemView.findViewById(R.id.item_device_update_done_ll);
        doneImage = solidUpItemView.findViewById(R.id.item_device_update_tv_done_image);
        doneText = solidUpItemView.findViewById(R.id.item_device_update_tv_done_text);
    }

    /**
     * Offline state.
     */
    public void showOfflineState() {
        // Replaces the version text with the offline message. The hidden button is also disabled,
        // and only showUpgradeButton enables it again.
        versionView.setVisibility(View.VISIBLE);
        versionView.setText(getResources().getString(R.string.IDS_plugin_devicelist_remote_state_outline));
        upgradeButton.setVisibility(View.GONE);
        upgradeButton.setEnabled(false);
        arrowView.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.GONE);
        doneLayout.setVisibility(View.GONE);
    }

    /**
     * Device normal.
     *
     * @param currentVersion currentVersion
     * @param newVersion     newVersion
     */
    public void showUpgradeButton(String currentVersion, String newVersion) {
        // Writes the current-to-new version text first. The branch then picks the control: a
        // supported product ID gets the arrow and no button, and any other ID gets the button and
        // no arrow.
        setNewVersion(currentVersion, newVersion);
        if (isSupportedProduct()) {
            upgradeButton.setVisibility(View.GONE);
            arrowView.setVisibility(View.VISIBLE);
        } else {
            upgradeButton.setVisibility(View.VISIBLE);
            arrowView.setVisibility(View.GONE);
        }
        progressLayout.setVisibility(View.GONE);
        doneLayout.setVisibility(View.GONE);
        // The button is re-enabled even when it is hidden, which undoes the disable left by
        // showOfflineState or showUpgrading.
        upgradeButton.setEnabled(true);
        upgradeButton.setText(getResources().getString(R.string.update));
    }

    /**
     * Update result.
     *
     * @param isSuccessUpgrade isSuccess upgrade
     * @param version          version
     */
    public void showUpgradeResult(boolean isSuccessUpgrade, String version) {
        // The flag is set before any view changes, for both a success and a failure result.
        isUpgraded = true;
        progressLayout.setVisibility(View.GONE);
        arrowView.setVisibility(View.GONE);
        upgradeButton.setVisibility(View.GONE);
        doneLayout.setVisibility(View.VISIBLE);
        versionView.setVisibility(View.VISIBLE);
        // doneImage's selected state follows the result, so a state-dependent drawable can tell
        // success from failure.
        doneImage.setSelected(isSuccessUpgrade);
        // On success the version line shows the new version. On failure the version line keeps its
        // earlier text, and the failure string is formatted with an empty argument.
        if (isSuccessUpgrade) {
            doneText.setText(getResources().getString(R.string.update_upgrade_success));
            doneText.setTextColor(ContextCompat.getColor(context, R.color.upgrade_success_text));
            versionView.setText(getResources().getString(R.string.update_current_version_message, version));
        } else {
            doneText.setText(getResources().getString(R.string.update_upgrade_failed, ""));
            doneText.setTextColor(ContextCompat.getColor(context, R.color.upgrade_fail_text));
        }
    }

    /**
     * Version upgrading.
     */
    public void showUpgrading() {
        // Shows the disabled button labelled as upgrading rather than the progress bar;
        // showProgress is the state that shows the percentage bar.
        progressLayout.setVisibility(View.GONE);
        upgradeButton.setVisibility(View.VISIBLE);
        arrowView.setVisibility(View.GONE);
        doneLayout.setVisibility(View.GONE);
        upgradeButton.setText(getResources().getString(R.string.update_device_upgrading));
        upgradeButton.setEnabled(false);
    }

    /**
     * Show progress bar.
     */
    public void showProgress() {
        // The button is INVISIBLE rather than GONE here, so it keeps its layout space while the
        // progress block is shown.
        arrowView.setVisibility(View.GONE);
        upgradeButton.setVisibility(View.INVISIBLE);
        doneLayout.setVisibility(View.GONE);
        progressLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Show current version.
     *
     * @param version Version String
     */
    public void showCurrentVersion(String version) {
        // A null or empty version hides the version line instead of formatting an empty value into
        // the message.
        if (!TextUtils.isEmpty(version)) {
            versionView.setText(getResources().getString(R.string.update_current_version_message, version));
            versionView.setVisibility(View.VISIBLE);
        } else {
            versionView.setVisibility(View.GONE);
        }
        upgradeButton.setVisibility(View.GONE);
        progressLayout.setVisibility(View.GONE);
        doneLayout.setVisibility(View.GONE);
        arrowView.setVisibility(View.VISIBLE);
    }

    /**
     * set name.
     *
     * @param resId name
     */
    public void setName(int resId) {
        nameView.setText(resId);
    }

    /**
     * set name.
     *
     * @param name name
     */
    public void setName(String name) {
        nameView.setText(name);
    }

    /**
     * set version.
     *
     * @param oldVersion string
     * @param newVersion string
     */
    public void setNewVersion(String oldVersion, String newVersion) {
        // Always makes the version line visible and formats both versions into one string
        // resource. showUpgradeButton calls this before it picks its control.
        versionView.setVisibility(View.VISIBLE);
        versionView.setText(getResources().getString(R.string.update_current_to_new_version_message, oldVersion,
            newVersion));
    }

    /**
     * set productId.
     *
     * @param productId product id
     */
    public void setProductId(String productId) {
        // isSupportedProduct reads this value, so set it before showUpgradeButton for the
        // button-or-arrow choice to take effect.
        this.productId = productId;
    }

    /**
     * set progress.
     *
     * @param progress progress
     */
    public void setProgress(int progress) {
        // Clamps the value to 0..100 before it reaches both the label and the bar. For example, -5
        // shows 0%, 130 shows 100%, and 42 passes through as 42%.
        int limitedProgress = progress;
        if (limitedProgress < 0) {
            limitedProgress = 0;
        }
        if (limitedProgress > 100) {
            limitedProgress = 100;
        }
        progressText.setText(limitedProgress + "%");
        progressBar.setProgress(limitedProgress);
    }

    /**
     * set upgrade onClick event.
     *
     * @param onClickListener onClick Listener
     */
    public void setUpgradeClickListener(OnClickListener onClickListener) {
        // A null listener is ignored, so this method cannot clear a listener that was set earlier.
        if (onClickListener != null) {
            upgradeButton.setOnClickListener(onClickListener);
        }
    }

    /**
     * set the current version text.
     *
     * @param version version
     */
    public void setItemVersion(String version) {
        // Shows the given text as it is, unlike showCurrentVersion, which wraps it in the
        // current-version message.
        versionView.setVisibility(View.VISIBLE);
        versionView.setText(version);
    }
}
