/*
 * Runs a news search screen. A tap on the search text sends the typed query through
 * ServiceApi.getQuery as an asynchronous Retrofit call and shows a blocking progress dialog. The
 * callback then fills SearchListAdapter with the returned articles or shows an empty-state text.
 * The list carries a non-selectable banner ad header at position 0, so list positions are one
 * ahead of adapter positions. A tap on a row opens that article's URL in a Custom Tab. The click
 * handler and the network callbacks share the dialog, arrArticle and adapter fields.
 */
package com.calrolio.hotnewbbc;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.customtabs.CustomTabsIntent;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.github.javiersantos.materialstyleddialogs.MaterialStyledDialog;
import com.github.javiersantos.materialstyleddialogs.enums.Style;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

import object.ArticlesOject;
import object.NewObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import saschpe.android.customtabs.CustomTabsHelper;
import saschpe.android.customtabs.WebViewFallback;

import service.ServiceApi;

import utill.ResourceUtil;

public class SearchListActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    @BindView(R.id.txtSearch)
    TextView txtSearch;
    @BindView(R.id.editTextSearch)
    EditText editTextSearch;
    @BindView(R.id.listView)
    ListView list;
    @BindView(R.id.viewEmpty)
    View viewEmpty;
    @BindView(R.id.viewClose)
    View viewClose;
    @BindView(R.id.txtEmpty)
    TextView txtEmpty;

    /**
     * Created for each search in onClick and dismissed by the onRefresh callbacks; every new
     * search replaces it rather than reusing it.
     */
    private ProgressDialog dialog;
    /**
     * Holds the last list of articles from an "ok" response; it is reset to null when a new search
     * starts and handed to the adapter by reference.
     */
    private List<NewObject> arrArticle;

    private SearchListAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_activity);
        ButterKnife.bind(this);

        //Admob

        View header = getLayoutInflater().inflate(R.layout.ads_banner_header2, list, false);
        // The request carries one keyword, and the listener below overrides every callback with an
        // empty body, so a failed ad load changes nothing on screen.
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequestBuilder.addKeyword("Game");
        AdRequest adRequest = adRequestBuilder.build();

        AdView mAdView = header.findViewById(R.id.adViews);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
            }
        });
        mAdView.loadAd(adRequest);
        // The header is added before setAdapter below, because older Android versions reject
        // addHeaderView after an adapter is set. It also takes list position 0, which onItemClick
        // allows for; it is not selectable, so a tap on it reaches no onItemClick.
        list.addHeaderView(header, null, false);


        adapter = new SearchListAdapter(this);
        list.setAdapter(adapter);
        list.setOnItemClickListener(this);

        // Both clickable views go to onClick, which tells them apart by view id.
        txtSearch.setOnClickListener(this);
        viewClose.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txtSearch:
                final String value = editTextSearch.getText().toString();
                // Only a zero-length string is refused; a query made only of spaces passes and is
                // sent.
                if (value.isEmpty()) {

                    new MaterialStyledDialog.Builder(this)
                            .setTitle("Search")
                            .setDescription("Please enter the search ?")
                            .setHeaderColorInt(getResources().getColor(R.color.colorPrimary))
                            .setStyle(Style.HEADER_WITH_TITLE)
                            .setPositiveText("Done")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    dialog.dismiss();
                                }

                            })
                            .show();

                } else {
                    arrArticle = null;
                    // onRefresh only enqueues the call and returns at once. The callbacks dismiss
                    // the dialog field, so the following line has to assign it before they are
                    // delivered.
                    onRefresh(value);
                    // The progress dialog is dismissed when the response or failure callback comes.
                    dialog = ProgressDialog.show(SearchListActivity.this, "", "Searching...", true);
                }

                // This runs for both branches, so the keyboard also closes when the empty-query
                // prompt appears.
                View view = this.getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow( view.getWindowToken(), 0);
                }

                break;
            case R.id.viewClose:
                finish();
                break;
        }
    }

    /**
     * Builds a fresh Retrofit client and ServiceApi on every search from the base URL that
     * ResourceUtil gives, and passes the user's text as the second query argument. The results
     * arrive in the callbacks below rather than as a return value.
     */
    public void onRefresh(String key) {

        Retrofit retrofit = MainApplication.createRetrofitBuilder(this, ResourceUtil.getBemallUrl(this));
        ServiceApi servicesApi = retrofit.create(ServiceApi.class);
        Call<ArticlesOject> call = servicesApi.getQuery("th", key, "YOUR_NEWS_API_KEY");

        call.enqueue(new Callback<ArticlesOject>() {

            @Override
            public void onResponse(Call<ArticlesOject> call, Response<ArticlesOject> response) {
                // Only HTTP 200 bodies are read. Any other code, 500 included, only closes the dialog
                // and leaves the list and views unchanged.
                if (response.code() == 200) {
                    try {
                        // A null body or a null status throws inside this try and is only logged.
                        switch (response.body().getStatus()) {
                            // For example, a body with status "ok" and three articles hides
                            // viewEmpty, dismisses the dialog and passes those three to
                            // adapter.setData, which gives four list rows counting the ad header.
                            case "ok":
                                arrArticle = response.body().getArticles();
                                viewEmpty.setVisibility(View.GONE);
                                dialog.dismiss();
                                // An empty result shows txtEmpty and clears the earlier rows.
                                if (arrArticle.size() == 0) {
                                    Log.i("error", "fail ====");
                                    adapter.clear();
                                    txtEmpty.setVisibility(View.VISIBLE);
                                } else {
                                    Log.i("error", "true====");
                                    txtEmpty.setVisibility(View.GONE);
                                    adapter.setData(arrArticle);

                                }

                                break;
                            // An "error" status only closes the dialog; rows from an earlier
                            // search stay on screen.
                            case "error":
                                Log.i("error", "eee");
                                dialog.dismiss();
                                break;
                            default:

                                Log.i("error", "eee");

                                break;
                        }
                    } catch (Exception exception) {
                        Log.i("error", exception.getMessage());
                        exception.printStackTrace();

                    }
                } else {
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<ArticlesOject> call, Throwable t) {
                Log.i("Fail====== ", ":" + t.getMessage());
                dialog.dismiss();
            }
        });
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The header occupies list position 0, so a tap at list position 3 reads adapter item 2.
        NewObject article = adapter.getItem(position - 1);
        // All you need to do is build the CustomTabsIntent:
        Bitmap closeIconBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.ic_close);

        // Each tap builds a new intent with the default share menu item, the primary toolbar
        // colour, the page title and the decoded close icon.
        CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder().addDefaultShareMenuItem()
                .setToolbarColor(getResources().getColor(R.color.colorPrimary))
                .setShowTitle(true)
                .setCloseButtonIcon(closeIconBitmap);
        CustomTabsIntent customTabsIntent = intentBuilder.build();

        // The keep-alive extra is added to the intent before it is opened. WebViewFallback is the
        // route used when no Custom Tabs browser can take the URL.
        CustomTabsHelper.addKeepAliveExtra(this, customTabsIntent.intent);
        CustomTabsHelper.openCustomTab(this, customTabsIntent,
                Uri.parse(article.getUrl()),
                new WebViewFallback());
    }

    /**
     * Opens one of two fixed addresses in a Custom Tab built the same way as in onItemClick. A
     * type of "1" picks the first address and any other non-null string picks the second; a null
     * type throws at equals.
     */
    private void alert(String type){
        Bitmap closeIconBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.ic_close);

        CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder().addDefaultShareMenuItem()
                .setToolbarColor(getResources().getColor(R.color.colorPrimary))
                .setShowTitle(true)
                .setCloseButtonIcon(closeIconBitmap);
        CustomTabsIntent customTabsIntent = intentBuilder.build();

        if (type.equals("1")){
            CustomTabsHelper.addKeepAliveExtra(this, customTabsIntent.intent);
            CustomTabsHelper.openCustomTab(this, customTabsIntent,
                    Uri.parse("http://adf.ly/1cwIRa"),
                    new WebViewFallback());
        }
        else{
            CustomTabsHelper.addKeepAliveExtra(this, customTabsIntent.intent);
            CustomTabsHelper.openCustomTab(this, customTabsIntent,
                    Uri.parse("http://www.mediafire.com/file/3js0w8kyox5mb19/YDMDownloader-release.apk"),
                    new WebViewFallback());
        }

    }
}
