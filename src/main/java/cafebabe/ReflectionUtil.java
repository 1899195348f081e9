/*
 * Fills an object's fields from a string-keyed map such as parsed XML. Keys are matched to field
 * names ignoring case, allowing an extra leading "m" on the field name. setEntityValue first
 * handles an errorCode field on the entity's superclass; fillEntity skips that step. Both then
 * call rebuildEntity2, which writes public fields directly and sends every other match to a setter
 * whose argument is converted by parameter type. Conversion and reflection failures are logged and
 * swallowed, so a bad entry leaves its field unchanged while the other entries are still applied.
 */
package cafebabe;

import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * 反射工具类
 *
 */
public class ReflectionUtil {
    public static final String TAG = "cv8";

    /**
     * Names match when they are equal, ignoring case, after a leading "m" is dropped from the
     * object's field name: key "city" matches field "mCity". Only the field name is stripped, so
     * key "mCity" against field "city" fails here. Empty or null names never match.
     */
    public static boolean isSameFieldName(String fieldNameGetFromCloud, String fieldNameFromObjectGet) {
        if (TextUtils.isEmpty(fieldNameGetFromCloud) || TextUtils.isEmpty(fieldNameFromObjectGet)) {
            return false;
        }
        if (fieldNameGetFromCloud.equalsIgnoreCase(fieldNameFromObjectGet.startsWith("m")
                ? fieldNameFromObjectGet.substring(1)
                : fieldNameFromObjectGet)) {
            return true;
        }
        return false;
    }

    public static void setEntityValue(Map<String, Object> xmlMap, Object entity) {
        if (xmlMap == null || entity == null) {
            return;
        }
        try {
            // The direct superclass is searched because getDeclaredFields2 only returns fields
            // declared on the entity's own class.
            Field field = entity.getClass().getSuperclass().getDeclaredField("errorCode");
            // A missing or "0" errorCode stores 0 and filling continues. A non-numeric code, a
            // missing field or an inaccessible field is only logged, and filling also continues.
            if (xmlMap.get("errorCode") == null || Integer.parseInt(xmlMap.get("errorCode").toString()) == 0) {
                field.setInt(entity, 0);
            } else {
                field.setInt(entity, Integer.parseInt(xmlMap.get("errorCode").toString()));
                // 有错误码时不再填充其余字段
                return;
            }
        } catch (NumberFormatException e) {
            LogUtil4.error(TAG, "setEntityValue NumberFormatException");
        } catch (NoSuchFieldException e) {
            LogUtil4.error(TAG, "setEntityValue NoSuchFieldException");
        } catch (IllegalAccessException e) {
            LogUtil4.error(TAG, "setEntityValue IllegalAccessException");
        } catch (IllegalArgumentException e) {
            LogUtil4.error(TAG, "setEntityValue IllegalArgumentException error");
        }
        rebuildEntity2(xmlMap, entity);
    }

    public static void invokeSetterMethod(Object entity, Object value, Method method) throws IllegalAccessException,
            InvocationTargetException, IllegalArgumentException {
        String simpleName;
        // The converter is picked from the simple type name of the first parameter, compared
        // ignoring case. Boxed Boolean, Long or Short therefore also match and receive parsed
        // values, while Integer and Character match nothing and receive the raw value.
        Class<?>[] parameterTypes = method.getParameterTypes();
        if (parameterTypes == null || parameterTypes.length <= 0) {
            simpleName = "";
        } else {
            simpleName = parameterTypes[0].getSimpleName();
        }
        try {
            if ("int".equalsIgnoreCase(simpleName)) {
                method.invoke(entity,
                        CommonUtils2.parseInt(value.toString()));
            } else if ("short".equalsIgnoreCase(simpleName)) {
                method.invoke(entity,
                        Short.parseShort(value.toString()));
            } else if ("boolean".equalsIgnoreCase(simpleName)) {
                method.invoke(entity,
                        Boolean.parseBoolean(value.toString()));
            } else if ("char".equalsIgnoreCase(simpleName)) {
                method.invoke(entity,
                        Character.valueOf(value.toString().charAt(0)));
            } else if ("long".equalsIgnoreCase(simpleName)) {
                method.invoke(entity, Long.parseLong(value.toString()));
            } else if ("byte".equalsIgnoreCase(simpleName)) {
                method.invoke(entity, Byte.parseByte(value.toString()));
            } else if ("double".equalsIgnoreCase(simpleName)) {
                method.invoke(entity,
                        Double.parseDouble(value.toString()));
            } else if ("float".equalsIgnoreCase(simpleName)) {
                method.invoke(entity, Float.parseFloat(value.toString()));
            } else {
                method.invoke(entity, value);
            }
        } catch (NumberFormatException | StringIndexOutOfBoundsException e) {
            LogUtil4.error(TAG, "NumberFormatException");
        }
    }

