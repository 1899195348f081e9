/*
 * Keeps one lazily created, shared holder of a crash Session; getInstance uses double-checked
 * locking on the volatile field so concurrent first calls build only one holder.
 */
package cafebabe;

import com.huawei.apm.crash.util.Session;

public class CrashSessionHolder {

    public static volatile CrashSessionHolder instance;

    public Session session;

    public CrashSessionHolder() {
        session = Session.b();
    }

    public static CrashSessionHolder getInstance() {
        if (instance == null) {
            synchronized (CrashSessionHolder.class) {
                if (instance == null) {
                    instance = new CrashSessionHolder();
                }
            }
        }
        return instance;
    }

}
