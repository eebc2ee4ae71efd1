/*
 * Wraps text in a SpannableString and turns web addresses in it into clickable URL spans.
 */
package com.jallalix.alphy.utils;

import android.text.SpannableString;
import android.text.util.Linkify;

/**
 * 把正文中的网址变成可点击的链接
 */
public class UrlUtils {

    public static CharSequence formatUrlString(String content) {
        // A null content becomes empty text, so callers always get a non-null CharSequence.
        SpannableString spannable = new SpannableString(content == null ? "" : content);
        Linkify.addLinks(spannable, Linkify.WEB_URLS);
        return spannable;
    }
}
