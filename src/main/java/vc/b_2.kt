/*
 * Reordering these constants shifts their ordinals and so every level comparison.
 */
package vc

/**
 * Log levels from lowest to highest; c_2.c compares them by this order.
 */
enum class b_2 {
    DEBUG,
    INFO,
    ERROR
}
