package com.gw.tsp.module_login.event

/**
 * Posted on EventBus to close the screen whose simple class name is activityName.
 */
class FinishActivityEvent(val activityName: String?)
