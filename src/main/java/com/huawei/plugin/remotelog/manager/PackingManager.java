/*
 * Holds one source file path and name and passes them, with a list of further file names and two
 * flags, to runTest on the privileged API.
 */
package com.huawei.plugin.remotelog.manager;

import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import cafebabe.PrivilegeApiConnector;
import cafebabe.PrivilegeApiInterface;

public class PackingManager {
    private static final String TAG = "PackingManager";

    private static final String EMPTY_STRING = "";

    private String mSrcFilePath = EMPTY_STRING;

    private String mSrcFileName = EMPTY_STRING;

    public String getSrcFileName() {
        return mSrcFileName;
    }

    public void setSrcFileInfo(String srcFilePath, String srcFileName) {
        // An empty argument leaves both fields as they were, so they stay set as a pair, empty by
        // default.
        if (TextUtils.isEmpty(srcFilePath) || TextUtils.isEmpty(srcFileName)) {
            return;
        }
        mSrcFilePath = srcFilePath;
        mSrcFileName = srcFileName;
    }

    public void addAttachmentsIntoZip(String[] srcFileNames, boolean isCreateNew, boolean isRecursion) {
        try {
            PrivilegeApiInterface api = PrivilegeApiConnector.getInstance().getApi();
            // If the API is unavailable or the remote call throws, the caller gets no signal
            // beyond a log line.
            if (api != null) {
                api.runTest(mSrcFilePath, mSrcFileName, srcFileNames, isCreateNew, isRecursion);
            }
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException");
        }
    }
}
