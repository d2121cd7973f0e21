/*
 * Shows a paged list of interaction messages from BaseMessageVm, filtered by the "type" fragment
 * argument. Refresh and load-more gestures set loadIndex and request that page. The
 * interactionData observer then stops both loading indicators and replaces or appends rows based
 * on loadIndex. Tapping a row's avatar opens a user card, and tapping its cover opens a details
 * popup.
 */
package com.ixvevex.library.fragment

import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.comm.library.base.BaseFragment
import com.comm.library.base.bean.StaggeredDataBean
import com.comm.library.dialog.DetailsDialog
import com.comm.library.ext.circleImag
import com.comm.library.ext.loadImg
import com.comm.library.service.user.UserServiceImplWarp
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.XPopup
import com.ixvevex.library.R
import com.ixvevex.library.bean.InteractionBean
import com.ixvevex.library.databinding.FragmentInteractionBinding
import com.ixvevex.library.vm.BaseMessageVm

class InteractionFragment : BaseFragment<BaseMessageVm, FragmentInteractionBinding>() {
    override fun layoutId(): Int = R.layout.fragment_interaction
    override fun initView() {

        // Refresh resets loadIndex to 1 before requesting. A missing "type" argument is sent as an
        // empty string. autoRefresh starts the first load.
        mDatabind.page.onRefresh { loadIndex = 1;mViewModel.getInteractionMsg(loadIndex,arguments?.getString("type") ?: "") }.onLoadMore {
            loadIndex++ ;mViewModel.getInteractionMsg(loadIndex,arguments?.getString("type") ?: "")
        }
            .autoRefresh()

    }

    override fun stateObserve() {
        mViewModel.interactionData.observe(this, {
            mDatabind.page.finishLoadMore()
            mDatabind.page.finishRefresh()
            // The empty state is shown only when page 1 returns null or nothing. On later pages,
            // an empty result is not treated as empty.
            if ((it == null||it.isEmpty()) && loadIndex == 1) {
                mDatabind.state.showEmpty()
                return@observe
            }

            // loadIndex is read when the response arrives: results for page 2 or later are
            // appended, and page 1 replaces the list.
            if (loadIndex > 1) {
                mRecy.addModels(it)
            } else {
                mRecy.setModels(it)

            }

            mDatabind.state.showContent()
        })
    }
    var loadIndex = 1
    /**
     * Built on first access, which happens in the observer after the binding exists.
     */
    private val mRecy by lazy {
        mDatabind.cityreyc.linear(RecyclerView.VERTICAL).setup {
            addType<InteractionBean.DataDTO.ListDTO>(R.layout.item_interaction)

            onBind {
                findView<TextView>(R.id.tv_date).text =
                    TimeUtils.millis2String(getModel<InteractionBean.DataDTO.ListDTO>().createTime.toLong(), "yyyy-MM-dd HH:mm")
                findView<TextView>(R.id.tv_msg).text = getModel<InteractionBean.DataDTO.ListDTO>().content
                findView<TextView>(R.id.tv_name).text =
                    getModel<InteractionBean.DataDTO.ListDTO>().user?.nickname ?: ""
                findView<ImageView>(R.id.iv_head).circleImag(
                    requireActivity(),
                    getModel<InteractionBean.DataDTO.ListDTO>().user?.avatar ?: ""
                )

                findView<ImageView>(R.id.iv_cover).loadImg(
                    requireActivity(),
                    getModel<InteractionBean.DataDTO.ListDTO>().pub?.cover ?: ""
                )
            }

            onClick(R.id.iv_cover, R.id.iv_head) {
                if (it==R.id.iv_head) {
                    UserServiceImplWarp.startUserCard(requireActivity(),getModel<InteractionBean.DataDTO.ListDTO>().user?.userId ?: "")
                }else if (it==R.id.iv_cover){
                    XPopup.Builder(requireActivity())
                        .asCustom(
                            DetailsDialog(
                                this@InteractionFragment,
                                MutableLiveData<List<StaggeredDataBean>>(listOfNotNull(getModel<InteractionBean.DataDTO.ListDTO>().pub)),
                                null,
                                0,
                                loadmore = { })
                        )
                        .show()

                }
            }
        }
    }


}
