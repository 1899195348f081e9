/*
 * Provides a base bottom-sheet dialog fragment that inflates a layout from getLayoutId and wires
 * the title view's click listener to this object. In onStart it sizes the sheet and sets the peek
 * height. Subclasses pick the opening state through getHeightMode: 0 opens collapsed, and any
 * other value opens expanded. The accessibility slide callback is replaced each time rather than
 * added again. Two static string helpers parse bracketed and dotted text.
 */
package com.huawei.hiscenario.common.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.huawei.hiscenario.BottomSheetAccessibilityCallback;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.secure.android.common.util.SafeString;

public abstract class RecyclerViewBottomSheetDialogFragment extends BaseBottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Always empty in this class, so the title view starts blank unless a subclass sets its own
     * title later.
     */
    public final String title;
    public View contentView;
    public BottomSheetBehavior<FrameLayout> bottomSheetBehavior;
    public BottomSheetBehavior.BottomSheetCallback slideCallback;
    public FrameLayout layout;

    public String dialogName;

    public RecyclerViewBottomSheetDialogFragment() {
        title = "";
    }

    /**
     * Reports expanded until onStart has created the behavior.
     */
    @Override
    public final int getState() {
        if (bottomSheetBehavior == null) {
            return BottomSheetBehavior.STATE_EXPANDED;
        }

        return bottomSheetBehavior.getState();
    }

    /**
     * Subclasses override this to inflate a different layout into the sheet.
     */
    public int getLayoutId() {
        return R.layout.hiscenario_layout_dialog_generic;
    }

    @Override
    public final void onCreateImpl(@Nullable Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setWindowAnimations(R.style.anim_dialog);
        contentView = inflater.inflate(getLayoutId(), container);
        return contentView;
    }

    /**
     * Applies getHeight and getHalfHeight to the sheet frame. The state indicator is then fixed at
     * 64 dp wide, and its background reflects whether the sheet opened collapsed.
     */
    @Override
    public void onStart() {
        super.onStart();

        setHeight(mAutoScreenColumn.getHeightInPx());

        if (!(getDialog() instanceof BottomSheetDialog)) {
            return;
        }

        final BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        if (dialog == null) {
            return;
        }
        dialog.setCancelable(true);
        layout = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (layout == null) {
            return;
        }
        // Expects the sheet frame to sit in a CoordinatorLayout, as the bottom-sheet dialog layout
        // provides.
        CoordinatorLayout.LayoutParams layoutParams = FindBugs.cast(layout.getLayoutParams());
        layoutParams.height = getHeight();
        layout.setLayoutParams(layoutParams);
        bottomSheetBehavior = BottomSheetBehavior.from(layout);
        setSlideListener();
        bottomSheetBehavior.setPeekHeight(getHalfHeight());
        boolean isCollapsed = getHeightMode() == 0;
        bottomSheetBehavior.setState((isCollapsed) ? BottomSheetBehavior.STATE_COLLAPSED : BottomSheetBehavior.STATE_EXPANDED);
        generalTitleView.setStateIndicatorBackground(isCollapsed);
        generalTitleView.getStateIndicator().getLayoutParams().width = SizeUtils.dp2px(64.0f);
    }

    @Override
    @CallSuper
    public void onViewCreatedImpl(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        generalTitleView = view.findViewById(R.id.dialog_title);
        if (generalTitleView != null) {
            generalTitleView.setTitle(title);
            generalTitleView.setOnClickListener(this);
        }
        ScreenUtils.getInstance().clipViewBackground(contentView);
    }

    /**
     * Requires bottomSheetBehavior to be set, and removes any earlier callback so that repeated
     * onStart calls leave exactly one callback attached.
     */
    public void setSlideListener() {
        if (slideCallback != null) {
            bottomSheetBehavior.removeBottomSheetCallback(slideCallback);
        }
        slideCallback = new BottomSheetAccessibilityCallback(getContext(), generalTitleView);
        bottomSheetBehavior.addBottomSheetCallback(slideCallback);
    }

    /**
     * 0 means the sheet opens collapsed at the peek height; any other value opens it expanded.
     */
    public int getHeightMode() {
        return 0;
    }

    /**
     * Uses the first '[' and the first ']'; "a[x|y]b" gives content "x|y" and returns "y".
     * "[x|y|z]" has three parts and "[x|]" splits to one part, and both return "".
     */
    public static String extractBracketSuffix(String input) {
        // 第一阶段：输入校验
        if (input == null || input.isEmpty() || !input.contains("[") || !input.contains("]")) {
            return ""; // 无效输入返回空
        }
        // 第二阶段：提取 []| 之后的字符串
        int startIndex = input.indexOf("[");
        int endIndex = input.indexOf("]");
        if (startIndex >= endIndex) {
            return ""; // 无效输入返回空
        }
        // 核心逻辑：使用 substring 方法提取 [] 内的内容
        String content = SafeString.substring(input, startIndex + 1, endIndex);

        // 第三阶段：提取 | 之后的内容
        if (content.contains("|")) {
            String[] parts = content.split("\\|");
            if (parts.length == 2) {
                return parts[1];
            }
        }
        return ""; // 无效输入返回空
    }

    /**
     * Returns the text after the last dot: "a.b.c" gives "c" and "abc" gives "abc"; "." splits to
     * an empty array, so it returns "unknown".
     */
    public static String getLastSegment(String input) {
        if (input == null || input.isEmpty()){
            return "unknown";
        }
        String[] result = input.split("\\.");
        if (result.length > 0) {
            return result[result.length-1];
        }else {
            return "unknown";
        }
    }
}
