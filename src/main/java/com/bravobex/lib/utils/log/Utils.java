/*
 * Holds string helpers for logging: rendering a stack trace as text, and a check for null or empty
 * text.
 */
package com.bravobex.lib.utils.log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;

final class Utils {

    public Utils(){

    }

    /**
     * 获取Throwable的堆栈跟踪，原因链中含UnknownHostException时返回空字符串。
     *
     * @param tr An exception to log
     */
    public static String getStackTraceString(Throwable tr) {

        // Walks the whole cause chain first. An UnknownHostException anywhere in that chain
        // returns an empty string instead of a trace.
        Throwable t = tr;
        while (t != null) {
            if (t instanceof UnknownHostException) {
                return "";
            }
            t = t.getCause();
        }

        // Printing into a StringWriter captures the full trace, including causes, as a single
        // string.
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        tr.printStackTrace(pw);
        pw.flush();
        return sw.toString();

    }


    /**
     * True for null and for zero length, so callers can treat both the same way.
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

}
