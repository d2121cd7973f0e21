package com.iflytek.sparkchain.core.chain.qa;

import com.iflytek.sparkchain.core.chain.base.ChainCallbacks;

/**
 * QA回调
 */
public interface QACallbacks extends ChainCallbacks<QAResult, QAEvent, QAError> {

    /**
     * QA回调结果
     * @param output
     * @param usrContext
     */
    @Override
    public void onOutput(QAResult output, Object usrContext);

    /**
     * QA回调错误
     * @param err
     * @param usrContext
     */
    @Override
    public void onError(QAError err, Object usrContext);

    /**
     * QA回调事件
     * @param event
     * @param usrContext
     */
    @Override
    public void onEvent(QAEvent event, Object usrContext);
}
