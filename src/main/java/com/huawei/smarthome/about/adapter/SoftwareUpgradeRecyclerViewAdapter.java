/*
 * Renders a mixed list of software upgrade items as section headers and app rows, using each
 * item's own type as the RecyclerView view type: 0 and 2 are headers, 1 and 3 are app rows.
 * onBindViewHolder dispatches each holder to a header or row binder. Row binding fills the text
 * fields, then the description fold, the cancel button and finally the button and progress state
 * derived from the item's numeric download state. Upgrade and cancel clicks go to one
 * ButtonClickListener. Plugin headers toggle a shared restart popup, and finished type 3 rows
 * publish one status event per package over EventBus.
 */
package com.huawei.smarthome.about.adapter;

import cafebabe.ImageLoader;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.text.BidiFormatter;
import androidx.core.text.TextDirectionHeuristicsCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.EventBus;
import cafebabe.ImageLoader2;
import cafebabe.Logger;
import cafebabe.UpgradeDataManager;

import com.huawei.app.about.R;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewScrollInstrumentation;
import com.huawei.smarthome.about.PopupRestartPluginWindow;
import com.huawei.smarthome.common.entity.entity.model.device.SoftwareUpgradeItem;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 软件升级界面适配器
 *
 */
public class SoftwareUpgradeRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "SoftwareUpgradeRecyclerViewAdapter";

    /**
     * The list is held by reference and never copied. Binding writes back into its items
     * (downloaded flag, description fold state), and a null list is treated as empty.
     */
    private List<SoftwareUpgradeItem> upgradeItemList;

    /**
     * May be null. Then no inflater is created, onCreateViewHolder returns null and
     * onBindViewHolder binds nothing.
     */
    private Context context;

    private LayoutInflater layoutInflater;

    /**
     * Read in onCreateViewHolder for the upgrade button but at bind time for the cancel button. A
     * listener set after holders exist therefore reaches their cancel buttons on the next bind,
     * but never their upgrade buttons.
     */
    private ButtonClickListener buttonClickListener;

    /**
     * Created lazily on the first plugin header action click and then shared by every plugin
     * header.
     */
    private PopupRestartPluginWindow popupWindow;

    /**
     * Package names whose success event has been published. Nothing in this class removes entries,
     * so each package is announced at most once per adapter instance, even across
     * setUpgradeItemList calls.
     */
    private final Set<String> sentStatusPackages = new HashSet<>();

    /**
     * 构造函数
     *
     * @param context         context
     * @param upgradeItemList upgradeItemList
     */
    public SoftwareUpgradeRecyclerViewAdapter(Context context, List<SoftwareUpgradeItem> upgradeItemList) {
        this.context = context;
        // Without a context the inflater stays null, which later makes every holder creation
        // return null.
        if (context != null) {
            layoutInflater = LayoutInflater.from(context);
        }
        this.upgradeItemList = upgradeItemList;
    }

    /**
     * Three cases for each header click. The first click builds the window, positions it at the
     * clicked view and installs the focus-loss dismissal. Later clicks dismiss it if showing,
     * otherwise reposition it, so repeated clicks toggle it.
     */
    private void showPopupWindow(View view) {
        if (popupWindow == null) {
            popupWindow = new PopupRestartPluginWindow(context);
            popupWindow.setAddViewLocation(view);
            setPopupFocusListener();
        } else {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                // Focus is re-enabled before repositioning so its content can take focus again,
                // which the dismiss-on-focus-loss listener depends on.
                popupWindow.setFocusable(true);
                popupWindow.setAddViewLocation(view);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No inflater means no context, so no holder can be built.
        if (layoutInflater == null) {
            return null;
        }
        RecyclerView.ViewHolder holder;
        // Types 1 and 3 share the app row layout. The headers differ only by layout: 0 uses the
        // app header and 2 the plugin header. Rows pass 0 to adjustViewPosition and headers pass
        // 12.
        if (viewType == 1 || viewType == 3) {
            View view = layoutInflater.inflate(R.layout.item_upgrade_apps, parent, false);
            UpgradeDataManager.getInstance().adjustViewPosition(view, context, 0);
            AppViewHolder appHolder = new AppViewHolder(view);
            // Wired once per holder here rather than on every bind, and only if a listener already
            // exists and the layout has the button.
            if (buttonClickListener != null && appHolder.upgradeButton != null) {
                appHolder.upgradeButton.setOnClickListener(new View.OnClickListener() {
                    @HAInstrumented
                    @Override
                    public void onClick(View view) {
                        // The position is read at click time, so a row that moved since creation
                        // still reports its current index.
                        int position = appHolder.getAdapterPosition();
                        buttonClickListener.onUpgradeClick(position);
                        ViewClickInstrumentation.clickOnView(view);
                    }
                });
            }
            appHolder.setType(viewType);
            holder = appHolder;
        } else if (viewType == 0) {
            View view = layoutInflater.inflate(R.layout.item_upgrade_header, parent, false);
            UpgradeDataManager.getInstance().adjustViewPosition(view, context, 12);
            HeaderViewHolder headerHolder = new HeaderViewHolder(view);
            headerHolder.setType(viewType);
            holder = headerHolder;
        } else if (viewType == 2) {
            View view = layoutInflater.inflate(R.layout.item_upgrade_header_plugin, parent, false);
            UpgradeDataManager.getInstance().adjustViewPosition(view, context, 12);
            HeaderViewHolder headerHolder = new HeaderViewHolder(view);
            headerHolder.setType(viewType);
            holder = headerHolder;
        } else {
            // Unknown types produce a null holder, which RecyclerView does not accept.
            Logger.warn(true, TAG, "onCreateViewHolder() : viewType is wrong");
            holder = null;
        }
        return holder;
    }

    /**
     * Header type 0 gets the app label. Every other header type gets the plugin label plus the
     * popup action; the header count is formatted into either string.
     */
    private void bindHeaderView(SoftwareUpgradeItem item, HeaderViewHolder headerHolder) {
        if (headerHolder.getViewType() == 0) {
            headerHolder.titleView.setText(context.getString(R.string.smart_app_new_lable, item.getHeaderNumber()));
        } else {
            headerHolder.titleView.setText(context.getString(R.string.plugin_new_lable, item.getHeaderNumber()));
            // Reassigned on each bind, so a recycled header always drives the same shared popup.
            headerHolder.actionButton.setOnClickListener(new View.OnClickListener() {
                @HAInstrumented
                @Override
                public void onClick(View view) {
                    showPopupWindow(view);
                    ViewClickInstrumentation.clickOnView(view);
                }
            });
        }
    }

    private void bindAppItem(AppViewHolder holder, SoftwareUpgradeItem item) {
        if (holder == null || item == null) {
            Logger.warn(true, TAG, "showItemView() : params is null");
            return;
        }
        // Fills the row in a fixed sequence. Text comes first, then the fold, the cancel button
        // and the state. The state step may write back into the item.
        ImageLoader.setImageByUrlDefault(holder.appIcon, item.getAppIcon());
        holder.appName.setText(item.getAppName());
        holder.versionName.setText(context.getString(R.string.check_update_new_version_message, item.getVersionName()));
        holder.size.setText(context.getString(R.string.update_new_version_size_message, item.getSize()));
        holder.versionDescText.setText(item.getVersionDescription());
        bindDescriptionToggle(holder, item);
        bindCancelButton(holder, item);
        bindDownloadState(holder, item);
    }

    /**
     * Handles the in-progress states and sends every other state to bindFinishedState. 1000 and
     * 1001 show the preparing text without touching progress. 1002, 1003 and 1006 show the
     * continue text with progress. 1007 shows the percentage itself.
     */
    private void bindDownloadState(@NonNull AppViewHolder holder, @NonNull SoftwareUpgradeItem item) {
        switch (item.getState()) {
            case 1000:
            case 1001:
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.upgradeButton.setText(R.string.IDS_device_control_replugin_download_prepare);
                holder.upgradeButton.setTextColor(ContextCompat.getColor(context, R.color.hwbutton_selector_text_normal_emui));
                holder.upgradeButton.setBackground(ContextCompat.getDrawable(context, R.drawable.hwbutton_default_small_emui));
                break;
            case 1002:
            case 1003:
            case 1006:
                holder.upgradeButton.setText(R.string.update_app_contionuation);
                holder.upgradeButton.setTextColor(ContextCompat.getColor(context, R.color.emui_color_text_primary));
                holder.upgradeButton.setBackground(ContextCompat.getDrawable(context, R.color.transparent));
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.progressBar.setProgress(item.getUpgradeProgress());
                break;
            case 1007:
                // For progress 42 this builds "42 %".
                String progressString = new StringBuffer(8).append(item.getUpgradeProgress()).append(" %").toString();
                // Wrapping with an LTR heuristic keeps the number before the percent sign in
                // right-to-left locales.
                holder.upgradeButton.setText(BidiFormatter.getInstance().unicodeWrap(progressString, TextDirectionHeuristicsCompat.LTR));
                holder.upgradeButton.setTextColor(ContextCompat.getColor(context, R.color.emui_color_text_primary));
                holder.upgradeButton.setBackground(ContextCompat.getDrawable(context, R.color.transparent));
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.progressBar.setProgress(item.getUpgradeProgress());
                break;
            default:
                bindFinishedState(holder, item);
                break;
        }
    }

    /**
     * Handles states the in-progress switch did not. State 1005 marks the item downloaded as a
     * side effect of binding. 1008 and 1009 hide the progress bar and show the OK text. Any other
     * state leaves the button as it is.
     */
    private void bindFinishedState(@NonNull AppViewHolder holder, @NonNull SoftwareUpgradeItem item) {
        switch (item.getState()) {
            case 1005:
                item.setDownloaded(true);
                // App row type 1 is offered an install. Type 3 instead shows success and triggers
                // the status event.
                if (item.getType() == 1) {
                    holder.upgradeButton.setText(R.string.update_app_install);
                } else {
                    holder.upgradeButton.setText(R.string.update_upgrade_success);
                    // The status event is published once per package, so a scroll or refresh
                    // that rebinds the row does not send it again.
                    if (sentStatusPackages.add(item.getPackageName())) {
                        sendUpgradeStatus(item);
                    }
                }
                holder.upgradeButton.setTextColor(ContextCompat.getColor(context, R.color.hwbutton_selector_text_normal_emui));
                holder.upgradeButton.setBackground(ContextCompat.getDrawable(context, R.drawable.hwbutton_default_small_emui));
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.progressBar.setProgress(item.getUpgradeProgress());
                break;
            // Only the background changes here. Text, colour and progress keep whatever an earlier
            // binding of this recycled holder set.
            case 1004:
                holder.upgradeButton.setBackground(ContextCompat.getDrawable(context, R.color.transparent));
                break;
            case 1008:
            case 1009:
                holder.progressBar.setVisibility(View.GONE);
                holder.upgradeButton.setText(R.string.update_new_version_ok);
                holder.upgradeButton.setTextColor(ContextCompat.getColor(context, R.color.hwbutton_selector_text_normal_emui));
                holder.upgradeButton.setBackground(ContextCompat.getDrawable(context, R.drawable.hwbutton_default_small_emui));
                break;
            default:
                break;
        }
    }

    /**
     * Must run only after popupWindow is created, since it dereferences it. It dismisses the
     * window as soon as its content loses focus.
     */
    private void setPopupFocusListener() {
        popupWindow.getContentView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @HAInstrumented
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    popupWindow.dismiss();
                }
                ViewScrollInstrumentation.focusChangeOnView(view, hasFocus);
            }
        });
    }

    /**
     * Places the upgrade button either beside the cancel button or at the parent's end. Nothing
     * happens if the cancel view is missing or the button's parent is not a RelativeLayout.
     */
    private void bindCancelButton(@NonNull AppViewHolder holder, @NonNull SoftwareUpgradeItem item) {
        if (holder == null || item == null || holder.upgradeButtonLayout == null || holder.cancelButton == null) {
            return;
        }
        ViewGroup.LayoutParams upgradeButtonLayoutParams = holder.upgradeButtonLayout.getLayoutParams();
        if (!(upgradeButtonLayoutParams instanceof RelativeLayout.LayoutParams)) {
            return;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) upgradeButtonLayoutParams;
        // Both rules are cleared first because recycled holders keep their layout params.
        // Otherwise a row could end up with START_OF and ALIGN_PARENT_END together.
        params.removeRule(RelativeLayout.START_OF);
        params.removeRule(RelativeLayout.ALIGN_PARENT_END);
        // For example, state 1004 is cancellable, so the upgrade button sits just before the
        // visible cancel button. State 1005 is not, so cancel is hidden and the button is pinned
        // to the end.
        if (isCancellable(item)) {
            holder.cancelButton.setVisibility(View.VISIBLE);
            params.addRule(RelativeLayout.START_OF, R.id.item_app_download_cancel);
        } else {
            holder.cancelButton.setVisibility(View.GONE);
            params.addRule(RelativeLayout.ALIGN_PARENT_END);
        }
        // Without a listener, no cancel click handler is installed for this bind.
        if (buttonClickListener != null) {
            // The position is read at click time, so rows that move after binding still report
            // their current index.
            holder.cancelButton.setOnClickListener(view -> onCancelButtonClick(holder.getAdapterPosition(), view));
        }
    }

    /**
     * True for 1000 through 1004, 1006 and 1007. False for 1005, 1008, 1009 and any other value.
     */
    private boolean isCancellable(@NonNull SoftwareUpgradeItem item) {
        switch (item.getState()) {
            case 1000:
            case 1001:
            case 1002:
            case 1003:
            case 1004:
            case 1006:
            case 1007:
                return true;
            default:
                return false;
        }
    }

    @HAInstrumented
    private void onCancelButtonClick(int position, View view) {
        buttonClickListener.onCancelClick(position);
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * The initial fold comes from the item's flag. A click flips both the views and that flag, so
     * a rebind after scrolling restores the same fold.
     */
    private void bindDescriptionToggle(AppViewHolder holder, SoftwareUpgradeItem item) {
        if (item == null || holder == null) {
            return;
        }
        if (item.isShowDescription()) {
            holder.unfoldArrow.setImageResource(R.drawable.icon_arrow_scene_up);
            holder.versionDescLayout.setVisibility(View.VISIBLE);
            holder.line.setVisibility(View.VISIBLE);
        } else {
            //收起描述
            holder.versionDescLayout.setVisibility(View.GONE);
            holder.line.setVisibility(View.GONE);
            //把向上的箭头按钮换成向下的箭头按钮
            holder.unfoldArrow.setImageResource(R.drawable.icon_arrow_down);
        }
        holder.unfoldArrow.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                // The direction is decided from the description's current visibility, not from the
                // item flag.
                int versionVisibility = holder.versionDescLayout.getVisibility();
                if (versionVisibility == View.VISIBLE) {
                    item.setIsShowDescription(false);
                    holder.unfoldArrow.setImageResource(R.drawable.icon_arrow_down);
                } else {
                    holder.unfoldArrow.setImageResource(R.drawable.icon_arrow_scene_up);
                    item.setIsShowDescription(true);
                }
                // The description and divider each invert their own visibility. They stay in step
                // because every bind sets them together.
                holder.versionDescLayout.setVisibility(holder.versionDescLayout.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                holder.line.setVisibility(holder.line.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    /**
     * getItemEntity
     *
     * @param position position
     * @return SoftwareUpgradeItem
     */
    public SoftwareUpgradeItem getItemEntity(int position) {
        Logger.info(true, TAG, "getItemEntity before position = ", position);
        SoftwareUpgradeItem entity;
        // Returns null for a null or empty list or any index at or past the end.
        if (upgradeItemList != null && (!upgradeItemList.isEmpty()) && position < upgradeItemList.size()) {
            entity = upgradeItemList.get(position);
        } else {
            entity = null;
        }
        return entity;
    }

    @Override
    public int getItemCount() {
        int size;
        if (upgradeItemList != null && upgradeItemList.size() > 0) {
            size = upgradeItemList.size();
        } else {
            size = 0;
        }
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        // The item's type is the view type. For example, an item of type 2 gets the plugin header
        // layout. A missing or null entry falls back to 0, the app header, and an empty list uses
        // the RecyclerView default.
        if (upgradeItemList != null && upgradeItemList.size() > 0) {
            SoftwareUpgradeItem entity;
            if (position < upgradeItemList.size()) {
                entity = upgradeItemList.get(position);
            } else {
                entity = null;
            }
            if (entity != null) {
                return entity.getType();
            }
            return 0;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Without a context no string or colour can be resolved, so binding is skipped.
        if (context == null) {
            return;
        }
        SoftwareUpgradeItem item = getItemEntity(position);
        if (item == null) {
            Logger.warn(true, TAG, "onBindViewHolder() item is null");
            return;
        }
        // Dispatch is by holder class. The header-versus-plugin distinction is then made from the
        // type stored in HeaderViewHolder.
        if (holder instanceof AppViewHolder) {
            bindAppItem((AppViewHolder) holder, item);
        } else if (holder instanceof HeaderViewHolder) {
            bindHeaderView(item, (HeaderViewHolder) holder);
        } else {
            Logger.warn(true, TAG, "onBindViewHolder() : holder is wrong");
        }
    }

    /**
     * setOnButtonClickListener
     *
     * @param buttonClickListener buttonClickListener
     */
    public void setOnButtonClickListener(ButtonClickListener buttonClickListener) {
        // Upgrade buttons only pick this up for holders created afterwards; cancel buttons pick it
        // up on their next bind.
        this.buttonClickListener = buttonClickListener;
    }

    /**
     * getUpgradeItemList
     *
     * @return List<SoftwareUpgradeItem>
     */
    public List<SoftwareUpgradeItem> getUpgradeItemList() {
        // Returns the live list, so caller changes show up in the adapter directly.
        return this.upgradeItemList;
    }

    /**
     * setUpgradeItemList
     *
     * @param upgradeItemList upgradeItemList
     */
    public void setUpgradeItemList(List<SoftwareUpgradeItem> upgradeItemList) {
        // Only the reference is replaced. Callers must notify the adapter themselves, and
        // already-announced packages stay recorded.
        this.upgradeItemList = upgradeItemList;
    }

    /**
     * Wraps the package name with state and result both set to 100 in an Intent. It publishes this
     * as an "app_upgrade_status_wrapper" event rather than starting an activity.
     */
    private void sendUpgradeStatus(SoftwareUpgradeItem item) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("packageName", item.getPackageName());
        intent.putExtra("state", 100);
        intent.putExtra("result", 100);
        EventBus.publishEvent(
                new EventBus.EventMessage("app_upgrade_status_wrapper", intent));
    }

    /**
     * ButtonClickListener
     *
     */
    public interface ButtonClickListener {
        /**
         * onUpgradeClick
         *
         * @param position item position
         */
        void onUpgradeClick(int position);

        /**
         * onCancelClick
         *
         * @param position item position
         */
        void onCancelClick(int position);
    }

    /**
     * 插件升级列表应用holder
     *
     */
    private class AppViewHolder extends RecyclerView.ViewHolder {
        /**
         * 应用图标
         */
        public ImageView appIcon;

        /**
         * 应用名称
         */
        public TextView appName;

        private TextView versionName;

        private TextView size;

        private ImageView unfoldArrow;

        private TextView versionDescText;

        private LinearLayout versionDescLayout;

        private View line;

        private HwButton upgradeButton;

        private ProgressBar progressBar;

        private int viewType;

        /**
         * May be null if the layout lacks it. bindCancelButton checks for that before use.
         */
        private View cancelButton;

        /**
         * Must carry RelativeLayout params for the cancel-button placement to be applied.
         */
        private RelativeLayout upgradeButtonLayout;

        public void setType(int viewType) {
            this.viewType = viewType;
        }

        /**
         * Looks up every child view once per holder, so binding does no view searches.
         */
        AppViewHolder(View view) {
            super(view);
            appIcon = view.findViewById(R.id.item_app_update_icon);
            appName = view.findViewById(R.id.item_app_update_name);
            versionName = view.findViewById(R.id.item_app_update_version);
            size = view.findViewById(R.id.item_app_update_size);
            upgradeButton = view.findViewById(R.id.item_app_update_iv_tips);
            progressBar = view.findViewById(R.id.item_app_update_progress_bar);
            unfoldArrow = view.findViewById(R.id.unfold_version_arrow);
            versionDescLayout = view.findViewById(R.id.ll_version_des);
            versionDescText = view.findViewById(R.id.tv_version_des);
            line = view.findViewById(R.id.item_upgrade_apps_line);
            cancelButton = view.findViewById(R.id.item_app_download_cancel);
            upgradeButtonLayout = view.findViewById(R.id.upgrade_button);
        }
    }

    /**
     * 插件升级列表标题holder
     *
     */
    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;

        private HwButton actionButton;

        private View headerView;

        private int viewType;

        /**
         * Read by bindHeaderView to choose between the app and plugin labels.
         */
        public int getViewType() {
            return viewType;
        }

        public void setType(int viewType) {
            this.viewType = viewType;
        }

        /**
         * Looks up the title and action button inside the header container instead of the whole
         * item view.
         */
        HeaderViewHolder(View view) {
            super(view);
            headerView = view.findViewById(R.id.text_header);
            // Uses the adapter's context. That context is non-null here because holders are only
            // built when an inflater, and therefore a context, exists.
            headerView.setBackgroundColor(ContextCompat.getColor(context, R.color.common_emui_background_color));
            titleView = headerView.findViewById(R.id.hwsubheader_title_left);
            actionButton = headerView.findViewById(R.id.hwsubheader_action_right);
        }
    }
}
