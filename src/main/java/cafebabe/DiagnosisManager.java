/*
 * Keeps one connection to a diagnosis service and runs tasks through it. If no service exists or
 * it is not connected, init binds it. The bind wraps the caller's ready listener so that it runs
 * on the main thread once the service reports ready. If the service is already connected, the
 * listener runs at once on the calling thread. runDiagnosis forwards to the service and returns -1
 * when no service object exists yet.
 */
package cafebabe;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.huawei.diagnosis.api.DiagnosisDeviceInfo;

public class DiagnosisManager {
    public DiagnosisApi2 mDiagnosisService;
    /**
     * Replaced by the wrapped listener on each bind. The default does nothing.
     */
    public ReadyListener mReadyCallback = () -> onDefaultReady();

    public DiagnosisManager() {
    }

    public static void onDefaultReady() {
    }

    /**
     * The holder defers creating the instance until getInstance first touches it, and class
     * initialization makes that creation thread-safe.
     */
    public static class InstanceHolder {
        public static final DiagnosisManager INSTANCE = new DiagnosisManager();

        public static DiagnosisManager getInstance() {
            return INSTANCE;
        }
    }

    public static DiagnosisManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public final void invokeReady(ReadyListener diagnosisReadyCallback) {
        // A null listener is ignored.
        if (diagnosisReadyCallback != null) {
            diagnosisReadyCallback.onReady();
        }
    }

    public void init(Context context, ReadyListener diagnosisReadyCallback) {
        initDiagnosis(context, "com.huawei.hwdiagnosis", diagnosisReadyCallback);
    }

    public void initDiagnosis(Context context, String str, ReadyListener diagnosisReadyCallback) {
        DiagnosisApi2 diagnosisApi2 = this.mDiagnosisService;
        if (diagnosisApi2 == null || !diagnosisApi2.isConnected()) {
            final Context applicationContext = context.getApplicationContext();
            // The wrapper posts to the main looper, so the caller's listener runs on the main
            // thread whatever thread the service calls back on.
            final ReadyListener diagnosisReadyCallback2 = () -> postReady(diagnosisReadyCallback);
            bindDiagnosisService(applicationContext, str, diagnosisReadyCallback2);
            return;
        }
        invokeReady(diagnosisReadyCallback);
    }

    public final void postReady(final ReadyListener diagnosisReadyCallback) {
        new Handler(Looper.getMainLooper()).post(() -> notifyReady(diagnosisReadyCallback));
    }

    public final void notifyReady(ReadyListener diagnosisReadyCallback) {
        invokeReady(diagnosisReadyCallback);
    }

    public final void bindDiagnosisService(Context context, String str, ReadyListener diagnosisReadyCallback) {
        this.mReadyCallback = diagnosisReadyCallback;
        DiagnosisApi2 diagnosisApi2 = this.mDiagnosisService;
        // The first bind creates the service object with the listener. Later binds restart the
        // engine on the existing object instead of creating a new one.
        if (diagnosisApi2 == null) {
            this.mDiagnosisService = DiagnosisApi2.getInstance(context, diagnosisReadyCallback, str);
        } else {
            diagnosisApi2.startEngine(str, diagnosisReadyCallback);
        }
    }

    public int runDiagnosis(String str, String str2, TaskCallback2 callContext, DiagnosisDeviceInfo diagnosisDeviceInfo, String str3) {
        DiagnosisApi2 diagnosisApi2 = this.mDiagnosisService;
        // Returns the service's own result, or -1 before any bind has created the service. A
        // disconnected service still receives the call.
        if (diagnosisApi2 != null) {
            return diagnosisApi2.startTask(str, str2, callContext, diagnosisDeviceInfo, str3);
        }
        return -1;
    }
}
