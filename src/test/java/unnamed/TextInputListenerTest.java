/*
 * Each test opens a new form through InputScreen, fills its field, and triggers one command by
 * calling the form's own listener through reflection. It then checks what reached the socket held
 * by TestGame and which Displayable is current.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Method;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import org.junit.Test;

import main.GameCanvas;
import main.GameMidlet;

public class TextInputListenerTest {
    // Opens InputScreen's form, types text and chooses the command of that type
    // (the host keeps a Displayable's listener and commands package-private)
    private static Form choose(String text, int commandType) throws Exception {
        TestGame.start();
        // The current Displayable is captured first so currentAfter can tell when the form has
        // replaced it.
        Displayable before = current();
        InputScreen.instance.onKey(0);
        Form form = (Form)currentAfter(before);
        ((TextField)form.get(0)).setString(text);
        Method listener = Displayable.class.getDeclaredMethod("getCommandListener");
        Method commands = Displayable.class.getDeclaredMethod("getCommands");
        listener.setAccessible(true);
        commands.setAccessible(true);
        // Every command of the matching type is fired; InputScreen adds one OK and one BACK, so
        // exactly one fires.
        for (Object command : (Vector)commands.invoke(form)) {
            if (((Command)command).getCommandType() == commandType) {
                ((CommandListener)listener.invoke(form)).commandAction((Command)command, form);
            }
        }
        return form;
    }

    private static Displayable current() {
        return Display.getDisplay(GameMidlet.instance).getCurrent();
    }

    // The host makes a Displayable current a moment later
    private static Displayable currentAfter(Displayable before) throws Exception {
        // Polls every 20 ms for up to 2 seconds. If nothing changes it returns the same
        // Displayable, so the caller's assertSame fails instead of hanging.
        for (int i = 0; i < 100 && current() == before; i++) {
            Thread.sleep(20);
        }
        return current();
    }

    @Test
    public void okSendsTheTextAndReturnsToTheGame() throws Exception {
        Form form = choose("xin chào", Command.OK);
        // Typed text goes out as type 2, unchanged, Vietnamese letters included.
        assertEquals("2 xin chào", TestGame.receive());
        assertSame(GameCanvas.instance, currentAfter(form));
    }

    @Test
    public void okOnAnEmptyFieldSendsNothingAndKeepsTheForm() throws Exception {
        Form form = choose("", Command.OK);
        TestGame.assertNothingSent();
        // After assertNothingSent's 500 ms wait, the form must still be current.
        assertSame(form, current());
    }

    @Test
    public void backSendsNothingAndReturnsToTheGame() throws Exception {
        Form form = choose("xin chào", Command.BACK);
        TestGame.assertNothingSent();
        assertSame(GameCanvas.instance, currentAfter(form));
    }
}
