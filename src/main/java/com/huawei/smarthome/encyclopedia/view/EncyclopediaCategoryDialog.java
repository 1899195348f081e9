/*
 * Shows a dialog with a three-column grid of category names and a top area that closes it. The
 * nested Builder collects the category list, the cancel flag and a click callback. createDialog
 * then inflates the layout and wires the grid adapter with that callback. It also sets a dim level
 * based on dark mode and a default width, and adds spacing between items. Settings must be made
 * before build, because the list and callback reach the adapter only during creation. show and
 * dismiss log window-token errors and swallow them instead of throwing.
 */
package com.huawei.smarthome.encyclopedia.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import cafebabe.DarkModeUtil2;
import cafebabe.DensityUtils2;
import cafebabe.Logger4;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.encyclopedia.adapter.EncyclopediaCategoryDialogAdapter;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类弹出框，用于显示分类信息
 */
public class EncyclopediaCategoryDialog extends Dialog {
    public static final String LOG_TAG = "EncyclopediaCategoryDialog";

    public static String getLogTag() {
        return LOG_TAG;
    }

    /**
     * Dismissing after the hosting window is gone can throw; the error is logged and the call then
     * does nothing.
     */
    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (IllegalArgumentException | WindowManager.BadTokenException exception) {
            Logger4.warnWithFile(true, getLogTag(), "dismiss error");
        }
    }

    /**
     * Showing with a stale window token throws BadTokenException; it is logged here and the dialog
     * simply does not appear.
     */
    @Override
    public void show() {
        try {
            super.show();
        } catch (IllegalArgumentException | WindowManager.BadTokenException exception) {
            Logger4.warnWithFile(true, getLogTag(), "show error");
        }
    }

    /**
     * Falls back to the CustomDialog style as the theme.
     */
    public EncyclopediaCategoryDialog(@NonNull Context context) {
        this(context, R.style.CustomDialog);
    }

    public EncyclopediaCategoryDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    /**
     * All fields are public and mutable. dialog, window, recyclerView, adapter and topImageLayout
     * stay null until createDialog runs.
     */
    public static class Builder {
        public List<String> categoryList = new ArrayList<>(10);
        public EncyclopediaCategoryDialogAdapter adapter;
        public EncyclopediaCategoryDialog dialog;
        public HwRecyclerView recyclerView;
        public boolean cancelable;
        public Window window;
        public Context context;
        public LinearLayout topImageLayout;
        public CategoryClickCallback clickCallback;

        /**
         * A null context is not stored, so createDialog later logs a warning and returns null.
         */
        public Builder(Context context) {
            if (context != null) {
                this.context = context;
            }
        }

        public EncyclopediaCategoryDialog build() {
            return createDialog();
        }

        /**
         * The result depends on what is available. With no context it returns null. If no
         * LayoutInflater is found it returns a dialog with no content, and if the dialog has no
         * window it returns a dialog whose views are not initialised. Callers must handle all
         * three cases.
         */
        public final EncyclopediaCategoryDialog createDialog() {
            if (context == null) {
                Logger4.warnWithFile(true, getLogTag(), "createDialog context is null");
                return null;
            }
            dialog = new EncyclopediaCategoryDialog(context);
            Object object = context.getSystemService("layout_inflater");
            if (!(object instanceof LayoutInflater)) {
                Logger4.warnWithFile(true, getLogTag(), "createDialog instanceof LayoutInflater error");
                return dialog;
            }
            LayoutInflater inflater = (LayoutInflater) object;
            View contentView =
                inflater.inflate(context.getResources().getLayout(R.layout.encyclopedia_category_dialog), null);
            dialog.addContentView(contentView, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(contentView);
            dialog.setCancelable(cancelable);
            window = dialog.getWindow();
            if (window == null) {
                return dialog;
            }
            // initViews must run before initRecyclerStyle, because the latter uses the
            // recyclerView that initViews assigns.
            initViews(contentView);
            setWindowDimAmount(window);
            DensityUtils2.setWindowDefaultWidth(window, context);
            initRecyclerStyle();
            return dialog;
        }

        public final void initViews(View dialogView) {
            if (dialogView == null) {
                return;
            }
            topImageLayout = dialogView.findViewById(R.id.category_dialog_top_image_ll);

            // Reports the top area to accessibility services as a Button, so it is announced as
            // something that can be pressed.
            topImageLayout.setAccessibilityDelegate(new View.AccessibilityDelegate() {
                @Override
                public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                    super.onInitializeAccessibilityNodeInfo(host, info);
                    if (info == null) {
                        Logger4.warnWithFile(true, getLogTag(), "mCategoryDialogTopImageLayout info is null");
                        return;
                    }
                    info.setClassName(Button.class.getName());
                }
            });
            setTopImageClickListener();
            recyclerView = dialogView.findViewById(R.id.encyclopedia_category_dialog_rv);

            // Three columns per row. canScrollVertically returns false, so the grid itself never
            // scrolls up or down.
            GridLayoutManager layoutManager = new GridLayoutManager(context, 3) {
                @Override
                public boolean canScrollVertically() {
                    // 禁止列表纵向滚动
                    return false;
                }
            };
            recyclerView.setLayoutManager(layoutManager);
            // The adapter receives the builder's current list and callback at this point, so
            // setCategoryList and setOnClickCallback2 have to be called before build.
            adapter = new EncyclopediaCategoryDialogAdapter(categoryList);
            adapter.setOnClickCallback(clickCallback);
            recyclerView.setAdapter(adapter);
        }

        public final void setTopImageClickListener() {
            // Tapping the top area closes the dialog and then reports the click to analytics
            // instrumentation. The null check covers a listener that runs while dialog is still
            // unassigned.
            topImageLayout.setOnClickListener(v -> {
                if (dialog != null) {
                    dialog.dismiss();
                }
                ViewClickInstrumentation.clickOnView(v);
            });
        }

        public Builder setCancelable(boolean isCancelable) {
            cancelable = isCancelable;
            return this;
        }

        /**
         * A null callback is ignored, so any callback set earlier is kept.
         */
        public Builder setOnClickCallback2(CategoryClickCallback callback) {
            if (callback != null) {
                clickCallback = callback;
            }
            return this;
        }

        /**
         * Copies the items into the builder's own list. A null list leaves the previous contents
         * in place.
         */
        public Builder setCategoryList(List<String> list) {
            if (list != null) {
                categoryList.clear();
                categoryList.addAll(list);
            }
            return this;
        }

        /**
         * Dark mode dims the background behind the dialog more strongly: 0.4 versus 0.2 in light
         * mode.
         */
        public final void setWindowDimAmount(Window window) {
            if (window == null) {
                Logger4.warnWithFile(true, getLogTag(), "setWindowDimAmount param null");
                return;
            }
            if (DarkModeUtil2.isDarkMode()) {
                window.setDimAmount(0.4F);
            } else {
                window.setDimAmount(0.2F);
            }
        }

        /**
         * Returns null until createDialog has run on that builder.
         */
        public static EncyclopediaCategoryDialog getDialog(Builder builder) {
            return builder.dialog;
        }

        /**
         * Adds 12 dp spacing between cells, using the same column count of 3 as the grid, and 12
         * dp side padding on the list.
         */
        public final void initRecyclerStyle() {
            recyclerView.addItemDecoration(new EncyclopediaCategoryDialogAdapter.GirdItemSpaceDecoration(
                3, DensityUtils2.dpToPxFor(context, 12.0F),
                DensityUtils2.dpToPxFor(context, 12.0F)));
            recyclerView.setPadding(DensityUtils2.dpToPx(12.0F), 0,
                DensityUtils2.dpToPx(12.0F), 0);
        }
    }

    /**
     * 分类弹窗回调
     */
    public interface CategoryClickCallback {
        /**
         * 分类点击回调
         *
         * @param position 点击的位置
         */
        void onCategoryClick(int position);
    }
}
