/*
 * Keeps the single canvas and the shared display state in static fields that other classes read
 * and set. The constructor fixes the play-area size. run then calls update on currentScreen and
 * asks for a repaint every 50 ms, and paint and keyPressed pass drawing and keys to the same
 * screen. currentScreen must be set before any of these run, since none of them checks it for
 * null.
 */
package main;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import unnamed.GameScreen;

// The one canvas: paints the current screen or the open dialog, hands on keys, runs the screens
public class GameCanvas extends Canvas implements Runnable {
    public static GameCanvas instance;
    public static GameScreen currentScreen;
    public static int width;
    public static int height;
    public static int halfWidth;
    public static int bottomHeight = 16;
    public static GameFont font = new GameFont();
    public static Label versionLabel;
    public static StatusBar statusBar = new StatusBar();
    public static String currentDialog;
    public static Object currentMenu;
    public static Object currentPopup;

    public GameCanvas() {
        instance = this;
        setFullScreenMode(true);
        width = getWidth();
        // The bottom strip is left out, so a 240x320 display gives height 304 and halfWidth 120.
        height = getHeight() - bottomHeight;
        halfWidth = width / 2;
        versionLabel = new Label(width - 2, height - 2, Graphics.BOTTOM | Graphics.RIGHT);
    }

    public static void clearState() {
        if (currentScreen != null) {
            currentScreen.onLeave();
        }
        currentMenu = null;
        currentPopup = null;
    }

    public static void showMessage(String text) {
        currentDialog = text;
    }

    public static void paintDialogs(Graphics g) {
        g.setColor(4802889);
        g.fillRect(0, 0, width, height);
        String text = currentDialog;
        // Breaks the text into lines, each the longest prefix that fits in width minus 8 pixels. n
        // stops at 1, so every line takes at least one character and the loop ends.
        for (int y = 4; text.length() > 0; y += g.getFont().getHeight()) {
            int n = text.length();
            while (n > 1 && g.getFont().substringWidth(text, 0, n) > width - 8) {
                n--;
            }
            font.drawString(g, text.substring(0, n), 4, y, Graphics.TOP | Graphics.LEFT);
            text = text.substring(n);
        }
    }

    protected void paint(Graphics g) {
        currentScreen.drawScreen(g);
    }

    /**
     * A key that closes a message is not passed on to the screen.
     */
    protected void keyPressed(int key) {
        if (currentDialog != null) {
            currentDialog = null;
        } else {
            currentScreen.onKey(key);
        }
    }

    public void run() {
        while (true) {
            currentScreen.update();
            repaint();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
            }
        }
    }
}
