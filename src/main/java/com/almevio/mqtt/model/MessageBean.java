package com.almevio.mqtt.model;

import java.io.Serializable;

/**
 * A message received on the MQTT topic: the head unit's app type, the account (gwId) and vehicle
 * (vin) it concerns, and the operation in customData.
 */
public class MessageBean implements Serializable {
    private CustomData customData;
    private String appType;
    private String gwId;
    private String vin;

    public CustomData getCustomData() {
        return customData;
    }

    public void setCustomData(CustomData customData) {
        this.customData = customData;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getGwId() {
        return gwId;
    }

    public void setGwId(String gwId) {
        this.gwId = gwId;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
