/*
 * Fills an entity from a String-to-Object map by reflection. Each map key is matched, ignoring
 * case, against the fields declared directly in the entity's class, and the value is converted
 * from its string form to the field's type. setEntityValue and setLoginEntityValue first set an
 * errorCode field declared in the immediate superclass; setEntityValue then stops on a nonzero
 * code, while setLoginEntityValue goes on to fill fields. setJsonEntityValue fills fields without
 * touching errorCode. Conversion failures are logged per field and leave that field unchanged.
 */
package com.huawei.hilinkcomp.common.lib.base;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;

import java.lang.reflect.Field;
import java.util.Map;

public class Parser {
    /**
     * 错误码
     */
    public static final String ERROR_CODE = "errorCode";
    /**
     * errorCode value meaning success; any other parsed code counts as an error.
     */
    private static final int CODE_SUCCESS = 0;
    private static final String TAG = "Parser";

    /**
     * Uses getDeclaredFields of the runtime class only, so inherited fields are not filled. Each
     * field is made accessible so private fields can be set; setFieldsValue turns access off again
     * after a match.
     */
    private static<T> Field[] getFields(T entity) {
        Field[] fieldsTemp = entity.getClass().getDeclaredFields();
        if (fieldsTemp != null) {
            int len = fieldsTemp.length;
            for (int i = 0; i < len; i++) {
                Field tempField = fieldsTemp[i];
                if (tempField != null && !tempField.isAccessible()) {
                    tempField.setAccessible(true);
                }
            }
        }
        return fieldsTemp;
    }

    /**
     * 设置实体类值的解析函数.<br>
     *
     * @param dataMaps 数据 <br>
     * @param entity 实体类 <br>
     * @param <T> 参数类型 <br>
     */
    public static <T> void setEntityValue(Map<String, Object> dataMaps, T entity) {
        if (dataMaps == null || entity == null) {
            return;
        }
        // errorCode is looked up only in the immediate superclass; if it is not declared there,
        // NoSuchFieldException is logged and field filling still runs.
        Class superClass = entity.getClass().getSuperclass();
        if (superClass == null) {
            LogUtil.e(TAG, "setEntityValue() superclass is null.");
            return;
        }
        // 获取父类的错误码，如果不为空
        try {
            Field errCodeField = superClass.getDeclaredField(ERROR_CODE);
            // Example: errorCode "5" stores 5 and returns with no other field filled; null or "0"
            // stores 0 and continues; "abc" throws NumberFormatException, which is logged, and
            // filling continues. errCodeField is not made accessible first, so an
            // access-restricted field raises IllegalAccessException with the same outcome.
            if (dataMaps.get(ERROR_CODE) != null
                    && Integer.parseInt(dataMaps.get(ERROR_CODE).toString()) != CODE_SUCCESS) {
                errCodeField.setInt(entity, Integer.parseInt(dataMaps.get(ERROR_CODE).toString()));
                return;
            } else {
                errCodeField.setInt(entity, CODE_SUCCESS);
            }
        } catch (NoSuchFieldException | IllegalAccessException | NumberFormatException exception) {
            LogUtil.w(TAG, "setEntityValue: exception.");
        }
        Field[] fieldsTemp = getFields(entity);
        if (fieldsTemp == null || fieldsTemp.length == 0) {
            return;
        }
        setFieldsValue(fieldsTemp, dataMaps, entity);
    }

