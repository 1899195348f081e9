/*
 * Reads audio entries from the external MediaStore, most recently modified first. Entries whose
 * display name ends in .mp3 or .m4a become AudioBean records with title, canonical path and size.
 * Unsupported entries are skipped, and the list stops growing at 500 entries. On a caught query or
 * column error, whatever was collected so far is returned. AudioBean is a plain holder, and its
 * duration is never set by this code.
 */
package com.huawei.hiscenario.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.huawei.hiscenario.common.newlog.FastLogger;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@TargetApi(Build.VERSION_CODES.O)
public class MediaStoreUtils {

    /**
     * 文件列表最大数量： 500个
     */
    private static final int MAXIMUM_QUERY_SIZE = 500;

    /**
     * Case-sensitive suffix test, so "SONG.MP3" is rejected.
     */
    private static boolean checkFileType(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return false;
        }
        return fileName.endsWith(".mp3") || fileName.endsWith(".m4a");
    }

    /**
     * Sanitizes the path, then resolves it to canonical form. On an IOException the empty string
     * is returned, so a bean can end up with an empty path.
     */
    private static String checkPath(String inputPath) {
        String trustfulPath = com.huawei.hiscenario.common.file.FileUtils.sanitizeFilePath(inputPath);
        File audioFile = new File(trustfulPath);
        String path = "";
        try {
            path = audioFile.getCanonicalPath();
        } catch (IOException e) {
            FastLogger.error("audio path check io error");
        }
        return path;
    }

    public static List<AudioBean> getAudioList(Context context) {
        Cursor cursor = null;
        List<AudioBean> audioList = new ArrayList<>();
        try {
            // Sorting by DATE_MODIFIED descending makes the 500-entry cap keep the most recently
            // modified files.
            String orderString = MediaStore.Audio.Media.DATE_MODIFIED + " DESC";
            cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    null, null, null, orderString);
            if (cursor == null) {
                FastLogger.error("record file cursor is null.");
                return audioList;
            }
            // moveToFirst is false for an empty result, which leaves the list empty.
            if (cursor.moveToFirst()) {
                // The loop condition advances the cursor first and then checks the cap, so the
                // loop ends once 500 supported files are collected, even if rows remain. Skipped
                // rows do not count toward the cap.
                do {
                    // getColumnIndex returns -1 for a missing column. The other columns use
                    // getColumnIndexOrThrow, whose IllegalArgumentException is caught below.
                    String displayName = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME));
                    if (checkFileType(displayName)) {
                        AudioBean bean = new AudioBean();
                        bean.setAudioTitle(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.TITLE)));
                        bean.setAudioPath(checkPath(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA))));
                        // The size column is read as a string and stored that way, not parsed.
                        bean.setAudioSize(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE)));
                        audioList.add(bean);
                    } else {
                        FastLogger.info("record file type not support.");
                    }
                } while (cursor.moveToNext() && audioList.size() < MAXIMUM_QUERY_SIZE);
            }
        } catch (SecurityException | IllegalArgumentException e) {
            // Only SecurityException (for example, missing storage permission) and
            // IllegalArgumentException are caught. The partial list is still returned.
            FastLogger.error("record file get audio List exception:{}", e.getMessage());
        } finally {
            // Runs in finally, so the cursor is closed after exceptions too. On the early return
            // it is null and nothing needs closing.
            if (cursor != null) {
                cursor.close();
            }
        }
        FastLogger.info("record file audio List size: {}.", audioList.size());
        return audioList;
    }

    public static class AudioBean {
        String audioTitle;

        String audioPath;

        long audioDuration;

        String audioSize;

        public long getAudioDuration() {
            return audioDuration;
        }

        public String getAudioPath() {
            return audioPath;
        }

        public String getAudioSize() {
            return audioSize;
        }

        public String getAudioTitle() {
            return audioTitle;
        }

        public void setAudioDuration(long audioDuration) {
            this.audioDuration = audioDuration;
        }

        public void setAudioPath(String audioPath) {
            this.audioPath = audioPath;
        }

        public void setAudioSize(String audioSize) {
            this.audioSize = audioSize;
        }

        public void setAudioTitle(String audioTitle) {
            this.audioTitle = audioTitle;
        }
    }
}
