/*
 * Builds and shows a sectioned task list: TaskInfoBean data is split by task type and status into
 * freshman, daily and daily range groups, each behind a header bean, and rows are bound by
 * taskUiType. setTaskData drives the flow: it refreshes the stored random device record, copies
 * all tasks into mAllTasks for the header counts, then groupTasks and arrangeTaskGroups rebuild
 * mTaskItems, which the RecyclerView reads. Header rows (types 1, 2, 3, 8) show a title, picture
 * and completed count. Content rows (4, 5) show a name, credit text and a status button whose
 * clicks go to mTaskListener.
 */
package com.huawei.smarthome.score.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppContextHolder;
import cafebabe.DensityUtils;
import cafebabe.DeviceRepository;
import cafebabe.JsonUtils;
import cafebabe.Logger;
import cafebabe.ScoreTaskHelper;

import com.alibaba.fastjson.JSON;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.DeviceCardItemEntity;
import com.huawei.smarthome.common.entity.lottery.entity.RandomTaskEntity;
import com.huawei.smarthome.operation.R;
import com.huawei.smarthome.score.bean.TaskInfoBean;
import com.huawei.smarthome.score.view.TaskItemViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的任务清单适配器
 */
public class TaskListAdapter extends RecyclerView.Adapter<TaskItemViewHolder> {
    public static final String TAG = TaskListAdapter.class.getSimpleName();

    public final Context mContext;

    /**
     * Becomes true once any freshman task's button is clicked, and nothing here sets it back;
     * while it is false, a fully completed freshman group makes its header show the footer view.
     */
    public boolean check = false;

    /**
     * The rows actually displayed, header beans included; groupTasks rebuilds it on each
     * setTaskData.
     */
    public List<TaskInfoBean> mTaskItems = new ArrayList<>(10);
    /**
     * Unfiltered copy of the last tasks given to setTaskData, read only by the header counters, so
     * tasks left out of mTaskItems are still counted.
     */
    public List<TaskInfoBean> mAllTasks = new ArrayList<>(10);

    /**
     * 任务item的点击回调
     */
    public TaskClickListener mTaskListener;

    /**
     * 任务item的点击回调
     */
    public interface TaskClickListener {
        /**
         * 单击任务按钮
         *
         * @param holder holder
         * @param taskInfo taskInfo
         * @param taskButtonAction  taskButtonAction
         */
        public void onTaskButtonClick(TaskItemViewHolder holder, TaskInfoBean taskInfo, String taskButtonAction);
    }

