package com.huawei.hiscenario.service.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.google.gson.JsonObject;
import com.huawei.hms.network.httpclient.ResponseBody;
import com.huawei.hms.network.restclient.Converter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

/**
 * The scene cloud's calls declared with a String answer (theme card detail, light modes, tones ...) get the body
 * text itself, which their callbacks parse as JSON; calls declared with a bean type get the parsed bean.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomGsonConverterFactoryTest {
    private static final String BODY = "{\"themeCard\":{\"id\":7}}";

    @SuppressWarnings("unchecked")
    private static Object convert(Type type) throws Exception {
        Converter<ResponseBody, Object> converter = (Converter<ResponseBody, Object>) CustomGsonConverterFactory
            .create().responseBodyConverter(type, new Annotation[0], null);
        return converter.convert(new ResponseBody("application/json", BODY.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void stringCallGetsTheBodyText() throws Exception {
        assertEquals(BODY, convert(String.class));
    }

    @Test
    public void beanCallGetsTheParsedBody() throws Exception {
        Object result = convert(JsonObject.class);
        assertTrue(result instanceof JsonObject);
        assertEquals(7, ((JsonObject) result).getAsJsonObject("themeCard").get("id").getAsInt());
    }
}
