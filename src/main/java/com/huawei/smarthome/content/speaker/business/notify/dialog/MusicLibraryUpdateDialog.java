/*
 * Builds an in-app dialog that shows an update message and a clickable detail link, both taken
 * from one custom layout. The private constructor sets that layout and then looks up both text
 * views, so the public setters only take effect when the lookup succeeded. The builder decides
 * which buttons appear from the bind status currently reported by KuGouManager.
 */
package com.huawei.smarthome.content.speaker.business.notify.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.kugou.enums.KuGouBindStatus;
import com.huawei.smarthome.content.speaker.business.kugou.manager.KuGouManager;
import com.huawei.smarthome.content.speaker.common.base.ui.BaseDialog;
import com.huawei.smarthome.content.speaker.utils.Log;

/**
 * 音乐库更新的APP内推送弹框
 *
 */
public class MusicLibraryUpdateDialog extends BaseDialog {
    private static final String TAG = "MusicLibraryUpdateDialog";

    private Context mContext;

    private TextView mLibraryUpdateTextView;

    private TextView mKnowMoreTextView;

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public MusicLibraryUpdateDialog(Context context) {
        this(context, 0);
    }

    /**
     * Reads both views from the custom view set in the constructor; if that view is null, both
     * fields stay null and setUpdateText and setOpenDetailClick silently do nothing.
     */
    private void onFindView() {
        View rootView = getCustomView();
        if (rootView == null) {
            Log.warn(TAG, "rootView is null");
            return;
        }
        mLibraryUpdateTextView = rootView.findViewById(R.id.layout_dialog_library_update_text);
        mKnowMoreTextView = rootView.findViewById(R.id.layout_dialog_library_update_know_more);
    }

    /**
     * 设置查看详情点击事件
     *
     * @param click 点击事件
     */
    public void setOpenDetailClick(View.OnClickListener click) {
        // A null listener leaves any earlier listener in place instead of clearing it.
        if (mKnowMoreTextView != null && click != null) {
            mKnowMoreTextView.setOnClickListener(click);
        }
    }

    /**
     * 设置查看详情文本
     *
     * @param text 查看详情文本
     */
    public void setOpenDetailText(CharSequence text) {
        mKnowMoreTextView.setText(text);
    }

    /**
     * 设置音乐库的更新信息
     *
     * @param text 更新的文案
     */
    public void setUpdateText(String text) {
        if (mLibraryUpdateTextView != null) {
            mLibraryUpdateTextView.setText(text);
        }
    }

    private MusicLibraryUpdateDialog(Context context, int themeId) {
        super(context, themeId, true);
        mContext = context;
        // The layout must be set before onFindView runs, because onFindView reads it back through
        // getCustomView.
        setCustomView(R.layout.layout_dialog_music_library_update);
        onFindView();
    }

    /**
     * 音乐库更新的APP内的推送
     *
     */
    public static class LibraryUpdateBuilder extends BaseDialogBuilder {
        /**
         * 构造函数
         *
         * @param context 上下文
         */
        public LibraryUpdateBuilder(Context context) {
            super(context);
        }

        @Override
        public MusicLibraryUpdateDialog build() {
            KuGouBindStatus bindStatus = KuGouManager.getInstance().getKuGouBindStatus();
            boolean isShowOpBtn = false;
            // For example, status BIND shows only the center button with its text, while any other
            // status hides it with empty text and shows the cancel button on the left and the bind
            // button on the right.
            if (bindStatus == KuGouBindStatus.BIND) {
                isShowOpBtn = true;
            }
            MusicLibraryUpdateDialog dialog = new MusicLibraryUpdateDialog(mContext);
            buildDialog(dialog);
            dialog.setShowCenterButton(isShowOpBtn);
            dialog.setCenterButtonText(isShowOpBtn ? mContext.getString(R.string.base_dialog_center_button) : "");
            dialog.setShowLeftButton(!isShowOpBtn);
            dialog.setLeftButtonText(mContext.getString(R.string.button_cancel));
            dialog.setShowRightButton(!isShowOpBtn);
            dialog.setRightButtonText(mContext.getString(R.string.bind_kugou));
            return dialog;
        }
    }
}
