package cafebabe;

import com.huawei.apm.crash.log.AgentLogManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Reads a bean back from a JSONObject whose keys are the bean's declared field names, the form
 * CustomInfoMake writes with makeAccessible and Field.get.
 */
public final class JsonBeanParser {
    private JsonBeanParser() {
    }

    public static void makeAccessible(Field field) {
        if (field != null) {
            field.setAccessible(true);
        }
    }

    /**
     * Fills a new instance of clazz from the keys named like its fields; missing keys keep the
     * field's default. Gives null when clazz has no no-argument constructor.
     */
    public static Object parseBean(JSONObject jsonObject, Class<?> clazz) {
        if (jsonObject == null || clazz == null) {
            return null;
        }
        Object bean;
        try {
            bean = clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            AgentLogManager.getAgentLog().debug("create bean failed. case:" + e.getMessage());
            return null;
        }
        for (Field field : clazz.getDeclaredFields()) {
            String name = field.getName();
            int modifiers = field.getModifiers();
            if (Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers) || !jsonObject.has(name)) {
                continue;
            }
            makeAccessible(field);
            Class<?> type = field.getType();
            try {
                if (type == int.class || type == Integer.class) {
                    field.set(bean, jsonObject.getInt(name));
                } else if (type == long.class || type == Long.class) {
                    field.set(bean, jsonObject.getLong(name));
                } else if (type == double.class || type == Double.class) {
                    field.set(bean, jsonObject.getDouble(name));
                } else if (type == boolean.class || type == Boolean.class) {
                    field.set(bean, jsonObject.getBoolean(name));
                } else if (type == String.class) {
                    field.set(bean, jsonObject.getString(name));
                } else {
                    field.set(bean, jsonObject.get(name));
                }
            } catch (JSONException | IllegalAccessException | IllegalArgumentException e) {
                AgentLogManager.getAgentLog().debug("set bean fieldValue failed. case:" + e.getMessage());
            }
        }
        return bean;
    }
}
