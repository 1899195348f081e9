/*
 * Shows a tappable notice whose text names the account center, with that name tinted in the
 * functional blue. initView inflates the layout, registers this view as click listener on both
 * itself and the text, then calls setStyle. setStyle applies the given text color and rebuilds the
 * highlighted text through highlightAccountCenter. A tap on the text opens the account center
 * through HmsAccountManager and hides the whole card, while a tap elsewhere on the card only logs
 * and records the click.
 */
package com.huawei.smarthome.homepage.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cafebabe.AppLogger;
import cafebabe.HmsAccountManager;
import cafebabe.WallpaperManager;
import cafebabe.LogUtil;
import cafebabe.AppGlobals;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.R;

import java.util.Locale;

/**
 * 首页头部Hms号登陆提示卡片视图
 *
 */
public class HomeHmsView extends FrameLayout implements View.OnClickListener {
    public static final String TAG = HomeHmsView.class.getSimpleName();

    public TextView loginErrorDes;

    public HomeHmsView(Context context) {
        super(context);
        initView(context);
    }

    public HomeHmsView(Context context, AttributeSet attr) {
        super(context, attr);
        initView(context);
    }

    /**
     * The text view must be looked up before setStyle runs, because setStyle returns early while
     * loginErrorDes is null and the text would then be neither colored nor filled.
     */
    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.home_enter_hms_view, this);
        setOnClickListener(this);
        loginErrorDes = findViewById(R.id.hms_loginerror_des);
        setStyle(WallpaperManager.getInstance().getTextPrimaryColor());

        loginErrorDes.setOnClickListener(this);
    }

    /**
     * 高亮提示文本中的账号中心文字
     */
    public final void highlightAccountCenter() {
        int color = AppGlobals.getColor(R.color.smarthome_functional_blue);
        String accountCenter = AppGlobals.getString(R.string.smarthome_home_fragment_hms_accountcenter);
        // Substitutes the label into the format string; e.g. a format "Open %s to sign in" with
        // label "Account Center" yields "Open Account Center to sign in", where the label runs
        // from index 5 to 19.
        String content = String.format(Locale.ENGLISH, AppGlobals.getString(R.string.smarthome_home_fragment_hms_loginfail), new Object[]{accountCenter});
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(accountCenter)) {
            return;
        }
        // When the formatted text does not contain the label, setText is skipped and the view
        // keeps whatever text it already had.
        if (content.contains(accountCenter)) {
            int indexStart = content.indexOf(accountCenter);
            int indexEnd = indexStart + accountCenter.length();
            SpannableString spannableStr = new SpannableString(content);
            ForegroundColorSpan colorStyle = new ForegroundColorSpan(color);
            // The span is added only when the label lies within the text; otherwise
            // the plain formatted text is still shown.
            if (indexStart >= 0 && indexEnd <= content.length()) {
                spannableStr.setSpan(colorStyle, indexStart, indexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            loginErrorDes.setText(spannableStr);
        }
    }

    /**
     * 模块 onClick 点击事件
     *
     * @param view 被点击的view
     */
    @Override
    @HAInstrumented
    public void onClick(View view) {
        if (view == null) {
            LogUtil.errorWithFile(true, TAG, "onClick view is null");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }

        AppLogger.logInfo(TAG, "user click account center guide");
        int id = view.getId();
        // Clicks on the card itself also arrive here, since initView registers this listener on
        // the root too, but only the text's id leads to the account center.
        if (id == R.id.hms_loginerror_des) {
            HmsAccountManager.jumpToAccountCenter();
            setVisibility(GONE);
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * 初始化不同界面的风格
     *
     * @param color 颜色
     */
    public void setStyle(int color) {
        if (loginErrorDes == null) {
            return;
        }
        loginErrorDes.setTextColor(color);
        highlightAccountCenter();
    }
}
