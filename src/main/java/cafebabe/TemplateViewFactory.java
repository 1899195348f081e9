/*
 * Turns compiled template binaries into trees of virtual views. Template and expression code live
 * in static managers shared by every instance and guarded by one static lock, while a single
 * static worker thread loads queued template tasks in the background through the most recently
 * registered factory. When a template is needed before the worker reached it, its queued task is
 * loaded on the calling thread. createViewTree reads the template's byte stream as tags: tag 0
 * builds a view from its type code and property groups, tag 1 closes the current view into its
 * parent, and closing the root reads the version and ends the build.
 */
package cafebabe;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;

import com.tmall.wireless.vaf.framework.VafContext;
import com.tmall.wireless.vaf.virtualview.view.page.Page;
import com.tmall.wireless.vaf.virtualview.view.scroller.Scroller;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.LinkedBlockingQueue;

public class TemplateViewFactory {

    /**
     * Serializes access to the shared managers; Java monitors are reentrant, so forceLoad can
     * reach loadTemplate while getTemplateType or createViewTree already holds this lock on the
     * same thread.
     */
    public static final Object lock = new Object();

    public static UiCodeManager uiCodeManager = new UiCodeManager();

    public static ExprCodeManager exprCodeManager = new ExprCodeManager();

    public static VafManager vafManager = new VafManager();

    public static TemplateWorker templateWorker = new TemplateWorker();

    /**
     * Maps a type code from the template stream to the factory for that view; codes with no entry,
     * such as 11, 12 or 24, yield no view.
     */
    public SparseArray<VirtualView.ViewFactory> viewFactories;

    /**
     * Parents of the view being parsed: the current view is pushed each time a child opens and
     * popped when that child closes.
     */
    public Stack<VirtualView> viewStack = new Stack<>();

    /**
     * Passed to every factory in createViewTree; set it through setPageContext before building
     * trees.
     */
    public VafContext vafContext;

    static {
        // Runs once when the class loads, linking the shared managers before any template is
        // parsed.
        vafManager.setUiCodeManager(uiCodeManager);
        vafManager.setExprCodeManager(exprCodeManager);
    }

    public TemplateViewFactory() {
        viewFactories = new SparseArray<>();
        viewFactories.put(1, new VirtualLayoutView.ViewFactory());
        viewFactories.put(4, new BaseVirtualView.ViewFactory());
        viewFactories.put(2, new FlexLayoutView.ViewFactory());
        viewFactories.put(5, new GridLayoutView.ViewFactory());
        viewFactories.put(6, new NativeVirtualView.ViewFactory());
        viewFactories.put(3, new LinearLayoutView.ViewFactory());
        viewFactories.put(7, new SwitchVirtualView.ViewFactory());
        viewFactories.put(8, new SwitchLayoutView.ViewFactory());
        viewFactories.put(9, new NativeImageViewHolder.ViewFactory());
        viewFactories.put(10, new VafImageView.Factory());
        viewFactories.put(14, new DashLineView.ViewFactory());
        viewFactories.put(15, new Scroller.Builder());
        viewFactories.put(16, new Page.Builder());
        viewFactories.put(17, new DotIndicatorView.ViewFactory());
        viewFactories.put(13, new VafLineView.LineViewFactory());
        viewFactories.put(21, new TabLayoutView.ViewFactory());
        viewFactories.put(18, new CountDownView.ViewFactory());
        viewFactories.put(20, new LegacyVafLayout.Factory());
        // Type 19 gets one of two factories depending on UiCompat.isSliderCompat, evaluated each
        // time a factory is constructed.
        if (UiCompat.isSliderCompat()) {
            viewFactories.put(19, new com.tmall.wireless.vaf.virtualview.view.slider.a_2.a_3());
        } else {
            viewFactories.put(19, new SnapScroller.ScrollerFactory());
        }

        viewFactories.put(22, new ProgressBarView.ProgressBarViewFactory());
        viewFactories.put(23, new ContainerLayoutView.Factory());
        viewFactories.put(25, new NativeLayoutVirtualView2.NativeLayoutFactory());
        viewFactories.put(26, new VirtualNativeLayoutView.Factory());
        viewFactories.put(27, new NativeLayoutView.NativeLayoutViewFactory());
        viewFactories.put(28, new NativeLayoutVirtualView.NativeLayoutFactory());
        viewFactories.put(29, new PluginView.ViewFactory());
        // The worker keeps only a weak reference to the last registered factory, and it is started
        // by the first factory that finds it not running.
        templateWorker.setViewFactory(this);
        if (!templateWorker.isRunning()) {
            templateWorker.start();
        }
    }

