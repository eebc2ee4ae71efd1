/*
 * Callback that hands an Intent to whoever implements call.
 */
package com.pritenix.standard.component.utils;

import android.content.Intent;

public interface CallBackPhone {
    void call(Intent intent);
}
