package cafebabe;

/**
 * 空实现类
 *
 */
public class EmptyBaseSubclass extends DefaultEntity {
}
