/*
 * Interface that narrows getLoadedObject to return an Asn1Object.
 */
package cafebabe;

import java.io.IOException;

/**
 * 获取延迟加载对象的抽象
 */
public interface ObjectLoader2 extends Asn1Convertible, ObjectLoader {
    @Override
    Asn1Object getLoadedObject() throws IOException;
}
