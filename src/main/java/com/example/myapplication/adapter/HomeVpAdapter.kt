/*
 * Feeds a ViewPager2 hosted by MainActivity from a fixed list of fragments; createFragment hands
 * back the stored instance at each position.
 */
package com.example.myapplication.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.example.myapplication.activity.MainActivity

class HomeVpAdapter ( activity: MainActivity,
                       val listFragment: List<Fragment>) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = listFragment.size

    override fun createFragment(position: Int): Fragment = listFragment[position]

}
