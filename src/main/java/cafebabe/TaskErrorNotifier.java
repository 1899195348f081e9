/*
 * Singleton play task fault listener that turns each fault callback into a fixed toast string.
 * onNormal shows nothing, and every callback ignores its string argument. The instance lives in
 * the nested InstanceHolder, which the JVM initialises the first time getInstance reaches it.
 */
package cafebabe;

import com.huawei.smarthome.content.music.R;

/**
 * 任务错误信息提示类
 *
 */
public class TaskErrorNotifier implements PlayTaskManager.PlayTaskFaultListener {
    public static TaskErrorNotifier getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Left empty: a normal state shows no toast.
     */
    @Override
    public void onNormal(String message) {

    }

    @Override
    public void onStarted(String accessProtocol) {
        ToastUtil3.show(R.string.content_music_play_task_create_failed);
    }

    @Override
    public void onPaused(String audioType) {
        ToastUtil3.show(R.string.content_music_play_task_network_error);
    }

    @Override
    public void onStopped(String sampleRate) {
        ToastUtil3.show(R.string.content_music_play_task_decode_failed);
    }

    @Override
    public void onDisconnected(String fileNameComp) {
        ToastUtil3.show(R.string.content_music_play_task_file_access_failed);
    }

    @Override
    public void onWarning(String decoderLevel) {
        ToastUtil3.show(R.string.content_music_play_task_raw_type_used);
    }

    @Override
    public void onError(String parentLevel) {
        ToastUtil3.show(R.string.content_music_play_task_type_unavailable);
    }

    /**
     * 提示类单例
     */
    public static class InstanceHolder {
        /**
         * Created once, when InstanceHolder is first initialised; class initialisation runs a
         * single time even when several threads call getInstance.
         */
        public static final TaskErrorNotifier INSTANCE = new TaskErrorNotifier();

        public static TaskErrorNotifier getInstance() {
            return INSTANCE;
        }
    }
}
