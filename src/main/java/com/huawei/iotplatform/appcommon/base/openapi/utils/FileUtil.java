/*
 * Reads text or bytes from app-private files, asset files, plain files and streams, and writes a
 * Bitmap to disk as PNG. Two chunked copy loops do the reading: getContent decodes to a UTF-8
 * string and backs getContentFromAssetsFile and readJsonData, while getByteContent returns raw
 * bytes and backs readDataForByte. I/O failures are logged under TAG and turned into fallback
 * values (an empty string, false or a 10-byte zero array) instead of exceptions; only
 * getSecureOutputStream lets IOException reach the caller.
 */
package com.huawei.iotplatform.appcommon.base.openapi.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.FileUtils5;
import cafebabe.SdkConfigHolder;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtil {
        /**
         * Set once in the static initializer to the simple class name, "FileUtil", and used as the
         * log tag throughout; closeStream falls back to it when the caller's tag is null or empty.
         */
        public static final String TAG;

        public FileUtil() {
        }

        /**
         * Null streams are ignored and a failing close is only logged, so this can sit in a
         * finally block without replacing the caller's own return value or exception.
         */
        public static void closeStream(OutputStream stream, String tag) {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    Log.error(true, TextUtils.isEmpty(tag) ? TAG : tag, new Object[]{"close OutputStream exception"});
                }
            }
        }

        /**
         * Reads a file from the app's private files directory through Context.openFileInput and
         * decodes it as UTF-8; a null context, an empty name, a missing file or a read error each
         * give an empty string.
         */
        public static String getStringFileFromData(Context context, String fileName) {
            String fileContent = "";
            if (context == null) {
                return fileContent;
            } else if (TextUtils.isEmpty(fileName)) {
                return fileContent;
            } else {
                try (FileInputStream in = context.openFileInput(fileName)) {
                    if (in != null) {
                        // The buffer is sized to what available() reports and filled by one read;
                        // the bytes are decoded only when that read did not report end of stream.
                        byte[] buf = new byte[in.available()];
                        if (in.read(buf) != -1) {
                            fileContent = new String(buf, "UTF-8");
                        }
                    }
                } catch (IOException e) {
                    Log.error(true, TAG, new Object[]{"getStringFileFromData error"});
                }

                return fileContent;
            }
        }

        /**
         * Copies the whole stream into memory and decodes once at the end, so a multi-byte UTF-8
         * character split across two chunks still decodes correctly. Closing the
         * BufferedInputStream wrapper also closes the caller's stream. A null stream or a read
         * failure gives an empty string.
         */
        public static String getContent(InputStream inputStream) {
            if (inputStream == null) {
                Log.debug(TAG, new Object[]{"The input stream is null"});
                return "";
            } else {
                try (BufferedInputStream buffInputStream = new BufferedInputStream(inputStream);
                     ByteArrayOutputStream outbuff = new ByteArrayOutputStream()) {
                    byte[] tmp = new byte[4096];

                    int count;
                    // Example: a 10,000-byte stream is read as 4096, 4096 and 1808 bytes, then
                    // read returns -1 and the loop ends.
                    while ((count = buffInputStream.read(tmp)) != -1) {
                        outbuff.write(tmp, 0, count);
                    }

                    Log.debug(true, TAG, new Object[]{"read finish"});
                    return new String(outbuff.toByteArray(), "utf-8");
                } catch (IOException e) {
                    Log.error(TAG, new Object[]{"Read write stream failed."});
                    return "";
                }
            }
        }

        /**
         * Loads an asset as a UTF-8 string using the application context held by SdkConfigHolder.
         * Only an empty name is logged; a missing context, Resources or AssetManager quietly gives
         * an empty string, and an asset that cannot be opened gives one after logging.
         */
        public static String getContentFromAssetsFile(String assetsFileName) {
            if (TextUtils.isEmpty(assetsFileName)) {
                Log.error(true, TAG, new Object[]{"getContentFromAssetsFile,fileName is empty"});
                return "";
            } else {
                Context context = SdkConfigHolder.getAppContext();
                if (context == null) {
                    return "";
                } else {
                    Resources resources = context.getResources();
                    if (resources == null) {
                        return "";
                    } else {
                        AssetManager assetManager = resources.getAssets();
                        if (assetManager == null) {
                            return "";
                        } else {
                            String content = "";
                            InputStream inputStream = null;

                            try {
                                inputStream = assetManager.open(assetsFileName);
                                content = getContent(inputStream);
                            } catch (IOException e) {
                                Log.error(TAG, new Object[]{"IOException"});
                            } finally {
                                if (inputStream != null) {
                                    try {
                                        inputStream.close();
                                    } catch (IOException e) {
                                        Log.error(TAG, new Object[]{"close failed"});
                                    }
                                }

                            }

                            return content;
                        }
                    }
                }
            }
        }

        /**
         * Writes the bitmap as PNG to savePath/fileName, creating missing directories and deleting
         * any existing file first. Returns true only when compress and flush both succeed; an
         * empty path, an empty name or a null bitmap returns false before touching the disk.
         */
        public static boolean saveBitmapFile(String savePath, String fileName, Bitmap mBitmap) {
            if (!TextUtils.isEmpty(savePath) && !TextUtils.isEmpty(fileName) && mBitmap != null) {
                File filePath = new File(savePath);
                if (!filePath.exists()) {
                    if (!filePath.mkdirs()) {
                        Log.error(true, TAG, new Object[]{"saveBitmapFile mkdirs failed"});
                        return false;
                    }
                }

                File file = new File(filePath, fileName);
                if (file.exists()) {
                    // Deleting comes before writing, so if the later compress or write fails the
                    // old file is already gone.
                    if (!file.delete()) {
                        Log.error(true, TAG, new Object[]{"saveBitmapFile delete failed"});
                        return false;
                    }
                }

                OutputStream out = null;
                try {
                    out = FileUtils5.openOutputStream(file);
                    // PNG is lossless, so Android ignores the quality value of 100; a false return
                    // from compress counts as a failed save, and the finally block still closes
                    // the stream on that early return.
                    if (!mBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                        Log.error(true, TAG, new Object[]{"saveBitmapFile compress failed"});
                        return false;
                    }
                    out.flush();
                } catch (IOException e) {
                    Log.error(true, TAG, new Object[]{"saveBitmapFile save failed"});
                    return false;
                } finally {
                    closeStream(out, TAG);
                }

                return true;
            } else {
                Log.error(true, TAG, new Object[]{"saveBitmapFile parameter passed error"});
                return false;
            }
        }

        public static OutputStream getSecureOutputStream(File file) throws IOException {
            return getSecureOutputStream(file, false);
        }

        public static OutputStream getSecureOutputStream(@NonNull File file, boolean isAppend) throws IOException {
            // A null file gives null instead of an opened stream; otherwise any IOException from
            // FileUtils5.openSecureOutputStream reaches the caller. The one-argument overload
            // passes isAppend as false.
            return file == null ? null : FileUtils5.openSecureOutputStream(file, isAppend);
        }

        /**
         * Reads the whole file through getByteContent. A null or missing file, or a failure to
         * open it, gives the preset 10-byte zero-filled array rather than null or an empty array.
         */
        public static byte[] readDataForByte(File file) {
            byte[] content = new byte[10];
            if (file != null && file.exists()) {
                try (FileInputStream fileInputStream = new FileInputStream(file)) {
                    content = getByteContent(fileInputStream);
                } catch (FileNotFoundException e) {
                    Log.error(true, TAG, new Object[]{"readDataForByte FileNotFoundException"});
                } catch (IOException e) {
                    Log.error(true, TAG, new Object[]{"readDataForByte IOException"});
                }

                return content;
            } else {
                Log.warn(true, TAG, new Object[]{"readDataForByte file is null or file not exists"});
                return content;
            }
        }

        /**
         * Same chunked copy as getContent but returns raw bytes; closing the wrapper closes the
         * caller's stream. A null stream or a read failure returns the 10-byte zero-filled array.
         */
        public static byte[] getByteContent(InputStream stream) {
            byte[] content = new byte[10];
            if (stream == null) {
                Log.warn(true, TAG, new Object[]{"getByteContent inputStream is null"});
                return content;
            } else {
                try (BufferedInputStream buffInputStream = new BufferedInputStream(stream);
                     ByteArrayOutputStream outbuff = new ByteArrayOutputStream()) {
                    byte[] tmp = new byte[4096];

                    int count;
                    while ((count = buffInputStream.read(tmp)) != -1) {
                        outbuff.write(tmp, 0, count);
                    }

                    Log.debug(true, TAG, new Object[]{"getByteContent read over"});
                    content = outbuff.toByteArray();
                } catch (IOException e) {
                    Log.error(true, TAG, new Object[]{"getByteContent Read write stream failed"});
                }

                return content;
            }
        }

        /**
         * Reads the file as UTF-8 through getContent and trims leading and trailing whitespace, so
         * a file holding only whitespace gives an empty string, as does a null, missing or
         * unreadable file.
         */
        public static String readJsonData(File file) {
            String content = "";
            if (file != null && file.exists()) {
                try (FileInputStream fileInputStream = new FileInputStream(file)) {
                    content = getContent(fileInputStream).trim();
                } catch (FileNotFoundException e) {
                    Log.error(true, TAG, new Object[]{"readJsonData FileNotFoundException"});
                } catch (IOException e) {
                    Log.error(true, TAG, new Object[]{"readJsonData IOException"});
                }

                return content;
            } else {
                Log.warn(true, TAG, new Object[]{"readJsonData file is null or file not exists"});
                return "";
            }
        }

        static {
            TAG = FileUtil.class.getSimpleName();
        }
    }
