/*
 * Holds a device id, a device error string and optional playback state, each mapped to a JSON key
 * by fastjson JSONField annotations on both fields and accessors. Each class offers a no-argument
 * constructor, an all-argument constructor and a fluent Builder, and defines equality over every
 * field. PlaybackEntity keeps the playback position both as a snapshot and as an offset from
 * SystemClock.elapsedRealtime(), so getCurrentPosition can advance while the state is playing
 * without further updates. @Keep marks both classes so that code shrinking does not remove or
 * rename their members.
 */
package com.huawei.smarthome.homeskill.homesound.entity;

import android.os.SystemClock;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 跳转内容
 */
@Keep
public class ContentEntity {
    /**
     * All three fields may be null; equals and hashCode treat null as a value of its own.
     */
    @Nullable
    @JSONField(name = "deviceId")
    private String mDeviceId;

    @Nullable
    @JSONField(name = "deviceError")
    private String mDeviceError;

    @Nullable
    @JSONField(name = "playback")
    private PlaybackEntity mPlayback;

    /**
     * Leaves every field null, which lets a JSON library create an instance and then fill it
     * through the annotated setters.
     */
    public ContentEntity() {
    }

    /**
     * Stores the playback reference as given, so later changes to that PlaybackEntity show through
     * this object.
     */
    public ContentEntity(@Nullable String deviceId, @Nullable String deviceError, @Nullable PlaybackEntity playback) {
        mDeviceId = deviceId;
        mDeviceError = deviceError;
        mPlayback = playback;
    }

    /**
     * Returns a fresh Builder whose fields all start null.
     */
    public static Builder builder() {
        return new Builder();
    }

    @JSONField(name = "deviceId")
    @Nullable
    public String getDeviceId() {
        return mDeviceId;
    }

    @JSONField(name = "deviceId")
    public void setDeviceId(@Nullable String deviceId) {
        mDeviceId = deviceId;
    }

    @JSONField(name = "deviceError")
    @Nullable
    public String getDeviceError() {
        return mDeviceError;
    }

    @JSONField(name = "deviceError")
    public void setDeviceError(@Nullable String deviceError) {
        mDeviceError = deviceError;
    }

    @JSONField(name = "playback")
    @Nullable
    public PlaybackEntity getPlayback() {
        return mPlayback;
    }

    @JSONField(name = "playback")
    public void setPlayback(@Nullable PlaybackEntity playback) {
        mPlayback = playback;
    }

