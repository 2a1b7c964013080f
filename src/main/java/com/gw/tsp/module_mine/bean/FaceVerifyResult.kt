/*
 * Immutable data holder pairing code, msg and bizSeqNo strings with a VerifyInfoResult.
 */
package com.gw.tsp.module_mine.bean

data class FaceVerifyResult(val code:String,val msg:String,val bizSeqNo:String,val result:VerifyInfoResult)
