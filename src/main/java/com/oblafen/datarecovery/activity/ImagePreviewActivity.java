/*
 * Reads a serialized list of FileInfo from the launching intent and pages through it in a
 * ViewPager built in code, with no layout file. The anonymous PagerAdapter inflates one binding
 * per page straight into the pager and loads that entry's file path with Glide. destroyItem
 * removes the page view again, and isViewFromObject matches because instantiateItem returns that
 * same root view.
 */
package com.oblafen.datarecovery.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.oblafen.datarecovery.bean.FileInfo;
import com.oblafen.jcweb.databinding.FragmentImagePreviewBinding;

import java.io.File;
import java.util.List;

/**
 * Shows the photos of the "FileInfo" extra, one per page.
 */
public class ImagePreviewActivity extends AppCompatActivity {

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The unchecked cast needs the extra to be a serializable List of FileInfo; if the extra
        // is absent, photos is null and getCount throws.
        List<FileInfo> photos = (List<FileInfo>) getIntent().getSerializableExtra("FileInfo");
        ViewPager viewPager = new ViewPager(this);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return photos.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // attachToRoot is true, so the page is added to the container here, as
                // PagerAdapter expects instantiateItem to do.
                FragmentImagePreviewBinding page = FragmentImagePreviewBinding.inflate(getLayoutInflater(), container, true);
                // Glide is bound to this activity, so pending loads end with the activity's
                // lifecycle.
                Glide.with(ImagePreviewActivity.this).load(new File(photos.get(position).getFilePath())).into(page.previewImage);
                return page.getRoot();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        setContentView(viewPager);
    }
}
