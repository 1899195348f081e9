/*
 * Composite work task that chains child works between a start and an end callback task and
 * forwards status events to registered listeners. Builder2 wires the graph: startWork runs first,
 * then the head or the appended works, each leading to endWork. start runs the chain only when a
 * ProcessSelector is set and enabled. onStop records the start time and onStart logs the time
 * elapsed since then. Works added to the flow itself run after endWork.
 */
package cafebabe;

import com.huawei.smarthome.common.lib.executor.Priority;

import java.util.ArrayList;
import java.util.List;

public class WorkFlow extends WorkTask implements StatusListener4 {
    public BaseWork headWork;
    public CallbackTask endWork;
    /**
     * Receives every status event; null entries are skipped. The list is iterated directly, so it
     * must not change while an event is being delivered.
     */
    public List<StatusListener4> listeners = new ArrayList<>();
    public long startTime;
    public ProcessSelector processSelector;

    public static class Builder2 {
        public CallbackTask endWork;
        public BaseWork head;
        public WorkFlow flow;
        public CallbackTask startWork;
        public boolean attached;

        public Builder2() {
            init();
        }

        /**
         * Resets to a fresh flow named default_flow with no head. startWork becomes the flow's
         * entry point and endWork its end.
         */
        public final void init() {
            this.head = null;
            this.attached = true;
            this.flow = new WorkFlow("default_flow");
            this.endWork = new CallbackTask("end_work", false, this.flow, Priority.HIGH);
            this.startWork = new CallbackTask("start_work", true, this.flow, true);
            this.flow.setHeadWork(this.startWork);
            this.flow.setEndWork(this.endWork);
        }

        public Builder2 setWorkName(String name) {
            this.flow.setWorkName(name);
            return this;
        }

        public Builder2 setProcessSelector2(ProcessSelector selector) {
            this.flow.setProcessSelector(selector);
            return this;
        }

        /**
         * Any earlier unattached head is first linked after startWork so it stays in the graph.
         * The new head reports its finish to the flow's onStatus and is followed by endWork. It
         * stays unattached until appendWork or build links it.
         */
        public Builder2 addHead(BaseWork workTask) {
            if (workTask == null) {
                return this;
            }
            detachHead();
            this.head = workTask;
            this.attached = false;
            this.head.setOnWorkFinishListener(new WorkFinishListener(this.flow));
            this.head.addAfterWork(this.endWork);
            return this;
        }

        public final void detachHead() {
            BaseWork workTask;
            // A head counts as attached once an appended work leads to it, so it is linked
            // directly after startWork only when nothing else leads to it.
            if (!this.attached && (workTask = this.head) != null) {
                this.startWork.addAfterWork(workTask);
            }
        }

        public Builder2 appendWork(BaseWork workTask) {
            if (workTask == null) {
                return this;
            }
            // For example, after addHead(H) and appendWork(A) the links are start to A, A to H, A
            // to end, and H to end.
            this.startWork.addAfterWork(workTask);
            workTask.addAfterWork(this.head);
            workTask.addAfterWork(this.endWork);
            this.attached = true;
            return this;
        }

        public WorkFlow build() {
            // Links a still-unattached head behind startWork before returning. The builder keeps
            // its state, so calling build again returns the same flow.
            detachHead();
            return this.flow;
        }
    }

    public static class WorkFinishListener implements WorkTask.OnWorkFinishListener {
        public WorkFlow flow;

        public WorkFinishListener(WorkFlow workFlow) {
            this.flow = workFlow;
        }

        @Override // cafebabe.WorkTask.OnWorkFinishListener
        public void onWorkFinish(String name) {
            this.flow.onStatus(name);
        }
    }

    public WorkFlow(String name) {
        super(name);
    }

    @Override // cafebabe.StatusListener4
    public void onStatus(String name) {
        LogUtil4.infoWithFile(true, getWorkName(), name, "onWorkFinish");
        List<StatusListener4> list = this.listeners;
        if (list == null || list.isEmpty()) {
            return;
        }
        for (StatusListener4 listener : this.listeners) {
            if (listener != null) {
                listener.onStatus(name);
            }
        }
    }

    public void onFlowCancel() {
    }

    @Override // cafebabe.StatusListener4
    public void onStart() {
        Object[] objArr = new Object[2];
        objArr[0] = "Flow finish coast time: ";
        // Elapsed time since the startTime set in onStop. If onStop has not run, startTime is 0
        // and the logged value is the full current epoch time in milliseconds.
        objArr[1] = Long.valueOf(System.currentTimeMillis() - this.startTime);
        LogUtil4.infoWithFile(true, getWorkName(), objArr);
        List<StatusListener4> list = this.listeners;
        if (list == null || list.isEmpty()) {
            return;
        }
        for (StatusListener4 listener : this.listeners) {
            if (listener != null) {
                listener.onStart();
            }
        }
    }

    @Override // cafebabe.StatusListener4
    public void onStop() {
        LogUtil4.infoWithFile(true, getWorkName(), "Flow start");
        this.startTime = System.currentTimeMillis();
        List<StatusListener4> list = this.listeners;
        if (list == null || list.isEmpty()) {
            return;
        }
        for (StatusListener4 listener : this.listeners) {
            if (listener != null) {
                listener.onStop();
            }
        }
    }

    @Override // cafebabe.WorkTask
    public synchronized void addAfterWork(BaseWork workTask) {
        // Works added to the flow run after its endWork, that is, after the whole chain.
        this.endWork.addAfterWork(workTask);
    }

    @Override // cafebabe.WorkTask
    public void start() {
        // With no selector, or a disabled one, start does nothing and no child runs.
        if (shouldProcess()) {
            this.headWork.start();
        }
    }

    @Override // cafebabe.WorkTask
    public void clearAfterWorks() {
        super.clearAfterWorks();
    }

    public final boolean shouldProcess() {
        ProcessSelector selector = this.processSelector;
        return selector != null && selector.isEnabled();
    }

    public void setEndWork(CallbackTask callbackTask) {
        this.endWork = callbackTask;
    }

    public void setHeadWork(BaseWork workTask) {
        this.headWork = workTask;
    }

    public void setProcessSelector(ProcessSelector selector) {
        this.processSelector = selector;
    }
}
