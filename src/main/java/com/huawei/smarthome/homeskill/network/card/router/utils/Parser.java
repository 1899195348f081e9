/*
 * Copies values from a parsed key-value map into an entity object by reflection, matching map keys
 * to field names. setEntityValue and setLoginEntityValue first copy errorCode into a field
 * declared on the entity's direct superclass; they and setJsonEntityValue then call rebuildEntity.
 * rebuildEntity compares each key with each field of the entity's own class. It writes
 * exactly-public fields through setFieldValue; for any other field it calls setters named after
 * the key through setMethodValue. Both writers convert the value's text to the target type by its
 * simple type name, and number-format failures are logged, leaving that target unchanged.
 */
package com.huawei.smarthome.homeskill.network.card.router.utils;

import android.text.TextUtils;

import cafebabe.LogHelper;
import cafebabe.NumberUtils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.Map.Entry;

/**
 * 路由器解析类，用于将请求返回的数据转成对应的实体类
 */
public class Parser {
    /**
     * tag
     */
    private static final String TAG = Parser.class.getSimpleName();
    /**
     * 0常量
     */
    private static final int DEFAULT_INDEX = 0;
    /**
     * 1常量
     */
    private static final int BEGIN_INDEX = 1;
    /**
     * 0常量
     */
    private static final int EMPTY_SIZE = 0;
    /**
     * 0常量
     */
    private static final int MIN_LENGTH = 0;
    /**
     * "double"常量字符串
     */
    private static final String DOUBLE = "double";
    /**
     * "float"常量字符串
     */
    private static final String FLOAT = "float";
    /**
     * "boolean"常量字符串
     */
    private static final String BOOLEAN = "boolean";
    /**
     * "char"常量字符串
     */
    private static final String CHAR = "char";
    /**
     * "short"常量字符串
     */
    private static final String SHORT = "short";
    /**
     * "int"常量字符串
     */
    private static final String INT = "int";
    /**
     * "long"常量字符串
     */
    private static final String LONG = "long";
    /**
     * "byte"常量字符串
     */
    private static final String BYTE = "byte";
    /**
     * 空字符串
     */
    private static final String STRING_EMPTY = "";
    /**
     * 字符串m
     */
    private static final String FIELD_PREFIX_M = "m";
    /**
     * 字符串set
     */
    private static final String SET = "set";
    /**
     * 字符串errorCode
     */
    public static final String ERROR_CODE = "errorCode";

    /**
     * Lets a field with a leading m match a key without it, ignoring case: field mStatus matches
     * key status or STATUS. An empty key or an empty field name never matches.
     */
    private static boolean canMatchPrefix(String key, String prefix) {
        if (TextUtils.isEmpty(prefix) || TextUtils.isEmpty(key)) {
            return false;
        }
        String strNew = prefix;
        if (strNew.startsWith(FIELD_PREFIX_M)) {
            strNew = strNew.substring(BEGIN_INDEX);
        }
        return key.equalsIgnoreCase(strNew);
    }

    /**
     * 通过entity得到class的Field
     *
     * @param entity 实体类
     * @return class Field
     */
    private static Field[] getFields(Object entity) {
        // Returns a zero-length array for a null entity, so the callers' loops run zero times.
        Field[] field = new Field[EMPTY_SIZE];
        if (entity == null) {
            LogHelper.info(true, TAG, "getFields() entity is null");
            return field;
        }
        // Only fields declared on the runtime class itself are returned, so fields inherited from
        // a superclass are never filled by key matching.
        return entity.getClass().getDeclaredFields();
    }

    /**
     * 通过entity得到entity的Method
     *
     * @param entity 实体类
     * @return class Method
     */
    private static Method[] getMethods(Object entity) {
        Method[] field = new Method[EMPTY_SIZE];
        if (entity == null) {
            LogHelper.info(true, TAG, "getFields() entity is null");
            return field;
        }
        // Declared methods only, so setters inherited from a superclass are not found.
        return entity.getClass().getDeclaredMethods();
    }

