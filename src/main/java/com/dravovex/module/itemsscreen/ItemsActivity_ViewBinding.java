/*
 * Connects ItemsActivity's view fields to the views in its layout. The constructors look up each
 * id under a root view, by default the window's decor view, and assign it with a type check.
 * unbind nulls those fields and the target reference, and the bindings can be cleared only once.
 */
package com.dravovex.module.itemsscreen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravovex.R;

public class ItemsActivity_ViewBinding implements Unbinder {
  private ItemsActivity target;

  @UiThread
  public ItemsActivity_ViewBinding(ItemsActivity target) {
    // Using the decor view as the root covers everything set by setContentView, so this must run
    // after that call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ItemsActivity_ViewBinding(ItemsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name appears in that error message.
    target.toolbarItems = Utils.findRequiredViewAsType(source, R.id.toolbarItems, "field 'toolbarItems'", Toolbar.class);
    target.recyclerViewItems = Utils.findRequiredViewAsType(source, R.id.recyclerViewItems, "field 'recyclerViewItems'", RecyclerView.class);
    target.itemsActivityContent = Utils.findRequiredViewAsType(source, R.id.itemsActivityContent, "field 'itemsActivityContent'", ConstraintLayout.class);
    target.ivEmptyViewImg = Utils.findRequiredViewAsType(source, R.id.ivEmptyViewImg, "field 'ivEmptyViewImg'", ImageView.class);
    target.tvEmptyViewLabel = Utils.findRequiredViewAsType(source, R.id.tvEmptyViewLabel, "field 'tvEmptyViewLabel'", TextView.class);
    target.tvEmptyViewLabel2 = Utils.findRequiredViewAsType(source, R.id.tvEmptyViewLabel2, "field 'tvEmptyViewLabel2'", TextView.class);
    target.rlEmptyView = Utils.findRequiredViewAsType(source, R.id.rlEmptyView, "field 'rlEmptyView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemsActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarItems = null;
    target.recyclerViewItems = null;
    target.itemsActivityContent = null;
    target.ivEmptyViewImg = null;
    target.tvEmptyViewLabel = null;
    target.tvEmptyViewLabel2 = null;
    target.rlEmptyView = null;
  }
}
