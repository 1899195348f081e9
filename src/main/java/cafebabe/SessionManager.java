package cafebabe;

/**
 * Wrap of utilities methods
 *
 */
public class SessionManager {
    /**
     * Clear current session
     */
    public static void clearSession(){
        // Each method here only forwards to the store that holds the value, so this class keeps no
        // state of its own.
        SessionCache.clearSession();
    };

    /**
     * Get the key of current session
     *
     * @return key of current session
     */
    public static byte[] getKey(){
        // Whether this returns the stored array or a copy depends on SessionKeyStore.
        return SessionKeyStore.getKey();
    }

    /**
     * Get the iv of current session
     *
     * @return iv of current session
     */
    public static byte[] getIv(){
        return SessionKeyStore.getIv();
    }

    /**
     * Tell whether current device is a home device or not
     *
     * @return whether current device is a home device or not
     */
    public static boolean isHomeDevice(){
        return DomainConfigHelper.isHomeDevice();
    }

    /**
     * Tell whether current device is a local device or not
     *
     * @return whether current device is a local device or not
     */
    public static boolean isLocalDevice(){
        return DomainConfigHelper.isLocalDevice();
    }

    /**
     * Set mode of app
     *
     * @param mode app run mode
     */
    public static void setMode(int mode){
        SessionCache.setMode(mode);
    };

    /**
     * Check whether a session is valid or not
     *
     * @param newSession session to check
     * @return whether session is valid or not
     */
    public static boolean isValidSession(String newSession){
        return SessionCache.isValidSession(newSession);
    };

    /**
     * Get device authorization parameters
     *
     * @return device authorization parameters
     */
    public static String getAuthorization(){
        return DomainConfigHelper.getAuth();
    }

    /**
     * Get base url of current device
     *
     * @return device base url
     */
    public static String getBaseUrl(){
        return DomainConfigHelper.getBaseUrl();
    }

    /**
     * Get Csrf csrfParams
     *
     * @return Csrf csrfParams
     */
    public static String getCsrfParam(){
        return CsrfStore.getCsrfParameters();
    }

    /**
     * Get Csrf csrfToken
     *
     * @return Csrf csrfToken
     */
    public static String getCsrfToken(){
        return CsrfStore.getCsrfToken();
    }

    /**
     * Get HiLink device id
     *
     * @return HiLink device id
     */
    public static String getHiLinkDeviceId(){
        return DomainConfigHelper.getHiLinkDeviceId();
    }

    /**
     * Get device id
     *
     * @return device id
     */
    public static String getDeviceId(){
        return DomainConfigHelper.getDeviceId();
    }

    /**
     * Get current session
     *
     * @return session of current device
     */
    public static String getSession(){
        return SessionCache.getSession();
    };

    /**
     * Get the token of current session
     *
     * @return token of current session
     */
    public static String getToken(){
        return SessionCache.getToken();
    };

    /**
     * Set Csrf csrfParams
     *
     * @param param Csrf csrfParams
     */
    public static void setCsrfParam(String param){
        CsrfStore.setCsrfParameters(param);
    }

    /**
     * Set Csrf csrfToken
     *
     * @param token Csrf csrfToken
     */
    public static void setCsrfToken(String token){
        CsrfStore.setCsrfToken(token);
    }

    /**
     * Set device id
     *
     * @param id device id
     */
    public static void setDeviceId(String id){
        DomainConfigHelper.setDeviceId(id);
    }

    /**
     * Set HiLink device id
     *
     * @param id HiLink device id
     */
    public static void setHiLinkDeviceId(String id){
        // This forwards to DomainConfigHelper.setHiLnkDeviceId, spelled as it is there.
        DomainConfigHelper.setHiLnkDeviceId(id);
    }

    /**
     * Set HiLink alive
     *
     * @param isAlive yes or no
     */
    public static void setHiLinkIsAlive(String isAlive){
        // The alive flag is passed as a string, not a boolean, and is stored as given.
        HiLinkAliveHolder.setHiLinkAlive(isAlive);
    }

    /**
     * Set device working as home device
     *
     * @param isHome work as home device or not
     */
    public static void setHomeDevice(boolean isHome){
        DomainConfigHelper.setHomeDevice(isHome);
    }

    /**
     * Set the key of session
     *
     * @param key device key
     */
    public static void setKey(byte[] key){
        SessionKeyStore.setKey(key);
    }

    /**
     * Set device working as local device
     *
     * @param isLocal work as local device or not
     */
    public static void setLocalDevice(boolean isLocal){
        DomainConfigHelper.setLocalDevice(isLocal);
    }

    /**
     * Set session
     *
     * @param session session
     */
    public static void setSession(String session){
        SessionCache.setSession(session);
    };

    /**
     * Set the token of current session
     *
     * @param token token of current session
     */
    public static void setToken(String token){
        SessionCache.setToken(token);
    };

}
