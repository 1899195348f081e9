package cafebabe;

/**
 * One row of the home center's sub-device list: either the count header (mIsTitle, with the
 * summary) or a sub-device with its name, icon address and whether it supports HLC reports.
 */
public class SubDeviceItem {
    public int mLayoutId;

    public String mTitle;

    public String mSummary;

    public String mDeviceId;

    public String mImageUrl;

    public boolean mIsSupportHlc;

    public boolean mIsTitle;

    public SubDeviceItem(int layoutId, String title, String summary) {
        mLayoutId = layoutId;
        mTitle = title;
        mSummary = summary;
    }
}
