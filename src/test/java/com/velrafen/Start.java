package com.velrafen;

import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;

import stubserver.StubServer;

/**
 * The start (not a test): runs the app from its launcher on the phone's stand-in against the
 * server's stand-in; -Dsteps=FILE adds steps, one a line: tap ID, text ID VALUE ({sms} = the last SMS
 * code the server sent), back, open ROUTE, wait MS, enter ID (the keyboard's action key on the field),
 * touch ID X Y (a finger's touch, dp from the view's top left), scroll ID (drags until the view is in
 * sight). After each step it prints the screen and saves a picture of it under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    private int shot;
    private int logged;
    private String lastToast;

    @Test
    public void run() throws Exception {
        Phone phone = new Phone();
        report(phone.launch(), "start");
        report(phone.settle(2000), "wait 2000");
        String file = System.getProperty("steps");
        List<String> steps = file == null ? Collections.<String>emptyList() : Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8);
        for (String step : steps) {
            String line = step.trim();
            String[] words = line.split(" ", line.startsWith("touch ") ? 4 : 3);
            switch (words[0]) {
                case "tap": phone.tap(words[1]); break;
                case "text": phone.text(words[1], words[2].replace("{sms}", String.valueOf(StubServer.lastSms()))); break;
                case "back": phone.back(); break;
                case "open": phone.open(words[1]); break;
                case "enter": phone.enter(words[1]); break;
                case "touch": phone.touch(words[1], Float.parseFloat(words[2]), Float.parseFloat(words[3])); break;
                case "scroll": phone.scroll(words[1]); break;
                case "wait": phone.settle(Long.parseLong(words[1])); break;
                default: continue;
            }
            report(phone, line);
        }
    }

    private void report(Phone phone, String step) throws Exception {
        System.out.println("=== " + step);
        System.out.println("activity: " + (phone.current() == null ? "none" : phone.current().getClass().getName()));
        for (String text : phone.texts()) {
            System.out.println("  " + text);
        }
        String toast = phone.toast();
        if (toast != null && !toast.equals(lastToast)) {
            System.out.println("toast: " + toast);
            lastToast = toast;
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog: " + dialog.getClass().getSimpleName());
        }
        List<String> log = StubServer.log();
        for (String line : log.subList(Math.min(logged, log.size()), log.size())) {
            System.out.println("server: " + line);
        }
        logged = log.size();
        File png = new File(String.format("target/screens/%02d.png", shot++));
        phone.screenshot(png);
        System.out.println("picture: " + png);
    }
}
