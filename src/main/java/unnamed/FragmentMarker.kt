package unnamed

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions

// PermissionsDispatcher's annotations under the names the code uses.
typealias FragmentMarker = RuntimePermissions
typealias PermissionsNeeded = NeedsPermission
typealias PermissionsRequired = NeedsPermission
typealias PermissionsDenied = OnPermissionDenied
