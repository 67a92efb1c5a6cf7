package unnamed

import android.view.View
import com.facebook.drawee.view.SimpleDraweeView

/** The authority label badge of special users (AuthorityLabels): shown for them, hidden for others. */
object LabelUtils {
    /** Shows the first of [labels] on [view] for a special user type; returns whether it shows. */
    fun bindLabels(view: View?, userType: Int, labels: List<String>?): Boolean {
        view ?: return false
        val show = AuthorityLabels.LabelHelper.isSpecialUserType(userType) && !labels.isNullOrEmpty() && view is SimpleDraweeView
        if (show) {
            AuthorityLabels.LabelHelper.showLabels(view as SimpleDraweeView, labels!!)
        } else {
            view.visibility = View.GONE
        }
        return show
    }
}
