/*
 * Drives AppActivity on Robolectric with the stubbed SDK and bridge, and checks each request code
 * by what reaches the logs. The game's answers are read under the tag LuaJavaBridge as "code
 * [params] id", and the SDK's calls are read under CaldaZaSDK. Most tests send a request, let the
 * main looper run whatever the stub SDK posted, and compare the logged lines in order. Callbacks
 * that the stub never fires are reached through the supporter's listener fields.
 */
package com.ralmevia.patfunennew;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.Signature;
import android.provider.Settings;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.caldaza.listeners.OnLoginListener;
import com.caldaza.listeners.OnPayListener;
import com.valroza.support.Funtapsdk.ValroZaSupportFuntapSDK;
import com.valroza.thirdparty.join.ThirdpartySupporter;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * JUnit makes a new instance for each test method, so every test starts from a freshly created
     * and resumed activity.
     */
    private final AppActivity app =
            Robolectric.buildActivity(AppActivity.class).create().start().resume().get();

    private void request(int code, String params) {
        // The first argument is always 0 here, and the game's request code goes second.
        app.handlePlatformRequest(0, code, params);
        // The stub SDK answers logins and payments through tasks posted to the main looper, so
        // without this idle those answers would not have run by the assertion.
        shadowOf(getMainLooper()).idle();
    }

    private static List<String> log(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    private static List<String> game() {
        return log("LuaJavaBridge");
    }

    private static List<String> sdk() {
        return log("CaldaZaSDK");
    }

    private static Object listener(String name) throws Exception {
        java.lang.reflect.Field field = ValroZaSupportFuntapSDK.class.getDeclaredField(name);
        field.setAccessible(true);
        // ThirdpartySupporter keeps the supporter created last, so this reads that instance's
        // private field to fire callbacks the stub never calls.
        return field.get(ThirdpartySupporter.getSupporter());
    }

    @Test
    public void startShowsGameViewAndRegistersSupporterWithAppName() {
        ViewGroup content = app.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof LuaGLSurfaceView);
        ValroZaSupportFuntapSDK supporter = (ValroZaSupportFuntapSDK) ThirdpartySupporter.getSupporter();
        assertArrayEquals(new String[] {"Patfunen"}, supporter.initData);
        // Every later test skips this init line and reads SDK calls from index 1.
        assertEquals("init YOUR_CALDAZA_APP_KEY", sdk().get(0));
    }

    @Test
    public void loginAnswersAccountIdAndFailureAnswers13() throws Exception {
        request(10, "");
        String first = game().get(0);
        // The account id is random, so only its guest- form is checked. Request 14 must then
        // repeat the same line, because the stub keeps the id until logout.
        assertTrue(first, first.matches("11 \\[guest-.+\\] 0"));
        request(14, "");
        assertEquals(first, game().get(1));
        ((OnLoginListener) listener("mOnLoginListener")).onLoginFailed(new Exception("closed"));
        assertEquals("13 [] 0", game().get(2));
    }

    @Test
    public void storedAccountIdIsSentOnlyBeforeLoginStarts() {
        request(220, "");
        request(10, "");
        request(220, "");
        // Before any login, 220 answers 11 with null. After login has started, a second 220 adds
        // no line, so the log holds only two answers.
        assertEquals(2, game().size());
        assertEquals("11 [null] 0", game().get(0));
        assertTrue(game().get(1).startsWith("11 [guest-"));
    }

    @Test
    public void logoutAnswers21ThenLogsInAgain() {
        request(20, "");
        assertEquals("21 [] 0", game().get(0));
        assertTrue(game().get(1).startsWith("11 [guest-"));
        // The log shows "logout null" because no account had signed in yet.
        assertEquals(List.of("init YOUR_CALDAZA_APP_KEY", "logout null", "login"), sdk());
    }

    @Test
    public void rechargeChoosesPaymentByMonthField() throws Exception {
        request(40, "o1|p1|a|b|c|d|e|f|g|100|10|0|1");
        request(40, "o2|p1|a|b|c|d|e|f|g|100|10|0|2");
        // The two requests differ only in the thirteenth field: 1 leads to payment() and 2 leads
        // to payment("monthly"). The stub fails every payment, so each answers 42.
        assertEquals(List.of("payment", "payment monthly"), sdk().subList(1, 3));
        assertEquals(List.of("42 [] 0", "42 [] 0"), game());
        ((OnPayListener) listener("mOnPayListener"))
                .onPaySuccessful("", "", "", "", "", "", "", "", "", "", "");
        assertEquals("41 [] 0", game().get(2));
    }

    @Test
    public void roleInfoSetsSdkUserConfig() throws Exception {
        request(3000, "501|Mira|x|7|North");
        // "501|Mira|x|7|North" gives setUserConfig 7 North 501 Mira: area id and area name come
        // from fields 4 and 5, role id and role name from fields 1 and 2, and the third field is
        // not passed.
        assertEquals("setUserConfig 7 North 501 Mira", sdk().get(1));
        // These requests come from another thread, and the check runs only after the looper idles.
        // It holds whether the activity handles them at once or posts them to the main thread.
        Thread gameThread = new Thread(() -> {
            app.handlePlatformRequest(0, 3000, "502|Ode|x|8|South");
            app.handlePlatformRequest(0, 3002, "new");
        });
        gameThread.start();
        gameThread.join();
        shadowOf(getMainLooper()).idle();
        assertEquals("setUserConfig 8 South 502 Ode", sdk().get(2));
    }

    @Test
    public void extrasAnswerEightLinesWithSpacesEscaped() {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2");
        ShadowBuild.setModel("Pixel 9");
        request(160, "");
        String metrics = app.getResources().getDisplayMetrics().widthPixels + "x"
                + app.getResources().getDisplayMetrics().heightPixels;
        String message = game().get(0);
        assertTrue(message.startsWith("160 [") && message.endsWith("\r\n] 0"));
        // Cutting five characters from each end drops "160 [" and the closing "\r\n] 0", which
        // leaves eight lines split on \r\n.
        String[] lines = message.substring(5, message.length() - 5).split("\r\n");
        assertEquals(8, lines.length);
        assertEquals("Android", lines[2]);
        // Indices 3 to 7 hold the device id, the Android release, width x height, the model with
        // spaces turned into &nbsp; ("Pixel 9" becomes "Pixel&nbsp;9"), and a fixed
        // "AndroidMacNil".
        assertArrayEquals(new String[] {"a1b2", android.os.Build.VERSION.RELEASE, metrics,
                "Pixel&nbsp;9", "AndroidMacNil"}, java.util.Arrays.copyOfRange(lines, 3, 8));
    }

    @Test
    public void activityHandlesWebViewExitAndPassesOtherCodesOn() {
        request(192, "https://example.com/news");
        ViewGroup content = app.findViewById(android.R.id.content);
        // The game view is child 0, so the WebView added for 192 is child 1.
        WebView webView = (WebView) content.getChildAt(1);
        assertEquals("https://example.com/news", shadowOf(webView).getLastLoadedUrl());
        app.showExitDialog();
        request(999, "abc");
        request(2603, "");
        // The exit dialog answers 2602, and the unknown code 999 comes back with its params
        // unchanged. 2603 answers 210 and also kills the process.
        assertEquals(List.of("2602 [] 0", "999 [abc] 0", "210 [] 0"), game());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void destorySendsMinus200ThenExits() {
        // System.exit becomes an exception that carries the status. checkPermission is left empty
        // so that installing and removing this manager is allowed.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            app.destory();
            fail();
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(null);
        }
        // The -200 answer reached the game before the exit.
        assertEquals(List.of("-200 [] 0"), game());
    }

    @Test
    public void activityResultReachesSdk() {
        Intent intent = new Intent("pick");
        app.startActivityForResult(intent, 7);
        shadowOf(app).receiveResult(intent, Activity.RESULT_OK, null);
        // RESULT_OK is -1, so the SDK logs 7 -1 null.
        assertEquals("onActivityResult 7 -1 null", sdk().get(1));
    }

    @Test
    public void printKeyHashLogsShaOfSignature() throws Exception {
        byte[] certificate = {1, 2, 3, 4};
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .signatures = new Signature[] {new Signature(certificate)};
        app.printKeyHash();
        String expected = Base64.getEncoder()
                .encodeToString(MessageDigest.getInstance("SHA-1").digest(certificate)) + "\n";
        assertEquals(List.of(expected), log("KeyHash"));
    }

    @Test
    public void pushMessagePostsNotification() {
        Intent push = new Intent().putExtra("message", "Event starts");
        Robolectric.buildIntentService(GCMIntentService.class, push).create().handleIntent();
        NotificationManager manager = RuntimeEnvironment.getApplication()
                .getSystemService(NotificationManager.class);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Event starts", notification.extras.getString(Notification.EXTRA_TEXT));
    }
}
