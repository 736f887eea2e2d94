package com.cyvavio.wifiknight.utils

/**
 * A BaseFragment class marked with this is registered with EventBus while it is alive.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class EventBusRegister
