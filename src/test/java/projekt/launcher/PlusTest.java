package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.launcher3.CellLayout;
import com.android.launcher3.InteractionType;
import com.android.launcher3.LauncherKeyConstants;
import com.android.launcher3.LauncherKeyVerifier;
import com.android.launcher3.StringConstants;
import com.android.launcher3.Strings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okio.Buffer;
import projekt.launcher.launcherkey.LauncherKeyApp;
import projekt.launcher.providers.LauncherKeyService;

/**
 * Plus from the launcher's start: the purchase dialog and the store's billing, a purchase the
 * store hands in, the licence-key check and the rating prompt. The store isn't on this machine
 * (Play Billing finds no billing service and answers that billing is unavailable), the
 * purchase-check server answers no request (its address is hidden), and the licence-key app is
 * the stand-in that refuses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"okhttp3.internal.connection"},
        shadows = {PlusTest.ShadowRealCall.class})
public class PlusTest {

    // Drives the launcher's activity, its touches and its looper for every test in this class.
    private final LauncherHost host = new LauncherHost();
    private ProjektLauncher launcher;

    @Before
    public void setUp() {
        // The recorded requests live in a static list, so they are cleared here; the request count
        // in the purchase test then counts only that test's calls.
        ShadowRealCall.requests.clear();
    }

    private void start() {
        launcher = host.start();
        // Each call removes one started activity, so the empty loop drains everything the start
        // queued; later checks then see only what the test itself started.
        while (shadowOf(launcher).getNextStartedActivity() != null) {
            // The first start opens the intro; it isn't part of these jobs.
        }
    }

    /** Chooses Edit page in the desktop's options and taps the first page. */
    private void tapPageWhileEditing() {
        CellLayout page = launcher.workspace.getPageAt(0);
        int[] xy = host.centerOf(page);
        host.touch(MotionEvent.ACTION_DOWN, xy);
        // The finger stays down 50 ms past the long-press timeout, so the long press fires before
        // the lift. Without the wait this is a tap and no options menu opens.
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 50L,
                TimeUnit.MILLISECONDS);
        host.touch(MotionEvent.ACTION_UP, xy);
        // The latest popup menu is the desktop options that the long press just opened.
        ShadowPopupMenu.getLatestPopupMenu().getMenu()
                .performIdentifierAction(R.id.options_edit_page, 0);
        // Edit page must have put the launcher in the edit state, or the page tap below shows
        // nothing.
        assertTrue(launcher.isInState(InteractionType.EDIT));
        page.performClick();
        // Lets the dialog's Compose content draw, so its nodes can be found.
        new SettingsHost().settle();
    }

    private static int purchaseAttempts() {
        // This reads 0 until a first attempt is counted.
        return App.getPrefs().getInt("purchase_attempts", 0);
    }

    /**
     * A page tapped while the pages are edited shows the Get Plus dialog; "Buy in app"
     * starts the store's billing, which isn't on this machine, so Plus stays unpaid; from the
     * third attempt the button opens the store page instead.
     */
    @Test
    public void buyingPlusStartsTheStoresBillingAndOffersTheStorePageAfterTwoAttempts() {
        start();
        SettingsHost dialog = new SettingsHost();
        // Each press counts one attempt, so after the press the counter equals the loop's attempt
        // number.
        for (int attempt = 1; attempt <= 2; attempt++) {
            tapPageWhileEditing();
            assertNotNull(dialog.node("Get Plus from the Play Store, or buy it in the app."));
            // Kept so the check below can show that the press built a new client.
            BillingClient before = App.paymentManager.billingClient;
            dialog.tap(dialog.node("Buy in app"));
            host.idle();
            assertEquals(attempt, purchaseAttempts());
            // The billing flow connected to the store again; there is none, so no purchase screen.
            BillingClient client = App.paymentManager.billingClient;
            assertNotSame(before, client);
            // With no billing service the new client never becomes ready.
            assertFalse(client.isReady());
            assertNull(shadowOf(launcher).getNextStartedActivity());
            // The dialog closes even though no purchase screen opened.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
        // The third press takes the store-page branch instead of billing, and it still counts an
        // attempt.
        tapPageWhileEditing();
        dialog.tap(dialog.node("Buy in app"));
        Intent store = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + StringConstants.BASE, store.getDataString());
        assertEquals(3, purchaseAttempts());
        assertEquals(Purchase.PurchaseState.UNSPECIFIED_STATE, (int) App.getInstance().purchaseState.getValue());
    }

    /**
     * A Plus purchase that the store hands in is checked as the code checks it: its order
     * id against the stored hash (there is none), then by the purchase-check server, which
     * answers no request; Plus stays unpaid.
     */
    @Test
    public void aPurchaseTheStoreHandsInIsCheckedByTheServerWhichRefuses() throws Exception {
        start();
        Purchase purchase = new Purchase("{\"orderId\":\"GPA.1234-5678\",\"productId\":\""
                + Strings.get(-3863082617630L) + "\",\"purchaseState\":0,"
                + "\"purchaseToken\":\"token-1\",\"obfuscatedAccountId\":\"account-1\","
                + "\"acknowledged\":false}", "signature");
        BillingResult ok = BillingResult.newBuilder()
                .setResponseCode(BillingClient.BillingResponseCode.OK).build();

        // Called directly, as the billing client would call it when the store reports a purchase.
        App.paymentManager.onPurchasesUpdated(ok, List.of(purchase));
        host.idle();

        // Exactly one request: the check runs once per purchase, and setUp emptied the list.
        assertEquals(1, ShadowRealCall.requests.size());
        okhttp3.Request request = ShadowRealCall.requests.get(0);
        assertEquals("/v1/launcher/validate", request.url().encodedPath());
        // Only the host is compared against the configured base address, and only the path is
        // compared literally.
        assertEquals(okhttp3.HttpUrl.get(Strings.get(-4086420917022L)).host(), request.url().host());
        Buffer body = new Buffer();
        // The request body can only be read by writing it into a buffer.
        request.body().writeTo(body);
        assertTrue(body.readUtf8().contains("\"account-1\""));
        // The refusal was taken as a failed request (logged under a hidden tag). Its outcome is a
        // hidden state number (Strings.get), which can't be read here: handlePurchaseState isn't
        // reached, and nothing is written.
        List<ShadowLog.LogItem> failed = ShadowLog.getLogsForTag(Strings.get(-2613247134494L));
        assertEquals(1, failed.size());
        assertEquals("no server answers here", failed.get(0).throwable.getMessage());
        // A read default of null proves nothing was stored under that key.
        assertNull(App.getPrefs().getString(Strings.get(-7277581617950L), null));
        assertEquals(Purchase.PurchaseState.UNSPECIFIED_STATE,
                (int) App.getInstance().purchaseState.getValue());
    }

    /**
     * The licence-key check binds the key app, which refuses (it hands no key); the key
     * stays unverified and the service stops itself. The launcher starts the service from
     * BillingManager.handlePurchaseState only when the store installed it, a check against a hidden
     * string (Strings.get) that can't pass here, so the test starts it as that call does.
     */
    @Test
    public void theLicenceKeyCheckEndsUnverifiedWhenTheKeyAppRefuses() {
        start();
        Intent bind = new Intent(LauncherKeyConstants.ACTION_BIND)
                .setPackage(LauncherKeyConstants.PACKAGE_NAME);
        // Binding this intent now connects to the refusing key app, and the component name is only
        // what the connection reports. Without this the bind finds no service and the refusal path
        // is never reached.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                bind, new ComponentName(LauncherKeyConstants.PACKAGE_NAME, "KeyService"),
                new LauncherKeyApp());

        // Only create() is run; the check starts from the service's onCreate.
        ServiceController<LauncherKeyService> controller = Robolectric.buildService(
                LauncherKeyService.class, new Intent(launcher, LauncherKeyService.class)).create();
        // Lets the bind callback and the key app's answer run on the main looper.
        host.idle();
        LauncherKeyService service = controller.get();

        // It ran in the foreground under its own notification channel.
        NotificationManager notifications = service.getSystemService(NotificationManager.class);
        assertEquals("Licence key",
                notifications.getNotificationChannel("LauncherKeyService").getName().toString());
        // The key app answered the bind (1: bound) and handed no key.
        assertEquals(1, service.getBindState());
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertEquals(LauncherKeyVerifier.UNVERIFIED, (int) App.getInstance().keyState.getValue());
    }

    /**
     * The third start of the launcher shows the rating prompt, whose Rate opens the
     * launcher's store page; the other starts show none.
     */
    @Test
    public void theThirdStartAsksForARatingAndRateOpensTheStorePage() {
        // Seeded with 1, so this start counts as the second and the next as the third. commit()
        // writes at once, before the start reads the count.
        App.getPrefs().edit().putInt("launch_count", 1).commit();
        start();
        assertEquals(2, App.getSettings().getLaunchCount());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // The activity is fully destroyed, so the next start is a new launch that counts.
        host.controller.pause().stop().destroy();

        start();
        assertEquals(3, App.getSettings().getLaunchCount());
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        assertEquals("Enjoying the launcher?", shadowOf(prompt).getTitle().toString());
        // The positive button is Rate.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.idle();
        Intent store = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + launcher.getPackageName(), store.getDataString());

        // Built again after a change, the launcher doesn't count a start.
        launcher = host.recreate();
        assertEquals(3, App.getSettings().getLaunchCount());
    }

    /**
     * The network's part: every call that would go out is recorded and fails at once, as no
     * server answers; nothing leaves the machine.
     */
    @Implements(className = "okhttp3.internal.connection.RealCall", isInAndroidSdk = false)
    public static class ShadowRealCall {
        /**
         * This list is static and shared by every shadowed call. setUp clears it.
         */
        static final List<okhttp3.Request> requests = new ArrayList<>();

        /**
         * The shadowed RealCall is internal to OkHttp, so it is held as Object and cast to the
         * public Call interface. Config instruments its package so this shadow applies.
         */
        @RealObject
        private Object realCall;

        @Implementation
        protected void enqueue(okhttp3.Callback callback) {
            okhttp3.Call call = (okhttp3.Call) realCall;
            requests.add(call.request());
            // The failure is delivered on the calling thread before enqueue returns. The test
            // matches this message in the logged failure.
            callback.onFailure(call, new IOException("no server answers here"));
        }
    }
}
