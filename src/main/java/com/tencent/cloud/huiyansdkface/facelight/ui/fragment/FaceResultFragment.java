/*
 * Shows the outcome of a face verification and reports one WbFaceVerifyResult to the shared
 * FaceProcessor's resultListener. onCreate reads the outcome from the fragment arguments and gets
 * the processor singleton. initView then picks one of three layouts: local error, upload success,
 * or other failure. It splits the message across up to three text rows. The result is sent by a
 * button in onClick, by the back key through ResultKeyListener, or, as a fallback, by onStop and
 * onDestroy through returnResult. hasClicked stops later taps, the back key and returnResult.
 * processor.finished makes onDestroy skip reporting when a result was already sent.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gw.tsp.module_serve.activity.InflaterFactory;
import com.tencent.cloud.huiyansdkface.R;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.utils.AnalyticsManager;
import com.tencent.cloud.huiyansdkface.facelight.net.model.result.RiskInfo;
import com.tencent.cloud.huiyansdkface.facelight.ui.FaceVerifyActivity;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;

public class FaceResultFragment extends BaseFragment2 {

    public ImageView successImage;
    public ImageView failImage;
    public TextView tipTypeText;
    public LinearLayout reasonLayout;
    public TextView reasonText;
    public TextView reasonText2;
    public TextView reasonText3;
    public TextView completeButton;
    public TextView retryButton;
    public TextView exitButton;
    /**
     * Read from the "FACE_UPLOAD_VERIFY_SUCCESS" argument. isLocalError below wins over it in
     * initView, returnResult and onClick.
     */
    public boolean isUploadSuccess;
    public boolean isLocalError;
    /**
     * Set by the first button tap or back key, and never cleared. While set, further taps, the
     * back key and returnResult do nothing.
     */
    public boolean hasClicked;
    public String faceShowMsg;
    public String sign;
    public String domain;
    public String faceCode;
    public String faceMsg;
    /**
     * Only the exact string "1" makes the retry button eligible in initView.
     */
    public String isRetry;
    /**
     * Singleton shared with the other pages. Its finished flag, retryCount and resultListener
     * carry state between them.
     */
    public com.tencent.cloud.huiyansdkface.facelight.process.FaceProcessor processor;
    public RiskInfo riskInfo;
    public String liveRate;
    public String similarity;

    /**
     * 做下最后检查,避免某些所有异常都没进到onKey或者onclick的情况
     * 返回是否finish当前界面
     */
    public final boolean returnResult() {
        // Fallback report for when the page stops or is destroyed without a button or back key. It
        // returns false only when hasClicked is set. Otherwise it marks the processor finished,
        // reports if a listener exists, and returns true even when no listener exists. A local
        // error reports success=false with the fixed domain "WBFaceErrorDomainNativeProcess".
        // Upload success reports success=true with no error. Anything else reports success=false
        // with the domain from the arguments. In each branch endVerify runs before onResult.
        WLogger.d("FaceResultFragment", "checkIsNeedReturn");

        // 已经有按钮点击过，直接忽略校验
        if (hasClicked) {
            WLogger.d("FaceResultFragment", "click page btn,no more operates!");
            return false;
        }

        // Set before reporting, so a later onDestroy sees finished and does not call returnResult
        // a second time.
        processor.finished = true;
        if (isLocalError) {
            //本地报错的情况
            if (processor.resultListener != null) {
                WbFaceVerifyResult result = new WbFaceVerifyResult();
                result.success = false;
                processor.endVerify();
                result.sign = sign;
                result.riskInfo = riskInfo;
                result.liveRate = liveRate;
                result.similarity = similarity;
                WbFaceError error = new WbFaceError();
                error.domain = "WBFaceErrorDomainNativeProcess";
                error.code = faceCode;
                error.desc = faceShowMsg;
                error.reason = faceMsg;
                result.error = error;
                processor.resultListener.onResult(result);
            }
            return true;
        } else {
            if (isUploadSuccess) {
                //上传成功的情况
                if (processor.resultListener != null) {
                    WbFaceVerifyResult result = new WbFaceVerifyResult();
                    result.success = true;
                    processor.endVerify();
                    result.sign = sign;
                    result.riskInfo = riskInfo;
                    result.liveRate = liveRate;
                    result.similarity = similarity;
                    result.error = null;
                    processor.resultListener.onResult(result);
                }
                return true;
            } else {
                //其他的情况
                if (processor.resultListener != null) {
                    WbFaceVerifyResult result = new WbFaceVerifyResult();
                    result.success = false;
                    processor.endVerify();
                    result.sign = sign;
                    result.riskInfo = riskInfo;
                    result.liveRate = liveRate;
                    result.similarity = similarity;
                    WbFaceError error = new WbFaceError();
                    error.domain = domain;
                    error.code = faceCode;
                    error.desc = faceShowMsg;
                    error.reason = faceMsg;
                    result.error = error;
                    processor.resultListener.onResult(result);
                }
            }
            return true;

        }
    }

    /**
     * The key listener only receives keys while the root view has focus, so focus is requested
     * again each time the page resumes. getView() is non-null here because onCreateView returned a
     * view.
     */
    @Override
    public void onResume() {
        super.onResume();
        WLogger.d("FaceResultFragment", "onResume");
        final View v = getView();
        v.setFocusableInTouchMode(true);
        v.requestFocus();
        v.setOnKeyListener(new ResultKeyListener(this));
    }

    /**
     * Handles the three buttons registered with findClickView in initView. Each branch first
     * checks and then sets hasClicked, so the first tap decides the outcome. Complete and exit
     * report to the listener and then finish the activity at the end. Retry returns early without
     * reporting.
     */
    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        int resId = v.getId();
        // The complete button is only visible on upload success, so it reports success=true with
        // no error.
        if (resId == R.id.complete_button) {
            WLogger.d("FaceResultFragment", "complete_button click:" + hasClicked);
            if (hasClicked) {
                return;
            }
            hasClicked = true;
            WLogger.d("FaceResultFragment", "complete_button click return");
            processor.finished = true;
            if (processor.resultListener != null) {
                WbFaceVerifyResult result = new WbFaceVerifyResult();
                result.success = true;
                processor.endVerify();
                result.sign = sign;
                result.riskInfo = riskInfo;
                result.liveRate = liveRate;
                result.similarity = similarity;
                result.error = null;
                processor.resultListener.onResult(result);
            }
            // Returns before the shared finish() at the end when the fragment is detached. The
            // result has already been reported by then.
            if (getActivity() == null) {
                return;
            }
        } else if (resId == R.id.retry_button) {
            WLogger.d("FaceResultFragment", "retry_button click:" + hasClicked);
            if (hasClicked) {
                return;
            }
            hasClicked = true;
            //点击了再试一次,重试
            int retryCnt = processor.retryCount;
            WLogger.d("FaceResultFragment", "origin retryCount=" + retryCnt);
            retryCnt++;
            WLogger.d("FaceResultFragment", "after click retryCount=" + retryCnt);
            processor.retryCount = retryCnt;
            AnalyticsManager.getInstance().trackEvent(getActivity(),"resultpage_retry_clicked","retryCount="+retryCnt,null);
            //显示重新活体采集页面
            bundle.putBoolean("isTryAgain", true);
            ((FaceVerifyActivity) getActivity()).switchFragment(FaceVerifyActivity.FragmentType.FaceLiveFragment, bundle);
            return;
        } else if (resId == R.id.exit_button) {
            WLogger.d("FaceResultFragment", "exit_button click:" + hasClicked);
            if (hasClicked) {
                return;
            }
            hasClicked = true;
            // Unlike complete, the exit branch checks for a detached fragment before touching the
            // processor, so in that case nothing is reported.
            if (getActivity() == null) {
                return;
            }
            processor.finished = true;
            // Uses the same domain rule as returnResult: the fixed native domain for a local
            // error, otherwise the domain from the arguments.
            if (isLocalError) {
                //本地报错的情况
                if (processor.resultListener != null) {
                    WbFaceVerifyResult result = new WbFaceVerifyResult();
                    result.success = false;
                    processor.endVerify();
                    result.sign = sign;
                    result.riskInfo = riskInfo;
                    result.liveRate = liveRate;
                    result.similarity = similarity;
                    WbFaceError error = new WbFaceError();
                    error.domain = "WBFaceErrorDomainNativeProcess";
                    error.code = faceCode;
                    error.desc = faceShowMsg;
                    error.reason = faceMsg;
                    result.error = error;
                    processor.resultListener.onResult(result);
                } else {
                    getActivity().finish();
                    return;
                }
            } else {
                //其他的情况
                if (processor.resultListener != null) {
                    WbFaceVerifyResult result = new WbFaceVerifyResult();
                    result.success = false;
                    processor.endVerify();
                    result.sign = sign;
                    result.riskInfo = riskInfo;
                    result.liveRate = liveRate;
                    result.similarity = similarity;
                    WbFaceError error = new WbFaceError();
                    error.domain = domain;
                    error.code = faceCode;
                    error.desc = faceShowMsg;
                    error.reason = faceMsg;
                    result.error = error;
                    processor.resultListener.onResult(result);
                } else {
                    getActivity().finish();
                    return;
                }
            }
        } else {
            // Clicks from any other view are ignored.
            return;
        }

        // Reached only after complete or exit reported to a listener while the fragment is
        // attached.
        getActivity().finish();
    }

    /**
     * Skips reporting when a button, the back key or onStop already set processor.finished.
     * Otherwise it falls back to returnResult, whose return value only affects logging here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        WLogger.d("FaceResultFragment", "onDestroy");
        if (processor.finished) {
            return;
        }
        if (returnResult()) {
            WLogger.d("FaceResultFragment", "onDestroy return");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        WLogger.d("FaceResultFragment", "onPause");
    }

    /**
     * Runs returnResult each time the page stops. If it returns true, a result was just sent, so
     * the activity is finished rather than left open behind it.
     */
    @Override
    public void onStop() {
        super.onStop();
        WLogger.d("FaceResultFragment", "onStop");
        if (returnResult()) {
            WLogger.d("FaceResultFragment", "onStop return");
            if (getActivity() != null) {
                getActivity().finish();
            }
        }

    }

    /**
     * Called from BaseFragment2.onCreateView, which runs after onCreate, so the argument fields
     * are already filled. A local error shows the failure image, hides retry and styles exit as a
     * quit button. Upload success shows the success image and the complete button, and hides the
     * reason rows. Any other outcome shows the failure image and the message rows, with retry
     * shown only under the conditions below.
     */
    @Override
    public void initView() {
        WLogger.d("FaceResultFragment", "setFragmentView");
        //加载xml到容器中
        inflateContent(R.layout.wbcf_verify_result_layout);
        titleBar.setVisibility(View.GONE);

        WLogger.d("FaceResultFragment", "init");

        successImage = findView(R.id.verify_result_sucess);
        failImage = findView(R.id.verify_result_fail);
        tipTypeText = findView(R.id.tip_type);
        reasonLayout = findView(R.id.reasonLl);
        reasonText = findView(R.id.reason);
        reasonText2 = findView(R.id.reason2);
        reasonText3 = findView(R.id.reason3);
        // findClickView makes this fragment the click listener, so taps on these three buttons
        // reach onClick.
        completeButton = findClickView(R.id.complete_button);
        retryButton = findClickView(R.id.retry_button);
        exitButton = findClickView(R.id.exit_button);
        if (isLocalError) {
            WLogger.d("FaceResultFragment", "goToFailView");
            tipTypeText.setText(R.string.wbcf_verify_failed);
            failImage.setVisibility(View.VISIBLE);
            retryButton.setVisibility(View.GONE);
            exitButton.setText(R.string.wbcf_quit_verify);
            exitButton.setTextColor(getColorById(R.color.wbcf_white));
            exitButton.setBackgroundResource(R.drawable.wbcf_button_bg);
            exitButton.setVisibility(View.VISIBLE);
            showMsg(faceShowMsg);
        } else {
            if (isUploadSuccess) {
                tipTypeText.setText(R.string.wbcf_verify_success);
                successImage.setVisibility(View.VISIBLE);
                reasonLayout.setVisibility(View.GONE);
                completeButton.setVisibility(View.VISIBLE);
            } else {
                WLogger.d("FaceResultFragment", "showFailView");
                tipTypeText.setText(R.string.wbcf_verify_failed);
                failImage.setVisibility(View.VISIBLE);
                // Retry is shown only when isRetry is "1" and fewer than three retries were used.
                // For example, counts 0, 1 and 2 show it, and 3 hides it. When isRetry is not "1",
                // the exit button takes the quit text and filled background instead.
                if ("1".equals(isRetry)) {
                    if (processor.retryCount < 3) {
                        retryButton.setVisibility(View.VISIBLE);
                    } else {
                        retryButton.setVisibility(View.GONE);
                    }
                } else {
                    retryButton.setVisibility(View.GONE);
                    exitButton.setText(R.string.wbcf_quit_verify);
                    exitButton.setTextColor(getColorById(R.color.wbcf_white));
                    exitButton.setBackgroundResource(R.drawable.wbcf_button_bg);
                }
                exitButton.setVisibility(View.VISIBLE);
                showMsg(faceShowMsg);
            }
        }
    }

    /**
     * Without arguments every field keeps its default (false or null), so initView falls into the
     * plain failure layout with the retry button hidden.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WLogger.d("FaceResultFragment", "onCreate");
        if (getArguments() != null) {
            Bundle args = getArguments();
            // These key names must match the ones the calling page puts into the Bundle. A missing
            // boolean reads as false and a missing string reads as null.
            isUploadSuccess = args.getBoolean("FACE_UPLOAD_VERIFY_SUCCESS");
            isLocalError = args.getBoolean("faceLocalError");
            domain = args.getString("domain");
            faceShowMsg = args.getString("faceShowMsg");
            faceCode = args.getString("faceCode");
            faceMsg = args.getString("faceMsg");
            sign = args.getString("sign");
            riskInfo = (RiskInfo) args.getSerializable("riskInfo");
            liveRate = args.getString("liveRate");
            similarity = args.getString("similarity");
            isRetry = args.getString("isRetry");
            args.getString("userImage");
            InflaterFactory.logDetail(new StringBuilder("FaceResult收到的结果：isUploadSuccess =" + isUploadSuccess + "; isFaceLocalError=" + isLocalError
                    + "; domain=" + domain + "; showMsg=" + faceShowMsg + "; faceCode=" + faceCode + "; faceMsg="
                    + faceMsg + "; sign=" + sign + "; riskInfo=" + riskInfo + "; liveRate=" + liveRate + "; similarity="
                    + similarity + "; retry="), isRetry, "FaceResultFragment");
        }
        // Set outside the arguments check, so the processor is available to every result path even
        // when no arguments were passed.
        processor = com.tencent.cloud.huiyansdkface.facelight.process.FaceProcessor.getInstance();
    }

    /**
     * Splits msg at ';' into up to three rows. Row one is the text before the first ';', row two
     * is the text between the first and second ';', and row three is the rest with every ';'
     * removed. For example, "a;b;c;d" gives "a", "b", "cd", and "a;b" gives "a" and "b" with row
     * three hidden. "a" fills row one and hides rows two and three. msg must not be null, since
     * contains is called on it.
     */
    public final void showMsg(String msg) {
        WLogger.d("FaceResultFragment", "to show msg=" + msg);
        String reason1;
        String reason2;
        String reason3;
        if (msg.contains(";")) {
            //有2条或更多数据，showMsg中以;分隔
            int i = msg.indexOf(";");
            reason1 = msg.substring(0, i);
            String temp = msg.substring(i + 1);
            WLogger.d("FaceResultFragment", "i=" + i + " ;reason1=" + reason1 + " ;temp=" + temp);
            if (temp.contains(";")) {
                //至少3条数据
                i = temp.indexOf(";");
                reason2 = temp.substring(0, i);
                temp = temp.substring(i + 1);
                WLogger.d("FaceResultFragment", "i=" + i + " ;reason2=" + reason2 + " ;temp=" + temp);
                //第三条及以后的数据都去掉";"后放进第三行展示
                reason3 = temp.replaceAll(";", "");
                WLogger.d("FaceResultFragment", "i=" + i + " ;reason3=" + reason3);
                reasonText.setText(reason1);
                reasonText2.setText(reason2);
                reasonText3.setText(reason3);
                // Returns early so that row three, the only case where it is filled, stays
                // visible.
                return;
            } else {
                //2条数据
                InflaterFactory.logWarning("no more msg! reason2=" , temp, "FaceResultFragment");
                reason2 = temp;
                reasonText.setText(reason1);
                reasonText2.setText(reason2);
                
            }
        } else {
            //只有1条数据
            reasonText.setText(msg);
            reasonText2.setVisibility(View.GONE);
            
        }
        
        // Reached for one or two parts. Row three is hidden in both cases.
        reasonText3.setVisibility(View.GONE);
    }
}
