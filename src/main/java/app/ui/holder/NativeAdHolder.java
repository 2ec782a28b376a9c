/*
 * Holds a row that displays a native ad. The factory inflates the row layout, and bindAd passes
 * each ad to the shared ad manager, which renders it into the row's container view.
 */
package app.ui.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import lib.app.data.ads.AdManager;
import app.ui.binding.NativeAdItemBinding;

public final class NativeAdHolder extends RecyclerView.ViewHolder
{
    private final NativeAdItemBinding binding;
    
    public NativeAdHolder(NativeAdItemBinding binding)
    {
        super(binding.getRoot());
        this.binding = binding;
    }
    
    public static final Factory FACTORY = new Factory();
    
    public static final class Factory
    {
        private Factory() {}
        
        public final NativeAdHolder create(ViewGroup parent)
        {
            NativeAdItemBinding binding = NativeAdItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false);
            return new NativeAdHolder(binding);
        }
    }
    
    /**
     * Rendering goes to AdManager with binding.container as the target. A recycled holder reuses
     * that same container for each new ad it is given.
     */
    public final void bindAd(UnifiedNativeAd ad)
    {
        AdManager.instance.showNativeAd(ad, binding.container);
    }
}
