// Stand-in for ImmersionBar 2.x's OnKeyboardListener (com.gyf.barlibrary), which no registry serves: the soft
// keyboard showed or hid.
package com.gyf.barlibrary;

public interface OnKeyboardListener {
    void onKeyboardChange(boolean isPopup, int keyboardHeight);
}
