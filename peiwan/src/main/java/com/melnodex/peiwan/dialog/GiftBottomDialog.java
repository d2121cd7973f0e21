package com.melnodex.peiwan.dialog;

import com.melnodex.peiwan.json.JsonRequestDoPrivateSendGif;

/** The gift panel at the bottom of a page: the page hears of each private gift sent from it. */
public class GiftBottomDialog {
    public interface DoSendGiftListen {
        void onSuccess(JsonRequestDoPrivateSendGif json);
    }
}
