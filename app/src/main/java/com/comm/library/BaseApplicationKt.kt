/*
 * Exposes the two application-wide view models as top-level properties, each read from
 * BaseApplication's companion on first access and then cached by lazy.
 */
@file:JvmName("BaseApplicationKt")

package com.comm.library

import com.comm.library.base.request.AppViewModel
import com.comm.library.base.request.EventViewModel

private val appViewModelDelegate = lazy {
    BaseApplication.appViewModelInstance
}

val appViewModel: AppViewModel by appViewModelDelegate


private val eventViewModelDelegate = lazy {
    BaseApplication.eventViewModelInstance
}

val eventViewModel: EventViewModel by eventViewModelDelegate
