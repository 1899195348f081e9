package cafebabe;

/**
 * 本地设备（路由器）会话；实现在SessionManager。
 */
public class DeviceSessionFacade extends SessionManager {
}
