package cafebabe;

/**
 * Registers receivers and sends broadcasts, local or system-wide, optionally guarded by a
 * permission; the same helper as BroadcastUtils2.
 */
public class BroadcastUtils extends BroadcastUtils2 {
}
