/*
 * Builds and drives a third-party binding notice dialog for the app described by a
 * ThirdPartyAppInfo. The constructor inflates the layout, fills the title and six notice
 * paragraphs, builds a HarmonyStyleDialog around that view, and then hooks both buttons to this
 * object. Clicks come back through onClick, which forwards them to whichever cancel or start
 * listener the caller supplied with the chained setters. The dialog field is the shared state:
 * show, isShowing and getDialog all read it, and dismiss clears it.
 */
package cafebabe;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.R;
import com.huawei.smarthome.homecommon.ui.view.HarmonyStyleDialog;

public class BindNoticeDialog implements View.OnClickListener {
    public Button cancelButton;
    public View.OnClickListener cancelListener;
    public Context context;
    public HarmonyStyleDialog dialog;
    public ThirdPartyAppInfo device;
    public LinearLayout includeLayout;
    public LinearLayout noticeLayout;
    public Button startButton;
    public View.OnClickListener startListener;

    /**
     * initView must run before bindListeners, because bindListeners uses the two buttons that
     * initView looks up; swapping the calls would throw a NullPointerException.
     */
    public BindNoticeDialog(Context context2, ThirdPartyAppInfo thirdPartyAppInfo) {
        this.context = context2;
        this.device = thirdPartyAppInfo;
        initView();
        bindListeners();
    }

    /**
     * The listener is read at click time, so it can be set after construction or even after show.
     */
    public BindNoticeDialog setCancelListener(View.OnClickListener onClickListener) {
        this.cancelListener = onClickListener;
        return this;
    }

    public BindNoticeDialog setStartListener(View.OnClickListener onClickListener) {
        this.startListener = onClickListener;
        return this;
    }

    public void show() {
        HarmonyStyleDialog harmonyStyleDialog = this.dialog;
        if (harmonyStyleDialog != null) {
            harmonyStyleDialog.show();
        }
    }

    /**
     * Clearing the field after dismissing makes later show calls do nothing and makes isShowing
     * return false, so an instance cannot be shown again once dismissed.
     */
    public void dismiss() {
        HarmonyStyleDialog harmonyStyleDialog = this.dialog;
        if (harmonyStyleDialog != null) {
            harmonyStyleDialog.dismiss();
            this.dialog = null;
        }
    }

    public boolean isShowing() {
        Dialog dialog2 = this.dialog;
        if (dialog2 != null) {
            return dialog2.isShowing();
        }
        return false;
    }

