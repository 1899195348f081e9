package com.huawei.smarthome.common.view;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class VideoPagerSavedState extends View.BaseSavedState {
    public static final Creator<VideoPagerSavedState> CREATOR =
        new Creator<VideoPagerSavedState>() {
            @Override
            public VideoPagerSavedState createFromParcel(Parcel in) {
                // From Android N on, BaseSavedState can take a class loader, so this class's own
                // loader is passed; older releases use the constructor without one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    return new VideoPagerSavedState(in, VideoPagerSavedState.class.getClassLoader());
                } else {
                    // The byte only picks the constructor without a class loader; its value is
                    // ignored.
                    return new VideoPagerSavedState(in, (byte) 0);
                }
            }

            @Override
            public VideoPagerSavedState[] newArray(int size) {
                return new VideoPagerSavedState[size];
            }
        };

    /**
     * The parcel constructors read mPosition and mAdapterState back after the superclass state, in
     * the order writeToParcel writes them, and keep the class loader used in classLoader.
     */
    int mPosition;
    Parcelable mAdapterState;
    ClassLoader classLoader;

    /**
     * Constructor for releases without the class-loader variant of BaseSavedState.
     *
     * @param in source parcel
     * @param marker unused, only distinguishes this constructor
     */
    VideoPagerSavedState(Parcel in, byte marker) {
        this(in);
    }

    /**
     * constructor
     *
     * @param superState superState
     */
    VideoPagerSavedState(Parcelable superState) {
        super(superState);
    }

    @TargetApi(Build.VERSION_CODES.N)
    VideoPagerSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        mPosition = in.readInt();
        mAdapterState = in.readParcelable(loader);
        classLoader = loader;
    }

    private VideoPagerSavedState(Parcel in) {
        super(in);
        classLoader = VideoPagerSavedState.class.getClassLoader();
        mPosition = in.readInt();
        mAdapterState = in.readParcelable(classLoader);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        if (out == null) {
            return;
        }
        // The superclass state has to come first so a reader restores it before the position and
        // adapter state.
        super.writeToParcel(out, flags);
        out.writeInt(mPosition);
        out.writeParcelable(mAdapterState, flags);
    }

    @Override
    public String toString() {
        // The label in this text names another class; it only affects log and debug output.
        return "FragmentPager.SavedState{"
            + Integer.toHexString(System.identityHashCode(this))
            + " position=" + mPosition + "}";
    }
}
