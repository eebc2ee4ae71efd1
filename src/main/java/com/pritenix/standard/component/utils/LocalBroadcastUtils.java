/*
 * Wraps LocalBroadcastManager, bound to the application context from YhoApp, for registering
 * receivers and sending in-process broadcasts. A payload travels as a Bundle under
 * "locabroadcast.data", and a single object sits inside that bundle under "object". The two
 * getters reverse this packing on the receiving side.
 */
package com.pritenix.standard.component.utils;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.pritenix.standard.component.base.YhoApp;

import java.io.Serializable;
import java.util.List;

/**
 * 本地廣播
 */
public class LocalBroadcastUtils {
    public static void locaRegisterReceiver(String action, BroadcastReceiver receiver) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(action);
        LocalBroadcastManager.getInstance(YhoApp.getContext()).registerReceiver(receiver, intentFilter);
    }

    /**
     * All actions share one filter. locaUnRegisterReceiver removes the receiver for every one of
     * them at once.
     */
    public static void locaRegisterReceiver(List<String> actions, BroadcastReceiver receiver) {
        IntentFilter intentFilter = new IntentFilter();
        for (String action : actions)
            intentFilter.addAction(action);
        LocalBroadcastManager.getInstance(YhoApp.getContext()).registerReceiver(receiver, intentFilter);
    }

    public static void locaUnRegisterReceiver(BroadcastReceiver receiver) {
        LocalBroadcastManager.getInstance(YhoApp.getContext()).unregisterReceiver(receiver);
    }

    public static void sendLocaBroadcastObject(String action, Object object) {
        Bundle bundle = new Bundle();
        // A non-null object that is not Serializable makes this cast throw ClassCastException;
        // null passes through.
        bundle.putSerializable("object", (Serializable) object);
        sendLocaBroadcast(action, bundle);
    }

    public static void sendLocaBroadcast(String action, Bundle data) {
        Intent intent = new Intent();
        intent.setAction(action);
        // Without data no extra is added, so both getters return null for such a broadcast.
        if (data != null)
            intent.putExtra("locabroadcast.data", data);
        LocalBroadcastManager.getInstance(YhoApp.getContext()).sendBroadcast(intent);
    }

    /**
     * 取Bundle
     *
     * @param intent
     * @return
     */
    public static Bundle getLocaBroadcastBunle(Intent intent) {
        Bundle bundle = null;
        if (intent != null) {
            bundle = intent.getBundleExtra("locabroadcast.data");
        }
        return bundle;
    }

    /**
     * 取Object
     */
    public static Object getLocaBroadcastObject(Intent intent) {
        Object object = null;
        if (intent != null) {
            Bundle bundle = intent.getBundleExtra("locabroadcast.data");
            if (bundle != null) {
                object = bundle.getSerializable("object");
            }
        }
        return object;
    }

}
