/*
 * Launches activities with an optional extras bundle. Every entry point builds its intent through
 * the private intent helper, which adds the bundle and, for non-activity contexts, the new-task
 * flag.
 */
package com.pritenix.standard.component.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * 页面跳转
 */
public class ActivityUtils {

    private static Intent intent(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a context that is
        // not an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static void startActivity(Context context, Class<?> cls, Bundle bundle) {
        context.startActivity(intent(context, cls, bundle));
    }

    /** 跳转后关闭当前页 */
    public static void startActivityFinish(Activity activity, Class<?> cls, Bundle bundle) {
        // finish runs after the launch is requested, so the current page closes behind the new
        // one.
        startActivity(activity, cls, bundle);
        activity.finish();
    }

    public static void startActivityForResult(Activity activity, Class<?> cls, Bundle bundle, int requestCode) {
        activity.startActivityForResult(intent(activity, cls, bundle), requestCode);
    }

    public static void startActivityForResult(Fragment fragment, Class<?> cls, Bundle bundle, int requestCode) {
        // The host activity builds the intent, but the fragment starts it so the result is
        // delivered to the fragment's own onActivityResult.
        fragment.startActivityForResult(intent(fragment.getActivity(), cls, bundle), requestCode);
    }
}
