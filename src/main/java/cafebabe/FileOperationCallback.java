/*
 * Defines three hooks, for a file being added, removed or handled with an extra string and int,
 * each given a Context and the File. NoOpFileCallback implements all three as empty bodies, and
 * its shared instance lives in the nested SingletonHolder.
 */
package cafebabe;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

public abstract class FileOperationCallback {
    public abstract void onFileAdded(@NonNull Context context, @NonNull File file);

    public abstract void onFileRemoved(@NonNull Context context, @NonNull File file);

    public abstract void onFileHandled(@NonNull Context context, @NonNull File file, @Nullable String str, int i);

    public static class NoOpFileCallback extends FileOperationCallback {

        /**
         * Singleton helper class for lazily initialization.
         */
        public static class SingletonHolder {
            /**
             * Built when the holder class is first initialized, so creation is lazy and needs no
             * locking; the public constructor still allows separate instances.
             */
            public static final NoOpFileCallback INSTANCE = new NoOpFileCallback();

            public static NoOpFileCallback getInstance() {
                return INSTANCE;
            }
        }

        public NoOpFileCallback() {
        }

        @NonNull
        public static NoOpFileCallback getInstance() {
            return SingletonHolder.getInstance();
        }

        @Override
        public void onFileAdded(@NonNull Context context, @NonNull File file) {
        }

        @Override
        public void onFileRemoved(@NonNull Context context, @NonNull File file) {
        }

        @Override
        public void onFileHandled(@NonNull Context context, @NonNull File file, @Nullable String str, int i) {
        }
    }
}
