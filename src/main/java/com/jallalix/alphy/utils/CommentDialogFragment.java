/*
 * Bottom-sheet comment box shown as a dialog fragment. newInstance stores the hint text in the
 * fragment arguments. onCreateDialog makes a bottom-aligned window that opens the soft keyboard,
 * and onCreateView inflates the input and sets the hint. The send button passes trimmed, non-blank
 * text to the listener. onStart then stretches the window to full width. Closing the dialog after
 * a send is left to the listener.
 */
package com.jallalix.alphy.utils;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.jallalix.alphy.R;
import com.pritenix.standard.component.utils.CommonUtils;
import com.pritenix.standard.component.utils.StringUtils;

/**
 * 底部评论输入框，发送时把内容交给 CommentDialogSendListener
 */
public class CommentDialogFragment extends DialogFragment {

    private CommentDialogSendListener dialogListener;

    /**
     * The hint goes into the arguments Bundle rather than a field, so the framework restores it
     * when it re-creates the fragment.
     */
    public static CommentDialogFragment newInstance(String hint) {
        CommentDialogFragment fragment = new CommentDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("hint", hint);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The listener lives only in this field, so a caller must set it on each instance it shows.
     */
    public void setDialogListener(CommentDialogSendListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.custom_dialog);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Asks for the soft keyboard to be visible as soon as the dialog opens, so the user
            // can type right away.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_comment_layout, container, false);
        final EditText editText = view.findViewById(R.id.comment_dialog_et);
        // With no arguments the hint is set to null, which leaves the field with no hint.
        editText.setHint(getArguments() == null ? null : getArguments().getString("hint"));
        view.findViewById(R.id.comment_dialog_send_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming comes before the blank check, so input of only spaces gets the toast
                // and is never sent.
                String content = editText.getText().toString().trim();
                if (StringUtils.isBlank(content)) {
                    CommonUtils.showToast(getActivity(), "评论内容不能为空");
                } else if (dialogListener != null) {
                    // The fragment itself is passed so the listener can dismiss it once the
                    // comment is handled; nothing here clears the text or closes the dialog.
                    dialogListener.sendComment(CommentDialogFragment.this, content);
                }
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            // Done in onStart, once the dialog's window exists, so the full-width layout applies
            // to the shown window and not the theme's default width.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public interface CommentDialogSendListener {
        void sendComment(CommentDialogFragment dialog, String content);
    }
}
