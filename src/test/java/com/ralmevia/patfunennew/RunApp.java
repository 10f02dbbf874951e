/*
 * Brings the activity up, echoes each scripted request ahead of the answers it produces, and then
 * runs the activity down through pause, stop and destroy.
 */
package com.ralmevia.patfunennew;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app on Robolectric and plays the game's part: each line of the file named by
 * -Drequests is "code params", sent to AppActivity.handlePlatformRequest.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
    @Test
    public void run() throws Exception {
        // Stub log lines, including the game's answers, are printed between the echoed requests.
        ShadowLog.stream = System.out;
        ActivityController<AppActivity> app =
                Robolectric.buildActivity(AppActivity.class).create().start().resume();
        shadowOf(getMainLooper()).idle();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("requests")))) {
            if (line.trim().isEmpty()) {
                continue;
            }
            // The limit of 2 keeps spaces inside params: "40 a b" gives code 40 and params "a b".
            // A bare code gets empty params, and a non-numeric code makes parseInt throw, which
            // ends the run.
            String[] request = line.trim().split(" ", 2);
            System.out.println("> request " + line.trim());
            app.get().handlePlatformRequest(0, Integer.parseInt(request[0]),
                    request.length > 1 ? request[1] : "");
            // Idling here lets posted answers print before the next request is echoed.
            shadowOf(getMainLooper()).idle();
        }
        app.pause().stop().destroy();
    }
}
