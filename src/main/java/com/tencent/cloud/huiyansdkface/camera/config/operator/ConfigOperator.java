/*
 * Chooses camera parameters from selectors, applies them to a legacy android.hardware.Camera one
 * operator at a time, and returns what the camera then reports. selectConfig builds a
 * CameraConfig, queues built-in operators plus any ParameterOperator among the selectors' config
 * items, and runs each one on freshly fetched Parameters. readParameters then copies the live
 * values back into the config.
 */
package com.tencent.cloud.huiyansdkface.camera.config.operator;

import android.hardware.Camera;

import com.tencent.cloud.huiyansdkface.camera.config.CameraController;
import com.tencent.cloud.huiyansdkface.camera.entity.CameraConfig;
import com.tencent.cloud.huiyansdkface.camera.entity.ConfigItem;
import com.tencent.cloud.huiyansdkface.camera.entity.ConfigSelectors;
import com.tencent.cloud.huiyansdkface.camera.entity.value.FpsRange;
import com.tencent.cloud.huiyansdkface.camera.entity.value.Size;
import com.tencent.cloud.huiyansdkface.camera.error.ErrorInfo;
import com.tencent.cloud.huiyansdkface.camera.error.ErrorReporter;
import com.tencent.cloud.huiyansdkface.camera.log.Logger2;

import java.util.List;

/**
 * 用于相机parameters的设置和获取
 * 内部可根据操作类型封装需要的参数设置器{@link ParameterOperators}，再逐项完成更新
 */
public class ConfigOperator {
    public CameraController controller;
    /**
     * Supplies the camera whose parameters are read and written, and also serves as the
     * CameraDevice whose settings indices feed the selectors.
     */
    public CameraSession session;

    public ConfigOperator(CameraController controller, CameraSession session) {
        this.controller = controller;
        this.session = session;
    }

    /**
     * Copies the camera's live FPS range, preview and picture sizes, focus and flash modes and
     * zoom into config, then returns that same object; a null focus or flash mode leaves any
     * earlier value under that key.
     */
    public final CameraConfig readParameters(CameraConfig config, Camera.Parameters para) {
        int[] range = new int[2];
        para.getPreviewFpsRange(range);
        FpsRange fps = new FpsRange(range[0], range[1]);

        // Zoom as a float ratio: zoom 10 with max 30 gives about 0.333, and -1 when zoom is
        // unsupported.
        float maxZoom = para.isZoomSupported() ? (float) para.getZoom() / para.getMaxZoom() : -1;
        config.setZoom(para.getZoom());

        Size previewSize = new Size(para.getPreviewSize().width, para.getPreviewSize().height);
        config.config.put(CameraConfig.ConfigKey.PREVIEW_SIZE, previewSize);

        Size pictureSize = new Size(para.getPictureSize().width, para.getPictureSize().height);
        config.config.put(CameraConfig.ConfigKey.PICTURE_SIZE, pictureSize);

        String focusMode = para.getFocusMode();
        if(null != focusMode) {
            config.config.put(CameraConfig.ConfigKey.FOCUS_MODE, focusMode);
        }
        String flashMode = para.getFlashMode();
        if(null != flashMode) {
            config.config.put(CameraConfig.ConfigKey.FLASH_MODE, flashMode);
        }

        // Called after the raw zoom index was stored above, so the ratio is the value passed last.
        config.setZoom(maxZoom);
        config.config.put(CameraConfig.ConfigKey.FPS, fps);
        return config;
    }

