/*
 * Subclasses the library pager item unchanged; its only constructor is protected and passes title,
 * width, class name and arguments straight up.
 */
package com.pritenix.standard.smarttablayout.v4;

import android.os.Bundle;

/**
 * 一页：即 com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem（of、getPosition）
 */
public class FragmentPagerItem extends com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem {

    protected FragmentPagerItem(CharSequence title, float width, String className, Bundle args) {
        super(title, width, className, args);
    }
}
