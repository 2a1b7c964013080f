// Stand-in for the face-verification SDK (com.tencent.cloud.huiyansdkface): the verification screen. A plain stand-in: it cannot capture or check a face, so every attempt (and every retry) shows FaceResultFragment with a local error; the result delivered is a failure.
package com.tencent.cloud.huiyansdkface.facelight.ui;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.cloud.huiyansdkface.facelight.ui.fragment.FaceResultFragment;

public class FaceVerifyActivity extends AppCompatActivity {

    public enum FragmentType {
        FaceLiveFragment, FaceResultFragment
    }

    private FrameLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        if (savedInstanceState == null) showUnavailableResult();
    }

    /** Shows the result page saying the face check cannot run here. */
    public void showUnavailableResult() {
        Bundle args = new Bundle();
        args.putBoolean("faceLocalError", true);
        args.putString("faceCode", "41000");
        args.putString("faceShowMsg", "当前环境无法进行人脸核身");
        args.putString("faceMsg", "face capture is not available in this build (stand-in SDK)");
        args.putString("isRetry", "0");
        switchFragment(FragmentType.FaceResultFragment, args);
    }

    @SuppressWarnings("deprecation")
    public void switchFragment(FragmentType type, Bundle bundle) {
        if (type == FragmentType.FaceLiveFragment) {
            // No liveness capture in the stand-in: a new attempt ends as the first did.
            showUnavailableResult();
            return;
        }
        Fragment fragment = new FaceResultFragment();
        fragment.setArguments(bundle);
        getFragmentManager().beginTransaction().replace(container.getId(), fragment).commitAllowingStateLoss();
    }
}
