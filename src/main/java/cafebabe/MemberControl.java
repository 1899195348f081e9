/*
 * Deletes a batch of home members by running one cloud delete request per member on a task
 * executor and reporting one combined result. deleteMembers checks its input and builds a
 * DeleteMemberBatch, which turns members into DeleteMemberTask runnables; each task calls
 * CloudDataManager and hands its outcome back to the batch as a ResultCallback14. The batch counts
 * outstanding replies in an AtomicInteger and gathers failed member ids in a synchronized list, so
 * replies arriving on different executor threads are all tallied, and the caller's callback fires
 * when the count reaches zero.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.smarthome.common.entity.entity.model.home.AiLifeMemberEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 成员控制器
 *
 */
public class MemberControl {
    public static final String TAG = "vl7";

    /**
     * Lock used only by getInstance while it creates the single instance.
     */
    public static final Object LOCK = new Object();

    /**
     * volatile so the double-checked read in getInstance sees a fully constructed instance.
     */
    public static volatile MemberControl sInstance = null;

    public MemberControl() {
        Logger4.info(TAG, "MemberControl Construction");
    }

    /**
     * 获取单例实例
     *
     * @return MemberControl 单例
     */
    public static MemberControl getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                // Checked again under the lock so two threads racing past the first check create
                // only one instance.
                if (sInstance == null) {
                    sInstance = new MemberControl();
                }
            }
        }
        return sInstance;
    }

    /**
     * 删除成员
     *
     * @param homeId   家庭ID
     * @param members  待删除的成员信息
     * @param callback 结果回调
     */
    public void deleteMembers(String homeId, ArrayList<AiLifeMemberEntity> members,
        ResultCallback14 callback) {
        // An empty homeId or a null callback returns without any callback, so the caller gets no
        // reply at all.
        if (TextUtils.isEmpty(homeId)) {
            Logger4.warn(TAG, "homeId is null, param error");
            return;
        }
        if (callback == null) {
            Logger4.warn(TAG, "deleteMember() callback is null");
            return;
        }
        if (members == null || members.isEmpty()) {
            // An empty member list is reported as error 201803 straight away instead of completing
            // as a success.
            callback.onResult(201803, "Error", "");
            return;
        }
        // The batch is passed to every task as its callback; the homeId checked above is not what
        // the tasks use, since each task takes the home id stored on its member entity.
        DeleteMemberBatch delete = new DeleteMemberBatch(homeId, members, callback);
        delete.runTasks();
    }

    /**
     * Deletes one member; if either id is empty it reports -1 with memberId as the message, and
     * otherwise it forwards the cloud reply with memberId in place of the cloud message, which is
     * how the batch learns which members failed.
     */
    public static final class DeleteMemberTask implements Runnable {
        public String homeId;

        public String memberId;

        public ResultCallback14 callback;

        public DeleteMemberTask(String homeId, String memberId, ResultCallback14 callback) {
            this.homeId = homeId;
            this.memberId = memberId;
            this.callback = callback;
        }

        @Override
        public void run() {
            if (TextUtils.isEmpty(homeId)) {
                Logger4.warnWithFile(true, getTag(), "mHomeId is empty");
                if (callback != null) {
                    callback.onResult(-1, memberId, null);
                }
                return;
            }
            if (TextUtils.isEmpty(memberId)) {
                Logger4.warnWithFile(true, getTag(), "mMemberId is empty");
                if (callback != null) {
                    callback.onResult(-1, memberId, null);
                }
                return;
            }
            if (callback == null) {
                Logger4.warnWithFile(true, getTag(), "mCallback is null");
                return;
            }
            CloudDataManager cloudDataManager = CloudDataManager.getInstance();
            cloudDataManager.deleteMember(homeId, memberId, new ResultCallback14() {
                @Override
                public void onResult(int errorCode, String errorMsg, @Nullable Object data) {
                    // The cloud errorMsg is dropped here on purpose; DeleteMemberBatch relies on
                    // receiving the member id in that slot.
                    callback.onResult(errorCode, memberId, data);
                }
            }, 3);
        }
    }

    public static final class DeleteMemberBatch implements ResultCallback14 {
        /**
         * Starts at the full member count, including null entries; buildTasks subtracts the nulls
         * so the count equals the number of tasks that will reply.
         */
        public final AtomicInteger pendingCount = new AtomicInteger();

        public String homeId;

        public ArrayList<AiLifeMemberEntity> members;

        public ResultCallback14 callback;

        /**
         * Holds the member ids of failed deletes, synchronized because tasks call back from
         * executor threads.
         */
        public List<String> errors;

        public DeleteMemberBatch(String homeId, @NonNull ArrayList<AiLifeMemberEntity> members,
            ResultCallback14 callback) {
            this.homeId = homeId;
            this.members = members;
            this.callback = callback;
            this.errors = Collections.synchronizedList(new ArrayList<>(10));
            this.pendingCount.set(members.size());
        }

        private void runTasks() {
            Logger4.info(getTag(), "deleteMember handleCallback()");
            ArrayList<DeleteMemberTask> tasks = buildTasks();
            // If every member was null, no task runs and no onResult will ever arrive, so the
            // error must be reported here or the caller would never hear back.
            if (tasks.isEmpty() && callback != null) {
                callback.onResult(201803, "Error", "");
                return;
            }
            for (DeleteMemberTask worker : tasks) {
                if (worker == null) {
                    continue;
                }
                TaskExecutor2.execute(worker);
            }
        }

        public final ArrayList<DeleteMemberTask> buildTasks() {
            Logger4.info(getTag(), "deleteMember getMemberWorker()");
            ArrayList<DeleteMemberTask> tasks = new ArrayList<>(10);
            if (members == null) {
                Logger4.warnWithFile(true, getTag(), "mMembers is null");
                return tasks;
            }
            for (AiLifeMemberEntity member : members) {
                if (member == null) {
                    // Example: three members with one null start the count at 3 and drop it to 2
                    // here, matching the two tasks created.
                    pendingCount.getAndDecrement();
                    continue;
                }
                Logger4.info(getTag(), "deleteMember Generate a delete member task queue");
                tasks.add(new DeleteMemberTask(member.getHomeId(), member.getMemberId(), this));
            }
            return tasks;
        }

        @Override
        public void onResult(int errorCode, String errorMsg, @Nullable Object data) {
            // Failed replies carry the member id in errorMsg, so errors ends up listing the
            // members that were not deleted.
            if (errorCode != 0 && errors != null) {
                errors.add(errorMsg);
            }
            // Decremented before the callback check so the count stays correct even when there is
            // no caller to notify.
            int left = pendingCount.decrementAndGet();
            if (callback == null) {
                Logger4.warnWithFile(true, getTag(), "mCallback is null");
                return;
            }
            Logger4.info(getTag(), "deleteMember onResult() Batch member deletion is left: ", left);
            // Only the reply that brings the count to zero reports: with two tasks, the first
            // reply leaves 1 and is only logged, and the second leaves 0. Success passes on the
            // last reply's data; any failure reports -1 with the list of failed member ids.
            if (left == 0) {
                if (errors == null || errors.isEmpty()) {
                    callback.onResult(0, "OK", data);
                } else {
                    callback.onResult(-1, "Error", errors);
                }
            }
        }
    }

    public static String getTag() {
        return TAG;
    }
}
