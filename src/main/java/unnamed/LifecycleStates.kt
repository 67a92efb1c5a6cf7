/*
 * Defines string constants naming three states: created, suspended and running.
 */
package unnamed

const val STATE_CREATED = "CREATED"

const val STATE_SUSPENDED = "SUSPENDED"

const val STATE_RUNNING = "RUNNING"
