package com.comm.library.weight.aitedit

/** A user put into an AitEditText: shown as "@nickname", sent as "{[id,@nickname,userId]}". */
class AitUserBean(val id: Int, val nickname: String, val userId: String)
