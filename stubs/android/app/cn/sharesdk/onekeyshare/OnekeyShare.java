// Stand-in for ShareSDK's one-key share panel (vendor SDK, not served by any registry): a list of the
// platforms; the one picked gets the share, and (no client installed) reports an error to its listener.
package cn.sharesdk.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class OnekeyShare {
    private static final String[] PLATFORMS = {Wechat.NAME, WechatMoments.NAME, QQ.NAME, QZone.NAME, SinaWeibo.NAME};
    private final Platform.ShareParams params = new Platform.ShareParams();
    private String title;

    public void setTitle(String title) {
        this.title = title;
        params.setTitle(title);
    }

    public void setText(String text) { params.setText(text); }

    public void setImageUrl(String imageUrl) { params.setImageUrl(imageUrl); }

    public void setUrl(String url) { params.setUrl(url); }

    public void show(Context context) {
        new AlertDialog.Builder(context).setTitle(title)
                .setItems(PLATFORMS, (dialog, which) -> ShareSDK.getPlatform(PLATFORMS[which]).share(params))
                .show();
    }
}
