/*
 * Checks that the step-driven launcher StartApp acts only on views a user could reach. Each test
 * writes a login script plus its own steps to a temporary file and names that file in the "steps"
 * system property. It then runs StartApp, expects an IllegalStateException, and compares that
 * exception's message.
 */
package com.eltedex.associate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.file.Files;
import java.nio.file.Path;

/** The start command acts only where a user can: a step on a hidden view fails, saying so. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class StartAppTest {

    /**
     * Clears the property after each test, so a later test never reads a previous test's steps
     * file.
     */
    @After
    public void noSteps() {
        System.clearProperty("steps");
    }

    /**
     * Returns the message of the IllegalStateException that StartApp throws. If nothing is thrown,
     * assertThrows fails the test instead.
     */
    private static String fails(String steps) throws Exception {
        Path file = Files.createTempFile("steps", ".txt");
        // Every script begins with the same sign-in steps, so only the appended steps differ
        // between tests.
        Files.writeString(file, "type etEmail BA1001\nclick btLogin\ntype etPassword asha2024\nclick btLogin\n" + steps);
        System.setProperty("steps", file.toString());
        return assertThrows(IllegalStateException.class, () -> new StartApp().run()).getMessage();
    }

    @Test
    public void typingIntoTheSearchBarBeforeItsMenuItemFails() throws Exception {
        // The search bar is still hidden here because its menu item has not been opened.
        assertEquals("search_view is hidden", fails("tap Ok\ntype search_view phone\n"));
    }

    @Test
    public void aMenuItemTheTabHidesCantBeChosen() throws Exception {
        // Once the bills tab is chosen, this menu item is no longer shown, so choosing it must
        // fail.
        assertEquals("No menu item action_recharge_remainder shows",
                fails("tap Ok\nclick nav_bills\nmenu action_recharge_remainder\n"));
    }
}
