/*
 * Opens screens from route strings. open matches the URI path against the @Route values on the
 * app's manifest activities and starts each match, passing the query parameters as string extras.
 * route sends type "1" to an external ACTION_VIEW intent and any other type, null included, to
 * open.
 */
package com.lanrelor.monkey.rubikapp.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.chenenyu.router.annotation.Route;

public class RouteUtils {

    public static void open(Activity activity, String route) {
        Uri uri = Uri.parse(route);
        try {
            for (ActivityInfo info : activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
                Class<?> target = Class.forName(info.name);
                Route annotation = target.getAnnotation(Route.class);
                // Example: UserConfig.lawRoute has the path law, so it matches @Route("law"); the
                // loop does not stop at a match, so every match is started.
                if (annotation != null && annotation.value().equals(uri.getPath())) {
                    Intent intent = new Intent(activity, target);
                    for (String name : uri.getQueryParameterNames()) {
                        intent.putExtra(name, uri.getQueryParameter(name));
                    }
                    activity.startActivity(intent);
                }
            }
        } catch (Exception e) {
            // Any failure, such as a manifest class that cannot be loaded, becomes an unchecked
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    public static void route(Activity activity, String type, String url) {
        if ("1".equals(type)) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } else {
            open(activity, url);
        }
    }
}
