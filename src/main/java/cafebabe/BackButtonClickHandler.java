/*
 * Click listener that passes each back-button click, with the clicked view, to
 * SystemActionAppUrlActivity's static handleBackClick for the activity it was built with.
 */
package cafebabe;

import android.view.View;

import com.huawei.hiscenario.create.systemcapability.SystemActionAppUrlActivity;

/**
 * Click listener of the back button of SystemActionAppUrlActivity.
 */
public final class BackButtonClickHandler implements View.OnClickListener {
    public final SystemActionAppUrlActivity activity;

    public BackButtonClickHandler(SystemActionAppUrlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SystemActionAppUrlActivity.handleBackClick(activity, view);
    }
}
