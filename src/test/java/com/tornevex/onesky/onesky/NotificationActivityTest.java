/*
 * Robolectric tests of the notice screen, started with a title, an image name and an escaped HTML
 * message. They check that the message shows as styled text with the markup removed, that the
 * image view follows the image extra, and that back clears other screens.
 */
package com.tornevex.onesky.onesky;

import static com.tornevex.onesky.onesky.MenusTest.start;
import static com.tornevex.onesky.onesky.MenusTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {

    /**
     * The tags arrive as entities; the test expects them to end up as formatting, not visible
     * text.
     */
    private static Intent notice(String image) {
        return new Intent().putExtra("title", "বিশেষ ঘোষণা").putExtra("image", image)
                .putExtra("message", "&lt;b&gt;সার্ভার রক্ষণাবেক্ষণ&lt;/b&gt; রাত ২টা থেকে ৪টা");
    }

    @Test
    public void showsTheTitleTheRenderedMessageAndTheImage() {
        NotificationActivity page = start(NotificationActivity.class, notice("notice.png"));
        assertEquals("বিশেষ ঘোষণা", text(page, R.id.activityTitle));
        TextView message = page.findViewById(R.id.category_info);
        assertEquals("সার্ভার রক্ষণাবেক্ষণ রাত ২টা থেকে ৪টা", message.getText().toString());
        StyleSpan[] bold = ((Spanned) message.getText()).getSpans(0, message.length(), StyleSpan.class);
        // Taking bold[0] assumes at least one span; an empty array fails with an exception rather
        // than an assertion.
        assertEquals(Typeface.BOLD, bold[0].getStyle());
        assertEquals(View.VISIBLE, page.findViewById(R.id.imageView).getVisibility());
    }

    @Test
    public void noticeWithoutImageLeavesTheImageHidden() {
        NotificationActivity page = start(NotificationActivity.class, notice(null));
        assertEquals(View.GONE, page.findViewById(R.id.imageView).getVisibility());
    }

    @Test
    public void backStartsMainActivityAndFinishesTheOtherScreens() {
        MenuActivity menus = start(MenuActivity.class, new Intent());
        NotificationActivity page = start(NotificationActivity.class, notice(""));
        page.findViewById(R.id.backBtnArrow).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
        // Back is expected to finish the menu screen started earlier too, not only the notice
        // itself.
        assertTrue(menus.isFinishing());
    }
}
