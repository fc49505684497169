/*
 * Lets the user pick an installed app to handle a payment URI passed in the launching intent's
 * "data" extra, and shows the "amount" extra above the list. onCreate sets up the toolbar and
 * list, then loadUpiApps asks the package manager which activities can VIEW that URI and gives
 * them to UpiAppsAdapter. Tapping an entry relaunches the same URI aimed at that exact activity
 * and closes this screen. Every destruction reports onScreenClosed to the listener held by
 * SdkListenerHolder.
 */
package com.paytm.intentupi.activities;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import adapters.UpiAppsAdapter;
import listeners.OnAppClickListener;
import models.ResolvedAppInfo;
import upi.intent.LayoutRes;
import upi.intent.SdkListenerHolder;
import upi.intent.StringRes;
import upi.intent.ViewIdRes;

public class UpiOptionsActivity extends AppCompatActivity {

    private RecyclerView appsList;
    private String paymentUri;
    private ArrayList<ResolvedAppInfo> resolvedApps = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_upi_options);
        appsList = findViewById(ViewIdRes.rv_apps);
        Toolbar toolbar = findViewById(ViewIdRes.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar only returns the toolbar once setSupportActionBar has run on the
        // line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getResources().getString(StringRes.paytm_intent_payment_options));
        // This must be read before loadUpiApps, which parses it both for the query and for each
        // launch.
        paymentUri = getIntent().getStringExtra("data");
        TextView amount = findViewById(ViewIdRes.txtAmount);
        amount.setText(getResources().getString(StringRes.paytm_intent_amount, getIntent().getStringExtra("amount")));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        appsList.setLayoutManager(manager);
        loadUpiApps();
    }

    private void loadUpiApps() {
        Intent paymentIntent = new Intent();
        paymentIntent.setAction(Intent.ACTION_VIEW);
        paymentIntent.setData(Uri.parse(paymentUri));
        // An empty result leaves the adapter with no entries, so the screen shows only the amount.
        List<ResolveInfo> activities = getPackageManager().queryIntentActivities(paymentIntent, 0);
        for (ResolveInfo resolveInfo : activities) {
            // The Paytm app is always listed first
            if ("net.one97.paytm".equalsIgnoreCase(resolveInfo.activityInfo.packageName))
                resolvedApps.add(0, new ResolvedAppInfo(resolveInfo, resolveInfo.loadLabel(getPackageManager()).toString(), resolveInfo.loadIcon(getPackageManager())));
            else
                resolvedApps.add(new ResolvedAppInfo(resolveInfo, resolveInfo.loadLabel(getPackageManager()).toString(), resolveInfo.loadIcon(getPackageManager())));
        }

        appsList.setAdapter(new UpiAppsAdapter(resolvedApps, new OnAppClickListener() {
            @Override
            public void onAppClick(View view, int position) {
                // position indexes resolvedApps, the same list the adapter draws from, so rows and
                // entries line up.
                ActivityInfo activityInfo = resolvedApps.get(position).getResolveInfo().activityInfo;
                // Setting an explicit component sends the intent straight to the chosen activity
                // instead of the system chooser.
                ComponentName componentName = new ComponentName(activityInfo.applicationInfo.packageName,
                        activityInfo.name);
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(paymentUri));
                i.addCategory(Intent.CATEGORY_LAUNCHER);
                i.setComponent(componentName);
                startActivity(i);
                // finish leads to onDestroy, so picking an app also fires onScreenClosed.
                finish();
            }
        }));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        SdkListenerHolder.getInstance().getListener().onScreenClosed();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The Up arrow closes this screen rather than navigating to a parent activity.
        finish();
        return true;
    }
}
