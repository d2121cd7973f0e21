package com.comm.library.base.bean;

import java.io.Serializable;

/**
 * One entry of the like, collect and watch-history lists; the post itself is in pub.
 */
public class ListPubBean implements Serializable {
    private StaggeredDataBean pub;//动态

    public StaggeredDataBean getPub() {
        return pub;
    }

    public void setPub(StaggeredDataBean pub) {
        this.pub = pub;
    }
}
