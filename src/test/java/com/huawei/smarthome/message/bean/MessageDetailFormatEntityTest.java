/*
 * Fills a MessageDetailFormatEntity with three strings and a nested MessageDetailRichEntity,
 * writes it to a Parcel, rewinds, and rebuilds it through CREATOR before checking each field. The
 * poor entity is never set, so it must read back as null and not as an empty object.
 */
package com.huawei.smarthome.message.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A message's detail passed between screens: it comes back from a Parcel field for field, its rich text included,
 * and an absent plain text stays absent.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageDetailFormatEntityTest {
    @Test
    public void survivesAParcel() {
        MessageDetailRichEntity rich = new MessageDetailRichEntity(null);
        rich.setTitle("Door opened");
        rich.setDescription("Front door, 08:15");
        MessageDetailFormatEntity entity = new MessageDetailFormatEntity(null);
        entity.setPicUrl("https://example.com/p.png");
        entity.setMessageType("security");
        entity.setContentType("richText");
        entity.setRichEntity(rich);
        Parcel parcel = Parcel.obtain();
        entity.writeToParcel(parcel, 0);
        // Reading starts at the current cursor, which sits at the end after writing; without the
        // rewind, createFromParcel would read past the data.
        parcel.setDataPosition(0);
        MessageDetailFormatEntity back = MessageDetailFormatEntity.CREATOR.createFromParcel(parcel);
        // back is fully built before the parcel goes back to the pool.
        parcel.recycle();
        assertEquals("https://example.com/p.png", back.getPicUrl());
        assertEquals("security", back.getMessageType());
        assertEquals("richText", back.getContentType());
        assertEquals("Door opened", back.getRichEntity().getTitle());
        assertEquals("Front door, 08:15", back.getRichEntity().getDescription());
        assertNull(back.getPoorEntity());
    }
}
