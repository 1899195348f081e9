package cafebabe;

/**
 * Listener type held by RemoteRepairData for a repair item's check state. No caller in the tree
 * invokes it, so it declares no methods.
 */
public interface RepairCheckListener {
}
