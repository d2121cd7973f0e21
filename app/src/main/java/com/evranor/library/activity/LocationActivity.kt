/*
 * Lets the user pick a point on an AMap map and hands the result back as a LocationInfo through
 * the event view model. Whenever the camera settles, its center is reverse-geocoded, and a
 * successful lookup fills mLocationInfo and shows the formatted address. A keyword POI search
 * fills a list; tapping an entry geocodes that point, moves the camera there and hides the list.
 * Confirm posts mLocationInfo and closes the screen, while back posts an empty LocationInfo. The
 * map view's lifecycle calls are forwarded from the activity's own onCreate, onResume, onPause and
 * onDestroy.
 */
package com.evranor.library.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.blankj.utilcode.util.KeyboardUtils
import com.comm.library.getEventViewModel
import com.comm.library.showToast
import com.comm.library.base.BaseActivity
import com.comm.library.base.BaseViewModel
import com.comm.library.base.bean.LocationInfo
import com.comm.library.ext.requestLocation
import com.comm.library.service.main.MainServiceImplWarp
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions
import com.evranor.library.R
import com.evranor.library.databinding.ActivityLocationBinding

class LocationActivity : BaseActivity<BaseViewModel, ActivityLocationBinding>(),
    GeocodeSearch.OnGeocodeSearchListener, PoiSearch.OnPoiSearchListener {
    /**
     * This one instance is changed in place by each successful reverse geocode and is what confirm
     * posts, so confirming before any lookup succeeds posts a LocationInfo that was never filled
     * in.
     */
    val mLocationInfo by lazy {
        LocationInfo()
    }
    val mMapView by lazy {
        mDatabind.map
    }
    val aMap by lazy {
        mDatabind.map.map
    }

    val tvSearch by lazy {
        mDatabind.tvSearch
    }
    val etSearchkey by lazy {
        mDatabind.etSearchkey
    }
    /**
     * The listener is set in onCreate and again before every query, and both calls register this
     * activity.
     */
    val geocoderSearch by lazy {
        GeocodeSearch(
            this
        )
    }
    /**
     * The list is set up on first access, which happens when the first POI results arrive in
     * onPoiSearched.
     */
    val mRecy2 by lazy {
        mDatabind.searchrecy.linear().setup {
            addType<PoiItem>(R.layout.item_location_search)
            onBind {
                val model = getModel<PoiItem>()
                findView<TextView>(R.id.tv_title).text = model.title
                findView<TextView>(R.id.tv_snippet).text = model.snippet
            }
            onClick(R.id.llbody) {
                val model = getModel<PoiItem>()
                val latitude = model.latLonPoint.latitude
                val longitude = model.latLonPoint.longitude
                // The camera move that follows also ends in onCameraChangeFinish, which geocodes
                // the same center again.
                getGeocodeSearch(latitude, longitude)
                moveMap(latitude, longitude)
                mDatabind.searchrecy.visibility = View.GONE
                etSearchkey.text.clear()
            }
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, LocationActivity::class.java))
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_location
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(false).init()
        // Starts at zoom 18, while moveMap later zooms to 15.
        aMap.animateCamera(CameraUpdateFactory.zoomTo(18f))
        aMap.uiSettings.isZoomInByScreenCenter = false
        mMapView.onCreate(savedInstanceState)
        geocoderSearch.setOnGeocodeSearchListener(this)
        // Every drag, search jump or location jump ends here, so the displayed address and
        // mLocationInfo follow the point the map finally rests on.
        aMap.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(cameraPosition: CameraPosition) {

            }

            override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
                animTranslate()
                cameraPosition.run {
                    getGeocodeSearch(target.latitude, target.longitude)
                }
            }
        })
    }

    private var animatorSet: AnimatorSet? = null

    /**
     * The pin pulse is built once and reused: both scales go 1 to 0.5 and back to 1 over 300 ms
     * together.
     */
    fun animTranslate() {
        if (animatorSet == null) {
            animatorSet = AnimatorSet().apply {
                playTogether(
                    ObjectAnimator.ofFloat(
                        mDatabind.ivLocation,
                        "scaleX",
                        1f,
                        0.5f,
                        1f
                    ).setDuration(300),
                    ObjectAnimator.ofFloat(
                        mDatabind.ivLocation,
                        "scaleY",
                        1f,
                        0.5f,
                        1f
                    ).setDuration(300)
                )
            }
        }
        animatorSet!!.start()

    }

    /**
     * 位置解析
     */
    private fun getGeocodeSearch(latitude: Double, longitude: Double) {
        geocoderSearch.setOnGeocodeSearchListener(this)
        // Looks up addresses within 1000 meters of the point, with the coordinates treated as AMap
        // coordinates.
        val query = RegeocodeQuery(LatLonPoint(latitude, longitude), 1000F, GeocodeSearch.AMAP)
        // The coordinates are stored together with the address fields when a lookup succeeds,
        // so after a failed or pending lookup they all still describe the previous point.
        geocoderSearch.getFromLocationAsyn(query) // 设置异步逆地理编码请求
    }

    /**
     * 移动地图到指定位置
     */
    fun moveMap(latitude: Double, longitude: Double) {
        // The camera targets the point at zoom 15, tilted 30 degrees, facing north.
        val update = CameraUpdateFactory.newCameraPosition(
            CameraPosition(
                LatLng(latitude, longitude),
                15f, 30f, 0f
            )
        )
        aMap.animateCamera(update)
    }

    override fun initView() {
        // Asks for location permission first; the map only moves to the device position once it is
        // granted.
        requestLocation()
        mDatabind.ivBack.setOnClickListener {
            // An empty LocationInfo is posted so observers learn that nothing was chosen.
            getEventViewModel().locationInfo.postValue(LocationInfo())
            finish()
        }
        tvSearch.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            // Searches always ask for the first page.
            searchPoi(0, etSearchkey.text.toString())
        }

        mDatabind.btConfirm.setOnClickListener {
            getEventViewModel().locationInfo.postValue(mLocationInfo)
            finish()
        }
    }

    fun searchPoi(index: Int, keyWord: String) {
        val query = PoiSearch.Query(keyWord, "")
        // Ten results per page, with pageNum taken from index.
        query.pageSize = 10
        query.pageNum = index
        val poiSearch = PoiSearch(this, query)
        poiSearch.setOnPoiSearchListener(this)
        poiSearch.searchPOIAsyn()
    }

    /**
     * 定位
     */
    fun requestLocation() {
        // Only the coordinates are used; the address comes from the reverse geocode triggered when
        // the camera stops. If permission is denied permanently, the system permission page is
        // opened instead of showing a toast.
        requestLocation({
            MainServiceImplWarp.getLocationInfo { latitude, longitude, address, province, city ->
                moveMap(latitude, longitude)
            }
        }, { permissions, never ->
            if (never) {
                XXPermissions.startPermissionActivity(
                    this@LocationActivity, permissions
                )
            } else {
                showToast("权限被拒绝")
            }
        })
    }


    override fun onResume() {
        super.onResume()
        // The map view must receive each lifecycle call after the activity's own.
        mMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mMapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mMapView.onDestroy()
    }


    override fun onGeocodeSearched(geocodeResult: GeocodeResult?, rCode: Int) {
    }

    override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult, rCode: Int) {
        //rCode 为1000时，表示查询成功。
        when (rCode) {
            // Any other code leaves mLocationInfo and the address text as they were.
            AMapException.CODE_AMAP_SUCCESS -> {
                val regeocodeAddress = regeocodeResult.regeocodeAddress
                mLocationInfo.apply {
                    // The coordinates come from the query point instead of the address, so they
                    // equal the exact center that was looked up.
                    latitude = regeocodeResult.regeocodeQuery.point.latitude
                    longitude = regeocodeResult.regeocodeQuery.point.longitude
                    selectAddress = regeocodeAddress.formatAddress
                    city = regeocodeAddress.city
                    province = regeocodeAddress.province
                }
                mDatabind.tvLocation.text = "当前位置：${regeocodeResult.regeocodeAddress.formatAddress}"
            }
            else -> {

            }
        }
    }

    override fun stateObserve() {
    }

    override fun onPoiSearched(searchResult: PoiResult?, rCode: Int) {
        // A failed or null result keeps the previous list and its visibility.
        if (rCode != AMapException.CODE_AMAP_SUCCESS || searchResult == null) {
            showToast("搜索失败")
            return
        }
        // pageCount of zero means nothing matched, so the list is left unchanged.
        if (searchResult.pageCount == 0) {
            showToast("暂无匹配内容")
            return
        }
        // Replaces the list with this page's results and shows it again after a pick has hidden
        // it.
        mRecy2.setModels(searchResult.pois)
        mDatabind.searchrecy.visibility = View.VISIBLE
    }

    override fun onPoiItemSearched(poiItem: PoiItem?, rCode: Int) {
    }
}
