/*
 * Copies an activity's current window attributes into a new snapshot object.
 */
package unnamed

import android.app.Activity

fun Activity.snapshotWindowAttributes(): WindowAttributesSnapshot {
    val snapshot = WindowAttributesSnapshot()
    snapshot.readFrom(window.attributes)
    return snapshot
}