    public TaskListAdapter(@NonNull Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public TaskItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        if (mInflater == null) {
            return null;
        }
        // Header types and content types inflate different layouts, and the view type is also
        // handed to the holder.
        if (isHeaderType(viewType)) {
            view = mInflater.inflate(R.layout.item_score_my_task_title, parent, false);
        } else if (isContentType(viewType)) {
            view = mInflater.inflate(R.layout.item_score_task_list, parent, false);
        } else {
            // Reached for -1, which getItemViewType reports for a row whose ui type is 0.
            Logger.errorWithFile(true, TAG, "unknown item view type");
            return null;
        }

        if (view == null) {
            return null;
        }
        return new TaskItemViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull TaskItemViewHolder holder, int position) {
        // An empty list or an out-of-range position binds nothing, so the recycled holder keeps
        // its old content.
        if (holder == null || mTaskItems.isEmpty() || position < 0 || position >= mTaskItems.size()) {
            return;
        }
        TaskInfoBean taskInfo = mTaskItems.get(position);
        if (taskInfo == null) {
            Logger.errorWithFile(true, TAG, "taskInfo is null");
            return;
        }
        int taskUiType = taskInfo.getTaskUiType();
        // freshman title
        if (taskUiType == 1) {
            bindHeader(holder, mContext.getString(R.string.score_freshman_tasks_title));
            bindHeaderSection(holder, mContext, taskUiType);
            updateTaskCounts(holder, taskInfo);
        // daily title
        } else if (taskUiType == 2) {
            bindHeader(holder, mContext.getString(R.string.score_daily_tasks_title));
            bindHeaderSection(holder, mContext, taskUiType);
            updateTaskCounts(holder, taskInfo);
        // daily title
        } else if (taskUiType == 3) {
            // Type 3 shows the same daily title as type 2; arrangeTaskGroups as written only
            // creates type 2 daily headers.
            bindHeader(holder, mContext.getString(R.string.score_daily_tasks_title));
            bindHeaderSection(holder, mContext, taskUiType);
            updateTaskCounts(holder, taskInfo);
        // daily range title
        } else if (taskUiType == 8) {
            bindHeader(holder, mContext.getString(R.string.score_daily_range_tasks_title));
            bindHeaderSection(holder, mContext, taskUiType);
            updateTaskCounts(holder, taskInfo);
        // normal task content
        } else if (isContentType(taskUiType)) {
            // Status is bound before the title; bindTaskStatus also replaces the button listener,
            // because holders are reused across tasks.
            bindTaskStatus(holder, taskInfo);
            bindTaskTitle(holder, taskInfo);
            // Type 5 marks the last task of a section, set by the section builders, and gets the
            // footer background and bottom area; plain type 4 rows hide the bottom area and the
            // animation view.
            if (taskUiType == 5) {
                holder.setTaskItemBackground(R.drawable.shape_score_main_task_footer);
                holder.setScoreTaskItemBottomVisibility(View.VISIBLE);
                holder.showBottomDivider();
            } else if (taskUiType == 4) {
                holder.setTaskItemBackground(R.drawable.shape_score_main_task_content);
                holder.setScoreTaskItemBottomVisibility(View.GONE);
                holder.hideAnimView();
            } else {
                holder.setTaskItemBackground(R.drawable.shape_score_main_task_content);
                holder.setScoreTaskItemBottomVisibility(View.GONE);
                holder.showBottomDivider();
            }
        } else {
            Logger.errorWithFile(true, TAG, "unknown item view type");
        }
    }

    /**
     * 任务button点击监听
     *
     * @param listener listener
     */
    public void setTaskListener(TaskClickListener listener) {
        this.mTaskListener = listener;
    }

    /**
     * Sets the header picture from the ui type, then enlarges the completion image on larger
     * screens.
     */
    public final void bindHeaderSection(TaskItemViewHolder holder, Context context, int taskUiType) {
        bindPicType(holder, taskUiType);
        adjustCompleteImageSize(holder);
    }

