// Stand-in for iFlytek SparkChain (not served by any registry): a Q&A chain's result.
package com.iflytek.sparkchain.core.chain.qa;

import com.iflytek.sparkchain.core.chain.base.ChainResult;

public class QAResult extends ChainResult {
}
