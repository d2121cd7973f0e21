package com.comm.library.weight.aitedit

/** A topic put into an AitEditText: shown as "#topic", sent as "{[type,#topic]}". */
class TopicBean(val type: String, val topic: String)
