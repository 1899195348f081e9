package com.huawei.hiscenario.util;

import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.newlog.FastLogger;

import java.io.IOException;
import java.io.InputStream;

public class FileUtils {

    /**
     * Reads a raw resource by resource ID through the context's resources.
     *
     * @param id resource ID
     * @return file content as String, "" if an IOException occurred
     */
    public static String getRawResource(int id) {
        // try-with-resources closes the stream on both success and failure.
        try (InputStream inputStream = AppContext.getContext().getResources().openRawResource(id)) {
            return com.huawei.hiscenario.common.file.FileUtils.readInputStream(inputStream);
        } catch (IOException e) {
            // Returns "" after logging, so callers cannot tell a read failure from an empty
            // resource.
            FastLogger.error("load rawResource failed for" + id);
        }
        return "";
    }
}
