/*
 * Reads text from the diagnosis database content provider as a list of lines, and hands archive
 * extraction to a privileged service obtained from PrivilegeApiConnector. Every public method
 * turns bad input or failure into an empty list, an empty string or a silent return, logging
 * instead of throwing. readBigFile builds the provider URI, checks it, opens a stream and passes
 * it to readLineFile, which splits the text on the platform line separator.
 */
package com.huawei.plugin.remotelog.utils;

import android.content.Context;
import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import cafebabe.ProviderUtil;
import cafebabe.PrivilegeApiConnector;
import cafebabe.PrivilegeApiInterface;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * zip file util
 *
 */
public class ZipFileUtils {
    private static final String TAG = "ZipFileUtil";
    /**
     * Provider prefix; readBigFile appends the caller's path directly after the authority, so the
     * path must bring its own leading slash.
     */
    private static final String URI_PATH = "content://com.huawei.hwdetectrepair.dbprovider";
    private static final int INIT_LIST_SIZE = 10;
    private static final int END_LINE_TAG = -1;
    private static final int DEFAULT_LENGTH = 0;
    /**
     * Limit shared by the length of one line and the number of lines collected.
     */
    private static final int MAX_SIZE = Integer.MAX_VALUE;
    private static final String STRING_EMPTY = "";

    private ZipFileUtils() {
    }

    /**
     * 读取大文件
     *
     * @param context 上下文对象
     * @param filePath 大文件地址
     * @return List<String> 返回读取文件的具体内容
     */
    public static List<String> readBigFile(Context context, String filePath) {
        if (TextUtils.isEmpty(filePath) || context == null) {
            return Collections.emptyList();
        }
        // Only URIs of trusted providers (ProviderUtil) are opened; anything else returns an empty list.
        Uri uri = Uri.parse(URI_PATH + filePath);
        if (!ProviderUtil.isTrustedProvider(context, uri)) {
            Log.e(TAG, "uri invalid");
            return Collections.emptyList();
        }
        // The stream is closed on every exit from this block, including when readLineFile returns
        // early.
        try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
            if (inputStream == null) {
                Log.e(TAG, "openInputStream fail");
                return Collections.emptyList();
            }
            return readLineFile(inputStream);
        } catch (IOException e) {
            Log.e(TAG, "readBigFile failed");
        }
        // Reached only after an IOException while opening or closing the stream.
        return Collections.emptyList();
    }

    /**
     * Reads one char at a time through a UTF-8 reader. Separators are dropped, and consecutive
     * separators give empty strings: where the separator is a newline, the text a, newline, b,
     * newline, newline, c yields [a, b, "", c]. An IOException keeps the lines collected so far.
     */
    private static List<String> readLineFile(InputStream inputStream) {
        List<String> resultList = new ArrayList<>(INIT_LIST_SIZE);
        try (BufferedReader br = new BufferedReader(new InputStreamReader((inputStream), StandardCharsets.UTF_8))) {
            StringBuilder line = new StringBuilder(INIT_LIST_SIZE);
            while (true) {
                int charCode = br.read();
                if (charCode == END_LINE_TAG) {
                    break;
                }
                char item = (char) charCode;
                if (line.length() >= MAX_SIZE) {
                    line.setLength(DEFAULT_LENGTH);
                    Log.i(TAG, "the length of single line is oversize,stop reading");
                    return resultList;
                }
                // 读到换行符，加入list
                if (String.valueOf(item).equals(System.lineSeparator())) {
                    if (resultList.size() >= MAX_SIZE) {
                        Log.i(TAG, "the list is too long,stop reading");
                        return resultList;
                    }
                    // Text after the last separator is added once the end of the stream is reached.
                    resultList.add(line.toString());
                    line.setLength(DEFAULT_LENGTH);
                } else {
                    line.append(item);
                }
            }
            if (line.length() > 0) {
                resultList.add(line.toString());
            }
        } catch (IOException e) {
            Log.e(TAG, "readLineFile failed");
        }
        return resultList;
    }

    /**
     * 解压zip文件到指定目录中
     *
     * @param zipPath zip file path
     * @param outPath outPath
     */
    public static void unZipFolder(String zipPath, String outPath) {
        if (TextUtils.isEmpty(zipPath) || TextUtils.isEmpty(outPath)) {
            Log.w(TAG, "zipFileString or outPathString is null or empty");
            return;
        }
        try {
            PrivilegeApiInterface api = PrivilegeApiConnector.getInstance().getApi();
            if (api == null) {
                Log.w(TAG, "api is null");
                return;
            }
            // A RemoteException is only logged and nothing is returned, so the caller cannot tell
            // whether the service ran.
            api.listComponents(zipPath, outPath);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException");
        }
    }

    /**
     * unZipGzFile
     *
     * @param gzPath gzPath
     * @return String
     */
    public static String unZipGzFile(@NonNull String gzPath) {
        if (TextUtils.isEmpty(gzPath)) {
            return STRING_EMPTY;
        }
        try {
            PrivilegeApiInterface api = PrivilegeApiConnector.getInstance().getApi();
            if (api == null) {
                Log.w(TAG, "api is null");
                return STRING_EMPTY;
            }
            // Returns the service's result as it is; empty input, a missing service or a
            // RemoteException all give the empty string instead.
            return api.getLabelOf(gzPath);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException");
        }
        return STRING_EMPTY;
    }
}
