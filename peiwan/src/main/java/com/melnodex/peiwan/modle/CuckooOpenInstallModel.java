/*
 * Plain holder for two strings, an invite code and an agent value, each null until set and
 * returned unchanged.
 */
package com.melnodex.peiwan.modle;

/** The inviting link's data. */
public class CuckooOpenInstallModel {
    private String invite_code;
    private String agent;

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public String getAgent() {
        return agent;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }
}
