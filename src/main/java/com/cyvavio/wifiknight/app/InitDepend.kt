/*
 * Holds two lists of String-returning functions: one for the main thread and one for worker
 * threads.
 */
package com.cyvavio.wifiknight.app

data class InitDepend(val mainThreadDepends: List<() -> String>, val workerThreadDepends: List<() -> String>)
