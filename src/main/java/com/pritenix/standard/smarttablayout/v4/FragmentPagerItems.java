/*
 * Subclasses the library page list unchanged; the context is passed straight to super.
 */
package com.pritenix.standard.smarttablayout.v4;

import android.content.Context;

/**
 * 页列表：即 com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
 */
public class FragmentPagerItems extends com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems {

    public FragmentPagerItems(Context context) {
        super(context);
    }
}
