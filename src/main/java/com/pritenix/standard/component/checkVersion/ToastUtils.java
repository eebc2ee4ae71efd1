/*
 * Builds a long toast from the toast_item_view layout and returns it without showing it.
 */
package com.pritenix.standard.component.checkVersion;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.pritenix.standard.R;

public class ToastUtils {
    /**
     * 自定义布局Toast
     * @param content
     * @return
     */
    public static Toast toast(Context context, String content) {
        View layout =android.view.View.inflate(context, R.layout.toast_item_view,null);
        TextView text = layout.findViewById(R.id.id_text);
        // A null content leaves the layout's own text in place.
        if (content != null) {
        	text.setText(content);
        }
        
        
        
        Toast toast = new Toast(context);
        // Placed at the bottom, raised 100 pixels; the caller must call show().
        toast.setGravity(Gravity.BOTTOM, 0, 100);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        return toast;
    }
}
