// Stand-in for MobSDK (vendor SDK, not served by any registry): the Mob services are not rebuilt, so init and the privacy-grant report do nothing.
package com.mob;

import android.content.Context;

public class MobSDK {
    public static void init(Context context) {}

    public static void submitPolicyGrantResult(boolean granted) {}
}
