/*
 * Wraps the user endpoints of loginService in a view model. Each method builds a parameter map and
 * hands a call lambda, a success lambda and an error lambda to the inherited request helper.
 * Results leave in one of three ways: through the LiveData fields for user info, relationship
 * lists and certify info, through callbacks the caller supplies, or back into CacheUtil during
 * token refresh. Failures mostly show errorMsg as a toast, or empty text when it is null. Methods
 * that need the current user read CacheUtil.userId at call time, and only some of them reject an
 * empty id.
 */
package com.user.library.vm

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.comm.library.BaseApplication
import com.comm.library.base.BaseViewModel
import com.comm.library.base.bean.BaseBean
import com.comm.library.base.bean.BaseDataBean
import com.comm.library.base.bean.FollowBean
import com.comm.library.ext.tologe
import com.comm.library.network.AppException
import com.comm.library.showToast
import com.comm.library.utlis.CacheUtil
import com.user.library.activity.LoginPwdActivity
import com.user.library.bean.UserInfoBean
import com.user.library.loginService

class UserCommRequestVm : BaseViewModel() {
    /**
     * 用户详情
     */
    @get:JvmName("userInfoData")
    val userInfo = MutableLiveData<UserInfoBean>()
    /**
     * The property getter is renamed to userInfoData because the getter would otherwise compile to
     * getUserInfo(), the same JVM signature as this function, and the two would clash.
     */
    fun getUserInfo() = userInfo

    /**
     * The LiveData is set only when isSucceed is true. A response that arrives but reports failure
     * leaves the previous value and its observers untouched.
     */
    fun getUserInfo(userId: String) {
        request(
            call = { loginService.getUserInfo(userId) },
            success = {
                if (it.isSucceed)//请求成功
                    getUserInfo().value = it
            }, error = {
                showToast(it.errorMsg ?: "")
            }, currentState = true, loadingMessage = "网络请求"
        )
    }


    /**
     * token刷新
     */
    fun tokenRefresh() {
        val refreshToken = CacheUtil.refreshToken
        // With no refresh token there is nothing to exchange, so the password login screen opens
        // from the application context and no request is made.
        if (refreshToken.isEmpty()) {
            LoginPwdActivity.start(BaseApplication.instance)
        } else {
            request(
                call = { loginService.tokenRefresh(refreshToken) },
                success = {
                    val data = it.data
                    if (data != null) {
                        //请求成功
                        CacheUtil.token = data.accessToken
                        // Both tokens are replaced in the same success pass, so the next refresh
                        // sends the newly issued refresh token rather than the one just used.
                        CacheUtil.refreshToken = data.refreshToken
                        CacheUtil.userId = data.userId
                    } else {
                        // A response with null data clears the cached user instead of keeping
                        // stale tokens.
                        CacheUtil.delUser()
                    }
                }, error = {
                    showToast(it.errorMsg ?: "")
                }, currentState = true, loadingMessage = "网络请求"
            )
        }
    }


    /**
     * 关注
     */
    fun follow(userId: String, followUserId: String, callback: (BaseBean) -> Unit) {
        // Either empty id shows a message and returns before any map is built or request is sent.
        if (userId.isEmpty()) {
            userId.showToast("userId为空")
            return
        }
        if (followUserId.isEmpty()) {
            followUserId.showToast("followUserId为空")
            return
        }
        var params = mutableMapOf<String, Any>()
        params["userId"] = userId
        params["followUserId"] = followUserId
        // followTime is the current System.currentTimeMillis() value sent as a decimal string, not
        // as a number.
        params["followTime"] = System.currentTimeMillis().toString()
        request(
            call = { loginService.userFollow(params) },
            success = {
                callback(it)
            }, error = {
                showToast(it.errorMsg ?: "")
            }, currentState = true, loadingMessage = "网络请求"
        )
    }

