/*
 * Lists the cities of the home_cities array with letter headers, jumps the list when a letter on
 * the side bar is touched, and filters a second list by the typed text. The parsed pairs are built
 * once and shared by all three; picking a city in either list returns it to the caller and closes
 * the screen.
 */
package com.home.library.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.core.widget.addTextChangedListener
import com.comm.library.base.BaseActivity
import com.comm.library.base.BaseViewModel
import com.home.library.R
import com.home.library.databinding.ActivityCitySelectBinding
import com.home.library.databinding.CityListItemLayoutBinding

/**
 * The city chooser of the same-city tab: cities by first letter, the letter bar, and a search.
 * A tapped city goes back as the "launcher_tag" extra, without its "市".
 */
class CitySelectActivity : BaseActivity<BaseViewModel, ActivityCitySelectBinding>() {
    /** "letter|name" pairs from home_cities.xml, in letter order. */
    private val cities by lazy { resources.getStringArray(R.array.home_cities).map { it.split("|").let { p -> p[0] to p[1] } } }

    override fun layoutId() = R.layout.activity_city_select

    override fun initView() {
        mDatabind.totalCityLv.adapter = CityAdapter(cities, true)
        mDatabind.totalCityLv.setOnItemClickListener { _, _, position, _ -> choose(cities[position].second) }
        mDatabind.totalCityLettersLv.setOnTouchingLetterChangedListener { letter ->
            val i = cities.indexOfFirst { it.first == letter }
            if (i >= 0) mDatabind.totalCityLv.setSelection(i)
        }
        mDatabind.searchLocateContentEt.addTextChangedListener { text ->
            val key = text?.toString()?.trim().orEmpty()
            // A blank key matches nothing, since the condition fails for every city; otherwise any
            // name containing the key as a substring matches.
            val found = cities.filter { key.isNotEmpty() && it.second.contains(key) }
            mDatabind.searchCityLv.adapter = CityAdapter(found, false)
            // A new listener each time captures this found list, so a tapped position indexes the
            // list the current adapter shows.
            mDatabind.searchCityLv.setOnItemClickListener { _, _, position, _ -> choose(found[position].second) }
            mDatabind.searchCityLv.visibility = if (key.isEmpty()) View.GONE else View.VISIBLE
            mDatabind.noSearchResultTv.visibility = if (key.isNotEmpty() && found.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun stateObserve() {
    }

    private fun choose(city: String) {
        // A trailing 市 is dropped and other names pass unchanged.
        setResult(Activity.RESULT_OK, Intent().putExtra("launcher_tag", city.removeSuffix("市")))
        finish()
    }

    private inner class CityAdapter(val list: List<Pair<String, String>>, val letters: Boolean) : BaseAdapter() {
        override fun getCount() = list.size
        override fun getItem(position: Int) = list[position]
        override fun getItemId(position: Int) = position.toLong()
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val b = CityListItemLayoutBinding.inflate(layoutInflater, parent, false)
            val (letter, name) = list[position]
            b.cityKeyTv.text = letter
            // Header only in the full list, on the first row of each letter: letters A, A, B show
            // it at positions 0 and 2.
            b.cityKeyTv.visibility = if (letters && (position == 0 || list[position - 1].first != letter)) View.VISIBLE else View.GONE
            b.cityNameTv.text = name
            return b.root
        }
    }
}
