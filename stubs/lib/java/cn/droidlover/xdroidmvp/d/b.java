// Stand-in for XDroidMvp's KnifeKit: binds a target's views through ButterKnife.
package cn.droidlover.xdroidmvp.d;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public final class b {
    private b() {
    }

    public static Unbinder a(Object target, View source) {
        return ButterKnife.bind(target, source);
    }
}
