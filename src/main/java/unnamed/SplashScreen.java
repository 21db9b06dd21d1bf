package unnamed;

// Shown while the saved data loads, then gives way to the main menu
public class SplashScreen extends GameScreen {
    public static SplashScreen instance = new SplashScreen();

    public void update() {
        if (!LoadingState.active) {
            MainMenuScreen.instance.show();
        }
    }
}
