/*
 * Holds optional endpoint strings for run and per-day car statistics.
 */
package com.obvevel.lib_db.model

data class ModuleCarStatisticsModel(
     val urlQueryRun: String? = null,
     val urlQueryByDay: String? = null
)
