/*
 * Lets fastjson keep String values AES-encrypted inside JSON. On write, a String object is
 * encrypted before it goes to the serializer, and any other object is written unchanged. On read,
 * the next JSON value is parsed and is decrypted only when the target type is String, so a field
 * round-trips as plain text only if it is declared as String.
 */
package com.huawei.smarthome.common.db.json;

import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;
import com.alibaba.fastjson.util.TypeUtils;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;

import java.lang.reflect.Type;

/**
 * AES序列化
 *
 */
public class AecFieldCodec implements ObjectSerializer, ObjectDeserializer {
    @Override
    public <T> T deserialze(DefaultJSONParser defaultJSONParser, Type type, Object o) {
        if (defaultJSONParser == null || type == null) {
            return null;
        }
        Object value = defaultJSONParser.parse();
        // The decision rests on the declared target type, not on the parsed value, so a non-String
        // target gets the raw parsed value even if it holds encrypted text.
        if (type.equals(String.class)) {
            return (T) AesCryptUtils.aesDecrypt(TypeUtils.castToString(value));
        }
        return (T) value;
    }

    @Override
    public int getFastMatchToken() {
        return 0;
    }

    @Override
    public void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features) {
        // A null object returns before anything is written, so no output at all is produced for
        // it, not even a JSON null.
        if (serializer == null || object == null) {
            return;
        }
        Object value = object;
        if (object instanceof String) {
            value = AesCryptUtils.aesEncrypt(TypeUtils.castToString(object));
        }
        serializer.write(value);
    }
}
