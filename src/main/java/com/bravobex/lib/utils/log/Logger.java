/*
 * Offers static entry points that turn a value or a format string into text and pass it to the
 * shared printer. logObject renders null, plain objects and arrays of any element type, and logs
 * at debug level. logFormat logs at info level. Both cast the printer field to LoggerPrinter, so
 * assigning any other Printer type makes them throw ClassCastException.
 */
package com.bravobex.lib.utils.log;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;

public final class Logger {


    /**
     * Every static call on this class uses this one printer, which starts as a LoggerPrinter that
     * adds a logcat adapter when it is constructed.
     */
    @NonNull
    public static Printer printer = new LoggerPrinter();


    public static void logObject(@Nullable Object object) {
        LoggerPrinter printer = (LoggerPrinter) Logger.printer;

        String objectString;
        if (object == null) {
            objectString = "null";
        } else {
            // Non-arrays use toString. Arrays need the Arrays helpers, because an array's own
            // toString prints only a type code and a hash.
            if (!object.getClass().isArray()) {
                objectString = object.toString();
            } else {
                if (object instanceof boolean[]) {
                    objectString = Arrays.toString((boolean[]) object);
                } else if (object instanceof byte[]) {
                    objectString = Arrays.toString((byte[]) object);
                } else if (object instanceof char[]) {
                    objectString = Arrays.toString((char[]) object);
                } else if (object instanceof short[]) {
                    objectString = Arrays.toString((short[]) object);
                } else if (object instanceof int[]) {
                    objectString = Arrays.toString((int[]) object);
                } else if (object instanceof long[]) {
                    objectString = Arrays.toString((long[]) object);
                } else if (object instanceof float[]) {
                    objectString = Arrays.toString((float[]) object);
                } else if (object instanceof double[]) {
                    objectString = Arrays.toString((double[]) object);
                } else if (object instanceof Object[]) {
                    objectString = Arrays.deepToString((Object[]) object);
                } else {
                    objectString = "Couldn't find a correct type for the object";
                }
            }
        }

        printer.printFormatted(Log.DEBUG, null, objectString);
    }


    public static void logFormat(@NonNull String message, @Nullable Object... args) {
        LoggerPrinter printer = (LoggerPrinter) Logger.printer;
        printer.printFormatted(Log.INFO, null, message, args);
    }

}
