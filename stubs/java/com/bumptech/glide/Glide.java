// 替身：Glide
package com.bumptech.glide;

import android.content.Context;
import android.graphics.*;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class Glide {

    private String url;
    private int placeholderRes;

    public static Glide a(Context context) {
        return new Glide();
    }

    public Glide a(String url) {
        this.url = url;
        return this;
    }

    public Glide d(int placeholderRes) {
        this.placeholderRes = placeholderRes;
        return this;
    }

    public void a(final ImageView view) {
        view.setImageResource(placeholderRes);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(url).openStream()) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    view.post(new Runnable() {
                        @Override
                        public void run() {
                            if (bitmap != null) {
                                view.setImageBitmap(bitmap);
                            }
                        }
                    });
                } catch (Exception e) {
                }
            }
        }).start();
    }
}
