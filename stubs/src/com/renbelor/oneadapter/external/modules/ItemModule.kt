// Stand-in for OneAdapter (com.renbelor.oneadapter.external.modules.ItemModule): how rows of one model
// type look (config { layoutResource }), are filled (onBind) and react to taps (eventHooks).
package com.renbelor.oneadapter.external.modules

import com.renbelor.oneadapter.external.event_hooks.ClickEventHook
import com.renbelor.oneadapter.external.interfaces.Diffable
import com.renbelor.oneadapter.internal.holders.Metadata
import com.renbelor.oneadapter.internal.holders.ViewBinder
import java.lang.reflect.ParameterizedType

abstract class ItemModule<M : Diffable> {

    class ItemModuleConfig {
        var layoutResource: Int = 0
    }

    val itemConfig = ItemModuleConfig()
    val eventHooks: MutableList<ClickEventHook<M>> = ArrayList()
    var bindBlock: ((model: M, viewBinder: ViewBinder, metadata: Metadata) -> Unit)? = null
        private set

    fun config(block: ItemModuleConfig.() -> Unit) {
        itemConfig.block()
    }

    fun onBind(block: (model: M, viewBinder: ViewBinder, metadata: Metadata) -> Unit) {
        bindBlock = block
    }

    /** The model class, read from the subclass's type argument (null when it cannot be read). */
    val modelClass: Class<*>?
        get() {
            var type: java.lang.reflect.Type? = javaClass.genericSuperclass
            while (type != null) {
                if (type is ParameterizedType && type.rawType == ItemModule::class.java) {
                    return type.actualTypeArguments[0] as? Class<*>
                }
                type = ((type as? ParameterizedType)?.rawType as? Class<*> ?: type as? Class<*>)?.genericSuperclass
            }
            return null
        }
}
