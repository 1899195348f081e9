package cafebabe;

import android.content.Context;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public abstract class BaseTask3 implements Callable<Integer> {
    private static final String ACTIVITY_TASK_ID = "activityTaskId";

    private static final String TAG = "BaseTask";

    protected PermissionsChecker mPermissionsChecker;

    protected TaskInfo2 mTaskParam;

    protected String mExtraInfo;

    protected Context mBaseContext;

    protected Context mPluginContext;

    protected String mTaskId;
    protected int mTaskScene;

    protected String mFeatureName;

    /**
     * The constructor calls the overridable setTaskParam, so subclasses run before their own
     * fields are set.
     */
    public BaseTask3(Context baseContext, Context pluginContext, TaskInfo3 taskInfo) {
        mBaseContext = baseContext;
        mPluginContext = pluginContext;

        if (taskInfo != null) {
            mTaskId = taskInfo.getTaskId();
            mTaskScene = taskInfo.getTaskScene();
            mExtraInfo = taskInfo.getExtraInfo();
            mFeatureName = taskInfo.getFeatureName();
        }

        setTaskParam();
    }

    /**
     * check if permission is granted by user
     * @return true if permissions granted
     */
    public boolean arePermissionsGranted() {
        // With no checker set every task counts as permitted.
        if (mPermissionsChecker == null) {
            return true;
        }

        return mPermissionsChecker.isGranted(mTaskId);
    }

    /**
     * get activity task id from variable util
     * @return if contains ACTIVITY_TASK_ID in variableUtil, return ACTIVITY_TASK_ID val; if not,
     *         return 0
     */
    public int getActivityTaskId() {
        int activityTaskId = 0;
        JSONObject variable = VariableUtil.getVariable();
        if (variable != null) {
            // optInt returns 0 when the key is absent or not numeric.
            activityTaskId = variable.optInt(ACTIVITY_TASK_ID);
        }
        return activityTaskId;
    }

    /**
     * get task id
     */
    public String getTaskId() {
        return mTaskId;
    }

    /**
     * get task param
     */
    public TaskInfo2 getTaskParam() {
        return mTaskParam;
    }

    /**
     * get task type
     *
     * @return task type
     */
    public int getTaskType() {
        // Subclasses override this; the value is copied into the task param by
        // setTrueIfInteractionTask.
        return 0;
    }

    /**
     * done when cancel task
     */
    public void onTaskCancel() {
        LogWrapper.debug(TAG, "onTaskCancel");
        if (mTaskParam != null) {
            mTaskParam.canceled = true;
        }
    }

    /**
     * set permission checker
     *
     * @param permissionsChecker PermissionChecker
     */
    public void setPermissionsChecker(PermissionsChecker permissionsChecker) {
        mPermissionsChecker = permissionsChecker;
    }

    /**
     * set task param
     */
    public void setTaskParam() {
        setTrueIfInteractionTask(false);
    }

    /**
     * 设置是否是对外任务
     *
     * @param isInteractionTask given task is interaction task
     */
    public void setTrueIfInteractionTask(boolean isInteractionTask) {
        // Creates the param only once; later calls update the same instance.
        if (mTaskParam == null) {
            mTaskParam = new TaskInfo2(false);
        }

        mTaskParam.setAsInteractionTask(isInteractionTask);

        mTaskParam.setTaskType(getTaskType());
    }
}
