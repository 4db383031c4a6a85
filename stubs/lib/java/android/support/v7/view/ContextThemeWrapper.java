// Stand-in for appcompat-v7's ContextThemeWrapper, which Glide's DrawableDecoderCompat names: a context with the given theme.
package android.support.v7.view;

import android.content.Context;
import android.content.res.Resources;

/**
 * Glide loads placeholders through appcompat when it is present and falls back to the support
 * library otherwise; the JVM that runs the tests refuses Glide's class unless this type exists.
 */
public class ContextThemeWrapper extends android.view.ContextThemeWrapper {

    public ContextThemeWrapper(Context base, Resources.Theme theme) {
        super(base, theme);
    }
}
