// Stand-in for XDroidMvp's XLazyFragment: layout, view binding, bindEvent, initData, presenter and lifecycle binding for fragments.
package cn.droidlover.xdroidmvp.mvp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.reactivex.FlowableTransformer;

public abstract class XLazyFragment<P extends IPresent> extends Fragment {
    protected Activity context;

    private P p;
    private VDelegate vDelegate;
    private LifecycleEnd lifecycleEnd = new LifecycleEnd();

    @Override
    public void onAttach(Context host) {
        super.onAttach(host);
        if (host instanceof Activity) {
            this.context = (Activity) host;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutId(), container, false);
        cn.droidlover.xdroidmvp.kit.KnifeKit.bind(this, root);
        bindEvent();
        // initData runs as soon as the view is made; the library's lazy fragment waits until the
        // fragment becomes visible to the user.
        initData(savedInstanceState);
        return root;
    }

    public abstract int getLayoutId();

    public abstract void initData(Bundle savedInstanceState);

    public void bindEvent() {
    }

    public boolean useEventBus() {
        return false;
    }

    /**
     * Builds this fragment's presenter; called once, by the first getP().
     */
    public Object getPresenter() {
        return null;
    }

    @SuppressWarnings("unchecked")
    protected P getP() {
        if (p == null) {
            p = (P) getPresenter();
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

    public <T> FlowableTransformer<T, T> bindToLifecycle() {
        return lifecycleEnd.bind();
    }

    @Override
    public void onDestroyView() {
        lifecycleEnd.end();
        lifecycleEnd = new LifecycleEnd();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (p != null) {
            p.detachV();
        }
    }
}
