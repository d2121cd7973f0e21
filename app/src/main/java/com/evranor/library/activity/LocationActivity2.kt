/*
 * Lets the user pick a nearby point of interest and hands the choice back through
 * eventViewModel.locationInfo before closing. initView wires the buttons, the search box and the
 * paging layout, then requestLocation asks for permission and a location fix. The location
 * callback stores mCity and mLatLonPoint and starts the first search. searchPoi runs an
 * asynchronous AMap POI search whose results arrive in onPoiSearched, which either replaces or
 * appends to the mRecy2 list depending on loadIndex. Each search trigger first checks that
 * mLatLonPoint is initialized, because nothing can be searched before the fix arrives.
 */
package com.evranor.library.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.TextView
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.blankj.utilcode.util.GsonUtils
import com.comm.library.eventViewModel
import com.comm.library.showToast
import com.comm.library.base.BaseActivity
import com.comm.library.base.BaseViewModel
import com.comm.library.base.bean.LocationInfo
import com.comm.library.ext.tologe
import com.comm.library.service.main.MainServiceImplWarp
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions
import com.evranor.library.R
import com.evranor.library.databinding.ActivityLocation2Binding

class LocationActivity2 : BaseActivity<BaseViewModel, ActivityLocation2Binding>(),
    PoiSearch.OnPoiSearchListener {

    companion object {

        /**
         * Launches with a plain intent and passes no extras; the chosen location goes out through
         * eventViewModel rather than as an activity result.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, LocationActivity2::class.java))
        }
    }

    /**
     * Marker type with no data, used only so the list's header row gets its own layout type.
     */
    inner class Header

    override fun layoutId(): Int {
        return R.layout.activity_location2
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(false).init()
        mDatabind.tvBack.setOnClickListener {
            // Posts mLocationInfo as it stands, so the observer receives an unfilled LocationInfo
            // if no item was picked.
            eventViewModel.locationInfo.postValue(mLocationInfo)
            finish()
        }
        mDatabind.tvClose.setOnClickListener {
            eventViewModel.locationInfo.postValue(mLocationInfo)
            finish()
        }
        // Starts the permission request and location lookup; the first search fires later, from
        // the location callback.
        requestLocation()
        etSearchkey.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Any edit restarts at page 1 so onPoiSearched replaces the list instead of
                // appending, and every change to the text issues a new search.
                loadIndex = 1
                if (this@LocationActivity2::mLatLonPoint.isInitialized) searchPoi(loadIndex, etSearchkey.text.toString(), mLatLonPoint)
            }

        })
        mDatabind.page.onRefresh {
            loadIndex = 1
            // Without a fix there is nothing to search, so the refresh indicator is stopped here;
            // otherwise onPoiSearched stops it.
            if (this@LocationActivity2::mLatLonPoint.isInitialized) searchPoi(loadIndex, etSearchkey.text.toString(), mLatLonPoint) else mDatabind.page.finishRefresh()
        }.onLoadMore {
            // Moves to the next page; because loadIndex is now above 1, onPoiSearched appends the
            // results.
            loadIndex++
            if (this@LocationActivity2::mLatLonPoint.isInitialized) searchPoi(loadIndex, etSearchkey.text.toString(), mLatLonPoint) else mDatabind.page.finishLoadMore()
        }
    }

    fun requestLocation() {
        // The first lambda runs once permission is granted, the second when it is denied.
        com.comm.library.ext.requestLocation(this, {
            MainServiceImplWarp.getLocationInfo { latitude, longitude, defAddress, province, city ->
                mCity = city
                mLatLonPoint = LatLonPoint(latitude, longitude)
                loadIndex = 1
                searchPoi(loadIndex, etSearchkey.text.toString(), mLatLonPoint)
            }
        }, { permission, doNotAskAgain ->
            if (doNotAskAgain) {
                // When the user chose not to be asked again, opens the app's permission settings
                // page instead of only showing a toast.
                XXPermissions.startPermissionActivity(this, permission)
            } else {
                showToast(this, "权限被拒绝")
            }
        })
    }

    /**
     * Results come back asynchronously to onPoiSearched through the listener set below; index
     * becomes the query's page number.
     */
    fun searchPoi(index: Int, keyWord: String, point: LatLonPoint) {
        // An empty keyword searches by the poiCategories list instead; a typed keyword drops the
        // category filter. Both are limited to mCity, which stays empty until the location
        // callback sets it.
        val query = PoiSearch.Query(keyWord, if (keyWord.isEmpty()) poiCategories else "", mCity)
        query.pageSize = 1000
        query.pageNum = index
        val poiSearch = PoiSearch(this, query)
        poiSearch.setOnPoiSearchListener(this)
        // Centres the search on point, with Int.MAX_VALUE passed as the radius.
        poiSearch.bound = PoiSearch.SearchBound(point, Int.MAX_VALUE)
        Log.e("fjlsdjfldsj", "searchPoi: 走了范围限定")
        poiSearch.searchPOIAsyn()
    }

    /**
     * Lazy, so mDatabind is read only on first use, after the binding exists.
     */
    val etSearchkey by lazy {
        mDatabind.etSearchkey
    }


    /**
     * Set only in the location callback; the isInitialized checks guard every use before that.
     */
    lateinit var mLatLonPoint: LatLonPoint
    /**
     * One instance is shared by every exit path and is filled only when a search row is tapped.
     */
    val mLocationInfo by lazy {
        LocationInfo()
    }


    /**
     * Lazy: the adapter is built the first time onPoiSearched reaches it, and the header row is
     * added once at that point.
     */
    val mRecy2 by lazy {
        mDatabind.searchrecy.linear().setup {
            addType<PoiItem>(R.layout.item_location_search)
            addType<Header>(R.layout.item_location_header)
            addHeader(Header(), animation = true)
            onBind {
                // Header rows share this onBind but carry no data, so only search rows are filled.
                if (itemViewType == R.layout.item_location_search) {
                    val model = getModel<PoiItem>()
                    findView<TextView>(R.id.tv_title).text = model.title
                    // Shows the distance in metres as the search returned it, e.g. 250 is
                    // displayed as "250m".
                    findView<TextView>(R.id.tv_distance).text = model.distance.toString() +
                            "m"
                    Log.e("fjlsdjfldsj", ": " + model.distance)
                    findView<TextView>(R.id.tv_snippet).text = model.snippet
                    tologe(GsonUtils.toJson(model), "fjlsdjfldsj")
                }
            }
            onClick(R.id.llbody, R.id.ll_unselect) {
                when (it) {
                    R.id.llbody -> {
                        // Copies the tapped POI's coordinates, title, city and province into
                        // mLocationInfo before posting it.
                        val poiItem = getModel<PoiItem>()
                        //提交搜索poi信息 退出
                        mDatabind.searchrecy.visibility = View.GONE
                        etSearchkey.text.clear()
                        mLocationInfo.apply {
                            latitude = poiItem.latLonPoint.latitude
                            longitude = poiItem.latLonPoint.longitude
                            selectAddress = poiItem.title
                            city = poiItem.cityName
                            province = poiItem.provinceName
                        }
                        eventViewModel.locationInfo.postValue(mLocationInfo)

                        finish()
                    }
                    R.id.ll_unselect -> {
                        //不显示位置信息 退出
                        eventViewModel.locationInfo.postValue(mLocationInfo)
                        finish()
                    }
                }
            }
        }
    }

    /**
     * A value of 1 makes the next result replace the list; any higher value makes it append.
     */
    var loadIndex = 1
    var mCity = ""

    override fun onPoiSearched(poiResult: PoiResult?, rCode: Int) {
        // Both indicators are stopped on every result, whichever request started it.
        mDatabind.page.finishRefresh()
        mDatabind.page.finishLoadMore()
        if (rCode != AMapException.CODE_AMAP_SUCCESS || poiResult == null) {
            showToast(this, "搜索失败")
            return
        }
        // Zero pages means no matches, and the list keeps its previous contents.
        if (poiResult.getPageCount() == 0) {
            showToast(poiResult, "暂无匹配内容")
            return
        }
        // For example, after two load-mores loadIndex is 3, so page 3's items are appended after
        // pages 1 and 2.
        if (loadIndex == 1) {
            mRecy2.setModels(poiResult.getPois())
        } else {
            mRecy2.addModels(poiResult.getPois())
        }
    }

    override fun onPoiItemSearched(poiItem: PoiItem?, rCode: Int) {

    }

    override fun stateObserve() {

    }

    /**
     * Pipe-separated category names, used as the type filter only when the keyword is empty.
     */
    private val poiCategories =
        "汽车服务|汽车销售|汽车维修|摩托车服务|餐饮服务|购物服务|生活服务|体育休闲服务|医疗保健服务|住宿服务|风景名胜|商务住宅|政府机构及社会团体|科教文化服务|交通设施服务|金融保险服务|公司企业|道路附属设施|地名地址信息|公共设施|事件活动|室内设施|通行设施|虚拟数据"


}
