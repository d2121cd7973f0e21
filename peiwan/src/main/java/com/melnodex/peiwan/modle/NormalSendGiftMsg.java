/*
 * Extends CustomMsg with one svga String, null until setSvga assigns it.
 */
package com.melnodex.peiwan.modle;

import com.obvitec.tencent.qcloud.tim.uikit.message.CustomMsg;

public class NormalSendGiftMsg extends CustomMsg {
    private String svga;

    public String getSvga() {
        return svga;
    }

    public void setSvga(String svga) {
        this.svga = svga;
    }
}
