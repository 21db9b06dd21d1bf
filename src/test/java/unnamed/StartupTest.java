/*
 * Waits up to 5 seconds, polling every 50 ms, for the splash screen to give way to the main menu.
 * Then it checks that the saved data set targetId to 25.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import main.GameCanvas;

public class StartupTest {
    @Test
    public void loadsTheSavedDataAndShowsTheMainMenu() throws Exception {
        TestGame.start();
        for (int i = 0; i < 100 && GameCanvas.currentScreen != MainMenuScreen.instance; i++) {
            Thread.sleep(50);
        }
        assertSame(MainMenuScreen.instance, GameCanvas.currentScreen);
        assertEquals(25, ModTools.targetId);
    }
}