    /**
     * 取消关注
     */
    fun delFollow(
        userId: String = CacheUtil.userId,
        followUserId: String,
        callback: (BaseDataBean) -> Unit
    ) {
        // The userId default is evaluated on each call, so it picks up whatever CacheUtil.userId
        // holds at that moment.
        if (userId.isEmpty()) {
            userId.showToast("userId为空")
            return
        }
        if (followUserId.isEmpty()) {
            followUserId.showToast("followUserId为空")
            return
        }
        var params = mutableMapOf<String, Any>()
        params["userId"] = userId
        params["followUserId"] = followUserId
        request(
            call = { loginService.userDelFollow(params) },
            success = {
                callback(it)
            }, error = {
                showToast(it.errorMsg ?: "")
            }, currentState = true, loadingMessage = "网络请求"
        )
    }

    /**
     * 作品举报和用户举报
     */
    fun report(
        reportedId: String,
        publishId: String = "",
        content: String = "",
        type: String = "",
        callback: (BaseDataBean) -> Unit
    ) {

        // All five keys are always sent, including empty strings for the defaulted ones. The
        // reporter is always the cached user under applyId.
        val params = mutableMapOf<String, Any>().also {
            it["applyId"] = CacheUtil.userId
            it["reportedId"] = reportedId//被举报用户ID、作品Id
            it["publishId"] = publishId//动态ID
            it["content"] = content//举报原因
            it["type"] = type
        }
        request(
            call = {
                loginService.report(
                    params
                )
            },

            success = {
                callback(it)
            },

            error = {
                showToast(it.errorMsg ?: "")
            },
            currentState = true,
            loadingMessage = "网络请求"
        )
    }

    /**
     * 加入黑名单
     */
    fun addBlack(targetId: String, callback: (BaseBean) -> Unit) {
        // Unlike follow, neither uid nor targetId is checked for emptiness before the request.
        val params = mutableMapOf<String, Any>().also {
            it.put("uid", CacheUtil.userId)
            it.put("targetId", targetId)
        }
        request(
            call = { loginService.addBlack(params) },
            success = {
                callback(it)
            }, error = {
                showToast(it.errorMsg ?: "")
            }, currentState = true, loadingMessage = "网络请求"
        )
    }

    /**
     * Sends the cached user as userId next to the target. The raw response goes to the callback
     * without any success check.
     */
    fun getAttention(
        targetUserId: String,
        callback: (BaseDataBean) -> Unit
    ) {
        val params = mutableMapOf<String, Any>().also {
            it.put("userId", CacheUtil.userId)
            it.put("targetUserId", targetUserId)
        }
        request(
            call = {
                loginService.getAttention(
                    params
                )
            },
            success = {
                callback(it)
            }, error = {
                showToast(it.errorMsg ?: "")
            }, currentState = true, loadingMessage = "网络请求"
        )
    }

    /**
     * 查询消息通知
     */
    fun msgNotifyInfo() {
        request(
            call = {
                loginService.userMsgNotifyinfo()
            },
            success = {

            },
            error = {
                showToast(it.errorMsg ?: "")
            },
            currentState = true,
            loadingMessage = "网络请求"
        )
    }

    /**
     * 保存消息通知
     * @param toneSwitch 消息提示音
     * @param pushSwitch 消息推送
     */
    fun upMsgNotifyInfo(toneSwitch: Int, pushSwitch: Int) {
        // The switch values go into the map as Ints, unconverted, alongside the checked cached
        // user id.
        val userId = CacheUtil.userId
        if (userId.isEmpty()) {
            userId.showToast("userId为空")
            return
        }
        var params = mutableMapOf<String, Any>().also {
            it["userId"] = userId
            it["toneSwitch"] = toneSwitch
            it["pushSwitch"] = pushSwitch
        }
        request(
            call = {
                loginService.upMsgNotifyInfo(
                    params
                )
            },
            success = {

            },
            error = {
                showToast(it.errorMsg ?: "")
            },
            currentState = true,
            loadingMessage = "网络请求"
        )
    }

    /**
     * 查询隐私设置情况
     */
    fun getUserSetPrivacyinfo() {
        request(
            call = {
                loginService.getUserSetPrivacyinfo()
            },
            success = {

            },
            error = {
                showToast(it.errorMsg ?: "")
            },
            currentState = true,
            loadingMessage = "网络请求"
        )
    }

