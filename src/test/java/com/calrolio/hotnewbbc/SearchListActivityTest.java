/*
 * Robolectric tests that drive SearchListActivity against a local HTTP server. Before each test,
 * launchApp copies the article file into a temporary folder and starts NewsApiServer on the base
 * URL's port. It then launches the activity through the launcher intent. The search helper types a
 * word, taps txtSearch and waits on the progress dialog. The tests then read rows from the list
 * adapter, where position 0 is the ad header. The server is stopped after each test so the next
 * one can bind the same port.
 */
package com.calrolio.hotnewbbc;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.sun.net.httpserver.HttpServer;

import newsapi.NewsApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Set;

import saschpe.android.customtabs.WebViewActivity;

import utill.ResourceUtil;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchListActivityTest {

    /**
     * Each test gets its own copy of the articles, so deleting it in one test leaves the others
     * untouched.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File articles;
    private HttpServer server;
    private SearchListActivity activity;

    @Before
    public void launchApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        articles = new File(folder.getRoot(), "articles.json");
        Files.copy(Paths.get("stubs/newsapi/articles.json"), articles.toPath());
        // The server listens on the port taken from the app's base URL, so the activity's requests
        // reach it. The file is read again at every request.
        server = NewsApiServer.start(Uri.parse(ResourceUtil.getBemallUrl(app)).getPort(), articles);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() runs create, start and resume, so the views are ready to use.
        activity = Robolectric.buildActivity(SearchListActivity.class, launch).setup().get();
    }

    @After
    public void stopServer() {
        // A delay of 0 closes the port at once for the next test's server.
        server.stop(0);
    }

    /** Types the word, taps txtSearch and waits for the answer to close the progress dialog. */
    private Dialog search(String word) throws InterruptedException {
        activity.editTextSearch.setText(word);
        activity.txtSearch.performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        // The loop runs at most 500 rounds of 20 ms, about ten seconds. Idling the main looper
        // lets the posted answer close the dialog. If no answer comes, the dialog stays showing
        // and the caller's assertFalse fails.
        for (int i = 0; progress.isShowing() && i < 500; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        return progress;
    }

    private View row(int position) {
        // Builds a fresh row view straight from the adapter rather than reading what the ListView
        // has laid out.
        return activity.list.getAdapter().getView(position, null, activity.list);
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void launcherOpensTheScreenWithTheAdHeader() {
        assertEquals(SearchListActivity.class.getName(), activity.getIntent().getComponent().getClassName());
        assertTrue(activity.getApplication() instanceof MainApplication);
        assertEquals("Search", activity.txtSearch.getText().toString());
        assertEquals(1, ((HeaderViewListAdapter) activity.list.getAdapter()).getHeadersCount());
        // The header's AdView keeps the request it was given, and reflection reads its keyword
        // set.
        Object request = ReflectionHelpers.getField(row(0).findViewById(R.id.adViews), "request");
        assertTrue(ReflectionHelpers.<Set<String>>getField(request, "keywords").contains("Game"));
    }

    @Test
    public void searchListsTheMatchingArticles() throws Exception {
        // Upper case still matches because the server compares titles ignoring case.
        assertFalse(search("RIVER").isShowing());

        assertEquals(View.GONE, activity.viewEmpty.getVisibility());
        assertEquals(View.GONE, activity.txtEmpty.getVisibility());
        // The count of 3 is the header plus the two matching articles.
        assertEquals(3, activity.list.getAdapter().getCount());
        assertEquals("Bangkok Daily", text(row(1), R.id.txtAgency));
        assertEquals("Flood waters rise along the river", text(row(1), R.id.txtTitle));
        assertEquals("River festival boat race ends in a tie", text(row(2), R.id.txtTitle));
        assertNotNull(((ImageView) row(2).findViewById(R.id.imPro)).getDrawable());
    }

    @Test
    public void searchWithNoMatchShowsTxtEmpty() throws Exception {
        search("river");
        // The first search fills the list. A count of 1 afterwards shows that the no-match answer
        // removed the articles and left only the header.
        assertFalse(search("volcano").isShowing());

        assertEquals(View.VISIBLE, activity.txtEmpty.getVisibility());
        assertEquals(1, activity.list.getAdapter().getCount());
    }

    @Test
    public void failedSearchesCloseTheDialogAndKeepTheList() throws Exception {
        search("river");
        assertTrue(articles.delete());

        // With the file deleted, the server still answers HTTP 200, but the body carries status
        // error.
        assertFalse(search("rice").isShowing());
        InetSocketAddress address = server.getAddress();
        server.stop(0); // no server: the request fails
        assertFalse(search("rice").isShowing());
        // Reuses the same address so the app's base URL still points at it.
        server = HttpServer.create(address, 0);
        server.start(); // a server with no handler: HTTP 404
        assertFalse(search("rice").isShowing());
        // After all three failures, the row from the first search is still there.
        assertEquals("Flood waters rise along the river", text(row(1), R.id.txtTitle));
    }

    @Test
    public void emptySearchAsksForAWord() {
        // With an empty field, a MaterialDialog asking for a word opens instead of the progress
        // dialog.
        activity.txtSearch.performClick();

        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Search", dialog.getTitleView().getText().toString());
        assertEquals("Please enter the search ?", dialog.getContentView().getText().toString());
        TextView done = dialog.getActionButton(DialogAction.POSITIVE);
        assertEquals("Done", done.getText().toString());
        done.performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void tappedRowOpensItsArticleAndCloseFinishes() throws Exception {
        search("river");
        // A tap on the ad header opens nothing.
        long now = SystemClock.uptimeMillis();
        // A touch at (10, 10) falls on the top row, which is the ad header.
        activity.list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        activity.list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        // Idling one second lets the list's pending click handling run before checking that
        // nothing started.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Position 2 counts the header, so this is the second article, the boat race.
        shadowOf(activity.list).performItemClick(2);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://localhost:8089/news/boat-race", started.getStringExtra(WebViewActivity.EXTRA_URL));

        // Tapping viewClose finishes the screen.
        activity.viewClose.performClick();
        assertTrue(activity.isFinishing());
    }
}
