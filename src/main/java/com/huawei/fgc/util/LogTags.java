/*
 * Log tag strings; the default tag equals the library tag.
 */
package com.huawei.fgc.util;

public class LogTags {
    public static final String LIBRARY_TAG = "FGC_Library";
    public static final String DEFAULT_TAG = LIBRARY_TAG;
}
