/*
 * Response holder for two balances, coin and friend_coin, both kept as text, so a caller parses
 * them before any arithmetic.
 */
package com.ixnenor.common.newgift.code.bean;

import com.ixnenor.common.base.JsonRequestBase;

public class JsonRequestDoGetWealthPage extends JsonRequestBase {
    private String coin;
    private String friend_coin;

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getFriend_coin() {
        return friend_coin;
    }

    public void setFriend_coin(String friend_coin) {
        this.friend_coin = friend_coin;
    }
}
