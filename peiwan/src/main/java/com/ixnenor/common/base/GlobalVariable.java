/*
 * Lazily created shared instance holding mutable app state: a chat-refresh flag that starts true
 * and two order-taking status strings. Callers reach it through getInstance(). loginOut resets
 * only the two status strings, to empty strings, and leaves the refresh flag as it is.
 */
package com.ixnenor.common.base;

/**
 * 全局变量
 */
public class GlobalVariable {
    public boolean isRefreshChatActivity = true;
    public String isPlayer; //陪玩接单状态
    public String isTalker; //Talker接单状态
    private static GlobalVariable globalVariable;

    public static GlobalVariable getInstance() {
        if (globalVariable == null) {
            globalVariable = new GlobalVariable();
            return globalVariable;
        } else {
            return globalVariable;
        }
    }


    public boolean isRefreshChatActivity() {
        return isRefreshChatActivity;
    }

    public void setRefreshChatActivity(boolean refreshChatActivity) {
        isRefreshChatActivity = refreshChatActivity;
    }

    public String getIsPlayer() {
        return isPlayer;
    }

    public void setIsPlayer(String isPlayer) {
        this.isPlayer = isPlayer;
    }

    public String getIsTalker() {
        return isTalker;
    }

    public void setIsTalker(String isTalker) {
        this.isTalker = isTalker;
    }

    /**
     * Sets both statuses to "" rather than null, so callers that test for empty strings see them
     * as cleared.
     */
    public void loginOut() {
        isPlayer = "";
        isTalker = "";
    }
}
