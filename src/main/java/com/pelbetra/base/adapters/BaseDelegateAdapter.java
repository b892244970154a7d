/*
 * RecyclerView adapter that owns a list of items and leaves each row's view to the AdapterDelegate
 * registered under that row's view type. getItemViewType is not overridden here, so RecyclerView's
 * default of 0 applies unless a subclass maps items to types. The mutators change items first and
 * then send RecyclerView the matching notification.
 */
package com.pelbetra.base.adapters;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbetra.base.adapters.delegates.AdapterDelegate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;

/** Hands each row to the delegate registered for its item's view type. */
public class BaseDelegateAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected final List<T> items = new ArrayList<>();
    private final SparseArray<AdapterDelegate<T>> delegates = new SparseArray<>();

    @SuppressWarnings("unchecked")
    protected void addDelegate(AdapterDelegate<? extends T> delegate, int viewType) {
        // The cast is unchecked, so the caller must give this view type only to items the delegate
        // accepts, or the delegate's bind fails with a ClassCastException.
        delegates.put(viewType, (AdapterDelegate<T>) delegate);
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A view type with no delegate gets null from the SparseArray and throws here.
        return new RecyclerView.ViewHolder(delegates.get(viewType).onCreateView(parent)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        delegates.get(holder.getItemViewType()).onBindView(holder.itemView, getItem(position));
    }

    public void addAll(Collection<? extends T> newItems) {
        // start is taken before adding, so with 3 items and 2 new ones the range sent is (3, 2).
        int start = items.size();
        items.addAll(newItems);
        notifyItemRangeInserted(start, newItems.size());
    }

    public void set(int index, T item) {
        items.set(index, item);
        notifyItemChanged(index);
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public int findFirst(Predicate<T> predicate) {
        for (int i = 0; i < items.size(); i++) {
            if (predicate.test(items.get(i))) {
                return i;
            }
        }
        return -1;
    }
}
