package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.GameCanvas;

public abstract class GameScreen extends BaseScreen {
    public static int rowHeight = 20;
    public static Image bannerImage = null;
    public static Image backBuffer = null;
    public static Image frameImage = null;
    public static Image cursorImage = null;
    public static Image borderImage = null;
    public int mode = 0;
    public static int scrollOffset = 0;
    public static int scrollStep = 20;
    public static int selectedIndex = 0;
    public static int focusIndex = 0;
    public static final int[] lightColors = new int[]{4802889, 3092271};
    public static final int[] darkColors = new int[]{14400144, 12689526};

    public void setMode(int m, boolean reset) {
        this.mode = m;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void show() {
        GameCanvas.clearState();
        GameCanvas.currentScreen = this;
        GameCanvas.instance.setFullScreenMode(true);
    }

    public void drawScreen(Graphics g) {
        if (GameCanvas.currentDialog == null && GameCanvas.currentMenu == null && GameCanvas.currentPopup == null && !PopupState.visible) {
            super.drawScreen(g);
        } else {
            GameCanvas.paintDialogs(g);
        }
        if (!ServerStatus.getInstance().isConnected()) {
            GameCanvas.font.drawString(g, "2.5.8", GameCanvas.versionLabel.x, GameCanvas.versionLabel.y, GameCanvas.versionLabel.align);
        } else if (GameCanvas.currentScreen == MainMenuScreen.instance || GameCanvas.currentScreen == InputScreen.instance) {
            GameCanvas.font.drawString(g, ServerStatus.getInstance().displayText, GameCanvas.versionLabel.x, GameCanvas.versionLabel.y, GameCanvas.versionLabel.align);
        }
        GameCanvas.statusBar.paint(g);
        ModTools.drawSwitches(g);
    }

    public void drawOverlay(Graphics g) {
    }

    public abstract void update();

    public void onKey(int key) {
    }

    public void onLeave() {
    }

    public static void drawTransition() {
        int h = GameCanvas.height + GameCanvas.bottomHeight;
        if (backBuffer == null) {
            backBuffer = Image.createImage(GameCanvas.width, h);
        }
        Graphics g = backBuffer.getGraphics();
        if (GameCanvas.currentScreen == TransitionScreen.instance) {
            TransitionScreen.instance.paintTransition(g);
        } else if (GameCanvas.currentScreen == IntroScreen.instance || GameCanvas.currentScreen == SplashScreen.instance) {
            int step;
            if (GameCanvas.width < h) {
                step = h / 10;
            } else {
                step = GameCanvas.width / 10;
            }
            // Concentric squares around the screen centre
            for (int i = 0; i < step; ++i) {
                g.setColor(6629892);
                g.drawRect(GameCanvas.halfWidth - i * step - 1, h / 2 - i * step, i * step << 1, i * step << 1);
                g.setColor(13399567);
                g.drawRect(GameCanvas.halfWidth - i * step, h / 2 - i * step + 1, i * step << 1, i * step << 1);
            }
        }
    }
}
