/*
 * fastjson codec that encrypts String field values with AccessTokenHelper when serialising and
 * decrypts them when deserialising, and passes other values through unchanged.
 */
package com.huawei.smarthome.host.codec;

import cafebabe.AccessTokenHelper;

import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;
import com.alibaba.fastjson.util.TypeUtils;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * AES CBC field codec, provide encrypt/decrypt support for serialize/deserialize
 *
 */
public class AesCbcFieldCodec implements ObjectSerializer, ObjectDeserializer {

    @Override
    public void write(JSONSerializer serializer, Object object, Object fieldName,
                      Type fieldType, int features) throws IOException {
        if (serializer == null || object == null) {
            return;
        }

        // Only strings are encrypted; a non-string value is written as is, and a null value or
        // serializer writes nothing at all.
        if (object instanceof String) {
            String json = TypeUtils.castToString(object);
            object = AccessTokenHelper.encrypt(json);
        }
        serializer.write(object);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T deserialze(DefaultJSONParser parser, Type type, Object fieldName) {
        if (parser == null || type == null) {
            return null;
        }
        Object result = parser.parse();
        // The parsed value is decrypted only when the declared type is String; any other type gets
        // the raw parse result, cast to T.
        if (type.equals(String.class)) {
            result = AccessTokenHelper.decrypt(TypeUtils.castToString(result));
        }
        return (T) result;
    }


    @Override
    public int getFastMatchToken() {
        return 0;
    }
}
