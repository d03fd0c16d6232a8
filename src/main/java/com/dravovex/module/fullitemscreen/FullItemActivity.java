/*
 * Shows the image of the item currently selected in DataSingleton at full size, loading its URL
 * through Picasso into the bound ImageView. Tapping the close control finishes the screen with the
 * back animation.
 */
package com.dravovex.module.fullitemscreen;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravovex.R;
import com.dravovex.model.resources.data.ItemModel;
import com.dravovex.module.base.BaseActivity;
import com.dravovex.singleton.DataSingleton;
import com.dravovex.util.AnimationUtil;
import com.dravovex.util.FabricUtil;
import com.squareup.picasso.Picasso;

public class FullItemActivity extends BaseActivity {

    @BindView(R.id.ivFullItemImg)
    ImageView ivFullItemImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_item);
        // Binding must come after setContentView, because the annotated view is looked up in the
        // layout that call inflates.
        ButterKnife.bind(this);

        ItemModel item = DataSingleton.get().getSelectedItem();
        // With no selected item, the image is left empty and the null case is only reported.
        if(item != null) Picasso.with(this).load(item.getImageUrl()).into(ivFullItemImg);
        else FabricUtil.addBugUtil("FullItemActivity - onCreate() - item = null");
    }

    @OnClick(R.id.closeImg)
    public void onViewClicked() {
        // Finishing and then applying the back animation matches the order ItemsActivity uses in
        // onBackPressed.
        finish();
        AnimationUtil.onBackActivityCreate(this);
    }
}
