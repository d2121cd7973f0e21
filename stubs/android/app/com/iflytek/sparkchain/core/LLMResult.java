// Stand-in for iFlytek SparkChain (not served by any registry): one piece of a model's answer
// (status 0 first, 1 middle, 2 last).
package com.iflytek.sparkchain.core;

public class LLMResult {
    private final int status;
    private final String content;

    LLMResult(int status, String content) {
        this.status = status;
        this.content = content;
    }

    public int getStatus() { return status; }

    public String getContent() { return content; }
}
