/*
 * Holds a row that shows a section title. The factory inflates the layout, and bindTitle copies a
 * TitleItem's title into its text view.
 */
package app.ui.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.TitleItemBinding;
import com.bralerix.data.model.TitleItem;

public final class TitleHolder extends RecyclerView.ViewHolder
{
    private final TitleItemBinding binding;
    
    public TitleHolder(TitleItemBinding binding)
    {
        super(binding.getRoot());
        this.binding = binding;
    }
    
    public static final Factory FACTORY = new Factory();
    
    public static final class Factory
    {
        private Factory() {}
        
        public final TitleHolder create(ViewGroup parent)
        {
            TitleItemBinding binding = TitleItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false);
            return new TitleHolder(binding);
        }
    }
    
    /**
     * The text is replaced on every bind, so a recycled row never keeps the previous title.
     */
    public final void bindTitle(TitleItem titleItem)
    {
        binding.titleText.setText(titleItem.getTitle());
    }
}
