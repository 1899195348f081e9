/*
 * Static helpers for a drop-down of VLAN modes: inflating the popup layout, configuring a
 * PopupWindow and its RecyclerView, filling a VlanAdapter with the mode list, switching an
 * EditText between editable and greyed states, and showing the popup under a spinner icon. The
 * methods share no state. A caller can inflate the view, pass it and its list to
 * initPopupWindowData, fill the adapter with getAllOperator, then call showPopupWindow. Each
 * method returns without effect when a required argument is null.
 */
package com.huawei.hilinkcomp.common.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hilinkcomp.common.ui.adapter.VlanAdapter;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.api.json.JsonWlanApi;
import com.huawei.hilinkcomp.hilink.entity.entity.model.VlanModelListModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;

import java.util.List;

/**
 * vlanoperatorutil
 *
 */
public class VlanOperatorUtil {
    private VlanOperatorUtil() {
    }

    /**
     * getAllOperator
     *
     * @param vlanAdapter vlanAdapter
     * @param activity activity
     * @param context context
     */
    public static void getAllOperator(final VlanAdapter vlanAdapter, final Activity activity,
                                      final Context context) {
        // Any null argument stops the method before the request is sent, so the adapter keeps the
        // data it already had.
        if (context == null || vlanAdapter == null || activity == null) {
            return;
        }
        EntityResponseCallback apitInterface = new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // A response of any other model type is ignored and leaves the adapter untouched.
                if (baseEntityModel instanceof VlanModelListModel) {
                    VlanModelListModel vlanModelListModel = (VlanModelListModel) baseEntityModel;
                    final List vlanModeOperatorList = vlanModelListModel.getVlanModeList();
                    // runOnUiThread makes the adapter update run on the main thread, whichever
                    // thread delivers the response; setData is followed by notifyDataSetChanged so
                    // the list redraws with the new items.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            vlanAdapter.setData(vlanModeOperatorList, context);
                            vlanAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        };
        // The adapter is filled only inside the callback above, so nothing changes here until a
        // response arrives.
        JsonWlanApi.getVlanModeList(apitInterface, true);
    }

    /**
     * getVlanPopupWindow
     *
     * @param context context
     * @return View
     */
    public static View getVlanPopupWindow(Context context) {
        if (context == null) {
            return null;
        }
        // Inflating with a null root returns the layout's root view unattached, so layout_
        // attributes on that root are not applied.
        return LayoutInflater.from(context).inflate(R.layout.vlan_operator_popupwindow, null);
    }

    /**
     * initPopupWindowData
     *
     * @param context context
     * @param recyclerView recyclerView
     * @param popupWindow popupWindow
     * @param vlanPopupWindow vlanPopupWindow
     */
    public static void initPopupWindowData(Context context, RecyclerView recyclerView, PopupWindow popupWindow,
                                           View vlanPopupWindow) {
        if (context == null || recyclerView == null || popupWindow == null || vlanPopupWindow == null) {
            return;
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // measure(0, 0) passes UNSPECIFIED specs, so the content is measured at its desired size
        // before it becomes the popup content.
        vlanPopupWindow.measure(0, 0);
        popupWindow.setContentView(vlanPopupWindow);
        // Together with setFocusable, this lets the popup take input focus and receive touches
        // outside its bounds.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(null);
        // Both dimensions wrap the content, so the popup takes the size of the measured view
        // rather than a fixed size.
        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * setEditTextState
     *
     * @param editText editText
     * @param context context
     * @param clickable clickable
     */
    public static void setEditTextState(EditText editText, Context context, boolean clickable) {
        if (editText == null || context == null) {
            return;
        }
        // Empty text always leaves the field editable and black, whatever clickable says; only a
        // field that already holds text follows the flag.
        if (TextUtils.isEmpty(editText.getText())) {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.setTextColor(ContextCompat.getColor(context, R.color.router_color_black));
        } else {
            editText.setFocusable(clickable);
            editText.setFocusableInTouchMode(clickable);
            // A non-clickable field with text gets the 20alpha color and returns early, which
            // skips the black color set below.
            if (!clickable) {
                editText.setTextColor(ContextCompat.getColor(context, R.color.router_color_black_20alpha));
                return;
            }
            editText.setTextColor(ContextCompat.getColor(context, R.color.router_color_black));
        }
    }

    /**
     * showPopupWindow
     *
     * @param spinner spinner
     * @param popupWindow popupWindow
     */
    public static void showPopupWindow(ImageView spinner, PopupWindow popupWindow) {
        if (spinner == null || popupWindow == null) {
            return;
        }
        // The icon switches to ic_spinner2 before the popup opens; nothing in this method restores
        // it when the popup closes.
        spinner.setImageResource(R.drawable.ic_spinner2);
        popupWindow.showAsDropDown(spinner);
    }
}
