// 替身：信鸽推送，只记下账号
package com.tencent.android.tpush;

import android.content.Context;
import android.util.Log;

public class XGPushManager {
    public static void registerPush(Context context, String account) {
        // Only logs the call; the real push library registers the device and account with its
        // service.
        Log.i("XGPushManager", "registerPush " + account);
    }
}