    /**
     * Fixes the order of sections in mTaskItems and moves dailyDone to the end of dailyTodo,
     * changing both lists in place. Every branch adds one daily section with header type 2 and one
     * freshman header, and the freshman header is added even when freshman is empty.
     */
    public final void arrangeTaskGroups(List<TaskInfoBean> freshman, List<TaskInfoBean> dailyTodo,
        List<TaskInfoBean> dailyDone, List<TaskInfoBean> dailyRange) {
        // dailyRange is empty
        if (dailyRange.size() == 0 || dailyRange.isEmpty() || dailyRange.get(0) == null) {
            // Without usable range tasks, freshman comes first when it has tasks; otherwise daily
            // comes first and the empty freshman header comes last.
            if (freshman.size() != 0) {
                addFreshmanSection(freshman);
                dailyTodo.addAll(dailyDone);
                dailyDone.clear();
                addSectionWithFooter(dailyTodo, true);
            } else {
                dailyTodo.addAll(dailyDone);
                dailyDone.clear();
                addSectionWithFooter(dailyTodo, true);
                addFreshmanSection(freshman);
            }
        } else {
            // dailyRange is done, and freshman is done
            if (freshman.size() == 0 && dailyRange.get(0).getStatus() == 1) {
                dailyTodo.addAll(dailyDone);
                dailyDone.clear();
                addSectionWithFooter(dailyTodo, true);
                addDailyRangeSection(dailyRange);
                addFreshmanSection(freshman);
                // dailyRange not done
            } else {
                // Otherwise range comes before daily, with freshman either first when it has tasks
                // or as an empty header at the end.
                if (freshman.size() != 0) {
                    addFreshmanSection(freshman);
                    addDailyRangeSection(dailyRange);
                    dailyTodo.addAll(dailyDone);
                    dailyDone.clear();
                    addSectionWithFooter(dailyTodo, true);
                } else {
                    addDailyRangeSection(dailyRange);
                    dailyTodo.addAll(dailyDone);
                    dailyDone.clear();
                    addSectionWithFooter(dailyTodo, true);
                    addFreshmanSection(freshman);
                }
            }
        }
    }
    public final void groupTasks(@NonNull List<TaskInfoBean> tasks) {
        if (tasks == null) {
            return;
        }
        // Clearing first means each call replaces the displayed rows rather than adding to them.
        mTaskItems.clear();
        List<TaskInfoBean> freshmanGotList = new ArrayList<>(10);
        List<TaskInfoBean> freshmanList = new ArrayList<>(10);
        List<TaskInfoBean> dailyList = new ArrayList<>(10);
        List<TaskInfoBean> dailyDoneList = new ArrayList<>(10);
        List<TaskInfoBean> dailyTodoList = new ArrayList<>(10);
        List<TaskInfoBean> dailyRangeList = new ArrayList<>(10);

        for (TaskInfoBean task : tasks) {
            if (task == null) {
                continue;
            }
            int taskType = task.getTaskType();
            // new user task
            if (taskType == 0) {
                // Resetting to 4 undoes a 5 left on the same bean object by an earlier grouping;
                // the section builders then mark each section's last task as 5 again.
                task.setTaskUiType(4);
                // Only freshman tasks with status 2 or 0 are listed; any other status, such as 1,
                // is left out of the list but still counted from mAllTasks.
                if (task.getStatus() == 2) {
                    freshmanGotList.add(task);
                } else if (task.getStatus() == 0) {
                    freshmanList.add(task);
                } else {
                    Logger.warnWithFile(true, TAG, "freshmanTask completed is Hide");
                }
                // daily task
            } else if (taskType == 1) {
                task.setTaskUiType(4);
                if (task.getStatus() == 1) {
                    dailyDoneList.add(task);
                } else if (task.getStatus() == 0) {
                    dailyTodoList.add(task);
                } else {
                    dailyList.add(task);
                }
                // daily range task
            } else if (taskType == 3) {
                task.setTaskUiType(4);
                dailyRangeList.add(task);
            } else {
                Logger.infoWithFile(true, TAG, "unknown task type, taskName =", task.getTaskName(),
                    "taskStatus = ", task.getStatus());
            }
        }
        List<TaskInfoBean> freshman = new ArrayList<>(10);
        // Freshman order becomes status 2 tasks first, then status 0 tasks.
        freshman.addAll(freshmanGotList);
        freshmanGotList.clear();
        freshman.addAll(freshmanList);
        freshmanList.clear();
        // Daily order so far is other-status tasks, then status 0 tasks; arrangeTaskGroups appends
        // the status 1 tasks last.
        dailyList.addAll(dailyTodoList);
        dailyTodoList.clear();
        arrangeTaskGroups(freshman, dailyList, dailyDoneList, dailyRangeList);
    }

