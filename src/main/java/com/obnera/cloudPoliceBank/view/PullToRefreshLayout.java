/*
 * Pull-to-refresh container. onInterceptTouchEvent watches moves and, through startPull, takes the
 * gesture from the list only once it has passed the touch slop towards an end the list cannot
 * scroll past; onTouchEvent then drags the list by translationY. On release, a drag past
 * triggerDistance becomes REFRESHING or LOADING: the list is held offset, a spinner shows and the
 * listener is called; a shorter drag snaps back. state is shared by all these methods, and no new
 * pull starts until finishRefresh or finishLoadMore returns it to IDLE.
 */
package com.obnera.cloudPoliceBank.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Holds one scrolling child (the list). Pulling down at its top asks for a refresh; pulling up at
 * its bottom asks for the next page while load-more is on. A spinner shows above or below the
 * list until finishRefresh or finishLoadMore is called.
 */
public class PullToRefreshLayout extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * PULL_DOWN and PULL_UP are drags in progress; REFRESHING and LOADING wait for the matching
     * finish call.
     */
    private static final int IDLE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = 2;
    private static final int REFRESHING = 3;
    private static final int LOADING = 4;

    private OnRefreshListener listener;
    /**
     * When false, upward pulls never start, but an already-running LOADING still ends through
     * finishLoadMore.
     */
    private boolean canLoadMore = true;
    private int state = IDLE;
    /**
     * Where the current gesture began; startPull measures the slop from here.
     */
    private float downY;
    /**
     * Previous Y used for incremental drag; set when the pull starts, so the slop distance is not
     * added to offset.
     */
    private float lastY;
    /**
     * Current translationY of the list: positive while pulling down, negative while pulling up.
     */
    private float offset;
    private int touchSlop;
    /**
     * 60dp in pixels; at density 3.0 that is 180px, which is both the release threshold and the
     * offset held while busy.
     */
    private int triggerDistance;
    private ProgressBar header;
    private ProgressBar footer;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
        header = new ProgressBar(context);
        header.setVisibility(GONE);
        footer = new ProgressBar(context);
        footer.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Added after inflation, so the inflated list stays child 0, which content() relies on.
        // The layout must inflate the list as its first child.
        addView(header, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        addView(footer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    public void finishRefresh() {
        // Ignored unless a refresh is running, so a late or duplicate call cannot cancel a load in
        // progress.
        if (state == REFRESHING) {
            reset();
        }
    }

    public void finishLoadMore() {
        if (state == LOADING) {
            reset();
        }
    }

    /**
     * The scrolling list; null when nothing was inflated.
     */
    private View content() {
        return getChildAt(0);
    }

    /**
     * Starts a pull when the finger has moved past the touch slop towards an end the list has
     * reached. Returns whether a pull is now under way.
     */
    private boolean startPull(float y) {
        // No pull without a listener or a list, or while REFRESHING or LOADING.
        if (listener == null || content() == null || (state != IDLE && state != PULL_DOWN && state != PULL_UP)) {
            return false;
        }
        // A pull already under way continues whatever the finger does now.
        if (state != IDLE) {
            return true;
        }
        float dy = y - downY;
        // canScrollVertically(-1) false means the list is at its top. For example, with a slop of
        // 24, a move 30px down from downY starts PULL_DOWN.
        if (dy > touchSlop && !content().canScrollVertically(-1)) {
            state = PULL_DOWN;
        } else if (dy < -touchSlop && canLoadMore && !content().canScrollVertically(1)) {
            state = PULL_UP;
        } else {
            return false;
        }
        lastY = y;
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                // Returning true steals the rest of the gesture from the list and routes it to
                // onTouchEvent.
                return startPull(ev.getY());
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming ACTION_DOWN keeps the following moves coming here when no child
                // consumed the touch.
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Not pulling (busy, no listener, or slop not passed): the event is swallowed
                // without moving the list.
                if (!startPull(ev.getY())) {
                    return true;
                }
                // Half the finger's travel, so the list lags behind it.
                offset += (ev.getY() - lastY) / 2;
                // Example: from lastY 500 to 540 adds 20 to offset.
                lastY = ev.getY();
                // Clamped at 0, so reversing direction stops at the rest position instead of
                // dragging the other way.
                offset = state == PULL_DOWN ? Math.max(0, offset) : Math.min(0, offset);
                content().setTranslationY(offset);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Example: with trigger 180, a downward drag of 400px past the start gives offset
                // 200, which triggers a refresh. listener is non-null here, because startPull
                // required it.
                if (state == PULL_DOWN && offset >= triggerDistance) {
                    state = REFRESHING;
                    // Holds the list exactly triggerDistance down while the header spinner shows.
                    show(header, triggerDistance);
                    listener.onRefresh();
                } else if (state == PULL_UP && -offset >= triggerDistance) {
                    state = LOADING;
                    // Negative: the list is held triggerDistance up above the footer spinner.
                    show(footer, -triggerDistance);
                    listener.onLoadMore();
                } else if (state == PULL_DOWN || state == PULL_UP) {
                    // A drag short of the threshold snaps back. A release while REFRESHING or
                    // LOADING leaves the state untouched.
                    reset();
                }
                return true;
            default:
                return true;
        }
    }

    private void show(ProgressBar spinner, int contentOffset) {
        // Stored in offset, so a later reset or drag starts from the held position.
        offset = contentOffset;
        content().setTranslationY(offset);
        spinner.setVisibility(VISIBLE);
    }

    /**
     * Shared end of every gesture, returning the layout to IDLE so startPull accepts new pulls.
     */
    private void reset() {
        state = IDLE;
        offset = 0;
        header.setVisibility(GONE);
        footer.setVisibility(GONE);
        // Guards against the list being gone when a finish call arrives.
        if (content() != null) {
            content().setTranslationY(0);
        }
    }
}
