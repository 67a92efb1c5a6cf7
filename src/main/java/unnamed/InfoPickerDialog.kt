/*
 * Shows a single-column NumberPicker in an AlertDialog and reports the chosen row by index:
 * showOptions maps it back to the generated text, showEntityOptions to the EditInfoEntity at that
 * position. One dialog is held at a time, and a new show dismisses the previous one first.
 */
package unnamed

import android.app.AlertDialog
import android.content.Context
import android.widget.NumberPicker
import com.jalberex.video.chat.business.mine.editinfo.vo.EditInfoEntity
import com.videochat.video.R

/**
 * A wheel picker for the preferred-man filter: height, weight, age (ranges as text), education
 * (education_<code> texts) or a given list (profession). OK hands the picked value on.
 */
class InfoPickerDialog(private val context: Context) {

    companion object {
        const val TYPE_HEIGHT = 1
        const val TYPE_WEIGHT = 2
        const val TYPE_EDUCATION = 3
        const val TYPE_PROFESSION = 4
        const val TYPE_AGE = 5
    }

    private var dialog: AlertDialog? = null

    /**
     * Index 0 is the lowest value, e.g. height 140..220 gives 81 texts with index 0 for 140. A
     * missing education resource yields an empty text, so indexes stay aligned with the codes.
     */
    private fun valuesOf(type: Int): List<String> = when (type) {
        TYPE_HEIGHT -> (140..220).map { context.getString(R.string.profile_height, it.toString()) }
        TYPE_WEIGHT -> (40..150).map { context.getString(R.string.profile_weight, it.toString()) }
        TYPE_AGE -> (18..80).map { context.getString(R.string.profile_age, it.toString()) }
        TYPE_EDUCATION -> (40000001..40000007).map { code ->
            val id = context.resources.getIdentifier("education_$code", "string", context.packageName)
            if (id == 0) "" else context.getString(id)
        }
        else -> emptyList()
    }

    fun showOptions(type: Int, onPicked: (String) -> Unit) {
        val values = valuesOf(type)
        show(values) { onPicked(values[it]) }
    }

    fun showEntityOptions(type: Int, options: List<EditInfoEntity>, onPicked: (EditInfoEntity) -> Unit) {
        show(options.map { it.name }) { onPicked(options[it]) }
    }

    private fun show(values: List<String>, onPicked: (Int) -> Unit) {
        // An unknown type or an empty option list shows nothing; with size 0 maxValue would become
        // -1, which NumberPicker rejects.
        if (values.isEmpty()) return
        val picker = NumberPicker(context).apply {
            minValue = 0
            maxValue = values.size - 1
            // displayedValues must hold maxValue - minValue + 1 entries, which here is exactly
            // values.size.
            displayedValues = values.toTypedArray()
            wrapSelectorWheel = false
        }
        dialog?.dismiss()
        dialog = AlertDialog.Builder(context)
            .setView(picker)
            .setPositiveButton(android.R.string.ok) { _, _ -> onPicked(picker.value) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
