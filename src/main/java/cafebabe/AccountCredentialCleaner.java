/*
 * Runnable that asks the shared AccountAuthManager to clear invalid account credentials when run.
 */
package cafebabe;

import com.huawei.hichain.openapi.auth.AccountAuthManager;

/**
 * 清理无效账号互信信息的任务。
 */
public class AccountCredentialCleaner implements Runnable {
    @Override
    public void run() {
        AccountAuthManager.getInstance().clearInvalidAccountCredentials();
    }
}
