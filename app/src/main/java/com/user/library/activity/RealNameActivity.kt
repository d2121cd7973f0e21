/*
 * Runs identity verification. The commit button passes the name and card-number fields to
 * realName, which rejects empty input with a toast. It then requests READ_PHONE_STATE and, once
 * that is granted, asks the view model for a certify id. stateObserve watches certifyInfo, and on
 * a successful, non-empty id it starts the face verification service with bizCode FACE_SDK and
 * that id. The screen closes only when the result status is "9000", and a denied permission does
 * nothing.
 */
package com.user.library.activity

import android.content.Context
import android.content.Intent
import com.alipay.mobile.android.verify.sdk.ServiceFactory
import com.comm.library.base.BaseActivity
import com.comm.library.ext.initClose
import com.comm.library.showToast
import com.comm.library.utlis.PermissionInterceptor
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.user.library.R
import com.user.library.databinding.ActivityRealnameBinding
import com.user.library.vm.UserCommRequestVm

/**
 * 实名认证
 */
class RealNameActivity : BaseActivity<UserCommRequestVm, ActivityRealnameBinding>() {
    companion object {
        /**
         * 启动
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, RealNameActivity::class.java))
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_realname
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).init()
        mDatabind.incTitle.toolbarNormal.initClose("实名认证") {
            finish()
        }
        mDatabind.btncommit.setOnClickListener {
            realName(mDatabind.etName.text.toString(), mDatabind.etCardNo.text.toString())
        }
    }

    /**
     * 实名
     */
    fun realName(name: String, card: String) {
        // If either field is empty, the method stops here, before any permission prompt.
        if (name.isEmpty() || card.isEmpty()) {
            showToast(this, "请检查填入信息")
            return
        }

        //检测权限
        XXPermissions.with(this)
            .permission(
                Permission.READ_PHONE_STATE
            )
            .interceptor(PermissionInterceptor("用于完成实名认证"))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    mViewModel.getCertifyId(name, card)
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {

                }
            })
    }


    override fun stateObserve() {
        mViewModel.certifyInfo.observe(this) {
            if (it.isSucceed) {
                // A failed response or an empty id is dropped without any message to the user.
                if (it.data.length > 0) {
                    val map = mapOf(
                        "bizCode" to "FACE_SDK",
                        "certifyId" to it.data
                    )
                    ServiceFactory.create(this).build().startService(
                        map,
                        true
                    ) { result ->
                        if (result.get("resultStatus") == "9000") {
                            finish()
                        }
                    }

                }
            }
        }
    }
}
