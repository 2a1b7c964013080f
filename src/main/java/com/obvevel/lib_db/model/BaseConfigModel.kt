/*
 * Holds one configuration record as plain immutable data: a few top-level settings stored as
 * nullable strings, plus one nested model for each page or module. Every property defaults to
 * null, so an instance can be built from any subset of values, and each reader must handle a
 * missing field.
 */
package com.obvevel.lib_db.model

/**
 * Being a data class, equality and copy() cover all properties. The intervals and versions are
 * strings, so a caller must convert them before doing any numeric comparison.
 */
data class BaseConfigModel(
    val updateInterval: String? = null,//间隔时间更新配置
    val responseInterval: String? = null,//请求响应接口时间
    val currentVersion: String? = null,//当前版本
    val minVersion: String? = null,//最小兼容版本
    val style: String? = null,//样式分类
    val opUpdate: String? = null,//是否有更新
    val appId: String? = null,
    val app: AppModel? = null,
    val pageHome: PageHomeModel? = null,
    val moduleCarTryDrive: ModuleCarTryDriveModel? = null,
    val moduleCarOrder: ModuleCarOrderModel? = null,
    val moduleCarGallery: ModuleCarGalleryModel? = null,
    val moduleDealer: ModuleDealerModel? = null,
    val moduleMsg: ModuleMsg? = null,
    val pageService: PageServiceModel? = null,
    val pageMy: PageMyModel? = null,
    val moduleCarManual: UrlUserManualModel? = null,
    val moduleBindCar: ModuleBindCarModel? = null,
    val moduleAuthorizeCar: ModuleAuthorizeCarModel? = null,
    val moduleAccount: ModuleAccountModel? = null,
    val moduleUserInfoUpdate: ModuleUserInfoUpdateModel? = null,
    val moduleIdentity: ModuleIdentityModel? = null,
    val moduleSetting: ModuleSettingModel? = null,
    val moduleAgreement: ModuleAgreementModel? = null,
    val moduleUpgrade: ModuleUpgradeModel? = null,
    val moduleCarStatistics: ModuleCarStatisticsModel? = null
)
