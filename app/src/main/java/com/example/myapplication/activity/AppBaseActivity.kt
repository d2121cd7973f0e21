/*
 * Abstract app-level layer over BaseActivity that passes both type parameters through and adds no
 * members.
 */
package com.example.myapplication.activity

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.comm.library.base.BaseActivity

abstract class AppBaseActivity<VM: ViewModel, DB: ViewDataBinding>: BaseActivity<VM, DB>()
