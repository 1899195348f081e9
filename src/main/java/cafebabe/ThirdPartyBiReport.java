package cafebabe;

/**
 * Name under which the third-party device screens reach the BI helpers of ThirdPartyCache.
 */
public class ThirdPartyBiReport extends ThirdPartyCache {
}
