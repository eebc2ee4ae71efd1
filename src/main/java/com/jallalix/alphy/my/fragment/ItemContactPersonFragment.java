/*
 * A tab page that inflates the contact person layout and records its tab position in type when
 * getPosition is called. Its initView sets up nothing, so the page shows only what the layout
 * contains.
 */
package com.jallalix.alphy.my.fragment;

import android.view.View;

import com.jallalix.alphy.R;
import com.pritenix.standard.smarttablayout.imp.CommonFragment;
import com.pritenix.standard.smarttablayout.v4.FragmentPagerItem;

public class ItemContactPersonFragment extends CommonFragment {
    private int type;

    @Override
    public int getLayout() {
        return R.layout.fragment_item_contact_person;
    }

    @Override
    public int getPosition() {
        type = FragmentPagerItem.getPosition(getArguments());
        return type;
    }

    @Override
    public void initView(View view) {

    }
}
