/*
 * Connects a ChangeLanguageActivity to its layout. The constructor fills the ivHeader, tvLang and
 * ivNotification fields and attaches debounced click listeners that call ivNotification() and
 * realtiveLang(). unbind nulls those fields and detaches both listeners, and a second call throws.
 */
package com.student.omarnagah.student.ChangeLanguage.View;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.student.omarnagah.student.R;

public class ChangeLanguageActivity_ViewBinding implements Unbinder {
    private ChangeLanguageActivity target;

    private View view7f090127;
    private View view7f0901b2;

    @UiThread
    public ChangeLanguageActivity_ViewBinding(ChangeLanguageActivity target) {
        // Searches from the window's decor view, which covers the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangeLanguageActivity_ViewBinding(final ChangeLanguageActivity target, View source) {
        this.target = target;

        View view;
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", ImageView.class);
        target.tvLang = Utils.findRequiredViewAsType(source, R.id.tvLang, "field 'tvLang'", TextView.class);
        // ivNotification is looked up once and serves as both the field and the click target. A
        // missing or wrongly typed view throws here.
        view = Utils.findRequiredView(source, R.id.ivNotification, "field 'ivNotification' and method 'ivNotification'");
        target.ivNotification = Utils.castView(view, R.id.ivNotification, "field 'ivNotification'", ImageView.class);
        view7f090127 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivNotification();
            }
        });
        // realtiveLang is only a click target with no activity field. view7f0901b2 is the only
        // reference unbind has to it.
        view = Utils.findRequiredView(source, R.id.realtiveLang, "method 'realtiveLang'");
        view7f0901b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.realtiveLang();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared first, so calling unbind twice throws at the null check.
        ChangeLanguageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHeader = null;
        target.tvLang = null;
        target.ivNotification = null;

        // Detaching the listeners releases their captured reference to the activity.
        view7f090127.setOnClickListener(null);
        view7f090127 = null;
        view7f0901b2.setOnClickListener(null);
        view7f0901b2 = null;
    }
}
