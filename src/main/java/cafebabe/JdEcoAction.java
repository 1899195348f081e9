package cafebabe;

/**
 * Authorization of the "JDEco" platform: the account is authorized through the platform's web
 * authorization page, in the flow of the generic third-party auth.
 */
public class JdEcoAction extends NormalThirdPartyAuth {
}
