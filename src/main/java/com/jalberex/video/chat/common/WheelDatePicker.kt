/*
 * Drives three wheel views as a day, month and year picker. The wheels are either inflated from
 * the picker's own layout or supplied by the caller. Nothing is filled in until setSelectedDate
 * sets the adapters and initial positions and installs listeners. Those listeners rebuild the day
 * list whenever the year or month wheel changes, so the number of days follows the selected month.
 * getCurrentDateString and getDate read the wheels back as a yyyy-MM-dd date.
 */
package com.jalberex.video.chat.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.jalberex.video.chat.business.mine.editinfo.ArrayWheelAdapter
import com.jalberex.video.chat.databinding.LayoutDatePickerBinding
import com.jalberex.video.chat.widget.wheel.WheelAdapter
import com.jalberex.video.chat.widget.wheel.WheelView
import com.videochat.video.R
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Wheel date picker (day, month and year)
 */
class WheelDatePicker {

	private var context: Context
	var minYear = 1920 // año mínimo
	/**
	 * Changes to minYear or maxYear take effect only on the next setSelectedDate, which rebuilds
	 * the year list.
	 */
	var maxYear = Calendar.getInstance().get(Calendar.YEAR) -18 // año máximo


	private var months: List<String> = ArrayList()
	private var years: List<String> = ArrayList()

	/**
	 * Index of the initially selected year in the year list; setSelectedDate recomputes it from
	 * its year argument, so 1990 with minYear 1920 gives index 70.
	 */
	private var yearOffset = Calendar.getInstance().get(Calendar.YEAR) -25 - minYear

	var cyclic: Boolean = true
	var initialized: Boolean = false
		private set

	/**
	 * Null when the wheels were passed to the second constructor, which makes getView return null.
	 */
	private  var binding: LayoutDatePickerBinding? = null
	private lateinit var dayView: WheelView
	private lateinit var monthView: WheelView
	private lateinit var yearView: WheelView

	constructor(context: Context) {
		this.context = context
		binding = DataBindingUtil.inflate<LayoutDatePickerBinding>(
			LayoutInflater.from(context), R.layout.layout_date_picker, null, false)
		dayView = binding!!.wvDay
		monthView = binding!!.wvMonth
		yearView = binding!!.wvYear
	}

	constructor(dayView: WheelView, monthView: WheelView, yearView: WheelView) {
		context = dayView.context!!
		this.dayView = dayView
		this.monthView = monthView
		this.yearView = yearView
	}

	// region -- Parse date and info
	/**
	 * Construye la lista de días del mes indicado.
	 *
	 * @param year El año deseado.
	 * @param month El mes deseado.
	 *
	 * @return Una lista con los días del mes.
	 */
	private fun buildDays(
		year: Int = Calendar.getInstance().get(Calendar.YEAR),
		month: Int = Calendar.getInstance().get(Calendar.MONTH) + 1
	): List<String> {
		// Days are the strings 1 through len, so February of a leap year gives 29 entries.
		val len = getDaysInMonth(year, month)
		val data = ArrayList<String>()
		for (i in 1..len) {
			val str = i.toString()
			data.add(str)
		}
		return data
	}

	private fun buildYears(): List<String> {
		val data = ArrayList<String>()
		for (i in minYear..maxYear) {
			val str = i.toString()
			data.add(str)
		}
		return data
	}

	fun getDate(): Date {
		val dfDate = SimpleDateFormat("yyyy-MM-dd")
		val date = dfDate.parse(getCurrentDateString())
		return date
	}

	fun getCurrentDateString(): String {
		val day = dayView.currentItem + 1
		val month = monthView.currentItem + 1
		// Day and month come from wheel positions plus one, while the year is the text of the
		// selected year item.
		val year =  yearView.adapter?.getItem(yearView.currentItem)
		val format = "00"
		val formattedDay = DecimalFormat(format).format(month.toLong())
		val formattedMonth = DecimalFormat(format).format(day.toLong())
		// Both numeric parts are zero-padded to two digits, so month position 2 and day position 4
		// give year-03-05.
		return "$year-$formattedDay-$formattedMonth"
	}

	fun getDaysInMonth(year: Int, month: Int): Int {
		val gregorianCalendar = Calendar.getInstance()
		// keep the month from rolling over on days past its end
		gregorianCalendar.set(Calendar.DAY_OF_MONTH, 1)
		gregorianCalendar.set(Calendar.MONTH, month - 1)
		gregorianCalendar.set(Calendar.YEAR, year)
		// Month is 1-based here and is converted to Calendar's 0-based field; the result takes
		// leap years into account.
		return gregorianCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
	}

	/**
	 * @return the rootView of the Date picker
	 */
	fun getView(): View? {
		return binding?.root
	}
	// endregion

	fun setSelectedDate(
		day: Int = 1,
		month: Int = 1,
		year: Int = Calendar.getInstance().get(Calendar.YEAR) - 25
	) {
		// Must run before the date is read, because the wheels have no adapters until this point.
		initialized = true
		yearOffset = year - minYear

		val sMonths = context.resources.getStringArray(R.array.month)
		months = sMonths.toList()
		years = buildYears()
		monthView.adapter = ArrayWheelAdapter<String>(months)
		yearView.adapter = ArrayWheelAdapter<String>(years)
		dayView.adapter = ArrayWheelAdapter<String>(buildDays(year, month))

		yearView.isCyclic = this.cyclic
		monthView.isCyclic = this.cyclic
		dayView.isCyclic = this.cyclic

		yearView.currentItem = yearOffset
		monthView.currentItem = month - 1
		dayView.currentItem = day - 1

		monthView.textSize = 20F
		yearView.textSize = 20F
		dayView.textSize = 20F

		// A year change reapplies the month list and rebuilds the days for the new year and the
		// current month, so February follows leap years.
		yearView.setOnItemSelectedListener {  index ->
			val adapter = ArrayWheelAdapter<String>(months)
			monthView.adapter = adapter
			dayView.adapter = ArrayWheelAdapter<String>(buildDays(years[index].toInt(), monthView.currentItem + 1))
		}
		// A month change rebuilds the day list for that month in the currently selected year.
		monthView.setOnItemSelectedListener { index ->
			val selectedYear: Int = years[yearView.currentItem].toInt()
			val selectedMonth: Int = index + 1
			val adapter = ArrayWheelAdapter<String>(buildDays(selectedYear, selectedMonth))
			dayView.adapter = adapter

		}
	}

}
