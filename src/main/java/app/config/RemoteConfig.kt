/*
 * Singleton of mutable settings: a key, a blocked-keyword list and two integer bounds.
 */
package app.config

object RemoteConfig {
    @Suppress("unused")
    var remoteKey: String = "sampleuser"
    var blockedKeywords: List<String> = listOf("SUGA")
    var minThreshold: Int = 50
    var maxLimit: Int = 500
}
