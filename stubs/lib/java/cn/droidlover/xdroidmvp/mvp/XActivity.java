// Stand-in for XDroidMvp's XActivity: layout, view binding, bindEvent, presenter and lifecycle binding for activities.
package cn.droidlover.xdroidmvp.mvp;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import io.reactivex.FlowableTransformer;

public abstract class XActivity<P extends IPresent> extends FragmentActivity {
    protected Activity context;

    private P p;
    private VDelegate vDelegate;
    private final LifecycleEnd lifecycleEnd = new LifecycleEnd();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        context = this;
        super.onCreate(savedInstanceState);
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
            cn.droidlover.xdroidmvp.kit.KnifeKit.bind(this, getWindow().getDecorView());
        }
        bindEvent();
        // initData is left to the subclass's onCreate.
    }

    public abstract int getLayoutId();

    public abstract void initData(Bundle savedInstanceState);

    public void bindEvent() {
    }

    public boolean useEventBus() {
        return false;
    }

    /**
     * Builds this screen's presenter; called once, by the first getP().
     */
    public Object newP() {
        return null;
    }

    @SuppressWarnings("unchecked")
    protected P getP() {
        if (p == null) {
            p = (P) newP();
            if (p != null) {
                p.attachV(this);
            }
        }
        return p;
    }

    public VDelegate getvDelegate() {
        if (vDelegate == null) {
            vDelegate = new VDelegate(context);
        }
        return vDelegate;
    }

    /**
     * Streams bound here end only at onDestroy, wherever they were bound; RxLifecycle's
     * bindToLifecycle ends them at the event opposite the one current when bound, such as onPause
     * for a stream bound in onResume.
     */
    public <T> FlowableTransformer<T, T> bindToLifecycle() {
        return lifecycleEnd.bind();
    }

    @Override
    protected void onDestroy() {
        lifecycleEnd.end();
        super.onDestroy();
        if (p != null) {
            p.detachV();
        }
    }
}
