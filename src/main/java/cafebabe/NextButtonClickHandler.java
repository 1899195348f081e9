/*
 * Forwards clicks of the next button to SystemActionAppUrlActivity's static handleNextClick,
 * passing the activity kept at construction and the clicked view.
 */
package cafebabe;

import android.view.View;

import com.huawei.hiscenario.create.systemcapability.SystemActionAppUrlActivity;

/**
 * Click listener of the next button of SystemActionAppUrlActivity.
 */
public final class NextButtonClickHandler implements View.OnClickListener {
    public final SystemActionAppUrlActivity activity;

    public NextButtonClickHandler(SystemActionAppUrlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SystemActionAppUrlActivity.handleNextClick(activity, view);
    }
}
