/*
 * Implements the converter strategy with only an empty constructor and no behavior.
 */
package com.bravobex.lib.utils.log;

class StringConverterStrategy  implements ConverterStrategy {

    public StringConverterStrategy(){

    }

}
