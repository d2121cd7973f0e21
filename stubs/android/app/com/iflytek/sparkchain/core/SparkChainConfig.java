// Stand-in for iFlytek SparkChain (not served by any registry): the SDK's start-up settings.
package com.iflytek.sparkchain.core;

public class SparkChainConfig {
    public static SparkChainConfig builder() { return new SparkChainConfig(); }

    public SparkChainConfig appID(String appID) { return this; }

    public SparkChainConfig apiKey(String apiKey) { return this; }

    public SparkChainConfig apiSecret(String apiSecret) { return this; }

    public SparkChainConfig logLevel(int logLevel) { return this; }
}
