// Stand-in for the check whether the cloud photo service can be reached on this device: it answers
// from [available], which the start command or a test sets; unavailable by default.
package app.common.cloud

object CloudAccess {
    @JvmStatic
    var available = false

    fun isAvailable() = available
}
