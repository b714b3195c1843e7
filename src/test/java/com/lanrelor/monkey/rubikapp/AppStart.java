/*
 * Prints the user center's header title and each row's tv text once the list has been filled from
 * AppServer. The only check is that rows appear within await's timeout.
 */
package com.lanrelor.monkey.rubikapp;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrelor.monkey.rubikapp.user.activity.UserCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Activity activity = UserActivitiesTest.start(UserCenterActivity.class, null);
        ViewGroup rows = activity.findViewById(R.id.rclv);
        UserActivitiesTest.await(() -> rows.getChildCount() > 0);
        System.out.println(((TextView) activity.findViewById(R.id.tv_header_title)).getText());
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Every row is expected to contain a TextView with id tv.
            System.out.println("  " + ((TextView) rows.getChildAt(i).findViewById(R.id.tv)).getText());
        }
    }
}
