/*
 * A fragment marked deprecated that gives BaseFragment its contacts-list layout, typed with
 * ContactsVm and its binding; view setup and state observation have empty bodies.
 */
package com.ixvevex.library.fragment

import com.comm.library.base.BaseFragment
import com.ixvevex.library.R
import com.ixvevex.library.databinding.FragmnetContactslistBinding
import com.ixvevex.library.vm.ContactsVm

@Deprecated(message = "old")
class ContactsListFragment : BaseFragment<ContactsVm, FragmnetContactslistBinding>() {


    override fun layoutId(): Int =R.layout.fragmnet_contactslist

    override fun initView() {








    }

    override fun stateObserve() {

    }

    inner class MyClick {



    }

    var page = 1
}
