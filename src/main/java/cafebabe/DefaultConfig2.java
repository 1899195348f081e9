/*
 * Guide config passing fixed constructor values to BaseGuideConfig.
 */
package cafebabe;

public class DefaultConfig2 extends BaseGuideConfig {
    public DefaultConfig2() {
        super(1373, 14, 32, 32, 32);
    }
}