    /**
     * Recounts totals and status 1 completions per task type over mAllTasks on every header bind,
     * then writes the count matching the header's ui type into task_num_left.
     */
    public final void updateTaskCounts(TaskItemViewHolder holder, TaskInfoBean taskInfo) {
        // With no stored tasks the header count text is left as it was.
        if (mAllTasks == null || mAllTasks.size() == 0) {
            return;
        }
        double freshmanPercent = 0.0d;
        int freshmanNumberCompleted = 0;
        int taskListFreshmanNum = 0;
        int taskListDailyNum = 0;
        int dailyNumberCompleted = 0;
        int taskListDailyRangeNum = 0;
        int dailyRangeNumberCompleted = 0;

        // task cnt
        for (TaskInfoBean task : mAllTasks) {
            if (task == null) {
                continue;
            }
            // new user task cnt
            if (task.getTaskType() == 0) {
                taskListFreshmanNum++;
                if (task.getStatus() == 1) {
                    freshmanNumberCompleted++;
                }
            }
            // daily task cnt
            if (task.getTaskType() == 1) {
                taskListDailyNum++;
                if (task.getStatus() == 1) {
                    dailyNumberCompleted++;
                }
            }
            // daily range task cnt
            if (task.getTaskType() == 3) {
                taskListDailyRangeNum++;
                if (task.getStatus() == 1) {
                    dailyRangeNumberCompleted++;
                }
            }
        }
        TextView taskText = holder.itemView.findViewById(R.id.task_num_left);
        if (taskInfo.getTaskUiType() == 1) {
            // Example: 3 freshman tasks all with status 1 give 3 * 100 / 3 = 100.0, so the footer
            // view becomes visible unless a freshman button was clicked; 2 of 3 give about 66.7
            // and nothing changes.
            freshmanPercent =
                updateCompletionText(taskText, taskListFreshmanNum, freshmanNumberCompleted);
            // condition that freshman tast is completed for new user
            if (freshmanPercent == 100.0f && check == false) {
                View footerView = holder.itemView.findViewById(R.id.score_tasks_footer);
                footerView.setVisibility(View.VISIBLE);
            }
        }
        if (taskInfo.getTaskUiType() == 2) {
            updateCompletionText(taskText, taskListDailyNum, dailyNumberCompleted);
        }
        if (taskInfo.getTaskUiType() == 8) {
            updateCompletionText(taskText, taskListDailyRangeNum, dailyRangeNumberCompleted);
        }
    }

    public final double updateCompletionText(TextView textView, int total, int completed) {
        // Division by zero is avoided by returning 0 when total is 0; 2 of 5 return 40.0 and the
        // text ends in "2/5".
        double percent = total != 0 ? completed * 100d / total : 0.0d;
        textView.setText(AppContextHolder.getString(R.string.status_completed) + " " + completed + "/" + total);
        return percent;
    }

    /**
     * 设置任务数据并按任务类型分组
     *
     * @param tasks 任务列表
     */
    public void setTaskData(List<TaskInfoBean> tasks) {
        if (tasks == null) {
            return;
        }
        // The random device record is refreshed before grouping, so title binding later reads the
        // current device name.
        handleRandomDeviceTask(tasks);
        // mAllTasks is filled before groupTasks so the header counts match the new rows; no notify
        // call is made here.
        mAllTasks.clear();
        mAllTasks.addAll(tasks);
        groupTasks(tasks);
    }

    /**
     * 绑定任务状态
     *
     * @param holder ViewHolder
     * @param taskInfoBean taskInfoBean
     */
    @SuppressLint("SetTextI18n")
    public void bindTaskStatus(TaskItemViewHolder holder, TaskInfoBean taskInfoBean) {
        if (holder == null || taskInfoBean == null) {
            return;
        }
        // Both stay empty when the button JSON is missing or fails to parse; if "action" is read
        // but "description" is missing, the exception leaves action set and description empty.
        String action = "";
        String description = "";
        String button = taskInfoBean.getButton();
        if (!TextUtils.isEmpty(button)) {
            try {
                JSONObject jsonObject = new JSONObject(button);
                action = jsonObject.getString("action");
                description = jsonObject.getString("description");
            } catch (JSONException e) {
                Logger.errorWithFile(true, TAG, "button json data parse error");
            }
        }
        int status = taskInfoBean.getStatus();
        // The listener and the default to-do image are set before the status check because holders
        // are reused; status 1 then swaps in the done image.
        setButtonClickListener(holder, taskInfoBean, action);
        holder.setTaskStatusImage(R.drawable.ic_score_task_to_do);
        if (status == 0) {
            // Status 0 shows the description from the button JSON, or the default label when it is
            // empty, at full alpha.
            holder.setButtonText(TextUtils.isEmpty(description) ?
                mContext.getResources().getString(R.string.status_uninvolved) : description, 1.0F);
        } else if (status == 1) {
            // Completed tasks get a non-clickable button drawn at 0.4 alpha.
            holder.setTaskButtonClickable(false);
            holder.setTaskStatusImage(R.drawable.ic_score_task_done);
            holder.setButtonText(mContext.getResources().getString(R.string.status_completed), 0.4F);
        } else if (status == 2) {
            holder.setButtonText(mContext.getResources().getString(R.string.status_unreceived), 1.0F);
        } else {
            Logger.warnWithFile(true, TAG, "unknown status");
        }
    }

