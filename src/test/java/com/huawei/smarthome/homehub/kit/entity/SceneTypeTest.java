package com.huawei.smarthome.homehub.kit.entity;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A scene type keeps its kind when it is looked up by value or passed through a parcel.
 */
@RunWith(RobolectricTestRunner.class)
public class SceneTypeTest {
    @Test
    public void valueAndParcelGiveTheSameType() {
        assertEquals(SceneType.AUTO_SCENE, SceneType.fromValue(0));
        assertEquals(SceneType.MANUAL_SCENE, SceneType.fromValue(1));

        Parcel parcel = Parcel.obtain();
        SceneType.AUTO_SCENE.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(SceneType.AUTO_SCENE, SceneType.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }
}
