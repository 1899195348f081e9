/*
 * Shows a VIP prompt inside the base dialog, built from a custom layout with an icon, a title and
 * two text lines for music library and sound quality. The constructor sets that layout and then
 * looks up its views, so every setter depends on construction having finished. The nested builder
 * starts with both text lines taken from string resources and the title as null. Its build applies
 * the base builder settings first and then writes the three VIP texts. setShareDeviceLayout hides
 * the icon and both text lines, which leaves only the title and whatever the base dialog shows.
 */
package com.huawei.smarthome.content.speaker.business.music.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.common.base.ui.BaseDialog;

/**
 * 音乐VIP Dialog
 *
 */
public class VipDialog extends BaseDialog {
    /**
     * Each of these view references is assigned once by onFindView during construction and is
     * never replaced afterwards.
     */
    private ImageView mVipImageView;

    private TextView mVipTitleTextView;

    private TextView mMusicLibraryTextView;

    private TextView mMusicQualityTextView;

    private VipDialog(@NonNull Context context) {
        // Passes theme id 0 on, so both constructors go through the same layout setup.
        this(context, 0);
    }

    private VipDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId, true);
        // The layout must be set before onFindView runs, because onFindView reads its views from
        // getCustomView.
        setCustomView(R.layout.layout_dialog_vip_huawei);
        onFindView();
    }

    public void setMusicLibraryText(String musicLibraryText) {
        mMusicLibraryTextView.setText(musicLibraryText);
    }

    public void setMusicLibraryText(@StringRes int resId) {
        // Resolves the resource through the dialog's own context and then reuses the String
        // overload.
        setMusicLibraryText(getContext().getString(resId));
    }

    public void setMusicQualityText(String musicQualityText) {
        mMusicQualityTextView.setText(musicQualityText);
    }

    public void setMusicQualityText(@StringRes int resId) {
        setMusicQualityText(getContext().getString(resId));
    }

    @Override
    public void setTitle(@StringRes int titleResId) {
        // Both setTitle overloads write into the title view of the custom layout. A builder title
        // that was never set reaches the overload below as null, and the TextView then shows no
        // text.
        mVipTitleTextView.setText(titleResId);
    }

    @Override
    public void setTitle(@Nullable CharSequence title) {
        mVipTitleTextView.setText(title);
    }

    private void onFindView() {
        View view = getCustomView();
        mVipImageView = view.findViewById(R.id.layout_dialog_vip_icon);
        mVipTitleTextView = view.findViewById(R.id.layout_dialog_vip_title);
        mMusicLibraryTextView = view.findViewById(R.id.layout_dialog_vip_music_library);
        mMusicQualityTextView = view.findViewById(R.id.layout_dialog_vip_music_quality);
    }

    /**
     * set share device layout
     */
    public void setShareDeviceLayout(){
        // The null checks let this run even if the layout lacks any of these views.
        if(mVipImageView != null){
            mVipImageView.setVisibility(View.GONE);
        }
        if(mMusicLibraryTextView != null){
            mMusicLibraryTextView.setVisibility(View.GONE);
        }
        if(mMusicQualityTextView != null){
            mMusicQualityTextView.setVisibility(View.GONE);
        }
    }

    /**
     * VIP Dialog Builder
     */
    public static class VipDialogBuilder extends BaseDialogBuilder {
        /**
         * Values collected until build and then copied into the dialog.
         */
        private String mMusicLibraryText;

        private String mMusicQualityText;

        private String mVipTitleText;

        public VipDialogBuilder(Context context) {
            super(context);
            // These resource strings are the defaults, so the dialog shows them unless the
            // matching setter replaces them.
            mMusicLibraryText = context.getResources().getString(R.string.vip_dialog_huawei_vip_music_library);
            mMusicQualityText = context.getResources().getString(R.string.vip_dialog_hauwei_vip_quality);
        }

        public VipDialogBuilder setMusicLibraryText(String musicLibraryText) {
            mMusicLibraryText = musicLibraryText;
            return this;
        }

        public VipDialogBuilder setMusicQualityText(String musicQualityText) {
            mMusicQualityText = musicQualityText;
            return this;
        }

        public VipDialogBuilder setVipTitleText(String vipTitleText) {
            mVipTitleText = vipTitleText;
            return this;
        }

        @Override
        public VipDialog createDialog() {
            // Returns a dialog with only the layout set up, without the builder settings or the
            // VIP texts.
            return new VipDialog(mContext);
        }

        @Override
        public VipDialog build() {
            VipDialog dialog = new VipDialog(mContext);
            // Base settings are applied first, so the VIP title and texts written below win over
            // anything buildDialog sets through the same setters.
            buildDialog(dialog);

            dialog.setTitle(mVipTitleText);
            dialog.setMusicLibraryText(mMusicLibraryText);
            dialog.setMusicQualityText(mMusicQualityText);
            return dialog;
        }
    }
}
