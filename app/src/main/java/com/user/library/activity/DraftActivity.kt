/*
 * Shows the user's drafts in a two-column staggered grid, loading them page by page through
 * DraftVm and rendering each StaggeredDataBean in the lazily built mRecy adapter. Refresh resets
 * loadIndex to 1 and load-more increments it before calling initData. The recyData observer reads
 * the same loadIndex to choose between replacing and appending models, so the counter must change
 * before each request is made. Tapping a card's body opens the draft through
 * PublishServiceImplWarp, while tapping its delete text sends a delete request and drops the row
 * once it returns. Both initView and the delete callback post draftRefresh on the shared event
 * view model.
 */
package com.user.library.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.comm.library.R
import com.comm.library.base.BaseActivity
import com.comm.library.base.bean.StaggeredDataBean
import com.comm.library.base.request.BaseRequest
import com.comm.library.eventViewModel
import com.comm.library.ext.drawableRight
import com.comm.library.ext.initClose
import com.comm.library.ext.loadImg
import com.comm.library.ext.staggered
import com.comm.library.service.publish.PublishServiceImplWarp
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setup
import com.drake.brv.utils.staggered
import com.gyf.immersionbar.ImmersionBar
import com.user.library.databinding.ActivityDraftBinding
import com.user.library.vm.DraftVm

class DraftActivity : BaseActivity<DraftVm, ActivityDraftBinding>() {

    companion object {
        fun start(context: Context) {
            Intent(context, DraftActivity::class.java).apply {
                context.startActivity(this)
            }
        }

    }

    /**
     * Current page number, starting at 1; after a refresh, three load-mores request pages 2, 3 and
     * 4 in turn.
     */
    var loadIndex = 1

    override fun layoutId(): Int = com.user.library.R.layout.activity_draft

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
        mDatabind.incTitle.toolbarNormal.initClose("草稿箱") {
            finish()
        }
        mDatabind.recydraft.itemAnimator = null

        mViewModel.initData(loadIndex)

        mDatabind.page.onRefresh {
            loadIndex = 1
            mViewModel.initData(loadIndex)
        }.onLoadMore {
            mViewModel.initData(++loadIndex)
        }.autoRefresh()

        eventViewModel.draftRefresh.postValue(true)


    }


    /**
     * Only the recyData observer touches this, so the grid's layout manager and adapter are
     * attached on the first result rather than in initView.
     */
    private val mRecy by lazy {
        mDatabind.recydraft.staggered(2).setup {
            addType<StaggeredDataBean>(R.layout.item_stagger)
            onBind {
                val model = getModel<StaggeredDataBean>()
                findView<ImageView>(R.id.iv_covre).run {
                    staggered(this, model.coverHeight, model.coverWidth)
                    loadImg(this, this@onBind.context, model.cover)
                }
                findView<TextView>(R.id.tv_title).run {
                    // An empty title hides the text view instead of leaving a blank gap; the text
                    // is assigned in both cases.
                    if (model.title.isEmpty()) {
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                    }
                    text = model.title
                }
                findView<TextView>(R.id.tv_name).run {
                    text = model.user?.nickname ?: ""
                }
                findView<TextView>(R.id.tv_like).run {
                    drawableRight(com.user.library.R.drawable.ic_del)
                }
                findView<ImageView>(R.id.iv_avatar).let {
                    loadImg(it, context, model.user?.avatar ?: "")
                }
                findView<ImageView>(R.id.iv_tape).apply {
                    // Only publishType "2" picks the video badge; any other value, including an
                    // empty one, shows the picture badge.
                    this.setImageResource(if (model.publishType == "2") R.drawable.ic_pub_video else R.drawable.ic_pub_pic)
                }

            }
            // One handler serves both the card body and the delete text, and the clicked view id
            // decides between deleting and opening the draft.
            onClick(R.id.ll_body, R.id.tv_like) {
                if (it == R.id.tv_like) {
                    val model = getModel<StaggeredDataBean>()
                    BaseRequest().publishDel(model.id) {
                        // The row is removed only after the delete request's callback runs, using
                        // the model's position in the list at that time.
                        val index = mutable.indexOf(model)
                        if (index >= 0) {
                            mutable.removeAt(index)
                            notifyItemRemoved(index)
                        }
                        eventViewModel.draftRefresh.postValue(true)
                    }
                } else {
                    val model = getModel<StaggeredDataBean>()
                    // publishType is parsed with toInt, so a value that is not a whole number
                    // throws NumberFormatException when the card is tapped.
                    PublishServiceImplWarp.starDraft(this@DraftActivity, model.publishType.toInt(), model)
                }
            }
        }
    }


    override fun stateObserve() {

        mViewModel.recyData.observe(this) {
            mDatabind.page.run {
                // Both indicators are stopped on every result, because this single observer
                // answers both refresh and load-more requests.
                finishRefresh()
                finishLoadMore()
            }

            // The empty state appears only for the first page; for example, an empty page 3
            // appends nothing and leaves pages 1 and 2 on screen.
            if ((it == null || it.isEmpty()) && loadIndex == 1) {
                mDatabind.state.showEmpty()
            } else {
                if (loadIndex > 1) {
                    mRecy.addModels(it)
                } else {
                    mRecy.setModels(it)
                }
                mDatabind.state.showContent()
            }


        }
    }
}
