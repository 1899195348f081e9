package cafebabe;

/**
 * The frames LinkDataHandleHelper cuts a request into; a FrameData built from data.
 */
public class FrameList extends FrameData {
}
