package com.gw.tsp.module_home.viewmodel

class ModelHomeEntrance (
    var name:String?,
    var image:Int?
)
