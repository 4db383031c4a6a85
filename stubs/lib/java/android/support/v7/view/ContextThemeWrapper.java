// Stand-in for appcompat-v7's ContextThemeWrapper (appcompat is not served here): a context with the given theme, as Glide's drawable loader builds one for placeholders.
package android.support.v7.view;

import android.content.Context;
import android.content.res.Resources;

public class ContextThemeWrapper extends android.view.ContextThemeWrapper {

    public ContextThemeWrapper(Context base, Resources.Theme theme) {
        super(base, theme);
    }
}
