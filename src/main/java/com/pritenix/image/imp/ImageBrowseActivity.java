/*
 * Shows a list of image paths or URLs full screen in a swipeable pager, with a "current/total"
 * label, and closes when any image is tapped. onCreate reads the extras written by
 * ImageBrowseUtils and builds the image list. It then sets an adapter that creates one ImageView
 * per page and loads it with Picasso, from a file or from the string as a URL depending on the
 * local flag. The page listener and showIndex keep the label in step with the pager.
 */
package com.pritenix.image.imp;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pritenix.standard.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

/**
 * 全屏左右滑动查看图片，点击图片关闭
 */
public class ImageBrowseActivity extends Activity {

    /**
     * The extra keys are package-private so ImageBrowseUtils, in the same package, writes exactly
     * the keys read here.
     */
    static final String EXTRA_LIST = "image_browse_list";
    static final String EXTRA_POSITION = "image_browse_position";
    static final String EXTRA_LOCAL = "image_browse_local";

    /**
     * Filled once in onCreate before the adapter is set; the adapter and showIndex both read it,
     * so it must not change afterwards without notifying the adapter.
     */
    private final ArrayList<String> images = new ArrayList<>();
    private TextView indexTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_browse_layout);
        final boolean local = getIntent().getBooleanExtra(EXTRA_LOCAL, false);
        ArrayList<String> list = getIntent().getStringArrayListExtra(EXTRA_LIST);
        if (list != null) {
            for (String s : list) {
                // With local set, entries that are exactly "add" are skipped; for remote lists
                // every string is kept, "add" included.
                if (!(local && "add".equals(s))) {
                    images.add(s);
                }
            }
        }
        indexTv = findViewById(R.id.image_browse_index_tv);
        ViewPager viewPager = findViewById(R.id.image_browse_vp);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page gets a fresh ImageView that is never reused; destroyItem just detaches
                // it.
                ImageView imageView = new ImageView(ImageBrowseActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                String path = images.get(position);
                if (local) {
                    Picasso.with(ImageBrowseActivity.this).load(new File(path)).into(imageView);
                } else {
                    Picasso.with(ImageBrowseActivity.this).load(path).into(imageView);
                }
                container.addView(imageView);
                // The view itself serves as the page key, which is why isViewFromObject compares
                // by identity.
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // Clamps the requested start page into range. With 3 images, 5 becomes 2 and -1 becomes 0;
        // with none, min gives -1 and max lifts it to 0.
        int position = Math.max(0, Math.min(getIntent().getIntExtra(EXTRA_POSITION, 0), images.size() - 1));
        viewPager.setCurrentItem(position);
        // Called directly because setCurrentItem fires onPageSelected only when the page changes,
        // so starting at page 0 would otherwise leave the label empty.
        showIndex(position);
    }

    private void showIndex(int position) {
        // An empty list shows no label; otherwise pages count from 1, so position 0 of 4 reads
        // 1/4.
        indexTv.setText(images.isEmpty() ? "" : (position + 1) + "/" + images.size());
    }
}
