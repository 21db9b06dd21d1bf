/*
 * Starts the program only once, since later startApp calls return at once. The splash screen is
 * shown before the canvas becomes current and its update thread starts. StartupLoader then runs on
 * its own thread, and the server named by the game.server property is connected.
 */
package main;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import unnamed.Service;
import unnamed.SplashScreen;
import unnamed.StartupLoader;

// The MIDlet that the host starts
public class GameMidlet extends MIDlet {
    public static GameMidlet instance;
    public static Player myChar = new Player();

    protected void startApp() {
        if (instance != null) {
            return;
        }
        instance = this;
        new GameCanvas();
        SplashScreen.instance.show();
        Display.getDisplay(this).setCurrent(GameCanvas.instance);
        new Thread(GameCanvas.instance).start();
        new Thread(new StartupLoader()).start();
        Service.getInstance().connect(System.getProperty("game.server"));
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }
}
