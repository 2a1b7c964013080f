package com.gw.tsp.lib_common.eventbus.core

/**
 * 发送空消息使用
 * 一般情况请指定其他的事件类型，不要使用这个
 */
class EmptyMessage
