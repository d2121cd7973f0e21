/*
 * An empty ViewModel that adds nothing to what BaseViewModel provides.
 */
package com.ixvevex.library.vm

import com.comm.library.base.BaseViewModel

class ContactsVm : BaseViewModel() {

}
