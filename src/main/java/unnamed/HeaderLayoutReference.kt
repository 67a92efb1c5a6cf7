/*
 * Kotlin property reference to a BaseQuickAdapter's mHeaderLayout: get and set read and write the
 * receiver's field, while the owner, name and signature describe it as a LinearLayout property.
 */
package unnamed

import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

class HeaderLayoutReference(adapter: BaseQuickAdapter<*, *>) : MutablePropertyReference0(adapter) {
    override fun get(): Any? = (receiver as BaseQuickAdapter<*, *>).mHeaderLayout

    /**
     * A value that is neither a LinearLayout nor null throws ClassCastException here.
     */
    override fun set(value: Any?) {
        (receiver as BaseQuickAdapter<*, *>).mHeaderLayout = value as LinearLayout?
    }

    override fun getOwner(): KDeclarationContainer =
        ClassRefUtils.kotlinClassOf(BaseQuickAdapter::class.java)

    override val name: String
        get() = "mHeaderLayout"

    override fun getSignature(): String = "getMHeaderLayout()Landroid/widget/LinearLayout;"
}
