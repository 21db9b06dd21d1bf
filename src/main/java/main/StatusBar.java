package main;

import javax.microedition.lcdui.Graphics;

// The bar at the bottom of the screen
public class StatusBar {
    public void paint(Graphics g) {
        g.setColor(3092271);
        g.fillRect(0, GameCanvas.height, GameCanvas.width, GameCanvas.bottomHeight);
    }
}