    public final VirtualView createView(VafContext vafContext, int type, VafViewNode vafViewNode) {
        // SparseArray.get returns null for a missing key, so an unknown type gives a null view.
        VirtualView.ViewFactory viewFactory = viewFactories.get(type);
        VirtualView virtualView = null;
        if (viewFactory != null) {
            virtualView = viewFactory.create(vafContext, vafViewNode);
        }

        return virtualView;
    }

    /**
     * Clears only this instance's state; the shared managers and worker keep their templates and
     * queued tasks.
     */
    public void release() {
        vafContext = null;
        viewStack.clear();
        viewFactories.clear();
    }

    /**
     * Returns 0 when the template is neither loaded nor found in the worker's queue.
     */
    public int getTemplateType(String templateId) {
        int ret = 0;
        TemplateData data = null;
        synchronized (lock) {
            data = uiCodeManager.getTemplateData(templateId);
            if (data == null) {
                // Loads the queued task for this id on this thread so the second lookup can find
                // it.
                templateWorker.forceLoad(templateId);
                data = uiCodeManager.getTemplateData(templateId);
            }
        }

        if (data != null) {
            ret = data.getType();
        }

        return ret;
    }

    /**
     * Always returns true; screen density and width in pixels feed ValueConverter's scale.
     */
    public boolean updateDisplayMetrics(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        ValueConverter.setScale(dm.density, dm.widthPixels);
        return true;
    }

    public int parseTemplateBytes(byte[] bytes) {
        synchronized (lock) {
            return vafManager.parseTemplate(bytes);
        }
    }

    /**
     * Any exception while loading becomes -1 instead of propagating.
     */
    public int loadTemplate(byte[] bytes, boolean force) {
        synchronized (lock) {
            try {
                return vafManager.loadTemplate(bytes, force);
            } catch (Exception e) {
                e.printStackTrace();
                return -1;
            }
        }
    }

