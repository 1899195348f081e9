/*
 * Builds a centred dialog that shows an optional title over a selectable string list. In the
 * search style, it also shows a house search box above that list. Builder collects settings
 * through chained setters, and create() inflates the layout for the chosen Style, wires the list
 * adapter and click forwarding, then sets up the window. In the search style the dialog hands its
 * house list to the HouseManager singleton shared with HouseSearchView, and hides its own list
 * container while search results are shown. The string list and the search results both report
 * clicks through the one OnItemClickListener.
 */
package com.huawei.smarthome.deviceadd.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.BlurUtils;
import cafebabe.ViewLayoutHelper;
import cafebabe.HouseManager;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.entity.house.bean.HouseBasicInfoBean;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.view.HouseSearchView;
import com.huawei.smarthome.homecommon.ui.adapter.DialogListViewAdapter;

import java.util.Arrays;
import java.util.List;

public class HouseSearchDialog extends Dialog {
    public static final String TAG = HouseSearchDialog.class.getSimpleName();

    /**
     * 样式枚举
     */
    public enum Style {
        /**
         * 正常
         */
        NORMAL,
        /**
         * 搜索
         */
        ITEMS_WITH_SEARCH
    }

    /**
     * 构造
     *
     * @param context 上下文
     */
    public HouseSearchDialog(@NonNull Context context) {
        // Uses the CustomDialog theme by default.
        this(context, R.style.CustomDialog);
    }

    public HouseSearchDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public HouseSearchDialog(@NonNull Context context, boolean transparent) {
        // Builder passes its transparent flag here, so the flag only chooses between the two
        // themes.
        super(context, transparent ? R.style.CustomDialogAllTransparent : R.style.CustomDialog);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    }

    /**
     * Builder class for {@link HouseSearchDialog}.
     */
    public static class Builder {
        /**
         * Rows shown by the list adapter; setSelectedIndex reads this, so setItems must be called
         * before it.
         */
        public List<String> items;
        public Context context;

        public String title;

        public int selectedIndex;

        /**
         * Per-row disabled flags handed as they stand to DialogListViewAdapter.
         */
        public boolean[] disableList;

        public boolean transparent;

        public boolean cancelable;

        /**
         * When true, it overrides cancelable in buildDialog.
         */
        public boolean outsideTouchDisabled;
        /**
         * Shared with HouseManager and HouseSearchView in the search style; stays null unless
         * setHouseList got a non-empty list.
         */
        public List<HouseBasicInfoBean> houseList;
        public AdapterView.OnItemClickListener onItemClickListener;
        public Style style;
        /**
         * Each buildDialog call replaces dialog and window with the newest instance.
         */
        public HouseSearchDialog dialog;
        public Window window;

        /**
         * 构造
         *
         * @param context ：context
         */
        public Builder(@NonNull Context context) {
            this.selectedIndex = 0;
            this.context = context;
            this.style = Style.NORMAL;
            this.cancelable = true;
            this.transparent = false;
            this.outsideTouchDisabled = false;
        }

        /**
         * setDisableList
         *
         * @param value the param
         * @return the builder
         */
        public Builder setDisableList(boolean[] value) {
            // A null or empty array gives a fresh ten-element array of false; otherwise a copy is
            // kept, so later writes to the caller's array do not change the rows.
            if (value == null || value.length <= 0) {
                this.disableList = new boolean[10];
            } else {
                this.disableList = value.clone();
            }
            return this;
        }

        /**
         * 设置点击对话框外部时是否不取消
         *
         * @param outsideTouchDisabled 点击外部是否不取消
         * @return Builder
         */
        public Builder setOutsideTouchDisabled(boolean outsideTouchDisabled) {
            this.outsideTouchDisabled = outsideTouchDisabled;
            return this;
        }

        /**
         * 设置选列表项索引
         *
         * @param value 项索引
         * @return Builder
         */
        public Builder setSelectedIndex(int value) {
            // An out-of-range value falls back to 0; for example, 5 with three items stores 0.
            if (value < 0 || value >= items.size()) {
                this.selectedIndex = 0;
            } else {
                this.selectedIndex = value;
            }
            return this;
        }

        /**
         * 设置房屋列表
         *
         * @param houseList 房屋列表
         * @return Builder
         */
        public Builder setHouseList(List<HouseBasicInfoBean> houseList) {
            // A null or empty list is ignored, keeping any list set earlier.
            if (houseList == null || houseList.isEmpty()) {
                return this;
            }
            this.houseList = houseList;
            return this;
        }

        /**
         * Sets the items
         *
         * @param value：the items
         * @return the builder
         */
        public Builder setItems(String[] value) {
            // Arrays.asList gives a fixed-size view backed by the array, so later writes to array
            // elements show in the list.
            this.items = Arrays.asList(value);
            return this;
        }

        /**
         * 设置对话框的样式
         *
         * @param style：the style
         * @return Builder
         */
        public Builder setStyle(Style style) {
            this.style = style;
            return this;
        }

        /**
         * 设置用于 item 点击事件
         *
         * @param listener ：listener
         * @return Builder
         */
        public Builder setOnItemClickListener2(AdapterView.OnItemClickListener listener) {
            // The same listener receives clicks from the plain list and from search results.
            this.onItemClickListener = listener;
            return this;
        }

