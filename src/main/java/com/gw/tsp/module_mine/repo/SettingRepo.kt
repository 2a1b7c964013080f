/*
 * Declares an empty class with no members, fields or behaviour.
 */
package com.gw.tsp.module_mine.repo

class SettingRepo
