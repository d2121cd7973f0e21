/*
 * Lets the user either view one stored location or pick a nearby place and send it as a map
 * message. With canEdit false, it shows a pin at the intent's lat/long on a full-height map.
 * Otherwise it first asks for location and storage permissions, then follows the device position
 * and runs an asynchronous AMap POI search around the current center whenever the camera stops,
 * the location updates or the keyword changes. Results fill a bottom list whose panel animates
 * between 40% and 70% of screen height. Confirm screenshots the map, uploads it, posts a
 * MapPoiMsgEvent on the default EventBus with the selected place, and finishes.
 */
package com.melnodex.peiwan.map;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.constant.LiveConstant;
import com.ixnenor.common.dialog.PremissionDialog;
import com.ixnenor.common.qiniu.CuckooQiniuFileUploadUtils;
import com.ixnenor.common.utils.StringUtils;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.adapter.MapPoiAdapter;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.json.LocationInfo;
import com.melnodex.peiwan.utils.FileUtils;
import com.melnodex.peiwan.utils.RecyclerViewUtil;
import com.obvitec.tencent.qcloud.tim.uikit.bean.MapPoiBean;
import com.obvitec.tencent.qcloud.tim.uikit.event.MapPoiMsgEvent;
import com.obvitec.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.maning.imagebrowserlibrary.utils.StatusBarUtil;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Row taps from the list adapter come back to this activity through onItemClick, because
 * initRvAndHeightAnim registers the activity itself as the adapter's item click listener.
 */
