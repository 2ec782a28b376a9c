/*
 * Holds a row that only displays the ad placeholder layout; it binds no data, so inflating the
 * layout is its whole job.
 */
package app.ui.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.AdPlaceholderItemBinding;

public final class AdPlaceholderHolder extends RecyclerView.ViewHolder
{
    private final AdPlaceholderItemBinding binding;
    
    public AdPlaceholderHolder(AdPlaceholderItemBinding binding)
    {
        super(binding.getRoot());
        this.binding = binding;
    }
    
    public static final Factory FACTORY = new Factory();
    
    public static final class Factory
    {
        private Factory() {}
        
        /**
         * The layout inflates against the parent for layout params but is not attached, because
         * RecyclerView attaches item views itself.
         */
        public final AdPlaceholderHolder create(ViewGroup parent)
        {
            AdPlaceholderItemBinding binding = AdPlaceholderItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false);
            return new AdPlaceholderHolder(binding);
        }
    }
}
