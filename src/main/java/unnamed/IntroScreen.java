/*
 * A screen whose update does nothing; BaseScreen draws the transition over it.
 */
package unnamed;

public class IntroScreen extends GameScreen {
    public static IntroScreen instance = new IntroScreen();

    public void update() {
    }
}
