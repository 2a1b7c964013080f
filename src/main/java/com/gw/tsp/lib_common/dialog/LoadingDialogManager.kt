/*
 * Declares an empty interface with no members at all.
 */
package com.gw.tsp.lib_common.dialog

interface LoadingDialogManager
