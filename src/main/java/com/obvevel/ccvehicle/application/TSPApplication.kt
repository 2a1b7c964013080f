/*
 * Initializes process-wide services at app start: encrypted credential storage, MMKV, the
 * database, routing, screen metrics and spacing, toasts, the base configuration, analytics and the
 * file downloader. The base configuration comes from the DBManagerBaseData row with id 1 when that
 * row exists. Otherwise it comes from the JSON that GetJsonDataUtil loads for
 * UrlConstant.configFileName. Either way it is handed to BaseConfigUtil before any activity
 * starts. Analytics start here only when consent is already stored.
 */
package com.obvevel.ccvehicle.application

import androidx.annotation.RequiresApi
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mobstat.StatService
import com.gw.tsp.lib_base.base.BaseApplication
import com.gw.tsp.lib_base.constants.UrlConstant
import com.gw.tsp.lib_base.util.BaseConfigUtil
import com.gw.tsp.lib_common.bean.AppConfigBean
import com.gw.tsp.lib_common.persistence.XKeyValue
import com.gw.tsp.lib_common.utli.AppConfigUtils
import com.gw.tsp.lib_common.utli.CommonSize
import com.gw.tsp.lib_common.utli.GetJsonDataUtil
import com.gw.tsp.lib_common.utli.ScreenUtil
import com.bravobex.lib.utils.network.NetworkManager
import com.hjq.toast.ToastUtils
import com.hjq.toast.style.LocationToastStyle
import com.obvevel.lib_db.bean.BaseData
import com.obvevel.lib_db.db.DBFactory
import com.obvevel.lib_db.db.DBManagerBaseData
import com.obvevel.lib_db.model.BaseConfigModel
import com.obvevel.lib_db.model.BaseConfigResult
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection
import com.liulishuo.filedownloader.download.CustomComponentHolder
import com.liulishuo.filedownloader.services.DownloadMgrInitialParams
import com.liulishuo.filedownloader.util.FileDownloadHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.almevio.security.SecureCredentialManager
import com.tencent.mmkv.MMKV
import java.util.Objects
import me.jessyan.autosize.AutoSizeConfig

class TSPApplication : BaseApplication() {
    @RequiresApi(26)
    override fun onCreate() {
        super.onCreate()
        instance = this
        // If creating the keystore-backed preferences throws, the exception is printed and startup
        // continues. In that case encryptedPrefs is not assigned and seedDefaultCredentials is not
        // called.
        try {
            // The master key is an AES256_GCM key in the Android Keystore. Preference names are
            // encrypted with deterministic AES256_SIV so that lookups still match, and values are
            // encrypted with AES256_GCM.
            val masterKey = MasterKey.Builder(this)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build()
            SecureCredentialManager.encryptedPrefs = EncryptedSharedPreferences.create(
                this,
                "secure_credentials",
                masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            ) as EncryptedSharedPreferences
            SecureCredentialManager.seedDefaultCredentials()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        MMKV.initialize(this)
        DBFactory.getInstance(this)
        ARouter.init(this)

        ScreenUtil.setAppContext(this)
        ScreenUtil.setDensity(resources.displayMetrics.density)
        ScreenUtil.setPortraitWidth(resources.displayMetrics.widthPixels)
        ScreenUtil.setScreenHeight(resources.displayMetrics.heightPixels)

        // The landscape sizes are the portrait pixel sizes converted to dp with the density set
        // above. For example, 1080 px at density 3.0 gives 360 dp.
        ScreenUtil.setLandscapeWidth(
            ScreenUtil.px2dip(ScreenUtil.getPortraitWidth().toFloat())
        )
        ScreenUtil.setLandscapeHeight(
            ScreenUtil.px2dip(ScreenUtil.getScreenHeight().toFloat())
        )
        // Both spacings derive from the dp width: 360 / 36 = 10 and 360 / 72 = 5.
        CommonSize.setDefaultSpacing(ScreenUtil.getLandscapeWidth() / 36)
        CommonSize.setSmallSpacing(ScreenUtil.getLandscapeWidth() / 72)

        AutoSizeConfig.getInstance().isCustomFragment = true

        ToastUtils.init(this)

        // Toasts are offset by 80 dp, converted to pixels for the current density.
        val yOffset: Int = ScreenUtil.dip2px(80f)
        ToastUtils.getStrategy().bindStyle(
            LocationToastStyle(
                ToastUtils.getStyle(),
                80,
                0,
                yOffset,
                0f,
                0f
            )
        )
        AppConfigUtils.setConfig(AppConfigBean())
        //数据库获取config

        val baseData: BaseData? = DBManagerBaseData.getInstance(this).find(1L)
        Objects.toString(baseData)
        var baseConfigModel: BaseConfigModel? = null
        // A stored row wins over the JSON file. A row whose baseConfig is null leaves
        // baseConfigModel null instead of falling back to the file, and BaseConfigUtil then
        // receives null.
        if (baseData != null) {
            val config: String? = baseData.baseConfig
            if (config != null) {
                baseConfigModel = Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build()
                    .adapter(BaseConfigModel::class.java)
                    .fromJson(config)
            }
        } else {
            // The file is parsed as BaseConfigResult and only its data field is kept, so a null
            // parse result also yields a null model.
            val adapter: JsonAdapter<*> = Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()
                .adapter(
                    BaseConfigResult::class.java
                )
            val baseConfigResult: BaseConfigResult? = adapter.fromJson(
                GetJsonDataUtil()
                    .getJson(this, UrlConstant.configFileName)
            ) as BaseConfigResult?
            baseConfigModel = baseConfigResult?.data
        }
        BaseConfigUtil.setConfigModel(baseConfigModel)

        baseConfigModel?.currentVersion

        // This covers users who agreed on an earlier run. A first-time agreement starts analytics
        // from AgreementClickListener instead.
        if (XKeyValue.getBoolean("isLocalAgreeProtocol", false)) {
            StatService.init(this, "YOUR_BAIDU_STAT_APP_KEY", "Baidu Market")
            StatService.setAuthorizedState(this, true)
            StatService.start(this)
        }

        NetworkManager.getInstance().init(this)

        //初始化下载服务
        FileDownloadHelper.holdContext(applicationContext)
        // The maker is registered with the component holder and then given a connection creator.
        // Each download connection uses 15 * 1000 = 15000 ms for both the connect and read
        // timeouts.
        val customMaker : DownloadMgrInitialParams.InitCustomMaker =
            DownloadMgrInitialParams.InitCustomMaker()
        val ins = CustomComponentHolder.getImpl()
        ins.setInitCustomMaker(customMaker)
        val config = FileDownloadUrlConnection.Configuration()
        config.connectTimeout(15 * 1000)
        config.readTimeout(15 * 1000)
        customMaker.connectionCreator(FileDownloadUrlConnection.Creator(config))
    }
}
