/*
 * An empty class with no fields, constructors or methods.
 */
package com.obvevel.ccvehicle.event;

public class CustomHostUrlEvent {}
