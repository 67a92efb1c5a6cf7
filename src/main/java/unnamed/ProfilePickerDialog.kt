/*
 * Builds a NumberPicker over a list of display strings and shows it in an AlertDialog. The index
 * chosen on OK is turned back into a value for the callback. showWith takes its strings from the
 * height or weight range, and showOptions takes them from the names of the given entries. Both go
 * through show, which skips empty lists and first dismisses any dialog still open from this
 * instance. Other types give showWith no values, so it shows nothing.
 */
package unnamed

import androidx.appcompat.app.AlertDialog
import android.content.Context
import android.widget.NumberPicker
import com.jalberex.video.chat.business.mine.editinfo.vo.EditInfoEntity
import com.videochat.video.R

/**
 * A wheel picker for one profile field of the edit-profile screen: height (140-220 cm), weight
 * (40-150 kg), or one of a given list (occupation, education). OK hands the picked value on.
 */
class ProfilePickerDialog(private val context: Context) {

    companion object {
        const val TYPE_HEIGHT = 1
        const val TYPE_WEIGHT = 2
        const val TYPE_OCCUPATION = 3
        const val TYPE_EDUCATION = 4

        private const val MIN_HEIGHT = 140
        private const val MAX_HEIGHT = 220
        private const val MIN_WEIGHT = 40
        private const val MAX_WEIGHT = 150
    }

    private var dialog: AlertDialog? = null

    /** The number values of [type] as text ("175 cm"). */
    fun valuesOf(type: Int): List<String> = when (type) {
        // 81 values from 140 to 220: index 0 is 140 and index 35 is 175.
        TYPE_HEIGHT -> (MIN_HEIGHT..MAX_HEIGHT).map { context.getString(R.string.profile_height, it.toString()) }
        TYPE_WEIGHT -> (MIN_WEIGHT..MAX_WEIGHT).map { context.getString(R.string.profile_weight, it.toString()) }
        else -> emptyList()
    }

    fun showWith(type: Int, initIndex: Int, onPicked: (String) -> Unit) {
        val values = valuesOf(type)
        // initIndex is a position in values, not a height or weight.
        show(values, initIndex) { onPicked(values[it]) }
    }

    fun showOptions(type: Int, options: List<EditInfoEntity>, onPicked: (EditInfoEntity) -> Unit) {
        // The type argument is not read here, and the wheel starts at the first option.
        show(options.map { it.name }, 0) { onPicked(options[it]) }
    }

    private fun show(values: List<String>, initIndex: Int, onPicked: (Int) -> Unit) {
        if (values.isEmpty()) return
        val picker = NumberPicker(context).apply {
            minValue = 0
            maxValue = values.size - 1
            displayedValues = values.toTypedArray()
            // An out-of-range index is clamped; 200 on the weight list (111 values) becomes 110.
            value = initIndex.coerceIn(0, values.size - 1)
            wrapSelectorWheel = false
        }
        // Keeps at most one dialog open per instance.
        dialog?.dismiss()
        dialog = AlertDialog.Builder(context)
            .setView(picker)
            .setPositiveButton(android.R.string.ok) { _, _ -> onPicked(picker.value) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
