/*
 * Holds five nullable Integer state values, with plain getters and setters and a toString that
 * prints every field.
 */
package com.gw.tsp.module_mine.bean;

/**
 * 描述：远程限制实体类
 */
public class RestrictSMS {
    /**
     * Boxed Integers, so an unset state stays null; unboxing one into an int throws
     * NullPointerException.
     */
    private Integer closeWindowState;
    private Integer powerDownState;
    private Integer carMoveState;
    private Integer carBodyState;
    private Integer carFuelState;

    /**
     * Each getter returns null until its setter has been called with a value.
     */
    public Integer getCarBodyState() {
        return carBodyState;
    }

    public Integer getCarFuelState() {
        return carFuelState;
    }

    public Integer getCarMoveState() {
        return carMoveState;
    }

    public Integer getCloseWindowState() {
        return closeWindowState;
    }

    public Integer getPowerDownState() {
        return powerDownState;
    }

    /**
     * Setters accept null, which returns a state to unset.
     */
    public void setCarBodyState(Integer carBodyState) {
        this.carBodyState = carBodyState;
    }

    public void setCarFuelState(Integer carFuelState) {
        this.carFuelState = carFuelState;
    }

    public void setCarMoveState(Integer carMoveState) {
        this.carMoveState = carMoveState;
    }

    public void setCloseWindowState(Integer closeWindowState) {
        this.closeWindowState = closeWindowState;
    }

    public void setPowerDownState(Integer powerDownState) {
        this.powerDownState = powerDownState;
    }

    /**
     * Null fields print as "null", so a new object gives RestrictSMS{closeWindowState=null, ...}
     * through to carFuelState.
     */
    @Override
    public String toString() {
        return "RestrictSMS{" +
                "closeWindowState=" + closeWindowState +
                ", powerDownState=" + powerDownState +
                ", carMoveState=" + carMoveState +
                ", carBodyState=" + carBodyState +
                ", carFuelState=" + carFuelState +
                '}';
    }
}
