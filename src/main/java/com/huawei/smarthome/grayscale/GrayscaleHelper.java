/*
 * Turns every app window gray, or back to normal colour, by giving each window's root view a
 * hardware layer drawn with a saturation colour filter. It reads the view list kept by
 * android.view.WindowManagerGlobal through reflection and copies it into a ListenedArrayList whose
 * listener applies the layer paint to added views. It then writes that list back into the field,
 * so the views already present are handled during the copy and views added later are handled as
 * they arrive. Each call builds a new list and paint, replacing whatever an earlier call
 * installed.
 */
package com.huawei.smarthome.grayscale;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

import cafebabe.LogUtil4;

import com.huawei.iotplatform.appcommon.base.openapi.utils.ObjectConvertUtil;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * 切换灰度的帮助类
 */
public class GrayscaleHelper {
    public static final String TAG = "a";

    public static void applyLayerType(ArrayList<View> collection, int index, int count, Paint paint) {
        setLayerTypeForRange(collection, index, count, paint);
    }

    /**
     * Walks at most count views starting at index, stopping at the list end and skipping null
     * entries. The warning fires whenever the range does not end exactly at the last element. For
     * example, index 2 and count 3 on a five-view list ends at 5 with count 0 and stays quiet,
     * while index 1 and count 1 stops at 2 and logs.
     */
    public static void setLayerTypeForRange(ArrayList<View> collection, int index, int count, Paint paint) {
        for (; index < collection.size() && count > 0; index++, count--) {
            View view = collection.get(index);
            if (view != null) {
                view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
            }
        }

        if (index != collection.size() || count != 0) {
            LogUtil4.warnWithFile(true, TAG, "index and count num is inconsistent");
        }
    }

    /**
     * Returns a new instance on every call; the class has no instance fields to share.
     */
    public static GrayscaleHelper getInstance() {
        return new GrayscaleHelper();
    }

    /**
     * 对所有窗口置为灰色
     *
     * @param status 指置灰状态
     * @return the result of set status, true means success
     */
    public boolean setGrayscale(boolean status) {
        // 灰度系数saturation配置为0或1，0标识全灰，1标识正常
        int saturation = status ? 0 : 1;
        // Each of the five reflective exceptions gives false, and any other runtime exception
        // propagates to the caller.
        try {
            applyGrayscaleToWindows(saturation);
        } catch (ClassNotFoundException e) {
            LogUtil4.errorWithFile(true, TAG, "Gray out Window failed because of ClassNotFoundException");
            return false;
        } catch (NoSuchMethodException e) {
            LogUtil4.errorWithFile(true, TAG, "Gray out Window failed because of NoSuchMethodException");
            return false;
        } catch (IllegalAccessException e) {
            LogUtil4.errorWithFile(true, TAG, "Gray out Window failed because of IllegalAccessException");
            return false;
        } catch (InvocationTargetException e) {
            LogUtil4.errorWithFile(true, TAG, "Gray out Window failed because of InvocationTargetException");
            return false;
        } catch (NoSuchFieldException e) {
            LogUtil4.errorWithFile(true, TAG, "Gray out Window failed because of NoSuchFieldException");
            return false;
        }
        return true;
    }

    /**
     * 根据灰度系数，创建灰度paint
     *
     * @param saturation 饱和度，代表灰度系数
     * @return 包含灰度处理的paint
     */
    public Paint createGrayscalePaint(int saturation) {
        Paint sPaint = new Paint();
        // Only 0 and 1 get a filter: 0 removes all colour and 1 keeps colours as they are. Any
        // other value yields a paint with no colour filter.
        if (saturation == 0 || saturation == 1) {
            ColorMatrix sryMatrixObj = new ColorMatrix();
            sryMatrixObj.setSaturation(saturation);
            ColorMatrixColorFilter colorMatrixColorFilter = new ColorMatrixColorFilter(sryMatrixObj);
            sPaint.setColorFilter(colorMatrixColorFilter);
        }
        return sPaint;
    }

    /**
     * 使用反射，并创建自定义的listedArrayList，根据custom Paint控制置灰
     *
     * @param saturation 饱和度，代表灰度系数
     * @throws ClassNotFoundException    Throws ClassNotFoundException
     * @throws NoSuchMethodException     Throws NoSuchMethodException
     * @throws InvocationTargetException Throws InvocationTargetException
     * @throws IllegalAccessException    Throws IllegalAccessException
     * @throws NoSuchFieldException      Throws NoSuchFieldException
     */
    public final void applyGrayscaleToWindows(int saturation) throws ClassNotFoundException,
        NoSuchMethodException, InvocationTargetException, IllegalAccessException, NoSuchFieldException {
        final Paint paint = createGrayscalePaint(saturation);
        ListenedArrayList<View> collection = new ListenedArrayList<>();
        // The listener is installed before addAll, so the views copied from mViews trigger it too
        // and get their layer immediately.
        collection.setListChangedListener((ListenedArrayList.ListChangedListener<View>) (windowViewList, index, length) -> {
            // Rejects ranges that start outside the list or contain no elements before the paint
            // is applied.
            if (windowViewList == null || index < 0 || index > windowViewList.size() - 1 || length < 1) {
                LogUtil4.warnWithFile(true, getTag(), "Gray out Window, index out of bounds");
                return;
            }
            applyLayerType(windowViewList, index, length, paint);
        });

        Class cls = Class.forName("android.view.WindowManagerGlobal");
        Method method = cls.getDeclaredMethod("getInstance");
        method.setAccessible(true);
        // getInstance is static, so the receiver passed to invoke is ignored.
        Object object = method.invoke(cls);
        Field field = cls.getDeclaredField("mViews");
        field.setAccessible(true);
        Object object1 = field.get(object);
        // When mViews is not an ArrayList nothing is copied, but the empty listened list is still
        // written into the field below.
        if (object1 instanceof ArrayList) {
            collection.addAll(ObjectConvertUtil.convertToListT(object1, View.class));
        } else {
            LogUtil4.warnWithFile(true, TAG, "mViews reflection has error");
        }
        field.set(object, collection);
    }

    public static String getTag() {
        return TAG;
    }
}
