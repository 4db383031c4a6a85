// Stand-in for XDroidMvp's SimpleRecAdapter: RecyclerView adapter base holding the item list and the item-click callback.
package cn.droidlover.xdroidmvp.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import cn.droidlover.xrecyclerview.RecItemClick;

public abstract class SimpleRecAdapter<T, F extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<F> {
    protected Context context;
    protected List<T> data = new ArrayList<>();
    private RecItemClick<T, F> recItemClick;

    public SimpleRecAdapter(Context context) {
        this.context = context;
    }

    /** Creates the holder for an inflated item view. */
    public abstract RecyclerView.ViewHolder newViewHolder(View view);

    /** Item layout id. */
    public abstract int getLayoutId();

    /** Binds one item; does nothing unless overridden. */
    public void bindHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public F onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        return (F) newViewHolder(view);
    }

    @Override
    public void onBindViewHolder(F holder, int position) {
        bindHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /** Replaces the items with a copy of the list (null gives an empty list). */
    public void setData(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** Appends the items of the list. */
    public void addData(List<T> list) {
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** Removes all items. */
    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    /** Removes one item. */
    public void removeElement(T element) {
        data.remove(element);
        notifyDataSetChanged();
    }

    /** Appends one item. */
    public void addElement(T element) {
        data.add(element);
        notifyDataSetChanged();
    }

    public void setRecItemClick(RecItemClick<T, F> click) {
        this.recItemClick = click;
    }

    public RecItemClick<T, F> getRecItemClick() {
        return recItemClick;
    }
}
