package unnamed

import android.app.DatePickerDialog
import android.content.Context
import java.util.Calendar
import java.util.Locale

/**
 * Date picker for the birthday; the picked date goes to [onPicked] as "yyyy-MM-dd". The latest
 * date allowed is 18 years ago; the default date is 18 years before today.
 */
class BirthdayPickerDialog(private val context: Context, private val onPicked: (String) -> Unit) {

    private var year = 0
    private var month = 1
    private var day = 1

    /** Starts the picker at year-month-day (month 1-12). */
    fun withDate(year: Int, month: Int, day: Int): BirthdayPickerDialog? {
        this.year = year
        this.month = month
        this.day = day
        return this
    }

    fun withDefaultDate(): BirthdayPickerDialog? {
        val c = Calendar.getInstance().apply { add(Calendar.YEAR, -18) }
        return withDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH))
    }

    fun showPicker() {
        val dialog = DatePickerDialog(context, { _, y, m, d ->
            onPicked(String.format(Locale.US, "%04d-%02d-%02d", y, m + 1, d))
        }, year, month - 1, day)
        dialog.datePicker.maxDate = Calendar.getInstance().apply { add(Calendar.YEAR, -18) }.timeInMillis
        dialog.show()
    }
}
