package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import main.GameCanvas;
import main.GameMidlet;

final class TextInputListener implements CommandListener {
    private final Command okCommand;
    private final TextField inputField;

    TextInputListener(InputScreen screen, Command ok, TextField input) {
        this.okCommand = ok;
        this.inputField = input;
    }

    public final void commandAction(Command cmd, Displayable displayable) {
        if (cmd == this.okCommand) {
            if (this.inputField.getString().equals("")) {
                return;
            }
            Service.getInstance().sendText((byte)2, this.inputField.getString());
        }
        GameCanvas.instance.setFullScreenMode(true);
        Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.instance);
    }
}
