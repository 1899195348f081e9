/*
 * Animation listener for a SignInEnterView: when the current sprite animation ends, it applies the
 * wisdom-beans sprite with a duration of 900 and repeat enabled to the view's sprite view, then
 * starts it; it does nothing when the sprite view is absent.
 */
package com.huawei.smarthome.view;

import android.text.TextUtils;

import com.huawei.smarthome.common.ui.view.SpriteAnimationView;

public final class SignInEnterView$4 implements SpriteAnimationView.SpriteAnimationListener {
    final SignInEnterView view;

    public SignInEnterView$4(SignInEnterView signInEnterView) {
        view = signInEnterView;
    }

    @Override
    public final void onAnimationEnd() {
        if (view.spriteView != null) {
            SpriteAnimationView.Builder builder = new SpriteAnimationView.Builder(view.mContext);
            if (!TextUtils.isEmpty("sprite_my_wisdom_beans")) {
                builder.mSpriteName = "sprite_my_wisdom_beans";
            }
            builder.mDuration = 900;
            builder.mIsSpriteRepeat = true;
            builder.applyTo(view.spriteView);
            // Clearing this listener first keeps the repeating run from calling back into this
            // method.
            view.spriteView.setOnAnimationListener(null);
            view.spriteView.start();
        }
    }
}
