/*
 * Holds an immutable snapshot of a player's state, position and track metadata; the state and
 * metadata may be null. toBuilder copies a snapshot into a mutable Builder, so a caller can change
 * one value and build a new snapshot. equals and hashCode both use all three values.
 */
package com.huawei.smarthome.homeskill.homesound.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.MusicMetadata;

import java.util.Objects;

/**
 * 播放信息类
 */
public class PlaybackInfo {

    /**
     * 播放状态
     */
    public enum State {
        IDLE, LOADING, PLAYING, PAUSED
    }

    @Nullable
    public final MusicMetadata metadata;

    @Nullable
    public final State state;

    public final long position;

    public PlaybackInfo(@Nullable State state, long position, @Nullable MusicMetadata metadata) {
        this.state = state;
        this.position = position;
        this.metadata = metadata;
    }

    @NonNull
    public Builder toBuilder() {
        // For example, info.toBuilder().setPosition(5000).build() keeps the state and metadata and
        // changes only the position; the metadata reference is shared, not copied.
        return builder().setState(state).setPosition(position).setMetadata(metadata);
    }

    /**
     * 获取Builder对象。
     *
     * @return Builder
     */
    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * 获取MusicMetadata对象。
     *
     * @return MusicMetadata对象
     */
    @Nullable
    public MusicMetadata getMetadata() {
        return this.metadata;
    }

    /**
     * 获取State对象。
     *
     * @return State对象
     */
    @Nullable
    public State getState() {
        return this.state;
    }

    /**
     * 获取播放位置position。
     *
     * @return 播放位置position。
     */
    public long getPosition() {
        return this.position;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        // The getClass check makes a subclass instance unequal to a PlaybackInfo with the same
        // values, and instanceof also rejects null.
        if (!(object instanceof PlaybackInfo) || getClass() != object.getClass()) {
            return false;
        }

        PlaybackInfo that = (PlaybackInfo) object;

        // State is compared by identity, which holds for enum constants and makes two null states
        // equal; metadata equality depends on MusicMetadata.equals.
        return this.position == that.position && this.state == that.state
            && Objects.equals(this.metadata, that.metadata);
    }

    @Override
    public int hashCode() {
        // Hashes the same three values that equals compares, so equal snapshots get equal hash
        // codes.
        return Objects.hash(this.state, this.position, this.metadata);
    }

    /**
     * 建造者类
     */
    public static class Builder {
        @Nullable
        public MusicMetadata metadata;

        @Nullable
        public State state;

        /**
         * Unset fields keep their defaults, so builder().build() yields a null state, position 0
         * and null metadata.
         */
        public long position;

        /**
         * 构造方法
         */
        public Builder() {
        }

        /**
         * 设置position属性。
         *
         * @param position 歌曲播放位置
         * @return 返回内部类对象本身
         */
        @NonNull
        public Builder setPosition(long position) {
            this.position = position;
            return this;
        }

        /**
         * 设置metadata属性。
         *
         * @param metadata 歌曲信息
         * @return 返回内部类对象本身
         */
        @NonNull
        public Builder setMetadata(@Nullable MusicMetadata metadata) {
            this.metadata = metadata;
            return this;
        }

        /**
         * 设置state属性。
         *
         * @param state 播放状态
         * @return 返回内部类对象本身
         */
        @NonNull
        public Builder setState(@Nullable State state) {
            this.state = state;
            return this;
        }

        /**
         * 构建信息。
         *
         * @return PlaybackInfo对象。
         */
        @NonNull
        public PlaybackInfo build() {
            // Each call creates a new snapshot from the current fields, so one builder can be
            // reused to build several.
            return new PlaybackInfo(state, position, metadata);
        }
    }
}
