package com.sy.lib_secretkey;

/**
 * Callback of SecretkeyUtils: the same three hooks as the base library's listener, whose type it
 * is, so one listener serves both.
 */
public interface BaseCallBackListener<T> extends com.zaltabex.libbasecoreui.listener.BaseCallBackListener<T> {
}