    /**
     * 保存个人地理位置展示
     */
    fun upMsgNotifyInfo(whetherEnablePositioningShow: Int) {
        // This overload shares the name of the two-argument version, and Kotlin chooses between
        // them by argument count. A single Int reaches upPositioningShow, not upMsgNotifyInfo.
        val userId = CacheUtil.userId
        if (userId.isEmpty()) {
            userId.showToast("userId为空")
            return
        }
        var params = mutableMapOf<String, Any>().also {
            it["userId"] = userId
            it["whetherEnablePositioningShow"] = whetherEnablePositioningShow
        }
        request(
            call = {
                loginService.upPositioningShow(
                    params
                )
            },
            success = {

            },
            error = {
                showToast(it.errorMsg ?: "")
            },
            currentState = true,
            loadingMessage = "网络请求"
        )
    }


    /**
     * The getter is renamed for the same reason as userInfoData, since it would clash with
     * getRelationshipList().
     */
    @get:JvmName("relationshipListData")
    val relationshipList = MutableLiveData<FollowBean.Data>()

    /**
     * 关注的人和粉丝
     */
    fun getRelationshipList() = relationshipList

    /**
     * The three wrappers differ only in the type code passed to getList: 1 here, 2 for fans and 3
     * for respect. Each defaults to the first page.
     */
    fun getEachOther(page: Int = 1) {
        getList(page, 1)
    }

    fun getFans(page: Int = 1) {
        getList(page, 2)
    }

    fun getRespect(page: Int = 1) {
        getList(page, 3)
    }

    /**
     * Builds a page request with a fixed size of 10. For example, getFans(3) sends pageNo=3,
     * pageSize=10, type=2 and followUserId set to the cached id. Types 1 and 3 put the cached id
     * under userId instead.
     */
    fun getList(page: Int, type: Int) {
        var params = mutableMapOf<String, Any>().also {
            it["pageNo"] = page
            it["pageSize"] = 10
            it["type"] = type
            if (type == 2)
                it["followUserId"] = CacheUtil.userId
            else
                it["userId"] = CacheUtil.userId
        }
        // No currentState or loadingMessage is passed, so request's defaults apply. Each success
        // replaces relationshipList with that page's data instead of appending, and logs the
        // response as JSON.
        request(
            call = { loginService.followList(params) },
            success = {
                relationshipList.value = it.data
                GsonUtils.toJson(it).tologe("${type}关注查询结果")
            }, error = {
                showToast(it.errorMsg ?: "")
            }
        )

    }

    /**
     * 创建观看历史
     * @param workId 作品id
     */
    fun creatWatchHistory(workId: String) {
        // The map is typed String to String because every value here is already a string.
        var params = mutableMapOf<String, String>().also {
            it["workId"] = workId
            it["watcherId"] = CacheUtil.userId
        }
        request(
            call = {
                loginService.creatWatchHistory(
                    params
                )
            },
            success = { },
            error = {
                Log.e("创建历史请求失败", "creatWatchHistory: ")
            },
            currentState = true,
            loadingMessage = "网络请求"
        )
    }

    /**
     * Renamed for the same reason as the other LiveData getters, so it does not clash with
     * getCertifyInfo().
     */
    @get:JvmName("certifyInfoData")
    val certifyInfo = MutableLiveData<BaseDataBean>()
    fun getCertifyInfo() = certifyInfo

    /**
     * 获取实名认证id
     */

    fun getCertifyId(realName: String, cardNo: String) {
        // The whole response is posted to certifyInfo without checking isSucceed, unlike
        // getUserInfo, so observers receive failed responses too.
        var params = mutableMapOf<String, String>().also {
            it["userId"] = CacheUtil.userId
            it["realName"] = realName
            it["cardNo"] = cardNo
        }
        request(
            call = {
                loginService.getCertifyId(
                    params
                )
            },
            success = {
                getCertifyInfo().value = it
            },
            error = {
                showToast(it.errorMsg ?: "")
            },
            currentState = true,
            loadingMessage = "网络请求"
        )
    }

}
