package com.gw.tsp.lib_base.extend

import java.lang.reflect.ParameterizedType

/**
 * The class of the first type argument of obj's generic superclass, e.g. the VM of
 * BaseVmActivity<VM, VB>.
 */
@Suppress("UNCHECKED_CAST")
fun <VM> getVmClazz(obj: Any): VM {
    return (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as VM
}
