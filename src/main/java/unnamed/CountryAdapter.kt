/*
 * Backs a list of country rows drawn as plain TextViews, reusing a recycled view when it is a
 * TextView. updateList swaps the data and redraws, and a null list becomes an empty one.
 */
package unnamed

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

/**
 * The area-code list: one row per country, "name  +code", grouped by the initial the list
 * carries; [getPositionForSection] finds the first row of an initial.
 */
class CountryAdapter(private val context: Context?, list: List<CountryModel>?) : BaseAdapter() {
    private var items: List<CountryModel> = list ?: emptyList()

    fun updateList(list: List<CountryModel>?) {
        items = list ?: emptyList()
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): CountryModel? = items.getOrNull(position)

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Compares the upper-cased first letter of pinyinInitial with the upper-cased section, so 'b'
     * finds a row under "B"; returns -1 when no row has that initial.
     */
    fun getPositionForSection(section: Char): Int =
        items.indexOfFirst { it.pinyinInitial?.uppercase()?.firstOrNull() == section.uppercaseChar() }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Padding is 16 dp across and 8 dp down converted by density; at density 2 that is 32 px
        // and 16 px.
        val view = convertView as? TextView ?: TextView(context ?: parent!!.context).apply {
            val pad = (16 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad / 2, pad, pad / 2)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        }
        val item = items[position]
        view.text = "${item.countryName}  +${item.dialCode}"
        return view
    }
}
