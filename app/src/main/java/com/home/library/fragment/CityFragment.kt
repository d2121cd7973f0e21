/*
 * Shows a city-scoped home tab with a search box, a four-column staggered grid of top categories,
 * a one-tab pager of content pages and a city label. The current city comes from a location lookup
 * started in initView or from the result of CitySelectActivity; both paths set mViewModel.mCity
 * and post the name to eventViewModel.inCity for other observers. Search text is posted to
 * eventViewModel.citySearchKey. Top data requested by initTop(1) arrives through cityTopData and
 * is bound to the grid in stateObserve, and location updates are stopped in onDestroyView.
 */
package com.home.library.fragment

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.KeyboardUtils
import com.comm.library.base.BaseFragment
import com.comm.library.eventViewModel
import com.comm.library.ext.requestLocation
import com.comm.library.showToast
import com.comm.library.service.main.MainServiceImplWarp
import com.drake.brv.utils.setup
import com.drake.brv.utils.staggered
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions
import com.home.library.R
import com.home.library.activity.CitySelectActivity
import com.home.library.bean.CityTopBean
import com.home.library.databinding.FragmentCityBinding
import com.home.library.vm.CityViewModel

/**

首页-同城-Fragment
 */
class CityFragment : BaseFragment<CityViewModel, FragmentCityBinding>() {
    //请求城市选择
    private val requestDataLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                // The name returned under "launcher_tag" gets the 市 suffix before it is stored and
                // posted, so "杭州" becomes "杭州市". The location path below posts its city unchanged.
                val resultValue = activityResult.data?.getStringExtra("launcher_tag")
                //更新城市
                mViewModel.mCity.set("${resultValue}市")
                //发送更新数据
                eventViewModel.inCity.postValue("${resultValue}市")
            }
        }

    /**
     * The size of this list sets the pager's item count, and each entry becomes a tab title. One
     * entry gives one page and one tab.
     */
    val tabs by lazy {
        listOf(
                "关注"
        )
    }
    //同城Top
    val cityToprecy by lazy {
        // Because this is lazy, the staggered layout and item binding are created on first access,
        // which happens in stateObserve when data first arrives.
        mDatabind.citytopRecy.staggered(4).setup {
            addType<CityTopBean.Data.CityTopData>(R.layout.item_citytop_classify)
        }
    }
    override fun layoutId(): Int {
        return R.layout.fragment_city
    }
    override fun initView() {
        mDatabind.vm = mViewModel //绑定状态

        // The Enter key check covers keyboards that send a key event instead of
        // IME_ACTION_SEARCH. Unlike the search button, this path also posts an empty query.
        mDatabind.etSearch.setOnEditorActionListener { v, actionId, event ->
            //处理符合我们想要的条件
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                //搜索动作
                eventViewModel.citySearchKey.postValue(v.text.toString())
                //隐藏键盘
                KeyboardUtils.hideSoftInput(v)
            }

            // Returning false leaves the event unconsumed, so the EditText's default handling
            // still runs after the query is posted.
            false
        }
        //搜索
        mDatabind.tvSearch.setOnClickListener {
            // Only a truly empty string is rejected here; text made only of spaces passes and is
            // posted.
            if (mDatabind.etSearch.text.toString().isEmpty()) {
                showToast("请输入搜索内容...")
                return@setOnClickListener
            }
            eventViewModel.citySearchKey.postValue(mDatabind.etSearch.text.toString())
            KeyboardUtils.hideSoftInput(it)
        }
        mDatabind.ivScan.setOnClickListener {
            showToast("敬请期待...")
        }
        mDatabind.cityPager.also {
            // Any value below 1 other than OFFSCREEN_PAGE_LIMIT_DEFAULT throws.
            it.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT //使用默认值
            // Every position gets a new CityContentFragment. Passing childFragmentManager and this
            // fragment's lifecycle ties the pages to this fragment rather than to the activity.
            it.adapter = object : FragmentStateAdapter(
                    childFragmentManager,
                    lifecycle
            ) {
                override fun createFragment(position: Int): Fragment {
                    return CityContentFragment()
                }

                override fun getItemCount(): Int {
                    return tabs.size
                }
            }
            // changelistener is declared further down but is initialized when the fragment is
            // constructed, so it is already set when initView runs.
            it.registerOnPageChangeCallback(changelistener)
            //与tab进行绑定
            TabLayoutMediator(
                    mDatabind.cityTab, mDatabind.cityPager
            ) { tab, position ->
                tab.text = tabs[position]
            }.attach()
        }
        //初始请求同城Top数据
        mViewModel.initTop(1)
        // The first callback starts location lookup once permission is granted. On a permanent
        // denial, the second callback opens the system permission page for the denied permissions;
        // on any other denial it only shows a toast.
        requireActivity().requestLocation({
            //开始定位
            MainServiceImplWarp.getLocationInfo { latitude, longitude, address, province, city ->
                mViewModel.mCity.set(city)
                //发送更新数据
                eventViewModel.inCity.postValue(city)
            }
        }, { destinationList, isPermanentDenial ->
            if (isPermanentDenial) {
                showToast("拒绝且不在询问")
                XXPermissions.startPermissionActivity(
                        requireActivity(),
                        destinationList
                )
            } else {
                showToast("权限被拒绝")
            }
        })
        mDatabind.tvChoose.setOnClickListener {
            requestDataLauncher.launch(Intent(requireActivity(), CitySelectActivity::class.java))
        }


    }
    //监听
    val changelistener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {

        }
    }

    override fun stateObserve() {
        // After an empty or null result hides the grid, the list is still handed to the adapter,
        // so older items are replaced.
        mViewModel.cityTopData.observe(this, {
            //数据为空时隐藏
            if (it.isNullOrEmpty()) {
                mDatabind.citytopRecy.visibility = View.GONE
            }
            cityToprecy.models = it
        })
    }

    override fun onResume() {
        super.onResume()
        // The status bar style is applied again on every resume, so dark status-bar text returns
        // whenever this tab comes back to the front.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        //注销定位服务
        MainServiceImplWarp.stopLocationInfo()
    }
}
