/*
 * Turns an Android content or file Uri into a filesystem path string, or null when it cannot.
 * getPathFromUri picks a branch by Uri kind. Document Uris are split by provider authority
 * (external storage, downloads, media) using the three is...Document checks. Downloads, media and
 * plain content Uris go through queryDataColumn, and file Uris return their path directly.
 * queryDataColumn reads the "_data" column through the ContentResolver and shows a toast on
 * failure.
 */
package cafebabe;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import com.huawei.perrier.R;

/**
 * 文件路径解析工具类
 */
public class FileUriResolver {
    /**
     * Returns null for any case that no branch matches, e.g. an external storage document whose
     * type is not primary, or a Uri with another scheme such as http.
     */
    public static String getPathFromUri(final Context context, Uri uri) {
        String filePath = null;
        // DocumentProvider
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // ExternalStorageProvider
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // A document id has the form type:rest; for "primary:DCIM/a.jpg" the type is
                // "primary" and the path becomes the external storage root plus "/DCIM/a.jpg".
                final String[] split = docId.split(":");
                final String type = split[0];
                if ("primary".equalsIgnoreCase(type)) {
                    filePath = Environment.getExternalStorageDirectory() + "/" + split[1];
                }
                // DownloadsProvider
            } else if (isDownloadsDocument(uri)) {
                try {
                    final String id = DocumentsContract.getDocumentId(uri);
                    // The document id must parse as a long; a non-numeric id throws, is caught
                    // below, shows a toast and leaves the result null.
                    final Uri contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"),
                            Long.valueOf(id));
                    filePath = queryDataColumn(context, contentUri, null, null);
                } catch (Exception ex) {
                    ToastUtil2.postShortToast(context.getResources().getString(R.string.put_file_in_file_explore));
                }

                // MediaProvider
            } else if (isMediaDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(":");
                final String type = split[0];

                // Starts at images, so a type other than image, video or audio is still queried
                // against the images table.
                Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                // The second part of the document id is the row id, matched as a bound argument
                // against _id.
                final String selection = "_id=?";
                final String[] selectionArgs = {
                        split[1]
                };

                if (contentUri != null) {
                    filePath = queryDataColumn(context, contentUri, selection, selectionArgs);

                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // MediaStore (and general)
            filePath = queryDataColumn(context, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // File
            filePath = uri.getPath();
        }
        return filePath;
    }

    /**
     * Returns the _data value of the first matching row. It returns null when the query yields no
     * cursor or no rows, and null with a long toast if the query or the column lookup throws.
     */
    public static String queryDataColumn(final Context context, Uri uri, String selection, String[] selectionArgs) {
        String dataStr;
        final String column = "_data";
        final String[] projection = {
                column
        };
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                final int columnIndex = cursor.getColumnIndexOrThrow(column);
                dataStr = cursor.getString(columnIndex);
            } else {
                // The finally block still runs on this early return, so the cursor is closed.
                return null;
            }
        } catch (Exception e) {
            ToastUtil2.postLongToast("didn't have fileChooser!");
            dataStr = null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return dataStr;
    }

    /**
     * Matches on authority only; a Uri with no authority compares against null and gives false.
     */
    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }
}
