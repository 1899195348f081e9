package cafebabe;

/**
 * One item of a bundle pack; BundlePack keeps it beside the pack's name and value.
 */
public class BundleItem {
}
