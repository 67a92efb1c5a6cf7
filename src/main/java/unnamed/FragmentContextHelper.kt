/*
 * Checks that both arguments are non-null, naming the failing parameter, and then returns the
 * fragment's context. The block is checked but never called.
 */
@file:JvmName("FragmentContextHelper")

package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Intrinsics

fun fragmentContext(
    fragment: Fragment?,
    fragmentParameterName: String?,
    block: Function1<*, *>?,
    blockParameterName: String?
): Context? {
    Intrinsics.checkNotNullParameter(fragment, fragmentParameterName)
    Intrinsics.checkNotNullParameter(block, blockParameterName)
    return fragment!!.context
}
