/*
 * Stores cookies in the CookiePersistence preferences file, one string entry per cookie keyed by
 * name, path and domain, and rebuilds them by parsing the stored text against an https URL for
 * that domain.
 */
package com.pritenix.standard.okhttplib.cookie.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * 把有过期时间的cookie存入SharedPreferences（CookiePersistence）
 */
public class SharedPrefsCookiePersistor {

    private final SharedPreferences sharedPreferences;

    public SharedPrefsCookiePersistor(Context context) {
        sharedPreferences = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE);
    }

    public List<Cookie> loadAll() {
        List<Cookie> cookies = new ArrayList<>();
        for (Map.Entry<String, ?> entry : sharedPreferences.getAll().entrySet()) {
            // The domain is the text after the first '|' in the key; an entry that fails to parse,
            // or whose URL cannot be built, is skipped.
            String domain = entry.getKey().substring(entry.getKey().indexOf('|') + 1);
            HttpUrl url = HttpUrl.parse("https://" + domain + "/");
            Cookie cookie = url == null ? null : Cookie.parse(url, String.valueOf(entry.getValue()));
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (Cookie cookie : cookies) {
            // Writing the same name, path and domain again overwrites the earlier entry; all puts
            // go out in one apply().
            editor.putString(key(cookie), cookie.toString());
        }
        editor.apply();
    }

    public void remove(Cookie cookie) {
        sharedPreferences.edit().remove(key(cookie)).apply();
    }

    private static String key(Cookie cookie) {
        // Name and path are joined directly, then '|' and the domain: name sid, path / and domain
        // D give "sid/|D".
        return cookie.name() + cookie.path() + "|" + cookie.domain();
    }
}
