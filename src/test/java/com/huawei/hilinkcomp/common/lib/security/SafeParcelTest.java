/*
 * Writes a Holder and then the int 42 through a SafeParcel, rewinds the underlying Parcel, and
 * reads both back through a second SafeParcel over the same Parcel.
 */
package com.huawei.hilinkcomp.common.lib.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Parcel;

import com.huawei.hilinkcomp.common.lib.base.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.Serializable;

/**
 * A serializable value that cannot be written is read back as null, and the fields written after it stay readable.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SafeParcelTest {
    static class Holder implements Serializable {
        /**
         * A plain Object is not Serializable, so Java serialization of Holder throws
         * NotSerializableException and the write fails.
         */
        Object content = new Object();
    }

    @Test
    public void fieldsAfterAFailedSerializableStayReadable() {
        App.setAppContext(RuntimeEnvironment.getApplication());
        Parcel parcel = Parcel.obtain();
        SafeParcel out = new SafeParcel(parcel);
        out.writeSerializable(new Holder());
        out.writeInt(42);
        // Rewinds to the start so the reads begin at the first value written. Both wrappers share
        // this one Parcel.
        parcel.setDataPosition(0);

        SafeParcel in = new SafeParcel(parcel);
        assertNull(in.readSerializable());
        // 42 comes back only if the failed write left data that the reader can step past in order.
        assertEquals(42, in.readInt());
        // recycle hands the Parcel back to the pool once the reads are done.
        parcel.recycle();
    }
}
