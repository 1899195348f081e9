/*
 * Saved instance state for a pager. On top of the superclass state it carries the current position
 * and the adapter's own Parcelable state. writeToParcel writes the superclass state, then the
 * position, then the adapter state, and the parcel constructor reads them back in that same order.
 * CREATOR rebuilds instances with this class's class loader.
 */
package com.huawei.zhixuan.sapplibrary.widget;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * View Pager Saved State
 *
 */
public class ViewPagerSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<ViewPagerSavedState> CREATOR
        = new Parcelable.Creator<ViewPagerSavedState>() {
            @Override
            public ViewPagerSavedState createFromParcel(Parcel parcel) {
                // This class's loader is used so that the classes inside adapterState can be
                // resolved when they are read.
                return new ViewPagerSavedState(parcel, ViewPagerSavedState.class.getClassLoader());
            }

            @Override
            public ViewPagerSavedState[] newArray(int size) {
                return new ViewPagerSavedState[size];
            }
        };

    public int position;

    public Parcelable adapterState;

    /**
     * The loader is never written to the parcel. It is kept only in memory by whoever sets it.
     */
    public ClassLoader loader;

    /**
     * Constructor
     *
     * @param superState super state
     */
    public ViewPagerSavedState(Parcelable superState) {
        super(superState);
    }

    public int getPosition() {
        return position;
    }

    public Parcelable getAdapterState() {
        return adapterState;
    }

    public ClassLoader getLoader() {
        return loader;
    }

    public void setAdapterState(Parcelable adapterState) {
        this.adapterState = adapterState;
    }

    public void setLoader(ClassLoader loader) {
        this.loader = loader;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public String toString() {
        return "FragmentPager.SavedState{" + Integer.toHexString(System.identityHashCode(this)) + " position=" +
            position + "}";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // For a null parcel nothing is written, not even the superclass state.
        if (out == null) {
            return;
        }
        super.writeToParcel(out, flags);
        out.writeInt(position);
        // Writing a null adapter state is allowed, and it reads back as null.
        out.writeParcelable(adapterState, flags);
    }

    /**
     * BaseSavedState(Parcel, ClassLoader) exists from API 24 onward, hence the target annotation.
     */
    @TargetApi(Build.VERSION_CODES.N)
    public ViewPagerSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        // These reads must stay in the same order as the writes in writeToParcel.
        position = in.readInt();
        adapterState = in.readParcelable(loader);
    }
}