    /**
     * Returns the root view, or null when the template is missing, a type has no factory, a close
     * targets a non-container, or an unknown tag appears. For example tags 0(A) 0(B) 1 1 create A,
     * push A and create B, pop A and add B to it, then close A as the root.
     */
    public VirtualView createViewTree(String templateId, SparseArray<VirtualView> cacheViews) {
        VirtualView virtualView = null;
        VirtualView result = null;

        //创建viewtree
        if (vafManager != null) {
            TemplateData tmpData = null;
            synchronized (lock) {
                tmpData = uiCodeManager.getTemplateData(templateId);
                if (tmpData == null) {
                    StringBuilder builder = new StringBuilder();
                    builder.append("load ").append(templateId).append(" start when createView ");
                    templateWorker.forceLoad(templateId);
                    tmpData = uiCodeManager.getTemplateData(templateId);
                }
            }
            if (null != tmpData) {
                // Set on every error and also on the root's final close, so it is the loop's only
                // exit.
                boolean failed = false;
                viewStack.clear();
                byte tag = tmpData.readByte();
                VirtualView child = null;
                VafViewNode vvn = new VafViewNode();
                while (!failed) {
                    switch (tag) {
                        case 0: {
                            short viewType = tmpData.readShort();
                            child = createView(vafContext, viewType, vvn);
                            if (null != child) {
                                int j;
                                ContainerView.ContainerLayoutParams params;
                                // A new view nested under an open view takes layout params from
                                // that parent, which is pushed so tag 1 can return to it. The
                                // root, or a child of a non-container, gets default params.
                                if (null != virtualView) {
                                    if (virtualView instanceof ContainerView) {
                                        params = ((ContainerView)virtualView).generateLayoutParams();
                                    } else {
                                        params = new ContainerView.ContainerLayoutParams();
                                    }
                                    viewStack.push(virtualView);
                                } else {
                                    params = new ContainerView.ContainerLayoutParams();
                                }
                                child.setComLayoutParams(params);
                                // Seven property groups follow, in a fixed order: int, rp int,
                                // float, rp float, string, expression, user var. Each has a
                                // one-byte count and readers must match this order exactly. The
                                // count is read as an unsigned byte, from 0 to 255.
                                int iSize = tmpData.readByte() & 0xFF;
                                // A count byte of 0 skips the group entirely.
                                for (j = iSize; j > 0; j--) {
                                    int nameId = tmpData.readInt();
                                    int ref = tmpData.readInt();
                                    child.setIntValue(nameId, ref);
                                }

                                iSize = tmpData.readByte() & 0xFF;
                                for (j = iSize; j > 0; j--) {
                                    int nameId = tmpData.readInt();
                                    int ref = tmpData.readInt();
                                    child.setRpIntValue(nameId, ref);
                                }

                                iSize = tmpData.readByte() & 0xFF;
                                for (j = iSize; j > 0; j--) {
                                    int nameId = tmpData.readInt();
                                    int ref = tmpData.readInt();
                                    // Float groups store IEEE bit patterns in an int, so
                                    // 0x3F800000 becomes 1.0f.
                                    float value = Float.intBitsToFloat(ref);
                                    child.setFloatValue(nameId, value);
                                }

                                iSize = tmpData.readByte() & 0xFF;
                                for (j = iSize; j > 0; j--) {
                                    float value = 0;
                                    int nameId = tmpData.readInt();
                                    int ref = tmpData.readInt();
                                    value = Float.intBitsToFloat(ref);
                                    child.setRpFloatValue(nameId, value);
                                }

                                iSize = tmpData.readByte() & 0xFF;
                                for (j = iSize; j > 0; j--) {
                                    int nameId = tmpData.readInt();
                                    int ref = tmpData.readInt();
                                    // Strings arrive as int references, which the view's
                                    // setStringValue resolves.
                                    child.setStringValue(nameId, ref);
                                }

                                iSize = tmpData.readByte() & 0xFF;
                                for (j = iSize; j > 0; j--) {
                                    int nameId = tmpData.readInt();
                                    int exprId = tmpData.readInt();
                                    // The expression id is turned into compiled code through the
                                    // shared exprCodeManager.
                                    child.setExprValue(nameId, exprCodeManager.getCode(exprId));
                                }

                                iSize = tmpData.readByte() & 0xFF;
                                // User var entries take nine bytes, a byte then two ints, unlike
                                // the eight-byte pairs of the other groups; the second int is
                                // passed on as the name id.
                                for (j = iSize; j > 0; j--) {
                                    byte ref = tmpData.readByte();
                                    int exprId = tmpData.readInt();
                                    int nameId = tmpData.readInt();
                                    child.setUserVar(ref, exprId, nameId);
                                }

                                int cacheId = child.getViewId();
                                // Only positive ids are cached; a later view with the same id
                                // replaces the earlier one.
                                if (cacheId > 0 && cacheViews != null) {
                                    cacheViews.put(cacheId, child);
                                }

                                virtualView = child;

                                // onParseFinished is held back while the node still has pending
                                // items for this view.
                                List<VafViewNode.PendingItem> list = vvn.getPendingItems(virtualView);
                                if (null == list || list.isEmpty()) {
                                    child.onParseFinished();
                                }

                            } else {
                                Log.e("ViewFac_TMTEST", "can not find view id:" + viewType);
                                failed = true;
                            }
                            break;
                        }

                        case 1: {
                            // A non-empty stack means the closed view has a parent: it is added to
                            // that parent, which becomes the current view again.
                            if (viewStack.size() > 0) {
                                child = viewStack.pop();
                                if (child instanceof ContainerView) {
                                    ((ContainerView) child).addChild(virtualView);
                                } else {
                                    // Parsing stops here and result stays null.
                                    Log.e("ViewFac_TMTEST", "com can not contain subcomponent");
                                    failed = true;
                                }

                                virtualView = child;

                            } else {//finish
                                // Closing with an empty stack ends the root: nine bytes are
                                // skipped, the next short becomes the version, and failed is set
                                // only to end the loop.
                                failed = true;
                                tmpData.skip(9);
                                virtualView.setVersion(tmpData.readShort());
                                result = virtualView;
                            }
                            break;
                        }

                        default: {
                            failed = true;
                            Log.e("ViewFac_TMTEST", "invalidate tag type:" + tag);
                            break;
                        }
                    }

                    // The next tag is read only while parsing continues, so nothing is read past
                    // an error or the root's end.
                    if (!failed) {
                        tag = tmpData.readByte();
                    }
                }
            } else {
                Log.e("ViewFac_TMTEST", "can not find component type:" + templateId);
            }
        } else {
            Log.e("ViewFac_TMTEST", "loader is null");
        }

        return result;
    }

