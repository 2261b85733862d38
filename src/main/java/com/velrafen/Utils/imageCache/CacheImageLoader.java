package com.velrafen.Utils.imageCache;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.stream.StreamModelLoader;

import java.io.InputStream;

/**
 * Loads the image of a CacheImage's url over HTTP; Glide caches it under the url. An empty url
 * gives no fetcher, so Glide shows the error image.
 */
public class CacheImageLoader implements StreamModelLoader<CacheImage> {

    @Override
    public DataFetcher<InputStream> getResourceFetcher(CacheImage model, int width, int height) {
        if (TextUtils.isEmpty(model.getUrl())) {
            return null;
        }
        return new HttpUrlFetcher(new GlideUrl(model.getUrl()));
    }

    public static class Factory implements ModelLoaderFactory<CacheImage, InputStream> {

        @Override
        public ModelLoader<CacheImage, InputStream> build(Context context, GenericLoaderFactory factories) {
            return new CacheImageLoader();
        }

        @Override
        public void teardown() {
        }
    }
}
