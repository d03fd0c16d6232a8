/*
 * Binds the details screen's views to ItemDetailsActivity's fields and sends clicks on the share,
 * favorite and timer buttons to a single onViewClicked(View) method. The three buttons share one
 * debounced listener, so the activity tells them apart by the view it receives. Each button view
 * is also kept in its own field, so unbind can detach the listener after clearing the target's
 * fields. Every view is required: a missing id or a wrong type stops the constructor with an error
 * that names the field.
 */
package com.dravovex.module.detailsscreen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravovex.R;
import com.google.android.gms.ads.AdView;

public class ItemDetailsActivity_ViewBinding implements Unbinder {
  private ItemDetailsActivity target;

  /**
   * Kept separately from target.fabShare because unbind nulls the target's fields before it
   * removes the listeners.
   */
  private View viewShare;

  private View viewFavorite;

  private View viewTimer;

  @UiThread
  public ItemDetailsActivity_ViewBinding(ItemDetailsActivity target) {
    // Binds against the decor view, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ItemDetailsActivity_ViewBinding(final ItemDetailsActivity target, View source) {
    this.target = target;

    View view;
    // One listener instance serves all three buttons. Because the debounce state in
    // DebouncingOnClickListener is shared across its instances, a tap on one button also swallows
    // a tap on another until the main thread runs the posted reset.
    View.OnClickListener onViewClicked = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    target.rlDetailsActivity = Utils.findRequiredViewAsType(source, R.id.rlDetailsActivity, "field 'rlDetailsActivity'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbarDetails = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarDetails, "field 'collapsingToolbarDetails'", CollapsingToolbarLayout.class);
    // Each button goes through the same four steps: find, cast, store, then attach the shared
    // listener. The error text names both the field and the method, so a missing view points at
    // both bindings.
    view = Utils.findRequiredView(source, R.id.fabShare, "field 'fabShare' and method 'onViewClicked'");
    target.fabShare = Utils.castView(view, R.id.fabShare, "field 'fabShare'", FloatingActionButton.class);
    viewShare = view;
    view.setOnClickListener(onViewClicked);
    view = Utils.findRequiredView(source, R.id.fabFavorite, "field 'fabFavorite' and method 'onViewClicked'");
    target.fabFavorite = Utils.castView(view, R.id.fabFavorite, "field 'fabFavorite'", FloatingActionButton.class);
    viewFavorite = view;
    view.setOnClickListener(onViewClicked);
    view = Utils.findRequiredView(source, R.id.fabTimer, "field 'fabTimer' and method 'onViewClicked'");
    target.fabTimer = Utils.castView(view, R.id.fabTimer, "field 'fabTimer'", FloatingActionButton.class);
    viewTimer = view;
    view.setOnClickListener(onViewClicked);
    // The image, the description texts, the container, the app bar and the ad view are bound
    // without listeners; only the three buttons take clicks here.
    target.ivDetailsItemImage = Utils.findRequiredViewAsType(source, R.id.ivDetailsItemImage, "field 'ivDetailsItemImage'", ImageView.class);
    target.tvDescription1Title = Utils.findRequiredViewAsType(source, R.id.tvDescription1Title, "field 'tvDescription1Title'", TextView.class);
    target.tvDescription1Content = Utils.findRequiredViewAsType(source, R.id.tvDescription1Content, "field 'tvDescription1Content'", TextView.class);
    target.tvDescription2Title = Utils.findRequiredViewAsType(source, R.id.tvDescription2Title, "field 'tvDescription2Title'", TextView.class);
    target.tvDescription2Content = Utils.findRequiredViewAsType(source, R.id.tvDescription2Content, "field 'tvDescription2Content'", TextView.class);
    target.tvDescription3Title = Utils.findRequiredViewAsType(source, R.id.tvDescription3Title, "field 'tvDescription3Title'", TextView.class);
    target.tvDescription3Content = Utils.findRequiredViewAsType(source, R.id.tvDescription3Content, "field 'tvDescription3Content'", TextView.class);
    target.llDescriptionContainer = Utils.findRequiredViewAsType(source, R.id.llDescriptionContainer, "field 'llDescriptionContainer'", LinearLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemDetailsActivity target = this.target;
    // The target is read into a local and the field is nulled first, so a second unbind sees null
    // and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlDetailsActivity = null;
    target.toolbar = null;
    target.collapsingToolbarDetails = null;
    target.fabShare = null;
    target.fabFavorite = null;
    target.fabTimer = null;
    target.ivDetailsItemImage = null;
    target.tvDescription1Title = null;
    target.tvDescription1Content = null;
    target.tvDescription2Title = null;
    target.tvDescription2Content = null;
    target.tvDescription3Title = null;
    target.tvDescription3Content = null;
    target.llDescriptionContainer = null;
    target.appBar = null;
    target.adView = null;

    // Listeners are removed through the kept views rather than the target's fields, which are
    // already null here; each kept view is then dropped as well.
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewFavorite.setOnClickListener(null);
    viewFavorite = null;
    viewTimer.setOnClickListener(null);
    viewTimer = null;
  }
}
