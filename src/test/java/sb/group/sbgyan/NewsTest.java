package sb.group.sbgyan;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    /** The grid on a pager page, after the pager has shown that page. */
    private static GridView grid(AppCompatActivity activity, int page, int gridId) {
        ((ViewPager) activity.findViewById(R.id.container)).setCurrentItem(page);
        shadowOf(Looper.getMainLooper()).idle();
        return (GridView) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.container + ":" + page).getView().findViewById(gridId);
    }

    private static Intent tap(Activity activity, GridView grid, int position) {
        grid.performItemClick(null, position, position);
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next;
    }

    @Test
    public void hubTabsOpenEachLanguagesPapersChannelsAndMagazinesWhoseTilesOpenTheSite() {
        NewTabBar hub = Robolectric.buildActivity(NewTabBar.class).setup().get();
        assertEquals(3, ((TabLayout) hub.findViewById(R.id.tabs)).getTabCount());

        Intent papers = tap(hub, grid(hub, 0, R.id.gridView1), 0); // English
        assertEquals(NewsPaperTabBarCategory.class.getName(), papers.getComponent().getClassName());
        assertEquals(2, papers.getIntExtra("LANGUAGE_POSITION", 0));
        NewsPaperTabBarCategory paper = Robolectric.buildActivity(NewsPaperTabBarCategory.class, papers).setup().get();
        Intent site = tap(paper, grid(paper, 0, R.id.gridGeneral), 18);
        assertEquals("Assam Tribune", ShadowToast.getTextOfLatestToast());
        assertEquals(OnlineActivityNews.class.getName(), site.getComponent().getClassName());
        assertEquals("http://www.assamtribune.com/", site.getStringExtra("KEYWORD"));
        OnlineActivityNews online = Robolectric.buildActivity(OnlineActivityNews.class, site).setup().get();
        assertEquals("http://www.assamtribune.com/", shadowOf((WebView) online.findViewById(R.id.webView)).getLastLoadedUrl());

        Intent channels = tap(hub, grid(hub, 1, R.id.gridView1), 1); // Hindi
        assertEquals(1, channels.getIntExtra("LANGUAGE_POSITION", 0));
        NewsChannels channel = Robolectric.buildActivity(NewsChannels.class, channels).setup().get();
        assertEquals("http://aajtak.intoday.in/", tap(channel, (GridView) channel.findViewById(R.id.gridGeneral), 0).getStringExtra("KEYWORD"));

        Intent magazines = tap(hub, grid(hub, 2, R.id.gridView1), 6); // Tamil
        assertTrue(magazines.getBooleanExtra("MAGAZINESFLAG", false));
        MagazinesTabBarCategory magazine = Robolectric.buildActivity(MagazinesTabBarCategory.class, magazines).setup().get();
        assertEquals("http://www.behindwoods.com/", tap(magazine, grid(magazine, 0, R.id.gridGeneral), 2).getStringExtra("KEYWORD"));
    }
}
