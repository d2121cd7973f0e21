/*
 * Static helpers that route each generic chain callback to the matching QA-typed method on the
 * given QACallbacks by casting the argument. An argument of any other subtype throws
 * ClassCastException at the cast.
 */
package com.iflytek.sparkchain.core.chain.qa;

import com.iflytek.sparkchain.core.chain.base.ChainError;
import com.iflytek.sparkchain.core.chain.base.ChainEvent;
import com.iflytek.sparkchain.core.chain.base.ChainResult;

public final class QACallbacks$_CC {
    public static void $default$onOutput(QACallbacks callbacks, ChainResult output, Object usrContext) {
        callbacks.onOutput((QAResult) output, usrContext);
    }

    public static void $default$onError(QACallbacks callbacks, ChainError err, Object usrContext) {
        callbacks.onError((QAError) err, usrContext);
    }

    public static void $default$onEvent(QACallbacks callbacks, ChainEvent event, Object usrContext) {
        callbacks.onEvent((QAEvent) event, usrContext);
    }
}
