/*
 * Abstract Runnable base whose run only calls execute, so subclasses put their work there and
 * receive a context, a task name, a Gson instance and the shared preference store.
 */
package cafebabe;

import android.content.Context;

import com.google.gson.Gson;

public abstract class BaseTask2 implements Runnable {
    public Context context;
    public String taskName;
    public Gson gson;
    public SharedPreferenceStore configStore;

    public BaseTask2(Context context, String taskName) {
        this.context = context;
        this.taskName = taskName;
        configStore = SharedPreferenceStore.getInstance(context);
        gson = new Gson();
    }

    @Override
    public void run() {
        execute();
    }

    public abstract void execute();
}
