// Stand-in for XRecyclerView's RecItemClick: item-click callback that adapters call with position, item, tag and holder.
package cn.droidlover.xrecyclerview;

public abstract class RecItemClick<T, F> {
    public void onItemClick(int position, T model, int tag, F holder) {
    }
}
