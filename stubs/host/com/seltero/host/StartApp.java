/*
 * Reads step lines, skipping blanks and # lines, dispatches on the first word and prints the
 * screen after each step; a RuntimeException, including a bad number or a missing word, is
 * reported and the screen still prints.
 */
package com.seltero.host;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command's entry (run by start.sh): boots the app under Robolectric from its manifest
 * (its Application, then the launcher activity), prints the screen, then takes one step a line
 * from the file named by -Dhost.steps (or standard input) and prints the screen after each:
 *   tap ID|TEXT, hold ID MILLIS, type ID TEXT, back, wait MILLIS, screen, screenshot FILE.png, launch CLASS, allow, deny,
 *   scan TEXT, js HANDLER [DATA], pick FILE..., pull ID, more ID, choose ID VALUE,
 *   location LAT LON
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void run() throws Exception {
        AppHost host = new AppHost().launch();
        System.out.print(host.screen());
        String steps = System.getProperty("host.steps", "-");
        try (Reader source = "-".equals(steps) ? new InputStreamReader(System.in) : new FileReader(steps);
                BufferedReader in = new BufferedReader(source)) {
            String line;
            while ((line = in.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                System.out.println("> " + line);
                String[] words = line.split("\\s+", 3);
                String rest = line.substring(words[0].length()).trim();
                try {
                    switch (words[0]) {
                        case "tap":
                            host.tap(rest);
                            break;
                        case "hold":
                            host.hold(words[1], Long.parseLong(words[2]));
                            break;
                        case "type":
                            host.type(words[1], words.length > 2 ? words[2] : "");
                            break;
                        case "js":
                            host.js(words[1], words.length > 2 ? words[2] : "");
                            break;
                        case "back":
                            host.back();
                            break;
                        case "rotate":
                            host.rotate();
                            break;
                        case "wait":
                            host.waitFor(Long.parseLong(rest));
                            break;
                        case "screenshot":
                            host.screenshot(rest);
                            System.out.println("== Saved " + rest);
                            // A screenshot, like an unknown step, skips the screen print that
                            // follows other steps.
                            continue;
                        case "screen":
                            break;
                        case "launch":
                            host.launch(rest);
                            break;
                        case "scan":
                            host.scan(rest);
                            break;
                        case "pick":
                            host.pick(rest.split("\\s+"));
                            break;
                        case "pull":
                        case "more":
                            host.pull(rest, "more".equals(words[0]));
                            break;
                        case "scroll":
                            host.scroll(rest);
                            break;
                        case "choose":
                            host.choose(words[1], words.length > 2 ? words[2] : "");
                            break;
                        case "location":
                            host.location(Double.parseDouble(words[1]), Double.parseDouble(words[2]));
                            break;
                        case "allow":
                        case "deny":
                            host.answerPermissions("allow".equals(words[0]));
                            break;
                        default:
                            System.out.println("== Unknown step: " + words[0]);
                            continue;
                    }
                } catch (RuntimeException e) {
                    System.out.println("== Step failed: " + e);
                }
                System.out.print(host.screen());
            }
        }
    }
}
