/*
 * Holds rec_list, a list of GameBeanX entries, behind a plain getter and setter; it extends no
 * base class, unlike the reply beans built on JsonRequestBase.
 */
package com.melnodex.peiwan.modle;

import com.melnodex.peiwan.peiwan.json.GameBeanX;

import java.util.List;

/** One page of the home game grid. */
public class GameShowBean {
    private List<GameBeanX> rec_list;

    public List<GameBeanX> getRec_list() {
        return rec_list;
    }

    public void setRec_list(List<GameBeanX> rec_list) {
        this.rec_list = rec_list;
    }
}
