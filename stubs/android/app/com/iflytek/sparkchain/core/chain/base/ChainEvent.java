// Stand-in for iFlytek SparkChain (not served by any registry): the base type of a chain's events.
package com.iflytek.sparkchain.core.chain.base;

public class ChainEvent {
}
