// Stand-in for iFlytek SparkChain (not served by any registry): an event of a model's run.
package com.iflytek.sparkchain.core;

public class LLMEvent {
    public int getEventID() { return 0; }

    public String getEventMsg() { return ""; }
}
