/*
 * Mutable pair of front- and rear-axle strings that ObjectConvertJsonUtil.toJsonObject copies into
 * a JSON object.
 */
package com.gw.tsp.module_serve.entity;

/**
 * 描述：转换为json对象的APP数据结构
 */
public class AppObject {
    public String frontAxle;
    public String rearAxle;

    @Override
    public String toString() {
        return "AppObject{" +
                "frntAxle='" + frontAxle + '\'' +
                ", rearAxle='" + rearAxle + '\'' +
                '}';
    }
}
