/*
 * LiveData for one-shot events: observe() wraps each observer so that it receives set values but
 * never null.
 */
package com.comm.library.base.request

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class SingleLiveData<T> : MutableLiveData<T>() {
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Deliver each non-null value once, then clear it
        super.observe(owner, Observer {
            if (it != null) {
                observer.onChanged(it)
                // The reset is posted, so it lands after this dispatch, and observers added later
                // find null instead of a stale event.
                postValue(null)
            }
        })
    }
}
