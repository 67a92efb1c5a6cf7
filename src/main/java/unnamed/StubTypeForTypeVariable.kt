/*
 * Subclass of v0 that also implements zp3. Its R0 override returns a new instance carrying
 * newNullability, with the other arguments taken from the inherited Q0, H0 and p.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

class StubTypeForTypeVariable(
    originalTypeVariable: my3,
    isMarkedNullable: Boolean,
    constructor: my3,
    memberScope: MemberScope
) : v0(originalTypeVariable, isMarkedNullable, constructor, memberScope), zp3 {

    override fun R0(newNullability: Boolean): v0 {
        return StubTypeForTypeVariable(Q0(), newNullability, H0(), p())
    }
}