    /**
     * The title and the notice text are filled before the dialog is built. The height check is
     * only posted from here, so it runs later on the notice layout's queue.
     */
    public final void initView() {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.jd_bind_alert_dialog_layout, null);
        ((TextView) inflate.findViewById(R.id.tv_ua_title)).setText(this.context.getString(R.string.smarthome_third_device_bind_notice_title_new, this.device.getBrandName()));
        fillNoticeText(this.context, inflate, this.device);
        this.includeLayout = (LinearLayout) inflate.findViewById(R.id.include_jd_bind_notice);
        this.noticeLayout = (LinearLayout) inflate.findViewById(R.id.notice_layout);
        this.cancelButton = (Button) inflate.findViewById(R.id.cancel);
        this.startButton = (Button) inflate.findViewById(R.id.useragreement_start);
        adjustLayoutHeight();
        HarmonyStyleDialog.Builder builder = new HarmonyStyleDialog.Builder(this.context);
        builder.setCustomView(inflate);
        this.dialog = builder.build();
    }

    public final void bindListeners() {
        this.cancelButton.setOnClickListener(this);
        this.startButton.setOnClickListener(this);
    }

    /**
     * Does nothing unless all three arguments are non-null, and skips any paragraph view the
     * layout lacks. Paragraphs one, two, three and five each have a vehicle text and a device
     * text, and isReportable on the app's third-party id chooses between them. Paragraph one takes
     * the brand and the name twice; two, three and five take only the name.
     */
    public static void fillNoticeText(Context context2, View view, ThirdPartyAppInfo thirdPartyAppInfo) {
        if (context2 != null && view != null && thirdPartyAppInfo != null) {
            String brandName = thirdPartyAppInfo.getBrandName();
            String name = thirdPartyAppInfo.getName();
            boolean isReportable = ThirdPartyBiReport.isReportable(thirdPartyAppInfo.getThirdPartyId());
            TextView textView = (TextView) view.findViewById(R.id.useragreement_content_part1);
            if (textView != null) {
                textView.setText(context2.getString(isReportable ? R.string.smarthome_third_vehicle_bind_notice_new_content1 : R.string.smarthome_third_device_bind_notice_new_content1, new Object[]{brandName, name, name}));
            }
            TextView textView2 = (TextView) view.findViewById(R.id.useragreement_content_part2);
            if (textView2 != null) {
                textView2.setText(context2.getString(isReportable ? R.string.smarthome_third_vehicle_bind_notice_content2 : R.string.smarthome_third_device_bind_notice_content2, new Object[]{name}));
            }
            TextView textView3 = (TextView) view.findViewById(R.id.useragreement_content_part3);
            if (textView3 != null) {
                textView3.setText(context2.getString(isReportable ? R.string.smarthome_third_vehicle_bind_notice_content3 : R.string.smarthome_third_device_bind_notice_content3, new Object[]{name}));
            }
            TextView textView4 = (TextView) view.findViewById(R.id.useragreement_content_part4);
            if (textView4 != null) {
                // Only the vehicle text for paragraph four takes an argument, the number 6,
                // formatted in the default locale; the device text is used as it is.
                textView4.setText(isReportable ? String.format(LocaleUtil4.getDefaultLocale(), context2.getString(R.string.smarthome_third_vehicle_bind_notice_content4), new Object[]{6}) : context2.getString(R.string.smarthome_third_device_bind_notice_content4));
            }
            TextView textView5 = (TextView) view.findViewById(R.id.useragreement_content_part5);
            if (textView5 != null) {
                textView5.setText(context2.getString(isReportable ? R.string.smarthome_third_vehicle_bind_notice_content5 : R.string.smarthome_third_device_bind_notice_content5, new Object[]{name}));
            }
            TextView textView6 = (TextView) view.findViewById(R.id.useragreement_content_part6);
            if (textView6 != null) {
                // Paragraph six is the same in both cases; it takes the connected_third string and
                // the brand name.
                textView6.setText(context2.getString(R.string.smarthome_third_device_bind_notice_new_content6, new Object[]{context2.getString(R.string.connected_third), brandName}));
            }
        }
    }

    /**
     * Posting waits until the notice layout has been measured, since getHeight returns 0 before
     * layout. If the measured height reaches 320dp, the include layout keeps its own params with
     * the height capped at 320dp (for example, 500dp becomes 320dp). Otherwise the include layout
     * gets new match-parent by wrap-content params.
     */
    public void adjustLayoutHeight() {
        this.noticeLayout.post(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                ViewGroup.LayoutParams layoutParams;
                if (BindNoticeDialog.this.noticeLayout.getHeight() >= LayoutSizeUtil.dpToPx(320.0f)) {
                    layoutParams = BindNoticeDialog.this.includeLayout.getLayoutParams();
                    layoutParams.height = LayoutSizeUtil.dpToPx(320.0f);
                } else {
                    layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                }
                BindNoticeDialog.this.includeLayout.setLayoutParams(layoutParams);
            }
        });
    }

    public HarmonyStyleDialog getDialog() {
        return this.dialog;
    }

    /**
     * A null view is still reported to the click instrumentation before returning. Other views go
     * to the listener that matches their id, and the instrumentation call runs after that. Ids
     * other than the two buttons, and listeners that were never set, produce no callback.
     */
    @Override
    @HAInstrumented
    public void onClick(View view) {
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        int id = view.getId();
        if (id == R.id.cancel) {
            View.OnClickListener onClickListener = this.cancelListener;
            if (onClickListener != null) {
                onClickListener.onClick(view);
            }
        } else if (id == R.id.useragreement_start) {
            View.OnClickListener onClickListener2 = this.startListener;
            if (onClickListener2 != null) {
                onClickListener2.onClick(view);
            }
        }
        ViewClickInstrumentation.clickOnView(view);
    }
}
