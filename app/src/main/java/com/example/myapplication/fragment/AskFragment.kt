/*
 * Chat screen: each tap on tvask echoes the et text into tvcon and sends it to the view model,
 * whose reply pieces, observed from mResult, are appended after it.
 */
package com.example.myapplication.fragment

import com.comm.library.base.BaseFragment
import com.example.myapplication.R
import com.example.myapplication.databinding.FragmentAskBinding
import com.example.myapplication.vm.HomeViewModel

@Deprecated("Deprecated")
class AskFragment : BaseFragment<HomeViewModel,FragmentAskBinding>() {
    override fun stateObserve() {
        mViewModel.mResult.observe(viewLifecycleOwner) { mDatabind.tvcon.append(it) }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_ask
    }

    override fun initView() {
        activity?.let {
            // Skipped when there is no activity; if llm was never set, startChat then only logs
            // and returns.
            mViewModel.initSDK(it)
        }
        mDatabind.tvask.setOnClickListener {
            val question = mDatabind.et.text.toString()
            mDatabind.tvcon.append("\r\n我问:$question\r\n")
            mViewModel.startChat(question)

        }
    }
}
