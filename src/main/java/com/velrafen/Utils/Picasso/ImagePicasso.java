package com.velrafen.Utils.Picasso;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.velrafen.R;

import java.io.File;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Picasso loads shared by the screens. An empty url loads nothing and shows the placeholder or
 * error image.
 */
public class ImagePicasso {
    private static ImagePicasso instance;

    public static ImagePicasso getInstance() {
        if (null == instance) {
            instance = new ImagePicasso();
        }
        return instance;
    }

    public void loadWithErrorAndHolder(ImageView imageView, Context context, String url) {
        Picasso.with(context)
                .load(TextUtils.isEmpty(url) ? null : url)
                .placeholder(R.drawable.ic_show_loading)
                .error(R.drawable.ic_show_error)
                .into(imageView);
    }

    /**
     * CircleImageView cannot draw Picasso's fade, so it is turned off.
     */
    public void loadWithError(CircleImageView imageView, Activity activity, String url) {
        Picasso.with(activity)
                .load(TextUtils.isEmpty(url) ? null : url)
                .noFade()
                .error(R.drawable.ic_show_error)
                .into(imageView);
    }

    public void loadWithFile(ImageView imageView, Activity activity, String path) {
        Picasso.with(activity)
                .load(new File(path))
                .error(R.drawable.ic_show_error)
                .into(imageView);
    }

    /**
     * Scaled to fill the view, cropping what is left over.
     */
    public void loadWithScaleZoom(ImageView imageView, Activity activity, String url) {
        Picasso.with(activity)
                .load(TextUtils.isEmpty(url) ? null : url)
                .fit()
                .centerCrop()
                .placeholder(R.drawable.ic_show_loading)
                .error(R.drawable.ic_show_error)
                .into(imageView);
    }
}
