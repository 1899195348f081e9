package cafebabe;

/**
 * 播放器关键参数: the key parameters Player.create builds a player from.
 */
public class PlayerConfig {
}
