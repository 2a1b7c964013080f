/*
 * Lists downloadable manuals; each row shows a name, an image and a download button. The button
 * follows the bean's state: 1 not downloaded, 2 downloading, 3 paused, 4 done. For any row not yet
 * done, binding fetches or creates one FileDownloader task for that manual. The task's listener
 * moves the bean between states and repaints the row while the row still shows that bean. A tap
 * starts, pauses or resumes the task according to the state at tap time. A finished file is passed
 * to openFileListener as its path in the external downloads directory.
 */
package com.gw.tsp.module_serve.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.bumptech.glide.Glide
import com.gw.tsp.lib_base.bean.ManualInfoBean
import com.gw.tsp.lib_common.utli.setDelayClickListener
import com.gw.tsp.module_serve.R
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import java.math.BigDecimal
import java.math.RoundingMode

class ManualDownloadAdapter(manualInfos: List<ManualInfoBean>):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val manualInfos: List<ManualInfoBean>
    /**
     * Tasks are keyed by the manual's file name (parent, name, version and suffix), so rebinding a
     * row reuses its task instead of creating a second download.
     */
    var downloadTasks: MutableMap<String, BaseDownloadTask> = mutableMapOf()
    /**
     * Receives the local file path when a finished row's button is tapped. With no listener set,
     * the tap does nothing.
     */
    var openFileListener: OnOpenFileListener? = null

    init {
        this.manualInfos = manualInfos
    }

    override fun getItemCount(): Int {
        return manualInfos.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.serve_item_manual_download, parent, false)
        val viewHolder = ViewHolder(view)
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val manualInfo = manualInfos[position]
        // Records which bean this holder now shows. The download callbacks compare against it with
        // !== and leave the row alone once it has been recycled for another manual.
        viewHolder.itemView.tag = manualInfo
        viewHolder.carName.text = manualInfo.name
        Glide.with(viewHolder.itemView.context).load(manualInfo.imgUrl).into(viewHolder.carImage)
        // Icon and status text are set from the state on every bind, because the holder may have
        // shown another row before.
        when(manualInfo.state){
            1->{
                //未下载
                viewHolder.downloadImage.setImageResource(R.drawable.icon_download_down)
                viewHolder.stateText.visibility = View.GONE
            }
            2->{
                //下载中
                viewHolder.downloadImage.setImageResource(R.drawable.icon_download_continue)
                viewHolder.stateText.visibility = View.VISIBLE
                viewHolder.stateText.text = "下载中"
            }
            3->{
                //暂停
                viewHolder.downloadImage.setImageResource(R.drawable.icon_download_paused)
                viewHolder.stateText.visibility = View.VISIBLE
                viewHolder.stateText.text = "已暂停"
            }
            4->{
                //完成
                viewHolder.downloadImage.setImageResource(R.drawable.icon_download_success)
                viewHolder.stateText.visibility = View.VISIBLE
                viewHolder.stateText.text = "已下载"
            }
        }
        // The bar starts at the bean's progress; while downloading, the progress callback moves it
        // directly.
        viewHolder.progressBar.progress = manualInfo.progress
        // The bar is visible only while downloading or paused.
        if ( manualInfo.state == 1 || manualInfo.state == 4){
            //未下载或已下载
            viewHolder.progressBar.visibility = View.GONE
        }else{
            viewHolder.progressBar.visibility = View.VISIBLE
        }
        // Only unfinished manuals need a task and a state-driven click handler; finished ones just
        // open the file.
        if ( manualInfo.state != 4){
            // Example: parent "P", name "N", version "2" and suffix ".pdf" give "PN2.pdf". The
            // same string is the file name passed to setPath below.
            val taskKey = "${manualInfo.parentName}${manualInfo.name}${manualInfo.version}${manualInfo.suffix}"
            var task:BaseDownloadTask? = downloadTasks[taskKey]
            if (task == null){
                LogUtils.d("gh","manualInfoBean.url:${manualInfo.url}")
                task = FileDownloader.getImpl().create(manualInfo.url).also {
                    // The file is saved in the external downloads directory under the key's name.
                    // Both open-file calls below build this same path.
                    it.setPath("${PathUtils.getExternalDownloadsPath()}/${manualInfo.parentName}${manualInfo.name}${manualInfo.version}${manualInfo.suffix}")
                    // Callbacks update the bean captured at creation and write to the captured
                    // holder only while it is still bound to that bean. They also
                    // update manualInfo.state, which later binds and clicks read.
                    it.setListener(object : FileDownloadListener() {
                        // Only logs. The bean keeps its state until the first progress callback
                        // sets 2.
                        override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                            LogUtils.d("gh", "pending")
                        }

                        override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                            // Percent calculation: soFarBytes is given scale 2, and the quotient
                            // keeps that scale with HALF_EVEN rounding. Multiplying by 100 then
                            // always gives a whole number, so intValueExact does not throw.
                            // Example: 1 of 3 bytes is 1.00 / 3 = 0.33, which becomes 33.00 and
                            // then 33.
                            val bigDecimal = BigDecimal.valueOf(soFarBytes.toLong())
                            val scale = bigDecimal.setScale(2)
                            val bigDecimalTotal = BigDecimal.valueOf(totalBytes.toLong())
                            val divider = scale.divide(bigDecimalTotal, RoundingMode.HALF_EVEN)
                            val bigDecimalRate = BigDecimal.valueOf(100)
                            val bigDecimal100 = divider.multiply(bigDecimalRate)
                            LogUtils.d("gh", "progress $bigDecimal100")
                            // State is written before the tag check, so the bean stays correct
                            // while the row is off screen and the next bind repaints from it.
                            manualInfo.state = 2
                            if (viewHolder.itemView.tag !== manualInfo) return

                            viewHolder.progressBar.progress = bigDecimal100.intValueExact()
                            // Re-enables the button that the start and resume taps disabled, so a
                            // pause is possible once bytes arrive.
                            viewHolder.downloadImage.isClickable = true
                            viewHolder.stateText.visibility = View.VISIBLE
                            viewHolder.stateText.text = "下载中"
                        }

                        override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                            LogUtils.d("gh", "paused")
                            // Only the text changes here; a pause started by a tap has already
                            // shown the paused icon.
                            manualInfo.state = 3
                            if (viewHolder.itemView.tag !== manualInfo) return
                            viewHolder.stateText.visibility = View.VISIBLE
                            viewHolder.stateText.text = "已暂停"
                        }

                        override fun completed(task: BaseDownloadTask?) {
                            LogUtils.d("gh", "completed")
                            // After state 4, this row's current handler opens the file through its
                            // 4 branch. The next bind switches the row to the plain open-file
                            // handler.
                            manualInfo.state = 4
                            if (viewHolder.itemView.tag !== manualInfo) return
                            viewHolder.progressBar.progress = 100
                            viewHolder.progressBar.visibility = View.GONE
                            viewHolder.downloadImage.setImageResource(R.drawable.icon_download_success)
                            viewHolder.stateText.visibility = View.VISIBLE
                            viewHolder.stateText.text = "已下载"
                        }

                        override fun error(task: BaseDownloadTask?, e: Throwable?) {
                            LogUtils.d("gh", "error")
                            // A failure is stored and shown as paused, so the next tap goes
                            // through the resume branch and restarts the same task.
                            manualInfo.state = 3
                            if (viewHolder.itemView.tag !== manualInfo) return
                            viewHolder.downloadImage.isClickable = true
                            viewHolder.downloadImage.setImageResource(R.drawable.icon_download_paused)
                            viewHolder.stateText.visibility = View.VISIBLE
                            viewHolder.stateText.text = "已暂停"
                        }

                        override fun warn(task: BaseDownloadTask?) {
                            LogUtils.d("gh", "warn")
                        }
                    })
                }
                task.let {
                    downloadTasks[taskKey] = task
                }
            }
            // The handler checks manualInfo.state when tapped, not when bound, so it follows
            // changes made by the callbacks.
            viewHolder.downloadImage.setDelayClickListener {
                when(manualInfo.state){
                    // State stays 1 until the first progress callback. Disabling the button until
                    // then stops a second tap from starting the task twice.
                    1->{
                        viewHolder.downloadImage.setImageResource(R.drawable.icon_download_continue)
                        task?.start()
                        viewHolder.progressBar.visibility = View.VISIBLE
                        viewHolder.downloadImage.isClickable = false
                    }
                    // State stays 2 until the paused callback sets 3.
                    2->{
                        //下载中
                        viewHolder.downloadImage.setImageResource(R.drawable.icon_download_paused)
                        task?.pause()
                    }
                    3->{
                        //暂停
                        viewHolder.downloadImage.setImageResource(R.drawable.icon_download_continue)
                        // A FileDownloader task that has already run must be reset with reuse()
                        // before start() can run it again.
                        task?.reuse()
                        task?.start()
                        // Stays disabled until the next progress callback re-enables it.
                        viewHolder.downloadImage.isClickable = false
                    }
                    4->{
                        //完成
                        openFileListener?.onOpenFile("${PathUtils.getExternalDownloadsPath()}/${manualInfo.parentName}${manualInfo.name}${manualInfo.version}${manualInfo.suffix}")
                    }
                }
            }
        }else{
            // Finished rows open the file directly; no task is looked up or created for them.
            viewHolder.downloadImage.setOnClickListener {
                openFileListener?.onOpenFile("${PathUtils.getExternalDownloadsPath()}/${manualInfo.parentName}${manualInfo.name}${manualInfo.version}${manualInfo.suffix}")
            }
        }
    }

    class ViewHolder(itemView:View):RecyclerView.ViewHolder(itemView){
        var carImage: ImageView
        var carName: TextView
        var stateText: TextView
        var downloadImage: ImageView
        var progressBar: ProgressBar
        init {
            carImage = itemView.findViewById(R.id.img_car)
            carName = itemView.findViewById(R.id.tv_car_name)
            stateText = itemView.findViewById(R.id.tv_state)
            downloadImage = itemView.findViewById(R.id.img_download)
            progressBar = itemView.findViewById(R.id.pb_progress)
        }
    }
    /**
     * Called with the absolute path of the downloaded file, built from parentName, name, version
     * and suffix exactly as in setPath.
     */
    interface OnOpenFileListener{
        fun onOpenFile(path:String)
    }
}