    private static void rebuildEntity(Map<String, Object> xmlMap, Object entity) {
        if (xmlMap == null) {
            LogHelper.info(true, TAG, "rebuildEntity() xmlMap is null");
            return;
        }

        // 获取所有属性对象
        Field[] field = getFields(entity);
        Method[] methods;
        for (Entry<String, Object> entry : xmlMap.entrySet()) {
            if (entry == null) {
                continue;
            }
            String key = entry.getKey();
            Object value = entry.getValue();
            // Null keys and values are skipped, so a key present with a null value leaves the
            // field at its current value.
            if (key == null || value == null) {
                continue;
            }
            // Each key is tested against every field, so a key that matches two fields, such as
            // status against both status and mStatus, is written to both.
            for (Field fi : field) {
                if (fi == null) {
                    continue;
                }
                String tagName = fi.getName();
                if (key.equalsIgnoreCase(tagName) || canMatchPrefix(key, tagName)) {
                    // The modifiers must equal PUBLIC exactly, so a public static or public final
                    // field goes through a setter instead of being set directly.
                    if (fi.getModifiers() == Modifier.PUBLIC) {
                        setFieldValue(fi, fi.getType().getSimpleName(), entry, entity);
                    } else {
                        // 属性非public，调用set方法！！！！！
                        methods = getMethods(entity);
                        // Runs once per matching non-public field, and the setter name is built
                        // from the key alone.
                        rebuildEntityByInvokeMethod(entity, methods, key, value);
                    }
                }
            }
        }
    }

    private static void rebuildEntityByInvokeMethod(Object entity, Method[] methods, String key, Object value) {
        String methodSetName;
        // A key starting with m loses that letter, so keys mStatus and status both lead to
        // setstatus, which matches setStatus ignoring case.
        if (key.startsWith(FIELD_PREFIX_M)) {
            methodSetName = SET + key.substring(BEGIN_INDEX, key.length());
        } else {
            methodSetName = SET + key;
        }

        if (methods == null) {
            return;
        }

        // set方法类型与属性类型匹配过程，未验证！！！！！
        for (Method method : methods) {
            if (method == null) {
                continue;
            }
            String methodTagName = method.getName();
            // Every method with the matching name is called, so overloaded setters are each
            // invoked with the value converted to their own first parameter type.
            if (methodSetName.equalsIgnoreCase(methodTagName)) {
                try {
                    setMethodValue(entity, value, method);
                } catch (IllegalAccessException | InvocationTargetException | IllegalArgumentException exception) {
                    // A setter that rejects its argument or throws is logged, and the remaining
                    // methods are still tried.
                    LogHelper.debug(true, TAG, "method.invoke error|methodSetName=", methodSetName,
                            ",methodName=", methodTagName);
                }
            }
        }
    }

    /**
     * 先根据映射中的errorCode设置实体父类的errorCode，errorCode非0时直接返回；<br>
     * 否则遍历Map<String, Object>，再遍历Field[]，利用map的key与Field的name进行匹配比较并赋值
     *
     * @param xmlMap 待处理映射集合
     * @param entity 指定返回实体
     */
    public static void setEntityValue(Map<String, Object> xmlMap, Object entity) {
        if (xmlMap == null || entity == null) {
            return;
        }
        try {
            // The errorCode field must be declared on the entity's direct superclass, not on the
            // entity itself or on a higher ancestor.
            Field field = entity.getClass().getSuperclass().getDeclaredField(ERROR_CODE);
            // Example: errorCode "-1" is stored and the method returns without copying other keys,
            // while a missing or "0" code stores 0 and copying continues.
            if (xmlMap.get(ERROR_CODE) != null && Integer.parseInt(xmlMap.get(ERROR_CODE).toString()) != 0) {
                field.setInt(entity, Integer.parseInt(xmlMap.get(ERROR_CODE).toString()));
                return;
            } else {
                field.setInt(entity, 0);
            }
        } catch (NoSuchFieldException exception) {
            LogHelper.error(TAG, "setEntityValue NoSuchFieldException");
        } catch (IllegalAccessException exception) {
            LogHelper.error(TAG, "setEntityValue IllegalAccessException");
        } catch (NumberFormatException exception) {
            LogHelper.error(TAG, "setEntityValue NumberFormatException error");
        } catch (IllegalArgumentException exception) {
            LogHelper.error(TAG, "setEntityValue IllegalArgumentException error");
        }
        // Also reached after any caught errorCode failure, such as a missing field or a
        // non-numeric code, so the other keys are still copied.
        rebuildEntity(xmlMap, entity);
    }

