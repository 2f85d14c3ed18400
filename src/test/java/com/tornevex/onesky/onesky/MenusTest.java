/*
 * Robolectric tests of the menu screens, the router setup and the package page, plus the three
 * helpers that the other test classes import. Menus are followed from list to sub menu to info
 * page by starting each screen with the intent the previous one launched. Expected row counts and
 * texts come from the menu data the screens load, so changing that data changes these numbers.
 */
package com.tornevex.onesky.onesky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenusTest {

    /**
     * Builds the activity with this intent and runs setup, which takes it through create, start
     * and resume, then returns it ready for view lookups.
     */
    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Throws ClassCastException if the id names a view that is not a TextView.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Binds a new row view for the position and clicks it; the row is detached from the list, so
     * only a listener on the row itself fires, never the list's OnItemClickListener.
     */
    static void tapRow(ListView list, int position) {
        list.getAdapter().getView(position, null, list).performClick();
    }

    @Test
    public void menuListOpensSubMenusFromTheDatabaseAndARowOpensItsInfoPage() {
        MenuActivity menus = start(MenuActivity.class, new Intent());
        ListView menuList = menus.findViewById(R.id.moviesListView);
        assertEquals(3, menuList.getAdapter().getCount());
        // Unlike tapRow, this goes through the list's item listener, with no view, position 0 and
        // id 0, since the menu list handles taps there.
        menuList.performItemClick(null, 0, 0);
        Intent open = shadowOf(menus).getNextStartedActivity();
        // The menu id is sent as a String extra, so getStringExtra finds it.
        assertEquals("1", open.getStringExtra("menu_id"));
        assertEquals("ইন্টারনেট সংযোগ", open.getStringExtra("menu_name"));

        SubMenuActivity subMenus = start(SubMenuActivity.class, open);
        ListView rows = subMenus.findViewById(R.id.subMenuList);
        // A menu with rows shows the list rather than the info page.
        assertEquals(View.VISIBLE, rows.getVisibility());
        assertEquals(2, rows.getAdapter().getCount());
        tapRow(rows, 0);
        Intent info = shadowOf(subMenus).getNextStartedActivity();
        assertEquals(SubMenuInfoActivity.class.getName(), info.getComponent().getClassName());

        SubMenuInfoActivity page = start(SubMenuInfoActivity.class, info);
        assertEquals("নতুন সংযোগ", text(page, R.id.activityTitle));
        assertTrue(text(page, R.id.category_info).startsWith("নতুন সংযোগ\nজাতীয় পরিচয়পত্রের"));
        // This row names no image, so the image view stays gone.
        assertEquals(View.GONE, page.findViewById(R.id.imageView).getVisibility());
        page.findViewById(R.id.backBtnArrow).performClick();
        assertTrue(page.isFinishing());

        subMenus.findViewById(R.id.backBtnArrow).performClick();
        assertEquals(MenuActivity.class.getName(), shadowOf(subMenus).getNextStartedActivity().getComponent().getClassName());
        menus.onBackPressed();
        Intent main = shadowOf(menus).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(100, main.getIntExtra("main_activity", 0));
    }

    @Test
    public void menuWithoutSubMenusShowsItsInfoPage() {
        // Menu 2 is expected to have no sub menu rows, only an info text.
        SubMenuActivity page = start(SubMenuActivity.class, new Intent().putExtra("menu_id", "2").putExtra("menu_name", "বিল পরিশোধ"));
        assertEquals(View.GONE, page.findViewById(R.id.subMenuList).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.infoScrollView).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.category_info).getVisibility());
        String content = text(page, R.id.category_info);
        assertTrue(content.startsWith("বিল পরিশোধ\nপ্রতি মাসের"));
        // No angle bracket shows that the stored markup is rendered, not shown raw.
        assertFalse(content.contains("<"));
        // Its data row names a logo.
        assertEquals(View.VISIBLE, page.findViewById(R.id.imageView).getVisibility());
    }

    @Test
    public void menuWithNeitherRowsNorInfoHidesTheInfoViews() {
        // An id with no data leaves both info views INVISIBLE, not GONE, unlike the list in the
        // case above.
        SubMenuActivity page = start(SubMenuActivity.class, new Intent().putExtra("menu_id", "999").putExtra("menu_name", "?"));
        assertEquals(View.INVISIBLE, page.findViewById(R.id.infoScrollView).getVisibility());
        assertEquals(View.INVISIBLE, page.findViewById(R.id.category_info).getVisibility());
    }

    @Test
    public void routerSetupOpensItsTwoFixedListsAndItsTutorial() {
        RouterSetup router = start(RouterSetup.class, new Intent()
                .putExtra("link", "https://www.youtube.com/watch?v=cw4rwXuNhWY").putExtra("title", "রাউটার কনফিগারেশন").putExtra("type", "tutorial"));

        router.findViewById(R.id.routerConfigurationBtn).performClick();
        SubMenuActivity configuration = start(SubMenuActivity.class, shadowOf(router).getNextStartedActivity());
        assertEquals("রাউটার কনফিগারেশন", text(configuration, R.id.activityTitle));
        // The configuration list is expected to hold four fixed entries.
        assertEquals(4, ((ListView) configuration.findViewById(R.id.subMenuList)).getAdapter().getCount());
        // Its entries have info pages in the data.
        tapRow((ListView) configuration.findViewById(R.id.subMenuList), 1);
        SubMenuInfoActivity info = start(SubMenuInfoActivity.class, shadowOf(configuration).getNextStartedActivity());
        assertTrue(text(info, R.id.category_info).startsWith("TP-Link"));
        configuration.onBackPressed();
        // Back from a list opened by the router screen returns to RouterSetup, not to the menus.
        assertEquals(RouterSetup.class.getName(), shadowOf(configuration).getNextStartedActivity().getComponent().getClassName());

        router.findViewById(R.id.wifiRouterBtn).performClick();
        SubMenuActivity wifi = start(SubMenuActivity.class, shadowOf(router).getNextStartedActivity());
        assertEquals("Wi-Fi রাউটার এর কাযক্রম", text(wifi, R.id.activityTitle));
        assertEquals(7, ((ListView) wifi.findViewById(R.id.subMenuList)).getAdapter().getCount());

        router.findViewById(R.id.tutorialBtn).performClick();
        Intent tutorial = shadowOf(router).getNextStartedActivity();
        assertEquals(PdfWebViewActivity.class.getName(), tutorial.getComponent().getClassName());
        assertEquals("https://www.youtube.com/watch?v=cw4rwXuNhWY", tutorial.getStringExtra("link"));

        // Started by a list's back, without a link, it offers no tutorial.
        RouterSetup again = start(RouterSetup.class, new Intent().putExtra("main_activity", 100));
        assertEquals(View.GONE, again.findViewById(R.id.tutorialBtn).getVisibility());
    }

    @Test
    public void packageDetailShowsThePackagesPage() {
        PackageDetail packages = start(PackageDetail.class, new Intent());
        assertEquals("ইন্টারনেট প্যাকেজ", text(packages, R.id.activityTitle));
        // The page text is checked by one package line it must contain.
        assertTrue(text(packages, R.id.category_info).contains("১০ এমবিপিএস - ৮০০ টাকা"));
        packages.findViewById(R.id.backBtnArrow).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(packages).getNextStartedActivity().getComponent().getClassName());
    }
}
