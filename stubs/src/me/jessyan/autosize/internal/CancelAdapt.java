// Stand-in for AndroidAutoSize (me.jessyan.autosize.internal.CancelAdapt): marks a screen left unadapted.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
