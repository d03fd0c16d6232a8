/*
 * Binds the categories screen's views to the activity's fields and sends clicks on the promotion
 * banner to the activity's onViewClicked. The constructor looks up every view under a source view
 * and fails with the quoted field name if a view is missing or of the wrong type. It keeps the
 * banner view so that unbind can later remove its listener. unbind clears every field and that
 * listener, and it may run only once: a second call throws.
 */
package com.dravovex.module.categoriesscreen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravovex.R;

public class CategoriesActivity_ViewBinding implements Unbinder {
  private CategoriesActivity target;

  private View viewPromoteApp;

  @UiThread
  public CategoriesActivity_ViewBinding(CategoriesActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoriesActivity_ViewBinding(final CategoriesActivity target, View source) {
    this.target = target;

    View view;
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", NavigationView.class);
    target.toolbarCategories = Utils.findRequiredViewAsType(source, R.id.toolbarCategories, "field 'toolbarCategories'", Toolbar.class);
    target.recyclerViewCategories = Utils.findRequiredViewAsType(source, R.id.recyclerViewCategories, "field 'recyclerViewCategories'", RecyclerView.class);
    target.ivPromoteAppImage = Utils.findRequiredViewAsType(source, R.id.ivPromoteAppImage, "field 'ivPromoteAppImage'", ImageView.class);
    // The banner is first looked up as a plain View, because the same object both fills
    // llPromoteAppView and receives the click listener.
    view = Utils.findRequiredView(source, R.id.llPromoteAppView, "field 'llPromoteAppView' and method 'onViewClicked'");
    target.llPromoteAppView = Utils.castView(view, R.id.llPromoteAppView, "field 'llPromoteAppView'", LinearLayout.class);
    viewPromoteApp = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's posted
    // reset has run, so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvPromoteAppName = Utils.findRequiredViewAsType(source, R.id.tvPromoteAppName, "field 'tvPromoteAppName'", TextView.class);
    target.tvPromoteAppDescription = Utils.findRequiredViewAsType(source, R.id.tvPromoteAppDescription, "field 'tvPromoteAppDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoriesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerLayout = null;
    target.navView = null;
    target.toolbarCategories = null;
    target.recyclerViewCategories = null;
    target.ivPromoteAppImage = null;
    target.llPromoteAppView = null;
    target.tvPromoteAppName = null;
    target.tvPromoteAppDescription = null;

    // The listener is removed through the kept view, because the target's llPromoteAppView is
    // already null at this point.
    viewPromoteApp.setOnClickListener(null);
    viewPromoteApp = null;
  }
}
