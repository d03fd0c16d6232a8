/*
 * Stores the dummy model from FakeApiUtil, then selects each category in turn and checks how many
 * items DataSingleton gives for it. expectedCounts is indexed by category id, and the loop asserts
 * that each id equals its list position.
 */
package com.dravovex.util;

import com.dravovex.AppTest;
import com.dravovex.model.resources.data.CategoryModel;
import com.dravovex.singleton.DataSingleton;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class FakeApiUtilTest extends AppTest {

    @Test
    public void dummyModelHasCategoriesZeroToFiveWithTheItemsItsCommentsGive() {
        store(FakeApiUtil.createDummyResourceModel());
        // Categories 0 and 5 get no items from the dummy data.
        int[] expectedCounts = {0, 13, 9, 9, 4, 0};

        assertEquals(6, DataSingleton.get().getAllCategories().size());
        for (int id = 0; id <= 5; id++) {
            CategoryModel category = DataSingleton.get().getAllCategories().get(id);
            assertEquals(id, category.get_id());
            DataSingleton.get().setSelectedCategory(category);
            assertEquals(expectedCounts[id], DataSingleton.get().getItemsForSelectedCategory().size());
        }
        // List position 12 holds id 13, so item ids run one ahead of their positions there.
        assertEquals(13, DataSingleton.get().getAllItems().get(12).get_id());
    }
}