    @Override
    public int getItemCount() {
        // Header beans sit in mTaskItems too, so the count includes them.
        return mTaskItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        int type = -1;
        if (!mTaskItems.isEmpty() && position >= 0 || position < mTaskItems.size()) {
            int taskUiType = mTaskItems.get(position).getTaskUiType();
            if (taskUiType != 0) {
                type = taskUiType;
            }
        }
        return type;
    }

    /**
     * Adds nothing for an empty list; otherwise adds a header bean (type 2 when value is true, 3
     * otherwise) and then the tasks, with the last task marked 5. The header's task type -1
     * matches none of the types 0, 1 or 3 used for grouping and counting.
     */
    public final void addSectionWithFooter(List<TaskInfoBean> dailyList, boolean value) {
        if (!dailyList.isEmpty()) {
            TaskInfoBean taskInfoBean = new TaskInfoBean();
            taskInfoBean.setTaskUiType(value ? 2 : 3);
            taskInfoBean.setTaskType(-1);
            mTaskItems.add(taskInfoBean);
            TaskInfoBean current = dailyList.get(dailyList.size() - 1);
            current.setTaskUiType(5);
            mTaskItems.addAll(dailyList);
        }
    }

    /**
     * Unlike the other section builders, this always adds the freshman header, even with no tasks.
     */
    public final void addFreshmanSection(List<TaskInfoBean> FreshmanList) {
        TaskInfoBean taskInfoBean = new TaskInfoBean();
        taskInfoBean.setTaskUiType(1);
        taskInfoBean.setTaskType(-1);
        mTaskItems.add(taskInfoBean);
        if (FreshmanList.size() > 0) {
            TaskInfoBean current = FreshmanList.get(FreshmanList.size() - 1);
            current.setTaskUiType(5);
            mTaskItems.addAll(FreshmanList);
        }
    }

    /**
     * Works like addSectionWithFooter but uses header type 8, and adds nothing for an empty list.
     */
    public final void addDailyRangeSection(List<TaskInfoBean> DailyRangeDoneList) {
        if (!DailyRangeDoneList.isEmpty()) {
            TaskInfoBean taskInfoBean = new TaskInfoBean();
            taskInfoBean.setTaskUiType(8);
            taskInfoBean.setTaskType(-1);
            mTaskItems.add(taskInfoBean);
            TaskInfoBean current = DailyRangeDoneList.get(DailyRangeDoneList.size() - 1);
            current.setTaskUiType(5);
            mTaskItems.addAll(DailyRangeDoneList);
        }
    }

    private boolean isHeaderType(int viewType) {
        return viewType == 1 ||
            viewType == 2 ||
            viewType == 3 ||
            viewType == 8;
    }

    private boolean isContentType(int viewType) {
        return viewType == 4
            || viewType == 5;
    }