public class MapPoiActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Backing list shared with MapPoiAdapter. onPoiSearched clears and refills this same instance,
     * so the adapter must keep this reference, and every change must be followed by
     * notifyDataSetChanged.
     */
    List<LocationInfo> mList = new ArrayList<>();

    @BindView(R.id.et_key_word)
    EditText searchPoiEt;

    //底部定位详情列表
    @BindView(R.id.map_poi_rv)
    RecyclerView nearLocationRv;

    //底部详情列表布局
    @BindView(R.id.bottom_poi_ll)
    LinearLayout poiLl;

    //确认取消布局
    @BindView(R.id.map_poi_edit_ll)
    RelativeLayout editLl;

    //地图ui
    @BindView(R.id.map_view_rl)
    RelativeLayout mapViewRl;

    //地图布局
    private MapView mapView;
    /**
     * Created only in initRvAndHeightAnim, which runs only in edit mode. onPoiSearched and
     * onItemClick rely on it being set.
     */
    private MapPoiAdapter locationAdapter;

    /**
     * Kept so showNoPermissionDialog can show at most one dialog at a time and onActivityResult
     * can dismiss it.
     */
    private PremissionDialog permissionDialog;

    //上传图片工具类
    private CuckooQiniuFileUploadUtils cuckooQiniuFileUploadUtils;

    /**
     * Current search center. Camera-move finish and location changes both overwrite it. Confirm
     * sends the selected item's coordinates instead.
     */
    private double latitude;
    private double longitude;

    //选择的地理位置信息
    private LocationInfo selectInfo;

    //最近一次搜索的序号
    private int searchSeq;

    //当前用户位置
    private Location myLocation;

    //关闭
    @BindView(R.id.map_poi_back_ll)
    RelativeLayout backRl;

    //可否编辑状态
    private boolean canEdit;

    //地图api
    AMap aMap;

    //mapview相关ui事件
    private UiSettings mUiSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.translucent(MapPoiActivity.this);
        StatusBarUtil.setLightMode(MapPoiActivity.this);
        mapView = findViewById(R.id.map_poi_view);
        // The MapView must receive the saved bundle here before getMap is used. The overrides
        // below forward onResume, onPause, onSaveInstanceState and onDestroy to it.
        mapView.onCreate(savedInstanceState);
        // The default is true when the extra is absent, so callers must pass false explicitly to
        // get view-only mode.
        canEdit = getIntent().getBooleanExtra("canEdit", true);
        //显示地址，进行编辑，设置搜索地址
        if (canEdit) {
            // In edit mode, map setup is deferred until both permissions are granted. initMapApi
            // is then reached from onGranted or from onActivityResult.
            checkLocationPermission();
        } else {
            initMapApi();
        }
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_map_poi_layout;
    }


    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected Context getNowContext() {
        return this;
    }

    /**
     * Branches on canEdit. View-only mode draws a fixed pin. Edit mode wires the list, the
     * location tracking, and the camera listener that drive toSearchPoi.
     */
    private void initMapApi() {
        //查看已有的地址信息
        if (!canEdit) {
            //隐藏底部详情布局
            poiLl.setVisibility(View.GONE);
            //隐藏确认取消布局
            editLl.setVisibility(View.GONE);
            //显示左上角关闭返回
            backRl.setVisibility(View.VISIBLE);
            //修改地图显示的高度
            RelativeLayout.LayoutParams mapParams = (RelativeLayout.LayoutParams) mapViewRl.getLayoutParams();
            // The bottom panel and the confirm bar are hidden in this mode, so the map container
            // is given the full screen height.
            mapParams.height = ScreenUtil.getScreenHeight(this);
            //获取接收到的地址信息 经纬度
            String lat = getIntent().getStringExtra("lat");
            String lng = getIntent().getStringExtra("long");
            //经纬度不为空定位坐标
            if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
                aMap = mapView.getMap();
                aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
                LatLng latLng = new LatLng(StringUtils.toDouble(lat), StringUtils.toDouble(lng));
                aMap.addMarker(new MarkerOptions().position(latLng)
                        .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.purple_pin))));
                aMap.moveCamera(CameraUpdateFactory.zoomTo(14));
                // This last move sets zoom 18, tilt 30 degrees and bearing 0, centred on the pin,
                // so it replaces both earlier zoom levels.
                aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(StringUtils.toDouble(lat), StringUtils.toDouble(lng)), 18, 30, 0)));
                MyLocationStyle myLocationStyle;
                myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
                // Unlike the LOCATE type used in edit mode, this shows the user's position without
                // moving the camera away from the stored pin.
                myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW);//只定位一次
                aMap.setMyLocationStyle(myLocationStyle);
                aMap.setMyLocationEnabled(true);
            }
        } else {
            //选择地址状态 显示定位，进行周边搜搜索，选择上传
            cuckooQiniuFileUploadUtils = new CuckooQiniuFileUploadUtils();
            initRvAndHeightAnim();
            if (aMap==null ) {
                aMap = mapView.getMap();
            }
            MyLocationStyle myLocationStyle;
            myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
            myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);//定位一次，且将视角移动到地图中心点
            // Requests a location update every 2000 ms. Each update reaches the listener below,
            // which re-centres and searches again.
            myLocationStyle.interval(2000);
            aMap.setMyLocationStyle(myLocationStyle);
            aMap.setMyLocationEnabled(true);
            //无 放大缩小按钮
            aMap.getUiSettings().setZoomControlsEnabled(false);
            //对地图视角进行监听，发生改变，变更定位位置重新搜索
            aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
                @Override
                public void onCameraChange(CameraPosition cameraPosition) {

                }

                @Override
                public void onCameraChangeFinish(CameraPosition cameraPosition) {

                    // Reads the coordinate under the view's pixel centre and makes it the new
                    // search center. The search uses an empty keyword, so any typed text is not
                    // applied here.
                    LatLng mapCenterPoint = getMapCenterPoint();
                    latitude = mapCenterPoint.latitude;
                    longitude = mapCenterPoint.longitude;
                    toSearchPoi("");
                }
            });
            aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
            // On every fix, the search center is set to the device position and a nearby search
            // runs.
            aMap.setOnMyLocationChangeListener(location -> {
                myLocation = location;
                latitude = myLocation.getLatitude();
                longitude = myLocation.getLongitude();
                toSearchPoi("");
                LatLng latLng = new LatLng(latitude, longitude);
                Marker marker = aMap.addMarker(new MarkerOptions().position(latLng)
                        .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.purple_pin))));
                int left = mapView.getLeft();
                int top = mapView.getTop();
                int right = mapView.getRight();
                int bottom = mapView.getBottom();
                // Fixes the marker at the MapView's pixel centre instead of a map coordinate, so
                // it stays in the middle while the map pans. For example, a view at x=0, y=0 sized
                // 1080x1600 puts the marker at (540, 800).
                marker.setPositionByPixels((int) (mapView.getX() + (right - left) / 2), (int) (mapView.getY() + (bottom - top) / 2));

            });
        }
    }

    /**
     * Converts the pixel centre of the MapView into a map coordinate. It adds half the view's
     * width and height to its getX/getY offset. For example, getX=0, getY=100 and size 1080x1600
     * give pixel (540, 900).
     */
    public LatLng getMapCenterPoint() {
        //地图中心点
        int left = mapView.getLeft();
        int top = mapView.getTop();
        int right = mapView.getRight();
        int bottom = mapView.getBottom();
        int x = (int) (mapView.getX() + (right - left) / 2);
        int y = (int) (mapView.getY() + (bottom - top) / 2);
        return aMap.getProjection().fromScreenLocation(new Point(x, y));
    }

    /**
     * An empty keyword means an unfiltered nearby search. City and type are left blank. The search
     * is limited to a 10000 m radius around the current latitude/longitude and returns up to 20
     * items.
     */
    private void toSearchPoi(String keyWord) {
        PoiSearch.Query query = new PoiSearch.Query(keyWord, "", "");
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        PoiSearch poiSearch = new PoiSearch(this, query);
        //设置范围
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), 10000));
        // Each request takes the next sequence number, and only the callback whose number still
        // equals searchSeq is delivered. For example, if searches 3 and 4 are both pending and 3
        // finishes last, searchSeq is 4, so result 3 is dropped and cannot overwrite newer
        // results.
        final int seq = ++searchSeq;
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int resultCode) {
                if (seq == searchSeq) {
                    MapPoiActivity.this.onPoiSearched(poiResult, resultCode);
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {
            }
        });
        poiSearch.searchPOIAsyn();
    }

    /**
     * The binding class routes clicks on the cancel, confirm and back views here.
     */
    @Override
    @OnClick({R.id.cancel_tv, R.id.cinfim_tv, R.id.map_poi_back_ll})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.cancel_tv:
                //取消 关闭此页面
                finish();
                break;
            case R.id.cinfim_tv:
                //确认截屏 上传后发送位置信息
                if (selectInfo == null) {
                    ToastUtils.showShort(getResources().getString(R.string.cant_no_location_info));
                    return;
                }
                // The selection is captured before the asynchronous screenshot and upload, so a
                // later search or tap that changes selectInfo does not change what is sent.
                final LocationInfo chosenInfo = selectInfo;
                showLoadingDialog(getResources().getString(R.string.sending) + "...");
                aMap.getMapScreenShot(new AMap.OnMapScreenShotListener() {
                    @Override
                    public void onMapScreenShot(Bitmap bitmap) {
                    }

                    @Override
                    public void onMapScreenShot(Bitmap bitmap, int i) {
                        File file = FileUtils.getFile(bitmap);
                        List<File> fileList = new ArrayList<>();
                        fileList.add(file);
                        // Exactly one file is uploaded, so the callback's first name is used as
                        // the image path. The loading dialog is hidden only inside this callback.
                        cuckooQiniuFileUploadUtils.uploadFile(LiveConstant.IMG_DIR, fileList, uploadFileName -> {
                            hideLoadingDialog();
                            MapPoiBean mapPoiBean = new MapPoiBean();
                            mapPoiBean.setPath(uploadFileName.get(0));
                            mapPoiBean.setLatitude(chosenInfo.getLatitude() + "");
                            // The coordinates come from the chosen POI, not from the
                            // latitude/longitude search center, and are turned into strings by
                            // concatenation with "".
                            mapPoiBean.setLongitude(chosenInfo.getLonTitude() + "");
                            mapPoiBean.setRegionname(chosenInfo.getAddressName());
                            mapPoiBean.setAddress(chosenInfo.getAddress());
                            mapPoiBean.setIsMap("map");
                            Log.e("cinfim_tv", mapPoiBean.toString());
                            MapPoiMsgEvent msgEvent = new MapPoiMsgEvent();
                            msgEvent.setMapPoiBean(mapPoiBean);
                            // Subscribers registered on the default EventBus receive the place
                            // data, and then this screen closes.
                            EventBus.getDefault().post(msgEvent);
                            //关闭 返回到上一页面
                            finish();
                        });
                    }
                });

                break;
            case R.id.map_poi_back_ll:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The map view is destroyed before the base activity's own teardown.
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    protected void initSet() {

    }

    @Override
    protected void onUserLeaveChatRoom(String channelID) {

    }


    /**
     * Called through toSearchPoi's listener only for the newest request. On an error code, a null
     * result or a null list it returns early, so the previous list and selection stay as they are.
     * Otherwise it rebuilds mList, skipping items with an empty title, and preselects the first
     * entry. An empty result clears selectInfo.
     */
    public void onPoiSearched(PoiResult poiResult, int resultCode) {
        if (resultCode != AMapException.CODE_AMAP_SUCCESS || poiResult == null || poiResult.getPois() == null) {
            return;
        }
        ArrayList<PoiItem> poiItems = poiResult.getPois();
        mList.clear();
        Log.e("onPoiSearched", poiItems.size() + "=1=" + mList.size());
        for (PoiItem item : poiItems) {
            String name = item.getTitle();
            // The address is built by joining province, city, district and snippet with no
            // separator.
            String address = item.getProvinceName() + item.getCityName() + item.getAdName() + item.getSnippet();
            if (!TextUtils.isEmpty(name)) {
                LatLonPoint latLonPoint = item.getLatLonPoint();
                LocationInfo locationInfo = new LocationInfo(name, address, latLonPoint.getLatitude(), latLonPoint.getLongitude());
                mList.add(locationInfo);
            }
        }
        Log.e("onPoiSearched", poiItems.size() + "=2=" + mList.size());
        if (mList.size() > 0) {
            mList.get(0).setSelect(true);
            selectInfo = mList.get(0);
        } else {
            selectInfo = null;
        }
        locationAdapter.notifyDataSetChanged();
    }

    /**
     * Moves the camera to the tapped place and marks it as the only selected row. When the camera
     * move ends, onCameraChangeFinish can start a new nearby search around the new center.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (position > mList.size()) return;
        LocationInfo info = mList.get(position);
        // Zoom 18, tilt 30 and bearing 0, the same view used for the stored pin in view-only mode.
        aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(info.getLatitude(), info.getLonTitude()), 18, 30, 0)));
        // Exactly one row keeps select=true, matching selectInfo set just below.
        for (int i = 0; i < mList.size(); i++) {
            if (i == position) {
                mList.get(i).setSelect(true);
            } else {
                mList.get(i).setSelect(false);
            }
        }
        selectInfo = mList.get(position);
        locationAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化底部数据，修改布局大小获取地址列表
     */
    private void initRvAndHeightAnim() {
        // Edit-mode setup for the list, the panel height gestures, and the keyword search box.
        nearLocationRv.setLayoutManager(new LinearLayoutManager(MapPoiActivity.this));
        locationAdapter = new MapPoiAdapter(mList);
        nearLocationRv.setAdapter(locationAdapter);
        locationAdapter.setOnItemClickListener(this);
        // Drag callbacks on the list. A top drag expands the panel to 70% of screen height, and a
        // bottom drag collapses it to 40%.
        new RecyclerViewUtil(MapPoiActivity.this, nearLocationRv).setOnLeftTouchClickListener(new RecyclerViewUtil.OnLeftTouchClickListener() {
            @Override
            public void onLeftTouchClick() {
                ToastUtils.showShort("left");
            }

            @Override
            public void onTopTouchClick() {
                //获取定位布局当前的高度
                ViewGroup.LayoutParams layoutParams = poiLl.getLayoutParams();
                Log.e("onTopTouchClick", layoutParams.height + "==" + (int) (ScreenUtil.getScreenHeight(MapPoiActivity.this) * 0.7));
                //已经是最大的大小了 不执行
                if (layoutParams.height == (int) (ScreenUtil.getScreenHeight(MapPoiActivity.this) * 0.7))
                    return;
                // The animation always runs from 40% to 70%. On a 2000 px screen that is 800 to
                // 1400 px. The exact-equality check above skips it when the panel is already at
                // 1400.
                anim((int) (ScreenUtil.getScreenHeight(MapPoiActivity.this) * 0.4), (int) (ScreenUtil.getScreenHeight(MapPoiActivity.this) * 0.7));
            }

            @Override
            public void onBottomTouchClick() {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) nearLocationRv.getLayoutManager();
                // Collapses only when the first row is fully visible, so a downward drag on a
                // scrolled list scrolls it back instead of shrinking the panel.
                if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    //获取定位布局当前的高度
                    ViewGroup.LayoutParams layoutParams = poiLl.getLayoutParams();
                    //已经是最小的大小了 不执行
                    if (layoutParams.height == (int) (ScreenUtil.getScreenHeight(MapPoiActivity.this) * 0.4))
                        return;
                    anim((int) (ScreenUtil.getScreenHeight(MapPoiActivity.this) * 0.7), (int) (ScreenUtil.getScreenHeight(MapPoiActivity.this) * 0.4));
                }
            }
        });
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) poiLl.getLayoutParams();
        // The panel starts at 40% of screen height, which is the value the collapse check compares
        // against.
        params.height = (int) (ScreenUtil.getScreenHeight(MapPoiActivity.this) * 0.4);
        searchPoiEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every text change starts a search bounded by the current center. The sequence
                // check in toSearchPoi keeps only the last keystroke's result.
                toSearchPoi(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }


    /**
     * Animates poiLl's layoutParams property over 300 ms. The two params objects only supply start
     * and end heights to HeightEvaluator.
     */
    public void anim(int start, int end) {
        HeightEvaluator heightEvaluator = new HeightEvaluator();
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, start);
        ViewGroup.LayoutParams layoutParams2 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, end);
        ObjectAnimator anim = ObjectAnimator.ofObject(poiLl, "layoutParams", heightEvaluator, layoutParams, layoutParams2);
        AnimatorSet set = new AnimatorSet();
        set.play(anim);
        set.setDuration(300).start();
    }

    /**
     * Linear height interpolation that edits and returns poiLl's own params object rather than
     * building new ones.
     */
    class HeightEvaluator implements TypeEvaluator<ViewGroup.LayoutParams> {

        @Override
        public ViewGroup.LayoutParams evaluate(float fraction, ViewGroup.LayoutParams startValue, ViewGroup.LayoutParams endValue) {
            ViewGroup.LayoutParams layoutParams = poiLl.getLayoutParams();
            // For example, fraction 0.5 from 800 to 1400 gives 800 + 0.5 * 600 = 1100.
            layoutParams.height = (int) (startValue.height + fraction * (endValue.height - startValue.height));
            return layoutParams;
        }
    }

    /**
     * Requests fine location together with the storage group. Map setup in edit mode starts only
     * after both are granted.
     */
    private void checkLocationPermission() {
        XXPermissions.with(this)
                // 申请单个权限
                .permission(Permission.ACCESS_FINE_LOCATION)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // A partial grant is handled like a denial and shows the explanation
                        // dialog.
                        if (all) {
                            initMapApi();
                        } else {
                            showNoPermissionDialog(permissions);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Both branches show the same dialog, whether or not the user chose never
                        // to be asked again.
                        if (never) {
                            showNoPermissionDialog(permissions);
                        } else {
                            showNoPermissionDialog(permissions);
                        }
                    }
                });
    }

    /**
     * Skips the call while a dialog is already showing. Its confirm button opens the system
     * permission page for the permissions passed in.
     */
    private void showNoPermissionDialog(final List<String> permissions) {
        if (permissionDialog != null && permissionDialog.isShowing()) {
            return;
        }
        permissionDialog = new PremissionDialog(getNowContext(), "为了成功发送您的位置，请授权我们使用定位,存储权限");
        permissionDialog.show();
        permissionDialog.setConfimClickListener(new PremissionDialog.ConfimClickListener() {
            @Override
            public void onConfimClickListener() {
                XXPermissions.startPermissionActivity(MapPoiActivity.this, permissions);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1025 is handled. Both permissions are re-checked directly rather than
        // relying on resultCode.
        if (requestCode == 1025) {
            if (XXPermissions.isGranted(this, Permission.ACCESS_FINE_LOCATION) && XXPermissions.isGranted(this, Permission.Group.STORAGE)) {
                //先判断是否显示判断弹窗，如果显示加以隐藏，然后进行地图初始化
                if (permissionDialog != null && permissionDialog.isShowing()) {
                    permissionDialog.dismiss();
                }
                initMapApi();
            } else {
                ToastUtils.showShort("您没有在权限设置页授予定位,存储权限");
            }
        }
    }
}
