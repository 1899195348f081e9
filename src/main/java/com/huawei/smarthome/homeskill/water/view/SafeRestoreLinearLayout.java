/*
 * Keeps the view-state of its children inside its own saved state rather than in the window-wide
 * container keyed by view id. The dispatch overrides freeze and thaw only this layout, so the
 * normal pass skips the children. onSaveInstanceState then gathers every child's hierarchy into
 * one SparseArray, and onRestoreInstanceState feeds that array back to each child. Because that
 * array travels inside this layout's own entry, children whose ids repeat across several such
 * layouts are kept apart, as long as each layout has its own id.
 */
package com.huawei.smarthome.homeskill.water.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.LinearLayout;

public class SafeRestoreLinearLayout extends LinearLayout {
    public SafeRestoreLinearLayout(Context context) {
        this(context, null);
    }

    public SafeRestoreLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SafeRestoreLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Any other Parcelable goes to the superclass only, and the children are left unrestored.
        if (state instanceof SavedState) {
            // restore states of super
            SavedState ss = (SavedState) state;
            super.onRestoreInstanceState(ss.getSuperState());

            // restore states of children
            for (int i = 0; i < getChildCount(); i++) {
                SparseArray hierarchyStates = ss.hierarchyStates;
                getChildAt(i).restoreHierarchyState(hierarchyStates);
            }
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        // One array serves all children, so an id repeated among descendants of this one layout
        // keeps only the last state saved under it.
        ss.hierarchyStates = new SparseArray();
        for (int i = 0; i < getChildCount(); i++) {
            SparseArray hierarchyStates = ss.hierarchyStates;
            getChildAt(i).saveHierarchyState(hierarchyStates);
        }
        return ss;
    }

    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        // Without these two overrides the children would also save into, and restore from, the
        // shared container, bypassing hierarchyStates.
        dispatchFreezeSelfOnly(container);
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        dispatchThawSelfOnly(container);
    }

    static class SavedState extends BaseSavedState {
        SparseArray hierarchyStates;

        /**
         * Constructor called from onSaveInstanceState
         */
        SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Before API N this constructor is used; it reads the children's states with this class's
         * class loader.
         */
        private SavedState(Parcel in) {
            super(in);
            // The class loader is needed to unmarshal the children's Parcelable states stored in
            // the array.
            hierarchyStates = in.readSparseArray(SavedState.class.getClassLoader());
        }

        @TargetApi(Build.VERSION_CODES.N)
        private SavedState(Parcel in, ClassLoader loader) {
            super(in);
            hierarchyStates = in.readSparseArray(loader);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            if (out == null) {
                return;
            }
            super.writeToParcel(out, flags);
            // The write order must match the Parcel constructors: superclass fields first, then
            // the sparse array.
            out.writeSparseArray(hierarchyStates);
        }

        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                // Both branches supply this class's loader; only the constructor signature differs
                // by API level.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    return new SavedState(in, SavedState.class.getClassLoader());
                } else {
                    return new SavedState(in);
                }
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
