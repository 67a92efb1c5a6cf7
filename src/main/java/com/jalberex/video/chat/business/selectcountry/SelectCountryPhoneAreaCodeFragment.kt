/*
 * Shows a searchable, letter-indexed list of countries and returns the one the user taps. Typing
 * in the header search box writes the query into the view model's selectCountry. The view model's
 * countryList result is observed here; the first result creates the adapter and later ones update
 * it. Tapping a side-bar letter scrolls to that letter's first entry. Tapping a row publishes the
 * chosen CountryModel on SelectCountryEventBus and finishes the hosting activity. The keyboard is
 * hidden whenever the list is touched or the side bar is used.
 */
package com.jalberex.video.chat.business.selectcountry

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.databinding.FragmentSelectPhoneCountryBinding
import com.jalberex.video.chat.util.setTitleBarWithResId
import com.videochat.video.R
import unnamed.BuriedPointManager
import unnamed.CountryAdapter
import unnamed.CountryModel
import unnamed.SelectCountryEventBus
import com.jalberex.video.chat.base.getLifecycleActivity

class SelectCountryPhoneAreaCodeFragment :
    BaseSimpleFragment<FragmentSelectPhoneCountryBinding>() {
    lateinit var selectCountryViewModel: SelectCountryViewModel
    lateinit var searchEditText: EditText
    /**
     * Stays null until the first country list arrives; onCountryListChanged creates it once and
     * reuses it after that.
     */
    var adapter: CountryAdapter? = null

    companion object {
        fun newInstance(): SelectCountryPhoneAreaCodeFragment {
            return SelectCountryPhoneAreaCodeFragment()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        setTitleBarWithResId(this, binding.root, R.string.area_select)

        selectCountryViewModel = getViewModel(SelectCountryViewModel::class.java)
        // Seeding an empty query makes the view model load the full list as soon as countryList is
        // observed below.
        selectCountryViewModel.selectCountry.setValue("")

        binding.listView.setDivider(ColorDrawable(Color.TRANSPARENT))

        // This may be null; it is handed to the side bar as its hint text view.
        val footerView = view?.findViewById<View>(R.id.hint) as TextView?
        val sections = arrayOf(
            "A", "B", "C", "D", "E", "F", "G",
            "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U",
            "V", "W", "X", "Y", "Z"
        )
        binding.sideBar.let {
            it.setIndexes(sections)
            it.setHintTextView(footerView)
            it.setOnTouchingLetterChangedListener { letter ->
                scrollToSection(letter)
            }
        }

        // The header is added here, before onCountryListChanged attaches an adapter; older
        // ListView versions require header views to be added in that order.
        val headerView = LayoutInflater.from(context).inflate(R.layout.select_country_header, null)
        binding.listView.addHeaderView(headerView)

        binding.listView.setOnItemClickListener { parent, view, position, id ->
            onCountryClicked(parent, view, position, id)
        }
        binding.listView.setOnTouchListener { view, event ->
            onListTouched(
                view,
                event
            )
        }

        searchEditText = headerView.findViewById<View>(R.id.searchTxtId) as EditText
        searchEditText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Every keystroke replaces the query, so the list is filtered again on each
                // change.
                selectCountryViewModel.selectCountry.setValue(s.toString())
            }

            override fun afterTextChanged(s: Editable) {}
        })

        selectCountryViewModel.countryList.observe(this) {
            onCountryListChanged(it)
        }
    }

    private fun onCountryClicked(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        BuriedPointManager.track("change_area_code")
        val bus = SelectCountryEventBus.selectedCountry
        // position is shifted by one because of the search header row
        bus.setValue(adapter?.getItem(position - 1) as CountryModel?)
        getLifecycleActivity()?.finish()
    }

    private fun onListTouched(view: View?, event: MotionEvent?): Boolean {
        //点击listview空白处隐藏虚拟键盘
        hideKeyboard()
        // Returning false leaves the touch unconsumed, so the list still scrolls and delivers item
        // clicks.
        return false
    }

    private fun onCountryListChanged(list: List<CountryModel>?) {
        if (adapter != null) {
            adapter?.updateList(list)
        } else {
            adapter = CountryAdapter(context, list)
            binding.listView.setAdapter(adapter)
        }
    }

    //隐藏键盘
    fun hideKeyboard() {
        val inputMethodManager = context
            ?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (inputMethodManager.isActive && context != null) {
            // The keyboard is hidden only when some view in the activity holds focus, using that
            // view's window token.
            if (getLifecycleActivity()?.currentFocus != null) {
                inputMethodManager.hideSoftInputFromWindow(
                    getLifecycleActivity()?.currentFocus?.getWindowToken(),
                    0
                )
            }
        }
    }

    private fun scrollToSection(tag: String) {
        hideKeyboard()
        if (adapter == null) return
        // Only the first character of the letter is looked up. A result of -1 means there is
        // nothing to scroll to, so the list stays where it is.
        val section = adapter?.getPositionForSection(tag[0])
        if (section == -1) {
            return
        }
        binding.listView.clearFocus()
        // Adapter positions do not count the header, so the header count is added. For example,
        // section 5 with one header selects row 6.
        binding.listView.setSelection(section!! + binding.listView.headerViewsCount)
    }

    override fun onEmptyHook() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_select_phone_country
    }

}
