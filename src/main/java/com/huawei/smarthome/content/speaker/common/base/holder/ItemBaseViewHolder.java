/*
 * Base for item holders inside a column that read the column's info through a ColumnInfoCallback
 * and draw a corner label. The three getters return null when no callback was given.
 * setCornerLabel resolves a CornerType from cornerResourceId and hides the label in three cases: a
 * DEFAULT type whose cornerType lies outside 1 to 4, a VIP type in a column whose displayVip is
 * "1", or an UNKNOWN type. In every other case it shows the type's string with VIP or plain
 * styling.
 */
package com.huawei.smarthome.content.speaker.common.base.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.ColumnInfoBean;
import com.huawei.smarthome.content.speaker.business.audiochild.enums.CornerType;
import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.common.callback.ColumnInfoCallback;
import com.huawei.smarthome.content.speaker.utils.Log;

/**
 * 档位item的ViewHolder
 *
 * @param <T> 泛型Bean
 * @param <Binding> 泛型Binding
 */
public abstract class ItemBaseViewHolder<T extends IDataBean, Binding extends ViewDataBinding, C>
    extends BaseBindingViewHolder<T, Binding> {
    private static final String TAG = ItemBaseViewHolder.class.getSimpleName();
    /**
     * Inclusive bounds for cornerType when the resolved type is DEFAULT: 1 through 4 are shown, 0
     * or 5 hide the label.
     */
    private static final int CORNER_TYPE_DEFAULT = 1;
    private static final int CORNER_TYPE_LAUNCH = 4;
    /**
     * displayVip value for which VIP corner labels are hidden.
     */
    protected static final String DISPLAY_VIP = "1";
    /**
     * Supplies the column info, sub-column info and table name; it may be null.
     */
    protected ColumnInfoCallback<C> mColumnInfoCallback;

    /**
     * 构造函数
     *
     * @param context 上下文对象
     * @param view 视图
     */
    public ItemBaseViewHolder(Context context, View view, ColumnInfoCallback<C> columnInfoCallback) {
        super(context, view);
        mColumnInfoCallback = columnInfoCallback;
    }

    /**
     * 得到columnInfo
     */
    public C getColumInfo() {
        if (mColumnInfoCallback != null) {
            return mColumnInfoCallback.getColumnInfo();
        }
        return null;
    }

    /**
     * 得到subColumnInfo
     */
    public C getSubColumnInfo() {
        if (mColumnInfoCallback != null) {
            return mColumnInfoCallback.getSubColumnInfo();
        }
        return null;
    }

    /**
     * 得到table的名字
     */
    public String getTableName() {
        if (mColumnInfoCallback != null) {
            return mColumnInfoCallback.getTableName();
        }
        return null;
    }

    /**
     * 檔位item公共角標處理
     *
     * @param textView 角標控件
     * @param cornerType 角標值
     */
    public void setCornerLabel(TextView textView, int cornerType, int cornerResourceId) {
        if (textView == null) {
            Log.warn(TAG, "setCornerWithText textView is null");
            return;
        }
        C columInfo = getColumInfo();
        String vipLabel = null;
        // Only a ColumnInfoBean carries displayVip; with any other column type vipLabel stays
        // null, so VIP labels are never hidden for that reason.
        if (columInfo instanceof ColumnInfoBean) {
            ColumnInfoBean infoBean = (ColumnInfoBean) columInfo;
            vipLabel = infoBean.getDisplayVip();
        }
        CornerType type = CornerType.getCornerTypeByValue(cornerResourceId);
        boolean isDefaultTypeInvalid =
            CornerType.DEFAULT.equals(type) && (cornerType < CORNER_TYPE_DEFAULT || cornerType > CORNER_TYPE_LAUNCH);
        // For example, a VIP type in a column with displayVip "1" is hidden, while the same type
        // with displayVip null is shown in VIP style.
        boolean isVipNotDisplay = DISPLAY_VIP.equals(vipLabel) && type.isVip();
        isVipNotDisplay = isVipNotDisplay || CornerType.UNKNOWN.equals(type);
        if (!isDefaultTypeInvalid && !isVipNotDisplay) {
            textView.setVisibility(View.VISIBLE);
            // The label text comes from the type's own string resource, not from cornerType.
            setCornerWithText(textView, mContext.getString(type.getResourceId()), type.isVip());
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * VIP labels get the VIP text color and background, all others white text on the other corner
     * background.
     */
    private void setCornerWithText(TextView textView, String text, boolean isVip) {
        textView.setText(text);
        if (isVip) {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.corner_vip_text_color));
            textView.setBackgroundResource(R.drawable.audio_and_children_vip_corner);
        } else {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.aar_white));
            textView.setBackgroundResource(R.drawable.audio_and_children_other_corner);
        }
    }
}
