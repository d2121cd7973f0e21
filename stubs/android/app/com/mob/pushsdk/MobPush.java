// Stand-in for MobPush (vendor SDK, not served by any registry): push is not rebuilt; receivers are kept in a list and never called.
package com.mob.pushsdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MobPush {
    private static final List<MobPushReceiver> RECEIVERS = new CopyOnWriteArrayList<>();

    public static void addPushReceiver(MobPushReceiver receiver) {
        if (receiver != null && !RECEIVERS.contains(receiver)) RECEIVERS.add(receiver);
    }
}
