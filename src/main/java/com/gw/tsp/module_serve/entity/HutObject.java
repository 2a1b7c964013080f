/*
 * Mutable record of five strings that ObjectConvertJsonUtil.parseHutObject fills from JSON text.
 * Every field stays a string, so speed and available are never turned into numbers or booleans.
 */
package com.gw.tsp.module_serve.entity;

/**
 * 描述：由json解析得到的HU数据结构
 */
public class HutObject {
    public String frontAxle;
    public String rearAxle;
    public String available;
    public String speed;
    public String vin;

    @Override
    public String toString() {
        return "HutObject{" +
                "frntAxle='" + frontAxle + '\'' +
                ", rearAxle='" + rearAxle + '\'' +
                ", available='" + available + '\'' +
                ", speed='" + speed + '\'' +
                ", vin='" + vin + '\'' +
                '}';
    }
}
