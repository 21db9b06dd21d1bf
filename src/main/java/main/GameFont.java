package main;

import javax.microedition.lcdui.Graphics;

// The game's font: draws its text in white
public class GameFont {
    public void drawString(Graphics g, String text, int x, int y, int align) {
        g.setColor(16777215);
        g.drawString(text, x, y, align);
    }
}
