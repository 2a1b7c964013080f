package com.gw.tsp.module_mine.repo

//个人信息
class PersonalInfoRepo