    /**
     * equals calls that.canEqual(this), so a subclass that overrides canEqual can refuse to equal
     * a plain ContentEntity, which keeps equality symmetric.
     */
    public boolean canEqual(Object other) {
        return other instanceof ContentEntity;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ContentEntity)) {
            return false;
        }
        ContentEntity that = (ContentEntity) other;
        if (!that.canEqual(this)) {
            return false;
        }
        // Null-safe comparison: two nulls are equal, and null never equals a non-null value.
        if (mDeviceId == null ? that.mDeviceId != null : !mDeviceId.equals(that.mDeviceId)) {
            return false;
        }
        if (mDeviceError == null ? that.mDeviceError != null : !mDeviceError.equals(that.mDeviceError)) {
            return false;
        }
        if (mPlayback == null ? that.mPlayback != null : !mPlayback.equals(that.mPlayback)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts at 59 plus the first field's hash and then, for each further field, multiplies by
        // 59 and adds that field's hash, with null counting as 43. With all fields null:
        // 59+43=102, 102*59+43=6061, 6061*59+43=357642. It uses the same fields as equals, so
        // equal objects hash alike.
        int result = 59 + (mDeviceId == null ? 43 : mDeviceId.hashCode());
        result = result * 59 + (mDeviceError == null ? 43 : mDeviceError.hashCode());
        result = result * 59 + (mPlayback == null ? 43 : mPlayback.hashCode());
        return result;
    }

    /**
     * Its fields are public and start null. build can be called repeatedly, and every result
     * shares the same playback reference.
     */
    public static class Builder {
        public String deviceId;
        public String deviceError;
        public PlaybackEntity playback;

        public ContentEntity build() {
            return new ContentEntity(deviceId, deviceError, playback);
        }

        public Builder deviceError(@Nullable String deviceError) {
            this.deviceError = deviceError;
            return this;
        }

        public Builder deviceId(@Nullable String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder playback(@Nullable PlaybackEntity playback) {
            this.playback = playback;
            return this;
        }

        @Override
        public String toString() {
            // Includes the playback entity's own toString output.
            return "ContentEntity.Builder(deviceId=" + deviceId + ", deviceError=" + deviceError + ", playback="
                + playback + ")";
        }
    }

    @Keep
    public static class PlaybackEntity {
       /**
        * Of these states, only STATE_PLAYING changes behavior, in getCurrentPosition; no other
        * value is checked.
        */
       public static final int STATE_LOADING = 0;

       public static final int STATE_PLAYING = 1;

       public static final int STATE_PAUSED = 2;

       /**
        * state of playback.
        */
       @JSONField(name = "state")
       private int mState;

       /**
        * title of the json
        */
       @Nullable
       @JSONField(name = "title")
       private String mTitle;

       /**
        * subtitle of json.
        */
       @Nullable
       @JSONField(name = "subtitle")
       private String mSubtitle;

       /**
        * Nullable like the title and subtitle, and compared null-safely in equals.
        */
       @Nullable
       @JSONField(name = "artworkUrl")
       private String mArtworkUrl;

       /**
        * total duration.
        */
       @JSONField(name = "duration")
       private long mDuration;

       /**
        * current position.
        */
       @JSONField(name = "position")
       private long mPosition;

       /**
        * position difference
        */
       @JSONField(name = "positionDifference")
       private long mPositionDifference;

        /**
         * State defaults to 0, which is STATE_LOADING, and the duration, position and difference
         * all default to 0.
         */
        public PlaybackEntity() {
        }

        /**
         * Unlike setPosition, this stores positionDifference exactly as passed, without deriving
         * it from position. A playing entity built with a difference of 0 therefore reports
         * elapsedRealtime() itself as its current position.
         */
        public PlaybackEntity(int state, @Nullable String title, @Nullable String subtitle,
            @Nullable String artworkUrl, long duration, long position, long positionDifference) {
            mState = state;
            mTitle = title;
            mSubtitle = subtitle;
            mArtworkUrl = artworkUrl;
            mDuration = duration;
            mPosition = position;
            mPositionDifference = positionDifference;
        }

        public static Builder builder() {
            return new Builder();
        }

        @JSONField(name = "state")
        public int getState() {
            return mState;
        }

        @JSONField(name = "state")
        public void setState(int state) {
            mState = state;
        }

        @JSONField(name = "title")
        @Nullable
        public String getTitle() {
            return mTitle;
        }

        @JSONField(name = "title")
        public void setTitle(@Nullable String title) {
            mTitle = title;
        }

        @JSONField(name = "subtitle")
        @Nullable
        public String getSubtitle() {
            return mSubtitle;
        }

        @JSONField(name = "subtitle")
        public void setSubtitle(@Nullable String subtitle) {
            mSubtitle = subtitle;
        }

        @JSONField(name = "artworkUrl")
        @Nullable
        public String getArtworkUrl() {
            return mArtworkUrl;
        }

        @JSONField(name = "artworkUrl")
        public void setArtworkUrl(@Nullable String artworkUrl) {
            mArtworkUrl = artworkUrl;
        }

        @JSONField(name = "duration")
        public long getDuration() {
            return mDuration;
        }

        @JSONField(name = "duration")
        public void setDuration(long duration) {
            mDuration = duration;
        }

        /**
         * Returns the stored snapshot, which does not advance; use getCurrentPosition for the
         * position at the present time.
         */
        @JSONField(name = "position")
        public long getPosition() {
            return mPosition;
        }

        @JSONField(name = "positionDifference")
        public long getPositionDifference() {
            return mPositionDifference;
        }

        /**
         * Overwrites the offset that setPosition derived. When both keys are set through setters,
         * the value from whichever setter runs last wins.
         */
        @JSONField(name = "positionDifference")
        public void setPositionDifference(long positionDifference) {
            mPositionDifference = positionDifference;
        }

        /**
         * get current position.
         *
         * @return position
         */
        public long getCurrentPosition() {
            // Example: setPosition(5000) when elapsedRealtime() is 100000 stores a difference of
            // -95000. 3000 ms later, while playing, this returns 103000-95000 = 8000. In every
            // other state it returns the stored snapshot of 5000.
            return mState == STATE_PLAYING ? SystemClock.elapsedRealtime() + mPositionDifference : mPosition;
        }

        /**
         * Set position of playback.
         *
         * @param position position
         */
        @JSONField(name = "position")
        public void setPosition(long position) {
            mPosition = position;
            // Read from the clock at call time, so the snapshot matches the moment this setter
            // runs.
            mPositionDifference = position - SystemClock.elapsedRealtime();
        }

        /**
         * Plays the same symmetry role as ContentEntity.canEqual for subclasses of PlaybackEntity.
         */
        public boolean canEqual(Object other) {
            return other instanceof PlaybackEntity;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof PlaybackEntity)) {
                return false;
            }
            PlaybackEntity that = (PlaybackEntity) other;
            if (!that.canEqual(this)) {
                return false;
            }
            // Primitive fields are compared first, then the strings null-safely. The
            // positionDifference field is part of equality, so two entities with the same position
            // that were set at different times are not equal.
            if (mState != that.mState) {
                return false;
            }
            if (mDuration != that.mDuration) {
                return false;
            }
            if (mPosition != that.mPosition) {
                return false;
            }
            if (mPositionDifference != that.mPositionDifference) {
                return false;
            }
            if (mTitle == null ? that.mTitle != null : !mTitle.equals(that.mTitle)) {
                return false;
            }
            if (mSubtitle == null ? that.mSubtitle != null : !mSubtitle.equals(that.mSubtitle)) {
                return false;
            }
            if (mArtworkUrl == null ? that.mArtworkUrl != null : !mArtworkUrl.equals(that.mArtworkUrl)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 59 + mState;
            // Each long is folded to an int by XORing its high and low 32 bits, the same way
            // Long.hashCode does.
            result = result * 59 + (int) (mDuration ^ (mDuration >>> 32));
            result = result * 59 + (int) (mPosition ^ (mPosition >>> 32));
            result = result * 59 + (int) (mPositionDifference ^ (mPositionDifference >>> 32));
            result = result * 59 + (mTitle == null ? 43 : mTitle.hashCode());
            result = result * 59 + (mSubtitle == null ? 43 : mSubtitle.hashCode());
            result = result * 59 + (mArtworkUrl == null ? 43 : mArtworkUrl.hashCode());
            return result;
        }

        /**
         * Fields start at 0 or null, so an unset state builds as STATE_LOADING. positionDifference
         * is not computed from position here; it must be supplied to match.
         */
        public static class Builder {
            public int state;
            public String title;
            public String subtitle;
            public String artworkUrl;
            public long duration;
            public long position;
            public long positionDifference;

            public Builder artworkUrl(@Nullable String artworkUrl) {
                this.artworkUrl = artworkUrl;
                return this;
            }

            public PlaybackEntity build() {
                return new PlaybackEntity(state, title, subtitle, artworkUrl, duration, position,
                    positionDifference);
            }

            public Builder duration(long duration) {
                this.duration = duration;
                return this;
            }

            public Builder position(long position) {
                this.position = position;
                return this;
            }

            public Builder positionDifference(long positionDifference) {
                this.positionDifference = positionDifference;
                return this;
            }

            public Builder state(int state) {
                this.state = state;
                return this;
            }

            public Builder subtitle(@Nullable String subtitle) {
                this.subtitle = subtitle;
                return this;
            }

            public Builder title(@Nullable String title) {
                this.title = title;
                return this;
            }

            @Override
            public String toString() {
                // Lists every builder field, including any that are still null or zero.
                return "ContentEntity.PlaybackEntity.Builder(state=" + state + ", title=" + title + ", subtitle="
                    + subtitle + ", artworkUrl=" + artworkUrl + ", duration=" + duration + ", position=" + position
                    + ", positionDifference=" + positionDifference + ")";
            }
        }
    }
}
