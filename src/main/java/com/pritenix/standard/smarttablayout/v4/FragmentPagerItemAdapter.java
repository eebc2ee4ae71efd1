/*
 * Subclasses the library fragment pager adapter unchanged and hands the fragment manager and this
 * package's page list to super.
 */
package com.pritenix.standard.smarttablayout.v4;

import android.support.v4.app.FragmentManager;

/**
 * 页适配器：即 com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
 */
public class FragmentPagerItemAdapter extends com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter {

    public FragmentPagerItemAdapter(FragmentManager fm, FragmentPagerItems pages) {
        super(fm, pages);
    }
}
