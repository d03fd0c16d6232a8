/*
 * Collects the per-screen colour themes under one versioned theme record: one model each for the
 * cover, categories, items and details screens, plus a theme for the promote-app view. Each part
 * is a separate object held by reference. The setters do no checks and there are no defaults, so a
 * screen whose model was never set gets null back from its getter.
 */
package com.dravovex.model.resources.settings;

import com.dravovex.model.VersionModel;
import com.dravovex.model.resources.settings.theme.CategoriesActivityThemeModel;
import com.dravovex.model.resources.settings.theme.CoverActivityThemeModel;
import com.dravovex.model.resources.settings.theme.DetailsActivityThemeModel;
import com.dravovex.model.resources.settings.theme.ItemsActivityThemeModel;
import com.dravovex.model.resources.settings.theme.PromoteAppTheme;

public class ThemeModel {

  /**
   * A separate version record for the theme alone, independent of the version kept in the
   * enclosing settings model.
   */
  private VersionModel themeVersionModel;
  private CoverActivityThemeModel coverActivityThemeModel;
  private CategoriesActivityThemeModel categoriesActivityThemeModel;
  private ItemsActivityThemeModel itemsActivityThemeModel;
  private DetailsActivityThemeModel detailsActivityThemeModel;
  /**
   * Unlike the screen models, this entry is typed by its own theme class rather than a
   * screen-specific model.
   */
  private PromoteAppTheme promoteAppTheme;

  /**
   * These promote-app accessors come first, but member order has no effect on behaviour.
   */
  public PromoteAppTheme getPromoteAppTheme() {
    return promoteAppTheme;
  }

  public void setPromoteAppTheme(PromoteAppTheme promoteAppTheme) {
    this.promoteAppTheme = promoteAppTheme;
  }

  public VersionModel getThemeVersionModel() {
    return themeVersionModel;
  }

  public void setThemeVersionModel(VersionModel themeVersionModel) {
    this.themeVersionModel = themeVersionModel;
  }

  /**
   * The cover screen model carries only a background colour. The richer screen models are set the
   * same way.
   */
  public CoverActivityThemeModel getCoverActivityThemeModel() {
    return coverActivityThemeModel;
  }

  public void setCoverActivityThemeModel(CoverActivityThemeModel coverActivityThemeModel) {
    this.coverActivityThemeModel = coverActivityThemeModel;
  }

  public CategoriesActivityThemeModel getCategoriesActivityThemeModel() {
    return categoriesActivityThemeModel;
  }

  public void setCategoriesActivityThemeModel(CategoriesActivityThemeModel categoriesActivityThemeModel) {
    this.categoriesActivityThemeModel = categoriesActivityThemeModel;
  }

  public ItemsActivityThemeModel getItemsActivityThemeModel() {
    return itemsActivityThemeModel;
  }

  public void setItemsActivityThemeModel(ItemsActivityThemeModel itemsActivityThemeModel) {
    this.itemsActivityThemeModel = itemsActivityThemeModel;
  }

  public DetailsActivityThemeModel getDetailsActivityThemeModel() {
    return detailsActivityThemeModel;
  }

  public void setDetailsActivityThemeModel(DetailsActivityThemeModel detailsActivityThemeModel) {
    this.detailsActivityThemeModel = detailsActivityThemeModel;
  }
}
