package cafebabe;

/**
 * Config 常量类
 *
 */
public final class ConfigConstants2 {
}
