/*
 * Object stream that resolves only class names on a fixed allow list, which a static block fills
 * once with AuthBean. Any other class named in the stream fails with ClassNotFoundException before
 * it is loaded.
 */
package com.huawei.hwcloudjs.auth.manager;

import com.huawei.hwcloudjs.service.auth.bean.AuthBean;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.ArrayList;
import java.util.List;

public final class WhitelistObjectInputStream extends ObjectInputStream {
    /**
     * Static, so the list is shared by every stream instance.
     */
    private static List<String> allowedClasses = new ArrayList();

    static {
        allowedClasses.add(AuthBean.class.getName());
    }

    public WhitelistObjectInputStream(InputStream inputStream) throws IOException {
        super(inputStream);
    }

    /** Refuses to deserialize any class that is not in the allow list. */
    @Override
    public Class<?> resolveClass(ObjectStreamClass objectStreamClass) throws IOException, ClassNotFoundException {
        // The check compares exact class names, so subclasses of an allowed class are refused as
        // well.
        if (allowedClasses.contains(objectStreamClass.getName())) {
            return super.resolveClass(objectStreamClass);
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(objectStreamClass.getName());
        stringBuilder.append(" not find");
        throw new ClassNotFoundException(stringBuilder.toString());
    }

    public WhitelistObjectInputStream() throws SecurityException, IOException {
    }
}
