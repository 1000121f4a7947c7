/*
 * Robolectric tests that drive MainActivity through its lifecycle to check shared BaseActivity
 * behavior: a reused loading dialog, the super-user redirect, a transparent status bar, ads that
 * follow resume and pause with their gates, and one initViews call per setContentView. Each test
 * gets a fresh activity resumed by setup(). The user and platform singletons are static, so the
 * @After method restores them for the next test.
 */
package com.android.reader.base;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.reader.MainActivity;
import com.android.reader.advert.view.ExpressView;
import com.android.reader.index.adapter.CartoonIndexAdapter;
import com.android.reader.user.ui.SuperUserContainer;
import com.cartoon.android.Cartoon;
import com.underground.ferment.occlude.R;

import app.lib.core.user.UserManager;
import app.lib.core.util.PlatformUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    /**
     * setup() runs create, start, postCreate, resume and visible, so each test begins with the
     * activity resumed.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();

    @After
    public void resetStandIns() {
        // Both singletons outlive a test; without this reset, a super user or a switched-off show
        // flag would carry into later tests.
        UserManager.getInstance().setSuperUser(false);
        PlatformUtils.setShowEnabled(true);
    }

    private boolean adShown() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // An ad counts as shown only when an ExpressView is the last child of content.
        return content.getChildAt(content.getChildCount() - 1) instanceof ExpressView;
    }

    @Test
    public void launcherStartsUnderCartoonWithTheHomeFeed() {
        // Confirms that Cartoon is the application class Robolectric started, and that resume has
        // already put an ad up.
        assertSame(Cartoon.getInstance(), activity.getApplication());
        RecyclerView indexList = activity.findViewById(R.id.index_list);
        assertTrue(indexList.getAdapter() instanceof CartoonIndexAdapter);
        assertTrue(adShown());
    }

    @Test
    public void loadingDialogIsReusedThenDismissed() {
        activity.showLoading("加载中");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The second call must reuse the first dialog and only change its text.
        activity.showLoading("快好了");
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(dialog.isShowing());
        assertEquals("快好了", ((TextView) dialog.findViewById(R.id.loading_text)).getText().toString());
        activity.dismissLoading();
        assertFalse(dialog.isShowing());
        activity.showLoading("加载中");
        // Destroying the activity while the dialog is still showing must close it too.
        controller.pause().stop().destroy();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void superUserPageOpensOnlyWithoutAccess() {
        activity.checkSuperUserAccess();
        // getNextStartedActivity removes the intent it returns, so the later null check sees only
        // what the second call started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        SuperUserContainer page = Robolectric.buildActivity(SuperUserContainer.class, intent).setup().get();
        ViewGroup content = page.findViewById(android.R.id.content);
        // Child 0 of content is the page's layout root, which is expected to be a TextView
        // carrying this message.
        assertEquals(page.getString(R.string.super_user_needed), ((TextView) content.getChildAt(0)).getText().toString());

        UserManager.getInstance().setSuperUser(true);
        activity.checkSuperUserAccess();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void statusBarIsTransparentWithLayoutFlags() {
        Window window = activity.getWindow();
        int flags = window.getAttributes().flags;
        // Masking tests only the named bits, so other window or layout flags may also be set.
        assertEquals(0, flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        assertNotEquals(0, flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        assertEquals(layoutFlags, window.getDecorView().getSystemUiVisibility() & layoutFlags);
        assertEquals(Color.TRANSPARENT, window.getStatusBarColor());
    }

    @Test
    public void adsFollowResumePauseAndTheirGates() {
        assertTrue(adShown());
        controller.pause();
        assertFalse(adShown());
        // While forbidShowVip is set, resume must not show an ad.
        activity.setForbidShowVip(true);
        controller.resume();
        assertFalse(adShown());
        controller.pause();
        activity.setForbidShowVip(false);
        // With the platform switch off, resume shows no ad either.
        PlatformUtils.setShowEnabled(false);
        controller.resume();
        assertFalse(adShown());
        controller.pause();
        // Marking the app debuggable, which is the flag Cartoon.isDevelop reads, brings the ad
        // back even though the switch is still off.
        activity.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        controller.resume();
        assertTrue(adShown());
    }

    /**
     * Public and static so Robolectric can create it; it only counts initViews calls.
     */
    public static class CountingActivity extends BaseActivity {
        int initViewsCalls;

        @Override
        public void initViews() {
            initViewsCalls++;
        }
    }

    @Test
    public void eachSetContentViewCallsInitViewsOnce() {
        // Only create() runs, and the count is checked after each setContentView call.
        CountingActivity counting = Robolectric.buildActivity(CountingActivity.class).create().get();
        counting.setContentView(R.layout.activity_main);
        assertEquals(1, counting.initViewsCalls);
        counting.setContentView(new View(counting));
        assertEquals(2, counting.initViewsCalls);
        // Each of the three setContentView overloads must trigger initViews exactly once.
        counting.setContentView(new View(counting), new ViewGroup.LayoutParams(-1, -1));
        assertEquals(3, counting.initViewsCalls);
    }
}
