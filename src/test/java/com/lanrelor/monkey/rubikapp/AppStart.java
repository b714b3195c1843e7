package com.lanrelor.monkey.rubikapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrelor.monkey.rubikapp.user.activity.UserCenterActivity;

import java.util.function.BooleanSupplier;

import appserver.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/**
 * 启动服务端替身和启动页（用户中心），打印页面内容
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /** 空转主线程直到请求的应答到达 */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void start() throws Exception {
        AppServer.start(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(UserCenterActivity.class).setup().get();
        ViewGroup rows = activity.findViewById(R.id.rclv);
        await(() -> rows.getChildCount() > 0);
        System.out.println(((TextView) activity.findViewById(R.id.tv_header_title)).getText());
        for (int i = 0; i < rows.getChildCount(); i++) {
            System.out.println("  " + ((TextView) rows.getChildAt(i).findViewById(R.id.tv)).getText());
        }
    }
}
