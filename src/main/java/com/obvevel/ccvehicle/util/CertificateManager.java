/*
 * An empty class with no fields, methods or behaviour.
 */
package com.obvevel.ccvehicle.util;

public class CertificateManager {
}
