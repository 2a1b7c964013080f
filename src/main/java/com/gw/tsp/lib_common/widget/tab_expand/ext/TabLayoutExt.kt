package com.gw.tsp.lib_common.widget.tab_expand.ext
