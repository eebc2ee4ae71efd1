/*
 * Sends an object to a Handler as a Message, with what defaulting to 0. A null handler makes the
 * call do nothing.
 */
package com.pritenix.standard.component.utils;

import android.os.Handler;
import android.os.Message;

public class HandlerUitls {
    /**
     * 发送Handler
     * 
     * @param handler
     * @param object
     */
    public static void sendMessage(Handler handler, Object object) {
        sendMessage(handler, 0, object);
    }

    public static void sendMessage(Handler handler, int what, Object object) {
        if (handler != null) {
            // obtainMessage takes a Message from the shared pool and sets this handler as its
            // target.
            Message msg = handler.obtainMessage(what, object);
            handler.sendMessage(msg);
        }
    }
}