    private static void setFieldValue(Field field, String tagType, Entry<String, Object> entry, Object entity) {
        // Types are picked by simple name ignoring case, so boxed Double, Float, Boolean, Short,
        // Long and Byte fields take the same branches as their primitives. Integer and Character
        // fields do not match and fall to the last branch.
        if (INT.equalsIgnoreCase(tagType)) {
            try {
                // setInt only works on a primitive int field; the value's text is parsed, so an
                // Integer 12 and a String "12" both store 12.
                field.setInt(entity, Integer.parseInt(entry.getValue().toString()));
            } catch (NumberFormatException e) {
                LogHelper.debug(true, TAG, "NumberFormatException");
            } catch (IllegalArgumentException | IllegalAccessException exception) {
                LogHelper.error(TAG, "field:", field, ",type:", tagType);
            }
        } else if (SHORT.equalsIgnoreCase(tagType)) {
            try {
                field.set(entity, Short.valueOf(entry.getValue().toString()));
            } catch (NumberFormatException e) {
                LogHelper.debug(true, TAG, "NumberFormatException");
            } catch (IllegalArgumentException | IllegalAccessException exception) {
                LogHelper.error(TAG, "field:", field, ",type:", tagType);
            }
        } else if (BOOLEAN.equalsIgnoreCase(tagType)) {
            try {
                // Boolean.valueOf never throws; any text other than "true" in any case yields
                // false.
                field.set(entity, Boolean.valueOf(entry.getValue().toString()));
            } catch (NumberFormatException e) {
                LogHelper.debug(true, TAG, "NumberFormatException");
            } catch (IllegalArgumentException | IllegalAccessException exception) {
                LogHelper.error(TAG, "field:", field, ",type:", tagType);
            }
        } else if (CHAR.equalsIgnoreCase(tagType)) {
            try {
                // Only the first character of the value's text is stored, for example Y from
                // "Yes".
                field.setChar(entity, entry.getValue().toString().charAt(DEFAULT_INDEX));
            } catch (IllegalArgumentException | IllegalAccessException exception) {
                LogHelper.error(TAG, "field:", field, ",type:", tagType);
            }
        } else if (LONG.equalsIgnoreCase(tagType)) {
            try {
                field.set(entity, Long.valueOf(entry.getValue().toString()));
            } catch (NumberFormatException e) {
                LogHelper.debug(true, TAG, "NumberFormatException");
            } catch (IllegalArgumentException | IllegalAccessException exception) {
                LogHelper.error(TAG, "field:", field, ",type:", tagType);
            }
        } else if (BYTE.equalsIgnoreCase(tagType)) {
            try {
                field.set(entity, Byte.valueOf(entry.getValue().toString()));
            } catch (NumberFormatException e) {
                LogHelper.debug(true, TAG, "NumberFormatException");
            } catch (IllegalArgumentException | IllegalAccessException exception) {
                LogHelper.error(TAG, "field:", field, ",type:", tagType);
            }
        } else if (DOUBLE.equalsIgnoreCase(tagType)) {
            try {
                field.set(entity, Double.valueOf(entry.getValue().toString()));
            } catch (NumberFormatException e) {
                LogHelper.debug(true, TAG, "NumberFormatException");
            } catch (IllegalArgumentException | IllegalAccessException exception) {
                LogHelper.error(TAG, "field:", field, ",type:", tagType);
            }
        } else if (FLOAT.equalsIgnoreCase(tagType)) {
            try {
                field.set(entity, Float.valueOf(entry.getValue().toString()));
            } catch (NumberFormatException e) {
                LogHelper.debug(true, TAG, "NumberFormatException");
            } catch (IllegalArgumentException | IllegalAccessException exception) {
                LogHelper.error(TAG, "field:", field, ",type:", tagType);
            }
        } else {
            // 其他类型直接赋值
            try {
                // The value is stored as it is, so it must already have the field's type; an
                // Integer field given the String "5" fails with IllegalArgumentException, which is
                // logged.
                field.set(entity, entry.getValue());
            } catch (IllegalArgumentException | IllegalAccessException exception) {
                LogHelper.error(TAG, "field:", field, ",type:", tagType);
            }
        }
    }

