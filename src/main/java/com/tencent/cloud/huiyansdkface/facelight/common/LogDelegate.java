/*
 * Bridges camera-library logging into WLogger. The shared callback turns each call into two
 * entries at the matching level: first the formatted message, then the throwable's stack trace
 * text.
 */
package com.tencent.cloud.huiyansdkface.facelight.common;

import android.util.Log;

import com.tencent.cloud.huiyansdkface.camera.log.Logger2;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;

public class LogDelegate {
	/**
	 * A single shared instance, built when the class loads, for any code that expects a
	 * Logger2.Callback.
	 */
	public static Logger2.Callback logger = new Logger2.Callback() {
		@Override
		public void error(String tag, Throwable e, String format, Object... args) {
			// String.format throws IllegalFormatException when the pattern and arguments don't
			// match, so a bad pattern fails here before anything is logged, in all five methods.
			String message = String.format(format, args);
			WLogger.e(tag, message);
			WLogger.e(tag, Log.getStackTraceString(e));
		}

		@Override
		public void info(String tag, Throwable e, String format, Object... args) {
			String message = String.format(format, args);
			WLogger.i(tag, message);
			WLogger.i(tag, Log.getStackTraceString(e));
		}

		@Override
		public void debug(String tag, Throwable e, String format, Object... args) {
			String message = String.format(format, args);
			WLogger.d(tag, message);
			WLogger.d(tag, Log.getStackTraceString(e));
		}

		@Override
		public void verbose(String tag, Throwable e, String format, Object... args) {
			String message = String.format(format, args);
			WLogger.v(tag, message);
			WLogger.v(tag, Log.getStackTraceString(e));
		}

		@Override
		public void warn(String tag, Throwable e, String format, Object... args) {
			String message = String.format(format, args);
			WLogger.w(tag, message);
			WLogger.w(tag, Log.getStackTraceString(e));
		}

	};
}