    /**
     * Writes the field directly, parsing the entry's string form when the type name is a primitive
     * name. Other types, including Integer, receive the map value unchanged. Parse and access
     * failures are logged and leave the field as it was.
     */
    public static void setFieldValue(Field field, String typeName, Map.Entry<String, Object> entry, Object entity) {
        try {
            if ("int".equalsIgnoreCase(typeName)) {
                field.setInt(entity, Integer.parseInt(entry.getValue().toString()));
            } else if ("short".equalsIgnoreCase(typeName)) {
                field.setShort(entity, Short.parseShort(entry.getValue().toString()));
            } else if ("boolean".equalsIgnoreCase(typeName)) {
                field.setBoolean(entity, Boolean.parseBoolean(entry.getValue().toString()));
            } else if ("char".equalsIgnoreCase(typeName)) {
                field.setChar(entity, entry.getValue().toString().charAt(0));
            } else if ("long".equalsIgnoreCase(typeName)) {
                field.setLong(entity, Long.parseLong(entry.getValue().toString()));
            } else if ("byte".equalsIgnoreCase(typeName)) {
                field.setByte(entity, Byte.parseByte(entry.getValue().toString()));
            } else if ("double".equalsIgnoreCase(typeName)) {
                field.setDouble(entity, Double.parseDouble(entry.getValue().toString()));
            } else if ("float".equalsIgnoreCase(typeName)) {
                field.setFloat(entity, Float.parseFloat(entry.getValue().toString()));
            } else {
                field.set(entity, entry.getValue());
            }
        } catch (NumberFormatException | StringIndexOutOfBoundsException e) {
            LogUtil4.errorWithFile(true, TAG, "NumberFormatException");
        } catch (IllegalArgumentException | IllegalAccessException e) {
            LogUtil4.error(TAG, "field:", field, ",type:", typeName);
        }
    }

    public static void invokeSetter(Object entity, Method[] methods, String fieldName, Object value) {
        String setterName;
        // The setter name drops a leading "m" and matching is case-insensitive, so key "mCity"
        // finds setCity; the full name is tried too, so key "mode" finds setMode.
        if (fieldName.startsWith("m")) {
            setterName = "set" + fieldName.substring(1, fieldName.length());
        } else {
            setterName = "set" + fieldName;
        }
        if (methods == null) {
            return;
        }
        // Every declared method with a matching name is invoked, so overloaded setters each
        // receive the value.
        for (Method method : methods) {
            if (method != null) {
                String name = method.getName();
                if (setterName.equalsIgnoreCase(name) || ("set" + fieldName).equalsIgnoreCase(name)) {
                    try {
                        invokeSetterMethod(entity, value, method);
                    } catch (IllegalAccessException | InvocationTargetException | IllegalArgumentException e) {
                        LogUtil4.errorWithFile(true, TAG, "method.invoke error|methodSetName=", setterName,
                                ",methodName=", name);
                    }
                }
            }
        }
    }

    /**
     * Returns only the fields declared on the entity's own class, not inherited ones. A null
     * entity yields an empty array, so callers loop zero times.
     */
    public static Field[] getDeclaredFields2(Object entity) {
        Field[] fields = new Field[0];
        if (entity == null) {
            LogUtil4.warnWithFile(true, TAG, "getFields() entity is null");
            return fields;
        }
        return entity.getClass().getDeclaredFields();
    }

    /**
     * Returns only the entity's own declared methods, with an empty array for null.
     */
    public static Method[] getDeclaredMethods2(Object entity) {
        Method[] methods = new Method[0];
        if (entity == null) {
            LogUtil4.warnWithFile(true, TAG, "getFields() entity is null");
            return methods;
        }
        return entity.getClass().getDeclaredMethods();
    }

    public static void rebuildEntity2(Map<String, Object> xmlMap, Object entity) {
        if (xmlMap == null) {
            LogUtil4.warnWithFile(true, TAG, "rebuildEntity() xmlMap is null");
            return;
        }
        Field[] fields = getDeclaredFields2(entity);
        // Each entry with a non-null key and value is compared against every field. One key can
        // match several fields, such as "city" and "mCity", and each match is written.
        for (Map.Entry<String, Object> entry : xmlMap.entrySet()) {
            if (entry != null) {
                String key = entry.getKey();
                Object value = entry.getValue();
                if (!(key == null || value == null)) {
                    for (Field field : fields) {
                        if (field != null) {
                            String name = field.getName();
                            if (key.equalsIgnoreCase(name) || isSameFieldName(key, name)) {
                                // A modifiers value of exactly 1 means plain public with no other
                                // modifier, so the field is written directly. Private, protected,
                                // static or final fields instead go through a setter named after
                                // the map key.
                                if (field.getModifiers() == 1) {
                                    setFieldValue(field, field.getType().getSimpleName(), entry, entity);
                                } else {
                                    invokeSetter(entity, getDeclaredMethods2(entity), key, value);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Behaves like setEntityValue without the superclass errorCode step, so a non-zero error code
     * does not stop filling.
     */
    public static void fillEntity(Map<String, Object> xmlMap, Object entity) {
        if (xmlMap == null || entity == null) {
            return;
        }
        rebuildEntity2(xmlMap, entity);
    }
}
