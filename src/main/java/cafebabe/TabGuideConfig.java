/*
 * Guide configuration that passes fixed values to the BaseGuideConfig constructor.
 */
package cafebabe;

public class TabGuideConfig extends BaseGuideConfig {
    public TabGuideConfig() {
        super(701, 13, 32, 32, 32);
    }
}
