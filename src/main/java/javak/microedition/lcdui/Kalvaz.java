package javak.microedition.lcdui;

import javax.microedition.lcdui.Canvas;

// The canvas type of the game
public abstract class Kalvaz extends Canvas {
}