        /**
         * 设置标题
         *
         * @param title 标题
         * @return Builder
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * 创建对话框
         *
         * @return dialog
         */
        public HouseSearchDialog create() {
            return buildDialog();
        }

        public final HouseSearchDialog buildDialog() {
            dialog = new HouseSearchDialog(context, transparent);
            final View layout = createContentView();
            // The blur is applied before the null check, so a dialog without content still gets
            // it.
            BlurUtils.setBlurBackground(dialog.getWindow(), layout, R.drawable.background_dialog);
            // A null layout (invalid context or no inflater) returns the dialog without content,
            // cancel settings or window setup.
            if (layout == null) {
                return dialog;
            }

            dialog.addContentView(layout, new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            dialog.setCancelable(cancelable);
            // For example, cancelable false with outsideTouchDisabled true ends as cancelable
            // true, but touching outside does not dismiss.
            if (outsideTouchDisabled) {
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(false);
            }
            window = dialog.getWindow();
            window.setGravity(Gravity.CENTER_VERTICAL);
            DensityUtils.setDialogAttributes(window, context, 2);
            if (window != null) {
                window.setWindowAnimations(R.style.DialogScaleAnimation);
            }
            ViewLayoutHelper.getInstance().safeRegisterDialog(dialog);
            return dialog;
        }

        @Nullable
        public final View createContentView() {
            if (isContextInvalid()) {
                return null;
            }
            // The instanceof check turns a missing or unexpected service into a null view instead
            // of a cast failure.
            final Object layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (!(layoutInflater instanceof LayoutInflater)) {
                return null;
            }
            return inflateContent((LayoutInflater) layoutInflater);
        }

        public final boolean isContextInvalid() {
            return context == null || context.getResources() == null;
        }

        public final View inflateContent(LayoutInflater layoutInflater) {
            final View layout;
            // The search layout also goes through setupTitleAndList via setupSearchView, so it
            // must contain the title and list ids as well.
            switch (style) {
                case ITEMS_WITH_SEARCH:
                    layout = layoutInflater.inflate(context.getResources().getLayout(R.layout.custom_dialog_with_search_item), null);
                    setupSearchView(layout);
                    break;

                case NORMAL:
                default:
                    layout = layoutInflater.inflate(context.getResources().getLayout(R.layout.custom_dialog_new_item), null);
                    setupTitleAndList(layout);
                    break;
            }
            return layout;
        }
        public final void setupTitleAndList(View layout) {
            final TextView title = layout.findViewById(R.id.dialog_title);
            // A null or empty title hides the title view entirely.
            if (TextUtils.isEmpty(this.title)) {
                title.setVisibility(View.GONE);
            } else {
                title.setVisibility(View.VISIBLE);
                title.setText(this.title);
            }
            final ListView listView = setupListView(layout);
            // Clicks go through onItemClick2 so the analytics click is recorded after forwarding.
            listView.setOnItemClickListener((parent, view, position, id) -> onItemClick2(parent, view, position, id));
        }

        public final void setupSearchView(View layout) {
            final HouseSearchView houseSearchView = layout.findViewById(R.id.house_searchView);
            final HouseManager houseManager = HouseManager.getInstance();
            // The singleton's list is replaced with this builder's list, which may be null; the
            // search view queries houses through it.
            houseManager.setHouseList(this.houseList);
            houseSearchView.setHouseManager(houseManager);
            houseSearchView.setHouseList(this.houseList);
            houseSearchView.setSearchResultView(this.context, layout.findViewById(R.id.ll_search_result),
                layout.findViewById(R.id.recyclerView), layout.findViewById(R.id.ll_search_empty));
            houseSearchView.setCallback(new HouseSearchView.SearchCallback() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The listener is read at click time, so a listener set on the builder after
                    // create still receives clicks.
                    if (getOnItemClickListener(Builder.this) != null) {
                        getOnItemClickListener(Builder.this).onItemClick(parent, view, position, id);
                    }
                }

                @Override
                public void onDialogVisibilityChanged(boolean needShow) {
                    // ll_dialog is hidden while search results take over (needShow false) and
                    // shown again when the query is emptied.
                    LinearLayout dialog = layout.findViewById(R.id.ll_dialog);
                    if (needShow) {
                        dialog.setVisibility(View.VISIBLE);
                    } else {
                        dialog.setVisibility(View.GONE);
                    }
                }
            });
            setupTitleAndList(layout);
        }

        public final ListView setupListView(View layout) {
            // Each call builds a new adapter from the current items and disableList.
            final DialogListViewAdapter mAdapter = new DialogListViewAdapter(context);
            mAdapter.setData(items);
            mAdapter.setDisableList(disableList);
            ListView listView = layout.findViewById(R.id.dialog_list_view);
            listView.setAdapter(mAdapter);
            return listView;
        }

        public static AdapterView.OnItemClickListener getOnItemClickListener(Builder builder) {
            return builder.onItemClickListener;
        }

        @HAInstrumented
        private void onItemClick2(AdapterView parent, View view, int position, long id) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(parent, view, position, id);
            }
            // Recorded even when no listener is set.
            ViewClickInstrumentation.clickOnListView(parent, view, position);
        }
    }
}
