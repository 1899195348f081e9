package cafebabe;

/**
 * Diagnostics record kept in AgentConfig.batteryProvider and reported by StatsReport2; it has no
 * fields of its own, so it is reported as an empty array.
 */
public class CrashStats extends BaseRecord {
}
