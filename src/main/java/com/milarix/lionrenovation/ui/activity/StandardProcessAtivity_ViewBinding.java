/*
 * Binds StandardProcessAtivity's tab strip and pager from its layout and clears them again on
 * unbind. Each lookup throws, naming the field, if the id is missing or the view has the wrong
 * type. The one-argument constructor searches the window's decor view, so it must run after the
 * content view is set. unbind nulls target first, so a second call throws IllegalStateException
 * instead of clearing twice.
 */
package com.milarix.lionrenovation.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milarix.lionrenovation.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class StandardProcessAtivity_ViewBinding implements Unbinder {
  private StandardProcessAtivity target;

  @UiThread
  public StandardProcessAtivity_ViewBinding(StandardProcessAtivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StandardProcessAtivity_ViewBinding(StandardProcessAtivity target, View source) {
    this.target = target;

    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StandardProcessAtivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magic_indicator = null;
    target.viewpage = null;
  }
}