    /**
     * 将json转成对应的实体
     *
     * @param jsonMap 待处理映射集合
     * @param entity 指定返回实体
     */
    public static void setJsonEntityValue(Map<String, Object> jsonMap, Object entity) {
        if (jsonMap == null || entity == null) {
            return;
        }
        // No errorCode handling here, so JSON maps go straight to field matching.
        rebuildEntity(jsonMap, entity);
    }

    /**
     * 将登录xml转成对应的实体
     *
     * @param xmlMap 待处理映射集合
     * @param entity 指定返回实体
     */
    public static void setLoginEntityValue(Map<String, Object> xmlMap, Object entity) {
        if (xmlMap == null || entity == null) {
            return;
        }
        // Stays empty in the log when the superclass field lookup itself fails.
        String fieldName = STRING_EMPTY;
        try {
            Field field = entity.getClass().getSuperclass().getDeclaredField(ERROR_CODE);
            fieldName = field.getName();
            // Unlike setEntityValue, a nonzero code is stored as well, and the remaining keys are
            // still copied below.
            field.setInt(entity, Integer.parseInt(xmlMap.get(ERROR_CODE).toString()));
        } catch (NumberFormatException e) {
            LogHelper.debug(true, TAG, "NumberFormatException");
        } catch (NoSuchFieldException | IllegalAccessException | IllegalArgumentException exception) {
            LogHelper.debug(true, TAG, "setLoginEntityValue field.setInt error|fieldName=", fieldName);
        }

        rebuildEntity(xmlMap, entity);
    }

    /**
     * Converts value to the setter's first parameter type; other parameters are ignored.
     */
    private static void setMethodValue(Object entity, Object value, Method method)
            throws IllegalAccessException, InvocationTargetException, IllegalArgumentException {
        Class[] types = method.getParameterTypes();
        // Stays empty for a setter with no parameters. Such a setter reaches the last branch,
        // where invoking it with one argument throws IllegalArgumentException back to
        // rebuildEntityByInvokeMethod.
        String type = STRING_EMPTY;

        // 取第一个参数的类型
        if (types != null && types.length > MIN_LENGTH) {
            type = types[DEFAULT_INDEX].getSimpleName();
        }
        if (INT.equalsIgnoreCase(type)) {
            try {
                method.invoke(entity, NumberUtils.stringToInt(value.toString()));
            } catch (NumberFormatException exception) {
                LogHelper.error(TAG, "NumberFormatException");
            }
        } else if (SHORT.equalsIgnoreCase(type)) {
            try {
                method.invoke(entity, Short.parseShort(value.toString()));
            } catch (NumberFormatException exception) {
                LogHelper.error(TAG, "NumberFormatException");
            }
        } else if (BOOLEAN.equalsIgnoreCase(type)) {
            try {
                method.invoke(entity, Boolean.parseBoolean(value.toString()));
            } catch (NumberFormatException exception) {
                LogHelper.error(TAG, "NumberFormatException");
            }
        } else if (CHAR.equalsIgnoreCase(type)) {
            try {
                // Passes only the first character; invoke boxes it and unboxes it again to the
                // char parameter.
                method.invoke(entity, value.toString().charAt(DEFAULT_INDEX));
            } catch (NumberFormatException exception) {
                LogHelper.error(TAG, "NumberFormatException");
            }
        } else if (LONG.equalsIgnoreCase(type)) {
            try {
                method.invoke(entity, Long.parseLong(value.toString()));
            } catch (NumberFormatException exception) {
                LogHelper.error(TAG, "NumberFormatException");
            }
        } else if (BYTE.equalsIgnoreCase(type)) {
            try {
                method.invoke(entity, Byte.parseByte(value.toString()));
            } catch (NumberFormatException exception) {
                LogHelper.error(TAG, "NumberFormatException");
            }
        } else if (DOUBLE.equalsIgnoreCase(type)) {
            try {
                method.invoke(entity, Double.parseDouble(value.toString()));
            } catch (NumberFormatException exception) {
                LogHelper.error(TAG, "NumberFormatException");
            }
        } else if (FLOAT.equalsIgnoreCase(type)) {
            try {
                method.invoke(entity, Float.parseFloat(value.toString()));
            } catch (NumberFormatException exception) {
                LogHelper.error(TAG, "NumberFormatException");
            }
        } else {
            // Other parameter types get the raw map value, so a String setter receives it
            // unchanged and a mismatched type throws IllegalArgumentException to the caller.
            method.invoke(entity, value);
        }
    }
}
