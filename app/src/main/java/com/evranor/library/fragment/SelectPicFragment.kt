/*
 * Shows a three-column grid of local media from an activity-scoped view model, filtered by the
 * mime-type tag in the fragment arguments, and lets the user check items into a shared selection
 * list. Tapping the check icon first applies single-type rules kept in selectVm.selectType (1
 * after an image, 2 after a video), then adds or removes the item and flips its isChecked flag.
 * Tapping elsewhere on a row opens a full-screen preview. Because the view model belongs to the
 * activity, notifyPostion lets other screens uncheck an item here by its id.
 */
package com.evranor.library.fragment

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.SimpleItemAnimator
import com.comm.library.base.BaseFragment
import com.comm.library.base.BaseViewModel
import com.comm.library.showToast
import com.comm.library.utlis.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DensityUtil
import com.evranor.library.R
import com.evranor.library.adapter.SelectPicAdapter
import com.evranor.library.databinding.FragmentSelectpicBinding
import com.evranor.library.vm.SelectpicVm

class SelectPicFragment : BaseFragment<BaseViewModel, FragmentSelectpicBinding>() {
    companion object {
        const val SELECT_TAG = "select_tag"
    }

    /**
     * Read once on first access. Bundle.getInt yields 0 when the key is absent, and the value is
     * null only when there are no arguments, in which case no branch in stateObserve matches and
     * nothing is shown.
     */
    val selectTag: Int? by lazy { arguments?.getInt(SELECT_TAG) }

    val mAdapter: SelectPicAdapter by lazy { SelectPicAdapter() }

    /**
     * Scoped to the hosting activity, so allPic, selectList and selectType are shared with any
     * other fragment that asks for SelectpicVm the same way.
     */
    val selectVm: SelectpicVm by lazy { ViewModelProvider(requireActivity()).get(SelectpicVm::class.java) }

    override fun layoutId(): Int {
        return R.layout.fragment_selectpic
    }

    override fun initView() {
        initRecy()
    }

    fun initRecy() {
        mDatabind.recycler.let {
            it.addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    DensityUtil.dip2px(requireActivity(), 2f),
                    false
                )
            )
            it.adapter = mAdapter
            // Row state changes are redrawn through notifyItemChanged; with the animator removed,
            // those redraws happen without a change animation.
            if (mDatabind.recycler.itemAnimator != null) {
                (mDatabind.recycler.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                    false
                mDatabind.recycler.itemAnimator = null
            }
            mAdapter.apply {
                addChildClickViewIds(R.id.iv_select)
                setOnItemChildClickListener { adapter, _, position ->
                    var bean: LocalMedia = adapter.data[position] as LocalMedia
                    // Once a video has set type 2, only a tap on an already checked item gets past
                    // this check, so at most one video can be checked.
                    if (selectVm.selectType.get() == 2 && !bean.isChecked) {
                        showToast("视频只可选择一条")
                        return@setOnItemChildClickListener
                    }
                    // Images and videos cannot be mixed: type 2 rejects images and type 1 rejects
                    // videos.
                    if (selectVm.selectType.get() == 2 && bean.mimeType.contains("image")) {
                        showToast("图片/视频仅支持单选")
                        return@setOnItemChildClickListener
                    }
                    if (selectVm.selectType.get() == 1 && bean.mimeType.contains("video")) {
                        showToast("图片/视频仅支持单选")
                        return@setOnItemChildClickListener
                    }
                    when {
                        // The type is set on both check and uncheck and is not cleared here.
                        bean.mimeType.contains("video") -> {
                            selectVm.selectType.set(2)
                        }

                        bean.mimeType.contains("image") -> {
                            selectVm.selectType.set(1)
                        }

                    }
                    // The shared list is updated before the flag flips, so isChecked still shows
                    // the state from before the tap.
                    if (bean.isChecked) {
                        selectVm.selectList.delData(bean)
                    } else {
                        selectVm.selectList.addData(bean)
                    }
                    bean.isChecked = !bean.isChecked
                    adapter.notifyItemChanged(position)
                }
                setOnItemClickListener { adapter, view, position ->
                    showInfo(position, adapter.data as ArrayList<LocalMedia>)
                }
            }
        }
    }

    override fun stateObserve() {
        selectVm.allPic.observe(this) {
            // position stores the index in the unfiltered list. For example, with the video filter
            // on [image, video, image], the only row added carries position 1, not 0.
            it.forEachIndexed { index, item ->
                if (selectTag == SelectMimeType.ofAll()) {
                    // addData appends, so each emission adds to the rows the adapter already
                    // holds.
                    mAdapter.addData(item.apply { position = index })
                } else if (selectTag == SelectMimeType.ofVideo()) {
                    if (item.mimeType.contains("video")) {
                        mAdapter.addData(item.apply { position = index })
                    }
                } else if (selectTag == SelectMimeType.ofImage()) {
                    if (item.mimeType.contains("image")) {
                        mAdapter.addData(item.apply { position = index })
                    }
                }
            }
            mAdapter.notifyDataSetChanged()
        }
        selectVm.notifyPostion.observe(this) {
            // Compares ids rather than references, so an equivalent object emitted from elsewhere
            // still unchecks the matching row.
            mAdapter.data.forEachIndexed { index, localMedia ->
                if (localMedia.id == it.id) {
                    localMedia.isChecked = false
                    mAdapter.notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * The preview opens at the tapped row over the whole adapter list, so the index matches the
     * filtered rows.
     */
    private fun showInfo(position: Int, tempList: ArrayList<LocalMedia>) {
        PictureSelector.create(requireActivity())
            .openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .isAutoVideoPlay(true)
            .isLoopAutoVideoPlay(true)
            .isPreviewFullScreenMode(true)
            .isVideoPauseResumePlay(true)
            .startFragmentPreview(position, false, tempList)
    }

    override fun onResume() {
        super.onResume()
        // Rebinds every row on each resume, so the rows pick up any changes made to the shared
        // LocalMedia objects while this fragment was not in the foreground.
        mAdapter.notifyDataSetChanged()
    }
}
