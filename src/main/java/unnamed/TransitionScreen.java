/*
 * A screen with no update step, whose paintTransition blacks out the whole display, bottom strip
 * included.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.GameCanvas;

public class TransitionScreen extends GameScreen {
    public static TransitionScreen instance = new TransitionScreen();

    public void update() {
    }

    public void paintTransition(Graphics g) {
        g.setColor(0);
        g.fillRect(0, 0, GameCanvas.width, GameCanvas.height + GameCanvas.bottomHeight);
    }
}
