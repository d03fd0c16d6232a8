/*
 * Adapter that shows category cards, each with a name and an optional image, and narrows them by a
 * case-insensitive name search. It keeps the full list and a filtered list. Rows always bind from
 * the filtered list, and the Filter swaps in a new filtered list and redraws. Tapping a card
 * stores the category in DataSingleton, logs it through AnalyticsUtil, emits it on a
 * PublishSubject and starts the items screen. Theme colours from SettingsSingleton are applied
 * again on every bind.
 */
package com.dravovex.module.categoriesscreen;

import android.app.Activity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravovex.R;
import com.dravovex.model.resources.data.CategoryModel;
import com.dravovex.model.resources.settings.theme.CategoriesActivityThemeModel;
import com.dravovex.singleton.DataSingleton;
import com.dravovex.singleton.SettingsSingleton;
import com.dravovex.util.AnalyticsUtil;
import com.dravovex.util.AnimationUtil;
import com.dravovex.util.DataUtil;
import com.dravovex.util.FabricUtil;
import com.dravovex.util.IntentUtil;
import com.dravovex.util.ThemeUtil;
import com.squareup.picasso.Picasso;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;

public class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.ViewHolder> implements Filterable {

    private final PublishSubject<CategoryModel> onClickSubject = PublishSubject.create();
    private ArrayList<CategoryModel> categories;
    private ArrayList<CategoryModel> filteredCategories;
    private Activity activity;

    public CategoriesAdapter (Activity activity, ArrayList<CategoryModel> arrayList) {
        this.categories = arrayList;
        // Both fields start as the same list object, so until a filter runs the adapter shows the
        // caller's list as it is.
        this.filteredCategories = arrayList;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder (ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_view_category, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder (ViewHolder holder, int position) {

        // position indexes the filtered list, not the full one.
        CategoryModel category = filteredCategories.get(position);
        holder.tvCategoryName.setText(category.getName());
        // Visibility is set in both branches because recycled holders keep the state of their
        // earlier row; a null or empty URL hides the image.
        if (category.getImageUrl() != null && !category.getImageUrl().isEmpty()) {
            holder.ivCategoryImage.setVisibility(View.VISIBLE);
            Picasso.with(activity).load(category.getImageUrl()).into(holder.ivCategoryImage);
        } else  {
            holder.ivCategoryImage.setVisibility(View.GONE);
        }

        // A new listener is attached on each bind, replacing the one from the holder's earlier
        // row, so a tap always acts on the category now shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DataSingleton.get().setSelectedCategory(category);
                // analytics
                AnalyticsUtil.logCategoryEvent(category);
                onClickSubject.onNext(category);
                // The selected category is stored in DataSingleton before this call starts the
                // items screen.
                IntentUtil.startItemsActivity(activity, holder.tvCategoryName);
                AnimationUtil.onNextActivityCreate(activity);
            }
        });
        setUpTheme(holder);
    }

    private void setUpTheme (ViewHolder holder) {
        try {
            CategoriesActivityThemeModel categoriesTheme = SettingsSingleton.get().getSettingsModel().getThemeModel().getCategoriesActivityThemeModel();
            if (categoriesTheme != null) {
                // The cast requires the inflated item's root view to be a CardView; a
                // ClassCastException would land in the catch below.
                ThemeUtil.setCardViewBackgroundColor((CardView) holder.itemView, categoriesTheme.getCategoryBackgroundColor());
                ThemeUtil.setTextViewTextColor(holder.tvCategoryName, categoriesTheme.getCategoryTextColor());
            } else {
                FabricUtil.addBugUtil("CategoriesAdapter - setUpTheme() - categoriesTheme = null");
            }
        } catch (Exception e) {
            FabricUtil.addBugUtil(e.getMessage());
            DataUtil.resetResourceVersionModelToPrefs();
        }
    }

    @Override
    public int getItemCount () {
        // A null filtered list reports zero rows instead of throwing.
        return (null != filteredCategories ? filteredCategories.size() : 0);
    }

    @Override
    public Filter getFilter () {
        return new Filter() {
            @Override
            protected Filter.FilterResults performFiltering (CharSequence constraint) {
                String charString = constraint.toString();
                // Runs off the UI thread, so the result stays local until publishResults.
                ArrayList<CategoryModel> result;
                if (charString.isEmpty()) {
                    // An empty query returns the full list object itself, not a copy.
                    result = categories;
                } else {
                    ArrayList<CategoryModel> filteredList = new ArrayList<>();
                    for (CategoryModel cat : categories) {
                        // case-insensitive name match
                        if (cat.getName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(cat);
                        }
                    }
                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults (CharSequence constraint, FilterResults results) {
                // The unchecked cast holds because performFiltering only ever stores an
                // ArrayList<CategoryModel> in values. This runs on the UI thread, so changing the
                // field and redrawing here is in step with binding.
                filteredCategories = (ArrayList<CategoryModel>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Finds the name and image views once per inflated item, so binding does not have to look them
     * up again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvCategoryName;
        private ImageView ivCategoryImage;

        public ViewHolder (View itemView) {
            super(itemView);

            tvCategoryName = itemView.findViewById(R.id.tvCategoryName);
            ivCategoryImage = itemView.findViewById(R.id.ivCategoryImage);

        }

    }
}
