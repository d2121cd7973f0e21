/*
 * Wraps the app's social-feed server calls in one view model: sign fetching, user search for
 * mentions, likes, collections, post deletion, comment paging, creating and deleting comments,
 * storage info and visibility changes. Each method runs a few guards, builds its arguments and
 * hands a build/success/error trio to the inherited request helper, which calls baseApiService.
 * Results go out either through the four LiveData fields, which screens observe, or through a
 * callback given by the caller. Most calls first read the user id from CacheUtil and use the
 * PictureSelector double-click throttle, so repeated taps send one request.
 */
package com.comm.library.base.request

import androidx.lifecycle.MutableLiveData
import com.comm.library.base.BaseViewModel
import com.comm.library.base.bean.AitUserSearch
import com.comm.library.base.bean.BaseDataBean
import com.comm.library.base.bean.CommentBean
import com.comm.library.base.bean.CommentBean2
import com.comm.library.base.bean.OssInfoBean
import com.comm.library.showToast
import com.comm.library.utlis.CacheUtil
import com.luck.picture.lib.utils.DoubleUtils

class BaseRequest : BaseViewModel() {
    /**
     * Observable outputs: each is written only by its matching fetch method, so observers see no
     * update when that call fails or is skipped by a guard.
     */
    val imSig = MutableLiveData<String?>()
    val commentRelPage = MutableLiveData<List<CommentBean.Data.Comment>>()
    val atiUserSearch = MutableLiveData<AitUserSearch>()
    val ossinfo = MutableLiveData<OssInfoBean>()

    fun getUserSig() {
        // With no cached user id the call returns quietly: no request, no toast, and imSig keeps
        // its old value.
        if (CacheUtil.getUserId().isNullOrEmpty()) {
            return
        }
        request(
            build = { baseApiService.getUserSig(CacheUtil.getUserId()) },
            success = {
                if (it.isSucceed) {
                    // Set only when the response reports success; a failed response leaves the
                    // last sign in place.
                    imSig.value = it.data
                }
            },
            error = { showToast(it.errorMsg ?: "") },
            isShowDialog = true,
            loadingMessage = "网络请求"
        )
    }

    fun getUserByName(page: Int, nickname: String = "") {
        if (CacheUtil.getUserId().isNullOrEmpty()) {
            return
        }
        // The page number goes to the server as a string, so page 2 is sent as "2". The result is
        // published whether or not it reports success, so observers must check it themselves.
        request(
            build = { baseApiService.aiteSearchUsers(page.toString(), nickname = nickname) },
            success = {
                atiUserSearch.value = it
            },
            error = { showToast(it.errorMsg ?: "") },
            isShowDialog = true,
            loadingMessage = "网络请求"
        )
    }

    fun likeRelCreate(beLiker: String, pubId: String, callback: (success: Boolean) -> Unit) {
        if (CacheUtil.getUserId().isNullOrEmpty()) {
            return
        }
        // A rapid repeat tap returns here without calling callback, so the caller gets neither
        // true nor false for it.
        if (DoubleUtils.isFastDoubleClick()) {
            return
        }
        // The liker is always the cached user id, never a value from the caller.
        val map = mutableMapOf(
            "beLiker" to beLiker,
            "liker" to CacheUtil.getUserId(),
            "pubId" to pubId
        )
        // callback runs only when a response arrives; a network error shows a toast and skips
        // callback entirely.
        request(
            build = { baseApiService.likeRelCreate(map) },
            success = {
                if (it.isSucceed) {
                    callback(true)
                } else {
                    callback(false)
                }
            },
            error = { showToast(it.errorMsg ?: "") },
            isShowDialog = true,
            loadingMessage = "网络请求"
        )
    }

    /**
     *@des  取消点赞
     */
    fun likeRelCancel(pubId: String, callback: (success: Boolean) -> Unit) {
        if (CacheUtil.getUserId().isNullOrEmpty()) {
            return
        }
        if (DoubleUtils.isFastDoubleClick()) {
            return
        }
        // The user id and pubId go to likeRelCancel as separate arguments rather than as a map.
        request(
            build = { baseApiService.likeRelCancel(CacheUtil.getUserId(), pubId) },
            success = {
                if (it.isSucceed) {
                    callback(true)
                } else {
                    callback(false)
                }
            },
            error = { showToast(it.errorMsg ?: "") },
            isShowDialog = true,
            loadingMessage = "网络请求"
        )
    }

