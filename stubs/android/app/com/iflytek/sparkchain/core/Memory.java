// Stand-in for iFlytek SparkChain (not served by any registry): the conversation memory setting.
package com.iflytek.sparkchain.core;

public class Memory {
    public static Memory windowMemory(int maxRounds) { return new Memory(); }
}
