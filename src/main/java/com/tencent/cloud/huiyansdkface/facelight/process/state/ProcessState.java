/*
 * Declares yes/no queries for a process's lifecycle stage, each answered by the implementer.
 */
package com.tencent.cloud.huiyansdkface.facelight.process.state;

/***
 * 各个状态的定义接口
 */
 public interface ProcessState {
    boolean isReady();

    boolean isFinished();

    boolean isCancelled();
}
