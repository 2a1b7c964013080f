/*
 * Wraps the string form of any value in double quotes, so null gives "null" in quotes.
 */
package com.gw.tsp.module_serve.fragment

    internal val ServeFragmentQuote: (Any?) -> CharSequence =
        {
            "\"${it}\""
        }
