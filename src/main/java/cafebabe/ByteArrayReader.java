package cafebabe;

/**
 *  按长度读取字节
 */
public interface ByteArrayReader extends ByteSource {
    /**
     * 读取指定长度的字节
     *
     * @param size 读取长度
     * @return 读取到的字节数组
     * @throws InterruptedException 线程被中断
     */
    byte[] readBytes(long size) throws InterruptedException;
}
