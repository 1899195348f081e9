/*
 * Holds one PEM block as a type, a header list and raw content, and serves as its own
 * PemObjectGenerator by returning itself from generate.
 */
package cafebabe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bouncycastle.util.io.pem.PemGenerationException;

/**
 * PEM文件
 *
 */
public class PemObject implements PemObjectGenerator {
    /**
     * Shared empty, read-only list used when no headers are given.
     */
    public static final List EMPTY_HEADERS = Collections.unmodifiableList(new ArrayList());
    public byte[] content;
    public List headers;
    public String type;

    public PemObject(String str, byte[] bArr) {
        this(str, EMPTY_HEADERS, bArr);
    }

    /**
     * 获取内容
     *
     * @return 返回内容
     */
    public byte[] getContent() {
        return this.content;
    }

    /**
     * 获取头部
     *
     * @return 返回头部
     */
    public List getHeaders() {
        return this.headers;
    }

    /**
     *  获取类型
     *
     * @return 返回类型
     */
    public String getType() {
        return this.type;
    }

    public PemObject(String str, List list, byte[] bArr) {
        this.type = str;
        // Headers are wrapped read-only, but the content array is kept by reference, so later
        // changes by the caller show through.
        this.headers = Collections.unmodifiableList(list);
        this.content = bArr;
    }

    /**
     * 生成PemObject
     *
     * @return PemObject
     * @throws PemGenerationException 生成PemObject异常
     */
    @Override 
    public PemObject generate() throws PemGenerationException {
        return this;
    }
}
