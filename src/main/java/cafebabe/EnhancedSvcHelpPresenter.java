package cafebabe;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.ui.activity.HomeVisionAdderActivity;

import java.util.Locale;

/**
 * Shows the enhanced-service help page. stop() shows it and start() hides it again.
 */
public class EnhancedSvcHelpPresenter implements Controllable {
    public static final String TAG = "m9";
    public HomeVisionAdderActivity activity;
    public RelativeLayout helpLayout;
    public TextView helpTextOne;
    public TextView helpTextTwo;

    /**
     * EnhancedSvcHelpPresenter constructor
     *
     * @param activity HomeVisionAdderActivity
     */
    public EnhancedSvcHelpPresenter(HomeVisionAdderActivity activity) {
        this.activity = activity;
    }

    /**
     * Hides the help layout if it has been shown.
     */
    @Override
    public void start() {
        RelativeLayout relativeLayout = this.helpLayout;
        if (relativeLayout != null) {
            // The layout is only known once stop() has run, so before that this
            // does nothing.
            relativeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing.
     */
    @Override
    public void pause() {
    }

    /**
     * Sets the title and shows the help layout with its two texts.
     */
    @Override
    public void stop() {
        if (this.activity == null) {
            Logger4.warnWithFile(true, TAG, "Activity is null.");
            return;
        }
        setActivityTitle();
        RelativeLayout relativeLayout = (RelativeLayout) this.activity.findViewById(R.id.rl_activating_enhanced_svc_help);
        this.helpLayout = relativeLayout;
        // findViewById is not null-checked, so the help layout must exist in
        // the activity's view tree.
        relativeLayout.setVisibility(View.VISIBLE);
        TextView textView = (TextView) this.activity.findViewById(R.id.tv_activating_enhanced_svc_help_one);
        this.helpTextOne = textView;
        // The two strings are format templates given the step numbers 1 and 2. Locale.ENGLISH
        // keeps those digits Western.
        textView.setText(String.format(Locale.ENGLISH, this.activity.getString(R.string.activating_enhanced_svc_help_one), 1));
        TextView textView2 = (TextView) this.activity.findViewById(R.id.tv_activating_enhanced_svc_help_two);
        this.helpTextTwo = textView2;
        textView2.setText(String.format(Locale.ENGLISH, this.activity.getString(R.string.activating_enhanced_svc_help_two), 2));
    }

    public void setActivityTitle() {
        this.activity.getHwAppBar().setTitle(R.string.settings_faq_1);
    }

    /**
     * Object#toString
     */
    @Override
    public String toString() {
        return TAG;
    }
}
