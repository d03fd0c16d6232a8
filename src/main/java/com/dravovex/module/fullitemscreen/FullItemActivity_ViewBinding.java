/*
 * Binds the full-image screen's image view and sends clicks on the close image to the activity's
 * onViewClicked. The close view is stored only in this binding, not on the activity, because
 * unbind needs it to remove the listener. A second call to unbind throws.
 */
package com.dravovex.module.fullitemscreen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravovex.R;

public class FullItemActivity_ViewBinding implements Unbinder {
  private FullItemActivity target;

  private View viewClose;

  @UiThread
  public FullItemActivity_ViewBinding(FullItemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FullItemActivity_ViewBinding(final FullItemActivity target, View source) {
    this.target = target;

    View view;
    target.ivFullItemImg = Utils.findRequiredViewAsType(source, R.id.ivFullItemImg, "field 'ivFullItemImg'", ImageView.class);
    // This view is looked up only for its click, so the error text names the method and no field.
    view = Utils.findRequiredView(source, R.id.closeImg, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FullItemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFullItemImg = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
