/*
 * Runs question-and-answer chat through the SparkChain SDK and publishes answer pieces through
 * mResult. initSDK must run first: only when SparkChain init returns 0 does setLLMConfig build llm
 * and register llmCallbacks on it. startChat hands text to llm.arun, and content comes back only
 * through onLLMResult, which posts it on the main thread via viewModelScope. Events and errors are
 * only logged.
 */
package com.example.myapplication.vm

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.comm.library.base.BaseViewModel
import com.comm.library.ext.tologe
import com.comm.library.utlis.CacheUtil
import com.iflytek.sparkchain.core.LLM
import com.iflytek.sparkchain.core.LLMCallbacks
import com.iflytek.sparkchain.core.LLMConfig
import com.iflytek.sparkchain.core.LLMError
import com.iflytek.sparkchain.core.LLMEvent
import com.iflytek.sparkchain.core.LLMResult
import com.iflytek.sparkchain.core.Memory
import com.iflytek.sparkchain.core.SparkChain
import com.iflytek.sparkchain.core.SparkChainConfig
import kotlinx.coroutines.launch

class HomeViewModel : BaseViewModel(){
    /**
     * Set only by setLLMConfig; reading it earlier throws, which is why startChat checks
     * isInitialized first.
     */
    lateinit var llm: LLM
    private val TAG = "HomeViewModel"
    /**
     * Holds one answer piece at a time, not the joined answer, so observers must concatenate the
     * pieces themselves.
     */
    val mResult = MutableLiveData<String>()
    val builder = StringBuilder()
    /**
     * 注册的回调函数，可以获取大模型的输出结果
     */
    val llmCallbacks: LLMCallbacks = object : LLMCallbacks {
        override fun onLLMResult(llmResult: LLMResult, usrContext: Any) {
            val fullJson = GsonUtils.toJson(llmResult)
            //打印大模型SDK返回的所有内容
            fullJson.tologe("返回数据")
            //获取大模型返回的状态
            val status = llmResult.status
            // Every result is logged in full first; a status other than 0, 1 or 2 then posts
            // nothing.
            when (status) {
                // Only statuses 0, 1 and 2 post content. Each piece is handed to the main thread
                // on its own, so quick successive pieces do not merge and observers get every one.
                0, 1, 2 -> {
                    val content = llmResult.content
                    viewModelScope.launch { mResult.value = content }
                }
            }
        }

        override fun onLLMEvent(event: LLMEvent, usrContext: Any) {

            Log.w(TAG, "onLLMEvent: " + event.eventID + " " + event.eventMsg)
        }

        override fun onLLMError(error: LLMError, usrContext: Any) {
            // Errors only reach the log; mResult gets nothing, so the screen shows no failure.
            Log.e(TAG, "errCode:" + error.errCode + "errDesc:" + error.errMsg)
        }
    }


    /**
     * 开始大模型问答
     *
     * @param usrInputText 用户配置的输入内容
     */
    fun startChat(usrInputText: String) {
        if (builder.isNotEmpty()) {
            builder.delete(0, builder.length)
        }
        // If initSDK failed or never ran, the question is dropped after a log line.
        if (this::llm.isInitialized.not()) {
            Log.e(TAG, "startChat failed,please setLLMConfig before!")
            return
        }
        Log.e(TAG, "问答用户输入：$usrInputText")
        // A nonzero return is only logged and never reaches mResult.
        val ret = llm.arun(usrInputText,CacheUtil.userId)
        if (ret != 0) {
            Log.e(TAG, "SparkChain failed:\n$ret")
        }

    }

    fun initSDK(context: Context) {
        //第一步：配置SDK初始化参数
        val sparkChainConfig = SparkChainConfig.builder()
        sparkChainConfig.appID("YOUR_APP_ID")
            .apiKey("YOUR_API_KEY")
            .apiSecret("YOUR_API_SECRET")
            .logLevel(0)
        //第二步：初始化SDK
        val ret: Int = SparkChain.getInst().init(context, sparkChainConfig)
        // Any nonzero value leaves llm unset, so later startChat calls return early.
        if (ret == 0) {
            "SDK初始化成功：$ret".tologe()
            setLLMConfig()
        } else {
            "SDK初始化失败：其他错误:$ret".tologe()
        }
    }

    /**
     * 大模型配置
     */
    private fun setLLMConfig() {
         "setLLMConfig".tologe()
        //第一步：配置大模型参数
        val llmConfig = LLMConfig.builder()
        // Each call builds a new LLM with this domain and a window memory of 5, replacing llm and
        // registering the same llmCallbacks on it.
        llmConfig.domain("generalv2")
        //第二步：设置大模型对话上下文记忆
        val window: Memory = Memory.windowMemory(5)

        //第三步：初始化大模型SDK
        llm = LLM(llmConfig, window)
        //第四步：注册回调函数
        llm.registerLLMCallbacks(llmCallbacks)
    }

}
