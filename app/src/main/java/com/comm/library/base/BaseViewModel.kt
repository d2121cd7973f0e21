package com.comm.library.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.comm.library.ext.tologe
import com.comm.library.network.AppException
import com.comm.library.network.BaseResponse
import com.comm.library.network.ExceptionHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {
    /**
     * Filled only through addTo; every job listed here is cancelled when the ViewModel is cleared.
     */
    private val jobs = ArrayList<Job>()

    override fun onCleared() {
        for (job in jobs) {
            job.cancel()
        }
        // Jobs are cancelled before the base cleanup runs.
        super.onCleared()
    }

    /**
     * 将此job添加到一个集合中,用于在viewModel销毁时调用cancel()方法,防止内存泄漏
     * @this Job
     * @param list MutableList<Job>
     */
    fun Job.addTo(list: MutableList<Job>) {
        list.add(this)
    }


    /**
     * 简洁的封装一个方法自带网络请求结果的分发
     * @param build suspend () -> T 请求的方法体,必须return
     * @param success Function1<T, Unit> 请求结果成功的回调
     * @param error Function1<AppException, Unit> 网络请求失败的回调
     * @param isShowDialog Boolean 是否显示加载框
     * @param loadingMessage String 加载框提示内容
     * @return Job
     */
    fun <T> BaseViewModel.request(
        build: suspend () -> T,
        success: (T) -> Unit,
        error: (AppException) -> Unit = {},
        isShowDialog: Boolean = false,
        loadingMessage: String = "请求网络中..."
    ): Job {
        return viewModelScope.launch {
            // Any Throwable from build goes to onFailure, and success runs only when build
            // returns. An exception thrown by success itself is not caught here.
            runCatching {
                build()
            }.onSuccess {
                success(it)
            }.onFailure {
                // The message is logged only when it is non-null.
                it.message?.let { it1 -> tologe(it1, "网络请求报错信息") }
                // Every failure is converted to an AppException first. The default error callback
                // ignores it.
                error(ExceptionHandle.handleException(it))
            }
        }
    }

    /** The same request, for callers that name the ViewModel first. */
    @JvmName("requestFor")
    fun <T> request(
        requireViewModel: BaseViewModel,
        build: suspend () -> T,
        success: (T) -> Unit,
        error: (AppException) -> Unit = {},
        isShowDialog: Boolean = false,
        loadingMessage: String = "请求网络中..."
    ): Job = requireViewModel.request(build, success, error, isShowDialog, loadingMessage)

    /**
     * The same request in the form the user module calls it (call =, currentState =). A member, so
     * positional calls resolve here and named build = calls to the extension above.
     */
    fun <T> request(
        call: suspend () -> T,
        success: (T) -> Unit,
        error: (AppException) -> Unit = {},
        currentState: Boolean = false,
        loadingMessage: String = "请求网络中..."
    ): Job = request(build = call, success = success, error = error, isShowDialog = currentState, loadingMessage = loadingMessage)

    /**
     * ViewModel发送异常消息  通知界面显示对应的状态
     * @receiver MutableLiveData DataBean
     * @param e Throwable
     * @return Unit
     */
    fun <T> MutableLiveData<ResultState<T>>.paresException(e: Throwable): Unit {
        // setValue must be called on the main thread.
        this.value = ResultState.onAppError(ExceptionHandle.handleException(e))
    }

    /**
     * ViewModel发送数据出去  通知界面显示对应的状态
     * @receiver MutableLiveData DataBean
     * @param result BaseResponse<T>
     * @return Unit
     */
    fun <T> MutableLiveData<ResultState<T>>.paresResult(result: BaseResponse<T>): Unit {
        // When isSucces() is false, the response code and message become an AppException.
        // Otherwise responseData is passed on as is and may be null.
        this.value = when (result.isSucces()) {
            true -> ResultState.onAppSuccess(result.responseData)
            else -> ResultState.onAppError(
                AppException(
                    result.responseCode,
                    result.responseMsg
                )
            )
        }
    }


    /**
     * Loading and Error are ResultState<Nothing>, so with out T they fit any ResultState<T>.
     */
    sealed class ResultState<out T> {
        companion object {
            fun <T> onAppSuccess(data: T?): ResultState<T> = Success(data)
            fun <T> onAppLoading(loadingMessage: String): ResultState<T> = Loading(loadingMessage)
            fun <T> onAppError(error: AppException): ResultState<T> = Error(error)
        }

        /**
         * 加载
         * @property loadingMessage String
         */
        data class Loading(val loadingMessage: String) : ResultState<Nothing>()

        /**
         * 成功
         * @property data T
         */
        data class Success<out T>(val data: T?) : ResultState<T>()

        /**
         * 失败
         * @property error AppException
         */
        data class Error(val error: AppException) : ResultState<Nothing>()
    }
}