    /**
     * @Description: 评论点赞
     */
    fun commLikeRelCreate(commentId: String, callback: () -> Unit) {
        if (CacheUtil.getUserId().isNullOrEmpty()) {
            return
        }
        if (DoubleUtils.isFastDoubleClick()) {
            return
        }
        val map = mutableMapOf(
            "likerUid" to CacheUtil.getUserId(),
            "commentId" to commentId
        )
        // A failed response shows the server message and skips callback, so callback means only
        // that the like was stored.
        request(
            build = { baseApiService.commentLikeCreate(map) },
            success = {
                if (it.isSucceed) {
                    callback.invoke()
                } else {
                    showToast(it.msg)
                }
            },
            error = { showToast(it.errorMsg ?: "") },
            isShowDialog = true,
            loadingMessage = "网络请求"
        )
    }

    /**
     *@des   评论取消点赞
     */
    fun commLikeRelDel(liker: String, commentId: String, callback: () -> Unit) {
        // Unlike the other like calls there is no user id check, so this runs even with no cached
        // user.
        if (DoubleUtils.isFastDoubleClick()) {
            return
        }
        // liker and commentId go to the two-argument overload of commentLikeCreate, not the map
        // form used by commLikeRelCreate.
        request(
            build = { baseApiService.commentLikeCreate(liker, commentId) },
            success = {
                if (it.isSucceed) {
                    callback.invoke()
                } else {
                    showToast(it.msg)
                }
            },
            error = { showToast(it.errorMsg ?: "") },
            isShowDialog = true,
            loadingMessage = "网络请求"
        )
    }

    fun collectRelCreate(
        publisherId: String,
        pubId: String,
        callback: (success: Boolean) -> Unit
    ) {
        if (CacheUtil.getUserId().isNullOrEmpty()) {
            return
        }
        if (DoubleUtils.isFastDoubleClick()) {
            return
        }
        // The collector is always the cached user id, and publisherId and pubId come from the
        // caller.
        val map = mutableMapOf(
            "publisherId" to publisherId,
            "collectorId" to CacheUtil.getUserId(),
            "pubId" to pubId
        )
        request(
            build = { baseApiService.collectRelCreate(map) },
            success = {
                if (it.isSucceed) {
                    callback(true)
                } else {
                    callback(false)
                }
            },
            error = { showToast(it.errorMsg ?: "") },
            isShowDialog = true,
            loadingMessage = "网络请求"
        )
    }

    fun collectRelCancel(
        pubId: String,
        callback: (success: Boolean) -> Unit
    ) {
        if (CacheUtil.getUserId().isNullOrEmpty()) {
            return
        }
        if (DoubleUtils.isFastDoubleClick()) {
            return
        }
        request(
            build = { baseApiService.collectRelCancel(CacheUtil.getUserId(), pubId) },
            success = {
                if (it.isSucceed) {
                    // callback is called only with true; a failed response or an error never calls
                    // it with false.
                    callback(true)
                }
            },
            error = { showToast(it.errorMsg ?: "") },
            isShowDialog = true,
            loadingMessage = "网络请求"
        )
    }

    fun publishDel(
        id: String,
        callback: (success: Boolean) -> Unit
    ) {
        if (DoubleUtils.isFastDoubleClick()) {
            return
        }
        request(
            build = { baseApiService.publishDelete(id) },
            success = {
                if (it.isSucceed) {
                    // As in collectRelCancel, callback only ever receives true, and a skipped or
                    // failed delete leaves the caller without a reply.
                    callback(true)
                }
            },
            error = { showToast(it.errorMsg ?: "") },
            isShowDialog = true,
            loadingMessage = "网络请求"
        )
    }

    /**
     * @Description: 获取评论
     * @params index int = 1
     * @params pubId String
     */
    fun commentRelPage(index: Int = 1, pubId: String) {
        // Asks for 10 comments per page. The empty fourth argument sits where commentRelPage2
        // passes firstCommentId, and the fifth is "1", the value commentRelCreate uses as
        // commentLevel for top-level comments. Page 3 is sent as "3".
        request(
            build = {
                baseApiService.commentRelPage(
                    index.toString(),
                    "10",
                    pubId,
                    "",
                    "1",
                )
            },
            success = {
                if (it.isSucceed) {
                    // Only the list from the response data is kept, so paging details are not
                    // exposed to observers.
                    commentRelPage.value = it.data.list
                }
            },
            error = { showToast(it.errorMsg ?: "") },
            isShowDialog = true,
            loadingMessage = "网络请求"
        )
    }

