// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), which no registry serves, on the served RxJava 2.
// It answers from Android's own permission state: permissions already held are granted at once; the others are
// asked with Activity.requestPermissions (through a headless fragment) and answered when the user has chosen.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        return requestEachCombined(permissions).map(new Function<Permission, Boolean>() {
            @Override
            public Boolean apply(Permission permission) {
                return permission.granted;
            }
        });
    }

    /**
     * The permission dialog is requested as soon as this is called, not on subscription as in
     * RxPermissions; the returned PublishSubject gives its answer only to observers that are
     * already subscribed when the user chooses.
     */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        final List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (activity.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty() || Build.VERSION.SDK_INT < 23) {
            return Observable.just(new Permission(join(permissions), true, false));
        }
        FragmentManager fm = activity.getFragmentManager();
        RequestFragment fragment = (RequestFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            fm.executePendingTransactions();
        }
        final PublishSubject<Permission> subject = PublishSubject.create();
        fragment.subject = subject;
        fragment.names = join(permissions);
        fragment.requestPermissions(missing.toArray(new String[0]), 42);
        return subject;
    }

    private static String join(String[] permissions) {
        StringBuilder sb = new StringBuilder();
        for (String p : permissions) {
            sb.append(sb.length() == 0 ? "" : ", ").append(p);
        }
        return sb.toString();
    }

    public static class RequestFragment extends Fragment {
        PublishSubject<Permission> subject;
        String names;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            boolean granted = grantResults.length > 0;
            boolean rationale = false;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    rationale |= shouldShowRequestPermissionRationale(permissions[i]);
                }
            }
            if (subject != null) {
                PublishSubject<Permission> s = subject;
                subject = null;
                s.onNext(new Permission(names, granted, rationale));
                s.onComplete();
            }
        }
    }
}
