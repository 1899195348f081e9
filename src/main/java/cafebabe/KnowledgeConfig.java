/*
 * Process-wide holder for knowledge settings. getInstance lazily creates one shared instance, and
 * getKnowledgeUrl returns the stored host URL. If none is stored, getKnowledgeUrl posts an event
 * asking for it and returns an empty string; downloadState is a plain int kept for callers.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;

public class KnowledgeConfig {
    public static final String TAG = "o25";
    public static final Object LOCK = new Object();
    public static volatile KnowledgeConfig instance;
    public int downloadState;

    /**
     * Double-checked locking: the volatile field and the second null check under LOCK make
     * concurrent first calls create only one instance.
     */
    public static KnowledgeConfig getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new KnowledgeConfig();
                }
            }
        }
        return instance;
    }

    /**
     * Callers must handle an empty result, and each call made while no value is stored posts
     * another knowledge_domain_missed event.
     */
    public String getKnowledgeUrl() {
        String internalStorage = DataBaseApi.getInternalStorage("grs_host_knowledge_url");
        if (!TextUtils.isEmpty(internalStorage)) {
            return internalStorage;
        }
        Logger4.warnWithFile(true, TAG, "getProperty domain is null, download config from cloud.");
        EventBus4.post(new EventBus4.Event2("knowledge_domain_missed"));
        return "";
    }

    public void setDownloadState(int downloadState) {
        this.downloadState = downloadState;
    }

    public int getDownloadState() {
        return this.downloadState;
    }
}