    /**
     * 按字段类型设置单个字段的值.<br>
     *
     * @param field 字段
     * @param fieldsTemp 字段类型名
     * @param obj 数据项
     * @param entity 实体类
     * @param <T> 参数类型 <br>
     */
    private static<T> void setFieldValue(Field field, String fieldsTemp,
                                         Map.Entry<String, Object> obj, T entity) {
        try {
            // The type check compares simple names ignoring case, so boxed "Long" or "Boolean"
            // match the primitive branches. "Integer" and "Character" match nothing and go through
            // field.set.
            if ("int".equalsIgnoreCase(fieldsTemp)) {
                // Example: "42" parses to 42; "4.2" or "abc" throws NumberFormatException, a
                // subclass of IllegalArgumentException, so it is caught below and the field keeps
                // its old value.
                field.setInt(entity, Integer.parseInt(obj.getValue().toString()));
            } else if ("short".equalsIgnoreCase(fieldsTemp)) {
                field.set(entity, Short.valueOf(obj.getValue().toString()));
            } else if ("boolean".equalsIgnoreCase(fieldsTemp)) {
                // Boolean.valueOf gives true only for "true" in any case; any other text stores
                // false without an error.
                field.set(entity, Boolean.valueOf(obj.getValue().toString()));
            } else if ("char".equalsIgnoreCase(fieldsTemp)) {
                // An empty string leaves the char field unchanged; otherwise only the first
                // character is stored, e.g. "yes" stores 'y'.
                if (!TextUtils.isEmpty(obj.getValue().toString())) {
                    field.setChar(entity, obj.getValue().toString().charAt(0));
                }
            } else if ("long".equalsIgnoreCase(fieldsTemp)) {
                field.set(entity, Long.valueOf(obj.getValue().toString()));
            } else if ("byte".equalsIgnoreCase(fieldsTemp)) {
                field.set(entity, Byte.valueOf(obj.getValue().toString()));
            } else if ("double".equalsIgnoreCase(fieldsTemp)) {
                field.set(entity, Double.valueOf(obj.getValue().toString()));
            } else if ("float".equalsIgnoreCase(fieldsTemp)) {
                field.set(entity, Float.valueOf(obj.getValue().toString()));
            } else {
                // Any other type receives the raw map value; a mismatch, e.g. a String for an
                // Integer field, throws IllegalArgumentException, which is logged.
                field.set(entity, obj.getValue());
            }
        } catch (IllegalArgumentException | IllegalAccessException | ClassCastException exception) {
            LogUtil.w(TAG, "setFieldValue() exception.");
        }
    }

    private static<T> void setFieldsValue(Field[] fieldsTemp, Map<String, Object> dataMaps, T entity) {
        // Every entry is compared with every field, and a key matches every field whose name
        // differs from it only in case.
        for (Map.Entry<String, Object> obj : dataMaps.entrySet()) {
            if (obj == null || obj.getKey() == null) {
                continue;
            }

            int fieldLen = fieldsTemp.length;
            for (int jTemp = 0; jTemp < fieldLen; jTemp++) {
                Field field = fieldsTemp[jTemp];
                if (field == null) {
                    continue;
                }
                String mName = field.getName();
                if (obj.getKey().equalsIgnoreCase(mName)) {
                    String type = field.getType().getSimpleName();
                    // A null value leaves the field untouched but still passes through the access
                    // reset below.
                    if (obj.getValue() != null) {
                        setFieldValue(field, type, obj, entity);
                    }
                    // getFields makes the field accessible again on the next parse call.
                    field.setAccessible(false);
                }
            }

        }
    }

    /**
     * 设置实体类值的解析函数<br>
     *
     * @param dataMaps 数据 <br>
     * @param entity 实体类 <br>
     * @param <T> 参数类型 <br>
     */
    public static<T> void setJsonEntityValue(Map<String, Object> dataMaps, T entity) {
        if (dataMaps == null || entity == null) {
            return;
        }
        // Same field filling as setEntityValue, with no errorCode handling and no superclass
        // requirement.
        Field[] fieldsTemp = getFields(entity);
        if (fieldsTemp == null || fieldsTemp.length == 0) {
            return;
        }
        setFieldsValue(fieldsTemp, dataMaps, entity);
    }

    /**
     * 设置登录的实体类值的解析函数.<br>
     *
     * @param dataMaps 数据 <br>
     * @param entity 实体类 <br>
     * @param <T> 参数类型 <br>
     */
    public static<T> void setLoginEntityValue(Map<String, Object> dataMaps, T entity) {
        if (dataMaps == null || entity == null) {
            return;
        }
        Class superClass = entity.getClass().getSuperclass();
        if (superClass == null) {
            LogUtil.e(TAG, "setLoginEntityValue() superclass is null.");
            return;
        }
        // 获取父类的错误码，如果不为空
        try {
            Field field = superClass.getDeclaredField(ERROR_CODE);
            // Unlike setEntityValue, a nonzero code is stored and field filling still continues,
            // so the entity can hold both the error code and any returned data.
            if (dataMaps.get(ERROR_CODE) != null
                    && Integer.parseInt(dataMaps.get(ERROR_CODE).toString()) != CODE_SUCCESS) {
                field.setInt(entity, Integer.parseInt(dataMaps.get(ERROR_CODE).toString()));
            } else {
                field.setInt(entity, CODE_SUCCESS);
            }
        } catch (NoSuchFieldException | IllegalAccessException | NumberFormatException exception) {
            LogUtil.w(TAG, "setLoginEntityValue() exception.");
        }
        Field[] fieldsTemp = getFields(entity);
        if (fieldsTemp == null || fieldsTemp.length == 0) {
            return;
        }
        setFieldsValue(fieldsTemp, dataMaps, entity);
    }
}
