package cafebabe;

/**
 * 故障修复参数 held by FaultInfo; the report writer only prints it (toString) when it is set.
 */
public class RepairParam {
}
