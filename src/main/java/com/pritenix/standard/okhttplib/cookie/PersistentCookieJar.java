/*
 * CookieJar that keeps every cookie in a SetCookieCache and writes the ones with an expiry to
 * SharedPrefsCookiePersistor, reloading the stored ones when it is constructed. Session cookies
 * therefore last only as long as this jar object, and both methods are synchronized on it.
 */
package com.pritenix.standard.okhttplib.cookie;

import com.pritenix.standard.okhttplib.cookie.cache.SetCookieCache;
import com.pritenix.standard.okhttplib.cookie.persistence.SharedPrefsCookiePersistor;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * 持久化的CookieJar：内存缓存 + SharedPreferences（只存有过期时间的cookie）
 */
public class PersistentCookieJar implements CookieJar {

    private final SetCookieCache cache;
    private final SharedPrefsCookiePersistor persistor;

    public PersistentCookieJar(SetCookieCache cache, SharedPrefsCookiePersistor persistor) {
        this.cache = cache;
        this.persistor = persistor;
        this.cache.addAll(persistor.loadAll());
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        cache.addAll(cookies);
        List<Cookie> persistent = new ArrayList<>();
        for (Cookie cookie : cookies) {
            // Only cookies with an expiry are stored; session cookies stay in memory.
            if (cookie.persistent()) {
                persistent.add(cookie);
            }
        }
        persistor.saveAll(persistent);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> valid = new ArrayList<>();
        for (Cookie cookie : cache) {
            // Expired cookies are purged from memory and storage on any lookup, even when they do
            // not match this URL; the cache iterates a snapshot, so removing inside the loop is
            // allowed.
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                cache.remove(cookie);
                persistor.remove(cookie);
            } else if (cookie.matches(url)) {
                valid.add(cookie);
            }
        }
        return valid;
    }
}
