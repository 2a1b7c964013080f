/*
 * Declares a package-private converter strategy interface with no methods.
 */
package com.bravobex.lib.utils.log;

interface ConverterStrategy {

}
