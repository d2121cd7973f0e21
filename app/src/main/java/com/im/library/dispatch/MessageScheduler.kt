/*
 * Holds a public LinkedList of strings used as a queue.
 */
package com.im.library.dispatch

import java.util.LinkedList

class MessageScheduler {

    val queue = LinkedList<String>()
}
