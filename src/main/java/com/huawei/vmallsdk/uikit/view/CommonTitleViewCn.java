/*
 * Title bar variant that takes over the MESSAGE and MINE buttons and the avatar icon for button
 * type 4, passing every other case to CommonTitleView. Both buttons check the login state through
 * BaseUtils2 first. When the user is not logged in they ask LoginManager2 for account info, and a
 * failure shows a network-error toast. When logged in, the avatar URL comes from UserPreferences,
 * and an empty URL falls back to the default head icon.
 */
package com.huawei.vmallsdk.uikit.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cafebabe.AppLog;
import cafebabe.BaseUtils2;
import cafebabe.ImageLoadHelper;
import cafebabe.JumpUtils;
import cafebabe.LoginManager2;
import cafebabe.RequestCallback3;
import cafebabe.ToastHelper5;
import cafebabe.UserPreferences;

import com.huawei.vmallsdk.uikit.R;

/**
 * itemCommonTitleView
 */
public class CommonTitleViewCn extends CommonTitleView {

    public CommonTitleViewCn(Context context) {
        super(context);
    }


    public CommonTitleViewCn(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    public CommonTitleViewCn(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void navigateByType(String buttonType, int area, int index) {
        // buttonType must not be null, since equals is called on it.
        if (buttonType.equals("MESSAGE")) {
            if (!BaseUtils2.isLoggedIn(getContext())) {
                // Not logged in: the message center opens only from the success callback. This
                // path skips the repeat-click check.
                LoginManager2.requestAccountInfo(context, new RequestCallback3<String>() {
                    @Override
                    public void onSuccess(String status) {
                        JumpUtils.openMessageCenter(CommonTitleViewCn.this.context);
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        ToastHelper5 helper = ToastHelper5.getInstance();
                        Context context = CommonTitleViewCn.this.getContext();
                        helper.showToast(context, R.string.login_net_error);
                    }
                });
            } else {
                // The repeat-click guard applies only on the logged-in path. A repeated tap
                // returns before both navigation and reporting.
                if (BaseUtils2.isRepeatClick(5001)) {
                    return;
                }
                JumpUtils.openMessageCenter(context);
            }
            // Reported straight after starting navigation. On the not-logged-in path this happens
            // before the account request has answered.
            reportClick("10", area, index);
        } else if (buttonType.equals("MINE")) {
            // For MINE the repeat-click guard runs before the login check, so a repeated tap skips
            // both the account request and the report.
            if (BaseUtils2.isRepeatClick(5002)) {
                return;
            }
            if (BaseUtils2.isLoggedIn(context)) {
                AppLog.info("CommonTitleViewCn", "UserLogined");
            } else {
                LoginManager2.requestAccountInfo(context, new RequestCallback3<String>() {
                    @Override
                    public void onSuccess(String data) {
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastHelper5 helper = ToastHelper5.getInstance();
                        Context context = CommonTitleViewCn.this.getContext();
                        helper.showToast(context, R.string.login_net_error);
                    }
                });
            }
            reportClick("24", area, index);
        } else {
            super.navigateByType(buttonType, area, index);
        }
    }

    @Override
    public void setImageByType(ImageView icon, int buttonType) {
        if (4 == buttonType) {
            // The content description is set before the login branch, so it applies to both the
            // avatar and the icon set by the parent.
            icon.setContentDescription(context.getResources().getString(R.string.personal_center));
            if (BaseUtils2.isLoggedIn(getContext())) {
                String picUrl = UserPreferences.getInstance().getString("headPictureURL", "");
                // An empty stored URL, including the default "" when the key is absent, shows the
                // default head icon without a network load.
                if (!TextUtils.isEmpty(picUrl)) {
                    ImageLoadHelper.loadImage(getContext(), picUrl, icon, R.drawable.icon_head_default);
                } else {
                    icon.setImageResource(R.drawable.icon_head_default);
                }
            } else {
                super.setImageByType(icon, buttonType);
            }
        } else {
            super.setImageByType(icon, buttonType);
        }
    }
}
