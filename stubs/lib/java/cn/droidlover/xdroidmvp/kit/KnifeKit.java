// Stand-in for XDroidMvp's KnifeKit: binds a target's views through ButterKnife.
package cn.droidlover.xdroidmvp.kit;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public final class KnifeKit {
    private KnifeKit() {
    }

    public static Unbinder bind(Object target, View source) {
        return ButterKnife.bind(target, source);
    }
}
