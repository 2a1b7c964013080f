/*
 * Singleton holding one process-wide BaseConfigModel reference; the setter and all three readers
 * use the same field.
 */
package com.gw.tsp.lib_base.util

import android.annotation.SuppressLint
import com.obvevel.lib_db.model.BaseConfigModel

@SuppressLint("StaticFieldLeak")
object BaseConfigUtil{
    @JvmField
    var configModel: BaseConfigModel? = null

    fun setConfigModel(model: BaseConfigModel?) {
        configModel = model
    }

    fun getConfigModel(): BaseConfigModel? = configModel

    val baseConfigModel: BaseConfigModel? get() = configModel

    val baseConfig: BaseConfigModel? get() = configModel
}
