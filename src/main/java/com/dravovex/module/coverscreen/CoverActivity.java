/*
 * Logs the debug database server address when the activity is created and, on every resume, starts
 * a resource version request through RequestUtil with this activity as its context.
 */
package com.dravovex.module.coverscreen;

import android.os.Bundle;
import android.util.Log;

import com.amitshekhar.DebugDB;
import com.dravovex.module.base.BaseActivity;
import com.dravovex.util.RequestUtil;

public class CoverActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //log debug db address
        Log.d("DebugDB", DebugDB.getAddressLog());
    }

    @Override
    protected void onResume() {
        super.onResume();

        // request the resource version
        RequestUtil.getResourceVersionModel(this);

    }

}
