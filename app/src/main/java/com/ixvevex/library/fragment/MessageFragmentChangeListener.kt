/*
 * A ViewPager2 page-change callback whose onPageSelected override has an empty body.
 */
package com.ixvevex.library.fragment

import androidx.viewpager2.widget.ViewPager2

class MessageFragmentChangeListener : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
    }

}
