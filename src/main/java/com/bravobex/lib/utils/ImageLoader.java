package com.bravobex.lib.utils;

/**
 * <p>
 * 功能描述：图片加载
 */
public class ImageLoader {

}
