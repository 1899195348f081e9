package com.huawei.hms.wallet.pass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Parcel;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The "fields" JSON of a pass is written for a pass without a barcode or status, and for fields
 * restored from a Parcel.
 */
@RunWith(RobolectricTestRunner.class)
public class FieldsObjectTest {
    @Test
    public void fieldsWithoutBarCodeOrStatusGiveJson() throws Exception {
        JSONObject json = FieldsObject.newBuilder().setCurrencyCode("EUR").build().toJson();
        assertEquals("EUR", json.getString("currencyCode"));
        assertFalse(json.has("barCode"));
    }

    @Test
    public void fieldsRestoredFromParcelGiveJson() throws Exception {
        FieldsObject fields = FieldsObject.newBuilder().setCurrencyCode("EUR").build();
        Parcel parcel = Parcel.obtain();
        fields.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        FieldsObject restored = FieldsObject.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(0, restored.toJson().getJSONArray("appendFields").length());
    }
}
