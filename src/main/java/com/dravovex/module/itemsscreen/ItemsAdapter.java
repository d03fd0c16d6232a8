/*
 * Binds ItemModel entries to card rows and filters them by a search text. It keeps a full list and
 * a filtered list; display, count and clicks all read the filtered one, which the Filter replaces
 * on each query. Each row splits the item's name at commas into two labels, loads the image
 * through Picasso if one is set, and applies theme colors. On tap it stores the item in
 * DataSingleton, logs it, emits it on onClickSubject and opens the details screen, passing the
 * name label and image view to IntentUtil.
 */
package com.dravovex.module.itemsscreen;

import android.app.Activity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravovex.R;
import com.dravovex.model.resources.data.ItemModel;
import com.dravovex.model.resources.settings.theme.ItemsActivityThemeModel;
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

public class ItemsAdapter extends RecyclerView.Adapter<ItemsAdapter.ViewHolder> implements Filterable{

    /**
     * items is the unfiltered source for every search. filteredItems starts as that same list
     * object, is swapped for a new list by a non-empty query, and goes back to items on an empty
     * query.
     */
    private ArrayList<ItemModel> items, filteredItems;
    private Activity activity;

    /**
     * Each row tap is pushed here; as a PublishSubject it delivers only to observers subscribed at
     * the moment of the tap.
     */
    private final PublishSubject<ItemModel> onClickSubject = PublishSubject.create();

    public ItemsAdapter(Activity activity, ArrayList<ItemModel> itemList) {
        this.items = itemList;
        this.filteredItems = itemList;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType){
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_view_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position){
        final ItemModel item = filteredItems.get(position);
        // For example, the name "Lotus, Padma" gives "Lotus" and "Padma", and text after a second
        // comma is not shown. A name without a comma uses one label.
        String[] separated = item.getName().split(",");
        holder.tvItemName1.setText(separated[0].trim());

        if(separated.length >= 2) {
            holder.tvItemName2.setVisibility(View.VISIBLE);
            holder.tvItemName2.setText(separated[1].trim());
            // With two labels the first aligns to top-start; alone, it centers vertically.
            holder.tvItemName1.setGravity(Gravity.TOP | Gravity.START);
        }
        else {
            holder.tvItemName2.setVisibility(View.GONE);
            holder.tvItemName1.setGravity(Gravity.CENTER_VERTICAL);
        }

        // Rows are recycled, so visibility is set in both branches. Otherwise a reused row could
        // keep the previous item's image visible.
        if(item.getImageUrl() != null && !item.getImageUrl().isEmpty()) {
            holder.ivItemImage.setVisibility(View.VISIBLE);
            Picasso.with(activity).load(item.getImageUrl()).into(holder.ivItemImage);
        }
        else holder.ivItemImage.setVisibility(View.GONE);

        // The listener is replaced on every bind, so it captures this row's current item and
        // holder. The item is stored before the next screen starts, so a screen reading
        // DataSingleton's selected item, as FullItemActivity does, finds it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DataSingleton.get().setSelectedItem(item);
                AnalyticsUtil.logItemEvent(item);
                onClickSubject.onNext(item);

                IntentUtil.startItemDetailsActivity(activity, holder.tvItemName1, holder.ivItemImage);
                AnimationUtil.onNextActivityCreate(activity);
            }
        });

        setUpTheme(holder);
    }

    /**
     * Applied on each bind. The cast assumes the row layout's root is a CardView. Failures are
     * reported and the resource version is reset, as in ItemsActivity.
     */
    private void setUpTheme(final ViewHolder holder) {
        try {
            ItemsActivityThemeModel itemsActivityThemeModel = SettingsSingleton.get().getSettingsModel().getThemeModel().getItemsActivityThemeModel();

            if(itemsActivityThemeModel != null) {
                ThemeUtil.setCardViewBackgroundColor((CardView) holder.itemView, itemsActivityThemeModel.getItemBackgroundColor());
                ThemeUtil.setTextViewTextColor(holder.tvItemName1, itemsActivityThemeModel.getItemTextColor());
                ThemeUtil.setTextViewTextColor(holder.tvItemName2, itemsActivityThemeModel.getItemTextColor2());
            }
            else FabricUtil.addBugUtil("ItemsAdapter - setUpTheme() - itemsActivityThemeModel = null");
        }catch (Exception e){
            FabricUtil.addBugUtil(e.getMessage());
            DataUtil.resetResourceVersionModelToPrefs();
        }
    }

    @Override
    public int getItemCount(){
        // A null filtered list counts as zero rows.
        return filteredItems != null ? filteredItems.size() : 0;
    }

    @Override
    public Filter getFilter() {
        // A new Filter is returned on every call, so each search from onQueryTextChange uses a
        // fresh instance.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Matching is a case-insensitive substring test. The query "LO" becomes "lo" and
                // matches the name "Lotus", or any item whose three description contents contain
                // "lo".
                String charString = constraint.toString().toLowerCase();
                // Runs off the UI thread, so the result stays local until publishResults.
                ArrayList<ItemModel> result;
                // An empty query returns the original list object itself, restoring the full list.
                if (charString.isEmpty()) result = items;
                else {
                    ArrayList<ItemModel> filteredList = new ArrayList<ItemModel>();

                    for (ItemModel item : items) {
                        if (item.getName().toLowerCase().contains(charString)
                                || item.getDesctiption1().getContent().toLowerCase().contains(charString)
                                || item.getDescription2().getContent().toLowerCase().contains(charString)
                                || item.getDescription3().getContent().toLowerCase().contains(charString))
                            filteredList.add(item);
                    }
                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // After this swap, positions in onBindViewHolder index into the new filtered list,
                // and every row is redrawn.
                filteredItems = (ArrayList<ItemModel>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvItemName1, tvItemName2;
        private ImageView ivItemImage;

        public ViewHolder(View itemView) {
            super(itemView);

            // The views are looked up once per holder and reused on every bind of a recycled row.
            tvItemName1 = itemView.findViewById(R.id.tvItemName1);
            tvItemName2 = itemView.findViewById(R.id.tvItemName2);
            ivItemImage = itemView.findViewById(R.id.ivItemImage);
        }
    }
}
