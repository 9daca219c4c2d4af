package com.soltevex.permission

/**
 * In BaseAutoPermission, requestPermission calls closePermissionScreen once hasPermission returns
 * true.
 */
interface IAutoPermission {
    fun requestPermission()
    fun closePermissionScreen()
    fun hasPermission(): Boolean
}