    /**
     * @Description: 获取二级评论
     * @params index int = 1
     * @params firstCommentId String
     */
    fun commentRelPage2(
        index: Int = 1,
        firstCommentId: String,
        oneIndex: Int,
        inv: (CommentBean2) -> Unit
    ) {
        // A rapid repeat tap is dropped, and inv is then never called for that tap.
        if (DoubleUtils.isFastDoubleClick()) {
            return
        }
        // Mirrors commentRelPage with the roles swapped: pubId is empty, firstCommentId is set,
        // and the level argument is "2".
        request(
            build = {
                baseApiService
                    .commentRelPage2(
                        index.toString(),
                        "10",
                        "",
                        firstCommentId,
                        "2",
                    )
            },
            success = {
                if (it.isSucceed) {
                    // The whole CommentBean2 goes to inv, so the caller does its own paging.
                    // oneIndex is passed in but not used in this body.
                    inv(it)
                }
            },
            error = { showToast(it.errorMsg ?: "") },
            isShowDialog = true,
            loadingMessage = "网络请求"
        )
    }


    /**
     * @Description: 评论
     * @params pubId String 动态id
     * @params content  String 评论内容
     * @params firstCommentId String  一级评论id
     * @params aite String 艾特用户
     */
    fun commentRelCreate(
        pubId: String,
        content: String,
        firstCommentId: String = "",
        aite: String,
        inv: () -> Unit
    ) {
        if (DoubleUtils.isFastDoubleClick()) {
            return
        }
        // The level comes from firstCommentId: an empty id (the default) gives "1", and an id such
        // as "42" gives "2".
        var commentLevel = "1"
        if (firstCommentId.isNotEmpty()) {
            commentLevel = "2"
        }
        // firstCommentId is sent even when empty, so a top-level comment carries an empty
        // firstCommentId along with level "1".
        val map = mutableMapOf(
            "pubId" to pubId,
            "content" to content,
            "firstCommentId" to firstCommentId,
            "commentLevel" to commentLevel,
            "aite" to aite,
            "uid" to CacheUtil.getUserId()
        )
        request(
            build = { baseApiService.commentRelCreate(map) },
            success = {
                if (it.isSucceed) {
                    inv()
                }
            },
            error = { showToast(it.errorMsg ?: "") },
            isShowDialog = true,
            loadingMessage = "网络请求"
        )
    }

    /**
     * @Description: 删除评论
     */
    fun commentRelDel(
        commentId: String,
        inv: () -> Unit
    ) {
        if (DoubleUtils.isFastDoubleClick()) {
            return
        }
        // inv runs only on a reported success, and an error shows a toast.
        request(
            build = { baseApiService.commentRelDel(commentId) },
            success = {
                if (it.isSucceed) {
                    inv()
                }
            },
            error = { showToast(it.errorMsg ?: "") },
            isShowDialog = true,
            loadingMessage = "网络请求"
        )
    }

    /**
     * @Description: 获取oss信息
     */
    fun getOssInfo() {
        // No dialog arguments are passed here, so the request helper's defaults apply. postValue,
        // unlike the value setter used elsewhere, may be called off the main thread.
        request(
            build = { baseApiService.getOssInfo() },
            success = {
                ossinfo.postValue(it)
            },
            error = { showToast(it.errorMsg ?: "") }
        )
    }

    /**
     * @Description: 修改动态可见类型
     */
    fun updateVisibleType(pubId: String, visibleType: String, inv: (BaseDataBean) -> Unit) {
        // The map is built inside the build lambda, so it is created only when the request helper
        // runs build.
        request(
            build = {
                val map =
                    mutableMapOf(
                        "id" to pubId,
                        "visibleType" to visibleType
                    )
                baseApiService.updateVisibleType(map)
            },
            success = {
                inv(it)
            },
            error = { showToast(it.errorMsg ?: "") }
        )
    }

}
