/*
 * Fills the fragment's contentEt and characNumTv fields from the view tree by id, and unbind nulls
 * them again.
 */
package com.jallalix.alphy.my.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallalix.alphy.R;

public class SignatureSettingFragment_ViewBinding implements Unbinder {
    private SignatureSettingFragment target;

    @UiThread
    public SignatureSettingFragment_ViewBinding(SignatureSettingFragment target, View source) {
        this.target = target;

        target.contentEt = Utils.findRequiredViewAsType(source, R.id.signature_setting_content_et, "field 'contentEt'", EditText.class);
        target.characNumTv = Utils.findRequiredViewAsType(source, R.id.signature_setting_character_num_tv, "field 'characNumTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SignatureSettingFragment target = this.target;
        // A second unbind throws, because target was cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the views.
        target.contentEt = null;
        target.characNumTv = null;
    }
}