    /**
     * Set before createViewTree, since every created view receives this context.
     */
    public void setPageContext(VafContext vafContext) {
        this.vafContext = vafContext;
        vafManager.setPageContext(vafContext);
    }

    /**
     * Holder for one queued template load.
     */
    public static class TemplateTask {
        /**
         * Compiled template bytes passed to loadTemplate.
         */
        public byte[] data;
        /**
         * Template id that forceLoad matches exactly.
         */
        public String name;
        public boolean force;

    }

    public static class TemplateWorker extends Thread {
        /**
         * Unbounded queue; take blocks the worker until a task arrives.
         */
        public final LinkedBlockingQueue<TemplateTask> taskQueue = new LinkedBlockingQueue();
        /**
         * Weak so the worker does not keep a released factory alive; tasks taken while it is
         * cleared are dropped.
         */
        public WeakReference<TemplateViewFactory> viewFactoryRef;
        public int taskCount = 0;
        /**
         * Volatile so the loop in run sees changes made on other threads.
         */
        public volatile boolean running = false;

        public TemplateWorker() {
            super("VirtualView-TmplWorker");
        }

        /**
         * running is set before super.start so the worker loop sees it. start is synchronized with
         * isRunning so that check and set are seen together.
         */
        @Override
        public synchronized void start() {
            running = true;

            super.start();
        }

        /**
         * Finds the first queued task with this id, loads it on the caller's thread and removes it
         * so the worker will not load it again. A task the worker already took is no longer queued
         * and is not found here, and when the factory is gone the task stays queued.
         */
        public synchronized void forceLoad(String templateId) {
            if (StringUtils8.isEmpty(templateId)) {
                return;
            }
            Iterator<TemplateTask> taskIter = taskQueue.iterator();
            while (taskIter.hasNext()) {
                TemplateTask task = taskIter.next();
                if (templateId.equals(task.name)) {
                    TemplateViewFactory viewFactory = viewFactoryRef.get();
                    if (viewFactory != null) {
                        StringBuilder builder = new StringBuilder();
                        builder.append("load ").append(templateId).append(" force - ");
                        builder.append(" size ").append(taskQueue.size());

                        viewFactory.loadTemplate(task.data, task.force);
                        taskIter.remove();
                    }

                    break;
                }
            }
        }

        public synchronized boolean isRunning() {
            return running;
        }

        @Override
        public void run() {
            // The flag is checked only between tasks; take blocks, so a waiting worker sees a
            // change only after a task arrives or an interrupt.
            while (running) {
                try {
                    TemplateTask task = taskQueue.take();
                    StringBuilder builder = new StringBuilder();
                    builder.append("take ").append(task.name);
                    if (task != null) {
                        TemplateViewFactory viewFactory = viewFactoryRef.get();
                        if (viewFactory != null) {
                            taskCount += 1;
                            builder = new StringBuilder();
                            builder.append("load ").append(task.name).append(" doing ").append(taskCount);
                            viewFactory.loadTemplate(task.data, task.force);
                        }
                    }

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            // clear left tasks
            taskQueue.clear();

            running = false;
        }

        /**
         * Each new factory replaces the previous one for all later loads, queued or forced.
         */
        public synchronized void setViewFactory(TemplateViewFactory viewFactory) {
            viewFactoryRef = new WeakReference(viewFactory);
        }

    }
}
