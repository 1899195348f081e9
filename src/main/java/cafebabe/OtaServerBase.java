package cafebabe;

/**
 * 升级服务抽象类
 *
 */
public abstract class OtaServerBase {
    /**
     * 启动升级服务器，默认不支持
     *
     * @return 启动升级服务器状态
     */
    public int startOtaServer() {
        // Subclasses that can run an OTA server must override this method; otherwise callers get
        // -1.
        Logger5.warn("SPPCore", "this manager didn't support startOtaServer!");
        return -1;
    }

    /**
     * stop升级服务器
     */
    public abstract void stopOtaServer();

    /**
     * sendOtaData
     *
     * @param param 升级包数据
     */
    public abstract void sendOtaData(byte[] param);

    /**
     * connectOtaDevice
     *
     * @param param 参数
     * @return 是否成功
     */
    public abstract boolean connectOtaDevice(String param);

    /**
     * 设置升级设备
     *
     * @param param1 参数
     * @param param2 参数
     * @return 是否成功
     */
    public abstract boolean setupOtaDevice(String param1, boolean param2);

    /**
     * 获取升级状态
     *
     * @return 升级状态
     */
    public abstract int getOtaState();

    /**
     * 释放资源
     */
    public abstract void releaseOtaResources();
}
