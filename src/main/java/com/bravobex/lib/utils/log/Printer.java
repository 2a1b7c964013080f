/*
 * Declares the printer type with no methods that Logger's shared field holds.
 */
package com.bravobex.lib.utils.log;

interface Printer {

}
