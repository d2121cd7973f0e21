/*
 * Hosts the dynamic section: a tab strip over a view pager holding four child list fragments, plus
 * a search button and a publish button. Publish opens PushDynamicOrVideoDialog, and either choice
 * first calls checkPushDetectionPermission. On code 1 it opens PushDynamicActivity or a
 * single-video picker; otherwise it shows the server's message in a dialog that offers
 * CertificationActivity. A picked video gets a saved thumbnail, and both paths are passed to
 * PushVideoNewActivity. Audio playback stops whenever the fragment pauses.
 */
package com.melnodex.peiwan.dynamic.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.ixnenor.common.base.JsonRequestBase;
import com.ixnenor.common.dialog.YouXinStyleTextDialog;
import com.ixnenor.common.utils.GlideEngine;
import com.ixnenor.common.utils.PathUtils;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.adapter.FragAdapter;
import com.melnodex.peiwan.audiorecord.AudioPlaybackManager;
import com.melnodex.peiwan.base.BaseFragment;
import com.melnodex.peiwan.dialog.PushDynamicOrVideoDialog;
import com.melnodex.peiwan.dynamic.fragment.dynamicchild.DynamicAttributeFragment;
import com.melnodex.peiwan.dynamic.fragment.dynamicchild.DynamicHeFragment;
import com.melnodex.peiwan.dynamic.fragment.dynamicchild.DynamicNearbyFragment;
import com.melnodex.peiwan.dynamic.fragment.dynamicchild.DynamicSheFragment;
import com.melnodex.peiwan.helper.ImageUtil;
import com.melnodex.peiwan.ui.CertificationActivity;
import com.melnodex.peiwan.ui.DynamicSearchActivity;
import com.melnodex.peiwan.ui.PushDynamicActivity;
import com.melnodex.peiwan.ui.PushVideoNewActivity;
import com.melnodex.peiwan.utils.TabLayoutUtil;
import com.melnodex.peiwan.widget.custom_tab_layout.CustomTabLayout;
import com.http.okhttp.api.Api;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class DynamicFragment extends BaseFragment implements PushDynamicOrVideoDialog.SelectItemListener {

    private CustomTabLayout dynamicTablayout;
    private QMUIViewPager rollViewViewpage;
    private FragAdapter fragAdapter;
    private List<Fragment> fragmentList;
    private List<String> titleList;
    private FragAdapter mDynamicFragAdapter;
    private ImageView search;
    private TextView dynamicIv;

    @Override
    protected View getBaseView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_dynamic_layout, container, false);
    }

    @Override
    protected void initView(View view) {
        dynamicTablayout = (CustomTabLayout) view.findViewById(R.id.tab);
        rollViewViewpage = (QMUIViewPager) view.findViewById(R.id.roll_view_viewpage);
        search = (ImageView) view.findViewById(R.id.iv_search);
        dynamicIv = (TextView) view.findViewById(R.id.push_dynamic_tv);

        view.findViewById(R.id.push_dynamic_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new dialog is made on each tap; registering this fragment routes its two
                // choices to onPushDynamicListener and onPushVideoListener.
                PushDynamicOrVideoDialog dialog = new PushDynamicOrVideoDialog(getContext());
                dialog.showBottom();
                dialog.setSelectItemListener(DynamicFragment.this);
            }
        });

        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search screen is opened directly, with no extras.
                Intent intent = new Intent(getActivity(), DynamicSearchActivity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void initDate(View view) {

        fragmentList = new ArrayList<>();
        titleList = new ArrayList<>();

        // Fragments and titles are added in the same order, so page i gets title i; changing one
        // list without the other mislabels the tabs.
        fragmentList.add(new DynamicAttributeFragment());
        fragmentList.add(new DynamicHeFragment());
        fragmentList.add(new DynamicSheFragment());
        fragmentList.add(new DynamicNearbyFragment());

        titleList.add(getString(R.string.dynamic_attention));
        titleList.add(getString(R.string.his));
        titleList.add(getString(R.string.hers));
        titleList.add(getString(R.string.dynamic_near));


        // The child fragment manager is used because the pages live inside this fragment.
        fragAdapter = new FragAdapter(getChildFragmentManager(), fragmentList);
        fragAdapter.setTitleList(titleList);
        rollViewViewpage.setAdapter(fragAdapter);
        // Tabs are linked to the pager only after its adapter is set.
        dynamicTablayout.setupWithViewPager(rollViewViewpage);

        TabLayoutUtil.homepageTab(getActivity(), dynamicTablayout, titleList);
        // Keeps one page on each side of the current one alive; pages further away may be
        // destroyed and rebuilt.
        rollViewViewpage.setOffscreenPageLimit(1);
        // Opens on the first tab, the attention list.
        rollViewViewpage.setCurrentItem(0, true);


    }


    /**
     * Shows the server's message with refuse and verify buttons; confirm opens
     * CertificationActivity, and cancel only closes the dialog.
     */
    private void showDialog(String message) {
        YouXinStyleTextDialog dialog = new YouXinStyleTextDialog(getContext());
        dialog.setContent(message, getContext().getResources().getString(R.string.repulse_call), getString(R.string.to_verfy));
        dialog.show();
        dialog.setSelectItemListener(new YouXinStyleTextDialog.SelectItemListener() {
            @Override
            public void onConfimClickListener() {
                Intent intent = new Intent(getActivity(), CertificationActivity.class);
                startActivity(intent);
            }

            @Override
            public void onCancleClickListener() {

            }
        });
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops any clip from the shared AudioPlaybackManager so it does not keep playing after
        // the user leaves this screen.
        AudioPlaybackManager.getInstance().stopAudio();
    }


    @Override
    public void onPushDynamicListener() {
        clickPushDynamic();
    }

    @Override
    public void onPushVideoListener() {
        clickPushVideo();
    }

    private void clickPushDynamic() {
        // Both publish paths send the argument 1 to the check; the publish screen opens only on
        // code 1.
        Api.checkPushDetectionPermission(1, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequestBase bean = JSON.parseObject(s, JsonRequestBase.class);
                // The code is compared as a number here, not parsed with StringUtils.toInt as in
                // the list fragments.
                if (bean.getCode() == 1) {
                    Intent intent = new Intent(getContext(), PushDynamicActivity.class);
                    startActivity(intent);
                } else {
                    // The server's refusal text becomes the dialog's content.
                    showDialog(bean.getMsg());
                }
            }
        });

    }

    private void clickPushVideo() {
        Api.checkPushDetectionPermission(1, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequestBase bean = JSON.parseObject(s, JsonRequestBase.class);
                if (bean.getCode() == 1) {
                    // On code 1 the gallery opens for the user to pick a video.
                    clickSelectVideo();
                } else {
                    showDialog(bean.getMsg());
                }
            }
        });
    }

    //选择视频
    private void clickSelectVideo() {
        // The request code PictureConfig.CHOOSE_REQUEST must match the check in onActivityResult, or the chosen video is
        // ignored.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .selectionMode(PictureConfig.SINGLE)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Cancelled picks and other request codes fall through without any action.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            try {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // An empty result does nothing; only the first item is used, since the picker
                // allows a single choice.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(0);
                    // Builds a small thumbnail from the video's local path; null means no frame
                    // could be read, so no screen opens.
                    Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(PathUtils.getLocalMediaPath(media), MediaStore.Video.Thumbnails.MINI_KIND);
                    if (bitmap != null) {
                        // The file is named after the current time in milliseconds, so each cover
                        // gets a new name.
                        File file = ImageUtil.getSaveFile(bitmap, String.valueOf(System.currentTimeMillis()));
                        Intent intent = new Intent(getContext(), PushVideoNewActivity.class);
                        intent.putExtra("VIDEO_PATH", PathUtils.getLocalMediaPath(media));
                        // getCanonicalPath can throw; that and any other exception in this block
                        // are only printed, and no screen opens.
                        intent.putExtra("VIDEO_COVER_PATH", file.getCanonicalPath());
                        startActivity(intent);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void initDisplayData(View view) {

    }

    @Override
    protected void initSet(View view) {

    }
}
