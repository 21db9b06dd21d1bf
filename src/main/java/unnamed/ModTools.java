/*
 * Holds counts and a target id as static fields set from outside. The four param methods each send
 * one type-1 message made of a letter and the count: paramk(3) sends "k 3", which CraftHelperTest
 * receives as "1 k 3". loadData returns the bundled save.txt as one trimmed string, or null on a
 * read error. drawSwitches shows three shared flags on the status bar.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Graphics;

import main.GameCanvas;

// The helper layer's tools: the stored counts, the saved data, its strings and its switches
public class ModTools {
    public static int kParam = 0;
    public static int hParam = 0;
    public static int tParam = 0;
    public static int nParam = 0;
    public static int targetId = 0;
    public static boolean unlocked = false;

    public static void paramk(int count) {
        Service.getInstance().sendText((byte)1, "k " + count);
    }

    public static void paramh(int count) {
        Service.getInstance().sendText((byte)1, "h " + count);
    }

    public static void paramt(int count) {
        Service.getInstance().sendText((byte)1, "t " + count);
    }

    public static void paramN(int count) {
        Service.getInstance().sendText((byte)1, "N " + count);
    }

    // The saved data, "id|flags", from save.txt beside the classes
    public static String loadData() {
        try {
            InputStream input = ModTools.class.getResourceAsStream("/save.txt");
            StringBuffer buffer = new StringBuffer();
            int i;
            // Each byte becomes one char in the range 0 to 255.
            while ((i = input.read()) != -1) {
                buffer.append((char)i);
            }
            input.close();
            return buffer.toString().trim();
        } catch (IOException e) {
            return null;
        }
    }

    public static String codesToString(int[] codes) {
        char[] chars = new char[codes.length];
        for (int i = 0; i < codes.length; i++) {
            chars[i] = (char)codes[i];
        }
        return new String(chars);
    }

    // The switches autoAnswer, echoEnabled and started as boxes on the status bar, filled when on
    public static void drawSwitches(Graphics g) {
        boolean[] switches = {QuizHelper.autoAnswer, QuizHelper.echoEnabled, AutoState.started};
        // Centres the 8-pixel boxes in the bottom strip, so with bottomHeight 16, y is height + 4.
        int y = GameCanvas.height + (GameCanvas.bottomHeight - 8) / 2;
        g.setColor(16777215);
        for (int i = 0; i < switches.length; i++) {
            // Boxes sit 12 pixels apart from the right edge; with three switches x is width-36,
            // width-24 and width-12.
            int x = GameCanvas.width - (switches.length - i) * 12;
            if (switches[i]) {
                g.fillRect(x, y, 8, 8);
            } else {
                g.drawRect(x, y, 8, 8);
            }
        }
    }
}
