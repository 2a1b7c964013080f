/*
 * Declares a class with only an empty companion object.
 */
package com.gw.tsp.lib_common.utli

class EncryptionUtils{
    companion object{
    }

}
