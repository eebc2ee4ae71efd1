/*
 * Drives a KeyboardView found in the activity layout and writes its key presses into one attached
 * EditText. The constructor loads the XML keyboard layout and installs the action listener.
 * attachTo switches the target field and stops the system soft keyboard from showing for it. The
 * cancel key hides the keyboard when it manages its own visibility and then calls the cancel
 * callback, while other keys edit the field at the cursor.
 */
package com.jallalix.alphy.widget.keyboard;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.jallalix.alphy.R;

/**
 * 自定义数字键盘：界面中的 KeyboardView（R.id.keyboard_view）按 xml 键盘布局输入到绑定的输入框
 */
public class KeyboardUtil {
    private final KeyboardView keyboardView;
    /**
     * Also decides whether the cancel key hides the view, not only whether attachTo shows it.
     */
    private final boolean isShowOnAttach;
    private EditText editText;
    private onCancelClick mOnCancelClick;

    public interface onCancelClick {
        void onCancellClick();
    }

    /**
     * @param isShowOnAttach attachTo 时是否由键盘自己显示 KeyboardView（false：由界面控制其所在面板的显示）
     * @param xmlLayoutResId 键盘布局
     */
    public KeyboardUtil(Activity activity, boolean isShowOnAttach, int xmlLayoutResId) {
        this.isShowOnAttach = isShowOnAttach;
        keyboardView = activity.findViewById(R.id.keyboard_view);
        keyboardView.setKeyboard(new Keyboard(activity, xmlLayoutResId));
        keyboardView.setPreviewEnabled(false);
        // The listener field is initialised before this constructor body runs, so it is already
        // set here.
        keyboardView.setOnKeyboardActionListener(listener);
    }

    public void attachTo(EditText editText) {
        // Only the latest field receives input; calling again retargets the keyboard.
        this.editText = editText;
        // 只用本键盘输入，不弹系统软键盘
        editText.setShowSoftInputOnFocus(false);
        if (isShowOnAttach) {
            keyboardView.setVisibility(View.VISIBLE);
        }
    }

    public void setOnCancelClick(onCancelClick onCancelClick) {
        this.mOnCancelClick = onCancelClick;
    }

    private KeyboardView.OnKeyboardActionListener listener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            if (primaryCode == Keyboard.KEYCODE_CANCEL) {
                if (isShowOnAttach) {
                    keyboardView.setVisibility(View.GONE);
                }
                if (mOnCancelClick != null) {
                    mOnCancelClick.onCancellClick();
                }
                return;
            }
            // Keys other than cancel do nothing until a field is attached.
            if (editText == null) {
                return;
            }
            Editable editable = editText.getText();
            // Clamped because a field with no cursor reports -1.
            int start = Math.max(editText.getSelectionStart(), 0);
            if (primaryCode == Keyboard.KEYCODE_DELETE) {
                // Removes the one character before the cursor; at the start of the text nothing
                // happens.
                if (start > 0) {
                    editable.delete(start - 1, start);
                }
            } else {
                // The key code is taken as a character code; for example, code 49 inserts "1".
                editable.insert(start, Character.toString((char) primaryCode));
            }
        }

        @Override
        public void onPress(int primaryCode) {
        }

        @Override
        public void onRelease(int primaryCode) {
        }

        @Override
        public void onText(CharSequence text) {
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void swipeUp() {
        }
    };
}
