/*
 * Declares an SMS-sent notification and a retry-count query.
 */
package unnamed

interface SmsCallback {
    fun onSmsSent()
    fun getRetryCount(): Int
}
