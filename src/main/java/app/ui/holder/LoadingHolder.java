/*
 * Holds the row that shows the loading layout; with no bind method, each instance is ready as soon
 * as it is inflated.
 */
package app.ui.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.LoadingItemBinding;

public final class LoadingHolder extends RecyclerView.ViewHolder
{
    /**
     * The factory's constructor is private, so this shared instance is the only way code outside
     * creates these holders.
     */
    public static final Factory FACTORY = new Factory();
    private final LoadingItemBinding binding;
    
    public LoadingHolder(LoadingItemBinding binding)
    {
        super(binding.getRoot());
        this.binding = binding;
    }
    
    public static final class Factory
    {
        private Factory() {}
        
        public final LoadingHolder create(ViewGroup parent)
        {
            LoadingItemBinding binding = LoadingItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false);
            return new LoadingHolder(binding);
        }
    }
}
