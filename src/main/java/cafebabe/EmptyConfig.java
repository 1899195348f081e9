package cafebabe;

/**
 * 空配置类
 *
 */
public class EmptyConfig {

}
