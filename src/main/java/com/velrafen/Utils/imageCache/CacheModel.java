/*
 * Glide module that registers CacheImageLoader.Factory, so that CacheImage models are fetched as
 * InputStreams; applyOptions changes nothing, leaving Glide's defaults.
 */
package com.velrafen.Utils.imageCache;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.module.GlideModule;

import java.io.InputStream;

public class CacheModel implements GlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {

    }

    @Override
    public void registerComponents(Context context, Glide glide) {
        glide.register(CacheImage.class, InputStream.class, new CacheImageLoader.Factory());
    }
}
