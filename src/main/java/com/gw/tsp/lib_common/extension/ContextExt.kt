package com.gw.tsp.lib_common.extension
