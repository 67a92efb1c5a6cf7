package unnamed

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions

// PermissionsDispatcher's annotations under the names the code uses.
typealias FragmentMarker = RuntimePermissions
typealias PermissionsNeeded = NeedsPermission
typealias PermissionsRequired = NeedsPermission
typealias PermissionsDenied = OnPermissionDenied
typealias PermissionsHost = RuntimePermissions
typealias NeedsPermission = permissions.dispatcher.NeedsPermission
typealias OnPermissionDenied = permissions.dispatcher.OnPermissionDenied
typealias PermissionsNeverAskAgain = OnNeverAskAgain
typealias RequiresPermissions = permissions.dispatcher.NeedsPermission
