// Stand-in for XXPermissions (com.hjq.permissions): asks the system for permissions through an invisible fragment added to the activity and reports when the user has answered.
package com.hjq.permissions.fragment.factory;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

@SuppressWarnings("deprecation")
public class PermissionFragmentFactory {

    public interface OnRequestFinished {
        void onFinished();
    }

    public void request(Activity activity, String[] permissions, OnRequestFinished listener) {
        RequestFragment fragment = new RequestFragment();
        Bundle args = new Bundle();
        args.putStringArray("permissions", permissions);
        fragment.setArguments(args);
        fragment.listener = listener;
        activity.getFragmentManager().beginTransaction().add(fragment, "permission_request").commitAllowingStateLoss();
    }

    public static class RequestFragment extends Fragment {
        private static int nextCode = 1;
        OnRequestFinished listener;
        private int requestCode;
        private boolean requested;

        @Override
        public void onResume() {
            super.onResume();
            if (requested) return;
            requested = true;
            if (listener == null) {
                remove();
                return;
            }
            requestCode = nextCode++ & 0xFF;
            requestPermissions(getArguments().getStringArray("permissions"), requestCode);
        }

        @Override
        public void onRequestPermissionsResult(int code, String[] permissions, int[] grantResults) {
            if (code != requestCode) return;
            OnRequestFinished l = listener;
            listener = null;
            remove();
            if (l != null) l.onFinished();
        }

        private void remove() {
            if (getFragmentManager() != null) getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
