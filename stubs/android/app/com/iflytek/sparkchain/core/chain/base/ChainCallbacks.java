// Stand-in for iFlytek SparkChain (not served by any registry): what a chain reports to its caller.
package com.iflytek.sparkchain.core.chain.base;

public interface ChainCallbacks<R extends ChainResult, E extends ChainEvent, Er extends ChainError> {
    void onOutput(R output, Object usrContext);

    void onError(Er err, Object usrContext);

    void onEvent(E event, Object usrContext);
}
