// Stand-in for the face-verification SDK (com.tencent.cloud.huiyansdkface): the face-finding (liveness capture) page. A plain stand-in: there is no camera capture; a state given to its result handler ends the attempt with a local error on the result page.
package com.tencent.cloud.huiyansdkface.facelight.ui.fragment;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.cloud.huiyansdkface.facelight.process.FaceProcessor;
import com.tencent.cloud.huiyansdkface.facelight.ui.FaceVerifyActivity;
import com.tencent.cloud.huiyansdkface.facelight.ui.widget.DialogHelper;

public class FaceFindFragment extends BaseFragment2 {

    public static class ActivityObserver {
        public DialogHelper dialogHelper;
    }

    public class ResultHandler {
        public void notifyState(int newState) {
            state = newState;
            Activity activity = getActivity();
            if (activity instanceof FaceVerifyActivity) ((FaceVerifyActivity) activity).showUnavailableResult();
        }
    }

    public static int state;
    public FaceProcessor processor = FaceProcessor.getInstance();
    public final ActivityObserver activityObserver = new ActivityObserver();
    public final ResultHandler resultHandler = new ResultHandler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityObserver.dialogHelper = new DialogHelper(getActivity());
    }

    @Override
    public void initView() {
        titleBar.setTitle("人脸核身");
    }

    public void exitPage() {
        if (getActivity() != null) getActivity().finish();
    }
}
