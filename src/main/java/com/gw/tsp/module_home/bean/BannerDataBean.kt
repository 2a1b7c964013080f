/*
 * Describes one banner: a bundled drawable or a remote image URL, an optional title and a view
 * type; the companion supplies three drawable banners.
 */
package com.gw.tsp.module_home.bean

import com.gw.tsp.module_home.R

/**
 * @description: 广告页数据bean
 */
class BannerDataBean {
    constructor(imageRes: Int?, title: String?, viewType: Int) {
        this.imageRes = imageRes
        this.title = title
        this.viewType = viewType
    }
    /**
     * Leaves imageRes null, so only imageUrl is set.
     */
    constructor(url: String?, title: String?, viewType: Int) {
        this.imageUrl = url
        this.title = title
        this.viewType = viewType
    }
    
    var imageUrl: String? = null
    var imageRes: Int? = null
    var title: String? = null
    var viewType = 0
    
    companion object {
        /**
         * Builds a new list on each access, every entry with no title and view type 1.
         */
        val testData3: List<BannerDataBean>
            get() {
                val list: MutableList<BannerDataBean> = ArrayList()
                list.add(BannerDataBean(R.drawable.home_cz_banner1, null, 1))
                list.add(BannerDataBean(R.drawable.home_cz_banner2, null, 1))
                list.add(BannerDataBean(R.drawable.home_cz_banner3, null, 1))
                return list
            }
        
    }
}
