/*
 * Routes incoming socket JSON text to annotated handler methods of registered observers.
 * registerMessageObserver scans an observer's declared methods for @SOCKET and stores a
 * FunctionHolder for each annotated method that has a parameter. dispatchMessage parses the text
 * and keeps the holders whose subType matches. It orders them by descending priority, applies the
 * room filter and invokes them with a payload converted to their first parameter type.
 * Registration, dispatch, removal and lookup are synchronized on this object.
 */
package com.im.library.dispatch

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.im.library.dispatch.responsebean.BaseSocketResponse
import org.json.JSONObject
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

/**
 * 消息分发中心
 */
object MessageCenter {

    const val TAG = "MessageCenter"
    private const val RECEIVE_TAG = "$TAG<<"
    private const val KEY_ACTION = "subType"
    const val KEY_MSG = "message"
    const val KEY_DATA = "data"
    //使用CopyOnWriteArraySet保证线程安全
    private val msgObservers = CopyOnWriteArraySet<FunctionHolder>()
    /**
     * Payload cache keyed by handler parameter type, so handlers sharing a type receive the same
     * object within one dispatch; emptied at the end of each dispatchMessage call.
     */
    private val dataCache = ConcurrentHashMap<Type, Any>()
    /**
     * 当前房间
     */
    var currentRoomType: String = ""
    //消息id缓存
    private val sequenceIdCache = mutableMapOf<String, Long>()

    /**
     * Set while registerMessageObserver runs, so that hasAppointObserver can answer false for
     * classes matching the observer being registered.
     */
    var addingMsgObserver: MessageObserver? = null
    var adding = false

    /**
     * 分发消息
     */
    @Synchronized
    fun dispatchMessage(msg: String): Boolean {
        LogUtils.vTag(RECEIVE_TAG, msg)
        var dispatch = false
        val baseSocketResponse = parseMsg(msg)
            ?: return false

        //筛选
        val methods = msgObservers.filter {
            it.subType == baseSocketResponse.subType
        }

        //排序
        val sortedMethods = methods.toMutableList()

        sortObserver(sortedMethods)

        //分发
        sortedMethods.forEach { holder ->
            try {
                val roomTypes = holder.roomType
                val currentRoomType = currentRoomType

                // A null or empty roomType array accepts every room; otherwise the handler is
                // skipped unless currentRoomType is listed, e.g. roomType ["a","b"] with current
                // room "c" skips it.
                if (roomTypes?.isNotEmpty() == true && !roomTypes.contains(currentRoomType)) {
                    return@forEach
                }
                // A String parameter receives the whole raw message, not only its data field; any
                // other type is parsed from data with Gson and reused by later holders of the same
                // type.
                if (null == dataCache[holder.type]) {
                    val payload: Any = if (String::class.java == holder.type) msg
                    else GsonUtils.fromJson(baseSocketResponse.data, holder.type)
                    dataCache[holder.type] = payload
                }
                holder.method.invoke(holder.messageObserver, dataCache[holder.type])
                dispatch = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Clearing here keeps payloads of one message from reaching handlers of the next.
        dataCache.clear()
        // True when at least one handler passed the room filter and its payload parsed and the
        // handler ran without throwing.
        return dispatch
    }

    /**
     * Bubble sort into descending priority, swapping only on strictly lower priority so equal
     * priorities keep their order; e.g. [0, 5, 3] becomes [5, 0, 3], then [5, 3, 0] in the first
     * pass.
     */
    private fun sortObserver(targetList: MutableList<FunctionHolder>) {
        val length = targetList.size
        for (i in 0 until length) {
            for (j in 0 until targetList.size - i - 1) {
                val observerJ = targetList[j]
                val observerJ1 = targetList[j + 1]
                if (observerJ.priority < observerJ1.priority) {
                    targetList[j] = observerJ1
                    targetList[j + 1] = observerJ
                }
            }
        }
        LogUtils.v(targetList)
    }


    /**
     * 注册消息监听
     */
    @Synchronized
    @JvmStatic
    fun registerMessageObserver(messageObserver: MessageObserver) {
        adding = true
        addingMsgObserver = messageObserver
        val log = StringBuffer()
        val start = System.currentTimeMillis()
        // An observer instance that already has holders is not scanned again; one without
        // qualifying methods has no holders and is rescanned on every call.
        if (msgObservers.any {
                it.messageObserver == messageObserver
            }) {
            adding = false
            addingMsgObserver = null
            return
        }
        val clazz = messageObserver::class.java
        // declaredMethods lists only methods declared on the concrete class, so annotated methods
        // inherited from a superclass are not registered.
        val methods = clazz.declaredMethods
        methods.forEach { method ->
            log.append("${clazz.simpleName}::${method.name}\n")
            method.getAnnotation(SOCKET::class.java)?.let {
                val action = it.subType
                val roomType = it.roomType
                val priority = it.priority
                it.roomType
                val tags = roomType.contentToString()

                log.append("@SOCKET(action = $action, roomType = $tags, priority = $priority)\n")

                // Parameterless methods are logged as errors and skipped; only the first
                // parameter's generic type becomes the payload type.
                if (method.genericParameterTypes.isEmpty()) {
                    LogUtils.eTag(RECEIVE_TAG, "参数个数错误！")
                } else {
                    val paramClazz = method.genericParameterTypes[0]
                    log.append("param:$paramClazz\n")
                    val functionHolder = FunctionHolder(
                        messageObserver, action, paramClazz, roomType, method, priority
                    )
                    msgObservers.add(functionHolder)
                }
            }
        }
        log.append("registerMessageObserver 耗时：${System.currentTimeMillis() - start}ms")
        adding = false
        addingMsgObserver = null
    }

    /**
     * 解绑所有指定监听者
     */
    @Synchronized
    @JvmStatic
    fun unregisterMessageObserver(messageObserver: MessageObserver) {
        // CopyOnWriteArraySet iterates over a snapshot, so removing inside the loop does not
        // disturb the iteration.
        for (holder in msgObservers) {
            if (holder.messageObserver == messageObserver) {
                msgObservers.remove(holder)
            }
        }
    }

    /**
     * 解绑所有指定类型监听者
     */
    @Synchronized
    @JvmStatic
    fun unregisterMessageObserver(vararg clazzArray: Class<out MessageObserver>) {
        for (holder in msgObservers) {
            clazzArray.forEach {
                // isInstance also matches subclasses, so holders of observers of any listed class
                // or its subclasses are removed.
                if (it.isInstance(holder.messageObserver)) {
                    msgObservers.remove(holder)
                }
            }
        }
    }

    private fun parseMsg(msg: String): BaseSocketResponse<String>? {
        try {
            // Malformed JSON throws and yields null, making dispatchMessage return false; absent
            // keys become empty strings through optString.
            val json = JSONObject(msg)
            val response = BaseSocketResponse<String>()
            response.subType = json.optString("subType")
            response.data = json.optString("data")
            response.msgDate = json.optString("msgDate")
            response.type = json.optString("type")
            return response
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 是否存在相关的消息监听
     */
    @Synchronized
    @JvmStatic
    fun hasAppointObserver(vararg clazzArray: Class<out MessageObserver>): Boolean {
        // Answers false when the observer being registered matches any class, even if other
        // matching observers are already registered.
        if (adding) {
            for (clazz in clazzArray) {
                if (clazz.isInstance(addingMsgObserver)) {
                    //禁止重复添加
                    return false
                }
            }
        }

        for (holder in msgObservers) {
            for (clazz in clazzArray) {
                if (clazz.isInstance(holder.messageObserver)) {
                    return true
                }
            }
        }
        return false
    }
}
