/*
 * Plays a remote training video on a SurfaceView and shows a still frame from it while the player
 * is absent or paused. setupSurface registers the activity as the surface callback, and
 * surfaceCreated then builds a fresh MediaPlayer that prepares asynchronously, so every control
 * method checks for a null player first. onPause stores the position and sets playbackState to 1;
 * onResume uses that flag to reload the preview frame at that position and re-register the
 * surface. Results from the view model's changeStateLiveData can open a dialog that routes to the
 * exam screen and closes this one.
 */
package com.gw.tsp.module_serve.activity

import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.SurfaceHolder
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.gw.tsp.lib_base.base.BaseActivity
import com.gw.tsp.lib_base.extend.convertActivityResult
import com.gw.tsp.lib_network.state.ApiResult
import com.gw.tsp.module_serve.R
import com.gw.tsp.module_serve.databinding.ActivityNoastudyBinding
import com.gw.tsp.module_serve.fragment.NoaStateDialogFragment
import com.gw.tsp.module_serve.viewmodel.ServeViewModel
import com.gyf.immersionbar.ImmersionBar
import java.io.IOException
import java.util.Timer

@Route(path = "/serve/NOAStudyActivity")
class NOAStudyActivity : BaseActivity<ActivityNoastudyBinding>(ActivityNoastudyBinding::inflate),
    SurfaceHolder.Callback {
    val viewModel: ServeViewModel by viewModels()
    private var surfaceHolder: SurfaceHolder? = null
    var mediaPlayer: MediaPlayer? = null
    /**
     * onResume rebuilds the preview and surface only when this is 1.
     */
    var playbackState = 0//0开始  1暂停
    /**
     * Written by onPause and pausePlay from currentPosition, and read by startPlay and onResume.
     */
    var playbackPosition = 0//当前播放位置ms
    /**
     * Taken from the launch extras in onCreate, defaulting to 0.
     */
    var currentStage = 0
    var timer: Timer? = null
    private var videoUrl =
        "https://video-server.example/video/noa_video.mp4"
    val thumbnailSize = 260
    /**
     * Opens its own retriever on videoUrl for each call, so it does network I/O and runs off the
     * main thread through showFrameAsync. getFrameAtTime takes microseconds, so the argument is
     * multiplied by 1000: a playbackPosition of 5000 becomes 5,000,000. OPTION_CLOSEST_SYNC
     * returns the nearest sync frame rather than the exact time. Returns null when the source
     * cannot be opened.
     */
    fun extractFrame(timeInSeconds: Long): Bitmap? {
        val retriever: MediaMetadataRetriever = MediaMetadataRetriever()
        val map: Map<String, String> = HashMap()
        try {
            retriever.setDataSource(videoUrl, map)
        } catch (e: RuntimeException) {
            e.printStackTrace()
            retriever.release()
            return null
        }
        val bitmap = retriever.getFrameAtTime(
            timeInSeconds * 1000,
            MediaMetadataRetriever.OPTION_CLOSEST_SYNC
        ) // 获取时间点的帧
        retriever.release()
        return bitmap
    }

    private fun setupSurface() {
        // Hides the start button while the surface is being attached.
        if (viewBinding.imgStart.isVisible) {
            viewBinding.imgStart.visibility = View.GONE
        }
        surfaceHolder = viewBinding.surfaceView.holder
        surfaceHolder?.let {
            // Registering the callback is what leads to surfaceCreated and so to the player's
            // creation.
            it.addCallback(this)
        }
        // 实现透明背景
        surfaceHolder?.setFormat(PixelFormat.TRANSPARENT)
    }

    fun handleApiResult(result: ApiResult<Boolean>) {
        // A successful true result opens the exam dialog, while false or null does nothing; on
        // error the loading indicator is dismissed and the error description is shown.
        convertActivityResult(result, onSuccess = {
            if (it != null) {
                LogUtils.i("gh--", "it.currentStage:$it")
                if (it) {//实训操作全部完成，弹框跳回页面
                    showExamDialog()
                }
            }
        }, onError = {
            dismissLoading()
            ToastUtils.showLong(it.description)
        })

    }

    /**
     * Passes currentState 1 to the dialog. Both listener callbacks finish this activity, and
     * onStageChanged also navigates to the exam route with currentStage set to the dialog's stage
     * plus one, so stage 2 sends 3.
     */
    fun showExamDialog() {
        val dialog = NoaStateDialogFragment()
        dialog.stageListener = object : NoaStateDialogFragment.ToNextStageListener {
            override fun onStageChanged(stage: Int) {
                //跳转考试页
                dialog.dismiss()
                ARouter.getInstance().build("/serve/NOAExamActivity")
                    .withInt("currentStage", stage + 1).navigation()
                this@NOAStudyActivity.finish()
            }

            override fun onStageDismissed(stage: Int) {
                this@NOAStudyActivity.finish()
            }
        }
        val bundle = Bundle()
        bundle.putInt("currentState", 1)//实训考试都完成
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, NoaStateDialogFragment::class.java.name)
    }

    override fun initSystemBar() {
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            statusBarDarkFont(true)
            navigationBarColor(R.color.color_F0F1F5)
            navigationBarDarkIcon(true)
            init()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.extras?.let {
            currentStage = it.getInt("currentStage", 0)
        }
        // Loads the frame at time 0 as the first preview, before any player exists.
        showFrameAsync(0)
        viewBinding.rlTitle.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        viewBinding.ivBack.setOnClickListener {
            finish()
        }
        viewBinding.imgStart.setOnClickListener {
            startPlay(playbackPosition)
        }
        viewBinding.imgPlay.setOnClickListener(NoaClickListener(this, 1))
        viewBinding.surfaceView.setOnClickListener {
            pausePlay()
        }
        viewModel.changeStateLiveData.observe(this, ::handleApiResult)
        setupSurface()
    }

    /**
     * Cancels the timer first so a pending StageTimerTask is not run after destruction; the player
     * is stopped only if playing, then released and cleared.
     */
    override fun onDestroy() {
        timer?.cancel()
        mediaPlayer?.let {
            if (it.isPlaying) {
                it.stop()
            }
            it.release()
            mediaPlayer = null
        }
        super.onDestroy()
    }

    /**
     * Cancels the timer so the delayed task does not fire while in the background. Saves the
     * position and sets playbackState to 1 even if already paused, so onResume rebuilds the
     * preview and surface.
     */
    override fun onPause() {
        super.onPause()
        timer?.cancel()
        if (viewBinding.imgStart.isVisible) {
            viewBinding.imgStart.visibility = View.GONE
        }
        mediaPlayer?.let {
            if (it.isPlaying) it.pause()
            playbackPosition = it.currentPosition
            LogUtils.i("gh--", "position:" + playbackPosition)
            playbackState = 1
        }
    }

    override fun onResume() {
        super.onResume()
        // Only after a pause recorded by onPause or pausePlay; the saved frame is shown while
        // surfaceCreated builds a new player.
        if (playbackState == 1) {
            viewBinding.imgFirstFrame.visibility = View.VISIBLE
            showFrameAsync(playbackPosition.toLong())
            setupSurface()
        }
        LogUtils.i("gh--", "state:" + playbackState + "  me=null:" + (mediaPlayer == null))
    }

    private fun showFrameAsync(timeInSeconds: Long) {
        // Extraction runs on a plain background thread, and the bitmap, which may be null, is
        // applied on the UI thread.
        Thread {
            val frame = extractFrame(timeInSeconds)
            runOnUiThread { viewBinding.imgFirstFrame.setImageBitmap(frame) }
        }.start()
    }

    /**
     * Toggles playback. A playing player is paused, its position is saved and the start button is
     * shown. A paused player is resumed, and a fresh Timer, replacing any earlier one, schedules
     * StageTimerTask 3000 ms later. Does nothing while the player is null.
     */
    private fun pausePlay() {
        mediaPlayer?.let {
            if (it.isPlaying) {
                it.pause()
                playbackPosition = it.currentPosition
                playbackState = 1
                viewBinding.imgStart.visibility = View.VISIBLE
                viewBinding.imgStart.setImageResource(R.mipmap.img_pause)
                viewBinding.imgStart.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            } else {
                mediaPlayer?.let {
                    if (viewBinding.imgStart.isVisible) {
                        viewBinding.imgStart.setImageResource(R.mipmap.img_start)
                        viewBinding.imgStart.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    }
                    it.start()
                    playbackState = 0
                    timer?.cancel()
                    timer = Timer()
                    timer?.schedule(StageTimerTask(this), 3000)
                }
            }
        }
    }

    /**
     * Seeks to the given position and starts only if not already playing; has no effect until
     * surfaceCreated has made a player.
     */
    private fun startPlay(position: Int) {
        mediaPlayer?.let {
            if (viewBinding.imgStart.isVisible) {
                viewBinding.imgStart.setImageResource(R.mipmap.img_start)
                viewBinding.imgStart.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }
            it.seekTo(position)
            if (!it.isPlaying) {
                it.start()
            }
        }
    }

    /**
     * Each new surface gets a new player, and any previous one is released first. If setDataSource
     * throws IOException, the player is released and the method returns, leaving mediaPlayer null.
     * prepareAsync returns at once, and readiness is reported to NoaPreparedListener.
     */
    override fun surfaceCreated(holder: SurfaceHolder) {
        val surface = holder.surface
        mediaPlayer?.release()
        mediaPlayer = null
        mediaPlayer = MediaPlayer().apply {
            try {
                setDataSource(videoUrl)
            } catch (e: IOException) {
                e.printStackTrace()
                release()
                return
            }
            setOnPreparedListener(
                NoaPreparedListener(
                    this@NOAStudyActivity
                )
            )
            setOnCompletionListener(
                NoaStudyCompletionListener(
                    this@NOAStudyActivity
                )
            )
            setOnVideoSizeChangedListener(
                NoaVideoSizeListener(
                    this@NOAStudyActivity
                )
            )
            setSurface(surface)
            prepareAsync()
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
    }
}
