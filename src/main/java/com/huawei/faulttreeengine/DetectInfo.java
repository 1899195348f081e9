/*
 * Bundles the inputs for one detection run: tree tag and path, device details, a scene number, log
 * paths, an Android context, a split name and an optional rule runner. Instances come from
 * Builder, whose constructor takes the four required values while the context and the two log
 * paths are optional chained setters. build copies each builder field through Builder's static
 * getters. The builder never touches the split name or the rule runner, so they can only be
 * attached afterwards through setters.
 */
package com.huawei.faulttreeengine;

import android.content.Context;

import java.io.Serializable;

public class DetectInfo implements Serializable {
    private static final long serialVersionUID = -6023000035716111678L;
    /**
     * Must stay serializable, since it is a non-transient field of a Serializable class;
     * DeviceDetails implements Serializable for this.
     */
    private DeviceDetails mDeviceDetails;
    /**
     * Transient, so a deserialized instance has a null context and callers need to supply one
     * again.
     */
    private transient Context mContext;
    private CodeRuleRunner mCodeRuleRunner = null;
    /**
     * The -1 default never survives construction, because the constructor always copies the
     * builder's scene.
     */
    private int mDetectScene = -1;
    private String mLogPath;
    private String mResetLogPath;
    private String mSplitName;
    private String mTreePath;
    private String mTreeTag;

    public CodeRuleRunner getCodeRuleRunner() {
        return this.mCodeRuleRunner;
    }

    public Context getContext() {
        return this.mContext;
    }

    public int getDetectScene() {
        return this.mDetectScene;
    }

    public DeviceDetails getDeviceDetails() {
        return this.mDeviceDetails;
    }

    public String getLogPath() {
        return this.mLogPath;
    }

    public String getResetLogPath() {
        return this.mResetLogPath;
    }

    public String getSplitName() {
        return this.mSplitName;
    }

    public String getTreePath() {
        return this.mTreePath;
    }

    public String getTreeTag() {
        return this.mTreeTag;
    }

    public void setCodeRuleRunner(CodeRuleRunner codeRuleRunner) {
        this.mCodeRuleRunner = codeRuleRunner;
    }

    public void setSplitName(String splitName) {
        this.mSplitName = splitName;
    }

    public void setTreePath(String treePath) {
        this.mTreePath = treePath;
    }

    public void setTreeTag(String treeTag) {
        this.mTreeTag = treeTag;
    }

    /**
     * Copies references only: the DeviceDetails object is shared with the builder, and later
     * builder changes do not reach an instance that is already built.
     */
    private DetectInfo(Builder builder) {
        this.mContext = Builder.getContext(builder);
        this.mDetectScene = Builder.getDetectScene(builder);
        this.mTreeTag = Builder.getTreeTag(builder);
        this.mTreePath = Builder.getTreePath(builder);
        this.mLogPath = Builder.getLogPath(builder);
        this.mResetLogPath = Builder.getResetLogPath(builder);
        this.mDeviceDetails = Builder.getDeviceDetails(builder);
    }

    public static class Builder {
        public Context context;
        public DeviceDetails deviceDetails;
        public int detectScene;
        public String logPath;
        public String resetLogPath;
        public String treePath;
        public String treeTag;

        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public static DeviceDetails getDeviceDetails(Builder builder) {
            return builder.deviceDetails;
        }

        public static int getDetectScene(Builder builder) {
            return builder.detectScene;
        }

        public static String getLogPath(Builder builder) {
            return builder.logPath;
        }

        public static String getResetLogPath(Builder builder) {
            return builder.resetLogPath;
        }

        public static String getTreePath(Builder builder) {
            return builder.treePath;
        }

        public static String getTreeTag(Builder builder) {
            return builder.treeTag;
        }

        public DetectInfo build() {
            return new DetectInfo(this);
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setLogPath(String logPath) {
            this.logPath = logPath;
            return this;
        }

        public Builder setResetLogPath(String resetLogPath) {
            this.resetLogPath = resetLogPath;
            return this;
        }

        /**
         * Builder fields are public and can also be written directly; build may be called more
         * than once, and each call gives a new DetectInfo from the current values.
         */
        public Builder(String treeTag, String treePath, DeviceDetails deviceDetails, int detectScene) {
            this.treeTag = treeTag;
            this.treePath = treePath;
            this.deviceDetails = deviceDetails;
            this.detectScene = detectScene;
        }
    }
}
