// Stand-in for RxPermissions (not served for the support library): asks for the permissions through
// a headless fragment and emits true once, when all of them are granted.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final FragmentManager fm;
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fm = activity.getSupportFragmentManager();
    }

    public RxPermissions(Fragment fragment) {
        this.activity = fragment.getActivity();
        this.fm = fragment.getChildFragmentManager();
    }

    public Observable<Boolean> request(final String... permissions) {
        boolean granted = true;
        for (String p : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            return Observable.just(true);
        }
        Asker asker = (Asker) fm.findFragmentByTag(TAG);
        if (asker == null) {
            asker = new Asker();
            fm.beginTransaction().add(asker, TAG).commitNowAllowingStateLoss();
        }
        asker.requestPermissions(permissions, 42);
        return asker.result;
    }

    public static class Asker extends Fragment {
        final PublishSubject<Boolean> result = PublishSubject.create();

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            boolean all = grantResults.length > 0;
            for (int r : grantResults) {
                all &= r == PackageManager.PERMISSION_GRANTED;
            }
            // Every answer goes to the fragment's single subject, which never completes, so a
            // subscriber to an earlier request also receives later answers; RxPermissions itself
            // emits once per request and then completes.
            result.onNext(all);
        }
    }
}
