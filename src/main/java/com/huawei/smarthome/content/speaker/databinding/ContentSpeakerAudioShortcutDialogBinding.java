/*
 * Gives typed access to the three views of the content_speaker_audio_shortcut_dialog layout: a
 * placeholder view, a see-more button and a frame named shrinkLayout. It declares no bindable
 * variables, so the binding only locates views. Each static bind and inflate overload ends in
 * ViewDataBinding's bind or inflateInternal with that layout id, and the overloads without a
 * component argument supply DataBindingUtil's default component.
 * ContentSpeakerAudioShortcutDialogBindingImpl builds the instance and keeps the root LinearLayout
 * privately.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.smarthome.content.speaker.R;

/**
 * ContentSpeakerAudioShortcutDialogBinding
 *
 */
public abstract class ContentSpeakerAudioShortcutDialogBinding extends ViewDataBinding {
    /**
     * placeholder_view
     */
    @NonNull
    public final View placeholderView;

    /**
     * see_more_btn
     */
    @NonNull
    public final Button seeMoreBtn;

    /**
     * shrink_layout
     */
    @NonNull
    public final FrameLayout shrinkLayout;

    /**
     * Stores the views picked from the mapped slots by the Impl, which passes 0 for
     * _localFieldCount; placeholderView is typed as a plain View, so any view class fits it.
     */
    public ContentSpeakerAudioShortcutDialogBinding(
        Object _bindingComponent, View _root, int _localFieldCount, View placeholderView, Button seeMoreBtn,
        FrameLayout shrinkLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.placeholderView = placeholderView;
        this.seeMoreBtn = seeMoreBtn;
        this.shrinkLayout = shrinkLayout;
    }

    /**
     * 调用bind接口
     *
     * @param view view
     * @return ContentSpeakerAudioShortcutDialogBinding
     */
    public static ContentSpeakerAudioShortcutDialogBinding bind(@NonNull View view) {
        // Binds an existing view of this layout through the deprecated overload with the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 调用接口
     *
     * @param inflater inflater
     * @param root root
     * @param attachToRoot attachToRoot
     * @return ContentSpeakerAudioShortcutDialogBinding
     */
    @NonNull
    public static ContentSpeakerAudioShortcutDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot) {
        // root, when given, supplies layout parameters even if attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 调用接口
     *
     * @param view view
     * @param bindingComponent bindingComponent
     * @return ContentSpeakerAudioShortcutDialogBinding
     */
    @Deprecated
    public static ContentSpeakerAudioShortcutDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Resolves the binding registered for this layout id on the view; the cast assumes the
        // view came from content_speaker_audio_shortcut_dialog.
        return (ContentSpeakerAudioShortcutDialogBinding) bind(bindingComponent, view,
            R.layout.content_speaker_audio_shortcut_dialog);
    }

    /**
     * 调用inflate
     *
     * @param inflater inflater
     * @param root root
     * @param attachToRoot attachToRoot
     * @param component component
     * @return ContentSpeakerAudioShortcutDialogBinding
     */
    @Deprecated
    @NonNull
    public static ContentSpeakerAudioShortcutDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object component) {
        // Inflates the layout, attaching to root only when attachToRoot is true, then creates this
        // binding for the new root with component.
        return (ContentSpeakerAudioShortcutDialogBinding) inflateInternal(inflater,
            R.layout.content_speaker_audio_shortcut_dialog, root, attachToRoot, component);
    }

    /**
     * 调用inflater
     *
     * @param inflater inflater
     * @return ContentSpeakerAudioShortcutDialogBinding
     */
    @NonNull
    public static ContentSpeakerAudioShortcutDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 调用接口
     *
     * @param inflater inflater
     * @param component component
     * @return ContentSpeakerAudioShortcutDialogBinding
     */
    @Deprecated
    @NonNull
    public static ContentSpeakerAudioShortcutDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null root, the inflated top view receives no parent layout parameters until the
        // caller adds it somewhere.
        return (ContentSpeakerAudioShortcutDialogBinding) inflateInternal(inflater,
            R.layout.content_speaker_audio_shortcut_dialog, null, false, component);
    }
}
