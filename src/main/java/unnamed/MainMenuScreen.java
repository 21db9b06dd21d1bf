package unnamed;

// The main menu: a key goes on to the input screen
public class MainMenuScreen extends GameScreen {
    public static MainMenuScreen instance = new MainMenuScreen();

    public void update() {
    }

    public void onKey(int key) {
        InputScreen.instance.show();
    }
}
