/*
 * Holds the state of one download (source address, local path, name, owning plugin package, byte
 * counts, progress, status, sub-task count, timestamps and retry count) and carries it across
 * Android Parcel boundaries. The Parcel constructor and writeToParcel handle the same twelve
 * fields in the same order, so a change to one must be mirrored in the other. tryRetry counts
 * attempts in retryDownloadCount against a fixed cap of five. toString builds a log line in which
 * the four text fields pass through SecurityUtils.maskText.
 */
package com.huawei.smarthome.httpclient.net.out;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import cafebabe.SecurityUtils;

/**
 * 下载数据
 *
 */
public class DownloadData implements Parcelable {
    /**
     * Upper bound used by tryRetry: counts 0 through 4 may still be incremented, so a fresh object
     * is granted at most five retries.
     */
    private static final int DOWNLOAD_MAX_TIMES = 5;

    /**
     * 创建对象
     */
    public static final Parcelable.Creator<DownloadData> CREATOR = new Parcelable.Creator<DownloadData>() {
        /**
         * 实例化对象
         * @return 实例
         */
        @Override
        public DownloadData createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which reads the fields back in the order
            // writeToParcel wrote them.
            return new DownloadData(source);
        }

        /**
         * 创建对象
         * @param size 对象数量
         * @return 对象集合
         */
        @Override
        public DownloadData[] newArray(int size) {
            // A negative requested size is clamped to zero, since creating a negative-length array
            // would throw NegativeArraySizeException.
            return new DownloadData[size < 0 ? 0 : size];
        }
    };
    public String url;
    public String path;
    public String name;
    public String pluginPackageName;
    public long currentLength;
    public long totalLength;
    public float percent;
    public int status;
    public int childTaskCount;
    public long date;
    public String lastModify;
    /**
     * Starts at zero, so a new object has the full retry budget; it is also parcelled, so the
     * count survives a round trip.
     */
    public int retryDownloadCount = 0;

    public DownloadData() {
        // Passing null makes the Parcel constructor return at once, leaving null strings and zero
        // numbers in every field.
        this(null);
    }

    /**
     * 从序列化对象中读取数据
     */
    public DownloadData(Parcel in) {
        // A null Parcel yields an empty object instead of a NullPointerException; the no-argument
        // constructor relies on this.
        if (in == null) {
            return;
        }
        // Reads must match writeToParcel exactly: four strings, two longs, a float, two ints, a
        // long, a string and an int. Any mismatch shifts every later field.
        url = in.readString();
        path = in.readString();
        name = in.readString();
        pluginPackageName = in.readString();
        currentLength = in.readLong();
        totalLength = in.readLong();
        percent = in.readFloat();
        status = in.readInt();
        childTaskCount = in.readInt();
        date = in.readLong();
        lastModify = in.readString();
        retryDownloadCount = in.readInt();
    }

    /**
     * 获取包含描述类文件
     *
     * @return 描述类文件
     */
    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are among the parcelled contents.
        return 0;
    }

    /**
     * 将数据写入到序列化对象中
     *
     * @param dest 数据
     * @param flags 指定对象的行为方式
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null destination is skipped silently rather than throwing.
        if (dest == null) {
            return;
        }
        dest.writeString(url);
        dest.writeString(path);
        dest.writeString(name);
        dest.writeString(pluginPackageName);
        dest.writeLong(currentLength);
        dest.writeLong(totalLength);
        dest.writeFloat(percent);
        dest.writeInt(status);
        dest.writeInt(childTaskCount);
        dest.writeLong(date);
        dest.writeString(lastModify);
        dest.writeInt(retryDownloadCount);
    }

    /**
     * 获取子任务数量
     *
     * @return 子任务数量
     */
    public int getChildTaskCount() {
        return childTaskCount;
    }

    /**
     * 获取当前长度
     *
     * @return 当前长度
     */
    public long getCurrentLength() {
        return currentLength;
    }

    /**
     * 获取系统时间
     *
     * @return 系统时间
     */
    public long getDate() {
        return date;
    }

    /**
     * 获取进度
     *
     * @return 下载进度
     */
    public float getPercent() {
        return percent;
    }

    public int getRetryDownloadCount() {
        return retryDownloadCount;
    }

    /**
     * 获取状态
     *
     * @return 状态
     */
    public int getStatus() {
        return status;
    }

    /**
     * 获取总长度
     *
     * @return 总长度
     */
    public long getTotalLength() {
        return totalLength;
    }

    /**
     * 获取时间
     *
     * @return 时间
     */
    public String getLastModify() {
        return lastModify;
    }

    /**
     * 获得 下载文件名称
     *
     * @return 下载文件名称
     */
    public String getName() {
        return name;
    }

    /**
     * 获取地址
     *
     * @return 地址
     */
    public String getPath() {
        return path;
    }

    /**
     * 获取插件包名
     *
     * @return 插件包名
     */
    public String getPluginPackageName() {
        return pluginPackageName;
    }

    /**
     * 获取下载路径
     *
     * @return 下载路径
     */
    public String getUrl() {
        return url;
    }

    /**
     * 未达到最大重试次数时增加重试计数
     *
     * @return 是否可以重试
     */
    public boolean tryRetry() {
        // Checks and increments in one step. With a count of 4 the call returns true and leaves 5;
        // with a count of 5 it returns false and leaves the count unchanged.
        if (retryDownloadCount < DOWNLOAD_MAX_TIMES) {
            retryDownloadCount++;
            return true;
        } else {
            return false;
        }
    }

    /**
     * 设置 子任务数量
     *
     * @param childTaskCount 子任务数量
     */
    public void setChildTaskCount(int childTaskCount) {
        this.childTaskCount = childTaskCount;
    }

    /**
     * 设置 当前长度
     *
     * @param currentLength 当前长度
     */
    public void setCurrentLength(long currentLength) {
        this.currentLength = currentLength;
    }

    /**
     * 设置 系统时间
     *
     * @param date 系统时间
     */
    public void setDate(long date) {
        this.date = date;
    }

    /**
     * 设置 时间
     *
     * @param lastModify 时间
     */
    public void setLastModify(String lastModify) {
        this.lastModify = lastModify;
    }

    /**
     * 设置 下载文件名称
     *
     * @param name 下载文件名称
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 设置 地址
     *
     * @param path 地址
     */
    public void setPath(String path) {
        this.path = path;
    }

    /**
     * 设置 进度
     *
     * @param percent 下载进度
     */
    public void setPercent(float percent) {
        this.percent = percent;
    }

    /**
     * 设置 插件包名
     *
     * @param pluginPackageName 插件包名
     */
    public void setPluginPackageName(String pluginPackageName) {
        this.pluginPackageName = pluginPackageName;
    }

    /**
     * 设置 状态
     *
     * @param status 状态
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * 设置 总长度
     *
     * @param totalLength 总长度
     */
    public void setTotalLength(long totalLength) {
        this.totalLength = totalLength;
    }

    /**
     * 设置 下载地址
     *
     * @param url 下载地址
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * 转化为字符串
     *
     * @return 转化后的字符串
     */
    @NonNull
    @Override
    public String toString() {
        // The url, path, name and plugin package name go through SecurityUtils.maskText before
        // concatenation; the numeric fields and lastModify are appended as they are.
        return "DownloadData{" + "mUrl='" + SecurityUtils.maskText(this.url) + '\'' + ", mPath='"
            + SecurityUtils.maskText(this.path) + '\'' + ", mName='" + SecurityUtils.maskText(this.name) + '\''
            + ", mPluginPackageName='" + SecurityUtils.maskText(this.pluginPackageName) + '\'' + ", mCurrentLength="
            + this.currentLength + ", mTotalLength=" + this.totalLength + ", mPercent=" + this.percent + ", mStatus="
            + this.status + ", mChildTaskCount=" + this.childTaskCount + ", mDate=" + this.date
            + ", mLastModify='" + this.lastModify + '\'' + ", mRetryDownloadCount='" + this.retryDownloadCount + "'}";
    }
}
