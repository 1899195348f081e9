package cafebabe;

import com.huawei.smarthome.discovery.manager.postsubmit.SubmittingPostInfo;

/**
 * Reports the outcome of a post submission. Both callbacks receive the same submission info.
 */
public interface SubmitPostListener {
    /**
     * Callback of submit post successful.
     *
     * @param submittingPostInfo submitting post info.
     */
    void onSubmitSuccess(SubmittingPostInfo submittingPostInfo);

    /**
     * Callback of submit post failed.
     *
     * @param submittingPostInfo submitting post info.
     */
    void onSubmitFailure(SubmittingPostInfo submittingPostInfo);
}