    public final void setButtonClickListener(TaskItemViewHolder holder, TaskInfoBean taskInfo, String action) {
        // The listener captures this task and its action and is replaced on every bind, so a
        // recycled holder reports the task it currently shows.
        holder.setTaskButtonOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                if (mTaskListener == null) {
                    Logger.errorWithFile(true, TAG, "mTaskListener is null");
                    // Even without a listener the click is still reported to instrumentation
                    // before returning.
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                if (taskInfo.getTaskType() == 0) {
                    // A freshman click sets check, which stops a fully completed freshman group
                    // from showing its footer view on later header binds.
                    check = true;
                }
                mTaskListener.onTaskButtonClick(holder, taskInfo, action);
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    public final void bindHeader(TaskItemViewHolder holder, String headerText) {
        holder.setTaskNameAndScore(headerText);
        holder.setTaskItemBackground(R.drawable.shape_score_main_task_header);
    }

    public final void bindPicType(TaskItemViewHolder holder, int taskUiType) {
        holder.setPic(taskUiType);
    }

    public final void adjustCompleteImageSize(TaskItemViewHolder holder) {
        // Only pads and spread screens get the 120 dp square completion image; other screens keep
        // the layout's size.
        if (DensityUtils.isPadDevice() || DensityUtils.isScreenSpreaded(mContext)) {
            ImageView mCompleteImageView = (ImageView) holder.itemView.findViewById(R.id.task_complete_img);
            ViewGroup.LayoutParams layoutParams = mCompleteImageView.getLayoutParams();
            layoutParams.width = DensityUtils.dpToPx(120.0f);
            layoutParams.height = DensityUtils.dpToPx(120.0f);
            mCompleteImageView.setLayoutParams(layoutParams);
        }
    }

    public final void bindTaskTitle(TaskItemViewHolder holder, TaskInfoBean taskInfo) {
        String randomEquip = getRandomDeviceName();
        String taskName = taskInfo.getTaskName();
        // The credit value serves both as the plural quantity and as the format argument, and the
        // result is prefixed with a space.
        String taskDesc = " " + mContext.getResources().getQuantityString(R.plurals.daily_sign_share_tips_string,
            taskInfo.getCredit(), taskInfo.getCredit());
        // the random device task name is a format string filled with the device name
        if (TextUtils.equals(taskInfo.getTaskId(), "gpy2l9ymu1r6z8cadydd")) {
            holder.setTaskNameEllipsized(String.format(Locale.ENGLISH, taskInfo.getTaskName(),
                randomEquip), taskDesc);
        } else {
            holder.setTaskNameEllipsized(taskName, taskDesc);
        }
    }

    /**
     * Keeps a per-day random device record in internal storage under "random_device" plus the
     * stored last_id value. It returns at once unless ScoreTaskHelper.hasMultipleOnlineDevices
     * accepts the current device cards.
     */
    public final void handleRandomDeviceTask(List<TaskInfoBean> tasks) {
        List<DeviceCardItemEntity> entities = DeviceRepository.getInstance().getDeviceCardItemEntity();
        if (!ScoreTaskHelper.hasMultipleOnlineDevices(entities)) {
            Logger.warnWithFile(true, TAG, "do not show random device task");
            return;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        Date date = new Date(System.currentTimeMillis());
        int format = 0;
        try {
            // The eight-digit yyyyMMdd value fits in an int; if parsing fails it stays 0, and a
            // new pick then takes the card at index 0.
            format = Integer.parseInt(simpleDateFormat.format(date));
        } catch (NumberFormatException exception) {
            Logger.errorWithFile(true, TAG, "format number fail");
        }
        String key = "random_device" + DataBaseApi.getInternalStorage("last_id");
        String data = DataBaseApi.getInternalStorage(key);
        // With no stored record yet, a device is picked and saved.
        if (TextUtils.isEmpty(data)) {
            saveRandomDevice(format, entities);
        } else {
            RandomTaskEntity randomTaskEntity =
                JsonUtils.parseObjectOfClass(data, RandomTaskEntity.class);
            // A parsed record from another date value is replaced by a fresh pick.
            if (randomTaskEntity != null &&
                !TextUtils.equals(randomTaskEntity.getDate(), String.valueOf(format))) {
                saveRandomDevice(format, entities);
            } else {
                // Reached for a same-day record or one that failed to parse; once the fixed-id
                // task has status 1 or 2, the record is kept unchanged.
                if (isSignInTaskFinished(tasks)) {
                    Logger.infoWithFile(true, TAG, "dealWithRandomTask random task finished so return");
                    return;
                }
                // A stored device that is no longer among the cards, or a record that did not
                // parse, leads to a new pick.
                if (!isRandomDeviceInList(entities)) {
                    saveRandomDevice(format, entities);
                }
                // Gets the record parsed above, so only a renamed device whose id matches that
                // record is rewritten; a null record is skipped.
                saveMatchedRandomDevice(randomTaskEntity, entities, format);
            }
        }
    }

    public final String getRandomDeviceName() {
        // Stays an empty string when no record parses, so the formatted title then gets an empty
        // device name.
        String name = "";
        String key = "random_device" + DataBaseApi.getInternalStorage("last_id");
        String data = DataBaseApi.getInternalStorage(key);
        RandomTaskEntity randomTaskEntity = JsonUtils.parseObjectOfClass(data, RandomTaskEntity.class);
        if (randomTaskEntity != null) {
            name = randomTaskEntity.getDeviceName();
        }
        return name;
    }

    public final TaskInfoBean findSpecialTask(List<TaskInfoBean> tasks) {
        for (TaskInfoBean item : tasks) {
            if (item != null && TextUtils.equals(item.getTaskId(), "gpy2l9ymu1r6z8cadydd")) {
                return item;
            }
        }
        // Returns a new bean instead of null when the id is absent, so callers can read its status
        // directly.
        return new TaskInfoBean();
    }

    public final boolean isSignInTaskFinished(List<TaskInfoBean> tasks) {
        TaskInfoBean item = findSpecialTask(tasks);
        // True only when the fixed-id task has status 2 or 1.
        return item.getStatus() == 2 || item.getStatus() == 1;
    }

    public final boolean isRandomDeviceInList(List<DeviceCardItemEntity> entities) {
        String key = "random_device" + DataBaseApi.getInternalStorage("last_id");
        String data = DataBaseApi.getInternalStorage(key);
        RandomTaskEntity randomTaskEntity = JsonUtils.parseObjectOfClass(data, RandomTaskEntity.class);
        if (randomTaskEntity == null) {
            return false;
        }
        String id = randomTaskEntity.getDeviceId();
        for (DeviceCardItemEntity item : entities) {
            if (item != null && TextUtils.equals(item.getDeviceId(), id)) {
                return true;
            }
        }
        return false;
    }

    public final void saveRandomDevice(int date, List<DeviceCardItemEntity> entities) {
        // Nothing is saved when there are no device cards.
        if (entities != null && entities.size() != 0) {
            RandomTaskEntity randomTaskEntity = new RandomTaskEntity();
            randomTaskEntity.setDate(String.valueOf(date));
            // The date value modulo the card count picks the device, so the pick stays fixed for
            // one date value: a value leaving remainder 2 over 3 cards picks index 2. The value is
            // non-negative, so the index stays in range.
            DeviceCardItemEntity entity = entities.get(date % entities.size());
            // A null card still saves the date value, but with no id or name.
            if (entity != null) {
                randomTaskEntity.setDeviceId(entity.getDeviceId());
                randomTaskEntity.setDeviceName(entity.getName());
            }
            String key = "random_device" + DataBaseApi.getInternalStorage("last_id");
            DataBaseApi.setInternalStorage(key, JSON.toJSONString(randomTaskEntity));
        }
    }

    public final void saveMatchedRandomDevice(RandomTaskEntity randomTaskEntity,
        List<DeviceCardItemEntity> entities, int date) {
        if (randomTaskEntity == null) {
            return;
        }
        String id = randomTaskEntity.getDeviceId();
        for (DeviceCardItemEntity item : entities) {
            // Rewrites the record only when the stored id is found under a different name, keeping
            // the id and taking the new name and the current date value.
            if (item != null && TextUtils.equals(item.getDeviceId(), id)
                && !TextUtils.equals(randomTaskEntity.getDeviceName(), item.getName())) {
                randomTaskEntity = new RandomTaskEntity();
                randomTaskEntity.setDate(String.valueOf(date));
                randomTaskEntity.setDeviceId(item.getDeviceId());
                randomTaskEntity.setDeviceName(item.getName());
                String key =
                    "random_device" + DataBaseApi.getInternalStorage("last_id");
                DataBaseApi.setInternalStorage(key, JSON.toJSONString(randomTaskEntity));
                break;
            }
        }
    }
}
