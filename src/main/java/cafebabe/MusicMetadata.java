package cafebabe;

/**
 * 歌曲信息：the track description a PlaybackInfo snapshot carries. Its callers only hold, copy and
 * compare the reference, and read none of its fields, so it declares none.
 */
public class MusicMetadata {
}
