/*
 * Describes one list entry by title, description, string id and Int type, with the companion
 * holding the allowed type and id values.
 */
package com.gw.tsp.module_mine.bean

/**
 * Not a data class and every property is var, so equality is by identity and fields can change
 * after construction.
 */
class MyItemInfoBean(var title:String,var des:String,var itemId:String,var itemType:Int) {

    companion object{
        /**
         * itemType takes one of these two values; the constructor does not check it.
         */
        const val item_split_lines = 1
        const val item_content = 2
        /**
         * Id matching is by exact string, so item_id_certification's capitalised value must be
         * used as it stands.
         */
        const val item_id_binding_phone = "binding_phone"
        const val item_id_FAQ = "FAQ"
        const val item_id_service_tel = "service_tel"
        const val item_id_online_service = "online_service"
        const val item_id_change_pwd = "change_pwd"
        const val item_id_setting = "setting"
        const val item_id_about_us = "about_us"
        const val item_id_help_center = "help_center"
        const val item_id_share_friends = "share_friends"
        const val item_id_binding_wechat = "binding_wechat"
        const val item_id_privacy = "privacy"
        const val item_id_certification = "Certification"
        const val item_id_username = "username"
        const val item_id_head_portrait = "head_portrait"
        const val item_id_phone = "phone"
        const val item_id_security_code = "security_code"
    }
}
