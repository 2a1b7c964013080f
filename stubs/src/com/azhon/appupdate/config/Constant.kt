// Stand-in for AppUpdate (com.azhon.appupdate.config.Constant): the FileProvider authority used to
// hand the downloaded APK to the installer (the app sets it before installing).
package com.azhon.appupdate.config

object Constant {
    @JvmField
    var AUTHORITIES: String? = null
}
