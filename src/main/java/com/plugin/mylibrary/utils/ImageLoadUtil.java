/*
 * Loads remote images through one lazily built Coil ImageLoader. An image goes either straight
 * into an ImageView with an optional crop, or as a Bitmap to a callback. Both entry methods build
 * the loader on first use from the caller's context and reuse it for every later request. Requests
 * are enqueued, so results arrive asynchronously after the method returns.
 */
package com.plugin.mylibrary.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.target.Target;
import coil.transform.CircleCropTransformation;
import coil.transform.RoundedCornersTransformation;

public class ImageLoadUtil {
    private ImageLoader imageLoader;
    private static ImageLoadUtil imageLoadUtil;

    public static ImageLoadUtil getInstance() {
        if (imageLoadUtil == null) {
            imageLoadUtil = new ImageLoadUtil();
        }
        return imageLoadUtil;
    }

    /**
     * 加载图片，round 为 0 时原图，为 100 时圆形，其他值为圆角半径
     */
    public void doLoadImage(Context context, String url, int round, ImageView imageView) {
        // The loader is built once, so it keeps the context of the first call, and crossfade
        // applies to every request.
        if (imageLoader == null) {
            imageLoader = new ImageLoader.Builder(context)
                    .crossfade(true)
                    .build();
        }
        ImageRequest request;
        // round picks the transformation. 0 loads the image unchanged, exactly 100 crops it to a
        // circle, and any other value, negatives included, becomes the radius given to
        // RoundedCornersTransformation.
        if (round == 0) {
            request = new ImageRequest.Builder(context)
                    .data(url)
                    .target(imageView)
                    .build();
        } else if (round == 100) {
            request = new ImageRequest.Builder(context)
                    .data(url)
                    .transformations(new CircleCropTransformation())
                    .target(imageView)
                    .build();
        } else {
            request = new ImageRequest.Builder(context)
                    .data(url)
                    .transformations(new RoundedCornersTransformation(round))
                    .target(imageView)
                    .build();
        }
        imageLoader.enqueue(request);
    }

    /**
     * 以Bitmap形式加载图片
     */
    public void doLoadImageAsBitmap(Context context, String url, LoadImgInterface loadInterface) {
        if (imageLoader == null) {
            imageLoader = new ImageLoader.Builder(context)
                    .crossfade(true)
                    .build();
        }
        ImageRequest request = new ImageRequest.Builder(context)
                .data(url)
                .target(new Target() {
                    @Override
                    public void onStart(Drawable placeholder) {
                    }

                    @Override
                    public void onSuccess(Drawable result) {
                        // The result is cast to BitmapDrawable. onStart and onError do nothing, so
                        // a failed load never reaches the callback.
                        loadInterface.success(((BitmapDrawable) result).getBitmap());
                    }

                    @Override
                    public void onError(Drawable error) {
                    }
                })
                .build();
        imageLoader.enqueue(request);
    }

    public interface LoadImgInterface {
        void success(Bitmap bitmap);
    }
}
