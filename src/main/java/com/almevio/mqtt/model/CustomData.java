package com.almevio.mqtt.model;

import java.io.Serializable;

/**
 * The operation of an MQTT message (e.g. confirm_login) and the package meant to receive it.
 */
public class CustomData implements Serializable {
    private String receiverPackageName;
    private String operationType;

    public String getReceiverPackageName() {
        return receiverPackageName;
    }

    public void setReceiverPackageName(String receiverPackageName) {
        this.receiverPackageName = receiverPackageName;
    }

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }
}
