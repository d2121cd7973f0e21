package com.example.myapplication

/** Turns System.exit into an exception that records the status (the app's exit paths call it). */
class ExitCatcher : SecurityManager() {
    var status: Int? = null
    override fun checkExit(status: Int) {
        this.status = status
        throw SecurityException("exit $status")
    }

    override fun checkPermission(perm: java.security.Permission) {}
}