    /**
     * 相机相关参数配置
     */
    public final CameraConfig selectConfig(ConfigSelectors selectors) {
        CameraConfig config;
        CameraSettingsSource settingsSource = new CameraSettingsSource(session);
        try {
            // With no selectors, config stays null and the current camera parameters are returned
            // as read.
            if(null == selectors) {
                config = null;
            } else {
                config = new CameraConfig();
                // Zoom is kept only when the device settings enable it; otherwise -1 is passed.
                config.setZoom(settingsSource.settings.getSettings().zoomEnabled ? selectors.zoom : -1);

                // Each selector picks from its matching settings index; a null result leaves that
                // key absent, so the matching operator changes nothing.
                String flashMode = selectors.flashMode.select(settingsSource.settings.getSettings().flashModeIndex, settingsSource.settings);
                if (null != flashMode) {
                    config.config.put(CameraConfig.ConfigKey.FLASH_MODE, flashMode);
                }
                String focusMode = selectors.focusMode.select(settingsSource.settings.getSettings().focusModeIndex, settingsSource.settings);
                if (null != focusMode) {
                    config.config.put(CameraConfig.ConfigKey.FOCUS_MODE, focusMode);
                }
                Size pictureSize = selectors.pictureSize.select(settingsSource.settings.getSettings().pictureSizeIndex, settingsSource.settings);
                if (null != pictureSize) {
                    config.config.put(CameraConfig.ConfigKey.PICTURE_SIZE, pictureSize);
                }
                // None of the five built-in operators reads VIDEO_SIZE, and readParameters does
                // not overwrite it, so the selected value stays in the returned config.
                Size videoSize = selectors.videoSize.select(settingsSource.settings.getSettings().videoSizeIndex, settingsSource.settings);
                if (null != videoSize) {
                    config.config.put(CameraConfig.ConfigKey.VIDEO_SIZE, videoSize);
                }
                Size previewSize = selectors.previewSize.select(settingsSource.settings.getSettings().previewSizeIndex, settingsSource.settings);
                if (null != previewSize) {
                    config.config.put(CameraConfig.ConfigKey.PREVIEW_SIZE, previewSize);
                }
                FpsRange fps = selectors.fps.select(settingsSource.settings.getSettings().fpsIndex, settingsSource.settings);
                if (null != fps) {
                    config.config.put(CameraConfig.ConfigKey.FPS, fps);
                }
                Logger2.d("V1ConfigSelector", "get camera config:" + config.toString());
            }
        } catch (Exception e) {
            // Any selection failure is reported as code 21 and falls back to reading the current
            // parameters.
            ErrorReporter.report(ErrorInfo.create(21, "read parameter error", e));
            config = null;
        }
        // Fetched before any operator runs; its max zoom scales the zoom further down.
        Camera.Parameters parameters = session.camera.getParameters();
        if(null == config) {
            //没有可用的配置时，直接读取相机当前参数
            final CameraConfig v = new CameraConfig();
            readParameters(v, parameters);
            return v;
        }
        Logger2.d("V1ConfigOperator", "start camera config.");

        //参数设置
        ConfigRequest request = new ConfigRequest(config, selectors);

        //操作器
        ParameterOperators configer = new ParameterOperators();
        // Adding order is applying order: focus, flash, preview size, picture size, then FPS, all
        // reading the request's config.
        CameraConfig requestConfig = request.config;
        configer.add(new FocusModeOperator(request, requestConfig));
        configer.add(new FlashModeOperator(request, requestConfig));
        configer.add(new PreviewSizeOperator(request, requestConfig));
        configer.add(new PictureSizeOperator(request, requestConfig));
        configer.add(new FpsOperator(request, requestConfig));

        //选项器
        List<ConfigItem> items = request.selectors.configItems;

        Exception exception = null;
        int index = -1;
        if (items != null && items.size() > 0) {
            // Config items that are ParameterOperators run after the built-ins, taken from last to
            // first; add drops duplicates.
            for (int i = items.size() - 1; i >= 0; i--) {
                ConfigItem item = items.get(i);
                if (item instanceof ParameterOperator) {
                    configer.add((ParameterOperator) item);
                }
            }
        }
        Camera camera = session.camera;
        long time = System.currentTimeMillis();
        // 逐项设置参数，单项失败时记录最后一次失败并继续
        for (int i = 0; i < configer.operators.size(); i++) {
            // Fresh parameters per operator and an immediate setParameters keep failures apart: a
            // rejected value throws, only that operator's change is lost, and the loop goes on.
            Camera.Parameters current = camera.getParameters();
            try {
                configer.operators.get(i).operate(current, session);
                camera.setParameters(current);
            } catch (Exception e) {
                // Only the last failure is kept; failures at indices 1 and 3 report index 3 with
                // the second exception.
                exception = e;
                index = i;
            }
        }
        if(exception != null) {
            ErrorReporter.report(new ErrorInfo(22, "set some parameter failed:" + index,
                    exception, "type_normal"));
        }
        Logger2.info("V1ParasOperator", "set config success. use time:" + (System.currentTimeMillis() - time));

        float zoom = -1f;
        Object zoomValue = config.config.get(CameraConfig.ConfigKey.ZOOM);
        if(null != zoomValue) {
            zoom = (Float) zoomValue;
        }
        // Zoom 15 with max zoom 30 sends 0.5 to the controller; a negative or missing zoom skips
        // this.
        if(zoom >= 0) controller.setZoom(zoom/ parameters.getMaxZoom());

        // Replaces the requested values with what the camera now reports, so the result shows what
        // was accepted.
        readParameters(config, session.camera.getParameters());
        return config;
    }

}
