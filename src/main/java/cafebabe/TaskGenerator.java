/*
 * Builds task objects by reflection from a class name taken relative to a package prefix that each
 * subclass sets in setModulePath.
 */
package cafebabe;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * 生产任务
 */
public abstract class TaskGenerator {
    private static final String TAG = TaskGenerator.class.getSimpleName();
    /**
     * 点号
     */
    private static final String DOT = ".";

    /**
     * 任务包的前缀（包括模块路径)路径
     */
    protected String mTaskPackagePrefix = "";

    public TaskGenerator() {
        // Runs inside the base constructor, so the override executes before the subclass's field
        // initialisers and constructor body. It may rely only on state already set at that point.
        setModulePath();
    }

    /**
     * 生产任务
     *
     * @param taskClassName task类名称
     * @param pluginTaskContext 任务上下文
     * @return 返回父任务对象
     */
    public BaseTask3 generateTask(String taskClassName,
        PluginTaskContext pluginTaskContext) {
        BaseTask3 task = null;
        try {
            // The name is prefix, dot, class name: prefix "a.b" with "FooTask" loads
            // "a.b.FooTask". An empty prefix gives ".FooTask", which cannot be found.
            Class<?> taskClass = Class.forName(mTaskPackagePrefix + DOT + taskClassName);
            // The task class needs a constructor taking two Contexts, a SkillResultCallback and a
            // TaskInfo2, in that order.
            Constructor<?> constructor = taskClass.getDeclaredConstructor(Context.class, Context.class,
                SkillResultCallback.class,
                TaskInfo2.class);
            task = (BaseTask3)constructor.newInstance(pluginTaskContext.getBaseContext(),
                pluginTaskContext.getPluginContext(),
                pluginTaskContext.getTaskCallback(),
                pluginTaskContext.getTaskRunningInfo());
        } catch (ClassNotFoundException notFoundException) {
            ErrorLogger.error(TAG, "class not found exception");
        } catch (InstantiationException instantiationException) {
            ErrorLogger.error(TAG, "instantiation exception");
        } catch (InvocationTargetException targetException) {
            ErrorLogger.error(TAG, "invocation target exception");
        } catch (NoSuchMethodException methodException) {
            ErrorLogger.error(TAG, "no such method exception");
        } catch (IllegalAccessException accessException) {
            ErrorLogger.error(TAG, "illegal access exception");
        }
        // Null for any of the caught reflection failures, which are only logged; a loaded class
        // that is not a BaseTask3 throws ClassCastException instead.
        return task;
    }

    /**
     * 设置设备类型的路径
     */
    public abstract void setModulePath();
}
