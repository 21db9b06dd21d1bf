package unnamed;

import javax.microedition.lcdui.Graphics;

import main.GameCanvas;

// The base of every screen: its own drawing, under what GameScreen adds
public abstract class BaseScreen {
    public boolean active;

    public void drawScreen(Graphics g) {
        g.setColor(0);
        g.fillRect(0, 0, GameCanvas.width, GameCanvas.height + GameCanvas.bottomHeight);
        if (this == IntroScreen.instance || this == SplashScreen.instance || this == TransitionScreen.instance) {
            GameScreen.drawTransition();
            g.drawImage(GameScreen.backBuffer, 0, 0, Graphics.TOP | Graphics.LEFT);
        }
    }
}
