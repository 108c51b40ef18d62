package com.vellevik.af.resource.impl;

import com.vellevik.af.config.Config;

// For all Resource classes.
abstract public class BaseResourceImpl
{
    /**
     * Keys read from Config. Each value is looked up once per instance, on first access.
     */
    private final static String CONFIG_KEY_IGNORE_AUTH = "ingressdbapp.webservice.ignoreauth";
    private final static Boolean CONFIG_DEFAULT_IGNORE_AUTH = false;
    private final static String CONFIG_KEY_ANON_READ = "ingressdbapp.webservice.anonread";
    private final static Boolean CONFIG_DEFAULT_ANON_READ = false;
    private final static String CONFIG_KEY_AUTH_METHOD = "ingressdbapp.webservice.auth.method";
    private final static String CONFIG_DEFAULT_AUTH_METHOD = "TwoLegged";
    // Per-user credentials: the user's id is appended to these keys.
    private final static String CONFIG_KEY_OAUTH2_ACCESS_TOKEN = "ingressdbapp.webservice.oauth2.accesstoken.";
    private final static String CONFIG_KEY_BASIC_AUTH_CREDENTIALS = "ingressdbapp.webservice.basicauth.credentials.";


    // Lazily read from the config on first access.
    private Boolean ignoreAuth = null;
    /**
     * After the first call the cached value is returned, so config changes made later are not seen
     * by this instance.
     */
    public boolean isIgnoreAuth() {
        if(ignoreAuth == null) {
            ignoreAuth = Config.getInstance().getBoolean(CONFIG_KEY_IGNORE_AUTH, CONFIG_DEFAULT_IGNORE_AUTH);
        }
        return ignoreAuth;
    }

    private Boolean anonReadAllowed = null;
    public boolean isAnonReadAllowed() {
        if(anonReadAllowed == null) {
            anonReadAllowed = Config.getInstance().getBoolean(CONFIG_KEY_ANON_READ, CONFIG_DEFAULT_ANON_READ);
        }
        return anonReadAllowed;
    }

    private String authMethod = null;
    public String getAuthMethod() {
        if(authMethod == null) {
            // A configured empty string also falls back to the default "TwoLegged", not just a
            // missing key.
            authMethod = Config.getInstance().getString(CONFIG_KEY_AUTH_METHOD, CONFIG_DEFAULT_AUTH_METHOD);
            if(authMethod == null || authMethod.isEmpty()) {
                authMethod = CONFIG_DEFAULT_AUTH_METHOD;
            }
        }
        return authMethod;
    }

    protected String getUserOAuth2AccessToken(String user)
    {
        // The user's own token from the settings, or null when none is set.
        return Config.getInstance().getString(CONFIG_KEY_OAUTH2_ACCESS_TOKEN + user, null);
    }
    
    protected String getHttpBasicAuthUsernameAndPassword(String user)
    {
        // The user's own "username:password" from the settings, or null when none is set.
        return Config.getInstance().getString(CONFIG_KEY_BASIC_AUTH_CREDENTIALS + user, null);
    }

}
