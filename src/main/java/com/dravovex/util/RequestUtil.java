/*
 * Runs the startup resource sync. It fetches the remote version record and compares it with the
 * stored one; when they differ it downloads and stores the full resource model, then opens the
 * categories screen. Both requests are asynchronous Retrofit calls whose callbacks chain into each
 * other. Each path ends in startCategories, or in a toast when a request fails and no resource
 * model is stored.
 */
package com.dravovex.util;

import android.app.Activity;

import com.dravovex.model.ResourceModel;
import com.dravovex.model.VersionModel;
import com.dravovex.model.resources.data.ItemModel;
import com.dravovex.singleton.DataSingleton;
import com.dravovex.singleton.SettingsSingleton;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Url;

public class RequestUtil {

    public interface RequestResourceVersionModelInterface {
        @GET
        Call<VersionModel> getResourceVersionModel(@Url String url);
    }

    public static void getResourceVersionModel(final Activity activity) {
        FabricUtil.addRequestUtil("getResourceVersionModel()- call");

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://your.api.url/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        RequestResourceVersionModelInterface request = retrofit.create(RequestResourceVersionModelInterface.class);
        // The resource.version.url system property can override the version address; otherwise the
        // default address is used.
        Call<VersionModel> call = request.getResourceVersionModel(System.getProperty("resource.version.url", "https://mobile.app-resources.example/mudras/resources/resource_version_model_test.json"));

        // enqueue runs the request off the calling thread, and on Android Retrofit delivers
        // callbacks on the main thread, so the callbacks can start activities.
        call.enqueue(new Callback<VersionModel>() {
            @Override
            public void onResponse(Call<VersionModel> call, Response<VersionModel> response) {
                FabricUtil.addRequestUtil("getResourceVersionModel() - Success");

                if (response.isSuccessful()) {
                    VersionModel model = response.body();

                    VersionModel prefsModel = DataUtil.getResourceVersionModelFromPrefs();

                    // model is null when the response has no body. prefsModel cannot be null
                    // because its getter substitutes version 0, so the else branch below runs only
                    // for a missing body.
                    if (model != null && prefsModel != null) {
                        // Any difference counts as new, not only a higher number. Stored 3 against
                        // server 4 downloads the resources; 4 against 4 uses the stored data; a
                        // stored -1 from resetResourceVersionModelToPrefs forces a download.
                        if (prefsModel.getVersion() != model.getVersion()) {
                            //New version
                            getResourceModel(model, activity);
                        } else {
                            // No new version, no need to download new data
                            startCategories(activity);
                        }
                    } else {
                        // Prefs model == null || API model == null
                        startCategories(activity);
                    }

                } else {
                    // A status outside 200 to 299 is handled like a network failure: stored
                    // resources are used if there are any.
                    onRequestFailed(activity, "RequestUtil.getResourceVersionModel failed and DataUtil.getResourceModelFromPrefs() = null");
                }

            }

            @Override
            public void onFailure(Call<VersionModel> call, Throwable t) {
                FabricUtil.addRequestUtil("getResourceVersionModel() - Failed");

                onRequestFailed(activity, "RequestUtil.getResourceVersionModel failed and DataUtil.getResourceModelFromPrefs() = null");
            }
        });


    }

    /**
     * Both singletons run initVariants before the screen opens, so every path that reaches the
     * categories screen, the fallbacks included, does the same setup.
     */
    private static void startCategories(Activity activity) {
        DataSingleton.get().initVariants();
        SettingsSingleton.get().initVariants();

        IntentUtil.startCategoriesActivity(activity);
        AnimationUtil.onNextActivityCreate(activity);
    }


    public interface RequestResourceModelInterface {
        @GET
        Call<ResourceModel> getResourceModel(@Url String url);
    }

    public static void getResourceModel(final VersionModel model, final Activity activity) {
        FabricUtil.addRequestUtil("getResourceModel() - call");

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://your.api.url/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        RequestResourceModelInterface request = retrofit.create(RequestResourceModelInterface.class);
        // The address comes from the version record the server returned, so the version file
        // decides where the resource file is fetched from.
        Call<ResourceModel> call = request.getResourceModel(model.getUrl());

        call.enqueue(new Callback<ResourceModel>() {
            @Override
            public void onResponse(Call<ResourceModel> call, Response<ResourceModel> response) {
                FabricUtil.addRequestUtil("getResourceModel() - success");

                if (response.isSuccessful()) {
                    ResourceModel resourceModel = response.body();

                    // Favorites carry over by matching stored items to new ones with indexOf,
                    // which relies on ItemModel.equals. A stored item with no match in the new
                    // list loses its flag.
                    ArrayList<ItemModel> itemModelsApi = resourceModel.getDataModel().getAllItems();

                    ResourceModel prefsModel = DataUtil.getResourceModelFromPrefs();
                    if (prefsModel != null) {
                        // There is local data, keep its favorite flags in the new data
                        ArrayList<ItemModel> itemModelsPrefs = prefsModel.getDataModel().getAllItems();

                        for (ItemModel item : itemModelsPrefs) {
                            if (itemModelsApi.indexOf(item) != -1) {
                                itemModelsApi.get(itemModelsApi.indexOf(item)).setFavorite(item.isFavorite());
                            }
                        }
                    }

                    // The version is saved only after the resource model, so a failed or rejected
                    // download leaves the old version stored and the next launch tries again.
                    DataUtil.setInfoDialogShowToPrefs(true);
                    DataUtil.setResourceModelToPrefs(resourceModel);
                    DataUtil.setResourceVersionModelToPrefs(model);

                    startCategories(activity);
                } else {
                    onRequestFailed(activity, "RequestUtil.getResourceModel failed and DataUtil.getResourceModelFromPrefs() = null");
                }
            }

            @Override
            public void onFailure(Call<ResourceModel> call, Throwable t) {
                FabricUtil.addRequestUtil("getResourceModel() - failed");

                onRequestFailed(activity, "RequestUtil.getResourceModel failed and DataUtil.getResourceModelFromPrefs() = null");

            }
        });
    }

    /**
     * Whatever failed, stored resources are used if any exist; with none, the user only gets a
     * toast and no screen is opened.
     */
    private static void onRequestFailed(Activity activity, String error) {
        ResourceModel resourceModel = DataUtil.getResourceModelFromPrefs();
        if (resourceModel != null) {
            startCategories(activity);
        } else {
            ToastUtil.showToast(activity, "Check your internet connection.");
        }
    }
}
