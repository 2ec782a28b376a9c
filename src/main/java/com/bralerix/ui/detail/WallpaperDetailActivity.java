/*
 * Receives an optional WallpaperContent parcel through the start intent. With one, it loads the
 * image URL into the preview with Glide as a bitmap; without one, it shows the built-in drawable.
 * Apply reads back the drawable the preview holds at that moment and passes its bitmap to
 * WallpaperManager, so the wallpaper set is exactly the image on screen.
 */
package com.bralerix.ui.detail;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bralerix.data.model.wallpaper.Wallpaper;
import com.bralerix.data.model.wallpaper.WallpaperContent;
import com.bralerix.plugin.manager.WallpaperResources;
import com.ikeyboard.theme.black.white.business.R;

import java.io.IOException;

import app.ui.binding.WallpaperDetailBinding;

/**
 * Shows a wallpaper, the feed's or else the built-in one, and sets it as the device wallpaper.
 */
public final class WallpaperDetailActivity extends AppCompatActivity {
    public static final Companion Companion = new Companion();
    private static final String EXTRA_CONTENT = "wallpaper_content";
    private WallpaperDetailBinding binding;

    public static final class Companion {
        private Companion() {
        }

        public final void start(Context context, Wallpaper wallpaper) {
            Intent intent = new Intent(context, WallpaperDetailActivity.class);
            if (wallpaper != null) {
                // A null wallpaper adds no extra, which makes the screen fall back to the built-in
                // image.
                intent.putExtra(EXTRA_CONTENT, wallpaper.getContent());
            }
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WallpaperDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        WallpaperContent content = getIntent().getParcelableExtra(EXTRA_CONTENT);
        if (content != null) {
            // Loaded as a bitmap so that the preview holds a BitmapDrawable, which applyWallpaper
            // requires.
            Glide.with(this).load(content.getImageUrl()).asBitmap().into(binding.previewIV);
        } else {
            binding.previewIV.setImageResource(WallpaperResources.getWallpaperResId(getResources()));
        }
        binding.applyTV.setOnClickListener(view -> applyWallpaper());
        binding.backIV.setOnClickListener(view -> finish());
    }

    /** Sets the image shown, once it is there, as the device wallpaper. */
    private void applyWallpaper() {
        Drawable shown = binding.previewIV.getDrawable();
        // Nothing happens while no image has arrived yet, or when the drawable is not
        // bitmap-backed.
        if (!(shown instanceof BitmapDrawable)) {
            return;
        }
        try {
            WallpaperManager.getInstance(this).setBitmap(((BitmapDrawable) shown).getBitmap());
            Toast.makeText(this, R.string.wallpaper_applied, Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            // A failed set is only logged, and the user sees no toast.
            Log.w("WallpaperDetail", "The wallpaper could not be set", e);
        }
    }
}
