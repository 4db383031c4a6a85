// Stand-in for XDroidMvp's SimpleRecAdapter: RecyclerView adapter base holding the item list and the item-click callback.
package cn.droidlover.xdroidmvp.a;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import cn.droidlover.xrecyclerview.RecItemClick;

public abstract class a<T, F extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<F> {
    protected Context a_5;
    protected List<T> b_4 = new ArrayList<>();
    private RecItemClick<T, F> recItemClick;

    public a(Context context) {
        this.a_5 = context;
    }

    /** Creates the holder for an inflated item view. */
    public abstract RecyclerView.ViewHolder a(View view);

    /** Item layout id. */
    public abstract int b();

    /** Binds one item; does nothing unless overridden. */
    public void a(RecyclerView.ViewHolder holder, int position) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public F onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(b(), parent, false);
        return (F) a(view);
    }

    @Override
    public void onBindViewHolder(F holder, int position) {
        a(holder, position);
    }

    @Override
    public int getItemCount() {
        return b_4.size();
    }

    /** Replaces the items with a copy of the list (null gives an empty list). */
    public void setData(List<T> list) {
        b_4.clear();
        if (list != null) {
            b_4.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** Appends the items of the list. */
    public void b(List<T> list) {
        if (list != null) {
            b_4.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** Removes all items. */
    public void c() {
        b_4.clear();
        notifyDataSetChanged();
    }

    /** Removes one item. */
    public void a(T element) {
        b_4.remove(element);
        notifyDataSetChanged();
    }

    /** Appends one item. */
    public void b(T element) {
        b_4.add(element);
        notifyDataSetChanged();
    }

    public void setRecItemClick(RecItemClick<T, F> click) {
        this.recItemClick = click;
    }

    public RecItemClick<T, F> f() {
        return recItemClick;
    }
}
