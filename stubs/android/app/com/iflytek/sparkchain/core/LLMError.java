// Stand-in for iFlytek SparkChain (not served by any registry): an error of a model's run.
package com.iflytek.sparkchain.core;

public class LLMError {
    public int getErrCode() { return 0; }

    public String getErrMsg() { return ""; }
}
