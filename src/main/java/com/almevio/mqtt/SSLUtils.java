/*
 * Declares SSLUtils, a class with no fields or methods.
 */
package com.almevio.mqtt;

public class SSLUtils {
}
