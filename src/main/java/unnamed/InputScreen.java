/*
 * Any key builds a new form with one text field of up to 100 characters plus OK and Back commands,
 * and makes it current in place of the canvas. TextInputListener is given this screen, the OK
 * command and the field, and handles both commands. update does nothing.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import main.GameMidlet;

// A key opens the text form whose text goes to the server
public class InputScreen extends GameScreen {
    public static InputScreen instance = new InputScreen();

    public void update() {
    }

    public void onKey(int key) {
        Form form = new Form("");
        TextField field = new TextField("", "", 100, TextField.ANY);
        Command ok = new Command("OK", Command.OK, 1);
        form.append(field);
        form.addCommand(ok);
        form.addCommand(new Command("Back", Command.BACK, 1));
        form.setCommandListener(new TextInputListener(this, ok, field));
        Display.getDisplay(GameMidlet.instance).setCurrent(form);
    }
}
