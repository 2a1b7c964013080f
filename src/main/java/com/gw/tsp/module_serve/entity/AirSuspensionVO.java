/*
 * Serializable holder of three strings, singnalName, value and pressed, each read and written only
 * through its own getter and setter. No field is checked or converted, so any of them may stay
 * null.
 */
package com.gw.tsp.module_serve.entity;

import java.io.Serializable;

public class AirSuspensionVO implements Serializable {
    private String singnalName;
    private String value;
    private String pressed;

    public String getPressed() {
        return pressed;
    }

    public String getSingnalName() {
        return singnalName;
    }

    public String getValue() {
        return value;
    }

    public void setPressed(String pressed) {
        this.pressed = pressed;
    }

    public void setSingnalName(String singnalName) {
        this.singnalName = singnalName;
    }

    public void setValue(String value) {
        this.value = value;
    }


    @Override
    public String toString() {
        // Output takes the form AirSuspensionVO{singnalName='a', value='b', pressed='c'}, and a
        // null field prints as the text null inside the quotes.
        return "AirSuspensionVO{" +
                "singnalName='" + singnalName + '\'' +
                ", value='" + value + '\'' +
                ", pressed='" + pressed + '\'' +
                '}';
    }
}
