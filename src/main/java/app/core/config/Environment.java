package app.core.config;

import com.ixravel.util.CacheUtil;

/**
 * The base URL of the API: production unless the hidden switch chose staging. The choice is kept
 * in the cache's preferences. Both URLs are settings that point at this machine.
 */
public final class Environment {

    public static final String PRODUCTION_URL = "http://localhost:8080/api/";
    public static final String STAGING_URL = "http://localhost:8080/staging/api/";

    public static String getBaseUrl() {
        // With no "BaseUrl" stored, production is used.
        return CacheUtil.getInstance().cacheSharedPreferences.getString("BaseUrl", PRODUCTION_URL);
    }

    public static void setBaseUrl(String baseUrl) {
        // apply writes to disk later, but getBaseUrl sees the new value at once.
        CacheUtil.getInstance().cacheSharedPreferences.edit().putString("BaseUrl", baseUrl).apply();
    }
}
