/*
 * Defines the contract for a music content source. Observers register, optionally with a Handler,
 * and unregister; actions are sent by id and topic; and getData returns a MusicContentData
 * snapshot. EMPTY is a do-nothing implementation that only logs and returns
 * MusicContentData.EMPTY. MusicContentData holds a read-only copy of a key-to-ContentEntity map
 * and compares by that map's contents.
 */
package cafebabe;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.huawei.smarthome.homeskill.homesound.entity.ContentEntity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * MusicContentManager
 */
public abstract class MusicContentManager3 {

    /**
     * 空对象
     */
    public static final MusicContentManager3 EMPTY = new MusicContentManager3() {
        // The listener is never stored, so observers registered on EMPTY are never notified.
        @Override
        public void registerObserverWithHandler(@Nullable ContentDataListener contentDataListener, @Nullable Handler handler) {
            Logger3.i(true, "EmptyMusicContentManager", "registerObserver: not implemented");
        }

        @Override
        public void unregisterObserver(@Nullable ContentDataListener contentDataListener) {
            Logger3.i(true, "EmptyMusicContentManager", "unregisterObserver: not implemented");
        }

        // The arguments are ignored and resultCallback is never invoked, so a caller waiting on it
        // through EMPTY gets no result.
        @Override // cafebabe.MusicContentManager3
        public void sendAction(int i, @Nullable String str, @Nullable ResultCallback3 resultCallback) {
            Logger3.i(true, "EmptyMusicContentManager", "sendAction: not implemented");
        }

        @Override // cafebabe.MusicContentManager3
        @NonNull
        public MusicContentData getData() {
            Logger3.i(true, "EmptyMusicContentManager", "getData: not implemented");
            return MusicContentData.EMPTY;
        }
    };

    /**
     * ContentDataListener
     */
    @FunctionalInterface
    public interface ContentDataListener {
        /**
         * onDataChanged
         *
         * @param musicContentData musicContentData
         */
        void onDataChanged(@NonNull MusicContentData musicContentData);
    }

    /**
     * 音乐内容数据实体类
     */
    public static class MusicContentData {
        /**
         * It is built from null, so its contentMap is the empty map, and getContentEntity returns
         * null for every key.
         */
        public static final MusicContentData EMPTY = new MusicContentData(null);

        @NonNull
        @RestrictTo({RestrictTo.Scope.SUBCLASSES})
        public final Map<String, ContentEntity> contentMap;

        /**
         * A null map becomes an empty map. Otherwise the entries are copied into a new HashMap and
         * then wrapped as unmodifiable. For example, if the caller later adds "b" to a map that
         * held only "a", this object still holds only "a". This also means contentMap is never
         * null after construction.
         */
        public MusicContentData(@Nullable Map<String, ContentEntity> map) {
            if (map == null) {
                this.contentMap = Collections.emptyMap();
            } else {
                this.contentMap = Collections.unmodifiableMap(new HashMap<>(map));
            }
        }

        /**
         * equals calls this on the other object. A subclass that overrides canEqual can therefore
         * refuse equality with a plain MusicContentData in both directions.
         */
        public boolean canEqual(Object other) {
            return other instanceof MusicContentData;
        }

        @Nullable
        public ContentEntity getContentEntity(@Nullable String str) {
            if (str == null) {
                return null;
            }
            return this.contentMap.get(str);
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof MusicContentData)) {
                return false;
            }
            MusicContentData other = (MusicContentData) o;
            if (!other.canEqual(this)) {
                return false;
            }
            Map<String, ContentEntity> thisMap = contentMap;
            Map<String, ContentEntity> otherMap = other.contentMap;
            if (thisMap == null ? otherMap != null : !thisMap.equals(otherMap)) {
                return false;
            }
            return true;
        }

        /**
         * The returned map is read-only; attempts to put or remove entries throw
         * UnsupportedOperationException.
         */
        @NonNull
        public Map<String, ContentEntity> getContentDataMap() {
            return contentMap;
        }

        /**
         * The hash depends only on the map, matching equals. For example, an empty map hashes to
         * 0, so the result is 59.
         */
        @Override
        public int hashCode() {
            Map<String, ContentEntity> thisMap = contentMap;
            return 59 + (thisMap == null ? 43 : thisMap.hashCode());
        }
    }

    /**
     * registerObserver
     *
     * @param contentDataListener contentDataListener
     */
    public final void registerObserver(@Nullable ContentDataListener contentDataListener) {
        // A null Handler is passed, leaving its meaning to the implementation of
        // registerObserverWithHandler.
        registerObserverWithHandler(contentDataListener, null);
    }

    /**
     * registerObserver
     *
     * @param contentDataListener contentDataListener
     * @param handler             handler
     */
    public abstract void registerObserverWithHandler(@Nullable ContentDataListener contentDataListener, @Nullable Handler handler);

    /**
     * unregisterObserver
     *
     * @param contentDataListener contentDataListener
     */
    public abstract void unregisterObserver(@Nullable ContentDataListener contentDataListener);

    /**
     * sendAction
     *
     * @param actionId       actionId
     * @param topic          topic
     * @param resultCallback resultCallback
     */
    public abstract void sendAction(int actionId, @Nullable String topic, @Nullable ResultCallback3 resultCallback);

    /**
     * getData
     *
     * @return MusicContentData
     */
    @NonNull
    public abstract MusicContentData getData();

}
