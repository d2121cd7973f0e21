// Stand-in for iFlytek SparkChain (not served by any registry): a Q&A chain's event.
package com.iflytek.sparkchain.core.chain.qa;

import com.iflytek.sparkchain.core.chain.base.ChainEvent;

public class QAEvent extends ChainEvent {
}
