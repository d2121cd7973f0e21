/*
 * Defines an empty BaseViewModel subclass with no members of its own.
 */
package com.example.myapplication

import com.comm.library.base.BaseViewModel

class EventViewModel : BaseViewModel() {
}
