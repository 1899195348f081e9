package com.huawei.smarthome.diagnose.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * result page data object
 */

public class ResultDataBean implements Parcelable {
    /**
     * Rebuilds instances through the Parcel constructor, which reads the strings in the order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<ResultDataBean> CREATOR = new Parcelable.Creator<ResultDataBean>() {
        @Override
        public ResultDataBean createFromParcel(Parcel source) {
            return new ResultDataBean(source);
        }

        @Override
        public ResultDataBean[] newArray(int size) {
            return new ResultDataBean[size];
        }
    };
    private String mDeviceId;
    private String mDeviceName;
    private String mProductId;
    private String mTestTime;
    /**
     * Also not written by writeToParcel, so it is null after unparcelling.
     */
    private List<ResultItem> mResultItems;
    /**
     * Not written by writeToParcel, so it is null in a copy rebuilt from a Parcel.
     */
    private ViewType mDataType;

    @Override
    public int describeContents() {
        return 0;
    }

    public ViewType getDataType() {
        return mDataType;
    }

    /**
     * get device Id
     *
     * @return String device id
     */
    public String getDeviceId() {
        return mDeviceId;
    }

    /**
     * get device name
     *
     * @return String device name
     */
    public String getDeviceName() {
        return mDeviceName;
    }

    /**
     * get Product ID
     *
     * @return String Product ID
     */
    public String getProductId() {
        return mProductId;
    }

    /**
     * get error description information
     *
     * @return List<ResultItem>error description information
     */
    public List<ResultItem> getResultItems() {
        return mResultItems;
    }

    /**
     * get test time
     *
     * @return String test time
     */
    public String getTestTime() {
        return mTestTime;
    }

    public void setDataType(ViewType dataType) {
        this.mDataType = dataType;
    }

    /**
     * set the device Id
     *
     * @param deviceId device Id
     */
    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    /**
     * set device name
     *
     * @param deviceName device name
     */
    public void setDeviceName(String deviceName) {
        this.mDeviceName = deviceName;
    }

    /**
     * set product ID
     *
     * @param productId product ID
     */
    public void setProductId(String productId) {
        this.mProductId = productId;
    }

    public void setResultItems(List<ResultItem> resultItems) {
        this.mResultItems = resultItems;
    }

    /**
     * set test time
     *
     * @param testTime test time
     */
    public void setTestTime(String testTime) {
        this.mTestTime = testTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null target writes nothing, so no exception is thrown here.
        if (dest == null) {
            return;
        }
        // The write order is name, ID, product ID, test time. The name comes first, even though
        // the ID field is declared first, and the Parcel constructor must read in this same order.
        dest.writeString(mDeviceName);
        dest.writeString(mDeviceId);
        dest.writeString(mProductId);
        dest.writeString(mTestTime);
    }


    public ResultDataBean() {

    }

    /**
     * structure
     *
     * @param deviceName  device name
     * @param deviceId    device ID
     * @param productId   product ID
     * @param testTime    test time
     * @param resultItems error description information
     */
    public ResultDataBean(
            String deviceName, String deviceId, String productId, String testTime, List<ResultItem> resultItems) {
        mDeviceName = deviceName;
        mDeviceId = deviceId;
        mProductId = productId;
        mTestTime = testTime;
        mResultItems = resultItems;
    }

    public ResultDataBean(Parcel parcel) {
        // With a null Parcel, every field stays null.
        if (parcel == null) {
            return;
        }
        // Reads in the same order writeToParcel writes: name, ID, product ID, test time.
        mDeviceName = parcel.readString();
        mDeviceId = parcel.readString();
        mProductId = parcel.readString();
        mTestTime = parcel.readString();

    }

    /**
     * One fault with its advice. All five string fields travel through a Parcel.
     */
    public static class ResultItem implements Parcelable {
        /**
         * Rebuilds items through ResultItem(Parcel), which mirrors the write order in
         * writeToParcel.
         */
        public static final Parcelable.Creator<ResultItem> CREATOR = new Parcelable.Creator<ResultItem>() {
            @Override
            public ResultItem createFromParcel(Parcel source) {
                return new ResultItem(source);
            }

            @Override
            public ResultItem[] newArray(int size) {
                return new ResultItem[size];
            }
        };
        private String mFaultId;
        private String mAdviceId;
        /**
         * The level is kept as a string, not a number.
         */
        private String mLevel;
        private String mFaultPara;
        private String mAdvicePara;


        @Override
        public int describeContents() {
            return 0;
        }


        /**
         * get advice id
         *
         * @return String advice id
         */
        public String getAdviceId() {
            return mAdviceId;
        }

        public String getAdvicePara() {
            return mAdvicePara;
        }

        /**
         * get fault id
         *
         * @return String fault id
         */
        public String getFaultId() {
            return mFaultId;
        }

        public String getFaultPara() {
            return mFaultPara;
        }

        /**
         * get level
         *
         * @return String level
         */
        public String getLevel() {
            return mLevel;
        }

        /**
         * set advice id
         *
         * @param adviceId Advice ID
         */
        public void setAdviceId(String adviceId) {
            this.mAdviceId = adviceId;
        }

        public void setAdvicePara(String advicePara) {
            this.mAdvicePara = advicePara;
        }

        /**
         * set fault id
         *
         * @param faultId fault ID
         */
        public void setFaultId(String faultId) {
            this.mFaultId = faultId;
        }

        public void setFaultPara(String faultPara) {
            this.mFaultPara = faultPara;
        }

        /**
         * set level
         *
         * @param level level
         */
        public void setLevel(String level) {
            this.mLevel = level;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A null target writes nothing.
            if (dest == null) {
                return;
            }
            // The write order is fault, advice, level, fault parameter, advice parameter;
            // ResultItem(Parcel) reads in the same order.
            dest.writeString(mFaultId);
            dest.writeString(mAdviceId);
            dest.writeString(mLevel);
            dest.writeString(mFaultPara);
            dest.writeString(mAdvicePara);
        }


        /**
         * structure
         *
         * @param faultId  fault ID
         * @param adviceId advice ID
         */
        public ResultItem(String faultId, String adviceId) {
            mFaultId = faultId;
            mAdviceId = adviceId;
        }

        public ResultItem(Parcel parcel) {
            // Reads back in the same order writeToParcel writes.
            mFaultId = parcel.readString();
            mAdviceId = parcel.readString();
            mLevel = parcel.readString();
            mFaultPara = parcel.readString();
            mAdvicePara = parcel.readString();
        }

        public ResultItem() {

        }
    }

}
