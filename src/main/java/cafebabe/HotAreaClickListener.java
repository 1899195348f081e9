/*
 * Click listener bound to one sign-in entry view; any click hands that view to
 * SignInEnterView.startScoreActivity.
 */
package cafebabe;

import android.view.View;

import com.huawei.smarthome.view.SignInEnterView;

/**
 * 点击签到热区打开积分主页
 */
public final class HotAreaClickListener implements View.OnClickListener {
    private final SignInEnterView view;

    public HotAreaClickListener(SignInEnterView view) {
        this.view = view;
    }

    @Override
    public void onClick(View clicked) {
        // The bound view is used, not the clicked one.
        SignInEnterView.startScoreActivity(view);
    }
}
