// Stand-in for iFlytek SparkChain (not served by any registry): a Q&A chain's error.
package com.iflytek.sparkchain.core.chain.qa;

import com.iflytek.sparkchain.core.chain.base.ChainError;

public class QAError extends ChainError {
}
